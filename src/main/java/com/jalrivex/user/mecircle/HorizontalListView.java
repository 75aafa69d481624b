/*
 * Builds one child view per adapter row whenever the data or adapter changes, measures each row at
 * its own width, and places the rows left to right, shifted by mScrollX. Drags move the rows
 * directly through scrollByPixels; flings run a Scroller that computeScroll steps on each frame.
 * Touch events reach the rows first and then a GestureDetector. Sideways movement past the touch
 * slop is intercepted so the scroll wins, and a tap that no row consumed becomes an item click.
 */
package com.jalrivex.user.mecircle;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * A list that lays its adapter's rows out side by side and scrolls them horizontally with the
 * finger (drag and fling). Every row is a child view, in adapter order, so child i is row i.
 * Taps inside rows go to the rows' own listeners; a tap elsewhere on a row goes to the
 * item-click listener, if one is set.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter mAdapter;
    /**
     * How far the content is scrolled, in pixels, kept between 0 and mMaxScrollX.
     */
    private int mScrollX;
    /**
     * Total row width minus the visible width, set in onLayout; 0 when all rows fit.
     */
    private int mMaxScrollX;
    private final Scroller mScroller;
    private final GestureDetector mGesture;
    /**
     * Set by the adapter observer and by setAdapter, cleared once rebuildChildren has run; while
     * set, the next measure or layout rebuilds the rows.
     */
    private boolean mDataChanged = true;
    private final int mTouchSlop;
    private float mDownX;
    /**
     * Stays true after a down only when a row consumed that down; see dispatchTouchEvent and
     * onTouchEvent.
     */
    private boolean mDownConsumedByChild;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            mDataChanged = true;
            requestLayout();
            invalidate();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = android.view.ViewConfiguration.get(context).getScaledTouchSlop();
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any running fling.
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current one, so dragging the finger left
                // gives a positive value and scrolls on to later rows.
                scrollByPixels((int) distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocity is negated because a leftward fling has negative velocity but must
                // raise mScrollX; the fling is bounded to 0 through mMaxScrollX.
                mScroller.fling(mScrollX, 0, (int) -velocityX, 0, 0, mMaxScrollX, 0, 0);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A tap whose down was taken by a row belongs to that row, not to the item-click
                // listener.
                if (mDownConsumedByChild) {
                    return false;
                }
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()
                            && e.getY() >= child.getTop() && e.getY() < child.getBottom()) {
                        if (getOnItemClickListener() != null) {
                            // The id is the adapter's item id for row i, or i itself without an
                            // adapter. A tap on a row still counts as handled when no listener is
                            // set.
                            getOnItemClickListener().onItemClick(HorizontalListView.this, child, i,
                                    mAdapter == null ? i : mAdapter.getItemId(i));
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        // A new adapter starts scrolled to the beginning and is rebuilt on the next measure or
        // layout.
        mScrollX = 0;
        mDataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    private void rebuildChildren() {
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        // Existing rows are handed back to the adapter as convert views, in the same order.
        View[] old = new View[getChildCount()];
        for (int i = 0; i < old.length; i++) {
            old[i] = getChildAt(i);
        }
        removeAllViewsInLayout();
        for (int i = 0; i < count; i++) {
            View convert = i < old.length ? old[i] : null;
            // Old views are reused only by position. With 3 old views and 5 rows, rows 3 and 4 get
            // no convert view; with 5 old views and 3 rows, the last two are dropped.
            View child = mAdapter.getView(i, convert, this);
            LayoutParams lp = child.getLayoutParams();
            if (lp == null) {
                // Rows without layout params take their natural width and the list's full height.
                lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            // Adding in layout skips another requestLayout while this view is already measuring or
            // laying out.
            addViewInLayout(child, -1, lp, true);
        }
        mDataChanged = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mDataChanged) {
            rebuildChildren();
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int maxChildH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureRow(child, heightMeasureSpec);
            maxChildH = Math.max(maxChildH, child.getMeasuredHeight());
        }
        // Width always takes the spec's size. Height is exact when the spec is exact, otherwise
        // the tallest row plus padding, capped by an AT_MOST limit.
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : maxChildH + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    private void measureRow(View child, int parentHeightSpec) {
        LayoutParams lp = child.getLayoutParams();
        // A row with a fixed width is measured at that width; any other row is measured
        // unconstrained and so takes its natural width.
        int widthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightSpec = getChildMeasureSpec(parentHeightSpec, getPaddingTop() + getPaddingBottom(), lp.height);
        child.measure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Data that changed after the last measure is rebuilt here, and the new rows are measured
        // against this view's height.
        if (mDataChanged) {
            rebuildChildren();
            for (int i = 0; i < getChildCount(); i++) {
                measureRow(getChildAt(i), MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
            }
        }
        int x = getPaddingLeft();
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            total += getChildAt(i).getMeasuredWidth();
        }
        int visibleW = right - left - getPaddingLeft() - getPaddingRight();
        // Example: five 120 px rows (600 px) in a 400 px wide area give mMaxScrollX 200. A scroll
        // left over from longer data is clamped into that range.
        mMaxScrollX = Math.max(0, total - visibleW);
        mScrollX = Math.max(0, Math.min(mScrollX, mMaxScrollX));
        int childTop = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            // Each row starts where the previous one ended, moved left by the scroll.
            int l = x - mScrollX;
            child.layout(l, childTop, l + w, childTop + child.getMeasuredHeight());
            x += w;
        }
    }

    private void scrollByPixels(int dx) {
        // The move is clamped at both ends and applied by offsetting the rows, not by a new
        // layout. From mScrollX 180 with a maximum of 200, dx 50 gives a delta of 20, and every
        // row moves 20 px left.
        int target = Math.max(0, Math.min(mScrollX + dx, mMaxScrollX));
        int delta = target - mScrollX;
        if (delta == 0) {
            return;
        }
        mScrollX = target;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetLeftAndRight(-delta);
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Moves by the gap between the scroller's position and the current scroll, and keeps
            // asking for frames until the fling ends.
            scrollByPixels(mScroller.getCurrX() - mScrollX);
            if (!mScroller.isFinished()) {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Assumes a row takes the down; if none does, the event reaches onTouchEvent below,
            // which clears the flag.
            mDownConsumedByChild = true;
        }
        super.dispatchTouchEvent(ev);
        // Scrolling is read from every event, also those a row consumed.
        mGesture.onTouchEvent(ev);
        // Returning true keeps the rest of the gesture coming here even when nothing consumed the
        // down.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once the finger moves sideways the rows lose the gesture to the scroll.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                return false;
            case MotionEvent.ACTION_MOVE:
                return Math.abs(ev.getX() - mDownX) > mTouchSlop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownConsumedByChild = false;
        }
        // Consuming every event lets this view receive the moves that follow a down no row took.
        return true;
    }
}
