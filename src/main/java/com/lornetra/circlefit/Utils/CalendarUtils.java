/*
 * Works out which of a fixed set of SimpleDateFormat patterns a date or time string follows,
 * parses strings with that pattern, and formats dates in the device's default zone or in GMT.
 * getDate asks getMatchDateFormat or getMatchTimeFormat for a pattern. Those try the private
 * isAValid detectors in a fixed order and take the first non-empty answer, and getAge builds on
 * getDate. The static methods need no instance, while the other formatters are reached through
 * getInstance. The only mutable state is the dateFormat field, which the getLocal_ formatters
 * overwrite on every call.
 */
package com.lornetra.circlefit.Utils;

import android.content.res.Resources;
import android.nfc.FormatException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

/* Date utils for matching date string formats, parsing dates and formatting
   local and GMT date strings.
   Implements singleton to have a single point for Calendar that can be easily adjusted */

public final class CalendarUtils {
    // instancing
    private static final CalendarUtils ourInstance = new CalendarUtils();

    /**
     * Separators tried in this order by the multi-field detectors. They sit inside regex character
     * classes, so each is literal. Each pattern uses the same separator in both places, so a
     * string that mixes '-' and '/' matches none of them.
     */
    private static List<String> punctuationList = Arrays.asList("-",".", " ", "/");
    /**
     * Overwritten by each getLocal_ formatter just before use; every other method declares a local
     * formatter that shadows it.
     */
    SimpleDateFormat dateFormat;

    public static CalendarUtils getInstance() {
        return ourInstance;
    }

    //calculate age using birthday string
    public static int getAge(String birthDayString) throws Exception {
        // The pattern is detected from the string itself, so a NotFoundException from
        // getMatchDateFormat or a ParseException reaches the caller.
        Date birthDay = CalendarUtils.getDate(birthDayString);
        Calendar currCal = Calendar.getInstance(Locale.US);    // calendar will be in a given locale
        // A birthday after the current instant is rejected instead of giving a negative age.
        if (currCal.getTime().before(birthDay)) {
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        }
        // The current year, 0-based month and day are read before the same calendar is reused for
        // the birthday.
        int nowYear = currCal.get(Calendar.YEAR);
        int nowMonth = currCal.get(Calendar.MONTH);
        int now_dayOfMonth = currCal.get(Calendar.DAY_OF_MONTH);
        //date formal transformation
        currCal.setTime(birthDay);
        int birthYear = currCal.get(Calendar.YEAR);
        int birthMonth = currCal.get(Calendar.MONTH);
        int birth_dayOfMonth = currCal.get(Calendar.DAY_OF_MONTH);
        //Start calculating age
        int age = nowYear - birthYear;
        //processing months
        if (nowMonth <= birthMonth) {
            // One year is taken off while this year's birthday is still ahead. Example: with a
            // year difference of 30, now month 2 and birth month 5 gives 29; both in month 5 with
            // now day 10 and birth day 12 also gives 29; day 12 against day 12 keeps 30.
            if (nowMonth == birthMonth) {
                if (now_dayOfMonth < birth_dayOfMonth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }


    //find YYYYMMDD format
    public static String getMatchDateFormat(String dateSring) {
        // Empty input returns an empty pattern instead of throwing.
        if (dateSring.isEmpty()) {
            return "";
        }
        // Detectors run from longest to shortest shape, each called once to test and once to
        // return. The first non-empty pattern wins, so date-time strings are claimed before
        // date-only checks and a bare year is tried only after every longer shape fails.
        if (!isAValidYYYYMMDDHHMMSSDate(dateSring).isEmpty())
            return isAValidYYYYMMDDHHMMSSDate(dateSring);
        if (!isAValidYYYYMMDDKKMMSSDate(dateSring).isEmpty())
            return isAValidYYYYMMDDKKMMSSDate(dateSring);
        if (!isAValidYYYYMMDDDate(dateSring).isEmpty())
            return isAValidYYYYMMDDDate(dateSring);
        if (!isAValidMMDDYYYYDate(dateSring).isEmpty())
            return isAValidMMDDYYYYDate(dateSring);
        if (!isAValidYYYYMMDate(dateSring).isEmpty())
            return isAValidYYYYMMDate(dateSring);
        if (!isAValidMMYYYYDate(dateSring).isEmpty())
            return isAValidMMYYYYDate(dateSring);
        if (!isAValidYYYYDate(dateSring).isEmpty())
            return isAValidYYYYDate(dateSring);
        if (!isAValidEEEDate(dateSring).isEmpty())
            return isAValidEEEDate(dateSring);
        // Reached only when isAValidEEEDate also returns empty, which happens only if its
        // String.format call throws.
        throw new Resources.NotFoundException("Not match format "+dateSring);
    }


    //find H:mm:ss format
    public static String getMatchTimeFormat(String dateSring) throws Resources.NotFoundException {
        // Anything non-empty either gets one of the patterns from isAValidHHMMSSDate or throws
        // NotFoundException.
        if (dateSring.isEmpty())
            return "";
        if (isAValidHHMMSSDate(dateSring).isEmpty()) {
            throw new Resources.NotFoundException("Not match format "+dateSring);
        } else {
            return isAValidHHMMSSDate(dateSring);
        }
    }

    private static String isAValidYYYYMMDDHHMMSSDate(String str) {
        // Index 0 takes the date part before the first space, and index 1 takes the trimmed rest.
        String ymdhms[] = {"",""};

        // Without a space there is no time part, so the string falls through to the later
        // detectors.
        if (str.contains(" ")) { // saftey check
            //look for common phrase for date & time separator
            ymdhms[0] = str.substring(0,str.indexOf(" "));   // ymd
            ymdhms[1] = str.substring(str.indexOf(" ")).trim();  // hms
            // The date part is tested against four layouts per separator, two-digit month and day
            // first, and whatever the time part yields is appended after a space. The result is
            // therefore non-empty once the date part matches, even if the time part matches
            // nothing and the pattern ends in a bare space. Example: hyphens, two-digit month and
            // day, and time 7:30:00 give yyyy-MM-dd H:mm:ss.
            for (String punctuation : punctuationList) {
                String regex_YYYYMd = "^(19|20)\\d\\d[" + punctuation + "][1-9][" + punctuation + "](0[1-9]|[1-2][0-9]|3[0-1])$";
                String regex_YYYYdM = "^(19|20)\\d\\d[" + punctuation + "](0[1-9]|1[0-2])[" + punctuation + "][1-9]$";
                String regex_YYYYMM = "^(19|20)\\d\\d[" + punctuation + "][1-9][" + punctuation + "][1-9]$";
                String regex_YYYYMMdd = "^(19|20)\\d\\d[" + punctuation + "](0[1-9]|1[0-2])[" + punctuation + "](0[1-9]|[1-2][0-9]|3[0-1])$";
                // try matching ymd
                if (Pattern.matches(regex_YYYYMMdd, ymdhms[0])) {
                    return "yyyy" + punctuation + "MM" + punctuation + "dd "+isAValidHHMMSSDate(ymdhms[1]);
                } else if (Pattern.matches(regex_YYYYMd, ymdhms[0])) {
                    return "yyyy" + punctuation + "M" + punctuation + "dd "+isAValidHHMMSSDate(ymdhms[1]);
                } else if (Pattern.matches(regex_YYYYdM, ymdhms[0])) {
                    return "yyyy" + punctuation + "MM" + punctuation + "d "+isAValidHHMMSSDate(ymdhms[1]);
                } else if (Pattern.matches(regex_YYYYMM, ymdhms[0])) {
                    return "yyyy" + punctuation + "M" + punctuation + "d "+isAValidHHMMSSDate(ymdhms[1]);
                }
            }
        }
        return "";
    }

    private static String isAValidHHMMSSDate(String str) {
        // Pattern.matches must cover the whole string. Two fields are read as minutes and seconds,
        // so 5:07 gives m:ss. Three fields give H:mm:ss: 7:30:00 matches the single-digit-hour
        // pattern and 12:30:00 matches regex_HHmmss, whose two-digit hour runs up to 23.
        String regex_Hmm = "\\d[\\:][0-5]\\d$";
        String regex_mm = "[0-5]\\d[\\:][0-5]\\d$";
        String regex_Hmmss = "\\d[\\:][0-5]\\d[\\:][0-5]\\d$";
        String regex_HmS = "\\d[\\:]\\d[\\:][0-5]\\d$";       // single digit H, single digit m

        String regex_HHmmss = "^([0|1]\\d|[2][0-3])[\\:][0-5]\\d[\\:][0-5]\\d$";
        // try all formats and return an empty string if none matches
        if (Pattern.matches(regex_Hmm, str)) {
            return "m:ss";
        } else if (Pattern.matches(regex_mm, str)) {
            return "m:ss";
        } else if (Pattern.matches(regex_Hmmss, str)) {
            return "H:mm:ss";
        } else if (Pattern.matches(regex_HmS, str)) {
            return "H:mm:ss";
        } else if (Pattern.matches(regex_HHmmss, str)) {
            return "H:mm:ss";
        }
        return "";
    }

    /**
     * Matches the whole string with any whitespace before a 01 to 24 hour and returns the 1-to-24
     * kk pattern. The space-split detector runs first and already answers whenever the date part
     * before a plain space matches, so this one only decides strings whose date and time are split
     * by other whitespace.
     */
    private static String isAValidYYYYMMDDKKMMSSDate(String str) {
        for (String punctuation : punctuationList) {
            String regex_YYYYMd = "^(19|20)\\d\\d[" + punctuation + "][1-9][" + punctuation + "](0[1-9]|[1-2][0-9]|3[0-1])\\s([0][1-9]|[1]\\d|2[0-4]):([0-5]\\d):([0-5]\\d)$";
            String regex_YYYYdM = "^(19|20)\\d\\d[" + punctuation + "](0[1-9]|1[0-2])[" + punctuation + "][1-9]\\s([0][1-9]|[1]\\d|2[0-4]):([0-5]\\d):([0-5]\\d)$";
            String regex_YYYYMM = "^(19|20)\\d\\d[" + punctuation + "][1-9][" + punctuation + "][1-9]\\s([0][1-9]|[1]\\d|2[0-4]):([0-5]\\d):([0-5]\\d)$";
            String regex_YYYYMMdd = "^(19|20)\\d\\d[" + punctuation + "](0[1-9]|1[0-2])[" + punctuation + "](0[1-9]|[1-2][0-9]|3[0-1])\\s([0][1-9]|[1]\\d|2[0-4]):([0-5]\\d):([0-5]\\d)$";

            // try matching ymd
            if (Pattern.matches(regex_YYYYMMdd, str)) {
                return "yyyy" + punctuation + "MM" + punctuation + "dd kk:mm:ss";
            } else if (Pattern.matches(regex_YYYYMd, str)) {
                return "yyyy" + punctuation + "M" + punctuation + "dd kk:mm:ss";
            } else if (Pattern.matches(regex_YYYYdM, str)) {
                return "yyyy" + punctuation + "MM" + punctuation + "d kk:mm:ss";
            } else if (Pattern.matches(regex_YYYYMM, str)) {
                return "yyyy" + punctuation + "M" + punctuation + "d kk:mm:ss";
            }

        }
        return "";
    }

    /**
     * Month then year; a two-digit month 01 to 12 gives MM and is tried before a single digit,
     * which gives M.
     */
    private static String isAValidMMYYYYDate(String str) {
        for (String punctuation : punctuationList) {
            String regex_MYYYY = "^[1-9][" + punctuation + "](19|20)\\d\\d$";
            String regex_MMYYYY = "^(0[1-9]|1[0-2])[" + punctuation + "](19|20)\\d\\d$";
            if (Pattern.matches(regex_MMYYYY, str)) {
                return "MM" + punctuation + "yyyy";
            } else if (Pattern.matches(regex_MYYYY, str)) {
                return "M" + punctuation + "yyyy";
            }
        }
        return "";
    }

    /**
     * Year then month; a 01 to 12 month gives MM and a single digit gives M, while 00 or 13
     * matches neither.
     */
    private static String isAValidYYYYMMDate(String str) {
        // Formats:
        // yyyy<punctuation>MM, yyyy<punctuation>M
        for (String punctuation : punctuationList) {
            String regex_YYYYM = "^(19|20)\\d\\d[" + punctuation + "][1-9]$";
            String regex_YYYYMM = "^(19|20)\\d\\d[" + punctuation + "](0[1-9]|1[0-2])$";
            if (Pattern.matches(regex_YYYYMM, str)) {
                return "yyyy" + punctuation + "MM";
            } else if (Pattern.matches(regex_YYYYM, str)) {
                return "yyyy" + punctuation + "M";
            }
        }
        return "";
    }

    /**
     * Year, month and day with one separator, using M or d where that field has a single digit. A
     * two-digit day only has to be 01 to 31, with no check against the month's length.
     */
    private static String isAValidYYYYMMDDDate(String str) {
        for (String punctuation : punctuationList) {
            String regex_YYYYMd = "^(19|20)\\d\\d[" + punctuation + "][1-9][" + punctuation + "](0[1-9]|[1-2][0-9]|3[0-1])$";
            String regex_YYYYdM = "^(19|20)\\d\\d[" + punctuation + "](0[1-9]|1[0-2])[" + punctuation + "][1-9]$";
            String regex_YYYYMM = "^(19|20)\\d\\d[" + punctuation + "][1-9][" + punctuation + "][1-9]$";
            String regex_YYYYMMdd = "^(19|20)\\d\\d[" + punctuation + "](0[1-9]|1[0-2])[" + punctuation + "](0[1-9]|[1-2][0-9]|3[0-1])$";
            // try matching ymd
            if (Pattern.matches(regex_YYYYMMdd, str)) {
                return "yyyy" + punctuation + "MM" + punctuation + "dd";
            } else if (Pattern.matches(regex_YYYYMd, str)) {
                return "yyyy" + punctuation + "M" + punctuation + "dd";
            } else if (Pattern.matches(regex_YYYYdM, str)) {
                return "yyyy" + punctuation + "MM" + punctuation + "d";
            } else if (Pattern.matches(regex_YYYYMM, str)) {
                return "yyyy" + punctuation + "M" + punctuation + "d";
            }
        }
        return "";

    }

    /**
     * Month first, in four layouts of one- or two-digit month and day. A day-first string whose
     * leading field is above 12 matches none of them and falls through to the later detectors.
     */
    private static String isAValidMMDDYYYYDate(String str) {
        for (String punctuation : punctuationList) {
            String regex_MDYYYY = "^[1-9][" + punctuation + "](0[1-9]|[1-2][0-9]|3[0-1])[" + punctuation + "](19|20)\\d\\d$";
            String regex_MMDYYYY = "^(0[1-9]|1[0-2])[" + punctuation + "][1-9][" + punctuation + "](19|20)\\d\\d$";
            String regex_MMDDYYYY = "^(0[1-9]|1[0-2])[" + punctuation + "](0[1-9]|[1-2][0-9]|3[0-1])[" + punctuation + "](19|20)\\d\\d$";
            String regex_MDDYYYY = "^[1-9][" + punctuation + "][1-9][" + punctuation + "](19|20)\\d\\d$";

            // try matching
            if (Pattern.matches(regex_MMDDYYYY, str)) {
                // Treat MM.dd.YYYY as MM.dd.YYYY
                return "MM" + punctuation + "dd" + punctuation + "yyyy";
            } else if (Pattern.matches(regex_MDYYYY, str)) {
                // Treat M.dd.YYYY as M.dd.YYYY;
                return "M" + punctuation + "dd" + punctuation + "yyyy";
            } else if (Pattern.matches(regex_MMDYYYY, str)) {
                // Treat MM.d.YYYY as MM.d.YYYY
                return "MM" + punctuation + "d" + punctuation + "yyyy";
            } else if (Pattern.matches(regex_MDDYYYY, str)) {
                // Treat M.d.YYYY as M.d.YYYY
                return "M" + punctuation + "d" + punctuation + "yyyy";
            }
        }
        return "";
    }

    /**
     * Returns EEE whenever the String.format call completes, discarding its result, and empty only
     * when it throws.
     */
    private static String isAValidEEEDate(String str) {
        // wrap in try/except
        try {
            String.format(Locale.US.getDisplayLanguage(), "%tb", str);
            return "EEE";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A bare four-digit year from 1900 to 2099.
     */
    private static String isAValidYYYYDate(String str) {
        String regex_YYYY = "^(19|20)\\d\\d$";
        if (Pattern.matches(regex_YYYY, str)) {
            return "yyyy";
        }
        return "";
    }


    /**
     * Date-only variant: never consults the time detector.
     */
    public static Date getDate(String dateString) throws ParseException {
        return getDate(dateString, false);
    }

    public static int getCalendarYear(Date date) throws ParseException {
        Calendar mcurrent = Calendar.getInstance(Locale.US);
        mcurrent.setTime(date);
        return mcurrent.get(Calendar.YEAR);
    }
    /**
     * Expects yyyy-MM and returns Calendar's 0-based month, so a string ending in -03 gives 2.
     */
    public static int getCalendarMonth(String yyyyMM) throws ParseException {
        Date date = new SimpleDateFormat("yyyy-MM", Locale.US).parse(yyyyMM);
        Calendar mcurrent = Calendar.getInstance(Locale.US);
        mcurrent.setTime(date);
        return mcurrent.get(Calendar.MONTH);
    }


    /**
     * A null isTime throws NullPointerException on unboxing.
     */
    public static Date getDate(String dateString, Boolean isTime) throws ParseException {
        if (isTime) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(getMatchTimeFormat(dateString), Locale.US);
            return dateFormat.parse(dateString);
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(getMatchDateFormat(dateString), Locale.US);
        return dateFormat.parse(dateString);
    }

    //local
    public static String getYYYYMMDD(Date date) throws FormatException {
        SimpleDateFormat outFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return outFormatter.format(date.getTime());
    }

    public static String getYYYY(Date date) throws FormatException {
        SimpleDateFormat outFormatter = new SimpleDateFormat("yyyy", Locale.US);
        return outFormatter.format(date.getTime());
    }

    public static String getMMMYYYY(Date date) throws FormatException {
        return getMMMYYYY(date, Locale.US);
    }
    public static String getMMMYYYY(Date date, Locale locale) throws FormatException {
        SimpleDateFormat outFormatter = new SimpleDateFormat("MMM yyyy", locale);
        return outFormatter.format(date.getTime());
    }


    //GMT
    public String getGMT_YYYY() {
        // The current year in GMT, which can differ from the local year near the turn of the year.
        Calendar calendar = Calendar.getInstance(Locale.US);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return dateFormat.format(calendar.getTime());
    }

    public String getGMT2Local_YYYYMMDD(String ymd) {
        return getGMT2Local_YYYYMMDD(ymd, 0, 0);
    }

    /**
     * The string is read as midnight GMT and then printed in the device's default zone after the
     * days, then the weeks, are added. Five hours behind GMT, that midnight is 19:00 the previous
     * local day, so the result is one day earlier; addDays 1 with addWeeks 1 moves it 8 days.
     */
    public String getGMT2Local_YYYYMMDD(String ymd, int addDays, int addWeeks) {
        Calendar calendar = Calendar.getInstance(Locale.US);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            // On a parse failure the stack trace is printed and the calendar keeps the current
            // time.
            calendar.setTime(dateFormat.parse(ymd));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dateFormat.setTimeZone(Calendar.getInstance(Locale.US).getTimeZone());
        calendar.add(Calendar.DAY_OF_MONTH, addDays);
        calendar.add(Calendar.WEEK_OF_YEAR, addWeeks);
        return dateFormat.format(calendar.getTime());
    }

    public String getLocal_YYYYMMDD() {
        return getLocal_YYYYMMDD(0);
    }

    public String getLocal_YYYYMMDD(int days) {
        Calendar calendar = Calendar.getInstance(Locale.US);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return dateFormat.format(calendar.getTime()).toString();
    }

    public String getLocal_YYYYMMDD_HHMMSS(){
        Calendar calendar = Calendar.getInstance(Locale.US);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd H:mm:ss", Locale.US);
        return dateFormat.format(calendar.getTime()).toString();
    }

    public String getLocal_YYYYMMDD_HHMMSS(int days){
        Calendar calendar = Calendar.getInstance(Locale.US);
        calendar.add(Calendar.DAY_OF_YEAR,days);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd H:mm:ss", Locale.US);
        return dateFormat.format(calendar.getTime()).toString();
    }

    /**
     * The string is read as local midnight and printed in GMT. Eight hours ahead of GMT, that is
     * 16:00 GMT the day before, so the result is one day earlier; a parse failure leaves the
     * current time.
     */
    public String getLocal2GMT_YYYYMMDD(String ymd) {
        Calendar calendar = Calendar.getInstance(Locale.US);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        try {
            calendar.setTime(dateFormat.parse(ymd));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return dateFormat.format(calendar.getTime());

    }

    public String getGMT_YMD() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return dateFormat.format(Calendar.getInstance(Locale.US).getTime());
    }

    public String getGMT_YYYYMMDD_HHMMSS() {
        Calendar calendar = Calendar.getInstance(Locale.US);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd H:mm:ss", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return dateFormat.format(calendar.getTime());
    }

    public String getLocal2GMT_YYYYMMDD_HHMMSS(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd H:mm:ss", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return dateFormat.format(date);
    }

    public String getMMDDYYYY_hyphen(Date date){
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
        return dateFormat.format(date);
    }
    public String getHHMMA(Date date) throws FormatException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm a", Locale.US);
        return dateFormat.format(date.getTime());
    }

    public static String getTimeZoneHours(){
        // Milliseconds are cut to whole hours, dropping fractions and daylight saving, so +5:30
        // gives 19800000 / 1000 / 60 / 60 = 5; any zone west of GMT reports 0.
        int offset = (TimeZone.getDefault().getRawOffset()/1000)/60/60;
        if (offset < 0) offset = 0;
        String result = String.format(Locale.US, "%d", offset);
        return result;
    }
    public String getFormatEEE(Date date) throws FormatException {
        return getFormatEEE(date, Locale.US);
    }

    public String getFormatEEE(Date date, Locale locale) throws FormatException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE", locale);
        return dateFormat.format(date.getTime());
    }

    public String getFormatDD(Date date, Locale locale) throws FormatException {
        // Day of month without zero padding, so 5 rather than 05.
        SimpleDateFormat dateFormat = new SimpleDateFormat("d", locale);
        return dateFormat.format(date.getTime());
    }

}
