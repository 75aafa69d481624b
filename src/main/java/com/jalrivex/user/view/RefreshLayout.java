package com.jalrivex.user.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;

import com.jalrivex.user.R;

/**
 * Pull-down refresh plus pull-up load for a list: the ListView counterpart of
 * {@link RefreshRVLayout}. The list is the first child (bound on layout) or the one named by
 * {@link #findRefreshViewById(int)}. When the list shows its last row and the finger drags up by
 * at least three touch slops, {@link OnLoadListener#onLoad()} runs once; no further load starts
 * until the caller calls {@link #setLoading(boolean) setLoading(false)}. Any other first child (a
 * WebView, say) just gets the pull-down refresh.
 */
public class RefreshLayout<T extends AbsListView> extends SwipeRefreshLayout {

    public interface OnLoadListener {
        void onLoad();
    }

    private T mListView;
    private OnLoadListener mOnLoadListener;
    private boolean isLoading = false;
    private final int mTouchSlop;
    private int mYDown;
    private int mLastY;

    private final AbsListView.OnScrollListener mScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (canLoad()) {
                loadData();
            }
        }
    };

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setColorSchemeResources(R.color.bg_orange);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mListView == null) {
            bindFirstChild();
        }
    }

    @SuppressWarnings("unchecked")
    private void bindFirstChild() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AbsListView) {
                mListView = (T) child;
                mListView.setOnScrollListener(mScrollListener);
                return;
            }
        }
    }

    /** Binds the list with this id inside the layout and returns it. */
    @SuppressWarnings("unchecked")
    public T findRefreshViewById(int id) {
        mListView = (T) findViewById(id);
        if (mListView != null) {
            mListView.setOnScrollListener(mScrollListener);
        }
        return mListView;
    }

    public T getListView() {
        if (mListView == null) {
            bindFirstChild();
        }
        return mListView;
    }

    public void setOnLoadListener(OnLoadListener loadListener) {
        mOnLoadListener = loadListener;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mYDown = (int) ev.getRawY();
                mLastY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                mLastY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (canLoad()) {
                    loadData();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canLoad() {
        return isBottom() && !isLoading && isPullUp() && mOnLoadListener != null;
    }

    private boolean isBottom() {
        if (mListView == null || mListView.getAdapter() == null || mListView.getCount() == 0) {
            return false;
        }
        return mListView.getLastVisiblePosition() == mListView.getAdapter().getCount() - 1;
    }

    private boolean isPullUp() {
        return mLastY > 0 && (mYDown - mLastY) >= mTouchSlop * 3;
    }

    private void loadData() {
        setLoading(true);
        mOnLoadListener.onLoad();
    }
}
