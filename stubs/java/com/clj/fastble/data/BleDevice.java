/*
 * Stand-in for FastBle 2.3.x (com.clj.fastble), which no registry serves: a device that a scan found.
 */
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice {

    private final String name;
    private final String mac;
    private final int rssi;

    public BleDevice(String name, String mac, int rssi) {
        this.name = name;
        this.mac = mac;
        this.rssi = rssi;
    }

    /**
     * Always null: a simulated device has no platform BluetoothDevice behind it.
     */
    public BluetoothDevice getDevice() {
        return null;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public int getRssi() {
        return rssi;
    }
}
