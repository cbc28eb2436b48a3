/*
 * Writes a bitmap as a JPEG file into a folder named after the app on external storage, away from
 * the main thread. doInBackground saves the first bitmap given to execute through
 * saveBitmapToFile, which asks getOutputMediaFile for a target path. onPostExecute then hands the
 * file to the Callback on the main thread, or null if the save failed.
 */
package com.lornetra.circlefit.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveImageTask extends AsyncTask<Bitmap, Void, File> {

    private static final String TAG = "SaveImageTask";

    private final Context mContext;
    private final Callback mCallback;

    public SaveImageTask(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    /**
     * Null when no target path can be made. If writing throws, the error is logged and null is
     * returned.
     */
    public static File saveBitmapToFile(Context context, Bitmap bitmap) {
        File file = getOutputMediaFile(context);
        if (file == null) {
            Log.d(TAG, "Error creating media file, checkEmptyOrPause storage permissions: ");
            return null;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting, so file size is traded for fidelity.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d(TAG, "File not found: " + e.getMessage());
            return null;
        } catch (IOException e) {
            Log.d(TAG, "Error accessing file: " + e.getMessage());
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        return file;
    }

    public static File getOutputMediaFile(Context context) {

        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Log.w(TAG, "getOutputMediaFile: Environment storage not writable");
            return null;
        }

        // The folder is the external storage root joined with the app label from ShareHelper, so
        // every saved image lands in one directory.
        File mediaStorageDir = new File(Environment
                .getExternalStorageDirectory().getPath(), ShareHelper.getInstance().getApplicationName(context));

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // A failed mkdirs yields null, which saveBitmapToFile treats as having no target path.
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String name = ShareHelper.getInstance().getTimeName() + ".jpg";
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + name);
        return mediaFile;
    }

    @Override
    protected File doInBackground(Bitmap... params) {
        // Only the first bitmap given to execute is saved; calling execute with no bitmap throws
        // ArrayIndexOutOfBoundsException.
        Bitmap bitmap = params[0];
        return saveBitmapToFile(mContext, bitmap);
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);

        // The file may be null, so the callback must handle that case.
        mCallback.onSaveComplete(file);
    }

    public interface Callback {
        void onSaveComplete(File file);
    }
}
