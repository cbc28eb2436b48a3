package com.lornetra.circlefit.Utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered by BaseApplication: writes each activity's lifecycle steps to the diagnostic log
 * (SaveLog), so a crash trace in log/crash.log can be read against the screens that led to it.
 */
public class AppLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    private final SaveLog saveLog = new SaveLog(AppLifecycleCallback.class);

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        saveLog.i("[onCreated][" + activity.getClass().getSimpleName() + "]");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        saveLog.i("[onStarted][" + activity.getClass().getSimpleName() + "]");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        saveLog.i("[onResumed][" + activity.getClass().getSimpleName() + "]");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        saveLog.i("[onPaused][" + activity.getClass().getSimpleName() + "]");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        saveLog.i("[onStopped][" + activity.getClass().getSimpleName() + "]");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        saveLog.i("[onDestroyed][" + activity.getClass().getSimpleName() + "]");
    }
}
