/*
 * Shows one round token per bone entry inside this FrameLayout, placing each in a shuffled grid
 * cell with a fixed jitter and bobbing it up and down with an endless animator. setModelList fills
 * three lists (views, floaters, slot numbers) that share indexes, and every removal takes the same
 * index out of all three. A tap or collectAnimatorAll runs collect, which cancels the token's
 * bobbing, animates it toward the bottom centre and, when that animation ends, calls removeFlake.
 * Floaters run only while the view is attached: onAttachedToWindow starts them and
 * onDetachedFromWindow cancels them.
 */
package com.jalrivex.user.widget.customwaterview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalrivex.user.model.entity.HomeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The bones waiting to be collected on the home header, drawn as round tokens that bob up and
 * down at spread-out spots. A tap collects one: it flies to the bottom centre and fades, and the
 * listener gets its entry. {@link #collectAnimatorAll()} sends all of them away at once. Other
 * children of the layout are left as they are.
 */
public class BoneFlake extends FrameLayout {

    /**
     * Called once per tapped token with the bone entry that token was built from;
     * collectAnimatorAll never calls it.
     */
    public interface OnWaterItemListener {
        void onItemClick(HomeEntity.DataEntity.UserBonesEntity userBone);
    }

    private static final int COLLECT_DURATION = 600;

    /**
     * Token views; mFloaters and mSlots hold each token's animator and grid slot at the same
     * index.
     */
    private final List<View> mFlakes = new ArrayList<>();
    private final List<ValueAnimator> mFloaters = new ArrayList<>();
    /**
     * Token size given to setModelList; onLayout places no tokens while either is zero or less.
     */
    private int mChildWidth;
    private int mChildHeight;
    private OnWaterItemListener mListener;
    /** Slot index of each flake, in the order of mFlakes. */
    private final List<Integer> mSlots = new ArrayList<>();

    public BoneFlake(Context context) {
        this(context, null);
    }

    public BoneFlake(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoneFlake(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnWaterItemListener(OnWaterItemListener listener) {
        mListener = listener;
    }

    /** Shows one token per bone, each childWidth x childHeight pixels, replacing those shown. */
    public void setModelList(List<HomeEntity.DataEntity.UserBonesEntity> list, int childWidth, int childHeight) {
        // Clearing first makes a second call replace the tokens rather than add to them; a null
        // list leaves no tokens.
        removeFlakes();
        mChildWidth = childWidth;
        mChildHeight = childHeight;
        if (list == null) {
            return;
        }
        List<Integer> slots = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            slots.add(i);
        }
        // Seeding with the count makes the shuffle repeatable: the same number of bones always
        // gets the same slot order, e.g. three bones always map to the same permutation of slots
        // 0, 1 and 2.
        Collections.shuffle(slots, new Random(list.size()));
        for (int i = 0; i < list.size(); i++) {
            final HomeEntity.DataEntity.UserBonesEntity bone = list.get(i);
            final TextView flake = new TextView(getContext());
            flake.setGravity(Gravity.CENTER);
            flake.setText("骨头");
            flake.setTextSize(11);
            flake.setTextColor(Color.parseColor("#8A4B00"));
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            bg.setColor(Color.parseColor("#FFE9B0"));
            bg.setStroke(Math.max(1, childWidth / 20), Color.parseColor("#FFB74D"));
            flake.setBackground(bg);
            flake.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabling first stops a second tap on the fading token from starting another
                    // collect and reporting the bone twice.
                    v.setEnabled(false);
                    collect(v);
                    if (mListener != null) {
                        mListener.onItemClick(bone);
                    }
                }
            });
            // These adds, with the one in startFloating, keep mFlakes, mSlots and mFloaters
            // aligned by index.
            mFlakes.add(flake);
            mSlots.add(slots.get(i));
            addView(flake, new LayoutParams(childWidth, childHeight));
            // startFloating gets the list index, which sets its period, not the slot.
            startFloating(flake, i);
        }
        requestLayout();
    }

    /** Sends every token to the bottom centre and removes it. */
    public void collectAnimatorAll() {
        for (View flake : new ArrayList<>(mFlakes)) {
            flake.setEnabled(false);
            collect(flake);
        }
    }

    private void startFloating(View flake, int index) {
        // The swing is an eighth of the token height each way; an 80-pixel token moves between -10
        // and +10 pixels.
        float amplitude = mChildHeight / 8f;
        ValueAnimator floater = ObjectAnimator.ofFloat(flake, "translationY", -amplitude, amplitude);
        // Periods cycle through 1400, 1650, 1900 and 2150 ms every four tokens, so neighbours bob
        // out of step.
        floater.setDuration(1400 + (index % 4) * 250);
        floater.setRepeatCount(ValueAnimator.INFINITE);
        floater.setRepeatMode(ValueAnimator.REVERSE);
        mFloaters.add(floater);
        // A floater made while detached is started later by onAttachedToWindow.
        if (isAttachedToWindow()) {
            floater.start();
        }
    }

    private void collect(final View flake) {
        // A token no longer tracked (already removed, or dropped by a new model list) has no index
        // and is left alone.
        int index = mFlakes.indexOf(flake);
        if (index < 0) {
            return;
        }
        if (index < mFloaters.size()) {
            // Cancelling the bob first keeps it from writing translationY while the collect
            // animation moves the token.
            mFloaters.get(index).cancel();
        }
        // Translations that bring the token's centre to the horizontal middle and its bottom edge
        // to this view's bottom; with width 600, left 100 and token width 80, targetX is 300 - 100
        // - 40 = 160.
        float targetX = getWidth() / 2f - flake.getLeft() - flake.getWidth() / 2f;
        float targetY = getHeight() - flake.getTop() - flake.getHeight();
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(flake, "translationX", flake.getTranslationX(), targetX),
                ObjectAnimator.ofFloat(flake, "translationY", flake.getTranslationY(), targetY),
                ObjectAnimator.ofFloat(flake, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(flake, "scaleX", 1f, 0.4f),
                ObjectAnimator.ofFloat(flake, "scaleY", 1f, 0.4f));
        set.setDuration(COLLECT_DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeFlake(flake);
            }
        });
        set.start();
    }

    private void removeFlake(View flake) {
        // This runs when the animation ends, possibly after setModelList has cleared the lists, so
        // a token that is no longer tracked is skipped.
        int index = mFlakes.indexOf(flake);
        if (index < 0) {
            return;
        }
        mFlakes.remove(index);
        mSlots.remove(index);
        // Removing the same index from all three lists keeps them aligned for the tokens that
        // remain.
        mFloaters.remove(index).cancel();
        removeView(flake);
    }

    private void removeFlakes() {
        // Only the tokens and their floaters go; other children of the layout stay.
        for (ValueAnimator a : mFloaters) {
            a.cancel();
        }
        mFloaters.clear();
        for (View v : mFlakes) {
            removeView(v);
        }
        mFlakes.clear();
        mSlots.clear();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout lays out every child first; the tokens are then moved into their grid cells
        // below.
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left - getPaddingLeft() - getPaddingRight();
        int height = bottom - top - getPaddingTop() - getPaddingBottom();
        if (mFlakes.isEmpty() || mChildWidth <= 0 || mChildHeight <= 0) {
            return;
        }
        // Slots form a grid of cells a bit larger than a token; each token sits in its cell with
        // a fixed jitter so the layout looks scattered yet never overlaps.
        int cellW = (int) (mChildWidth * 1.4f);
        int cellH = (int) (mChildHeight * 1.4f);
        int cols = Math.max(1, width / Math.max(1, cellW));
        int rows = Math.max(1, height / Math.max(1, cellH));
        int count = mFlakes.size();
        // The grid needs a cell for the highest slot number; slot numbers stay with their tokens
        // after others are removed, so this can exceed the count.
        int needed = Collections.max(mSlots) + 1;
        // Example: 600 x 300 pixels with 80-pixel tokens gives 112-pixel cells, 5 columns and 2
        // rows; twelve slots need 12 cells, so rows grows to 3.
        while (cols * rows < needed) {
            rows++;
        }
        // Cells are then stretched to share the whole area, never smaller than a token: in that
        // example 120 x 100, leaving 40 and 20 pixels of jitter room.
        cellW = Math.max(mChildWidth, width / cols);
        cellH = Math.max(mChildHeight, height / rows);
        // Seeding with the count gives the same offsets on every layout pass, so tokens do not
        // jump when layout repeats.
        Random jitter = new Random(count * 31L);
        for (int i = 0; i < count; i++) {
            View flake = mFlakes.get(i);
            int slot = mSlots.get(i);
            int col = slot % cols;
            int row = slot / cols;
            int freeW = cellW - mChildWidth;
            int freeH = cellH - mChildHeight;
            int x = getPaddingLeft() + col * cellW + (freeW > 0 ? jitter.nextInt(freeW + 1) : 0);
            int y = getPaddingTop() + row * cellH + (freeH > 0 ? jitter.nextInt(freeH + 1) : 0);
            flake.layout(x, y, x + mChildWidth, y + mChildHeight);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (ValueAnimator a : mFloaters) {
            // Floaters cancelled on detach are not started, so they run again here; ones made
            // while detached start here for the first time.
            if (!a.isStarted()) {
                a.start();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        for (ValueAnimator a : mFloaters) {
            a.cancel();
        }
        super.onDetachedFromWindow();
    }
}
