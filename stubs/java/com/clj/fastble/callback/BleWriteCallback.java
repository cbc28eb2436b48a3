/*
 * Stand-in for FastBle 2.3.x (com.clj.fastble), which no registry serves: what a write reports, on the main
 * thread.
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {

    /**
     * Once for each packet of at most 20 bytes: current counts from 1 to total, justWrite is the packet.
     */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
