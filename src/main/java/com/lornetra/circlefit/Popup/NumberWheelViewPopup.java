/*
 * Shows a bottom popup where the user picks a number, either from one wheel over a fixed list of
 * strings or from a row of digit wheels that build a number column by column, with an optional
 * decimal point and unit label. The popup property decides the mode, the columns, the decimal
 * places and the low and upper bounds. initWheelView builds the columns and their listeners, and
 * each wheel move writes its digit into itemsArray. The listener then joins all digits into
 * selectValue and greys out Done when the value is out of range, equal to repeatValue, or one of
 * the disabled values. setCurrentValue runs the other way: it clamps a value and turns its digits
 * back into wheel selections. Done sends the result string through PopupCallback and dismisses.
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

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

/**
 * Acts as its own click listener for the two toolbar buttons; the wheel listeners are anonymous
 * inner classes that share this instance's fields.
 */
public class NumberWheelViewPopup extends BasePopupWindow implements View.OnClickListener {

    private static final String TAG = "WheelViewPopup";
    private TextView toolbar_cancel, toolbar_title, toolbar_done;
    private LinearLayout ll_wheelViewAll;

    /**
     * Replaced in both constructors before initData reads it; the default instance only covers the
     * field initialiser.
     */
    private PopupProperty popupProperty = new PopupProperty();
    private PopupCallback callback;
    /**
     * Arbitrary caller object returned unchanged by getTag; the popup never reads it.
     */
    private Object object;
    /**
     * Values that keep Done disabled once isDefault is true; null means none are disabled.
     */
    private float[] disableValues;
    /**
     * -1 means no repeat value. Otherwise a selection equal to it makes checkSelectValue return
     * false, and clamping to a bound equal to it steps one unit inward.
     */
    private float repeatValue = -1;
    /**
     * Wheels in left-to-right column order; the listeners and setCurrentValue rely on that order
     * to map columns to digit positions.
     */
    private List<WheelViewUtils> wheelViewList = new ArrayList<>();
    /**
     * One selected string per column in multi-wheel mode, or the chosen list entry in single-list
     * mode; joined in order to form the number.
     */
    private String[] itemsArray;
    /**
     * Current numeric choice; it feeds the range checks and, in multi-wheel mode, the result sent
     * on Done.
     */
    private float selectValue;

    /**
     * False while setCurrentValue is running and true after it returns. Range clamping in
     * checkSelectValue and the disabled-value check both need it true, which stops setCurrentValue
     * from re-entering itself through checkSelectValue.
     */
    private boolean isDefault = false;
    private SaveLog saveLog;


    /**
     * Property and callback must be assigned before initData, because building the wheels reads
     * the property straight away.
     */
    public NumberWheelViewPopup(Activity context, PopupProperty pp, PopupCallback callback) {
        super(context);
        saveLog = new SaveLog(NumberWheelViewPopup.class);
        setBlurBackgroundEnable(true);
        this.popupProperty = pp;
        this.callback = callback;
        initData();
    }

    /**
     * Same as the other constructor, but it also stores a caller tag first.
     */
    public NumberWheelViewPopup(Object obj, Activity context, PopupProperty pp, PopupCallback callback) {
        super(context);
        saveLog = new SaveLog(NumberWheelViewPopup.class);
        setBlurBackgroundEnable(true);
        this.object = obj;
        this.popupProperty = pp;
        this.callback = callback;
        initData();
    }

    public Object getTag() {
        return object;
    }

    public void setTag(Object obj) {
        this.object = obj;
    }

    /**
     * Widens the property's upper bound to double; getMin does the same for the low bound.
     */
    public double getMax() {
        return popupProperty.getUpper();
    }

    public double getMin() {
        return popupProperty.getLow();
    }

    /**
     * Views are looked up before initWheelView, which adds columns into ll_wheelViewAll and sets
     * the colour of toolbar_done.
     */
    private void initData() {
        initView();
        // wheel view init data
        initWheelView();
        // Single-list mode can confirm at once. Multi-wheel mode starts greyed out until a wheel
        // move or setCurrentValue yields an accepted value.
        if (popupProperty.getSingleList()) {
            toolbar_done.setEnabled(true);
        } else {
            toolbar_done.setTextColor(this.getContext().getResources().getColor(R.color.colorGray));
            toolbar_done.setEnabled(false);
        }
    }

    private void initView() {
        // init toolbar
        toolbar_cancel = (TextView) findViewById(R.id.tv_toolbar_left);
        toolbar_title = (TextView) findViewById(R.id.tv_toolbar_title);
        toolbar_done = (TextView) findViewById(R.id.tv_toolbar_right);
        ll_wheelViewAll = (LinearLayout) findViewById(R.id.ll_wheelViewAll);
        toolbar_cancel.setOnClickListener(this);
        toolbar_done.setOnClickListener(this);
    }

    /**
     * Pushes a value into the wheels and returns this for chaining. Single-list mode looks the
     * string up in the list. Multi-wheel mode clamps the value to [low, upper], sets the Done
     * state, and then picks one of five digit-layout branches from whether the value has a dot,
     * whether isDot is set, and the decimal place count.
     */
    public NumberWheelViewPopup setCurrentValue(String value) {
        //initial
        isDefault = false;
        // Empty input leaves the wheels untouched, and isDefault stays false, so later clamping
        // and disabled-value checks are skipped until a real value is set.
        if (EmptyUtils.isEmpty(value))
            return this;
        // In single-list mode the string must match a list entry exactly; selectValue is parsed
        // only when isDot is set, and a parse failure keeps the old value.
        if (popupProperty.getSingleList()) {
            if (popupProperty.getIsDot()) {
                try {
                    selectValue = Float.parseFloat(value);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            wheelViewList.get(0).setSelection(popupProperty.getList().indexOf(value));
            KLog.e("[setCurrentValue][" + value + "]");
            // Done in single-list mode reports itemsArray[0], so it is set directly here.
            itemsArray[0] = value;
        } else {

            //control value between in low and upper
            String upper = String.valueOf(Math.min(Float.valueOf(value), popupProperty.getUpper()));
            // Upper is clamped first and then low. For example, with upper 200 and low 30, an
            // input of "250" becomes 200 and "10" becomes 30.
            String controlValue = String.valueOf(Math.max(Float.valueOf(upper), popupProperty.getLow()));

            KLog.e("[setCurrentValue][popupProperty][" + popupProperty.toString() + "]");

            selectValue = Float.parseFloat(controlValue);

            // isDefault is still false here, so checkDisableValue returns false and
            // checkSelectValue skips its clamping; only the not-showing shortcut and the
            // repeatValue test can grey out Done.
            if (!checkSelectValue(selectValue) || checkDisableValue(selectValue)) {
                toolbar_done.setTextColor(this.getContext().getResources().getColor(R.color.colorGray));
                toolbar_done.setEnabled(false);
            } else {
                toolbar_done.setTextColor(Color.parseColor("#0072d8"));
                toolbar_done.setEnabled(true);
            }

            //controlValue with decimal format ex. 99.50 set format.
            if (controlValue.contains(".")) {
                // Rounds to the configured decimal places, e.g. "99.5" with two places is expected
                // to become "99.50", so the digit branches below can index fixed decimal
                // positions.
                controlValue = FormatUtils.ValueFormat(controlValue, popupProperty.getDecimalPoint());
            }

            if (controlValue.contains(".") && popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 2) {
                saveLog.d("[IsDot][" + popupProperty.getIsDot() + "][getDecimalPoint() == 2]");

                // Two-decimal layout: the last two columns hold the decimals, and integer digits
                // fill the columns before them from the right, with unused leading columns set to
                // 0. For example, "99.50" over five columns gives the columns 0, 9, 9, 5, 0.
                String intValue = controlValue.substring(0, controlValue.indexOf("."));
                // Integer digits are passed as their position in that wheel's items minus one,
                // while absent leading digits get selection 0.
                for (int i = 0; i < wheelViewList.size() - 2; i++) {
                    WheelViewUtils curr = wheelViewList.get(wheelViewList.size() - (i + 3));
                    if (i > intValue.length() - 1) {
                        curr.setSelection(0);
                    } else {
                        curr.setSelection(curr.getItems().indexOf(String.valueOf(intValue.charAt(intValue.length() - (i + 1)))) - 1);
                    }
                }
                // point
                wheelViewList.get(wheelViewList.size() - 2).setSelection(Integer.parseInt(String.valueOf(controlValue.substring(controlValue.indexOf(".")).charAt(1))));
                // The two decimal columns receive the digit value itself as the selection index,
                // unlike the integer columns above.
                wheelViewList.get(wheelViewList.size() - 1).setSelection(Integer.parseInt(String.valueOf(controlValue.substring(controlValue.indexOf(".")).charAt(2))));
            } else if (controlValue.contains(".") && popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 1) {
                saveLog.d("[IsDot][" + popupProperty.getIsDot() + "][getDecimalPoint() == 1]");
                String intValue = controlValue.substring(0, controlValue.indexOf("."));
                for (int i = 0; i < wheelViewList.size() - 1; i++) {
                    WheelViewUtils curr = wheelViewList.get(wheelViewList.size() - (i + 2));
                    if (i > intValue.length() - 1) {
                        curr.setSelection(0);
                    } else {
                        curr.setSelection(curr.getItems().indexOf(String.valueOf(intValue.charAt(intValue.length() - (i + 1)))) - 1);
                    }
                }
                saveLog.d("[CurrentValue][" + controlValue + "]");
                // point
                WheelViewUtils popwheel = wheelViewList.get(wheelViewList.size() - 1);
                // One-decimal layout: the integer part is right-aligned in every column except the
                // last, and the last column takes the first digit after the dot. For example,
                // "12.5" over three columns gives 1, 2, 5.
                popwheel.setSelection(popwheel.getItems().indexOf(String.valueOf(controlValue.substring(controlValue.indexOf(".")).charAt(1))) - 1);
            } else if (controlValue.contains(".") && popupProperty.getIsDot()) {
                saveLog.d("[IsDot][" + popupProperty.getIsDot() + "][contains(.)][" + controlValue.contains(".") + "]");
                // int
                String intValue = controlValue.substring(0, controlValue.indexOf("."));
                // Same layout as the one-decimal branch, used when isDot is set with any other
                // decimal place count.
                for (int i = 0; i < wheelViewList.size() - 1; i++) {
                    WheelViewUtils curr = wheelViewList.get(wheelViewList.size() - (i + 2));
                    if (i > intValue.length() - 1) {
                        curr.setSelection(0);
                    } else {
                        curr.setSelection(curr.getItems().indexOf(String.valueOf(intValue.charAt(intValue.length() - (i + 1)))) - 1);
                    }
                }
                // point
                int selectItem = wheelViewList.get(wheelViewList.size() - 1).getItems().indexOf(String.valueOf(controlValue.substring(controlValue.indexOf(".")).charAt(1))) - 1;
                // Only the first digit after the dot is used, so any further decimals are ignored
                // here.
                wheelViewList.get(wheelViewList.size() - 1).setSelection(selectItem);
            } else if (popupProperty.getIsDot()) {
                // Reached when isDot is set but the formatted value has no dot. Digits are then
                // assigned left to right from column 0, not right-aligned.
                saveLog.d("[IsDot][" + popupProperty.getIsDot() + "]");
                if (popupProperty.getIsDot())
                    controlValue = controlValue.replace(".", "");
                for (int i = 0; i < controlValue.length(); i++) {
                    WheelViewUtils curr = wheelViewList.get(i);
                    curr.setSelection(curr.getItems().indexOf(String.valueOf(controlValue.charAt(i))) - 1);
                }
            } else {
                // Without isDot the fraction is dropped, and parseInt also removes leading zeros,
                // e.g. "42.0" becomes "42".
                if (!popupProperty.getIsDot() && controlValue.contains(".")) {
                    controlValue = String.valueOf(Integer.parseInt(controlValue.substring(0, controlValue.indexOf("."))));
                }
                // Right-aligns the integer digits and zero-fills the rest. For example, "42" over
                // three columns gives 0, 4, 2.
                for (int i = 0; i < wheelViewList.size(); i++) {
                    WheelViewUtils curr = wheelViewList.get(wheelViewList.size() - (i + 1));
                    if (i > controlValue.length() - 1) {
                        curr.setSelection(0);
                    } else {
                        curr.setSelection(curr.getItems().indexOf(String.valueOf(controlValue.charAt(controlValue.length() - (i + 1)))) - 1);
                    }
                }
            }

            for (String index : itemsArray) {
                value += index;
            }

        }

        isDefault = true;
        return this;
    }

    public NumberWheelViewPopup setTitle(String title) {
        toolbar_title.setText(title);
        return this;
    }

    public void setRepeatValue(float repeatValue) {
        this.repeatValue = repeatValue;
    }

    public void setDisableValue(float... disableValue) {
        this.disableValues = disableValue;
    }

    /**
     * Builds the columns inside ll_wheelViewAll and attaches the selection listeners. Calling it
     * again clears wheelViewList but not the views already added to the layout.
     */
    private void initWheelView() {
        wheelViewList.clear();
        // Single-list layout by weight: left spacer 1, wheel 3, optional unit label 1, right
        // spacer 1, so the wheel takes about half the width.
        if (popupProperty.getSingleList()) {
            // wheel view scroll left
            LinearLayout layout_scroll_left = new LinearLayout(getContext());
            LinearLayout.LayoutParams scrollLeftParams = new LinearLayout.LayoutParams(0, MATCH_PARENT, 1);
            layout_scroll_left.setLayoutParams(scrollLeftParams);
            ll_wheelViewAll.addView(layout_scroll_left);

            // wheelview item
            LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);

            // Preloads the first list entry so Done returns a value even if the wheel is never
            // moved.
            itemsArray = new String[]{popupProperty.getList().get(0)};

            LinearLayout layout_Item = new LinearLayout(getContext());
            LinearLayout.LayoutParams layoutTensParams = new LinearLayout.LayoutParams(0, MATCH_PARENT, 3);
            layoutTensParams.setMargins(5, 5, 5, 5);
            layout_Item.setGravity(Gravity.CENTER_VERTICAL);
            layout_Item.setLayoutParams(layoutTensParams);

            WheelViewUtils chainWheelView = new WheelViewUtils(getContext());
            chainWheelView.setLayoutParams(mainParams);
            chainWheelView.setItems(popupProperty.getList());
            wheelViewList.add(chainWheelView);
            layout_Item.addView(chainWheelView);
            ll_wheelViewAll.addView(layout_Item);

            if (!(popupProperty.getUnitText() == null || popupProperty.getUnitText().isEmpty())) {
                // wheel view scroll add ft text
                LinearLayout layout_scroll_ft = new LinearLayout(getContext());
                layout_scroll_ft.setLayoutParams(scrollLeftParams);

                TextView ft_text = new TextView(getContext());
                ft_text.setText(popupProperty.getUnitText());
                ft_text.setTextSize(20);
                ft_text.setTextColor(Color.BLACK);
                ft_text.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                ft_text.setLayoutParams(mainParams);
                layout_scroll_ft.addView(ft_text);
                ll_wheelViewAll.addView(layout_scroll_ft);
            }

            // wheel view scroll right
            LinearLayout layout_scroll_right = new LinearLayout(getContext());
            // The right spacer reuses the weight-1 params of the left spacer to keep the wheel
            // centred.
            layout_scroll_right.setLayoutParams(scrollLeftParams);
            ll_wheelViewAll.addView(layout_scroll_right);

            toolbar_done.setTextColor(Color.parseColor("#0072d8"));
            toolbar_done.setEnabled(true);

        } else {

            //add wheelview item
            for (int i = 0; i < popupProperty.getItemsArray().length; i++) {
                // Column 0 always gets a leading spacer, and this branch wins over the
                // last-two-columns branch, so with only two columns the first one never gets a dot
                // or a unit label.
                if (i == 0) {
                    // wheel view scroll Left
                    LinearLayout layout_scroll_left = new LinearLayout(getContext());
                    LinearLayout.LayoutParams scrollLeftParams = new LinearLayout.LayoutParams(0, MATCH_PARENT, 1);
                    layout_scroll_left.setLayoutParams(scrollLeftParams);
                    ll_wheelViewAll.addView(layout_scroll_left);

                    LinearLayout layout_Item = new LinearLayout(getContext());
                    LinearLayout.LayoutParams layoutTensParams = new LinearLayout.LayoutParams(0, MATCH_PARENT, 1);
                    layoutTensParams.setMargins(5, 5, 5, 5);
                    layout_Item.setLayoutParams(layoutTensParams);
                    layout_Item.setGravity(Gravity.CENTER_VERTICAL);

                    WheelViewUtils chainWheelView = new WheelViewUtils(getContext());
                    LinearLayout.LayoutParams chainParams = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                    chainWheelView.setLayoutParams(chainParams);
                    chainWheelView.setItems(createMainData(popupProperty.getItemsArray()[i]));
                    wheelViewList.add(chainWheelView);

                    layout_Item.addView(chainWheelView);

                    ll_wheelViewAll.addView(layout_Item);

                } else if (i >= (popupProperty.getItemsArray().length - 2)) {
                    // Because && binds tighter than ||, the dot goes before the second-to-last
                    // column when isDot is set with two decimals, and before the last column
                    // whenever there is one decimal place, without checking isDot.
                    if (popupProperty.getIsDot() && i == popupProperty.getItemsArray().length - 2 && popupProperty.getDecimalPoint() == 2
                            || i == popupProperty.getItemsArray().length - 1 && popupProperty.getDecimalPoint() == 1)
                    {
                        //if have dot add dot point
                        TextView dotPoint = new TextView(getContext());
                        dotPoint.setText(".");
                        dotPoint.setTextSize(30);
                        dotPoint.setGravity(Gravity.CENTER);
                        dotPoint.setLayoutParams(new LinearLayout.LayoutParams(10, MATCH_PARENT));
                        ll_wheelViewAll.addView(dotPoint);
                    }
                    //add wheelview item arrays
                    LinearLayout layout_Item = new LinearLayout(getContext());
                    LinearLayout.LayoutParams layoutTensParams = new LinearLayout.LayoutParams(0, MATCH_PARENT, 1);
                    layoutTensParams.setMargins(5, 5, 5, 5);
                    layout_Item.setLayoutParams(layoutTensParams);
                    layout_Item.setGravity(Gravity.CENTER_VERTICAL);

                    WheelViewUtils chainWheelView = new WheelViewUtils(getContext());
                    LinearLayout.LayoutParams chainParams = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                    chainWheelView.setLayoutParams(chainParams);
                    // With step mode the last column offers only 0 and 5, e.g. for half-unit
                    // steps.
                    if (i == (popupProperty.getItemsArray().length - 1) && popupProperty.getIsStep())
                        chainWheelView.setItems(createMainData(".5"));
                    else
                        chainWheelView.setItems(createMainData(popupProperty.getItemsArray()[i]));
                    wheelViewList.add(chainWheelView);

                    layout_Item.addView(chainWheelView);
                    ll_wheelViewAll.addView(layout_Item);

                    //add unit item after the last wheel
                    if (i == (popupProperty.getItemsArray().length - 1)) {
                        // Only the last column gets a trailing cell. An empty unit text still adds
                        // a blank weighted cell, so the layout keeps the same balance with or
                        // without a label.
                        LinearLayout layout_scroll_ft = new LinearLayout(getContext());
                        LinearLayout.LayoutParams ft_param = new LinearLayout.LayoutParams(0, MATCH_PARENT, 1);
                        layout_scroll_ft.setLayoutParams(ft_param);

                        if ("".equals(popupProperty.getUnitText())) {
                            layout_scroll_ft.setLayoutParams(ft_param);
                            TextView ft_text = new TextView(getContext());
                            ft_text.setLayoutParams(chainParams);
                            layout_scroll_ft.addView(ft_text);
                            ll_wheelViewAll.addView(layout_scroll_ft);
                        } else {
                            // wheel view scroll right
                            TextView ft_text = new TextView(getContext());
                            ft_text.setText(popupProperty.getUnitText());
                            ft_text.setTextSize(20);
                            ft_text.setTextColor(Color.BLACK);
                            ft_text.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                            ft_text.setLayoutParams(chainParams);
                            layout_scroll_ft.addView(ft_text);
                            ll_wheelViewAll.addView(layout_scroll_ft);
                        }
                    }
                } else {
                    //add wheelview item arrays
                    LinearLayout layout_Item = new LinearLayout(getContext());
                    LinearLayout.LayoutParams layoutTensParams = new LinearLayout.LayoutParams(0, MATCH_PARENT, 1);
                    layoutTensParams.setMargins(5, 5, 5, 5);
                    layout_Item.setLayoutParams(layoutTensParams);
                    layout_Item.setGravity(Gravity.CENTER_VERTICAL);

                    WheelViewUtils chainWheelView = new WheelViewUtils(getContext());
                    LinearLayout.LayoutParams chainParams = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                    chainWheelView.setLayoutParams(chainParams);
                    chainWheelView.setItems(createMainData(popupProperty.getItemsArray()[i]));
                    wheelViewList.add(chainWheelView);

                    layout_Item.addView(chainWheelView);

                    ll_wheelViewAll.addView(layout_Item);
                }
                //offer items arrays  length. fill with 0
                itemsArray = new String[popupProperty.getItemsArray().length];
                // Recreated on every loop pass, so the array that remains has one "0" per column,
                // and joining it before any wheel moves gives an all-zero number.
                Arrays.fill(itemsArray, "0");
            }

        }


        // confirm listener
        for (int h = 0; h < wheelViewList.size(); h++) {
            // The last wheel's listener also serves single-list mode, where it is the only wheel.
            // It just enables Done there, because any list entry is acceptable.
            if (h == (wheelViewList.size() - 1)) {

                final int finalHii = h;
                wheelViewList.get(h).setOnWheelViewListener(new WheelViewUtils.OnWheelViewListener() {

                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        // In multi-wheel mode the list size equals the array length, so this index
                        // works out to the wheel's own position h; in single-list mode both are 1,
                        // giving index 0.
                        itemsArray[itemsArray.length - (wheelViewList.size() - finalHii)] = item;
                        if (popupProperty.getSingleList()) {
                            if (!toolbar_done.isEnabled()) {
                                toolbar_done.setTextColor(Color.parseColor("#0072d8"));
                                toolbar_done.setEnabled(true);
                            }
                        } else {
                            String value = "";
                            for (String index : itemsArray) {
                                value += index;
                            }

                            // The digits are joined and a dot is inserted before the last one or
                            // two digits. For example, "1250" with two decimals becomes 12.50, and
                            // "125" with one decimal becomes 12.5.
                            if (popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 1) {
                                selectValue = Float.valueOf((new StringBuilder(value).insert(value.length() - 1, ".")).toString());
                            } else if (popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 2) {
                                selectValue = Float.valueOf((new StringBuilder(value).insert(value.length() - 2, ".")).toString());
                            } else {
                                selectValue = Float.valueOf(value);
                            }

                            // Done is enabled only if the value passes the range and repeat check
                            // and is not disabled; the range check may also snap the wheels back
                            // into range.
                            if (checkSelectValue(selectValue) && !checkDisableValue(selectValue)) {
                                toolbar_done.setTextColor(Color.parseColor("#0072d8"));
                                toolbar_done.setEnabled(true);
                            } else {
                                toolbar_done.setTextColor(NumberWheelViewPopup.this.getContext().getResources().getColor(R.color.colorGray));
                                toolbar_done.setEnabled(false);
                            }
                        }

                    }
                });


            } else {
                final int finalHii = h;
                wheelViewList.get(h).setOnWheelViewListener(new WheelViewUtils.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        // The same digit-joining and validation as the last wheel's listener,
                        // without the single-list shortcut.
                        itemsArray[itemsArray.length - (wheelViewList.size() - finalHii)] = item;

                        String value = "";
                        for (String index : itemsArray) {
                            value += index;
                        }

                        if (popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 1) {
                            selectValue = Float.valueOf((new StringBuilder(value).insert(value.length() - 1, ".")).toString());
                        } else if (popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 2) {
                            selectValue = Float.valueOf((new StringBuilder(value).insert(value.length() - 2, ".")).toString());
                        } else {
                            selectValue = Float.valueOf(value);
                        }

                        if (checkSelectValue(selectValue) && !checkDisableValue(selectValue)) {
                            toolbar_done.setTextColor(Color.parseColor("#0072d8"));
                            toolbar_done.setEnabled(true);
                        } else {
                            toolbar_done.setTextColor(NumberWheelViewPopup.this.getContext().getResources().getColor(R.color.colorGray));
                            toolbar_done.setEnabled(false);
                        }
                    }
                });
            }
        }
    }

    /**
     * Builds one column's items from its spec. Empty or "0" gives the digits 0 to 9, ".5" gives 0
     * and 5, and any other number N gives 0 to N, so "5" yields six items. A spec that is not a
     * whole number throws NumberFormatException.
     */
    private List<String> createMainData(String itemArray) {
        List<String> items = new ArrayList<String>();

        if (!itemArray.isEmpty() && !itemArray.equals("0")) {
            if (itemArray.equals(".5")) {
                items.add(String.valueOf(0));
                items.add(String.valueOf(5));
            } else {
                for (int i = 0; i <= Integer.parseInt(itemArray); i++) {
                    items.add(String.valueOf(i));
                }
            }
        } else {
            for (int i = 0; i <= 9; i++) {
                items.add(String.valueOf(i));
            }
        }
        return items;
    }

    /**
     * Cancel only dismisses. Done reports the result and then dismisses.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_toolbar_left:
                this.dismiss();
                break;
            case R.id.tv_toolbar_right:
                KLog.e("[tv_toolbar_right][itemsArray][" + itemsArray[0]+"]");
                // Single-list mode returns the raw list string. Multi-wheel mode formats
                // selectValue with the configured decimal places, or with none when isDot is off,
                // so 12.5 with no dot is sent formatted to zero places.
                if (popupProperty.getSingleList()) {
                    KLog.e("[getSingleList][itemsArray][" + itemsArray[0]+"]");
                    callback.onResult(itemsArray[0]);
                } else {
                    KLog.e("[][itemsArray][" + itemsArray[0]+"]");
                    if(popupProperty.getIsDot())
                        callback.onResult(FormatUtils.ValueFormat(Float.valueOf(selectValue),popupProperty.getDecimalPoint()));
                    else
                        callback.onResult(FormatUtils.ValueFormat(Float.valueOf(selectValue),0));
                }
                this.dismiss();
                break;
        }
    }

    /**
     * Returns true without checking anything while the popup is hidden. Once it is shown and
     * isDefault is true, an out-of-range value resets the wheels to the nearest bound through
     * setCurrentValue, and the result is false only when the value equals repeatValue.
     */
    private Boolean checkSelectValue(float selectValue) {

        if (!isShowing()) {
            return true;
        }
        KLog.e("[checkSelectValue][" + selectValue + "]");
        KLog.e("[getUpper][" + popupProperty.getUpper() + "]");
        KLog.e("[getLow][" + popupProperty.getLow() + "]");

        if (isDefault && selectValue > popupProperty.getUpper()) {
            // If the upper bound is itself the repeat value, the wheels go one below it. For
            // example, with upper 100 and repeatValue 100 they are set to 99, or 99.0 with isDot;
            // the low-bound case mirrors this with plus one.
            if (repeatValue == popupProperty.getUpper())
                setCurrentValue(String.valueOf(popupProperty.getIsDot() ? popupProperty.getUpper() - 1 : (Float.valueOf(popupProperty.getUpper()).intValue() - 1)));
            else
                setCurrentValue(String.valueOf(popupProperty.getIsDot() ? popupProperty.getUpper() : Float.valueOf(popupProperty.getUpper()).intValue()));
        } else if (isDefault && selectValue < popupProperty.getLow()) {
            if (repeatValue == popupProperty.getLow())
                setCurrentValue(String.valueOf(popupProperty.getIsDot() ? popupProperty.getLow() + 1 : (Float.valueOf(popupProperty.getLow()).intValue()) + 1));
            else
                setCurrentValue(String.valueOf(popupProperty.getIsDot() ? popupProperty.getLow() : Float.valueOf(popupProperty.getLow()).intValue()));
        }


        // The result depends only on the repeat test, even after clamping, because clamping has
        // already moved the wheels and set the Done state itself.
        return !(repeatValue != -1 && selectValue == repeatValue);
    }

    /**
     * Reports whether selectValue equals any disabled value, comparing floats exactly. It always
     * returns false before the first setCurrentValue finishes and during any call to it.
     */
    private Boolean checkDisableValue(float selectValue) {

        if (!isDefault || disableValues == null)
            return false;

        boolean isHaveDisableValue = false;

        // The loop stops at the first match, so the flag holds true only when a match was found.
        for (float disableValue : disableValues) {
            if (selectValue == disableValue) {
                isHaveDisableValue = true;
            } else {
                isHaveDisableValue = false;
            }

            if (isHaveDisableValue)
                break;
        }

        return isHaveDisableValue;
    }

    /**
     * Slides the panel in vertically from an offset of 500 to 0 over 300 ms.
     */
    @Override
    protected Animation initShowAnimation() {
        return getTranslateVerticalAnimation(500, 0, 300);
    }

    @Override
    public View onCreatePopupView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.popup_wheelview_layout, null);
    }

    /**
     * Reapplies selectValue once the popup is visible, because checkSelectValue skips its checks
     * while the popup is hidden. A value set before showing is then checked against the repeat
     * value.
     */
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        if (EmptyUtils.isNotEmpty(selectValue)) {
            // This only runs when the property has no list. The float is turned back into text,
            // e.g. 12.5 becomes "12.5", and then goes through the normal clamp and layout path.
            if (popupProperty.getList() == null)
                setCurrentValue(Float.toString(selectValue));
        }
    }

    /**
     * The animation from initShowAnimation is applied to this container rather than to the whole
     * popup view.
     */
    @Override
    public View initAnimaView() {
        return findViewById(R.id.ll_wheelView);
    }

    /**
     * No view is given for tap-outside dismissal. Closing goes through the toolbar buttons, which
     * call dismiss().
     */
    @Override
    public View getClickToDismissView() {
        return null;
    }

}
