/*
 * Shows a modal dialog with a single-line code field and two text buttons, and passes the entered
 * text to listeners the caller registers. onCreate inflates the layout, binds the views and then
 * wires the clicks; neither button dismisses the dialog itself, so the caller's listener must do
 * that. Showing the dialog asks for the soft keyboard shortly afterwards, and dismissing it hides
 * the keyboard. A dash-formatting routine splits the field's text into groups of 3, 2 and 2
 * characters and writes the result back into the field.
 */
package com.lornetra.circlefit.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.EmptyUtils;

public class DialogGymCode extends Dialog {

    private TextView tv_title, tv_negate, tv_positive;
    private EditText et_code;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    /**
     * Group lengths for the dash format, so a full code reads like "abc-de-fg"; checkGymCode
     * derives every dash index and length threshold from these three values.
     */
    private int[] gymCodeStd = {3,2,2};

    public DialogGymCode(Context context) {
        super(context, R.style.MyDialog);
    }

    public DialogGymCode(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gym_code);
        // Taps outside the dialog are ignored, so an accidental touch does not drop what has been
        // typed.
        setCanceledOnTouchOutside(false);
        // initView must run first, because initEvent attaches listeners to the views it finds.
        initView();
        initEvent();
    }

    private void initEvent() {
        // A tap does nothing at all, not even hiding the keyboard, until a yes listener has been
        // set.
        tv_positive.setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                // getOwnerActivity() returns null when no owner activity was set; that exception
                // is caught and printed so the listener below still runs.
                try {
                    // hiding keyboard.
                    InputMethodManager imm = (InputMethodManager) getOwnerActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_code.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Passes the raw text, dashes included, then clears the field, so a dialog that is
                // shown again starts empty.
                yesOnclickListener.onYesClick(et_code.getText().toString());
                et_code.setText("");
            }
        });
        tv_negate.setOnClickListener(v -> {
            if (noOnclickListener != null) {
                try {
                    // hiding keyboard.
                    InputMethodManager imm = (InputMethodManager) getOwnerActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_code.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Unlike the yes path, the field is cleared before the listener runs, so the
                // listener cannot read the typed text.
                et_code.setText("");
                noOnclickListener.onNoClick();
            }
        });
    }

    /**
     * Enabled buttons get the first color and disabled ones the second, so the look always matches
     * whether the button accepts taps.
     */
    private void setPositive(TextView textView, boolean isTrue) {
        if (EmptyUtils.isEmpty(textView)) {
            return;
        }
        if (isTrue) {
            textView.setTextColor(Color.parseColor("#007AFF"));
            textView.setEnabled(true);
        } else {
            textView.setTextColor(Color.parseColor("#9B9DB1"));
            textView.setEnabled(false);
        }

    }

    private void initView() {
        tv_title = findViewById(R.id.dialog_title);
        et_code = findViewById(R.id.Gym_Code);
        tv_positive = findViewById(R.id.dialog_positive);
        tv_negate = findViewById(R.id.dialog_negate);

        et_code.setSingleLine();
        // The confirm button is enabled from the start, so an empty code can be submitted.
        setPositive(tv_positive, true);
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Any key-down of the delete key clears the whole field rather than one character.
        et_code.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    et_code.setText("");
                }
            }
            // Returning false leaves the event unconsumed, so the normal key handling still runs
            // after the clear.
            return false;
        });

    }


    /**
     * With groups {3,2,2}: p1 = 7, p2 = 9, secondDash = 6 and headLength = 5. Each branch strips
     * dashes when they sit in the wrong place, rebuilds the text and moves the cursor to the end;
     * correctly placed text is left unchanged.
     */
    private void checkGymCode(CharSequence s) {
        int codeLength = s.toString().length();
        int p1 = gymCodeStd[0] + 1 + gymCodeStd[1] + 1;
        int p2 = p1 + gymCodeStd[1];
        // index of the second dash, and the character count before the last group without dashes
        int secondDash = gymCodeStd[0] + 1 + gymCodeStd[1];
        int headLength = gymCodeStd[0] + gymCodeStd[1];

        // Nine or more characters: the first dash is fixed first and the method returns, and the
        // second dash is placed only when the first was already correct.
        if (codeLength >= p2) {

            // Example: "abcdefghi" has no dash (index -1), so it becomes "abc-defghi".
            if (s.toString().indexOf("-") != gymCodeStd[0]) {
                s = s.toString().replaceAll("-", "");
                if (s.length() > gymCodeStd[0]) {
                    String str_gymCode = s.toString().substring(0, gymCodeStd[0])
                            + "-" + s.toString().substring(gymCodeStd[0], s.length());
                    et_code.setText(str_gymCode);
                    et_code.setSelection(et_code.getText().toString().length());
                    return;
                }
            }

            // Example: "abc-defgh" has its last dash at 3 instead of 6, so it is stripped to
            // "abcdefgh" and rebuilt as "abc-de-fgh".
            if (s.length() > secondDash) {

                int last_index = s.toString().lastIndexOf("-");
                if (last_index != secondDash) {
                    String str = s.toString().replaceAll("-", "");
                    int st_length = str.length();
                    if (st_length > headLength) {
                        String str_gymCode = str.toString().substring(0, gymCodeStd[0])
                                + "-" + str.toString().substring(gymCodeStd[0], headLength)
                                + "-" + str.toString().substring(headLength, str.length());
                        et_code.setText(str_gymCode);
                        et_code.setSelection(et_code.getText().toString().length());
                    }
                }

            }

        } else if (codeLength == p1) {
            // Exactly seven characters, e.g. "abc-def", which only needs the second dash.
            if (s.toString().indexOf("-") != gymCodeStd[0]) {
                s = s.toString().replaceAll("-", "");
                if (s.length() > gymCodeStd[0]) {
                    String str_gymCode = s.toString().substring(0, gymCodeStd[0])
                            + "-" + s.toString().substring(gymCodeStd[0], s.length());
                    et_code.setText(str_gymCode);
                    et_code.setSelection(et_code.getText().toString().length());
                    return;
                }
            }

            if (s.length() > secondDash) {

                int last_index = s.toString().lastIndexOf("-");
                if (last_index != secondDash) {
                    // Inserts a dash at index 6 without stripping: "abc-def" becomes "abc-de" +
                    // "-" + "f" = "abc-de-f".
                    String str = s.toString();
                    String str_gymCode = str.substring(0, secondDash)
                            + "-" + str.substring(secondDash, s.length());
                    et_code.setText(str_gymCode);
                    et_code.setSelection(et_code.getText().toString().length());
                }

            }

        } else if (codeLength == gymCodeStd[0] + 1) {
            // Four characters: "abcd" becomes "abc-d", while "abc-" is already correct and stays
            // as it is.
            if (s.toString().indexOf("-") != gymCodeStd[0]
                    || s.toString().lastIndexOf("-") != gymCodeStd[0]) {
                String str = s.toString().replaceAll("-", "");

                if (str.length() > gymCodeStd[0]) {
                    String str_gymCode = str.toString().substring(0, gymCodeStd[0])
                            + "-" + str.toString().substring(gymCodeStd[0], str.length());
                    et_code.setText(str_gymCode);
                    et_code.setSelection(et_code.getText().toString().length());
                }

            }

        } else if (codeLength > gymCodeStd[0] + 1) {
            // Lengths 5, 6 and 8 end up here. A misplaced first dash always leads to a rebuild;
            // with the first dash correct, lengths up to 7 return, and 8 returns only if the
            // second dash is already at 6.
            if (s.toString().indexOf("-") != gymCodeStd[0]) {

            } else {
                if (codeLength > p1) {
                    int last_index = s.toString().lastIndexOf("-");
                    if (last_index == secondDash) {
                        return;
                    }
                } else {
                    return;
                }

            }
            // Examples: "abcde" has no dash and at 5 chars is not over headLength, so it becomes
            // "abc-de"; "abc-defg" strips to 7 chars and becomes "abc-de-fg".
            String str = s.toString().replaceAll("-", "");
            int st_length = str.length();
            if (st_length > headLength) {
                String str_gymCode = str.toString().substring(0, gymCodeStd[0])
                        + "-" + str.toString().substring(gymCodeStd[0], headLength)
                        + "-" + str.toString().substring(headLength, str.length());
                et_code.setText(str_gymCode);
                et_code.setSelection(et_code.getText().toString().length());

            } else if (str.length() > gymCodeStd[0]) {
                String str_gymCode = str.toString().substring(0, gymCodeStd[0])
                        + "-" + str.toString().substring(gymCodeStd[0], str.length());
                et_code.setText(str_gymCode);
                et_code.setSelection(et_code.getText().toString().length());
            }

        }

    }

    @Override
    public void dismiss() {
        // hiding keyboard.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the dialog's own context here, not the owner activity, to hide the keyboard before
        // the window goes away.
        imm.hideSoftInputFromWindow(et_code.getWindowToken(), 0);
        super.dismiss();
    }

    @Override
    public void show() {
        // super.show() runs first so the window and field exist; the keyboard request is then
        // posted 100 ms later on the field.
        super.show();
        // showing keyboard.
        et_code.postDelayed((Runnable) () -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_code, 0);
        }, 100);
    }

    public interface onYesOnclickListener {
        /**
         * Receives the field text exactly as typed, dashes included.
         */
        void onYesClick(String gymCode);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

}
