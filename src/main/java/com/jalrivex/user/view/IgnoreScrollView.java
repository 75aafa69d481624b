/*
 * Whether a gesture starts on an ignored view is decided once, at ACTION_DOWN, by comparing the
 * raw touch point with each ignored view's rectangle on screen. The answer is kept in
 * mIgnoringGesture until UP or CANCEL, and while it is set interception is refused, so the gesture
 * stays with the children.
 */
package com.jalrivex.user.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ScrollView that leaves alone every gesture that starts on one of its ignored views (the pet in
 * the nest is dragged by its own touch handling), while still scrolling for touches elsewhere.
 */
public class IgnoreScrollView extends ScrollView {
    /**
     * Holds no nulls and no duplicates; views are looked up in insertion order.
     */
    private final List<View> mIgnoredViews = new ArrayList<>();
    /**
     * Set at ACTION_DOWN and cleared at UP or CANCEL, so it covers one whole gesture.
     */
    private boolean mIgnoringGesture;
    /**
     * Reused on every ACTION_DOWN instead of being allocated each time.
     */
    private final Rect mRect = new Rect();
    private final int[] mLocation = new int[2];

    public IgnoreScrollView(Context context) {
        super(context);
    }

    public IgnoreScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IgnoreScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addIgnoredView(View view) {
        if (view != null && !mIgnoredViews.contains(view)) {
            mIgnoredViews.add(view);
        }
    }

    public void clearIgnoredViews() {
        mIgnoredViews.clear();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mIgnoringGesture = isOnIgnoredView(ev);
        }
        if (mIgnoringGesture) {
            // Clearing here lets the next gesture be decided afresh even if its ACTION_DOWN misses
            // this check.
            if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                mIgnoringGesture = false;
            }
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isOnIgnoredView(MotionEvent ev) {
        // Raw coordinates are screen-based, matching getLocationOnScreen, so scrolling and nesting
        // do not affect the comparison.
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        for (View v : mIgnoredViews) {
            // A view that is hidden itself or through an ancestor cannot catch the gesture.
            if (v.getVisibility() != VISIBLE || !v.isShown()) {
                continue;
            }
            v.getLocationOnScreen(mLocation);
            mRect.set(mLocation[0], mLocation[1], mLocation[0] + v.getWidth(), mLocation[1] + v.getHeight());
            if (mRect.contains(x, y)) {
                return true;
            }
        }
        return false;
    }
}
