/*
 * FrameLayout that, while its interrupt flag is set, intercepts every touch event so its children
 * stop receiving them; with the flag clear it behaves like a plain FrameLayout.
 */
package com.jalrivex.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class FrameLayoutWithInterrupt extends FrameLayout {
    public FrameLayoutWithInterrupt(Context context) {
        super(context);
    }

    public FrameLayoutWithInterrupt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayoutWithInterrupt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    private boolean isInterrupt;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true routes the gesture to this layout's own onTouchEvent and sends a cancel
        // event to any child that was handling it.
        if(isInterrupt){
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public boolean isInterrupt() {
        return isInterrupt;
    }

    public void setInterrupt(boolean interrupt) {
        isInterrupt = interrupt;
    }
}
