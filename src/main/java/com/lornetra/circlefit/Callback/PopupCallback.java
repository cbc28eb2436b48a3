/*
 * Single-method listener that returns a chosen unit string from a popup.
 */
package com.lornetra.circlefit.Callback;

public interface PopupCallback {
    void onResult(String unit);
}
