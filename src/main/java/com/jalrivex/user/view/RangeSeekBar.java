/*
 * Adapts the parent bar's listener, which has three callbacks and a from-user flag, to a single
 * callback. Every range change is passed on whether or not the user caused it, and tracking start
 * and stop are dropped. The current range is read back from the parent's left and right values.
 */
package com.jalrivex.user.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The two-thumb range bar of the friend filter (ages). It is the bar of
 * {@link com.jalrivex.user.widget.newRangerseekBar.RangeSeekBar} with that screen's listener
 * shape and a read-back of the current range.
 */
public class RangeSeekBar extends com.jalrivex.user.widget.newRangerseekBar.RangeSeekBar {

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float min, float max);
    }

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRangeChangedListener(final OnRangeChangedListener listener) {
        // A null listener clears the parent's listener instead of wrapping null.
        if (listener == null) {
            super.setOnRangeChangedListener((com.jalrivex.user.widget.newRangerseekBar.OnRangeChangedListener) null);
            return;
        }
        super.setOnRangeChangedListener(new com.jalrivex.user.widget.newRangerseekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(com.jalrivex.user.widget.newRangerseekBar.RangeSeekBar view,
                                       float leftValue, float rightValue, boolean isFromUser) {
                // This subclass is passed as the view, and the from-user flag is not passed on.
                listener.onRangeChanged(RangeSeekBar.this, leftValue, rightValue);
            }

            @Override
            public void onStartTrackingTouch(com.jalrivex.user.widget.newRangerseekBar.RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(com.jalrivex.user.widget.newRangerseekBar.RangeSeekBar view, boolean isLeft) {
            }
        });
    }

    /** {left value, right value}. */
    public float[] getCurrentRange() {
        // A new array on each call; index 0 is the left value, index 1 the right.
        return new float[]{getLeftValue(), getRightValue()};
    }
}
