/*
 * Collects the old password, a new password and its confirmation. It checks them against the
 * stored AppInfoEntity and a length rule, then passes the old and new values to a yes listener.
 * show loads the stored entity from DBManager and focuses the old-password field, so check depends
 * on show having run first. check shows an error label when it rejects a field, and text watchers
 * hide those labels again as the user types. dismiss clears the fields, hides the labels and hides
 * the keyboard. Submitting works both through the positive button and through the Done action on
 * the confirm field.
 */
package com.lornetra.circlefit.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lornetra.circlefit.R;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.socks.library.KLog;

/**
 * 类描述	修改密码的dialog
 */
public class DialogChangePassword extends Dialog {
    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;
    private TextView dialog_title, tv_ReTypePassword, tv_newPassword, tv_password;
    private EditText et_oldPassword, et_newPassword, et_confirmNewPassword;
    private TextView btn_negate, btn_positive;

    /**
     * Loaded fresh on every show. check compares the trimmed old-password input with this entity's
     * getPassword value, and a null entity would make check throw.
     */
    AppInfoEntity appInfoEntity;

    public DialogChangePassword(Context context) {
        this(context, R.style.MyDialog);
    }

    public DialogChangePassword(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Accepts lengths 7 to 10 inclusive: "abcdef" (6) gives false, "abcdefg" (7) gives true, and
     * 11 characters give false. The argument must not be null.
     */
    public static Boolean checkEdit(CharSequence s) {
        int length = s.length();
        if (length > 6 && length <= 10) {  //校验通过
            return true;
        } else {
            return false;
        }

    }

    /**
     * Replaces any earlier listener. onNoClick runs after the fields have been cleared and the
     * keyboard hidden.
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * onYesClick runs only after check passes. It receives the raw field texts, not the trimmed
     * values that check compared.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_password);

        initView();
        initData();
        initEvent();
    }

    @Override
    public void show() {
        // super.show must come first. It triggers onCreate on the first show, which builds the
        // views that the focus and keyboard calls below use.
        super.show();

        appInfoEntity = DBManager.getInstance().getAppInfoEntity();

        et_oldPassword.requestFocus();
        // Waits 100 ms so the newly shown window can gain focus before the soft keyboard is
        // requested for the old-password field.
        et_oldPassword.postDelayed(()->{
            InputMethodManager inputManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(et_oldPassword,0);
        },100);
    }

    /**
     * Description 点击事件
     */
    private void initEvent() {
        btn_positive.setOnClickListener(view -> {
            // On failure, check has already shown the first failing field's error label and moved
            // focus there. The fields are left as typed, except that a bad new password is
            // cleared.
            if (check()) {
                if (yesOnclickListener != null)
                    yesOnclickListener.onYesClick(et_oldPassword.getText().toString(),et_newPassword.getText().toString());

                //清空输入框的值
                et_oldPassword.setText("");
                et_newPassword.setText("");
                et_confirmNewPassword.setText("");
            }else{
                KLog.e("[initEvent][false]");
            }
        });
        // Cancel clears the inputs and hides the keyboard but does not dismiss the dialog; closing
        // is left to the no listener.
        btn_negate.setOnClickListener(view -> {
            //清空输入框的值
            et_oldPassword.setText("");
            et_newPassword.setText("");
            et_confirmNewPassword.setText("");

            HideKeyboard(et_oldPassword);
            HideKeyboard(et_newPassword);
            HideKeyboard(et_confirmNewPassword);

            if (noOnclickListener != null)
                noOnclickListener.onNoClick();
        });
    }

    /**
     * Any exception from the input method manager is printed and swallowed, so a failed hide never
     * stops the caller.
     */
    private void HideKeyboard(EditText view) {
        try {
            InputMethodManager mInputMethodManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Description 初始化其他数据
     */
    private void initData() {
        // The watchers only hide error labels and never show them; showing a label is left to
        // check.
        et_oldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text hides the old-password error, without comparing the text to
                // the stored password.
                if (!TextUtils.isEmpty(s)) {
                    if (tv_password.getVisibility() != View.INVISIBLE) {
                        tv_password.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_newPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    if (tv_newPassword.getVisibility() != View.INVISIBLE) {
                        tv_newPassword.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_confirmNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The confirm label hides only when the text is 6 to 10 characters long and equals
                // the new password, with no trimming. For example, with new "abc123", typing
                // "abc12" (5 characters) keeps the label, and the final "3" hides it.
                if (!TextUtils.isEmpty(s) && s.length() > 5 && s.length() <= 10 &&
                        et_newPassword.getText().toString().equals(s.toString())) {
                    if (tv_ReTypePassword.getVisibility() != View.INVISIBLE) {
                        tv_ReTypePassword.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Done on the last field submits the same way as the positive button, but a failed check
        // does nothing more here.
        et_confirmNewPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (check()) {
                    HideKeyboard(et_oldPassword);
                    HideKeyboard(et_newPassword);
                    HideKeyboard(et_confirmNewPassword);

                    if (yesOnclickListener != null)
                        yesOnclickListener.onYesClick(et_oldPassword.getText().toString(),et_newPassword.getText().toString());

                    //清空输入框的值
                    et_oldPassword.setText("");
                    et_newPassword.setText("");
                    et_confirmNewPassword.setText("");
                }
            }
            // Returning false reports the action as unhandled, so the editor's default Done
            // handling still runs.
            return false;
        });
    }

    private void initView() {
        dialog_title = (TextView) findViewById(R.id.dialog_title);
        tv_ReTypePassword = (TextView) findViewById(R.id.tv_ReTypePassword);
        tv_newPassword = (TextView) findViewById(R.id.tv_newPassword);
        tv_password = (TextView) findViewById(R.id.tv_password);

        et_oldPassword = (EditText) findViewById(R.id.dialog_password);
        et_newPassword = (EditText) findViewById(R.id.dialog_newPassword);
        et_confirmNewPassword = (EditText) findViewById(R.id.dialog_ReTypePassword);
        // Single-line fields with a PasswordTransformationMethod mask each typed character.
        et_oldPassword.setSingleLine();
        et_newPassword.setSingleLine();
        et_confirmNewPassword.setSingleLine();
        et_oldPassword.setTransformationMethod(new PasswordTransformationMethod());
        et_newPassword.setTransformationMethod(new PasswordTransformationMethod());
        et_confirmNewPassword.setTransformationMethod(new PasswordTransformationMethod());

        btn_negate = (TextView) findViewById(R.id.dialog_negate);
        btn_positive = (TextView) findViewById(R.id.dialog_positive);
    }

    /**
     * check pass編碼正確
     *
     * @return
     */
    public boolean check() {

        // The keyboard is hidden on every check, whether it passes or fails.
        HideKeyboard(et_oldPassword);
        HideKeyboard(et_newPassword);
        HideKeyboard(et_confirmNewPassword);

        // The old password must be non-empty after trimming and must equal the stored password. A
        // mismatch shows tv_password and refocuses the field without clearing it.
        String OldPassword = et_oldPassword.getText().toString().trim();
        if (TextUtils.isEmpty(OldPassword) || !et_oldPassword.getText().toString().trim().equals(appInfoEntity.getPassword())) {
            if (tv_password.getVisibility() != View.VISIBLE) {
                tv_password.setVisibility(View.VISIBLE);
            }
            et_oldPassword.requestFocus();
            return false;
        }

        String NewPassword = et_newPassword.getText().toString().trim();
        // After trimming, the new password must be 6 to 10 characters long: "12345" fails,
        // "123456" passes and 11 characters fail. On failure the field is also cleared.
        if (TextUtils.isEmpty(NewPassword) || NewPassword.length() <= 5 || NewPassword.length() > 10) {
            if (tv_newPassword.getVisibility() != View.VISIBLE) {
                tv_newPassword.setVisibility(View.VISIBLE);
            }
            et_newPassword.setText("");
            et_newPassword.requestFocus();
            return false;
        }

        String ConfirmNewPassword = et_confirmNewPassword.getText().toString().trim();
        // The confirmation is compared after trimming both sides, so "abc123 " matches a new
        // password of "abc123".
        if (TextUtils.isEmpty(ConfirmNewPassword) || !ConfirmNewPassword.equals(et_newPassword.getText().toString().trim())) {
            if (tv_ReTypePassword.getVisibility() != View.VISIBLE) {
                tv_ReTypePassword.setVisibility(View.VISIBLE);
            }
            et_confirmNewPassword.requestFocus();
            return false;
        }


        return true;
    }

    @Override
    public void dismiss() {
        // Resets the state so a reopened dialog starts with empty fields and hidden error labels.
        et_oldPassword.setText("");
        et_newPassword.setText("");
        et_confirmNewPassword.setText("");
        if (tv_password.getVisibility() != View.INVISIBLE) {
            tv_password.setVisibility(View.INVISIBLE);
        }
        if (tv_newPassword.getVisibility() != View.INVISIBLE) {
            tv_newPassword.setVisibility(View.INVISIBLE);
        }
        if (tv_ReTypePassword.getVisibility() != View.INVISIBLE) {
            tv_ReTypePassword.setVisibility(View.INVISIBLE);
        }

        // The keyboard is hidden here, before super.dismiss, while the views are still attached
        // and have a window token.
        InputMethodManager manager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(et_newPassword.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);

        manager.hideSoftInputFromWindow(tv_ReTypePassword.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);

        manager.hideSoftInputFromWindow(tv_ReTypePassword.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);

        super.dismiss();
    }

    /**
     * Receives the old and new password strings as typed. The dialog is not dismissed after the
     * call.
     */
    public interface onYesOnclickListener {
        void onYesClick(String oldPassword,String newPassword);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
