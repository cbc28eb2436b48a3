package com.lornetra.circlefit.jobs;

import com.lornetra.circlefit.AppHost;
import com.lornetra.circlefit.MainPageActivity;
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
        MainPageActivity main = AppHost.startLoggedIn("ann@example.com", "secret1");
        assertNotNull(main);
        AppInfoEntity stored = DBManager.getInstance().getAppInfoEntity();
        assertEquals("ann@example.com", stored.getAccount());
        assertEquals("secret1", stored.getPassword());
        assertTrue(stored.getUsrSEQ().length() > 0);
    }
}
