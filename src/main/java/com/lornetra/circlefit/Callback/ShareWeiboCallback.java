/*
 * Single-method listener invoked when the Weibo share option is clicked.
 */
package com.lornetra.circlefit.Callback;

public interface ShareWeiboCallback {
    void onWeiboClick();
}
