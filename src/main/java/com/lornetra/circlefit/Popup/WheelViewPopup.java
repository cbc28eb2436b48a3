/*
 * Shows a bottom popup of scroll wheels that picks either one entry from a list or a number digit
 * by digit, and reports the pick as a string through PopupCallback. The constructor builds every
 * view from PopupProperty through initView and then initWheelView. Each wheel's listener writes
 * its item into itemsArray, rebuilds selectValue from all the digits and refreshes the done
 * button. setCurrentValue works the other way: it clamps a value into the property's bounds and
 * turns the wheels to match. showPopupWindow reapplies the stored value after a short delay, and
 * the done button returns itemsArray[0] in list mode or the formatted selectValue in number mode.
 */
package com.lornetra.circlefit.Popup;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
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

/**
 * Wheels sit left to right in ll_wheelViewAll, and wheelViewList and itemsArray keep that same
 * order, so the pick of wheel j is stored at itemsArray[j].
 */
public class WheelViewPopup extends BasePopupWindow implements View.OnClickListener {

    private static final String TAG = "WheelViewPopup";
    private TextView toolbar_cancel, toolbar_title, toolbar_done;
    private LinearLayout ll_wheelViewAll;
    /**
     * Filled by initWheelView in on-screen order and cleared at the start of every rebuild, so it
     * holds only the wheels currently shown.
     */
    private List<WheelViewUtils> wheelViewList = new ArrayList<>();
    private SaveLog saveLog = new SaveLog(WheelViewPopup.class);
    private PopupProperty popupProperty;
    private PopupCallback callback;
    /**
     * Holds one string per wheel. In number mode it is reset to all "0" whenever the wheels are
     * built, and in list mode it is seeded with the first list entry; joined in order, its entries
     * form the digits of selectValue.
     */
    private String[] itemsArray;
    /**
     * Set to true only after setCurrentValue has applied a non-empty value. checkSelectValue
     * clamps out-of-range picks only while this is set, and setCurrentValue clears it on entry, so
     * the clamp it triggers cannot call setCurrentValue again.
     */
    private boolean isDefault = false;
    /**
     * Caller-supplied tag, set by the four-argument constructor or by setTag; the popup itself
     * never reads it.
     */
    private Object object;

    public Object getTag() {
        return this.object;
    }

    public void setTag(Object tag) {
        this.object = tag;
    }

    /**
     * Upper bound from the property, the same bound setCurrentValue and checkSelectValue clamp to.
     */
    public double getMax() {
        return this.popupProperty.getUpper();
    }

    public double getMin() {
        return this.popupProperty.getLow();
    }

    /**
     * Builds the whole view tree inside the constructor, so setTitle and setCurrentValue can be
     * chained right after construction.
     */
    public WheelViewPopup(Activity context, PopupProperty popupProperty, PopupCallback callback) {
        super(context);
        setBlurBackgroundEnable(true);
        this.popupProperty = popupProperty;
        this.callback = callback;
        initData();
    }

    /**
     * Unlike the other constructor, this one keeps the popup open on touches outside it and stores
     * a tag. It also calls updateUnitChang before building, the same call showPopupWindow makes
     * after a rebuild triggered by checkUnitChange.
     */
    public WheelViewPopup(Object object, Activity context, PopupProperty popupProperty, PopupCallback callback) {
        super(context);
        this.setDismissWhenTouchOutside(false);
        setBlurBackgroundEnable(true);
        this.object = object;
        this.popupProperty = popupProperty;
        this.callback = callback;
        this.popupProperty.updateUnitChang();
        initData();
    }


    /**
     * initView must run first, because initWheelView adds views to ll_wheelViewAll and styles
     * toolbar_done.
     */
    private void initData() {
        initView();
        initWheelView();


        // In number mode the done button starts gray and disabled. A wheel selection or a later
        // setCurrentValue turns it blue and enables it again.
        if (this.popupProperty.getSingleList()) {
            toolbar_done.setEnabled(true);
        } else {
            toolbar_done.setTextColor(getContext().getResources().getColor(R.color.colorGray));
            toolbar_done.setEnabled(false);
        }
    }

    @Override
    protected Animation initShowAnimation() {
        return getTranslateVerticalAnimation(500, 0, 300);
    }

    @Override
    public View onCreatePopupView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.popup_wheelview_layout, null);
    }

    @Override
    public View initAnimaView() {
        // The ll_wheelView container is the view the show animation moves.
        return findViewById(R.id.ll_wheelView);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    /**
     * Looks up the toolbar views and routes both cancel and done clicks to onClick, which tells
     * them apart by view id.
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
     * Returns this so calls can chain, for example new
     * WheelViewPopup(...).setTitle(t).setCurrentValue(v).
     */
    public WheelViewPopup setTitle(String title) {
        toolbar_title.setText(title);
        return this;
    }


    /**
     * Lays out one column per wheel and wires the listeners. List mode builds a spacer (weight 1),
     * one wheel (weight 3), an optional unit label (weight 1) and a closing spacer (weight 1).
     * Number mode builds one wheel per getItemsArray entry, and createMainData turns each entry
     * into the digits that column offers.
     */
    private void initWheelView() {
        wheelViewList.clear();
        if (popupProperty.getSingleList()) {
            LinearLayout.LayoutParams llweight1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            LinearLayout.LayoutParams llwightV = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            LinearLayout.LayoutParams llwight = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3);

            LinearLayout margin = new LinearLayout(getContext());
            margin.setLayoutParams(llweight1);
            ll_wheelViewAll.addView(margin);

            llwightV = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // List mode needs a non-empty list, because get(0) seeds the answer before the user
            // scrolls.
            itemsArray = new String[]{popupProperty.getList().get(0)};

            LinearLayout mainView = new LinearLayout(getContext());
            llwight.setMargins(5, 5, 5, 5);
            mainView.setGravity(Gravity.CENTER_VERTICAL);
            mainView.setLayoutParams(llwight);

            WheelViewUtils wheelViewMain = new WheelViewUtils(getContext());
            wheelViewMain.setLayoutParams(llwightV);
            wheelViewMain.setItems(popupProperty.getList());
            wheelViewList.add(wheelViewMain);

            mainView.addView(wheelViewMain);
            ll_wheelViewAll.addView(mainView);

            // The unit label is added only when its text is neither null nor empty; without it the
            // row splits between the wheel and the two spacers as 3:1:1.
            if (popupProperty.getUnitText() != null
                    && !popupProperty.getUnitText().isEmpty()) {
                LinearLayout value = new LinearLayout(getContext());
                value.setLayoutParams(llweight1);
                TextView textView = new TextView(getContext());
                textView.setText(popupProperty.getUnitText());
                textView.setTextSize(20);
                textView.setTextColor(Color.BLACK);
                textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                textView.setLayoutParams(llwightV);
                value.addView(textView);
                ll_wheelViewAll.addView(value);
            }

            margin = new LinearLayout(getContext());
            margin.setLayoutParams(llweight1);
            ll_wheelViewAll.addView(margin);

            // Done is enabled at once, because the seeded first entry is already an answer the
            // done button can return.
            toolbar_done.setTextColor(Color.parseColor("#0072d8"));
            toolbar_done.setEnabled(true);

        } else {
            // Each index lands in one of three cases: the first wheel, a middle wheel, or one of
            // the last two wheels, which can carry the decimal point and the unit column.
            for (int i = 0; i < popupProperty.getItemsArray().length; i++) {
                // The first wheel gets a weight-1 spacer on its left. When there is only one
                // entry, only this case runs, so no unit column is added.
                if (i == 0) {
                    LinearLayout.LayoutParams llweight1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);

                    LinearLayout margin = new LinearLayout(getContext());
                    margin.setLayoutParams(llweight1);
                    ll_wheelViewAll.addView(margin);

                    LinearLayout mainView = new LinearLayout(getContext());
                    LinearLayout.LayoutParams llwight = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    llwight.setMargins(5, 5, 5, 5);
                    mainView.setLayoutParams(llwight);
                    mainView.setGravity(Gravity.CENTER_VERTICAL);
                    WheelViewUtils wheelViewMain = new WheelViewUtils(getContext());
                    wheelViewMain.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    wheelViewMain.setItems(createMainData(popupProperty.getItemsArray()[i]));
                    wheelViewList.add(wheelViewMain);
                    mainView.addView(wheelViewMain);
                    ll_wheelViewAll.addView(mainView);
                } else if (i < (popupProperty.getItemsArray().length - 2)) {
                    LinearLayout mainView = new LinearLayout(getContext());
                    LinearLayout.LayoutParams llweight1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    llweight1.setMargins(5, 5, 5, 5);
                    mainView.setLayoutParams(llweight1);
                    mainView.setGravity(Gravity.CENTER_VERTICAL);
                    WheelViewUtils wheelViewMain = new WheelViewUtils(getContext());
                    wheelViewMain.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    wheelViewMain.setItems(createMainData(popupProperty.getItemsArray()[i]));
                    wheelViewList.add(wheelViewMain);
                    mainView.addView(wheelViewMain);
                    ll_wheelViewAll.addView(mainView);
                } else {
                    // && binds tighter than ||. The "." goes before the second-to-last wheel when
                    // isDot is set and there are two decimals, or before the last wheel whenever
                    // there is one decimal. For example, four entries with two decimals lay out as
                    // wheels 0 1 . 2 3.
                    if (popupProperty.getIsDot() && i == (popupProperty.getItemsArray().length - 2) && popupProperty.getDecimalPoint() == 2
                            || i == (popupProperty.getItemsArray().length - 1) && popupProperty.getDecimalPoint() == 1) {
                        TextView flag = new TextView(getContext());
                        flag.setText(".");
                        flag.setTextSize(30);
                        flag.setGravity(Gravity.CENTER);
                        flag.setLayoutParams(new LinearLayout.LayoutParams(10, LinearLayout.LayoutParams.MATCH_PARENT));
                        ll_wheelViewAll.addView(flag);
                    }

                    LinearLayout.LayoutParams llwight = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    LinearLayout.LayoutParams llwightV = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    LinearLayout mainView = new LinearLayout(getContext());
                    llwight.setMargins(5, 5, 5, 5);
                    mainView.setLayoutParams(llwight);
                    mainView.setGravity(Gravity.CENTER_VERTICAL);

                    WheelViewUtils wheelViewMain = new WheelViewUtils(getContext());
                    llwightV = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    wheelViewMain.setLayoutParams(llwightV);
                    // With isStep, the last wheel offers only 0 and 5, so the fraction moves in
                    // halves.
                    if (i == (popupProperty.getItemsArray().length - 1)) {
                        if (popupProperty.getIsStep()) {
                            wheelViewMain.setItems(createMainData(".5"));
                        } else {
                            wheelViewMain.setItems(createMainData(popupProperty.getItemsArray()[i]));
                        }
                    } else {
                        wheelViewMain.setItems(createMainData(popupProperty.getItemsArray()[i]));
                    }
                    wheelViewList.add(wheelViewMain);
                    mainView.addView(wheelViewMain);
                    ll_wheelViewAll.addView(mainView);
                    // A trailing weight-1 column follows the last wheel. It holds either the unit
                    // label or an empty TextView, so the row keeps the same proportions either
                    // way.
                    if (i == (popupProperty.getItemsArray().length - 1)) {
                        LinearLayout value = new LinearLayout(getContext());
                        LinearLayout.LayoutParams llweight3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);

                        value.setLayoutParams(llweight3);

                        // Only an exactly empty unit text gets the blank filler; this branch does
                        // not test for null.
                        if (!"".equals(popupProperty.getUnitText())) {
                            TextView textView = new TextView(getContext());
                            textView.setText(popupProperty.getUnitText());
                            textView.setTextSize(20);
                            textView.setTextColor(Color.BLACK);
                            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                            textView.setLayoutParams(llwightV);
                            value.addView(textView);
                            ll_wheelViewAll.addView(value);

                        } else {
                            value.setLayoutParams(llweight3);
                            TextView textView = new TextView(getContext());
                            textView.setLayoutParams(llwightV);
                            value.addView(textView);
                            ll_wheelViewAll.addView(value);
                        }
                    }
                }


                // The array is recreated on every pass, so after the loop it holds one "0" per
                // wheel until the listeners or setCurrentValue overwrite those entries.
                itemsArray = new String[popupProperty.getItemsArray().length];
                Arrays.fill(itemsArray, "0");
            }

        }


        // Attaches a listener to each wheel. The last wheel's listener also covers list mode,
        // because list mode has a single wheel, which is therefore both first and last.
        for (int j = 0; j < wheelViewList.size(); j++) {
            /**
             * 指針移動
             */
            if (j == wheelViewList.size() - 1) {
                // Captures the wheel's position so the anonymous listener knows which slot of
                // itemsArray it owns.
                final int minus = j;
                wheelViewList
                        .get(j)
                        .setOnWheelViewListener(
                                new WheelViewUtils.OnWheelViewListener() {
                                    public void onSelected(int selectedIndex, String item) {
                                        // The slot is length - (size - j). Both sizes are equal,
                                        // so this reduces to j; with 3 wheels and j = 1 it gives 3
                                        // - (3 - 1) = 1.
                                        itemsArray[itemsArray.length - (wheelViewList.size() - minus)] = item;
                                        if (popupProperty.getSingleList()) {
                                            if (!toolbar_done.isEnabled()) {
                                                toolbar_done.setTextColor(Color.parseColor("#0072d8"));
                                                toolbar_done.setEnabled(true);
                                            }
                                            // Stores the list pick so showPopupWindow can reapply
                                            // it when the popup is shown again.
                                            selectSignValue = item;
                                        } else {
                                            // Joins the per-wheel digits in order, for example
                                            // "1", "2", "3" giving "123".
                                            String result = "";
                                            for (String data : itemsArray) {
                                                result += data;
                                            }
                                            if (popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 1) {
                                                StringBuilder stringBuilder = new StringBuilder(result);
                                                // With one decimal, the point goes before the last
                                                // character, so "123" becomes "12.3"; the
                                                // two-decimal case below turns "1234" into "12.34".
                                                stringBuilder.insert(result.length() - 1, ".");
                                                selectValue = Float.valueOf(stringBuilder.toString());

                                            } else if (popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 2) {
                                                StringBuilder stringBuilder = new StringBuilder(result);
                                                stringBuilder.insert(result.length() - 2, ".");
                                                selectValue = Float.valueOf(stringBuilder.toString());
                                            } else {
                                                selectValue = Float.valueOf(result);
                                            }
                                            // checkSelectValue returns true on every path, so this
                                            // branch enables done. While the popup is showing and
                                            // isDefault is set, the call can also snap the wheels
                                            // back to a bound.
                                            if (checkSelectValue(selectValue)) {
                                                toolbar_done.setTextColor(Color.parseColor("#0072d8"));
                                                toolbar_done.setEnabled(true);
                                            } else {
                                                toolbar_done.setTextColor(getContext().getResources().getColor(R.color.colorGray));
                                                toolbar_done.setEnabled(false);
                                            }
                                        }
                                    }
                                }
                        );
            } else {
                final int minus = j;
                wheelViewList
                        .get(j)
                        .setOnWheelViewListener(
                                new WheelViewUtils.OnWheelViewListener() {
                                    public void onSelected(int selectedIndex, String item) {
                                        // Same rebuild as in the last wheel's listener, without
                                        // the list-mode branch. Every wheel recomputes the whole
                                        // value, so turning any single digit updates selectValue.
                                        itemsArray[itemsArray.length - (wheelViewList.size() - minus)] = item;
                                        String result = "";
                                        for (String data : itemsArray) {
                                            result += data;
                                        }
                                        if (popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 1) {
                                            StringBuilder stringBuilder = new StringBuilder(result);
                                            stringBuilder.insert(result.length() - 1, ".");
                                            selectValue = Float.valueOf(stringBuilder.toString());

                                        } else if (popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 2) {
                                            StringBuilder stringBuilder = new StringBuilder(result);
                                            stringBuilder.insert(result.length() - 2, ".");
                                            selectValue = Float.valueOf(stringBuilder.toString());
                                        } else {
                                            selectValue = Float.valueOf(result);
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
                        );
            }
        }
    }


    /**
     * Produces the items for one wheel from its property entry.
     */
    private List<String> createMainData(String num) {
        List<String> data = new ArrayList<>();
        // An empty entry or "0" gives the full digit range 0 to 9.
        if (num.isEmpty() || num.equals("0")) {
            for (int i = 0; i <= 9; i++) {
                data.add(String.valueOf(i));
            }
        } else if (num.equals(".5")) {
            data.add(String.valueOf(0));
            data.add(String.valueOf(5));
        } else
            for (int i = 0; i <= Integer.parseInt(num); i++) {
                data.add(String.valueOf(i));
            }
        return data;
    }

    /**
     * Last list-mode pick; it stays null until a list wheel fires its listener.
     */
    private String selectSignValue;

    /**
     * Numeric value built from the wheels or set by setCurrentValue; onClick and showPopupWindow
     * read it.
     */
    private float selectValue;

    @Override
    public void onClick(View v) {
        // Cancel dismisses without calling the callback, so the caller only hears about picks
        // confirmed with done.
        switch (v.getId()) {
            case R.id.tv_toolbar_left:
                dismiss();
                break;
            case R.id.tv_toolbar_right:
                KLog.e("[tv_toolbar_right]" + "[itemsArray]" + "[" + itemsArray[0] + "]");
                // List mode returns itemsArray[0], which both the wheel listener and
                // setCurrentValue keep current.
                if (popupProperty.getSingleList()) {
                    KLog.e("[getSingleList]" + "[itemsArray]" + "[" + selectSignValue + "]");
                    callback.onResult(itemsArray[0]);
                } else {
                    KLog.e("[]" + "[itemsArray]" + "[" + itemsArray[0] + "]");
                    // Number mode formats selectValue to the property's decimal count, or to zero
                    // decimals when there is no dot.
                    if (popupProperty.getIsDot()) {
                        callback.onResult(FormatUtils.ValueFormat(selectValue, popupProperty.getDecimalPoint()));
                    } else {
                        callback.onResult(FormatUtils.ValueFormat(selectValue, 0));
                    }
                }
                dismiss();
                break;


        }
    }


    /**
     * Turns a value string into wheel positions and returns this for chaining. Number mode clamps
     * the value to [low, upper], snaps it to .0 or .5 when isStep is set, and then fills the
     * wheels by one of several layouts.
     */
    public WheelViewPopup setCurrentValue(String currentValue) {
        isDefault = false;
        // An empty value leaves the wheels and isDefault untouched, so later picks are not
        // clamped.
        if (EmptyUtils.isEmpty(currentValue)) {
            return this;
        }

        if (popupProperty.getSingleList()) {
            // A value that fails to parse is printed and ignored, and selectValue keeps its
            // previous value.
            if (popupProperty.getIsDot()) {
                try {
                    selectValue = Float.parseFloat(currentValue);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // This call passes the list index directly, with no minus one; a value missing from
            // the list gives indexOf -1.
            wheelViewList.get(0).setSelection(popupProperty.getList().indexOf(currentValue));
            KLog.e("[setCurrentValue][" + currentValue + "]");
            itemsArray[0] = currentValue;
        } else {
            // Clamps with min and then max. With bounds 30 to 250, "300" becomes "250.0" and "10"
            // becomes "30.0"; a non-numeric value throws NumberFormatException here.
            currentValue = String.valueOf(Math.max(Float.valueOf(String.valueOf(Math.min(Float.valueOf(currentValue), popupProperty.getUpper()))), popupProperty.getLow()));
            KLog.e("[setCurrentValue][popupProperty][" + popupProperty.toString() + "]");
            selectValue = Float.parseFloat(currentValue);
            // isDefault is false at this point, so the check only decides the button colour and
            // never recurses.
            if (checkSelectValue(selectValue)
                    ) {
                toolbar_done.setTextColor(Color.parseColor("#0072d8"));
                toolbar_done.setEnabled(true);
            } else {
                toolbar_done.setTextColor(getContext().getResources().getColor(R.color.colorGray));
                toolbar_done.setEnabled(false);
            }

            // The check looks for the substrings ".0" and ".5". With isStep, "72.3" becomes
            // "72.0", "72" becomes "72.0" and "72.5" is kept.
            if (popupProperty.getIsStep() && !currentValue.contains(".0") && !currentValue.contains(".5")) {
                if (currentValue.contains(".")) {
                    currentValue = currentValue.substring(0, currentValue.indexOf(".")) + ".0";
                } else {
                    currentValue += ".0";
                }
            }

            String result = "";
            if (currentValue.contains(".")) {
                currentValue = FormatUtils.ValueFormat(currentValue, popupProperty.getDecimalPoint());
            }

            // Two decimals: the integer digits go right to left into wheels size-3 down to 0, and
            // any extra leading wheels are set to 0. For "12.34" on four wheels, wheel 1 gets 2,
            // wheel 0 gets 1, wheel 2 gets 3 and wheel 3 gets 4.
            if (currentValue.contains(".") && popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 2) {
                saveLog.d("[IsDot][" + popupProperty.getIsDot() + "]" + "[getDecimalPoint() == 2]");
                String wholeNumber = currentValue.substring(0, currentValue.indexOf("."));

                for (int i = 0; i < wheelViewList.size() - 2; i++) {
                    WheelViewUtils wheelViewMain = wheelViewList.get(wheelViewList.size() - (i + 3));
                    if (i > wholeNumber.length() - 1) {
                        wheelViewMain.setSelection(0);
                    } else {
                        // The integer wheels receive the digit's item index minus one, while the
                        // two fraction wheels below receive the parsed digit itself.
                        wheelViewMain.setSelection(wheelViewMain.getItems().indexOf(String.valueOf(wholeNumber.charAt(wholeNumber.length() - (i + 1)))) - 1);
                    }
                }
                wheelViewList.get(wheelViewList.size() - 2).setSelection(Integer.parseInt(String.valueOf(currentValue.substring(currentValue.indexOf(".")).charAt(1))));
                wheelViewList.get(wheelViewList.size() - 1).setSelection(Integer.parseInt(String.valueOf(currentValue.substring(currentValue.indexOf(".")).charAt(2))));
            } else if (currentValue.contains(".") && popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 1) {
                saveLog.d("[IsDot][" + popupProperty.getIsDot() + "]" + "[getDecimalPoint() == 1]");
                String wholeNumber = currentValue.substring(0, currentValue.indexOf("."));
                for (int i = 0; i < wheelViewList.size() - 1; i++) {
                    WheelViewUtils wheelViewMain = wheelViewList.get(wheelViewList.size() - (i + 2));
                    if (i > wholeNumber.length() - 1) {
                        wheelViewMain.setSelection(0);
                    } else {
                        wheelViewMain.setSelection(wheelViewMain.getItems().indexOf(String.valueOf(wholeNumber.charAt(wholeNumber.length() - (i + 1)))) - 1);
                    }
                }
                saveLog.d("[CurrentValue][" + currentValue + "]");
                WheelViewUtils wheelViewMain = wheelViewList.get(wheelViewList.size() - 1);
                wheelViewMain.setSelection(wheelViewMain.getItems().indexOf(String.valueOf(currentValue.substring(currentValue.indexOf(".")).charAt(1))) - 1);
            } else if (currentValue.contains(".") && popupProperty.getIsDot()) {
                saveLog.d("[IsDot][" + popupProperty.getIsDot() + "]" + "[contains(.)][" + currentValue.contains(".") + "]");

                String wholeNumber = currentValue.substring(0, currentValue.indexOf("."));

                for (int i = 0; i < wheelViewList.size() - 1; i++) {
                    WheelViewUtils wheelViewMain = wheelViewList.get(wheelViewList.size() - (i + 2));
                    if (i > wholeNumber.length() - 1) {
                        wheelViewMain.setSelection(0);
                    } else {
                        wheelViewMain.setSelection(wheelViewMain.getItems().indexOf(String.valueOf(wholeNumber.charAt(wholeNumber.length() - (i + 1)))) - 1);
                    }
                }
                WheelViewUtils wheelViewMain = wheelViewList.get(wheelViewList.size() - 1);
                int index = wheelViewMain.getItems().indexOf(String.valueOf(currentValue.substring(currentValue.indexOf(".")).charAt(1)));
                wheelViewList.get(wheelViewList.size() - 1).setSelection(index - 1);
            } else if (popupProperty.getIsDot()) {
                saveLog.d("[IsDot][" + popupProperty.getIsDot() + "]");
                if (popupProperty.getIsDot()) {
                    currentValue = currentValue.replace(".", "");
                }
                for (int i = 0; i < currentValue.length(); i++) {
                    WheelViewUtils wheelViewMain = wheelViewList.get(i);
                    wheelViewMain.setSelection(wheelViewMain.getItems().indexOf(String.valueOf(currentValue.charAt(i))) - 1);
                }
            } else {
                // Without a dot, the fraction is dropped and the digits fill the wheels right to
                // left. "75.0" on three wheels sets wheel 2 to 5, wheel 1 to 7 and wheel 0 to 0.
                if (!popupProperty.getIsDot() && currentValue.contains(".")) {
                    currentValue = String.valueOf(Integer.parseInt(currentValue.substring(0, currentValue.indexOf("."))));
                }
                for (int i = 0; i < wheelViewList.size(); i++) {
                    WheelViewUtils wheelViewMain = wheelViewList.get(wheelViewList.size() - (i + 1));
                    if (i > currentValue.length() - 1) {
                        wheelViewMain.setSelection(0);
                    } else {
                        wheelViewMain.setSelection(wheelViewMain.getItems().indexOf(String.valueOf(currentValue.charAt(currentValue.length() - (i + 1)))) - 1);
                    }
                }
            }

            for (String data : itemsArray) {
                result += data;
            }
        }

        // Marks a value as applied, which lets checkSelectValue clamp later out-of-range picks.
        isDefault = true;
        return this;
    }


    /**
     * Returns true on every path. When the popup is not showing, it returns at once without
     * clamping. When it is showing and isDefault is set, a value outside the bounds calls
     * setCurrentValue with that bound, passed as a whole number when there is no dot (for example
     * 250.0 becomes "250"), which turns the wheels back into range.
     */
    private Boolean checkSelectValue(float selectValue) {
        if (!isShowing()) {
            return true;
        } else if (isDefault && selectValue > popupProperty.getUpper()) {
            setCurrentValue(String.valueOf(popupProperty.getIsDot() ? popupProperty.getUpper() : Float.valueOf(popupProperty.getUpper()).intValue()));
        } else if (isDefault && selectValue < popupProperty.getLow()) {
            setCurrentValue(String.valueOf(popupProperty.getIsDot() ? popupProperty.getLow() : Float.valueOf(popupProperty.getLow()).intValue()));
        }
        return true;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // initWheelView only adds views, so the old columns are removed first. After the rebuild,
        // the last list pick is reapplied and the unit state is updated.
        if (popupProperty.checkUnitChange()) {
            ll_wheelViewAll.removeAllViews();
            initWheelView();
            setCurrentValue(selectSignValue);
            popupProperty.updateUnitChang();
        }
        // A single 100 ms timer runs onFinish after the show call has returned, when isShowing()
        // is true, so the setCurrentValue call there can clamp through checkSelectValue.
        new CountDownTimer(100, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (popupProperty.getSingleList()) {
                    setCurrentValue(selectSignValue);
                } else {
                    if (popupProperty.getIsDot()) {
                        // Both branches pass the same string; Float.toString gives, for example,
                        // "12.3" for 12.3f, which setCurrentValue then lays out digit by digit.
                        setCurrentValue(Float.toString(selectValue));
                    } else {
                        setCurrentValue(Float.toString(selectValue));
                    }

                }

            }
        }.start();
    }


}
