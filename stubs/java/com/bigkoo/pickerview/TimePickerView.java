/*
 * Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview.TimePickerView), which no registry serves.
 * Shows the caller's layout (Builder.setLayoutRes) in a dialog at the bottom of the screen. That layout
 * must hold six android.widget.NumberPicker with the ids com.bigkoo.pickerview.R.id.year, month, day,
 * hour, min and second (the app's R declares the same ids); the wheels not chosen by setType are
 * hidden. Month shows 1-12. The wheels stay within setRangDate and each day wheel within its month.
 * returnData() hands the date on the shown wheels (hidden ones at their lowest value: day 1, else 0)
 * to OnTimeSelectListener.onTimeSelect, with the layout's root view.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    /** The six wheels, in order: year, month, day, hour, minute, second. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] LOWEST = {0, 0, 1, 0, 0, 0};
    private static final int[] HIGHEST = {9999, 11, 31, 23, 59, 59};

    private final OnTimeSelectListener timeSelectListener;
    private final View rootView;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final boolean[] type;
    private final Calendar startDate;
    private final Calendar endDate;
    /** Range limits and the current wheel values, in FIELDS order (month 0-based). */
    private final int[] start = new int[6];
    private final int[] end = new int[6];
    private final int[] values = new int[6];

    private TimePickerView(Builder builder) {
        timeSelectListener = builder.timeSelectListener;
        type = builder.type;
        if (builder.startDate != null) {
            startDate = (Calendar) builder.startDate.clone();
        } else {
            startDate = Calendar.getInstance();
            startDate.clear();
            startDate.set(1900, Calendar.JANUARY, 1);
        }
        if (builder.endDate != null) {
            endDate = (Calendar) builder.endDate.clone();
        } else {
            endDate = Calendar.getInstance();
            endDate.clear();
            endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        for (int i = 0; i < 6; i++) {
            start[i] = startDate.get(FIELDS[i]);
            end[i] = endDate.get(FIELDS[i]);
        }

        rootView = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        for (int i = 0; i < 6; i++) {
            final NumberPicker wheel = (NumberPicker) rootView.findViewById(ids[i]);
            final int index = i;
            wheel.setVisibility(type[i] ? View.VISIBLE : View.GONE);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                values[index] = index == 1 ? newVal - 1 : newVal;
                updateWheels();
            });
            wheels[i] = wheel;
        }
        setDate(builder.date != null ? builder.date : Calendar.getInstance());

        if (builder.customListener != null) {
            builder.customListener.customLayout(rootView);
        }

        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Puts the wheels on date; a date before (after) the range gives its start (end). */
    public void setDate(Calendar date) {
        Calendar shown = date;
        if (date.before(startDate)) {
            shown = startDate;
        } else if (date.after(endDate)) {
            shown = endDate;
        }
        for (int i = 0; i < 6; i++) {
            values[i] = shown.get(FIELDS[i]);
        }
        updateWheels();
    }

    /** Sets the text of the TextView viewId in the layout. */
    public TimePickerView setTitle(int viewId, String text) {
        ((TextView) rootView.findViewById(viewId)).setText(text);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the chosen date to the OnTimeSelectListener. */
    public void returnData() {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(value(0), value(1), value(2), value(3), value(4), value(5));
        timeSelectListener.onTimeSelect(chosen.getTime(), rootView);
    }

    private int value(int index) {
        return type[index] ? values[index] : LOWEST[index];
    }

    /**
     * Brings the values into the range, wheel by wheel from the year down: a wheel is bounded by the
     * range's start (end) only while every wheel above it stands on the start (end).
     */
    private void updateWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int lowest = atStart ? start[i] : LOWEST[i];
            int highest = atEnd ? end[i] : highestOf(i);
            if (i == 2) {
                highest = Math.min(highest, highestOf(i));
            }
            values[i] = Math.max(lowest, Math.min(highest, values[i]));
            atStart = atStart && values[i] == start[i];
            atEnd = atEnd && values[i] == end[i];
            int shift = i == 1 ? 1 : 0;
            NumberPicker wheel = wheels[i];
            wheel.setMinValue(0);
            wheel.setMaxValue(highest + shift);
            wheel.setMinValue(lowest + shift);
            wheel.setValue(values[i] + shift);
        }
    }

    /** The natural top of wheel index; for the day, the length of the chosen month. */
    private int highestOf(int index) {
        if (index != 2) {
            return HIGHEST[index];
        }
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(values[0], values[1], 1);
        return month.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public interface OnTimeSelectListener {

        void onTimeSelect(Date date, View v);
    }

    /**
     * Collects the picker's settings. The colours, texts and labels concern the library's own toolbar
     * and wheel drawing, which the custom layout and NumberPicker replace; they are accepted and not used.
     */
    public static class Builder {

        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private int layoutRes;
        private CustomListener customListener;
        private boolean[] type = {true, true, true, true, true, true};
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        /** Which wheels show: year, month, day, hour, minute, second. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /** The date the wheels start on. */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /** The earliest and the latest date that can be chosen. */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setTitleText(String textContentTitle) {
            return this;
        }

        public Builder setCancelText(String textContentCancel) {
            return this;
        }

        public Builder setSubmitText(String textContentConfirm) {
            return this;
        }

        public Builder setSubmitColor(int textColorConfirm) {
            return this;
        }

        public Builder setCancelColor(int textColorCancel) {
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            return this;
        }

        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
