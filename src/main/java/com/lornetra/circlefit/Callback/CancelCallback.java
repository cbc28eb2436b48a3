/*
 * Single-method listener through which a cancel click is reported to its implementer.
 */
package com.lornetra.circlefit.Callback;

public interface CancelCallback {
    void onCancelClick();
}
