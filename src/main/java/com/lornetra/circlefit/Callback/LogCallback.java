/*
 * Interface of four single-letter methods, each taking one String named TAG.
 */
package com.lornetra.circlefit.Callback;

public interface LogCallback {
    void d(String TAG);

    void i(String TAG);

    void w(String TAG);

    void e(String TAG);

}
