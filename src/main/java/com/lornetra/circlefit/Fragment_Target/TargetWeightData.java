/*
 * Builds the figures a weight goal shows from a builder that carries the goal entity and the
 * current weight. initData runs once from the builder constructors; it asks DateProcess for the
 * goal's status and derives total, elapsed and remaining days from it. It also orders the start
 * weight and the goal weight into a max/min range. Weights are held in kilograms. Each getter
 * reads the weight-unit setting on every call: "M" means metric, and anything else means pounds,
 * converted with KG_TO_POUNDS. Input limits, hints and decimal places for each unit come from the
 * nested Metric and Imperial holders, chosen by the same test. The no-arg constructor skips
 * initData and leaves targetEntity null.
 */
package com.lornetra.circlefit.Fragment_Target;

import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.Utils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.TargetEntity;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 体重目标的数据类，继承自目标参数生成器
 *
 */

public class TargetWeightData extends TargetDataLoadingAction implements Cloneable,TargetUICallback {
    // 目标参数类型
    public static final String WEIGHT_CURRENT = "Weight Current"; // 当前体重
    public static final String WEIGHT_TARGET = "Weight Target"; // 目标体重
    public static final String WEIGHT_PROGRAM = "Weight Program"; // 计划体重
    /**
     * Set only by initData, and only when the builder holds an entity; the range, isLoss and
     * getTargetDays all read it.
     */
    private TargetEntity targetEntity;   // 数据库查询出的实体类
    /**
     * Both bounds are in kilograms and stay 0 until initData orders the start weight and the goal
     * weight by isLoss.
     */
    private Double maxValue = Double.valueOf(0);
    private Double minValue = Double.valueOf(0);
    private TargetDataLoadingAction.Builder builder;
    /**
     * The three day counts are filled only for DateProcess statuses 0, 1 and 3, and stay 0 for any
     * other status.
     */
    private int targetDays = 0;
    private int currentDays = 0;
    private int leftDays = 0;

    public TargetWeightData() {
    }

    /**
     * Same as the two-argument constructor with isPush false.
     */
    public TargetWeightData(TargetDataLoadingAction.Builder builder) {
        this.builder = builder;
        initData(false);
    }

    /**
     * isPush picks the three-argument DateProcess.setTime that also passes END_TIM. In statuses 1
     * and 3 it also takes elapsed days from getCurrentDayDiff instead of getCountDays.
     */
    public TargetWeightData(TargetDataLoadingAction.Builder builder, boolean isPush) {
        this.builder = builder;
        initData(isPush);
    }

    /**
     * Parses pounds and divides by KG_TO_POUNDS. The result is not rounded, and input that is not
     * numeric throws NumberFormatException.
     */
    public static String LbToKg(String originUnit) {
        double lb = Double.parseDouble(originUnit);
        return String.valueOf(lb / KG_TO_POUNDS);
    }

    /**
     * Rounds to one decimal with Locale.US, so the separator is always a dot whatever the device
     * locale is.
     */
    public static String KgToLb(String originUnit) {
        double kg = Double.parseDouble(originUnit);
        return String.format(Locale.US, "%.01f", kg * KG_TO_POUNDS);
    }


    /**
     * Object.clone makes a shallow copy, so the copy shares targetEntity and builder with the
     * original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private void initData(boolean isPush) {
        // Without an entity every value keeps its default and the later steps are skipped, because
        // they all read the entity.
        if (builder.getTargetEntity() == null)
            return;
        targetEntity = builder.getTargetEntity();
        // An empty current-value string keeps the inherited currentValue rather than failing to
        // parse.
        if (!builder.getCurrentValue().isEmpty())
            currentValue = Double.valueOf(builder.getCurrentValue());

        // 判断当前日期和目标日期之间的状态 是可以开始 还是进行中还是已结束
        DateProcess dp = new DateProcess();
        // The goal weight in GOL_DAT_1 becomes targetValue, which is in kilograms like every other
        // weight here.
        targetValue = Double.valueOf(targetEntity.getGOL_DAT_1());
        if (isPush)
            dp.setTime(targetEntity.getGOL_STR_DT(),
                    targetEntity.getGOL_DAT_2(),
                    targetEntity.getEND_TIM());
        else
            dp.setTime(targetEntity.getGOL_STR_DT(),
                    targetEntity.getGOL_DAT_2());
        // Status 3 forces the remaining days to 0 while keeping the total. Status 0 always takes
        // elapsed days from getCurrentDayDiff, whatever isPush is.
        int status = dp.getStatus();
        switch (status) {
            case 0:
                leftDays = dp.getDayLeft();
                targetDays = dp.getTotalDayDiff();
                currentDays = dp.getCurrentDayDiff();
                break;
            case 3:
                leftDays = 0;
                targetDays = dp.getTotalDayDiff();
                currentDays = isPush ? dp.getCurrentDayDiff() : dp.getCountDays();
                break;
            case 1:
                leftDays = dp.getDayLeft();
                targetDays = dp.getTotalDayDiff();
                currentDays = isPush ? dp.getCurrentDayDiff() : dp.getCountDays();
                break;
        }
        // 根据目标加上目标值 判断是加重 还是减重 //体重一般只有两种控制口
        maxValue = isLoss() ? Double.valueOf(targetEntity.getUSR_WEI()) : Double.valueOf(targetEntity.getGOL_DAT_1());
        minValue = isLoss() ? Double.valueOf(targetEntity.getGOL_DAT_1()) :Double.valueOf(targetEntity.getUSR_WEI());
    }

    /**
     * Metric output uses Metric's decimal places (1); pound output always uses 1 decimal place
     * after conversion.
     */
    public String getMaxValue() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return FormatUtils.ValueFormat(maxValue, Metric.getDecimalPoint());
        }
        return FormatUtils.ValueFormat(maxValue * KG_TO_POUNDS, 1);
    }

    /**
     * Unlike getMaxValue, this always formats with String.format to one decimal in Locale.US, in
     * both units.
     */
    public String getMinValue() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return String.format(Locale.US, "%.01f", minValue);
        }
        return String.format(Locale.US, "%.01f", minValue * KG_TO_POUNDS);
    }

    // 获取控制口的形式
    public Boolean isLoss() {
        // Compares as floats. Equal weights give false, so the goal is treated as a gain.
        return Float.parseFloat(targetEntity.getUSR_WEI()) > Float.parseFloat(targetEntity.getGOL_DAT_1());
    }

    @Override
    public String toString() {
        return "{targetEntity=" + targetEntity +
                ",targetValue=" + targetValue +
                ",currentValue=" + currentValue +
                ",maxValue=" + maxValue +
                ",minValue=" + minValue +
                ",targetDays=" + targetDays +
                ",currentDays=" + currentDays +
                ",leftDays=" + leftDays + "" +
                ",builder=" + builder +
                "}";
    }

    @Override
    public String getUITargetValue() {
        // targetValue is in kilograms; for pounds it is multiplied by KG_TO_POUNDS and shown with
        // one decimal.
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return FormatUtils.ValueFormat(targetValue, Metric.getDecimalPoint());
        }
        return FormatUtils.ValueFormat(targetValue * KG_TO_POUNDS, 1);
    }

    @Override
    public String getUICurrentValue() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return FormatUtils.ValueFormat(currentValue, Metric.getDecimalPoint());
        }
        return FormatUtils.ValueFormat(currentValue * KG_TO_POUNDS, 1);
    }

    @Override
    public String getTargetDays() {
        // Reads GOL_DAT_2 straight from the entity, with no decimals, instead of the targetDays
        // field that initData computed.
        return FormatUtils.ValueFormat(targetEntity.getGOL_DAT_2(),0);
    }

    @Override
    public String getLeftDays() {
        return String.valueOf(leftDays);
    }

    @Override
    public String getCurrentDays() {
        return String.valueOf(currentDays);
    }

    // 按当前单位获取输入范围提示
    @Override
    public String getHint() {
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? Metric.getHint()
                : Imperial.getHint();
    }

    @Override
    public String getUnit() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return Utils.getContext().getResources().getString(Metric.getUnit());
        }
        return Utils.getContext().getResources().getString(Imperial.getUnit());
    }

    public String getCurrentValue() {
        // Raw kilogram value with no unit conversion or rounding, for example "72.5".
        return String.valueOf(currentValue);
    }

    public void setCurrentValue(String value) {
        // Expects a kilogram value. Text that is not numeric throws NumberFormatException and
        // leaves currentValue unchanged.
        currentValue = Double.valueOf(value);
    }

    @Override
    public double getLower() {
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? Metric.getLower()
                : Imperial.getLower();
    }

    /**
     * Applies the caller's pattern to a US-locale DecimalFormat that truncates instead of
     * rounding. For example, pattern "0.0" with 72.58 kg gives "72.5". Pound output is converted
     * first.
     */
    public String getDisplayText(String format) {
        boolean isMetric = DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M");
        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        df.applyPattern(format);
        df.setRoundingMode(RoundingMode.DOWN);
        return isMetric ? df.format(currentValue) : df.format(currentValue * KG_TO_POUNDS);
    }

    @Override
    public double getUpper() {
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? Metric.getUpper()
                : Imperial.getUpper();
    }

    @Override
    public String[] getArray() {
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? Metric.getItemsArray()
                : Imperial.getItemsArray();
    }

    @Override
    public Boolean getDot() {
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? Metric.getIsDot()
                : Imperial.getIsDot();
    }

    @Override
    public int getDecimalPoint() {
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? Metric.getDecimalPoint()
                : Imperial.getDecimalPoint();
    }

    @Override
    public Boolean getStep() {
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? Metric.getIsStep()
                : Imperial.getIsStep();
    }

    /**
     * Input limits for kilograms: 34 to 220 with one decimal place, and a decimal point is
     * allowed.
     */
    private static final class Metric {
        private final static Boolean IS_DOT = true;
        private final static Boolean IS_STEP = false;
        private final static double UPPER = 220;
        private final static double LOWER = 34;
        private final static int DECIMAL_POINT = 1;
        private final static int UNIT = R.string.Unit_kg;
        private final static String HINT = "34.0 ~ 220";
        private final static String[] ITEMS_ARRAY = {"2", "0", "0", "0"};

        public static int getDecimalPoint() {
            return DECIMAL_POINT;
        }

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

    /**
     * Input limits for pounds: 75 to 485, whole numbers only.
     */
    private static final class Imperial {
        private final static Boolean IS_DOT = false;
        /**
         * Copies IS_DOT, so IS_DOT and IS_STEP are both false and a change to IS_DOT also changes
         * IS_STEP.
         */
        private final static Boolean IS_STEP = IS_DOT;
        private final static double UPPER = 485;
        private final static double LOWER = 75;
        private final static int DECIMAL_POINT = 0;
        private final static int UNIT = R.string.Unit_lb;
        private final static String HINT = "75.0 ~ 485";
        private final static String[] ITEMS_ARRAY = {"4", "0", "0"};

        public static int getDecimalPoint() {
            return DECIMAL_POINT;
        }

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
