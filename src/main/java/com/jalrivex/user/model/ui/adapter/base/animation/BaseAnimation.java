/*
 * Supplies the animators to run on an item view as it first appears.
 */
package com.jalrivex.user.model.ui.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

/**
 * 条目第一次出现时播放的动画
 */
public interface BaseAnimation {

    Animator[] getAnimators(View view);
}
