/*
 * Keeps a WheelAdapter as its item source and, through setAdapter, wraps it in an
 * AbstractWheelTextAdapter that the parent WheelView uses to draw each row; the wrapper asks the
 * source for its count and item text on every call instead of copying them.
 */
package com.jalrivex.user.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jalrivex.user.datepicker.wheelview.WheelView;
import com.jalrivex.user.datepicker.wheelview.adapter.AbstractWheelTextAdapter;

/**
 * 日期滚轮：显示 WheelAdapter 给出的文字条目（滚动、对齐等由 datepicker.wheelview.WheelView 完成）
 */
public class FDCustomWheelView extends WheelView {

    /**
     * The source last passed to setAdapter, returned as is by getAdapter; null after it is
     * cleared.
     */
    private WheelAdapter adapter;

    public FDCustomWheelView(Context context) {
        super(context);
    }

    public FDCustomWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FDCustomWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /**
     * 设置条目来源
     */
    public void setAdapter(final WheelAdapter adapter) {
        this.adapter = adapter;
        // Null clears both the stored source and the wheel's view adapter.
        if (adapter == null) {
            setViewAdapter(null);
            return;
        }
        setViewAdapter(new AbstractWheelTextAdapter(getContext()) {
            @Override
            protected CharSequence getItemText(int index) {
                return adapter.getItem(index);
            }

            @Override
            public int getItemsCount() {
                return adapter.getItemsCount();
            }
        });
    }
}
