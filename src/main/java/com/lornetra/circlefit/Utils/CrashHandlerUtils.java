package com.lornetra.circlefit.Utils;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Default handler for uncaught exceptions: appends the time, the thread and the stack trace to
 * log/crash.log in the app's internal files directory (Context.getFilesDir()), then hands the
 * exception on to the handler that was installed before, which ends the process as usual.
 */
public final class CrashHandlerUtils implements Thread.UncaughtExceptionHandler {

    public static final String FILE_NAME = "crash.log";

    private static final CrashHandlerUtils instance = new CrashHandlerUtils();
    private Context context;
    private Thread.UncaughtExceptionHandler previousHandler;

    private CrashHandlerUtils() {
    }

    public static CrashHandlerUtils getInstance() {
        return instance;
    }

    /**
     * Installs this handler. Calling it again keeps the first previous handler, so the chain
     * never points back at this one.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            previousHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        SaveLog.append(context, FILE_NAME, time + " crash in thread " + thread.getName() + "\n" + trace + "\n");
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
