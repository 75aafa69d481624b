package com.jalrivex.user.banner;

/**
 * The picture carousel of the show detail screen: the same pager as {@link CycleViewPager}
 * (same listener, wrap and wheel rules), kept under its own name for that screen's layout.
 */
public class CycleViewPagerForShowDetail extends CycleViewPager {
}
