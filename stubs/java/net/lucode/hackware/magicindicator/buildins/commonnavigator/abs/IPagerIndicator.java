/*
 * Stand-in for MagicIndicator (hackware1993, net.lucode.hackware.magicindicator), which no registry serves.
 * The indicator of a CommonNavigator (always a View, laid over the whole navigator). It is given the
 * horizontal bounds of every title, in the navigator's coordinates, and the selected index.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {

    /** lefts[i] and rights[i] bound title i. */
    void onTitlePositions(int[] lefts, int[] rights);

    void onPageSelected(int position);
}
