/*
 * Stand-in for FastBle 2.3.x (com.clj.fastble), which no registry serves: what a scan reports, on the main
 * thread.
 */
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    /**
     * success is false when a scan was already running; then no other report follows.
     */
    public abstract void onScanStarted(boolean success);

    /**
     * Once for each device that passes the scan rule.
     */
    public abstract void onScanning(BleDevice bleDevice);

    /**
     * At the scan rule's timeout or on cancelScan, with every device reported by onScanning.
     */
    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
