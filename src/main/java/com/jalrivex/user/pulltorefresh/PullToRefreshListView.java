/*
 * Builds the list that the pull-to-refresh frame wraps and reports whether it is scrolled fully to
 * its top or its bottom, so a pull may start at that end. The list gets an empty header row, so
 * adapter rows begin at position 1. An empty view set either here or on the list itself ends up in
 * the same frame as the list. InternalListView sends ListView's own setEmptyView back here and
 * offers setEmptyViewInternal for the platform's handling.
 */
package com.jalrivex.user.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 可下拉刷新、上拉加载的 ListView
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    private View mEmptyView;

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshListView(Context context, Mode mode) {
        super(context);
        setMode(mode);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView lv = new InternalListView(context, attrs);
        lv.setId(android.R.id.list);
        // the list's first row is the pull-down header: callers' item positions count it (position - 1)
        lv.addHeaderView(new FrameLayout(context), null, false);
        return lv;
    }

    public void setAdapter(ListAdapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mRefreshableView.setOnItemClickListener(listener);
    }

    /**
     * 列表为空时显示的视图；它被移到列表所在的框里，随列表一起拉动
     */
    public final void setEmptyView(View newEmptyView) {
        FrameLayout refreshableViewWrapper = getRefreshableViewWrapper();
        // A null view only clears the old one below, and a view already in the frame is not moved
        // again.
        if (newEmptyView != null) {
            newEmptyView.setClickable(true);
            ViewParent newEmptyViewParent = newEmptyView.getParent();
            if (newEmptyViewParent != refreshableViewWrapper) {
                if (newEmptyViewParent instanceof ViewGroup) {
                    ((ViewGroup) newEmptyViewParent).removeView(newEmptyView);
                }
                // The view fills the frame unless it came with its own layout size, which is kept;
                // either way it is centred.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ViewGroup.LayoutParams old = newEmptyView.getLayoutParams();
                if (old != null) {
                    lp.width = old.width;
                    lp.height = old.height;
                }
                lp.gravity = Gravity.CENTER;
                refreshableViewWrapper.addView(newEmptyView, lp);
            }
        }
        // The old empty view leaves the frame only if it is still there and is not the one just
        // set, so setting the same view twice keeps it.
        if (mEmptyView != null && mEmptyView != newEmptyView && mEmptyView.getParent() == refreshableViewWrapper) {
            refreshableViewWrapper.removeView(mEmptyView);
        }
        // The view is stored, then handed to ListView's own empty-view handling through
        // setEmptyViewInternal; calling the list's setEmptyView instead would loop back into this
        // method.
        mEmptyView = newEmptyView;
        ((EmptyViewMethodAccessor) mRefreshableView).setEmptyViewInternal(newEmptyView);
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListAdapter adapter = mRefreshableView.getAdapter();
        // With no adapter or no rows the list cannot scroll, so a pull is allowed at once.
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        // Position 0 is the header row, so the list is at its top when the first visible position
        // is 0 or 1 and that first child's top edge is not above the list.
        if (mRefreshableView.getFirstVisiblePosition() <= 1) {
            View firstVisibleChild = mRefreshableView.getChildAt(0);
            if (firstVisibleChild != null) {
                return firstVisibleChild.getTop() >= 0;
            }
        }
        return false;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListAdapter adapter = mRefreshableView.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        // getCount includes the header row. For example, with 10 rows and positions 3 to 9
        // visible, childIndex is 9 - 3 = 6, and the pull may start once that child's bottom lies
        // within the list's height.
        int lastItemPosition = mRefreshableView.getCount() - 1;
        int lastVisiblePosition = mRefreshableView.getLastVisiblePosition();
        if (lastVisiblePosition >= lastItemPosition) {
            int childIndex = lastVisiblePosition - mRefreshableView.getFirstVisiblePosition();
            View lastVisibleChild = mRefreshableView.getChildAt(childIndex);
            if (lastVisibleChild != null) {
                return lastVisibleChild.getBottom() <= mRefreshableView.getHeight();
            }
        }
        return false;
    }

    /**
     * The list used inside the frame; its setEmptyView goes to the outer class, so an empty view
     * set on the list directly also moves into the frame.
     */
    class InternalListView extends ListView implements EmptyViewMethodAccessor {

        InternalListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void setEmptyView(View emptyView) {
            PullToRefreshListView.this.setEmptyView(emptyView);
        }

        @Override
        public void setEmptyViewInternal(View emptyView) {
            super.setEmptyView(emptyView);
        }
    }
}
