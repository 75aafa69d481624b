/*
 * Each row of this ListView is an ItemMainLayout, in which the user's row view sits in a holder
 * above its left and right menu buttons, and sliding means translating that holder. setAdapter
 * wraps the user's adapter so that every row gets this shell. dispatchTouchEvent turns a
 * horizontal drag into dragTo calls and then settle, and mOpenItem tracks the one row left open. A
 * touch outside that row's menu closes it and eats the rest of the gesture. Rows read mMenu when
 * they are built, so setMenu must come before the adapter creates rows.
 */
package com.jalrivex.user.widget.slidelistview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * 条目可侧滑出菜单的 ListView：横向拖动条目露出 setMenu 设置的按钮，点按钮回调
 * OnMenuItemClickListener（返回 Menu.ITEM_* 决定之后收回、保持或删除），点条目回调
 * OnListItemClickListener。同一时间只有一个条目打开，点别处即收回。
 */
public class SlideAndDragListView<T> extends ListView {

    /**
     * The duration is in milliseconds and is shared by the slide and collapse animations.
     */
    private static final int ANIMATION_DURATION = 200;

    public interface OnMenuItemClickListener {
        /**
         * @return Menu.ITEM_NOTHING、Menu.ITEM_SCROLL_BACK 或 Menu.ITEM_DELETE_FROM_BOTTOM_TO_TOP
         */
        int onMenuItemClick(View v, int itemPosition, int buttonPosition, int direction);
    }

    public interface OnListItemClickListener {
        void onListItemClick(View v, int position);
    }

    public interface OnItemDeleteListener {
        void onItemDelete(View view, int position);
    }

    private Menu mMenu;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private OnListItemClickListener mOnListItemClickListener;
    private OnItemDeleteListener mOnItemDeleteListener;

    /**
     * The touch slop is in pixels. Horizontal movement must exceed it before a drag starts.
     */
    private final int mTouchSlop;
    private float mDownX, mDownY;
    /**
     * mDownItem is the row under the finger at ACTION_DOWN, or null over a header, a footer or
     * empty space.
     */
    private ItemMainLayout mDownItem;
    /**
     * mOpenItem is set only after settle opens a row, and it is cleared as soon as a close starts.
     */
    private ItemMainLayout mOpenItem;
    private boolean mSliding;
    /**
     * mSwallowing is set when ACTION_DOWN closed an open row, so that the rest of that gesture
     * never reaches the list.
     */
    private boolean mSwallowing;
    /**
     * This holds the holder's translation when the drag began, so that dragging an already shifted
     * row continues from where it is.
     */
    private float mStartTranslation;

    public SlideAndDragListView(Context context) {
        this(context, null);
    }

    public SlideAndDragListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SlideAndDragListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The menu is read only by rows constructed later. Rows that already exist, including recycled
     * ones, keep the menu they were built with.
     */
    public void setMenu(Menu menu) {
        mMenu = menu;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    public void setOnListItemClickListener(OnListItemClickListener listener) {
        mOnListItemClickListener = listener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        mOnItemDeleteListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // A null adapter passes through unwrapped.
        super.setAdapter(adapter == null ? null : new WrapperAdapter(adapter));
    }

    /**
     * 收回打开着的条目
     */
    public void closeSlidedItem() {
        if (mOpenItem != null) {
            // The reference is dropped at once, while the close is still animating, so the row no
            // longer counts as open during that time.
            mOpenItem.animateTo(0, null);
            mOpenItem = null;
        }
    }

    /**
     * pointToPosition counts headers, so the child index is taken relative to the first visible
     * position. Header and footer views are not ItemMainLayout, so they give null.
     */
    private ItemMainLayout itemAt(float x, float y) {
        int position = pointToPosition((int) x, (int) y);
        if (position == INVALID_POSITION) {
            return null;
        }
        View child = getChildAt(position - getFirstVisiblePosition());
        return child instanceof ItemMainLayout ? (ItemMainLayout) child : null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSliding = false;
                mSwallowing = false;
                mDownItem = itemAt(mDownX, mDownY);
                // While a row is open, only a touch inside that row's exposed menu goes on to the
                // buttons. A touch anywhere else, including on that row's own content, closes the
                // row and is consumed.
                if (mOpenItem != null) {
                    boolean inOpenMenu = mDownItem == mOpenItem
                            && mOpenItem.isPointInMenu(mDownX - mOpenItem.getLeft());
                    if (!inOpenMenu) {
                        closeSlidedItem();
                        mSwallowing = true;
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mSwallowing) {
                    return true;
                }
                // A drag can start only when no row is open and the touched row has buttons on at
                // least one side. Movement must be mostly horizontal. For example, with a slop of
                // 8, dx 10 and dy 4 starts a slide, while dx 10 and dy 12 leaves the gesture to
                // the list.
                if (!mSliding && mDownItem != null && mDownItem.hasMenu() && mOpenItem == null) {
                    float dx = ev.getX() - mDownX;
                    float dy = ev.getY() - mDownY;
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mSliding = true;
                        mStartTranslation = mDownItem.getContentTranslation();
                        // A copy of the event, turned into CANCEL, goes to the list so that it
                        // drops its pressed state, pending click and scroll tracking. Later move
                        // events are consumed here and never reach the list.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        ViewParent parent = getParent();
                        if (parent != null) {
                            // This stops ancestors, such as a scrolling parent, from taking over
                            // the gesture mid-drag.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                if (mSliding) {
                    // The new position is the start translation plus the finger's travel. dragTo
                    // clamps it to the menu limits.
                    mDownItem.dragTo(mStartTranslation + ev.getX() - mDownX);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwallowing) {
                    mSwallowing = false;
                    return true;
                }
                if (mSliding) {
                    mSliding = false;
                    // settle snaps the row open or shut, and only a row that opened is remembered.
                    mOpenItem = mDownItem.settle() ? mDownItem : null;
                    return true;
                }
                break;
            default:
                break;
        }
        // Taps, vertical scrolls and touches inside an open menu get normal ListView dispatch.
        return super.dispatchTouchEvent(ev);
    }

    private int positionOf(View view) {
        int position = getPositionForView(view);
        // The header count is subtracted so that the position indexes the user's adapter.
        return position == INVALID_POSITION ? INVALID_POSITION : position - getHeaderViewsCount();
    }

    private void onMenuButtonClick(ItemMainLayout item, View button, int buttonPosition, int direction) {
        int position = positionOf(item);
        if (position == INVALID_POSITION) {
            return;
        }
        // With no listener, or with any unknown return value, the menu closes.
        int result = Menu.ITEM_SCROLL_BACK;
        if (mOnMenuItemClickListener != null) {
            result = mOnMenuItemClickListener.onMenuItemClick(button, position, buttonPosition, direction);
        }
        switch (result) {
            case Menu.ITEM_NOTHING:
                break;
            case Menu.ITEM_DELETE_FROM_BOTTOM_TO_TOP:
                deleteItem(item, position);
                break;
            case Menu.ITEM_SCROLL_BACK:
            default:
                closeSlidedItem();
                break;
        }
    }

    private void deleteItem(final ItemMainLayout item, final int position) {
        // The reference is cleared before the collapse, so that the next ACTION_DOWN does not
        // treat the shrinking row as open.
        if (mOpenItem == item) {
            mOpenItem = null;
        }
        // After the row's height reaches 0, the listener gets the user's content view and the
        // position captured at click time. reset then restores the row's height and translation,
        // so the shell is normal when the list reuses it.
        item.collapse(new Runnable() {
            @Override
            public void run() {
                if (mOnItemDeleteListener != null) {
                    mOnItemDeleteListener.onItemDelete(item.getContent(), position);
                }
                item.reset();
            }
        });
    }

    private void onContentClick(ItemMainLayout item) {
        // While any row is open, a content click only closes that row and is not reported as an
        // item click.
        if (mOpenItem != null) {
            closeSlidedItem();
            return;
        }
        int position = positionOf(item);
        if (position != INVALID_POSITION && mOnListItemClickListener != null) {
            mOnListItemClickListener.onListItemClick(item.getContent(), position);
        }
    }

    /**
     * 条目外壳：下层左右两组菜单按钮，上层是使用者的条目视图
     */
    static class ItemMainLayout extends FrameLayout {
        private final SlideAndDragListView<?> mOwner;
        private final Menu mMenu;
        private final LinearLayout mLeftMenu;
        private final LinearLayout mRightMenu;
        private final FrameLayout mContentHolder;
        private View mContent;
        /**
         * Each width is the sum of one side's button widths, or 0 with no menu. Each sets both the
         * drag limit and the open position for its side.
         */
        private int mLeftWidth;
        private int mRightWidth;
        private ValueAnimator mAnimator;

        ItemMainLayout(Context context, SlideAndDragListView<?> owner) {
            super(context);
            mOwner = owner;
            // The owner's menu at construction time is kept for the life of this row.
            mMenu = owner.mMenu;
            mLeftMenu = new LinearLayout(context);
            mLeftMenu.setOrientation(LinearLayout.HORIZONTAL);
            mRightMenu = new LinearLayout(context);
            mRightMenu.setOrientation(LinearLayout.HORIZONTAL);
            // The menus are added before the content holder, so the FrameLayout draws them beneath
            // it. The left group is pinned to the start edge and the right group to the end edge.
            addView(mLeftMenu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                    Gravity.START | Gravity.CENTER_VERTICAL));
            addView(mRightMenu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                    Gravity.END | Gravity.CENTER_VERTICAL));
            mContentHolder = new FrameLayout(context);
            addView(mContentHolder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            mContentHolder.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOwner.onContentClick(ItemMainLayout.this);
                }
            });
            if (mMenu != null) {
                mLeftWidth = buildButtons(mLeftMenu, mMenu.getMenuItems(MenuItem.DIRECTION_LEFT), MenuItem.DIRECTION_LEFT);
                mRightWidth = buildButtons(mRightMenu, mMenu.getMenuItems(MenuItem.DIRECTION_RIGHT), MenuItem.DIRECTION_RIGHT);
            }
        }

        /**
         * This returns the side's total width. For example, buttons of 120 and 80 px give 200.
         * buttonPosition is the index within that side's list, and it is what the click listener
         * reports.
         */
        private int buildButtons(LinearLayout container, List<MenuItem> items, final int direction) {
            int total = 0;
            for (int i = 0; i < items.size(); i++) {
                MenuItem menuItem = items.get(i);
                TextView button = new TextView(getContext());
                button.setGravity(Gravity.CENTER);
                button.setText(menuItem.text);
                button.setTextColor(menuItem.textColor);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, menuItem.textSize);
                if (menuItem.background != null) {
                    // Where possible, each button gets its own drawable from the constant state
                    // instead of sharing one instance between buttons.
                    button.setBackground(menuItem.background.getConstantState() != null
                            ? menuItem.background.getConstantState().newDrawable() : menuItem.background);
                }
                final int buttonPosition = i;
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOwner.onMenuButtonClick(ItemMainLayout.this, v, buttonPosition, direction);
                    }
                });
                container.addView(button, new LinearLayout.LayoutParams(menuItem.width,
                        LinearLayout.LayoutParams.MATCH_PARENT));
                total += menuItem.width;
            }
            return total;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // 菜单与条目视图等高
            measureChild(mContentHolder, widthMeasureSpec, heightMeasureSpec);
            // The content is measured first, and both menus are forced to its height. Their width
            // spec is UNSPECIFIED, so they take the sum of their button widths.
            int height = mContentHolder.getMeasuredHeight();
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            mLeftMenu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeightSpec);
            mRightMenu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeightSpec);
            ViewGroup.LayoutParams lp = getLayoutParams();
            // A fixed layout height overrides the content's height. collapse relies on this to
            // shrink the row, and reset returns it to WRAP_CONTENT.
            if (lp != null && lp.height >= 0) {
                height = lp.height;
            }
            setMeasuredDimension(width, height);
        }

        boolean hasMenu() {
            return mLeftWidth > 0 || mRightWidth > 0;
        }

        View getContent() {
            return mContent;
        }

        void setContent(View content) {
            // Setting the same view again does nothing. Setting a different view, or null, first
            // removes the old one.
            if (mContent == content) {
                return;
            }
            mContentHolder.removeAllViews();
            mContent = content;
            if (content != null) {
                // A view can have only one parent, so the content is detached from any earlier
                // parent first.
                ViewParent parent = content.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(content);
                }
                ViewGroup.LayoutParams lp = content.getLayoutParams();
                // The content keeps its own height setting, while its width is forced to fill the
                // row.
                int height = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
                mContentHolder.addView(content, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height));
                // The white background is set only when neither the content nor the holder has
                // one, so that the menus underneath don't show through the row.
                if (content.getBackground() == null && mContentHolder.getBackground() == null) {
                    mContentHolder.setBackgroundColor(0xFFFFFFFF);
                }
            }
        }

        float getContentTranslation() {
            return mContentHolder.getTranslationX();
        }

        void dragTo(float translation) {
            // The translation is clamped to the menus that exist. For example, with rightWidth
            // 200, no left menu and a width of 1080, -300 becomes -200, and 50 becomes 0. With
            // isWannaOver, -300 stays, down to -1080.
            float min = mRightWidth > 0 ? -mRightWidth : 0;
            float max = mLeftWidth > 0 ? mLeftWidth : 0;
            if (mMenu != null && mMenu.isWannaOver()) {
                min = mRightWidth > 0 ? -getWidth() : 0;
                max = mLeftWidth > 0 ? getWidth() : 0;
            }
            mContentHolder.setTranslationX(Math.max(min, Math.min(max, translation)));
        }

        /**
         * x is in the row's coordinates. A negative tx exposes the right menu at the end of the
         * row, so with tx -200 and a width of 1080 the menu is x ≥ 880. A positive tx of 150
         * exposes x ≤ 150.
         */
        boolean isPointInMenu(float x) {
            float tx = mContentHolder.getTranslationX();
            if (tx < 0) {
                return x >= getWidth() + tx;
            }
            if (tx > 0) {
                return x <= tx;
            }
            return false;
        }

        /**
         * 松手：过半就完全打开，否则收回；返回是否打开
         */
        boolean settle() {
            // The row opens past the halfway point. For example, with rightWidth 200, tx -120 is
            // more than 100, so the row snaps to -200, while -80 snaps back to 0. An over-drag
            // beyond the width also snaps back to the menu width.
            float tx = mContentHolder.getTranslationX();
            if (tx < 0 && mRightWidth > 0 && -tx > mRightWidth / 2f) {
                animateTo(-mRightWidth, null);
                return true;
            }
            if (tx > 0 && mLeftWidth > 0 && tx > mLeftWidth / 2f) {
                animateTo(mLeftWidth, null);
                return true;
            }
            animateTo(0, null);
            return false;
        }

        void animateTo(float target, final Runnable end) {
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            // The animation starts from the current translation, so interrupting a running slide
            // continues smoothly from where it was.
            mAnimator = ValueAnimator.ofFloat(mContentHolder.getTranslationX(), target);
            mAnimator.setDuration(ANIMATION_DURATION);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mContentHolder.setTranslationX((Float) animation.getAnimatedValue());
                }
            });
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (end != null) {
                        end.run();
                    }
                }
            });
            mAnimator.start();
        }

        /**
         * 删除：高度收到 0 后执行 end
         */
        void collapse(final Runnable end) {
            // This animates the row's layout height from its current height down to 0. onMeasure
            // honours that fixed height, so the row shrinks. end must not be null.
            final int start = getHeight();
            ValueAnimator animator = ValueAnimator.ofInt(start, 0);
            animator.setDuration(ANIMATION_DURATION);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ViewGroup.LayoutParams lp = getLayoutParams();
                    if (lp != null) {
                        lp.height = (Integer) animation.getAnimatedValue();
                        setLayoutParams(lp);
                    }
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    end.run();
                }
            });
            animator.start();
        }

        /**
         * 收回菜单，恢复高度（条目被复用时）
         */
        void reset() {
            if (mAnimator != null) {
                mAnimator.cancel();
                mAnimator = null;
            }
            mContentHolder.setTranslationX(0);
            ViewGroup.LayoutParams lp = getLayoutParams();
            // WRAP_CONTENT puts the height back under the content's control after collapse fixed
            // it, and possibly left it at 0.
            if (lp != null && lp.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(lp);
            }
        }
    }

    /**
     * 把使用者的适配器给出的视图装进 ItemMainLayout
     */
    private class WrapperAdapter extends BaseAdapter {
        private final ListAdapter mAdapter;
        private final DataSetObserver mObserver;
        /**
         * Several list observers are counted. The wrapper registers with the inner adapter on the
         * first one and unregisters on the last one, so the inner adapter always sees exactly one
         * forwarding observer.
         */
        private int mObserverCount;

        WrapperAdapter(ListAdapter adapter) {
            mAdapter = adapter;
            mObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            };
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            super.registerDataSetObserver(observer);
            if (mObserverCount++ == 0) {
                mAdapter.registerDataSetObserver(mObserver);
            }
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            super.unregisterDataSetObserver(observer);
            if (--mObserverCount == 0) {
                mAdapter.unregisterDataSetObserver(mObserver);
            }
        }

        @Override
        public int getCount() {
            // Counts, ids, view types and enabled states pass through unchanged, so positions here
            // equal the user adapter's positions.
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemMainLayout item;
            if (convertView instanceof ItemMainLayout) {
                item = (ItemMainLayout) convertView;
                // A recycled shell may be the open row or may be left shrunk. Clearing mOpenItem
                // and calling reset keep an old row's slide or collapse from showing on new data.
                if (item == mOpenItem) {
                    mOpenItem = null;
                }
                item.reset();
            } else {
                item = new ItemMainLayout(getContext(), SlideAndDragListView.this);
                item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The user's adapter gets its own previous view as convertView and the holder as
            // parent, so its recycling and layout params still work.
            View content = mAdapter.getView(position, item.getContent(), item.mContentHolder);
            item.setContent(content);
            return item;
        }
    }
}
