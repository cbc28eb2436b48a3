/*
 * Single-method listener invoked when the Twitter share option is clicked.
 */
package com.lornetra.circlefit.Callback;

public interface ShareTwitterCallback {
    void onTwitterClick();
}
