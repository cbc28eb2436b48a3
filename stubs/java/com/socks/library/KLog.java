/*
 * Stand-in for KLog (com.github.zhaokaiqiang.klog, com.socks.library.KLog), which no registry serves.
 * Only the calls the app makes; each one is handed on to android.util.Log while logging is on.
 */
package com.socks.library;

import android.util.Log;

public final class KLog {

    private static final String DEFAULT_TAG = "KLog";

    private static boolean enabled = true;

    private KLog() {
    }

    /** Switches all logging on or off. */
    public static void init(boolean isShowLog) {
        enabled = isShowLog;
    }

    public static void i(Object msg) {
        if (enabled) Log.i(DEFAULT_TAG, text(msg));
    }

    public static void w(Object msg) {
        if (enabled) Log.w(DEFAULT_TAG, text(msg));
    }

    public static void e(Object msg) {
        if (enabled) Log.e(DEFAULT_TAG, text(msg));
    }

    public static void e(String tag, Object msg) {
        if (enabled) Log.e(tag, text(msg));
    }

    /** Logs a JSON string at debug level under the given tag. */
    public static void json(String tag, String json) {
        if (enabled) Log.d(tag, String.valueOf(json));
    }

    private static String text(Object msg) {
        if (msg instanceof Throwable) {
            return Log.getStackTraceString((Throwable) msg);
        }
        return String.valueOf(msg);
    }
}
