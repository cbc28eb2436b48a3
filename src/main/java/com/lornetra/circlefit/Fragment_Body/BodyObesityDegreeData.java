/*
 * Holds an obesity-degree reading for the target screen in one fixed profile and never consults
 * the weight unit setting. The Builder constructor runs initData. initData keeps the builder's
 * target entity and seeds currentValue from the builder's string. It then uses isLoss to put the
 * entity's USR_WEI and GOL_DAT_1 in order as maxValue and minValue. getMaxValue and getMinValue
 * format those bounds with zero decimal places. Most TargetUICallback getters return constants
 * from the nested Metric class; getUnit and getStep do not.
 */
package com.lornetra.circlefit.Fragment_Body;

import com.lornetra.circlefit.Fragment_Target.TargetDataLoadingAction;
import com.lornetra.circlefit.Fragment_Target.TargetUICallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.entity.TargetEntity;

/**
 * 肥胖度
 * <p>
 * It only supports Metric
 */
public class BodyObesityDegreeData extends TargetDataLoadingAction implements Cloneable, TargetUICallback {

    /**
     * Stored only by initData, after the null check there; isLoss reads it and so relies on
     * initData having set it.
     */
    private TargetEntity targetEntity;

    private Double targetValue = 0.0;
    private Double currentValue = targetValue;
    /**
     * Start at 0.0 and keep it when the builder has no target entity.
     */
    private Double maxValue = targetValue;
    private Double minValue = targetValue;

    private int targetDays = 0;
    private int currentDays = 0;
    private int leftDays = 0;

    private Boolean isStep = false;

    private Builder builder;

    public BodyObesityDegreeData() {

    }

    public BodyObesityDegreeData(Builder builder) {
        this.builder = builder;
        initData();

    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * The entity's USR_WEI and GOL_DAT_1 must both be numeric strings, or parsing throws out of
     * the constructor.
     */
    private void initData() {
        if (builder.getTargetEntity() == null) {
            return;
        }
        targetEntity = builder.getTargetEntity();

        if (!builder.getCurrentValue().isEmpty()) {
            currentValue = Double.valueOf(builder.getCurrentValue());
        }
        // Puts the larger value in maxValue. With USR_WEI "120" and GOL_DAT_1 "100", isLoss is
        // true, giving max 120 and min 100; swapping the inputs gives the same pair. When the two
        // values are equal, both fields get that number.
        maxValue = Double.valueOf(isLoss() ? targetEntity.getUSR_WEI() : targetEntity.getGOL_DAT_1());
        minValue = Double.valueOf(isLoss() ? targetEntity.getGOL_DAT_1() : targetEntity.getUSR_WEI());
    }

    /**
     * Passes zero decimal places, so 120.0 is handed to ValueFormat for a whole-number display.
     */
    public String getMaxValue() {
        return FormatUtils.ValueFormat(maxValue, Metric.getDecimalPoint());
    }

    public String getMinValue() {
        return FormatUtils.ValueFormat(minValue, Metric.getDecimalPoint());
    }

    /**
     * Compares as float while the fields are parsed as Double. Values that differ only beyond
     * float precision count as equal and take the non-loss branch.
     */
    private Boolean isLoss() {
        return Float.parseFloat(targetEntity.getUSR_WEI()) > Float.parseFloat(targetEntity.getGOL_DAT_1());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("targetValue: ")
                .append(getUITargetValue())
                .append("\n")
                .append("currentValue: ")
                .append(getUICurrentValue())
                .append("\n")
                .append("targetDays: ")
                .append(getTargetDays())
                .append("\n")
                .append("currentDays: ")
                .append(getCurrentDays())
                .append("\n")
                .append("leftDays: ")
                .append(getLeftDays())
                .append("\n");

        return sb.toString();
    }

    /**
     * Metric only: no unit switch, and no conversion factor is applied.
     */
    @Override
    public String getUITargetValue() {
        return FormatUtils.ValueFormat(targetValue, Metric.getDecimalPoint());
    }

    @Override
    public String getUICurrentValue() {
        return FormatUtils.ValueFormat(currentValue, Metric.getDecimalPoint());
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = Double.valueOf(currentValue);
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
        // Returns a literal percent sign instead of resolving a string resource.
        return "%";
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
        // Comes from the instance field, which starts false, not from a Metric constant.
        return isStep;
    }

    /**
     * Fixed profile: whole numbers from 50 to 150, with no decimal point offered.
     */
    private static final class Metric {
        private static final String[] ITEMS_ARRAY = {"1", "0", "0"};
        private static final String HINT = "50 ~ 150";
        private static final double UPPER = 150;
        private static final double LOWER = 50;
        private static final int UNIT = R.string.Unit_cal;
        private static final int DECIMAL_POINT = 0;
        private static final Boolean IS_DOT = false;
        private static final Boolean IS_STEP = IS_DOT;

        public static Boolean getIsDot() {
            return IS_DOT;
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
