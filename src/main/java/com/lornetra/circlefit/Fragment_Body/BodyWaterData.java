/*
 * Holds a body-water percentage target for the target UI, limited to 40–70 % with one decimal
 * place. The constructor reads the target entity and current value from the Builder, then orders
 * the entity's starting and goal values into maxValue and minValue. All display and picker getters
 * delegate to the nested Metric constants, since this measure has no imperial form. The static
 * transform method normalises typed input to one-decimal text.
 */
package com.lornetra.circlefit.Fragment_Body;

import com.lornetra.circlefit.Fragment_Target.TargetDataLoadingAction;
import com.lornetra.circlefit.Fragment_Target.TargetUICallback;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.entity.TargetEntity;

import java.util.Locale;

public class BodyWaterData extends TargetDataLoadingAction implements Cloneable, TargetUICallback {
    private TargetEntity targetEntity;
    private Double targetValue = 0.0;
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
        private static final int DECIMAL_POINT = 1;
        private static final String[] ITEMS_ARRAY = new String[]{"7", "0", "0"};
        private static final String HINT = "40 ~ 70";
        private static final double LOWER = 40.0d;
        private static final String UNIT = "%";
        private static final double UPPER = 70.0d;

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

    public BodyWaterData(Builder builder) {
        this.builder = builder;
        initData();
    }

    public BodyWaterData() {
    }

    /**
     * Skipped entirely when the builder has no target entity. Otherwise getCurrentValue must be
     * non-null, and any non-numeric string makes Double.valueOf or Float.parseFloat throw
     * NumberFormatException.
     */
    private void initData() {
        if (this.builder.getTargetEntity() != null) {
            this.targetEntity = this.builder.getTargetEntity();
            if (!this.builder.getCurrentValue().isEmpty()) {
                this.currentValue = Double.valueOf(this.builder.getCurrentValue());
            }
            // Orders the two entity values so that maxValue holds the larger one. A starting value
            // of "60" with a goal of "55" makes isLoss true, giving max 60 and min 55; a start of
            // "50" with a goal of "55" gives max 55 and min 50.
            this.maxValue = Double.valueOf(isLoss().booleanValue() ? this.targetEntity.getUSR_WEI() : this.targetEntity.getGOL_DAT_1());
            this.minValue = Double.valueOf(isLoss().booleanValue() ? this.targetEntity.getGOL_DAT_1() : this.targetEntity.getUSR_WEI());
        }
    }

    /**
     * Empty input becomes "0", so "" returns "0.0" and "55" returns "55.0"; Locale.US fixes the
     * dot as the decimal separator. The 40–70 bounds are not applied here.
     */
    public static String getTransformOfValue(String currentValue) {
        if ("".equals(currentValue)) {
            currentValue = "0";
        }
        return String.format(Locale.US, "%." + Metric.getDecimalPoint() + "f", new Object[]{Double.valueOf(Double.parseDouble(currentValue))});
    }

    public String getMaxValue() {
        return FormatUtils.ValueFormat(this.maxValue, Metric.getDecimalPoint());
    }

    public String getMinValue() {
        return FormatUtils.ValueFormat(this.minValue, Metric.getDecimalPoint());
    }

    /**
     * Compares the two values as floats; equal values count as not a loss, which still yields
     * maxValue equal to minValue.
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
     * Returns a literal percent sign rather than a string resource, so the label does not follow
     * the device language.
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
     * isStep is initialized false and is not reassigned in this class, so the picker is never put
     * in step mode.
     */
    public Boolean getStep() {
        return this.isStep;
    }
}
