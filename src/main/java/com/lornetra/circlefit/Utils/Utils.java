package com.lornetra.circlefit.Utils;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own. BaseApplication calls
 * init in onCreate; getContext returns null before that.
 */
public final class Utils {

    private static Context context;

    private Utils() {
    }

    /**
     * Keeps the application context of the given context, so an activity is never held.
     */
    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
