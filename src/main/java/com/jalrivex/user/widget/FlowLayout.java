package com.jalrivex.user.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wrapping tag row of the favourite-pet screen: the same layout as
 * {@link com.jalrivex.user.view.FlowLayout}, whose spacing setters that screen uses.
 */
public class FlowLayout extends com.jalrivex.user.view.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
