/*
 * Robolectric tests that drive the onboarding screens through their real views: launch routing
 * from ManagerActivity, the tutorial pager, the runtime permission request at login, login itself,
 * the forgotten-password dialog, sign-up and the privacy policy. Before each test, setUp calls
 * AppHost.freshDatabase and AppHost.cloud. Each test then acts through private helpers: type sets
 * a field and idles the main looper, tap asserts visibility and delegates to AppHost.tap, and
 * swipeLeft and drag dispatch MotionEvents that frames then animates to rest. Activities started
 * for a result are built by hand from the recorded intent, and their result is handed back with
 * receiveResult, as the system would. Tests read and edit the AppInfoEntity and SettingEntity rows
 * through the DBManager singleton to set up cases and check what the screens stored.
 */
package com.lornetra.circlefit.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lornetra.circlefit.AppHost;
import com.lornetra.circlefit.LoginActivity;
import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.ManagerActivity;
import com.lornetra.circlefit.PrivacyPolicyActivity;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.SignUpActivity;
import com.lornetra.circlefit.TutorialActivity;
import com.lornetra.circlefit.Popup.WheelViewUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.lornetra.circlefit.entity.SettingEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static com.lornetra.circlefit.AppHost.network;
import static com.lornetra.circlefit.AppHost.openLogin;
import static com.lornetra.circlefit.AppHost.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch routing, tutorial, permissions, login, forgotten password, sign-up, privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {
    /**
     * Extra keys of the system's permission-request intent: the asked permission names, and the
     * grant codes per name. answerPermissions puts both into the result intent, so the activity
     * reads the reply as a normal permission answer.
     */
    private static final String EXTRA_PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String EXTRA_PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    /**
     * Runs before every test: AppHost.freshDatabase first, then AppHost.cloud. Tests rely on both
     * having run and seed any accounts they need themselves, through AppHost.signUp.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.freshDatabase();
        AppHost.cloud();
    }

    // ------------------------------------------------------------------ jobs

    /** A first run goes to the tutorial, a stored user to the main page, anyone else to login. */
    @Test
    public void launchRoutesFirstRunStoredUserAndOthers() throws Exception {
        // With a fresh database, the launch starts the tutorial for a result rather than opening a
        // screen directly.
        ManagerActivity firstRun = AppHost.launch(ManagerActivity.class);
        assertEquals(TutorialActivity.class.getName(), startedForResult(firstRun).intent.getComponent().getClassName());

        // AppHost.follow returns the activity that the given one started next, so this checks
        // where the manager sent a stored user.
        AppHost.startLoggedIn("rita@example.com", "secret1");
        Activity next = AppHost.follow(AppHost.launch(ManagerActivity.class));
        assertTrue(next instanceof MainPageActivity);
        // Waits until the main page's firstCreateFinish field reads true, so its start-up work is
        // done before this test edits the stored row below.
        AppHost.waitFor(() -> (Boolean) AppHost.field(next, "firstCreateFinish"));

        // account and password kept, but no user number: login, with the partial credentials cleared
        AppInfoEntity stored = DBManager.getInstance().getAppInfoEntity();
        // Keeps account and password but blanks the user number, a partly stored login that must
        // not count as logged in.
        stored.setUsrSEQ("");
        DBManager.getInstance().getAppInfoEntityDao().update(stored);
        assertTrue(AppHost.follow(AppHost.launch(ManagerActivity.class)) instanceof LoginActivity);
        // The manager not only routes to login but also wipes the remaining account and password
        // to empty strings.
        assertEquals("", DBManager.getInstance().getAppInfoEntity().getAccount());
        assertEquals("", DBManager.getInstance().getAppInfoEntity().getPassword());
    }

    /** The seven pages with their tips, Start on the last; then login, and no tutorial next time. */
    @Test
    public void tutorialShowsEachTipThenLoginAndNotAgain() throws Exception {
        ManagerActivity manager = AppHost.launch(ManagerActivity.class);
        ShadowActivity.IntentForResult started = startedForResult(manager);
        // Robolectric records the start but does not create the activity, so the tutorial is built
        // here from the recorded intent.
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, started.intent).setup().get();
        ViewPager pager = tutorial.findViewById(R.id.viewPage);
        // Draws frames so the pager lays out and shows its first page before currentPage looks for
        // it.
        frames(pager.getRootView());   // the first page shown
        List<String> tips = new ArrayList<>();
        // Eight passes over seven pages: the eighth swipe, on the last page, goes nowhere, so tip
        // 7 is read twice. Skip must show on indexes 0 to 5 and be hidden on the last page, both
        // times it is read.
        for (int page = 0; page < 8; page++) {   // one swipe more than there are pages
            tips.add(text(currentPage(pager), R.id.tv_description));
            assertEquals(page < 6, currentPage(pager).findViewById(R.id.tv_skip).isShown());
            swipeLeft(pager);
        }
        assertEquals(Arrays.asList(tip(R.string.Tutorial_tip1), tip(R.string.Tutorial_tip2), tip(R.string.Tutorial_tip3),
                tip(R.string.Tutorial_tip4), tip(R.string.Tutorial_tip5), tip(R.string.Tutorial_tip6),
                tip(R.string.Tutorial_tip7), tip(R.string.Tutorial_tip7)), tips);

        // Start exists only on the last page, which the loop has left in view.
        tap(currentPage(pager).findViewById(R.id.tv_start));
        assertTrue(tutorial.isFinishing());
        // Hands the tutorial's result code back to the manager, as the system would, so the
        // manager can route onward.
        shadowOf(manager).receiveResult(started.intent, shadowOf(tutorial).getResultCode(), null);
        assertTrue(AppHost.follow(manager) instanceof LoginActivity);

        // A second launch skips the tutorial, so the tutorial's end was stored.
        assertTrue(AppHost.follow(AppHost.launch(ManagerActivity.class)) instanceof LoginActivity);
    }

    /** Login asks for the permissions it checks and logs no one in until they are granted. */
    @Test
    public void loginAsksForPermissionsAndWaitsForThem() throws Exception {
        AppHost.signUp("pia@example.com", "secret1", "pia");
        // the normal permissions are granted at install; the others the user grants when asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        LoginActivity login = openLogin();
        // Denies every requested permission; the returned array must include all four runtime
        // permissions named.
        assertTrue(Arrays.asList(answerPermissions(login, false)).containsAll(Arrays.asList(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)));

        type(login, R.id.et_account, "pia@example.com");
        type(login, R.id.et_password, "secret1");
        tap(login.findViewById(R.id.btn_login));
        // With the permissions denied, the login tap opens no dialog at all, neither a loading nor
        // an error one.
        assertNull(ShadowDialog.getLatestDialog());
        // answerPermissions asserts that the tap started a new permission request and nothing
        // else, then grants it.
        answerPermissions(login, true);   // asked again, and nothing else happened
        tap(login.findViewById(R.id.btn_login));
        // Login runs asynchronously, so the looper runs until the main page has been started.
        AppHost.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(AppHost.follow(login) instanceof MainPageActivity);
    }

    /** A wrong password shows the login-failed dialog; the right one opens the main page and is stored. */
    @Test
    public void logInOpensTheMainPageAndStoresTheCredentials() throws Exception {
        AppHost.signUp("ann@example.com", "secret1", "ann");
        AppHost.grantPermissions();
        LoginActivity login = openLogin();
        type(login, R.id.et_account, "ann@example.com");
        type(login, R.id.et_password, "secret2");
        tap(login.findViewById(R.id.btn_login));
        // A wrong password yields the dialog with tv_first; waitForDialog skips the loading
        // dialog, which has no such view.
        Dialog failed = waitForDialog(R.id.tv_first);
        assertEquals(login.getString(R.string.Login_Fail), text(failed, R.id.tv_first));
        // tv_second acts as the dismiss button of this two-view dialog.
        tap(failed.findViewById(R.id.tv_second));
        assertFalse(failed.isShowing());

        type(login, R.id.et_password, "secret1");
        tap(login.findViewById(R.id.btn_login));
        // Same field, corrected password: the account typed before is reused.
        AppHost.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainPageActivity main = AppHost.follow(login);
        AppHost.waitFor(() -> (Boolean) AppHost.field(main, "firstCreateFinish"));
        AppInfoEntity stored = DBManager.getInstance().getAppInfoEntity();
        assertEquals("ann@example.com", stored.getAccount());
        assertEquals("secret1", stored.getPassword());
        // A successful login must store a non-empty user number, the value launch routing checks.
        assertTrue(stored.getUsrSEQ().length() > 0);
    }

    /** An unknown address shows the invalid-mail text, a known one that the password was sent. */
    @Test
    public void forgottenPasswordIsSentToAKnownAddressOnly() throws Exception {
        AppHost.signUp("fay@example.com", "secret1", "fay");
        AppHost.grantPermissions();
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.tv_forget_password));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Send stays disabled while the mail field is empty.
        assertFalse(dialog.findViewById(R.id.tv_send).isEnabled());

        type(dialog.findViewById(R.id.et_mail), "nobody@example.com");
        tap(dialog.findViewById(R.id.tv_send));
        // The title changes in place, within the same dialog, once the server answers.
        AppHost.waitFor(() -> text(dialog, R.id.tv_title).equals(login.getString(R.string.ForgetPassword_invalidMail)));
        // The message begins with the typed address followed by a space; the rest of the text is
        // not checked.
        assertTrue(text(dialog, R.id.tv_message).startsWith("nobody@example.com "));

        type(dialog.findViewById(R.id.et_mail), "fay@example.com");
        tap(dialog.findViewById(R.id.tv_send));
        AppHost.waitFor(() -> text(dialog, R.id.tv_title).equals(login.getString(R.string.ForgetPassword_passwordSent)));
        assertEquals(login.getString(R.string.Login_forgetPasswordSendSuccess), text(dialog, R.id.tv_message));
        // After success the mail field is hidden and Send only closes the dialog.
        assertFalse(dialog.findViewById(R.id.et_mail).isShown());
        tap(dialog.findViewById(R.id.tv_send));
        assertFalse(dialog.isShowing());
    }

    /** The filled form registers the account; login shows its e-mail and the account logs in. */
    @Test
    public void signUpRegistersAnAccountThatCanLogIn() throws Exception {
        AppHost.grantPermissions();
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.btn_sign_up));
        // The sign-up screen is started for a result, so its reply can fill the login's account
        // field later.
        ShadowActivity.IntentForResult started = startedForResult(login);
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, started.intent).setup().get();
        View register = signUp.findViewById(R.id.btn_register);
        // Missing "@" must fail the account check, while every other field is valid.
        type(signUp, R.id.et_account, "ben.example.com");   // the @ forgotten
        type(signUp, R.id.et_password, "secret1");
        type(signUp, R.id.et_confirm_password, "secret1");
        type(signUp, R.id.et_userName, "ben");
        tap(signUp.findViewById(R.id.tb_female));
        // pickHeight turns the cm wheel to 175, and pickBirthday takes the picker's default date.
        pickHeight(signUp, "175");
        pickBirthday(signUp);
        assertEquals("175 " + signUp.getString(R.string.Unit_cm), text(signUp, R.id.tv_height));
        // Every field is filled, yet Register stays disabled until the privacy box is ticked.
        assertFalse(register.isEnabled());
        tap(signUp.findViewById(R.id.cb_agree));
        assertTrue(register.isEnabled());
        tap(register);
        assertEquals(signUp.getString(R.string.SignUp_checkAccount), text(signUp, R.id.tv_account_error));
        // The latest dialog is still the birthday picker, closed by pickBirthday, so the bad
        // account opened neither a loading nor a result dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());   // nothing sent

        type(signUp, R.id.et_account, "ben@example.com");
        tap(register);
        Dialog success = waitForDialog(R.id.tv_first);
        assertEquals(signUp.getString(R.string.SignUp_Success), text(success, R.id.tv_first));
        tap(success.findViewById(R.id.tv_second));
        assertTrue(signUp.isFinishing());
        // Hands the sign-up result intent to the login screen, which copies the new e-mail into
        // its account field.
        shadowOf(login).receiveResult(started.intent, shadowOf(signUp).getResultCode(), shadowOf(signUp).getResultIntent());
        assertEquals("ben@example.com", text(login, R.id.et_account));

        type(login, R.id.et_password, "secret1");
        tap(login.findViewById(R.id.btn_login));
        AppHost.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainPageActivity main = AppHost.follow(login);
        // The profile row is read only after the main page finishes its start-up, since it is
        // expected to be filled by then.
        AppHost.waitFor(() -> (Boolean) AppHost.field(main, "firstCreateFinish"));
        SettingEntity profile = DBManager.getInstance().getSettingEntity();
        // Name, height in cm, sex "F" from the female toggle, and weight unit "M", which the form
        // never changed.
        assertEquals(Arrays.asList("ben", "175", "F", "M"),
                Arrays.asList(profile.getUSR_NAM(), profile.getUSR_HIG(), profile.getUSR_SEX(), profile.getWEI_UNT()));
        // The birthday starts with the picker's default year, this year minus 25.
        assertTrue(profile.getUSR_BIR().startsWith(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 25)));
    }

    /** The link on the sign-up screen opens the privacy policy with its text. */
    @Test
    public void privacyPolicyOpensFromSignUp() throws Exception {
        AppHost.grantPermissions();
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.btn_sign_up));
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class,
                startedForResult(login).intent).setup().get();
        tap(signUp.findViewById(R.id.title_privacyPolicy));
        PrivacyPolicyActivity policy = AppHost.follow(signUp);
        // AppHost.texts gathers the text shown under the decor view, so both the title and the
        // body can be checked.
        List<String> shown = AppHost.texts(policy.getWindow().getDecorView());
        assertTrue(shown.contains(policy.getString(R.string.SignUp_privacyPolicy)));
        assertTrue(shown.contains(policy.getString(R.string.PrivacyPolicy_text)));
        // The toolbar's navigation icon closes the policy screen.
        tap(policy.findViewById(R.id.navigation));
        assertTrue(policy.isFinishing());
    }

    // ------------------------------------------------------------------ rules and error paths

    /** The tutorial left by Skip on a middle page, or by the back key, also ends in login, for good. */
    @Test
    public void tutorialLeftBySkipOrBackAlsoEndsInLogin() throws Exception {
        AppHost.grantPermissions();
        // Runs the same flow twice, leaving by Skip first and by the back key second.
        for (boolean skip : new boolean[]{true, false}) {
            AppInfoEntity appInfo = DBManager.getInstance().getAppInfoEntity();
            // Clears the tutorial flag so the next launch routes to the tutorial again.
            appInfo.setIsTutorial(false);   // a first run again
            DBManager.getInstance().getAppInfoEntityDao().update(appInfo);
            ManagerActivity manager = AppHost.launch(ManagerActivity.class);
            ShadowActivity.IntentForResult started = startedForResult(manager);
            TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, started.intent).setup().get();
            ViewPager pager = tutorial.findViewById(R.id.viewPage);
            frames(pager.getRootView());
            // One swipe lands on the second page, where Skip is shown (first six pages).
            swipeLeft(pager);
            if (skip) {
                tap(currentPage(pager).findViewById(R.id.tv_skip));
            } else {
                tutorial.onBackPressed();
            }
            assertTrue(tutorial.isFinishing());
            shadowOf(manager).receiveResult(started.intent, shadowOf(tutorial).getResultCode(), null);
            assertTrue(AppHost.follow(manager) instanceof LoginActivity);
            // Leaving early also sets the tutorial flag, so it is not shown again.
            assertTrue(DBManager.getInstance().getAppInfoEntity().getIsTutorial());
        }
    }

    /**
     * Login sends nothing with an empty field (error dialog) or without a network (red toast); a
     * wrong password clears the account and password stored before.
     */
    @Test
    public void loginRefusesEmptyFieldsAndNoNetworkAndClearsCredentialsOnWrongPassword() throws Exception {
        AppHost.signUp("eve@example.com", "secret1", "eve");
        AppHost.grantPermissions();
        LoginActivity login = openLogin();
        // Empty account, empty password, and an account of only spaces: each must be refused
        // before any request is sent.
        String[][] fields = {{"", "secret1"}, {"eve@example.com", ""}, {"   ", "secret1"}};
        for (String[] field : fields) {
            type(login, R.id.et_account, field[0]);
            type(login, R.id.et_password, field[1]);
            tap(login.findViewById(R.id.btn_login));
            Dialog error = ShadowDialog.getLatestDialog();
            assertTrue(error.isShowing());
            assertEquals(login.getString(R.string.Login_Fail), text(error, R.id.tv_first));
            tap(error.findViewById(R.id.tv_second));
            // No activity was started, so no login happened.
            assertNull(shadowOf(login).peekNextStartedActivity());
        }

        // Network switched off through AppHost, then restored at the end of this block so the
        // later login can reach the server.
        network(false);
        type(login, R.id.et_account, "eve@example.com");
        type(login, R.id.et_password, "secret1");
        tap(login.findViewById(R.id.btn_login));
        // The refusal appears as a toast with a custom view, read through its texts, not as a
        // dialog.
        assertTrue(AppHost.texts(ShadowToast.getLatestToast().getView()).contains(login.getString(R.string.Login_InternetFail)));
        // The latest dialog is the last dismissed error dialog, so no new dialog opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).peekNextStartedActivity());
        network(true);

        // Stores credentials with a wrong password to check that a failed login removes them.
        AppInfoEntity stored = DBManager.getInstance().getAppInfoEntity();
        stored.setAccount("eve@example.com");
        stored.setPassword("secret0");
        DBManager.getInstance().getAppInfoEntityDao().update(stored);
        type(login, R.id.et_password, "secret0");
        tap(login.findViewById(R.id.btn_login));
        assertEquals(login.getString(R.string.Login_Fail), text(waitForDialog(R.id.tv_first), R.id.tv_first));
        // Clears greenDAO's session cache so the reads below load the stored row and not the
        // object cached earlier in this test.
        DBManager.getInstance().getDaoSession().clear();
        assertEquals("", DBManager.getInstance().getAppInfoEntity().getAccount());
        assertEquals("", DBManager.getInstance().getAppInfoEntity().getPassword());
    }

    /**
     * Register is enabled only with every field filled and the privacy box ticked; on a tap the
     * password needs 6 to 10 characters (longer input is cut) and the confirmation must match;
     * a new password entry clears the confirmation. The birthday lies 10 to 99 years back; the
     * height wheel spans 130 to 220 cm and the unit switch converts the height.
     */
    @Test
    public void signUpFormRules() throws Exception {
        AppHost.grantPermissions();
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.btn_sign_up));
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, startedForResult(login).intent).setup().get();
        View register = signUp.findViewById(R.id.btn_register);
        type(signUp, R.id.et_account, "cy@example.com");
        // Five characters, one below the minimum of six.
        type(signUp, R.id.et_password, "abc12");
        type(signUp, R.id.et_confirm_password, "abc12");
        type(signUp, R.id.et_userName, "cy");
        tap(signUp.findViewById(R.id.cb_agree));
        // Account, password, confirmation, name and the ticked box are not enough; height and
        // birthday are still missing.
        assertFalse(register.isEnabled());   // no height, no birthday
        pickHeight(signUp, "220");
        assertFalse(register.isEnabled());
        tap(signUp.findViewById(R.id.tv_birthDay));   // a birthday 99 to 10 years back, 25 offered
        NumberPicker year = ShadowDialog.getLatestDialog().findViewById(R.id.year);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // The year wheel spans this year minus 99 to this year minus 10 and offers this year minus
        // 25, so the earliest birth year is 89 below the latest.
        assertEquals(Arrays.asList(thisYear - 99, thisYear - 10, thisYear - 25),
                Arrays.asList(year.getMinValue(), year.getMaxValue(), year.getValue()));
        // Accepting the offered date completes the form; Register enables at once.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_toolbar_right));
        assertTrue(register.isEnabled());
        // Unticking the box disables Register again, and re-ticking restores it.
        tap(signUp.findViewById(R.id.cb_agree));
        assertFalse(register.isEnabled());
        tap(signUp.findViewById(R.id.cb_agree));

        // The password check runs only on the tap; too short colours the password error red.
        tap(register);   // five characters
        assertEquals(Color.RED, ((TextView) signUp.findViewById(R.id.tv_password_error)).getCurrentTextColor());

        // Twelve characters typed; the field keeps only the first ten.
        type(signUp, R.id.et_password, "abcdefghijkl");
        assertEquals("abcdefghij", text(signUp, R.id.et_password));
        // type focused the password field before setting it, and that entry emptied the
        // confirmation field.
        assertEquals("", text(signUp, R.id.et_confirm_password));   // cleared when the password field was entered
        // Ten characters that differ from the password only in the last one.
        type(signUp, R.id.et_confirm_password, "abcdefghik");
        tap(register);
        assertEquals(signUp.getString(R.string.SignUp_checkConfirmPassword), text(signUp, R.id.tv_confirm_password_error));
        // No dialog of any kind is showing, so the mismatched form was not sent.
        assertEquals(0, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());

        // the height wheel offers 130 to 220 cm; English units show the height in feet and inches
        tap(signUp.findViewById(R.id.tv_height));
        PopupWindow popup = popup();
        List<String> heights = AppHost.find(popup.getContentView(), WheelViewUtils.class).get(0).getItems();
        // The real values sit at index 1 and at the last-but-one index, with a filler row at each
        // end, so the first and last heights can reach the middle row.
        assertEquals(Arrays.asList("130", "220"), Arrays.asList(heights.get(1), heights.get(heights.size() - 2)));
        // The left toolbar button closes the wheel without changing the height, which stays 220
        // cm.
        tap(popup.getContentView().findViewById(R.id.tv_toolbar_left));
        tap(signUp.findViewById(R.id.tb_english));
        String ft = signUp.getString(R.string.Unit_ft);
        String in = signUp.getString(R.string.Unit_inch);
        // 220 cm is 86.6 inches, that is 7 ft and 2.6 in, and it shows as 7 ft 3 in.
        assertEquals("7 " + ft + " 3 " + in, text(signUp, R.id.tv_height));
        tap(signUp.findViewById(R.id.tv_height));
        popup = popup();
        // In English units the popup has two wheels: wheelView2 is turned to 6 feet and wheelView1
        // to 2 inches.
        turn(popup.getContentView().findViewById(R.id.wheelView2), "6");
        turn(popup.getContentView().findViewById(R.id.wheelView1), "2");
        tap(popup.getContentView().findViewById(R.id.tv_toolbar_right));
        assertEquals("6 " + ft + " 2 " + in, text(signUp, R.id.tv_height));
        tap(signUp.findViewById(R.id.tb_metric));
        // Switching back converts 6 ft 2 in, that is 74 in × 2.54 = 187.96 cm, shown as 188 cm.
        assertEquals("188 " + signUp.getString(R.string.Unit_cm), text(signUp, R.id.tv_height));
    }

    /**
     * An e-mail already registered shows the sign-up-failed dialog; OK marks the e-mail field, and
     * another e-mail then registers.
     */
    @Test
    public void signUpWithATakenEmailFails() throws Exception {
        // The address is registered first, so the second sign-up with it must fail.
        AppHost.signUp("dan@example.com", "secret1", "dan");
        AppHost.grantPermissions();
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.btn_sign_up));
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, startedForResult(login).intent).setup().get();
        type(signUp, R.id.et_account, "dan@example.com");
        type(signUp, R.id.et_password, "secret2");
        type(signUp, R.id.et_confirm_password, "secret2");
        type(signUp, R.id.et_userName, "dan2");
        pickHeight(signUp, "180");
        pickBirthday(signUp);
        tap(signUp.findViewById(R.id.cb_agree));
        tap(signUp.findViewById(R.id.btn_register));
        Dialog failed = waitForDialog(R.id.tv_first);
        assertEquals(signUp.getString(R.string.SignUp_Fail), text(failed, R.id.tv_first));
        tap(failed.findViewById(R.id.tv_second));
        assertFalse(failed.isShowing());
        // The failure keeps the sign-up screen open so the user can correct the e-mail.
        assertFalse(signUp.isFinishing());
        assertEquals(Color.RED, ((TextView) signUp.findViewById(R.id.tv_account_error)).getCurrentTextColor());

        type(signUp, R.id.et_account, "dan2@example.com");   // another try binds the service again
        tap(signUp.findViewById(R.id.btn_register));
        assertEquals(signUp.getString(R.string.SignUp_Success), text(waitForDialog(R.id.tv_first), R.id.tv_first));
    }

    // ------------------------------------------------------------------ helpers

    /** Taps into the field and types text over what it holds. */
    private static void type(Activity activity, int id, String text) {
        // Both type overloads focus the field before setting text, which matters where focus
        // itself changes other fields.
        type(activity.findViewById(id), text);
    }

    private static void type(View field, String text) {
        // Focus first, as a real tap would, so focus listeners such as the one clearing the
        // confirmation run before the new text arrives.
        field.requestFocus();
        ((EditText) field).setText(text);
        // Runs work posted by text watchers and focus listeners before the caller checks the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on a shown view, which an enabled view answers. */
    private static void tap(View view) {
        // Fails on a hidden view instead of sending a tap the user could not make.
        assertTrue(view.isShown());
        AppHost.tap(view);
    }

    private static String text(Activity activity, int id) {
        // The three text overloads read a TextView from an activity, a dialog or a view tree
        // alike; a missing id or a view of another type fails the cast.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String tip(int id) {
        // Reads a string resource from the application, so tips can be compared without an
        // activity.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Runs the looper until a dialog holding the view id shows (the loading dialog holds none). */
    private static Dialog waitForDialog(int id) {
        // Checks isShowing and the view id together, because a previous or a loading dialog may be
        // the latest one while the expected dialog is still pending.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The activity that activity started for a result, taken off the list of started activities. */
    private static ShadowActivity.IntentForResult startedForResult(Activity activity) {
        // A start for a result is recorded both in the for-result list and in the plain started
        // list; both are popped so later peekNextStartedActivity checks see only new starts.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        return started;
    }

    /**
     * The user answers the system's permission request that activity started last (it must have
     * started nothing else): allows or denies all it asks for. Returns the permissions asked for.
     */
    private static String[] answerPermissions(Activity activity, boolean allow) {
        // The request must be the next plain start; any other activity started first fails the
        // action check.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        // Drops the same request from the for-result list, as startedForResult does.
        shadowOf(activity).getNextStartedActivityForResult();
        String[] asked = request.getStringArrayExtra(EXTRA_PERMISSION_NAMES);
        int[] results = new int[asked.length];
        // One grant code per asked permission, all alike, matching the names array position by
        // position.
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            // Grants at the application level too, so later permission checks by the activity
            // return granted.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        }
        // The result intent carries the names and codes under the system's keys, so the activity
        // handles it as a permission reply.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(EXTRA_PERMISSION_NAMES, asked).putExtra(EXTRA_PERMISSION_RESULTS, results));
        // The reply must not set off another start, such as a second request.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        return asked;
    }

    /** The page the pager shows. */
    private static View currentPage(ViewPager pager) {
        // A settled pager has scrolled exactly to its current page's left edge; mid-scroll no page
        // matches and the AssertionError below fires.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return page;
            }
        }
        throw new AssertionError("no page in view");
    }

    /** A finger drawn from right to left across the view, then the frames drawn until it settles. */
    private static void swipeLeft(View view) {
        // Ten moves of 20 px every 10 ms carry the finger 200 px left from 80 % of the width, then
        // it lifts at 110 ms, fast enough for the pager to turn a page.
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() * 0.8f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x - step * 20, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x - 200, y, 0));
        // Lets the pager's settle animation finish before the caller reads the page.
        frames(view.getRootView());
    }

    /** A drag by (dx, dy) from (x, y), held still before lifting, then the frames drawn until it settles. */
    private static void drag(View view, float x, float y, float dx, float dy) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves of dx/20 and dy/20 every 10 ms reach the end point at 200 ms.
        int steps = 20;
        for (int step = 1; step <= steps; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE,
                    x + dx * step / steps, y + dy * step / steps, 0));
        }
        // A last move at the same spot 300 ms later makes the finger appear at rest, so the lift
        // adds no fling and the wheel stops where it was dragged.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + steps * 10 + 300, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + steps * 10 + 310, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        frames(view.getRootView());
    }

    /** Draws the window's frames for a second, as the system does, so scrolls and flings run on. */
    private static void frames(View root) {
        // Math.max guards against a view not yet laid out, since a bitmap needs at least one pixel
        // each way.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888));
        // Forty frames of 16 ms cover 640 ms; each draw calls computeScroll, which moves
        // scroller-driven views such as the pager and wheel onward.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
        // Runs anything the last frame posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the height field and turns the cm wheel to value, then taps Done. */
    private static void pickHeight(SignUpActivity signUp, String value) {
        tap(signUp.findViewById(R.id.tv_height));
        PopupWindow popup = popup();
        // The first WheelViewUtils in the popup is the cm wheel, the only one in metric units.
        turn(AppHost.find(popup.getContentView(), WheelViewUtils.class).get(0), value);
        tap(popup.getContentView().findViewById(R.id.tv_toolbar_right));
    }

    /** Drags the wheel until value stands in its middle row. */
    private static void turn(WheelViewUtils wheel, String value) {
        // The wheel shows three rows, so the row height is a third of its height, and the middle
        // row holds item i when the scroll is (i - 1) rows.
        int rowHeight = wheel.getHeight() / 3;
        // With 50 px rows and "175" at index 46 (130 at index 1), the target is 45 × 50 = 2250 px;
        // a value not in the list gives index -1 and a target of -2 rows.
        int target = (wheel.getItems().indexOf(value) - 1) * rowHeight;
        // Starts near the edge the finger moves away from, the bottom to scroll down and the top
        // to scroll up, so the whole drag stays inside the wheel.
        float from = target > wheel.getScrollY() ? wheel.getHeight() - 5 : 5;
        // Moving the finger by scrollY - target moves the content by that much the other way,
        // ending at the target scroll.
        drag(wheel, wheel.getWidth() / 2f, from, 0, wheel.getScrollY() - target);
    }

    /** Taps the birthday field and takes the date the picker offers. */
    private static void pickBirthday(SignUpActivity signUp) {
        // The picker opens on this year minus 25, and the right toolbar button accepts that date
        // unchanged.
        tap(signUp.findViewById(R.id.tv_birthDay));
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(picker.findViewById(R.id.tv_toolbar_right));
    }
}
