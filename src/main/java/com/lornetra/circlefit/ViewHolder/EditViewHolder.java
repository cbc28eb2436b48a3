/*
 * Holds the views of one editable settings row: a title, a single-line text field and a unit
 * label, each given a fixed typeface when the holder is built. A click on the row passes the row's
 * name and false to the stored callback. setOnClick supplies that pair, and the listener reads
 * both fields only when the click happens, so calling setOnClick again retargets the row without a
 * new listener.
 */
package com.lornetra.circlefit.ViewHolder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.SettingCallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.TypefaceUtils;

public class EditViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout prl_item;
    public TextView title_item;
    public EditText et_item;
    public TextView unit_item;
    private String name = "";
    private SettingCallback callback;

    public EditViewHolder(View itemView) {
        super(itemView);
        prl_item = itemView.findViewById(R.id.prl_item);
        title_item = itemView.findViewById(R.id.title_item);
        et_item = itemView.findViewById(R.id.et_item);
        unit_item = itemView.findViewById(R.id.unit_item);
        // Keeps the entered value on one line, so longer input does not make the row taller.
        et_item.setSingleLine(true);
        title_item.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        et_item.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setOnClick has run, the callback is null and a click does nothing.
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
