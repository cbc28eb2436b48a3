/*
 * Builds workout programs in the database and checks the totals that IntervalItemsProcess computes
 * from their interval slots. program stores a main row and a sub row whose fifty slots are set one
 * by one through reflection, filling unused slots with a zero interval. unit writes a weight unit
 * and a body weight of 80 to the setting row. After each unit change a new IntervalItemsProcess is
 * built, and its totals are checked against the new unit.
 */
package com.lornetra.circlefit.Fragment_Workout;

import com.lornetra.circlefit.AppHost;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.SettingEntity;
import com.lornetra.circlefit.entity.WorkoutMainEntity;
import com.lornetra.circlefit.entity.WorkoutSubEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import static org.junit.Assert.assertEquals;

/** The totals the Workout tab shows for a program, computed from its stored intervals. */
@RunWith(RobolectricTestRunner.class)
public class IntervalItemsProcessTest {
    @Before
    public void setUp() throws Exception {
        AppHost.freshDatabase();
        unit("M");
    }

    @Test
    public void treadmillTotalsFollowSpeedInclineAndUnit() throws Exception {
        WorkoutMainEntity hill = program("T", "10.0,2.0,30:00", "6.0,0.0,15:00");
        IntervalItemsProcess metric = new IntervalItemsProcess(hill, "80");
        assertEquals(2, metric.getCount());
        assertEquals(45, metric.getTotalDuration(), 0);
        // Treadmill slots read speed, incline and time. 10 km/h for half an hour plus 6 km/h for a
        // quarter hour gives 5 + 1.5 = 6.5.
        assertEquals(6.5, metric.getTotalDistance(), 1e-9);
        assertEquals(478 + 141, metric.getTotalCalories(), 1e-3);
        assertEquals("10.0", metric.getIntervalItemList().get(0).getSpeed());
        assertEquals("30", metric.getIntervalItemList().get(0).getTime());

        unit("E");
        IntervalItemsProcess imperial = new IntervalItemsProcess(hill, "80");
        // Treadmill distance converts by 0.62137997, and calories do not change with the unit.
        assertEquals(6.5 * 0.62137997f, imperial.getTotalDistance(), 1e-6);
        assertEquals(478 + 141, imperial.getTotalCalories(), 1e-3);
    }

    @Test
    public void bikeTotalsFollowLevelsAndUnit() throws Exception {
        WorkoutMainEntity bike = program("U", "5,20:30", "8,10:00");
        IntervalItemsProcess metric = new IntervalItemsProcess(bike, "80");
        // Bike slots read level and time. 20:30 plus 10:00 totals 30, so the 30 seconds are not
        // counted.
        assertEquals(30, metric.getTotalDuration(), 0);
        assertEquals(115, metric.getAvgWatt(), 0);
        assertEquals(11.16, metric.getTotalDistanceB(), 1e-9);
        assertEquals(1.8, metric.getTotalDistanceEP(), 1e-9);
        assertEquals(22.4068251888, metric.getSpeedB(), 1e-9);
        assertEquals(3.6576, metric.getSpeedEP(), 1e-9);
        assertEquals(164 + 106.3, metric.getTotalCalories(), 1e-3);

        unit("E");
        IntervalItemsProcess imperial = new IntervalItemsProcess(bike, "80");
        // Bike distance and speed convert by dividing by 1.6 (the same as × 0.625), not by the
        // treadmill factor. Average watts do not depend on the unit.
        assertEquals(11.16 / 1.6, imperial.getTotalDistanceB(), 1e-9);
        assertEquals(22.4068251888 * 0.625, imperial.getSpeedB(), 1e-9);
        assertEquals(115, imperial.getAvgWatt(), 0);
    }

    @Test
    public void aZeroTimeEndsTheProgram() throws Exception {
        IntervalItemsProcess cut = new IntervalItemsProcess(program("T", "10.0,2.0,30:00", "0,0,00:00", "6.0,0.0,15:00"), "80");
        // The zero-time second slot ends the program, so the third slot is never counted and only
        // the first remains.
        assertEquals(1, cut.getCount());
        assertEquals(30, cut.getTotalDuration(), 0);
        assertEquals(1, cut.getIntervalItemList().size());

        // For type "E" with no intervals, the count, the average watts and the calories are all
        // zero.
        IntervalItemsProcess empty = new IntervalItemsProcess(program("E"), "80");
        assertEquals(0, empty.getCount());
        assertEquals(0, empty.getAvgWatt(), 0);
        assertEquals(0, empty.getTotalCalories(), 0);
    }

    private static void unit(String unit) {
        SettingEntity setting = DBManager.getInstance().getSettingEntity();
        setting.setWEI_UNT(unit);
        setting.setUSR_WEI("80");
        DBManager.getInstance().getSettingEntityDao().update(setting);
    }

    /** A program stored as the cloud's lists leave it: the main row and its fifty interval slots. */
    private static WorkoutMainEntity program(String type, String... intervals) throws Exception {
        WorkoutMainEntity main = new WorkoutMainEntity(null, "0", type, "Test");
        // The main row is inserted first so that its generated id exists for the sub row's link.
        DBManager.getInstance().getWorkoutMainEntityDao().insert(main);
        WorkoutSubEntity sub = new WorkoutSubEntity();
        sub.setWorkoutMainId(main.getId());
        for (int i = 1; i <= 50; i++) {
            // Unused slots get a zero interval in the type's own format: three fields for "T" and
            // two for any other type.
            String slot = i <= intervals.length ? intervals[i - 1] : type.equals("T") ? "0,0,00:00" : "0,00:00";
            // The setter names ITV_01 to ITV_50 are zero-padded using Locale.US.
            WorkoutSubEntity.class.getMethod(String.format(Locale.US, "setITV_%02d", i), String.class).invoke(sub, slot);
        }
        DBManager.getInstance().getWorkoutSubEntityDao().insert(sub);
        return main;
    }
}
