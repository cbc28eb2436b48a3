/*
 * Holds a custom interval workout as 50 fixed text slots and turns them into IntervalItem objects
 * with running totals. addCustomize writes up to 50 items into the slots as their toString text,
 * resets the totals and drops the cached list. getIntervalItemList then parses the slots in order
 * and stops at the first blank one, adding up duration, distance, calories, watts and a count as
 * it goes. Three-field slots use a calorie formula built from the first two fields, while
 * two-field slots look up fixed torque and level tables and read the unit setting from DBManager
 * to scale distance. The totals hold meaningful values only after getIntervalItemList has run
 * following the last addCustomize.
 */
package com.lornetra.circlefit.Cloud_API;

import com.lornetra.circlefit.Fragment_Workout.IntervalItem;
import com.lornetra.circlefit.Fragment_Workout.WorkoutLimitClass;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.db.DBManager;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The slots are separate fields rather than an array, so each index is wired by hand in
 * addCustomize, setInterval_itemList, toString and the accessors. Adding or removing a slot means
 * editing all four places in step.
 */
public class Http_Customize_9 implements Cloneable
{
    /**
     * Each slot holds one interval as comma-separated text. Three fields are read as newspeed,
     * newinclineNow and duration, and two fields as a level and a duration. This three-field
     * default has a zero duration, so parsing stops on it.
     */
    private String ITV_01 ="0,0,00:00";
    private String ITV_02 ="0,0,00:00";
    private String ITV_03 ="0,0,00:00";
    private String ITV_04 ="0,0,00:00";
    private String ITV_05 ="0,0,00:00";
    private String ITV_06 ="0,0,00:00";
    private String ITV_07 ="0,0,00:00";
    private String ITV_08 ="0,0,00:00";
    private String ITV_09 ="0,0,00:00";
    private String ITV_10 ="0,0,00:00";
    private String ITV_11 ="0,0,00:00";
    private String ITV_12 ="0,0,00:00";
    private String ITV_13 ="0,0,00:00";
    private String ITV_14 ="0,0,00:00";
    private String ITV_15 ="0,0,00:00";
    private String ITV_16 ="0,0,00:00";
    private String ITV_17 ="0,0,00:00";
    private String ITV_18 ="0,0,00:00";
    private String ITV_19 ="0,0,00:00";
    private String ITV_20 ="0,0,00:00";
    private String ITV_21 ="0,0,00:00";
    private String ITV_22 ="0,0,00:00";
    private String ITV_23 ="0,0,00:00";
    private String ITV_24 ="0,0,00:00";
    private String ITV_25 ="0,0,00:00";
    private String ITV_26 ="0,0,00:00";
    private String ITV_27 ="0,0,00:00";
    private String ITV_28 ="0,0,00:00";
    private String ITV_29 ="0,0,00:00";
    private String ITV_30 ="0,0,00:00";
    private String ITV_31 ="0,0,00:00";
    private String ITV_32 ="0,0,00:00";
    private String ITV_33 ="0,0,00:00";
    private String ITV_34 ="0,0,00:00";
    private String ITV_35 ="0,0,00:00";
    private String ITV_36 ="0,0,00:00";
    private String ITV_37 ="0,0,00:00";
    private String ITV_38 ="0,0,00:00";
    private String ITV_39 ="0,0,00:00";
    private String ITV_40 ="0,0,00:00";
    private String ITV_41 ="0,0,00:00";
    private String ITV_42 ="0,0,00:00";
    private String ITV_43 ="0,0,00:00";
    private String ITV_44 ="0,0,00:00";
    private String ITV_45 ="0,0,00:00";
    private String ITV_46 ="0,0,00:00";
    private String ITV_47 ="0,0,00:00";
    private String ITV_48 ="0,0,00:00";
    private String ITV_49 ="0,0,00:00";
    private String ITV_50 ="0,0,00:00";
    /**
     * Null means the list has not been built; getIntervalItemList fills it from the slots, and
     * addCustomize sets it back to null.
     */
    private List<IntervalItem> intervalItemList;

    /**
     * These totals are increased while getIntervalItemList builds the list, and addCustomize
     * resets them to zero.
     */
    private double totalCalories = 0;
    private double totalCaloriesRPM80 = 0;
    private double totalDuration = 0;
    private double totalIncline = 0;
    private double totalDistance = 0;
    /**
     * This is a sum, not an average. Each two-field interval of the last build adds LEVEL times
     * TORQUE times 1.027 at its table index.
     */
    private double Watt = 0;
    /**
     * Counts the slots parsed with a non-blank duration in the last build. getIntervalItemList
     * resets it, but addCustomize does not.
     */
    private int Count = 0;
    /**
     * Only stored and returned here; the slot parsing never reads it.
     */
    private WorkoutLimitClass workoutLimit = new WorkoutLimitClass();


    // ep bike
    private double totalDistanceEP = 0;
    /**
     * Two distance variants for two-field intervals. Each is added in the metric form when WEI_UNT
     * equals "M" at build time, and divided by 1.6 otherwise.
     */
    private double totalDistanceB = 0;
    /**
     * Set to a fixed constant whenever a two-field interval is parsed. addCustomize does not reset
     * speedEP or speedB, so they keep the last value set.
     */
    private double speedEP = 0;
    private double speedB = 0;

    public double getTotalDistanceEP()
    {
        return totalDistanceEP;
    }

    public double getTotalDistanceB()
    {
        return totalDistanceB;
    }

    public double getSpeedEP()
    {
        return speedEP;
    }

    public double getSpeedB()
    {
        return speedB;
    }

    public double getWatt()
    {
        return Watt;
    }

    public int getCount()
    {
        return Count;
    }

    public double getTotalCalories()
    {
        return totalCalories;
    }
    public double getTotalCaloriesRPM80() {return totalCaloriesRPM80;}
    public double getTotalIncline()
    {
        return totalIncline;
    }

    public WorkoutLimitClass getWorkoutLimit()
    {
        return workoutLimit;
    }

    public void setWorkoutLimit(WorkoutLimitClass workoutLimit)
    {
        this.workoutLimit = workoutLimit;
    }

    public double getTotalDuration()
    {
        return totalDuration;
    }

    public double getTotalDistance()
    {
        return totalDistance;
    }

    /**
     * The item list is built from the slots on first access and then cached until addCustomize
     * clears it. Changes made through the single slot setters are not reflected. The totals, Count
     * and Watt are accumulated only during this build.
     */
    public List<IntervalItem> getIntervalItemList()
    {
        // The build runs only while the cache is null. Repeated calls therefore return the same
        // list and do not add to the totals a second time.
        if (intervalItemList == null)
        {
            intervalItemList = new ArrayList<>();
            // Only Count is cleared here; the other totals rely on addCustomize having zeroed
            // them, so a second build without addCustomize would add onto stale sums.
            Count = 0;
            setInterval_itemList();
        }
        return intervalItemList;
    }


    /**
     * Non-treadmill lists switch all 50 slots to the two-field form before filling. An empty list
     * or a treadmill list resets all 50 slots to the three-field default instead.
     */
    private void InitInterval_itemList(List<IntervalItem> _list){
        // The two-field blank is used for level-based lists so that unused slots match the form of
        // the filled ones and still end parsing on their zero duration.
        String blank = "0,00:00";
        // The first item alone decides the blank form for all 50 slots. For example, an empty list
        // resets every slot to "0,0,00:00".
        if (_list.size() == 0 || _list.get(0).isTreadmillType())
            blank = "0,0,00:00";
        ITV_01 = blank;
        ITV_02 = blank;
        ITV_03 = blank;
        ITV_04 = blank;
        ITV_05 = blank;
        ITV_06 = blank;
        ITV_07 = blank;
        ITV_08 = blank;
        ITV_09 = blank;
        ITV_10 = blank;
        ITV_11 = blank;
        ITV_12 = blank;
        ITV_13 = blank;
        ITV_14 = blank;
        ITV_15 = blank;
        ITV_16 = blank;
        ITV_17 = blank;
        ITV_18 = blank;
        ITV_19 = blank;
        ITV_20 = blank;
        ITV_21 = blank;
        ITV_22 = blank;
        ITV_23 = blank;
        ITV_24 = blank;
        ITV_25 = blank;
        ITV_26 = blank;
        ITV_27 = blank;
        ITV_28 = blank;
        ITV_29 = blank;
        ITV_30 = blank;
        ITV_31 = blank;
        ITV_32 = blank;
        ITV_33 = blank;
        ITV_34 = blank;
        ITV_35 = blank;
        ITV_36 = blank;
        ITV_37 = blank;
        ITV_38 = blank;
        ITV_39 = blank;
        ITV_40 = blank;
        ITV_41 = blank;
        ITV_42 = blank;
        ITV_43 = blank;
        ITV_44 = blank;
        ITV_45 = blank;
        ITV_46 = blank;
        ITV_47 = blank;
        ITV_48 = blank;
        ITV_49 = blank;
        ITV_50 = blank;
    }

    /**
     * The list may hold more than 50 items, but only the first 50 are kept. Totals are not
     * computed here and stay zero until getIntervalItemList is called.
     */
    public void addCustomize(List<IntervalItem> _list)
    {
        // Clearing the cache forces the next getIntervalItemList call to re-parse the new slot
        // contents instead of returning the old items.
        intervalItemList = null;
        totalCalories = 0;
        totalCaloriesRPM80 = 0;
        totalDuration = 0;
        totalIncline = 0;
        totalDistance = 0;
        Watt = 0;
        totalDistanceEP = 0;
        totalDistanceB = 0;
        // Must run before the loop, because it overwrites all 50 slots. Leftovers from a longer
        // earlier list would otherwise stay after the new items and be parsed as extra intervals.
        InitInterval_itemList(_list);
        // Index i maps to slot i + 1, so item 0 goes to ITV_01 and item 49 goes to ITV_50. Items
        // from index 50 on fall into the default case and are dropped.
        for (int i = 0; i < _list.size(); i++){
            switch (i)
            {
                case 0: setITV_01(_list.get(i).toString());
                    break;
                case 1: setITV_02(_list.get(i).toString());
                    break;
                case 2: setITV_03(_list.get(i).toString());
                    break;
                case 3: setITV_04(_list.get(i).toString());
                    break;
                case 4: setITV_05(_list.get(i).toString());
                    break;
                case 5: setITV_06(_list.get(i).toString());
                    break;
                case 6: setITV_07(_list.get(i).toString());
                    break;
                case 7: setITV_08(_list.get(i).toString());
                    break;
                case 8: setITV_09(_list.get(i).toString());
                    break;
                case 9: setITV_10(_list.get(i).toString());
                    break;
                case 10: setITV_11(_list.get(i).toString());
                    break;
                case 11: setITV_12(_list.get(i).toString());
                    break;
                case 12: setITV_13(_list.get(i).toString());
                    break;
                case 13: setITV_14(_list.get(i).toString());
                    break;
                case 14: setITV_15(_list.get(i).toString());
                    break;
                case 15: setITV_16(_list.get(i).toString());
                    break;
                case 16: setITV_17(_list.get(i).toString());
                    break;
                case 17: setITV_18(_list.get(i).toString());
                    break;
                case 18: setITV_19(_list.get(i).toString());
                    break;
                case 19: setITV_20(_list.get(i).toString());
                    break;
                case 20: setITV_21(_list.get(i).toString());
                    break;
                case 21: setITV_22(_list.get(i).toString());
                    break;
                case 22: setITV_23(_list.get(i).toString());
                    break;
                case 23: setITV_24(_list.get(i).toString());
                    break;
                case 24: setITV_25(_list.get(i).toString());
                    break;
                case 25: setITV_26(_list.get(i).toString());
                    break;
                case 26: setITV_27(_list.get(i).toString());
                    break;
                case 27: setITV_28(_list.get(i).toString());
                    break;
                case 28: setITV_29(_list.get(i).toString());
                    break;
                case 29: setITV_30(_list.get(i).toString());
                    break;
                case 30: setITV_31(_list.get(i).toString());
                    break;
                case 31: setITV_32(_list.get(i).toString());
                    break;
                case 32: setITV_33(_list.get(i).toString());
                    break;
                case 33: setITV_34(_list.get(i).toString());
                    break;
                case 34: setITV_35(_list.get(i).toString());
                    break;
                case 35: setITV_36(_list.get(i).toString());
                    break;
                case 36: setITV_37(_list.get(i).toString());
                    break;
                case 37: setITV_38(_list.get(i).toString());
                    break;
                case 38: setITV_39(_list.get(i).toString());
                    break;
                case 39: setITV_40(_list.get(i).toString());
                    break;
                case 40: setITV_41(_list.get(i).toString());
                    break;
                case 41: setITV_42(_list.get(i).toString());
                    break;
                case 42: setITV_43(_list.get(i).toString());
                    break;
                case 43: setITV_44(_list.get(i).toString());
                    break;
                case 44: setITV_45(_list.get(i).toString());
                    break;
                case 45: setITV_46(_list.get(i).toString());
                    break;
                case 46: setITV_47(_list.get(i).toString());
                    break;
                case 47: setITV_48(_list.get(i).toString());
                    break;
                case 48: setITV_49(_list.get(i).toString());
                    break;
                case 49: setITV_50(_list.get(i).toString());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Parses the slots strictly in order and stops at the first one that setInterval_items
     * rejects. Any later non-blank slots are then ignored: with slots 1 to 3 filled and slot 2
     * blank, only slot 1 becomes an item.
     */
    private void setInterval_itemList()
    {
        if(!setInterval_items(getITV_01()))return;
        if(!setInterval_items(getITV_02()))return;
        if(!setInterval_items(getITV_03()))return;
        if(!setInterval_items(getITV_04()))return;
        if(!setInterval_items(getITV_05()))return;
        if(!setInterval_items(getITV_06()))return;
        if(!setInterval_items(getITV_07()))return;
        if(!setInterval_items(getITV_08()))return;
        if(!setInterval_items(getITV_09()))return;
        if(!setInterval_items(getITV_10()))return;
        if(!setInterval_items(getITV_11()))return;
        if(!setInterval_items(getITV_12()))return;
        if(!setInterval_items(getITV_13()))return;
        if(!setInterval_items(getITV_14()))return;
        if(!setInterval_items(getITV_15()))return;
        if(!setInterval_items(getITV_16()))return;
        if(!setInterval_items(getITV_17()))return;
        if(!setInterval_items(getITV_18()))return;
        if(!setInterval_items(getITV_19()))return;
        if(!setInterval_items(getITV_20()))return;
        if(!setInterval_items(getITV_21()))return;
        if(!setInterval_items(getITV_22()))return;
        if(!setInterval_items(getITV_23()))return;
        if(!setInterval_items(getITV_24()))return;
        if(!setInterval_items(getITV_25()))return;
        if(!setInterval_items(getITV_26()))return;
        if(!setInterval_items(getITV_27()))return;
        if(!setInterval_items(getITV_28()))return;
        if(!setInterval_items(getITV_29()))return;
        if(!setInterval_items(getITV_30()))return;
        if(!setInterval_items(getITV_31()))return;
        if(!setInterval_items(getITV_32()))return;
        if(!setInterval_items(getITV_33()))return;
        if(!setInterval_items(getITV_34()))return;
        if(!setInterval_items(getITV_35()))return;
        if(!setInterval_items(getITV_36()))return;
        if(!setInterval_items(getITV_37()))return;
        if(!setInterval_items(getITV_38()))return;
        if(!setInterval_items(getITV_39()))return;
        if(!setInterval_items(getITV_40()))return;
        if(!setInterval_items(getITV_41()))return;
        if(!setInterval_items(getITV_42()))return;
        if(!setInterval_items(getITV_43()))return;
        if(!setInterval_items(getITV_44()))return;
        if(!setInterval_items(getITV_45()))return;
        if(!setInterval_items(getITV_46()))return;
        if(!setInterval_items(getITV_47()))return;
        if(!setInterval_items(getITV_48()))return;
        if(!setInterval_items(getITV_49()))return;
        if(!setInterval_items(getITV_50()))return;
    }

    /**
     * Returns the whole-minute part before the first colon, and drops anything after it. For
     * example, "12:30" gives 12, "0:45" gives 0 and "7.5" gives 7.5. Non-numeric text throws
     * NumberFormatException from Double.parseDouble.
     */
    private double getDuration(String _Duration)
    {
        if (_Duration.contains(":"))
        {
            String[] timers = _Duration.split(":");
            return Double.parseDouble(timers[0]);
        }
        return Double.parseDouble(_Duration);
    }

    /**
     * Returns false only for an empty string or an exactly blank duration, which ends the build.
     * Text that splits into neither two nor three fields returns true without adding an item, so
     * parsing moves on to the next slot.
     */
    private boolean setInterval_items(String _ITV)
    {
        if(_ITV.isEmpty())
            return false;
        double duration, distance, calories;
        String[] istr;
        istr = _ITV.split(",");
        if (istr.length == 3)
        {
            // Only these three exact spellings count as blank. A value such as "0:30" passes,
            // parses to 0 minutes in getDuration, and is still counted in Count.
            if (istr[2].equals("00:00") || istr[2].equals("0:00") || istr[2].equals("0"))
                return false;
            Count++;
            duration = getDuration(istr[2]);
            totalDuration += duration;
            double newspeed = Double.parseDouble(istr[0]);
            double newinclineNow = Double.parseDouble(istr[1]);
            // The duration is passed as text formatted with zero decimals, while the first two
            // fields go through unchanged as the raw slot text.
            IntervalItem intervalItem = new IntervalItem(FormatUtils.ValueFormat(duration, 0), istr[0], istr[1]);
            // The first field is treated as a per-hour rate and the duration as minutes. For
            // example, newspeed 6 over 10 minutes gives 6 / 60 * 10 = 1.0.
            distance = Double.parseDouble(istr[0]) / 60.0 * duration;
            totalDistance += distance;
            // The weight is fixed at 80 here and only appears in the log line below; the formulas
            // in this branch do not use it.
            double weight = 80;
            KLog.e("[incline][" + newinclineNow + "][speed][" + newspeed + "][weight][" + weight + "][duration][" + duration + "]");
            double d1, d2, d3, d4;
            d1 = 30 * newspeed * newinclineNow / 100;
            d2 = 0.4;
            d3 = 10 * newspeed / 6.0 + 3.5;
            KLog.e("[d1][" + d1 + "][d2][" + d2 + "][d3][" + d3 + "]");
            // Below 6 the incline term uses a factor of 30 and the speed term 10 / 6. At 6 and
            // above, the factors change to 15 and 20 / 6. Example: speed 5, incline 2, 10 minutes
            // gives d1 = 3 and d3 = 11.833, so the result is (3 + 11.833) * 0.4 * 10 = 59.33.
            if (newspeed < 6.0)
            {
                calories = (d1 + d3) * d2 * duration;
            }
            else
            {
                // Example: speed 8, incline 0, 10 minutes gives d3 = 160 / 6 + 3.5 = 30.167 and d4
                // = 0, so calories = 30.167 * 0.4 * 10 = 120.67.
                d3 = 20 * newspeed / 6.0 + 3.5;
                d4 = 15 * newspeed * newinclineNow / 100;
                calories = (d3 + d4) * d2 * duration;
            }
            totalCalories += calories;
            intervalItemList.add(intervalItem);
            KLog.e("[duration][" + duration + "][distance][" + distance + "][calories][" + calories + "]");
        } else if (istr.length == 2) {
            if(istr[1].equals("00:00") || istr[1].equals("0:00") || istr[1].equals("0"))
                return false;
            Count++;
            duration = getDuration(istr[1]);
            totalDuration += duration;
            // The level text is formatted to zero decimals, parsed to an int, shifted to a
            // zero-based index and clamped at 0, so level 1 and level 0 both use index 0. Both
            // tables have 16 entries, so the level is expected to be at most 16.
            int index_t = Math.max(Integer.valueOf(FormatUtils.ValueFormat(istr[0], 0)) - 1, 0);
            IntervalItem intervalItem = new IntervalItem(FormatUtils.ValueFormat(duration, 0), istr[0]);

            // These constants equal the per-second distance factors below times 3600. For example,
            // 0.001016 * 3600 = 3.6576 and 0.006224118108 * 3600 = 22.4068251888.
            speedEP = 3.6576;
            speedB = 22.4068251888;
            // The duration is in minutes here, so 10 minutes becomes 600 seconds. That gives
            // distanceEP = 0.6096 and distanceB = 3.7345 before any unit scaling.
            double seconds = duration * 60;
            double distanceEP = 0.001016 * seconds;
            // The setting is read once per interval at build time, so a unit change takes effect
            // only after the list is rebuilt.
            totalDistanceEP += DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")?distanceEP:distanceEP / 1.6;
            double distanceB = seconds * 0.006224118108;
            totalDistanceB += DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")?distanceB:distanceB / 1.6;
            // Weight and height are fixed at 80 and 200. With them, weight / height is always 0.4
            // in the calorie formula below.
            double weight = 80;
            double height = 200;
            double newLevel = LEVEL[index_t];
            double newTorque = TORQUE[index_t];
            // The cast truncates toward zero. For example, level index 0 gives 0.65 * 60 * 1.027 =
            // 40.053, so kgm is 40.
            int kgm = (int) (newTorque * 60 * 1.027);
            // Example at index 0 over 10 minutes: (40 * 1.8 * 6 / 80 + 7) = 12.4, then 12.4 * 80 /
            // 200 / 60 * 10 = 0.827.
            calories = (kgm * 1.8 * 6.0 / weight + 7) * weight / height / 60 * duration;
            totalCalories += calories;
            // Example at index 0: 40 * 0.65 * 1.027 = 26.702 watts is added for each such
            // interval, whatever its duration.
            Watt += newLevel * newTorque * 1.027;
            intervalItemList.add(intervalItem);

            KLog.e("[duration][" + duration + "][speedEP][" + speedEP + "][speedB][" + speedB + "][distanceEP][" + distanceEP + "][distanceB][" + distanceB + "][calories][" + calories +  "][Watt][" + Watt + "]");
        }
        return true;
    }
    /**
     * Indexed by the level minus one, with 16 entries that rise by about 0.24 per step. It must
     * stay the same length as LEVEL, since both tables share one index.
     */
    private static final double[] TORQUE = {
            0.65, 0.90, 1.14, 1.38, 1.63, 1.87, 2.11, 2.36,
            2.60, 2.84, 3.09, 3.33, 3.57, 3.81, 4.06, 4.30 };
    /**
     * Rises by 15 per step, from 40 at index 0 to 265 at index 15.
     */
    private static final int[] LEVEL = { 40, 55, 70, 85, 100, 115, 130, 145, 160, 175, 190, 205, 220, 235, 250, 265 };


    @Override
    public String toString()
    {
        // Lists only the 50 raw slot strings; the totals, Count and cached item list are not
        // included.
        return "Http_Customize_9{" +
                "ITV_01='" + ITV_01 + '\'' +
                ", ITV_02='" + ITV_02 + '\'' +
                ", ITV_03='" + ITV_03 + '\'' +
                ", ITV_04='" + ITV_04 + '\'' +
                ", ITV_05='" + ITV_05 + '\'' +
                ", ITV_06='" + ITV_06 + '\'' +
                ", ITV_07='" + ITV_07 + '\'' +
                ", ITV_08='" + ITV_08 + '\'' +
                ", ITV_09='" + ITV_09 + '\'' +
                ", ITV_10='" + ITV_10 + '\'' +
                ", ITV_11='" + ITV_11 + '\'' +
                ", ITV_12='" + ITV_12 + '\'' +
                ", ITV_13='" + ITV_13 + '\'' +
                ", ITV_14='" + ITV_14 + '\'' +
                ", ITV_15='" + ITV_15 + '\'' +
                ", ITV_16='" + ITV_16 + '\'' +
                ", ITV_17='" + ITV_17 + '\'' +
                ", ITV_18='" + ITV_18 + '\'' +
                ", ITV_19='" + ITV_19 + '\'' +
                ", ITV_20='" + ITV_20 + '\'' +
                ", ITV_21='" + ITV_21 + '\'' +
                ", ITV_22='" + ITV_22 + '\'' +
                ", ITV_23='" + ITV_23 + '\'' +
                ", ITV_24='" + ITV_24 + '\'' +
                ", ITV_25='" + ITV_25 + '\'' +
                ", ITV_26='" + ITV_26 + '\'' +
                ", ITV_27='" + ITV_27 + '\'' +
                ", ITV_28='" + ITV_28 + '\'' +
                ", ITV_29='" + ITV_29 + '\'' +
                ", ITV_30='" + ITV_30 + '\'' +
                ", ITV_31='" + ITV_31 + '\'' +
                ", ITV_32='" + ITV_32 + '\'' +
                ", ITV_33='" + ITV_33 + '\'' +
                ", ITV_34='" + ITV_34 + '\'' +
                ", ITV_35='" + ITV_35 + '\'' +
                ", ITV_36='" + ITV_36 + '\'' +
                ", ITV_37='" + ITV_37 + '\'' +
                ", ITV_38='" + ITV_38 + '\'' +
                ", ITV_39='" + ITV_39 + '\'' +
                ", ITV_40='" + ITV_40 + '\'' +
                ", ITV_41='" + ITV_41 + '\'' +
                ", ITV_42='" + ITV_42 + '\'' +
                ", ITV_43='" + ITV_43 + '\'' +
                ", ITV_44='" + ITV_44 + '\'' +
                ", ITV_45='" + ITV_45 + '\'' +
                ", ITV_46='" + ITV_46 + '\'' +
                ", ITV_47='" + ITV_47 + '\'' +
                ", ITV_48='" + ITV_48 + '\'' +
                ", ITV_49='" + ITV_49 + '\'' +
                ", ITV_50='" + ITV_50 + '\'' +
                '}';
    }

    /**
     * The slot getters feed setInterval_itemList in slot order. The setters store text without
     * checking its form, so a malformed number surfaces only later as a parse exception during the
     * build.
     */
    public String getITV_03() {
        return ITV_03;
    }

    public void setITV_03(String ITV_03) {
        this.ITV_03 = ITV_03;
    }

    public String getITV_01() {
        return ITV_01;
    }

    public void setITV_01(String ITV_01) {
        this.ITV_01 = ITV_01;
    }

    public String getITV_02() {
        return ITV_02;
    }

    public void setITV_02(String ITV_02) {
        this.ITV_02 = ITV_02;
    }

    public String getITV_04() {
        return ITV_04;
    }

    public void setITV_04(String ITV_04)
    {
        this.ITV_04 = ITV_04;
    }

    public String getITV_05() {
        return ITV_05;
    }

    public void setITV_05(String ITV_05) {
        this.ITV_05 = ITV_05;
    }

    public String getITV_06() {
        return ITV_06;
    }

    public void setITV_06(String ITV_06) {
        this.ITV_06 = ITV_06;
    }

    public String getITV_07() {
        return ITV_07;
    }

    public void setITV_07(String ITV_07) {
        this.ITV_07 = ITV_07;
    }

    public String getITV_08() {
        return ITV_08;
    }

    public void setITV_08(String ITV_08) {
        this.ITV_08 = ITV_08;
    }

    public String getITV_09() {
        return ITV_09;
    }

    public void setITV_09(String ITV_09) {
        this.ITV_09 = ITV_09;
    }

    public String getITV_10() {
        return ITV_10;
    }

    public void setITV_10(String ITV_10) {
        this.ITV_10 = ITV_10;
    }

    public String getITV_11() {
        return ITV_11;
    }

    public void setITV_11(String ITV_11) {
        this.ITV_11 = ITV_11;
    }

    public String getITV_12() {
        return ITV_12;
    }

    public void setITV_12(String ITV_12) {
        this.ITV_12 = ITV_12;
    }

    public String getITV_13() {
        return ITV_13;
    }

    public void setITV_13(String ITV_13) {
        this.ITV_13 = ITV_13;
    }

    public String getITV_14() {
        return ITV_14;
    }

    public void setITV_14(String ITV_14) {
        this.ITV_14 = ITV_14;
    }

    public String getITV_15() {
        return ITV_15;
    }

    public void setITV_15(String ITV_15) {
        this.ITV_15 = ITV_15;
    }

    public String getITV_16() {
        return ITV_16;
    }

    public void setITV_16(String ITV_16) {
        this.ITV_16 = ITV_16;
    }

    public String getITV_17() {
        return ITV_17;
    }

    public void setITV_17(String ITV_17) {
        this.ITV_17 = ITV_17;
    }

    public String getITV_18() {
        return ITV_18;
    }

    public void setITV_18(String ITV_18) {
        this.ITV_18 = ITV_18;
    }

    public String getITV_19() {
        return ITV_19;
    }

    public void setITV_19(String ITV_19) {
        this.ITV_19 = ITV_19;
    }

    public String getITV_20() {
        return ITV_20;
    }

    public void setITV_20(String ITV_20) {
        this.ITV_20 = ITV_20;
    }

    public String getITV_21() {
        return ITV_21;
    }

    public void setITV_21(String ITV_21) {
        this.ITV_21 = ITV_21;
    }

    public String getITV_22() {
        return ITV_22;
    }

    public void setITV_22(String ITV_22) {
        this.ITV_22 = ITV_22;
    }

    public String getITV_23() {
        return ITV_23;
    }

    public void setITV_23(String ITV_23) {
        this.ITV_23 = ITV_23;
    }

    public String getITV_24() {
        return ITV_24;
    }

    public void setITV_24(String ITV_24) {
        this.ITV_24 = ITV_24;
    }

    public String getITV_25() {
        return ITV_25;
    }

    public void setITV_25(String ITV_25) {
        this.ITV_25 = ITV_25;
    }

    public String getITV_26() {
        return ITV_26;
    }

    public void setITV_26(String ITV_26) {
        this.ITV_26 = ITV_26;
    }

    public String getITV_27() {
        return ITV_27;
    }

    public void setITV_27(String ITV_27) {
        this.ITV_27 = ITV_27;
    }

    public String getITV_28() {
        return ITV_28;
    }

    public void setITV_28(String ITV_28) {
        this.ITV_28 = ITV_28;
    }

    public String getITV_29() {
        return ITV_29;
    }

    public void setITV_29(String ITV_29) {
        this.ITV_29 = ITV_29;
    }

    public String getITV_30() {
        return ITV_30;
    }

    public void setITV_30(String ITV_30) {
        this.ITV_30 = ITV_30;
    }

    public String getITV_31() {
        return ITV_31;
    }

    public void setITV_31(String ITV_31) {
        this.ITV_31 = ITV_31;
    }

    public String getITV_32() {
        return ITV_32;
    }

    public void setITV_32(String ITV_32) {
        this.ITV_32 = ITV_32;
    }

    public String getITV_33() {
        return ITV_33;
    }

    public void setITV_33(String ITV_33) {
        this.ITV_33 = ITV_33;
    }

    public String getITV_34() {
        return ITV_34;
    }

    public void setITV_34(String ITV_34) {
        this.ITV_34 = ITV_34;
    }

    public String getITV_35() {
        return ITV_35;
    }

    public void setITV_35(String ITV_35) {
        this.ITV_35 = ITV_35;
    }

    public String getITV_36() {
        return ITV_36;
    }

    public void setITV_36(String ITV_36) {
        this.ITV_36 = ITV_36;
    }

    public String getITV_37() {
        return ITV_37;
    }

    public void setITV_37(String ITV_37) {
        this.ITV_37 = ITV_37;
    }

    public String getITV_38() {
        return ITV_38;
    }

    public void setITV_38(String ITV_38) {
        this.ITV_38 = ITV_38;
    }

    public String getITV_39() {
        return ITV_39;
    }

    public void setITV_39(String ITV_39) {
        this.ITV_39 = ITV_39;
    }

    public String getITV_40() {
        return ITV_40;
    }

    public void setITV_40(String ITV_40) {
        this.ITV_40 = ITV_40;
    }

    public String getITV_41() {
        return ITV_41;
    }

    public void setITV_41(String ITV_41) {
        this.ITV_41 = ITV_41;
    }

    public String getITV_42() {
        return ITV_42;
    }

    public void setITV_42(String ITV_42) {
        this.ITV_42 = ITV_42;
    }

    public String getITV_43() {
        return ITV_43;
    }

    public void setITV_43(String ITV_43) {
        this.ITV_43 = ITV_43;
    }

    public String getITV_44() {
        return ITV_44;
    }

    public void setITV_44(String ITV_44) {
        this.ITV_44 = ITV_44;
    }

    public String getITV_45() {
        return ITV_45;
    }

    public void setITV_45(String ITV_45) {
        this.ITV_45 = ITV_45;
    }

    public String getITV_46() {
        return ITV_46;
    }

    public void setITV_46(String ITV_46) {
        this.ITV_46 = ITV_46;
    }

    public String getITV_47() {
        return ITV_47;
    }

    public void setITV_47(String ITV_47) {
        this.ITV_47 = ITV_47;
    }

    public String getITV_48() {
        return ITV_48;
    }

    public void setITV_48(String ITV_48) {
        this.ITV_48 = ITV_48;
    }

    public String getITV_49() {
        return ITV_49;
    }

    public void setITV_49(String ITV_49) {
        this.ITV_49 = ITV_49;
    }

    public String getITV_50() {
        return ITV_50;
    }

    /**
     * ITV_50 is the last slot, which addCustomize fills from item index 49 and which is the final
     * one setInterval_itemList parses.
     */
    public void setITV_50(String ITV_50) {
        this.ITV_50 = ITV_50;
    }
}
