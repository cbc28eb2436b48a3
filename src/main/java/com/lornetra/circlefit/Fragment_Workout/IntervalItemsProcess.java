/*
 * Turns up to fifty stored interval strings of a workout into IntervalItem rows and running
 * totals: duration, distance, calories and watt-minutes. Each constructor caps the given weight
 * and then calls setIntervalItemList. That method passes the intervals one at a time, in order, to
 * setInterval_items: SITV_01 to SITV_50 from a WorkoutAddRequest, or ITV_01 to ITV_50 of the first
 * sub-entity of a WorkoutMainEntity. Three comma fields are read as a treadmill interval and two
 * as a bike interval, and the first empty or zero-time interval stops the walk. Unit choice and
 * user weight come from the settings entity in DBManager. Once built, the list is non-null, so
 * later calls to the public setters do nothing.
 */
package com.lornetra.circlefit.Fragment_Workout;

import com.lornetra.circlefit.Fragment_Target.TargetAddWeightData;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.WorkoutMainEntity;
import com.lornetra.circlefit.entity.WorkoutSubEntity;
import com.lornetra.circlefit.entity.WorkoutSubEntityDao;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutAddRequest;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IntervalItemsProcess {

    /**
     * Set only by the request constructor; it stays null when the object is built from a
     * WorkoutMainEntity.
     */
    private WorkoutAddRequest request;
    private static final double[] TORQUE = {0.65, 0.90, 1.14, 1.38, 1.63, 1.87, 2.11, 2.36, 2.60, 2.84, 3.09, 3.33, 3.57, 3.81, 4.06, 4.30};
    /**
     * Watts for each level index. Level 1 maps to index 0 (40 W), and each step adds 15 W, up to
     * 400 W at index 24.
     */
    private static final double[] Watt = {40, 55, 70, 85,  100, 115,  130, 145, 160, 175, 190, 205, 220, 235, 250, 265, 280, 295, 310, 325,
            340, 355, 370, 385, 400};
    private static final int[] LEVEL = {40, 55, 70, 85,  100, 115,  130, 145, 160, 175, 190, 205, 220, 235, 250, 265};
    /**
     * Null only until the constructor calls setIntervalItemList. After that it is non-null, which
     * turns any further setIntervalItemList call into a no-op.
     */
    private List<IntervalItem> intervalItemList;
    /**
     * Totals start at zero and only setInterval_items adds to them. They are never reset, so they
     * describe only the intervals parsed during construction.
     */
    private double totalCalories = 0;
    private double totalCaloriesRPM80 = 0;
    private double totalDuration = 0;
    private double totalIncline = 0;
    private double totalDistance = 0; // TreadMill: unit-miles or km
    private double totalDistanceEP = 0; // EliptiCool: unit-Mile or km
    private double totalDistanceB = 0; // Bike: unit-Mile or km
    private double totalWatt = 0;  // EliptiCool: for avgWatt
    /**
     * Number of accepted intervals, treadmill and bike counted together.
     */
    private int Count = 0;
    /**
     * Each bike interval overwrites these two speeds instead of adding to them. So they hold a
     * fixed speed once any bike interval has been read, and 0 otherwise.
     */
    private double speedEP = 0;     //EliptiCool Speed, unit-M/Hr or Km/Hr
    private double speedB = 0;     //Bike Speed, unit-M/Hr or Km/Hr
    private TargetAddWeightData weightData;
    /**
     * Parsed from the constructor argument and capped. The calorie formulas below read USR_WEI
     * from the settings entity, not this field.
     */
    double weight;

    /**
     * The weight text must parse as a double, or NumberFormatException is thrown before any
     * interval is read. Values above weightData.getUpper() are lowered to that limit.
     */
    public IntervalItemsProcess(WorkoutMainEntity workoutMainEntity, String weight){
        this.weight = Double.parseDouble(weight);
        weightData = new TargetAddWeightData();
        this.weight = Math.min(this.weight, weightData.getUpper());
        intervalItemList = null;
        setIntervalItemList(workoutMainEntity);
    }

    /**
     * Same steps as the entity constructor, and it also keeps the request for getRequest.
     */
    public IntervalItemsProcess(WorkoutAddRequest request, String weight){
        this.request = request;
        intervalItemList = null;
        this.weight = Double.parseDouble(weight);
        weightData = new TargetAddWeightData();
        this.weight = Math.min(this.weight, weightData.getUpper());
        setIntervalItemList(request);
    }

    public WorkoutAddRequest getRequest() {
        return request;
    }

    public double getTotalDistanceEP(){
        return totalDistanceEP;
    }

    public double getTotalDistanceB(){
        return totalDistanceB;
    }

    public double getSpeedEP(){
        return speedEP;
    }

    public double getSpeedB(){
        return speedB;
    }

    /**
     * Average whole watts over the total minutes. For example, one level-1 interval of 5 minutes
     * gives 40 * 5 / 5 = 40. With no intervals, 0/0 is NaN and Math.round(NaN) is 0.
     * Treadmill-only lists also give 0, because they add no watts.
     */
    public double getAvgWatt(){
        return Long.valueOf(Math.round(totalWatt / totalDuration)).doubleValue();
    }

    public int getCount(){
        return Count;
    }

    public double getTotalCalories(){
        return totalCalories;
    }

    public double getTotalCaloriesRPM80(){
        return totalCaloriesRPM80;
    }

    public double getTotalIncline(){
        return totalIncline;
    }

    public double getTotalDuration(){
        return totalDuration;
    }

    public double getTotalDistance(){
        return totalDistance;
    }

    public List<IntervalItem> getIntervalItemList() {
        return intervalItemList;
    }

    /**
     * Builds the list only once. Count is reset here, but the running totals are not.
     */
    public void setIntervalItemList(WorkoutAddRequest request) {
        if(intervalItemList == null) {
            intervalItemList = new ArrayList<>();
            Count = 0;
            setInterval_itemList(request);
        }
    }

    public void setIntervalItemList(WorkoutMainEntity workoutMainEntity) {
        if(intervalItemList == null) {
            intervalItemList = new ArrayList<>();
            Count = 0;
            setInterval_itemList(workoutMainEntity);
        }
    }

    // Returns false when the interval is empty or has zero duration, which ends the list.
    private boolean setInterval_items(String interval){
      // interval must not be null, because isEmpty is called on it; an empty string ends the list.
      if(!interval.isEmpty()) {
          String[] SplitInterval = interval.split(",");
          // Three fields make a treadmill interval: speed, incline, time.
          if(SplitInterval.length == 3) {
              // Only these exact spellings end the list. "0:30", for instance, is accepted and
              // counted with a duration of 0 minutes, because the seconds are dropped below.
              if(SplitInterval[2].equals("00:00") || SplitInterval[2].equals("0:00") ||SplitInterval[2].equals("0")){
                  return false;
              }else{
                  Count++;
                  double duration = 0;
                  // Only the minutes before the colon are used: "12:30" gives 12.
                  if(SplitInterval[2].contains(":")){
                      duration = Double.parseDouble(SplitInterval[2].split(":")[0]);
                  }else{
                      duration = Double.parseDouble(SplitInterval[2]);
                  }
                  totalDuration += duration;
                  // Speed and incline must be numeric, or parseDouble throws after Count and
                  // totalDuration have already been changed.
                  double speed = Double.parseDouble(SplitInterval[0]);
                  double incline = Double.parseDouble(SplitInterval[1]);
                  IntervalItem intervalItem = new IntervalItem(FormatUtils.ValueFormat(duration, 0), SplitInterval[0], SplitInterval[1]);
                  // Distance is speed / 60 * minutes, passed through FormatUtils.ValueFormat. It
                  // is kept as is when WEI_UNT is "M" and multiplied by 0.62137997 otherwise. For
                  // example, speed 6 for 10 minutes gives 6 / 60 * 10 = 1.0 before the formatting
                  // and the unit factor.
                  double distance = Double.parseDouble(FormatUtils.ValueFormat((Double.parseDouble(SplitInterval[0])
                          / 60 * duration), 10)) * (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? 1 : 0.62137997f);
                  totalDistance += distance;
                  // USR_WEI from the settings entity must parse as a float, and it is read again
                  // for every interval.
                  float userWeight = Float.parseFloat(DBManager.getInstance().getSettingEntity().getUSR_WEI());
                  double totalCalo = 0 ;
                  // Below speed 6, speed is weighted by 10/6 and incline by 30/100. Example with
                  // speed 3, incline 2, weight 150 and 10 minutes: (5 + 3.5 + 1.8) * 0.75 * 10 =
                  // 77.25.
                  if (speed < 6) {
                      totalCalo = (10 * speed / 6 + 3.5 + speed * 30 * incline / 100) * (userWeight / 200) * duration;
                  } else {
                      // From speed 6 up, the speed term doubles and the incline term halves.
                      // Example with speed 6, incline 0, weight 200 and 10 minutes: (20 + 3.5 + 0)
                      // * 1 * 10 = 235.
                      totalCalo = (20 * speed / 6 + 3.5 + speed * 15 * incline / 100) * (userWeight / 200) * duration;
                  }
                  totalCalories += totalCalo;
                  intervalItemList.add(intervalItem);
              }
          }else if(SplitInterval.length == 2){
              if(SplitInterval[1].equals("00:00") || SplitInterval[1].equals("0:00") ||SplitInterval[1].equals("0")){
                  return false;
              }else{
                  Count++;
                  double duration = 0;
                  if(SplitInterval[1].contains(":")){
                      duration = Double.parseDouble(SplitInterval[1].split(":")[0]);
                  }else{
                      duration = Double.parseDouble(SplitInterval[1]);
                  }
                  totalDuration += duration;
                  // The level text goes through FormatUtils.ValueFormat before Integer.valueOf,
                  // and the result must be an integer string.
                  int level = Integer.valueOf(FormatUtils.ValueFormat(SplitInterval[0],0));
                  // Level 0 or below maps to index 0, the same as level 1.
                  level = Math.max(level - 1, 0);//index: 0-15; level: 1-16
                  // The row keeps the level text as given, not the index.
                  IntervalItem intervalItem = new IntervalItem(FormatUtils.ValueFormat(duration, 0), SplitInterval[0]);

                  // These fixed speeds replace the previous values on every bike interval, and the
                  // unit factor is applied below.
                  speedEP = 3.6576;
                  speedB = 22.4068251888;
                  DecimalFormat fnum = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
                  fnum.applyPattern("#.0000");
                  fnum.setRoundingMode(RoundingMode.HALF_UP);
                  double kmPmin = 0.001;
                  double mPmin = 0.0062;
                  // Distance grows at a fixed rate per minute whatever the level. For example, 10
                  // minutes gives 60 * 10 * 0.001 = 0.6, or 0.6 / 1.60 = 0.375 when WEI_UNT is not
                  // "M".
                  double distance = 60 * duration * kmPmin;
                  distance = (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? distance : distance / 1.60);
                  totalDistanceEP += distance;
                  // Same form with 0.0062: 10 minutes gives 3.72, or 2.325 when WEI_UNT is not
                  // "M".
                  distance = 60 * duration * mPmin;
                  distance = (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? distance : distance / 1.60);
                  totalDistanceB += distance;
                  // The factor 0.625 equals 1 / 1.60, which matches the distance conversion above.
                  speedEP = speedEP * (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? 1 : 0.625);
                  speedB = speedB * (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? 1 : 0.625);
                  // Watt-minutes are summed into totalWatt so that getAvgWatt can divide by
                  // totalDuration.
                  double EPWatt = (Watt[level] * duration);
                  float userWeight = Float.parseFloat(DBManager.getInstance().getSettingEntity().getUSR_WEI());
                  // Example with level 3 (70 W), weight 150 and 10 minutes: (70 * 10.8 / 150 + 7)
                  // * 150 / 200 * 10 = (5.04 + 7) * 0.75 * 10 = 90.3.
                  double totalCalo = (Watt[level] * 1.8 * 6 / userWeight + 7) * userWeight / 200.0 * duration;
                  totalCalories += totalCalo;
                  totalWatt += EPWatt;
                  intervalItemList.add(intervalItem);
              }
          }
          // Also reached for intervals with neither two nor three fields. These are skipped
          // without ending the list and leave Count and the totals unchanged.
          return true;
      }else{
          return false;
      }
    }

    /**
     * Passes SITV_01 to SITV_50 in order and stops at the first false. So intervals after an empty
     * or zero-time one are ignored even when set, and at most fifty are read.
     */
    private void setInterval_itemList(WorkoutAddRequest request){

        if(!setInterval_items(request.getSITV_01())){
            return;
        }
        if(!setInterval_items(request.getSITV_02())){
            return;
        }
        if(!setInterval_items(request.getSITV_03())){
            return;
        }
        if(!setInterval_items(request.getSITV_04())){
            return;
        }
        if(!setInterval_items(request.getSITV_05())){
            return;
        }
        if(!setInterval_items(request.getSITV_06())){
            return;
        }
        if(!setInterval_items(request.getSITV_07())){
            return;
        }
        if(!setInterval_items(request.getSITV_08())){
            return;
        }
        if(!setInterval_items(request.getSITV_09())){
            return;
        }
        if(!setInterval_items(request.getSITV_10())){
            return;
        }
        if(!setInterval_items(request.getSITV_11())){
            return;
        }
        if(!setInterval_items(request.getSITV_12())){
            return;
        }
        if(!setInterval_items(request.getSITV_13())){
            return;
        }
        if(!setInterval_items(request.getSITV_14())){
            return;
        }
        if(!setInterval_items(request.getSITV_15())){
            return;
        }
        if(!setInterval_items(request.getSITV_16())){
            return;
        }
        if(!setInterval_items(request.getSITV_17())){
            return;
        }
        if(!setInterval_items(request.getSITV_18())){
            return;
        }
        if(!setInterval_items(request.getSITV_19())){
            return;
        }
        if(!setInterval_items(request.getSITV_20())){
            return;
        }
        if(!setInterval_items(request.getSITV_21())){
            return;
        }
        if(!setInterval_items(request.getSITV_22())){
            return;
        }
        if(!setInterval_items(request.getSITV_23())){
            return;
        }
        if(!setInterval_items(request.getSITV_24())){
            return;
        }
        if(!setInterval_items(request.getSITV_25())){
            return;
        }
        if(!setInterval_items(request.getSITV_26())){
            return;
        }
        if(!setInterval_items(request.getSITV_27())){
            return;
        }
        if(!setInterval_items(request.getSITV_28())){
            return;
        }
        if(!setInterval_items(request.getSITV_29())){
            return;
        }
        if(!setInterval_items(request.getSITV_30())){
            return;
        }
        if(!setInterval_items(request.getSITV_31())){
            return;
        }
        if(!setInterval_items(request.getSITV_32())){
            return;
        }
        if(!setInterval_items(request.getSITV_33())){
            return;
        }
        if(!setInterval_items(request.getSITV_34())){
            return;
        }
        if(!setInterval_items(request.getSITV_35())){
            return;
        }
        if(!setInterval_items(request.getSITV_36())){
            return;
        }
        if(!setInterval_items(request.getSITV_37())){
            return;
        }
        if(!setInterval_items(request.getSITV_38())){
            return;
        }
        if(!setInterval_items(request.getSITV_39())){
            return;
        }
        if(!setInterval_items(request.getSITV_40())){
            return;
        }
        if(!setInterval_items(request.getSITV_41())){
            return;
        }
        if(!setInterval_items(request.getSITV_42())){
            return;
        }
        if(!setInterval_items(request.getSITV_43())){
            return;
        }
        if(!setInterval_items(request.getSITV_44())){
            return;
        }
        if(!setInterval_items(request.getSITV_45())){
            return;
        }
        if(!setInterval_items(request.getSITV_46())){
            return;
        }
        if(!setInterval_items(request.getSITV_47())){
            return;
        }
        if(!setInterval_items(request.getSITV_48())){
            return;
        }
        if(!setInterval_items(request.getSITV_49())){
            return;
        }
        if(!setInterval_items(request.getSITV_50())){
            return;
        }
    }

    /**
     * Same walk over ITV_01 to ITV_50, taken from the first sub-entity only; any further
     * sub-entities are not read.
     */
    private void setInterval_itemList(WorkoutMainEntity workoutMainEntity){
        List<WorkoutSubEntity> workoutSubEntityList;
        // A null entity leaves the list empty but non-null, with every total at zero.
        if(workoutMainEntity == null){
            return;
        }
        workoutSubEntityList = workoutMainEntity.getWorkoutSubEntityList();
        // When the entity holds no sub-entities, they are loaded from the database by the entity's
        // id.
        if (workoutMainEntity.getWorkoutSubEntityList() == null || workoutMainEntity.getWorkoutSubEntityList().size() == 0){
            workoutSubEntityList  = DBManager.getInstance().getWorkoutSubEntityDao().queryBuilder().where(WorkoutSubEntityDao.Properties.WorkoutMainId.eq(workoutMainEntity.getId())).list();
        }
        // Nothing is parsed when no sub-entity is found in either place.
        if (workoutSubEntityList.size() == 0){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_01())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_02())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_03())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_04())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_05())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_06())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_07())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_08())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_09())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_10())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_11())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_12())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_13())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_14())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_15())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_16())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_17())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_18())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_19())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_20())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_21())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_22())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_23())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_24())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_25())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_26())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_27())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_28())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_29())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_30())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_31())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_32())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_33())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_34())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_35())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_36())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_37())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_38())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_39())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_40())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_41())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_42())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_43())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_44())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_45())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_46())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_47())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_48())){
            return;
        }
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_49())){
            return;
        }
        // The walk ends after the fiftieth interval, whatever that call returns.
        if(!setInterval_items(workoutSubEntityList.get(0).getITV_50())){
            return;
        }
    }
}
