/*
 * Asks for a single name in a modal dialog, prefilling it each time it is shown with the user name
 * from DBManager's setting entity. The positive button hides the keyboard, hands the text to the
 * yes-listener and clears the field; the negative button hides the keyboard, clears the field and
 * notifies the no-listener. Neither button does anything while its listener is unset, and neither
 * dismisses the dialog, so callers close it. Overriding dismiss hides the keyboard before closing.
 */
package com.lornetra.circlefit.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lornetra.circlefit.R;
import com.lornetra.circlefit.db.DBManager;

public class UserNameDialog extends Dialog {
    private TextView tv_title;
    private EditText et_name;
    private TextView tv_positive,tv_negate;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    public interface onYesOnclickListener {
        public void onYesClick(String value);
    }
    public interface onNoOnclickListener {
        public void onNoClick();
    }
    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {this.noOnclickListener = noOnclickListener;}
    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }
    public UserNameDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public UserNameDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_name);
        // Outside touches do not close the dialog, so it stays up until a caller dismisses it.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initEvent() {
        tv_positive.setOnClickListener(view -> {
            if(yesOnclickListener!=null){
                HideKeyboard(et_name);
                // The listener receives the text before the next line clears the field.
                yesOnclickListener.onYesClick(et_name.getText().toString());
                et_name.setText("");
            }
        });

        tv_negate.setOnClickListener(view -> {
            if(noOnclickListener!=null){
                HideKeyboard(et_name);
                // Here the field is cleared before the listener runs, so the no-listener sees an
                // empty field.
                et_name.setText("");
                noOnclickListener.onNoClick();
            }
        });
    }

    private void HideKeyboard(EditText v){
        try {
            // Goes through the owner activity's input service. Any failure, such as no owner
            // activity being set, is caught and printed so the click still reaches its listener.
            InputMethodManager inputMethodManager = (InputMethodManager) getOwnerActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void initView() {
        tv_title = (TextView) findViewById(R.id.dialog_title);
        et_name = (EditText) findViewById(R.id.Gym_Code);
        tv_positive = (TextView) findViewById(R.id.dialog_positive);
        tv_negate = (TextView) findViewById(R.id.dialog_negate);
    }

    @Override
    public void dismiss() {
        // Uses the context's input service rather than the owner activity, hiding the keyboard
        // while the field still has a window token.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_name.getWindowToken(), 0);
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // Posted 100 ms after show so that the keyboard request and the prefill run once the field
        // sits in a showing window; the stored name overwrites whatever the field held.
        et_name.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_name, 0);
            et_name.setText(DBManager.getInstance().getSettingEntity().getUSR_NAM());
        },100);
    }
}
