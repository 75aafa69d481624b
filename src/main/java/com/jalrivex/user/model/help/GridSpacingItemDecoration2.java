/*
 * Spaces grid cells so that neighbouring columns are separated by spacing, the outer edges get
 * none, and rows after the first get spacing above them. The first headViewcount adapter items are
 * treated as headers and get zero offsets.
 */
package com.jalrivex.user.model.help;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration2 extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    /**
     * Stays 0 with the two-argument constructor, so every item is a grid cell.
     */
    private int  headViewcount;

    /**
     * @param spanCount    列数
     * @param spacing     间隔
     */
    public GridSpacingItemDecoration2(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    /**
     * @param spanCount    列数
     * @param spacing     间隔
     * @param headViewcount header个数
     */
    public GridSpacingItemDecoration2(int spanCount, int spacing, int headViewcount) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.headViewcount = headViewcount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Numbering restarts after the headers: with one header and spanCount 2, adapter position
        // 3 becomes cell 2, which is column 0 and gets a top offset because it starts the second
        // row.
        int position = parent.getChildAdapterPosition(view)-headViewcount;
        if (position < 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % spanCount; // item column
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = spacing; // item top
        }
    }
}
