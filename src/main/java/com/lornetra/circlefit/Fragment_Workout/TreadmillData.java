/*
 * Turns a saved workout record and its first data summary into display strings for a treadmill
 * summary card. The constructor does all the work: initData reads the Builder's records once,
 * derives speed, calories and time per unit of distance, and stores formatted strings. The
 * getTextView methods then return those strings unchanged. The Builder must already hold both
 * records when the constructor runs, and the user weight is read from the stored settings.
 */
package com.lornetra.circlefit.Fragment_Workout;

import com.lornetra.circlefit.Cloud_API.Http_Customize_9;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.db.DBManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TreadmillData extends WorkoutDataLoadingAction implements TreadmillUICallback {
    private String name = "";
    private String MCH_TYP = "";
    private String totalTime = "";
    private String totalDistance = "";
    private String totalCalories = "";
    private String time = "";
    private String speed = "";
    private Builder builder;

    public TreadmillData(Builder builder) {
        this.builder = builder;
        initData();
    }

    private void initData() {
        name = builder.getHttp_customize_10().getWRK_NAM();
        MCH_TYP = getMachineType(builder.getHttp_customize_10().getMCH_TYP());
        // Only the first summary in the list is read, so an empty list throws
        // IndexOutOfBoundsException here. The formatted duration gets a fixed ":00" seconds part.
        totalTime = FormatUtils.ValueFormat(builder.getHttp_customize_9List().get(0).getTotalDuration(), 0) + ":00";
        totalDistance = FormatUtils.ValueFormat(builder.getHttp_customize_9List().get(0).getTotalDistance(), 1);
        time = builder.getHttp_customize_10().getWRK_NAM();

        // Average incline is the total incline spread over the total duration, and it feeds the
        // incline term of both calorie formulas below.
        double avgInclination = (builder.getHttp_customize_9List().get(0).getTotalIncline() / builder.getHttp_customize_9List().get(0).getTotalDuration());
        // Weight is parsed from the stored setting text, so a non-numeric value throws
        // NumberFormatException.
        double weight = Double.parseDouble(DBManager.getInstance().getSettingEntity().getUSR_WEI());
        // Distance per duration unit is scaled by 60, so a distance of 3 over a duration of 30
        // gives 6.0. This local shadows the speed field, which receives its formatted text on the
        // next line.
        double speed = (builder.getHttp_customize_9List().get(0).getTotalDistance() / builder.getHttp_customize_9List().get(0).getTotalDuration()) * 60;
        double cal = 0;
        this.speed = FormatUtils.ValueFormat(speed, 1);

        // Calorie estimate from average speed, average incline and user weight
        if (speed < 6) {
            // Walking branch: the speed term is weighted 10 and the incline term 30, and the rate
            // is scaled by weight/200 and then multiplied by the duration.
            cal = (((((10 * speed) / 6) + 3.5 + (30 * speed * avgInclination / 100)) * (weight / 200)));
            cal = cal * builder.getHttp_customize_9List().get(0).getTotalDuration();
        } else {
            // Running branch, taken at a speed of 6 or more. With speed 6, incline 2 and weight
            // 200 the rate is (20 + 3.5 + 1.8) * 1 = 25.3, and a duration of 30 gives 759.
            cal = (((((20 * speed) / 6) + 3.5 + (15 * speed * avgInclination / 100)) * (weight / 200)));
            cal = cal * builder.getHttp_customize_9List().get(0).getTotalDuration();
        }
        totalCalories = FormatUtils.ValueFormat(cal, 0);
        // Time needed per unit of distance at the average speed
        SimpleDateFormat sdf = new SimpleDateFormat("H:mm:ss", Locale.US);
        Calendar cal1 = Calendar.getInstance(Locale.US);
        // Clearing resets every field, so the seconds set below count from the start of the epoch
        // day and only the pace shows in the formatted time.
        cal1.clear();
        // Seconds per unit of distance: a speed of 6 gives 3600 / 6 = 600. The lenient Calendar
        // rolls 600 seconds into minutes, so the pattern prints 0:10:00, and the hour field starts
        // again after 23.
        int sec = (int) ((1.0 / speed) * 60.0 * 60.0);
        cal1.set(Calendar.SECOND, sec);
        time = (sdf.format(cal1.getTime()));
    }

    @Override
    public String getTextView() {
        return MCH_TYP;
    }

    @Override
    public String getTextView2() {
        return totalTime;
    }

    @Override
    public String getTextView3() {
        return totalDistance;
    }

    @Override
    public String getTextView4() {
        return totalCalories;
    }

    @Override
    public String getTextView5() {
        return time;
    }

    @Override
    public String getTextView6() {
        return speed;
    }

    @Override
    public String getName() {
        return null;
    }


    private static final class Metric {
        private static final Boolean IS_DOT = true;
        private static final Boolean IS_STEP = IS_DOT;

        private static final int UNIT = R.string.Unit_kg;

        private static final double LOWER = 35;

        private static final double UPPER = 220;

        private static final int DECIMAL_POINT = 1;

        private static final String HINT = "35.0-220";

        private static final String[] ITEMS_ARRAY = {"2", "0", "0", "0"};

        public static Boolean getIsDot() {
            return IS_DOT;
        }

        public static Boolean getIsStep() {
            return IS_STEP;
        }

        public static String[] getItemsArray() {
            return ITEMS_ARRAY;
        }

        public static int getDecimalPoint() {
            return DECIMAL_POINT;
        }

        public static String getHint() {
            return HINT;
        }

        public static double getLower() {
            return LOWER;
        }

        public static int getUnit() {
            return UNIT;
        }

        public static double getUpper() {
            return UPPER;
        }

    }

}
