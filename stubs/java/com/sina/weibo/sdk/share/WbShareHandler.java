/*
 * Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk), which no registry serves.
 * There is no Weibo app: shareMessage offers the text to the apps that take Intent.ACTION_SEND,
 * through the system chooser, with the image's Bitmap itself as the extra EXTRA_IMAGE (image data, as
 * the SDK hands it on). doResultIntent then reports success if a share was started since the last
 * report, else a cancel.
 */
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {

    /** Parcelable extra of the share intent: the message's image (a Bitmap), when it held one. */
    public static final String EXTRA_IMAGE = "com.sina.weibo.sdk.share.IMAGE";

    private final Activity activity;
    private int progressColor;
    private boolean shareStarted;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public void registerApp() {
    }

    /** Kept; there is no progress view to colour. */
    public void setProgressColor(int color) {
        progressColor = color;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (message.textObject != null && message.textObject.text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, message.textObject.text);
        }
        if (message.imageObject != null && message.imageObject.getImageObject() != null) {
            intent.putExtra(EXTRA_IMAGE, message.imageObject.getImageObject());
        }
        activity.startActivity(Intent.createChooser(intent, null));
        shareStarted = true;
    }

    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (shareStarted) {
            shareStarted = false;
            callback.onWbShareSuccess();
        } else {
            callback.onWbShareCancel();
        }
    }
}
