package com.lornetra.circlefit.Utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard of an activity.
 */
public final class KeyboardUtils {

    private static final KeyboardUtils instance = new KeyboardUtils();

    private KeyboardUtils() {
    }

    public static KeyboardUtils getInstance() {
        return instance;
    }

    /**
     * Hides the keyboard from the focused view, or from the window when nothing has focus. A
     * null activity (a fragment not attached) does nothing.
     */
    public void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
