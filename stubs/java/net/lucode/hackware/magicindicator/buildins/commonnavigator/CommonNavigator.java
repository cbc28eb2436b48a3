/*
 * Stand-in for MagicIndicator (hackware1993, net.lucode.hackware.magicindicator), which no registry serves.
 * Lays out the adapter's titles in a row (equal widths in adjust mode, else each at its own width),
 * with the adapter's indicator beneath them, and tells the titles and the indicator which one is
 * selected.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    /** The selected title, or -1 before any selection. */
    private int selectedIndex = -1;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAttachToMagicIndicator() {
        removeAllViews();
        titles.clear();
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // The titles sit in a plain LinearLayout, so in this stub a row wider than the navigator
        // is clipped, unlike MagicIndicator, which puts the titles in a HorizontalScrollView when
        // adjust mode is off.
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) title, lp);
            titles.add(title);
            title.onDeselected(i, count);
        }
        int selected = selectedIndex;
        selectedIndex = -1;
        if (selected >= 0) {
            onPageSelected(selected);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (titleContainer == null) {
            // Not attached yet: the selection is shown once the titles exist.
            selectedIndex = position;
            return;
        }
        int count = titles.size();
        if (position < 0 || position >= count || position == selectedIndex) {
            return;
        }
        int old = selectedIndex;
        boolean leftToRight = position > old;
        selectedIndex = position;
        if (old >= 0) {
            titles.get(old).onDeselected(old, count);
            titles.get(old).onLeave(old, count, 1f, leftToRight);
        }
        titles.get(position).onSelected(position, count);
        titles.get(position).onEnter(position, count, 1f, leftToRight);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator != null && titleContainer != null) {
            int count = titleContainer.getChildCount();
            int[] lefts = new int[count];
            int[] rights = new int[count];
            for (int i = 0; i < count; i++) {
                View title = titleContainer.getChildAt(i);
                lefts[i] = titleContainer.getLeft() + title.getLeft();
                rights[i] = titleContainer.getLeft() + title.getRight();
            }
            indicator.onTitlePositions(lefts, rights);
        }
    }
}
