package com.lornetra.circlefit;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornetra.circlefit.db.DBManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cloudstub.CloudServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part for the app under Robolectric: the cloud stand-in on a free local port with the
 * setting pointed at it, starting activities as Android would and following the ones they start,
 * running the main looper while background work ends, and reading what a screen shows.
 */
public final class AppHost {
    public static final String CLOUD_URL = "circlefit.cloud.url";
    private static CloudServer cloud;

    private AppHost() {
    }

    /** Starts the cloud stand-in once per test run, unless the setting already points elsewhere. */
    public static synchronized void cloud() throws Exception {
        if (cloud == null && System.getProperty(CLOUD_URL) == null) {
            cloud = CloudServer.start(0, new File("stubs/cloud/gym-data.json"));
            System.setProperty(CLOUD_URL, cloud.baseUrl());
        }
    }

    /** The app's database is a process-wide singleton: each test gets the new application's own. */
    public static void freshDatabase() throws Exception {
        Field instance = DBManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    public static <T extends Activity> T launch(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    /** Starts the activity that `from` started last, as Android would; null when it started none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        ShadowActivity shadow = shadowOf(from);
        Intent intent = shadow.peekNextStartedActivity();
        if (intent == null) {
            return null;
        }
        shadow.getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (background work posts its results there). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
