/*
 * Gives grid items left and right offsets that add up to middleSp between neighbouring columns and
 * to zero at both outer edges, taking each item to fill one span, and puts bottomAndTop above
 * every row after the first.
 */
package com.jalrivex.user.model.help;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int middleSp;
    private int bottomAndTop;

    /**
     * @param spanCount    列数
     * @param middleSp     中间间隔
     * @param bottomAndTop 上下间隔
     */
    public GridSpacingItemDecoration(int spanCount, int middleSp, int bottomAndTop) {
        this.spanCount = spanCount;
        this.middleSp = middleSp;
        this.bottomAndTop = bottomAndTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % spanCount;
        int total = middleSp;
        // With spanCount 3 and middleSp 30, the left/right offsets are 0/20, 10/10 and 20/0, so
        // each inner gap is 30.
        outRect.left = total * column / spanCount;
        outRect.right = total - (column + 1) * total / spanCount;
        int position = parent.getChildAdapterPosition(view);
        if (position >= spanCount) {
            outRect.top = bottomAndTop;
        }
    }
}
