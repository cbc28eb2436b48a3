/*
 * Keeps the figures a body-fat goal screen displays and returns them through TargetUICallback.
 * Only the Metric constants are used, so each value getter formats with one decimal and the unit
 * is a percent sign. A Builder constructor runs initData once, which copies the goal entity,
 * parses current and target values, pulls day counts from DateProcess, and orders USR_WEI and
 * GOL_DAT_1 into a min/max pair. The isStep flag chosen at construction changes the DateProcess
 * setup and the elapsed-day counter, and getStep reports it back.
 */
package com.lornetra.circlefit.Fragment_Target;

import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.entity.TargetEntity;

import java.util.Locale;

public class TargetBodyFatData extends TargetDataLoadingAction implements Cloneable,TargetUICallback {
    /**
     * Filled only by initData; null after the no-arg constructor or when the builder has no
     * entity, and isLoss and getTargetDays read it.
     */
    private TargetEntity targetEntity;
    private Double targetValue = 0.0;   // 目標值
    private Double currentValue = 0.0;  // 目前值
    private Double maxValue = 0.0;      // 最大值，正規化用
    private Double minValue = 0.0;      // 最小值，正規化用
    private int targetDays = 0;         // 目標天數顯示用
    private int currentDays = 0;        // 進行天數顯示用
    private int leftDays = 0;           // 剩餘天數
    /**
     * Set once by the two-argument constructor; the one-argument constructor keeps false.
     */
    private Boolean isStep = false;
    private Builder builder;

    /**
     * Skips initData, so every field keeps its default and builder stays null.
     */
    public TargetBodyFatData() {}

    /**
     * Formats a raw string to one decimal using the US locale, so the decimal separator is always
     * a dot. An empty string is treated as "0" and gives "0.0", and "18.26" gives "18.3". A null
     * value reaches Double.parseDouble and throws NullPointerException, and non-numeric text
     * throws NumberFormatException.
     */
    public static String getTransformOfValue(String value) {
        value = "".equals(value) ? "0" : value;
        String ret = String.format(Locale.US,"%."+ Metric.getDecimalPoint() + "f",Double.parseDouble(value));
        return ret;
    }

    public TargetBodyFatData(Builder builder) {
        this.builder = builder;
        initData(false);
    }

    public TargetBodyFatData(Builder builder, boolean isStep) {
        this.builder = builder;
        // The flag is stored before initData runs, and it is also passed in directly.
        this.isStep = isStep;
        initData(isStep);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private void initData(boolean isStep) {
        /** 目標資料 **/
        if (builder.getTargetEntity() == null) {
            // Returning here leaves currentValue at 0.0 even if the builder supplied one, and all
            // day and min/max fields at 0.
            return;
        }
        targetEntity = builder.getTargetEntity();

        /** 目前資料 **/
        if (!builder.getCurrentValue().isEmpty()) {
            currentValue = Double.valueOf(builder.getCurrentValue());
        }

        DateProcess dp = new DateProcess();
        targetValue = Double.valueOf(targetEntity.getGOL_DAT_1());

        // Step mode also hands DateProcess the entity's END_TIM; otherwise only the start date and
        // GOL_DAT_2 are used.
        if (isStep) {
            dp.setTime(targetEntity.getGOL_STR_DT(), targetEntity.getGOL_DAT_2(), targetEntity.getEND_TIM());
        } else {
            dp.setTime(targetEntity.getGOL_STR_DT(), targetEntity.getGOL_DAT_2());
        }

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
                // In step mode the elapsed count comes from getCurrentDayDiff, as in status 0;
                // otherwise it comes from getCountDays. Status 2 and unlisted statuses leave all
                // day fields at 0.
                currentDays = (isStep ? dp.getCurrentDayDiff() : dp.getCountDays());
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                leftDays = 0;
                targetDays = dp.getTotalDayDiff();
                currentDays = (isStep ? dp.getCurrentDayDiff() : dp.getCountDays());
                break;
            }
        }

        // The larger of USR_WEI and GOL_DAT_1 becomes maxValue. Example: "30" and "22" give max
        // 30.0 and min 22.0; "18" and "22" give max 22.0 and min 18.0.
        maxValue = isLoss() ? Double.valueOf(targetEntity.getUSR_WEI()) : Double.valueOf(targetEntity.getGOL_DAT_1());
        minValue = isLoss() ? Double.valueOf(targetEntity.getGOL_DAT_1()) : Double.valueOf(targetEntity.getUSR_WEI());
    }

    public String getMaxValue() { return FormatUtils.ValueFormat(maxValue,Metric.getDecimalPoint()); }

    public String getMinValue() { return FormatUtils.ValueFormat(minValue,Metric.getDecimalPoint()); }

    public Boolean isLoss() {
        // True only when USR_WEI is strictly greater than GOL_DAT_1; non-numeric text throws
        // NumberFormatException.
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
        sb.append(",isStep=").append(isStep);
        sb.append("}");

        return sb.toString();
    }

    @Override
    public String getUITargetValue() { return FormatUtils.ValueFormat(targetValue, Metric.getDecimalPoint()); }

    @Override
    public String getUICurrentValue() { return FormatUtils.ValueFormat(currentValue, Metric.getDecimalPoint()); }

    public void setCurrentValue(String value) {
        // Unlike the weight data, there is no unit handling, so the value is taken as shown. A
        // non-numeric string throws NumberFormatException.
        currentValue = Double.valueOf(value);
    }

    /**
     * Formats the entity's GOL_DAT_2 with no decimals, not the targetDays field from initData.
     */
    @Override
    public String getTargetDays() { return FormatUtils.ValueFormat(targetEntity.getGOL_DAT_2(), 0); }

    @Override
    public String getLeftDays() { return String.valueOf(leftDays); }

    @Override
    public String getCurrentDays() { return String.valueOf(currentDays); }

    @Override
    public String getHint() { return Metric.getHint(); }

    /**
     * Returns the literal "%" directly, with no resource lookup.
     */
    @Override
    public String getUnit() { return Metric.getUnit(); }

    @Override
    public double getLower() {
        return Metric.getLower();
    }

    @Override
    public double getUpper() {
        return Metric.getUpper();
    }

    @Override
    public String[] getArray() { return Metric.getItemsArray(); }

    @Override
    public Boolean getDot() { return Metric.getIsDot(); }

    @Override
    public int getDecimalPoint() {
        return Metric.getDecimalPoint();
    }

    /**
     * Reports the constructor's flag, not a per-unit constant.
     */
    @Override
    public Boolean getStep() {
        return isStep;
    }

    private static final class Metric {
        /**
         * The hint text repeats the LOWER and UPPER percentage bounds.
         */
        private static final String HINT = "2 ~ 50";
        private static final double LOWER = 2;
        private static final double UPPER = 50;
        private static final String UNIT = "%";

        private static final int DECIMAL_POINT = 1;       // 小數點後的位數
        private static final Boolean IS_DOT = true;     // 設定是否需要小數點
        /**
         * The array object itself is shared by every instance through getArray.
         */
        private static final String[] ITEMS_ARRAY = { "5", "0", ".5" };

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
         * 取得單位字串
         * @return
         */
        public static String getUnit() { return UNIT; }

        /**
         * 取得選項陣列
         * @return
         */
        public static String[] getItemsArray() { return ITEMS_ARRAY; }
    }
}
