/*
 * A lazily created singleton that captures the current screen and saves it as a JPEG through
 * SaveImageTask. It offers a saved file to other apps through the system chooser. It also provides
 * the folder and file names that SaveImageTask uses.
 */
package com.lornetra.circlefit.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public final class ShareHelper {
    /**
     * 要获取截图的Activity
     */
    private Activity activity;
    private File shareFile;

    private SaveImageTask saveImageTask;

    private static ShareHelper mInstance;

    public static ShareHelper getInstance() {
        if (null == mInstance) {
            mInstance = new ShareHelper();
        }
        return mInstance;
    }

    public String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A labelRes of zero means the label is a plain string held in nonLocalizedLabel rather
        // than a resource, so it is read directly.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    public void createInstagramIntent(Activity activity, String path) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        Uri uri;
        final File mediaFile = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String providerString = activity.getPackageName() + ".file_provider";
            uri = FileProvider.getUriForFile(activity, providerString, mediaFile);
        } else {
            uri = Uri.fromFile(mediaFile);
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(shareIntent, "Share to"));
    }

    public String getTimeName() {
        // Locale.US keeps the digits ASCII whatever the device locale.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US);
        final Date date = new Date(System.currentTimeMillis());
        Random rd = new Random();
        // The suffix runs from 0 to 998 without padding, so names vary in length.
        return sdf.format(date) + rd.nextInt(999);
    }

    public void setSaveImageTask(Activity activity, Bitmap bitmap, SaveImageTask.Callback callback) {
        // Only one save is kept running; a pending one is cancelled before the new one starts.
        if (saveImageTask != null) {
            saveImageTask.cancel(true);
        }

        saveImageTask = new SaveImageTask(activity, file -> {
            // No image was written, so there is nothing to share.
            if (file != null) {
                callback.onSaveComplete(file);
            }
        });
        saveImageTask.execute(bitmap);
    }

    /**
     * The drawing cache is copied to RGB_565, which drops alpha and uses half the memory of
     * ARGB_8888. The copy is made before destroyDrawingCache releases the cache, so the returned
     * bitmap outlives it.
     */
    public Bitmap takeScreenshot(Activity activity) {
        // 找到当前页面的根布局
        View view = activity
                .findViewById(android.R.id.content).getRootView();
        // 设置缓存
        view.setDrawingCacheEnabled(true);
        // 从缓存中获取当前屏幕的图片
        Bitmap bitmap = view.getDrawingCache(true).copy(Bitmap.Config.RGB_565,
                false);
        // 释放DrawingCache
        view.destroyDrawingCache();

        return bitmap;
    }
}
