/*
 * Part of the stand-in for FastBle 2.3.x (com.clj.fastble), which no registry serves: the one device the
 * stand-in's Bluetooth can reach, a CircleFit body-composition scale or fitness machine that a device file
 * describes (a .properties file; stubs/devices holds two examples that document every key). The Java
 * system property circlefit.ble.device names the file; it is read again at each scan, so each scan meets
 * the device in its starting state.
 *
 * The device answers each command with one notification, "R<nn>" 0x1F value CR LF:
 * - F11WHO: R11 with the key "type".
 * - F10RST: R10 0, and any measurement ends. F08GO: R08 0, and a measurement starts.
 * - F09STA: R09 1 (measuring) for the first "measuringPolls" polls after F08GO, then R09 4 (complete);
 *   R09 0 while no measurement runs.
 * - F<nn> 0x1F (a read): R<nn> with the key "R<nn>"; no answer when the file has no such key.
 * - F06<e-mail>, F07<password> (machine quick login): R06 1, R07 1. NEW (sent without CR LF): F80 1.
 * - Any other F<nn><argument> (the settings F02 height, F03 sex, F04 age): R<nn> with the argument.
 * After "silentAfter" replies (unset: never) it still takes commands but answers none.
 */
package com.clj.fastble;

import android.util.Log;

import com.clj.fastble.data.BleDevice;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class SimulatedDevice {

    /**
     * The Java system property that names the device file. Without it the stand-in's Bluetooth is off.
     */
    public static final String PROPERTY = "circlefit.ble.device";

    public static final String SERVICE_UUID = "0000ffe0-0000-1000-8000-00805f9b34fb";
    public static final String NOTIFY_UUID = "0000ffe1-0000-1000-8000-00805f9b34fb";
    public static final String WRITE_UUID = "0000ffe2-0000-1000-8000-00805f9b34fb";

    private static final List<String> received = new ArrayList<>();

    private final Properties file;
    private final BleDevice bleDevice;
    private final int measuringPolls;
    private final int silentAfter;
    private final ByteArrayOutputStream command = new ByteArrayOutputStream();
    private int replies;
    private boolean measuring;
    private int polls;

    private SimulatedDevice(Properties file) {
        this.file = file;
        bleDevice = new BleDevice(file.getProperty("name", ""), file.getProperty("mac", "00:00:00:00:00:00"),
                Integer.parseInt(file.getProperty("rssi", "-60")));
        measuringPolls = Integer.parseInt(file.getProperty("measuringPolls", "0"));
        silentAfter = Integer.parseInt(file.getProperty("silentAfter", "-1"));
    }

    /**
     * Every command that a simulated device took, oldest first, as text without its CR LF: for example
     * "F11WHO", "F02175", "F20\u001F" (a read), "F06me@example.com", "F07secret", "NEW". Resent commands
     * appear again. This is what a machine was sent, for tests to read.
     */
    public static synchronized List<String> getReceivedCommands() {
        return new ArrayList<>(received);
    }

    public static synchronized void clearReceivedCommands() {
        received.clear();
    }

    /**
     * The device that the file named by PROPERTY describes; null when the property is unset or the file
     * cannot be read.
     */
    static SimulatedDevice load() {
        String path = System.getProperty(PROPERTY);
        if (path == null) {
            return null;
        }
        Properties file = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            file.load(in);
        } catch (IOException e) {
            Log.w("SimulatedDevice", "no device file " + path, e);
            return null;
        }
        return new SimulatedDevice(file);
    }

    BleDevice getBleDevice() {
        return bleDevice;
    }

    /**
     * Takes one written packet. Packets gather until CR LF ends a command (or until they make "NEW",
     * which comes without CR LF); returns the notification that answers a completed command, or null.
     */
    byte[] receive(byte[] packet) {
        command.write(packet, 0, packet.length);
        String text = new String(command.toByteArray(), StandardCharsets.UTF_8);
        if (text.endsWith("\r\n")) {
            text = text.substring(0, text.length() - 2);
        } else if (!text.equals("NEW")) {
            return null;
        }
        command.reset();
        synchronized (SimulatedDevice.class) {
            received.add(text);
        }
        if (silentAfter >= 0 && replies >= silentAfter) {
            return null;
        }
        String reply = answer(text);
        if (reply == null) {
            return null;
        }
        replies++;
        return reply.getBytes(StandardCharsets.UTF_8);
    }

    private String answer(String text) {
        if (text.equals("NEW")) {
            return frame("F80", "1");
        }
        if (text.length() < 3 || text.charAt(0) != 'F') {
            return null;
        }
        String code = "R" + text.substring(1, 3);
        String argument = text.substring(3);
        switch (code) {
            case "R11":
                return frame(code, file.getProperty("type", "0"));
            case "R10":
                measuring = false;
                return frame(code, "0");
            case "R08":
                measuring = true;
                polls = 0;
                return frame(code, "0");
            case "R09":
                return frame(code, !measuring ? "0" : polls++ < measuringPolls ? "1" : "4");
            case "R06":
            case "R07":
                return frame(code, "1");
            default:
                if (argument.equals("\u001F")) {
                    String value = file.getProperty(code);
                    return value == null ? null : frame(code, value);
                }
                return frame(code, argument);
        }
    }

    private static String frame(String code, String value) {
        return code + '\u001F' + value + "\r\n";
    }
}
