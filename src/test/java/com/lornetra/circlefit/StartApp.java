package com.lornetra.circlefit;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start on this machine (README): launches ManagerActivity under Robolectric as Android would,
 * follows the screens it routes to and prints the screen that shows, with its texts.
 * Run alone with: mvn -q test -Dtest=StartApp   (the cloud stand-in starts in-process unless
 * -Dcirclefit.cloud.url points at one; see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost.cloud();
        Activity screen = AppHost.launch(ManagerActivity.class);
        for (Activity next = AppHost.follow(screen); next != null; next = AppHost.follow(screen)) {
            screen = next;
        }
        AppHost.waitFor(() -> true);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppHost.texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
