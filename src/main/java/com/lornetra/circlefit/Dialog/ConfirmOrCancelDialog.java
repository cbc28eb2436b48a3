/*
 * Shows a title, a message and left and right buttons from the dialog_cancel_comfirm layout. The
 * setters store texts, button colours and callbacks, and onCreate applies them once. onCreate runs
 * initView to look up the views, initData to copy over only the values that were set, and
 * initEvent to wire the buttons to the listeners. A null string or a colour of -1 keeps whatever
 * the layout defines.
 */
package com.lornetra.circlefit.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lornetra.circlefit.R;

public class ConfirmOrCancelDialog extends Dialog {

    private onLeftOnclickListener noOnclickListener;
    private onRightOnclickListener yesOnclickListener;
    private TextView dialog_title, dialog_message;
    private TextView dialog_positive, dialog_negate;

    private String dialog_titleStr, dialog_messageStr, dialog_positiveStr, dialog_negateStr;

    /**
     * The value -1 means no colour was set. Passing -1, which as an ARGB int is opaque white
     * (0xFFFFFFFF), therefore leaves the layout's colour unchanged.
     */
    private int dialog_positiveStrColor = -1, dialog_negateStrColor = -1;

    public void setLeftOnclickListener(onLeftOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    public void setRightOnclickListener(onRightOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    /**
     * This overloads Dialog.setTitle(CharSequence) with a String version. It only stores the text
     * for the layout's title view and does not set the window title.
     */
    public void setTitle(String title) {
        dialog_titleStr = title;
    }

    /**
     * "Right" maps to the dialog_positive view and "left" to dialog_negate. Like every setter
     * here, it must be called before the first show to be applied.
     */
    public void setRightClickTitle(String title) {
        dialog_positiveStr = title;
    }

    public void setRightClickTitleColor(int color) {
        dialog_positiveStrColor = color;
    }

    public void setLeftClickTitleColor(int color) {
        dialog_negateStrColor = color;
    }

    public void setLeftClickTitle(String title) {
        dialog_negateStr = title;
    }

    public void setMessage(String title) {
        dialog_messageStr = title;
    }

    public ConfirmOrCancelDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_comfirm);
        // Touches outside the window do not cancel the dialog.
        this.setCanceledOnTouchOutside(false);

        // The order matters: initData and initEvent both use the views that initView finds.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        dialog_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesOnclickListener != null)
                    yesOnclickListener.onRightClick();
            }
        });

        dialog_negate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (noOnclickListener != null)
                    noOnclickListener.onLeftClick();
            }
        });

    }

    private void initData() {
        if (dialog_titleStr != null)
            dialog_title.setText(dialog_titleStr);
        if (dialog_messageStr != null)
            dialog_message.setText(dialog_messageStr);
        if (dialog_positiveStr != null)
            dialog_positive.setText(dialog_positiveStr);
        if (dialog_positiveStrColor != -1)
            dialog_positive.setTextColor(dialog_positiveStrColor);
        if (dialog_negateStr != null)
            dialog_negate.setText(dialog_negateStr);
        if (dialog_negateStrColor != -1)
            dialog_negate.setTextColor(dialog_negateStrColor);

        // The check reads the view's current text, not the field. The title is hidden when neither
        // the setter nor the layout supplies text, and also when the setter was given "".
        if (dialog_title.getText().toString().isEmpty()) {
            dialog_title.setVisibility(View.GONE);
        } else {
            dialog_title.setVisibility(View.VISIBLE);
        }


    }

    private void initView() {
        dialog_title = (TextView) findViewById(R.id.dialog_title);
        dialog_message = (TextView) findViewById(R.id.dialog_message);
        dialog_positive = (TextView) findViewById(R.id.dialog_positive);
        dialog_negate = (TextView) findViewById(R.id.dialog_negate);
    }

    /**
     * Right is the positive button. Neither handler dismisses the dialog, so the listener decides
     * whether it closes.
     */
    public interface onRightOnclickListener {
        void onRightClick();
    }

    public interface onLeftOnclickListener {
        void onLeftClick();
    }
}
