/*
 * Slides a view in from the right by animating translationX from a width's distance back to 0.
 */
package com.jalrivex.user.model.ui.adapter.base.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 从右侧滑入的动画
 */
public class SlideInRightAnimation implements BaseAnimation {

    @Override
    public Animator[] getAnimators(View view) {
        float from = view.getRootView().getWidth();
        // The root width is 0 before layout, so the screen width is used then, for example 1080
        // pixels.
        if (from <= 0) {
            from = view.getResources().getDisplayMetrics().widthPixels;
        }
        return new Animator[]{ObjectAnimator.ofFloat(view, "translationX", from, 0)};
    }
}
