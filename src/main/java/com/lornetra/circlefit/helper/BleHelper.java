package com.lornetra.circlefit.helper;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.CountDownTimer;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.lornetra.circlefit.Utils.EmptyUtils;
import com.lornetra.circlefit.Utils.PermissionUtils;
import com.lornetra.circlefit.db.BleAction;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.db.OrderAction;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.lornetra.circlefit.entity.BodyEntity;
import com.lornetra.circlefit.entity.SettingEntity;
import com.socks.library.KLog;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class BleHelper {
    /**
     * Created eagerly with the class, so the scan rule and timeouts in the constructor are applied
     * once before any caller can use the helper.
     */
    private static final BleHelper ourInstance = new BleHelper();
    /**
     * Used without null checks by every connection, write and notification path, so
     * setResultCallback must run before scan or any write is triggered.
     */
    private BleResultCallback bleResultCallback;
    /**
     * Collects the values stored by set_Result across one measurement and is passed to onSuccess
     * once the last queued batch has been written.
     */
    public BodyEntity bodyEntity;

    /**
     * Counts R09 replies that did not report completion; reset when an R11 reply arrives, and
     * measurement fails once it reaches 180.
     */
    int countTime = 0;
    /**
     * Becomes true only when an F80 or R07 reply arrives during a quick login; while true,
     * setWrite sends nothing and reports onSuccess(null) instead.
     */
    boolean isLoginFinish = false;
    /**
     * False until the first notification after notify is enabled has been handled; after that, any
     * notification whose text contains R11 is ignored.
     */
    boolean isFirst = false;

    private BleScanCallback bleScanCallback;
    private BleGattCallback connectCallback;

    private CountDownTimer disConnectedCountDownTimer;
    private BleScanRuleConfig scanRuleConfig = null;
    private BleDevice bleDevice;
    /**
     * FIFO of command batches; the head batch is the one whose list is currently loaded into
     * actionList.
     */
    private List<OrderAction> bleActionLists = new ArrayList<>();
    /**
     * The action list of the batch being sent; index 0 is the action in flight, and it is replaced
     * by reference when setBleAsyncTask or addBleAsyncTask moves to the next batch.
     */
    private List<BleAction> actionList = new ArrayList<>();

    /**
     * isPause blocks scanning, device selection and writing; reset sets it to true, so
     * setPause(false) is needed before scan will run again.
     */
    private boolean isQuickLogin = false,isPause = false;

    private BleCountDownTimerManager bleTimerManager = new BleCountDownTimerManager();

    /**
     * Selects the R09 value that means measurement is complete: 4 when false, 0 when true.
     */
    private boolean IS_TEST_BLE_STATUS = false;

    /**
     * Owns the timeout timers for each phase of a session and the current phase name, which
     * decides whether a timeout is started at all.
     */
    class BleCountDownTimerManager {
        private CountDownTimer timerUp, connectTimer;
        private int connectSec = 5000;
        /**
         * Holds one of the literals BLE_SCAN, BLE_CONNECT, BLE_NOTIFY or BLE_DISCONNECT; isConnect
         * and startDelayTimer compare it with != by reference, which matches only the same
         * interned literal, so a value built at runtime would never count as BLE_SCAN.
         */
        private String bleStatus = "BLE_SCAN";

        BleCountDownTimerManager() {
            // Default 5 second timer whose expiry drops the current device's callbacks and
            // connection and scans again; startDelayTimer replaces it with a timer of its own.
            connectTimer = new CountDownTimer(connectSec, connectSec) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    removeCallbackAndDisconnect(bleDevice);

                    scan();
                }
            };

        }

        public void setBleStatus(String bleStatus) {
            this.bleStatus = bleStatus;
        }

        /**
         * Runs the timeout handling under the current phase name; after setBleStatus("BLE_SCAN")
         * this reports a BLE_SCAN timeout and schedules no rescan.
         */
        public void setTimeUpAction() {
            setTimeUpAction(bleStatus);
        }

        /**
         * Full teardown for a timed-out phase: clears both queues, removes every registered
         * callback, stops notify, unbonds, disconnects, destroys the BleManager, reports onFail
         * tagged with the phase and, for connect or disconnect timeouts, schedules a rescan.
         */
        private void setTimeUpAction(String action) {

            connectTimer.cancel();

            KLog.e("[clear][reset]");
            actionList.clear();
            bleActionLists.clear();
            BleManager.getInstance().removeWriteCallback(bleDevice, "0000ffe2-0000-1000-8000-00805f9b34fb");

            BleManager.getInstance().removeConnectGattCallback(bleDevice);
            BleManager.getInstance().removeMtuChangedCallback(bleDevice);
            BleManager.getInstance().removeRssiCallback(bleDevice);

            BleManager.getInstance().removeNotifyCallback(bleDevice, "0000ffe1-0000-1000-8000-00805f9b34fb");
            BleManager.getInstance().stopNotify(bleDevice, "0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb");
            BleManager.getInstance().removeConnectGattCallback(bleDevice);

            // The try also covers a null bleDevice, because getDevice would throw before
            // unPairDevice's own catch could help.
            try {
                unPairDevice(bleDevice.getDevice());
            } catch (Exception e) {
                e.printStackTrace();
            }

            BleManager.getInstance().disconnectAllDevice();

            disconnectAndUnPairBleDevice(bleDevice);
            BleManager.getInstance().destroy();

            // The phase goes back to BLE_SCAN before onFail, so a callback that calls scan sees no
            // live connection and starts a fresh scan instead of another teardown.
            bleStatus = "BLE_SCAN";
            bleResultCallback.onFail("[" + action + "]" + "[TimeUp]");

            // A BLE_NOTIFY or BLE_SCAN timeout only tears down; a rescan is scheduled one second
            // later only for connect or disconnect timeouts, and only while not paused.
            if ((action.equals("BLE_CONNECT") || action.equals("BLE_DISCONNECT")) && !isPause) {
                // Created once and restarted on each later timeout, so repeated timeouts never
                // stack several pending scans.
                if (timerUp == null) {
                    timerUp = new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            KLog.e("[clear][reset][scan]");
                            scan();
                        }
                    };
                }

                timerUp.start();
            }
        }

        /**
         * Stops both the phase timeout and any pending one-second rescan; returns this so calls
         * can be chained.
         */
        public BleCountDownTimerManager cancelConnectTimer() {
            if (connectTimer != null) {
                connectTimer.cancel();
            }

            if (timerUp != null) {
                timerUp.cancel();
            }

            return this;
        }

        /**
         * Starts a fresh timeout of sec milliseconds for the named phase and records that phase.
         * It does nothing when the current phase is BLE_SCAN, so callers must set a connected
         * phase first, as onStartConnect does.
         */
        public void startDelayTimer(String action, int sec) {
            if (action != "BLE_SCAN" && !BleManager.getInstance().getScanSate().equals(BleScanState.STATE_SCANNING)) {
                BleManager.getInstance().cancelScan();
            }

            if (!isConnect()) {
                return;
            }
            if (connectTimer != null) {
                connectTimer.cancel();
            }

            bleStatus = action;

            // Replacing the field means only the newest phase timeout can fire; for example,
            // BLE_NOTIFY at 15000 ms supersedes the 10000 ms BLE_CONNECT timer.
            connectTimer = new CountDownTimer(sec, sec) {

                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    KLog.e("[bleStatus][" + action + "][onFinish][countDownTimer]");
                    setTimeUpAction(action);
                }
            }.start();
        }

        /**
         * True for any phase other than BLE_SCAN, meaning a link is being set up or is in use.
         */
        public boolean isConnect() {
            return bleStatus != "BLE_SCAN";
        }
    }

    /**
     * One-second poll used while a measurement runs: each expiry replaces the head action with a
     * new STA request under F09 and sends it, but only while the device is still connected.
     */
    private CountDownTimer measurementCountDownTimer = new CountDownTimer(1000, 1000) {

        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            if (BleManager.getInstance().isConnected(bleDevice)
            ) {
                KLog.e("[measurementCountDownTimer]");
                // Drops the action that prompted this poll so the fresh F09 request becomes the
                // head that setWrite sends.
                actionList.remove(0);

                actionList.add(new BleAction("IN_BODY",
                        stringSplit("STA", "F09")));
                setWrite();
            }
        }
    };

    /**
     * Restricts scans to devices named Circle, with a 5 second scan window, and sets 10 second
     * connect and operation timeouts on the shared BleManager.
     */
    private BleHelper() {
        bodyEntity = new BodyEntity();
        if (scanRuleConfig == null) {
            scanRuleConfig = new BleScanRuleConfig.Builder()
                    .setDeviceName(true, "Circle")   // 只扫描指定广播名的设备
                    .setAutoConnect(false)      // 连接时的autoConnect参数
                    .setScanTimeOut(5000)              // 扫描超时时间 5S
                    .build();
            BleManager.getInstance().initScanRule(scanRuleConfig);
            BleManager.getInstance().enableLog(false).setConnectOverTime(10000).setOperateTimeout(10000);
        }

    }

    public static BleHelper getInstance() {
        return ourInstance;
    }


    /**
     * Parses a notification given as spaced hex into a code and a value. For bytes 52 31 31 32 0D
     * 0A, the hex string 52 31 31 32 0D 0A yields {"R11", "2"}. Returns null for null input, fewer
     * than three bytes or any token that is not hex.
     */
    public static String[] getFXX_Result(String string) {
        String[] result = new String[2];
        String hexOthers = "";
        try {
            // Removing the CR and LF tokens leaves trailing spaces, which split drops, so a frame
            // ending in 0D 0A produces no empty tokens; a CR or LF in the middle leaves an empty
            // token, which fails to parse and yields null.
            String[] hex = string.replace("0D", "").replace("0A", "").split(" ");
            result[0] = new StringBuilder().append((char) Integer.parseInt(hex[0], 16)).toString();
            result[0] += String.valueOf((char) Integer.parseInt(hex[1], 16));
            result[0] += String.valueOf((char) Integer.parseInt(hex[2], 16));

            for (int i = 3; i < hex.length; i++) {
                // 1F bytes are dropped from the value; setF20 uses the same byte after the code in
                // outgoing requests.
                if (!hex[i].equals("1F")) {
                    hexOthers += String.valueOf((char) Integer.parseInt(hex[i], 16));
                }
            }
            result[1] = hexOthers;
            return result;

        } catch (ArrayIndexOutOfBoundsException | NullPointerException | NumberFormatException e) {
            return null;
        }

    }

    /**
     * Pausing stops scan, device selection and setWrite; it does not cancel timers that are
     * already running.
     */
    public void setPause(boolean pause) {
        isPause = pause;
    }

    public void reset() {
        this.reset(false);
    }

    /**
     * Clears counters, both queues and the login flags, and leaves the helper paused. With
     * withWrite it also queues an RST command under F10 and calls setWrite.
     */
    public void reset(boolean withWrite) {

        countTime = 0;
        actionList.clear();
        bleActionLists.clear();
        isQuickLogin = false;

        // From here on scan returns at once, and a pending timer's rescan does nothing until
        // setPause(false) is called.
        isPause = true;
        isLoginFinish=false;
        if (withWrite) {
            actionList.add(new BleAction("IN_BODY",
                    stringSplit("RST", "F10")));
            setWrite();
        }
    }

    /**
     * Marks the phase BLE_SCAN first, so the helper no longer counts as connected, then drops the
     * link, destroys the BleManager and resets into the paused state.
     */
    public void bleCancel() {
        bleTimerManager.setBleStatus("BLE_SCAN");
        BleManager.getInstance().disconnect(bleDevice);
        BleManager.getInstance().destroy();

        isQuickLogin =  false;

        this.reset();
    }

    public BleHelper setResultCallback(BleResultCallback bleResultCallback) {
        this.bleResultCallback = bleResultCallback;
        return this;
    }


    /**
     * Returns true only when the stored user sequence, password and account are all non-empty and
     * the helper is not paused; true means scanning and connecting may go ahead.
     */
    boolean checkEmptyOrPause(){
        AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
        if (appInfoEntity.getUsrSEQ().isEmpty() ||
                appInfoEntity.getPassword().isEmpty() ||
                appInfoEntity.getAccount().isEmpty()||
                isPause) {
            return false;
        }
        return true;
    }
    /**
     * Entry point of the connection cycle: after the preconditions it either starts a scan or, if
     * a device still counts as connected, tears it down, which schedules a scan one second later.
     */
    public synchronized void scan() {

        // Quietly returns when BLE is missing, any required permission is not granted, account
        // data is incomplete or the helper is paused.
        if (!BleManager.getInstance().isSupportBle() || !PermissionUtils.isGranted(PermissionUtils.getPermissions().toArray(new String[0])) || !checkEmptyOrPause()) {
            return;
        }
        // Pending phase, rescan and disconnect timers are cancelled so none of them fires in the
        // middle of the new scan.
        bleTimerManager.cancelConnectTimer();
        KLog.e("[scan]");
        if (disConnectedCountDownTimer!=null){
            disConnectedCountDownTimer.cancel();
        }
        if (BleManager.getInstance().isBlueEnable()) {

            // One scan callback is created and reused for every scan, so isFound lives across
            // scans and is cleared in onScanStarted.
            if (bleScanCallback == null) {
                bleScanCallback = new BleScanCallback() {
                    boolean isFound = false;

                    @Override
                    public void onScanStarted(boolean success) {
                        KLog.e("[onScanStarted][" + success + "]");
                        // Cleared per scan so the first qualifying device can be taken again and a
                        // new session starts logged out.
                        isFound = false;
                        isLoginFinish = false;

                        // Any device kept from the last session is unbonded and fully released
                        // before the new scan, so stale callbacks or queued actions cannot act on
                        // the next connection.
                        if (bleDevice != null) {
                            KLog.e("[onScanStarted][reset]");
                            try {
                                unPairDevice(bleDevice.getDevice());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            actionList.clear();
                            bleActionLists.clear();

                            BleManager.getInstance().removeWriteCallback(bleDevice, "0000ffe2-0000-1000-8000-00805f9b34fb");
                            BleManager.getInstance().removeMtuChangedCallback(bleDevice);
                            BleManager.getInstance().removeRssiCallback(bleDevice);
                            BleManager.getInstance().removeNotifyCallback(bleDevice, "0000ffe1-0000-1000-8000-00805f9b34fb");
                            BleManager.getInstance().stopNotify(bleDevice, "0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb");
                            BleManager.getInstance().removeConnectGattCallback(bleDevice);

                            BleManager.getInstance().disconnect(bleDevice);
                            BleManager.getInstance().disconnectAllDevice();
                            BleManager.getInstance().destroy();
                        }

                        BleManager.getInstance().disconnectAllDevice();

                        bleDevice = null;

                    }

                    @Override
                    public void onScanning(BleDevice device) {

                        int rssi = device.getRssi();

                        // Takes only the first device of this scan with RSSI of -80 or higher, for
                        // example -75 but not -85, and re-checks account data and pause since
                        // scanning runs asynchronously.
                        if (!isFound &&(rssi >= -80)&&checkEmptyOrPause()) {
                            isFound = true;
                            KLog.e("[Name][" + device.getName() + "]"
                                    + "[Rssi][" + rssi + "]"
                                    + "[Mac][" + device.getMac() + "]");

                            // Scanning is stopped before connecting so the radio is not scanning
                            // and connecting at once.
                            BleManager.getInstance().cancelScan();
                            bleDevice = device;

                            BleHelper.getInstance().setConnect(device);
                        }
                    }

                    @Override
                    public void onScanFinished(List<BleDevice> scanResultList) {

                        // A scan that found nothing starts another, so scanning repeats in 5
                        // second windows until a device qualifies or a precondition fails.
                        if (!isFound) {
                            BleHelper.this.scan();
                        }
                    }
                };
            }

            // A live phase with a known device is treated as stale: the disconnect timeout path
            // tears it down and, unless paused, rescans after one second.
            if (bleTimerManager.isConnect() && bleDevice != null) {
                bleTimerManager.setTimeUpAction("BLE_DISCONNECT");
            } else {
                BleManager.getInstance().scan(bleScanCallback);
            }
        }

    }

    /**
     * Connects to the chosen device with a single GATT callback that is built once and reused for
     * every later connection.
     */
    public synchronized void setConnect(final BleDevice trageDevice) {
        if (connectCallback == null) {
            connectCallback = new BleGattCallback() {
                private int connectTimer = 10000;

                @Override
                public void onStartConnect() {
                    KLog.e("[onStartConnect]");
                    // The phase must change from BLE_SCAN before startDelayTimer, which refuses to
                    // arm a timeout while the phase is BLE_SCAN.
                    bleTimerManager.setBleStatus("BLE_CONNECT");
                    bleTimerManager.startDelayTimer("BLE_CONNECT", connectTimer);
                }

                @Override
                public void onConnectFail(BleDevice bleDevice, BleException exception) {
                    KLog.e("[onConnectFail]", exception.toString());
                    // The 10 second connect timeout stays armed here, so its expiry still performs
                    // the teardown and the rescan.
                    bleResultCallback.onFail("[onConnectFail]");
                }

                @Override
                public void onConnectSuccess(BleDevice device, BluetoothGatt gatt, int status) {
                    // 连接成功，BleDevice即为所连接的设备
                    KLog.e("[onConnectSuccess]" + "[status][" + status + "]");
                    // Stops the connect timeout before setNotify arms the 15 second notify
                    // timeout.
                    bleTimerManager.cancelConnectTimer();

                    bleResultCallback.onProgress("onConnectSuccess");

                    // A 100 ms pause separates the connection from enabling notify.
                    new CountDownTimer(100, 100) {

                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {
                            setNotify(device);
                        }
                    }.start();

                }

                // Before login has finished, a drop reports onFail and tears down at once; in both
                // cases a 10 second timer is armed to run the disconnect timeout path.
                @Override
                public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                    // 连接中断，isActiveDisConnected是主动断开还是被动断开
                    KLog.e("[onDisConnected]"
                            + "[isActiveDisConnected]" + "[" + isActiveDisConnected + "]"
                            + "[status]" + "[" + status + "]"
                    );

                    //判断是否已登录完成
                    if (!isLoginFinish) {
                        KLog.e("[Login Not Finish...]");
                        bleTimerManager.cancelConnectTimer();

                        if (disConnectedCountDownTimer!=null){
                            disConnectedCountDownTimer.cancel();
                        }
                        // Inside this callback bleDevice is the method parameter, which hides the
                        // field, so the check is on the disconnected device passed in, not on the
                        // helper's current device.
                        disConnectedCountDownTimer= new CountDownTimer(10000,10000) {
                            @Override
                            public void onTick(long l) {

                            }
                            @Override
                            public void onFinish() {
                                if (bleDevice != null) {
                                    bleTimerManager.setTimeUpAction("BLE_DISCONNECT");
                                }
                            }
                        }.start();

                        // The phase is set to BLE_SCAN before setTimeUpAction(), so the immediate
                        // teardown schedules no rescan; any rescan comes from the disconnect timer
                        // above.
                        bleResultCallback.onFail("[onDisConnected]");
                        bleTimerManager.setBleStatus("BLE_SCAN");
                        bleTimerManager.setTimeUpAction();
                    } else {
                        if (disConnectedCountDownTimer!=null){
                            disConnectedCountDownTimer.cancel();
                        }
                        disConnectedCountDownTimer= new CountDownTimer(10000,10000) {
                            @Override
                            public void onTick(long l) {

                            }
                            @Override
                            public void onFinish() {
                                if (bleDevice != null) {
                                    bleTimerManager.setTimeUpAction("BLE_DISCONNECT");
                                }
                            }
                        }.start();
                        KLog.e("[Login Finish]");
                    }
                }

            };
        }
        BleManager.getInstance().connect(trageDevice, connectCallback);

    }


    public boolean isQuickLogin() {
        return isQuickLogin;
    }


    /**
     * Queues a batch and, only if no action is in flight, loads its list and starts sending;
     * otherwise it waits for setBleAsyncTask to reach it.
     */
    public void addBleAsyncTask(OrderAction oAction) {
        bleActionLists.add(oAction);

        if (actionList.size() == 0) {
            KLog.e("[addBleAsyncTask ]");
            // actionList now refers to the batch's own list, so removing sent actions also empties
            // that batch's list.
            actionList = bleActionLists.get(0).getList();
            setWrite();
        }
    }

    /**
     * Advances to the next action after a reply: drops the head action, and when the batch list is
     * empty drops the batch and loads the next one. Reports onSuccess with bodyEntity once both
     * queues are empty.
     */
    public void setBleAsyncTask() {
        if (actionList.size() != 0) {
            actionList.remove(0);
        }

        if (actionList.size() == 0 && bleActionLists.size() != 0) {
            bleActionLists.remove(0);
            // Reached only when the last action of the last batch is done; cancelling the phase
            // timers stops them from tearing down a finished session.
            if (bleActionLists.size() == 0 && actionList.size() == 0) {
                bleTimerManager.cancelConnectTimer();
                bleResultCallback.onSuccess(bodyEntity);
                return;
            }

            KLog.e("[setBleAsyncTask][reset][actionList]");
            actionList = bleActionLists.get(0).getList();

        }

        // The next write is delayed 100 ms after each reply.
        new CountDownTimer(100, 100) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if (actionList.size() != 0) {
                    setWrite();
                }
            }
        }.start();

    }


    /**
     * Sends the first remaining byte piece of the head action. Each later piece and each resend is
     * scheduled from the write callback, so a whole action goes out through repeated calls to this
     * method.
     */
    private synchronized void setWrite() {
        //Check Disconnected

        if (!BleManager.getInstance().isConnected(bleDevice) || !BleManager.getInstance().isBlueEnable() || isLoginFinish || isPause) {
            // Writes stop when the link or adapter is gone, on pause, or once login has finished;
            // the last case turns the call into the quick-login success report.
            if (isLoginFinish) {
                bleResultCallback.onSuccess(null);
                
            }
            return;
        }


        try {
            // The write goes to service ffe0, characteristic ffe2; an empty actionList or piece
            // list throws IndexOutOfBoundsException, which the catch below absorbs, so nothing is
            // sent.
            BleManager.getInstance().write(bleDevice,
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000ffe2-0000-1000-8000-00805f9b34fb",
                    actionList.get(0).getBytes().get(0),
                    new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            // The library reports each sub-packet of one write; only the call
                            // where current equals total goes on, so the next piece never starts
                            // mid-write.
                            try {
                                //Check Disconnected
                                if (!BleManager.getInstance().isConnected(bleDevice) || !BleManager.getInstance().isBlueEnable() || current != total || isLoginFinish || isPause) {
                                    if (isLoginFinish) {
                                        bleResultCallback.onSuccess(null);
                                    }
                                    return;
                                }

                                // Only the size is logged, the written data may hold the password
                                KLog.e("[onWriteSuccess][justWrite]" + "[" + (justWrite == null ? 0 : justWrite.length) + "]");

                                //移除已寫出的 bytes
                                if (actionList.get(0).getBytes().size() != 0) {
                                    // The sent piece is removed, so the piece list always holds
                                    // what is still to send; resetBytes restores it for a resend.
                                    actionList.get(0).getBytes().remove(0);
                                }

                                if (actionList.get(0).getBytes().size() != 0) {
                                    // Pieces of one action go out 500 ms apart; for a
                                    // 150-character command that is a 100-byte piece, then 500 ms
                                    // later a 52-byte piece ending in CR LF.
                                    new CountDownTimer(500, 500) {
                                        @Override
                                        public void onTick(long l) {

                                        }

                                        @Override
                                        public void onFinish() {
                                            setWrite();
                                        }
                                    }.start();
                                } else {//bytes = 0 ，所有 bytes 都已經送出 , 就等 restRetry 未做完的 ，異常 再觸發写
                                    actionList.get(0).cancelDownTimer();
                                    // After the last piece, a 1.5 second timer waits for a reply;
                                    // onCharacteristicChanged marks the head finished, which makes
                                    // the timer do nothing.
                                    actionList.get(0).setRetryDownTimer(new CountDownTimer(1500, 1500) {
                                        @Override
                                        public void onTick(long l) {

                                        }

                                        @Override
                                        public void onFinish() {
                                            // Without a reply, the action is resent whole while
                                            // fewer than 10 retries have been counted; after that
                                            // quick login skips to the next action and any other
                                            // sequence reports onFail. Any exception here also
                                            // reports onFail.
                                            try {

                                                //The order has completed.
                                                if (actionList.get(0).isFinish()) {
                                                    return;
                                                }
                                                //Resend the order, up to 10 times.
                                                if (actionList.get(0).getBytes().size() == 0 && actionList.get(0).getRetry() < 10) {
                                                    KLog.e("[writeCountDownTimer][" + actionList.get(0).getRetry() + "]");
                                                    actionList.get(0).addRetry();
                                                    actionList.get(0).resetBytes();

                                                    setWrite();
                                                } else if (actionList.get(0).getRetry() >= 10 && isQuickLogin) {
                                                    setBleAsyncTask();
                                                } else if (actionList.get(0).getRetry() >= 10) {
                                                    KLog.e("[actionList.get(0).getRetry>10][fail]");
                                                    bleResultCallback.onFail("Fail");
                                                }
                                            } catch (Exception e) {
                                                bleResultCallback.onFail("Fail");
                                            }
                                        }
                                    });
                                    actionList.get(0).startRetryDownTimer();
                                }
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onWriteFailure(BleException exception) {
                            try {
                                KLog.e("[onWriteFailure]", exception);
                                // Outside quick login, a failed write stops the head action's
                                // timer and marks it unfinished.
                                if (!isQuickLogin) {
                                    actionList.get(0).cancelDownTimer();
                                    actionList.get(0).setFinish(false);
                                } else {
                                    if (BleManager.getInstance().isConnected(bleDevice)) {
                                        if (BleManager.getInstance().isBlueEnable()) {
                                        }
                                    }
                                }
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                    }
            );
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }


    /**
     * Records the connected device and enables notify on ffe0/ffe1 under a 15 second BLE_NOTIFY
     * timeout. isFirst is cleared so the first reply of this session is handled as the WHO answer.
     */
    private void setNotify(BleDevice device) {
        KLog.e("[StartNotify]");
        bleDevice = device;
        // This timeout arms only because onStartConnect already moved the phase off BLE_SCAN.
        bleTimerManager.startDelayTimer("BLE_NOTIFY", 15000);
        isFirst = false;
        BleManager.getInstance().notify(bleDevice,
                "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000ffe1-0000-1000-8000-00805f9b34fb",
                notifyCallback);
    }


    /**
     * Receives every reply from the device: confirms notify, triggers the opening WHO query and
     * sends each parsed reply on to setCharacteristicChanged.
     */
    BleNotifyCallback notifyCallback = new BleNotifyCallback() {
        @Override
        public void onNotifySuccess() {
            // With notify confirmed, the notify timeout stops and both queues are cleared so this
            // session starts with no earlier commands.
            bleTimerManager.cancelConnectTimer();

            KLog.e("[onNotifySuccess]");

            actionList.clear();
            bleActionLists.clear();

            // Two seconds after notify is enabled, the helper sends WHO under F11, i.e. F11WHO
            // plus CR LF; the device's R11 reply tells which sequence follows.
            new CountDownTimer(2000, 2000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    actionList.add(new BleAction("R11",
                            stringSplit("WHO", "F11")));
                    setWrite();
                }
            }.start();
        }

        @Override
        public void onNotifyFailure(BleException exception) {
            KLog.e("[onNotifyFailure]", exception);
            // Runs the teardown under the current phase name, which is BLE_NOTIFY after setNotify,
            // so the link is dropped and no rescan is scheduled.
            bleTimerManager.setTimeUpAction();
        }


        @Override
        public void onCharacteristicChanged(byte[] data) {


            // The raw bytes are decoded as UTF-8 only for the log and the R11 filter; parsing
            // works on the hex form.
            String bluetoothStatus = new String(data, StandardCharsets.UTF_8);
            KLog.e("[onCharacteristicChanged]][" + bluetoothStatus + "]");
            // After the first reply, any notification whose text contains R11 is dropped, so the
            // machine-type answer starts at most one sequence per notify session.
            if (isFirst) {
                if (bluetoothStatus.contains("R11")) {
                    return;
                }
            }

            try {

                // Marks the in-flight action answered so its retry timer stands down; with an
                // empty actionList this throws, and the catch below skips the whole reply.
                actionList.get(0).setFinish(true);
                // The first reply answers WHO, so the WHO action is discarded instead of advanced,
                // and the R11 branch can load a new batch into the empty list.
                if (isFirst == false) {
                    isFirst = true;
                    actionList.clear();
                }

                bleTimerManager.cancelConnectTimer();
                String[] FXX_Result = BleHelper.getFXX_Result(bytesToHexString(data));
                if (FXX_Result != null) {
                    KLog.e("[onCharacteristicChanged][" + FXX_Result[0] + "]");

                    if (isQuickLogin()) {
                        // During quick login an F80 or R07 reply ends the session: the phase
                        // returns to BLE_SCAN, and the next setWrite reports onSuccess(null).
                        if (FXX_Result[0].equals("F80") || FXX_Result[0].equals("R07")) {
                            isLoginFinish = true;
                            bleTimerManager.setBleStatus("BLE_SCAN");
                        }
                    }
                    setCharacteristicChanged(FXX_Result);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


    /**
     * Renders bytes as two-digit uppercase hex, each followed by a space; for example 0x0D, 0xA5
     * gives "0D A5 ". Returns null for null or empty input, which getFXX_Result then turns into
     * null.
     */
    public String bytesToHexString(byte[] data) {
        StringBuilder sb = new StringBuilder();

        if (data == null || data.length <= 0) {
            return null;
        }

        for (byte aDatum : data) {
            String hv = Integer.toHexString(aDatum & 0xFF).toUpperCase();
            if (hv.length() < 2) {
                sb.append(0);
            }
            sb.append(hv).append(" ");
        }

        return sb.toString();
    }


    /**
     * Computes whole years between a birth date and today, taking one off when this year's
     * birthday is still ahead; birthMonth is zero-based. For a birth month of 6 and day 10, a date
     * of month 6 day 9 gives one year less.
     */
    private int getAge(int birthYear, int birthMonth, int birthDay) {
        GregorianCalendar today = new GregorianCalendar();

        int todayYear = today.get(Calendar.YEAR);
        int todayMonth = today.get(Calendar.MONTH);
        int todayDay = today.get(Calendar.DATE);

        // GregorianCalendar is lenient by default, so an out-of-range month or day rolls over into
        // the next month or year instead of failing.
        GregorianCalendar birth = new GregorianCalendar(birthYear, birthMonth, birthDay);
        int age = todayYear - birth.get(Calendar.YEAR);

        if (todayMonth < birth.get(Calendar.MONTH)) {
            age--;
        } else if (todayMonth == birth.get(Calendar.MONTH) && todayDay < birth.get(Calendar.DATE)) {
            age--;
        }

        // A birth date in the future gives a negative difference, which is clamped to 0.
        if (age < 0) {
            age = 0;
            KLog.e("age < 0");
        }
        return age;
    }


    /**
     * Frames args behind the order code with splitting enabled.
     */
    private List<byte[]> stringSplit(String args, String order) {
        return stringSplit(args, order, true);
    }

    // Check > 100 > Split bytes > Check order to split or not
    private List<byte[]> stringSplit(String args, String order, boolean isOrder) {
        // Builds the byte pieces for order followed by args and ends the frame with CR LF. With
        // isOrder true, frames over 100 characters are cut into 100-character pieces; lengths are
        // counted in characters, so the pieces are 100 bytes only for single-byte text.
        List<byte[]> bytes = new ArrayList<>();
        byte[] arrayBytes;
        String sendMax = order + args;

        /*Data longer than 100 bytes is split into pieces of 100 bytes.*/
        if (isOrder && sendMax.length() + 2 > 100) {
            // Integer division happens before Math.ceil, so loop starts as the floor of (length +
            // 2) / 100 and a remainder adds one. For 150 characters, 152 gives 1 plus 1, that is 2
            // pieces; for 198 characters, 200 gives exactly 2.
            int loop = (int) Math.ceil((sendMax.length() + 2) / 100);
            if (loop != 0) {
                loop += (sendMax.length() + 2) % 100 > 0 ? 1 : 0;
            }
            for (int i = 0; i < loop; i++) {
                // The last piece carries the remaining characters plus CR LF; for 150 characters
                // that is 50 characters and 2 bytes, 52 bytes in all.
                if (i == loop - 1 && (sendMax.length() > i * 100)) {
                    byte[] finalBytes = sendMax.substring(i * 100).getBytes();
                    byte[] finalSendBytes = new byte[finalBytes.length + 2];
                    for (int j = 0; j < finalBytes.length; j++) {
                        finalSendBytes[j] = finalBytes[j];
                    }

                    //Order in the last piece of data, attaching 0D 0A
                    finalSendBytes[finalSendBytes.length - 2] = 13;
                    finalSendBytes[finalSendBytes.length - 1] = 10;
                    bytes.add(finalSendBytes);
                } else if (i == loop - 1) {
                    // When the earlier pieces already used every character, the last piece is CR
                    // LF alone; 199 characters give pieces of 100 and 99 characters, then 0D 0A.
                    bytes.add(new byte[]{13, 10});
                } else {
                    bytes.add(sendMax.substring(i * 100, (i + 1) * 100 > sendMax.length() ? sendMax.length() : (i + 1) * 100).getBytes());
                }
            }

        } else {
            // A short frame, or any frame when isOrder is false, is sent as one piece; for example
            // F10 with RST becomes F10RST followed by 0D 0A.
            arrayBytes = sendMax.getBytes();
            byte[] bytes1 = new byte[arrayBytes.length + 2];
            for (int i = 0; i < arrayBytes.length; i++) {
                bytes1[i] = arrayBytes[i];
            }
            bytes1[arrayBytes.length] = 13;
            bytes1[arrayBytes.length + 1] = 10;
            //Order to add 0D 0A
            bytes.add(bytes1);
        }
        return bytes;
    }


    /**
     * Stores the reply's value, then decides the next step from its code: R11 picks and queues a
     * command sequence, R09 drives measurement polling, and any other code advances to the next
     * queued action.
     */
    private void setCharacteristicChanged(String[] fXX_Result) {
        List<BleAction> list = new ArrayList<>();
        String theOrder = "Empty";
        if (EmptyUtils.isNotEmpty(fXX_Result)) {

            set_Result(fXX_Result);

            switch (fXX_Result[0]) {
                case "R11":
                    countTime = 0;
                    isLoginFinish = false;
                    // Machine type 2 gets the profile sequence: reset, height, sex as 1 for M and
                    // 0 otherwise, age, GO and finally STA, which begins the R09 polling.
                    if (fXX_Result[1].equals("2")
                    ) {
                        KLog.e("[IN_BODY]");
                        isQuickLogin = false;
                        bleResultCallback.onProgress(fXX_Result[1]);
                        theOrder = "IN_BODY";
                        SettingEntity settingEntity = DBManager.getInstance().getSettingEntity();


                        list.add(new BleAction("IN_BODY",
                                stringSplit("RST", "F10"))
                        );

                        list.add(new BleAction("IN_BODY",
                                stringSplit(settingEntity.getUSR_HIG(), "F02"))
                        );

                        list.add(new BleAction("IN_BODY",
                                stringSplit((settingEntity.getUSR_SEX().equals("M") ?
                                        "1" : "0"), "F03"))
                        );


                        // The stored birth date is split on hyphens into year, month and day, in
                        // that order; a non-numeric part throws NumberFormatException, which the
                        // catch in onCharacteristicChanged absorbs, so no sequence is queued.
                        String[] birArr = settingEntity.getUSR_BIR().split("-");

                        // A birth date with fewer than three parts sends a fixed age of 18.
                        if (birArr.length < 3) {
                            list.add(new BleAction("IN_BODY",
                                    stringSplit("18", "F04")));

                        } else {
                            // Calendar months start at 0
                            list.add(new BleAction("IN_BODY",
                                    stringSplit(String.valueOf(getAge(
                                            Integer.parseInt(birArr[0]),
                                            Integer.parseInt(birArr[1]) - 1,
                                            Integer.parseInt(birArr[2]))),
                                            "F04"))
                            );
                        }


                        list.add(new BleAction("IN_BODY",
                                stringSplit("GO", "F08"))
                        );

                        list.add(new BleAction("IN_BODY",
                                stringSplit("STA", "F09")));
                    } else
                        //QUICK_LOGIN
                    {
                        KLog.e("[QUICK_LOGIN]");
                        // Every other machine type gets the login sequence: the account sent
                        // unsplit and then split under F06, the password under F07, then NEW;
                        // isQuickLogin changes how write retries and replies are handled.
                        isQuickLogin = true;
                        bleResultCallback.onProgress(fXX_Result[1]);
                        theOrder = "QUICK_LOGIN";
                        AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();

                        list.add(new BleAction("MAIL",
                                stringSplit(appInfoEntity.getAccount(), "F06", false))
                        );
                        //email
                        list.add(new BleAction("MAIL",
                                stringSplit(appInfoEntity.getAccount(), "F06"))
                        );

                        //PWD
                        list.add(new BleAction("R07",
                                stringSplit(appInfoEntity.getPassword(), "F07"))
                        );
                        //NEW
                        list.add(new BleAction("NEW",
                                "NEW".getBytes()));
                    }

                    if (list.size() != 0) {
                        addBleAsyncTask(new OrderAction(theOrder, list));
                    }

                    break;

                case "R09":
                    // After 180 polls that did not report completion, measurement is abandoned
                    // with onFail; at about one poll per second that is roughly three minutes.
                    if (countTime == 180) {
                        measurementCountDownTimer.cancel();
                        KLog.e("[setCharacteristicChanged][countTime == 180]");
                        bleResultCallback.onFail("[countTime == 180]");
                    } else {
                        // On completion, one F20-style request is queued for each result code
                        // stored by set_Result.
                        if (fXX_Result[1].equals(((!IS_TEST_BLE_STATUS)?"4":"0"))) {
                            KLog.e("[MEASUREMENT_COMPLETED]");
                            // The jumps give codes 20 to 27, 30 to 49 and 81 to 83, 31 requests in
                            // all, matching the R20 to R83 cases of set_Result.
                            for (int i = 20; i < 84; i++) {
                                if (i == 28) {
                                    i = 30;
                                } else if (i == 50) {
                                    i = 81;
                                }
                                list.add(new BleAction("IN_BODY",
                                        setF20(String.valueOf(i))));
                            }
                            if (list.size() != 0) {
                                addBleAsyncTask(new OrderAction("IN_BODY", list));
                                // This drops the head action of the current batch, the STA request
                                // that started polling, so sending moves on toward the queued
                                // result requests.
                                setBleAsyncTask();
                            }
                        } else {
                            KLog.e("[setCharacteristicChanged][countTime][" + countTime + "]");
                            // An unfinished measurement restarts the one-second poll, which sends
                            // STA again.
                            countTime++;
                            measurementCountDownTimer.cancel();
                            measurementCountDownTimer.start();
                        }
                    }
                    break;
                default:
                    // Any other reply, such as a stored result or an acknowledgement, just moves
                    // the queue on.
                    setBleAsyncTask();
            }
        }
    }


    /**
     * Copies the value of a result code into the matching bodyEntity field and returns true, or
     * returns false for codes it does not store. R11 stores a machine type label instead.
     */
    public boolean set_Result(String[] fXX_Result) {

        switch (fXX_Result[0]) {
            case "R20":
                bodyEntity.setWeight(fXX_Result[1]);
                return true;
            case "R21":
                bodyEntity.setTAL_BDY_WAT(fXX_Result[1]);
                return true;
            case "R22":
                bodyEntity.setBMI(fXX_Result[1]);
                return true;
            case "R23":
                bodyEntity.setBMR(fXX_Result[1]);
                return true;
            case "R24":
                bodyEntity.setVCL_FAT_RTG(fXX_Result[1]);
                return true;
            case "R25":
                bodyEntity.setBDY_FAT(fXX_Result[1]);
                return true;
            case "R26":
                bodyEntity.setOBY_DGE(fXX_Result[1]);
                return true;
            case "R27":
                bodyEntity.setBON_MAS(fXX_Result[1]);
                return true;
            case "R30":
                bodyEntity.setITR_WAT(fXX_Result[1]);
                return true;
            case "R31":
                bodyEntity.setECR_WAT(fXX_Result[1]);
                return true;
            case "R32":
                bodyEntity.setProtein(fXX_Result[1]);
                return true;
            case "R33":
                bodyEntity.setMinerals(fXX_Result[1]);
                return true;
            case "R34":
                bodyEntity.setWIT_HI_RAO(fXX_Result[1]);
                return true;
            case "R35":
                bodyEntity.setRIT_ARM_FAT(fXX_Result[1]);
                return true;
            case "R36":
                bodyEntity.setLFT_ARM_FAT(fXX_Result[1]);
                return true;
            case "R37":
                bodyEntity.setRIT_LGT(fXX_Result[1]);
                return true;
            case "R38":
                bodyEntity.setLFT_LGT(fXX_Result[1]);
                return true;
            case "R39":
                bodyEntity.setTrunk_fat(fXX_Result[1]);
                return true;
            case "R40":
                bodyEntity.setRIT_ARF_FMS(fXX_Result[1]);
                return true;
            case "R41":
                bodyEntity.setLFT_ARF_FMS(fXX_Result[1]);
                return true;
            case "R42":
                bodyEntity.setRIG_LGF_FMS(fXX_Result[1]);
                return true;
            case "R43":
                bodyEntity.setLFT_LGF_FMS(fXX_Result[1]);
                return true;
            case "R44":
                bodyEntity.setTRK_FAT_MAS(fXX_Result[1]);
                return true;
            case "R45":
                bodyEntity.setWeight_U(fXX_Result[1]);
                return true;
            case "R46":
                bodyEntity.setWeight_L(fXX_Result[1]);
                return true;
            case "R47":
                bodyEntity.setTAL_BDY_WAT_U(fXX_Result[1]);
                return true;
            case "R48":
                bodyEntity.setTAL_BDY_WAT_L(fXX_Result[1]);
                return true;
            case "R49":
                bodyEntity.setBDY_FAT_MAS_U(fXX_Result[1]);
                return true;
            case "R81":
                bodyEntity.setBDY_FAT_MAS_L(fXX_Result[1]);
                return true;
            case "R82":
                bodyEntity.setBDY_FAT_U(fXX_Result[1]);
                return true;
            case "R83":
                bodyEntity.setBDY_FAT_L(fXX_Result[1]);
                return true;
            case "R11":
                String mch_typ;
                // A non-numeric R11 value throws NumberFormatException here, which
                // onCharacteristicChanged catches, so no sequence is started for that reply.
                switch (Integer.valueOf(fXX_Result[1])) {
                    case 1:
                        mch_typ = "TANITA";
                        break;
                    case 2:
                        mch_typ = "INBODY";
                        break;
                    case 3:
                        mch_typ = "Treadmill";
                        break;
                    case 4:
                        mch_typ = "Elliptical";
                        break;
                    case 5:
                        mch_typ = "Upright Bike";
                        break;
                    case 6:
                        mch_typ = "Recumbent Bike";
                        break;
                    default:
                        mch_typ = "CIRCLE";
                }
                bodyEntity.setMCH_TYP(mch_typ);
                return true;
            default:
        }

        return false;
    }

    /**
     * Only channel back to the app: onProgress gets onConnectSuccess or the R11 value, onSuccess
     * gets bodyEntity after a measurement or null after a quick login, and onFail gets a short
     * bracketed tag naming what failed.
     */
    public interface BleResultCallback {
        void onSuccess(Object objects);

        void onProgress(String objects);

        void onFail(Object objects);

    }

    /**
     * Removes the system bond through the hidden BluetoothDevice removeBond method, called by
     * reflection; any failure, including an unavailable method, is only logged.
     */
    private void unPairDevice(BluetoothDevice device) {
        try {
            Method m = device.getClass()
                    .getMethod("removeBond", (Class[]) null);
            m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            KLog.e("[unPairDevice][" + e + "]");
        }
    }

    /**
     * Acts only while the device is still connected, so after an earlier disconnectAllDevice it
     * usually does nothing.
     */
    private void disconnectAndUnPairBleDevice(BleDevice bleDevice) {
        if (bleDevice != null) {
            if (BleManager.getInstance().isConnected(bleDevice)) {
                BleManager.getInstance().disconnect(bleDevice);
                BleManager.getInstance().disconnectAllDevice();
                unPairDevice(bleDevice.getDevice());
            }
        }
    }

    /**
     * Builds a fixed 6-byte request: ASCII F, the first two characters of args, a 1F separator and
     * CR LF; for "35" that is 46 33 35 1F 0D 0A. args must have at least two bytes.
     */
    public byte[] setF20(String args) {
        byte[] checkArgs = args.getBytes();
        byte[] checkBytes = new byte[6];
        checkBytes[0] = 0x46;
        for (int i = 0; i < 2; i++) {
            checkBytes[i + 1] = checkArgs[i];
        }
        checkBytes[3] = 0x1F;
        checkBytes[checkBytes.length - 2] = 13;
        checkBytes[checkBytes.length - 1] = 10;
        return checkBytes;
    }

    /**
     * Releases the device's MTU, notify, RSSI, write and connection callbacks before
     * disconnecting, so no callback from the old link can fire during the scan that follows.
     */
    void removeCallbackAndDisconnect(BleDevice bleDevice) {
        BleManager.getInstance().removeMtuChangedCallback(bleDevice);
        BleManager.getInstance().removeNotifyCallback(bleDevice, "0000ffe1-0000-1000-8000-00805f9b34fb");
        BleManager.getInstance().removeRssiCallback(bleDevice);
        BleManager.getInstance().removeWriteCallback(bleDevice, "0000ffe2-0000-1000-8000-00805f9b34fb");
        BleManager.getInstance().removeConnectGattCallback(bleDevice);
        BleManager.getInstance().disconnect(bleDevice);
        BleManager.getInstance().disconnectAllDevice();
    }

}
