/*
 * Draws a horizontal battery gauge from one percentage: setProgress clamps it and asks for a
 * redraw, onMeasure asks for 24 by 12 dp plus padding, and onDraw lays out inside the padding a
 * gray outlined body, a solid gray cap on the right and a fill whose width is that share of the
 * inner body. One Paint and one RectF serve all three shapes, so drawing creates neither.
 */
package com.jalrivex.user.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Battery gauge of a collar: an outlined body with a cap on the right, filled from the left by the
 * charge in percent. The fill turns red at 20% and below.
 */
public class BatteryView extends View {
    /**
     * Starts full, so a gauge that never gets setProgress shows a full green fill.
     */
    private int mProgress = 100;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Charge in percent; values outside 0..100 are clamped. */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // resolveSize keeps the wanted size under wrap_content and yields to an exact or smaller
        // limit from the parent.
        int w = resolveSize((int) (24 * d) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (12 * d) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float h = bottom - top;
        if (right <= left || h <= 0) {
            return;
        }
        // Stroke and cap scale with the view: at 24 by 12 px the stroke is 1.2 and the cap 2 px,
        // and the minimums keep both visible on tiny views.
        float stroke = Math.max(1f, h / 10f);
        float capW = Math.max(2f, (right - left) / 12f);
        float bodyRight = right - capW;

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.GRAY);
        mRect.set(left + stroke / 2, top + stroke / 2, bodyRight - stroke / 2, bottom - stroke / 2);
        canvas.drawRoundRect(mRect, stroke, stroke, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mRect.set(bodyRight, top + h / 4, right, bottom - h / 4);
        canvas.drawRect(mRect, mPaint);

        // The fill sits two stroke widths inside the body: on that 24 by 12 px view the inset is
        // 2.4, the full fill 22 - 4.8 = 17.2 px, and 50% draws 8.6 px.
        float inset = stroke * 2;
        float fullW = bodyRight - left - inset * 2;
        if (mProgress > 0 && fullW > 0) {
            mPaint.setColor(mProgress <= 20 ? Color.parseColor("#FF4B4B") : Color.parseColor("#4CD964"));
            mRect.set(left + inset, top + inset, left + inset + fullW * mProgress / 100f, bottom - inset);
            canvas.drawRect(mRect, mPaint);
        }
    }
}
