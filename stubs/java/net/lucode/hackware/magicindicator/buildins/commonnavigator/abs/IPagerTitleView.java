/*
 * Stand-in for MagicIndicator (hackware1993, net.lucode.hackware.magicindicator), which no registry serves.
 * A title of a CommonNavigator (always a View). The navigator calls these when the selection moves
 * from one title to another: onDeselected and onLeave on the old one, onSelected and onEnter on the new
 * one (the percents are 1: the move is shown at once). leftToRight is true when the new title lies to
 * the right of the old one.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
