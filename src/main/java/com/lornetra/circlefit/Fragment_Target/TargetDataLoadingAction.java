/*
 * Shared base for goal data. It defines the goal type names and the item codes they map to, the
 * goal status codes, unit conversion factors, and a process-wide list of goal types seen so far.
 * The nested Builder collects a goal entity, an optional frequency list and the current value as
 * text, and subclasses such as TargetCaloriesData read from it when they are constructed.
 */
package com.lornetra.circlefit.Fragment_Target;

import com.lornetra.circlefit.Cloud_API.Http_Target_60;
import com.lornetra.circlefit.Utils.ObjectUtils;
import com.lornetra.circlefit.entity.TargetEntity;
import com.lornetra.circlefit.entity.TargetFrequencyEntity;
import com.lornetra.circlefit.entity.TargetHistoryEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class TargetDataLoadingAction {


    public static final String Target_Weight = "Target Weight";


    public static final String Target_Body_Fat = "Target Body Fat";

    public static final String Frequency = "Frequency";

    public static final String Distance = "Distance";

    public static final String Calories = "Calories";

    /**
     * These are the same numbers that TargetCaloriesData switches on for the DateProcess status,
     * which handles 0, 1 and 3.
     */
    public static final int UN_START = 0;

    public static final int START = 1;

    public static final int START_HALF = 2;

    public static final int TIME_OUT = 3;

    protected Double targetValue = 0d;

    protected Double currentValue = 0d;

    /**
     * Multiply a metric value by these factors to get the imperial one, for example 10 kg * 2.2046
     * = 22.046 pounds.
     */
    public final static float KG_TO_POUNDS = 2.2046f;

    public final static float KM_TO_MILES = 0.62138f;

    public final static float KPH_TO_MPH = 0.625f;


    /**
     * getGoalItem returns these item codes, with TARGET_DEFAULT as the fallback for any unknown
     * type string.
     */
    public static final int TARGET_DISTANCE = 0;

    public static final int TARGET_CALORIES = 1;

    public static final int TARGET_FREQUENCY = 2;

    public static final int TARGET_WEIGHT = 3;

    public static final int TARGET_BODY_FAT = 4;

    public static final int TARGET_DEFAULT = 5;

    private boolean isSameYear = true;

    /**
     * The list is static, so every instance shares it for the life of the process, and getTypeList
     * hands out this same list rather than a copy.
     */
    private static List<String> typeList = new ArrayList<>();

    public static List<String> getTypeList() {
        return typeList;
    }

    /**
     * Each type is stored at most once, in first-insertion order, and the contains check makes
     * every call linear in the list size.
     */
    public static void addType(String type) {
        if (!typeList.contains(type)) {
            typeList.add(type);
        }
    }


    //构造方法

    public TargetDataLoadingAction() {

    }

    /**
     * This records the goal's type string, so builder.targetEntity must already be set or the call
     * throws NullPointerException.
     */
    public TargetDataLoadingAction(Builder builder) {
        addType(builder.targetEntity.getGOL_TYP());

    }


    /**
     * Names must match exactly, including case: "Calories" gives 1 but "calories" gives 5. A null
     * argument throws NullPointerException from the String switch.
     */
    public static int getGoalItem(String goalType) {
        switch (goalType) {
            case TargetDataLoadingAction.Target_Weight:
                return TargetDataLoadingAction.TARGET_WEIGHT;
            case TargetDataLoadingAction.Target_Body_Fat:
                return TargetDataLoadingAction.TARGET_BODY_FAT;
            case TargetDataLoadingAction.Calories:
                return TargetDataLoadingAction.TARGET_CALORIES;
            case TargetDataLoadingAction.Distance:
                return TargetDataLoadingAction.TARGET_DISTANCE;
            case TargetDataLoadingAction.Frequency:
                return TargetDataLoadingAction.TARGET_FREQUENCY;
        }
        return TargetDataLoadingAction.TARGET_DEFAULT;
    }

    public static class Builder {

        private List<Http_Target_60> httpTarget60List;

        private List<TargetFrequencyEntity> frequencyEntityList;

        private TargetEntity targetEntity;

        /**
         * The default is empty, which TargetCaloriesData treats as no current value and leaves at
         * 0.
         */
        private String currentValue = "";


        public TargetEntity getTargetEntity() {
            return targetEntity;
        }

        /**
         * Builds a new TargetEntity from a history record, copying its sequence, item, type, goal
         * values, dates, weights and result, and filling the remaining positions with fixed
         * literal values.
         */
        public void setTargetEntity(TargetHistoryEntity targetHistoryEntity) {
            this.targetEntity = new TargetEntity(null
                    ,targetHistoryEntity.getGOL_SEQ()
                    ,targetHistoryEntity.getGOL_ITM()
                    ,targetHistoryEntity.getGOL_TYP()
                    ,targetHistoryEntity.getGOL_DAT_1()
                    ,targetHistoryEntity.getGOL_DAT_2()
                    ,targetHistoryEntity.getGOL_STR_DT()
                    ,targetHistoryEntity.getUSR_WEI()
                    ,"1"
                    ,targetHistoryEntity.getGOL_STS()
                    ,"0"
                    ,"0"
                    ,"0"
                    ,"0"
                    ,"0"
                    ,targetHistoryEntity.getNOW_WEI()
                    ,targetHistoryEntity.getGOL_RST()
                    ,targetHistoryEntity.getGOL_WEI()
                    ,targetHistoryEntity.getEND_TIM()
                    ,"3");
        }

        public void setTargetEntity(TargetEntity targetEntity) {
            this.targetEntity = targetEntity;
        }

        public List<TargetFrequencyEntity> getFrequencyEntityList() {
            return frequencyEntityList;
        }

        public void setFrequencyEntityList(List<TargetFrequencyEntity> frequencyEntityList) {
            // A null or empty list is replaced by a new empty list, but until this setter runs the
            // getter returns null.
            if (ObjectUtils.isNotEmpty(frequencyEntityList))
                this.frequencyEntityList = frequencyEntityList;
            else
                this.frequencyEntityList = new ArrayList<>();
        }



        public String getCurrentValue() {
            return currentValue;
        }

        public void setCurrentValue(String currentValue) {
            this.currentValue = currentValue;
        }
    }
}
