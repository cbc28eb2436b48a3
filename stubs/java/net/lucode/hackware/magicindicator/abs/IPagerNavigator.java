/*
 * Stand-in for MagicIndicator (hackware1993, net.lucode.hackware.magicindicator), which no registry serves.
 * What a MagicIndicator hosts: it is told when it is attached and which page is selected.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    /** Called by MagicIndicator.setNavigator once the navigator is its child. */
    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
