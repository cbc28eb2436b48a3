/*
 * Drives the sign-up screen: it collects an e-mail style account, a password typed twice, a user
 * name, unit, gender, height and birthday, then sends them to CloudService for registration. Text
 * watchers keep a Boolean validity flag in each EditText's tag and call checkEmpty, which enables
 * the register button only when every field is filled and the agreement box is ticked. Height is
 * held in the cm, feet and inches fields, kept in step by setHeight whichever wheel popup the user
 * picks from. On register, check() gates the request, the object from getHttp_signUp_44() is
 * filled and binding CloudService starts the upload; the binding is released on success, failure
 * or onStop. A successful sign-up shows a dialog whose button returns RESULT_OK to the caller.
 */
package com.lornetra.circlefit;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Paint;
import android.nfc.FormatException;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.lornetra.circlefit.Callback.CancelCallback;
import com.lornetra.circlefit.Callback.PopupCallback;
import com.lornetra.circlefit.Dialog.ConfirmDialog;
import com.lornetra.circlefit.Dialog.DialogPrivacyPolicy;
import com.lornetra.circlefit.Popup.WheelViewHeightPopup;
import com.lornetra.circlefit.Popup.WheelViewPopup;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.EmptyUtils;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.KeyboardUtils;
import com.lornetra.circlefit.Utils.ObjectUtils;
import com.lornetra.circlefit.Utils.SaveLog;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.Utils.UICalendarUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 註冊
 */
public class SignUpActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "SignUpActivity";
    private RelativeLayout rl_unit;
    /**
     * Each pair of toggles acts as a two-way choice managed by setToggleButton; getUnit and
     * getGender read the checked state back as single-letter codes.
     */
    private ToggleButton tb_metric, tb_english, tb_male, tb_female;
    private TextView tv_height, tv_birthDay,tvHeightHint, tvBirthDayHint, title_SignUp_privacyPolicy, title_SignUp_iAgreeToThe;
    private EditText etAccount, etPassword, etConfirmPassword, etUserName;
    private TextView titleAccount, titlePassword, titleConfirmPassword,title_userName, title_unit, title_gender, title_height, title_birthDay;
    private TextView tvAccount, tvPassword, tvConfirmPassword,tvUserName;
    private Button btnRegister;
    private CheckBox cb_agree;
    private TextView title_read;
    private Toolbar toolbar;
    /**
     * Type codes passed to setHeight and FormatUtils.ValueFormat to say whether a height value is
     * in centimetres or a feet.inches string.
     */
    private final static int TYPE_CM = 0;
    private final static int TYPE_FEET = 1;
    /**
     * Set only by the date picker's select callback and read when the register request is built.
     */
    private Date birthDayDate;
    private TimePickerView pvCustomTime;
    private WheelViewPopup cmPopup;
    private WheelViewHeightPopup ftPopup;
    private ConfirmDialog signSuccessDialog;
    private ScrollView scrollView;
    private DialogPrivacyPolicy dialogPrivacyPolicy;
    /**
     * Opens this screen for a result; the caller gets RESULT_OK only after the success dialog's
     * button is pressed, while the toolbar back arrow finishes without setting one.
     */
    public static void startActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SignUpActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Current height in both unit systems as strings; setHeight updates them together, and
     * getHeight, the popups and the request read them. The weight and body-fat defaults are sent
     * unchanged with every sign-up.
     */
    private String cm = "130", feet = "5", inches = "6", DEFAULT_WEI = "80", DEFAULT_BDY_FAT = "0";
    /**
     * Carries the CloudType key from the register click to the service callback, which switches on
     * it; the same object is also handed to startDownload.
     */
    private JSONObject jsonObject = new JSONObject();
    private CloudService.MyBinder myBinder;
    /**
     * Turns true only in onServiceConnected, and each unbindService call checks and clears it, so
     * one bind is never unbound twice.
     */
    private boolean isBound = false;
    /**
     * Built once in initServiceConnection and reused for each bindService call from the register
     * button.
     */
    private ServiceConnection connection = null;
    /** Log紀錄 **/
    private SaveLog saveLog = new SaveLog(SignUpActivity.class.getSimpleName());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initView finds the views the later steps use, initTextWatcher sets
        // the tag flags that check() casts to Boolean, and the connection must exist before the
        // register button can bind.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signup);
        initView();
        initData();
        initTextWatcher();
        initServiceConnection();
        getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    private void initTextWatcher() {
        // Each field's tag starts as Boolean false so the casts in check() and onClick find a
        // value before the user has typed anything.
        etAccount.setTag(false);
        etPassword.setTag(false);
        etConfirmPassword.setTag(false);
        etUserName.setTag(false);
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the field is cleared the keyboard is shown on it again; any text resets the
                // error styling and restores the normal label under the field.
                if (ObjectUtils.isEmpty(s))
                    showKeyboard(etAccount);
                else {
                    setBackground(etAccount,tvAccount,true);
                    tvAccount.setText(getResources().getString(R.string.Login_email));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An account counts as valid as soon as it contains '@'; no other format check is
                // made here.
                etAccount.setTag(s.toString().contains("@"));
                checkEmpty();
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ObjectUtils.isEmpty(s))
                    showKeyboard(etPassword);
                else {
                    setBackground(etPassword,tvPassword,true);
                    tvPassword.setText(getResources().getString(R.string.SignUp_passwordCheck));
                }
                // Passwords need at least six characters. The confirm flag is re-evaluated here
                // only once the password reaches that length, so editing the password after
                // confirming can flip it; changing a matching 'abcdef' to 'abcdefg' marks the
                // confirmation invalid.
                if(s.length() < 6){
                    etPassword.setTag(false);
                }else{
                    etPassword.setTag(true);
                    if(!etPassword.getText().toString().equals(etConfirmPassword.getText().toString())){
                        etConfirmPassword.setTag(false);
                    }else{
                        etConfirmPassword.setTag(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the password at ten characters. Deleting from the Editable inside
                // afterTextChanged fires the watcher again, so onTextChanged re-runs on the
                // shortened text; pasting 'abcdefghijkl' leaves 'abcdefghij'.
                if (s.length() > 10) {
                    s.delete(10, s.length());
                }
                checkEmpty();
            }
        });

        etConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ObjectUtils.isEmpty(s))
                    showKeyboard(etConfirmPassword);
                else {
                    setBackground(etConfirmPassword,tvConfirmPassword,true);
                    tvConfirmPassword.setText(R.string.SignUp_confirmPasswordPlaceholder);
                }
                // The confirmation is valid only when it equals the password and the password is
                // non-empty; two empty fields do not count as a match.
                if(etPassword.getText().toString().equals(etConfirmPassword.getText().toString()) && !etPassword.getText().toString().isEmpty()){
                    etConfirmPassword.setTag(true);
                }else{
                    etConfirmPassword.setTag(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same ten-character cap as the password, so a longer confirmation is cut to the
                // same limit before comparison on the next pass.
                if (s.length() > 10) {
                    s.delete(10, s.length());
                }
                checkEmpty();
            }
        });
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (ObjectUtils.isEmpty(s))
                        showKeyboard(etUserName);
                    else {
                        setBackground(etUserName,tvUserName,true);
                        tvUserName.setText(getResources().getString(R.string.SignUp_userName));
                    }
                    // Any non-empty user name is accepted; this flag is read by the register
                    // click's error branch rather than by check().
                    if(etUserName.getText().toString().isEmpty()){
                        etUserName.setTag(false);
                    }else{
                        etUserName.setTag(true);
                    }
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEmpty();
            }
        });
    }

    private void showKeyboard(View view){
        // The 100 ms delay lets the focus or text change settle before the input method is asked
        // to show the keyboard for this view.
        view.postDelayed(() -> ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0), 100);
    }

    private void initData() {
        // Built up front; its button closes the dialog, reports RESULT_OK and finishes this
        // screen, ending the sign-up flow.
        signSuccessDialog = new ConfirmDialog(this);
        signSuccessDialog.setText(getResources().getString(R.string.SignUp_Success))
                         .setSecondText(getResources().getString(R.string.Done))
                         .setTextOKColor("#007AFF")
                         .setDeleteTargetOnClickListener(() -> {
                             signSuccessDialog.dismiss();
                             setResult(RESULT_OK);
                             finish(); });

        // The initial hint shows the metric range, matching the 130 to 220 list of the centimetre
        // wheel.
        tvHeightHint.setText("130 " + getString(R.string.Unit_cm) + " ~ 220 " + getString(R.string.Unit_cm));
        title_userName.setText(getResources().getString(R.string.SignUp_userName));
        title_birthDay.setText(getResources().getString(R.string.SignUp_birthDay));
        title_height.setText(getResources().getString(R.string.SignUp_height));

        PopupProperty popupProperty = new PopupProperty();
        popupProperty.setUnitText(getResources().getString(R.string.Unit_cm));
        List<String> list = new ArrayList<>();
        // One wheel entry per whole centimetre from 130 to 220 inclusive, 91 entries in all.
        for (int i = 130; i <= 220; i++) {
            list.add(String.valueOf(i));
        }
        popupProperty.setSingleList(true);
        popupProperty.setList(list);
        cmPopup = new WheelViewPopup(SignUpActivity.this, popupProperty, new PopupCallback() {
            @Override
            public void onResult(String currentValue) {

                // The picked value is formatted as centimetres before it is shown and stored;
                // setHeight then derives feet and inches from it so a later unit switch can show
                // the same height.
                currentValue = FormatUtils.ValueFormat(currentValue,TYPE_CM);
                String height = currentValue + " "+getResources().getString(R.string.Unit_cm);
                tv_height.setText(height);
                setHeight(TYPE_CM,currentValue);
                checkEmpty();
            }
        }).setTitle("");

        PopupProperty popupPropertyFeet = new PopupProperty();
        // Bounds of the feet wheel written as feet.inches, 4.03 being 4 ft 3 in and 7.03 being 7
        // ft 3 in, the same ends as the centimetre range.
        popupPropertyFeet.setUpper(7.03f);
        popupPropertyFeet.setLower(4.03f);
        ftPopup = new WheelViewHeightPopup(this, popupPropertyFeet, new PopupCallback() {
            @Override
            public void onResult(String currentValue) {
                // The popup returns feet.inches with two-digit inches. setHeight stores the parts
                // and a clamped centimetre value first, then the label is built: '5.06' parses to
                // 5 and 6, giving '5 . 6 ' whose dot is replaced by the feet unit, followed by the
                // inch unit.
                setHeight(TYPE_FEET,currentValue);
                String[] height = currentValue.split("\\.");
                String title = (new Integer(Integer.parseInt(height[0])) + " . " + new Integer(Integer.parseInt(height[1])) + " ").replace(".", getResources().getString(R.string.Unit_ft)) + getResources().getString(R.string.Unit_inch);
                title = title.replace(getResources().getString(R.string.Unit_cm), "");
                tv_height.setText(title);
                KLog.e("[ftPopup][" + cm + "]");
                checkEmpty();
            }
        }).setTitle("");

        title_read.setMovementMethod(new ScrollingMovementMethod());
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.getInstance().hideKeyboard(SignUpActivity.this);
                finish();
            }
        });

        // Focusing the password field clears both password fields so they are re-entered together;
        // the cleared text fires the watchers, which set both flags back to false. Focusing the
        // confirmation only resets its hint, and any other field returns before the hint is
        // touched.
        View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    switch (v.getId()) {
                        case R.id.et_password:
                            etPassword.setText("");
                            etConfirmPassword.setText("");
                            break;
                        case R.id.et_confirm_password:
                            break;
                        default:
                            return;
                    }
                    tvConfirmPassword.setHint(R.string.SignUp_confirmPasswordPlaceholder);
                }
            }
        };

        etAccount.setOnFocusChangeListener(onFocusChangeListener);
        etPassword.setOnFocusChangeListener(onFocusChangeListener);
        etConfirmPassword.setOnFocusChangeListener(onFocusChangeListener);

        // Ticking or unticking the agreement box re-evaluates whether the register button may be
        // enabled.
        cb_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkEmpty();
            }
        });

        etUserName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the keyboard hides it and moves focus to the unit row, so no text field
                // stays focused; returning false still lets the default handling run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                    etUserName.clearFocus();
                    rl_unit.requestFocus();
                }
                return false;
            }
        });
        // The birthday picker and privacy dialog are created once here so later clicks only show
        // them.
        initCustomTimePicker();
        dialogPrivacyPolicy = new DialogPrivacyPolicy(this);
        dialogPrivacyPolicy.setCancelOnclickListener(new CancelCallback() {
            @Override
            public void onCancelClick() {
                dialogPrivacyPolicy.dismiss();
            }
        });
    }

    private void initServiceConnection() {
        // The chain is: bind, then onServiceConnected starts the cloud task, then onSuccess or
        // onFailed unbinds. The jsonObject read in onSuccess is the one the register click filled.
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                isBound = true;
                myBinder = (CloudService.MyBinder) service;
                // startDownload receives this activity, the jsonObject with CloudType, and the
                // result of clone() on the application's DB manager.
                myBinder.startDownload(SignUpActivity.this,jsonObject,(AllDBManager) BaseApplication.getDBManager().clone(), new CloudService.ServiceResultCallback() {
                    @Override
                    public void onSuccess(AllDBManager dBManager) {
                        try {
                            // Only CLOUD_SIGN_UP_44 has handling; any other type, or a missing key
                            // whose JSONException is printed, goes straight on to the unbind.
                            switch (jsonObject.getString("CloudType")) {
                                case "CLOUD_SIGN_UP_44":
                                    // On success the typed account becomes the current user ID, is
                                    // stored through BaseApplication.setSP under 'Account' and is
                                    // written to the AppInfoEntity row, and only then is the
                                    // success dialog shown.
                                    BaseApplication.getDBManager().setUSR_ID(etAccount.getText().toString());
                                    BaseApplication.setSP("Account",etAccount.getText().toString());
                                    AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                                    appInfoEntity.setAccount(etAccount.getText().toString());
                                    DBManager.getInstance().getAppInfoEntityDao().update(appInfoEntity);
                                    signSuccessDialog.show();
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Unbinding here lets the next register tap bind again and get a fresh
                        // onServiceConnected.
                        if (isBound) {
                            unbindService(connection);
                            isBound = false;
                        }
                    }

                    @Override
                    public void onFailed() {
                        // A failure is shown on the account field: the scroll is posted so it runs
                        // after pending layout, then the field gets focus, the keyboard and the
                        // red error style.
                        scrollView.post(() -> scrollView.scrollTo(0, titleAccount.getTop()));
                        etAccount.requestFocus();
                        showKeyboard(etAccount);
                        setBackground(etAccount,tvAccount,false);
                        if (isBound) {
                            unbindService(connection);
                            isBound = false;
                        }
                    }
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only clears the flag; no unbind is attempted after the system reports the
                // disconnect.
                isBound = false;
            }
        };
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen releases any binding still open, using the same guard as the
        // callbacks.
        if (isBound) {
            unbindService(connection);
            isBound = false;
        }
    }
    /**
     * Returns 'M' for metric, 'E' for English, or an empty string when neither toggle is checked;
     * the result is sent as the weight unit.
     */
    private String getUnit() {
        String result = "";
        if (tb_metric.isChecked() || tb_english.isChecked()) {
            result = tb_metric.isChecked() ? "M" : "E";
        }
        return result;
    }
    /**
     * Returns 'M' or 'F' from the gender toggles, or an empty string when neither is checked;
     * checkEmpty does not look at gender, so the empty value can reach the request.
     */
    private String getGender() {
        String result = "";
        if (tb_male.isChecked() || tb_female.isChecked()) {
            result = tb_male.isChecked() ? "M" : "F";
        }
        return result;
    }
    @Override
    public void onClick(View v) {
        // Every click first hides the keyboard. The agreement checkbox is also routed here but has
        // no case, so a tap on it only hides the keyboard; its checked-state listener handles the
        // button.
        KeyboardUtils.getInstance().hideKeyboard(this);
        switch (v.getId()) {
            // Switching units re-renders an already chosen height from the stored cm, feet and
            // inches values and swaps the range hint; nothing is converted here because setHeight
            // keeps both systems current.
            case R.id.tb_metric:
                setToggleButton(tb_metric, tb_english);
                if(!tv_height.getText().toString().trim().isEmpty()){
                    tv_height.setText(getHeight(true));
                }
                tvHeightHint.setText("130 " + getString(R.string.Unit_cm) + " ~ 220 " + getString(R.string.Unit_cm));
                break;
            case R.id.tb_english:
                setToggleButton(tb_english, tb_metric);
                if(!tv_height.getText().toString().trim().isEmpty()){
                    tv_height.setText(getHeight(false));
                }
                tvHeightHint.setText("4 " + getString(R.string.Unit_ft) + " 3 " + getString(R.string.Unit_inch) + " ~ 7 " + getString(R.string.Unit_ft) + " 3 " + getString(R.string.Unit_inch));
                break;
            case R.id.tb_male:
                setToggleButton(tb_male, tb_female);
                break;
            case R.id.tb_female:
                setToggleButton(tb_female, tb_male);
                break;
            case R.id.tv_height:
                KeyboardUtils.getInstance().hideKeyboard(this);
                // Opens the wheel for the active unit at the stored value; feet '5' and inches '6'
                // become '5.06', the two-digit form the feet wheel uses.
                if (tb_metric.isChecked()) {
                    KLog.e("[cmPopup][" + cm + "]");
                    cmPopup.setCurrentValue(cm).showPopupWindow();
                } else {
                    KLog.e("[ftPopup][" + cm + "]");
                    String title = tv_height.getText().toString().replace(getResources().getString(R.string.Unit_ft), ".").replace(getResources().getString(R.string.Unit_inch), "");
                    ftPopup.setCurrentValue(feet + "." + String.format(Locale.US, "%02d", Integer.parseInt(inches))).showPopupWindow();
                }
                break;
            case R.id.tv_birthDay:
                KeyboardUtils.getInstance().hideKeyboard(this);
                pvCustomTime.setTitle(R.id.tv_toolbar_title, "").show();
                break;
            case R.id.btn_register:
                // check() gates the request. When it passes, the object from getHttp_signUp_44()
                // is filled, CloudType is set and binding CloudService starts the upload through
                // the connection's callback.
                if(check()){
                    BaseApplication.getDBManager().getHttp_signUp_44().setWS_ID(String.valueOf(etUserName.getText()));
                    try {
                        // If the birthday cannot be formatted the stack trace is printed and the
                        // request goes on with whatever birthday the object already holds.
                        BaseApplication.getDBManager().getHttp_signUp_44().setdUSR_BIR(CalendarUtils.getYYYYMMDD(birthDayDate));
                    } catch (FormatException e) {
                        e.printStackTrace();
                    }
                    // Height is sent in centimetres whichever unit is selected, since both popups
                    // update cm through setHeight.
                    BaseApplication.getDBManager().getHttp_signUp_44().setfUSR_HIG(cm);
                    BaseApplication.getDBManager().getHttp_signUp_44().setsUSR_ID(String.valueOf(etAccount.getText()));
                    // The account text, which must contain '@', fills both the user ID and the
                    // mail field.
                    BaseApplication.getDBManager().getHttp_signUp_44().setsUSR_MAL(String.valueOf(etAccount.getText()));
                    BaseApplication.getDBManager().getHttp_signUp_44().setsUSR_NAM(String.valueOf(etUserName.getText()));
                    BaseApplication.getDBManager().getHttp_signUp_44().setsUSR_PW(String.valueOf(etPassword.getText()));
                    BaseApplication.getDBManager().getHttp_signUp_44().setsUSR_SEX(getGender());
                    BaseApplication.getDBManager().getHttp_signUp_44().setsUSR_WEI(DEFAULT_WEI);
                    BaseApplication.getDBManager().getHttp_signUp_44().setfBDY_FAT(DEFAULT_BDY_FAT);
                    BaseApplication.getDBManager().getHttp_signUp_44().setsWEI_UNT(getUnit());
                    BaseApplication.getDBManager().getHttp_signUp_44().setsASK_COD("2");
                    Intent intent = new Intent(this, CloudService.class);
                    try {
                        jsonObject.put("CloudType", "CLOUD_SIGN_UP_44");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // BIND_AUTO_CREATE creates the service if needed; nothing further happens
                    // until onServiceConnected.
                    bindService(intent, connection, Context.BIND_AUTO_CREATE);
                }else{
                    // When check() fails, the first invalid field among account, password,
                    // confirmation and user name is marked in red with its message.
                    if(!(Boolean) etAccount.getTag()){
                        setBackground(etAccount,tvAccount,false);
                        tvAccount.setText((getResources().getString(R.string.SignUp_checkAccount)));
                    }else if(!(Boolean) etPassword.getTag()){
                        setBackground(etPassword,tvPassword,false);
                        tvPassword.setText((getResources().getString(R.string.SignUp_passwordCheck)));
                    }else if(!(Boolean) etConfirmPassword.getTag()){
                        setBackground(etConfirmPassword,tvConfirmPassword,false);
                        tvConfirmPassword.setText((getResources().getString(R.string.SignUp_checkConfirmPassword)));
                    }else if(!(Boolean) etUserName.getTag()){
                        setBackground(etUserName,tvUserName,false);
                        tvUserName.setTextColor(Color.parseColor("#FF0000"));
                    }
                }
                break;
            case R.id.title_privacyPolicy:
                // The underlined privacy policy link opens its own activity; no result is awaited.
                Intent intent = new Intent(this, PrivacyPolicyActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds the label for the chosen unit from stored values, such as '170 cm' or '5 ft 7 in'
     * with unit strings from resources; an empty cm yields an empty string.
     */
    private String getHeight(Boolean isCM){
        String height = "";
        if(!cm.equals("")){
            if(isCM){
                height = cm + " " + getResources().getString(R.string.Unit_cm);
            }else{
                height = feet + " " + getResources().getString(R.string.Unit_ft) + " " + inches + " " + getResources().getString(R.string.Unit_inch);
            }
        }
        return height;
    }
    /**
     * Keeps cm, feet and inches in step so either unit can be shown. TYPE_CM stores the value and
     * derives feet and inches; TYPE_FEET takes a feet.inches string, converts it to centimetres
     * and clamps the result to 130 to 220. Both paths log the new values.
     */
    private void setHeight(int type,String height){
        switch (type) {
            case TYPE_CM:
                this.cm = height;
                Double cmDouble = Double.valueOf(height);
                // Converts cm to feet and inches. The total inches are rounded first, then split
                // into feet and inches. 130 cm is 51.18 in, giving 4 ft 3 in. 220
                // cm is 86.61 in, giving 7 ft 3 in. These are the two ends shown in the English
                // hint.
                feet = String.valueOf((int)Math.round(cmDouble/2.54f) / 12);
                inches = String.valueOf((int)Math.round(cmDouble/2.54f) % 12);
                break;
            case TYPE_FEET:
                if(!height.isEmpty() && height.contains(".")){
                    String[] heightSp = height.split("\\.");
                    feet = heightSp[0];
                    inches = String.valueOf(Integer.parseInt(heightSp[1]));
                    // '5.06' gives 5 × 30.48 + 6 × 2.54 = 167.64 cm. The wheel's ends need the
                    // clamp: 4.03 gives 129.54, raised to 130, and 7.03 gives 220.98, lowered to
                    // 220, so cm stays within the centimetre wheel's list.
                    float tempCm = Float.parseFloat(feet) * 30.48f + Float.parseFloat(inches) * 2.54f;
                    if(tempCm > 220){
                        tempCm = 220;
                    }
                    if(tempCm < 130){
                        tempCm = 130;
                    }
                    cm =  FormatUtils.ValueFormat(tempCm,TYPE_CM);

                }
                break;
        }
        saveLog.i("[cm][" + cm + "]");
        saveLog.i("[feet][" + feet + "][inches][" + inches + "]");
    }
    /**
     * Makes two toggles act as a pair: the picked one is checked, white and unclickable so a
     * second tap cannot uncheck it, and the other is unchecked, grey and clickable.
     */
    private void setToggleButton(ToggleButton toggleButton, ToggleButton unToggleButton) {
        toggleButton.setChecked(true);
        toggleButton.setClickable(false);
        toggleButton.setTextColor(Color.WHITE);
        unToggleButton.setClickable(true);
        unToggleButton.setChecked(false);
        unToggleButton.setTextColor(Color.GRAY);
    }
    /**
     * true restores the grey label and the normal field background; false shows the red label and
     * the error background.
     */
    private void setBackground(EditText EditText,TextView textView,Boolean bool){
        if(bool){
            textView.setTextColor(Color.parseColor("#a4a4a4"));
            EditText.setBackground(getResources().getDrawable(R.drawable.style_bg_editview_normal));
        }else {
            textView.setTextColor(Color.parseColor("#FF0000"));
            EditText.setBackground(getResources().getDrawable(R.drawable.style_bg_editview_error));
        }
    }
    /**
     * Only looks up views, sets fonts and wires clicks; listeners that need other state are set in
     * initData and initTextWatcher, which run after this.
     */
    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        etAccount = findViewById(R.id.et_account);
        etPassword = findViewById(R.id.et_password);
        etConfirmPassword = findViewById(R.id.et_confirm_password);
        etUserName = findViewById(R.id.et_userName);

        tvAccount = findViewById(R.id.tv_account_error);
        tvPassword = findViewById(R.id.tv_password_error);
        tvConfirmPassword = findViewById(R.id.tv_confirm_password_error);
        tvUserName = findViewById(R.id.tv_userName_error);

        tb_metric = findViewById(R.id.tb_metric);
        tb_english = findViewById(R.id.tb_english);
        tb_male = findViewById(R.id.tb_male);
        tb_female = findViewById(R.id.tb_female);
        tv_height = findViewById(R.id.tv_height);
        tv_birthDay = findViewById(R.id.tv_birthDay);

        tvHeightHint = findViewById(R.id.tv_height_error);
        tvBirthDayHint = findViewById(R.id.tv_birthday_error);

        rl_unit = findViewById(R.id.rl_unit);
        cb_agree = findViewById(R.id.cb_agree);
        btnRegister = findViewById(R.id.btn_register);
        title_read = findViewById(R.id.title_read);
        title_SignUp_privacyPolicy = findViewById(R.id.title_privacyPolicy);
        title_SignUp_iAgreeToThe = findViewById(R.id.title_iAgreeToThe);
        titleAccount = findViewById(R.id.title_account);
        titlePassword = findViewById(R.id.title_password);
        titleConfirmPassword = findViewById(R.id.title_confirm_password);
        title_userName = findViewById(R.id.title_userName);
        title_unit = (TextView) findViewById(R.id.title_unit);
        title_gender = (TextView) findViewById(R.id.title_gender);
        title_height = (TextView) findViewById(R.id.title_height);
        title_birthDay = (TextView) findViewById(R.id.title_birthDay);
        scrollView = findViewById(R.id.scroll_view);

        title_SignUp_privacyPolicy.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Regular());
        title_SignUp_iAgreeToThe.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Regular());
        titleAccount.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Regular());
        titlePassword.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Regular());
        titleConfirmPassword.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Regular());
        title_userName.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Regular());
        title_unit.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Regular());
        title_gender.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Regular());
        title_height.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Regular());
        title_birthDay.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Regular());

        tb_metric.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Regular());
        tb_english.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Regular());
        tb_male.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Regular());
        tb_female.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Regular());
        btnRegister.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Regular());

        etAccount.setTypeface(TypefaceUtils.getInstance().getMyriadPro_Regular());
        etPassword.setTypeface(TypefaceUtils.getInstance().getMyriadPro_Regular());
        etConfirmPassword.setTypeface(TypefaceUtils.getInstance().getMyriadPro_Regular());
        etUserName.setTypeface(TypefaceUtils.getInstance().getMyriadPro_Regular());

        tv_height.setTypeface(TypefaceUtils.getInstance().getMyriadPro_Regular());
        tv_birthDay.setTypeface(TypefaceUtils.getInstance().getMyriadPro_Regular());
        title_read.setTypeface(TypefaceUtils.getInstance().getMyriadPro_Regular());

        tb_metric.setOnClickListener(this);
        tb_english.setOnClickListener(this);
        tb_male.setOnClickListener(this);
        tb_female.setOnClickListener(this);
        tv_height.setOnClickListener(this);
        tv_birthDay.setOnClickListener(this);
        cb_agree.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        title_SignUp_privacyPolicy.setOnClickListener(this);
        // ORs the underline flag into the existing paint flags so any flags already set are kept.
        title_SignUp_privacyPolicy.setPaintFlags(title_SignUp_privacyPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Checks only that each text field has text, a height and birthday are shown and the agreement
     * is ticked, and enables or disables the register button to match; format rules live in the
     * tag flags that check() reads.
     */
    private boolean checkEmpty() {
        if (EmptyUtils.isNotEmpty(etAccount.getText().toString()) &&
            EmptyUtils.isNotEmpty(etPassword.getText().toString()) &&
            EmptyUtils.isNotEmpty(etConfirmPassword.getText().toString()) &&
            EmptyUtils.isNotEmpty(etUserName.getText().toString()) &&
            EmptyUtils.isNotEmpty(tv_height.getText().toString())
            && EmptyUtils.isNotEmpty(tv_birthDay.getText().toString()) && cb_agree.isChecked()) {

            btnRegister.setEnabled(true);
            return true;
        } else {
            btnRegister.setEnabled(false);
            return false;
        }
    }
    private boolean check(){
        // Uses the account, password and confirmation flags; the user name flag is not part of it.
        // Fields are re-styled in that order and the method returns false at the first invalid
        // one, so fields after it keep their previous style.
        if(!(Boolean)etAccount.getTag() || !(Boolean)etPassword.getTag() || !(Boolean)etConfirmPassword.getTag() ){
            setBackground(etAccount,tvAccount,(Boolean)etAccount.getTag());
            // A valid account gets the normal label, an invalid one the check-account message.
            tvAccount.setText((getResources().getString(((Boolean)etAccount.getTag()) ? R.string.Login_email : R.string.SignUp_checkAccount)));
            if(!(Boolean) etAccount.getTag()){
                return false;
            }
            setBackground(etPassword,tvPassword,(Boolean)etPassword.getTag());
            tvPassword.setText((getResources().getString(R.string.SignUp_passwordCheck)));
            if(!(Boolean) etPassword.getTag()){
                return false;
            }
            setBackground(etConfirmPassword,tvConfirmPassword,(Boolean)etConfirmPassword.getTag());
            tvConfirmPassword.setText((getResources().getString(((Boolean)etConfirmPassword.getTag()) ? R.string.SignUp_confirmPasswordPlaceholder : R.string.SignUp_checkConfirmPassword)));
            if(!(Boolean) etConfirmPassword.getTag()){
                return false;
            }
            if(!(Boolean)etAccount.getTag()){
                scrollView.post(() -> scrollView.scrollTo(0, titleAccount.getTop()));
                etAccount.requestFocus();
            }else if(!(Boolean) etPassword.getTag()){
                scrollView.post(() -> scrollView.scrollTo(0, titlePassword.getTop()));
                etPassword.requestFocus();
            }else if(!(Boolean) etConfirmPassword.getTag()){
                scrollView.post(() -> scrollView.scrollTo(0, titleConfirmPassword.getTop()));
                etConfirmPassword.requestFocus();
            }
            return false;
        }else{
            return true;
        }
    }

    /**
     * 自定義時間間隔
     */
    private void initCustomTimePicker() {
        //控制時間範圍
        Calendar startDate = Calendar.getInstance(Locale.US);
        //要在時間設置內才能使用
        startDate.add(Calendar.YEAR, -25);

        // startDate, 25 years back, becomes the picker's initial date; endDate, 99 years back, and
        // selectedDate, 10 years back, are passed as the lower and upper ends of the selectable
        // range.
        Calendar endDate = Calendar.getInstance(Locale.US);
        endDate.add(Calendar.YEAR, -99);

        Calendar selectedDate = Calendar.getInstance(Locale.US);
        selectedDate.add(Calendar.YEAR, -10);
        //時間選擇器 ，自定義佈局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//選中事件回調
                // The chosen date is kept for the request and shown as text from
                // UICalendarUtils.getMDDYYYY_slash in the default locale, then the picker closes
                // and the button state is re-evaluated.
                birthDayDate = date;
                tv_birthDay.setText(UICalendarUtils.getMDDYYYY_slash(date, Locale.getDefault()));
                pvCustomTime.dismiss();
                checkEmpty();
            }
        }).setTitleText("")
                .setCancelText("")
                .setSubmitText("")
                .setDate(startDate)
                .setRangDate(endDate, selectedDate)
                .setSubmitColor(Color.BLACK)//確定按鈕文字顏色
                .setCancelColor(Color.BLACK)//取消按鈕文字顏色
                .setTextColorCenter(Color.BLACK)//選中文字的顏色
                .setLabel("", "", "", "", "", "")//設置顯示標籤
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own toolbar: the right text confirms
                        // through returnData, which hands the wheel's date to onTimeSelect, and
                        // the left text only dismisses the picker.
                        final TextView tvRight = (TextView) v.findViewById(R.id.tv_toolbar_right);
                        final TextView tvLeft = (TextView) v.findViewById(R.id.tv_toolbar_left);

                        tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                            }
                        });

                        tvLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#bbbbbb"))
                .build();
    }
}
