/*
 * Hides the soft keyboard when a touch goes down outside the focused EditText. Touches inside that
 * field, or any touch while focus is on another kind of view, leave the keyboard alone. Each
 * ACTION_DOWN is checked before the event is passed on, so the touch still reaches its views.
 */
package com.lornetra.circlefit;

import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class BaseActivity extends AppCompatActivity {

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void hideKeyboard(IBinder token)
    {
        if (token != null)
        {
            InputMethodManager im = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    private boolean isShouldHideKeyboard(View v, MotionEvent event)
    {
        if ((v != null) && (v instanceof EditText)){
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            // Bounds are strict: for a field at left 100 with width 200, a touch at x 150 keeps
            // the keyboard, while a touch at x 100 or x 300 hides it.
            if(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom)
            {
                return false;
            }
            else
                return true;

        }

        return false;
    }

}
