/*
 * Listener with separate hooks for the yes and the no choice of a dialog.
 */
package com.lornetra.circlefit.Callback;

public interface DialogCallback {
    void onYesOnclickListener();
    void onNoOnclickListener();
}
