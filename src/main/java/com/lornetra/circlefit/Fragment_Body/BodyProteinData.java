/*
 * Holds a protein-mass target reading and serves it to the target UI in either metric or imperial
 * units. The value is stored in kilograms and converted only for display or input. The unit
 * setting from DBManager is read on every call, so the display strings, bounds, hint, unit label
 * and picker settings switch between the nested Metric and Imperial constants without rebuilding
 * the object. The static transform methods convert typed strings between pounds and kilograms, and
 * the Builder passed to the constructor supplies the starting current value.
 */
package com.lornetra.circlefit.Fragment_Body;

import com.lornetra.circlefit.Fragment_Target.TargetDataLoadingAction;
import com.lornetra.circlefit.Fragment_Target.TargetUICallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.Utils;
import com.lornetra.circlefit.db.DBManager;

import java.util.Locale;

public class BodyProteinData extends TargetDataLoadingAction implements Cloneable, TargetUICallback {
    private Double targetValue = 0.0;
    /**
     * Field initializers run in order, so currentValue starts as the same 0.0 Double as
     * targetValue; both hold kilograms.
     */
    private Double currentValue = this.targetValue;
    private int targetDays = 0;
    private int currentDays = 0;
    private int leftDays = 0;
    private Builder builder;

    /**
     * Imperial input limits in pounds; the 110 lb upper bound is about the metric 50 kg bound
     * times 2.2046 (about 110.2), and HINT spells out the LOWER~UPPER range as text.
     */
    private static final class Imperial {
        private static final Boolean IS_DOT = true;
        private static final int DECIMAL_POINT = 1;
        private static final Boolean IS_STEP = false;
        private static final String[] ITEMS_ARRAY = new String[]{"1", "0", "0", "0"};
        private static final String HINT = "1 ~ 110";
        private static final double LOWER = 1.0d;
        private static final int UNIT = R.string.Unit_lb;
        private static final double UPPER = 110.0d;

        public static Boolean getIsDot() {
            return IS_DOT;
        }

        public static int getDecimalPoint() {
            return DECIMAL_POINT;
        }

        public static Boolean getIsStep() {
            return IS_STEP;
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

        public static int getUnit() {
            return UNIT;
        }

        public static double getUpper() {
            return UPPER;
        }
    }

    /**
     * Metric input limits in kilograms, selected whenever the unit setting equals "M".
     */
    private static final class Metric {
        private static final Boolean IS_DOT = true;
        private static final int DECIMAL_POINT = 1;
        private static final Boolean IS_STEP = false;
        private static final String[] ITEMS_ARRAY = new String[]{"5", "0", "0"};
        private static final String HINT = "1 ~ 50";
        private static final double LOWER = 1.0d;
        private static final int UNIT = R.string.Unit_kg;
        private static final double UPPER = 50.0d;

        public static Boolean getIsDot() {
            return IS_DOT;
        }

        public static int getDecimalPoint() {
            return DECIMAL_POINT;
        }

        public static Boolean getIsStep() {
            return IS_STEP;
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

        public static int getUnit() {
            return UNIT;
        }

        public static double getUpper() {
            return UPPER;
        }
    }

    /**
     * Runs initData immediately, so the builder must already hold its target entity and current
     * value.
     */
    public BodyProteinData(Builder builder) {
        this.builder = builder;
        initData();
    }

    /**
     * Leaves builder null and skips initData, so every value keeps its 0.0 default.
     */
    public BodyProteinData() {
    }

    /**
     * The current value is taken only when a target entity exists and the string is non-empty; a
     * non-numeric string makes Double.valueOf throw NumberFormatException out of the constructor.
     */
    private void initData() {
        if (this.builder.getTargetEntity() != null) {
            if (!this.builder.getCurrentValue().isEmpty()) {
                this.currentValue = Double.valueOf(this.builder.getCurrentValue());
            }
        }
    }

    public String toString() {
        return "targetValue: " + getUITargetValue() + "\ncurrentValue: " + getUICurrentValue() + "\ntargetDays: " + getTargetDays() + "\ncurrentDays: " + getCurrentDays() + "\nleftDays: " + getLeftDays() + "\n";
    }

    public String getUITargetValue() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return FormatUtils.ValueFormat(this.targetValue, Metric.getDecimalPoint());
        }
        // Imperial display multiplies the stored kilogram value by 2.2046. That factor is
        // KG_TO_POUNDS, the float 2.2046f widened to double. 10 kg shows as about 22.0 lb.
        return FormatUtils.ValueFormat(Double.valueOf(this.targetValue.doubleValue() * KG_TO_POUNDS), Imperial.getDecimalPoint());
    }

    public String getUICurrentValue() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return FormatUtils.ValueFormat(this.currentValue, Metric.getDecimalPoint());
        }
        return FormatUtils.ValueFormat(Double.valueOf(this.currentValue.doubleValue() * KG_TO_POUNDS), Imperial.getDecimalPoint());
    }

    /**
     * Stores the parsed string without unit conversion, so callers should pass kilograms, for
     * example the result of setTransformOfValue.
     */
    public void setCurrentValue(String currentValue) {
        this.currentValue = Double.valueOf(currentValue);
    }

    /**
     * Turns a value typed in the display unit into the stored kilogram string: metric returns the
     * input untouched, while imperial divides by KG_TO_POUNDS, so "22.046" becomes a string near
     * 10.0. Unlike getTransformOfValue, an empty string is not replaced and throws
     * NumberFormatException in imperial mode.
     */
    public static String setTransformOfValue(String currentValue) {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return currentValue;
        }
        return Double.toString(Double.parseDouble(currentValue) / KG_TO_POUNDS);
    }

    public static String getTransformOfValue(String currentValue) {
        return getTransformOfValue(currentValue, false);
    }

    /**
     * Empty input is treated as 0. Metric formats the value as-is with one decimal and ignores
     * enough. In imperial mode, enough=true converts pounds back to kilograms with eight decimals,
     * while enough=false converts kilograms to pounds with one decimal: "10" gives 10 ×
     * KG_TO_POUNDS ≈ 22.046, shown as "22.0". Locale.US keeps the decimal separator a dot whatever
     * the device locale.
     */
    public static String getTransformOfValue(String currentValue, boolean enough) {
        if ("".equals(currentValue)) {
            currentValue = "0";
        }
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return String.format(Locale.US, "%." + Metric.getDecimalPoint() + "f", new Object[]{Double.valueOf(Double.parseDouble(currentValue))});
        } else if (enough) {
            return String.format(Locale.US, "%.8f", new Object[]{Double.valueOf(Double.parseDouble(currentValue) / KG_TO_POUNDS)});
        } else {
            return String.format(Locale.US, "%." + Imperial.getDecimalPoint() + "f", new Object[]{Double.valueOf(Double.parseDouble(currentValue) * KG_TO_POUNDS)});
        }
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
     * Object.clone makes a shallow copy, so the clone shares the same Builder and boxed values.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * This getter and the ones below read the weight-unit setting on each call; any value other
     * than "M" selects the Imperial constants.
     */
    public String getHint() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return Metric.getHint();
        }
        return Imperial.getHint();
    }

    /**
     * Resolves the unit label from string resources through the context returned by
     * Utils.getContext().
     */
    public String getUnit() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return Utils.getContext().getResources().getString(Metric.getUnit());
        }
        return Utils.getContext().getResources().getString(Imperial.getUnit());
    }

    public double getLower() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return Metric.getLower();
        }
        return Imperial.getLower();
    }

    public double getUpper() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return Metric.getUpper();
        }
        return Imperial.getUpper();
    }

    /**
     * Returns the shared static array itself, so a caller that modifies it changes it for every
     * later call.
     */
    public String[] getArray() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return Metric.getItemsArray();
        }
        return Imperial.getItemsArray();
    }

    public Boolean getDot() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return Metric.getIsDot();
        }
        return Imperial.getIsDot();
    }

    public int getDecimalPoint() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return Metric.getDecimalPoint();
        }
        return Imperial.getDecimalPoint();
    }

    public Boolean getStep() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return Metric.getIsStep();
        }
        return Imperial.getIsStep();
    }
}
