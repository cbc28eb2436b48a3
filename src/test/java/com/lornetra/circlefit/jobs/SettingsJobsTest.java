/*
 * Drives the settings screen under Robolectric as a user would. The tests sign users up on the
 * cloud that AppHost.cloud starts, or start logged in through AppHost, then open the settings
 * screen from the main page's gear. They work through its list rows, dialogs and wheel popups.
 * Results are checked on screen, in rows read back with AppHost.rows, and in the local DBManager
 * tables. openSettings starts the settings screen, row and switchOf find a row by its title, and
 * back or returnTo must follow every finished screen so that its caller receives the result. The
 * share test swaps in RecordingFacebookDialog to catch the content the app hands to the Facebook
 * SDK.
 */
package com.lornetra.circlefit.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.model.SharePhotoContent;
import com.kyleduo.switchbutton.SwitchButton;
import com.lornetra.circlefit.AppHost;
import com.lornetra.circlefit.LoginActivity;
import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.ManagerActivity;
import com.lornetra.circlefit.Popup.WheelViewUtils;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Setting.SettingActivity;
import com.lornetra.circlefit.Setting.ThirdPartyAppActivity;
import com.lornetra.circlefit.Utils.CrashHandlerUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.sina.weibo.sdk.share.WbShareHandler;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.lornetra.circlefit.AppHost.logIn;
import static com.lornetra.circlefit.AppHost.logInAt;
import static com.lornetra.circlefit.jobs.PerformanceJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile, password, third-party links, log out, sharing, log and crash saving. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * Each test starts on a fresh local database and a fresh cloud from AppHost, so accounts and
     * link rows made by an earlier test are not seen.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.freshDatabase();
        AppHost.cloud();
        // FileProvider keeps each authority's roots in a static map: this test's storage is new
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * The external storage state is static shadow state that shareScreenshots sets to mounted;
     * putting it back to removed means later tests start with no storage again.
     */
    @After
    public void tearDown() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
    }

    /** Name, height (cm, then feet and inches), birthday and unit; the main page follows the unit. */
    @Test
    public void editProfile() throws Exception {
        // The account gets one 10 km run, which the Performance page shows as 10.0 while the unit
        // is metric.
        String seq = signUpWithSession("profile@example.com");
        MainPageActivity main = logIn("profile@example.com", "secret1");
        tap(main.findViewById(R.id.main_bottom_btn), "Performance");
        assertTrue(AppHost.texts(main.getWindow().getDecorView()).contains("10.0"));
        SettingActivity setting = openSettings(main);

        // Tapping the row opens the name dialog, whose input field is Gym_Code.
        row(setting, "Nickname").performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        // Runs the main looper 200 ms ahead before typing, so work the dialog posts while opening
        // has run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ((EditText) name.findViewById(R.id.Gym_Code)).setText("Annie");
        name.findViewById(R.id.dialog_positive).performClick();
        // The new name reaches the row only after the save round trip, hence the wait rather than
        // a direct check.
        AppHost.waitFor(() -> rowTexts(setting).contains("Annie"));

        row(setting, "Height").performClick();
        // Position 50 of the single shown centimetre wheel is expected to read 180 cm.
        pick(50);
        AppHost.waitFor(() -> rowTexts(setting).contains("180"));

        row(setting, "Birthday").performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = AppHost.find(date.getWindow().getDecorView(), NumberPicker.class);
        // The three wheels are year, month and day in that order; the row then shows them as
        // month/day/year, 12/24/1985.
        spin(wheels.get(0), 1985);
        spin(wheels.get(1), 12);
        spin(wheels.get(2), 24);
        date.findViewById(R.id.tv_toolbar_right).performClick();
        AppHost.waitFor(() -> rowTexts(setting).contains("12/24/1985"));

        // The right toggle of the Unit row switches to feet and inches; 180 cm is about 70.9 in,
        // which the row shows as 5 ft 11 in.
        row(setting, "Unit").findViewById(R.id.tbtn_right).performClick();
        AppHost.waitFor(() -> rowTexts(setting).contains("5 ft   11 in"));

        // feet and inches: 4 ft 0 in is below the lowest height, so the wheels go back to 4 ft 3 in
        row(setting, "Height").performClick();
        // In this unit the popup's shown wheels are feet first, then inches.
        List<WheelViewUtils> feetAndInches = shownWheels();
        feetAndInches.get(0).setSelection(0);
        feetAndInches.get(1).setSelection(0);
        // The inches wheel has moved itself to index 3, so 4 ft 0 in becomes 4 ft 3 in as the
        // comment above says.
        assertEquals(3, AppHost.field(feetAndInches.get(1), "selection"));
        // With index 0 meaning 4 ft, index 2 is 6 ft; inches index 0 then gives 6 ft 0 in, which
        // the lowest-height rule leaves alone.
        feetAndInches.get(0).setSelection(2);
        feetAndInches.get(1).setSelection(0);
        shownPopup().getContentView().findViewById(R.id.tv_toolbar_right).performClick();
        AppHost.waitFor(() -> rowTexts(setting).contains("6 ft   0 in"));

        // 6 ft 0 in is 72 in, and 72 × 2.54 = 182.88, which the cloud holds as 183; the date comes
        // back as yyyy-MM-dd.
        JSONObject stored = AppHost.rows("GET_USR_BSC05", "{\"iUSR_SEQ\":\"" + seq + "\"}").getJSONObject(0);
        assertEquals("Annie", stored.getString("USR_NAM"));
        assertEquals("183", stored.getString("USR_HIG"));
        assertEquals("1985-12-24", stored.getString("USR_BIR"));
        assertEquals("E", stored.getString("WEI_UNT"));

        back(main, setting);
        // The main page applies the unit from the settings result, so the 10 km run now reads 6.2
        // (10 km ≈ 6.21 mi).
        AppHost.waitFor(() -> AppHost.texts(main.getWindow().getDecorView()).contains("6.2"));
    }

    /** A wrong old password is refused; afterwards login works with the new password only. */
    @Test
    public void changePassword() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("password@example.com", "secret1");
        SettingActivity setting = openSettings(main);
        row(setting, "Password").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A wrong old password makes the error label visible and leaves the dialog open for
        // another try.
        typePasswords(dialog, "wrong12", "newpass1", "newpass1");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_password).getVisibility());
        assertTrue(dialog.isShowing());

        typePasswords(dialog, "secret1", "newpass1", "newpass1");
        // Success is reported in a newer dialog, so the latest dialog is looked up again on each
        // poll.
        AppHost.waitFor(() -> AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Your password has been changed."));
        // The local app info takes the new password as well as the cloud.
        assertEquals("newpass1", DBManager.getInstance().getAppInfoEntity().getPassword());

        row(setting, "Log Out").performClick();
        // Log Out finishes the settings screen; back hands its result to the main page, which
        // starts LoginActivity, and follow returns that activity.
        LoginActivity login = AppHost.follow(back(main, setting));
        logInAt(login, "password@example.com", "secret1");
        AppHost.waitFor(() -> AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Login failed. Please check your email and password."));
        // A refused login starts no activity.
        assertNull(shadowOf(login).peekNextStartedActivity());
        logInAt(login, "password@example.com", "newpass1");
        AppHost.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainPageActivity.class.getName(), shadowOf(login).peekNextStartedActivity().getComponent().getClassName());
    }

    /** Runkeeper through the portal, Google Fit closed half way, Garmin by ID and password, Fitbit off. */
    @Test
    public void linkAndUnlinkThirdParties() throws Exception {
        AppHost.signUp("links@example.com", "secret1", "links");
        String seq = seq("links@example.com", "secret1");
        // A link row for app 5 with TRD_OF 1 is written before login, so the list opens with
        // Fitbit on; the later checks tie app 4 to Runkeeper, 2 to Google Fit and 7 to Garmin
        // Connect.
        AppHost.rows("DB_TRD_SET03", "{\"iUSR_SEQ\":\"" + seq + "\",\"sTRD_PTY_APP\":\"5\",\"sTRD_PTY_ID\":\"\",\"sTRD_PTY_PW\":\"\",\"sTRD_TKN\":\"\",\"sTRD_OF\":\"1\"}");
        MainPageActivity main = logIn("links@example.com", "secret1");
        SettingActivity setting = openSettings(main);
        assertTrue(switchOf(setting, "Fitbit").isChecked());
        assertFalse(switchOf(setting, "Runkeeper").isChecked());

        // Switching Runkeeper on starts ThirdPartyAppActivity, and follow returns it.
        switchOf(setting, "Runkeeper").performClick();
        ThirdPartyAppActivity portal = AppHost.follow(setting);
        WebView web = portal.findViewById(R.id.web_view);
        // The portal page the web view loads carries the user's USR_SEQ.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://sync.fitportal.example/runkeeper/rk_login.php?USR_SEQ=:" + seq + "&"));
        // Committing the linked page counts as success; returnTo then delivers the portal's
        // result, after which the cloud row for app 4 reads 1.
        shadowOf(web).getWebViewClient().onPageCommitVisible(web, "https://ws.fitness-portal.example/runkeeper/linked.php");
        returnTo(setting, portal);
        AppHost.waitFor(() -> "1".equals(link(seq, "4")));

        switchOf(setting, "Google Fit").performClick();
        portal = AppHost.follow(setting);
        web = portal.findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://sync.fitportal.example/googlefit/gf_usr.php?USR_SEQ=:" + seq + "&"));
        // The sign-in page is a mid-way page, so the portal stays open.
        shadowOf(web).getWebViewClient().onPageCommitVisible(web, "http://sync.fitportal.example/googlefit/sign_in.php");
        assertFalse(portal.isFinishing());
        // Closing the portal here leaves the Google Fit row at 0 and puts the switch back off.
        portal.findViewById(R.id.navigation).performClick();
        returnTo(setting, portal);
        AppHost.waitFor(() -> "0".equals(link(seq, "2")));
        AppHost.waitFor(() -> !switchOf(setting, "Google Fit").isChecked());

        switchOf(setting, "Garmin Connect").performClick();
        Dialog garmin = ShadowDialog.getLatestDialog();
        ((EditText) garmin.findViewById(R.id.tv_account)).setText("ann.garmin");
        // The OK button stays disabled until both account and password are typed.
        assertFalse(garmin.findViewById(R.id.tv_ok).isEnabled());
        ((EditText) garmin.findViewById(R.id.tv_password)).setText("garmin-pw");
        garmin.findViewById(R.id.tv_ok).performClick();
        AppHost.waitFor(() -> "1".equals(link(seq, "7")));
        // The Garmin account goes to the link row as TRD_PTY_ID.
        assertEquals("ann.garmin", linkRow(seq, "7").getString("TRD_PTY_ID"));

        // Switching a linked app off sets its row's TRD_OF to 0 without opening the portal.
        switchOf(setting, "Fitbit").performClick();
        AppHost.waitFor(() -> "0".equals(link(seq, "5")));
        // the unlink is followed by a reload of the link list, which the next settings screen shows
        AppHost.served(setting);

        back(main, setting);
        // A new settings screen reads the links again, so its switches show the state the cloud
        // now holds.
        SettingActivity again = openSettings(main);
        assertTrue(switchOf(again, "Runkeeper").isChecked());
        assertFalse(switchOf(again, "Google Fit").isChecked());
        assertFalse(switchOf(again, "Fitbit").isChecked());
        assertTrue(switchOf(again, "Garmin Connect").isChecked());
    }

    /** Log out wipes the local tables and credentials and opens login; the next launch goes to login. */
    @Test
    public void logOut() throws Exception {
        signUpWithSession("logout@example.com");
        MainPageActivity main = logIn("logout@example.com", "secret1");
        // Login brings the seeded run into the local session table, giving one row.
        assertEquals(1, DBManager.getInstance().getPerformanceSessionEntityDao().loadAll().size());
        SettingActivity setting = openSettings(main);
        row(setting, "Log Out").performClick();
        // The settings screen finishes itself on Log Out, so back skips its navigation tap.
        assertTrue(setting.isFinishing());
        Activity login = AppHost.follow(back(main, setting));
        assertTrue(login instanceof LoginActivity);
        assertTrue(main.isFinishing());
        // Log out empties the session table and sets account, password and gym code to empty
        // strings, not null.
        assertEquals(0, DBManager.getInstance().getPerformanceSessionEntityDao().loadAll().size());
        AppInfoEntity appInfo = DBManager.getInstance().getAppInfoEntity();
        assertEquals("", appInfo.getAccount());
        assertEquals("", appInfo.getPassword());
        assertEquals("", DBManager.getInstance().getSettingEntity().getGymCode());

        // With no stored account, a fresh launch of ManagerActivity goes straight to
        // LoginActivity.
        ManagerActivity next = AppHost.launch(ManagerActivity.class);
        assertEquals(LoginActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The screenshot of the session and month pages goes to Facebook, Twitter, Weibo and Instagram.
     * Facebook: with no Facebook app installed the SDK's ShareDialog cannot show a photo (its web dialog
     * takes only photos on the web), so it opens its FacebookActivity to report that; the content the app
     * handed to it is recorded on the way (FacebookDialogBase.show).
     */
    @Test
    @Config(shadows = RecordingFacebookDialog.class, instrumentedPackages = "com.facebook.internal")
    public void shareScreenshots() throws Exception {
        // The screenshots are written to external storage, which must be mounted; tearDown undoes
        // this.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        signUpWithSession("share@example.com");
        MainPageActivity main = logIn("share@example.com", "secret1");
        tap(main.findViewById(R.id.main_bottom_btn), "Performance");
        // The root view's size is the size every shared screenshot must have.
        View root = main.findViewById(android.R.id.content).getRootView();
        // The same four shares run on both the Session and the Month page.
        for (String page : new String[]{"Session", "Month"}) {
            tap(main.findViewById(R.id.magicindicator_performance), page);
            // shown returns the first visible share button under the pager, which belongs to the
            // page now selected.
            View share = shown(main.findViewById(R.id.viewpager_performance), R.id.toolbar_share);

            shareTo(share, R.id.ToolBar_FB);
            // remove(0) takes the recorded content off the list, so the Month page is checked
            // against its own record.
            SharePhotoContent photo = (SharePhotoContent) RecordingFacebookDialog.shown.remove(0);
            assertScreenshot(root, photo.getPhotos().get(0).getBitmap());
            // The SDK starts its activity for a result with the Share request code, which also
            // lands in the plain started-activity list read next.
            ShadowActivity.IntentForResult facebook = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(CallbackManagerImpl.RequestCodeOffset.Share.toRequestCode(), facebook.requestCode);
            assertEquals("com.facebook.FacebookActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());

            shareTo(share, R.id.ToolBar_Twitter);
            // Twitter is offered through a chooser; chosen unwraps the intent inside it.
            Intent tweet = chosen(main);
            assertEquals("Share Twitter", tweet.getStringExtra(Intent.EXTRA_TEXT));
            // The Twitter image is a saved file passed by FileProvider URI and read back through
            // the content resolver.
            assertScreenshot(root, savedImage(main, tweet));

            shareTo(share, R.id.ToolBar_Weibo);
            Intent weibo = chosen(main);
            assertEquals("Share Weibo", weibo.getStringExtra(Intent.EXTRA_TEXT));
            // Weibo gets the bitmap itself in WbShareHandler.EXTRA_IMAGE, not a file.
            assertScreenshot(root, weibo.getParcelableExtra(WbShareHandler.EXTRA_IMAGE));

            shareTo(share, R.id.ToolBar_Instagram);
            Intent instagram = chosen(main);
            // Instagram gets a plain ACTION_SEND inside the chooser, with the image as a stream.
            assertEquals(Intent.ACTION_SEND, instagram.getAction());
            assertScreenshot(root, savedImage(main, instagram));
        }
    }

    /** SaveLog writes the app's log lines, and an uncaught exception is written to the crash log. */
    @Test
    public void logAndCrashSaving() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("logs@example.com", "secret1");
        // Opening the name dialog is what writes the logged action line.
        row(openSettings(main), "Nickname").performClick();
        // Both logs are kept in the log folder under the app's files directory.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "log");
        String log = new String(Files.readAllBytes(new File(dir, "app.log").toPath()), "UTF-8");
        assertTrue(log.contains(" E/SettingActivity: [ActionType][User Name]\n"));

        // The crash handler must already be installed as the process-wide default handler.
        assertSame(CrashHandlerUtils.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("scale frame lost");
        }, "ble-worker");
        // The default handler runs on the dying thread before it ends, so join returns only after
        // it has handled the exception.
        crashing.start();
        crashing.join();
        String crash = new String(Files.readAllBytes(new File(dir, "crash.log").toPath()), "UTF-8");
        assertTrue(crash.contains(" crash in thread ble-worker\njava.lang.IllegalStateException: scale frame lost\n"));
    }

    /** Records what the app hands to a Facebook SDK dialog, which then goes on as written. */
    @Implements(value = FacebookDialogBase.class, isInAndroidSdk = false)
    public static class RecordingFacebookDialog {
        /**
         * Records live in a static list so the test can read them without the shadow instance;
         * entries stay until the test removes them.
         */
        static final List<Object> shown = new ArrayList<>();
        /**
         * Robolectric injects the dialog this shadow stands for.
         */
        @RealObject
        private FacebookDialogBase<Object, Object> real;

        @Implementation
        public void show(Object content) {
            shown.add(content);
            // Shadow.directlyOn runs the SDK's own show and skips this shadow; calling real.show
            // instead would come back here.
            Shadow.directlyOn(real, FacebookDialogBase.class, "show", ReflectionHelpers.ClassParameter.from(Object.class, content));
        }
    }

    // ------------------------------------------------------------------ the user's actions

    /** Taps the gear: the settings screen opens (for a result). */
    public static SettingActivity openSettings(MainPageActivity main) {
        // The gear starts the settings screen for a result, and follow returns the started
        // activity.
        main.findViewById(R.id.img_setting).performClick();
        return AppHost.follow(main);
    }

    /** The settings screen finishes (back icon, or it finished itself); its result goes to the main page. */
    private static MainPageActivity back(MainPageActivity main, SettingActivity setting) {
        // Log Out finishes the settings screen itself; only a screen still open gets the
        // navigation tap.
        if (!setting.isFinishing()) {
            setting.findViewById(R.id.navigation).performClick();
        }
        returnTo(main, setting);
        return main;
    }

    private static void returnTo(Activity caller, Activity finished) {
        // Robolectric does not deliver results on its own, so the caller's recorded start is taken
        // and the finished screen's result code and intent are handed to it.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // A condition that always holds just runs pending work; the 200 ms idle then runs the
        // tasks posted with a delay.
        AppHost.waitFor(() -> true);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Scrolls the settings list to the row titled title, as a user swipes, and returns it. */
    public static View row(SettingActivity setting, String title) {
        // Lets pending updates of the list run before its rows are searched.
        AppHost.waitFor(() -> true);
        RecyclerView list = setting.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Robolectric draws no frames, so measuring and laying out the list at its current
            // size binds the row scrolled to; without it the holder stays null.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            // A position that is still not laid out gives null and is skipped.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && AppHost.texts(holder.itemView).contains(title)) {
                return holder.itemView;
            }
        }
        // No row anywhere in the adapter carries the title.
        throw new AssertionError("no row " + title);
    }

    private static SwitchButton switchOf(SettingActivity setting, String title) {
        // The switch of a third-party row is its sbtn_item.
        return row(setting, title).findViewById(R.id.sbtn_item);
    }

    /** The texts of the settings rows laid out now. */
    public static List<String> rowTexts(SettingActivity setting) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = setting.findViewById(R.id.recyclerView);
        // Only attached children count, so a row scrolled out of view adds nothing; callers wait
        // on rows that row has scrolled into view.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.addAll(AppHost.texts(list.getChildAt(i)));
        }
        return texts;
    }

    private static void typePasswords(Dialog dialog, String old, String chosen, String again) {
        ((EditText) dialog.findViewById(R.id.dialog_password)).setText(old);
        ((EditText) dialog.findViewById(R.id.dialog_newPassword)).setText(chosen);
        ((EditText) dialog.findViewById(R.id.dialog_ReTypePassword)).setText(again);
        // One tap on positive checks all three fields together.
        dialog.findViewById(R.id.dialog_positive).performClick();
        AppHost.waitFor(() -> true);
    }

    /** The latest popup's wheels that are shown. */
    public static List<WheelViewUtils> shownWheels() {
        List<WheelViewUtils> shown = new ArrayList<>();
        for (WheelViewUtils wheel : AppHost.find(shownPopup().getContentView(), WheelViewUtils.class)) {
            // The popup also holds wheels that are not shown, and indexes in pick and the tests
            // count only the shown ones.
            if (wheel.isShown()) {
                shown.add(wheel);
            }
        }
        return shown;
    }

    /** Rolls the shown wheels of the latest popup to the item positions, then taps Done. */
    private static void pick(int... positions) {
        List<WheelViewUtils> wheels = shownWheels();
        for (int i = 0; i < positions.length; i++) {
            // Positions go to the shown wheels in order; more positions than shown wheels throws.
            wheels.get(i).setSelection(positions[i]);
        }
        // Done applies the current selections and closes the popup.
        shownPopup().getContentView().findViewById(R.id.tv_toolbar_right).performClick();
    }

    /** The popup that opened last, once the looper has run; it must be showing. */
    public static PopupWindow shownPopup() {
        AppHost.waitFor(() -> true);
        PopupWindow popup = AppHost.popup();
        // A popup that opened and closed again fails here rather than handing back stale wheels.
        assertTrue(popup.isShowing());
        return popup;
    }

    /** Turns a date wheel to value, as a user's swipe does. */
    private static void spin(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        // setValue does not call the change listener, so the listener is called by hand with the
        // old and new values, as a swipe would report them.
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    private static View shown(View root, int id) {
        for (View view : AppHost.find(root, View.class)) {
            // The first view with the id that is actually shown is taken.
            if (view.getId() == id && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("not shown");
    }

    private static void shareTo(View share, int service) throws InterruptedException {
        share.performClick();
        // The share button opens a dialog of services; the service is tapped on the latest dialog.
        AppHost.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(service).performClick();
        AppHost.waitFor(() -> true);
    }

    /** What the user picks in the share chooser: the intent it offers, once the image is saved. */
    private static Intent chosen(Activity activity) {
        // The chooser starts only once the image is saved, hence the wait; getNextStartedActivity
        // then takes it off the list so the next share finds its own.
        AppHost.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The image a share intent hands on through the FileProvider, read as the receiving app would. */
    private static Bitmap savedImage(Activity activity, Intent share) throws Exception {
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI must come from the app's own file provider under the external CircleFit folder.
        assertEquals("com.lornetra.circlefit.file_provider", uri.getAuthority());
        assertTrue(uri.getPath().startsWith("/external/CircleFit/"));
        // The URI path with /external/ cut off is the file's place under external storage; for
        // example /external/CircleFit/a.png maps to CircleFit/a.png there.
        assertTrue(new File(Environment.getExternalStorageDirectory(), uri.getPath().substring("/external/".length())).isFile());
        // not closed: closing the provider's stream needs java.io internals this JDK does not open
        return BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(uri));
    }

    private static void assertScreenshot(View root, Bitmap image) {
        assertNotNull(image);
        // A full screenshot has exactly the width and height of the root view.
        assertEquals(root.getWidth(), image.getWidth());
        assertEquals(root.getHeight(), image.getHeight());
    }

    // ------------------------------------------------------------------ the cloud stand-in

    /** An account on the stand-in with one 10 km run two days ago; returns its USR_SEQ. */
    private static String signUpWithSession(String mail) throws Exception {
        AppHost.signUp(mail, "secret1", mail.substring(0, mail.indexOf('@')));
        String seq = seq(mail, "secret1");
        // 2 × 86,400,000 ms is 48 hours before now; Locale.US keeps the digits ASCII in the stored
        // date.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() - 2 * 86400000L));
        // The run covers 10 km in 00:30:00, so its 03:00 pace is 30 minutes over 10 km.
        AppHost.rows("INS_END_WKO_REC04", "{\"iUSR_SEQ\":\"" + seq + "\",\"sMCH_TYP\":\"Manual Name\",\"sEXC_MDL\":\"R\",\"dCRE_DT\":\""
                + time + "\",\"sDRT_TIM\":\"00:30:00\",\"fRUN_DST\":\"10\",\"fCOS_CAL\":\"300\",\"sAVG_PAC\":\"03:00\"}");
        return seq;
    }

    private static String seq(String mail, String password) throws Exception {
        // Runs the login query on the cloud directly and takes USR_SEQ from the first row.
        return AppHost.rows("CHK_LGI04", "{\"sUSR_ID\":\"" + mail + "\",\"sUSR_PW\":\"" + password + "\"}").getJSONObject(0).getString("USR_SEQ");
    }

    /** The stand-in's link row of app for the user, or null. */
    private static JSONObject linkRow(String seq, String app) throws Exception {
        JSONArray links = AppHost.rows("GET_TRD_TKN03", "{\"iUSR_SEQ\":\"" + seq + "\"}");
        for (int i = 0; i < links.length(); i++) {
            // The first row whose TRD_PTY_APP matches is returned.
            if (app.equals(links.getJSONObject(i).getString("TRD_PTY_APP"))) {
                return links.getJSONObject(i);
            }
        }
        return null;
    }

    /** TRD_OF of the stand-in's link row, or null. */
    private static String link(String seq, String app) {
        try {
            JSONObject row = linkRow(seq, app);
            return row == null ? null : row.getString("TRD_OF");
        } catch (Exception e) {
            // The checked exceptions of linkRow are rethrown unchecked, so the wait conditions can
            // call link.
            throw new IllegalStateException(e);
        }
    }
}
