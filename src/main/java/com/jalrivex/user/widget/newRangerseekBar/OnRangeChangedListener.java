package com.jalrivex.user.widget.newRangerseekBar;

/**
 * Reports a {@link RangeSeekBar}'s values as they change and when a thumb is picked up and let go.
 */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
