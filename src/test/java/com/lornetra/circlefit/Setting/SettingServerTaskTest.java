/*
 * Checks how edits on the settings screen turn into cloud requests, or into messages shown in
 * their place. The tests run the app's real activities against a fresh database and a fresh cloud,
 * both set up before each test. They cover a unit change while offline, a password change the
 * cloud refuses, a tap on the unit already chosen, a height given in feet and inches, and whether
 * a linked service stays on after a profile edit. Each test logs in with its own address, opens
 * settings through the SettingsJobsTest helpers, clicks rows, dialogs and wheel popups, then
 * checks toasts, the local database and the cloud's rows.
 */
package com.lornetra.circlefit.Setting;

import android.graphics.Color;
import android.widget.EditText;

import com.lornetra.circlefit.AppHost;
import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.Popup.WheelViewUtils;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.db.DBManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.lornetra.circlefit.AppHost.network;
import static com.lornetra.circlefit.AppHost.toast;
import static com.lornetra.circlefit.jobs.SettingsJobsTest.openSettings;
import static com.lornetra.circlefit.jobs.SettingsJobsTest.row;
import static com.lornetra.circlefit.jobs.SettingsJobsTest.rowTexts;
import static com.lornetra.circlefit.jobs.SettingsJobsTest.shownPopup;
import static com.lornetra.circlefit.jobs.SettingsJobsTest.shownWheels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the settings screen sends, or shows instead, for an edit: offline, refused, no change, out of range. */
@RunWith(RobolectricTestRunner.class)
public class SettingServerTaskTest {
    /**
     * Runs before every test, so each one starts with an empty database and a cloud that holds no
     * earlier accounts.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.freshDatabase();
        AppHost.cloud();
    }

    @Test
    public void offlineEditShowsARedToastAndARefusalABlackOne() throws Exception {
        SettingActivity setting = open("settings-offline@example.com");
        // The network is switched off only after the login inside open, because that login needs
        // the cloud.
        network(false);
        row(setting, "Unit").findViewById(R.id.tbtn_right).performClick();
        assertEquals("No internet connection. Please check your network settings.", toast().getText().toString());
        assertEquals(Color.RED, toast().getCurrentTextColor());
        // The serverHelper field stays null, which is how the test shows that the offline edit
        // never began a request.
        assertNull(AppHost.field(setting, "serverHelper"));

        // the password was changed on another phone: the cloud refuses the old one the app holds
        network(true);
        // Changes the password in the cloud from secret1 to elsewhere, while the app still holds
        // secret1. getJSONObject(0) fails the test if the cloud returns no row.
        AppHost.rows("UPD_MDF_PW01", "{\"iUSR_SEQ\":\"" + DBManager.getInstance().getAppInfoEntity().getUsrSEQ()
                + "\",\"sUSR_PW\":\"secret1\",\"sNEW_USR_PW\":\"elsewhere\"}").getJSONObject(0);
        row(setting, "Password").performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_password)).setText("secret1");
        ((EditText) dialog.findViewById(R.id.dialog_newPassword)).setText("newpass1");
        ((EditText) dialog.findViewById(R.id.dialog_ReTypePassword)).setText("newpass1");
        dialog.findViewById(R.id.dialog_positive).performClick();
        // Waits for the toast text rather than only for any toast, because an earlier toast from
        // this test may still be the latest.
        AppHost.waitFor(() -> ShadowToast.getLatestToast() != null && "Password Error".contentEquals(toast().getText()));
        // The refused change must leave the stored password unchanged, so the app keeps the value
        // it had before.
        assertEquals("secret1", DBManager.getInstance().getAppInfoEntity().getPassword());
        // Both toasts are checked together: an offline edit shows red text and a refusal from the
        // cloud shows black.
        assertEquals(Color.BLACK, toast().getCurrentTextColor());
    }

    @Test
    public void tappingTheUnitAlreadyChosenSendsNothing() throws Exception {
        SettingActivity setting = open("sameunit@example.com");
        // tbtn_left is the unit already selected, since the check below expects the weight unit to
        // stay M.
        row(setting, "Unit").findViewById(R.id.tbtn_left).performClick();
        // A condition that is true at once still lets queued work run once, so a request started
        // by the tap would show up before the checks.
        AppHost.waitFor(() -> true);
        assertNull(AppHost.field(setting, "serverHelper"));
        assertEquals("M", DBManager.getInstance().getSettingEntity().getWEI_UNT());
    }

    @Test
    public void heightInFeetAndInchesIsStoredInCentimetresWithinRange() throws Exception {
        SettingActivity setting = open("tall@example.com");
        // Switching to the right unit converts the shown height, and the wait uses that converted
        // text to know the switch is done.
        row(setting, "Unit").findViewById(R.id.tbtn_right).performClick();
        AppHost.waitFor(() -> rowTexts(setting).contains("5 ft   9 in"));
        row(setting, "Height").performClick();
        List<WheelViewUtils> wheels = shownWheels();
        // Index 3 on both wheels gives 7 ft 3 in, as the wait below confirms. That is 87 inches,
        // and 87 × 2.54 = 220.98 cm.
        wheels.get(0).setSelection(3);
        wheels.get(1).setSelection(3);
        shownPopup().getContentView().findViewById(R.id.tv_toolbar_right).performClick();
        // 7 ft 3 in is 221 cm: the highest height kept is 220
        AppHost.waitFor(() -> rowTexts(setting).contains("7 ft   3 in"));
        JSONObject stored = AppHost.rows("GET_USR_BSC05", "{\"iUSR_SEQ\":\"" + DBManager.getInstance().getAppInfoEntity().getUsrSEQ() + "\"}").getJSONObject(0);
        assertEquals("220", stored.getString("USR_HIG"));
    }

    @Test
    public void linksStayOnAfterAProfileEdit() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("keeplinks@example.com", "secret1");
        main.findViewById(R.id.img_setting).performClick();
        SettingActivity setting = AppHost.follow(main);
        ((com.kyleduo.switchbutton.SwitchButton) row(setting, "Garmin Connect").findViewById(R.id.sbtn_item)).performClick();
        android.app.Dialog garmin = ShadowDialog.getLatestDialog();
        ((EditText) garmin.findViewById(R.id.tv_account)).setText("ann.garmin");
        ((EditText) garmin.findViewById(R.id.tv_password)).setText("garmin-pw");
        garmin.findViewById(R.id.tv_ok).performClick();
        // Waits until the switch and dialog have stored the link flag locally, before the profile
        // is edited.
        AppHost.waitFor(() -> DBManager.getInstance().getSettingEntity().getGARMIN());
        row(setting, "Height").performClick();
        // The first wheel at index 40 gives the 170 that the row is then expected to show.
        shownWheels().get(0).setSelection(40);
        shownPopup().getContentView().findViewById(R.id.tv_toolbar_right).performClick();
        AppHost.waitFor(() -> rowTexts(setting).contains("170"));
        // Leaves settings with the back icon. The main page then receives the settings result the
        // way Android would deliver it, so that main handles the return before settings is opened
        // again.
        setting.findViewById(R.id.navigation).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        // A new settings screen reads its state again, so a switch still checked shows that the
        // link survived the height edit.
        SettingActivity again = openSettings(main);
        assertTrue(((com.kyleduo.switchbutton.SwitchButton) row(again, "Garmin Connect").findViewById(R.id.sbtn_item)).isChecked());
    }

    /**
     * Logs in with the shared password secret1 and opens settings from the main page that login
     * leads to.
     */
    private static SettingActivity open(String mail) throws Exception {
        return openSettings(AppHost.startLoggedIn(mail, "secret1"));
    }
}
