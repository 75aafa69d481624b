/*
 * Adds space above each RecyclerView item whose adapter position is startP or more; earlier items
 * get no offset.
 */
package com.jalrivex.user.model.help;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LineItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int startP;

    public LineItemDecoration(int space,int startP) {
        this.space = space;
        this.startP=startP;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position

        // With startP 2, positions 0 and 1 stay flush and spacing starts at position 2.
        if(startP>position){
            return;
        }
        outRect.top = space; // item top
    }
}
