/*
 * Holds a body-weight goal and the user's current weight in kilograms, and turns them into display
 * strings in whichever unit the saved weight setting selects. Each getter re-reads that setting
 * from DBManager on every call, so switching between kilograms and pounds takes effect without
 * rebuilding the object. The pound branches multiply the stored kilograms by 2.2046. The Builder
 * constructor fills the current weight and the max/min range from a target entity, while the
 * no-argument one leaves every value at zero. The nested Metric and Imperial classes supply the
 * fixed input range, hint, unit resource and decimal places that each getter chooses between.
 */
package com.lornetra.circlefit.Fragment_Body;

import com.lornetra.circlefit.Fragment_Target.TargetDataLoadingAction;
import com.lornetra.circlefit.Fragment_Target.TargetUICallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.Utils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.TargetEntity;

import java.util.Locale;

public class BodyWeightData extends TargetDataLoadingAction implements Cloneable,TargetUICallback {

    private TargetEntity targetEntity;

    /**
     * All weights are kept in kilograms; conversion to pounds happens only when a value is
     * formatted for display.
     */
    private Double targetValue,currentValue,maxValue,minValue;
    private int targetDays,currentDays,leftDays;

    private Builder builder;
    /**
     * Leaves the builder null and skips initData, so every value stays at zero; the history list
     * uses this form only to reach getUnit.
     */
    public BodyWeightData() {
        super();
        targetValue = 0.0;
        currentValue = targetValue;
        maxValue=targetValue;
        minValue=targetValue;
        targetDays=0;
        currentDays=0;
        leftDays=0;
    }
    /**
     * Starts from the same zero defaults, then reads from the builder; the builder must not be
     * null because initData dereferences it at once.
     */
    public BodyWeightData(Builder builder) {
        super();
        this.targetValue = 0.0;
        this.currentValue =this.targetValue;
        this.maxValue=targetValue;
        this.minValue=targetValue;
        targetDays=0;
        currentDays=0;
        leftDays=0;

        this.builder=builder;

        initData();
    }


    /**
     * Converts a value given in the other unit: with isCm true the number is read as pounds and
     * divided by 2.2046, otherwise it is read as kilograms and multiplied. For example "154" with
     * true gives about 69.85 before formatting to the metric decimal places. Empty or non-numeric
     * text makes Double.parseDouble throw.
     */
    public static String getTransformOfValue(String value, Boolean isCm) {//isCm為true時是公制反之則為英制
        if(isCm){
           return FormatUtils.ValueFormat(Double.parseDouble(value)/2.2046f, Metric.getDecimalPoint());
        }
        else {
            return FormatUtils.ValueFormat(Double.parseDouble(value)*2.2046f, Imperial.getDecimalPoint());
        }
    }
    /**
     *    顯示 輸出該當項目的數值Function。<p>
     *   根據設定選取單位，對數值進行公斤磅換算的調整，並依需求回傳對應格式的輸出資訊。<br>
     *
     *   @param value 從資料庫取得的項目數值。
     *   @return 對應單位 以及 取小數點第一位的字串。
     *
     *    */
    public static String getTransformOfValue(String value) {
        // Empty text is treated as zero so parseDouble does not throw; a null value still reaches
        // parseDouble and throws.
        if ("".equals(value)) {
            value="0";
        }
        // Locale.US keeps the decimal separator a dot whatever the device locale; for example "70"
        // shows as "70.0" in kilograms, and 70 × 2.2046 = 154.322 shows as "154.3" in pounds.
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M"))
            return String.format(Locale.US,"%.01f", Double.parseDouble(value)); //輸出公斤。
        else
            return String.format(Locale.US,"%.01f", Double.parseDouble(value) * 2.2046f); //輸出磅。
    }
    /**
     *    讀取 該當項目的數值Function。<p>
     *   根據設定選取單位，將輸入的數值換算回公斤。<br>
     *
     *   @param value 使用者輸入的項目數值。
     *   @return 公斤單位的字串。
     *
     *    */
    public static String setTransformOfValue(String value) {
        // Inverse of the display conversion: in pounds mode "154.3" / 2.2046 gives about 69.99,
        // returned with all of Float.toString's digits rather than rounded. Empty text throws
        // NumberFormatException in this branch.
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M"))
            return value; //輸入已是公斤。
        else
            return Float.toString(Float.parseFloat(value) / 2.2046f); //磅換算為公斤。
    }
    /**
     * Exposed as public so callers can copy the object; the copy itself comes from the superclass
     * clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Without a target entity the zero defaults are kept. An empty current value from the builder
     * leaves currentValue at zero instead of failing in Double.valueOf.
     */
    private void initData(){
        if (builder.getTargetEntity()==null)
            return;

        this.targetEntity=builder.getTargetEntity();
        if (!builder.getCurrentValue().isEmpty())
            this.currentValue= Double.valueOf(builder.getCurrentValue());

        // The range always runs from the lower weight to the higher one: for a start of "80" and a
        // goal of "70", isLoss is true, so max is 80 and min is 70; if the goal is above the start
        // the two swap.
        this.maxValue=Double.valueOf(isLoss()?targetEntity.getUSR_WEI():targetEntity.getGOL_DAT_1());
        this.minValue=Double.valueOf(isLoss()?targetEntity.getGOL_DAT_1():targetEntity.getUSR_WEI());
    }
    /**
     * Uses the same unit switch as the display getters; min and max use the unit's decimal places,
     * which is zero for pounds.
     */
    public String getMaxValue(){
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M"))
            return FormatUtils.ValueFormat(this.maxValue, Metric.getDecimalPoint());
        else
            return FormatUtils.ValueFormat(this.maxValue*2.2046f, Imperial.getDecimalPoint());
    }
    public String getMinValue(){
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M"))
            return FormatUtils.ValueFormat(this.minValue, Metric.getDecimalPoint());
        else
            return FormatUtils.ValueFormat(this.minValue*2.2046f, Imperial.getDecimalPoint());
    }

    /**
     * True only when the starting weight is strictly above the goal; equal weights count as a
     * gain, and max then equals min.
     */
    private Boolean isLoss(){
        return Float.parseFloat(targetEntity.getUSR_WEI())>Float.parseFloat(targetEntity.getGOL_DAT_1());
    }
    @Override
    public String toString() {
        return "targetValue: " + getUITargetValue() +  "\n" +
                "currentValue: " + getUICurrentValue() +  "\n" +
                "targetDays: " + getTargetDays() +  "\n" +
                "currentDays: " + getCurrentDays() +  "\n" +
                "leftDays: " + getLeftDays() + "\n";
    }

    @Override
    public String getUITargetValue() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M"))
            return FormatUtils.ValueFormat(this.targetValue, Metric.getDecimalPoint());
        else
            return FormatUtils.ValueFormat(this.targetValue*2.2046f, Imperial.getDecimalPoint());
    }

    @Override
    public String getUICurrentValue() {
        // Unlike the other pound outputs, the current value in pounds is formatted with one
        // decimal place rather than Imperial's zero.
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M"))
            return FormatUtils.ValueFormat(this.currentValue, Metric.getDecimalPoint());
        else
            return FormatUtils.ValueFormat(this.currentValue*2.2046f, 1);
    }

    /**
     * The value is stored as given, so it must already be in kilograms; Double.valueOf throws on
     * empty or non-numeric text.
     */
    public void setCurrentValue(String value){
        this.currentValue=Double.valueOf(value);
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
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M"))
            return Metric.getHint();
        else
            return Imperial.getHint();
    }

    @Override
    public String getUnit() {
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M"))
            return Utils.getContext().getResources().getString(Metric.getUnit());
        else
            return Utils.getContext().getResources().getString(Imperial.getUnit());
    }

    @Override
    public double getLower() {
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M"))
            return Metric.getLower();
        else
            return Imperial.getLower();
    }

    @Override
    public double getUpper() {
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M"))
            return Metric.getUpper();
        else
            return Imperial.getUpper();
    }

    @Override
    public String[] getArray() {
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M"))
            return Metric.getItemsArray();
        else
            return Imperial.getItemsArray();
    }

    @Override
    public Boolean getDot() {
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M"))
            return Metric.getIsDot();
        else
            return Imperial.getIsDot();
    }

    @Override
    public int getDecimalPoint() {
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M"))
            return Metric.getDecimalPoint();
        else
            return Imperial.getDecimalPoint();
    }

    @Override
    public Boolean getStep() {
        if(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M"))
            return Metric.getIsStep();
        else
            return Imperial.getIsStep();
    }

    /**
     * Input limits and formatting for kilograms; HINT repeats LOWER and UPPER as text, so changing
     * one means changing the other.
     */
    private static final class Metric {
        private static final String[] ITEMS_ARRAY = new String[]{"2","0", "0", "0"};
        private static final Boolean IS_DOT = true;
        private static final Boolean IS_STEP = false;
        private static final int    DECIMAL_POINT = 1;
        private static final String HINT = "34.0 ~ 220";
        private static final int    UNIT  = R.string.Unit_kg;
        private static final double LOWER = 34;
        private static final double UPPER = 220;

        public static int getDecimalPoint() {
            return DECIMAL_POINT;
        }
        public static String getHint() {
            return HINT;
        }
        public static int getUnit() {
            return UNIT;
        }
        public static double getLower() {
            return LOWER;
        }
        public static double getUpper() {
            return UPPER;
        }
        public static String[] getItemsArray() {
            return ITEMS_ARRAY;
        }
        public static Boolean getIsDot() {
            return IS_DOT;
        }
        public static Boolean getIsStep(){ return IS_STEP;}

    }

    /**
     * The pound limits match the metric ones after conversion: 34 × 2.2046 ≈ 75 and 220 × 2.2046 ≈
     * 485, so both ranges cover the same weights.
     */
    private static final class Imperial {
        private static final String[] ITEMS_ARRAY = new String[]{"4", "0", "0"};
        private static final Boolean IS_DOT = false;
        /**
         * Aliased to IS_DOT, so both flags are false and change together.
         */
        private static final Boolean IS_STEP = IS_DOT;
        private static final int DECIMAL_POINT = 0;
        private static final String HINT = "75 ~ 485";
        private static final int UNIT = R.string.Unit_lb;
        private static final double LOWER = 75;
        private static final double UPPER = 485;

        public static int getDecimalPoint() {
            return DECIMAL_POINT;
        }

        public static String getHint() {
            return HINT;
        }

        public static int getUnit() {
            return UNIT;
        }

        public static double getLower() {
            return LOWER;
        }

        public static double getUpper() {
            return UPPER;
        }

        public static String[] getItemsArray() {
            return ITEMS_ARRAY;
        }

        public static Boolean getIsDot() {
            return IS_DOT;
        }

        public static Boolean getIsStep() {
            return IS_STEP;
        }

    }
}
