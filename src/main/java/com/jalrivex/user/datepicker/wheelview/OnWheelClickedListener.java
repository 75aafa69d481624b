package com.jalrivex.user.datepicker.wheelview;

/**
 * 当我们在滚动项目后点击滚轮的中心项目时，滚轮被点击的事件
 *
 */
public interface OnWheelClickedListener {
	
    /**
     * 参数wheel
     *            点击了的滚轮wheel,参数itemIndex点击了的滚轮的Index
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
