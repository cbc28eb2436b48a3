/*
 * Holds a read-only settings row: a title, single-line value text, a unit label and the image view
 * bpmIv, with fixed typefaces on the three text views. Clicking the row hands the name and false
 * from setOnClick to the stored callback. Both are read at click time, so a later setOnClick
 * replaces them for the same listener.
 */
package com.lornetra.circlefit.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.SettingCallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.TypefaceUtils;

public class TextViewHolder extends RecyclerView.ViewHolder {
    public TextView title_item;
    public TextView tv_item;
    public ImageView bpmIv;
    public TextView unit_item;
    private String name = "";
    private SettingCallback callback;

    public TextViewHolder(View itemView) {
        super(itemView);
        title_item = itemView.findViewById(R.id.title_item);
        tv_item = itemView.findViewById(R.id.tv_item);
        unit_item = itemView.findViewById(R.id.unit_item);
        // This image view gets no default state here, so its content comes entirely from the
        // binding code.
        bpmIv = itemView.findViewById(R.id.bpmIv);
        tv_item.setSingleLine(true);
        title_item.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        tv_item.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        itemView.setOnClickListener(v -> {
            // Clicks before setOnClick are ignored.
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
