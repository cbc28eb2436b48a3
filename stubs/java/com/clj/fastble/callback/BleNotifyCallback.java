/*
 * Stand-in for FastBle 2.3.x (com.clj.fastble), which no registry serves: what a notify subscription
 * reports, on the main thread.
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    /**
     * One notification, as the device sent it.
     */
    public abstract void onCharacteristicChanged(byte[] data);
}
