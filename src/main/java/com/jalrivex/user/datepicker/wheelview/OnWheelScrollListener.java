package com.jalrivex.user.datepicker.wheelview;

/**
 * 滚动滚轮时的监听
 *
 */
public interface OnWheelScrollListener {
	
	/*********  表示开始滚动了     *********/
    void onScrollingStarted(WheelView wheel);
    
    /*********  表示滚动结束了     *********/
    void onScrollingFinished(WheelView wheel);
}
