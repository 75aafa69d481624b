/*
 * Measuring and laying out apply the same wrapping rule independently: onMeasure walks the
 * children to add up row heights and find the widest row, and onLayout walks them again in the
 * same order to place each one using the sizes that onMeasure stored. Both passes skip GONE
 * children and read the two spacing fields, which is why each setter requests a new layout. The
 * rows they produce agree when the width passed to onLayout equals the width that onMeasure
 * wrapped against. The layout-params overrides make sure every child carries MarginLayoutParams,
 * which both passes cast to without checking.
 */
package com.jalrivex.user.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.R;

/**
 * Lays its children out left to right and wraps them onto a new row when the width runs out
 * (tags, history terms). Spacing between items and rows comes from fl_horizontalSpacing /
 * fl_verticalSpacing (10dp each when unset); child margins are honoured.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Gap in pixels added between neighbouring items of a row, never before the first item of a
     * row.
     */
    private int mHorizontalSpacing;
    /**
     * Gap in pixels added between rows, never above the first row or below the last.
     */
    private int mVerticalSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 10dp rounded to the nearest pixel, for example 10 * 2.75 + 0.5 = 28 px at density 2.75.
        int def = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
        // With the one-argument constructor attrs is null, and both spacings then fall back to
        // def.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        mHorizontalSpacing = a.getDimensionPixelSize(R.styleable.TagFlowLayout_fl_horizontalSpacing, def);
        mVerticalSpacing = a.getDimensionPixelSize(R.styleable.TagFlowLayout_fl_verticalSpacing, def);
        a.recycle();
    }

    public void setHorizontalSpacing(int pixelSize) {
        mHorizontalSpacing = pixelSize;
        requestLayout();
    }

    public void setVerticalSpacing(int pixelSize) {
        mVerticalSpacing = pixelSize;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so every child stays on one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        boolean firstInLine = true;
        boolean anyLine = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full width less padding and its own margins, not
            // against the space left in the current row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The first item of a row is placed whatever its width, so a child wider than
            // maxLineWidth still gets a row of its own instead of wrapping forever.
            int needed = firstInLine ? cw : lineWidth + mHorizontalSpacing + cw;
            // Example: maxLineWidth 300, spacing 20, a row 200 wide and a child of 90 give needed
            // 310 > 300, so the row closes and the child starts the next one with lineWidth 90.
            if (!firstInLine && needed > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                // A closed row adds its height plus one vertical gap; the last row is added after
                // the loop, without a gap.
                totalHeight += lineHeight + mVerticalSpacing;
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, ch);
            }
            firstInLine = false;
            anyLine = true;
        }
        // With no visible children usedWidth and totalHeight stay 0, so the size is padding only.
        if (anyLine) {
            usedWidth = Math.max(usedWidth, lineWidth);
            totalHeight += lineHeight;
        }
        // EXACTLY takes the given width; otherwise the widest row plus padding is used, capped by
        // the limit under AT_MOST.
        int w = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            w = Math.min(w, widthSize);
        }
        int h = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge in this view's own coordinates, so the test below matches the width limit
        // used in onMeasure.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean firstInLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same rule as onMeasure: the first item of a row never wraps.
            if (!firstInLine && x + mHorizontalSpacing + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mVerticalSpacing;
                lineHeight = 0;
                firstInLine = true;
            }
            if (!firstInLine) {
                x += mHorizontalSpacing;
            }
            // The margins offset the child inside its slot, and x then advances past the whole
            // slot, margins included.
            int cl = x + lp.leftMargin;
            int ct = y + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            x += cw;
            lineHeight = Math.max(lineHeight, ch);
            firstInLine = false;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Copying from MarginLayoutParams keeps the margins; other params keep only width and
        // height.
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false makes the framework convert foreign params through
        // generateLayoutParams(LayoutParams) when a child is added, so the casts in the measure
        // and layout passes hold.
        return p instanceof MarginLayoutParams;
    }
}
