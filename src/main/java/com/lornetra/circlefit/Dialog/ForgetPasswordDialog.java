/*
 * Runs a two-stage email prompt. First the user types an address; then the caller can switch the
 * dialog to a finished state that hides the input and keeps only the send button. Content strings
 * and the click listener come through the constructor. show() returns to the input stage and
 * reapplies them, a text watcher keeps send enabled only while the field has text, and dismiss()
 * hides the keyboard and clears the field. The listener receives the stage flag together with the
 * trimmed address, so one callback can handle both stages.
 */
package com.lornetra.circlefit.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.ObjectUtils;

public class ForgetPasswordDialog extends Dialog {
    TextView tvTitle;
    TextView tvMessage;
    TextView tvSend;
    EditText etMail;


    private DialogOnClickListener clickListener;

    private String title;
    private String message;
    private String send;
    /**
     * False while collecting input and true after setFinish(true). Every show() resets it to
     * false.
     */
    private boolean isFinish = false;
    /**
     * Kept so that each show() can remove the previous watcher before adding a new one; otherwise
     * watchers would pile up across repeated shows.
     */
    private TextWatcher mailWatcher;

    public ForgetPasswordDialog(Context context, String title, String message, String send, DialogOnClickListener clickListener) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.message = message;
        this.send = send;
        this.clickListener = clickListener;
    }

    /**
     * Writes straight to the view, so onCreate must have run first. The text lasts only until the
     * next show(), when initData rewrites it from the constructor strings. Empty text leaves the
     * current text unchanged.
     */
    public ForgetPasswordDialog setTitle(String text) {
        if (ObjectUtils.isNotEmpty(text)) {
            tvTitle.setText(text);
        }
        return this;
    }

    /**
     * Passing true hides the email field, enables send in blue and stops outside touches from
     * cancelling. Passing false only updates the flag. The block is skipped when the field is
     * already GONE, so repeated calls have no further effect.
     */
    public ForgetPasswordDialog setFinish(boolean isFinish) {
        this.isFinish = isFinish;
        if (isFinish) {
            if (etMail.getVisibility() != View.GONE) {
                etMail.setVisibility(View.GONE);
                tvSend.setEnabled(true);
                // Context.getColor exists only from API 23 on; older versions use the Resources
                // lookup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tvSend.setTextColor(getContext().getColor( R.color.btn_blue));
                } else {
                    tvSend.setTextColor(getContext().getResources().getColor( R.color.btn_blue));
                }
                setCanceledOnTouchOutside(false);
            }
        }
        return this;
    }

    public ForgetPasswordDialog setMessage(String text) {
        if (ObjectUtils.isNotEmpty(text)) {
            tvMessage.setText(text);
        }
        return this;
    }

    public ForgetPasswordDialog setSend(String text) {
        if (ObjectUtils.isNotEmpty(text)) {
            tvSend.setText(text);
        }
        return this;
    }

    public ForgetPasswordDialog clearEtMail() {
        etMail.setText("");
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_forget_password);
        // During the input stage, outside touches may cancel the dialog; show() sets this again
        // after setFinish turned it off.
        setCanceledOnTouchOutside(true);

        initView();
        // Leading and trailing spaces are trimmed from the address before it is passed along with
        // the current stage flag.
        tvSend.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onSendClick(isFinish, etMail.getText().toString().trim());
            }
        });
        etMail.setOnEditorActionListener((V, actionId, event) -> {
            // Only editor action id 6 submits, through the same call as the send button. Returning
            // false leaves the event unconsumed, so the editor's default handling also runs.
            if (actionId==6) {
                clickListener.onSendClick(isFinish, etMail.getText().toString().trim());
            }
            return false;
        });
    }

    @Override
    public void show() {
        // super.show() triggers onCreate on first use, so the views are bound before the reset
        // below touches them.
        super.show();
        isFinish=false;
        initData();
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        tvSend = findViewById(R.id.tv_send);
        etMail = findViewById(R.id.et_mail);
    }

    private void initData() {
        if (ObjectUtils.isNotEmpty(title)) {
            tvTitle.setText(title);
        }
        if (ObjectUtils.isNotEmpty(message)) {
            tvMessage.setText(message);
        }
        if (ObjectUtils.isNotEmpty(send)) {
            tvSend.setText(send);
        }
        // The field may have been hidden by setFinish during an earlier show, so it is made
        // visible again for the input stage.
        if (etMail.getVisibility() != View.VISIBLE) {
            etMail.setVisibility(View.VISIBLE);
        }
        // Requests the soft keyboard for the field 100 ms later, through a runnable posted on the
        // field.
        etMail.postDelayed(() -> {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(etMail, 0);
        }, 100);
        if (mailWatcher != null) {
            etMail.removeTextChangedListener(mailWatcher);
        }
        mailWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While still in the input stage, clearing the field requests the keyboard again
                // 100 ms later.
                if (!isFinish) {
                    if (ObjectUtils.isEmpty(s)) {
                        etMail.postDelayed(() -> {
                            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(etMail, 0);
                        }, 100);
                    }
                }
                // Send is enabled and blue only when the field has text; empty text disables it
                // and turns it gray.
                tvSend.setEnabled(!ObjectUtils.isEmpty(s));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tvSend.setTextColor(ObjectUtils.isEmpty(s) ?
                            getContext().getColor( R.color.textGray) :
                            getContext().getColor( R.color.btn_blue));
                } else {
                    tvSend.setTextColor(ObjectUtils.isEmpty(s) ?
                            getContext().getResources().getColor( R.color.textGray) :
                            getContext().getResources().getColor( R.color.btn_blue));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etMail.addTextChangedListener(mailWatcher);
    }

    @Override
    public void dismiss() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etMail.getWindowToken(), 0);
        // Clearing fires the watcher with empty text, which disables send and turns it gray for
        // the next show.
        clearEtMail();
        super.dismiss();
    }

    public interface DialogOnClickListener {
        void onSendClick(boolean isFinish, String mail);
    }
}
