/*
 * Tests BleHelper on two fronts: how its static parser splits a scale reply given as a
 * space-separated hex string, and which setup commands reach a simulated scale for a user with no
 * birthday. The second test changes the profile in the cloud, refreshes the Body page so the app
 * loads it, then switches Bluetooth on by broadcast. It then steps the main looper through
 * simulated seconds and compares the first six commands the simulated device received. Set-up and
 * tear-down come from BodyJobsTest, so the database, the cloud and the BleHelper singleton are
 * reset around each test.
 */
package com.lornetra.circlefit.helper;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import com.clj.fastble.SimulatedDevice;
import com.lornetra.circlefit.AppHost;
import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.jobs.BodyJobsTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import static com.lornetra.circlefit.jobs.PerformanceJobsTest.page;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.pull;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scale protocol's rules: how replies are read, and what the scale is told about the user. */
@RunWith(RobolectricTestRunner.class)
public class BleHelperTest {
    @Before
    public void setUp() throws Exception {
        // Gives each test a fresh database and cloud, and empties the simulated device's list of
        // received commands.
        BodyJobsTest.bleSetUp();
    }

    @After
    public void tearDown() {
        // Clears the device property and resets the BleHelper singleton, so the next test does not
        // see a connection left over from this one.
        BodyJobsTest.bleTearDown();
    }

    /** A reply is code and value; CR LF and the separator are dropped; a reply too short to hold a code is none. */
    @Test
    public void repliesAreReadAsCodeAndValue() {
        assertArrayEquals(new String[]{"R20", "72.4"}, BleHelper.getFXX_Result("52 32 30 1F 37 32 2E 34 0D 0A "));
        assertArrayEquals(new String[]{"R11", "2"}, BleHelper.getFXX_Result("52 31 31 1F 32 0D 0A "));
        assertArrayEquals(new String[]{"F80", "1"}, BleHelper.getFXX_Result("46 38 30 1F 31 0D 0A "));
        // A reply with no separator still gives a code, with an empty value.
        assertArrayEquals(new String[]{"R09", ""}, BleHelper.getFXX_Result("52 30 39 0D 0A "));
        // Too few bytes for a three-character code gives null rather than an array.
        assertNull(BleHelper.getFXX_Result("52 31 "));
        assertNull(BleHelper.getFXX_Result(null));
    }

    /** A woman without a birthday is sent as sex 0 and age 18, once Bluetooth is switched on. */
    @Test
    public void womanWithoutBirthdayIsSentAsAge18() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("ble-f@example.com", "secret1");
        JSONObject profile = new JSONObject().put("iUSR_SEQ", DBManager.getInstance().getAppInfoEntity().getUsrSEQ())
                .put("sUSR_SEX", "F").put("dUSR_BIR", "");
        // The reply must contain SM1 for the profile update to count as made.
        assertTrue(AppHost.post("UPD_USR_BSC03", profile.toString()).contains("SM1"));
        tap(main.findViewById(R.id.main_bottom_btn), "Body");
        // The pull to refresh brings the changed profile into the app before Bluetooth comes on,
        // so the values sent to the scale are taken from it.
        pull(page(main.findViewById(R.id.viewpager_default_body)));

        // The simulated device reads its settings from the file named by this system property. It
        // is set just before Bluetooth is switched on.
        System.setProperty(SimulatedDevice.PROPERTY, "stubs/devices/scale.properties");
        main.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        // Steps at most 20 simulated seconds, and stops early once six commands have arrived.
        for (int second = 0; second < 20 && SimulatedDevice.getReceivedCommands().size() < 6; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // F030 and F0418 carry the sex 0 and the age 18 that the test expects for a woman without
        // a birthday.
        assertEquals(Arrays.asList("F11WHO", "F10RST", "F02175", "F030", "F0418", "F08GO"),
                SimulatedDevice.getReceivedCommands().subList(0, 6));
    }
}
