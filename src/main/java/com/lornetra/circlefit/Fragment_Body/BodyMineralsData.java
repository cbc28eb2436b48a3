/*
 * Holds a minerals reading for the target screen and supplies its picker settings. It reads the
 * weight unit setting from DBManager on every call to choose between the nested Metric and
 * Imperial profiles. Readings are stored in kilograms. setTransformOfValue converts typed pound
 * values down, and getUITargetValue, getUICurrentValue and getTransformOfValue scale by 2.2046 to
 * show pounds when the setting is not "M". Construction through a Builder runs initData, which may
 * replace the zero currentValue with the builder's parsed string.
 */
package com.lornetra.circlefit.Fragment_Body;

import com.lornetra.circlefit.Fragment_Target.TargetDataLoadingAction;
import com.lornetra.circlefit.Fragment_Target.TargetUICallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.Utils;
import com.lornetra.circlefit.db.DBManager;

import java.util.Locale;

public class BodyMineralsData extends TargetDataLoadingAction implements Cloneable, TargetUICallback {


    private Double targetValue = 0.0;
    /**
     * Shares the boxed 0.0 with targetValue at first; since Double cannot change, reassigning
     * either field leaves the other alone.
     */
    private Double currentValue = targetValue;
    private int targetDays = 0;
    private int currentDays = 0;
    private int leftDays = 0;

    /**
     * Assigned only by the Builder constructor; the no-argument constructor leaves it null and
     * skips initData.
     */
    private Builder builder;

    public BodyMineralsData() {

    }

    /**
     * Calls initData straight away, so a null builder, or a null current value string next to a
     * non-null entity, fails here.
     */
    public BodyMineralsData(Builder builder) {
        this.builder = builder;
        initData();

    }


    /**
     * 轉 kg
     */
    public static String setTransformOfValue(String num){

        // Kilogram setting: the string is returned as is. Pound setting: it is divided by 2.2046,
        // so "44" gives about 19.958, unrounded through Double.toString. Empty or non-numeric text
        // throws here, unlike in getTransformOfValue.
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
        // Calls the two-argument form with isKg false, turning stored kilograms into a pound
        // display under the pound setting.
        return getTransformOfValue(num, false);
    }

    /**
     * 輔助 kg lb顯示
     */
    public static String getTransformOfValue(String num, boolean isKg) {
        // Maps "" to "0" so the formatter prints "0.0"; null is not caught and goes on to
        // Double.valueOf.
        if ("".equals(num)) {
            num = "0";
        }
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")){
            // Metric values are only rounded, to one decimal with Locale.US, so the separator is
            // always a dot.
            return String.format(Locale.US, "%." + Metric.getDecimalPoint() + "f", Double.valueOf(num));
        }else {
            // isKg converts pound text to kilograms with eight decimals, for example "110.2" to
            // about 49.98639. Otherwise kilograms are scaled to pounds at one decimal, as "20" to
            // 44.092, printed "44.1".
            if (isKg) {
                return String.format(Locale.US, "%.8f", Double.valueOf(num) / 2.2046f);
            } else {
                return String.format(Locale.US, "%." + Imperial.getDecimalPoint() + "f", Double.valueOf(num) * 2.2046f);
            }
        }
    }


    /**
     * Shallow copy from Object.clone: the copy refers to the same Builder while its fields can be
     * reassigned separately.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns early, keeping currentValue at 0.0, when there is no target entity or the current
     * value string is empty. Any other string must parse as a double, read as kilograms, or the
     * constructor throws.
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
        // Values come from the UI getters, so they appear in the unit currently set.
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
        // Looks up the setting each time. In pounds, 20.0 kg is multiplied to about 44.09 and
        // handed to ValueFormat with one decimal place.
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")){
            return FormatUtils.ValueFormat(targetValue, Metric.getDecimalPoint());
        }else{
            return FormatUtils.ValueFormat(targetValue * 2.2046f, Imperial.getDecimalPoint());
        }
    }

    @Override
    public String getUICurrentValue() {
        // Same unit switch as getUITargetValue, applied to currentValue.
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")){
            return FormatUtils.ValueFormat(currentValue, Metric.getDecimalPoint());
        }else{
            return FormatUtils.ValueFormat(currentValue * 2.2046f, Imperial.getDecimalPoint());
        }
    }

    /**
     * No unit conversion happens here, yet the display getters treat the field as kilograms, so
     * pound input needs converting, as setTransformOfValue does, before it reaches this setter.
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
        // The hint strings repeat each profile's LOWER and UPPER.
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ?  Metric.getHint(): Imperial.getHint();
    }

    @Override
    public String getUnit() {
        // Resolves the chosen unit resource id into text through the context from
        // Utils.getContext.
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
        // Hands out the static array itself, so any write by a caller is seen by all instances.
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
     * Pound profile. 50 kg × 2.2046 ≈ 110.2, matching the upper bound of 110. It has four item
     * entries against Metric's three.
     */
    private static final class Imperial {
        private static final String[] ITEMS_ARRAY = {"1", "0", "0", "0"};
        private static final String HINT = "1 ~ 110";
        private static final double UPPER = 110.0;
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
     * Kilogram profile used under the "M" setting, from 1 to 50 with one decimal place.
     */
    private static final class Metric {
        private static final String[] ITEMS_ARRAY = {"5", "0", "0"};
        private static final String HINT = "1 ~ 50";
        private static final double UPPER = 50.0;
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
