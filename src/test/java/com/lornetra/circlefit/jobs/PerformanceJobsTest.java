/*
 * Robolectric tests that drive the Performance tab the way a user would, through taps on shown
 * text, pager swipes, pull-to-refresh gestures and wheel popups, and then check the texts, charts
 * and stored rows that result. Most tests first log in, post sessions to the cloud through AppHost
 * as a machine would, open the tab and pull so that the page reloads them. Only then are the
 * session (0), month (1) and year (2) sub-pagers read. The static helpers share no state of their
 * own; they work only on the main looper, the views passed in and AppHost. subPager asserts which
 * tab is shown, so a test must tap the Month or Year tab before it asks for that pager.
 */
package com.lornetra.circlefit.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.lornetra.circlefit.AppHost;
import com.lornetra.circlefit.Fragment_Performance.Performance_Add.PerformanceAddSessionActivity;
import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.Popup.WheelViewUtils;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.PerformanceSessionEntity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sessions and month/year statistics, pull to refresh, logging and deleting a session. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceJobsTest {
    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts from a new database and from whatever
        // AppHost's cloud call sets up.
        AppHost.freshDatabase();
        AppHost.cloud();
    }

    /** Session cards, arrows and swipes; month and year charts and the metric picker. */
    @Test
    public void browseSessionsMonthsAndYears() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("perf18@example.com", "secret1");
        // Three uploads spread over two months. The pace helper turns 00:40:00 over 15 km into
        // 00:02:40, 00:30:00 over 5 km into 00:06:00, and 00:20:00 over 3 km into 00:06:40.
        machineUploads("Upright Bike", "B", monthsAgo(1, 12), "00:40:00", "15", "300", "120", "150");
        machineUploads("Treadmill", "R", monthsAgo(0, 1), "00:30:00", "5", "250", "140", "0");
        // Swapping " 8:" for " 9:" keeps the same day but gives this session a later start than
        // the Treadmill one.
        machineUploads("Elliptical", "E", monthsAgo(0, 1).replace(" 8:", " 9:"), "00:20:00", "3", "200", "130", "90");
        tap(main.findViewById(R.id.main_bottom_btn), "Performance");
        pull(page(main.findViewById(R.id.viewpager_default_performance)));

        ViewPager sessions = subPager(main, 0);
        // The pager opens on the last of the three sessions, index 2, which is the latest one (the
        // Elliptical at 9:00).
        assertEquals(2, sessions.getCurrentItem());
        assertShows(page(sessions), "Elliptical", "3.0", "20:00", "200", "90");
        page(sessions).findViewById(R.id.img_left).performClick();
        idle();
        // "6:00" is the stored pace 00:06:00 for 30 minutes over 5 km.
        assertShows(page(sessions), "Treadmill", "5.0", "30:00", "6:00", "140");
        swipe(sessions, false);
        assertShows(page(sessions), "Upright Bike", "15.0", "40:00", "150");
        // Once the oldest session is shown, the left arrow is hidden.
        assertEquals(View.INVISIBLE, page(sessions).findViewById(R.id.img_left).getVisibility());

        tap(main.findViewById(R.id.magicindicator_performance), "Month");
        ViewPager months = subPager(main, 1);
        View month = page(months);
        // The figures cover only this month's two sessions: 5 + 3 = 8.0 km, 30 + 20 minutes =
        // 0:50:00, 250 + 200 = 450 kcal, 3000 s / 8 km = 375 s = 06:15, and (140 + 130) / 2 = 135
        // heart rate.
        assertShows(month, "8.0", "0:50:00", "450", "06:15", "135", "90");
        month.findViewById(R.id.cardView).performClick();
        pickWheels(/* "Avg. Heart Rate" */ 4);
        assertEquals("Avg. Heart Rate", ((TextView) month.findViewById(R.id.chart_title)).getText().toString());
        // The chart holds a single point, this month's average heart rate of 135.
        assertEquals(Arrays.asList(135f), yValues(month.findViewById(R.id.line_chart)));
        month.findViewById(R.id.img_left).performClick();
        idle();
        assertShows(page(months), "15.0", "0:40:00", "300");

        tap(main.findViewById(R.id.magicindicator_performance), "Year");
        View year = page(subPager(main, 2));
        // The year adds all three sessions: 15 + 5 + 3 = 23.0 km, 40 + 30 + 20 minutes = 1:30:00,
        // 300 + 250 + 200 = 750 kcal.
        assertShows(year, "23.0", "1:30:00", "750");
        year.findViewById(R.id.cardView).performClick();
        PopupWindow picker = AppHost.popup();
        // The popup's left toolbar view is tapped without rolling any wheel, and the chart title
        // stays "Total Distance".
        picker.getContentView().findViewById(R.id.tv_toolbar_left).performClick();
        assertEquals("Total Distance", ((TextView) year.findViewById(R.id.chart_title)).getText().toString());
    }

    /** Pull to refresh on the session, month and year pages; offline, the pages stay. */
    @Test
    public void pullToRefreshOnSessionMonthAndYearPages() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("perf19@example.com", "secret1");
        tap(main.findViewById(R.id.main_bottom_btn), "Performance");
        // This upload comes after the tab is open, so the pages only see it once they are pulled.
        machineUploads("Treadmill", "R", monthsAgo(0, 1), "00:30:00", "5", "250", "0", "0");
        pull(page(main.findViewById(R.id.viewpager_default_performance)));
        assertEquals(1, subPager(main, 0).getAdapter().getCount());

        machineUploads("Treadmill", "R", monthsAgo(0, 1).replace(" 8:", " 9:"), "00:30:00", "6", "300", "0", "0");
        pull(page(subPager(main, 0)));
        // A pull on the session page itself picks up the second upload, and the count goes from 1
        // to 2.
        assertEquals(2, subPager(main, 0).getAdapter().getCount());

        tap(main.findViewById(R.id.magicindicator_performance), "Month");
        machineUploads("Treadmill", "R", monthsAgo(0, 1).replace(" 8:", " 10:"), "00:30:00", "4", "200", "0", "0");
        pull(page(subPager(main, 1)));
        // The month total is 5 + 6 + 4 = 15.0 km.
        assertShows(page(subPager(main, 1)), "15.0");

        tap(main.findViewById(R.id.magicindicator_performance), "Year");
        machineUploads("Treadmill", "R", monthsAgo(0, 1).replace(" 8:", " 11:"), "00:30:00", "1", "100", "0", "0");
        pull(page(subPager(main, 2)));
        // The year total adds the 1 km session: 15 + 1 = 16.0.
        assertShows(page(subPager(main, 2)), "16.0");

        AppHost.network(false);
        pull(page(subPager(main, 2)));
        // When the network is off, a pull shows the internet-failure toast, and the year page
        // keeps its last figures.
        assertShows(ShadowToast.getLatestToast().getView(), main.getString(R.string.Login_InternetFail));
        assertShows(page(subPager(main, 2)), "16.0");
    }

    /** Two sessions logged by hand; a duration under a minute is set back to one minute. */
    @Test
    public void logSessionsByHand() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("perf20@example.com", "secret1");
        PerformanceAddSessionActivity add = openAddScreen(main);
        tap(add.getWindow().getDecorView(), "Biking");
        add.findViewById(R.id.rl_item3).performClick();
        // For the duration popup, pickWheels orders the wheels hours, minutes, seconds. Positions
        // 0, 0, 30 must come out as "1:30".
        pickWheels(0, 0, 30);
        assertEquals("1:30", text(add, R.id.item3));
        add.findViewById(R.id.rl_item3).performClick();
        pickWheels(0, 45, 30);
        add.findViewById(R.id.rl_item4).performClick();
        pickWheels(0, 1, 2, 5);
        add.findViewById(R.id.rl_item5).performClick();
        pickWheels(0, 3, 5, 0);
        // Saved stats are checked below: 45:30 over 12.5 km gives 2730 / 12.5 = 218.4 s, which
        // rounds to the shown pace 3:38.
        save(main, add);

        // With one session stored, the add page is reached through the session page's more menu
        // instead of the empty-state pager.
        View more = page(subPager(main, 0)).findViewById(R.id.toolbar_more);
        more.performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add a session");
        add = AppHost.follow(main);
        tap(add.getWindow().getDecorView(), "Other Exercise");
        ((TextView) add.findViewById(R.id.item1)).setText("Rowing");
        add.findViewById(R.id.rl_item2).performClick();
        idle();
        AlertDialog date = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // Both DatePicker and Calendar count months from zero, so the month can pass straight
        // through; the day is set to the 10th of last month.
        AppHost.find(date.getWindow().getDecorView(), DatePicker.class).get(0)
                .updateDate(lastMonth.get(Calendar.YEAR), lastMonth.get(Calendar.MONTH), 10);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        add.findViewById(R.id.rl_item3).performClick();
        pickWheels(1, 0, 0);
        save(main, add);

        List<PerformanceSessionEntity> stored = DBManager.getInstance().getPerformanceSessionEntityDao().loadAll();
        assertEquals(2, stored.size());
        // The first stored row is the Rowing session, with type "O" and a one-hour duration. Its
        // stored pace of 10:00:00 is 36000 s, so 3600 s fits a distance of 0.1 km.
        assertEquals(Arrays.asList("O", "Rowing", "01:00:00", "10:00:00"), Arrays.asList(stored.get(0).getEXC_MDL(),
                stored.get(0).getEXC_MDL_NAM(), stored.get(0).getDRT_TIM(), stored.get(0).getAVG_PAC()));
        ViewPager sessions = subPager(main, 0);
        assertShows(page(sessions), "12.5", "45:30", "350", "3:38");
        tap(main.findViewById(R.id.magicindicator_performance), "Month");
        // The month page counts only the Biking session, because the Rowing one is dated last
        // month.
        assertShows(page(subPager(main, 1)), "12.5", "0:45:30", "350");
        tap(main.findViewById(R.id.magicindicator_performance), "Year");
        // The year adds the Rowing hour: 12.5 + 0.1 = 12.6 km, 45:30 + 1:00:00 = 1:45:30, and 350
        // + 100 = 450 kcal.
        assertShows(page(subPager(main, 2)), "12.6", "1:45:30", "450");
    }

    /** A session is deleted only after the confirmation; the totals follow. */
    @Test
    public void deleteSessionAfterConfirmation() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("perf21@example.com", "secret1");
        machineUploads("Treadmill", "R", monthsAgo(0, 1), "00:30:00", "5", "250", "0", "0");
        machineUploads("Treadmill", "R", monthsAgo(0, 1).replace(" 8:", " 9:"), "00:20:00", "2", "100", "0", "0");
        tap(main.findViewById(R.id.main_bottom_btn), "Performance");
        pull(page(main.findViewById(R.id.viewpager_default_performance)));

        // The more menu acts on the shown session, which is the later 2 km one.
        page(subPager(main, 0)).findViewById(R.id.toolbar_more).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete Session");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel");
        // Cancelling the confirmation leaves both rows stored.
        assertEquals(2, DBManager.getInstance().getPerformanceSessionEntityDao().loadAll().size());

        page(subPager(main, 0)).findViewById(R.id.toolbar_more).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete Session");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
        // The delete goes through the cloud, so the test waits for every request to be answered
        // before checking the pages.
        cloudDone(main);
        assertShows(page(subPager(main, 0)), "5.0");
        tap(main.findViewById(R.id.magicindicator_performance), "Year");
        // Only the 5 km, 30 minute, 250 kcal session is left in the year totals.
        assertShows(page(subPager(main, 2)), "5.0", "0:30:00", "250");
    }

    // ------------------------------------------------------------------ helpers

    /** A session the way a fitness machine uploads it to the cloud, for the logged-in user. */
    public static void machineUploads(String machine, String type, String gmtStart, String duration, String km,
                               String kcal, String heartRate, String watts) throws Exception {
        // Machine uploads carry an empty exercise name; uploads lets a caller give one.
        uploads(machine, type, "", gmtStart, duration, km, kcal, heartRate, watts);
    }

    /** A session with its exercise name as the cloud holds it. */
    public static void uploads(String machine, String type, String name, String gmtStart, String duration, String km,
                               String kcal, String heartRate, String watts) throws Exception {
        // The user sequence is read from the local app info, so a user must already be logged in.
        // The pace is worked out here, not passed in.
        JSONObject session = new JSONObject().put("iUSR_SEQ", DBManager.getInstance().getAppInfoEntity().getUsrSEQ())
                .put("sMCH_TYP", machine).put("sEXC_MDL", type).put("dCRE_DT", gmtStart).put("sDRT_TIM", duration)
                .put("sAVG_PAC", pace(duration, km)).put("fRUN_DST", km).put("fCOS_CAL", kcal).put("fAVG_HRT_RAT", heartRate)
                .put("fAVG_WAT", watts).put("sEXC_MDL_NAM", name);
        // Every upload must get a reply that contains "SM1", or the test fails right here, before
        // any page is checked.
        assertTrue(AppHost.post("INS_END_WKO_REC04", session.toString()).contains("SM1"));
    }

    /**
     * Gives the pace as seconds per km, rounded, in "HH:MM:SS". For example, "00:30:00" and "5"
     * give 1800 / 5 = 360 s, which is "00:06:00". A km of "0" divides to infinity, and Math.round
     * turns that into Long.MAX_VALUE.
     */
    private static String pace(String duration, String km) {
        String[] parts = duration.split(":");
        long seconds = Math.round((Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60
                + Integer.parseInt(parts[2])) / Double.parseDouble(km));
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** GMT "yyyy-MM-dd H:mm:ss" of 8:00 on the given day, the given number of months back. */
    public static String monthsAgo(int months, int day) {
        // Working in GMT with Locale.US keeps the date string the same whatever the device's zone
        // or language is.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.US);
        calendar.add(Calendar.MONTH, -months);
        // The day is capped at today's day of the month. So monthsAgo(1, 12) gives the 12th of
        // last month, but on the 5th it gives the 5th of last month; this also keeps every date
        // from being in the future.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.get(Calendar.DAY_OF_MONTH)));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The hour "8" has a single digit because of the "H" pattern, so callers can change it by
        // replacing " 8:".
        return format.format(calendar.getTime()) + " 8:00:00";
    }

    /** From the Performance tab without sessions: swipes to its add page and taps Add; the add screen. */
    public static PerformanceAddSessionActivity openAddScreen(MainPageActivity main) {
        tap(main.findViewById(R.id.main_bottom_btn), "Performance");
        ViewPager empty = main.findViewById(R.id.viewpager_default_performance);
        // On the empty pager, the add button is on the next page.
        swipe(empty, true);
        page(empty).findViewById(R.id.btn_enter).performClick();
        return AppHost.follow(main);
    }

    /** Taps Save and hands the result back to the main page, as Android does when the screen finishes. */
    public static void save(MainPageActivity main, Activity add) {
        add.findViewById(R.id.toolbar_more).performClick();
        // The parent never gets the result by itself in Robolectric, so it waits until the add
        // screen is finishing and then hands its result code and intent to the main page.
        AppHost.waitFor(add::isFinishing);
        shadowOf(main).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        idle();
    }

    /** The session (0), month (1) or year (2) pager of the Performance tab, when that one is shown. */
    public static ViewPager subPager(MainPageActivity main, int index) {
        ViewPager performance = main.findViewById(R.id.viewpager_performance);
        // This fails unless the outer pager is already on the asked tab, so callers tap the tab
        // first.
        assertEquals(index, performance.getCurrentItem());
        return page(performance).findViewById(R.id.subViewPager);
    }

    /** The page a pager shows. */
    public static View page(ViewPager pager) {
        // The scroll is settled first, so that the page whose left edge matches scrollX is the one
        // that has come to rest.
        settle(pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getScrollX() && child.getVisibility() == View.VISIBLE) {
                return child;
            }
        }
        // This is reached when no visible child sits at the scroll position.
        throw new AssertionError("no page shown");
    }

    /** Runs a pager's page scroll to its end, as the frames drawn while it moves would. */
    public static void settle(ViewPager pager) {
        // Steps through 250 frames of 16 ms, about 4 seconds, calling computeScroll on each one.
        // No frames are drawn in this test, so nothing else would move the pager's scroller.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
    }

    /** The view shows all these texts. */
    public static void assertShows(View view, String... texts) {
        List<String> shown = AppHost.texts(view);
        // The check needs exact matches of whole texts, and the failure message lists every text
        // shown.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(texts)));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<Float> yValues(LineChart chart) throws Exception {
        // The chart's data is read through reflection from the mData field of BarLineChartBase.
        // Only the y values of the first data set are returned.
        Field data = BarLineChartBase.class.getDeclaredField("mData");
        data.setAccessible(true);
        List<Float> values = new ArrayList<>();
        for (Object entry : ((LineData) data.get(chart)).getDataSets().get(0).getEntries()) {
            values.add(((Entry) entry).getY());
        }
        return values;
    }

    /** Lets the main looper run three seconds on: long enough for the slowed page scrolls to settle. */
    public static void idle() {
        // The main looper runs three seconds of queued work, and then AppHost.waitFor is called
        // with a condition that is already true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppHost.waitFor(() -> true);
    }

    /** Drags a page down and lets go, as a user pulls to refresh; waits for the reload. */
    public static void pull(View page) {
        SwipeRefreshLayout layout = AppHost.find(page, SwipeRefreshLayout.class).get(0);
        long down = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // The drag starts 10 px from the top in the middle of the layout. It moves down 80 px
        // every 20 ms for ten steps, reaching 810 px, and lets go at 220 ms.
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, 10 + i * 80, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, 810, 0));
        // The gesture set the spinner going; its animation end, which starts the refresh, is not drawn here.
        assertTrue(layout.isRefreshing());
        AppHost.refresh(layout);
        // This assumes the layout's context is the main page, which the cast needs.
        cloudDone((MainPageActivity) layout.getContext());
    }

    /** Runs the main looper until the main page's requests to the cloud have all been answered. */
    public static void cloudDone(MainPageActivity main) {
        // Whatever AppHost.served does for the main page is followed by idle, so the answers are
        // handled on the main looper.
        AppHost.served(main);
        idle();
    }

    /** Swipes a pager one page towards the next (true) or the previous (false) page. */
    public static void swipe(ViewPager pager, boolean toNext) {
        settle(pager);
        long down = SystemClock.uptimeMillis();
        // A swipe to the next page starts at 80% of the width and moves left; a swipe to the
        // previous page starts at 20% and moves right.
        float from = toNext ? pager.getWidth() * 0.8f : pager.getWidth() * 0.2f;
        // Ten steps of 6% give 60% of the width in 100 ms, ending at 20% or 80%. That is well past
        // the distance the pager needs to change page.
        float step = (toNext ? -1 : 1) * pager.getWidth() * 0.06f;
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, from + i * step, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, from + 10 * step, y, 0));
        idle();
    }

    /** Rolls the shown wheels of the popup that opened last to the given item positions, then taps Done. */
    public static void pickWheels(int... positions) {
        // The wheels are taken from the popup AppHost reports, and it must still be open.
        PopupWindow popup = AppHost.popup();
        assertTrue(popup.isShowing());
        List<WheelViewUtils> wheels = new ArrayList<>();
        for (WheelViewUtils wheel : AppHost.find(popup.getContentView(), WheelViewUtils.class)) {
            // A wheel counts only if its parent is visible, so the hidden wheels of a shared popup
            // are skipped.
            if (((View) wheel.getParent()).getVisibility() == View.VISIBLE) {
                wheels.add(wheel);
            }
        }
        // When the three-wheel popup has wheelView3, the wheels are reordered 3, 2, 1, so
        // positions go hours, minutes, seconds.
        if (wheels.size() == 3 && popup.getContentView().findViewById(R.id.wheelView3) != null) {
            // The duration popup: hours, minutes, seconds from left to right.
            wheels = Arrays.asList(popup.getContentView().findViewById(R.id.wheelView3),
                    popup.getContentView().findViewById(R.id.wheelView2), popup.getContentView().findViewById(R.id.wheelView1));
        }
        for (int i = 0; i < positions.length; i++) {
            // Positions are applied in order. Wheels beyond the last position stay as they are,
            // and more positions than wheels throws IndexOutOfBoundsException.
            wheels.get(i).setSelection(positions[i]);
        }
        // Tapping the right toolbar view commits the choice, and the popup must close after the
        // idle.
        popup.getContentView().findViewById(R.id.tv_toolbar_right).performClick();
        idle();
        assertFalse(popup.isShowing());
    }

    /** Taps the shown text as a user would: the nearest clickable view holding it. */
    public static void tap(View root, String text) {
        for (TextView view : AppHost.find(root, TextView.class)) {
            // Only the first shown TextView whose text matches exactly is used.
            if (view.isShown() && text.contentEquals(view.getText())) {
                View target = view;
                // The loop climbs to the nearest clickable ancestor. If none is clickable, it
                // stops at the top view and clicks that one.
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                idle();
                return;
            }
        }
        // The failure lists every text under the root, to show what was on screen instead.
        throw new AssertionError("no \"" + text + "\" shown in " + AppHost.texts(root));
    }
}
