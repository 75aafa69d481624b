/*
 * The wheel's position is held in one pixel offset, and the current index follows from it by
 * rounding offset / row height, both while animating and when settling. A touch first stops any
 * animation and, when idle, records the starting index. Moves past the touch slop shift the
 * offset. Lifting the finger picks a target row, using the Scroller only to predict where a fling
 * would land, and animates to it. Each animation that ends uncancelled calls settle, which snaps
 * to a row, goes idle and reports a change against the recorded starting index. Row height is
 * npv_ItemHeight, or the content height divided by the row count, or 40dp before layout.
 */
package com.jalrivex.user.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.jalrivex.user.R;

/**
 * A vertical wheel that shows a list of labels (npv_ShowCount rows, 3 by default) with the picked
 * one in the middle between two divider lines. Values are indexes into the displayed labels. The
 * wheel is dragged and flung with the finger and always settles on a row; a settled change is
 * reported to the {@link OnValueChangeListener}, and the scroll state (idle 0, touch 1, fling 2)
 * to the {@link OnScrollListener}. Setting values from code reports nothing, except
 * {@link #smoothScrollToValue(int)}, which reports like a fling.
 */
public class NumberPickerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public interface OnScrollListener {
        int SCROLL_STATE_IDLE = 0;
        int SCROLL_STATE_TOUCH_SCROLL = 1;
        int SCROLL_STATE_FLING = 2;

        void onScrollStateChange(NumberPickerView view, int scrollState);
    }

    /**
     * Never null: labels are either replaced by a copy or by an empty array.
     */
    private String[] mDisplayedValues = new String[0];
    /**
     * Kept within 0 and the last label index, and 0 when there are no labels.
     */
    private int mValue;
    /** Scroll offset in pixels: row i is centred when it equals i * itemHeight. */
    private float mOffset;
    /**
     * At least 1 and always odd, so there is a middle row.
     */
    private int mShowCount;
    /**
     * 0 means unset; itemHeight() then derives the row height from the view height.
     */
    private int mItemHeight;
    private int mTextColorNormal;
    private int mTextColorSelected;
    private float mTextSizeNormal;
    private float mTextSizeSelected;
    private int mDividerColor;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Used only to compute where a fling would stop; it is never animated or polled for scrolling.
     */
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFling;
    private final int mMaxFling;
    /**
     * Where the finger went down, for the touch-slop test.
     */
    private float mDownY;
    /**
     * Previous finger position; each move shifts the offset by the difference.
     */
    private float mLastY;
    private boolean mDragging;
    /**
     * Last state sent to the scroll listener; setScrollState reports only changes.
     */
    private int mScrollState = OnScrollListener.SCROLL_STATE_IDLE;
    /**
     * Index at the start of the current scroll; settle reports a change only when the final index
     * differs from it.
     */
    private int mValueBeforeScroll;

    /**
     * Non-null only while an animation runs that has not been cancelled; the touch and settle
     * logic test this.
     */
    private ValueAnimator mAnimator;
    private OnValueChangeListener mOnValueChangeListener;
    private OnScrollListener mOnScrollListener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberPickerView);
        // An even count is raised by one, for example 4 becomes 5, so the rows above and below the
        // middle match.
        mShowCount = Math.max(1, a.getInt(R.styleable.NumberPickerView_npv_ShowCount, 3));
        if (mShowCount % 2 == 0) {
            mShowCount++;
        }
        mTextColorNormal = a.getColor(R.styleable.NumberPickerView_npv_TextColorNormal, Color.parseColor("#999999"));
        mTextColorSelected = a.getColor(R.styleable.NumberPickerView_npv_TextColorSelected, Color.parseColor("#333333"));
        mTextSizeNormal = a.getDimension(R.styleable.NumberPickerView_npv_TextSizeNormal, sp(14));
        mTextSizeSelected = a.getDimension(R.styleable.NumberPickerView_npv_TextSizeSelected, sp(16));
        mDividerColor = a.getColor(R.styleable.NumberPickerView_npv_DividerColor, Color.parseColor("#DDDDDD"));
        mItemHeight = a.getDimensionPixelSize(R.styleable.NumberPickerView_npv_ItemHeight, 0);
        a.recycle();
        mPaint.setTextAlign(Paint.Align.CENTER);
        mScroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFling = vc.getScaledMinimumFlingVelocity();
        mMaxFling = vc.getScaledMaximumFlingVelocity();
        setClickable(true);
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        mOnValueChangeListener = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    /**
     * Shows new labels. The current index is kept when it still exists, otherwise it moves to the
     * last label. Any running scroll stops.
     */
    public void refreshByNewDisplayedValues(String[] display) {
        // The array is copied, so later changes to the caller's array do not reach the wheel.
        mDisplayedValues = display == null ? new String[0] : display.clone();
        stopAnimation();
        // With no labels max is 0, so the index becomes 0.
        int max = Math.max(0, mDisplayedValues.length - 1);
        mValue = Math.max(0, Math.min(mValue, max));
        // Placed after stopAnimation, so an interrupted animation does not leave the wheel between
        // rows; a cancelled animation never settles, so nothing is reported.
        mOffset = mValue * (float) itemHeight();
        // A scroll that is not under a finger ends here as idle; during a drag the state stays so
        // the gesture can finish.
        if (mScrollState != OnScrollListener.SCROLL_STATE_IDLE && !mDragging) {
            setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
        }
        // Measured width depends on the widest label, so a new layout is needed.
        requestLayout();
        invalidate();
    }

    /** Jumps to the index without reporting a change. */
    public void setValue(int value) {
        int max = Math.max(0, mDisplayedValues.length - 1);
        mValue = Math.max(0, Math.min(value, max));
        stopAnimation();
        mOffset = mValue * (float) itemHeight();
        if (mScrollState != OnScrollListener.SCROLL_STATE_IDLE && !mDragging) {
            setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
        }
        invalidate();
    }

    public int getValue() {
        return mValue;
    }

    /** The label at the current index, or "" without labels. */
    public String getContentByCurrValue() {
        if (mDisplayedValues.length == 0) {
            return "";
        }
        return mDisplayedValues[Math.max(0, Math.min(mValue, mDisplayedValues.length - 1))];
    }

    /** Scrolls to the index and reports it when settled; nothing happens if it is already there. */
    public void smoothScrollToValue(int value) {
        int max = Math.max(0, mDisplayedValues.length - 1);
        value = Math.max(0, Math.min(value, max));
        // Offset at which that row is centred.
        int target = value * itemHeight();
        // Already resting on the target row with nothing running: no state change and no report.
        if (value == mValue && mAnimator == null && Math.round(mOffset) == target) {
            return;
        }
        // Only an idle wheel records its start, so a scroll chained onto a running one reports
        // against where the whole scroll began.
        if (mScrollState == OnScrollListener.SCROLL_STATE_IDLE) {
            mValueBeforeScroll = mValue;
        }
        setScrollState(OnScrollListener.SCROLL_STATE_FLING);
        animateOffsetTo(target, 300);
    }

    /** Moves the wheel to the offset over duration ms, then settles on that row. */
    private void animateOffsetTo(float target, long duration) {
        stopAnimation();
        // Starting from the current offset lets an interrupted scroll continue without a jump.
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = clampOffset((Float) animation.getAnimatedValue());
                // The index follows the nearest row while moving, so getValue during a scroll
                // gives that row.
                int v = Math.round(mOffset / itemHeight());
                // With no labels the upper bound is -1, and the outer max brings it back to 0.
                mValue = Math.max(0, Math.min(v, mDisplayedValues.length - 1));
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after onAnimationCancel, so this flag keeps a
            // cancelled animation from settling and reporting.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    // Cleared before settle, leaving no running animation recorded once the wheel
                    // is idle.
                    mAnimator = null;
                    settle();
                }
            }
        });
        mAnimator.start();
    }

    private void stopAnimation() {
        if (mAnimator != null) {
            ValueAnimator a = mAnimator;
            // The field is cleared before cancelling, so it never refers to an animator that was
            // cancelled.
            mAnimator = null;
            a.cancel();
        }
    }

    private int itemHeight() {
        if (mItemHeight > 0) {
            return mItemHeight;
        }
        // Example: content height 300 with 3 rows gives 100 px per row; the max with 1 prevents a
        // zero divisor when the content is shorter than the row count.
        int contentH = getHeight() - getPaddingTop() - getPaddingBottom();
        if (contentH > 0) {
            return Math.max(1, contentH / mShowCount);
        }
        // Before the first layout the height is 0, so 40dp is used.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is measured at the selected size, the largest a label is drawn at when the default
        // sizes are used.
        mPaint.setTextSize(mTextSizeSelected);
        float maxW = 0;
        for (String s : mDisplayedValues) {
            if (s != null) {
                maxW = Math.max(maxW, mPaint.measureText(s));
            }
        }
        float d = getResources().getDisplayMetrics().density;
        // Widest label plus 32dp of room, plus padding.
        int w = resolveSize((int) (maxW + 32 * d) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int rowH = mItemHeight > 0 ? mItemHeight : (int) (40 * d);
        // Example: 3 rows at 40dp and density 2 want 240 px plus padding.
        int h = resolveSize(rowH * mShowCount + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size moves the offset to the current row unless a drag or animation is controlling
        // it.
        if (mAnimator == null && !mDragging) {
            mOffset = mValue * (float) itemHeight();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int ih = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // One extra row on each side, so rows partly scrolled into view are drawn; with 3 rows it
        // draws the centre index ±2.
        int half = mShowCount / 2 + 1;
        int centerIndex = Math.round(mOffset / ih);
        for (int i = centerIndex - half; i <= centerIndex + half; i++) {
            if (i < 0 || i >= mDisplayedValues.length || mDisplayedValues[i] == null) {
                continue;
            }
            // Example: row height 100 and offset 150 put row 1 at 50 px above the centre and row 2
            // at 50 px below.
            float rowCenter = centerY + i * ih - mOffset;
            // 0 for a row exactly in the middle, rising to 1 one row away; at offset 150 both rows
            // get 0.5, a size halfway between, and the normal colour, since only fractions under
            // 0.5 take the selected colour.
            float fraction = Math.min(1f, Math.abs(rowCenter - centerY) / ih);
            mPaint.setTextSize(mTextSizeSelected + (mTextSizeNormal - mTextSizeSelected) * fraction);
            mPaint.setColor(fraction < 0.5f ? mTextColorSelected : mTextColorNormal);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Ascent is negative, so this shifts the baseline to centre the glyphs vertically on
            // the row.
            float baseline = rowCenter - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(mDisplayedValues[i], centerX, baseline, mPaint);
        }
        mPaint.setColor(mDividerColor);
        mPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        // The dividers enclose the middle row, one row height apart.
        float top = centerY - ih / 2f;
        float bottom = centerY + ih / 2f;
        canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, mPaint);
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without labels or when disabled the wheel does not scroll.
        if (!isEnabled() || mDisplayedValues.length == 0) {
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical moves of this
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A touch that catches a running fling keeps that fling's start index, so the
                // final report covers the whole scroll.
                if (mScrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                    mValueBeforeScroll = mValue;
                }
                // The offset is left where the animation stopped, possibly between rows, until the
                // finger lifts.
                stopAnimation();
                mDownY = mLastY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!mDragging && Math.abs(y - mDownY) > mTouchSlop) {
                    mDragging = true;
                    setScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
                }
                if (mDragging) {
                    // Moving the finger up raises the offset, bringing later labels to the middle.
                    mOffset = clampOffset(mOffset + (mLastY - y));
                    invalidate();
                }
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    // Velocity in pixels per second, capped at the system maximum.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFling);
                    int vy = (int) mVelocityTracker.getYVelocity();
                    int ih = itemHeight();
                    int start = Math.round(mOffset);
                    int target;
                    if (Math.abs(vy) > mMinFling) {
                        // The velocity is negated because the offset grows as the finger moves up;
                        // bounds are the first and last row offsets.
                        mScroller.fling(0, start, 0, -vy, 0, 0, 0, (mDisplayedValues.length - 1) * ih);
                        // Rounded to a row: with row height 100, a predicted end of 370 becomes
                        // 400.
                        target = Math.round(mScroller.getFinalY() / (float) ih) * ih;
                        mScroller.forceFinished(true);
                    } else {
                        target = Math.round(start / (float) ih) * ih;
                    }
                    target = (int) clampOffset(target);
                    setScrollState(OnScrollListener.SCROLL_STATE_FLING);
                    // Duration grows with distance, capped at 800 ms: going from 100 to 400 takes
                    // 200 + 300 / 3 = 300 ms.
                    animateOffsetTo(target, Math.min(800, 200 + Math.abs(target - start) / 3));
                } else {
                    // A tap above or below the middle row moves one row that way.
                    float centerY = getHeight() / 2f;
                    int ih = itemHeight();
                    // Example: row height 100, centre 150, tap at 260 gives round(1.1) = 1, one
                    // row down the list.
                    int rows = Math.round((event.getY() - centerY) / ih);
                    if (rows != 0) {
                        smoothScrollToValue(mValue + rows);
                    } else if (mScrollState != OnScrollListener.SCROLL_STATE_IDLE) {
                        animateOffsetTo(clampOffset(Math.round(mOffset / ih) * ih), 200);
                    }
                    performClick();
                }
                recycleTracker();
                mDragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleTracker();
                if (mDragging) {
                    mDragging = false;
                    // A cancelled drag snaps to the nearest row and reports like a fling.
                    setScrollState(OnScrollListener.SCROLL_STATE_FLING);
                    animateOffsetTo(clampOffset(Math.round(mOffset / itemHeight()) * itemHeight()), 200);
                }
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private float clampOffset(float offset) {
        // With no labels the limit is 0, so the offset stays 0.
        float max = Math.max(0, (mDisplayedValues.length - 1) * itemHeight());
        return Math.max(0, Math.min(offset, max));
    }

    /** Ends a scroll on the nearest row and reports the result. */
    private void settle() {
        int ih = itemHeight();
        // With no labels the upper bound is -1, and the next line brings it back to 0.
        int v = Math.max(0, Math.min(Math.round(mOffset / ih), mDisplayedValues.length - 1));
        mValue = Math.max(0, v);
        mOffset = mValue * (float) ih;
        invalidate();
        // Read before going idle: the scroll listener hears idle first, then the value listener
        // hears the change.
        int old = mValueBeforeScroll;
        setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
        if (old != mValue && mOnValueChangeListener != null) {
            mOnValueChangeListener.onValueChange(this, old, mValue);
        }
        // The settled index becomes the start of the next scroll.
        mValueBeforeScroll = mValue;
    }

    private void setScrollState(int state) {
        if (mScrollState == state) {
            return;
        }
        mScrollState = state;
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStateChange(this, state);
        }
    }
}
