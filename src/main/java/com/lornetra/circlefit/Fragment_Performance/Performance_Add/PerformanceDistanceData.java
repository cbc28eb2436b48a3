/*
 * Gives the distance-goal input screen its display values and input limits through
 * TargetUICallback, in either kilometre or mile units. Each unit-dependent getter reads the
 * WEI_UNT setting from DBManager again on every call. It picks the Metric holder when that setting
 * equals "M" and the Imperial holder otherwise, so a changed setting shows on the next call
 * without rebuilding the object. The two static helpers convert a typed value between the units
 * with the same factor the display getters use: one converts for display, the other turns a
 * displayed value back into the metric figure.
 */
package com.lornetra.circlefit.Fragment_Performance.Performance_Add;

import com.lornetra.circlefit.Fragment_Target.TargetUICallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.Utils;
import com.lornetra.circlefit.db.DBManager;

public class PerformanceDistanceData implements TargetUICallback {

    /**
     * All three values start at 0.0. currentValue and progressRate are initialised from the field
     * above, so the three share that starting value.
     */
    private Double targetValue = (double)0.00F;
    private Double currentValue = targetValue;
    private Double progressRate = currentValue;
    private int targetDays = 0;
    private int currentDays = 0;
    private int leftDays = 0;
    private Boolean isStep = false;

    public PerformanceDistanceData() {

    }

    /**
     * A metric request divides by the factor and an imperial one multiplies by it, each formatted
     * with its unit's decimal count of 1. Example: "10" with isMetric false gives 10 × 0.62138 ≈
     * 6.21, formatted to one decimal place. A null or non-numeric string makes Double.parseDouble
     * throw.
     */
    public static String getTransformOfValue(String value,Boolean isMetric){
        if(isMetric){
            return FormatUtils.ValueFormat(Double.parseDouble(value)/0.6213799715042114, Metric.getDecimalPoint());
        }
        else{
            return FormatUtils.ValueFormat( Double.parseDouble(value)*0.6213799715042114, Imperial.getDecimalPoint());
        }
    }

    public static String setTransformOfValue(String value){
        // With the unit setting "M" the string is returned untouched. Otherwise the imperial
        // figure is divided back by the factor, e.g. "6.2" / 0.62138 ≈ 9.978. Double.toString
        // gives the full unformatted precision, unlike the display getters.
        return  DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")?value: Double.toString(Double.parseDouble(value) / 0.6213799715042114);
    }

    /**
     * Goes through the UI getters, so each call reads the unit setting and prints the value in the
     * currently chosen unit.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("targetValue: ").append(this.getUITargetValue()).append("\n");
        builder.append("currentValue: ").append(this.getUICurrentValue()).append("\n");
        builder.append("targetDays: ").append(this.getTargetDays()).append("\n");
        builder.append("currentDays: ").append(this.getCurrentDays()).append("\n");
        builder.append("leftDays: ").append(this.getLeftDays()).append("\n");
        return builder.toString();
    }

    @Override
    public String getUITargetValue() {
        // Stored values are treated as metric and converted only for display. Example: targetValue
        // 5.0 under an imperial setting gives 5 × 0.62138 ≈ 3.107, shown with one decimal place.
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? FormatUtils.ValueFormat(targetValue, Metric.getDecimalPoint()): FormatUtils.ValueFormat(targetValue * 0.6213799715042114, Imperial.getDecimalPoint());
    }

    @Override
    public String getUICurrentValue() {
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? FormatUtils.ValueFormat(currentValue, Metric.getDecimalPoint()): FormatUtils.ValueFormat(currentValue * 0.6213799715042114, Imperial.getDecimalPoint());
    }

    @Override
    public String getTargetDays() {
        return String.valueOf(targetDays);
    }

    @Override
    public String getLeftDays() {
        return String.valueOf(leftDays);
    }

    @Override
    public String getCurrentDays() {
        return String.valueOf(currentDays);
    }

    @Override
    public String getHint() {
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")? Metric.getHint() :Imperial.getHint();
    }

    @Override
    public String getUnit() {
        // The holders keep a string resource id, which is resolved to text here through the
        // application context.
        return Utils.getContext().getResources().getString(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")? Metric.getUnit() :Imperial.getUnit());
    }

    @Override
    public double getLower() {
        // Both holders use the same numeric bounds, so the allowed range is 0.1 to 999.9 whichever
        // unit is active.
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")? Metric.getLower() :Imperial.getLower();
    }

    @Override
    public double getUpper() {
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")? Metric.getUpper() :Imperial.getUpper();
    }

    @Override
    public String[] getArray() {
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? Metric.getItemsArray() :Imperial.getItemsArray();
    }

    @Override
    public Boolean getDot() {
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")? Metric.getIsDot() :Imperial.getIsDot();
    }

    @Override
    public int getDecimalPoint() {
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")? Metric.getDecimalPoint() :Imperial.getDecimalPoint();
    }

    @Override
    public Boolean getStep() {
        return isStep;
    }

    public String getProgressRate() {
        // Formatted with zero decimal places, so the rate is shown as a whole number.
        return FormatUtils.ValueFormat(progressRate,0);
    }

    /**
     * Metric and Imperial hold identical values except for UNIT, which selects the km or mile
     * label.
     */
    private static final class Metric{
        private static final Boolean IS_DOT = true;
        /**
         * The array is returned without copying, so a caller that changes it changes it for every
         * later call.
         */
        private static final String[] ITEMS_ARRAY = {"0","0","0","0"};
        private static final int DECIMAL_POINT = 1;

        public static Boolean getIsDot() {
            return IS_DOT;
        }

        public static String[] getItemsArray() {
            return ITEMS_ARRAY;
        }

        public static int getDecimalPoint() {
            return DECIMAL_POINT;
        }

        /**
         * HINT is plain text, so it must be kept matching LOWER and UPPER by hand.
         */
        private static final String HINT = "0.1 ~ 999.9";
        private static final double LOWER = 0.1;
        private static final int UNIT = R.string.Unit_km;
        private static final double UPPER = 999.9;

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

    private static final class Imperial{
        private static final Boolean IS_DOT = true;
        private static final String[] ITEMS_ARRAY = {"0","0","0","0"};
        private static final int DECIMAL_POINT = 1;

        public static Boolean getIsDot() {
            return IS_DOT;
        }

        public static String[] getItemsArray() {
            return ITEMS_ARRAY;
        }

        public static int getDecimalPoint() {
            return DECIMAL_POINT;
        }

        private static final String HINT = "0.1 ~ 999.9";
        private static final double LOWER = 0.1;
        private static final int UNIT = R.string.Unit_mile;
        private static final double UPPER = 999.9;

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
