/*
 * Shows a modal account-and-password form for a caller-supplied type tag and hands the entered
 * pair back through OnClickListener when OK is tapped. setTitle stores the tag and the heading
 * text. initView applies the heading if it was set before the first show, and every show reapplies
 * it and clears both fields. A single TextWatcher shared by the two fields keeps OK disabled and
 * grey while either field is empty, and Cancel just dismisses.
 */
package com.lornetra.circlefit.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lornetra.circlefit.R;

public class ThirdPartyDialog extends Dialog {
    private TextView tv_title;
    private EditText tv_account,tv_password;
    private TextView tv_ok,tv_cancel;
    private OnClickListener onClickListener;
    /**
     * Empty means keep whatever heading the layout provides; any other text replaces it in
     * initView and show.
     */
    private String tv_title_string = "";
    /**
     * Opaque tag echoed back unchanged as the first argument of onOkClick; null until setTitle is
     * called.
     */
    private String type;

    public interface OnClickListener { public void onOkClick(String type, String account, String password); }

    public void setOkOnClickListener(OnClickListener onClickListener) {this.onClickListener = onClickListener; }

    public ThirdPartyDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_third_party);
        // Touches outside the window do not close it; Cancel calls dismiss explicitly, and the OK
        // handler leaves closing to the listener.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initEvent() {

        // Registered on both fields, so editing either one re-evaluates both through isCheckEmpty.
        // Typing "a" into the account field while the password is blank leaves OK disabled.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(isCheckEmpty()){
                    tv_ok.setEnabled(false);
                    tv_ok.setTextColor(Color.parseColor("#BDC7D8"));
                }else {
                    tv_ok.setEnabled(true);
                    tv_ok.setTextColor(Color.parseColor("#007AFF"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        tv_account.addTextChangedListener(textWatcher);
        tv_password.addTextChangedListener(textWatcher);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
        // Reads the current text of both fields at tap time and passes it with the stored type;
        // with no listener set the tap does nothing.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isCheckEmpty()){
                    if(onClickListener!=null){
                        onClickListener.onOkClick(type,tv_account.getText().toString(),tv_password.getText().toString());
                    }
                    return;
                }

                if(onClickListener!=null){
                    onClickListener.onOkClick(type,tv_account.getText().toString(),tv_password.getText().toString());
                }
            }
        });
    }
    /**
     * The raw text is checked without trimming, so a field holding only spaces counts as filled.
     */
    private boolean isCheckEmpty(){
        return tv_account.getText().toString().isEmpty() || tv_password.getText().toString().isEmpty();
    }

    @Override
    public void show() {
        // Runs first because on the first show it triggers onCreate, which binds the views used
        // below; until then tv_title and the fields are null.
        super.show();
        if(!tv_title_string.isEmpty()){
            tv_title.setText(tv_title_string);
        }
        // Each showing starts with both fields blank, so text from an earlier showing is not kept.
        tv_account.setText("");
        tv_password.setText("");
    }

    private void initView() {

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_account = (EditText) findViewById(R.id.tv_account);
        tv_password = (EditText) findViewById(R.id.tv_password);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        if(!tv_title_string.isEmpty()){
            tv_title.setText(tv_title_string);
        }

    }
    /**
     * Only stores the values; if called while the dialog is visible, the new heading appears on
     * the next show. Returns this for chaining, e.g. setTitle(type, text).show().
     */
    public ThirdPartyDialog setTitle(String type,String string){
        this.type = type;
        tv_title_string = string;
        return this;
    }
}
