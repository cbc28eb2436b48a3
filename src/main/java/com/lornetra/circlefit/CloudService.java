/*
 * A bound service that runs one cloud request at a time and turns its outcome into on-screen
 * messages and a plain success or failure callback. A caller binds with bindServer, gets the
 * MyBinder in its ServiceConnection, and calls startDownload with a JSON request whose "CloudType"
 * field decides how each result is reported. The request and the callback are kept in fields that
 * the download task's callback reads later. downloadAsyncTaskUtils also works as a busy flag: it
 * is non-null while a task runs, and the success, failure, error, packet-exception and cancel
 * paths each set it back to null. Cancel stops the running task and clears the flag.
 */
package com.lornetra.circlefit;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Binder;
import android.os.IBinder;

import com.lornetra.circlefit.Callback.DownloadCallback;
import com.lornetra.circlefit.Dialog.ConfirmDialog;
import com.lornetra.circlefit.Utils.NetworkUtils;
import com.lornetra.circlefit.Utils.SaveLog;
import com.lornetra.circlefit.Utils.ToastUtils;
import com.lornetra.circlefit.net.DownloadAsyncTaskUtils;
import com.lornetra.circlefit.net.ServerAsyncTask;
import com.socks.library.KLog;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudService extends Service {

    /**
     * The same binder instance goes to every client that binds.
     */
    private MyBinder mBinder = new MyBinder();
    /**
     * Holds the request from the latest startDownload call. The callbacks read its "CloudType" and
     * "MAIL" keys from here.
     */
    private JSONObject object;
    /**
     * Both this field and object are overwritten on every startDownload call, even while a task is
     * running. The running task therefore reports to the newest callback and reads the newest
     * request.
     */
    private ServiceResultCallback serviceResultCallback = null;
    private DownloadAsyncTaskUtils downloadAsyncTaskUtils = null;
    private ServerAsyncTask serverAsyncTask = null;
    private SaveLog saveLog = new SaveLog(CloudService.class.getSimpleName());

    public class MyBinder extends Binder {

        public CloudService getService() {
            return CloudService.this;
        }

        /**
         * Sets the toast colour to red, stores the request and the callback, and prepares the
         * error dialog. It starts a task only when none is running; otherwise the call changes
         * only the stored fields.
         */
        public void startDownload(final Context context, JSONObject object, AllDBManager allDBManager, ServiceResultCallback callback) {
            ToastUtils.setMsgColor(Color.parseColor("#ff0000"));
            CloudService.this.object = object;
            CloudService.this.serviceResultCallback = callback;

            // The dialog is built up front but shown only when a sign-up request fails. Its button
            // dismisses it and only then reports failure, so in that case onFailed waits for the
            // user.
            final ConfirmDialog dialogGymCodeError = new ConfirmDialog(context);
            dialogGymCodeError.setSecondText(getResources().getString(R.string.OK));
            dialogGymCodeError.setDeleteTargetOnClickListener(new ConfirmDialog.onDeleteOnclickListener() {
                @Override
                public void onDeleteClick() {
                    dialogGymCodeError.dismiss();
                    serviceResultCallback.onFailed();
                }
            });

            if (downloadAsyncTaskUtils == null) {
                Boolean ble;
                ble = false;
                try {
                    // True only when the "BLE" key exists and holds true. A value that cannot be
                    // read as a boolean throws JSONException and leaves the flag false.
                    ble = object.has("BLE") && object.getBoolean("BLE");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A final copy, so the anonymous callback can read it.
                final Boolean IsBLE = ble;
                downloadAsyncTaskUtils = new DownloadAsyncTaskUtils(context, allDBManager, IsBLE, new DownloadCallback() {
                        @Override
                        public void onSuccess(AllDBManager currentDBManage) {
                            try {
                                // Sign-up and forgot-password requests report success with a null
                                // manager, and forgot-password also shows a confirmation toast.
                                // Every other type passes the task's manager on.
                                switch (CloudService.this.object.getString("CloudType")) {
                                    case "CLOUD_SIGN_UP_44":  //註冊

                                        serviceResultCallback.onSuccess(null);
                                        break;
                                    case "CLOUD_FORGET_PASSWORD_63":  //忘記密碼
                                        ToastUtils.showShort(R.string.Login_forgetPasswordSendSuccess);
                                        serviceResultCallback.onSuccess(null);
                                        break;
                                    default:
                                        serviceResultCallback.onSuccess(currentDBManage);
                                        break;

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Clearing the reference after reporting lets the next startDownload
                            // call start a new task.
                            downloadAsyncTaskUtils = null;
                        }

                        @Override
                        public void onProgress(int progress) {
                            //不顯示進度
                        }

                        @Override
                        public void onFailed(String error) {
                            // When connected, a gym-check request shows a facility-not-found
                            // message. Other types are logged, and the generic message is shown
                            // only for non-BLE requests. When not connected, the internet-failure
                            // message is shown instead. Either way, failure is reported and the
                            // task reference is cleared.
                            if (NetworkUtils.isConnected()) {
                                try {
                                    switch (CloudService.this.object.getString("CloudType")) {
                                        case "CLOUD_M_GYM_CHECK_REFRESH":  //設施代碼不存在
                                            ToastUtils.showShort(R.string.Gym_FacilityCodeNotFound);
                                            break;
                                        default:
                                            KLog.e(CloudService.this.object.getString("CloudType"), "onWaring " + error);
                                            if(!IsBLE)
                                            ToastUtils.showShort(R.string.error_loadingunsuccessful);
                                            break;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }else {
                                ToastUtils.showShort(R.string.Login_InternetFail);
                            }
                            serviceResultCallback.onFailed();
                            downloadAsyncTaskUtils = null;
                        }


                        @Override
                        public void onErrorAndInformation(String message) {
                            KLog.e("onErrorAndInformation : " + message);
                            String forgetPasswordSendFail = "";

                            // The server message is matched as an exact string. Only the two
                            // account messages are handled apart from the request type.
                            switch (message) {
                                case "Account Error":
                                    forgetPasswordSendFail = getResources().getString(R.string.Login_forgetPasswordSendFail);
                                    try {
                                        if (CloudService.this.object.has("MAIL")) {
                                            // String.replace swaps every underscore in the
                                            // template for the "MAIL" value. A template such as
                                            // "sent to _ failed" becomes "sent to " followed by
                                            // the address and " failed".
                                            ToastUtils.showShort(forgetPasswordSendFail.replace("_", CloudService.this.object.getString("MAIL")));
                                            serviceResultCallback.onFailed();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        serviceResultCallback.onFailed();
                                    }

                                    break;
                                case "Account or PASSWORD Error":
                                    ToastUtils.showShort(R.string.Login_Fail);
                                    serviceResultCallback.onFailed();
                                    break;
                                default:
                                    try {
                                        // Any other message is handled by request type. A sign-up
                                        // failure shows the dialog and leaves onFailed to its
                                        // button, while the remaining types report failure at
                                        // once.
                                        switch(CloudService.this.object.getString("CloudType")){
                                            case "CLOUD_M_WORKOUT_ADD": //workout 已存在
                                                ToastUtils.showShort(R.string.WorkoutCreate_workoutexist);
                                                serviceResultCallback.onFailed();
                                                break;
                                            case "CLOUD_SIGN_UP_44":  //註冊不成功
                                                dialogGymCodeError.setText(getResources().getString(R.string.SignUp_Fail)).show();
                                                break;
                                            default:
                                                KLog.e("[onErrorAndInformation]" + message);
                                                ToastUtils.showShort(R.string.error_loadingunsuccessful);
                                                serviceResultCallback.onFailed();
                                                break;
                                        }
                                    } catch (JSONException e) {
                                        // Reached when the request has no readable "CloudType"; it
                                        // falls back to the generic message and reports failure.
                                        ToastUtils.showShort(R.string.error_loadingunsuccessful);
                                        serviceResultCallback.onFailed();
                                        e.printStackTrace();
                                    }
                                    break;

                            }

                            downloadAsyncTaskUtils = null;
                        }

                        @Override
                        public void onPacketException() {
                            // A packet exception and a cancel are both logged and reported to the
                            // caller as a plain failure.
                            saveLog.e("onError");
                            serviceResultCallback.onFailed();
                            downloadAsyncTaskUtils = null;
                        }

                        @Override
                        public void onCancel() {
                            saveLog.e("onCancel");
                            serviceResultCallback.onFailed();
                            downloadAsyncTaskUtils = null;

                        }
                });
                downloadAsyncTaskUtils.execute(object);
            }
        }
        /**
         * Returns true if a task was running and was asked to cancel. The reference is cleared at
         * once, so a new startDownload can begin straight away.
         */
        public boolean Cancel() {
            if (downloadAsyncTaskUtils != null) {
                downloadAsyncTaskUtils.Cancel();
                downloadAsyncTaskUtils = null;
                return true;
            } else {
                return false;
            }
        }
    }

    public static void bindServer(Activity mActivity, ServiceConnection serviceConnection) {
        Intent bindIntent = new Intent(mActivity, CloudService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. The binder then arrives in
        // serviceConnection's onServiceConnected.
        mActivity.bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * onSuccess may receive null, which happens for the sign-up and forgot-password request types.
     */
    public interface ServiceResultCallback {
            void onSuccess(AllDBManager currentDBManage);

            void onFailed();

    }


    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

}
