package com.lornetra.circlefit.Fragment_Target;

import android.app.Activity;

import com.lornetra.circlefit.AppHost;
import com.lornetra.circlefit.Callback.ResetManagerCallback;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.SettingEntity;
import com.lornetra.circlefit.entity.TargetEntity;
import com.lornetra.circlefit.helper.RequestAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lornetra.circlefit.jobs.GoalJobsTest.daysAgo;
import static org.junit.Assert.assertEquals;

/**
 * The rules by which a goal's overlay is chosen: met while running, half-way, time up, and the
 * medal a finished goal gets by its status (ongoing or continued) and, for frequency goals, by the weeks
 * achieved.
 */
@RunWith(RobolectricTestRunner.class)
public class AchievementStatusTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        AppHost.freshDatabase();
        SettingEntity setting = DBManager.getInstance().getSettingEntity();
        setting.setWEI_UNT("M");
        setting.setUSR_WEI("74");
        setting.setBDY_FAT("25");
        DBManager.getInstance().getSettingEntityDao().update(setting);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void runningGoalMetOrHalfWay() {
        // met while running: gold
        assertEquals("Target_met 1", overlay(goal("Distance", "5", "30", daysAgo(0), "", "0", "O", "7")));
        // not met, before half-way: nothing
        assertEquals("none", overlay(goal("Distance", "10", "30", daysAgo(0), "", "0", "O", "7")));
        // half-way (day 7 of 10) not yet shown: the half-way note; once shown (tag 1): nothing
        assertEquals("Target_halfwayAchieved 3", overlay(goal("Distance", "10", "10", daysAgo(6), "", "0", "O", "2")));
        assertEquals("none", overlay(goal("Distance", "10", "10", daysAgo(6), "", "1", "O", "2")));
        // a weight-loss goal is met when the weight falls to the target (profile 74 kg, from 80 to 75)
        assertEquals("Target_met 1", overlay(goal("Target Weight", "75", "30", daysAgo(0), "80", "0", "O", "0")));
        assertEquals("none", overlay(goal("Target Weight", "70", "30", daysAgo(0), "80", "0", "O", "0")));
    }

    @Test
    public void finishedGoalMedalByStatus() {
        // met by the end: gold when ongoing, silver when continued after time up
        assertEquals("Target_met 1", overlay(goal("Distance", "5", "10", daysAgo(20), "", "0", "O", "7")));
        assertEquals("Target_met 2", overlay(goal("Distance", "5", "10", daysAgo(20), "", "1", "K", "7")));
        // not met: time up when ongoing, nothing more once continued
        assertEquals("Target_GoalTimesUp 3", overlay(goal("Distance", "10", "10", daysAgo(20), "", "0", "O", "7")));
        assertEquals("none", overlay(goal("Distance", "10", "10", daysAgo(20), "", "1", "K", "7")));
        // a frequency goal without a workout week: good try
        assertEquals("Target_GoalGoodTry 3", overlay(goal("Frequency", "2", "2", daysAgo(35), "", "0", "O", "0")));
    }

    /** The overlay's title and level for a goal, or "none" when no overlay is armed. */
    private String overlay(TargetEntity goal) {
        AchievementStatus status = new AchievementStatus(goal, activity, new ResetManagerCallback() {
            @Override
            public void resetManager(RequestAction action) {
            }

            @Override
            public void resetManager(RequestAction action, TargetEntity target) {
            }

            @Override
            public void refreshFragment(String type) {
            }
        });
        status.checkAchievement();
        if (!status.isAction()) {
            return "none";
        }
        Object builder = AppHost.field(status, "builder");
        String title = (String) AppHost.field(builder, "title");
        for (String name : new String[]{"Target_met", "Target_halfwayAchieved", "Target_GoalTimesUp", "Target_GoalGoodTry"}) {
            if (activity.getString(activity.getResources().getIdentifier(name, "string", activity.getPackageName())).equals(title)) {
                title = name;
            }
        }
        return title + " " + AppHost.field(builder, "GOL_CLS_LVL");
    }

    private static TargetEntity goal(String item, String value, String days, String start, String startWeight,
                                     String tag, String status, String total) {
        return new TargetEntity(null, "1", item, "A", value, days, start, startWeight, tag, status, "0", total, total,
                "0", "0", "", "0", "", "", "");
    }
}
