/*
 * Supplies the target-entry screen for a unitless body rating: whole numbers from 1 to 20, with no
 * decimal dot, no step flag and no metric/imperial switch. A Builder may supply the current value,
 * which initData parses only when the builder also carries a target entity. Every display getter
 * formats its Double through FormatUtils with zero decimals. Range, hint, picker items and flags
 * come from the nested Metric constants.
 */
package com.lornetra.circlefit.Fragment_Body;

import com.lornetra.circlefit.Fragment_Target.TargetDataLoadingAction;
import com.lornetra.circlefit.Fragment_Target.TargetUICallback;
import com.lornetra.circlefit.Utils.FormatUtils;

import java.util.Locale;

public class BodyFatRatingData extends TargetDataLoadingAction implements Cloneable , TargetUICallback {
    private TargetDataLoadingAction.Builder builder;
    private Double targetValue = 0.0;
    private Double currentValue = targetValue;
    private Double maxValue = targetValue;
    private Double minValue = maxValue;
    private int targetDays = 0;
    private int currentDays = 0;
    private int leftDays = 0;

    /**
     * Empty input becomes "0"; anything else is parsed and printed with no decimals, so "12.5"
     * rounds half up to "13", and "abc" throws NumberFormatException.
     */
    public static String getTransformOfValue(String num) {
        if("".equals(num)) num = "0";
        return String.format(Locale.US,"%."+Metric.getDecimalPoint()+"f",Double.parseDouble(num));
    }
    @Override
    public Object clone()throws CloneNotSupportedException{
        return super.clone();
    }

    public BodyFatRatingData() {

    }

    public BodyFatRatingData(Builder builder) {
        this.builder = builder;
        initData();
    }

    private void initData(){
        // With no target entity the builder's current value is skipped and currentValue stays 0.0.
        if(builder.getTargetEntity()==null) return;
        if(!builder.getCurrentValue().isEmpty()) currentValue = Double.valueOf(builder.getCurrentValue());
    }
    /**
     * maxValue and minValue are never assigned after their 0.0 start, so both getters return zero
     * formatted with no decimals.
     */
    public String getMaxValue(){
        return FormatUtils.ValueFormat(maxValue, Metric.getDecimalPoint());
    }
    public String getMinValue(){
        return FormatUtils.ValueFormat(minValue, Metric.getDecimalPoint());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("targetValue: ").append(getUITargetValue()).append("\n")
                .append("currentValue: ").append(getUICurrentValue()).append("\n")
                .append("targetDays: ").append(getTargetDays()).append("\n")
                .append("currentDays: ").append(getCurrentDays()).append("\n")
                .append("leftDays: ").append(getLeftDays()).append("\n");
        return builder.toString();
    }

    @Override
    public String getUITargetValue() {
        return FormatUtils.ValueFormat(targetValue, Metric.getDecimalPoint());
    }

    @Override
    public String getUICurrentValue() {
        return FormatUtils.ValueFormat(currentValue, Metric.getDecimalPoint());
    }
    /**
     * Stores the parsed text without a range check, so "25" is kept even though UPPER is 20.
     */
    public void setCurrentValue(String value){
        currentValue = Double.valueOf(value);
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
        return Metric.getHint();
    }

    /**
     * Returns an empty string directly instead of looking up Metric's UNIT, which is 0; Android
     * resource ids are never 0, so getString would find nothing for it.
     */
    @Override
    public String getUnit() {
        return "";
    }

    @Override
    public double getLower() {
        return Metric.getLower();
    }
    @Override
    public double getUpper() {
        return Metric.getUpper();
    }
    @Override
    public String[] getArray() {
        return Metric.getItemsArray();
    }

    @Override
    public Boolean getDot() {
        return Metric.getIsDot();
    }
    @Override
    public int getDecimalPoint() {
        return Metric.getDecimalPoint();
    }
    @Override
    public Boolean getStep() {
        return Metric.getIsStep();
    }

    private static final class Metric {
        /**
         * This zero is only returned by Metric.getUnit and is never resolved as a resource;
         * getUnit above supplies "" instead.
         */
        private static final int UNIT = 0;
        private static final String HINT = "1 ~ 20";
        private static final double LOWER = 1.0;
        private static final double UPPER = 20.0;
        private static final int DECIMAL_POINT = 0;
        private static final Boolean IS_DOT = false;
        /**
         * IS_STEP takes IS_DOT's value, so both flags are false and getStep and getDot agree.
         */
        private static final Boolean IS_STEP = IS_DOT;
        private static final String[] ITEMS_ARRAY = new String[]{"2","0"};

        public static int getUnit() {
            return UNIT;
        }
        public static String getHint() {
            return HINT;
        }
        public static double getLower() {
            return LOWER;
        }
        public static double getUpper() {
            return UPPER;
        }
        public static int getDecimalPoint() {
            return DECIMAL_POINT;
        }
        public static Boolean getIsDot() {
            return IS_DOT;
        }
        public static Boolean getIsStep() {
            return IS_STEP;
        }
        public static String[] getItemsArray() {
            return ITEMS_ARRAY;
        }
    }

}
