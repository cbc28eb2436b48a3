/*
 * Stand-in for FastBle 2.3.x (com.clj.fastble), which no registry serves: its BleManager, with no Bluetooth
 * stack behind it. The air holds at most one device, the SimulatedDevice described by the file that the
 * Java system property circlefit.ble.device names; without the property the adapter reads as off.
 * Writes go to the device in packets of 20 bytes and its answers come back as notifications. Every
 * callback is delivered on the main thread through a Handler after a short delay, so under Robolectric's
 * paused looper they arrive as a test advances the clock.
 */
package com.clj.fastble;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BleManager {

    private static final long ADVERTISE_MS = 300;
    private static final long CONNECT_MS = 200;
    private static final long NOTIFY_MS = 50;
    private static final long PACKET_MS = 20;
    private static final long REPLY_MS = 100;
    private static final int PACKET_SIZE = 20;

    private static final BleManager instance = new BleManager();

    private Handler handler;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private long connectOverTime = 10000;
    private BleScanCallback scanCallback;
    private List<BleDevice> scanResults;
    private SimulatedDevice inRange;
    private final Map<String, Link> links = new HashMap<>();

    /**
     * One connection, by the device's MAC. A dropped link is closed, and reports still pending for it
     * are discarded.
     */
    private static class Link {
        final BleDevice device;
        BleGattCallback gattCallback;
        BleNotifyCallback notifyCallback;
        BleWriteCallback writeCallback;
        SimulatedDevice peer;
        boolean closed;

        Link(BleDevice device, BleGattCallback gattCallback) {
            this.device = device;
            this.gattCallback = gattCallback;
        }
    }

    public static BleManager getInstance() {
        return instance;
    }

    /**
     * Starts the stack afresh: no scan, no device in range, no connection. (Under Robolectric each test
     * creates the Application again, so no test meets the scan or connections of the one before.)
     */
    public void init(Application application) {
        scanCallback = null;
        scanResults = null;
        inRange = null;
        destroy();
    }

    /**
     * No effect: the stand-in logs nothing.
     */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    /**
     * How long a connection to a device out of range is tried before it fails. The device in range
     * always connects, in 200 ms (the app sets 1 ms in its Application and 10 s before it connects).
     */
    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    /**
     * No effect: the simulated device completes every write and subscription within 100 ms.
     */
    public BleManager setOperateTimeout(int timeout) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public boolean isSupportBle() {
        return true;
    }

    /**
     * On exactly while the system property names a device file.
     */
    public boolean isBlueEnable() {
        return System.getProperty(SimulatedDevice.PROPERTY) != null;
    }

    public BleScanState getScanSate() {
        return scanCallback != null ? BleScanState.STATE_SCANNING : BleScanState.STATE_IDLE;
    }

    /**
     * Reports onScanStarted, then the device file's device if the scan rule accepts its name, then
     * onScanFinished at the rule's timeout. With Bluetooth off or a scan already running it reports only
     * onScanStarted(false).
     */
    public void scan(BleScanCallback callback) {
        if (scanCallback != null || !isBlueEnable()) {
            post(0, () -> callback.onScanStarted(false));
            return;
        }
        List<BleDevice> results = new ArrayList<>();
        scanCallback = callback;
        scanResults = results;
        post(0, () -> callback.onScanStarted(true));
        SimulatedDevice device = SimulatedDevice.load();
        if (device != null && scanRule.accepts(device.getBleDevice().getName())) {
            post(ADVERTISE_MS, () -> {
                if (scanResults == results) {
                    inRange = device;
                    results.add(device.getBleDevice());
                    callback.onScanning(device.getBleDevice());
                }
            });
        }
        post(scanRule.getScanTimeOut(), () -> {
            if (scanResults == results) {
                cancelScan();
            }
        });
    }

    /**
     * Ends a running scan, which then reports onScanFinished.
     */
    public void cancelScan() {
        BleScanCallback callback = scanCallback;
        List<BleDevice> results = scanResults;
        if (callback == null) {
            return;
        }
        scanCallback = null;
        scanResults = null;
        post(0, () -> callback.onScanFinished(results));
    }

    /**
     * Connects to the device that the last scan found; any other device fails after the connect time.
     */
    public void connect(BleDevice device, BleGattCallback callback) {
        Link link = new Link(device, callback);
        Link previous = links.put(device.getMac(), link);
        if (previous != null) {
            previous.closed = true;
        }
        SimulatedDevice peer = inRange != null && inRange.getBleDevice().getMac().equals(device.getMac()) ? inRange : null;
        post(0, callback::onStartConnect);
        if (peer != null) {
            post(CONNECT_MS, () -> {
                if (!link.closed) {
                    link.peer = peer;
                    if (link.gattCallback != null) {
                        link.gattCallback.onConnectSuccess(device, null, 0);
                    }
                }
            });
        } else {
            post(connectOverTime, () -> {
                if (!link.closed) {
                    close(link);
                    if (link.gattCallback != null) {
                        link.gattCallback.onConnectFail(device, new BleException("connection timed out"));
                    }
                }
            });
        }
    }

    /**
     * A connected device reports onDisConnected(true, ...) unless its connect callback was removed.
     */
    public void disconnect(BleDevice device) {
        Link link = link(device);
        if (link == null) {
            return;
        }
        close(link);
        BleGattCallback callback = link.gattCallback;
        if (link.peer != null && callback != null) {
            post(0, () -> callback.onDisConnected(true, link.device, null, 0));
        }
    }

    public void disconnectAllDevice() {
        for (Link link : new ArrayList<>(links.values())) {
            disconnect(link.device);
        }
    }

    /**
     * Drops every connection without reports. A running scan goes on.
     */
    public void destroy() {
        for (Link link : links.values()) {
            link.closed = true;
        }
        links.clear();
    }

    public boolean isConnected(BleDevice device) {
        Link link = link(device);
        return link != null && link.peer != null;
    }

    public void notify(BleDevice device, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        Link link = link(device);
        BleException refused = refuse(link, uuidService, uuidNotify, SimulatedDevice.NOTIFY_UUID);
        if (refused != null) {
            post(0, () -> callback.onNotifyFailure(refused));
            return;
        }
        link.notifyCallback = callback;
        post(NOTIFY_MS, () -> {
            if (!link.closed && link.notifyCallback == callback) {
                callback.onNotifySuccess();
            }
        });
    }

    public void stopNotify(BleDevice device, String uuidService, String uuidNotify) {
        removeNotifyCallback(device, uuidNotify);
    }

    /**
     * Sends data to the device in packets of 20 bytes, reporting each; the device's answer to a command
     * that a packet completes follows as a notification.
     */
    public void write(BleDevice device, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        Link link = link(device);
        BleException refused = data == null || data.length == 0 ? new BleException("no data")
                : refuse(link, uuidService, uuidWrite, SimulatedDevice.WRITE_UUID);
        if (refused != null) {
            post(0, () -> callback.onWriteFailure(refused));
            return;
        }
        link.writeCallback = callback;
        int total = (data.length + PACKET_SIZE - 1) / PACKET_SIZE;
        for (int i = 1; i <= total; i++) {
            int current = i;
            byte[] packet = Arrays.copyOfRange(data, (i - 1) * PACKET_SIZE, Math.min(data.length, i * PACKET_SIZE));
            post(i * PACKET_MS, () -> send(link, packet, current, total, callback));
        }
    }

    public void removeConnectGattCallback(BleDevice device) {
        Link link = link(device);
        if (link != null) {
            link.gattCallback = null;
        }
    }

    public void removeNotifyCallback(BleDevice device, String uuidNotify) {
        Link link = link(device);
        if (link != null && SimulatedDevice.NOTIFY_UUID.equalsIgnoreCase(uuidNotify)) {
            link.notifyCallback = null;
        }
    }

    public void removeWriteCallback(BleDevice device, String uuidWrite) {
        Link link = link(device);
        if (link != null && SimulatedDevice.WRITE_UUID.equalsIgnoreCase(uuidWrite)) {
            link.writeCallback = null;
        }
    }

    /**
     * Nothing to remove: the stand-in takes no MTU callbacks.
     */
    public void removeMtuChangedCallback(BleDevice device) {
    }

    /**
     * Nothing to remove: the stand-in takes no RSSI callbacks.
     */
    public void removeRssiCallback(BleDevice device) {
    }

    private void send(Link link, byte[] packet, int current, int total, BleWriteCallback callback) {
        if (link.closed) {
            if (link.writeCallback == callback) {
                link.writeCallback = null;
                callback.onWriteFailure(new BleException("device disconnected"));
            }
            return;
        }
        byte[] reply = link.peer.receive(packet);
        if (link.writeCallback == callback) {
            callback.onWriteSuccess(current, total, packet);
        }
        if (reply != null) {
            post(REPLY_MS, () -> {
                BleNotifyCallback notifyCallback = link.notifyCallback;
                if (!link.closed && notifyCallback != null) {
                    notifyCallback.onCharacteristicChanged(reply);
                }
            });
        }
    }

    private BleException refuse(Link link, String uuidService, String uuidCharacteristic, String wanted) {
        if (link == null || link.peer == null) {
            return new BleException("device not connected");
        }
        if (!SimulatedDevice.SERVICE_UUID.equalsIgnoreCase(uuidService) || !wanted.equalsIgnoreCase(uuidCharacteristic)) {
            return new BleException("no characteristic " + uuidCharacteristic + " in service " + uuidService);
        }
        return null;
    }

    private Link link(BleDevice device) {
        return device == null ? null : links.get(device.getMac());
    }

    private void close(Link link) {
        link.closed = true;
        links.remove(link.device.getMac(), link);
    }

    private void post(long delayMillis, Runnable report) {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(report, delayMillis);
    }
}
