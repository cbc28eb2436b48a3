/*
 * Drives the add-session screen and reads back the session row it stores. saveSession opens the
 * duration wheels from one row and the distance wheels from another, picks values and saves
 * through the shared save helper. It then returns the first stored session, which depends on the
 * fresh database holding no sessions before. The unit comes from the local setting row, which the
 * miles test sets to "E" before opening the screen.
 */
package com.lornetra.circlefit.Fragment_Performance.Performance_Add;

import com.lornetra.circlefit.AppHost;
import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.PerformanceSessionEntity;
import com.lornetra.circlefit.entity.SettingEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.lornetra.circlefit.jobs.PerformanceJobsTest.assertShows;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.openAddScreen;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.pickWheels;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** What the add-session screen sends: pace over hours, also for a session under an hour, miles stored as kilometres, nothing while offline. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceAddSessionActivityTest {
    @Before
    public void setUp() throws Exception {
        AppHost.freshDatabase();
        AppHost.cloud();
    }

    @Test
    public void milesAreStoredAsKilometresAndPaceCountsHours() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("addmiles@example.com", "secret1");
        SettingEntity setting = DBManager.getInstance().getSettingEntity();
        setting.setWEI_UNT("E");
        DBManager.getInstance().getSettingEntityDao().update(setting);
        PerformanceAddSessionActivity add = openAddScreen(main);
        // The distance label follows the "E" setting.
        assertShows(add.getWindow().getDecorView(), " mi");
        PerformanceSessionEntity stored = saveSession(main, add, new int[]{2, 0, 0}, 0, 0, 5, 0);
        // The distance wheels give 5 miles, which is stored as 5 × 1.6094 ≈ 8.047 km.
        assertEquals(8.047, Double.parseDouble(stored.getRUN_DST()), 0.001);
        assertEquals("02:00:00", stored.getDRT_TIM());
        // Pace is figured on the distance as entered: 120 minutes over 5 miles is 24 minutes.
        assertEquals("00:24:00", stored.getAVG_PAC());
    }

    @Test
    public void aPaceOverAnHourFromASessionUnderAnHourCountsHours() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("addshort@example.com", "secret1");
        PerformanceSessionEntity stored = saveSession(main, openAddScreen(main), new int[]{0, 10, 0}, 0, 0, 0, 1);
        // 10 minutes over a distance of 0.1 gives 100 minutes, which is written as 01:40:00 with
        // an hour field.
        assertEquals("01:40:00", stored.getAVG_PAC());
    }

    @Test
    public void offlineSaveKeepsTheScreenOpen() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("addoffline@example.com", "secret1");
        PerformanceAddSessionActivity add = openAddScreen(main);
        AppHost.network(false);
        // With the network off, the save button shows the connection-failure toast, leaves the
        // screen open and stores nothing.
        add.findViewById(R.id.toolbar_more).performClick();
        assertShows(ShadowToast.getLatestToast().getView(), add.getString(R.string.Login_InternetFail));
        assertFalse(add.isFinishing());
        assertTrue(DBManager.getInstance().getPerformanceSessionEntityDao().loadAll().isEmpty());
    }

    /** Picks the duration and distance wheels, saves, and returns the stored session. */
    private static PerformanceSessionEntity saveSession(MainPageActivity main, PerformanceAddSessionActivity add,
                                                        int[] duration, int... distance) {
        add.findViewById(R.id.rl_item3).performClick();
        pickWheels(duration);
        add.findViewById(R.id.rl_item4).performClick();
        pickWheels(distance);
        save(main, add);
        // get(0) assumes this session is the only one stored.
        return DBManager.getInstance().getPerformanceSessionEntityDao().loadAll().get(0);
    }
}
