/*
 * Shows a popup of up to three two-digit wheels for picking a colon-separated duration, and
 * returns it as a string such as "00:05:30" through PopupCallback. The constructor sizes the
 * visible wheels from popupProperty's items array, filling wheel1 from the last entry, so wheel1
 * is the rightmost field. Each wheel listener writes its item into itemsArray, rebuilds
 * selectValue and runs checkSelectValue. Once setCurrentValue has run and the popup is showing,
 * checkSelectValue moves any value under one minute back to 00:01:00. Done stays disabled until
 * the first selection and then hands selectValue to the callback.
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
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.socks.library.KLog;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import razerdp.basepopup.BasePopupWindow;

public class DurationPopup extends BasePopupWindow implements View.OnClickListener {
    private static final String TAG = "DurationPopup";
    /**
     * US number format, cast below to DecimalFormat with pattern "00" so that checkSelectValue
     * pads each part to two digits, e.g. 5 becomes "05".
     */
    NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
    /**
     * Parses the "1:00" one-minute threshold that checkSelectValue compares against.
     */
    SimpleDateFormat minDateFormat = new SimpleDateFormat("m:ss", Locale.US);
    private TextView toolbar_cancel;
    private TextView toolbar_title;
    private TextView toolbar_done;
    private WheelViewUtils wheelView1;
    private WheelViewUtils wheelView2;
    private WheelViewUtils wheelView3;
    private LinearLayout ll_wheelView1;
    private LinearLayout ll_wheelView2;
    private LinearLayout ll_wheelView3;
    private TextView unit_wheelView1;
    private TextView unit_wheelView2;
    /**
     * Index 0 holds wheel1's row and index 2 holds wheel3's row; the constructor and
     * setCurrentValue rely on this order.
     */
    private List<LinearLayout> llList = new ArrayList<>();
    private List<WheelViewUtils> wheelViewList = new ArrayList<>();
    private PopupProperty popupProperty = new PopupProperty();
    private String selectValue;
    private PopupCallback callback;
    /**
     * Gate for the one-minute reset in checkSelectValue; it stays false until setCurrentValue
     * first finishes, and setCurrentValue clears it again while it runs so that its own selections
     * are not reset.
     */
    private boolean isDefault = false;
    DecimalFormat decimalFormat;
    /**
     * Selected value per field in left-to-right order, each starting as "0"; wheel1 writes the
     * last slot, wheel2 the one before it and wheel3 the one before that.
     */
    private String[] itemsArray;

    public DurationPopup(Activity context, PopupProperty popupProperty, PopupCallback callback) {
        super(context);
        decimalFormat= (DecimalFormat) nf;
        decimalFormat.applyPattern("00");
        setBlurBackgroundEnable(true);
        this.popupProperty = popupProperty;
        this.callback = callback;
        // initView must run first because initWheelView, bindEvent and the lines below use the
        // views it finds.
        initView();
        initWheelView();
        bindEvent();
        unit_wheelView1.setText(":");
        unit_wheelView2.setText(":");
        // Pass i fills wheel i+1 from the array read backwards, so {"23","59","59"} gives wheel3
        // items 00..23 and wheel2 and wheel1 items 00..59; one row is made visible per array
        // entry.
        for (int i = 0; i < popupProperty.getItemsArray().length; i++) {
            llList.get(i).setVisibility(View.VISIBLE);
            wheelViewList.get(i).setItems(createMainData(popupProperty.getItemsArray()[popupProperty.getItemsArray().length - (i + 1)]));
        }
        // Sized to the number of visible wheels so that the listeners' length-1, length-2 and
        // length-3 slots line up with wheel1, wheel2 and wheel3.
        itemsArray = new String[popupProperty.getItemsArray().length];
        Arrays.fill(itemsArray, "0");
        toolbar_done.setTextColor(getContext().getResources().getColor(R.color.colorGray));
        // Disabled until a wheel listener has built selectValue, so done cannot hand over a null
        // value.
        toolbar_done.setEnabled(false);
    }


    private void initView() {
        toolbar_cancel = (TextView) findViewById(R.id.tv_toolbar_left);
        toolbar_title = (TextView) findViewById(R.id.tv_toolbar_title);
        toolbar_done = (TextView) findViewById(R.id.tv_toolbar_right);
        wheelView1 = (WheelViewUtils) findViewById(R.id.wheelView1);
        wheelView2 = (WheelViewUtils) findViewById(R.id.wheelView2);
        wheelView3 = (WheelViewUtils) findViewById(R.id.wheelView3);
        ll_wheelView1 = (LinearLayout) findViewById(R.id.ll_wheelView1);
        ll_wheelView2 = (LinearLayout) findViewById(R.id.ll_wheelView2);
        ll_wheelView3 = (LinearLayout) findViewById(R.id.ll_wheelView3);
        unit_wheelView1 = (TextView) findViewById(R.id.unit_wheelView1);
        unit_wheelView2 = (TextView) findViewById(R.id.unit_wheelView2);

        llList.add(ll_wheelView1);
        llList.add(ll_wheelView2);
        llList.add(ll_wheelView3);
        wheelViewList.add(wheelView1);
        wheelViewList.add(wheelView2);
        wheelViewList.add(wheelView3);

    }

    /**
     * Parts must match the two-digit wheel items exactly, e.g. "05" not "5". With one part per
     * field, the first part goes to the leftmost visible wheel and the last to wheel1.
     */
    public DurationPopup setCurrentValue(String currentValue) {
        isDefault = false;
        KLog.e("[setCurrentValue][" + currentValue + "]");
        String[] split = currentValue.split(":");
        if (!currentValue.isEmpty()) {
            for (int i = 0; i < split.length; i++) {
                // Counts from the right so the last part lands on wheel1; with three fields,
                // "01:30:00" puts "01" on wheel3, "30" on wheel2 and "00" on wheel1. Taking the
                // larger of the two lengths lets a string with more parts than fields reach
                // further wheels.
                WheelViewUtils wheelViewUtils = wheelViewList.get(Math.max(itemsArray.length, split.length) - (i + 1));
                // indexOf returns -1 when the part is absent, e.g. "5" instead of "05"; the
                // selection passed on is that index minus one.
                wheelViewUtils.setSelection(wheelViewUtils.getItems().indexOf(split[i].trim()) - 1);
            }
        }
        isDefault = true;
        return this;
    }

    public DurationPopup setTitle(String title) {
        toolbar_title.setText(title);
        return this;
    }

    private void initWheelView() {
        wheelView3.setOnWheelViewListener(new WheelViewUtils.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Same steps as the other two listeners, differing only in the slot written:
                // itemsArray is joined as two-digit parts, so {"0","5","7"} gives "00:05:07" once
                // the trailing colon is cut.
                itemsArray[itemsArray.length - 3] = item;
                String data = "";
                for (String it : itemsArray) {
                    data += (String.format(Locale.US,"%02d",Integer.parseInt(it))) + ":";
                }
                selectValue = data.substring(0, data.lastIndexOf(":"));
                // checkSelectValue returns true on every path that completes, so any selection
                // enables done.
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
                String data = "";
                for (String it : itemsArray) {
                    data += (String.format(Locale.US,"%02d",Integer.parseInt(it))) + ":";
                }
                selectValue = data.substring(0, data.lastIndexOf(":"));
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
                itemsArray[itemsArray.length - 1] = item;
                String data = "";
                for (String it : itemsArray) {
                    data += (String.format(Locale.US,"%02d",Integer.parseInt(it))) + ":";
                }
                selectValue = data.substring(0, data.lastIndexOf(":"));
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

    private Boolean checkSelectValue(String selectValue) {
        // Selections made before the popup is showing skip the minimum check.
        if (!isShowing()) return true;
        String[] split = selectValue.split(":");
        String newValue = "";
        for (String s:split){
            newValue=newValue+decimalFormat.format(Integer.parseInt(s))+":";
        }
        // Strips the trailing colon that the loop leaves behind.
        newValue=newValue.substring(0,newValue.length()-1);
        KLog.e("[checkSelectValue][selectValue][" + newValue + "]");
        // The pattern is chosen by CalendarUtils from the reformatted string; both sides of the
        // comparison below are millisecond times parsed by SimpleDateFormat.
        SimpleDateFormat sdf = new SimpleDateFormat(CalendarUtils.getMatchTimeFormat(newValue), Locale.US);
        try {
            KLog.e("[checkSelectValue][" + CalendarUtils.getMatchTimeFormat(newValue) + "][CurrentDateFormat.parse(selectValue).getTime()][" + sdf.parse(newValue).getTime() + "]");
            KLog.e("[checkSelectValue][minDateFormat.parse(\"1:00\").getTime()][" + minDateFormat.parse("1:00").getTime() + "]");
            // A value under one minute, e.g. 00:00:30, moves the wheels to 00:01:00 through
            // setCurrentValue, which clears isDefault while it runs so this branch does not
            // re-enter.
            if (isDefault && sdf.parse(newValue).getTime() < minDateFormat.parse("1:00").getTime()) {
                setCurrentValue("00:01:00");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }


    private List<String> createMainData(String count) {
        List<String> list = new ArrayList<>();
        // "0" or an empty count gives the sixty items 00..59; any other count gives 00 through
        // that number inclusive, so "23" gives 24 items. Numbers 10 and up are added as they are,
        // and a non-numeric count throws NumberFormatException.
        if (count.equals("0") || count.isEmpty()) {
            for (int j = 0; j <= 59; j++) {
                if (j < 10) {
                    list.add("0" + j);
                } else {
                    list.add(String.valueOf(j));
                }
            }
        } else {
            for (int i = 0; i <= Integer.parseInt(count); i++) {
                if (i < 10) {
                    list.add("0" + i);
                } else {
                    list.add(String.valueOf(i));
                }
            }
        }


        return list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_toolbar_left:
                dismiss();
                break;
            case R.id.tv_toolbar_right:
                KLog.e("[done][selectValue][" + selectValue + "]");
                // Passes the string built by the last wheel selection, not the reformatted value
                // from checkSelectValue.
                callback.onResult(selectValue);
                dismiss();
                break;
        }
    }

    @Override
    protected Animation initShowAnimation() {
        return getTranslateVerticalAnimation(500, 0, 300);
    }

    @Override
    public View onCreatePopupView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.popup_duration_layout, null);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.ll_wheelView);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    private void bindEvent() {
        toolbar_cancel.setOnClickListener(this);
        toolbar_done.setOnClickListener(this);
    }


}
