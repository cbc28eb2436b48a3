/*
 * Holds a settings row that shows just a title in a fixed typeface. The click listener is attached
 * once in the constructor and forwards the name and false to the callback stored by setOnClick. It
 * reads both when the click happens, so rebinding takes effect at once.
 */
package com.lornetra.circlefit.ViewHolder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.SettingCallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.TypefaceUtils;

public class OnlyTitleViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout prl_item;
    public TextView title_item;
    private String name = "";
    private SettingCallback callback;

    public OnlyTitleViewHolder(View itemView) {
        super(itemView);
        prl_item = itemView.findViewById(R.id.prl_item);
        title_item = itemView.findViewById(R.id.title_item);
        title_item.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        itemView.setOnClickListener(v -> {
            // A click before any callback is set is ignored.
            if (callback != null) {
                callback.action(name, false);
            }
        });
    }

    public void setOnClick(String name, SettingCallback callback) {
        this.name = name;
        this.callback = callback;
    }
}
