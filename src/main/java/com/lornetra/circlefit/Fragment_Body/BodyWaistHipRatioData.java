/*
 * Holds a waist-to-hip ratio target for the target UI, with fixed unitless limits of 0 to 2 shown
 * to two decimals. The constructor copies the target entity and current value from the Builder. It
 * then derives the max and min bounds from the entity's two stored values, ordered by which one is
 * larger. Every display getter formats through FormatUtils with the Metric decimal count, and
 * nothing is unit-converted.
 */
package com.lornetra.circlefit.Fragment_Body;

import com.lornetra.circlefit.Fragment_Target.TargetDataLoadingAction;
import com.lornetra.circlefit.Fragment_Target.TargetUICallback;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.entity.TargetEntity;

public class BodyWaistHipRatioData extends TargetDataLoadingAction implements Cloneable, TargetUICallback {
    private TargetEntity targetEntity;
    private Double targetValue = 0.0;
    /**
     * currentValue, maxValue and minValue start as the same 0.0 as targetValue and keep it when no
     * target entity is supplied.
     */
    private Double currentValue = this.targetValue;
    private Double maxValue = this.targetValue;
    private Double minValue = this.targetValue;
    private int targetDays = 0;
    private int currentDays = 0;
    private int leftDays = 0;
    private Boolean isStep = false;
    private Builder builder;

    private static final class Metric {
        private static final Boolean IS_DOT = true;
        private static final int DECIMAL_POINT = 2;
        private static final String[] ITEMS_ARRAY = new String[]{"2", "0", "0"};
        private static final String HINT = "0 ~ 2";
        private static final double LOWER = 0.0d;
        private static final String UNIT = "";
        private static final double UPPER = 2.0d;

        public static Boolean getIsDot() {
            return IS_DOT;
        }

        public static int getDecimalPoint() {
            return DECIMAL_POINT;
        }

        public static String[] getItemsArray() {
            return ITEMS_ARRAY;
        }

        public static String getHint() {
            return HINT;
        }

        public static double getLower() {
            return LOWER;
        }

        public static String getUnit() {
            return UNIT;
        }

        public static double getUpper() {
            return UPPER;
        }
    }

    public BodyWaistHipRatioData(Builder builder) {
        this.builder = builder;
        initData();
    }

    public BodyWaistHipRatioData() {
    }

    /**
     * Requires a Builder whose current value string is non-null; non-numeric strings in the
     * builder or entity make the parsing throw NumberFormatException.
     */
    private void initData() {
        if (this.builder.getTargetEntity() != null) {
            this.targetEntity = this.builder.getTargetEntity();
            if (!this.builder.getCurrentValue().isEmpty()) {
                this.currentValue = Double.valueOf(this.builder.getCurrentValue());
            }
            // maxValue gets the larger of USR_WEI and GOL_DAT_1 and minValue the smaller. With
            // USR_WEI "0.95" and GOL_DAT_1 "0.85", isLoss is true, so max is 0.95 and min is 0.85;
            // swapping the two values gives the same pair.
            this.maxValue = Double.valueOf(isLoss().booleanValue() ? this.targetEntity.getUSR_WEI() : this.targetEntity.getGOL_DAT_1());
            this.minValue = Double.valueOf(isLoss().booleanValue() ? this.targetEntity.getGOL_DAT_1() : this.targetEntity.getUSR_WEI());
        }
    }

    public String getMaxValue() {
        return FormatUtils.ValueFormat(this.maxValue, Metric.getDecimalPoint());
    }

    public String getMinValue() {
        return FormatUtils.ValueFormat(this.minValue, Metric.getDecimalPoint());
    }

    /**
     * True when the entity's starting value exceeds its goal, meaning the goal is a reduction;
     * both strings are parsed as float only for this comparison, and equal values count as false.
     */
    private Boolean isLoss() {
        return Boolean.valueOf(Float.parseFloat(this.targetEntity.getUSR_WEI()) > Float.parseFloat(this.targetEntity.getGOL_DAT_1()));
    }

    public String toString() {
        return "targetValue: " + getUITargetValue() + "\ncurrentValue: " + getUICurrentValue() + "\ntargetDays: " + getTargetDays() + "\ncurrentDays: " + getCurrentDays() + "\nleftDays: " + getLeftDays() + "\n";
    }

    public String getUITargetValue() {
        return FormatUtils.ValueFormat(this.targetValue, Metric.getDecimalPoint());
    }

    public String getUICurrentValue() {
        return FormatUtils.ValueFormat(this.currentValue, Metric.getDecimalPoint());
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = Double.valueOf(currentValue);
    }

    public String getTargetDays() {
        return String.valueOf(this.targetDays);
    }

    public String getLeftDays() {
        return String.valueOf(this.leftDays);
    }

    public String getCurrentDays() {
        return String.valueOf(this.currentDays);
    }

    /**
     * Shallow copy: the clone shares targetEntity and builder with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getHint() {
        return Metric.getHint();
    }

    /**
     * The ratio has no unit, so the label is an empty string.
     */
    public String getUnit() {
        return Metric.getUnit();
    }

    public double getLower() {
        return Metric.getLower();
    }

    public double getUpper() {
        return Metric.getUpper();
    }

    public String[] getArray() {
        return Metric.getItemsArray();
    }

    public Boolean getDot() {
        return Metric.getIsDot();
    }

    public int getDecimalPoint() {
        return Metric.getDecimalPoint();
    }

    /**
     * isStep is initialized false and is not reassigned in this class, so this returns false.
     */
    public Boolean getStep() {
        return this.isStep;
    }
}
