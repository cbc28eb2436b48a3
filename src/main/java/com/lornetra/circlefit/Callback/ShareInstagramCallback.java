/*
 * Single-method listener invoked when the Instagram share option is clicked.
 */
package com.lornetra.circlefit.Callback;

public interface ShareInstagramCallback {
    void onInstagramClick();
}
