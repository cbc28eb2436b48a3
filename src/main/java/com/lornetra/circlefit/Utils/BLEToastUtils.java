package com.lornetra.circlefit.Utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lornetra.circlefit.R;

public final class BLEToastUtils {
    private static final BLEToastUtils instance = new BLEToastUtils();
    private Toast toast;
    private TextView message;
    private Context context;

    public static BLEToastUtils getInstance() {
        return instance;
    }

    /**
     * Each call inflates a fresh view and replaces the held toast. The application context of the
     * given context is kept for the singleton's lifetime, so call this before showing anything.
     */
    public BLEToastUtils init(Context context) {
        this.context = context.getApplicationContext();
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_toast, null);
        message = (TextView) view.findViewById(R.id.message);
        toast = new Toast(this.context);
        // Centred on screen, with no offset.
        toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        return instance;
    }


}
