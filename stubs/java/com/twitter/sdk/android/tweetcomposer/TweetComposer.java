/*
 * Stand-in for Twitter Kit's tweet composer (com.twitter.sdk.android.tweetcomposer), which no registry
 * serves. Builder.show() offers the text and image to the apps that take Intent.ACTION_SEND, through
 * the system chooser.
 */
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class TweetComposer {

    private TweetComposer() {
    }

    public static class Builder {

        private final Context context;
        private String text;
        private Uri imageUri;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /** A content URI the receiving app is allowed to read. */
        public Builder image(Uri imageUri) {
            this.imageUri = imageUri;
            return this;
        }

        public void show() {
            Intent intent = new Intent(Intent.ACTION_SEND);
            if (text != null) {
                intent.putExtra(Intent.EXTRA_TEXT, text);
            }
            if (imageUri != null) {
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent.setType("text/plain");
            }
            context.startActivity(Intent.createChooser(intent, null));
        }
    }
}
