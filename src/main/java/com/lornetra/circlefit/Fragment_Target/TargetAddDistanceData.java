/*
 * Builds the display values for a distance goal from a builder's TargetEntity and current-value
 * string. The builder constructors store the builder and run initData, which feeds the entity's
 * start date and day count (and optionally its end time) into DateProcess, then picks progress
 * rate and day counts by the returned status. The getters read the unit setting on every call: for
 * "M" they use the stored values and the Metric limits, otherwise they multiply by KM_TO_MILES and
 * use the Imperial limits. The no-argument constructor runs no initialisation, so targetEntity and
 * builder stay null.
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
 * For Target Add Data Distance
 *
 */
public class TargetAddDistanceData extends TargetDataLoadingAction implements Cloneable, TargetUICallback {
    /**
     * Set only by initData; supplies goal type (GOL_TYP), target value (GOL_DAT_1), start date
     * (GOL_STR_DT), period length (GOL_DAT_2) and END_TIM.
     */
    private TargetEntity targetEntity;
    /**
     * Target Value
     */
    private Double targetValue = 0.0;
    /**
     * Current Value
     */
    private Double currentValue = 0.0;
    /**
     * Progress Rate
     */
    private Double progressRate = 0.0;
    /**
     * TargetDays
     */
    private int targetDays = 0;
    /**
     * CurrentDays
     */
    private int currentDays = 0;
    /**
     * LeftDays
     */
    private int leftDays = 0;
    /**
     * IsStep
     */
    private Boolean isStep = false;
    /**
     * Builder
     */
    private Builder builder;

    public TargetAddDistanceData() {
    }

    /**
     * The builder must be stored before initData runs, because initData reads this.builder rather
     * than the parameter.
     */
    public TargetAddDistanceData(Builder builder) {
        super(builder);
        this.builder = builder;
        initData(false);
    }

    /**
     * With useEndTime true, the entity's END_TIM is treated as the current date and currentDays
     * comes from DateProcess's currentDayDiff instead of countDays.
     */
    public TargetAddDistanceData(Builder builder, boolean useEndTime) {
        super(builder);
        this.builder = builder;
        initData(useEndTime);
    }

    /**
     * @param mile
     * @return covert mile to km
     */
    public static String MileToKm(String mile) {
        // KM_TO_MILES is miles per kilometre, a float constant, so it carries float
        // precision. Example: "10" miles gives about 16.09 km. Non-numeric input throws
        // NumberFormatException.
        return String.valueOf(Double.parseDouble(mile) / KM_TO_MILES);
    }

    /**
     * @param km
     * @return covert km to mile
     */
    public static String KmToMile(String km) {
        // Inverse of MileToKm; with KM_TO_MILES as miles per kilometre, "10" km gives about 6.21
        // miles. Non-numeric input throws NumberFormatException.
        return String.valueOf(Double.parseDouble(km) * KM_TO_MILES);
    }

    /**
     * clone
     *
     * @return Object
     * @throws CloneNotSupportedException
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to the superclass clone; implementing Cloneable is what lets Object.clone
        // proceed without throwing.
        return super.clone();
    }

    /**
     * @return Drawable
     */
    public Drawable getDrawable() {
        // "A" and any unknown code share the same icon; a null GOL_TYP makes the String switch
        // throw NullPointerException.
        switch (targetEntity.getGOL_TYP()) {
            case "R":
                return Utils.getContext().getResources().getDrawable(R.drawable.icon_target_running);
            case "B":
                return Utils.getContext().getResources().getDrawable(R.drawable.icon_target_biking);
            case "E":
                return Utils.getContext().getResources().getDrawable(R.drawable.icon_target_elliptical);
            case "A":
                return Utils.getContext().getResources().getDrawable(R.drawable.icon_target_all);
            default:
                return Utils.getContext().getResources().getDrawable(R.drawable.icon_target_all);
        }
    }


    /**
     * @param useEndTime
     * init Target Add Data
     */
    private void initData(boolean useEndTime) {

        // Without an entity every value keeps its zero default and targetEntity stays null.
        if (builder.getTargetEntity() == null) return;

        this.targetEntity = builder.getTargetEntity();

        // An empty string leaves currentValue at 0.0; a non-numeric string throws
        // NumberFormatException.
        if (!builder.getCurrentValue().isEmpty())
            this.currentValue = Double.valueOf(builder.getCurrentValue());

        int status;
        // The no-argument DateProcess has isWeeks false, so GOL_DAT_2 is counted in days.
        DateProcess dateProcess = new DateProcess();
        this.targetValue = Double.valueOf(targetEntity.getGOL_DAT_1());
        if (useEndTime) {
            // This overload adds one day to END_TIM before comparing, and an empty END_TIM falls
            // back to today; the parse-failure flag returned by setTime is not read here.
            dateProcess.setTime(this.targetEntity.getGOL_STR_DT(), this.targetEntity.getGOL_DAT_2(), this.targetEntity.getEND_TIM());
        } else {
            dateProcess.setTime(this.targetEntity.getGOL_STR_DT(), this.targetEntity.getGOL_DAT_2());
        }
        status = dateProcess.getStatus();
        // DateProcess sets 0 when the current date is before the start, 1 while it lies within the
        // period and 3 once it is past the target end; 2 is never set there, so default leaves
        // everything at zero.
        switch (status) {
            case 0: // not started yet
                // For a fresh DateProcess in status 0, dayLeft and currentDayDiff are still 0;
                // targetDays is GOL_DAT_2 truncated to an int and clamped at 0.
                this.progressRate = 0.0;
                this.leftDays = dateProcess.getDayLeft();
                this.targetDays = dateProcess.getTotalDayDiff();
                this.currentDays = dateProcess.getCurrentDayDiff();
                break;
            case 1: // in progress
                // Reaching the target caps the rate at 100; otherwise, e.g. current 3 of target 12
                // gives 25.0. A target of 0 with current 0 also gives 100 since 0 >= 0.
                if (this.currentValue >= this.targetValue) {
                    this.progressRate = 100.0;
                } else if (this.currentValue < this.targetValue) {
                    if (dateProcess.isHalfTime())
                        if ("1".equals(this.targetEntity.getGOL_TAG())) {
                        }
                    this.progressRate = ((this.currentValue / this.targetValue) * 100);
                }
                this.leftDays = dateProcess.getDayLeft();
                this.targetDays = dateProcess.getTotalDayDiff();
                // countDays is the ceiling of whole days from start to now, e.g. 3.5 days elapsed
                // gives 4; currentDayDiff is the floor of days from start to END_TIM plus one day.
                this.currentDays = useEndTime ? dateProcess.getCurrentDayDiff() : dateProcess.getCountDays();
                break;
            case 3: // period has ended
                if (this.currentValue >= this.targetValue) {
                    this.progressRate = 100.0;
                } else if (this.currentValue < this.targetValue) {
                    this.progressRate = ((this.currentValue / this.targetValue) * 100);
                }
                // The period is over, so no days remain regardless of what DateProcess computed.
                this.leftDays = 0;
                this.targetDays = dateProcess.getTotalDayDiff();
                this.currentDays = useEndTime ? dateProcess.getCurrentDayDiff() : dateProcess.getCountDays();
                break;
            default:
                break;
        }
    }

    @Override
    public String getUITargetValue() {
        // Only the exact value "M" selects metric; any other unit setting falls through to
        // imperial.
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return FormatUtils.ValueFormat(this.targetValue, Metric.getDecimalPoint());
        } else {
            // With Imperial's 0 decimal places the pattern is "%.0f", so a target of 10 becomes
            // "6"; Locale.US keeps the decimal point a dot.
            return String.format(Locale.US, "%." + Imperial.getDecimalPoint() + "f", this.targetValue * KM_TO_MILES);
        }
    }

    @Override
    public String getUICurrentValue() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return FormatUtils.ValueFormat(this.currentValue, Metric.getDecimalPoint());
        } else {
            return String.format(Locale.US, "%." + Imperial.getDecimalPoint() + "f", this.currentValue * KM_TO_MILES);
        }
    }

    /**
     * Unlike getUICurrentValue this returns the unrounded double as text, e.g. "10.0" in metric.
     */
    public String getCurrentValue() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return String.valueOf(this.currentValue);
        } else {
            return String.valueOf(this.currentValue * KM_TO_MILES);
        }
    }

    public String getTargetValue() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return String.valueOf(this.targetValue);
        } else {
            return String.valueOf(this.targetValue * KM_TO_MILES);
        }
    }

    @Override
    public String getTargetDays() {
        // Formats the raw GOL_DAT_2 string, not the clamped targetDays field, so a negative period
        // is not clamped here.
        return FormatUtils.ValueFormat(this.targetEntity.getGOL_DAT_2(), 0);
    }

    @Override
    public String getLeftDays() {
        return String.valueOf(this.leftDays);
    }

    @Override
    public String getCurrentDays() {
        return String.valueOf(this.currentDays);
    }

    @Override
    public String getHint() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return Metric.getHint();
        } else {
            return Imperial.getHint();
        }
    }

    @Override
    public String getUnit() {
        // Metric and Imperial hold string resource ids, which are resolved to text through the
        // application context.
        return Utils.getContext().getResources().getString(
                DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")
                        ? Metric.getUnit() : Imperial.getUnit());
    }

    @Override
    public double getLower() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return Metric.getLower();
        } else {
            return Imperial.getLower();
        }
    }

    @Override
    public double getUpper() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return Metric.getUpper();
        } else {
            return Imperial.getUpper();
        }
    }

    @Override
    public String[] getArray() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return Metric.getItemsArray();
        } else {
            return Imperial.getItemsArray();
        }
    }

    @Override
    public Boolean getDot() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return Metric.getIsDot();
        } else {
            return Imperial.getIsDot();
        }
    }

    @Override
    public int getDecimalPoint() {
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            return Metric.getDecimalPoint();
        } else {
            return Imperial.getDecimalPoint();
        }
    }

    @Override
    public Boolean getStep() {
        return this.isStep;
    }

    public String getProgressRate() {
        // Formatted with zero decimal places, so 25.0 is shown as a whole number.
        return FormatUtils.ValueFormat(this.progressRate, 0);
    }

    @Override
    public String toString() {
        return "{" +
                "targetEntity=" + targetEntity +
                "," + "targetValue=" + targetValue +
                "," + "currentValue=" + currentValue +
                "," + "progressRate=" + progressRate +
                "," + "targetDays=" + targetDays +
                "," + "currentDays=" + currentDays +
                "," + "leftDays=" + leftDays +
                "," + "isStep=" + isStep +
                "," + "builder=" + builder +
                "}";
    }

    /**
     * Limits for kilometre entry: values from 5 to 999, whole numbers only, shown with no
     * decimals.
     */
    private final static class Metric {
        private static final String HINT = "5 ~ 999";
        private static final int UNIT = R.string.Unit_km;
        private static final double LOWER = 5d;
        private static final double UPPER = 999d;
        private static final Boolean IS_DOT = false;
        private static final int DECIMAL_POINT = 0;
        private static final String[] ITEMS_ARRAY = new String[]{"0", "0", "0"};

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

    /**
     * Same numeric limits as Metric but in miles; only the hint text and the unit resource differ.
     */
    private final static class Imperial {
        private static final String HINT = "5~999";
        private static final int UNIT = R.string.Unit_mile;
        private static final double LOWER = 5d;
        private static final double UPPER = 999d;
        private static final Boolean IS_DOT = false;
        private static final int DECIMAL_POINT = 0;
        private static final String[] ITEMS_ARRAY = new String[]{"0", "0", "0"};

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
}
