package com.lornetra.circlefit.jobs;

import android.widget.EditText;

import com.lornetra.circlefit.AppHost;
import com.lornetra.circlefit.LoginActivity;
import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.ManagerActivity;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 1-7: launch routing, tutorial, permissions, login, forgotten password, sign-up, privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {
    @Before
    public void setUp() throws Exception {
        AppHost.freshDatabase();
        AppHost.cloud();
    }

    @Test
    public void logInOpensTheMainPageAndStoresTheCredentials() throws Exception {
        AppHost.signUp("ann@example.com", "secret1", "Ann");
        AppHost.grantPermissions();
        AppInfoEntity appInfo = DBManager.getInstance().getAppInfoEntity();
        appInfo.setIsTutorial(true);
        DBManager.getInstance().getAppInfoEntityDao().update(appInfo);

        LoginActivity login = AppHost.follow(AppHost.launch(ManagerActivity.class));
        ((EditText) login.findViewById(R.id.et_account)).setText("ann@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();

        AppHost.waitFor(() -> org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() != null);
        MainPageActivity main = AppHost.follow(login);
        assertNotNull(main);
        AppInfoEntity stored = DBManager.getInstance().getAppInfoEntity();
        assertEquals("ann@example.com", stored.getAccount());
        assertEquals("secret1", stored.getPassword());
        assertTrue(stored.getUsrSEQ().length() > 0);
    }
}
