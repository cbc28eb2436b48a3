/*
 * Stand-in for SlideDateTimePicker (jjobes, com.github.jjobes.slidedatetimepicker), which no registry serves.
 * Told the chosen date and time on OK, or that the picker was cancelled.
 */
package com.github.jjobes.slidedatetimepicker;

import java.util.Date;

public abstract class SlideDateTimeListener {

    public abstract void onDateTimeSet(Date date);

    public void onDateTimeCancel() {
    }
}
