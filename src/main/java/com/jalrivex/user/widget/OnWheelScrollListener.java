/*
 * Callbacks for when a wheel starts and stops scrolling, with one overload per wheel view type.
 */
package com.jalrivex.user.widget;

/**
 * 滚轮滚动监听器接口
 */
public interface OnWheelScrollListener {
    /**
     * 滚动开始时调用
     */
    void onScrollingStarted(FDCustomWheelView wheel);

    void onScrollingStarted(FDCustomWheelTimeView wheel);

    /**
     * 滚动完成时调用
     */
    void onScrollingFinished(FDCustomWheelView wheel);

    void onScrollingFinished(FDCustomWheelTimeView wheel);
}
