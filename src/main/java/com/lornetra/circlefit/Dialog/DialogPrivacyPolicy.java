/*
 * Displays a title and a message with a close icon that reports to a CancelCallback. Tapping
 * outside the popup does not close it. The setters only store the title and message, and onCreate
 * copies them to the views once. They must therefore be set before the first show; later calls do
 * not update a dialog that is already created.
 */
package com.lornetra.circlefit.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.CancelCallback;
import com.lornetra.circlefit.R;

public class DialogPrivacyPolicy extends Dialog {
    private TextView dialog_title;
    private TextView dialog_message;
    private ImageView dialog_cancel;

    private String dialog_titleStr;
    private String dialog_messageStr;
    private CancelCallback cancelOnclickListener;

    public DialogPrivacyPolicy(Context context) {
        super(context, R.style.MyDialog);
    }

    public DialogPrivacyPolicy(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Overloads Dialog.setTitle for String arguments. The value is only stored here, and a null
     * leaves the layout's own title text in place.
     */
    public void setTitle(String title) {
        this.dialog_titleStr = title;
    }

    public void setMessage(String Message) {
        this.dialog_messageStr = Message;
    }

    public void setCancelOnclickListener(CancelCallback listener) {
        this.cancelOnclickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_policy);
        // Outside taps cannot close this dialog, so the close icon is the visible way out.
        setCanceledOnTouchOutside(false);

        //初始化控件
        initView();

        //初始化数据
        initData();

    }

    /**
     * Runs after initView because it writes into the bound views. Null fields are skipped, but an
     * empty string is written as it is.
     */
    private void initData() {
        if (dialog_titleStr != null) {
            dialog_title.setText(dialog_titleStr);
        }

        if (dialog_messageStr != null) {
            dialog_message.setText(dialog_messageStr);
        }
    }

    private void initView() {
        dialog_title = findViewById(R.id.dialog_title);
        dialog_message = findViewById(R.id.dialog_message);
        dialog_cancel = findViewById(R.id.dialog_cancel);
        // The close icon only notifies the callback; dismissing the dialog is left to the
        // listener.
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelOnclickListener != null) {
                    cancelOnclickListener.onCancelClick();
                }
            }
        });
    }


}
