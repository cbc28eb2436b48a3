/*
 * Single-method listener invoked when the Facebook share option is clicked.
 */
package com.lornetra.circlefit.Callback;

public interface ShareFacebookCallback {
    void onFBClick();
}
