/*
 * Holds one workout interval as strings: either a treadmill row of speed, incline and time, or a
 * bike row of level and time. toString turns it into the comma text that IntervalItemsProcess
 * parses, "speed,incline,time" or "level,time".
 */
package com.lornetra.circlefit.Fragment_Workout;

import java.util.Locale;

public class IntervalItem {

    private String time = "00:00";
    private String speed = "0.0";
    private String level = "0";
    private String incline = "0.0"; //treadmill
    private boolean isTreadmillType = true;   //true-treadmill false-bike

    /**
     * Bike row: speed and incline keep their defaults, and toString leaves them out.
     */
    public IntervalItem(String time, String level){
        this.time = time;
        this.level = level;
        this.isTreadmillType = false;
    }

    /**
     * Treadmill row; level keeps its default of "0".
     */
    public IntervalItem(String time, String speed, String incline){
        this.time = time;
        this.speed = speed;
        this.incline = incline;
        this.isTreadmillType = true;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public boolean isTreadmillType() {
        return isTreadmillType;
    }

    /**
     * Changing the type later changes which fields toString uses, but it does not fill in the
     * other fields.
     */
    public void setTreadmillType(boolean treadmillType) {
        isTreadmillType = treadmillType;
    }

    @Override
    public String toString(){
        if (isTreadmillType) {
            if (time.contains(":")) {
                return String.format(Locale.US, "%.1f", Float.valueOf(speed)) + "," +
                        String.format(Locale.US, "%.1f", Float.valueOf(incline)) + "," + time;
            } else {
                return String.format(Locale.US, "%.1f", Float.valueOf(speed)) + "," +
                        String.format(Locale.US, "%.1f", Float.valueOf(incline)) + "," +
                        String.format(Locale.US, "%02.0f", Float.valueOf(time)) + ":00";
            }
        } else {
            if (time.contains(":")) {
                // The level is rounded to a whole number. For example, level "3" with time "12"
                // gives "3,12:00".
                return String.format(Locale.US, "%.0f", Float.valueOf(level)) + "," + time;
            } else {
                return String.format(Locale.US, "%.0f", Float.valueOf(level)) + "," +
                        String.format(Locale.US, "%02.0f", Float.valueOf(time)) + ":00";
            }
        }
    }

    public String getIncline() {
        return incline;
    }

    public void setIncline(String incline) {
        this.incline = incline;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
