/*
 * A bottom popup that lets the user pick a value, either one string from a single list or a number
 * built digit by digit on several wheels, and hands it to a PopupCallback when Done is tapped. The
 * constructors store the PopupProperty, then initData builds the toolbar (initView), then the
 * wheels (initWheelView), then sets the first Done state. Each wheel's listener writes its item
 * into itemsArray, rebuilds selectValue from all the digits, and lets checkSelectValue enable Done
 * only for a value inside the limits and unequal to repeatValue. setCurrentValue works the other
 * way, clamping a number and turning the wheels to its digits; showPopupWindow calls it again with
 * selectValue.
 */
package com.lornetra.circlefit.Popup;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.PopupCallback;
import com.lornetra.circlefit.PopupProperty;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.EmptyUtils;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.SaveLog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class WheelViewRepeatPopup extends BasePopupWindow implements View.OnClickListener {
    private static final String TAG = "WheelViewPopup";
    private TextView toolbar_cancel,// Activity Up Tool cancel button
            toolbar_title,// Activity Up Tool title
            toolbar_done;// Activity Up Tool done button

    private LinearLayout ll_wheelViewAll;//wheelView all layout

    private PopupCallback callback;//callback

    /**
     * The number assembled from the wheels in multi-wheel mode, and what Done reports there;
     * setCurrentValue also writes it, and showPopupWindow redraws it.
     */
    private float selectValue;//current select value
    /**
     * One string per wheel position, read left to right. In single-list mode it has one entry,
     * starting as the list's first item. In multi-wheel mode it has one "0" per entry of
     * getItemsArray() until a listener overwrites a slot.
     */
    private String[] itemsArray;//current array of string

    /**
     * Value that checkSelectValue rejects even inside the limits. With the default 0F, a pick of
     * exactly 0 keeps Done disabled until setRepeatValue changes it.
     */
    private float repeatValue = 0F;

    private PopupProperty popupProperty = new PopupProperty();//property setting

    /**
     * Wheels in the order they were added to ll_wheelViewAll, so index 0 is the leftmost; the
     * listener index mapping and setCurrentValue rely on this order.
     */
    private List<WheelViewUtils> wheelViewList = new ArrayList<>();//main wheelview list

    private Object object; // object tag

    private SaveLog saveLog = new SaveLog(WheelViewRepeatPopup.class);

    /**
     * The property and callback must be set before initData, because initWheelView and the Done
     * handling read popupProperty.
     */
    public WheelViewRepeatPopup(Activity activity, PopupProperty popupProperty, PopupCallback callback) {
        super(activity);
        setBlurBackgroundEnable(true);
        this.popupProperty = popupProperty;
        this.callback = callback;
        initData();
    }

    public WheelViewRepeatPopup(Object object, Activity activity, PopupProperty popupProperty, PopupCallback callback) {
        super(activity);
        setBlurBackgroundEnable(true);
        this.object = object;
        this.popupProperty = popupProperty;
        this.callback = callback;
        initData();
    }

    public Object getTag() {
        return this.object;
    }

    public void setTag(Object object) {
        this.object = object;
    }

    /**
     * Upper limit that setCurrentValue clamps to and checkSelectValue enforces.
     */
    public double getMax() {
        return this.popupProperty.getUpper();
    }

    /**
     * Lower limit, used the same way as getMax.
     */
    public double getMin() {
        return this.popupProperty.getLow();
    }

    /**
     * Order matters: initView must find toolbar_done and ll_wheelViewAll before initWheelView adds
     * wheels into that layout. Afterwards, multi-wheel mode starts with Done grey and disabled
     * until a wheel selection passes checkSelectValue.
     */
    private void initData() {
        initView();

        initWheelView();

        if (popupProperty.getSingleList()) {
            toolbar_done.setEnabled(true);
        } else {
            toolbar_done.setTextColor(getContext().getResources().getColor(R.color.colorGray));
            toolbar_done.setEnabled(false);
        }

    }

    /**
     * Looks up the views of the layout inflated in onCreatePopupView; the ids here must match
     * those switched on in onClick.
     */
    private void initView() {
        toolbar_cancel = (TextView) findViewById(R.id.tv_toolbar_left);
        toolbar_title = (TextView) findViewById(R.id.tv_toolbar_title);
        toolbar_done = (TextView) findViewById(R.id.tv_toolbar_right);
        ll_wheelViewAll = (LinearLayout) findViewById(R.id.ll_wheelViewAll);

        toolbar_cancel.setOnClickListener(this);
        toolbar_done.setOnClickListener(this);


    }

    /**
     * Turns a value into wheel positions. An empty text leaves everything unchanged. In
     * multi-wheel mode the text is parsed with Float.valueOf, which throws NumberFormatException
     * on non-numeric input because nothing here catches it.
     */
    public WheelViewRepeatPopup setCurrentValue(String text) {
        if (EmptyUtils.isEmpty(text)) {
            return this;
        }

        // Single-list mode: the wheel is moved to the text's index in getList(), and itemsArray[0]
        // takes the text so Done reports it as given. indexOf gives -1 when the text is not in the
        // list.
        if (popupProperty.getSingleList()) {
            if (popupProperty.getIsDot()) {
                try {
                    selectValue = Float.parseFloat(text);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            wheelViewList.get(0).setSelection(popupProperty.getList().indexOf(text));
            KLog.e("[setCurrentValue][" + text + "]");
            itemsArray[0] = text;
        } else {
            // Example with low 30 and upper 200: "250" becomes 200.0, "12" becomes 30.0, "72.5"
            // stays 72.5.
            float max = Float.valueOf(text);
            // clamp the input into [low, upper]
            max = Float.valueOf(String.valueOf(Math.min(max, popupProperty.getUpper())));

            max = Math.max(max, popupProperty.getLow());

            KLog.e("[setCurrentValue][popupProperty][" + popupProperty.toString() + "]");

            selectValue = Float.parseFloat(String.valueOf(max));

            // Sets the Done state at once, without waiting for a wheel listener.
            if (checkSelectValue(selectValue)) {
                toolbar_done.setTextColor(Color.parseColor("#0072d8"));
                toolbar_done.setEnabled(true);
            } else {
                toolbar_done.setTextColor(getContext().getResources().getColor(R.color.colorGray));
                toolbar_done.setEnabled(false);
            }

            // Float's string form contains a "." for ordinary values (for example "72.5"), so the
            // branches below that test for a dot are the usual path unless FormatUtils.ValueFormat
            // removes it.
            String maxNow = String.valueOf(max);

            if (maxNow.contains(".")) {
                maxNow = FormatUtils.ValueFormat(maxNow, popupProperty.getDecimalPoint());
            }

            // Two decimal places: the wheels left of the last two take the integer part, filled
            // from the right, and positions past its length get selection 0. Example with five
            // wheels and "72.50": wheel 2 gets "2", wheel 1 gets "7", wheel 0 gets 0. Each wheel
            // is set to its item's index in getItems() minus one.
            if (maxNow.contains(".") && popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 2) {
                saveLog.d("[IsDot][" + popupProperty.getIsDot() + "][getDecimalPoint() == 2]");
                String reverse = maxNow.substring(0, maxNow.indexOf("."));
                for (int i = 0; i < wheelViewList.size() - 2; i++) {
                    WheelViewUtils viewUtils = wheelViewList.get(wheelViewList.size() - (i + 3));
                    if (i > reverse.length() - 1) {
                        viewUtils.setSelection(0);
                    } else {
                        viewUtils.setSelection(viewUtils.getItems().indexOf(String.valueOf(reverse.charAt(reverse.length() - (i + 1)))) - 1);
                    }
                }
                // The first decimal digit is used as the selection directly, not looked up in the
                // wheel's items.
                wheelViewList.get(wheelViewList.size() - 2).setSelection(Integer.parseInt(String.valueOf(maxNow.substring(maxNow.indexOf(".")).charAt(1))));

                // The second decimal digit goes to the last wheel, using the same index-minus-one
                // rule.
                wheelViewList.get(wheelViewList.size() - 1).setSelection(wheelViewList.get(wheelViewList.size() - 1).getItems().indexOf(String.valueOf(maxNow.substring(maxNow.indexOf(".")).charAt(2))) - 1);
                // if get one point
            } else if (maxNow.contains(".") && popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 1) {
                saveLog.d("[IsDot][" + popupProperty.getIsDot() + "][getDecimalPoint() == 1]");
                String reverse = maxNow.substring(0, maxNow.indexOf("."));
                for (int i = 0; i < wheelViewList.size() - 1; i++) {
                    WheelViewUtils viewUtils = wheelViewList.get(wheelViewList.size() - (i + 2)); // 每个取位数的轮轴
                    // if i > the num length of string
                    if (i > reverse.length() - 1) {
                        viewUtils.setSelection(0);
                    } else {
                        viewUtils.setSelection(viewUtils.getItems().indexOf(String.valueOf(reverse.charAt(reverse.length() - (i + 1)))) - 1);
                    }
                }
                saveLog.d("[CurrentValue][" + maxNow + "]");
                WheelViewUtils viewUtils = wheelViewList.get(wheelViewList.size() - 1); // 每个取位数的轮轴
                viewUtils.setSelection(viewUtils.getItems().indexOf(String.valueOf(maxNow.substring(maxNow.indexOf(".")).charAt(1))) - 1);
            } else if (maxNow.contains(".") && popupProperty.getIsDot()) {
                saveLog.d("[IsDot][" + popupProperty.getIsDot() + "][contains(.)][" + maxNow.contains(".") + "]");
                String reverse = maxNow.substring(0, maxNow.indexOf("."));
                for (int i = 0; i < wheelViewList.size() - 1; i++) {

                    WheelViewUtils viewUtils = wheelViewList.get(wheelViewList.size() - (i + 2));
                    // if i > the num length of string
                    if (i > reverse.length() - 1) {
                        viewUtils.setSelection(0);
                    } else {
                        viewUtils.setSelection(viewUtils.getItems().indexOf(String.valueOf(reverse.charAt(reverse.length() - (i + 1)))) - 1);
                    }
                }
                int index = wheelViewList.get(wheelViewList.size() - 1).getItems().indexOf(String.valueOf(maxNow.substring(maxNow.indexOf(".")).charAt(1)));
                wheelViewList.get(wheelViewList.size() - 1).setSelection(index - 1);
            } else if (popupProperty.getIsDot()) {
                saveLog.d("[IsDot][" + popupProperty.getIsDot() + "]");
                if (popupProperty.getIsDot()) {
                    maxNow = maxNow.replace(".", "");
                }
                for (int i = 0; i < maxNow.length(); i++) {
                    WheelViewUtils viewUtils = wheelViewList.get(i);
                    viewUtils.setSelection(viewUtils.getItems().indexOf(String.valueOf(maxNow.charAt(i))) - 1);
                }
            } else {
                // Without decimals the fraction is cut off before spreading, e.g. "72.0" becomes
                // "72".
                if (!popupProperty.getIsDot() && maxNow.contains(".")) {
                    maxNow = String.valueOf(Integer.parseInt(maxNow.substring(0, maxNow.indexOf("."))));
                }

                // Right-aligned fill. Example with three wheels and "72": wheel 2 gets "2", wheel
                // 1 gets "7", wheel 0 gets selection 0.
                for (int i = 0; i < wheelViewList.size(); i++) {
                    WheelViewUtils viewUtils = wheelViewList.get(wheelViewList.size() - (i + 1));
                    // if i > the num length of string
                    if (i > maxNow.length() - 1) {
                        viewUtils.setSelection(0);
                    } else {
                        viewUtils.setSelection(viewUtils.getItems().indexOf(String.valueOf(maxNow.charAt(maxNow.length() - (i + 1)))) - 1);
                    }
                }
            }

            String value = "";

            for (String textNow : itemsArray) {
                value += textNow;
            }
        }

        return this;
    }

    public WheelViewRepeatPopup setTitle(String title) {
        toolbar_title.setText(title);
        return this;
    }

    /**
     * Only stores the value. The Done state is not re-checked here, so it takes effect at the next
     * setCurrentValue or wheel selection.
     */
    public void setRepeatValue(float value) {
        repeatValue = value;
    }

    /**
     * Builds the wheel row in ll_wheelViewAll. Only wheelViewList is cleared, not the views
     * already in the layout, so this relies on running once per instance, from initData.
     */
    private void initWheelView() {
        wheelViewList.clear();

        // Single-list layout: left spacer (weight 1), wheel cell (weight 3), optional unit cell,
        // right spacer (weight 1), which centres the wheel. The unit cell and right spacer reuse
        // the left spacer's params, so they also get weight 1.
        if (popupProperty.getSingleList()) {
            LinearLayout layout_left_space = new LinearLayout(getContext());
            LinearLayout.LayoutParams layoutParams_left_space = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            layout_left_space.setLayoutParams(layoutParams_left_space);
            ll_wheelViewAll.addView(layout_left_space);// add to AllWheelView LinearLayout

            LinearLayout.LayoutParams layoutParams_WheelView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);

            // get(0) throws on an empty list. Otherwise Done reports the first item if the wheel
            // is never moved.
            itemsArray = new String[]{popupProperty.getList().get(0)};


            LinearLayout layout_wheelView = new LinearLayout(getContext());
            LinearLayout.LayoutParams layoutParams_WheelViewLayout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3);
            layoutParams_WheelViewLayout.setMargins(5, 5, 5, 5);
            layout_wheelView.setGravity(Gravity.CENTER_VERTICAL);
            layout_wheelView.setLayoutParams(layoutParams_WheelViewLayout);

            WheelViewUtils itemWheelView = new WheelViewUtils(getContext());
            itemWheelView.setLayoutParams(layoutParams_WheelView);

            itemWheelView.setItems(popupProperty.getList());

            wheelViewList.add(itemWheelView);

            layout_wheelView.addView(itemWheelView);

            ll_wheelViewAll.addView(layout_wheelView);

            // set unit text view
            if (popupProperty.getUnitText() != null && !popupProperty.getUnitText().isEmpty()) {
                LinearLayout layout_unit = new LinearLayout(getContext());
                layout_unit.setLayoutParams(layoutParams_left_space);

                TextView tv_unit = new TextView(getContext());
                tv_unit.setText(popupProperty.getUnitText());
                tv_unit.setTextSize(20);
                tv_unit.setTextColor(Color.BLACK);
                tv_unit.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                tv_unit.setLayoutParams(layoutParams_WheelView);
                layout_unit.addView(tv_unit);

                ll_wheelViewAll.addView(layout_unit);
            }

            LinearLayout layout_right_space = new LinearLayout(getContext());
            layout_right_space.setLayoutParams(layoutParams_left_space);
            ll_wheelViewAll.addView(layout_right_space);// add to AllWheelView LinearLayout

            toolbar_done.setTextColor(Color.parseColor("#0072d8"));
            toolbar_done.setEnabled(true);
        } else {
            // Multi-wheel layout: each entry of getItemsArray() is the largest digit for one wheel
            // (see createMainData). The first wheel gets a leading spacer, and the last two
            // positions may get a decimal point and a unit cell.
            for (int i = 0; i < popupProperty.getItemsArray().length; i++) {

                if (i == 0) {
                    LinearLayout layout = new LinearLayout(getContext());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    layout.setLayoutParams(layoutParams);
                    ll_wheelViewAll.addView(layout);// add to AllWheelView LinearLayout

                    LinearLayout layout_wheelView = new LinearLayout(getContext());
                    LinearLayout.LayoutParams layoutParams_WheelViewLayout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    layoutParams_WheelViewLayout.setMargins(5, 5, 5, 5);
                    layout_wheelView.setLayoutParams(layoutParams_WheelViewLayout);
                    layout_wheelView.setGravity(Gravity.CENTER_VERTICAL);
                    WheelViewUtils itemWheelView = new WheelViewUtils(getContext());

                    LinearLayout.LayoutParams layoutParams_WheelView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    itemWheelView.setLayoutParams(layoutParams_WheelView);
                    itemWheelView.setItems(createMainData(popupProperty.getItemsArray()[i]));
                    wheelViewList.add(itemWheelView);
                    layout_wheelView.addView(itemWheelView);
                    ll_wheelViewAll.addView(layout_wheelView);
                } else if (i >= popupProperty.getItemsArray().length - 2) {
                    // Because && binds tighter than ||, the second alternative adds the point
                    // before the last wheel whenever getDecimalPoint() is 1, without checking
                    // getIsDot(). With two decimals, the point goes before the second-to-last
                    // wheel.
                    if (popupProperty.getIsDot() && i == popupProperty.getItemsArray().length - 2 && popupProperty.getDecimalPoint() == 2
                            || (i == popupProperty.getItemsArray().length - 1 && popupProperty.getDecimalPoint() == 1)) {
                        TextView tv_Point = new TextView(getContext());
                        tv_Point.setText(".");
                        tv_Point.setTextSize(30);
                        tv_Point.setGravity(Gravity.CENTER);
                        tv_Point.setLayoutParams(new LinearLayout.LayoutParams(10, LinearLayout.LayoutParams.MATCH_PARENT));
                        ll_wheelViewAll.addView(tv_Point);
                    }

                    LinearLayout layout_wheelView = new LinearLayout(getContext());
                    LinearLayout.LayoutParams layoutParams_WheelViewLayout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    layoutParams_WheelViewLayout.setMargins(5, 5, 5, 5);
                    layout_wheelView.setLayoutParams(layoutParams_WheelViewLayout);
                    layout_wheelView.setGravity(Gravity.CENTER_VERTICAL);

                    WheelViewUtils itemWheelView = new WheelViewUtils(getContext());

                    LinearLayout.LayoutParams layoutParams_WheelView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    itemWheelView.setLayoutParams(layoutParams_WheelView);

                    // In step mode the last wheel offers only 0 and 5, whatever its
                    // getItemsArray() entry says.
                    if (i == popupProperty.getItemsArray().length - 1 && popupProperty.getIsStep()) {
                        itemWheelView.setItems(createMainData(".5"));
                    } else {
                        itemWheelView.setItems(createMainData(popupProperty.getItemsArray()[i]));
                    }

                    wheelViewList.add(itemWheelView);
                    layout_wheelView.addView(itemWheelView);
                    ll_wheelViewAll.addView(layout_wheelView);
                    // A weight-1 cell after the last wheel, holding the unit text or an empty
                    // TextView, so the row keeps the same proportions with or without a unit.
                    if (i == popupProperty.getItemsArray().length - 1) {
                        LinearLayout layout_unit = new LinearLayout(getContext());
                        LinearLayout.LayoutParams layoutParams_unit = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                        layout_unit.setLayoutParams(layoutParams_unit);
                        if (!"".equals(popupProperty.getUnitText())) {
                            TextView tv_unit = new TextView(getContext());
                            tv_unit.setText(popupProperty.getUnitText());
                            tv_unit.setTextSize(20);
                            tv_unit.setTextColor(Color.BLACK);
                            tv_unit.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                            tv_unit.setLayoutParams(layoutParams_WheelView);
                            layout_unit.addView(tv_unit);
                            ll_wheelViewAll.addView(layout_unit);
                        } else {
                            layout_unit.setLayoutParams(layoutParams_unit);
                            TextView tv_unit = new TextView(getContext());
                            tv_unit.setLayoutParams(layoutParams_WheelView);
                            layout_unit.addView(tv_unit);
                            ll_wheelViewAll.addView(layout_unit);
                        }
                    }

                } else {

                    LinearLayout layout_wheelView = new LinearLayout(getContext());
                    LinearLayout.LayoutParams layoutParams_WheelViewLayout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    layoutParams_WheelViewLayout.setMargins(5, 5, 5, 5);
                    layout_wheelView.setLayoutParams(layoutParams_WheelViewLayout);
                    layout_wheelView.setGravity(Gravity.CENTER_VERTICAL);

                    WheelViewUtils itemWheelView = new WheelViewUtils(getContext());

                    LinearLayout.LayoutParams layoutParams_WheelView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    itemWheelView.setLayoutParams(layoutParams_WheelView);

                    itemWheelView.setItems(createMainData(popupProperty.getItemsArray()[i]));

                    wheelViewList.add(itemWheelView);

                    layout_wheelView.addView(itemWheelView);

                    ll_wheelViewAll.addView(layout_wheelView);
                }

                // Recreated on every pass, so only the final array counts: getItemsArray().length
                // entries, all "0", matching the "0" each wheel shows before being moved.
                itemsArray = new String[popupProperty.getItemsArray().length];
                Arrays.fill(itemsArray, "0");
            }
        }

        // Hooks every wheel to itemsArray. The slot is itemsArray.length - (wheelViewList.size() -
        // i); both sizes are equal in either mode, so wheel i writes slot i.
        for (int i = 0; i < wheelViewList.size(); i++) {

            if (i == wheelViewList.size() - 1) {
                int finalI = i;
                wheelViewList.get(i).setOnWheelViewListener(new WheelViewUtils.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        itemsArray[itemsArray.length - (wheelViewList.size() - finalI)] = item;

                        // In single-list mode any selection re-enables Done. itemsArray[0] already
                        // holds the chosen item.
                        if (popupProperty.getSingleList()) {
                            if (!toolbar_done.isEnabled()) {
                                toolbar_done.setTextColor(Color.parseColor("#0072d8"));
                                toolbar_done.setEnabled(true);
                            }
                        } else {
                            String value = "";

                            for (String textNow : itemsArray) {

                                value += textNow;
                            }
                            // The concatenated digits become a number by inserting the point
                            // counted from the right. Example: slots "0","7","2","5" give "0725";
                            // with one decimal this becomes "072.5", which is 72.5.
                            if (popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 1) {
                                StringBuilder text = new StringBuilder(value);
                                text.insert(value.length() - 1, ".");
                                selectValue = Float.valueOf(text.toString());
                            } else if (popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 2) {
                                StringBuilder text = new StringBuilder(value);
                                text.insert(value.length() - 2, ".");
                                selectValue = Float.valueOf(text.toString());
                            } else {
                                // Without decimals, leading zeros from unused wheels disappear in
                                // parsing, so "072" gives 72.
                                selectValue = Float.valueOf(value);
                            }

                            if (checkSelectValue(selectValue)) {
                                toolbar_done.setTextColor(Color.parseColor("#0072d8"));
                                toolbar_done.setEnabled(true);
                            } else {
                                toolbar_done.setTextColor(getContext().getResources().getColor(R.color.colorGray));
                                toolbar_done.setEnabled(false);
                            }
                        }


                    }
                });
            } else {
                int finalI = i;
                wheelViewList.get(i).setOnWheelViewListener(new WheelViewUtils.OnWheelViewListener() {

                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        // Same rebuild as the last wheel's listener, but without the single-list
                        // branch, because in single-list mode the only wheel is the last one.
                        itemsArray[itemsArray.length - (wheelViewList.size() - finalI)] = item;
                        String value = "";

                        for (String textNow : itemsArray) {

                            value += textNow;
                        }
                        if (popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 1) {
                            StringBuilder text = new StringBuilder(value);
                            text.insert(value.length() - 1, ".");
                            selectValue = Float.valueOf(text.toString());
                        } else if (popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 2) {
                            StringBuilder text = new StringBuilder(value);
                            text.insert(value.length() - 2, ".");
                            selectValue = Float.valueOf(text.toString());
                        } else {
                            selectValue = Float.valueOf(value);
                        }

                        if (checkSelectValue(selectValue)) {
                            toolbar_done.setTextColor(Color.parseColor("#0072d8"));
                            toolbar_done.setEnabled(true);
                        } else {
                            toolbar_done.setTextColor(getContext().getResources().getColor(R.color.colorGray));
                            toolbar_done.setEnabled(false);
                        }
                    }
                });
            }
        }
    }

    /**
     * Items for one wheel. "" or "0" gives digits 0 to 9. ".5" gives "0" and "5". Any other entry
     * n gives 0 to n inclusive, so "3" gives 0, 1, 2, 3. A non-numeric entry throws
     * NumberFormatException, and a negative one gives an empty list.
     */
    private List<String> createMainData(String number) {
        List<String> list = new ArrayList<>();

        if (number.isEmpty() || number.equals("0")) {

            for (int i = 0; i <= 9; i++) {
                list.add(String.valueOf(i));
            }

            return list;
        }

        if (!number.equals(".5")) {
            for (int i = 0; i <= Integer.parseInt(number); i++) {
                list.add(String.valueOf(i));
            }
        } else {
            list.add(String.valueOf(0));
            list.add(String.valueOf(5));
        }
        return list;
    }

    /**
     * Cancel only dismisses. Done is reached only while it is enabled, because a disabled Android
     * view does not deliver clicks.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_toolbar_left:
                dismiss();
                break;
            case R.id.tv_toolbar_right:
                // itemsArray has been assigned by initWheelView unless getItemsArray() is empty.
                KLog.e("[tv_toolbar_right][itemsArray][" + itemsArray[0] + "]");

                // Single-list mode returns the item string unchanged. Multi-wheel mode returns
                // selectValue formatted to getDecimalPoint() places, or to 0 places when there are
                // no decimals. The popup closes after the callback in both cases.
                if (popupProperty.getSingleList()) {
                    KLog.e("[getSingleList][itemsArray][" + itemsArray[0] + "]");
                    callback.onResult(itemsArray[0]);
                } else {

                    KLog.e("[][itemsArray][" + itemsArray[0] + "]");

                    if (popupProperty.getIsDot()) {
                        callback.onResult(FormatUtils.ValueFormat(Float.valueOf(selectValue), popupProperty.getDecimalPoint()));
                    } else {
                        callback.onResult(FormatUtils.ValueFormat(Float.valueOf(selectValue), 0));
                    }

                }

                dismiss();
                break;
        }
    }

    /**
     * Both limits are inclusive: with low 30 and upper 200, the values 30 and 200 pass and 200.5
     * fails. The repeat check is exact float equality, so 72.5 is rejected only when repeatValue
     * is exactly 72.5.
     */
    private Boolean checkSelectValue(float value) {
        // if bigger than upper, smaller than lower, or equal to the repeat value
        if ((value > popupProperty.getUpper()) || (value < popupProperty.getLow()) || value == repeatValue) {
            return false;
        }
        return true;
    }

    @Override
    protected Animation initShowAnimation() {
        return getTranslateVerticalAnimation(500, 0, 300);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    /**
     * Provides the layout whose ids initView and initAnimaView look up.
     */
    @Override
    public View onCreatePopupView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.popup_wheelview_layout, null);
    }

    /**
     * ll_wheelView is the part of the layout that the show animation moves.
     */
    @Override
    public View initAnimaView() {
        return findViewById(R.id.ll_wheelView);
    }

    /**
     * After the base class shows the popup, a stored selectValue is pushed onto the wheels again
     * through setCurrentValue in multi-wheel mode. Float.toString gives text such as "72.5", which
     * is clamped and spread digit by digit. In single-list mode getList() is set, so this step is
     * skipped.
     */
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        if (EmptyUtils.isNotEmpty(selectValue) && popupProperty.getList() == null) {
            setCurrentValue(Float.toString(selectValue));
        }
    }

}
