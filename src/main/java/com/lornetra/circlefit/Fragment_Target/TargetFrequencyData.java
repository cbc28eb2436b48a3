/*
 * Tracks a weekly frequency goal by counting how many weeks of the goal period had enough exercise
 * records. initData reads the start date and goal fields from the entity. WeekProc then splits the
 * period into Sunday-to-Saturday weeks, finds the week that holds today, tallies the frequency
 * records in each week and counts the weeks that reached the target. The outer getters only turn
 * WeekProc's results into strings for TargetUICallback, and Metric supplies the fixed input range
 * of 1 to 7 days. WeekProc's getters return zeros until setTime has run.
 */
package com.lornetra.circlefit.Fragment_Target;

import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.EmptyUtils;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.ObjectUtils;
import com.lornetra.circlefit.Utils.Utils;
import com.lornetra.circlefit.entity.TargetEntity;
import com.lornetra.circlefit.entity.TargetFrequencyEntity;
import com.socks.library.KLog;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 目標達成，頻率數據
 */
public class TargetFrequencyData extends TargetDataLoadingAction implements Cloneable, TargetUICallback {
    //目標相關參數
    private TargetEntity targetEntity;
    //界面參數
    private Double maxValue = 0.0; // UI最大值
    /**
     * Nothing in this class assigns leftDays or maxValue, so getLeftDays and getMaxValue report
     * their initial zeros.
     */
    private int leftDays = 0;      // UI剩餘天數
    private Builder builder;       //Builder裡資料
    private Boolean isStep = false; //是否是步數
    /**
     * This inner class instance stays null until initData runs with a non-empty entity, and every
     * getter that reads it needs such an instance.
     */
    private WeekProc weekProc;      //目標達成資料

    public TargetFrequencyData() {

    }

    /**
     * The builder is not passed to a superclass constructor here, so the implicit no-argument
     * super constructor runs.
     */
    public TargetFrequencyData(Builder builder) {
        this.builder = builder;
        initData();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private void initData() {
        if (ObjectUtils.isEmpty(builder.getTargetEntity())) {
            return;

        }

        this.targetEntity = builder.getTargetEntity();

        //得到運動頻率清單
        weekProc = new WeekProc(builder.getFrequencyEntityList());

        // If the start date fails to parse, the calendar keeps the current time, so week numbering
        // starts from this week.
        Calendar cal = Calendar.getInstance(Locale.US);
        try {
            cal.setTime(CalendarUtils.getDate(targetEntity.getGOL_STR_DT()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 計算總目標週數
        weekProc.setTotalWeekArray(Float.valueOf(Float.parseFloat(targetEntity.getGOL_DAT_2())).intValue(), cal.get(Calendar.WEEK_OF_YEAR));
        // The arguments are the start date, GOL_DAT_2 as the number of weeks, and GOL_DAT_1 as the
        // number of days per week to reach.
        weekProc.setTime(targetEntity.getGOL_STR_DT(), targetEntity.getGOL_DAT_2(), targetEntity.getGOL_DAT_1());
        KLog.e("[initData][weekProc][" + weekProc.toString() + "]");

    }

    /**
     * 最小值
     */
    public String getMinValue() {
        return "0";
    }

    /**
     * 當前最大值
     */
    public String getMaxValue() {
        return FormatUtils.ValueFormat(maxValue, Metric.getDecimalPoint());
    }


    /**
     * 頻率達成率無失敗圖形
     */
    private Boolean isLoss() {
        return false;
    }

    @Override
    public String getUITargetValue() {
        // Total weeks are formatted with Metric's zero decimal places.
        return FormatUtils.ValueFormat(weekProc.getTotalWeek(), Metric.getDecimalPoint());
    }

    @Override
    public String getUICurrentValue() {

        // achievementWeeks is an int, so the text has no fraction, whereas getCurrentWeeks,
        // getTotalWeeks and getCurrentDays pass floats to String.valueOf and render like "2.0".
        return String.valueOf(weekProc.getAchievementWeeks());
    }

    /**
     * 現在週次
     */
    public String getCurrentWeeks() {
        return String.valueOf(weekProc.getCurrentWeek());
    }

    /**
     * 目標週次
     */
    public String getTotalWeeks() {
        return String.valueOf(weekProc.getTotalWeek());
    }

    /**
     * 已達成週數
     */
    public String getAchievementWeeks() {
        return String.valueOf(weekProc.getAchievementWeeks());
    }

    /**
     * Both ternary branches are promoted to float, so the text reads "1.0" or, for example, "3.0".
     */
    @Override
    public String getTargetDays() {
        // 目標天數為0時以1顯示
        return String.valueOf(weekProc.getTargetDays() == 0 ? 1 : weekProc.getTargetDays());
    }

    @Override
    public String getLeftDays() {
        return String.valueOf(leftDays);
    }

    @Override
    public String getCurrentDays() {
        return String.valueOf(weekProc.getCurrentDays());
    }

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

    @Override
    public String toString() {
        // targetValue and currentValue are not declared in this class, so they come from the
        // superclass.
        return "TargetFrequencyData{" +
                "targetEntity=" + targetEntity +
                ", maxValue=" + maxValue +
                ", leftDays=" + leftDays +
                ", builder=" + builder +
                ", isStep=" + isStep +
                ", weekProc=" + weekProc +
                ", targetValue=" + targetValue +
                ", currentValue=" + currentValue +
                '}';
    }

    /**
     * Days per week are entered as whole numbers from 1 to 7 and labelled with the Unit_day
     * string.
     */
    private static final class Metric {
        private static final int DECIMAL_POINT = 0;
        private static final Boolean IS_DOT = false;
        private static final String HINT = "1 ~ 7";
        private static final double LOWER = 1.0;
        private static final double UPPER = 7.0;
        private static final int UNIT = R.string.Unit_day;
        private static final String[] ITEMS_ARRAY = {"0"};

        public static int getDecimalPoint() {
            return DECIMAL_POINT;
        }

        public static Boolean getIsDot() {
            return IS_DOT;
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

        public static String[] getItemsArray() {
            return ITEMS_ARRAY;
        }
    }

    public class WeekProc {

        // 功能：計算目標週次，已完成週數
        private List<Integer> totalWeekArray;       //所有有關週次資訊
        /**
         * currentWeek is 1-based within the goal period; a value of 0 inside achievementWeeksProc
         * means today fell outside every goal week.
         */
        private int currentWeek = 0;           //當前週次
        /**
         * currentDays holds the record count of the current week, or of the last week when today
         * is outside the period.
         */
        private int currentDays = 0;           //當前達成天次
        /**
         * targetDays is the number of records a week needs to count as achieved.
         */
        private int targetDays = 0;            //目標天次
        private int achievementWeeks = 0;      //已達成週次
        /**
         * totalWeek is the goal length in weeks, kept as a float parsed from GOL_DAT_2.
         */
        private float totalWeek = 0;            //總週次
        private List<TargetFrequencyEntity> frequencyEntityList; // 頻率 Entity

        /**
         * @param frequencyEntityList 頻率 List<TargetFrequencyEntity>
         */
        public WeekProc(final List<TargetFrequencyEntity> frequencyEntityList) {
            // An empty list is not stored and the field stays null; achievementWeeksProc treats
            // null and empty alike and stops before tallying.
            if (EmptyUtils.isNotEmpty(frequencyEntityList)) {
                this.frequencyEntityList = frequencyEntityList;
            }
            achievementWeeks = 0;
        }

        public float getCurrentWeek() {
            return currentWeek;
        }

        /**
         * @param weekSize  總週數
         * @param startDate 從第幾週開始
         */
        public void setTotalWeekArray(int weekSize, int startDate) {
            // Builds consecutive week numbers, e.g. weekSize 4 from week 10 gives [10, 11, 12,
            // 13]; the numbers keep rising past the last week of a year.
            totalWeekArray = new ArrayList<>();
            int start = startDate;
            for (int i = 0; i < weekSize; i++, start++) {
                totalWeekArray.add(start);
            }
        }

        public float getCurrentDays() {
            return currentDays;
        }

        public float getTargetDays() {
            return targetDays;
        }

        public int getAchievementWeeks() {
            return achievementWeeks;
        }

        public float getTotalWeek() {
            return totalWeek;
        }

        public Boolean setTime(String date, String totalWeek, String targetDays) {
            // Float.valueOf followed by intValue lets text such as "3.0" be read and drops any
            // fraction.
            this.targetDays = Float.valueOf(targetDays).intValue();
            this.totalWeek = Float.valueOf(totalWeek);
            // The end date is the Saturday of the last goal week, e.g. a Wednesday start with
            // totalWeek 4 moves ahead 3 weeks and then to that week's Saturday.
            Calendar endTargetCalendar = Calendar.getInstance(Locale.US);
            Calendar startTargetCalendar = Calendar.getInstance(Locale.US);
            try {
                startTargetCalendar.setTime(CalendarUtils.getDate(date));
                endTargetCalendar.setTime(CalendarUtils.getDate(date));
                // 從開始日加上總週數減一週
                endTargetCalendar.add(Calendar.WEEK_OF_YEAR, (int) (Float.parseFloat(totalWeek) - 1));
                // 確定天數是週六
                endTargetCalendar.set(Calendar.DAY_OF_WEEK, endTargetCalendar.SATURDAY);
                // 算出目標週次
                return achievementWeeksProc(endTargetCalendar, startTargetCalendar);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Reached only when the start date fails to parse, and the counters then keep their
            // earlier values.
            return false;
        }

        @Override
        public String toString() {
            return "{" +
                    "currentWeek=" + currentWeek +
                    ",currentDays=" + currentDays +
                    ",targetDays=" + targetDays +
                    ",achievementWeeks=" + achievementWeeks +
                    ",totalWeek=" + totalWeek +
                    ",frequencyEntityList=" + frequencyEntityList +
                    ",totalWeekArray=" + totalWeekArray +
                    "}";
        }

        /**
         * 算出達成週數
         */
        private boolean achievementWeeksProc(Calendar endTargetCalendar, Calendar startTargetCalendar) {
            // 依目標期限與當前時間，找出個天數，組合成多少週次
            Calendar weekStartCalendar = Calendar.getInstance(Locale.US);
            // Rolls the start back to the first day of its week, Sunday under Locale.US, so the
            // count covers the whole first week.
            weekStartCalendar.setTime(startTargetCalendar.getTime());
            weekStartCalendar.set(Calendar.DAY_OF_WEEK, weekStartCalendar.getFirstDayOfWeek());
            // For a Wednesday start and a 4-week goal, Sunday to the final Saturday spans 3 weeks
            // and 6 days at the same time of day, which rounds up to 4.
            int resultWeekCounts = getWeekCount(endTargetCalendar, weekStartCalendar);
            // 每週天數總數
            int[] doWeekArray = new int[resultWeekCounts];
            // 紀錄個週數
            int[] weekArray = new int[resultWeekCounts];
            int[] yearArray = new int[resultWeekCounts];

            KLog.e("endTargetCalendar: " + DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL)
                    .format(new Date(endTargetCalendar.getTimeInMillis())));
            KLog.e("startTargetCalendar: " + DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL)
                    .format(new Date(startTargetCalendar.getTimeInMillis())));

            // Today's date, compared with each goal week to find currentWeek.
            Calendar current = Calendar.getInstance(Locale.US);
            // 從開始週開始算
            Calendar currentCalendar = Calendar.getInstance(Locale.US);
            currentCalendar.setTime(startTargetCalendar.getTime());

            //找出總共週次
            for (int i = 0; i < resultWeekCounts; i++) {
                // 紀錄每週次
                weekArray[i] = currentCalendar.get(Calendar.WEEK_OF_YEAR);
                // The year is stored with each week number so that records from another year with
                // the same week number do not match.
                yearArray[i] = currentCalendar.get(Calendar.YEAR);

                Calendar startCalendar = Calendar.getInstance(Locale.US);
                Calendar endCalendar = Calendar.getInstance(Locale.US);
                startCalendar.setTime(currentCalendar.getTime());
                startCalendar.set(Calendar.DAY_OF_WEEK, endCalendar.getFirstDayOfWeek());
                endCalendar.setTime(startCalendar.getTime());
                endCalendar.add(Calendar.DAY_OF_WEEK, 6);

                // The week number must match today's, and the year may match either end of the
                // Sunday-to-Saturday span, so a week that straddles New Year still matches.
                if (current.get(Calendar.WEEK_OF_YEAR) == weekArray[i] &&
                        (startCalendar.get(Calendar.YEAR) == current.get(Calendar.YEAR) ||
                                endCalendar.get(Calendar.YEAR) == current.get(Calendar.YEAR))) {
                    currentWeek = i + 1;
                }
                // Steps a full week so that each pass lands in the next calendar week.
                currentCalendar.add(Calendar.DAY_OF_YEAR, 7);
            }

            //若運動頻率為空
            if (ObjectUtils.isEmpty(frequencyEntityList)) {
                // Without frequency records the method stops here; currentWeek may already be set,
                // but currentDays and achievementWeeks keep their earlier values.
                return false;
            }

            try {
                //找出每周運動頻率總數
                for (TargetFrequencyEntity item : frequencyEntityList) {
                    Calendar startCalendar = Calendar.getInstance(Locale.US);
                    Calendar endCalendar = Calendar.getInstance(Locale.US);
                    // Each record's YM value is parsed as a date and mapped to its
                    // Sunday-to-Saturday span, and a record in a matching goal week adds one to
                    // that week's tally.
                    startCalendar.setTime(CalendarUtils.getDate(item.getYM()));
                    startCalendar.set(Calendar.DAY_OF_WEEK, endCalendar.getFirstDayOfWeek());
                    endCalendar.setTime(startCalendar.getTime());
                    endCalendar.add(Calendar.DAY_OF_WEEK, 6);

                    for (int i = 0; i < resultWeekCounts; i++) {
                        if (startCalendar.get(Calendar.WEEK_OF_YEAR) == weekArray[i] &&
                                (startCalendar.get(Calendar.YEAR) == yearArray[i] ||
                                        endCalendar.get(Calendar.YEAR) == yearArray[i])) {
                            doWeekArray[i]++;
                        }
                    }
                }
            } catch (ParseException e) {
                // A single unparsable record abandons the whole tally and returns false, leaving
                // achievementWeeks and currentDays unchanged.
                e.printStackTrace();
                return false;
            }

            int tmpAchievementWeeks = 0;
            for (int i = 0; i < resultWeekCounts; i++) {
                // A week counts as achieved when its tally reaches targetDays, e.g. targetDays 3
                // with tallies [3, 1, 4, 0] gives 2.
                if (doWeekArray[i] >= targetDays) {
                    tmpAchievementWeeks++;
                }
                achievementWeeks = tmpAchievementWeeks;
            }
            //現在週次
            // 取當前週的達成天數，不在目標期間內則取最後一週
            currentDays = doWeekArray[(currentWeek == 0) ? resultWeekCounts - 1 : currentWeek - 1];
            // When today is outside the period, currentWeek becomes the rounded-up number of weeks
            // from the goal start to now, e.g. 10 days after the start gives 2, while a date
            // before the start gives 0 or a negative number.
            currentWeek = (currentWeek == 0) ? getWeekCount(Calendar.getInstance(Locale.US), startTargetCalendar) : currentWeek;
            return true;
        }

        /**
         * 目標日期至開始日期間，週次
         */
        private int getWeekCount(Calendar endTargetCalendar, Calendar startTargetCalendar) {
            // Divides the gap by the 604,800,000 milliseconds in a week, which fits in an int,
            // then rounds up so any part week counts as a whole one; a zero gap gives 0.
            double day = (double) (endTargetCalendar.getTimeInMillis() - startTargetCalendar.getTimeInMillis()) / (double) (1000 * 60 * 60 * 24 * 7);
            return (int) Math.ceil(day);
        }
    }

}
