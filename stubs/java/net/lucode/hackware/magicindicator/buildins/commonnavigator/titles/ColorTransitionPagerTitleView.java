/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: a text
 * title whose colour blends from the normal to the selected colour as its page comes in, and back
 * as it is left.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(blend(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(blend(enterPercent, mNormalColor, mSelectedColor));
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    /** ARGB blend of two colours, fraction 0 giving from and 1 giving to. */
    static int blend(float fraction, int from, int to) {
        int a = (from >> 24) & 0xff, r = (from >> 16) & 0xff, g = (from >> 8) & 0xff, b = from & 0xff;
        int a2 = (to >> 24) & 0xff, r2 = (to >> 16) & 0xff, g2 = (to >> 8) & 0xff, b2 = to & 0xff;
        return ((a + (int) (fraction * (a2 - a))) << 24)
                | ((r + (int) (fraction * (r2 - r))) << 16)
                | ((g + (int) (fraction * (g2 - g))) << 8)
                | (b + (int) (fraction * (b2 - b)));
    }
}
