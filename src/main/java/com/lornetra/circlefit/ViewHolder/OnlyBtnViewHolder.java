/*
 * Holds a settings row that shows only a button-style label in a fixed typeface. A click anywhere
 * on the row first logs whether a callback is set, together with the row name. If a callback
 * exists, the name and false are then passed to it. setOnClick stores both values, and the
 * listener reads them at click time.
 */
package com.lornetra.circlefit.ViewHolder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.SettingCallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.socks.library.KLog;

public class OnlyBtnViewHolder extends RecyclerView.ViewHolder {
    public TextView button;
    public ConstraintLayout constraintLayout;
    private SettingCallback callback;
    private String name = "";

    public OnlyBtnViewHolder(View itemView) {
        super(itemView);
        button = itemView.findViewById(R.id.btn_out);
        constraintLayout = itemView.findViewById(R.id.prl_item);
        button.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.e("[onClick][callback][" + String.valueOf(callback != null) + "][" + name + "]");
                // Without a callback the click is only logged.
                if (callback != null) {
                    callback.action(name,false);
                }
            }
        });
    }

    public void setOnClick(String name, SettingCallback callback) {
        this.name = name;
        this.callback = callback;
    }
}
