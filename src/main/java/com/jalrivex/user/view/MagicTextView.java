package com.jalrivex.user.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jalrivex.user.R;

/**
 * A TextView whose text carries an outline (mtv_strokeWidth / mtv_strokeColor), so numbers stay
 * readable on top of the map. Without a stroke width it draws like a plain TextView.
 */
public class MagicTextView extends TextView {
    private float mStrokeWidth;
    private int mStrokeColor;

    public MagicTextView(Context context) {
        this(context, null);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MagicTextView);
        mStrokeWidth = a.getDimension(R.styleable.MagicTextView_mtv_strokeWidth, 0);
        mStrokeColor = a.getColor(R.styleable.MagicTextView_mtv_strokeColor, Color.WHITE);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mStrokeWidth <= 0) {
            super.onDraw(canvas);
            return;
        }
        // First pass draws the outline in the stroke colour, second the text itself on top.
        ColorStateList textColors = getTextColors();
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(mStrokeWidth);
        setTextColorSilently(ColorStateList.valueOf(mStrokeColor));
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        setTextColorSilently(textColors);
        super.onDraw(canvas);
    }

    private boolean mSilent;

    private void setTextColorSilently(ColorStateList colors) {
        mSilent = true;
        setTextColor(colors);
        mSilent = false;
    }

    @Override
    public void invalidate() {
        // setTextColor during onDraw would otherwise schedule another draw, endlessly.
        if (!mSilent) {
            super.invalidate();
        }
    }
}
