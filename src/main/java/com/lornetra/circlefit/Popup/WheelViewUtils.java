package com.lornetra.circlefit.Popup;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: a scroll list showing three rows, where the middle row is the
 * selected one. One empty padding item sits above and one below the real items, so the first
 * and the last item can reach the middle; getItems() returns the list with that padding (item i
 * of setItems is at getItems() index i + 1), while setSelection and onSelected use the index of
 * the real item, without the padding.
 * After the user's scroll or fling comes to rest, the wheel snaps to the nearest row and reports
 * it; setSelection reports the item at once.
 */
public class WheelViewUtils extends ScrollView {

    /**
     * Gets the selected item each time the selection is set or the wheel comes to rest.
     */
    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int OFFSET = 1;
    private static final int VISIBLE_ROWS = OFFSET * 2 + 1;
    private static final int DEFAULT_ROW_HEIGHT_DP = 40;
    private static final int SETTLE_CHECK_MS = 50;

    private final LinearLayout container;
    private final List<String> items = new ArrayList<>();
    private OnWheelViewListener onWheelViewListener;
    private int rowHeight;
    /**
     * Index of the selected real item.
     */
    private int selection = 0;
    private boolean touching = false;
    private int lastScrollY;

    /**
     * Watches the scroll after the finger lifts; once two checks see the same position, the
     * wheel has stopped and snaps to the nearest row.
     */
    private final Runnable settleCheck = new Runnable() {
        @Override
        public void run() {
            if (getScrollY() != lastScrollY) {
                lastScrollY = getScrollY();
                postDelayed(this, SETTLE_CHECK_MS);
                return;
            }
            if (rowHeight > 0) {
                select(Math.round((float) getScrollY() / rowHeight), true);
            }
        }
    };

    public WheelViewUtils(Context context) {
        this(context, null);
    }

    public WheelViewUtils(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelViewUtils(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_ROW_HEIGHT_DP,
                getResources().getDisplayMetrics());
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the given items (the list itself is not changed) and selects the first.
     */
    public void setItems(List<String> list) {
        items.clear();
        for (int i = 0; i < OFFSET; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < OFFSET; i++) {
            items.add("");
        }
        container.removeAllViews();
        for (String item : items) {
            TextView textView = new TextView(getContext());
            textView.setText(item);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            container.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
        }
        selection = 0;
        scrollTo(0, 0);
        refreshRows();
    }

    /**
     * The shown items with the padding item at each end.
     */
    public List<String> getItems() {
        return items;
    }

    /**
     * Selects the real item at position (no padding counted), scrolls it to the middle row and
     * reports it. A position outside the list is taken as the nearest end.
     */
    public void setSelection(int position) {
        select(position, false);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private void select(int position, boolean smooth) {
        int count = items.size() - OFFSET * 2;
        if (count <= 0) {
            return;
        }
        selection = Math.max(0, Math.min(position, count - 1));
        if (smooth) {
            smoothScrollTo(0, selection * rowHeight);
        } else {
            scrollTo(0, selection * rowHeight);
        }
        refreshRows();
        if (onWheelViewListener != null) {
            onWheelViewListener.onSelected(selection, items.get(selection + OFFSET));
        }
    }

    /**
     * Draws the row in the middle black and the others grey.
     */
    private void refreshRows() {
        int middle = (rowHeight > 0 ? Math.round((float) getScrollY() / rowHeight) : selection) + OFFSET;
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(i == middle ? Color.BLACK : Color.LTGRAY);
        }
    }

    /**
     * Shows three rows: an exact height is split into three, otherwise each row keeps its default
     * height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int height = VISIBLE_ROWS * rowHeight;
        if (mode == MeasureSpec.EXACTLY && size > 0) {
            height = size;
        } else if (mode == MeasureSpec.AT_MOST && size > 0) {
            height = Math.min(height, size);
        }
        int newRowHeight = height / VISIBLE_ROWS;
        if (newRowHeight > 0 && newRowHeight != rowHeight) {
            rowHeight = newRowHeight;
            for (int i = 0; i < container.getChildCount(); i++) {
                container.getChildAt(i).getLayoutParams().height = rowHeight;
            }
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * Puts the selection back in the middle once the rows have their size; a selection made
     * before the first layout could not scroll yet.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!touching) {
            scrollTo(0, selection * rowHeight);
            refreshRows();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshRows();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                removeCallbacks(settleCheck);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                lastScrollY = getScrollY();
                postDelayed(settleCheck, SETTLE_CHECK_MS);
                break;
        }
        return super.onTouchEvent(ev);
    }
}
