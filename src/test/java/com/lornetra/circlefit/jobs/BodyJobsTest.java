/*
 * Tests the body tab end to end with a simulated Bluetooth device and the cloud. It covers a scale
 * measurement and its upload, a scale that goes silent and is retried, a treadmill login sent once
 * the machine is close enough, the body pages and the info overlay, values entered by hand, and
 * one metric's chart and history. Each Bluetooth test chooses its device through a system property
 * that points at a properties file, then steps the main looper through simulated seconds until a
 * dialog or a state appears. The helpers bleSetUp and bleTearDown are public, so BleHelperTest
 * resets the same shared state.
 */
package com.lornetra.circlefit.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.clj.fastble.SimulatedDevice;
import com.lornetra.circlefit.AppHost;
import com.lornetra.circlefit.Fragment_Body.Body_History.BodyHistoryActivity;
import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.BodyEntity;
import com.lornetra.circlefit.helper.BleHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static com.lornetra.circlefit.jobs.PerformanceJobsTest.assertShows;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.idle;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.page;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.pickWheels;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.pull;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.swipe;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The body-composition scale, machine quick-login, body values, manual entry and history. */
@RunWith(RobolectricTestRunner.class)
public class BodyJobsTest {
    /**
     * Properties file for the simulated scale; it is also read as the base text for the silent
     * copy below.
     */
    private static final String SCALE = "stubs/devices/scale.properties";
    /**
     * Properties file for the simulated treadmill; it is also read as the base text for the
     * far-away copy below.
     */
    private static final String TREADMILL = "stubs/devices/treadmill.properties";

    @Before
    public void setUp() throws Exception {
        bleSetUp();
    }

    @After
    public void tearDown() {
        bleTearDown();
    }

    /** A measurement on the scale is uploaded and shown; a scale that goes silent ends in Retry. */
    @Test
    public void measureWithTheScale() throws Exception {
        // The device property is set before login, so the scan that starts with the main page
        // finds the scale.
        System.setProperty(SimulatedDevice.PROPERTY, SCALE);
        MainPageActivity main = AppHost.startLoggedIn("body22@example.com", "secret1");
        bleUntil(() -> bleDialogShows(main, R.string.BLE_dataTransferingSuccess), 40);
        List<String> sent = SimulatedDevice.getReceivedCommands();
        // The first seven commands, in order; F031 and F0436 here differ from the F030 and F0418
        // sent for the woman without a birthday in BleHelperTest.
        assertEquals(Arrays.asList("F11WHO", "F10RST", "F02175", "F031", "F0436", "F08GO", "F09STA"), sent.subList(0, 7));
        // These three requests, each ending in the unit separator character, must be among the
        // commands sent, in any order.
        assertTrue(sent.containsAll(Arrays.asList("F20\u001F", "F35\u001F", "F83\u001F")));
        BodyEntity stored = DBManager.getInstance().getBodyEntity();
        assertEquals(Arrays.asList("INBODY", "72.4", "19.1", "3.4", "3.3", "15.2"), Arrays.asList(stored.getMCH_TYP(),
                stored.getWeight(), stored.getBDY_FAT(), stored.getRIT_ARM_FAT(), stored.getLFT_ARM_FAT(), stored.getBDY_FAT_MAS_U()));
        // The DAO session keeps loaded entities only weakly: the new weight must be in the database.
        System.gc();
        assertEquals("72.4", DBManager.getInstance().getSettingEntity().getUSR_WEI());

        // The success dialog closes on its own; the tab is only switched once it has gone.
        bleUntil(() -> !main.bleDialog.isShowing(), 10);
        tap(main.findViewById(R.id.main_bottom_btn), "Body");
        ViewPager body = main.findViewById(R.id.viewpager_body);
        // 23.6 fits 72.4 kg at 175 cm (72.4 / 1.75² ≈ 23.64), the 175 that the setup command
        // F02175 carries.
        assertShows(page(body), "72.4", "19.1", "23.6", "1642", "43.1");
        // Two swipes reach the third page, where the arm values of the stored record are shown.
        swipe(body, true);
        swipe(body, true);
        assertShows(page(body), "Right Arm ", "3.4", "Left Arm ", "3.3", "26.1");

        File silent = File.createTempFile("silent-scale", ".properties");
        // Copies the scale file and appends silentAfter=3, so the simulated scale stops answering
        // partway through the exchange.
        Files.write(silent.toPath(), (new String(Files.readAllBytes(Paths.get(SCALE)), "UTF-8") + "\nsilentAfter=3\n").getBytes("UTF-8"));
        System.setProperty(SimulatedDevice.PROPERTY, silent.getPath());
        // Up to 60 simulated seconds are allowed here, because a failure only shows after the app
        // stops waiting for replies.
        bleUntil(() -> bleDialogShows(main, R.string.BLE_dataTransferingFail), 60);
        // The normal scale file is put back before Retry is tapped, so the second attempt meets a
        // device that answers.
        System.setProperty(SimulatedDevice.PROPERTY, SCALE);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Retry");
        bleUntil(() -> bleDialogShows(main, R.string.BLE_dataTransferingSuccess), 40);
    }

    /** A treadmill is sent the stored e-mail and password, once it is near enough. */
    @Test
    public void quickLoginOfAMachine() throws Exception {
        File far = File.createTempFile("far-treadmill", ".properties");
        // Copies the treadmill file with rssi=-90 added. The test expects nothing to be sent to a
        // device this weak.
        Files.write(far.toPath(), (new String(Files.readAllBytes(Paths.get(TREADMILL)), "UTF-8") + "\nrssi=-90\n").getBytes("UTF-8"));
        System.setProperty(SimulatedDevice.PROPERTY, far.getPath());
        MainPageActivity main = AppHost.startLoggedIn("body23@example.com", "secret23");
        // Twenty simulated seconds pass with the weak device in range, and the list of received
        // commands must stay empty.
        bleFor(20);
        assertTrue(SimulatedDevice.getReceivedCommands().isEmpty());

        // Switching back to the normal file makes the same treadmill appear close enough.
        System.setProperty(SimulatedDevice.PROPERTY, TREADMILL);
        bleUntil(() -> bleDialogShows(main, R.string.BLE_dataTransferingSuccess), 30);
        // The e-mail goes out twice and the password once, each after its own code, after the
        // identify command.
        assertEquals(Arrays.asList("F11WHO", "F06body23@example.com", "F06body23@example.com", "F07secret23"),
                SimulatedDevice.getReceivedCommands().subList(0, 4));
        // A quick login stores no measurement, so the body record keeps an empty measurement time.
        assertTrue(DBManager.getInstance().getBodyEntity().getMSR_DT().isEmpty());
    }

    /** The three body pages and the info overlay, after a pull to refresh brings a record. */
    @Test
    public void bodyPagesAndInfoOverlay() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("body24@example.com", "secret1");
        tap(main.findViewById(R.id.main_bottom_btn), "Body");
        // Creates the record in the cloud only; the app sees it after the pull below.
        scaleAtTheGymUploads("2026-12-01 7:30:00", "70.0", "18.0", "3.0", "3.3");
        pull(page(main.findViewById(R.id.viewpager_default_body)));

        ViewPager body = main.findViewById(R.id.viewpager_body);
        assertShows(page(body), "Key Measurements", "70.0", "18.0");
        swipe(body, true);
        // The second page shows the arm balance for right 3.0 and left 3.3.
        assertShows(page(body), "Upper Body Slightly Unbalanced", "3.0", "3.3", " Balanced");
        swipe(body, true);
        assertShows(page(body), "Body Fat Balance", "26.0", "25.0");

        main.findViewById(R.id.img_other).performClick();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_body_info).getVisibility());
        // Switching away and back must keep the overlay open, because the test asserts that it is
        // still visible.
        tap(main.findViewById(R.id.main_bottom_btn), "Target");
        tap(main.findViewById(R.id.main_bottom_btn), "Body");
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_body_info).getVisibility());
        main.findViewById(R.id.btn_body_info).performClick();
        idle();
        // Closing the overlay sets it to INVISIBLE rather than GONE, and leaves the pager showing.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.fl_body_info).getVisibility());
        assertTrue(body.isShown());
    }

    /** Values entered by hand are stored and shown; a cancelled edit and a pull while editing change nothing. */
    @Test
    public void enterBodyValuesByHand() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("body25@example.com", "secret1");
        tap(main.findViewById(R.id.main_bottom_btn), "Body");
        ViewPager empty = main.findViewById(R.id.viewpager_default_body);
        // With no record yet, the placeholder's second page holds the edit button for the key
        // values.
        swipe(empty, true);
        View keys = page(empty);
        keys.findViewById(R.id.img_edit).performClick();
        idle();
        tap(keys, "Weight");
        // The digit wheels read as 8, 1 and 5 for a weight of 81.5.
        pickWheels(0, 8, 1, 5);
        tap(keys, "Body Fat");
        // The wheels read as 2, 2 and 5 for a body fat of 22.5.
        pickWheels(2, 2, 5);
        assertShows(keys, "81.5", "22.5", "26.6");
        keys.findViewById(R.id.tv_done).performClick();
        // Waits for the upload started by Done before the database is read.
        PerformanceJobsTest.cloudDone(main);

        BodyEntity stored = DBManager.getInstance().getBodyEntity();
        // A record entered by hand is stored with machine type CIRCLE, unlike the scale's INBODY.
        assertEquals(Arrays.asList("CIRCLE", "81.5", "22.5"), Arrays.asList(stored.getMCH_TYP(), stored.getWeight(), stored.getBDY_FAT()));
        View shown = page(main.findViewById(R.id.viewpager_body));
        assertShows(shown, "81.5", "22.5", "26.6");

        shown.findViewById(R.id.img_edit).performClick();
        idle();
        tap(shown, "Weight");
        // Picks 90.0 on the wheels, a value that must never be saved.
        pickWheels(0, 9, 0, 0);
        SwipeRefreshLayout refresh = AppHost.find(shown, SwipeRefreshLayout.class).get(0);
        // Pull to refresh is disabled while editing, so a pull cannot reload the page in the
        // middle of an edit.
        assertFalse(refresh.isEnabled());
        shown.findViewById(R.id.tv_cancel).performClick();
        idle();
        assertShows(shown, "81.5");
        // After Cancel, both the page and the database still hold the weight saved earlier.
        assertEquals("81.5", DBManager.getInstance().getBodyEntity().getWeight());
    }

    /** A metric's chart and range, then its dated history, newest first. */
    @Test
    public void historyOfOneMetric() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("body26@example.com", "secret1");
        // Two uploads about a month apart; the second, later record is the current one.
        scaleAtTheGymUploads("2026-11-02 7:30:00", "74.0", "20.0", "3.0", "3.0");
        scaleAtTheGymUploads("2026-12-01 7:30:00", "72.0", "19.0", "3.0", "3.0");
        tap(main.findViewById(R.id.main_bottom_btn), "Body");
        pull(page(main.findViewById(R.id.viewpager_default_body)));

        tap(page(main.findViewById(R.id.viewpager_body)), "Weight");
        PerformanceJobsTest.cloudDone(main);
        assertEquals("Weight", ((TextView) main.findViewById(R.id.title_toolbar)).getText().toString());
        // The detail shows the later weight, 72.0, and a range in kg.
        assertShows(main.findViewById(R.id.fl_body_detail), "72.0", "Standard weight range: 60.5~73.2 kg");

        main.findViewById(R.id.rl_bodyHistory).performClick();
        Activity history = AppHost.follow(main);
        assertTrue(history instanceof BodyHistoryActivity);
        RecyclerView list = history.findViewById(R.id.rv_body_history);
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> rows = AppHost.texts(list);
        // Newest first: 72.0 comes before 74.0, and it must be present, so a missing row cannot
        // pass by giving index -1.
        assertTrue(rows.toString(), rows.indexOf("72.0") < rows.indexOf("74.0") && rows.indexOf("72.0") >= 0);

        main.findViewById(R.id.img_setting).performClick();
        idle();
        // With the detail open, the settings icon closes the detail and brings back the Body title
        // instead of opening settings.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.fl_body_detail).getVisibility());
        assertEquals("Body", ((TextView) main.findViewById(R.id.title_toolbar)).getText().toString());
    }

    // ------------------------------------------------------------------ helpers

    /** A record the way a gym's body-composition scale uploads it for the logged-in user (arm fat masses). */
    private static void scaleAtTheGymUploads(String gmtTime, String kg, String fatPercent, String rightArm, String leftArm)
            throws Exception {
        // dMSR_DTE is the date part of the time, its first ten characters, so callers must pass
        // the time as yyyy-MM-dd followed by the clock time.
        JSONObject record = new JSONObject().put("iUSR_SEQ", DBManager.getInstance().getAppInfoEntity().getUsrSEQ())
                .put("dMSR_DT", gmtTime).put("dMSR_DTE", gmtTime.substring(0, 10)).put("sMCH_TYP", "INBODY")
                .put("fWeight", kg).put("fBDY_FAT", fatPercent).put("fBMI", "22.9").put("fBMR", "1600")
                .put("fTAL_BDY_WAT", "42").put("fRIT_ARF_FMS", rightArm).put("fLFT_ARF_FMS", leftArm)
                .put("fTRK_FAT_MAS", "7").put("fRIG_LGF_FMS", "2.4").put("fLFT_LGF_FMS", "2.4")
                .put("fRIT_ARM_FAT", "3.1").put("fLFT_ARM_FAT", "3.2").put("fTrunk_fat", "26").put("fRIT_LGT", "25")
                .put("fLFT_LGT", "24.9");
        // The upload fails the test unless the reply contains TM1.
        assertTrue(AppHost.post("DB_BDY_IDX_REC06", record.toString()).contains("TM1"));
    }

    /** A new database, the cloud stand-in, and a simulated device that has received nothing yet. */
    public static void bleSetUp() throws Exception {
        AppHost.freshDatabase();
        AppHost.cloud();
        SimulatedDevice.clearReceivedCommands();
    }

    /** No simulated device any more, and BleHelper (a static singleton) back at its start. */
    public static void bleTearDown() {
        System.clearProperty(SimulatedDevice.PROPERTY);
        BleHelper.getInstance().reset();
    }

    private static boolean bleDialogShows(MainPageActivity main, int message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the text of the latest dialog, so an older success dialog no longer counts once a
        // newer dialog has appeared.
        return dialog != null && dialog.isShowing()
                && AppHost.texts(dialog.getWindow().getDecorView()).contains(main.getString(message));
    }

    /** Lets the Bluetooth exchange run on, a simulated second at a time, until the condition holds. */
    private static void bleUntil(BooleanSupplier condition, int maxSeconds) throws InterruptedException {
        // The condition is checked before each simulated second, so a condition already true costs
        // no time, and a last check comes after the final second.
        for (int second = 0; second < maxSeconds; second++) {
            if (condition.getAsBoolean()) {
                return;
            }
            bleFor(1);
        }
        // Fails with the time limit in its message if the condition still does not hold after
        // maxSeconds seconds.
        assertTrue("not within " + maxSeconds + " s", condition.getAsBoolean());
    }

    private static void bleFor(int seconds) throws InterruptedException {
        for (int second = 0; second < seconds; second++) {
            // Advances the main looper's clock by one second, which runs any delayed Bluetooth
            // callbacks and timeouts due within that second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Uploads run on background threads and post their results to the main looper.
            Thread.sleep(30);
        }
    }
}
