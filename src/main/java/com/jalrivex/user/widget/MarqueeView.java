/*
 * TextView that reports itself as focused at all times and ignores focus changes, so
 * focus-dependent behavior such as marquee scrolling does not stop when focus moves elsewhere.
 */
package com.jalrivex.user.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView的跑马灯效果
 */
public class MarqueeView extends TextView {
    public MarqueeView(Context context) {
        super(context);
        this.setFocusable(true);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setFocusable(true);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setFocusable(true);
    }

    /**
     * Returns true unconditionally, even while another view actually holds focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    // 忽略焦点变化，保持跑马灯持续滚动
    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
    }

}
