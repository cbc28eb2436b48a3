package com.telralor.h_ble.callback;

import android.bluetooth.BluetoothDevice;

/**
 * 扫描接口.
 */
public interface ScanCallback {
    /**
     * 搜索设备回调.
     * @param device 蓝牙设备.
     * @param rssi rssi.
     * @param scanRecord scanRecord.
     */
    void onScanning(BluetoothDevice device, int rssi, byte[] scanRecord);

    /**
     * 超时回调.
     * @param device 蓝牙设备.
     */
    void onSuccess(BluetoothDevice device);
}
