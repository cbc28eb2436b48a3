/*
 * Stand-in for SwipeDelMenuLayout (mcxtzhang, com.mcxtzhang.swipemenulib.SwipeMenuLayout), which no
 * registry serves. Only the type, for XML inflation: a plain FrameLayout (its children overlap; there
 * is no swipe).
 */
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeMenuLayout extends FrameLayout {

    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
