/*
 * Stand-in for MagicIndicator (hackware1993, net.lucode.hackware.magicindicator), which no registry serves.
 * Supplies the titles and the indicator of a CommonNavigator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    /** The returned title must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The returned indicator must be a View, or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
