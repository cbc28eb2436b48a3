package com.lornetra.circlefit.Utils;

import android.content.Context;
import android.util.Log;

import com.lornetra.circlefit.Callback.LogCallback;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Diagnostic log under one tag. Each line goes to logcat and is appended to the file
 * log/app.log in the app's internal files directory (Context.getFilesDir()), as
 * "yyyy-MM-dd HH:mm:ss.SSS D/Tag: message". Writing needs Utils.init to have run.
 */
public class SaveLog implements LogCallback {

    public static final String DIR_NAME = "log";
    public static final String FILE_NAME = "app.log";

    private final String tag;

    public SaveLog(String tag) {
        this.tag = tag;
    }

    public SaveLog(Class<?> cls) {
        this(cls.getSimpleName());
    }

    @Override
    public void d(String msg) {
        Log.d(tag, msg);
        write("D", tag, msg);
    }

    @Override
    public void i(String msg) {
        Log.i(tag, msg);
        write("I", tag, msg);
    }

    @Override
    public void w(String msg) {
        Log.w(tag, msg);
        write("W", tag, msg);
    }

    @Override
    public void e(String msg) {
        Log.e(tag, msg);
        write("E", tag, msg);
    }

    /**
     * Appends text to the named file of the log directory under context's files directory,
     * creating both when missing. Writers from all threads take turns.
     */
    static synchronized void append(Context context, String fileName, String text) {
        File dir = new File(context.getFilesDir(), DIR_NAME);
        dir.mkdirs();
        try (FileWriter writer = new FileWriter(new File(dir, fileName), true)) {
            writer.write(text);
        } catch (IOException e) {
            Log.e("SaveLog", "cannot write " + fileName, e);
        }
    }

    private static void write(String level, String tag, String msg) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        append(Utils.getContext(), FILE_NAME, time + " " + level + "/" + tag + ": " + msg + "\n");
    }
}
