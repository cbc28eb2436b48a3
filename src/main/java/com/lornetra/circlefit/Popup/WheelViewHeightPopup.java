/*
 * Shows a popup with two wheels for picking a height, feet from 4 to 7 on the second wheel and
 * inches from 0 to 11 on the first, and hands the choice back as "feet.inches" text with the
 * inches in two digits. The constructor builds the views through initView, fills both wheels and
 * selects their first items. setCurrentValue preselects the wheels from either "feet.inches" text
 * or a centimetre number. Each wheel listener writes its item into the shared itemsArray, joins
 * the slots, inserts a decimal point and stores the result in selectValue, then calls
 * checkSelectValue, which pulls out-of-range values back to the PopupProperty limits once a preset
 * is active. Done passes selectValue to the callback and dismisses; cancel only dismisses.
 */
package com.lornetra.circlefit.Popup;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.PopupCallback;
import com.lornetra.circlefit.PopupProperty;
import com.lornetra.circlefit.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import razerdp.basepopup.BasePopupWindow;

public class WheelViewHeightPopup extends BasePopupWindow implements View.OnClickListener {
    private static final String TAG = "WheelViewPopup";
    private TextView toolbar_cancel, toolbar_title, toolbar_done;
    private TextView unit_wheelView1, unit_wheelView2;
    private LinearLayout ll_wheelView1, ll_wheelView2, ll_wheelView3, ll_wheelView4, ll_wheelView5, ll_wheelView6;
    /**
     * Index i holds ll_wheelView(i+1), in the same order as wheelViewList.
     */
    private List<LinearLayout> llList = new ArrayList<>();
    private WheelViewUtils wheelView1, wheelView2, wheelView3, wheelView4, wheelView5, wheelView6;
    /**
     * Index 0 is wheelView1 (inches) and index 1 is wheelView2 (feet); the constructor and
     * setCurrentValue address the wheels by these indexes.
     */
    private List<WheelViewUtils> wheelViewList = new ArrayList<>();
    /**
     * Built once and cached, so the indexOf lookups in setCurrentValue search the same unpadded
     * items the wheels were given.
     */
    private List<String> MainDataList,SubDataList;

    private String itemsArray[];
    /**
     * Tells the feet listener whether the inch slot holds two characters, and so whether the point
     * goes before the last two characters or the last one.
     */
    private Boolean isDoubleFloat = false;
    private PopupProperty popupProperty = new PopupProperty();
    /**
     * Last composed value, e.g. 5.07 for 5 ft 7 in; onClick formats it for the callback.
     */
    private float selectValue;
    private PopupCallback callback;
    /**
     * True only after setCurrentValue got a non-empty value; until then checkSelectValue never
     * clamps.
     */
    private boolean isDefault = false;
    public WheelViewHeightPopup(Activity context, PopupProperty popupProperty, PopupCallback callback) {
        super(context);
        setBlurBackgroundEnable(true);
        this.popupProperty = popupProperty;
        this.callback = callback;
        // initView must run first, because the unit labels, layout list and wheel list used below
        // are all filled in there.
        initView();

        // The second wheel carries feet and the first carries inches, so the labels are assigned
        // crosswise to their numbering.
        unit_wheelView2.setText(context.getResources().getString(R.string.Unit_ft));
        unit_wheelView1.setText(context.getResources().getString(R.string.Unit_inch));

        unit_wheelView2.setVisibility(View.VISIBLE);
        unit_wheelView2.setTextColor(Color.BLACK);

        unit_wheelView1.setVisibility(View.VISIBLE);
        unit_wheelView1.setTextColor(Color.BLACK);

        {
            // The constructor makes the first two of the six containers visible, one per wheel the
            // height picker uses.
            llList.get(0).setVisibility(View.VISIBLE);
            llList.get(1).setVisibility(View.VISIBLE);
        }

        {
            // wheelView2 receives feet "4" to "7" and wheelView1 receives inches "0" to "11".
            wheelViewList.get(1).setItems(createMainData());
            wheelViewList.get(0).setItems(createSubData());
        }


        // Slot 0 holds the feet and slot 1 the inches. Listeners write from the end of the array
        // and join the slots into one string. The defaults are the first item of each list, with
        // the inches padded to two digits, and both wheels are moved to them.
        itemsArray = new String[2];
        {
            // createSubData().get(0) is "0", so the inch slot starts as "00" and the feet slot as
            // "4"; joined they give "400", which is 4 ft 0 in.
            itemsArray[1] = "0" + createSubData().get(0);
            itemsArray[0] = createMainData().get(0);
        }
        // The inch slot already holds two characters, so the feet listener must insert the point
        // before the last two.
        isDoubleFloat = true;
        // Index 0 on each wheel matches the items just written into itemsArray.
        wheelViewList.get(1).setSelection(0);
        wheelViewList.get(0).setSelection(0);
    }

    private void initView() {
        toolbar_cancel = (TextView) findViewById(R.id.tv_toolbar_left);
        toolbar_title = (TextView) findViewById(R.id.tv_toolbar_title);
        toolbar_done = (TextView) findViewById(R.id.tv_toolbar_right);

        wheelView1 = (WheelViewUtils) findViewById(R.id.wheelView1);
        wheelView2 = (WheelViewUtils) findViewById(R.id.wheelView2);
        wheelView3 = (WheelViewUtils) findViewById(R.id.wheelView3);
        wheelView4 = (WheelViewUtils) findViewById(R.id.wheelView4);
        wheelView5 = (WheelViewUtils) findViewById(R.id.wheelView5);
        wheelView6 = (WheelViewUtils) findViewById(R.id.wheelView6);

        ll_wheelView1 = (LinearLayout) findViewById(R.id.ll_wheelView1);
        ll_wheelView2 = (LinearLayout) findViewById(R.id.ll_wheelView2);
        ll_wheelView3 = (LinearLayout) findViewById(R.id.ll_wheelView3);
        ll_wheelView4 = (LinearLayout) findViewById(R.id.ll_wheelView4);
        ll_wheelView5 = (LinearLayout) findViewById(R.id.ll_wheelView5);
        ll_wheelView6 = (LinearLayout) findViewById(R.id.ll_wheelView6);

        unit_wheelView1 = (TextView) findViewById(R.id.unit_wheelView1);
        unit_wheelView2 = (TextView) findViewById(R.id.unit_wheelView2);

        llList.add(ll_wheelView1);
        llList.add(ll_wheelView2);
        llList.add(ll_wheelView3);
        llList.add(ll_wheelView4);
        llList.add(ll_wheelView5);
        llList.add(ll_wheelView6);

        wheelViewList.add(wheelView1);
        wheelViewList.add(wheelView2);
        wheelViewList.add(wheelView3);
        wheelViewList.add(wheelView4);
        wheelViewList.add(wheelView5);
        wheelViewList.add(wheelView6);

        toolbar_done.setTextColor(getContext().getResources().getColor(R.color.colorGray));
        initWheelView();

        bindEvent();
    }

    public WheelViewHeightPopup setCurrentValue(String value) {
        // Clearing the flag first stops checkSelectValue from clamping while this method runs, so
        // the nested setCurrentValue call it can make does not loop back.
        isDefault = false;
        // A null or empty value leaves the wheels unchanged and isDefault false.
        if (value != null && !value.isEmpty()) {
            String item_m = "", item_i = "";

            if (value.contains(".")) {
                selectValue = Float.parseFloat(value);

                // For "5.07" the split gives "5" and "07"; Integer.parseInt then turns "07" into
                // "7", matching the unpadded items in the inch list.
                String array[] = value.split("\\.");

                item_m = String.valueOf(Integer.parseInt(array[0]));
                item_i = String.valueOf(Integer.parseInt(array[1]));
            } else {
                // a value without a dot is in centimetres; convert it to feet and inches
                int data_i = (int) Float.parseFloat(value);

                // Worked example for 170 cm: 170 / 2.54 = 66.93 in, which rounds to 67, and
                // 67 in is 5 ft 7 in.
                float i = data_i / 2.54F;

                int m = Math.round(i) / 12;

                int resultData2 = Math.round(i) % 12;


                // %02d pads the inches, so 5 ft 7 in becomes "5.07" and parses to 5.07; Math.min
                // keeps the inch part at 11 or below.
                selectValue = Float.parseFloat(m + "." + String.format(Locale.US, "%02d", Math.min(resultData2, 11)));

                item_m = String.valueOf(m);
                item_i = String.valueOf(resultData2);
            }


            // The wheels are moved by looking up the text items in the cached lists.
            wheelViewList.get(1).setSelection(createMainData().indexOf(item_m));
            // Dot input such as "5.12" yields "12", which is not among the items "0" to "11", so
            // it is moved to 11 before the lookup.
            if(item_i.equals("12"))
            {
                item_i ="11";
            }
            wheelViewList.get(0).setSelection(createSubData().indexOf(item_i));

            // Re-pads the inches to rebuild the displayed value, e.g. "5" and "7" give "5.07".
            String finalCheckValue = item_m + "." + (item_i.length() < 2 ? "0" + item_i : item_i);

            // isDefault is still false at this point, so checkSelectValue returns true without
            // clamping and done is enabled.
            if (checkSelectValue(Float.valueOf(finalCheckValue))) {
                toolbar_done.setTextColor(Color.parseColor("#0072d8"));
                toolbar_done.setEnabled(true);
            } else {
                toolbar_done.setTextColor(getContext().getResources().getColor(R.color.colorGray));
                toolbar_done.setEnabled(false);
            }

            // From now on, values composed by the wheel listeners are clamped to the property
            // limits.
            isDefault = true;
        }

        return this;
    }

    /**
     * Returns this so it can be chained with setCurrentValue.
     */
    public WheelViewHeightPopup setTitle(String title) {
        toolbar_title.setText(title);
        return this;
    }

    /**
     * Every listener follows the same steps: write its item into a slot counted from the end of
     * itemsArray, join all slots into one string, insert a decimal point, parse it into
     * selectValue and update the done button from checkSelectValue.
     */
    private void initWheelView() {
        wheelView6.setOnWheelViewListener(new WheelViewUtils.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                itemsArray[itemsArray.length - 6] = item;

                String total = "";
                for (String s :
                        itemsArray) {
                    total += s;
                }

                // getIsDot decides whether a point goes before the last character; for example
                // "123" becomes "12.3".
                if (popupProperty.getIsDot()) {
                    StringBuilder stringBuilder = new StringBuilder(total);
                    stringBuilder.insert(total.length() - 1, ".");

                    selectValue = Float.valueOf(stringBuilder.toString());
                } else {
                    selectValue = Float.valueOf(total);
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

        wheelView5.setOnWheelViewListener(new WheelViewUtils.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                itemsArray[itemsArray.length - 5] = item;

                String total = "";
                for (String s :
                        itemsArray) {
                    total += s;
                }

                if (popupProperty.getIsDot()) {
                    StringBuilder stringBuilder = new StringBuilder(total);


                    stringBuilder.insert(total.length() - 1, ".");

                    selectValue = Float.valueOf(stringBuilder.toString());
                } else {
                    selectValue = Float.valueOf(total);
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

        wheelView4.setOnWheelViewListener(new WheelViewUtils.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                itemsArray[itemsArray.length - 4] = item;

                String total = "";
                for (String s :
                        itemsArray) {
                    total += s;
                }

                if (popupProperty.getIsDot()) {
                    StringBuilder stringBuilder = new StringBuilder(total);


                    stringBuilder.insert(total.length() - 1, ".");

                    selectValue = Float.valueOf(stringBuilder.toString());
                } else {
                    selectValue = Float.valueOf(total);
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

        wheelView3.setOnWheelViewListener(new WheelViewUtils.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                itemsArray[itemsArray.length - 3] = item;

                String total = "";
                for (String s :
                        itemsArray) {
                    total += s;
                }


                StringBuilder stringBuilder = new StringBuilder(total);
                // This wheel always puts two digits after the point; for example "1234" becomes
                // "12.34".
                stringBuilder.insert(total.length() - 2, ".");

                selectValue = Float.valueOf(stringBuilder.toString());

                if (checkSelectValue(selectValue)) {
                    toolbar_done.setTextColor(Color.parseColor("#0072d8"));
                    toolbar_done.setEnabled(true);
                } else {
                    toolbar_done.setTextColor(getContext().getResources().getColor(R.color.colorGray));
                    toolbar_done.setEnabled(false);
                }
            }
        });

        wheelView2.setOnWheelViewListener(new WheelViewUtils.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                itemsArray[itemsArray.length - 2] = item;


                String total = "";
                for (String s :
                        itemsArray) {
                    total += s;
                }

                // For 5 ft and slot "07" the joined text is "507", and inserting before the last
                // two characters gives "5.07".
                if (isDoubleFloat) {
                    StringBuilder stringBuilder = new StringBuilder(total);
                    stringBuilder.insert(total.length() - 2, ".");

                    selectValue = Float.valueOf(stringBuilder.toString());
                } else {
                    StringBuilder stringBuilder = new StringBuilder(total);
                    stringBuilder.insert(total.length() - 1, ".");

                    selectValue = Float.valueOf(stringBuilder.toString());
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

        wheelView1.setOnWheelViewListener(new WheelViewUtils.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Pads single-digit inches, e.g. "7" to "07", so the inch slot has the same width
                // as the defaults and setCurrentValue.
                item = item.length() < 2 ? "0" + item : item;

                itemsArray[itemsArray.length - 1] = item;

                // In single-list mode the point is not inserted and selectValue is left unchanged;
                // the listener only makes sure done is enabled.
                if (popupProperty.getSingleList()) {
                    if (!toolbar_done.isEnabled()) {
                        toolbar_done.setTextColor(Color.parseColor("#0072d8"));
                        toolbar_done.setEnabled(true);
                    }
                } else {
                    String total = "";
                    for (String s :
                            itemsArray) {
                        total += s;
                    }

                    if (item.length() > 1) {
                        // Records the two-character inch slot so a later feet selection places the
                        // point the same way, e.g. "507" to "5.07".
                        isDoubleFloat = true;
                        StringBuilder stringBuilder = new StringBuilder(total);
                        stringBuilder.insert(total.length() - 2, ".");

                        selectValue = Float.valueOf(stringBuilder.toString());
                    } else {
                        isDoubleFloat = false;
                        StringBuilder stringBuilder = new StringBuilder(total);
                        stringBuilder.insert(total.length() - 1, ".");

                        selectValue = Float.valueOf(stringBuilder.toString());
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

    }

    /**
     * Feet items "4" to "7", created on the first call and reused afterwards.
     */
    private List<String> createMainData() {
        if (MainDataList == null) {
            MainDataList = new ArrayList<>();
            for (int i = 4; i <= 7; i++) {
                MainDataList.add(String.valueOf(i));
            }
        }
        return MainDataList;
    }
    /**
     * Inch items "0" to "11", without padding, created once.
     */
    private List<String> createSubData() {
        if (SubDataList == null) {
            SubDataList = new ArrayList<>();
            for (int i = 0; i <= 11; i++) {
                SubDataList.add(String.valueOf(i));
            }
        }
        return SubDataList;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_toolbar_right:
                // Locale.US keeps a dot as the decimal separator on every device; 5.07 is sent as
                // "5.07".
                callback.onResult(String.format(Locale.US, "%.2f", selectValue));
                dismiss();

                break;
            case R.id.tv_toolbar_left:
                // Cancel closes the popup without calling the callback.
                dismiss();
                break;
        }
    }

    /**
     * Returns true on every path, so callers always enable done; its effect lies in clamping once
     * a preset is active.
     */
    private Boolean checkSelectValue(float value) {
        // Nothing is clamped while the popup is hidden, for example when setCurrentValue is called
        // before the popup is shown.
        if (!isShowing()) {
            return true;
        }

        if (isDefault && value > popupProperty.getUpper()) {
            // The limit is passed as text, so setCurrentValue parses it again: with a dot it is
            // read as feet.inches and without one as centimetres. That call also resets the wheels
            // and isDefault.
            setCurrentValue(String.valueOf(popupProperty.getUpper()));
        } else if (isDefault && value < popupProperty.getLow()) {
            setCurrentValue(String.valueOf(popupProperty.getLow()));
        }
        return true;
    }

    @Override
    protected Animation initShowAnimation() {
        // Vertical translate animation supplied by the base class, played on the view returned by
        // initAnimaView.
        return getTranslateVerticalAnimation(500, 0, 300);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        // Inflates the height layout without a parent; findViewById in initView looks up views
        // inside it.
        return LayoutInflater.from(getContext()).inflate(R.layout.popup_wheelview_height_layout, null);
    }

    @Override
    public View initAnimaView() {
        // The container that the show animation runs on.
        return findViewById(R.id.ll_wheelView);
    }

    /**
     * Both toolbar buttons route to onClick, which tells them apart by view id.
     */
    private void bindEvent() {
        toolbar_cancel.setOnClickListener(this);
        toolbar_done.setOnClickListener(this);
    }
}
