package com.lornetra.circlefit.Fragment_Target;

import android.nfc.FormatException;

import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.ObjectUtils;
import com.socks.library.KLog;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Target date process
 */
public class DateProcess {
    /**
     *  A day in milli-second
     */
    public static final float A_DAY_IN_MILLI_SECOND = 86400000f;
    /**
     * status
     */
    private int status = 0;
    /**
     * Start date
     */
    private Calendar startDate;
    /**
     * Use current date update data
     */
    private Calendar currentDate;
    /**
     * Target date
     */
    private Calendar targetDate;
    /**
     * Current day diff
     */
    private int currentDayDiff = 0;
    /**
     * Day left
     */
    private int dayLeft = 0;
    /**
     * Count days
     */
    private int countDays = 0;
    /**
     * Total day diff
     */
    private int totalDayDiff = 0;

    /**
     * Is half time
     */
    private boolean isHalfTime = false;
    /**
     * IS WEEKS
     */
    private boolean isWeeks = false;
    /**
     * Days to add
     */
    private float addDays;

    /**
     * DateProcess
     */
    public DateProcess() {
        // startDate and targetDate are cleared so they hold only what setTime later gives them.
        // currentDate keeps the construction time until setTime replaces it.
        startDate = Calendar.getInstance(Locale.US);
        currentDate = Calendar.getInstance(Locale.US);
        targetDate = Calendar.getInstance(Locale.US);
        targetDate.clear();
        startDate.clear();
    }

    /**
     * @param isWeeks set isWeeks
     */
    public DateProcess(boolean isWeeks) {
        this.isWeeks = isWeeks;
        startDate = Calendar.getInstance(Locale.US);
        currentDate = Calendar.getInstance(Locale.US);
        targetDate = Calendar.getInstance(Locale.US);
        targetDate.clear();
        startDate.clear();
    }

    /**
     * @return count days
     */
    public int getCountDays() {
        return countDays;
    }

    /**
     * @param isHalfTime set isHalfTime
     */
    public void setHalfTime(Boolean isHalfTime) {
        this.isHalfTime = isHalfTime;
    }

    /**
     * @return is half time
     */
    public Boolean isHalfTime() {
        return isHalfTime;
    }

    /**
     * @param startDate Set the startDate
     * @param addDays   Set the addDays
     * @return true if the dates could not be parsed
     */
    public Boolean setTime(String startDate, String addDays) {
        return setTime(startDate, addDays, this.isWeeks);
    }

    /**
     * @param startDate
     * @param addDays
     * @param isWeeks   addDays counts weeks instead of days
     * @return true if the dates could not be parsed
     */
    public boolean setTime(String startDate, String addDays, boolean isWeeks) {
        return setTime(startDate, addDays, "", isWeeks);
    }

    /**
     * @param startDate
     * @param addDays
     * @param currentDate
     * @return true if the dates could not be parsed
     */
    public boolean setTime(String startDate, String addDays, String currentDate) {
        return setTime(startDate, addDays, currentDate, false);
    }

    /**
     * @param startDate
     * @param addDays
     * @param currentDate
     * @param isWeeks     addDays counts weeks instead of days
     * @return true if the dates could not be parsed
     */
    public boolean setTime(String startDate, String addDays, String currentDate, boolean isWeeks) {
        // Returns true only when a date string fails to parse; startDate then falls back to now. A
        // non-numeric addDays is not caught and throws NumberFormatException. Results stay in
        // fields, and dayLeft and currentDayDiff are rewritten only in some branches, so they can
        // keep values from an earlier call.
        boolean ddExc = false;
        try {
            this.startDate.setTime(CalendarUtils.getDate(startDate));
            if (ObjectUtils.isNotEmpty(currentDate)) {
                this.currentDate.setTime(CalendarUtils.getDate(currentDate));
                // A given current date is moved to the start of the next day, so that whole day
                // counts as passed.
                this.currentDate.add(Calendar.DAY_OF_YEAR, 1);
            } else {
                // Formatting and re-parsing today drops the time of day, so currentDate becomes
                // today at midnight.
                this.currentDate.setTime(CalendarUtils.getDate(CalendarUtils.getYYYYMMDD(Calendar.getInstance(Locale.US).getTime())));
            }
            ddExc = false;
        } catch (FormatException e) {
            e.printStackTrace();
            // Also reached when only currentDate fails to parse, which still resets startDate to
            // now.
            this.startDate.setTime(Calendar.getInstance(Locale.US).getTime());
            ddExc = true;
        } catch (ParseException e) {
            e.printStackTrace();
            this.startDate.setTime(Calendar.getInstance(Locale.US).getTime());
            ddExc = true;
        }
        if (!isWeeks) {
            this.addDays = Float.parseFloat(addDays);
            // Negative counts clamp to 0. Fractions are dropped by the int cast below.
            this.addDays = this.addDays < 0 ? 0 : this.addDays;
            targetDate.setTime(this.startDate.getTime());
            // The start day counts as day one: addDays 7 from the 1st ends on the 7th at 23:59:59.
            // HOUR_OF_DAY 23 is what fixes the hour.
            targetDate.add(Calendar.DATE, (int) this.addDays - 1);
            targetDate.set(Calendar.AM_PM, Calendar.PM);
            targetDate.set(Calendar.HOUR_OF_DAY, 23);
            targetDate.set(Calendar.MINUTE, 59);
            targetDate.set(Calendar.SECOND, 59);
        } else {
            this.addDays = Float.parseFloat(addDays);
            this.addDays = this.addDays < 0 ? 0 : this.addDays;
            targetDate.setTime(this.startDate.getTime());
            // Moves (addDays - 1) weeks, then to Saturday, the last day of a Locale.US week. For
            // example, 2 weeks from a Wednesday ends on the Saturday of the next week.
            targetDate.add(Calendar.WEEK_OF_YEAR, (int) (this.addDays - 1));
            targetDate.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
            targetDate.set(Calendar.AM_PM, Calendar.PM);
            targetDate.set(Calendar.HOUR_OF_DAY, 23);
            targetDate.set(Calendar.MINUTE, 59);
            targetDate.set(Calendar.SECOND, 59);
        }
        KLog.e("currentData: " + DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL).format(new Date(this.currentDate.getTimeInMillis()))); // convert ms to dt
        KLog.e("targetData: " + DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL).format(this.targetDate.getTimeInMillis())); // convert ms to dt
        KLog.e("startData: " + DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL).format(this.startDate.getTimeInMillis())); // convert ms to dt

        KLog.e("currentData: " + this.currentDate.getTimeInMillis());
        KLog.e("targetData: " + this.targetDate.getTimeInMillis());
        KLog.e("startData: " + this.startDate.getTimeInMillis());

        KLog.e("currentData - targetData: " + (this.currentDate.getTimeInMillis() - this.targetDate.getTimeInMillis()) / A_DAY_IN_MILLI_SECOND);
        KLog.e("currentData - startData: " + (this.currentDate.getTimeInMillis() - this.startDate.getTimeInMillis()) / A_DAY_IN_MILLI_SECOND);

        // Differences are in float days. Any positive value, even a second past the 23:59:59
        // deadline, counts as ended (status 3).
        if ((this.currentDate.getTimeInMillis() - this.targetDate.getTimeInMillis()) / A_DAY_IN_MILLI_SECOND > 0) { //如果當前時間在目標截止日之後
            dayDiffProc();
            dayLeft = 0;
            status = 3;
        } else if ((this.currentDate.getTimeInMillis() - this.startDate.getTimeInMillis()) / A_DAY_IN_MILLI_SECOND >= 0) { //如果当前时间在目标起始时间之后
            dayDiffProc();
            // Inside the period at least day 1 is reported.
            currentDayDiff = (currentDayDiff < 1) ? 1 : currentDayDiff; // current day diff 最小為1
            // Example: current at midnight with the target four days later at 23:59:59 gives
            // 4.9999, which rounds to 5.
            dayLeft = Math.round(Math.max((this.targetDate.getTimeInMillis() - this.currentDate.getTimeInMillis()) / A_DAY_IN_MILLI_SECOND, 0));
            int half = 0;
            int countPassDay = 0;
            if (!isWeeks) {
                // Half point: 10 days gives 6, and 7 days gives 4.
                half = (int) ((this.addDays % 2 == 0) ? this.addDays / 2 + 1 : Math.ceil(this.addDays / 2)); // 進位取到一半那天
                // Elapsed days here use the device clock, not currentDate, so an explicit current
                // date does not change this count.
                countPassDay = (int) Math.ceil((Calendar.getInstance().getTimeInMillis() - this.startDate.getTimeInMillis()) / A_DAY_IN_MILLI_SECOND);
                status = 1;
            } else {
                half = (int) ((this.addDays % 2 == 0) ? this.addDays / 2 + 1 : Math.ceil(this.addDays / 2)); // 進位取到一半那天
                countPassDay = (int) Math.ceil((Calendar.getInstance().getTimeInMillis() - this.startDate.getTimeInMillis()) / A_DAY_IN_MILLI_SECOND / 7);
                // For an odd number of weeks, one week is subtracted when the count is positive.
                countPassDay = (this.addDays % 2 == 0) ? countPassDay : (countPassDay > 0) ? countPassDay - 1 : countPassDay; //addDays=odd ? (countDays -1)

                // In weeks mode status is 1 while the current date is inside the period.
                status = 1;
            }
            if (countPassDay >= half) {
                // isHalfTime is only ever set to true here and is never cleared.
                this.isHalfTime = true;
            }

        } else {
            status = 0;
        }
        // Whole days from start to the device clock, rounded up and never negative. This is
        // computed in every branch.
        countDays = (int) Math.ceil(Math.max((Calendar.getInstance().getTimeInMillis() - this.startDate.getTimeInMillis()) / A_DAY_IN_MILLI_SECOND, 0));
        this.dayLeft = (this.dayLeft < 0) ? 0 : this.dayLeft;
        // Parsed again as a double and truncated: "7.9" gives 7, and negatives give 0.
        this.totalDayDiff = (int) Double.parseDouble(addDays);
        this.totalDayDiff = this.totalDayDiff<0? 0 : this.totalDayDiff;
        return ddExc;
    }

    /**
     * Day diff process
     */
    private void dayDiffProc() {
        // Rounded down and never negative, unlike countDays, which rounds up.
        currentDayDiff = (int) Math.floor((this.currentDate.getTimeInMillis() - this.startDate.getTimeInMillis()) / A_DAY_IN_MILLI_SECOND );
        currentDayDiff = (currentDayDiff < 0) ? 0 : currentDayDiff;
    }

    /**
     * @return Return to check the target situation status
     */
    public int getStatus() {
        return status;
    }

    /**
     * @return getDayLeft
     */
    public int getDayLeft() {
        return dayLeft;
    }

    /**
     * @return current day diff
     */
    public int getCurrentDayDiff() {
        return currentDayDiff;
    }

    /**
     * @return int
     */
    public int getTotalDayDiff() {
        return totalDayDiff;
    }
}
