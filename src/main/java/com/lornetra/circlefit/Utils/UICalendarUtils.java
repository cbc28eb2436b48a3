package com.lornetra.circlefit.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Utilities for calendar usage.
 */
public final class UICalendarUtils {

    /**
     * The class holds no state and every method builds its own SimpleDateFormat, so this one
     * instance can be shared between threads, which a SimpleDateFormat itself cannot.
     */
    private static final UICalendarUtils ourInstance = new UICalendarUtils();

    /**
     * Is used to get an instance.
     *
     * @return an instance of calendar utilities.
     */
    public static UICalendarUtils getInstance() {
        return ourInstance;
    }

    /**
     * Is used for getting the time passed in according to
     * <Month>+"/"+<Day>+"/"+<Year).
     *
     * @param date the time used when formatting.
     * @return the formatted string for getting month, day, year.
     */
    public static String getMDDYYYY_slash(final Date date) {
        return getMDDYYYY_slash(date, Locale.US);
    }

    /**
     * Is used for getting the time passed in according to
     * <Month>+"/"+<Day>+"/"+<Year).
     *
     * @param date the time used when formatting.
     * @param locale the locale for the chosen language.
     * @return the formatted string for getting month, day, year.
     */
    public static String getMDDYYYY_slash(final Date date,
                                          final Locale locale) {
        // The month is unpadded and the day padded, so 5 March 2021 gives "3/05/2021". No zone is
        // set, so the default time zone applies.
        String format = "M/dd/yyyy";
        return new SimpleDateFormat(format, locale).format(date);
    }

    /**
     * Is used for getting the time passed in according to
     * <Month>+"-"+<Day>+"-"+<Year).
     *
     * @param date the time used when formatting.
     * @return the formatted string for getting month, day, year.
     */
    public String getMDDYYYY_hyphen(final Date date) {
        return getMDDYYYY_hyphen(date, Locale.US);
    }

    /**
     * Is used for getting the time passed in according to
     * <Month>+"-"+<Day>+"-"+<Year).
     *
     * @param date the time used when formatting.
     * @param locale the locale for the chosen language.
     * @return the formatted string for getting month, day, year.
     */
    public String getMDDYYYY_hyphen(final Date date, final Locale locale) {
        String format = "M-dd-yyyy";
        return new SimpleDateFormat(format, locale).format(date);
    }

    /**
     * Is used for getting the date passed in (yyyy-MM-dd) according to
     * <Month>+"."+<Day>+"."+<Year), with the month abbreviated.
     *
     * @param date the date used when formatting.
     * @return the formatted string for getting month, day, year.
     * @throws Exception an instance of the Exception class.
     */
    public String getMMMDDYYYY_point(final String date) throws Exception {
        return getMMMDDYYYY_point(date, Locale.US);
    }

    /**
     * Is used for getting the date passed in (yyyy-MM-dd) according to
     * <Month>+"."+<Day>+"."+<Year), with the month abbreviated.
     *
     * @param date the date used when formatting.
     * @param locale the locale for the chosen language.
     * @return the formatted string for getting month, day, year.
     * @throws Exception an instance of the Exception class.
     */
    public String getMMMDDYYYY_point(final String date,
                                     final Locale locale) throws Exception {
        Date d;
        SimpleDateFormat formatter =
                new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        d = formatter.parse(date);
        String format = "MMM.dd.yyyy";
        return new SimpleDateFormat(format, locale).format(d);
    }

    /**
     * Is used for getting the GMT time passed in as local time according to
     * <Month>+"-"+<Day>+"-"+<Year) followed by the 12 hours time with seconds.
     *
     * @param dateTime the time used when formatting.
     * @return the formatted string for getting month, day, year and time.
     */
    public String getGMT2Local_MDDYYYY_HHMMSSa_hyphen(final String dateTime) {
        return getGMT2Local_MDDYYYY_HHMMSSa_hyphen(dateTime, Locale.US);
    }

    /**
     * Is used for getting the GMT time passed in as local time according to
     * <Month>+"-"+<Day>+"-"+<Year) followed by the 12 hours time with seconds.
     *
     * @param dateTime the time used when formatting.
     * @param locale the locale for the chosen language.
     * @return the formatted string for getting month, day, year and time.
     */
    public String getGMT2Local_MDDYYYY_HHMMSSa_hyphen(final String dateTime, final Locale locale) {
        // Only the empty string is handed back unchanged. Any other input is parsed and
        // reformatted.
        if ("".equals(dateTime)) {
            return dateTime;
        }
        Calendar gmtCal = Calendar.getInstance(Locale.US);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd H:mm:ss", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            // If parsing fails, gmtCal still holds the current time from getInstance, so the
            // present moment is formatted instead.
            gmtCal.setTime(sdf.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // At UTC+8, "2021-03-05 14:07:09" gives "3-05-2021 10:07:09 PM".
        sdf = new SimpleDateFormat("M-dd-yyyy h:mm:ss a", locale);
        // This is the device default zone. The locale argument selects the calendar, not the zone.
        sdf.setTimeZone(Calendar.getInstance(Locale.US).getTimeZone());
        return sdf.format(gmtCal.getTime());
    }

    /**
     * Is used for getting the GMT time passed in as local date according to
     * <Year>+"-"+<Month>+"-"+<Day).
     *
     * @param dateTime the time used when formatting.
     * @return the formatted string for getting year, month, day.
     */
    public String getGMT2Local_YYYYMMDD(final String dateTime) {
        if ("".equals(dateTime)) {
            return dateTime;
        }
        Calendar gmtCal = Calendar.getInstance(Locale.US);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd H:mm:ss", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            gmtCal.setTime(sdf.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        sdf.setTimeZone(Calendar.getInstance(Locale.US).getTimeZone());
        return sdf.format(gmtCal.getTime());
    }

    /**
     * Is used for getting the GMT time passed in as local time according to
     * <Month>+"/"+<Day>+"/"+<Year) followed by the 12 hours time.
     *
     * @param dateTime the time used when formatting.
     * @return the formatted string for getting month, day, year and time.
     */
    public String getGMT2Local_MDDYYYY_HHMMSSa_slash(final String dateTime) {
        return getGMT2Local_MDDYYYY_HHMMSSa_slash(dateTime, Locale.US);
    }

    /**
     * Is used for getting the GMT time passed in as local time according to
     * <Month>+"/"+<Day>+"/"+<Year) followed by the 12 hours time.
     *
     * @param dateTime the time used when formatting.
     * @param locale the locale for the chosen language.
     * @return the formatted string for getting month, day, year and time.
     */
    public String getGMT2Local_MDDYYYY_HHMMSSa_slash(final String dateTime,
                                                     final Locale locale) {
        if ("".equals(dateTime)) {
            return dateTime;
        }
        Calendar gmtCal = Calendar.getInstance(Locale.US);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd H:mm:ss",
                Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            gmtCal.setTime(sdf.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        sdf = new SimpleDateFormat("M/dd/yyyy h:mm a", locale);
        sdf.setTimeZone(Calendar.getInstance(Locale.US).getTimeZone());
        String time = sdf.format(gmtCal.getTime());
        // The marker is lowercased only when the locale emits "AM" or "PM"; other locales keep
        // their own markers. A string holds only one of the two markers, so else-if suffices.
        if (time.contains("AM")) {
            time = time.replace("AM", "am");
        } else if (time.contains("PM")) {
            time = time.replace("PM", "pm");
        }
        return time;
    }

    /**
     * Is used for getting the GMT time passed in (H:mm:ss) as local time
     * according to <Hour>+":"+<Minute> in 12 hours format.
     *
     * @param dateTime the time used when formatting.
     * @return the formatted string for getting hour and minute.
     */
    public String getGMT2Local_HHMMSSa_slash(final String dateTime) {
        return getGMT2Local_HHMMSSa_slash(dateTime, Locale.US);
    }

    /**
     * Is used for getting the GMT time passed in (H:mm:ss) as local time
     * according to <Hour>+":"+<Minute> in 12 hours format.
     *
     * @param dateTime the time used when formatting.
     * @param locale the locale for the chosen language.
     * @return the formatted string for getting hour and minute.
     */
    public String getGMT2Local_HHMMSSa_slash(final String dateTime,
                                             final Locale locale) {
        if ("".equals(dateTime)) {
            return dateTime;
        }
        Calendar gmtCal = Calendar.getInstance(Locale.US);
        // "H" accepts one or two hour digits. The time is put on today's GMT date, so the local
        // offset applied is today's, daylight saving included. At UTC+8, "14:07:00" gives
        // "10:07 pm".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd H:mm:ss", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            gmtCal.setTime(sdf.parse(CalendarUtils.getInstance().getGMT_YMD() + " " + dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        sdf = new SimpleDateFormat("h:mm a", locale);
        sdf.setTimeZone(Calendar.getInstance(Locale.US).getTimeZone());
        String time = sdf.format(gmtCal.getTime());
        if (time.contains("AM")) {
            time = time.replace("AM", "am");
        } else if (time.contains("PM")) {
            time = time.replace("PM", "pm");
        }
        return time;
    }

    /**
     * Is used for getting the GMT time passed in as local time
     * according to <Hour>+":"+<Minute> in 12 hours format.
     *
     * @param dateTime the time used when formatting.
     * @param format the date format of the time passed in.
     * @return the formatted string for getting hour and minute.
     */
    public String getGMT2Local_HHMMSSa_slash(final String dateTime,
                                             final String format) {
        return getGMT2Local_HHMMSSa_slash(dateTime, format, Locale.US);
    }

    /**
     * Is used for getting the GMT time passed in as local time
     * according to <Hour>+":"+<Minute> in 12 hours format.
     *
     * @param dateTime the time used when formatting.
     * @param format the date format of the time passed in.
     * @param locale the locale for the chosen language.
     * @return the formatted string for getting hour and minute.
     */
    public String getGMT2Local_HHMMSSa_slash(final String dateTime,
                                             final String format,
                                             final Locale locale) {
        if ("".equals(dateTime)) {
            return dateTime;
        }
        Calendar gmtCal = Calendar.getInstance(Locale.US);
        // The caller's pattern is parsed with US symbols. Any date fields only decide which day's
        // zone offset applies, since the output shows the time alone.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            gmtCal.setTime(sdf.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        sdf = new SimpleDateFormat("h:mm a", locale);
        sdf.setTimeZone(Calendar.getInstance(Locale.US).getTimeZone());
        String time = sdf.format(gmtCal.getTime());
        if (time.contains("AM")) {
            time = time.replace("AM", "am");
        } else if (time.contains("PM")) {
            time = time.replace("PM", "pm");
        }
        return time;
    }

    /**
     * Is used for getting the GMT time passed in as local time according to
     * <Month>+"-"+<Day>+"-"+<Year) followed by the 12 hours time.
     *
     * @param dateTime the time used when formatting.
     * @return the formatted string for getting month, day, year and time.
     */
    public String getGMT2Local_MDDYYYY_HHMMa_hyphen(final String dateTime) {
        if ("".equals(dateTime)) {
            return dateTime;
        }
        Calendar gmtCal = Calendar.getInstance(Locale.US);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd H:mm:ss", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            gmtCal.setTime(sdf.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The output locale is fixed to US here and the AM/PM marker stays uppercase.
        SimpleDateFormat sdf2 = new SimpleDateFormat("M-dd-yyyy h:mm a", Locale.US);
        sdf2.setTimeZone(Calendar.getInstance(Locale.US).getTimeZone());
        return sdf2.format(gmtCal.getTime());
    }

    /**
     * Is used for getting the time passed in according to
     * <Month>+"/"+<Day>+"/"+<Year)
     * and the time with the format <Hour>+":"+<Minute>+":"+<Second). The context
     * for the method is 12 hours format.
     *
     * @param date the time used when formatting.
     * @return the formatted string, which gives month, day,
     *         year and time.
     */
    public String getMDDYYYY_HHMMSSa_hyphen(final Date date) {
        // The output uses slashes and includes seconds, e.g. "3/05/2021 2:07:09 PM".
        SimpleDateFormat sdf2 = new SimpleDateFormat("M/dd/yyyy h:mm:ss a",
                Locale.US);
        sdf2.setTimeZone(Calendar.getInstance(Locale.US).getTimeZone());
        return sdf2.format(date);
    }

    /**
     * Is used for getting the time passed in according to
     * <Month>+"/"+<Day>+"/"+<Year)
     * and the time with the format <Hour>+":"+<Minute>. The context
     * for the method is 12 hours format.
     *
     * @param date the time used when formatting.
     * @return the formatted string for getting month, day, year and time.
     */
    public String getMDDYYYY_HMMa_slash(final Date date) {
        return getMDDYYYY_HMMa_slash(date, Locale.US);
    }

    /**
     * Is used for getting the time passed in according to
     * <Month>+"/"+<Day>+"/"+<Year)
     * and the time with the format <Hour>+":"+<Minute>. The context
     * for the method is 12 hours format.
     *
     * @param date the time used when formatting.
     * @param locale the locale for the chosen language.
     * @return the formatted string for getting month, day, year and time.
     */
    public String getMDDYYYY_HMMa_slash(final Date date, final Locale locale) {
        SimpleDateFormat sdf2 = new SimpleDateFormat("M/dd/yyyy h:mm a",
                locale);
        sdf2.setTimeZone(Calendar.getInstance(Locale.US).getTimeZone());
        return sdf2.format(date);
    }

    /**
     * Is used for getting the current date according to
     * <Month>+"/"+<Day>+"/"+<Year).
     *
     * @return the formatted string for getting month, day, year.
     */
    public String getMDDYYYY_slash() {
        return getMDDYYYY_slash(Locale.US);
    }

    /**
     * Is used for getting the current date according to
     * <Month>+"/"+<Day>+"/"+<Year).
     *
     * @param locale the locale for the chosen language.
     * @return the formatted string for getting month, day, year.
     */
    public String getMDDYYYY_slash(final Locale locale) {
        // The current moment, printed in the device default zone.
        Calendar cal = Calendar.getInstance(Locale.US);
        SimpleDateFormat sdf2 = new SimpleDateFormat("M/dd/yyyy", locale);
        String dateTime = sdf2.format(cal.getTime());
        return dateTime;
    }

}
