/*
 * Checks what the body pages show after a body record is posted to the cloud service and pulled
 * into the app. setUp gives the test a fresh database and calls AppHost.cloud before anything logs
 * in. The test then sets the profile unit to "E" on the cloud, posts a CIRCLE record, opens the
 * Body tab and refreshes it. It then reads the pages of the body pager one after another.
 */
package com.lornetra.circlefit.Fragment_Body;

import android.support.v4.view.ViewPager;

import com.lornetra.circlefit.AppHost;
import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.db.DBManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lornetra.circlefit.jobs.PerformanceJobsTest.assertShows;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.page;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.pull;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.swipe;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.tap;
import static org.junit.Assert.assertTrue;

/** The body pages' units and balance rules. */
@RunWith(RobolectricTestRunner.class)
public class BodyFragmentTest {
    @Before
    public void setUp() throws Exception {
        AppHost.freshDatabase();
        AppHost.cloud();
    }

    private static void cloud(String service, JSONObject in) throws Exception {
        // Each request carries the logged-in user's sequence number, so this helper must run after
        // startLoggedIn. The reply must contain "M1".
        in.put("iUSR_SEQ", DBManager.getInstance().getAppInfoEntity().getUsrSEQ());
        assertTrue(AppHost.post(service, in.toString()).contains("M1"));
    }

    /**
     * In pounds, weights are converted; a CIRCLE record's segment fat is a percentage with one decimal;
     * a leg 5 % or more above the other marks the lower body unbalanced, equal arms leave the upper balanced.
     */
    @Test
    public void unitsAndBalance() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("bodyunits@example.com", "secret1");
        cloud("UPD_USR_BSC03", new JSONObject().put("sWEI_UNT", "E"));
        cloud("DB_BDY_IDX_REC06", new JSONObject().put("dMSR_DT", "2026-12-01 7:30:00").put("dMSR_DTE", "2026-12-01")
                .put("sMCH_TYP", "CIRCLE").put("fWeight", "70").put("fBDY_FAT", "20").put("fRIT_ARF_FMS", "3")
                .put("fLFT_ARF_FMS", "3").put("fTRK_FAT_MAS", "7").put("fRIG_LGF_FMS", "2.6").put("fLFT_LGF_FMS", "2.4")
                .put("fRIT_ARM_FAT", "21").put("fLFT_ARM_FAT", "22").put("fTrunk_fat", "26").put("fRIT_LGT", "25")
                .put("fLFT_LGT", "24.55"));
        tap(main.findViewById(R.id.main_bottom_btn), "Body");
        pull(page(main.findViewById(R.id.viewpager_default_body)));

        ViewPager body = main.findViewById(R.id.viewpager_body);
        // 70 kg shows as 154.3 lb, since 70 × 2.2046 ≈ 154.32.
        assertShows(page(body), "154.3", " lb");
        swipe(body, true);
        // The arms are 3 and 3, so the upper body is balanced. The legs, 2.6 against 2.4, differ
        // by about 8.3 %, which is over the 5 % mark. The 3 kg arm and 7 kg trunk show as 6.6 and
        // 15.4 lb.
        assertShows(page(body), "Upper Body Balanced", " Slightly Unbalanced", "6.6", "15.4", " lb");
        swipe(body, true);
        // Segment fat stays in percent even with the "E" unit, and 24.55 is shown as 24.6.
        assertShows(page(body), "21.0", "22.0", "26.0", "25.0", "24.6", " %");
    }
}
