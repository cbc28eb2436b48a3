/*
 * Holds a settings row with a title and two toggle buttons. When BaseApplication.isRTL() is true,
 * tbtn_left gets the setting_r_unit background and tbtn_right gets setting_l_unit. Otherwise the
 * backgrounds from the layout stay. Clicking the row forwards the name and false stored by
 * setOnClick to its callback.
 */
package com.lornetra.circlefit.ViewHolder;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lornetra.circlefit.BaseApplication;
import com.lornetra.circlefit.Callback.SettingCallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.TypefaceUtils;

public class ToggleButtonViewHolder extends RecyclerView.ViewHolder {
    public TextView title_item;
    public ToggleButton tbtn_left;
    public ToggleButton tbtn_right;
    private String name = "";
    private SettingCallback callback;

    public ToggleButtonViewHolder(View itemView) {
        super(itemView);
        title_item = itemView.findViewById(R.id.title_item);
        tbtn_left = itemView.findViewById(R.id.tbtn_left);
        tbtn_right = itemView.findViewById(R.id.tbtn_right);
        if (BaseApplication.isRTL()) {
            // Context.getDrawable exists only from API 21 (Lollipop), so older versions fall back
            // to Resources.getDrawable for the same resource.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tbtn_left.setBackground(itemView.getContext().getDrawable(R.drawable.setting_r_unit));
                tbtn_right.setBackground(itemView.getContext().getDrawable(R.drawable.setting_l_unit));
            } else {
                tbtn_left.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.setting_r_unit));
                tbtn_right.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.setting_l_unit));
            }

        }
        title_item.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        // Calls the callback directly when the row is clicked, so setOnClick must have supplied a
        // non-null callback before the first click.
        itemView.setOnClickListener(v -> callback.action(name, false));
    }

    public void setOnClick(String name, SettingCallback callback) {
        this.name = name;
        this.callback = callback;
    }
}
