/*
 * Parses a date or time string as GMT into the held Calendar, choosing the pattern from the
 * string's shape, and gives it back as local-time text or as epoch seconds. The constructors clear
 * the calendar to the epoch and fill the shared pattern list. setTime then picks a pattern through
 * checkFormatType and stores it in FormatType, which get_Local_Time reuses, so the output takes
 * the shape of the last input.
 */
package com.lornetra.circlefit.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TransformCalendar {
    private static final String TAG = "CalendarUtils.getInstance()";

    private static final String Format0 = "yyyy";
    private static final String Format1 = "yyyy-MM";
    private static final String Format2 = "yyyy-MM-dd";
    private static final String Format3 = "yyyy-MM-dd H:mm:ss";
    private static final String Format4 = "H:mm:ss";
    private static final String Format5 = "yyyy/MM/dd";

    /**
     * Shared by all instances, and its order matters: checkFormatType takes the first pattern
     * whose length matches.
     */
    private static final List<String> FormatList = new ArrayList<>();

    private static final TimeZone GMT = TimeZone.getTimeZone("GMT");
    /**
     * Read once when the class loads, so a later change of the device's default zone is not seen
     * here.
     */
    private static final TimeZone LocalTimeZone = Calendar.getInstance(Locale.US).getTimeZone();

    private Calendar calendar;

    private String FormatType = Format3;
    private long Second = 1000;

    public TransformCalendar(){
        calendar =  Calendar.getInstance(GMT);
        calendar.clear();
        setFormatList();
    }

    public TransformCalendar(String datetime) {
        calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        calendar.clear();
        setFormatList();
        setTime(datetime);
    }

    /**
     * Returns the calendar time in seconds.
     * @return the time in seconds since the epoch
     */
    public long getTimeInMillisForSecond(){
        // Integer division truncates, so 1500 ms gives 1.
        return calendar.getTimeInMillis()/Second;
    }

    private void setFormatType(String DateTime){
        FormatType=checkFormatType(DateTime);
    }

    private void setFormatList(){
        // The list is static, so fill it only once
        if (!FormatList.isEmpty()) return;
        FormatList.add(Format0);
        FormatList.add(Format1);
        FormatList.add(Format2);
        FormatList.add(Format3);
        FormatList.add(Format4);
    }

    public void setTime(String DateTime){
        setFormatType(DateTime);
        SimpleDateFormat sdf = new SimpleDateFormat(FormatType, Locale.US);
        sdf.setTimeZone(GMT);
        try {
            calendar.setTime(sdf.parse(DateTime));
        } catch (ParseException e) {
            // If parsing fails, the calendar keeps its previous value (the epoch for a fresh
            // instance), but FormatType has already changed.
            e.printStackTrace();
        }

    }

    public String get_Local_Time(){
        SimpleDateFormat sdf = new SimpleDateFormat(FormatType, Locale.US);
        sdf.setTimeZone(LocalTimeZone);
        return sdf.format(calendar.getTime());
    }

    public String checkFormatType(String Time){
        // A colon with no hyphen means a bare time, parsed on 1 January 1970 GMT; at UTC+8,
        // "14:07:00" comes back as "22:07:00".
        if(Time.contains(":") && !Time.contains("-")) return Format4;//return H:mm:ss
        for(int i=0;i<FormatList.size();i++){
            // The pattern lengths are 4, 7, 10, 18 and 7, so "2020-05" gets "yyyy-MM" ahead of
            // "H:mm:ss", and a 19-character value such as "2020-05-01 10:00:00" falls through to
            // the default.
            if(Time.length()== FormatList.get(i).length()){
                if(Time.length()==10){
                    if(Time.contains("-")) return Format2;//return yyyy-mm-dd
                    else return Format5;//return yyyy/mm/dd
                }else return FormatList.get(i);
            }
        }
        return Format3;//Default
    }

}
