/*
 * Keeps two values, mLeftValue never above mRightValue, inside mMin to mMax, and maps them to x
 * positions on a track inset by one thumb radius at each end. xOf turns a value into a pixel for
 * onDraw, and valueOf turns a touch x back into a value. A press picks the nearer thumb and moves
 * it to the finger at once; every move reports through OnRangeChangedListener with isFromUser
 * true, while setValue reports with false.
 */
package com.jalrivex.user.widget.newRangerseekBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalrivex.user.R;

/**
 * A horizontal bar with two thumbs that pick a range between rsb_min and rsb_max (0 and 100 by
 * default). The part between the thumbs is drawn in rsb_progress_color. Each thumb is dragged
 * with the finger, the left one never passing the right one.
 */
public class RangeSeekBar extends View {
    /**
     * Limits read from rsb_min and rsb_max; the constructor keeps mMax above mMin so the
     * value-to-pixel map never divides by zero.
     */
    private float mMin;
    private float mMax;
    private float mLeftValue;
    private float mRightValue;
    private int mProgressColor;
    private int mDefaultColor;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Thumb radius 11 dp and track height 3 dp, fixed at construction.
     */
    private final float mThumbRadius;
    private final float mLineHeight;
    /** 0 none, 1 left, 2 right. */
    private int mTouching;
    private OnRangeChangedListener mListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        mMin = a.getFloat(R.styleable.RangeSeekBar_rsb_min, 0);
        mMax = a.getFloat(R.styleable.RangeSeekBar_rsb_max, 100);
        mProgressColor = a.getColor(R.styleable.RangeSeekBar_rsb_progress_color, Color.parseColor("#FF9F6D"));
        mDefaultColor = a.getColor(R.styleable.RangeSeekBar_rsb_progress_default_color, Color.parseColor("#D7D7D7"));
        a.recycle();
        // Equal or reversed limits become a range one unit wide, e.g. min 5 and max 5 become 5 to
        // 6.
        if (mMax <= mMin) {
            mMax = mMin + 1;
        }
        // Starts with the whole range selected.
        mLeftValue = mMin;
        mRightValue = mMax;
        float d = context.getResources().getDisplayMetrics().density;
        mThumbRadius = 11 * d;
        mLineHeight = 3 * d;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    /** Sets both values (clamped to the bar's range, left never above right) and reports them. */
    public void setValue(float leftValue, float rightValue) {
        // Arguments may come in either order: setValue(80, 20) stores 20 and 80.
        float l = clamp(Math.min(leftValue, rightValue));
        float r = clamp(Math.max(leftValue, rightValue));
        mLeftValue = l;
        mRightValue = r;
        invalidate();
        if (mListener != null) {
            // Reported even when the values did not change, with isFromUser false.
            mListener.onRangeChanged(this, mLeftValue, mRightValue, false);
        }
    }

    protected float getLeftValue() {
        return mLeftValue;
    }

    protected float getRightValue() {
        return mRightValue;
    }

    private float clamp(float v) {
        return Math.max(mMin, Math.min(mMax, v));
    }

    private float lineLeft() {
        // Track ends sit one thumb radius in from the padding, so a thumb at either end is drawn
        // fully inside the view.
        return getPaddingLeft() + mThumbRadius;
    }

    private float lineRight() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    private float xOf(float value) {
        // Linear map; with range 0 to 100 and a track from 30 to 330 pixels, value 25 lands at 30
        // + 0.25 * 300 = 105.
        return lineLeft() + (value - mMin) / (mMax - mMin) * (lineRight() - lineLeft());
    }

    private float valueOf(float x) {
        float w = lineRight() - lineLeft();
        // Before layout the width is zero or less, so the minimum is returned instead of dividing
        // by it.
        if (w <= 0) {
            return mMin;
        }
        // Touches past either end are clamped to the limits.
        return clamp(mMin + (x - lineLeft()) / w * (mMax - mMin));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for ten thumb radii of width and one thumb diameter plus 2 pixels of height,
        // padding added, then lets the parent's spec decide.
        int w = resolveSize((int) (mThumbRadius * 10) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (mThumbRadius * 2 + 2) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track is centred vertically within the padded area.
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mDefaultColor);
        mRect.set(lineLeft(), cy - mLineHeight / 2, lineRight(), cy + mLineHeight / 2);
        // The whole track in mDefaultColor first, then the part between the thumbs in
        // mProgressColor over it, then both thumbs on top.
        canvas.drawRoundRect(mRect, mLineHeight / 2, mLineHeight / 2, mPaint);
        float lx = xOf(mLeftValue);
        float rx = xOf(mRightValue);
        mPaint.setColor(mProgressColor);
        mRect.set(lx, cy - mLineHeight / 2, rx, cy + mLineHeight / 2);
        canvas.drawRect(mRect, mPaint);
        drawThumb(canvas, lx, cy);
        drawThumb(canvas, rx, cy);
    }

    private void drawThumb(Canvas canvas, float x, float cy) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, cy, mThumbRadius, mPaint);
        // White fill, then an outline in the track colour; the style goes back to FILL so later
        // drawing with mPaint fills.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Math.max(1f, mLineHeight / 3));
        mPaint.setColor(mDefaultColor);
        canvas.drawCircle(x, cy, mThumbRadius, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so its touches pass on to other views.
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float lx = xOf(mLeftValue);
                float rx = xOf(mRightValue);
                // The nearer thumb is taken; when both sit together, the side of the touch decides.
                float dl = Math.abs(x - lx);
                float dr = Math.abs(x - rx);
                if (dl < dr || (dl == dr && x < lx)) {
                    mTouching = 1;
                } else {
                    mTouching = 2;
                }
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this, mTouching == 1);
                }
                // The chosen thumb jumps to the finger on the press itself, not only on the first
                // move.
                moveThumb(x);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (mTouching != 0) {
                    moveThumb(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Stop is reported once, only for a gesture that picked a thumb, with which thumb
                // it was.
                if (mTouching != 0) {
                    boolean left = mTouching == 1;
                    mTouching = 0;
                    if (mListener != null) {
                        mListener.onStopTrackingTouch(this, left);
                    }
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Only a real lift counts as a click; a cancel does not.
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveThumb(float x) {
        float v = valueOf(x);
        if (mTouching == 1) {
            // Each thumb stops at the other's value, so they can meet but never cross.
            mLeftValue = Math.min(v, mRightValue);
        } else {
            mRightValue = Math.max(v, mLeftValue);
        }
        invalidate();
        if (mListener != null) {
            // Reported on every move, even when the value is unchanged.
            mListener.onRangeChanged(this, mLeftValue, mRightValue, true);
        }
    }
}
