/*
 * Stand-in for SlideDateTimePicker (jjobes, com.github.jjobes.slidedatetimepicker), which no registry serves.
 * show() opens a support DialogFragment in the given FragmentManager: a date tab and a time tab (an
 * android.widget DatePicker, then a TimePicker), OK and Cancel. OK hands the date and time (seconds 0,
 * kept between the min and max dates) to SlideDateTimeListener.onDateTimeSet; Cancel, Back or a touch
 * outside calls onDateTimeCancel.
 */
package com.github.jjobes.slidedatetimepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class SlideDateTimePicker {

    private static final String TAG = "slideDateTimePicker";

    private final FragmentManager fragmentManager;
    private final SlideDateTimeListener listener;
    private Date initialDate;
    private final Date minDate;
    private final Date maxDate;

    private SlideDateTimePicker(Builder builder) {
        fragmentManager = builder.fragmentManager;
        listener = builder.listener;
        initialDate = builder.initialDate;
        minDate = builder.minDate;
        maxDate = builder.maxDate;
    }

    /** The date and time the picker opens on. */
    public void setInitialDate(Date initialDate) {
        this.initialDate = initialDate;
    }

    /**
     * Unlike the library, whose show() throws NullPointerException when no listener was set, this
     * stub does no such check, so a missing listener fails only when OK or a cancel reaches it.
     */
    public void show() {
        PickerDialogFragment fragment = new PickerDialogFragment();
        fragment.picker = this;
        // Kept across a configuration change, with its picker.
        fragment.setRetainInstance(true);
        fragment.show(fragmentManager, TAG);
    }

    /** The dialog. */
    public static class PickerDialogFragment extends DialogFragment {

        SlideDateTimePicker picker;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Context context = getActivity();
            final Calendar calendar = Calendar.getInstance();
            if (picker.initialDate != null) {
                calendar.setTime(picker.initialDate);
            }

            final DatePicker datePicker = new DatePicker(context);
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH), null);
            if (picker.minDate != null) {
                datePicker.setMinDate(picker.minDate.getTime());
            }
            if (picker.maxDate != null) {
                datePicker.setMaxDate(picker.maxDate.getTime());
            }
            final TimePicker timePicker = new TimePicker(context);
            timePicker.setIs24HourView(DateFormat.is24HourFormat(context));
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
            timePicker.setVisibility(View.GONE);

            final Button dateTab = new Button(context);
            final Button timeTab = new Button(context);
            dateTab.setText(DateFormat.getDateFormat(context).format(calendar.getTime()));
            timeTab.setText(DateFormat.getTimeFormat(context).format(calendar.getTime()));
            dateTab.setOnClickListener(v -> {
                datePicker.setVisibility(View.VISIBLE);
                timePicker.setVisibility(View.GONE);
            });
            timeTab.setOnClickListener(v -> {
                datePicker.setVisibility(View.GONE);
                timePicker.setVisibility(View.VISIBLE);
            });
            datePicker.setOnDateChangedListener((view, year, month, dayOfMonth) -> {
                calendar.set(year, month, dayOfMonth);
                dateTab.setText(DateFormat.getDateFormat(context).format(calendar.getTime()));
            });
            timePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                timeTab.setText(DateFormat.getTimeFormat(context).format(calendar.getTime()));
            });

            LinearLayout tabs = new LinearLayout(context);
            tabs.addView(dateTab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            tabs.addView(timeTab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            FrameLayout pages = new FrameLayout(context);
            pages.addView(datePicker);
            pages.addView(timePicker);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.addView(tabs);
            content.addView(pages);

            return new AlertDialog.Builder(context)
                    .setView(content)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        Calendar chosen = Calendar.getInstance();
                        chosen.clear();
                        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getHour(), timePicker.getMinute(), 0);
                        Date date = chosen.getTime();
                        if (picker.minDate != null && date.before(picker.minDate)) {
                            date = picker.minDate;
                        }
                        if (picker.maxDate != null && date.after(picker.maxDate)) {
                            date = picker.maxDate;
                        }
                        picker.listener.onDateTimeSet(date);
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> picker.listener.onDateTimeCancel())
                    .create();
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            picker.listener.onDateTimeCancel();
        }
    }

    public static class Builder {

        private final FragmentManager fragmentManager;
        private SlideDateTimeListener listener;
        private Date initialDate;
        private Date minDate;
        private Date maxDate;

        public Builder(FragmentManager fm) {
            this.fragmentManager = fm;
        }

        public Builder setListener(SlideDateTimeListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setInitialDate(Date initialDate) {
            this.initialDate = initialDate;
            return this;
        }

        public Builder setMinDate(Date minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder setMaxDate(Date maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        public SlideDateTimePicker build() {
            return new SlideDateTimePicker(this);
        }
    }
}
