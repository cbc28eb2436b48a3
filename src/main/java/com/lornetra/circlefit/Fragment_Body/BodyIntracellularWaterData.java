/*
 * Holds an intracellular water reading for the target screen and supplies its picker settings. It
 * switches between a kilogram profile and a pound profile by reading the weight unit setting from
 * DBManager on every call. Values are kept in kilograms: setTransformOfValue turns pound input
 * into kilograms, and the display methods multiply by 2.2046 when the setting is not "M". The
 * Builder constructor seeds currentValue from the builder's string through initData. The nested
 * Metric and Imperial classes hold the fixed bounds, hint, unit resource and formatting that the
 * TargetUICallback getters choose between.
 */
package com.lornetra.circlefit.Fragment_Body;

import com.lornetra.circlefit.Fragment_Target.TargetDataLoadingAction;
import com.lornetra.circlefit.Fragment_Target.TargetUICallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.Utils;
import com.lornetra.circlefit.db.DBManager;

import java.util.Locale;

public class BodyIntracellularWaterData extends TargetDataLoadingAction implements Cloneable, TargetUICallback {




    private Double targetValue = 0.0;
    /**
     * Starts from the same boxed 0.0 as targetValue; Double is immutable, so a later assignment to
     * one field never changes the other.
     */
    private Double currentValue = targetValue;
    private int targetDays = 0;
    private int currentDays = 0;
    private int leftDays = 0;
    /**
     * Set only by the Builder constructor; after the no-argument constructor it stays null and
     * initData is never run.
     */
    private Builder builder;

    public BodyIntracellularWaterData() {

    }

    /**
     * Runs initData at once, so the builder must be non-null, and getCurrentValue must return a
     * non-null string whenever the builder carries a target entity.
     */
    public BodyIntracellularWaterData(Builder builder) {
        this.builder = builder;
        initData();

    }

    /**
     * 轉 kg
     */
    public static String setTransformOfValue(String num){

        // Turns a value typed in the display unit into kilograms. Under "M" the string comes back
        // unchanged; otherwise "110" becomes about 49.9, returned by Double.toString with no
        // rounding. In the pound branch an empty or non-numeric string makes Double.valueOf throw
        // NumberFormatException. The factor is a float literal widened to double, so results carry
        // float rounding in the far digits.
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")){
            return num;
        }else{
            return Double.toString(Double.valueOf(num)/2.2046f);
        }
    }
    /**
     * 輔助 lb 顯示
     */
    public static String getTransformOfValue(String num) {
        // Defaults isKg to false, so under the pound setting a stored kilogram value comes back
        // shown in pounds.
        return getTransformOfValue(num, false);
    }

    /**
     * 輔助 kg lb顯示
     */
    public static String getTransformOfValue(String num, boolean isKg) {
        // An empty string is read as zero and gives "0.0" rather than throwing; null is not mapped
        // and still reaches Double.valueOf.
        if ("".equals(num)) {
            num = "0";
        }
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")){
            // Locale.US keeps the decimal separator a dot on every device locale; for example
            // "49.87" gives "49.9" with Metric's one decimal place.
            return String.format(Locale.US, "%." + Metric.getDecimalPoint() + "f", Double.valueOf(num));
        }else {
            // With isKg the pound input is divided back into kilograms and kept to eight decimals,
            // so "110.2" gives about 49.98639. Without isKg, kilograms become pounds at one
            // decimal, so "50" gives 110.23, printed "110.2".
            if (isKg) {
                return String.format(Locale.US, "%.8f", Double.valueOf(num) / 2.2046f);
            } else {
                return String.format(Locale.US, "%." + Imperial.getDecimalPoint() + "f", Double.valueOf(num) * 2.2046f);
            }
        }
    }


    /**
     * Object.clone copies fields shallowly, so the copy shares the original's Builder reference
     * while its number fields can be reassigned on their own.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Leaves currentValue at 0.0 when the builder has no target entity or an empty current value.
     * Otherwise it parses the string, which the display getters then treat as kilograms.
     * Non-numeric text throws NumberFormatException out of the constructor.
     */
    private void initData() {
        if (builder.getTargetEntity() == null) {
            return;
        }
        if (!builder.getCurrentValue().isEmpty()) {
            currentValue = Double.valueOf(builder.getCurrentValue());
        }
    }

    @Override
    public String toString() {
        // Builds on the UI getters, so the text shows values already converted to the current unit
        // setting, not the stored kilograms.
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

    @Override
    public String getUITargetValue() {
        // The setting is read again on each call, so a unit change shows the next time this runs,
        // without rebuilding the object. In pounds, 45.0 kg becomes 45 × 2.2046 ≈ 99.2 and is
        // passed to ValueFormat with one decimal place.
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")){
            return FormatUtils.ValueFormat(targetValue, Metric.getDecimalPoint());
        }else{
            return FormatUtils.ValueFormat(targetValue * 2.2046f, Imperial.getDecimalPoint());
        }

    }

    @Override
    public String getUICurrentValue() {
        // Same conversion as getUITargetValue, applied to currentValue.
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")){
            return FormatUtils.ValueFormat(currentValue, Metric.getDecimalPoint());
        }else{
            return FormatUtils.ValueFormat(currentValue * 2.2046f, Imperial.getDecimalPoint());
        }
    }

    /**
     * Stores the text without any unit conversion, while the display getters read it as kilograms.
     * A pound value therefore has to go through a conversion such as setTransformOfValue before it
     * is set here.
     */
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
        // Each hint spells out its profile's LOWER and UPPER bounds.
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ?  Metric.getHint(): Imperial.getHint();
    }

    @Override
    public String getUnit() {
        // Picks the unit string resource id by setting and resolves it through the context
        // returned by Utils.getContext.
        return Utils.getContext().getResources().getString(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ?  Metric.getUnit():Imperial.getUnit());
    }

    @Override
    public double getLower() {
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? Metric.getLower(): Imperial.getLower();
    }

    @Override
    public double getUpper() {
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? Metric.getUpper(): Imperial.getUpper();
    }

    @Override
    public String[] getArray() {
        // Returns the shared static array itself, not a copy, so writing into it changes it for
        // every instance.
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? Metric.getItemsArray(): Imperial.getItemsArray();
    }

    @Override
    public Boolean getDot() {
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? Metric.getIsDot(): Imperial.getIsDot();
    }


    @Override
    public int getDecimalPoint() {
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? Metric.getDecimalPoint(): Imperial.getDecimalPoint();
    }

    @Override
    public Boolean getStep() {
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? Metric.getIsStep(): Imperial.getIsStep();
    }

    /**
     * Pound profile. Its upper bound is the metric bound converted: 99 × 2.2046 ≈ 218.3, kept as
     * 218. Its items array has one more entry than Metric's.
     */
    private static final class Imperial {
        private static final String[] ITEMS_ARRAY = {"2", "0", "0", "0"};
        private static final String HINT = "1 ~ 218";
        private static final double UPPER = 218.0;
        private static final double LOWER = 1.0;
        private static final int UNIT = R.string.Unit_lb;
        private static final int DECIMAL_POINT = 1;
        private static final Boolean IS_DOT = true;
        private static final Boolean IS_STEP = false;


        public static Boolean getIsDot(){
            return IS_DOT;
        }
        public static Boolean getIsStep(){
            return IS_STEP;
        }
        public static String[] getItemsArray(){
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

    /**
     * Kilogram profile, chosen when the weight unit setting is "M": values from 1 to 99 with one
     * decimal place.
     */
    private static final class Metric {
        private static final String[] ITEMS_ARRAY = {"9", "0", "0"};
        private static final String HINT = "1 ~ 99";
        private static final double UPPER = 99.0;
        private static final double LOWER = 1.0;
        private static final int UNIT = R.string.Unit_kg;
        private static final int DECIMAL_POINT = 1;
        private static final Boolean IS_DOT = true;
        private static final Boolean IS_STEP = false;

        public static Boolean getIsDot() {
            return IS_DOT;
        }
        public static Boolean getIsStep(){
            return IS_STEP;
        }

        public static String[] getItemsArray() { return ITEMS_ARRAY; }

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
