/*
 * Holds one lazily created toast with a custom layout and shows messages in it with a chosen text
 * colour. init must run before showToast, which otherwise throws NullPointerException on the null
 * toast. Later init calls keep the first toast and ignore their context.
 */
package com.lornetra.circlefit.Utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lornetra.circlefit.R;

public final class CustomToast {
    // instancing
    private static final CustomToast instance = new CustomToast();
    private WarningToast toast = null;
    private String textColor = "#000000";

    public static CustomToast getInstance() {
        return instance;
    }

    /**
     * The colour is applied again on every show. An empty message is replaced by the
     * error_loadingunsuccessful string, and a null one throws NullPointerException.
     */
    public void showToast(String toastString) {
        toast.setTextColor(textColor);
        if (!toastString.isEmpty()) {
            toast.setText(toastString).show();
        } else {
            toast.setText(Utils.getContext().getResources().getString(R.string.error_loadingunsuccessful)).show();
        }
    }

    /**
     * The text colour ("#RRGGBB" or "#AARRGGBB") of the toasts shown from now on.
     */
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public CustomToast init(Context context) {
        if (toast == null) {
            toast = new WarningToast(context);
            toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        return instance;
    }

    class WarningToast extends Toast {
        /*
        Inflating a new layout to have a custom toast
         */
        private TextView tv_toast;

        public WarningToast(Context context) {
            super(context);
            // inflate the custom toast layout
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.custom_toast, null);
            tv_toast = (TextView) view.findViewById(R.id.message);
            setView(view);
        }

        @Override
        public void cancel() {
            super.cancel();
            // Cancelling resets the shared colour to black, so a colour from setTextColor lasts
            // until the next cancel.
            CustomToast.this.textColor = "#000000";
        }

        public WarningToast setText(String message) {
            tv_toast.setText(message);
            return this;
        }

        public WarningToast setTextColor(String textColor) {
            // Color.parseColor throws IllegalArgumentException for an unreadable string, at show
            // time rather than when the colour was set.
            tv_toast.setTextColor(Color.parseColor(textColor));
            return this;
        }
    }


}
