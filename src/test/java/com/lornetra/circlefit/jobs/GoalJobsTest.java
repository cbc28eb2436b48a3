/*
 * Tests goals on the main page end to end, together with the full sync at start and the bottom
 * tabs. The cloud is filled directly through the cloud helper, as if another device had made the
 * data. The app sees that data either after a pull to refresh or after restart, which launches
 * ManagerActivity again with the stored account. Goals are created by chaining three screens: main
 * opens the select screen, the select screen opens the add screen, and each result is handed back
 * by hand the way Android would. Wheel popups are turned by pick and turn, goal pages are reached
 * through page, and settled waits until the main page's loading dialog has closed.
 */
package com.lornetra.circlefit.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lornetra.circlefit.AppHost;
import com.lornetra.circlefit.Dialog.ConfirmDialog;
import com.lornetra.circlefit.Fragment_Target.FragmentAdapter;
import com.lornetra.circlefit.Fragment_Target.Widget.DashboardView;
import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.ManagerActivity;
import com.lornetra.circlefit.Popup.WheelViewUtils;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.TargetEntity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static com.lornetra.circlefit.AppHost.network;
import static com.lornetra.circlefit.AppHost.popup;
import static com.lornetra.circlefit.AppHost.refresh;
import static com.lornetra.circlefit.AppHost.select;
import static com.lornetra.circlefit.AppHost.tab;
import static com.lornetra.circlefit.AppHost.tap;
import static com.lornetra.circlefit.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Full sync, tabs, and goals (create, progress, update, delete, end, achievement, history). */
@RunWith(RobolectricTestRunner.class)
public class GoalJobsTest {
    /**
     * Used both to log in and as the old password when cloudRefusalsKeepLocalState changes it in
     * the cloud.
     */
    private static final String PASSWORD = "secret1";

    @Before
    public void setUp() throws Exception {
        // A fresh database and cloud for each test, so every test logs in with its own address to
        // a new account.
        AppHost.freshDatabase();
        AppHost.cloud();
    }

    // ------------------------------------------------------------------ jobs

    /** Data the stand-in holds (made on another device) reaches every tab at the next start. */
    @Test
    public void fullSyncAtStartFillsEveryTab() throws Exception {
        MainPageActivity first = AppHost.startLoggedIn("sync@example.com", PASSWORD);
        // The first start has no goals, so the goal placeholder is shown.
        assertEquals(View.VISIBLE, group(first, R.id.rl_default_target).getVisibility());
        String user = DBManager.getInstance().getAppInfoEntity().getUsrSEQ();
        addGoal(user, "Distance", "A", "10", "30", today(), "");
        addGoal(user, "Calories", "A", "900", "30", today(), "");
        addSession(user, "R", "3", "250");
        addSession(user, "B", "4", "300");
        cloud("INS_WRK_ITV_SET04", "iUSR_SEQ", user, "sMCH_TYP", "T", "sWRK_ID", "1", "sWRK_NAM", "Hills",
                "sITV_01", "5,1,01:00", "sASK_COD", "2");
        // Closes the first main page, so the later restart builds a new one that runs the full
        // sync.
        first.finish();

        MainPageActivity main = restart();
        // Two goals are expected, one for each goal added to the cloud.
        assertEquals(2, DBManager.getInstance().getTargetEntityDao().loadAll().size());
        assertEquals(2, pager(main, R.id.viewpager_target).getAdapter().getCount());
        assertEquals(View.VISIBLE, group(main, R.id.group_target).getVisibility());
        List<String> page = AppHost.texts(pager(main, R.id.viewpager_target).getChildAt(0));
        // A distance goal of type A counts every session kind: 3 km running plus 4 km biking gives
        // 7.0.
        assertTrue(page.toString(), page.contains("7.0"));
        assertEquals(2, DBManager.getInstance().getPerformanceSessionEntityDao().loadAll().size());
        // The workout interval set added to the cloud arrives as one workout.
        assertEquals(1, DBManager.getInstance().getWorkoutMainEntityDao().loadAll().size());
    }

    /** The bottom tabs switch pagers (data or placeholder), the title and the toolbar icons. */
    @Test
    public void tabsSwitchPagersTitleAndIcons() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("tabs@example.com", PASSWORD);
        String user = DBManager.getInstance().getAppInfoEntity().getUsrSEQ();
        addSession(user, "R", "2", "100");
        cloud("INS_WRK_ITV_SET04", "iUSR_SEQ", user, "sMCH_TYP", "T", "sWRK_ID", "1", "sWRK_NAM", "Hills",
                "sITV_01", "5,1,01:00", "sASK_COD", "2");
        main.finish();
        // Restarting lets the full sync load the session and workout added after the first login.
        main = restart();

        tab(main, R.string.NavIconName_performance);
        assertEquals(main.getString(R.string.NavIconName_performance), title(main));
        assertEquals(View.VISIBLE, group(main, R.id.ll_performance).getVisibility());
        // The performance tab shows no icon in the other slot, while the body and workout tabs
        // each show one.
        assertNull(otherIcon(main).getDrawable());

        tab(main, R.string.NavIconName_body);
        assertEquals(main.getString(R.string.NavIconName_body), title(main));
        assertEquals(View.VISIBLE, group(main, R.id.rl_default_body).getVisibility());
        assertNotNull(otherIcon(main).getDrawable());

        tab(main, R.string.NavIconName_gym);
        assertEquals(main.getString(R.string.NavIconName_gym), title(main));
        assertEquals(View.VISIBLE, group(main, R.id.rl_default_gym).getVisibility());
        // The gym tab hides the body placeholder, so switching tabs makes the previous pager
        // invisible.
        assertEquals(View.INVISIBLE, group(main, R.id.rl_default_body).getVisibility());

        tab(main, R.string.NavIconName_workout);
        assertEquals(main.getString(R.string.NavIconName_workout), title(main));
        assertEquals(View.VISIBLE, group(main, R.id.rl_workout).getVisibility());
        assertNotNull(otherIcon(main).getDrawable());

        tab(main, R.string.NavIconName_target);
        assertEquals(main.getString(R.string.NavIconName_target), title(main));
        assertEquals(View.VISIBLE, group(main, R.id.rl_default_target).getVisibility());
        // The target tab has no history yet, so its history icon stays empty.
        assertNull(otherIcon(main).getDrawable());
    }

    /**
     * A goal of each kind through TargetSelectActivity and TargetAddActivity; kinds already active
     * are greyed out and cannot be picked again (the mistake); each new goal gets its page.
     */
    @Test
    public void createAGoalOfEachKind() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("create@example.com", PASSWORD);
        ViewPager placeholder = pager(main, R.id.viewpager_default_target);
        // The enter button is on the placeholder's second page, so the pager moves there first.
        placeholder.setCurrentItem(1);
        AppHost.waitFor(() -> true);
        tap(placeholder.findViewById(R.id.btn_enter));

        Activity[] screens = choose(main, R.id.ll_distance);
        tap(screens[1].findViewById(R.id.rl_item1));
        pick(main.getString(R.string.Target_exerciseTypeBiking));
        tap(screens[1].findViewById(R.id.rl_item2));
        // Digit wheels 0, 2 and 5 give a distance of 25; biking was chosen above, so the goal is
        // stored with type B.
        pick("0", "2", "5");
        start(main, screens);
        assertEquals(View.VISIBLE, group(main, R.id.group_target).getVisibility());
        assertEquals(1, pager(main, R.id.viewpager_target).getAdapter().getCount());

        addFromMore(main);
        screens = choose(main, R.id.ll_distance);
        // Distance is already active, so tapping it opens no add screen and choose returns null in
        // the second slot.
        assertNull(screens[1]);
        tap(screens[0].findViewById(R.id.ll_calories));
        // The add screen for calories is taken from the select screen that is still open.
        screens[1] = AppHost.follow(screens[0]);
        tap(screens[1].findViewById(R.id.rl_item2));
        // Wheels 0, 0, 6, 0 and 0 read as 600 kcal.
        pick("0", "0", "6", "0", "0");
        start(main, screens);
        assertEquals(2, pager(main, R.id.viewpager_target).getAdapter().getCount());

        addFromMore(main);
        screens = choose(main, R.id.prl_frequency);
        tap(screens[1].findViewById(R.id.rl_item2));
        pick("3");
        tap(screens[1].findViewById(R.id.rl_item4));
        // wheelItem(1) reads getItems at index 2 of the last wheel and passes that text to pick.
        pick(wheelItem(1));
        start(main, screens);
        addFromMore(main);
        screens = choose(main, R.id.ll_weight);
        tap(screens[1].findViewById(R.id.rl_item1));
        // The first item is the current weight, 082.0, and the second item is the target, 075.0.
        pick("0", "8", "2", "0");
        tap(screens[1].findViewById(R.id.rl_item2));
        pick("0", "7", "5", "0");
        start(main, screens);

        addFromMore(main);
        screens = choose(main, R.id.ll_bodyfat);
        tap(screens[1].findViewById(R.id.rl_item1));
        // The current body fat, 28.0, is also written to the local settings, as the check below
        // shows.
        pick("2", "8", "0");
        tap(screens[1].findViewById(R.id.rl_item2));
        pick("2", "2", "5");
        start(main, screens);
        ViewPager goals = pager(main, R.id.viewpager_target);
        assertEquals(5, goals.getAdapter().getCount());
        // The newest goal is the fifth page, and the pager is left on it.
        assertEquals(4, goals.getCurrentItem());
        assertEquals("22.5", text(page(main, 4), R.id.tv_item1));
        assertEquals("28.0", DBManager.getInstance().getSettingEntity().getBDY_FAT());
        StringBuilder made = new StringBuilder();
        for (TargetEntity goal : DBManager.getInstance().getTargetEntityDao().loadAll()) {
            made.append(goal.getGOL_ITM()).append('/').append(goal.getGOL_TYP()).append('/').append(goal.getGOL_DAT_1()).append(' ');
        }
        // Each goal is item/type/value, in the order created; distance keeps type B from biking,
        // and the others are type A.
        assertEquals("Distance/B/25 Calories/A/600 Frequency/A/3 Target Weight/A/75.0 Target Body Fat/A/22.5 ",
                made.toString());
    }

    /**
     * Goal pages show progress from the stand-in's sessions and profile; pull to refresh (on the
     * placeholder, then on a goal page) reloads them. A biking session does not count for a running goal.
     */
    @Test
    public void goalProgressFromSessionsAndPullToRefresh() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("progress@example.com", PASSWORD);
        String user = DBManager.getInstance().getAppInfoEntity().getUsrSEQ();
        addGoal(user, "Distance", "R", "20", "30", today(), "");
        addGoal(user, "Calories", "A", "1000", "30", today(), "");
        // A frequency goal starting on this week's Sunday, asking for 2 with 4 as its second
        // value.
        addGoal(user, "Frequency", "A", "2", "4", sunday(), "");
        addGoal(user, "Target Weight", "A", "75", "30", today(), "80");
        addSession(user, "R", "3", "250");
        addSession(user, "B", "4", "300");
        // A pull on the placeholder loads the four goals that were added directly to the cloud.
        pull(pager(main, R.id.viewpager_default_target), R.id.mSwipeLayout);
        assertEquals(4, pager(main, R.id.viewpager_target).getAdapter().getCount());
        // The distance goal is a running goal (R), so only the 3 km run counts and the 4 km ride
        // is left out.
        assertEquals("3.0", text(page(main, 0), R.id.tv_item2));
        assertEquals(main.getString(R.string.Target_historyCurrentDistance), text(page(main, 0), R.id.title_item2));
        // Calories of type A add both sessions: 250 + 300 = 550.
        assertEquals("550", text(page(main, 1), R.id.current_cal));
        // Both sessions were recorded a minute before, so they fall on one day, and 1 is shown.
        assertEquals("1", text(page(main, 2), R.id.tv_days));
        // The weight page shows the start weight 80.0 given with the goal.
        assertEquals("80.0", text(page(main, 3), R.id.tv_edit));

        addSession(user, "R", "2", "100");
        // This pull starts from a goal page's own refresh layout, not the placeholder's.
        pull(page(main, 0), R.id.swipeLayout);
        // The new 2 km run raises the distance to 3 + 2 = 5.0 and the calories to 550 + 100 = 650.
        assertEquals("5.0", text(page(main, 0), R.id.tv_item2));
        assertEquals("650", text(page(main, 1), R.id.current_cal));
    }

    /** The current weight and body fat are changed from their goal pages (after a cancelled try). */
    @Test
    public void updateWeightAndBodyFatFromGoalPages() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("weight@example.com", PASSWORD);
        String user = DBManager.getInstance().getAppInfoEntity().getUsrSEQ();
        addGoal(user, "Target Weight", "A", "75", "30", today(), "80");
        addGoal(user, "Target Body Fat", "A", "20", "30", today(), "30");
        // Sets the body fat in the cloud profile to 30, to match the goal's start value.
        cloud("UPD_USR_BSC03", "iUSR_SEQ", user, "fBDY_FAT", "30", "sASK_COD", "2");
        pull(pager(main, R.id.viewpager_default_target), R.id.mSwipeLayout);

        tap(page(main, 0).findViewById(R.id.tv_edit));
        // turn only moves the wheels without tapping Done, so the left toolbar button can cancel.
        turn("0", "7", "8", "5");
        tap(popup().getContentView().findViewById(R.id.tv_toolbar_left));
        assertEquals("80.0", text(page(main, 0), R.id.tv_edit));

        // btn_edit opens the same weight wheels, and this time Done is tapped.
        tap(page(main, 0).findViewById(R.id.btn_edit));
        pick("0", "7", "8", "5");
        settled(main);
        assertEquals("78.5", text(page(main, 0), R.id.tv_edit));
        assertEquals(78.5f, ((DashboardView)
                page(main, 0).findViewById(R.id.dashboardView)).getRealTimeValue(), 0.01f);
        // The new weight reaches the cloud profile as well as the page.
        assertEquals("78.5", profile(user).getString("USR_WEI"));

        tap(page(main, 1).findViewById(R.id.tv_edit));
        pick("2", "8", "5");
        settled(main);
        assertEquals("28.5", text(page(main, 1), R.id.tv_edit));
        assertEquals("28.5", profile(user).getString("BDY_FAT"));
        // The body fat is stored in three places: the page, the cloud profile and the local
        // settings.
        assertEquals("28.5", DBManager.getInstance().getSettingEntity().getBDY_FAT());
    }

    /** A goal is deleted from its "more" menu once the confirmation is accepted (cancelled first). */
    @Test
    public void deleteAGoalAfterConfirmation() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("delete@example.com", PASSWORD);
        String user = DBManager.getInstance().getAppInfoEntity().getUsrSEQ();
        addGoal(user, "Distance", "A", "10", "30", today(), "");
        addGoal(user, "Calories", "A", "900", "30", today(), "");
        pull(pager(main, R.id.viewpager_default_target), R.id.mSwipeLayout);

        // tv_second is the delete entry of goal page 0, the distance goal added first.
        more(main, 0, R.id.tv_second);
        tap(dialog().findViewById(R.id.dialog_negate));
        // Cancelling leaves both goals in the cloud.
        assertEquals(2, cloud("GET_EXC_GOL05", "iUSR_SEQ", user, "sASK_COD", "2").length());

        more(main, 0, R.id.tv_second);
        tap(dialog().findViewById(R.id.dialog_positive));
        // Waits until the pager has dropped to one page, as the sign that the deletion has
        // finished.
        AppHost.waitFor(() -> pager(main, R.id.viewpager_target).getAdapter().getCount() == 1);
        JSONArray left = cloud("GET_EXC_GOL05", "iUSR_SEQ", user, "sASK_COD", "2");
        assertEquals(1, left.length());
        assertEquals("Calories", left.getJSONObject(0).getString("GOL_ITM"));
        // The goal left in the local database is the same calories goal that the cloud keeps.
        assertEquals("Calories", DBManager.getInstance().getTargetEntityDao().loadAll().get(0).getGOL_ITM());
    }

    /**
     * A goal ended early shows the good-try overlay, which keeps that goal when a rotation re-creates the main
     * page, and moves to the history (level 3).
     */
    @Test
    public void endAGoalEarly() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("end@example.com", PASSWORD);
        String user = DBManager.getInstance().getAppInfoEntity().getUsrSEQ();
        addGoal(user, "Distance", "A", "10", "30", today(), "");
        addSession(user, "R", "3", "250");
        pull(pager(main, R.id.viewpager_default_target), R.id.mSwipeLayout);

        // tv_third is the end entry of the menu.
        more(main, 0, R.id.tv_third);
        tap(dialog().findViewById(R.id.dialog_positive));
        View overlay = main.findViewById(R.id.fl_target_achievement);
        AppHost.waitFor(() -> overlay.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.Target_GoalGoodTry), overlayTitle(main));
        JSONArray history = cloud("GET_EXC_GOL_TGE01", "iUSR_SEQ", user, "dEND_TIM", "2100-01-01", "icnt", "100", "sASK_COD", "2");
        // An ended goal goes to the history with level 3, and its result is the 3 km run so far.
        assertEquals("Distance 3 3", history.getJSONObject(0).getString("GOL_ITM") + " "
                + history.getJSONObject(0).getString("GOL_CLS_LVL") + " " + history.getJSONObject(0).getString("GOL_RST"));
        // After ending, no goal is left open in the cloud.
        assertEquals(0, cloud("GET_EXC_GOL05", "iUSR_SEQ", user, "sASK_COD", "2").length());
        // The finished goal makes the history icon appear.
        assertNotNull(otherIcon(main).getDrawable());
        Bundle state = new Bundle();
        // performSaveInstanceState is not public on Activity, so reflection is used to fill the
        // bundle the way a rotation would.
        Method save = Activity.class.getDeclaredMethod("performSaveInstanceState", Bundle.class);
        save.setAccessible(true);
        save.invoke(main, state);
        // A second main page is built from the same intent and the saved bundle. The overlay
        // fragment it restores must still carry the ended goal.
        MainPageActivity turned = Robolectric.buildActivity(MainPageActivity.class, main.getIntent()).setup(state).get();
        Object kept = turned.getSupportFragmentManager().findFragmentById(R.id.fl_target_achievement);
        assertEquals("Distance", ((TargetEntity) AppHost.field(kept, "targetEntity")).getGOL_ITM());
        assertTrue((Boolean) AppHost.field(kept, "isTargetEnd"));
        // Done is tapped on the first main page, whose overlay is the one checked next.
        tap(overlay.findViewById(R.id.btn_done));
        AppHost.waitFor(() -> overlay.getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, group(main, R.id.rl_default_target).getVisibility());
    }

    /**
     * At the app's start the overlay comes by itself, one goal after the other: time up (End, then
     * Done: good try), time up (Continue: the goal goes on), halfway (Done: not shown again), met (Done: gold).
     */
    @Test
    public void achievementHalfwayAndTimeUpOverlays() throws Exception {
        MainPageActivity first = AppHost.startLoggedIn("overlay@example.com", PASSWORD);
        String user = DBManager.getInstance().getAppInfoEntity().getUsrSEQ();
        // The distance target of 5 is already passed by the 7 km run, so this goal is met.
        addGoal(user, "Distance", "A", "5", "30", today(), "");
        // A 10-day calories goal that started six days ago, so four days are left.
        addGoal(user, "Calories", "A", "1000", "10", daysAgo(6), "");
        // Started 40 days ago with 30 days to run, so its time is up, as for the body fat goal
        // below.
        addGoal(user, "Target Weight", "A", "70", "30", daysAgo(40), "80");
        addGoal(user, "Target Body Fat", "A", "15", "30", daysAgo(40), "30");
        cloud("UPD_USR_BSC03", "iUSR_SEQ", user, "fBDY_FAT", "30", "sASK_COD", "2");
        addSession(user, "R", "7", "400");
        first.finish();
        MainPageActivity main = restart();
        View overlay = main.findViewById(R.id.fl_target_achievement);

        assertEquals(main.getString(R.string.Target_GoalTimesUp), overlayTitle(main));
        // A time-up overlay offers End or Continue but no Done.
        assertEquals(View.GONE, overlay.findViewById(R.id.btn_done).getVisibility());
        tap(overlay.findViewById(R.id.btn_end));
        // Ending turns the same overlay into the good-try one, which does have Done.
        assertEquals(main.getString(R.string.Target_GoalGoodTry), overlayTitle(main));
        tap(overlay.findViewById(R.id.btn_done));
        settled(main);

        // The second time-up goal follows as soon as the first has been handled.
        assertEquals(main.getString(R.string.Target_GoalTimesUp), overlayTitle(main));
        tap(overlay.findViewById(R.id.btn_continue));
        settled(main);

        assertEquals(main.getString(R.string.Target_halfwayAchieved), overlayTitle(main));
        tap(overlay.findViewById(R.id.btn_done));
        settled(main);

        assertEquals(main.getString(R.string.Target_met), overlayTitle(main));
        tap(overlay.findViewById(R.id.btn_done));
        settled(main);
        // After the last Done, no goal is waiting and the overlay is INVISIBLE.
        assertEquals(View.INVISIBLE, overlay.getVisibility());

        StringBuilder goals = new StringBuilder();
        JSONArray left = cloud("GET_EXC_GOL05", "iUSR_SEQ", user, "sASK_COD", "2");
        for (int i = 0; i < left.length(); i++) {
            JSONObject goal = left.getJSONObject(i);
            goals.append(goal.getString("GOL_ITM")).append('/').append(goal.getString("GOL_STS")).append('/')
                    .append(goal.getString("GOL_TAG")).append(' ');
        }
        // Calories and Target Weight remain; the continued weight goal has status K, and both have
        // tag 1.
        assertEquals("Calories/O/1 Target Weight/K/1 ", goals.toString());
        StringBuilder levels = new StringBuilder();
        JSONArray history = cloud("GET_EXC_GOL_TGE01", "iUSR_SEQ", user, "dEND_TIM", "2100-01-01", "icnt", "100", "sASK_COD", "2");
        for (int i = 0; i < history.length(); i++) {
            levels.append(history.getJSONObject(i).getString("GOL_ITM")).append('/')
                    .append(history.getJSONObject(i).getString("GOL_CLS_LVL")).append(' ');
        }
        // The ended body fat goal is in the history with level 3, and the met distance goal with
        // level 1.
        assertEquals("Target Body Fat/3 Distance/1 ", levels.toString());
        // The two goals still open keep their pages.
        assertEquals(2, pager(main, R.id.viewpager_target).getAdapter().getCount());
    }

    /** The history icon opens the finished goals with their medals; a row opens its detail. */
    @Test
    public void browseGoalHistory() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("history@example.com", PASSWORD);
        String user = DBManager.getInstance().getAppInfoEntity().getUsrSEQ();
        // Before any history exists, the history icon has no image.
        assertNull(otherIcon(main).getDrawable());
        addHistory(user, "h1", "Distance", "42", "1");
        addHistory(user, "h2", "Calories", "800", "2");
        pull(pager(main, R.id.viewpager_default_target), R.id.mSwipeLayout);

        tap(otherIcon(main));
        Activity history = AppHost.follow(main);
        RecyclerView rows = rows(history);
        // rows lays out the list first, because without layout the RecyclerView reports no
        // children.
        assertEquals(2, rows.getChildCount());
        List<String> shown = AppHost.texts(rows);
        // Levels 1 and 2 show as the super and great labels.
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.Target_historySuper)));
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.Target_historyGreat)));

        // Row 1 is the calories entry, so its detail shows 800.
        tap(rows.getChildAt(1).findViewById(R.id.prl));
        Activity detail = AppHost.follow(history);
        List<String> texts = AppHost.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("800"));
        tap(rows.getChildAt(0).findViewById(R.id.prl));
        // Row 0 opens the distance detail, which shows 42.0 as the current distance.
        View distance = AppHost.follow(history).getWindow().getDecorView();
        assertEquals("42.0 " + main.getString(R.string.Target_historyCurrentDistance),
                text(distance, R.id.tv_item2) + " " + text(distance, R.id.title_item2));
    }

    /** A history entry is deleted once the confirmation is accepted (cancelled first). */
    @Test
    public void deleteAHistoryEntry() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("forget@example.com", PASSWORD);
        String user = DBManager.getInstance().getAppInfoEntity().getUsrSEQ();
        addHistory(user, "h1", "Distance", "42", "1");
        addHistory(user, "h2", "Calories", "800", "3");
        pull(pager(main, R.id.viewpager_default_target), R.id.mSwipeLayout);
        tap(otherIcon(main));
        Activity history = AppHost.follow(main);

        tap(rows(history).getChildAt(0).findViewById(R.id.tv_delete));
        tap(dialog().findViewById(R.id.dialog_negate));
        // Cancelling keeps both rows.
        assertEquals(2, rows(history).getChildCount());

        tap(rows(history).getChildAt(0).findViewById(R.id.tv_delete));
        tap(dialog().findViewById(R.id.dialog_positive));
        // Waits for the list to shrink to one row before reading the cloud.
        AppHost.waitFor(() -> rows(history).getChildCount() == 1);
        JSONArray left = cloud("GET_EXC_GOL_TGE01", "iUSR_SEQ", user, "dEND_TIM", "2100-01-01", "icnt", "100", "sASK_COD", "2");
        assertEquals(1, left.length());
        assertEquals("Calories", left.getJSONObject(0).getString("GOL_ITM"));
        // The local history loses the deleted entry as well.
        assertEquals(1, DBManager.getInstance().getTargetHistoryEntityDao().loadAll().size());

        // The share button closes the history screen, and its result is handed to main.
        tap(history.findViewById(R.id.toolbar_share));
        giveBack(main, history);
        assertEquals(main.getString(R.string.NavIconName_target), title(main));
        // One history entry is left, so the icon stays.
        assertNotNull(otherIcon(main).getDrawable());
    }

    // ------------------------------------------------------------------ error paths

    /**
     * Offline: a new goal is not sent (red "no internet" toast) and the add screen still closes with OK;
     * pulling to refresh only shows the toast and keeps the pages from the local data.
     */
    @Test
    public void offlineGoalAddAndRefreshOnlyWarn() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("offline@example.com", PASSWORD);
        String user = DBManager.getInstance().getAppInfoEntity().getUsrSEQ();
        ViewPager placeholder = pager(main, R.id.viewpager_default_target);
        placeholder.setCurrentItem(1);
        AppHost.waitFor(() -> true);
        tap(placeholder.findViewById(R.id.btn_enter));
        Activity[] screens = choose(main, R.id.ll_calories);
        network(false);
        // The start is tapped after the network is off, so the new goal cannot be sent.
        tap(screens[1].findViewById(R.id.btn_start));
        assertTrue(screens[1].isFinishing());
        // The add screen still closes with RESULT_OK even though nothing was sent.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screens[1]).getResultCode());
        assertEquals(main.getString(R.string.Login_InternetFail), toast().getText().toString());
        // Nothing reached the cloud.
        assertEquals(0, cloud("GET_EXC_GOL05", "iUSR_SEQ", user, "sASK_COD", "2").length());

        network(true);
        addGoal(user, "Distance", "A", "10", "30", today(), "");
        network(false);
        // Clears the earlier toast, so the check below sees only the toast from the pull.
        ShadowToast.reset();
        placeholder.setCurrentItem(0);
        AppHost.waitFor(() -> true);
        // The goal just added to the cloud is out of reach, so the pull cannot load it.
        pull(placeholder, R.id.mSwipeLayout);
        assertEquals(main.getString(R.string.Login_InternetFail), toast().getText().toString());
        // No local goals, so the placeholder stays visible.
        assertEquals(0, DBManager.getInstance().getTargetEntityDao().loadAll().size());
        assertEquals(View.VISIBLE, group(main, R.id.rl_default_target).getVisibility());
        network(true);
    }

    /**
     * Refusals of the cloud: editing a goal that another device has deleted shows the cloud's message and
     * skips the rest of the action; a full sync whose login is refused (password changed elsewhere) shows
     * nothing and keeps the local pages.
     */
    @Test
    public void cloudRefusalsKeepLocalState() throws Exception {
        MainPageActivity first = AppHost.startLoggedIn("refused@example.com", PASSWORD);
        String user = DBManager.getInstance().getAppInfoEntity().getUsrSEQ();
        addGoal(user, "Target Weight", "A", "75", "30", today(), "80");
        pull(pager(first, R.id.viewpager_default_target), R.id.mSwipeLayout);
        String goal = DBManager.getInstance().getTargetEntityDao().loadAll().get(0).getGOL_SEQ();
        // Marks the goal D in the cloud, as another device deleting it would.
        cloud("DB_EXC_GOL04", "iUSR_SEQ", user, "iGOL_SEQ", goal, "sGOL_STS", "D", "sASK_COD", "2");
        tap(page(first, 0).findViewById(R.id.tv_edit));
        pick("0", "7", "9", "0");
        settled(first);
        // The text shown is the cloud's own message.
        assertEquals("Goal not found", toast().getText().toString());
        // The local goal is kept even though the cloud refused the edit.
        assertEquals(1, DBManager.getInstance().getTargetEntityDao().loadAll().size());

        // Changing the password in the cloud makes the login of the next full sync fail.
        cloud("UPD_MDF_PW01", "iUSR_SEQ", user, "sUSR_PW", PASSWORD, "sNEW_USR_PW", "other12");
        first.finish();
        MainPageActivity main = restart();
        Dialog shown = dialog();
        // The refused sync must leave no confirmation dialog on screen.
        assertFalse(shown instanceof ConfirmDialog && shown.isShowing());
        // The local goal still has its page after the failed sync.
        assertEquals(1, pager(main, R.id.viewpager_target).getAdapter().getCount());
        assertEquals(View.VISIBLE, group(main, R.id.group_target).getVisibility());
    }

    // ------------------------------------------------------------------ helpers

    /** The history list of the history screen, laid out as on a phone. */
    private static RecyclerView rows(Activity history) {
        RecyclerView rows = history.findViewById(R.id.rv_target_history);
        // A fixed size of 1080 by 5000 is enough to lay out every row of these short lists.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 5000);
        return rows;
    }

    /** A goal finished on another device, with its level (1 gold, 2 silver, 3 good try). */
    private static void addHistory(String user, String id, String item, String value, String level) throws Exception {
        // Starts 20 days ago and ends 10 days ago, with status C; the result equals the target
        // value.
        cloud("DB_EXC_GOL_TGE02", "iUSR_SEQ", user, "sGOL_SEQ", id, "sGOL_STS", "C", "sGOL_ITM", item, "sGOL_TYP", "A",
                "sGOL_DAT_1", value, "sGOL_DAT_2", "10", "dGOL_STR_DT", daysAgo(20), "sUSR_WEI", "", "sGOL_RST", value,
                "dEND_TIM", daysAgo(10), "sGOL_CLS_LVL", level, "sASK_COD", "2");
    }

    private static String overlayTitle(MainPageActivity main) {
        View overlay = main.findViewById(R.id.fl_target_achievement);
        // Fails the test if the overlay is not visible, before its title is read.
        assertEquals(View.VISIBLE, overlay.getVisibility());
        return text(overlay, R.id.tv_title);
    }

    /** The date (yyyy-MM-dd) the given number of days before today. */
    public static String daysAgo(int days) {
        Calendar calendar = Calendar.getInstance(Locale.US);
        // For example, daysAgo(40) gives the date 40 calendar days back, in the current time zone.
        calendar.add(Calendar.DATE, -days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /** On goal page index: "more", then the menu entry item (add, delete or end). */
    private static void more(MainPageActivity main, int index, int item) {
        // Opens the page's menu dialog, then taps the given entry in that same dialog.
        tap(page(main, index).findViewById(R.id.toolbar_more));
        tap(dialog().findViewById(item));
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The view of goal page index, swiped to. */
    private static View page(MainPageActivity main, int index) {
        ViewPager pager = pager(main, R.id.viewpager_target);
        pager.setCurrentItem(index);
        AppHost.waitFor(() -> true);
        // The view comes from the adapter's fragment for that index, after the pager has moved
        // there.
        return ((FragmentAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Pulls the refresh layout of a page down (its listener runs, as at the end of a pull), then waits for the reload. */
    private static void pull(View page, int layout) throws Exception {
        refresh(page.findViewById(layout));
        // The page's context must be the main page, because settled reads its loading dialog.
        settled((MainPageActivity) page.getContext());
    }

    /** Waits until the main page's requests have ended (its loading dialog is gone). */
    private static void settled(MainPageActivity main) {
        // Reads the private loadingDialog field, so this works only once that dialog has been
        // created.
        AppHost.waitFor(() -> !((Dialog) AppHost.field(main, "loadingDialog")).isShowing());
    }

    /** The Sunday that starts this week (weeks start on Sunday in the app). */
    private static String sunday() {
        Calendar calendar = Calendar.getInstance(Locale.US);
        // With the US locale the week starts on Sunday, so setting DAY_OF_WEEK moves back to it;
        // on a Wednesday it goes three days back.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /** Taps Start on the add screen; its result goes back through the select screen to main, as Android hands it. */
    private static void start(MainPageActivity main, Activity[] screens) {
        tap(screens[1].findViewById(R.id.btn_start));
        // Waits until the add screen finishes, because only then are its result code and data
        // final.
        AppHost.waitFor(screens[1]::isFinishing);
        giveBack(screens[0], screens[1]);
        // The select screen is expected to finish as soon as it receives the add screen's result.
        assertTrue(screens[0].isFinishing());
        giveBack(main, screens[0]);
    }

    /** Hands the result of a finished child to the activity that started it. */
    private static void giveBack(Activity parent, Activity child) {
        // The child's starting intent identifies the pending request, so receiveResult gives the
        // result to the right call.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppHost.waitFor(() -> true);
    }

    /** On a goal page: more, then add (the select screen opens). */
    private static void addFromMore(MainPageActivity main) {
        more(main, 0, R.id.tv_first);
    }

    /** The select screen opened last from main, and the add screen a tap on kind opens from it (or null). */
    private static Activity[] choose(MainPageActivity main, int kind) {
        Activity select = AppHost.follow(main);
        tap(select.findViewById(kind));
        // follow gives null when the tap started no screen, which marks a kind that is already
        // active.
        return new Activity[]{select, AppHost.follow(select)};
    }

    /** The item at index of the last wheel of the popup showing last. */
    private static String wheelItem(int index) {
        List<WheelViewUtils> wheels = AppHost.find(popup().getContentView(), WheelViewUtils.class);
        // Reads getItems at index + 1 of the last wheel, so wheelItem(1) returns the list's third
        // entry.
        return wheels.get(wheels.size() - 1).getItems().get(index + 1);
    }

    /** Starts the app again (the account is stored): the main page after its full sync. */
    private static MainPageActivity restart() throws Exception {
        MainPageActivity main = AppHost.follow(AppHost.launch(ManagerActivity.class));
        // Waits for firstCreateFinish, which marks the end of the start-up full sync.
        AppHost.waitFor(() -> (Boolean) AppHost.field(main, "firstCreateFinish"));
        return main;
    }

    private static String title(MainPageActivity main) {
        return ((TextView) main.findViewById(R.id.title_toolbar)).getText().toString();
    }

    private static ImageView otherIcon(MainPageActivity main) {
        return main.findViewById(R.id.img_other);
    }

    private static Group group(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static ViewPager pager(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Turns the wheels of the popup showing last to the given items (the last wheels, null leaves one) and taps Done. */
    private static void pick(String... items) {
        turn(items);
        tap(popup().getContentView().findViewById(R.id.tv_toolbar_right));
    }

    private static void turn(String... items) {
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        List<WheelViewUtils> wheels = AppHost.find(popup.getContentView(), WheelViewUtils.class);
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                // Items are matched to the last wheels: four items on five wheels turn wheels 1 to
                // 4, and a null entry leaves its wheel as it is.
                select(wheels.get(wheels.size() - items.length + i), items[i]);
            }
        }
        // Lets the wheel changes settle before Done is tapped or the popup is closed.
        AppHost.waitFor(() -> true);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The profile the stand-in holds for the user. */
    private static JSONObject profile(String user) throws Exception {
        return cloud("GET_USR_BSC05", "iUSR_SEQ", user, "sASK_COD", "2").getJSONObject(0);
    }

    private static String today() {
        // Today's date in the default time zone, used as the start of goals that have just begun.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** A goal made on another device; current is the weight or body fat at its start ("" for other kinds). */
    private static void addGoal(String user, String item, String type, String value, String days, String start,
                                String current) throws Exception {
        // An empty iGOL_SEQ asks for a new goal; each new goal has status O, tag 0 and no end
        // time.
        cloud("DB_EXC_GOL04", "iUSR_SEQ", user, "iGOL_SEQ", "", "sGOL_ITM", item, "sGOL_TYP", type,
                "sGOL_DAT_1", value, "sGOL_DAT_2", days, "dGOL_STR_DT", start, "sUSR_WEI", current, "sGOL_TAG", "0",
                "sGOL_STS", "O", "dEND_TIM", "", "sASK_COD", "2");
    }

    /** A session recorded a minute ago by a machine (GMT time, as machines send it). */
    private static void addSession(String user, String kind, String km, String kcal) throws Exception {
        SimpleDateFormat gmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // The time is formatted in GMT, one minute (60000 ms) before now, for a 30-minute session.
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        cloud("INS_END_WKO_REC04", "iUSR_SEQ", user, "dCRE_DT", gmt.format(new Date(System.currentTimeMillis() - 60000)),
                "sMCH_TYP", "Treadmill", "sEXC_MDL", kind, "fRUN_DST", km, "fCOS_CAL", kcal, "sDRT_TIM", "00:30:00",
                "sAVG_PAC", "00:10:00", "sASK_COD", "2");
    }

    /** One request to the cloud stand-in, as the app's clients send it: the rows of its answer. */
    private static JSONArray cloud(String service, String... keysAndValues) throws Exception {
        JSONObject in = new JSONObject();
        // Arguments are taken as key, value pairs, so an odd count runs past the end of the array.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            in.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        JSONObject data = AppHost.answer(service, in.toString());
        // An ERR reply fails the test and shows the whole reply.
        assertFalse(data.toString(), "ERR".equals(data.getString("sMSG")));
        // The rows come back as a JSON array inside the data string.
        return new JSONArray(data.getString("data"));
    }
}
