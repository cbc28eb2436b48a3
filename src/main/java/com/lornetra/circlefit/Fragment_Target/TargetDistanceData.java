/*
 * Turns a distance goal record into the values a goal progress screen shows. Distances are held in
 * kilometres and converted to miles on read whenever the unit setting is not "M". The
 * Builder-taking constructors copy the goal entity and the current value, then initData asks
 * DateProcess for the goal's status and day counts and derives a percentage. Each getter rereads
 * the unit setting from DBManager, so one instance follows a unit change without being rebuilt.
 * Metric and Imperial hold the input range, hint, decimal places and unit string resource that the
 * TargetUICallback getters choose between.
 */
package com.lornetra.circlefit.Fragment_Target;

import android.graphics.drawable.Drawable;

import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.Utils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.TargetEntity;

import java.util.Locale;

/**
 * 目標達成，里程數據
 */
public class TargetDistanceData extends TargetDataLoadingAction implements Cloneable, TargetUICallback {
    //目標相關參數
    private TargetEntity targetEntity;
    /**
     * Goal distance in kilometres, parsed from the entity's GOL_DAT_1; stays 0.0 if initData
     * returned early.
     */
    private Double targetValue = 0.0;
    /**
     * Distance covered so far in kilometres, parsed from the builder's current value string; an
     * empty string leaves it at 0.0.
     */
    private Double currentValue = 0.0;
    //界面參數
    private Double progressRate = 0.0; //進度
    /**
     * Day counts are filled by initData from DateProcess, and they keep 0 for any status other
     * than 0, 1 and 3.
     */
    private int targetDays = 0;        // 目標天數
    private int currentDays = 0;       //目前所在天數
    private int leftDays = 0;          // 剩餘天數
    /**
     * Nothing in this class assigns isStep, so getStep reports false.
     */
    private Boolean isStep = false;    // 使否是步數
    private Builder builder;


    /**
     * Leaves every field at its default with targetEntity null, so the methods that read the
     * entity need an instance built from a Builder.
     */
    public TargetDistanceData() {
    }

    public TargetDistanceData(Builder builder) {
        super(builder);
        this.builder = builder;
        initData(false);
    }

    /**
     * isByDate makes initData pass the entity's END_TIM to DateProcess as a third argument and
     * take currentDays from the day difference instead of the counted days.
     */
    public TargetDistanceData(Builder builder, boolean isByDate) {
        super(builder);
        this.builder = builder;
        initData(isByDate);
    }

    /**
     * Divides by the inherited KM_TO_MILES factor and returns the full double text, while KmToMile
     * multiplies by it and rounds to one decimal.
     */
    public static String MileToKm(String num) {
        double inKM = Double.parseDouble(num) / KM_TO_MILES;
        return String.valueOf(inKM);
    }

    public static String KmToMile(String num) {
        double inMile = Double.parseDouble(num) * KM_TO_MILES;
        // Locale.US keeps the decimal separator a dot on any device locale, so the text can be
        // read back with Double.parseDouble in MileToKm.
        return String.format(Locale.US, "%.1f", inMile);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * 依目標類型取得圖示
     */
    public Drawable getDrawable() {
        Drawable drawable;

        // Picks the icon by goal type code; any code other than the four listed falls back to the
        // same general icon that "A" gets.
        switch (targetEntity.getGOL_TYP()) {
            case "E":
                drawable = Utils.getContext().getResources().getDrawable(R.drawable.icon_target_elliptical);
                break;
            case "B":
                drawable = Utils.getContext().getResources().getDrawable(R.drawable.icon_target_biking);
                break;
            case "A":
                drawable = Utils.getContext().getResources().getDrawable(R.drawable.icon_target_all);
                break;
            case "R":
                drawable = Utils.getContext().getResources().getDrawable(R.drawable.icon_target_running);
                break;
            default:
                drawable = Utils.getContext().getResources().getDrawable(R.drawable.icon_target_all);
                break;
        }
        return drawable;
    }

    /**
     * 依目標類型取得自訂圖示
     */
    public Drawable getCustomDrawable() {
        Drawable drawable;

        // Same mapping as getDrawable except that type "A" gets the running icon here instead of
        // the general one.
        switch (targetEntity.getGOL_TYP()) {
            case "E":
                drawable = Utils.getContext().getResources().getDrawable(R.drawable.icon_target_elliptical);
                break;
            case "B":
                drawable = Utils.getContext().getResources().getDrawable(R.drawable.icon_target_biking);
                break;
            case "A":
                drawable = Utils.getContext().getResources().getDrawable(R.drawable.icon_target_running);
                break;
            case "R":
                drawable = Utils.getContext().getResources().getDrawable(R.drawable.icon_target_running);
                break;
            default:
                drawable = Utils.getContext().getResources().getDrawable(R.drawable.icon_target_all);
                break;
        }
        return drawable;
    }

    /**
     * Without an entity the instance keeps its zero values; currentValue must be parsed before the
     * status switch because the progress formulas read it.
     */
    private void initData(boolean isByDate) {
        if (builder.getTargetEntity() == null) {
            return;
        }
        this.targetEntity = builder.getTargetEntity();
        if (!builder.getCurrentValue().isEmpty()) {
            this.currentValue = Double.valueOf(builder.getCurrentValue());
        }

        DateProcess dateProcess = new DateProcess();
        // GOL_DAT_1 is the target distance, while GOL_DAT_2 goes to DateProcess as the goal length
        // and is also what getTargetDays shows.
        targetValue = Double.valueOf(targetEntity.getGOL_DAT_1());
        if (isByDate) {
            dateProcess.setTime(targetEntity.getGOL_STR_DT(), targetEntity.getGOL_DAT_2(), targetEntity.getEND_TIM());
        } else {
            dateProcess.setTime(targetEntity.getGOL_STR_DT(), targetEntity.getGOL_DAT_2());
        }

        // Status codes per the inline notes are 0 not started, 1 in progress and 3 finished; any
        // other code leaves progress and all day counts at 0.
        switch (dateProcess.getStatus()) {
            case 0: //尚未開始
                progressRate = 0.0;
                this.leftDays = dateProcess.getDayLeft();
                this.targetDays = dateProcess.getTotalDayDiff();
                this.currentDays = dateProcess.getCurrentDayDiff();
                break;
            case 1: //進行中
                // Progress is capped at 100 once the target is met, otherwise it is the share of
                // the target, e.g. 12.5 km of a 50 km goal gives 25.0.
                if (currentValue >= targetValue) {
                    progressRate = 100.0;
                } else if (currentValue < targetValue) {
                    //知道是否為半程
                    if (dateProcess.isHalfTime()) {
                        "1".equals(targetEntity.getGOL_TAG());
                    }
                    progressRate = (currentValue / targetValue) * 100;
                }
                this.leftDays = dateProcess.getDayLeft();
                this.targetDays = dateProcess.getTotalDayDiff();
                // When counting by date, the current day comes from DateProcess's day difference;
                // otherwise it comes from its counted days.
                this.currentDays = isByDate ? dateProcess.getCurrentDayDiff() : dateProcess.getCountDays();
                break;
            case 3: //完成
                if (currentValue >= targetValue) {
                    progressRate = 100.0;
                } else if (currentValue < targetValue) {
                    progressRate = (currentValue / targetValue) * 100;
                }
                // A finished goal always reports no days left, whatever DateProcess computed.
                this.leftDays = 0;
                this.targetDays = dateProcess.getTotalDayDiff();
                this.currentDays = isByDate ? dateProcess.getCurrentDayDiff() : dateProcess.getCountDays();
                break;
        }
    }

    @Override
    public String getUITargetValue() {
        // The setting value "M" selects metric and shows the stored kilometre value as is; any
        // other value shows miles.
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return FormatUtils.ValueFormat(targetValue, Metric.getDecimalPoint());
        }
        // Imperial's decimal point is 1, so the pattern becomes "%.1f", e.g. a converted 6.21
        // shows as "6.2".
        return String.format(Locale.US, "%." + Imperial.getDecimalPoint() + "f", targetValue * KM_TO_MILES);
    }

    @Override
    public String getUICurrentValue() {

        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return FormatUtils.ValueFormat(currentValue, Metric.getDecimalPoint());
        }
        return String.format(Locale.US, "%." + Imperial.getDecimalPoint() + "f", currentValue * KM_TO_MILES);
    }

    /**
     * 目前的數值
     */
    public String getCurrentValue() {

        // Unlike getUICurrentValue, this returns the unrounded double text, e.g. "12.5" in metric
        // or the full product of the conversion in miles.
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return String.valueOf(currentValue);
        }
        return String.valueOf(currentValue * KM_TO_MILES);
    }

    public String getTargetValue() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return String.valueOf(targetValue);
        }
        return String.valueOf(targetValue * KM_TO_MILES);
    }

    /**
     * Shows the entity's GOL_DAT_2 with zero decimals, not the targetDays field computed by
     * initData.
     */
    @Override
    public String getTargetDays() {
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
        // The metric and imperial hints carry the same range and differ only in the spacing around
        // the tilde.
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? Metric.getHint() : Imperial.getHint();
    }

    @Override
    public String getUnit() {
        return Utils.getContext().getResources().getString((DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? Metric.getUnit() : Imperial.getUnit()));
    }

    @Override
    public double getLower() {
        return (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? Metric.getLower() : Imperial.getLower());
    }

    @Override
    public double getUpper() {
        return (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? Metric.getUpper() : Imperial.getUpper());
    }

    @Override
    public String[] getArray() {
        return (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? Metric.getItemsArray() : Imperial.getItemsArray());
    }

    @Override
    public Boolean getDot() {
        return (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? Metric.getIsDot() : Imperial.getIsDot());
    }

    @Override
    public int getDecimalPoint() {
        return (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? Metric.getDecimalPoint() : Imperial.getDecimalPoint());
    }

    @Override
    public Boolean getStep() {
        return isStep;
    }

    /**
     * Formats the 0 to 100 percentage with zero decimal places.
     */
    public String getProgressRate() {
        return FormatUtils.ValueFormat(progressRate, 0);
    }

    @Override
    public String toString() {
        return "{" +
                "targetEntity=" + targetEntity +
                ",targetValue=" + targetValue +
                ",currentValue=" + currentValue +
                ",progressRate=" + progressRate +
                ",targetDays=" + targetDays +
                ",currentDays=" + currentDays +
                ",leftDays=" + leftDays +
                ",isStep=" + isStep +
                ",builder=" + builder +
                "}";
    }

    /**
     * Input limits for kilometres are 5 to 999 with one decimal place, shown with the Unit_km
     * string.
     */
    private static final class Metric {
        private static final int DECIMAL_POINT = 1;
        private static final Boolean IS_DOT = false;
        private static final String HINT = "5 ~ 999";
        private static final double LOWER = 5.0;
        private static final double UPPER = 999.0;
        private static final int UNIT = R.string.Unit_km;
        /**
         * The getter hands out this same array instance, so a caller that writes into it changes
         * what every instance returns.
         */
        private static final String[] ITEMS_ARRAY = {"0", "0", "0"};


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

        public static Boolean getIsDot() {
            return IS_DOT;
        }

        public static String[] getItemsArray() {
            return ITEMS_ARRAY;
        }
    }

    /**
     * Same limits as Metric, but applied to miles and labelled with the Unit_mile string.
     */
    private static final class Imperial {
        private static final int DECIMAL_POINT = 1;
        private static final Boolean IS_DOT = false;
        private static final String HINT = "5~999";
        private static final double LOWER = 5.0;
        private static final double UPPER = 999.0;
        private static final int UNIT = R.string.Unit_mile;
        private static final String[] ITEMS_ARRAY = {"0", "0", "0"};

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

        public static Boolean getIsDot() {
            return IS_DOT;
        }

        public static String[] getItemsArray() {
            return ITEMS_ARRAY;
        }
    }
}
