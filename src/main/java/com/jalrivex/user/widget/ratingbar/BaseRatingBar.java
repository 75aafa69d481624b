/*
 * Holds a rating between 0 and the star count, rounded to mStepSize, and draws it as a row of
 * evenly spaced stars where the star at the rating's edge is filled only up to its fraction.
 * setRating is the path for every change: it normalizes, skips repeats, calls the onRatingChanged
 * hook and then the listener. Touch turns x into a rating with ratingAt. Subclasses can use
 * starLeft, starTop, the size getters and applyStarTransform, which onDraw calls inside a
 * save/restore for each star.
 */
package com.jalrivex.user.widget.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalrivex.user.R;

/**
 * A row of srb_numStars stars (5 by default) showing a rating in steps of srb_stepSize (1 by
 * default). Unless srb_isIndicator is set, a tap or drag picks the rating under the finger, never
 * below srb_minimumStars (1 by default). Stars are the srb_drawableFilled / srb_drawableEmpty
 * drawables when given, else drawn star shapes. Every change is reported to the
 * {@link OnRatingChangeListener}.
 */
public class BaseRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }

    private int mNumStars;
    private float mRating;
    /**
     * A floor only for ratings picked by touch; setRating and the srb_rating attribute can go
     * below it.
     */
    private float mMinimumStars;
    /**
     * Never zero or less: the constructor replaces such values with 1, since normalize and
     * ratingAt divide by it.
     */
    private float mStepSize;
    private boolean mIsIndicator;
    private int mStarWidth;
    private int mStarHeight;
    private int mStarPadding;
    private Drawable mEmptyDrawable;
    private Drawable mFilledDrawable;
    private OnRatingChangeListener mOnRatingChangeListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar);
        // At least one star is always shown.
        mNumStars = Math.max(1, a.getInt(R.styleable.BaseRatingBar_srb_numStars, 5));
        mStepSize = a.getFloat(R.styleable.BaseRatingBar_srb_stepSize, 1f);
        if (mStepSize <= 0) {
            mStepSize = 1f;
        }
        mMinimumStars = a.getFloat(R.styleable.BaseRatingBar_srb_minimumStars, 1f);
        mIsIndicator = a.getBoolean(R.styleable.BaseRatingBar_srb_isIndicator, false);
        mStarWidth = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starWidth, (int) (18 * d));
        mStarHeight = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starHeight, (int) (18 * d));
        mStarPadding = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starPadding, (int) (4 * d));
        mEmptyDrawable = a.getDrawable(R.styleable.BaseRatingBar_srb_drawableEmpty);
        mFilledDrawable = a.getDrawable(R.styleable.BaseRatingBar_srb_drawableFilled);
        float rating = a.getFloat(R.styleable.BaseRatingBar_srb_rating, 0f);
        a.recycle();
        // normalize reads mNumStars and mStepSize, so it has to run after they are set.
        mRating = normalize(rating);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mOnRatingChangeListener = listener;
    }

    public float getRating() {
        return mRating;
    }

    /** Sets the rating (kept within 0 and the star count, on a step) and reports a change. */
    public void setRating(float rating) {
        float r = normalize(rating);
        // A rating equal after rounding reports nothing, so a drag within one step does not repeat
        // the listener call.
        if (r == mRating) {
            return;
        }
        mRating = r;
        invalidate();
        onRatingChanged(r);
        if (mOnRatingChangeListener != null) {
            mOnRatingChangeListener.onRatingChange(this, r);
        }
    }

    /** Hook for subclasses that animate a change. */
    protected void onRatingChanged(float rating) {
    }

    private float normalize(float rating) {
        // Clamped to 0 through the star count, then rounded to the nearest step: 3.7 with step 0.5
        // is 7.4 steps, rounded to 7, giving 3.5.
        float r = Math.max(0f, Math.min(mNumStars, rating));
        return Math.round(r / mStepSize) * mStepSize;
    }

    /** Left edge of star i. */
    protected int starLeft(int i) {
        // Stars are spaced by width plus padding; with 18-pixel stars, 4-pixel gaps and no view
        // padding, star 2 starts at 44.
        return getPaddingLeft() + i * (mStarWidth + mStarPadding);
    }

    protected int starTop() {
        // Centres the stars in the padded height but never lifts them above the top padding.
        return getPaddingTop() + Math.max(0, (getHeight() - getPaddingTop() - getPaddingBottom() - mStarHeight) / 2);
    }

    protected int getStarWidth() {
        return mStarWidth;
    }

    protected int getStarHeight() {
        return mStarHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five 18-pixel stars with 4-pixel gaps want 5 * 18 + 4 * 4 = 106 pixels plus padding.
        int w = mNumStars * mStarWidth + (mNumStars - 1) * mStarPadding + getPaddingLeft() + getPaddingRight();
        int h = mStarHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int top = starTop();
        for (int i = 0; i < mNumStars; i++) {
            int left = starLeft(i);
            // Share of star i to fill: rating 2.5 gives 1, 1, 0.5, then 0 for the rest.
            float fill = Math.max(0f, Math.min(1f, mRating - i));
            canvas.save();
            applyStarTransform(canvas, i, left, top);
            // The empty star is drawn whole under every star, so a partly filled one shows its
            // empty part beside the filled part.
            drawStar(canvas, left, top, false, 1f);
            if (fill > 0f) {
                drawStar(canvas, left, top, true, fill);
            }
            canvas.restore();
        }
    }

    /** Hook for subclasses that scale or move a star. */
    protected void applyStarTransform(Canvas canvas, int index, int left, int top) {
    }

    private void drawStar(Canvas canvas, int left, int top, boolean filled, float fraction) {
        // The save/restore keeps the fraction clip from reaching the next drawing.
        canvas.save();
        if (fraction < 1f) {
            // Clipping to the left part of the star draws only that fraction of the shape or
            // drawable.
            canvas.clipRect(left, top, left + mStarWidth * fraction, top + mStarHeight);
        }
        Drawable drawable = filled ? mFilledDrawable : mEmptyDrawable;
        if (drawable != null) {
            drawable.setBounds(left, top, left + mStarWidth, top + mStarHeight);
            drawable.draw(canvas);
        } else {
            buildStarPath(left, top);
            mPaint.setStyle(Paint.Style.FILL);
            // Without drawables, the built path is filled in fixed colours.
            mPaint.setColor(filled ? Color.parseColor("#FFB400") : Color.parseColor("#E0E0E0"));
            canvas.drawPath(mStarPath, mPaint);
        }
        canvas.restore();
    }

    private void buildStarPath(int left, int top) {
        mStarPath.reset();
        float cx = left + mStarWidth / 2f;
        float cy = top + mStarHeight / 2f;
        float outer = Math.min(mStarWidth, mStarHeight) / 2f;
        float inner = outer * 0.45f;
        // Ten points alternating outer and inner radius, 36 degrees apart, starting straight up
        // from the centre; the outer radius is half the smaller of width and height, the inner
        // 0.45 of it.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = (k % 2 == 0) ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy - r * Math.sin(angle));
            if (k == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Indicator or disabled bars return false so the touch goes to other views.
        if (mIsIndicator || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The parent is asked not to intercept so a drag across the stars stays here.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // The rating follows the finger on the press and on every move.
                setRating(ratingAt(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
                setRating(ratingAt(event.getX()));
                performClick();
                return true;
            // A cancel leaves whatever rating the last move set.
            case MotionEvent.ACTION_CANCEL:
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Rating under x: the star touched counts in full (or up to the step within it). */
    private float ratingAt(float x) {
        float rating = 0f;
        for (int i = 0; i < mNumStars; i++) {
            int left = starLeft(i);
            int right = left + mStarWidth;
            // x in the gap before star i ends the loop with the count of full stars passed: with
            // 54-pixel stars and 12-pixel gaps, x 60 gives 1.
            if (x < left) {
                break;
            }
            if (x <= right) {
                float part = (x - left) / mStarWidth;
                // Inside a star the touched part rounds up to the next step, at least one step: x
                // 80 is 14 pixels into star 1, 0.26 of it, which with step 0.5 is one step, so
                // 1.5.
                float steps = (float) Math.ceil(part / mStepSize);
                rating = i + Math.min(1f, Math.max(mStepSize, steps * mStepSize));
                break;
            }
            rating = i + 1;
        }
        // Raised to the minimum and capped at the star count; x left of the first star gives 0,
        // which becomes the minimum, 1 by default.
        return Math.max(mMinimumStars, Math.min(mNumStars, rating));
    }
}
