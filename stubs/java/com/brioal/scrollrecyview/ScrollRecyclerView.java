/*
 * Stand-in for ScrollRecyclerView (brioal, com.brioal.scrollrecyview.ScrollRecyclerView), which no
 * registry serves. Only the type: a plain support RecyclerView.
 */
package com.brioal.scrollrecyview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class ScrollRecyclerView extends RecyclerView {

    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
