/*
 * Shows a two-button dialog from the dialog_gym_more layout. The caller configures the first and
 * second labels, their colours and the click callbacks. The setters only store values in fields.
 * onCreate reads those fields once through initView, so values set after the views are built are
 * not applied to them. Each button's click handler forwards to its registered listener interface
 * and does nothing when no listener is set.
 */
package com.lornetra.circlefit.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.EmptyUtils;

public class ConfirmDialog extends Dialog {

    private onAddOnclickListener addOnclickListener;
    private onDeleteOnclickListener exitOnclickListener;
    private TextView tv_add;
    private TextView tv_exit;
    /**
     * Colour strings go to Color.parseColor, which throws IllegalArgumentException for a string it
     * cannot parse, such as "blue-ish". Its accepted forms include "#RRGGBB" and "#AARRGGBB".
     */
    private String text_color = "#000000";
    private String text_ok_color = "#007AFF";
    /**
     * Text for the first button. When it is non-empty, it also replaces that button's layout
     * params; when it is empty, the layout's own text and params stay.
     */
    private String string = "";
    private String tv_exit_string = "";

    public void setAddOnclickListener(onAddOnclickListener addOnclickListener) {
        this.addOnclickListener = addOnclickListener;
    }

    public void setDeleteTargetOnClickListener(onDeleteOnclickListener onYesOnclickListener) {
        this.exitOnclickListener = onYesOnclickListener;
    }

    public ConfirmDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gym_more);
        // Touches outside the window do not cancel the dialog.
        this.setCanceledOnTouchOutside(false);

        // initView must run before initEvent, because initEvent attaches click handlers to the
        // views that initView looks up.
        initView();
        initEvent();
    }

    private void initEvent() {
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addOnclickListener != null)
                    addOnclickListener.onAddClick();
            }
        });

        tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (exitOnclickListener != null)
                    exitOnclickListener.onDeleteClick();
            }
        });

    }

    private void initView() {
        tv_add = (TextView) findViewById(R.id.tv_first);
        tv_exit = (TextView) findViewById(R.id.tv_second);

        if (EmptyUtils.isNotEmpty(text_color))
            tv_add.setTextColor(Color.parseColor(text_color));
        if (EmptyUtils.isNotEmpty(text_ok_color))
            tv_exit.setTextColor(Color.parseColor(text_ok_color));

        if (!tv_exit_string.isEmpty()) {
            tv_exit.setText(tv_exit_string);
        }
        // A custom first label also re-lays that view as wrap-content and centered, with a margin
        // of 20 on every side. setMargins takes raw pixels, so the margin's physical size changes
        // with screen density.
        if (!string.isEmpty()) {
            tv_add.setText(string);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            layoutParams.setMargins(20, 20
                    , 20, 20);
            layoutParams.gravity = Gravity.CENTER;
            tv_add.setLayoutParams(layoutParams);
        }
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * ConfirmDialog(ctx).setText(a).setSecondText(b). Call it before the dialog is first shown for
     * the value to take effect.
     */
    public ConfirmDialog setText(String string) {
        this.string = string;
        return this;
    }

    public ConfirmDialog setSecondText(String string) {
        this.tv_exit_string = string;
        return this;
    }

    /**
     * A malformed colour string is not rejected here; it fails later, inside initView, when the
     * dialog is created.
     */
    public ConfirmDialog setTextColor(String color) {
        this.text_color = color;
        return this;
    }

    public ConfirmDialog setTextOKColor(String color) {
        this.text_ok_color = color;
        return this;
    }

    /**
     * Called when the second button is tapped. The dialog does not dismiss itself, so the listener
     * must call dismiss if the dialog should close.
     */
    public interface onDeleteOnclickListener {
        void onDeleteClick();
    }

    /**
     * Called when the first button is tapped. As with the other button, the dialog stays open
     * unless the listener dismisses it.
     */
    public interface onAddOnclickListener {
        void onAddClick();
    }
}
