/*
 * Checks the Performance tab's session card and its month and year pages against sessions uploaded
 * to the cloud service. Each test logs in, uploads through the helpers of PerformanceJobsTest,
 * opens the Performance tab and pulls the default page to refresh it. It then reads pages from the
 * sub-pager at index 0, 1 or 2. The session-card test first sets the profile unit to "E" on the
 * cloud, so the refresh brings the unit in along with the session.
 */
package com.lornetra.circlefit.Fragment_Performance;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.lornetra.circlefit.AppHost;
import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.db.DBManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.lornetra.circlefit.jobs.PerformanceJobsTest.assertShows;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.idle;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.machineUploads;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.monthsAgo;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.page;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.pull;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.subPager;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.tap;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.uploads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules of the session card and of the month and year pages. */
@RunWith(RobolectricTestRunner.class)
public class PerformancePagesTest {
    @Before
    public void setUp() throws Exception {
        AppHost.freshDatabase();
        AppHost.cloud();
    }

    /** In miles; zero values blank; an exercise of another kind shows its name; the machine names the card. */
    @Test
    public void sessionCardUnitsBlanksNameAndMachine() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("cards@example.com", "secret1");
        inMiles();
        uploads("Recumbent Bike", "O", "Rowing", monthsAgo(0, 1), "01:02:03", "10", "0", "0", "0");
        tap(main.findViewById(R.id.main_bottom_btn), "Performance");
        pull(page(main.findViewById(R.id.viewpager_default_performance)));

        View card = page(subPager(main, 0));
        // 10 km shows as 6.2 mi. The pace 6:12 equals the 3723-second duration divided by the
        // stored distance of 10, which is about 372 seconds.
        assertShows(card, "Recumbent Bike", "Name", "Rowing", " mi", "6.2", "1:02:03", "6:12");
        List<String> texts = AppHost.texts(card);
        // Zero values must not appear as "0", and the unconverted distance "10.0" must not appear
        // at all.
        assertFalse(texts.toString(), texts.contains("0") || texts.contains("10.0"));
    }

    /** The user's unit on the cloud becomes miles (as set on another device); the next refresh brings it. */
    private static void inMiles() throws Exception {
        JSONObject profile = new JSONObject().put("iUSR_SEQ", DBManager.getInstance().getAppInfoEntity().getUsrSEQ())
                .put("sWEI_UNT", "E");
        // This service's reply must contain "SM1" for the unit change to count.
        assertTrue(AppHost.post("UPD_USR_BSC03", profile.toString()).contains("SM1"));
    }

    /** Months without sessions are left out; the current month always has a page, opened first, without values. */
    @Test
    public void monthPagesSkipEmptyMonthsAndKeepTheCurrentOne() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("months@example.com", "secret1");
        machineUploads("Treadmill", "R", monthsAgo(2, 5), "00:30:00", "5", "250", "0", "0");
        tap(main.findViewById(R.id.main_bottom_btn), "Performance");
        pull(page(main.findViewById(R.id.viewpager_default_performance)));
        tap(main.findViewById(R.id.magicindicator_performance), "Month");

        ViewPager months = subPager(main, 1);
        // Only the month holding the session and the current month get pages. The month between
        // them has none, which gives a count of 2.
        assertEquals(2, months.getAdapter().getCount());
        // The current month is the last page, index 1, and it is the one opened.
        assertEquals(1, months.getCurrentItem());
        View current = page(months);
        assertFalse(AppHost.texts(current).contains("5.0"));
        assertFalse(((LineChart) current.findViewById(R.id.line_chart)).getXAxis().isDrawLabelsEnabled());
        // No later month exists, so the right arrow is hidden on the current page.
        assertEquals(View.INVISIBLE, current.findViewById(R.id.img_right).getVisibility());
        current.findViewById(R.id.img_left).performClick();
        idle();
        // After the left arrow and an idle looper, the earlier month shows. Its pace 06:00 is 30
        // minutes over 5.
        assertShows(page(months), "5.0", "0:30:00", "250", "06:00");
        tap(main.findViewById(R.id.magicindicator_performance), "Year");
        // The year pager holds a single page containing that session.
        assertEquals(1, subPager(main, 2).getAdapter().getCount());
        assertTrue(AppHost.texts(page(subPager(main, 2))).contains("5.0"));
    }
}
