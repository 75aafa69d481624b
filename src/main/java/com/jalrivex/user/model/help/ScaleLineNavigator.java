/*
 * Renders a pager indicator as a row of rounded lines whose widths follow the scroll. Pager
 * callbacks are handed to the NavigatorHelper, which calls back onEnter, onLeave, onSelected and
 * onDeselected. These write a 0-to-1 stretch per index into mStretch and invalidate the view, and
 * onDraw turns the stretches into widths and colours. setLineCount has to be called first: mCount
 * starts at 0, and at 0 onMeasure reserves no line width and onDraw draws nothing.
 */
package com.jalrivex.user.model.help;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.SparseArray;
import android.view.View;

import net.lucode.hackware.magicindicator.NavigatorHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Pager indicator of short rounded lines, one per page (mLineW wide, mLineH high). The current
 * page's line is drawn in the selected colour and stretched to twice the width; while swiping,
 * the leaving line shrinks and the entering one grows with the scroll. NavigatorHelper turns the
 * pager callbacks into onEnter, onLeave, onSelected and onDeselected.
 */
public class ScaleLineNavigator extends View implements IPagerNavigator, NavigatorHelper.OnNavigatorScrollListener {
    private static final float MAX_SCALE = 2f;

    private int mNormalLineColor = Color.parseColor("#d8d8d8");
    private int mSelectedLineColor = Color.parseColor("#FFFFFF");
    private int mLineW;
    private int mLineH;
    private int mSpacing;
    private int mCount;
    private int mCurrentIndex;
    /** Per line, 0 (normal) .. 1 (fully stretched). */
    private final SparseArray<Float> mStretch = new SparseArray<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final NavigatorHelper mNavigatorHelper = new NavigatorHelper();

    public ScaleLineNavigator(Context context) {
        super(context);
        mLineW = UIUtil.dip2px(context, 8);
        mLineH = UIUtil.dip2px(context, 2);
        mSpacing = UIUtil.dip2px(context, 4);
        mNavigatorHelper.setNavigatorScrollListener(this);
        mNavigatorHelper.setSkimOver(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        if (mCount > 0) {
            // Reserves room for count-1 normal lines, one line at MAX_SCALE width and count-1
            // gaps. For example, with 3 lines of 8 and spacing 4 the width is 8*2 + 16 + 4*2 = 40,
            // before padding.
            width = (int) (mLineW * (mCount - 1) + mLineW * MAX_SCALE) + mSpacing * (mCount - 1);
        }
        width += getPaddingLeft() + getPaddingRight();
        // Twice the line thickness, so the line centred in onDraw has equal room above and below
        // it.
        int height = mLineH * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCount <= 0) {
            return;
        }
        float total = mLineW * (mCount - 1) + mLineW * MAX_SCALE + mSpacing * (mCount - 1);
        // Centres the row inside the padded width; Math.max keeps the start at the left padding
        // when the view is narrower than the row.
        float x = getPaddingLeft() + Math.max(0, (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f);
        float top = (getHeight() - mLineH) / 2f;
        float radius = mLineH / 2f;
        // The stretch a line loses is shared out, so the row keeps its total length.
        float spare = mLineW * (MAX_SCALE - 1);
        float used = 0;
        for (int i = 0; i < mCount; i++) {
            used += stretchOf(i);
        }
        // When the stretches sum to less than 1, the missing part is spread evenly over all lines.
        // For example, 3 lines at 0.7 and 0.2 give used 0.9, so each line gets 8 * 0.1 / 3, about
        // 0.27. At 1 or more nothing is added.
        float extraEach = used < 1f && mCount > 0 ? spare * (1f - used) / mCount : 0f;
        for (int i = 0; i < mCount; i++) {
            float s = stretchOf(i);
            // Width grows linearly with stretch: 8 at 0, 16 at 1, and 12 at 0.5, plus the shared
            // extra.
            float w = mLineW + spare * s + extraEach;
            mRect.set(x, top, x + w, top + mLineH);
            // The colour flips at half stretch, so during a swipe the selected colour passes from
            // the leaving line to the entering one near the midpoint.
            mPaint.setColor(s >= 0.5f ? mSelectedLineColor : mNormalLineColor);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
            x += w + mSpacing;
        }
    }

    private float stretchOf(int index) {
        Float s = mStretch.get(index);
        if (s == null) {
            // An index with no recorded stretch falls back to the current index, fully stretched
            // if current and normal otherwise. This covers the first draw and the state after
            // setLineCount clears the map.
            return index == mCurrentIndex ? 1f : 0f;
        }
        return s;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mNavigatorHelper.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        mNavigatorHelper.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mNavigatorHelper.onPageScrollStateChanged(state);
    }

    @Override
    public void notifyDataSetChanged() {
        // Only re-measures and redraws; the count itself changes only through setLineCount.
        requestLayout();
        invalidate();
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    public void setLineCount(int count) {
        mCount = count;
        mStretch.clear();
        // Resets the current index when it lies outside the new count, so the stretchOf fallback
        // can still find one stretched line. Clearing mStretch drops the values of old indices.
        if (mCurrentIndex >= count) {
            mCurrentIndex = 0;
        }
        // The helper needs the total to work out which indices enter and leave during a scroll.
        mNavigatorHelper.setTotalCount(count);
        requestLayout();
        invalidate();
    }

    public void setLineW(int lineW) {
        mLineW = lineW;
        requestLayout();
        invalidate();
    }

    public void setLineH(int lineH) {
        mLineH = lineH;
        requestLayout();
        invalidate();
    }

    public void setSelectedLineColor(int color) {
        mSelectedLineColor = color;
        invalidate();
    }

    public void setNormalLineColor(int color) {
        mNormalLineColor = color;
        invalidate();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // enterPercent rises from 0 to 1 as the page comes in and is stored directly as the
        // stretch.
        mStretch.put(index, enterPercent);
        invalidate();
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Leaving runs the other way: a leavePercent of 0.25 leaves a stretch of 0.75.
        mStretch.put(index, 1f - leavePercent);
        invalidate();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Only onSelected moves mCurrentIndex. It also pins the stretch to 1, so that line no
        // longer depends on the fallback.
        mCurrentIndex = index;
        mStretch.put(index, 1f);
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mStretch.put(index, 0f);
        invalidate();
    }
}
