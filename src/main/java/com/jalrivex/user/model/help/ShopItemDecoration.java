package com.jalrivex.user.model.help;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid spacing for the goods lists: like {@link GridSpacingItemDecoration}, but the first
 * headViewCount adapter positions (the adapter's header) and any full-width row get no spacing,
 * and columns count from the first item after the header.
 */
public class ShopItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int middleSp;
    private int bottomAndTop;
    private int headViewCount;

    /**
     * @param spanCount     列数
     * @param middleSp      中间间隔
     * @param bottomAndTop  上下间隔
     * @param headViewCount header个数
     */
    public ShopItemDecoration(int spanCount, int middleSp, int bottomAndTop, int headViewCount) {
        this.spanCount = spanCount;
        this.middleSp = middleSp;
        this.bottomAndTop = bottomAndTop;
        this.headViewCount = headViewCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int adapterPosition = parent.getChildAdapterPosition(view);
        if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition < headViewCount) {
            return;
        }
        if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams
                && ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanSize() >= spanCount
                && spanCount > 1) {
            return;
        }
        int position = adapterPosition - headViewCount;
        int column = position % spanCount;
        outRect.left = middleSp * column / spanCount;
        outRect.right = middleSp - (column + 1) * middleSp / spanCount;
        if (position >= spanCount) {
            outRect.top = bottomAndTop;
        }
    }
}
