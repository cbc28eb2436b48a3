/*
 * Listener for a download: int progress, failure and informational messages, cancellation, packet
 * exceptions, and success delivering an AllDBManager.
 */
package com.lornetra.circlefit.Callback;

import com.lornetra.circlefit.AllDBManager;

public interface DownloadCallback {
    void onProgress(int progress);
    void onFailed(String message);
    void onSuccess(AllDBManager file);
    void onCancel();
    void onPacketException();
    void onErrorAndInformation(String message);
}
