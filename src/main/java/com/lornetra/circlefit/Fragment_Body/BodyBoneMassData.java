/*
 * Supplies the target-entry screen for a mass-valued body metric whose stored values are in
 * kilograms. It switches between metric and imperial presentation by the WEI_UNT field of
 * DBManager's setting entity. Each unit-dependent getter reads that setting again on every call,
 * treats "M" as metric and any other value as imperial, and takes its constants from the matching
 * nested class. Imperial display multiplies stored values by 2.2046 and setTransformOfValue
 * divides entered pounds by the same factor, so text moves between the UI and storage through that
 * pair. A Builder may supply the current value; the target and day fields stay at zero.
 */
package com.lornetra.circlefit.Fragment_Body;

import com.lornetra.circlefit.Fragment_Target.TargetDataLoadingAction;
import com.lornetra.circlefit.Fragment_Target.TargetUICallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.Utils;
import com.lornetra.circlefit.db.DBManager;

import java.util.Locale;

public class BodyBoneMassData extends TargetDataLoadingAction implements Cloneable , TargetUICallback {
    private TargetDataLoadingAction.Builder builder;
    private Double targetValue = 0.0;
    private Double currentValue = targetValue;
    private Double maxValue = targetValue;
    private Double minValue = maxValue;
    private int targetDays = 0;
    private int currentDays = 0;
    private int leftDays = 0;

    /**
     * Converts a stored value to display text. Empty input becomes "0". Metric prints two
     * decimals, so "5" gives "5.00". Imperial first multiplies by 2.2046, so "5" gives "11.02".
     */
    public static String getTransformOfValue(String num) {
        if("".equals(num)) num = "0";
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")){
            return String.format(Locale.US,"%."+Metric.getDecimalPoint()+"f",Double.parseDouble(num));
        }else {
            return String.format(Locale.US,"%."+Imperial.getDecimalPoint()+"f",Double.parseDouble(num)*2.2046F);
        }
    }
    /**
     * Converts entered text back to storage units. Metric text is returned unchanged, while
     * imperial text is divided by 2.2046, so "11.02" becomes about 4.9986 and the round trip from
     * 5 is not exact. An empty string passes through in metric but makes Float.parseFloat throw in
     * imperial.
     */
    public static String setTransformOfValue(String num) {
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")){
            return num;//公制
        }else {
            return Float.toString(Float.parseFloat(num)/2.2046F);//英制
        }
    }
    @Override
    public Object clone()throws CloneNotSupportedException{
        return super.clone();
    }

    public BodyBoneMassData() {

    }

    public BodyBoneMassData(Builder builder) {
        this.builder = builder;
        initData();
    }

    private void initData(){
        // Takes only the current value from the builder, and only when the builder also carries a
        // target entity; nothing else from the entity is read.
        if(builder.getTargetEntity()==null) return;
        if(!builder.getCurrentValue().isEmpty()) currentValue = Double.valueOf(builder.getCurrentValue());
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
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")){
            return FormatUtils.ValueFormat(targetValue, Metric.getDecimalPoint());
        }else {
            // targetValue stays 0.0, so this shows zero with two decimals in either system.
            return FormatUtils.ValueFormat(targetValue* 2.2046F, Imperial.getDecimalPoint());
        }
    }

    @Override
    public String getUICurrentValue() {
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")){
            return FormatUtils.ValueFormat(currentValue, Metric.getDecimalPoint());
        }else {
            // Same conversion as getTransformOfValue, applied to the stored Double: 4.0 shows as
            // 8.82 in imperial, since 4 × 2.2046 = 8.8184.
            return FormatUtils.ValueFormat(currentValue* 2.2046F, Imperial.getDecimalPoint());
        }

    }
    /**
     * Expects a value already in storage units, such as the output of setTransformOfValue; no
     * conversion happens here.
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
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")){
            return Metric.getHint();//公制
        }else {
            return Imperial.getHint();//英制
        }
    }

    @Override
    public String getUnit() {
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")){
            return Utils.getContext().getResources().getString(Metric.getUnit());//公制
        }else {
            return Utils.getContext().getResources().getString(Imperial.getUnit());//英制
        }
    }

    @Override
    public double getLower() {
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")){
            return Metric.getLower();//公制
        }else {
            // The imperial bounds 2.2 and 19.8 are the metric bounds 1 and 9 multiplied by 2.2.
            return Imperial.getLower();//英制
        }
    }
    @Override
    public double getUpper() {
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")){
            return Metric.getUpper();//公制
        }else {
            return Imperial.getUpper();//英制
        }
    }
    @Override
    public String[] getArray() {
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")){
            return Metric.getItemsArray();//公制
        }else {
            // The two systems return arrays of different lengths, three entries in metric and four
            // in imperial, each the shared constant itself.
            return Imperial.getItemsArray();//英制
        }
    }

    @Override
    public Boolean getDot() {
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")){
            return Metric.getIsDot();//公制
        }else {
            return Imperial.getIsDot();//英制
        }
    }
    @Override
    public int getDecimalPoint() {
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")){
            return Metric.getDecimalPoint();//公制
        }else {
            return Imperial.getDecimalPoint();//英制
        }
    }
    @Override
    public Boolean getStep() {
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")){
            return Metric.getIsStep();//公制
        }else {
            return Imperial.getIsStep();//英制
        }
    }

    /**
     * Two decimals with dot entry allowed; IS_STEP is false here and in Imperial, so getStep
     * returns false whichever unit is set.
     */
    private static final class Metric {
        private static final int UNIT = R.string.Unit_kg;
        private static final String HINT = "1 ~ 9";
        private static final double LOWER = 1.0;
        private static final double UPPER = 9.0;
        private static final int DECIMAL_POINT = 2;
        private static final Boolean IS_DOT = true;
        private static final Boolean IS_STEP = false;
        private static final String[] ITEMS_ARRAY = new String[]{"9","0","0"};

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
    private static final class Imperial {
        private static final int UNIT = R.string.Unit_lb;
        private static final String HINT = "2.2 ~ 19.8";
        private static final double LOWER = 2.2;
        private static final double UPPER = 19.8;
        private static final int DECIMAL_POINT = 2;
        private static final Boolean IS_DOT = true;
        private static final Boolean IS_STEP = false;
        private static final String[] ITEMS_ARRAY = new String[]{"1","0","0","0"};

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
