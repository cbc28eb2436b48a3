/*
 * Holds a settings row with a title and a SwitchButton, setting the title's typeface on creation.
 * It attaches no listener of its own; the switch is exposed through the public field sbtn_item for
 * the binding code to configure.
 */
package com.lornetra.circlefit.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.lornetra.circlefit.Callback.SettingCallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.TypefaceUtils;

public class SwitchButtonViewHolder extends RecyclerView.ViewHolder {
    public TextView title_item;
    public SwitchButton sbtn_item;
    private String name = "";
    private SettingCallback callback;

    public SwitchButtonViewHolder(View itemView) {
        super(itemView);
        title_item = itemView.findViewById(R.id.title_item);
        sbtn_item = itemView.findViewById(R.id.sbtn_item);
        title_item.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
    }
}
