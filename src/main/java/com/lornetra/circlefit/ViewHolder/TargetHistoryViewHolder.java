/*
 * Looks up the views of one history row built around a swipe-menu layout: a type title, a level
 * icon and level text, a time label, a delete label and the containing layout. It only caches
 * these references for the binding code to fill and sets no typefaces or listeners.
 */
package com.lornetra.circlefit.ViewHolder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lornetra.circlefit.R;

public class TargetHistoryViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_delete, title_type, tv_level, tv_time;
    public ImageView img_level;
    public ConstraintLayout prl;
    public SwipeMenuLayout swipe;


    public TargetHistoryViewHolder(View itemView) {
        super(itemView);
        tv_delete = itemView.findViewById(R.id.tv_delete);
        title_type = itemView.findViewById(R.id.title_type);
        img_level = itemView.findViewById(R.id.img_level);
        tv_level = itemView.findViewById(R.id.tv_level);
        tv_time = itemView.findViewById(R.id.tv_time);
        prl = itemView.findViewById(R.id.prl);
        swipe = itemView.findViewById(R.id.swipe);
    }
}
