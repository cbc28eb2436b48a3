/*
 * Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk), which no registry serves.
 * There is no Weibo app: shareMessage offers the text to the apps that take Intent.ACTION_SEND,
 * through the system chooser. The image is not written anywhere; the intent only says that one was
 * given (EXTRA_IMAGE_GIVEN). doResultIntent then reports success if a share was started since the
 * last report, else a cancel.
 */
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {

    /** Boolean extra of the share intent: true when the message held an image. */
    public static final String EXTRA_IMAGE_GIVEN = "com.sina.weibo.sdk.share.IMAGE_GIVEN";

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
        intent.putExtra(EXTRA_IMAGE_GIVEN,
                message.imageObject != null && message.imageObject.getImageObject() != null);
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
