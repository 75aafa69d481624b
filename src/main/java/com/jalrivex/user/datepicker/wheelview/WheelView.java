/*
 * Draws a vertical wheel of adapter-supplied item views with the current item centred between two
 * lines, and lets the user drag, fling or tap to change it. The state is currentItem plus
 * scrollingOffset, the pixel drift from the centred position. doScroll folds whole item heights of
 * that offset into currentItem and notifies the changing listeners. Touch goes through a
 * GestureDetector. Flings, animated setCurrentItem and snapping all drive a Scroller stepped by
 * the scrollStep runnable, which feeds deltas to doScroll and calls justify once the scroller
 * stops and no finger is down. Every measure and draw rebuilds a LinearLayout of item views around
 * currentItem and draws it shifted by the offset.
 */
package com.jalrivex.user.datepicker.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.jalrivex.user.datepicker.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 滚轮控件：竖直排列适配器给出的条目，中间一行为当前条目；可拖动、快速滑动，松手后停在最近的条目上。
 */
public class WheelView extends View {

    private static final int DEF_VISIBLE_ITEMS = 5;
    private static final int SCROLL_DURATION = 400;
    /**
     * Shadow gradient stops, from nearly opaque white at the edge to fully transparent.
     */
    private static final int[] SHADOWS_COLORS = new int[]{0xEFFFFFFF, 0xAAFFFFFF, 0x00FFFFFF};

    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    /**
     * Measured height of one item view. 0 means not yet known, and getItemHeight then falls back
     * to height / visibleItems.
     */
    private int itemHeight = 0;
    private boolean drawShadows = true;
    /**
     * When true, indexes wrap modulo the item count and there are no ends to stop at.
     */
    private boolean isCyclic = false;

    private WheelViewAdapter viewAdapter;

    /** 当前画出的条目，firstItem 是其中第一个条目的下标 */
    private LinearLayout itemsLayout;
    /**
     * Adapter index of itemsLayout's child 0. It can be negative or past the end, because
     * buildItems fills the edges with empty items.
     */
    private int firstItem;
    /**
     * Views detached by recycleAll are handed back to the adapter as convertView for real items.
     * recycledEmptyItems does the same for padding items beyond the ends.
     */
    private final LinkedList<View> recycledItems = new LinkedList<>();
    private final LinkedList<View> recycledEmptyItems = new LinkedList<>();

    /** 拖动造成的偏移（像素），向下为正 */
    private int scrollingOffset;
    /**
     * Set from startScrolling until finishScrolling, so onScrollingStarted fires once per scroll
     * however often startScrolling is called.
     */
    private boolean isScrollingPerformed;
    /**
     * Set while a finger is down. scrollStep skips justify while it is set, so the wheel does not
     * snap under the finger.
     */
    private boolean isTouching;

    private Scroller scroller;
    /**
     * Last Scroller y already applied. scrollStep sends only the difference to doScroll, and every
     * new scroller run resets this to 0 because each run starts at y 0.
     */
    private int lastScrollY;
    private GestureDetector gestureDetector;

    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;
    private Paint centerPaint;

    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<>();

    /**
     * onChanged keeps the built views for recycling. onInvalidated discards them and resets the
     * offset and the item height.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel(false);
        }

        @Override
        public void onInvalidated() {
            invalidateWheel(true);
        }
    };

    public WheelView(Context context) {
        super(context);
        initData(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initData(context);
    }

    private void initData(Context context) {
        scroller = new Scroller(context, new DecelerateInterpolator());
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is needed for the detector to deliver the later scroll
                // and fling callbacks.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is previous minus current y, so negating it makes a downward drag a
                // positive offset.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                // The fling starts at y 0, is vertical only and has effectively unbounded limits.
                // The wheel's ends are enforced in scrollStep and doScroll, not by the scroller.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
                startScrolling();
                postOnAnimation(scrollStep);
                return true;
            }
        });
        // With long-press enabled, a held finger would stop producing scroll events.
        gestureDetector.setIsLongpressEnabled(false);
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setColor(0xFFDDDDDD);
        // The divider is one dp wide, but never thinner than one pixel.
        centerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    // ------------------------------------------------------------------ listeners

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        // Iterates over a copy, so a listener may add or remove listeners during its callback.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    // ------------------------------------------------------------------ properties

    public int getVisibleItems() {
        return visibleItems;
    }

    /**
     * 可见条目数（应为奇数，当前条目在正中）
     */
    public void setVisibleItems(int count) {
        // Used as given. With 5, buildItems builds 3 items above and 3 below the current one.
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        // Moves the observer from the old adapter to the new one, so only the current adapter can
        // trigger invalidation.
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        // Full reset, because the cached views and item height came from the previous adapter.
        invalidateWheel(true);
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        // Recycles the views, which go back to the real or empty pool according to the new flag.
        invalidateWheel(false);
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * 设为当前条目；animated 为 true 时滚动过去
     */
    public void setCurrentItem(int index, boolean animated) {
        // Ignored while there is no data, so currentItem keeps its previous value.
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int itemCount = viewAdapter.getItemsCount();
        if (index < 0 || index >= itemCount) {
            if (isCyclic) {
                // Wraps a cyclic index into range. With 12 items, -1 becomes 11 and 14 becomes 2.
                while (index < 0) {
                    index += itemCount;
                }
                index %= itemCount;
            } else {
                return;
            }
        }
        if (index == currentItem) {
            return;
        }
        if (animated) {
            int itemsToScroll = index - currentItem;
            if (isCyclic) {
                // Distance the other way round the ring. With 12 items, currentItem 1 and index
                // 11, the direct move is +10 and the way round is 12+1-11 = 2, so the wheel
                // scrolls -2 items.
                int scroll = itemCount + Math.min(index, currentItem) - Math.max(index, currentItem);
                if (scroll < Math.abs(itemsToScroll)) {
                    itemsToScroll = itemsToScroll < 0 ? scroll : -scroll;
                }
            }
            scroll(itemsToScroll, SCROLL_DURATION);
        } else {
            // Jumping without animation drops any partial drag, so the item is centred exactly.
            scrollingOffset = 0;
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
            invalidate();
        }
    }

    /**
     * 数据变了：clearCaches 为 true 时丢弃已建好的条目视图
     */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            // Dropping the cached views makes the adapter rebuild every item. Setting itemHeight
            // to 0 forces the height to be read again on the next measure.
            recycledItems.clear();
            recycledEmptyItems.clear();
            if (itemsLayout != null) {
                itemsLayout.removeAllViews();
            }
            scrollingOffset = 0;
            itemHeight = 0;
        } else if (itemsLayout != null) {
            recycleAll();
        }
        requestLayout();
        invalidate();
    }

    // ------------------------------------------------------------------ items

    private boolean isValidItemIndex(int index) {
        // A cyclic wheel accepts any index once the adapter has items. Otherwise only 0 to count-1
        // is valid.
        return viewAdapter != null && viewAdapter.getItemsCount() > 0
                && (isCyclic || (index >= 0 && index < viewAdapter.getItemsCount()));
    }

    private View getItemView(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return null;
        }
        int count = viewAdapter.getItemsCount();
        if (!isValidItemIndex(index)) {
            // On a non-cyclic wheel, out-of-range indexes are padding rows and get empty items.
            return viewAdapter.getEmptyItem(recycledEmptyItems.poll(), itemsLayout);
        }
        // Wraps the index for cyclic wheels. With count 10, -3 becomes 7 and 23 becomes 3.
        while (index < 0) {
            index = count + index;
        }
        index %= count;
        return viewAdapter.getItem(index, recycledItems.poll(), itemsLayout);
    }

    private void recycleAll() {
        for (int i = itemsLayout.getChildCount() - 1; i >= 0; i--) {
            View child = itemsLayout.getChildAt(i);
            // Child i holds index firstItem + i, and this decides which pool the view returns to.
            if (isValidItemIndex(firstItem + i)) {
                recycledItems.add(child);
            } else {
                recycledEmptyItems.add(child);
            }
        }
        itemsLayout.removeAllViews();
    }

    /**
     * 重建可见条目：从当前条目往上、往下各 visibleItems/2 + 1 个
     */
    private void buildItems() {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
        recycleAll();
        // With 5 visible items, half is 3. The one extra item per side means a partly scrolled-in
        // item is already built.
        int half = visibleItems / 2 + 1;
        // A drag longer than one item widens the range by the whole items it spans. With h 40 and
        // offset 90, extra is 2.
        int extra = itemHeight > 0 ? Math.abs(scrollingOffset) / itemHeight : 0;
        // With currentItem 10, visibleItems 5 and offset 0, items 7 to 13 are built and
        // currentItem sits at child 3.
        firstItem = currentItem - half - extra;
        int last = currentItem + half + extra;
        for (int i = firstItem; i <= last; i++) {
            View view = getItemView(i);
            // getItemView returns null only when there is no data, and such items are skipped.
            if (view != null) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp == null) {
                    lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                itemsLayout.addView(view, lp);
            }
        }
    }

    private int measureItems(int widthSpec) {
        buildItems();
        // With the height unspecified, each item takes its natural height. The first child's
        // height then becomes the row height for every row.
        itemsLayout.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if (itemsLayout.getChildCount() > 0) {
            itemHeight = itemsLayout.getChildAt(0).getMeasuredHeight();
        }
        return itemsLayout.getMeasuredWidth();
    }

    private int getItemHeight() {
        if (itemHeight != 0) {
            return itemHeight;
        }
        // Before any item is measured, spreads the view's height evenly over visibleItems.
        // Math.max guards against a count of 0.
        return getHeight() / Math.max(1, visibleItems);
    }

    // ------------------------------------------------------------------ measure and draw

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Padding is removed before measuring items. EXACTLY passes through, and any other bounded
        // mode becomes AT_MOST, so items may come out narrower.
        int itemsWidth = measureItems(widthMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, widthSize - getPaddingLeft() - getPaddingRight()),
                widthMode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST));
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : itemsWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        width = Math.max(width, getSuggestedMinimumWidth());

        // Relies on itemHeight from measureItems above. For example, 5 rows of 40 px plus 10 px
        // top and bottom padding gives 220.
        int desired = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = Math.max(desired, getSuggestedMinimumHeight());
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Rebuilt on every draw, because currentItem and firstItem move while scrolling.
        buildItems();
        // itemsLayout is not a child of this View, so its measure, layout and draw are driven by
        // hand here, at the content width.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, itemsLayout.getMeasuredWidth(), itemsLayout.getMeasuredHeight());
        if (itemsLayout.getChildCount() > 0) {
            itemHeight = itemsLayout.getChildAt(0).getMeasuredHeight();
        }
        int h = getItemHeight();
        // Top of the centre row, where the current item must appear.
        int centerTop = (getHeight() - h) / 2;

        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        // Shifts the layout so child currentItem - firstItem lands at centerTop, then adds the
        // drag offset. With h 40, height 200, child 3 and offset 0: centerTop is 80 and the
        // translate is 80 - 120 = -40.
        canvas.translate(getPaddingLeft(), centerTop + scrollingOffset - (currentItem - firstItem) * h);
        itemsLayout.draw(canvas);
        canvas.restore();

        // The two lines mark the top and bottom of the selection row.
        canvas.drawLine(0, centerTop, getWidth(), centerTop, centerPaint);
        canvas.drawLine(0, centerTop + h, getWidth(), centerTop + h, centerPaint);

        if (drawShadows) {
            if (topShadow == null) {
                topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, SHADOWS_COLORS);
                bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, SHADOWS_COLORS);
            }
            // Each shadow covers one and a half rows from its edge.
            int shadowHeight = (int) (1.5 * h);
            topShadow.setBounds(0, 0, getWidth(), shadowHeight);
            topShadow.draw(canvas);
            bottomShadow.setBounds(0, getHeight() - shadowHeight, getWidth(), getHeight());
            bottomShadow.draw(canvas);
        }
    }

    // ------------------------------------------------------------------ scrolling

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Still returns true, so the event is consumed and goes no further.
        if (!isEnabled() || viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                // A new touch stops any fling or snap in progress, leaving the wheel where it
                // stopped.
                scroller.forceFinished(true);
                removeCallbacks(scrollStep);
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            isTouching = false;
            // If a fling is still running, scrollStep snaps the wheel when the fling ends, since
            // isTouching is now false.
            if (scroller.isFinished()) {
                // A tap with no drag: its distance from the centre is rounded to whole rows. With
                // h 40, height 200 and a tap at y 170, distance is 70 and (70+20)/40 = 2, so the
                // wheel animates two items forward.
                if (!isScrollingPerformed && action == MotionEvent.ACTION_UP) {
                    int distance = (int) event.getY() - getHeight() / 2;
                    int h = getItemHeight();
                    int items = (distance > 0 ? distance + h / 2 : distance - h / 2) / Math.max(1, h);
                    // On a non-cyclic wheel, taps on padding rows beyond the ends are ignored.
                    if (items != 0 && isValidItemIndex(currentItem + items)) {
                        setCurrentItem(currentItem + items, true);
                    }
                    performClick();
                } else {
                    // After a drag, or on cancel, snaps to the nearest item.
                    justify();
                }
            }
        }
        return handled || true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (isScrollingPerformed) {
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingFinished(this);
            }
            isScrollingPerformed = false;
        }
        invalidate();
    }

    private void doScroll(int delta) {
        scrollingOffset += delta;
        int h = getItemHeight();
        if (h <= 0) {
            return;
        }
        // Counts the whole items covered by the offset. Java division truncates toward zero, so
        // -90/40 is -2.
        int count = scrollingOffset / h;
        int pos = currentItem - count;
        int itemCount = viewAdapter.getItemsCount();
        // Remainder past those items. More than half an item moves the centre one step further.
        // With h 40 and offset 70, count is 1 and fixPos 30 exceeds 20, so pos moves one more row,
        // count becomes 2 and the offset ends at -10.
        int fixPos = scrollingOffset % h;
        if (Math.abs(fixPos) <= h / 2) {
            fixPos = 0;
        }
        if (isCyclic && itemCount > 0) {
            if (fixPos > 0) {
                pos--;
                count++;
            } else if (fixPos < 0) {
                pos++;
                count--;
            }
            while (pos < 0) {
                pos += itemCount;
            }
            pos %= itemCount;
        } else {
            // Past the ends of a non-cyclic wheel, the position clamps to the first or last item.
            // count then becomes exactly the number of rows actually moved.
            if (pos < 0) {
                count = currentItem;
                pos = 0;
            } else if (pos >= itemCount) {
                count = currentItem - itemCount + 1;
                pos = itemCount - 1;
            } else if (pos > 0 && fixPos > 0) {
                pos--;
                count++;
            } else if (pos < itemCount - 1 && fixPos < 0) {
                pos++;
                count--;
            }
        }
        // Captured before notifying, because a listener that calls setCurrentItem resets
        // scrollingOffset.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            int old = currentItem;
            currentItem = pos;
            notifyChangingListeners(old, currentItem);
        }
        // Removes the item heights already turned into a change of currentItem. This keeps the
        // remainder within about half a row of centre, except where the ends clamp it.
        scrollingOffset = offset - count * h;
        // 非循环时在两端最多再拖出一个条目
        if (!isCyclic) {
            if (currentItem == 0 && scrollingOffset > h) {
                scrollingOffset = h;
            } else if (currentItem == itemCount - 1 && scrollingOffset < -h) {
                scrollingOffset = -h;
            }
        }
        invalidate();
    }

    /**
     * 滚动 itemsToScroll 个条目
     */
    public void scroll(int itemsToScroll, int time) {
        // The scroller runs from y 0 to -distance. scrollStep forwards each step's change to
        // doScroll, so a positive itemsToScroll gives a negative offset and advances currentItem.
        int distance = itemsToScroll * getItemHeight() - scrollingOffset;
        scroller.forceFinished(true);
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, -distance, time);
        startScrolling();
        // Removing any queued step first keeps a single scrollStep chain running.
        removeCallbacks(scrollStep);
        postOnAnimation(scrollStep);
    }

    /**
     * 对齐到最近条目还需滚动的偏移；非循环时不越过两端
     */
    private int justifyOffset() {
        int h = getItemHeight();
        int offset = scrollingOffset;
        // An offset of half a row or more snaps to the neighbour when that neighbour exists. With
        // h 40 and offset 25, this returns -15. justify then scrolls +15, the offset reaches 40,
        // and doScroll turns it into the previous item at offset 0.
        if (h > 0 && Math.abs(offset) >= h / 2) {
            int next = currentItem + (offset > 0 ? -1 : 1);
            // At a non-cyclic end there is no neighbour, so the whole offset is undone back to the
            // end item.
            if (isValidItemIndex(next)) {
                offset = offset > 0 ? offset - h : offset + h;
            }
        }
        return offset;
    }

    /**
     * 松手后对齐到最近的条目
     */
    private void justify() {
        if (viewAdapter == null) {
            return;
        }
        int offset = justifyOffset();
        if (offset != 0) {
            lastScrollY = 0;
            // Scrolls by the remaining offset in the opposite direction, so the wheel ends
            // centred.
            scroller.startScroll(0, 0, 0, -offset, SCROLL_DURATION);
            removeCallbacks(scrollStep);
            postOnAnimation(scrollStep);
        } else {
            // Nothing is left to move, so scrolling ends and the listeners get
            // onScrollingFinished.
            scrollingOffset = 0;
            finishScrolling();
        }
    }

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (viewAdapter == null) {
                return;
            }
            // computeScrollOffset advances the scroller to the current time and returns false once
            // it has finished.
            boolean more = scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            int delta = currY - lastScrollY;
            lastScrollY = currY;
            if (delta != 0) {
                doScroll(delta);
            }
            // 到达两端（非循环）时提前停止快速滑动
            if (!isCyclic && Math.abs(currY - scroller.getFinalY()) > 0
                    && ((currentItem == 0 && scrollingOffset >= getItemHeight())
                    || (currentItem == viewAdapter.getItemsCount() - 1 && scrollingOffset <= -getItemHeight()))) {
                scroller.forceFinished(true);
                more = false;
            }
            // Posts itself again each frame while the scroller runs. Once it stops, it snaps
            // unless a finger is down, in which case ACTION_UP does the snapping.
            if (more && !scroller.isFinished()) {
                postOnAnimation(this);
            } else if (!isTouching) {
                justify();
            }
        }
    };
}
