/*
 * Supplies the target-entry screen with fixed settings for a calorie-valued body metric: the
 * Unit_cal string, an accepted range of 1000 to 3000, whole numbers only, and no metric/imperial
 * switch. A Builder passes in the current value and a TargetEntity. initData copies the current
 * value and orders the entity's USR_WEI and GOL_DAT_1 into maxValue and minValue. Every display
 * getter formats its Double through FormatUtils with zero decimals, and range, hint, picker items
 * and flags come from the nested Metric constants.
 */
package com.lornetra.circlefit.Fragment_Body;

import com.lornetra.circlefit.Fragment_Target.TargetDataLoadingAction;
import com.lornetra.circlefit.Fragment_Target.TargetUICallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.Utils;
import com.lornetra.circlefit.entity.TargetEntity;

import java.util.Locale;

public class BodyBMRData extends TargetDataLoadingAction implements Cloneable , TargetUICallback {
    private TargetDataLoadingAction.Builder builder;
    private Double targetValue = 0.0;
    private Double currentValue = targetValue;
    private Double maxValue = targetValue;
    private Double minValue = targetValue;
    /**
     * The day counts and targetValue are never assigned after these initial zeros, so their
     * getters and toString report "0".
     */
    private int targetDays = 0;
    private int currentDays = 0;
    private int leftDays = 0;
    private Boolean isStep = false;
    private TargetEntity targetEntity;

    /**
     * Empty input becomes "0"; other text is parsed and printed with zero decimals, so "1523.6"
     * yields "1524". Non-numeric text throws NumberFormatException.
     */
    public static String getTransformOfValue(String num) {
        if("".equals(num)) num = "0";
        return String.format(Locale.US,"%."+Metric.getDecimalPoint()+"f",Double.parseDouble(num));
    }
    @Override
    public Object clone()throws CloneNotSupportedException{
        return super.clone();
    }

    public BodyBMRData() {

    }

    /**
     * Only this constructor reads a builder; the no-argument one leaves every value at 0.0 or 0.
     */
    public BodyBMRData(Builder builder) {
        this.builder = builder;
        initData();
    }

    private void initData(){
        // Without a target entity the builder's current value is skipped too, and currentValue
        // stays 0.0.
        if(builder.getTargetEntity()==null) return;
        targetEntity = builder.getTargetEntity();
        if(!builder.getCurrentValue().isEmpty()) currentValue = Double.valueOf(builder.getCurrentValue());
        // The larger of the two entity values lands in maxValue. USR_WEI "80" with GOL_DAT_1 "70"
        // gives max 80 and min 70, while "60" with "70" gives max 70 and min 60.
        maxValue = Double.valueOf(isLoss()?targetEntity.getUSR_WEI():targetEntity.getGOL_DAT_1());
        minValue = Double.valueOf(isLoss()?targetEntity.getGOL_DAT_1():targetEntity.getUSR_WEI());
    }
    public String getMaxValue(){
        return FormatUtils.ValueFormat(maxValue, Metric.getDecimalPoint());
    }
    public String getMinValue(){
        return FormatUtils.ValueFormat(minValue, Metric.getDecimalPoint());
    }
    /**
     * Parses both strings on every call, so a blank or non-numeric value throws here. Equal values
     * count as not a loss, which yields the same max and min either way.
     */
    private Boolean isLoss(){
        return Float.parseFloat(targetEntity.getUSR_WEI())>Float.parseFloat(targetEntity.getGOL_DAT_1());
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
     * Stores the parsed value with no range check; display rounds it to a whole number.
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

    @Override
    public String getUnit() {
        // UNIT is a string resource id, resolved to text through the context returned by
        // Utils.getContext.
        return Utils.getContext().getResources().getString(Metric.getUnit());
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
        return isStep;
    }

    /**
     * Constants for the entry picker; HINT spells out the same 1000 to 3000 range as LOWER and
     * UPPER, and DECIMAL_POINT 0 drives every format call above.
     */
    private static final class Metric {
        private static final int UNIT = R.string.Unit_cal;
        private static final String HINT = "1000 ~ 3000";
        private static final double LOWER = 1000;
        private static final double UPPER = 3000;
        private static final int DECIMAL_POINT = 0;
        private static final Boolean IS_DOT = false;
        private static final String[] ITEMS_ARRAY = new String[]{"3","0","0","0"};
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
        public static String[] getItemsArray() {
            return ITEMS_ARRAY;
        }
    }
}
