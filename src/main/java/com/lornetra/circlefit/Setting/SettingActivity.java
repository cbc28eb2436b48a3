/*
 * Runs the settings screen. It loads the stored app and settings entities from DBManager, shows
 * them through SettingRVAdapter, and turns each row action the adapter reports into a dialog,
 * picker, popup, child activity or server request. Edits are written into the shared settingEntity
 * first and then queued through setServerTask as a RequestAction, usually an edit request paired
 * with a list request. On success, ServerHelper callbacks reload settingEntity from DBManager and
 * push fresh values into the adapter with putData; on warnings and errors, unit and name changes
 * are rolled back through revertSetting. The screen closes with RESULT_OK and a "loginOut" boolean
 * extra that tells the caller whether to log out.
 */
package com.lornetra.circlefit.Setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.nfc.FormatException;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.lornetra.circlefit.Callback.CancelCallback;
import com.lornetra.circlefit.Callback.PopupCallback;
import com.lornetra.circlefit.Callback.SettingCallback;
import com.lornetra.circlefit.Dialog.ConfirmDialog;
import com.lornetra.circlefit.Dialog.DialogChangePassword;
import com.lornetra.circlefit.Dialog.DialogGymCode;
import com.lornetra.circlefit.Dialog.DialogPrivacyPolicy;
import com.lornetra.circlefit.Dialog.InfoDialog;
import com.lornetra.circlefit.Dialog.ThirdPartyDialog;
import com.lornetra.circlefit.Dialog.UserNameDialog;
import com.lornetra.circlefit.Popup.WheelViewHeightPopup;
import com.lornetra.circlefit.Popup.WheelViewPopup;
import com.lornetra.circlefit.PopupProperty;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.KeyboardUtils;
import com.lornetra.circlefit.Utils.NetworkUtils;
import com.lornetra.circlefit.Utils.SaveLog;
import com.lornetra.circlefit.Utils.ToastUtils;
import com.lornetra.circlefit.Utils.UICalendarUtils;
import com.lornetra.circlefit.constant.Constants;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.lornetra.circlefit.entity.SettingEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.helper.ServerHelper;
import com.lornetra.circlefit.net.RequestAndResponse.GymCodeListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.SettingAddThirdPartyRequest;
import com.lornetra.circlefit.net.RequestAndResponse.SettingEditRequest;
import com.lornetra.circlefit.net.RequestAndResponse.SettingListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.SettingThirdPartyListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.SettingUpdatePasswordRequest;
import com.lornetra.circlefit.net.ServerAsyncTask;
import com.socks.library.KLog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 設定
 */
public class SettingActivity extends AppCompatActivity {
    private SaveLog saveLog = new SaveLog(SettingActivity.class.getSimpleName());

    /**
     * Starts the screen for a result. The caller's onActivityResult receives the requestCode given
     * here, plus the "loginOut" extra set by either the navigation icon (false) or the log-out row
     * (true).
     */
    public static void newInstance(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    private Toolbar toolbar;
    private ImageView navigation;
    private TextView title_toolbar;
    /**
     * passwordUpdateConfirm is shown after a successful password request. gymCodeConfirm shows the
     * facility-code-not-found text in red when the server returns that warning.
     */
    private InfoDialog passwordUpdateConfirm,gymCodeConfirm;
    private Dialog loadingDialog;
    private RecyclerView recyclerView;
    private SettingRVAdapter adapter;
    private DialogChangePassword dialog_changePassword;
    private DialogPrivacyPolicy dialogPrivacyPolicy;
    private UserNameDialog userNameDialog;
    private DialogGymCode dialogGymCode;
    /**
     * Built in initDialog. Its add button opens dialogGymCode, and its delete button only closes
     * it.
     */
    private ConfirmDialog dialogGymMore;
    private TimePickerView pvCustomTime;
    private ThirdPartyDialog thirdPartyDialog;

    /**
     * Read once in onCreate and not reloaded in this class. Every request built here takes its
     * user sequence from getUsrSEQ() on this object.
     */
    AppInfoEntity appInfoEntity;
    /**
     * Shared mutable settings. Row actions write into it before a request is sent, and success
     * handlers replace the field with a fresh object from DBManager. Listeners read the field when
     * they fire, so after a reload they see the new object.
     */
    private SettingEntity settingEntity;
    /**
     * Saved just before a unit or name edit so revertSetting can restore them if the server warns
     * or fails. Each holds only the latest edit, so a second edit of the same kind overwrites the
     * first saved value.
     */
    private String prevUnit, prevName;

    //公分選擇器
    private WheelViewPopup cmPopup;
    //呎选择器
    private WheelViewHeightPopup ftPopup;

    //server連線
    private ServerHelper serverHelper;
    /**
     * Both callbacks are created lazily by the first setServerTask call that passes the network
     * check, then reused. loadingCallback shows a modal spinner; notLoadingCallback only logs.
     */
    ServerHelper.ServerHelperCallback loadingCallback;
    ServerHelper.ServerHelperCallback notLoadingCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both entities must be loaded before initCustomTimePicker and the adapter are built,
        // because both read settingEntity during construction.
        appInfoEntity = DBManager.getInstance().getAppInfoEntity();
        settingEntity = DBManager.getInstance().getSettingEntity();

        setContentView(R.layout.setting_);
        // Dialogs are created before the adapter exists. Their listeners read the adapter field
        // only when they fire, and by then onCreate has assigned it.
        initDialog();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        title_toolbar = (TextView) findViewById(R.id.title_toolbar);
        navigation = (ImageView) findViewById(R.id.navigation);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        title_toolbar.setText(getResources().getString(R.string.Setting_title));
        // Without a toolbar in the layout, action bar setup is skipped, but the title is still set
        // on title_toolbar above.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // initData registers the back handler and builds both height popups. initCustomTimePicker
        // then builds the birth-date picker from the stored USR_BIR. Both must run before any row
        // can be tapped.
        initData();
        initCustomTimePicker();
        recyclerView.setLayoutManager(manager);
        // The adapter keeps the settingEntity object passed here. Later reloads replace the field,
        // but the new values reach the rows only through putData calls.
        adapter = new SettingRVAdapter(settingEntity, this, this, new SettingCallback() {
            @Override
            public void action(String ActionType, boolean isOn) {
                saveLog.e("[ActionType][" + ActionType + "]");
                // Keys are the row identifiers the adapter reports. A key without a case does
                // nothing, and isOn is read only by the unit row and the switch rows.
                switch (ActionType) {
                    case "User Name"://姓名
                        userNameDialog.show();
                        break;
                    case "Unit"://單位
                        String Unit = settingEntity.getWEI_UNT();
                        KLog.e("[action][isOn][" + isOn + "]");
                        // Sends only when the switch disagrees with the stored unit. For example,
                        // isOn true with "E" becomes "M", and isOn false with "M" becomes "E".
                        // Repeating the current state, such as isOn true while the unit is already
                        // "M", sends nothing.
                        if ((isOn && Unit.equals("E")) ||
                                (!isOn && Unit.equals("M"))) {
                            prevUnit = Unit;
                            settingEntity.setWEI_UNT(isOn ? "M" : "E");
                            // The action name "CLOUD_M_SETTINGS_EDIT_UNT" selects both the success
                            // branch in onProgressComplete and the rollback branch in
                            // revertSetting. The list request follows the edit so the stored
                            // settings can be read back.
                            RequestAction action = new RequestAction("CLOUD_M_SETTINGS_EDIT_UNT",
                                    new SettingEditRequest(appInfoEntity.getUsrSEQ(), settingEntity),
                                    new SettingListRequest(appInfoEntity.getUsrSEQ()));
                            setServerTask(action);
                        }

                        break;
                    case "Height"://身長
                        saveLog.e("[USER_HEIGHT][" + settingEntity.getUSR_HIG() + "]");
                        // USR_HIG must parse as a float: null throws NullPointerException and
                        // non-numeric text throws NumberFormatException. Unit "M" opens the
                        // centimetre wheel and any other unit opens the feet popup. Both are
                        // seeded with the value rounded to a whole number, so "177.8" becomes
                        // "178".
                        if (settingEntity.getWEI_UNT().equals("M")) {
                            cmPopup.setCurrentValue(String.format(Locale.US, "%.0f", Float.parseFloat(settingEntity.getUSR_HIG()))).showPopupWindow();
                        } else {
                            ftPopup.setCurrentValue(String.format(Locale.US, "%.0f", Float.parseFloat(settingEntity.getUSR_HIG()))).showPopupWindow();
                        }


                        break;
                    case "Date of Birth":        //生日
                        // Only shows the picker built in initCustomTimePicker. The selection
                        // callback there stores the date and sends the edit.
                        pvCustomTime.setTitle(R.id.tv_toolbar_title, "").show();
                        break;
                    case "PASSWORD"://修改密碼
                        dialog_changePassword.show();
                        break;
                    case "Change Facility Code"://設施碼
                        dialogGymCode.show();
                        break;
                    // Finishes with RESULT_OK and loginOut true. Nothing is cleared here; the
                    // caller acts on the extra.
                    case "Log Out"://登出
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("loginOut", true);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case "Privacy Policy":       //隱私權政策
                        dialogPrivacyPolicy.show();
                        break;
                    case "Google Fit":       //google health
                        // Turning the switch on opens ThirdPartyAppActivity under its own request
                        // code, and the server is told only when onActivityResult sees the
                        // outcome. Turning it off immediately sends type "2" with "0" and re-reads
                        // the third-party list.
                        if(isOn){
                            ThirdPartyAppActivity.newInstance(SettingActivity.this,Constants.REQUEST_THIRD_PARTY_APP_GOOGLEHEALTH,"http://sync.fitportal.example"  + "/googlefit/gf_usr.php?USR_SEQ=" + ":" + appInfoEntity.getUsrSEQ() + "&STR_TIM" + "=" + ":" +  CalendarUtils.getInstance().getLocal_YYYYMMDD_HHMMSS(-999) + "&END_TIM" + "=" + ":" +  CalendarUtils.getInstance().getLocal_YYYYMMDD_HHMMSS(),getResources().getString(R.string.Setting_googleHealth));
                        }else{
                            RequestAction action = new RequestAction("CLOUD_M_THIRD_PARTY",
                                    new SettingAddThirdPartyRequest("2","0",appInfoEntity.getUsrSEQ()),
                                    new SettingThirdPartyListRequest(appInfoEntity.getUsrSEQ()));
                            setServerTask(action);
                        }
                        break;
                    case "MapMyride":        //MapMyFitness ride
                        setThirdPartyApp(isOn, getResources().getString(R.string.Setting_mapMyride));
                        break;
                    case "MapMyrun":        //MapMyFitness run
                        setThirdPartyApp(isOn, getResources().getString(R.string.Setting_mapMyrun));
                        break;
                    case "MapMywalk":        //MapMyFitness walk
                        setThirdPartyApp(isOn, getResources().getString(R.string.Setting_myWalk));
                        break;
                    case "Nike+":        //NIKE
                        // This switch and the one using type "7" collect an ID and password in
                        // ThirdPartyDialog instead of opening a child activity. The dialog's OK
                        // listener in initDialog sends those credentials.
                        if (isOn) {
                            thirdPartyDialog.setTitle("1", getResources().getString(R.string.Setting_nike)).show();
                        } else {
                            RequestAction action = new RequestAction("CLOUD_M_THIRD_PARTY",
                                    new SettingAddThirdPartyRequest("1","0",appInfoEntity.getUsrSEQ()),
                                    new SettingThirdPartyListRequest(appInfoEntity.getUsrSEQ()));
                            setServerTask(action);
                        }

                        break;
                    case "Runkeeper":    //runkeeper

                        // Same pattern as the switch using type "2", here with type "4". The off
                        // path sends the same "0" request that onActivityResult sends when the
                        // child activity does not return RESULT_OK.
                        if(isOn){
                            ThirdPartyAppActivity.newInstance(SettingActivity.this,Constants.REQUEST_THIRD_PARTY_APP_RUNKEEPER, "http://sync.fitportal.example" + "/runkeeper/rk_login.php?USR_SEQ=" + ":" + appInfoEntity.getUsrSEQ() + "&STR_TIM=:" + CalendarUtils.getInstance().getLocal_YYYYMMDD_HHMMSS(-999),getResources().getString(R.string.Setting_runKeeper));
                        }else{
                            RequestAction action = new RequestAction("CLOUD_M_THIRD_PARTY",
                                    new SettingAddThirdPartyRequest("4","0",appInfoEntity.getUsrSEQ()),
                                    new SettingThirdPartyListRequest(appInfoEntity.getUsrSEQ()));
                            setServerTask(action);
                        }

                        break;
                    case "Fitbit":    //fitbit
                        // Type "5" follows the same on/off pattern, with
                        // REQUEST_THIRD_PARTY_APP_FITBIT routed back through onActivityResult.
                        if(isOn){
                            ThirdPartyAppActivity.newInstance(SettingActivity.this,Constants.REQUEST_THIRD_PARTY_APP_FITBIT, "http://sync.fitportal.example" + "/fitbit/login.php?USR_SEQ=" + ":" + appInfoEntity.getUsrSEQ() + "&STR_TIM=:" + CalendarUtils.getInstance().getLocal_YYYYMMDD_HHMMSS(-999),getResources().getString(R.string.Setting_fitbit));
                        }else{
                            RequestAction action = new RequestAction("CLOUD_M_THIRD_PARTY",
                                    new SettingAddThirdPartyRequest("5","0",appInfoEntity.getUsrSEQ()),
                                    new SettingThirdPartyListRequest(appInfoEntity.getUsrSEQ()));
                            setServerTask(action);
                        }

                        break;
                    case "Jawbone":    //jawbone
                        // Type "6" follows the same on/off pattern, with
                        // REQUEST_THIRD_PARTY_APP_JAWBONE routed back through onActivityResult.
                        if(isOn){
                            ThirdPartyAppActivity.newInstance(SettingActivity.this,Constants.REQUEST_THIRD_PARTY_APP_JAWBONE, "http://sync.fitportal.example" + "/jawbone/index.php?USR_SEQ=" + ":" + appInfoEntity.getUsrSEQ() + "&STR_TIM=:" + CalendarUtils.getInstance().getLocal_YYYYMMDD_HHMMSS(-999),getResources().getString(R.string.Setting_jawbone));
                        }else{
                            RequestAction action = new RequestAction("CLOUD_M_THIRD_PARTY",
                                    new SettingAddThirdPartyRequest("6","0",appInfoEntity.getUsrSEQ()),
                                    new SettingThirdPartyListRequest(appInfoEntity.getUsrSEQ()));
                            setServerTask(action);
                        }

                        break;
                    case "Garmin":    //garmin
                        if (isOn) {
                            thirdPartyDialog.setTitle("7", getResources().getString(R.string.Setting_garmin)).show();
                        } else {
                            RequestAction action = new RequestAction("CLOUD_M_THIRD_PARTY",
                                    new SettingAddThirdPartyRequest("7","0",appInfoEntity.getUsrSEQ()),
                                    new SettingThirdPartyListRequest(appInfoEntity.getUsrSEQ()));
                            setServerTask(action);
                        }

                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);


    }

    /**
     * Serves the three rows that call it, which differ only in the title passed to
     * ThirdPartyAppActivity. All three share REQUEST_THIRD_PARTY_APP_MYMAP and type "3", so
     * turning any of them off sends the same request, and onActivityResult handles their results
     * in one case. The method synchronizes on the activity instance.
     */
    private synchronized void setThirdPartyApp(boolean isOn, String title) {
        if(isOn){
                ThirdPartyAppActivity.newInstance(this,Constants.REQUEST_THIRD_PARTY_APP_MYMAP, "http://sync.fitportal.example" + "/mapmyfitness/index.php?USR_SEQ=" + ":" + appInfoEntity.getUsrSEQ() + "&STR_TIM=:" + CalendarUtils.getInstance().getLocal_YYYYMMDD_HHMMSS(-999) + "&END_TIM" + "=" + ":" +  CalendarUtils.getInstance().getLocal_YYYYMMDD_HHMMSS(),title);
        }else{
            RequestAction action = new RequestAction("CLOUD_M_THIRD_PARTY",
                        new SettingAddThirdPartyRequest("3","0",appInfoEntity.getUsrSEQ()),
                        new SettingThirdPartyListRequest(appInfoEntity.getUsrSEQ()));
                setServerTask(action);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        KLog.e("[onActivityResult][requestCode][" + requestCode + "]");
        // Each case maps a request code to a type. RESULT_OK sends "1" for that type; any other
        // result code, including RESULT_CANCELED from a back press, sends "0". Both paths re-read
        // the third-party list so loadingCallback.onComplete can refresh the switches. Request
        // codes without a case are ignored.
        switch (requestCode) {
            case Constants.REQUEST_THIRD_PARTY_APP_RUNKEEPER://runkeeper

                    if(resultCode != RESULT_OK){
                        RequestAction action = new RequestAction("CLOUD_M_THIRD_PARTY",
                                new SettingAddThirdPartyRequest("4","0",appInfoEntity.getUsrSEQ()),
                                new SettingThirdPartyListRequest(appInfoEntity.getUsrSEQ()));
                        setServerTask(action);
                    }else{
                        RequestAction action = new RequestAction("CLOUD_M_THIRD_PARTY",
                                new SettingAddThirdPartyRequest("4","1",appInfoEntity.getUsrSEQ()),
                                new SettingThirdPartyListRequest(appInfoEntity.getUsrSEQ()));
                        setServerTask(action);
                    }
                break;

            // Type "2" pairs with the switch that opens the child activity under
            // REQUEST_THIRD_PARTY_APP_GOOGLEHEALTH.
            case Constants.REQUEST_THIRD_PARTY_APP_GOOGLEHEALTH://google Health

                    if(resultCode != RESULT_OK){
                        RequestAction action = new RequestAction("CLOUD_M_THIRD_PARTY",
                                new SettingAddThirdPartyRequest("2","0",appInfoEntity.getUsrSEQ()),
                                new SettingThirdPartyListRequest(appInfoEntity.getUsrSEQ()));
                        setServerTask(action);
                    }else{
                        RequestAction action = new RequestAction("CLOUD_M_THIRD_PARTY",
                                new SettingAddThirdPartyRequest("2","1",appInfoEntity.getUsrSEQ()),
                                new SettingThirdPartyListRequest(appInfoEntity.getUsrSEQ()));
                        setServerTask(action);
                    }

                break;

            // Type "3" covers all three rows routed through setThirdPartyApp, since they share
            // this request code.
            case Constants.REQUEST_THIRD_PARTY_APP_MYMAP://MapMyFitness

                    if(resultCode != RESULT_OK){
                        RequestAction action = new RequestAction("CLOUD_M_THIRD_PARTY",
                                new SettingAddThirdPartyRequest("3","0",appInfoEntity.getUsrSEQ()),
                                new SettingThirdPartyListRequest(appInfoEntity.getUsrSEQ()));
                        setServerTask(action);
                    }else{
                        RequestAction action = new RequestAction("CLOUD_M_THIRD_PARTY",
                                new SettingAddThirdPartyRequest("3","1",appInfoEntity.getUsrSEQ()),
                                new SettingThirdPartyListRequest(appInfoEntity.getUsrSEQ()));
                        setServerTask(action);
                    }

                break;

            // Type "5", same OK/not-OK split as the cases above.
            case Constants.REQUEST_THIRD_PARTY_APP_FITBIT://fitbit
                    if(resultCode != RESULT_OK){
                        RequestAction action = new RequestAction("CLOUD_M_THIRD_PARTY",
                                new SettingAddThirdPartyRequest("5","0",appInfoEntity.getUsrSEQ()),
                                new SettingThirdPartyListRequest(appInfoEntity.getUsrSEQ()));
                        setServerTask(action);
                    }else{
                        RequestAction action = new RequestAction("CLOUD_M_THIRD_PARTY",
                                new SettingAddThirdPartyRequest("5","1",appInfoEntity.getUsrSEQ()),
                                new SettingThirdPartyListRequest(appInfoEntity.getUsrSEQ()));
                        setServerTask(action);
                    }

                break;

            // Type "6", same OK/not-OK split as the cases above.
            case Constants.REQUEST_THIRD_PARTY_APP_JAWBONE://jawbone
                if(resultCode != RESULT_OK){
                    RequestAction action = new RequestAction("CLOUD_M_THIRD_PARTY",
                            new SettingAddThirdPartyRequest("6","0",appInfoEntity.getUsrSEQ()),
                            new SettingThirdPartyListRequest(appInfoEntity.getUsrSEQ()));
                    setServerTask(action);
                }else{
                    RequestAction action = new RequestAction("CLOUD_M_THIRD_PARTY",
                            new SettingAddThirdPartyRequest("6","1",appInfoEntity.getUsrSEQ()),
                            new SettingThirdPartyListRequest(appInfoEntity.getUsrSEQ()));
                    setServerTask(action);
                }

                break;
        }
    }

    /**
     * Creates each dialog once and wires its listeners. Listeners read fields such as
     * settingEntity, adapter and appInfoEntity when they fire, not when they are wired.
     */
    private void initDialog() {
        passwordUpdateConfirm = new InfoDialog(this);
        passwordUpdateConfirm.setText(getResources().getString(R.string.Setting_passwordChanged));

        thirdPartyDialog = new ThirdPartyDialog(this);
        // Only apiType "1" and "7" are sent; any other value just closes the dialog. The "1" in
        // the fourth argument matches the value onActivityResult sends after a successful child
        // activity.
        thirdPartyDialog.setOkOnClickListener((apiType, dataID, password) -> {
            thirdPartyDialog.dismiss();
            switch (apiType) {
                case "1":
                    setServerTask(new RequestAction("CLOUD_M_THIRD_PARTY",
                            new SettingAddThirdPartyRequest("1", dataID, password, "1", appInfoEntity.getUsrSEQ()),
                            new SettingThirdPartyListRequest(appInfoEntity.getUsrSEQ())));
                    break;
                case "7":
                    setServerTask(new RequestAction("CLOUD_M_THIRD_PARTY",
                            new SettingAddThirdPartyRequest("7", dataID, password, "1", appInfoEntity.getUsrSEQ()),
                            new SettingThirdPartyListRequest(appInfoEntity.getUsrSEQ())));
                    break;
            }
        });
        // Runs on every dismiss, including the OK path above. It sets the two credential switches
        // back to the flags in settingEntity, so closing the dialog without sending leaves each
        // switch matching the stored state.
        thirdPartyDialog.setOnDismissListener(dialogInterface -> {
            adapter.putData("Garmin",settingEntity.getGARMIN()?"1":"",true);
            adapter.putData("Nike+",settingEntity.getNIKE()?"1":"",true);
        });

        gymCodeConfirm = new InfoDialog(this);
        gymCodeConfirm.setText(getResources().getString(R.string.Gym_FacilityCodeNotFound));
        gymCodeConfirm.setTextColor("#ff0000");

        //change password
        dialog_changePassword = new DialogChangePassword(this);
        // The password request is sent without a list request. Its success branch in
        // onProgressComplete shows passwordUpdateConfirm. The constructor takes the new password
        // before the old one.
        dialog_changePassword.setYesOnclickListener(null, (oldPassword, password) -> {
            dialog_changePassword.dismiss();
            setServerTask(new RequestAction("CLOUD_M_SETTINGS_EDIT_PASSWORD",
                    new SettingUpdatePasswordRequest(appInfoEntity.getUsrSEQ(), password, oldPassword)));
            // Hides the soft keyboard that the dialog's text fields opened, since dismissing the
            // dialog alone leaves it up.
            KeyboardUtils.getInstance().hideKeyboard(this);
        });
        dialog_changePassword.setNoOnclickListener(null, () -> {
            dialog_changePassword.dismiss();
            KeyboardUtils.getInstance().hideKeyboard(this);
        });

        //privacy policy
        dialogPrivacyPolicy = new DialogPrivacyPolicy(this);
        dialogPrivacyPolicy.setCancelOnclickListener(new CancelCallback() {
            @Override
            public void onCancelClick() {
                dialogPrivacyPolicy.dismiss();
            }
        });

        //user name
        userNameDialog = new UserNameDialog(this);
        userNameDialog.setNoOnclickListener(() -> {
            KeyboardUtils.getInstance().hideKeyboard(this);
            userNameDialog.dismiss();
        });
        // prevName is taken before the entity changes, so a warning or error for
        // "CLOUD_M_SETTINGS_EDIT_NAME" restores both the entity and the row through revertSetting.
        userNameDialog.setYesOnclickListener(name -> {
            KeyboardUtils.getInstance().hideKeyboard(this);
            userNameDialog.dismiss();

            prevName = settingEntity.getUSR_NAM();
            settingEntity.setUSR_NAM(name);
            RequestAction action = new RequestAction("CLOUD_M_SETTINGS_EDIT_NAME",
                    new SettingEditRequest(appInfoEntity.getUsrSEQ(), settingEntity),
                    new SettingListRequest(appInfoEntity.getUsrSEQ()));
            setServerTask(action);
        });

        //Add other gym code
        dialogGymMore = new ConfirmDialog(this);
        dialogGymMore.setAddOnclickListener(() -> {
            dialogGymCode.show();
            dialogGymMore.dismiss();
        });
        dialogGymMore.setDeleteTargetOnClickListener(() -> {
            dialogGymMore.dismiss();
            KeyboardUtils.getInstance().hideKeyboard(this);

        });

        //gym code
        dialogGymCode = new DialogGymCode(this);
        // The lookup sends only GymCodeListRequest. On success settingEntity is reloaded for its
        // gym code; the "WARING_FACILITY_CODE_NOT_FOUND" warning shows gymCodeConfirm instead.
        dialogGymCode.setYesOnclickListener(code -> {
            dialogGymCode.dismiss();
            KeyboardUtils.getInstance().hideKeyboard(this);
            setServerTask(new RequestAction("CLOUD_M_GYM_CODE_LIST",
                    new GymCodeListRequest(appInfoEntity.getUsrSEQ(), code)));
        });
        dialogGymCode.setNoOnclickListener(() -> {
            dialogGymCode.dismiss();
            KeyboardUtils.getInstance().hideKeyboard(this);

        });
    }

    /**
     * Builds the birth-date picker once. Its initial date and allowed range are fixed at
     * construction and are not rebuilt if USR_BIR changes later.
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance(Locale.US);
        // After clear(), a failed parse below leaves the calendar at the epoch start (1 January
        // 1970, midnight in the default time zone) instead of the current time.
        selectedDate.clear();//重置當前時間
        Calendar startDate = Calendar.getInstance(Locale.US);
        // The allowed range runs from 99 years ago to 10 years ago, both counted from the moment
        // the screen is built.
        startDate.add(Calendar.YEAR, -99);
        Calendar endDate = Calendar.getInstance(Locale.US);
        endDate.add(Calendar.YEAR, -10);
        KLog.e("[initCustomTimePicker][" + settingEntity.toString() + "]");
        // USR_BIR goes through CalendarUtils.getDate. A ParseException is only printed, and the
        // picker then opens on the cleared calendar.
        try {
            selectedDate.setTime(CalendarUtils.getDate(settingEntity.getUSR_BIR()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The picked date is stored in USR_BIR and sent as "CLOUD_M_SETTINGS_EDIT". If getYYYYMMDD
        // throws FormatException, nothing is sent, but the row update and dismiss below still run.
        pvCustomTime = new TimePickerView.Builder(this, (date, v) -> {
            try {
                settingEntity.setUSR_BIR(CalendarUtils.getYYYYMMDD(date));
                setServerTask(new RequestAction("CLOUD_M_SETTINGS_EDIT",
                        new SettingEditRequest(appInfoEntity.getUsrSEQ(), settingEntity),
                        new SettingListRequest(appInfoEntity.getUsrSEQ())));
            } catch (FormatException e) {
                e.printStackTrace();
            }
            // onProgressComplete has no branch for "CLOUD_M_SETTINGS_EDIT", so the row is updated
            // here, locally, from the picked date in month/day/year slash form.
            adapter.putData("Date of Birth",UICalendarUtils.getMDDYYYY_slash(date,Locale.US));
            pvCustomTime.dismiss();
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setLabel("", "", "", "", "", "")
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_toolbar_right);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_toolbar_left);
                        // The custom layout's right label confirms through returnData(), which
                        // calls the selection callback above. The left label only dismisses
                        // without saving.
                        tvSubmit.setOnClickListener(v1 -> pvCustomTime.returnData());
                        tvCancel.setOnClickListener(v2 -> pvCustomTime.dismiss());
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#bbbbbb"))
                .build();

    }

    //一些初始化、設定
    private void initData() {
        // Closes with RESULT_OK and loginOut false. The caller gets the same result shape as from
        // the log-out row and tells the two apart by the extra.
        navigation.setOnClickListener(v -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putBoolean("loginOut", false);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });

        // Null checks keep each popup built only once, even if initData runs again.
        if (cmPopup == null) {
            /** 單位 公分*/
            //Init source
            List<String> sourceList = new ArrayList<>();
            // Builds 91 entries, 130 to 220 inclusive. These are the same bounds as the clamp in
            // the feet popup, so both height paths store values in one range.
            for (int i = 130; i <= 220; i++) {
                sourceList.add(String.valueOf(i));
            }
            PopupProperty popupProperty = new PopupProperty();
            popupProperty.setUnitText(getResources().getString(R.string.Unit_cm));
            popupProperty.setSingleList(true);
            popupProperty.setList(sourceList);
            cmPopup = new WheelViewPopup(this, popupProperty, new PopupCallback() {
                @Override
                public void onResult(String data) {
                    // The chosen entry is stored as-is, for example "175", and sent as
                    // "CLOUD_M_SETTINGS_EDIT_HIG". On success the "Height" row is refreshed from
                    // the reloaded entity. A failure is not rolled back, because revertSetting has
                    // no height case.
                    settingEntity.setUSR_HIG(data);
                    RequestAction action = new RequestAction("CLOUD_M_SETTINGS_EDIT_HIG",
                            new SettingEditRequest(appInfoEntity.getUsrSEQ(), settingEntity),
                            new SettingListRequest(appInfoEntity.getUsrSEQ()));
                    setServerTask(action);
                }
            }).setTitle("");
        }
        //呎选择器
        if (ftPopup == null) {
            PopupProperty popupProperty = new PopupProperty();
            //設定英尺的上下限
            popupProperty.setUpper(7.03f);
            popupProperty.setLower(4.03f);
            ftPopup = new WheelViewHeightPopup(this, popupProperty, data -> {
                //呎.吋 換算成公分
                if(!data.isEmpty() && data.contains(".")) {
                    String[] FT_IN = data.split("\\.");
                    // For example, "5.10" gives 5 × 30.48 + 10 × 2.54 = 152.4 + 25.4 = 177.8 cm.
                    float cm = Float.parseFloat(FT_IN[0]) * 30.48f + Float.parseFloat(FT_IN[1]) * 2.54f;
                    //限制最大值勿超過220
                    if(cm > 220f){
                        cm = 220f;
                    }
                    //限制最小值勿低於130
                    if(cm < 130f){
                        cm = 130f;
                    }
                    // The centimetre value replaces data, so in this path USR_HIG is stored in
                    // centimetres even when the displayed unit is feet. This matches how the
                    // "Height" case seeds both popups from the same field.
                    data = FormatUtils.ValueFormat(cm,0);
                }
                saveLog.e("[ftPopup][result][" + data + "]");
                settingEntity.setUSR_HIG(data);
                RequestAction action = new RequestAction("CLOUD_M_SETTINGS_EDIT_HIG",
                        new SettingEditRequest(appInfoEntity.getUsrSEQ(), settingEntity),
                        new SettingListRequest(appInfoEntity.getUsrSEQ()));
                setServerTask(action);
            }).setTitle("");
        }
    }

    /**
     * Only unit and name have saved previous values. Any other action name (height, birth date,
     * password, third-party, gym code) falls through with no change to the entity or the rows.
     */
    private void revertSetting(String action) {
        switch (action) {
            case "CLOUD_M_SETTINGS_EDIT_UNT":
                settingEntity.setWEI_UNT(prevUnit);
                adapter.putData("Unit", prevUnit);
                break;
            case "CLOUD_M_SETTINGS_EDIT_NAME":
                settingEntity.setUSR_NAM(prevName);
                adapter.putData("User Name", prevName);
                break;
        }
    }

    //server連線，並更新資料
    private void setServerTask(RequestAction action) {
        // When there is no connection, a red toast is shown and the method returns before any
        // callback or helper is created and before anything is queued.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.setMsgColor(Color.parseColor("#ff0000"));
            ToastUtils.showShort(R.string.Login_InternetFail);
            return;
        }
        if (loadingCallback == null) {
            loadingCallback = new ServerHelper.ServerHelperCallback() {
                @Override
                public void onStart() {
                    KLog.e("[ServerHelper][onStart]");
                    // The loading dialog is built on the first start and reused. Because it is not
                    // cancelable, the user cannot close it while a request runs.
                    if (loadingDialog == null) {
                        loadingDialog = new Dialog(SettingActivity.this);
                        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        loadingDialog.setContentView(R.layout.progress_simple);
                        loadingDialog.setCancelable(false);
                    }
                    loadingDialog.show();
                }

                @Override
                public void onComplete(String action) {
                    // Relies on onStart having run first for this request, since loadingDialog is
                    // created there.
                    loadingDialog.cancel();
                    KLog.e("[onComplete][" + action + "]");
                    switch (action) {
                        // Third-party results are handled here, not in onProgressComplete. The
                        // entity is reloaded, then four switches are set from its flags: "1" for
                        // on, an empty string for off.
                        case "CLOUD_M_THIRD_PARTY":
                            settingEntity = DBManager.getInstance().getSettingEntity();
                            adapter.putData("Runkeeper",settingEntity.getRUNKEEPER()?"1":"",true);
                            adapter.putData("Google Fit",settingEntity.getGoogle()?"1":"",true);
                            adapter.putData("Fitbit",settingEntity.getFITBE()?"1":"",true);
                            adapter.putData("Garmin",settingEntity.getGARMIN()?"1":"",true);
                            break;
                    }
                }
            };
        }

        if (notLoadingCallback == null) {
            notLoadingCallback = new ServerHelper.ServerHelperCallback() {
                @Override
                public void onStart() {
                    KLog.e("[ServerHelper][onStart]");
                }

                @Override
                public void onComplete(String action) {
                    KLog.e("[ServerHelper][onProgressComplete]");
                }
            };

        }
        // Resets the toast colour after the red set by the offline branch, so the warning and
        // error toasts below use black.
        ToastUtils.setMsgColor(Color.parseColor("#000000"));

        // Swaps the callback per request based on isShowLoading. This only applies once the helper
        // exists, so the very first request always uses loadingCallback, which is passed to the
        // constructor below.
        if (serverHelper != null) {
            if (action.isShowLoading()) {
                serverHelper.setPostStatusCallback(loadingCallback);
            } else {
                serverHelper.setPostStatusCallback(notLoadingCallback);
            }
        }
        if (serverHelper == null) {
            // Created once with this result callback. All later requests go through the same
            // helper instance and the same handlers.
            serverHelper = new ServerHelper(loadingCallback, new ServerAsyncTask.PostResultCallback() {
                @Override
                public void onProgressComplete(String action, List<ServerAsyncTask.ServerResponse> serverResponses) {
                    KLog.e("[onProgressComplete][" + action + "]");
                    switch (action) {
                        // Each success branch reloads settingEntity from DBManager and pushes the
                        // stored value to its row, replacing the locally edited copy.
                        case "CLOUD_M_SETTINGS_EDIT_NAME":
                            settingEntity = DBManager.getInstance().getSettingEntity();
                            adapter.putData("User Name",settingEntity.getUSR_NAM());
                            break;
                        case "CLOUD_M_SETTINGS_EDIT_HIG":
                            settingEntity = DBManager.getInstance().getSettingEntity();
                            adapter.putData("Height",settingEntity.getUSR_HIG());
                            break;   
                        case "CLOUD_M_SETTINGS_EDIT_UNT":
                            settingEntity = DBManager.getInstance().getSettingEntity();
                            adapter.putData("Unit",settingEntity.getWEI_UNT());
                            break;
                        // Shows the confirmation and sets the row from appInfoEntity's password.
                        // appInfoEntity is the object read in onCreate.
                        case "CLOUD_M_SETTINGS_EDIT_PASSWORD":
                            passwordUpdateConfirm.show();
                            adapter.putData("PASSWORD",appInfoEntity.getPassword());
                            break;
                        // The gym-code success branch reloads the entity so the row shows the gym
                        // code now stored.
                        case "CLOUD_M_GYM_CODE_LIST":
                            settingEntity = DBManager.getInstance().getSettingEntity();
                            adapter.putData("Change Facility Code",settingEntity.getGymCode());
                            break;
                    }
                }

                @Override
                public void onWaring(String action, String msg) {
                    switch (msg) {
                        // An unknown facility code shows the red dialog and resets the row to the
                        // current gym code. No rollback is needed, because the gym-code flow does
                        // not change settingEntity before sending.
                        case "WARING_FACILITY_CODE_NOT_FOUND":
                            gymCodeConfirm.show();
                            adapter.putData("Change Facility Code",settingEntity.getGymCode());
                            break;
                        // Any other warning rolls back a unit or name edit, then toasts the raw
                        // message text from the server.
                        default:
                            revertSetting(action);
                            ToastUtils.showShort(msg);
                    }
                }

                @Override
                public void onError(String action, Exception e) {
                    revertSetting(action);
                    ToastUtils.showShort(R.string.error_loadingunsuccessful);
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onProgress(int progress) {
                }
            });
        }
        // Queues the action on the shared helper, which reports through the status callback chosen
        // above and the result callback given at construction.
        serverHelper.addServerAsyncTask(action);
    }
}
