/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: what a
 * navigator shown by MagicIndicator receives (the pager's scroll events, attach/detach, data change).
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
