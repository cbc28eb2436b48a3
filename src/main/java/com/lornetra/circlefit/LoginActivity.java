/*
 * Drives the sign-in screen: it drops any Bluetooth connection, marks the tutorial as seen,
 * prefills stored credentials and sends login or password-reset requests through a ServerHelper.
 * Clicks arrive in onViewClicked, which calls loginAction, opens sign-up with request code 0, or
 * shows the forgot-password dialog. Login and reset both go through setServerTask. It refuses to
 * queue anything without a network, builds the helper once and afterwards only swaps its result
 * callback, so warnings see the current request type and requests. A completed login opens the
 * main page and finishes this screen. Warnings either clear bad stored credentials or show the
 * entered address as invalid in the reset dialog.
 */
package com.lornetra.circlefit;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.clj.fastble.BleManager;
import com.lornetra.circlefit.Dialog.ConfirmDialog;
import com.lornetra.circlefit.Dialog.ForgetPasswordDialog;
import com.lornetra.circlefit.Utils.KeyboardUtils;
import com.lornetra.circlefit.Utils.NetworkUtils;
import com.lornetra.circlefit.Utils.ObjectUtils;
import com.lornetra.circlefit.Utils.PermissionUtils;
import com.lornetra.circlefit.Utils.ToastUtils;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.lornetra.circlefit.entity.SettingEntity;
import com.lornetra.circlefit.helper.BleHelper;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.helper.ServerHelper;
import com.lornetra.circlefit.net.BaseRequest;
import com.lornetra.circlefit.net.RequestAndResponse.ForgetPasswordRequest;
import com.lornetra.circlefit.net.RequestAndResponse.LoginRequest;
import com.lornetra.circlefit.net.ServerAsyncTask;
import com.socks.library.KLog;

import java.util.List;

public class LoginActivity extends BaseActivity {
    /**
     * View fields stay null until ButterKnife.bind in onCreate fills them through
     * LoginActivity_ViewBinding, so no method may touch them before that call.
     */
    EditText etAccount;
    EditText etPassword;
    TextView titleIntro;
    TextView titleAccount;
    TextView titlePassword;
    Button btnLogin;
    Button btnSignUp;
    TextView tvForgetPassword;
    TextView titleSignUp;
    TextView titleVersion;

    /**
     * Request code handed to requestPermissions when any listed permission is missing.
     */
    private static final int MY_PERMISSIONS_REQUEST = 100;
    /**
     * Loaded once in onCreate; onComplete and onWaring read and write this same instance, so its
     * account and password decide whether a finished login moves on.
     */
    private AppInfoEntity appInfoEntity;

    /**
     * Created lazily by the first setServerTask call and reused for every later request.
     */
    private ServerHelper serverHelper;
    /**
     * Built on the first server start callback and reused; it is not cancelable, so only the
     * callbacks close it.
     */
    private Dialog loadingDialog;
    private ForgetPasswordDialog forgetPasswordDialog;
    private ConfirmDialog loginErrorDialog;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every device is disconnected, the BLE manager destroyed and the helper reset before the
        // layout is shown, so arriving at login leaves no device session behind.
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
        BleHelper.getInstance().reset();
        setContentView(R.layout.login);
        ButterKnife.bind(this);
        // Setting the tutorial flag here means ManagerActivity skips the tutorial on later
        // launches once this screen has been reached.
        appInfoEntity = DBManager.getInstance().getAppInfoEntity();

        if (!appInfoEntity.getIsTutorial()) {
            appInfoEntity.setIsTutorial(true);
            DBManager.getInstance().getAppInfoEntityDao().update(appInfoEntity);
        }
        // initView must run after ButterKnife.bind, because it sets typefaces on the bound views.
        initView();
        initVersion();
        initData();
    }

    private void initData() {
        loginErrorDialog = new ConfirmDialog(this);
        loginErrorDialog.setSecondText(getString(R.string.OK));
        loginErrorDialog.setDeleteTargetOnClickListener(() -> loginErrorDialog.dismiss());

        // Prefills both fields from the stored entity, so a user whose credentials survived can
        // tap login straight away.
        etAccount.setText(DBManager.getInstance().getAppInfoEntity().getAccount());
        etPassword.setText(DBManager.getInstance().getAppInfoEntity().getPassword());
        titleIntro.setMovementMethod(new ScrollingMovementMethod());
        // Any stored gym code is blanked each time this screen is created.
        SettingEntity settingEntity = DBManager.getInstance().getSettingEntity();
        settingEntity.setGymCode("");
        DBManager.getInstance().getSettingEntityDao().update(settingEntity);

        // Hides the keyboard on the Done key; returning false still lets the default editor action
        // handling run.
        etPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                etPassword.clearFocus();
                KeyboardUtils.getInstance().hideKeyboard(LoginActivity.this);
            }
            return false;
        });

        // The dialog callback sends a reset request only when not cancelled and the text is
        // non-empty. On cancel it clears the mail field and dismisses. A confirm with empty text
        // does nothing.
        forgetPasswordDialog = new ForgetPasswordDialog(this, getResources().getString(R.string.Login_forgetPassword),
                getResources().getString(R.string.Login_forgetPasswordTip),
                getResources().getString(R.string.Login_forgetPasswordSendButton), (cancel, s) -> {
            if (!cancel && ObjectUtils.isNotEmpty(s)) {
                setServerTask("CLOUD_FORGET_PASSWORD", new ForgetPasswordRequest(s));
            } else if (cancel) {
                forgetPasswordDialog.clearEtMail().setFinish(false).dismiss();
            }
        });
    }

    private void initVersion() {
        String versionName;
        try {
            // Reads versionName for this app's own package; flag 0 asks for no extra package
            // details.
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // The text shown when the package lookup fails.
            versionName = "1.1.0";
        }
        titleVersion.setText(getResources().getString(R.string.Login_version) + " " + versionName);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checks on every return to the foreground, so missing permissions are requested again;
        // the boolean is ignored here.
        isPermissionGranted();
    }

    /**
     * Returns true only when every permission checked is granted; otherwise it starts the system
     * request and returns false at once, without waiting for the user's answer.
     */
    private boolean isPermissionGranted() {
        if (!PermissionUtils.isGranted(
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.INTERNET,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION}
                    , MY_PERMISSIONS_REQUEST);
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Case 0 matches the request code passed to SignUpActivity in onViewClicked. On RESULT_OK
        // the account is read back from the database and the password field is cleared.
        switch (requestCode) {
            // sign-up request
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    etAccount.setText(DBManager.getInstance().getAppInfoEntity().getAccount());
                    etPassword.setText("");
                }
                break;
        }
    }

    private void initView() {
        // Lets the layout draw under a translucent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        titleIntro.setTypeface(TypefaceUtils.getInstance().getMyriadPro_Regular());
        titleAccount.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Regular());
        titlePassword.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Regular());
        titleSignUp.setTypeface(TypefaceUtils.getInstance().getMyriadPro_Regular());
        titleVersion.setTypeface(TypefaceUtils.getInstance().getMyriadPro_Regular());
        etAccount.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Regular());
        etPassword.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Regular());
        tvForgetPassword.setTypeface(TypefaceUtils.getInstance().getMyriadPro_Regular());
        btnLogin.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Regular());
        btnSignUp.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Regular());
    }

    /**
     * Invoked by the binding's click listeners for the login, sign-up and forgot-password views;
     * any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                loginAction();
                break;
            case R.id.btn_sign_up:
                KeyboardUtils.getInstance().hideKeyboard(LoginActivity.this);
                SignUpActivity.startActivityForResult(this, 0);
                break;
            case R.id.tv_forget_password:
                KeyboardUtils.getInstance().hideKeyboard(LoginActivity.this);
                // The guard stops a second show while the dialog is already open.
                if (!forgetPasswordDialog.isShowing()) {
                    forgetPasswordDialog.show();
                }
                break;
        }
    }

    private void loginAction() {
        KeyboardUtils.getInstance().hideKeyboard(LoginActivity.this);
        // If permissions are missing, the check re-requests them and this tap sends nothing; the
        // user has to tap login again.
        if (isPermissionGranted()) {
            String account = etAccount.getText().toString().trim();
            String password = etPassword.getText().toString();
            if (!account.isEmpty() && !password.isEmpty()) {
                setServerTask("CLOUD_M_LOGIN", new LoginRequest(account, password));
            } else {
                // Either field empty shows the same failure dialog as a rejected login, without
                // contacting the server.
                loginErrorDialog.setText(getResources().getString(R.string.Login_Fail)).show();
            }
        }
    }

    /**
     * Queues one RequestAction of the given type over all requests after a connectivity check. The
     * anonymous result callback captures type and requests, which is why it is rebuilt on every
     * call rather than kept from the first one.
     */
    private void setServerTask(String type, BaseRequest... requests) {
        // Without a network, a red (#ff0000) toast is shown and nothing is queued; when connected,
        // the colour is set back to black (#000000) before the request goes out.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.setMsgColor(Color.parseColor("#ff0000"));
            ToastUtils.showShort(R.string.Login_InternetFail);
            return;
        } else {
            ToastUtils.setMsgColor(Color.parseColor("#000000"));
        }
        // The first call supplies both callbacks. Later calls keep the original start and complete
        // callback and replace only the result callback in the else branch.
        if (serverHelper == null) {
            serverHelper = new ServerHelper(new ServerHelper.ServerHelperCallback() {
                @Override
                public void onStart() {
                    // Lazily builds a full-screen, title-less, transparent dialog holding the
                    // progress layout.
                    if (loadingDialog == null) {
                        loadingDialog = new Dialog(LoginActivity.this);
                        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        loadingDialog.setContentView(R.layout.progress_simple);
                        loadingDialog.setCancelable(false);
                    }
                    loadingDialog.show();
                }

                @Override
                public void onComplete(String type) {
                    KLog.e("[onComplete]");
                    // Closed first, whatever the type, so the spinner never outlives a completed
                    // request.
                    loadingDialog.cancel();
                    switch (type) {
                        case "CLOUD_M_LOGIN":
                            // Moves on only if the shared entity still holds a non-empty account
                            // and password; the "Account or Password Error" warning blanks both,
                            // which keeps this screen open.
                            if (!appInfoEntity.getAccount().equals("") && !appInfoEntity.getPassword().equals("")) {
                                MainPageActivity.startActivity(LoginActivity.this);
                                LoginActivity.this.finish();
                            }
                            break;
                        case "CLOUD_FORGET_PASSWORD":
                            // If the reset dialog is still open, it is turned into a success
                            // message and its mail field is cleared.
                            if (forgetPasswordDialog.isShowing()) {
                                forgetPasswordDialog.setTitle(getResources().getString(R.string.ForgetPassword_passwordSent))
                                        .setMessage(getResources().getString(R.string.Login_forgetPasswordSendSuccess))
                                        .setSend(getResources().getString(R.string.OK))
                                        .clearEtMail()
                                        .setFinish(true);
                            }
                            break;
                    }
                }
            }, new ServerAsyncTask.PostResultCallback() {
                @Override
                public void onProgress(int pos) {
                    KLog.e("[onProgress]");
                }

                @Override
                public void onCancel() {
                    KLog.e("[onCancel]");
                }

                @Override
                public void onProgressComplete(String cmd, List<ServerAsyncTask.ServerResponse> serverResponses) {
                    KLog.e("[onProgressComplete]");
                }

                @Override
                public void onWaring(String cmd, String warning) {
                    KLog.e("[onWaring][" + warning + "][type][" + type + "]");
                    // Every warning closes the spinner before it is handled.
                    loadingDialog.cancel();
                    switch (warning) {
                        // A rejected login blanks and saves the stored account and password, so
                        // they are not prefilled or accepted next time, then shows the failure
                        // dialog.
                        case "Account or Password Error":
                            appInfoEntity.setAccount("");
                            appInfoEntity.setPassword("");
                            DBManager.getInstance().getAppInfoEntityDao().update(appInfoEntity);
                            loginErrorDialog.setText(getResources().getString(R.string.Login_Fail)).show();
                            break;
                        // "Account Error" is handled only for reset requests; for other types it
                        // just closes the spinner.
                        case "Account Error":
                            switch (type) {
                                case "CLOUD_FORGET_PASSWORD":
                                    for (BaseRequest request : requests) {
                                        // The first request that passes this test provides the
                                        // address shown. The inner break ends the loop after that
                                        // request.
                                        if (forgetPasswordDialog.isShowing() || request instanceof ForgetPasswordRequest) {
                                            // the message template holds a placeholder for the entered mail address
                                            String forgetPasswordSendFail = getResources().getString(R.string.Login_forgetPasswordSendFail);
                                            forgetPasswordDialog.setTitle(getResources().getString(R.string.ForgetPassword_invalidMail))
                                                    .clearEtMail()
                                                    .setMessage(forgetPasswordSendFail.replace("_", ((ForgetPasswordRequest) request).getSUSR_ID())
                                                            .replace("xxx@xxx.com", ((ForgetPasswordRequest) request).getSUSR_ID()));
                                            // Drops the failed action from the helper, matched by
                                            // a new RequestAction built from the same type and
                                            // requests.
                                            serverHelper.removeServerAsyncTask(new RequestAction(type, requests));
                                            break;
                                        }
                                    }
                                    break;
                            }
                            break;
                    }
                }

                @Override
                public void onError(String cmd, Exception e) {
                    // Any exception from the request only shows a toast.
                    ToastUtils.showShort(R.string.error_loadingunsuccessful);
                }
            });
        } else {
            // Replaces only the result callback, so its warning handling works with this call's
            // type and requests. In this branch the failure message substitutes the address for
            // "_" alone.
            serverHelper.setPostResultCallback(new ServerAsyncTask.PostResultCallback() {
                @Override
                public void onProgress(int pos) {
                    KLog.e("[onProgress]");
                }

                @Override
                public void onCancel() {
                    KLog.e("[onCancel]");
                }

                @Override
                public void onProgressComplete(String cmd, List<ServerAsyncTask.ServerResponse> serverResponses) {
                    KLog.e("[onProgressComplete]");
                }

                @Override
                public void onWaring(String cmd, String warning) {
                    KLog.e("[onWaring][" + warning + "][type][" + type + "]");
                    loadingDialog.cancel();
                    switch (warning) {
                        case "Account or Password Error":
                            appInfoEntity.setAccount("");
                            appInfoEntity.setPassword("");
                            DBManager.getInstance().getAppInfoEntityDao().update(appInfoEntity);
                            loginErrorDialog.setText(getResources().getString(R.string.Login_Fail)).show();
                            break;
                        case "Account Error":
                            switch (type) {
                                case "CLOUD_FORGET_PASSWORD":
                                    for (BaseRequest request : requests) {
                                        if (forgetPasswordDialog.isShowing() || request instanceof ForgetPasswordRequest) {
                                            String forgetPasswordSendFail = getResources().getString(R.string.Login_forgetPasswordSendFail);
                                            forgetPasswordDialog.setTitle(getResources().getString(R.string.ForgetPassword_invalidMail))
                                                    .clearEtMail()
                                                    .setMessage(forgetPasswordSendFail.replace("_", ((ForgetPasswordRequest) request).getSUSR_ID()));
                                            serverHelper.removeServerAsyncTask(new RequestAction(type, requests));
                                            break;
                                        }
                                    }
                                    break;
                            }
                            break;
                    }
                }

                @Override
                public void onError(String cmd, Exception e) {
                    ToastUtils.showShort(R.string.error_loadingunsuccessful);
                }
            });
        }

        // Runs for both the new and the reused helper, after the callback swap, so the queued
        // action reports to the current callback.
        serverHelper.addServerAsyncTask(new RequestAction(type, requests));
    }

}
