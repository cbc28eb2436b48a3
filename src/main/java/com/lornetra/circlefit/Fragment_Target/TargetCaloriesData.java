/*
 * Turns one calorie goal record and the user's current calorie value into display numbers: a
 * progress percentage, total, elapsed and remaining days, and formatted strings for the UI. A
 * constructor that takes a Builder runs initData once. initData reads the goal entity and current
 * value from the builder, gives the goal's dates to DateProcess, and fills the fields according to
 * the status it reports. The TargetUICallback getters afterwards only read those fields or the
 * fixed limits in the nested Metric class, so they show the state captured at construction.
 */
package com.lornetra.circlefit.Fragment_Target;

import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.Utils;
import com.lornetra.circlefit.entity.TargetEntity;

/**
 * The private targetValue and currentValue here hide the protected fields of the same names in
 * TargetDataLoadingAction, and every method in this class uses its own copies.
 */
public class TargetCaloriesData extends TargetDataLoadingAction implements Cloneable, TargetUICallback {

    //目标值
    private Double targetValue = 0d;

    //当前值
    private Double currentValue = 0d;

    //当前值所占的比率
    private Double progressRate = 0d;

    //目标总天数
    private int targetDays = 0;

    //当前天数
    private int currentDays = 0;

    //目标剩余天数
    private int leftDays = 0;

    private Builder builder;

    private TargetEntity targetEntity;

    /**
     * This field is never reassigned in this class, so getStep always reports false.
     */
    private Boolean isStep = false;


    /**
     * This constructor leaves targetEntity null and every number at zero, so getTargetDays must
     * not be called on an instance made this way.
     */
    public TargetCaloriesData() {
    }

    public TargetCaloriesData(Builder builder) {
        this.builder = builder;
        // This is the same as passing isPlus false: the goal is timed from its start date and
        // GOL_DAT_2 only, without the end time.
        initData(false);
    }

    public TargetCaloriesData(Builder builder, boolean isPlus) {
        this.builder = builder;
        initData(isPlus);
    }


    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the copy shares the same builder and targetEntity
        // objects.
        return super.clone();
    }

    /**
     * 初始化数据
     * <p>
     * isPlus : Ture 使用进度条进行展示; False :  进度条不进行展示
     */
    private void initData(boolean isPlus) {

        // Without a goal entity every number stays at zero. An empty current value string, which
        // is the Builder default, also keeps currentValue at 0, while non-numeric text makes
        // Double.valueOf throw NumberFormatException.
        if (builder.getTargetEntity() == null) return;
        //目标信息
        targetEntity = builder.getTargetEntity();

        //当前值
        if (!builder.getCurrentValue().isEmpty())
            currentValue = Double.valueOf(builder.getCurrentValue());


        DateProcess d = new DateProcess();
        //目标值
        targetValue = Double.valueOf(targetEntity.getGOL_DAT_1());

        // With isPlus, the end time is passed as a third argument, and it also decides which day
        // count becomes currentDays in cases 1 and 3.
        if (isPlus) {
            //多天目标
            d.setTime(targetEntity.getGOL_STR_DT(), targetEntity.getGOL_DAT_2(), targetEntity.getEND_TIM());

        } else {
            d.setTime(targetEntity.getGOL_STR_DT(), targetEntity.getGOL_DAT_2());

        }
        int status = d.getStatus();
        // The case numbers match UN_START, START and TIME_OUT in the parent. Any other status,
        // START_HALF included, matches no case and leaves progress and day counts at zero.
        switch (status) {
            case 0:
                // 未开始
                //当前进度
                progressRate = 0d;
                //目标剩余天数
                leftDays = d.getDayLeft();
                //目标天数
                targetDays = d.getTotalDayDiff();
                //当前天数
                currentDays = d.getCurrentDayDiff();
                break;

            // A current value at or above the target caps progress at 100. A target of 0 with a
            // current value of 0 or more also lands in that branch, so the division is not
            // reached.
            case 1:
                //当前活动周期内

                //当前进度
                if (currentValue >= targetValue) {
                    //目标已完成
                    progressRate = 100d;

                } else if (currentValue < targetValue) {
                    //目标未完成

                    if (d.isHalfTime()) {
                        //半程
                        if ("1".equals(targetEntity.getGOL_TAG())) {
                        }
                    }

                    // For example, 250 of a 1000 calorie target gives 250 / 1000 * 100 = 25.0.
                    progressRate = (currentValue) / targetValue * 100;
                }

                //目标剩余天数
                leftDays = d.getDayLeft();

                //目标天数
                targetDays = d.getTotalDayDiff();

                //当前天数
                currentDays = isPlus ? d.getCurrentDayDiff() : d.getCountDays();

                break;


            // Past the goal period, progress is worked out as in case 1, but leftDays is forced to
            // 0 whatever DateProcess reports.
            case 3:
                //超出周期内

                //当前进度
                if (currentValue >= targetValue) {
                    //目标已完成
                    progressRate = 100d;

                } else if (currentValue < targetValue) {
                    //目标未完成

                    progressRate = currentValue / targetValue * 100;
                }

                //目标剩余天数
                leftDays = 0;

                //目标天数
                targetDays = d.getTotalDayDiff();

                //当前天数
                currentDays = isPlus ? d.getCurrentDayDiff() : d.getCountDays();

                break;
        }


    }

    @Override
    public String toString() {
        return '{' +
                "targetValue=" + targetValue +
                ",currentValue=" + currentValue +
                ",progressRate=" + progressRate +
                ",targetDays=" + targetDays +
                ",currentDays=" + currentDays +
                ",leftDays=" + leftDays +
                ",builder=" + builder +
                ",targetEntity=" + targetEntity +
                ",isStep=" + isStep +
                '}';
    }


    //实现接口转换方法 ↓


    @Override
    public String getUITargetValue() {
        return FormatUtils.ValueFormat(targetValue, Metric.getDecimalPoint());
    }

    @Override
    public String getUICurrentValue() {
        return FormatUtils.ValueFormat(currentValue, Metric.getDecimalPoint());
    }

    @Override
    public String getTargetDays() {

        // The day count comes straight from the goal entity's GOL_DAT_2 with no decimals, not from
        // the targetDays field computed by DateProcess.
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


    //实现接口方法 ↓
    @Override
    public String getHint() {
        return Metric.getHint();
    }

    @Override
    public String getUnit() {

        return Utils.getContext().getResources().getString(Metric.getUnit());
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
        // This returns the shared static array itself, so a caller that writes into it changes it
        // for every instance.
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
        return isStep;
    }


    /**
     * These are the fixed input rules for calorie goals: values from 100 to 99999, no decimal
     * places and no decimal point. HINT repeats the bounds as text, so it must change together
     * with LOWER and UPPER.
     */
    private static final class Metric {

        private static final String HINT = "100 ~ 99999";

        private static final double LOWER = 100;

        private static final double UPPER = 99999;

        private static final int UNIT = R.string.Unit_cal;

        private static final Boolean IS_DOT = false;

        private static final String[] ITEMS_ARRAY = {"0", "0", "0", "0", "0"};

        private static final int DECIMAL_POINT = 0;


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

    public int getProgressRate() {
        // The percentage is formatted with zero decimals and parsed back to an int, for example
        // 25.0 becomes 25. Integer.parseInt throws if the formatted text is not a plain integer.
        return Integer.parseInt(FormatUtils.ValueFormat(progressRate, 0));
    }
}
