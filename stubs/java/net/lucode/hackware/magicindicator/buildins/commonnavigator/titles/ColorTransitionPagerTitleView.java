/*
 * Stand-in for MagicIndicator (hackware1993, net.lucode.hackware.magicindicator), which no registry serves.
 * The library blends the two colours while a page scrolls; here the selection moves at once, so the
 * title simply switches between them as SimplePagerTitleView does.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
