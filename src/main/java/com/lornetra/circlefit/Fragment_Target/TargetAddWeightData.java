/*
 * Holds the numbers a weight-entry screen shows for a weight goal and serves them as display
 * strings through TargetUICallback. Constructing with a Builder runs initData once. initData takes
 * the goal entity, parses current and target weights, fills day counts from DateProcess, and
 * orders start and target weights into a min/max pair. Values are stored in kilograms. Each
 * unit-dependent getter rereads the weight-unit setting from DBManager on every call and converts
 * to pounds only at display time. Metric and Imperial hold each unit's fixed limits, hint, label
 * resource and decimal rules.
 */
package com.lornetra.circlefit.Fragment_Target;

import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.Utils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.TargetEntity;

public class TargetAddWeightData extends TargetDataLoadingAction implements Cloneable,TargetUICallback {
    /**
     * Assigned only in initData. It remains null after the no-arg constructor or when the builder
     * has no entity, and isLoss and getTargetDays dereference it, so they require an entity.
     */
    private TargetEntity targetEntity;
    private Double targetValue = 0.0;   // 目標值
    /**
     * Default used when the builder gives an empty current value; setCurrentValue may overwrite it
     * later.
     */
    private Double currentValue = 60.0; // 目前值
    private Double maxValue = 0.0;      // 正規化需要的最大值
    private Double minValue = 0.0;      // 正規化需要的最小值
    private int targetDays = 0;         // 目標需要的總時間
    private int currentDays = 0;        // 目前執行到的總時間
    private int leftDays = 0;           // 目標設定時間距離結束時間的剩餘天數
    private Builder builder;

    /**
     * Leaves builder and targetEntity null and all numeric fields at their defaults, because
     * initData is not called.
     */
    public TargetAddWeightData() {}

    public TargetAddWeightData(Builder builder) {
        this.builder = builder;
        // Must follow the builder assignment, since initData reads this.builder.
        initData();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy from Object.clone: the clone shares the same targetEntity and builder
        // references.
        return super.clone();
    }

    private void initData() {
        /** 目標資料 **/
        if (builder.getTargetEntity() == null) {
            // An early return also leaves currentValue at 60.0, even if the builder carried one,
            // and leaves the day and min/max fields at zero.
            return;
        }
        targetEntity = builder.getTargetEntity();

        /** 目前資料 **/
        if (!builder.getCurrentValue().isEmpty()) {
            // A non-numeric string makes Double.valueOf throw NumberFormatException, and a null
            // current value would already fail on isEmpty.
            currentValue = Double.valueOf(builder.getCurrentValue());
        }

        DateProcess dp = new DateProcess();
        // GOL_DAT_1 serves as the target here and is parsed again in isLoss and the min/max
        // assignments, so it has to be numeric.
        targetValue = Double.valueOf(targetEntity.getGOL_DAT_1());

        // Passes the goal start date and GOL_DAT_2, the field that getTargetDays shows formatted.
        dp.setTime(targetEntity.getGOL_STR_DT(), targetEntity.getGOL_DAT_2());
        // The status decides which DateProcess counters go into the day fields. Status 2, or any
        // unlisted status, keeps all three at 0.
        switch (dp.getStatus()) {
            case 0: {
                leftDays = dp.getDayLeft();
                targetDays = dp.getTotalDayDiff();
                currentDays = dp.getCurrentDayDiff();
                break;
            }
            case 1: {
                leftDays = dp.getDayLeft();
                targetDays = dp.getTotalDayDiff();
                currentDays = dp.getCountDays();
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                // With status 3 the remaining days are forced to 0, while the total and elapsed
                // counts are still read.
                leftDays = 0;
                targetDays = dp.getTotalDayDiff();
                currentDays = dp.getCountDays();
                break;
            }
        }

        // maxValue receives the higher of start and target weight. Example: losing from USR_WEI
        // "92" to GOL_DAT_1 "85" gives max 92.0 and min 85.0. Gaining from "55" to "60" gives max
        // 60.0 and min 55.0. When both are equal, isLoss is false and max and min hold the same
        // value.
        maxValue = isLoss() ? Double.valueOf(targetEntity.getUSR_WEI()) : Double.valueOf(targetEntity.getGOL_DAT_1());
        minValue = isLoss() ? Double.valueOf(targetEntity.getGOL_DAT_1()) : Double.valueOf(targetEntity.getUSR_WEI());
    }

    /*
     * Getter / Setter
     * */
    public String getMaxValue() {
        String ret = "";

        // Only the exact setting "M" selects kilograms; every other value is shown in pounds.
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            ret = FormatUtils.ValueFormat(maxValue, Metric.getDecimalPoint());
        } else {
            // Multiplies kilograms by 2.2046 to get pounds. A max of 92.0 turns into roughly
            // 202.82 before Imperial's zero-decimal formatting.
            ret = FormatUtils.ValueFormat(maxValue * 2.2046f, Imperial.getDecimalPoint());
        }

        return ret;
    }

    public String getMinValue() {
        String ret = "";

        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            ret = FormatUtils.ValueFormat(minValue, Metric.getDecimalPoint());
        } else {
            ret = FormatUtils.ValueFormat(minValue * 2.2046f, Imperial.getDecimalPoint());
        }

        return ret;
    }

    public Boolean isLoss() {
        // Float comparison that counts as a loss only when the start weight exceeds the target
        // strictly. Unparseable input throws NumberFormatException.
        return Float.parseFloat(targetEntity.getUSR_WEI()) > Float.parseFloat(targetEntity.getGOL_DAT_1());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("{targetEntity=").append(targetEntity);
        sb.append(",targetValue=").append(targetValue);
        sb.append(",currentValue=").append(currentValue);
        sb.append(",maxValue=").append(maxValue);
        sb.append(",minValue=").append(minValue);
        sb.append(",targetDays=").append(targetDays);
        sb.append(",currentDays=").append(currentDays);
        sb.append(",leftDays=").append(leftDays);
        sb.append(",builder=").append(builder);
        sb.append("}");

        return sb.toString();
    }

    @Override
    public String getUITargetValue() {
        String ret = "";

        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            ret = FormatUtils.ValueFormat(targetValue, Metric.getDecimalPoint());
        } else {
            ret = FormatUtils.ValueFormat(targetValue * 2.2046f, Imperial.getDecimalPoint());
        }

        return ret;
    }

    @Override
    public String getUICurrentValue() {
        String ret = "";

        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            ret = FormatUtils.ValueFormat(currentValue, Metric.getDecimalPoint());
        } else {
            ret = FormatUtils.ValueFormat(currentValue * 2.2046f, 1);
        }

        return ret;
    }

    public void setCurrentValue(String value) {
        // Stores the number unchanged, so it must be in kilograms for the pound conversion in
        // getUICurrentValue to be correct. Non-numeric input throws NumberFormatException.
        currentValue = Double.valueOf(value);  // for WEI
    }

    @Override
    public String getTargetDays() {
        // Shows the entity's GOL_DAT_2 with zero decimals, not the targetDays value computed in
        // initData.
        return FormatUtils.ValueFormat(targetEntity.getGOL_DAT_2(), 0);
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
        return (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) ? Metric.getHint() : Imperial.getHint();
    }

    @Override
    public String getUnit() {
        // Chooses the kg or lb string resource id and looks it up through the app context each
        // time it is called.
        return Utils.getContext().getResources().getString((DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) ? Metric.getUnit() : Imperial.getUnit());
    }

    @Override
    public double getLower() {
        return (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) ? Metric.getLower() : Imperial.getLower();
    }

    @Override
    public double getUpper() {
        return (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) ? Metric.getUpper() : Imperial.getUpper();
    }

    @Override
    public String[] getArray() {
        // Hands out the static array directly, so any change a caller makes is seen by every
        // instance.
        return (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) ? Metric.getItemsArray() : Imperial.getItemsArray();
    }

    @Override
    public Boolean getDot() {
        return (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) ? Metric.getIsDot() : Imperial.getIsDot();
    }

    @Override
    public int getDecimalPoint() {
        return (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) ? Metric.getDecimalPoint() : Imperial.getDecimalPoint();
    }

    @Override
    public Boolean getStep() {
        return (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) ? Metric.getIsStep() : Imperial.getIsStep();
    }

    private static final class Metric {
        /**
         * Matches the LOWER and UPPER kilogram bounds declared next.
         */
        private static final String HINT = "34.0 ~ 220";
        private static final double LOWER = 34;
        private static final double UPPER = 220;
        private static final int UNIT = R.string.Unit_kg;

        private static final int DECIMAL_POINT = 1;       // 小數點後的位數
        private static final Boolean IS_DOT = true;     // 設定是否需要小數點
        private static final String[] ITEMS_ARRAY = { "2", "0", "0", "0" };
        
        /**
         * 取得提示資訊
         * @return
         */
        public static String getHint() { return HINT; }

        /**
         * 取得小數點長度
         * @return
         */
        public static int getDecimalPoint() { return DECIMAL_POINT; }

        /**
         * 取得下界
         * @return
         */
        public static double getLower() { return LOWER; }

        /**
         * 取得上界
         * @return
         */
        public static double getUpper() { return UPPER; }

        /**
         * 取得是否需要小數點
         * @return
         */
        public static Boolean getIsDot() { return IS_DOT; }

        /**
         * 取得單位字串的資源 ID
         * @return
         */
        public static int getUnit() { return UNIT; }

        /**
         * 取得選項陣列
         * @return
         */
        public static String[] getItemsArray() { return ITEMS_ARRAY; }

        /**
         * Static fields initialise in declaration order, and Boolean is not a compile-time
         * constant, so keeping this below IS_DOT prevents a null value. Stepping mirrors the dot
         * flag, true for kilograms.
         */
        private static final Boolean IS_STEP = IS_DOT;
        public static Boolean getIsStep() { return IS_STEP; }
    }

    private static final class Imperial {
        /**
         * Pound bounds; values in this unit carry no decimal places.
         */
        private static final String HINT = "75 ~ 485";
        private static final double LOWER = 75;
        private static final double UPPER = 485;
        private static final int UNIT = R.string.Unit_lb;

        private static final int DECIMAL_POINT = 0;       // 小數點後的位數
        private static final Boolean IS_DOT = false;     // 設定是否需要小數點
        private static final String[] ITEMS_ARRAY = { "4", "0", "0" };
        
        /**
         * 取得提示資訊
         * @return
         */
        public static String getHint() { return HINT; }

        /**
         * 取得小數點長度
         * @return
         */
        public static int getDecimalPoint() { return DECIMAL_POINT; }

        /**
         * 取得下界
         * @return
         */
        public static double getLower() { return LOWER; }

        /**
         * 取得上界
         * @return
         */
        public static double getUpper() { return UPPER; }

        /**
         * 取得是否需要小數點
         * @return
         */
        public static Boolean getIsDot() { return IS_DOT; }

        /**
         * 取得單位
         * @return
         */
        public static int getUnit() { return UNIT; }

        /**
         * 取得選項陣列
         * @return
         */
        public static String[] getItemsArray() { return ITEMS_ARRAY; }

        /**
         * Mirrors IS_DOT, so stepping is off for pounds; it must remain declared after IS_DOT.
         */
        private static final Boolean IS_STEP = IS_DOT;
        public static Boolean getIsStep() { return IS_STEP; }
    }
}
