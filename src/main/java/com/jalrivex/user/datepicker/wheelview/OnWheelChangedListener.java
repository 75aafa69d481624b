/*
 * Callback for a wheel whose value changes from oldValue to newValue.
 */
package com.jalrivex.user.datepicker.wheelview;

/**
 * 滚轮改变时的监听事件
 *
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView view, int oldValue, int newValue);
}
