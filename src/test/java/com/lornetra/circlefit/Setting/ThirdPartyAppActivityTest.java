/*
 * Tests the screen that shows a partner portal in a WebView. The tests check which committed pages
 * close it with a successful result, that links and redirects load inside the same WebView, and
 * that the back icon closes it with a cancelled result. Each test starts the screen through its
 * own newInstance, from a plain activity, and drives the WebViewClient that the screen installs
 * directly.
 */
package com.lornetra.circlefit.Setting;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lornetra.circlefit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The portal screen: which pages count as a link made, links kept inside, and closing without one. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyAppActivityTest {

    @Test
    public void onlyTheServiceHostOrItsSubdomainsFinishWithSuccess() {
        // None of these pages may close the screen: the login page itself, a host that only ends
        // in the service name without a dot before it, a host that starts with the service host
        // but ends elsewhere, and about:blank.
        String[] stay = {"http://sync.fitportal.example/fitbit/login.php", "https://evilws.fitness-portal.example/",
                "https://ws.fitness-portal.example.attacker.example/", "about:blank"};
        for (String url : stay) {
            ThirdPartyAppActivity portal = open();
            // onPageCommitVisible is called by hand with each URL, so the screen's check runs
            // without any real page being loaded.
            client(portal).onPageCommitVisible(web(portal), url);
            assertFalse(url, portal.isFinishing());
        }
        // A host matching the service host in any letter case, or a subdomain of it with any path
        // or query, ends the screen with RESULT_OK.
        for (String url : new String[]{"https://WS.Fitness-Portal.example/done", "http://eu.ws.fitness-portal.example/ok?x=1"}) {
            ThirdPartyAppActivity portal = open();
            client(portal).onPageCommitVisible(web(portal), url);
            assertTrue(url, portal.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(portal).getResultCode());
        }
    }

    @Test
    public void portalLinksAndRedirectsStayInTheWebView() {
        ThirdPartyAppActivity portal = open();
        assertEquals("Fitbit", ((TextView) portal.findViewById(R.id.title_toolbar)).getText().toString());
        // The start URL passed to newInstance is loaded exactly as given, with its query left
        // untouched.
        assertEquals("http://sync.fitportal.example/fitbit/login.php?USR_SEQ=:7", shadowOf(web(portal)).getLastLoadedUrl());
        // Returning true means the client handles the URL itself, by loading it into the same
        // WebView as the next check shows.
        assertTrue(client(portal).shouldOverrideUrlLoading(web(portal), "https://accounts.fitbit.example/authorize"));
        assertEquals("https://accounts.fitbit.example/authorize", shadowOf(web(portal)).getLastLoadedUrl());
        assertTrue(web(portal).getSettings().getJavaScriptEnabled());
    }

    @Test
    public void backIconClosesWithoutALink() {
        ThirdPartyAppActivity portal = open();
        portal.findViewById(R.id.navigation).performClick();
        assertTrue(portal.isFinishing());
        // Closing through the back icon gives RESULT_CANCELED, unlike a successful page that gives
        // RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(portal).getResultCode());
    }

    private static ThirdPartyAppActivity open() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        // newInstance only starts the screen from the given activity, so the started intent is
        // taken from that activity's shadow and used to build the portal.
        ThirdPartyAppActivity.newInstance(settings, 3, "http://sync.fitportal.example/fitbit/login.php?USR_SEQ=:7", "Fitbit");
        Intent intent = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(ThirdPartyAppActivity.class, intent).setup().get();
    }

    private static WebView web(ThirdPartyAppActivity portal) {
        return portal.findViewById(R.id.web_view);
    }

    private static WebViewClient client(ThirdPartyAppActivity portal) {
        // The client is read from Robolectric's shadow of the WebView, because the tests call its
        // callbacks directly.
        return shadowOf(web(portal)).getWebViewClient();
    }
}
