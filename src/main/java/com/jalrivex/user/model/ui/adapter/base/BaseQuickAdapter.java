/*
 * Adapts a list of T to a RecyclerView in the row order header, data, footer, loading.
 * getItemCount and getItemViewType map adapter positions onto that order, onCreateViewHolder
 * builds fixed rows from their kept layouts and data rows through getItemView and reflection on K,
 * and onBindViewHolder hands each data item to convert. Binding the last row triggers the
 * load-more listener, which loadMoreComplete re-arms and setEnableLoadMore shows or hides. With
 * empty data and an empty view set, the whole list is that one row.
 */
package com.jalrivex.user.model.ui.adapter.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.model.ui.adapter.base.animation.AlphaInAnimation;
import com.jalrivex.user.model.ui.adapter.base.animation.BaseAnimation;
import com.jalrivex.user.model.ui.adapter.base.animation.SlideInRightAnimation;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 通用适配器：条目布局由 mLayoutResId 填充后交给 convert；支持头部、尾部、空视图、
 * 加载更多、条目（及子控件）点击和条目出现动画。头部与尾部各自放在一个纵向 LinearLayout 里，
 * 作为一个条目显示；数据为空且设置了空视图时只显示空视图。
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * Animation kinds for openLoadAnimation(int); any other value falls back to the alpha
     * animation in builtInAnimators.
     */
    public static final int ALPHAIN = 0x00000001;
    public static final int SCALEIN = 0x00000002;
    public static final int SLIDEIN_BOTTOM = 0x00000003;
    public static final int SLIDEIN_LEFT = 0x00000004;
    public static final int SLIDEIN_RIGHT = 0x00000005;

    /**
     * View types of the fixed rows; a type from getDefItemViewType with one of these values would
     * be built and bound as that fixed row.
     */
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    /**
     * Set in onCreateViewHolder, so mContext and mLayoutInflater are null until the first holder
     * is created; getItemView depends on that order.
     */
    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private boolean mIsUseEmpty = true;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    /**
     * mLoadMoreEnable is the switch of setEnableLoadMore, mNextLoadEnable is re-armed by
     * loadMoreComplete, and mLoading blocks a second request until the current one is completed.
     */
    private boolean mNextLoadEnable = false;
    private boolean mLoadMoreEnable = false;
    private boolean mLoading = false;

    private boolean mOpenAnimationEnable = false;
    private boolean mFirstOnlyEnable = true;
    private int mAnimationType = ALPHAIN;
    private BaseAnimation mCustomAnimation;
    /**
     * Highest layout position animated so far in first-only mode; -1 means none yet.
     */
    private int mLastPosition = -1;
    /**
     * Animation length in milliseconds.
     */
    private int mDuration = 300;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private RecyclerView mRecyclerView;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        // mData is never null after construction: a null list becomes an empty one, while a given
        // list is kept by reference, so later changes to it show after a notify call.
        this.mData = data == null ? new ArrayList<T>() : data;
        // 0 leaves mLayoutResId at 0, as the list-only constructor does for
        // BaseMultiItemQuickAdapter, which picks layouts per item type.
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * 把条目的数据填到 helper 的控件上
     */
    protected abstract void convert(K helper, T item);

    // ---------------------------------------------------------------- data

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    // ---------------------------------------------------------------- counts and types

    @Override
    public int getItemCount() {
        // An empty view replaces everything, headers and footers included.
        if (getEmptyViewCount() == 1) {
            return 1;
        }
        // Example: a header layout with children, three items, a footer and load more shown give 1
        // + 3 + 1 + 1 = 6 rows.
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        int numHeaders = getHeaderLayoutCount();
        if (position < numHeaders) {
            return HEADER_VIEW;
        }
        // Continuing the example: position 0 is HEADER_VIEW, 1 to 3 are data indexes 0 to 2, 4 is
        // FOOTER_VIEW and 5 LOADING_VIEW.
        int adjPosition = position - numHeaders;
        int adapterCount = mData.size();
        if (adjPosition < adapterCount) {
            return getDefItemViewType(adjPosition);
        }
        adjPosition = adjPosition - adapterCount;
        if (adjPosition < getFooterLayoutCount()) {
            return FOOTER_VIEW;
        }
        return LOADING_VIEW;
    }

    /**
     * RecyclerView.Adapter's default is 0 for every position, so a single-layout adapter has one
     * data view type.
     */
    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    private boolean isFixedViewType(int type) {
        return type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW || type == LOADING_VIEW;
    }

    // ---------------------------------------------------------------- holders

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        this.mContext = parent.getContext();
        this.mLayoutInflater = LayoutInflater.from(mContext);
        K baseViewHolder;
        switch (viewType) {
            case LOADING_VIEW:
                baseViewHolder = createBaseViewHolder(createLoadMoreView(parent));
                break;
            case HEADER_VIEW:
                // The fixed layouts are single views kept by the adapter; a new holder may be made
                // while an older one still has the view attached, so it is taken off its old
                // parent before RecyclerView adds it again.
                detach(mHeaderLayout);
                baseViewHolder = createBaseViewHolder(mHeaderLayout);
                break;
            case EMPTY_VIEW:
                detach(mEmptyLayout);
                baseViewHolder = createBaseViewHolder(mEmptyLayout);
                break;
            case FOOTER_VIEW:
                detach(mFooterLayout);
                baseViewHolder = createBaseViewHolder(mFooterLayout);
                break;
            default:
                baseViewHolder = onCreateDefViewHolder(parent, viewType);
                // Only data rows get the item click listener, and only if it is set when the
                // holder is created.
                bindViewClickListener(baseViewHolder);
        }
        baseViewHolder.setAdapter(this);
        return baseViewHolder;
    }

    /**
     * Does nothing for a view without a parent.
     */
    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    /**
     * 填充条目布局；子类可改用数据绑定等方式填充
     */
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    /**
     * 创建子类声明的 ViewHolder 类型（K）的实例，找不到时用 BaseViewHolder
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // Walks from the runtime class up its superclasses until one declares K as a concrete type
        // argument; for an adapter extending BaseQuickAdapter<Entity, ModeViewHolder> the first
        // step finds ModeViewHolder.
        Class temp = getClass();
        Class z = null;
        while (z == null && null != temp) {
            z = getInstancedGenericKClass(temp);
            temp = temp.getSuperclass();
        }
        K k = null;
        if (z != null) {
            k = createGenericKInstance(z, view);
        }
        // When no class is found or construction returns null, a plain BaseViewHolder is returned
        // under the cast to K.
        return k != null ? k : (K) new BaseViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    private K createGenericKInstance(Class z, View view) {
        try {
            Constructor constructor;
            // A non-static member class needs the enclosing instance as first constructor
            // argument; the adapter itself is passed for it.
            if (z.isMemberClass() && !Modifier.isStatic(z.getModifiers())) {
                Class outer = z.getDeclaringClass();
                constructor = z.getDeclaredConstructor(outer, View.class);
                constructor.setAccessible(true);
                return (K) constructor.newInstance(this, view);
            }
            // Static nested and top-level holders need a constructor taking only the View;
            // setAccessible lets a non-public one be used.
            constructor = z.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (K) constructor.newInstance(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Class getInstancedGenericKClass(Class z) {
        Type type = z.getGenericSuperclass();
        // Only a parameterized superclass can carry K; the first type argument that is
        // BaseViewHolder or a subclass wins, whether plain or with type arguments of its own.
        if (type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            for (Type temp : types) {
                if (temp instanceof Class) {
                    if (BaseViewHolder.class.isAssignableFrom((Class<?>) temp)) {
                        return (Class) temp;
                    }
                } else if (temp instanceof ParameterizedType) {
                    Type rawType = ((ParameterizedType) temp).getRawType();
                    if (rawType instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) rawType)) {
                        return (Class) rawType;
                    }
                }
            }
        }
        return null;
    }

    private void bindViewClickListener(final BaseViewHolder baseViewHolder) {
        // Checked at creation time, so a listener set after holders exist reaches only holders
        // created later.
        if (baseViewHolder == null || mOnItemClickListener == null) {
            return;
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION covers a click while the row is being removed or laid out; the
                // position passed on excludes the header row.
                int position = baseViewHolder.getLayoutPosition();
                if (position == RecyclerView.NO_POSITION || mOnItemClickListener == null) {
                    return;
                }
                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
            }
        });
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // Runs for every row, fixed or not, because binding the loading row itself is what starts
        // a request.
        autoLoadMore(position);
        int viewType = holder.getItemViewType();
        if (!isFixedViewType(viewType)) {
            // The header row is subtracted to get the data index, e.g. position 2 with a header is
            // item 1.
            convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    // ---------------------------------------------------------------- recycler view hooks

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so autoLoadMore can post the listener call.
        mRecyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup original = gridManager.getSpanSizeLookup();
            // Fixed rows span the full grid width; data rows keep the span of the lookup set
            // before, or 1 without one.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (isFixedViewType(type)) {
                        return gridManager.getSpanCount();
                    }
                    return original != null ? original.getSpanSize(position) : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        if (isFixedViewType(type)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // On a staggered grid fixed rows take the full span instead; data rows get the
            // appearance animation.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else {
            addAnimation(holder);
        }
    }

    // ---------------------------------------------------------------- animation

    /**
     * 打开条目出现动画，animationType 为 ALPHAIN、SCALEIN、SLIDEIN_BOTTOM、SLIDEIN_LEFT 或 SLIDEIN_RIGHT
     */
    public void openLoadAnimation(int animationType) {
        this.mOpenAnimationEnable = true;
        // Clears any custom animation so the built-in type takes effect.
        this.mCustomAnimation = null;
        this.mAnimationType = animationType;
    }

    public void openLoadAnimation(BaseAnimation animation) {
        this.mOpenAnimationEnable = true;
        this.mCustomAnimation = animation;
    }

    /**
     * Turns animation on, keeping the current type or custom animation.
     */
    public void openLoadAnimation() {
        this.mOpenAnimationEnable = true;
    }

    /**
     * true：每个条目只在第一次出现时播放动画
     */
    public void isFirstOnly(boolean firstOnly) {
        this.mFirstOnlyEnable = firstOnly;
    }

    private void addAnimation(RecyclerView.ViewHolder holder) {
        if (!mOpenAnimationEnable) {
            return;
        }
        // In first-only mode only rows beyond mLastPosition animate: after rows 0 to 5, scrolling
        // back to 3 shows none while 6 animates.
        if (!mFirstOnlyEnable || holder.getLayoutPosition() > mLastPosition) {
            Animator[] animators = mCustomAnimation != null
                    ? mCustomAnimation.getAnimators(holder.itemView)
                    : builtInAnimators(holder.itemView);
            for (Animator anim : animators) {
                // Each animator gets the shared duration and a linear interpolator, replacing
                // whatever the animation set.
                anim.setDuration(mDuration);
                anim.setInterpolator(new LinearInterpolator());
                anim.start();
            }
            mLastPosition = holder.getLayoutPosition();
        }
    }

    private Animator[] builtInAnimators(View view) {
        switch (mAnimationType) {
            case SCALEIN:
                return new Animator[]{ObjectAnimator.ofFloat(view, "scaleX", .5f, 1f),
                        ObjectAnimator.ofFloat(view, "scaleY", .5f, 1f)};
            case SLIDEIN_BOTTOM:
                // The row starts one own measured height lower, or for SLIDEIN_LEFT one root-view
                // width to the left, and moves to its place.
                return new Animator[]{ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0)};
            case SLIDEIN_LEFT:
                return new Animator[]{ObjectAnimator.ofFloat(view, "translationX", -view.getRootView().getWidth(), 0)};
            case SLIDEIN_RIGHT:
                return new SlideInRightAnimation().getAnimators(view);
            case ALPHAIN:
            default:
                return new AlphaInAnimation().getAnimators(view);
        }
    }

    // ---------------------------------------------------------------- header / footer

    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    public LinearLayout getFooterLayout() {
        return mFooterLayout;
    }

    public int getHeaderLayoutCount() {
        // All headers share one LinearLayout, so the count is 0 or 1; an existing layout with no
        // children counts as 0.
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int addHeaderView(View header) {
        return addHeaderView(header, -1);
    }

    public int addHeaderView(View header, int index) {
        if (mHeaderLayout == null) {
            // Created on first use as a full-width vertical layout.
            mHeaderLayout = newFixedLayout(header.getContext());
        }
        int childCount = mHeaderLayout.getChildCount();
        // An index out of range, such as the default -1, appends: with 2 children it becomes 2.
        if (index < 0 || index > childCount) {
            index = childCount;
        }
        // The view is taken off any earlier parent first, since a view with a parent cannot be
        // added.
        detach(header);
        mHeaderLayout.addView(header, index);
        // Only the step from 0 to 1 child adds a row; later additions grow the existing header
        // row.
        if (mHeaderLayout.getChildCount() == 1) {
            notifyDataSetChanged();
        }
        return index;
    }

    public int addFooterView(View footer) {
        return addFooterView(footer, -1);
    }

    /**
     * Same rules as addHeaderView, for the footer row placed after the data.
     */
    public int addFooterView(View footer, int index) {
        if (mFooterLayout == null) {
            mFooterLayout = newFixedLayout(footer.getContext());
        }
        int childCount = mFooterLayout.getChildCount();
        if (index < 0 || index > childCount) {
            index = childCount;
        }
        detach(footer);
        mFooterLayout.addView(footer, index);
        if (mFooterLayout.getChildCount() == 1) {
            notifyDataSetChanged();
        }
        return index;
    }

    public void removeHeaderView(View header) {
        if (getHeaderLayoutCount() == 0) {
            return;
        }
        mHeaderLayout.removeView(header);
        // Notifies only when the last header is gone and the header row disappears.
        if (mHeaderLayout.getChildCount() == 0) {
            notifyDataSetChanged();
        }
    }

    public void removeFooterView(View footer) {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        mFooterLayout.removeView(footer);
        if (mFooterLayout.getChildCount() == 0) {
            notifyDataSetChanged();
        }
    }

    public void removeAllHeaderView() {
        if (getHeaderLayoutCount() == 0) {
            return;
        }
        mHeaderLayout.removeAllViews();
        notifyDataSetChanged();
    }

    public void removeAllFooterView() {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        mFooterLayout.removeAllViews();
        notifyDataSetChanged();
    }

    private static LinearLayout newFixedLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView layout params: full width, height of its children.
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    // ---------------------------------------------------------------- empty view

    /**
     * 数据为空时代替列表显示的视图
     */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            // Made once; its size comes from the first empty view's own params if it has any,
            // otherwise it fills the parent, and later calls keep that size.
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            if (lp != null) {
                layoutParams.width = lp.width;
                layoutParams.height = lp.height;
            }
            mEmptyLayout.setLayoutParams(layoutParams);
        }
        // One empty view at a time; a new one replaces the old.
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        mEmptyLayout.addView(emptyView);
        mIsUseEmpty = true;
        notifyDataSetChanged();
    }

    public View getEmptyView() {
        return mEmptyLayout;
    }

    public int getEmptyViewCount() {
        if (mEmptyLayout == null || mEmptyLayout.getChildCount() == 0) {
            return 0;
        }
        if (!mIsUseEmpty) {
            return 0;
        }
        // Shown only when the data list is empty.
        return mData.size() != 0 ? 0 : 1;
    }

    // ---------------------------------------------------------------- load more

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        openLoadMore(requestLoadMoreListener);
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        openLoadMore(requestLoadMoreListener);
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
    }

    private void openLoadMore(RequestLoadMoreListener requestLoadMoreListener) {
        this.mRequestLoadMoreListener = requestLoadMoreListener;
        // Setting a listener arms load more fully and clears any pending loading state.
        mNextLoadEnable = true;
        mLoadMoreEnable = true;
        mLoading = false;
    }

    public int getLoadMoreViewCount() {
        // The loading row needs a listener, load more switched on, mNextLoadEnable set and at
        // least one data item.
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable) {
            return 0;
        }
        if (!mNextLoadEnable) {
            return 0;
        }
        if (mData.size() == 0) {
            return 0;
        }
        return 1;
    }

    private int getLoadMoreViewPosition() {
        // The loading row follows header, data and footer, e.g. 1 + 3 + 1 = position 5.
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    public boolean isLoading() {
        return mLoading;
    }

    /**
     * 打开或关闭加载更多（关闭时列表末尾不再显示“加载中”）
     */
    public void setEnableLoadMore(boolean enable) {
        // Counts before and after the switch decide the notice: a shown row that disappears is
        // removed, a hidden row that appears is inserted, anything else needs none.
        int oldLoadMoreCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int newLoadMoreCount = getLoadMoreViewCount();
        if (oldLoadMoreCount == 1) {
            if (newLoadMoreCount == 0) {
                notifyItemRemoved(getLoadMoreViewPosition());
            }
        } else if (newLoadMoreCount == 1) {
            // Cleared so binding the newly inserted row can request again.
            mLoading = false;
            notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    /**
     * 本次加载更多已完成，下次滑到末尾时再次请求
     */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        // Clearing mLoading lets the next bind of the last row call the listener again;
        // notifyItemChanged asks RecyclerView to bind the loading row anew.
        mLoading = false;
        mNextLoadEnable = true;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    private void autoLoadMore(int position) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        // Only binding the last row, which is the loading row while it is shown, triggers a
        // request.
        if (position < getItemCount() - 1) {
            return;
        }
        // One request at a time, until loadMoreComplete or setEnableLoadMore clears mLoading.
        if (mLoading) {
            return;
        }
        mLoading = true;
        if (mRecyclerView != null) {
            // Posting delays the listener until after the current bind, so data changes and notify
            // calls it makes do not happen while RecyclerView is laying out.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (mRequestLoadMoreListener != null) {
                        mRequestLoadMoreListener.onLoadMoreRequested();
                    }
                }
            });
        } else {
            // Without a RecyclerView the listener is called directly, inside the bind.
            mRequestLoadMoreListener.onLoadMoreRequested();
        }
    }

    private View createLoadMoreView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        // 40 dp in pixels, e.g. 120 px at density 3.
        float density = parent.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (40 * density)));
        view.setGravity(Gravity.CENTER);
        view.setText("正在加载中...");
        return view;
    }

    // ---------------------------------------------------------------- click listeners

    public interface OnItemClickListener {
        /**
         * @param position 条目在数据中的位置（不计头部）
         */
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        /**
         * @param position 条目在数据中的位置（不计头部）
         */
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * Must be set before data holders are created, since bindViewClickListener checks it only
     * then.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }
}
