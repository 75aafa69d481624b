package com.jalrivex.user.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that does not follow the finger: pages change only from code (the tabs above it),
 * and swipes go to the pages' own content.
 */
public class ViewPagerWithoutScroll extends ViewPager {

    public ViewPagerWithoutScroll(Context context) {
        super(context);
    }

    public ViewPagerWithoutScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
