/*
 * When the rating changes while the bar is attached to a window, the bar animates a scale factor
 * from 1 to 1.2 and back to 1 over 200 ms, and it invalidates on every frame. applyStarTransform
 * then scales the canvas only for the star that holds the new rating, about that star's centre.
 * Rating changes before attach only leave the stars unscaled.
 */
package com.jalrivex.user.widget.ratingbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * A {@link BaseRatingBar} whose stars pop (grow and shrink back) when the rating changes.
 */
public class ScaleRatingBar extends BaseRatingBar {
    private float mScale = 1f;
    private int mPoppedStar = -1;
    private ValueAnimator mAnimator;

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onRatingChanged(float rating) {
        if (!isAttachedToWindow()) {
            return;
        }
        // This is the index of the star that holds the rating. For example, 2.5 gives ceil 3, so
        // index 2, and 3.0 also gives index 2. A rating of 0 gives -1, which matches no star, so
        // nothing pops.
        mPoppedStar = (int) Math.ceil(rating) - 1;
        // A running pop is cancelled first, so that two animators never write mScale at the same
        // time.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(1f, 1.2f, 1f);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mScale = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void applyStarTransform(Canvas canvas, int index, int left, int top) {
        // When mScale is 1 the bar is idle and nothing is done. The pivot is the star's centre, so
        // the star grows in place instead of toward its top-left corner.
        if (index == mPoppedStar && mScale != 1f) {
            canvas.scale(mScale, mScale, left + getStarWidth() / 2f, top + getStarHeight() / 2f);
        }
    }
}
