/*
 * Declares a time wheel that adds nothing to WheelView: each constructor only passes its arguments
 * to the parent, so all behaviour comes from there.
 */
package com.jalrivex.user.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jalrivex.user.datepicker.wheelview.WheelView;

/**
 * 时间滚轮（滚动、对齐等由 datepicker.wheelview.WheelView 完成）
 */
public class FDCustomWheelTimeView extends WheelView {

    public FDCustomWheelTimeView(Context context) {
        super(context);
    }

    public FDCustomWheelTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FDCustomWheelTimeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
