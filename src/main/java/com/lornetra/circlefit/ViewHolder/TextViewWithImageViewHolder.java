/*
 * Holds a settings row with a title, single-line value text, a unit label and an image, inside a
 * constraint layout exposed as prl_item. The three text views get fixed typefaces at construction.
 * Clicks on the row pass the name and false stored by setOnClick to its callback, and both are
 * read when the click arrives.
 */
package com.lornetra.circlefit.ViewHolder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.SettingCallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.TypefaceUtils;

public class TextViewWithImageViewHolder extends RecyclerView.ViewHolder {
    public TextView title_item;
    public TextView tv_item;
    public ConstraintLayout prl_item;
    public TextView unit_item;
    public ImageView iv_item;
    private String name = "";
    private SettingCallback callback;

    public TextViewWithImageViewHolder(View itemView) {
        super(itemView);
        title_item = itemView.findViewById(R.id.title_item);
        tv_item = itemView.findViewById(R.id.tv_item);
        prl_item = itemView.findViewById(R.id.prl_item);
        unit_item = itemView.findViewById(R.id.unit_item);
        iv_item = itemView.findViewById(R.id.iv_item);
        // Forces the value onto one line, so a long value cannot push the row taller.
        tv_item.setSingleLine(true);
        title_item.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        tv_item.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If setOnClick was never called, the callback is null and the click does nothing.
                if (callback != null) {
                    callback.action(name, false);
                }
            }
        });
    }

    public void setOnClick(String name, SettingCallback callback) {
        this.name = name;
        this.callback = callback;
    }
}
