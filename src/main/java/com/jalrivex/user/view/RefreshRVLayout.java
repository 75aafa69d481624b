/*
 * SwipeRefreshLayout that adds load-more for a RecyclerView child. It attaches its own scroll
 * listener to that child, records vertical finger travel in dispatchTouchEvent, and calls the load
 * listener once the list shows its last item, the finger has pulled up far enough, and no load is
 * running. isLoading is set before onLoad and is cleared only through setLoading(false), so the
 * caller must end each load explicitly. An outside scroll listener is forwarded from the internal
 * one rather than added to the RecyclerView.
 */
package com.jalrivex.user.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalrivex.user.R;

/**
 * <h3>用来解决 在RecyclerView中获取OnLoadListener() 方法,注意此方法和ListView及 RefreshLayout不同</h3>
 * <pre>
 * 1、此组件复写了 {@link #onLayout(boolean, int, int, int, int)}，并通过 {@link #getRefreshView()} 绑定子 RecyclerView。若需其它布局方式，可在此类中增加
 * 2、关于分割线等问题，请手动设置（系统已经提供了）
 * 3、此类应用于{@link RecyclerView}
 * 4、由于是直接采用{@link RecyclerView}，所以也支持 ListView 布局，若使用ListView ，请直接使用 {@link RefreshLayout}
 * 主要操作
 * <p>
 * 1、在RefreshLayout.OnRefreshListener 中将上拉、底部的状态，以及到底部后读取的数据置为false，
 * <p>将数据list.clean() ,操作改为添加数据时 list.addAll(data) // 代替 list.add(item)
 * <p>
 * 2、在RecyclerView.OnScrollListener() 中获取最后一项数据，触发{@link RefreshLayout.OnLoadListener#onLoad()} 方法
 * </pre>
 */
@SuppressWarnings("WeakerAccess")
public class RefreshRVLayout extends SwipeRefreshLayout {
  protected RecyclerView mRecyclerView;

  protected boolean isLoading = false;
  private int mColor1;

  private int mTouchSlop;
  protected int mYDown;
  protected int mLastY;

  private int currentScrollState = RecyclerView.SCROLL_STATE_IDLE;

  private RefreshLayout.OnLoadListener mOnLoadListener;
  private RecyclerView.OnScrollListener mListViewOnScrollListener;

  @SuppressWarnings("unused")
  public RefreshRVLayout(Context context) {
    this(context, null);
  }

  @SuppressWarnings("ResourceAsColor")
  public RefreshRVLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // In the layout editor construction stops here, and onLayout returns early as well, so no
    // child is bound there.
    if (isInEditMode()) return;

    // The density-scaled touch slop; isPullUp requires three times this distance.
    mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    mColor1 = ContextCompat.getColor(context, R.color.bg_orange);
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    if (isInEditMode()) return;
    super.onLayout(changed, left, top, right, bottom);
    // 初始化RecyclerView对象
    if (mRecyclerView == null) {
      getRefreshView();
    } else {
      // Removing before adding stops repeated layout passes from stacking more copies of the
      // listener.
      mRecyclerView.removeOnScrollListener(mScrollListener);
      mRecyclerView.addOnScrollListener(mScrollListener);
    }
    setColorSchemeColors(mColor1);
  }

  /**
   * 将第一个子 RecyclerView 与 RefreshRVLayout 绑定
   */
  protected void getRefreshView() {
    if (getChildCount() > 0) {
      View childView = getChildAt(0);
      // Only the first child is checked; if it is not a RecyclerView nothing is bound and isBottom
      // stays false, so load-more never fires.
      if (childView instanceof RecyclerView) {
        mRecyclerView = (RecyclerView) childView;
        mRecyclerView.addOnScrollListener(mScrollListener);
      }
    }
  }

  RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
    @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      currentScrollState = newState;
      if (mListViewOnScrollListener != null) {
        mListViewOnScrollListener.onScrollStateChanged(recyclerView, newState);
      }
    }

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      if (mListViewOnScrollListener != null) {
        mListViewOnScrollListener.onScrolled(recyclerView, dx, dy);
      }
      // Scrolling alone can start a load, but only while the last ACTION_MOVE position still
      // satisfies isPullUp.
      if (canLoad()) {
        loadData();
      }
    }
  };

  /**
   * 手动设置RecyclerView
   *
   * @param id resId
   *
   * @return RecyclerView
   */
  @SuppressWarnings("unused") public RecyclerView findRefreshViewById(int id) {
    // The id must name a RecyclerView, or the cast throws ClassCastException.
    mRecyclerView = (RecyclerView) findViewById(id);
    mRecyclerView.addOnScrollListener(mScrollListener);
    return mRecyclerView;
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Raw Y is in screen coordinates, independent of this view's position; resetting mLastY to
        // 0 makes isPullUp fail until a move arrives.
        mYDown = (int) ev.getRawY();
        mLastY = 0;
        break;
      case MotionEvent.ACTION_MOVE:
        mLastY = (int) ev.getRawY();
        break;
      case MotionEvent.ACTION_UP:
        // Lifting the finger rechecks the conditions, so pulling up on a list that can no longer
        // scroll still starts a load.
        if (canLoad()) {
          loadData();
        }
        break;
      default:
        break;
    }
    // Every event still goes through the normal dispatch, so refresh and list scrolling work as
    // usual.
    return super.dispatchTouchEvent(ev);
  }

  /**
   * RecyclerView 滑到底部自动加载数据
   *
   * @return 是否加载数据
   */
  private boolean canLoad() {
    return isBottom() && !isLoading && isPullUp() && (mOnLoadListener != null);
  }

  /**
   * 判断是否到了最底部
   */
  private boolean isBottom() {
    if (mRecyclerView == null) return false;
    RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
    if (layoutManager == null) return false;
    // GridLayoutManager extends LinearLayoutManager, so it matches the first test and is treated
    // as LinearLayout; the type is rechecked on every call.
    layoutManagerType = null;
    if (layoutManagerType == null) {
      if (layoutManager instanceof LinearLayoutManager) {
        layoutManagerType = LayoutManagerType.LinearLayout;
      } else if (layoutManager instanceof GridLayoutManager) {
        layoutManagerType = LayoutManagerType.GridLayout;
      } else if (layoutManager instanceof StaggeredGridLayoutManager) {
        layoutManagerType = LayoutManagerType.StaggeredGridLayout;
      } else {
        throw new RuntimeException(
            "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
      }
    }
    // 没有子项时不算到底
    if (layoutManager.getChildCount() == 0) return false;

    switch (layoutManagerType) {
      case LinearLayout:
        lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        break;
      case GridLayout:
        lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        break;
      case StaggeredGridLayout:
        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
        // 得到当前显示的最后一个Item的view  可能有多个view
        int spanCount =
            staggeredGridLayoutManager.getColumnCountForAccessibility(null, null);
        // columnCount为列数
        int[] lastPositions = new int[spanCount];
        staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
        for (int i = 0; i < lastPositions.length; i++) {
          // A column counts only if its last visible position lies within the final spanCount
          // items: with 20 items and 3 spans, positions 17 to 19 qualify.
          if (lastPositions[i] >= staggeredGridLayoutManager.getItemCount() - spanCount) {
            // 得到当前显示的最后一个Item的view 因为是多个view,有多个获取值的方法，所以回到自身验证
            View lastView = staggeredGridLayoutManager.findViewByPosition(lastPositions[i]);
            // That item's bottom edge must also be no lower than this layout's height.
            if (lastView != null && lastView.getBottom() <= getHeight()) {
              return true;
            }
          }
        }
        break;
      default:
        break;
    }
    int itemCount = layoutManager.getItemCount();
    // Bottom means the last visible position reaches the final index: with 30 items, position 29
    // must be visible.
    return lastVisibleItemPosition >= (itemCount - 1);
  }

  protected LayoutManagerType layoutManagerType;
  private int lastVisibleItemPosition;
  private int[] lastPositions;

  public enum LayoutManagerType {
    LinearLayout, StaggeredGridLayout, GridLayout
  }

  /**
   * 判断是否上拉
   */
  private boolean isPullUp() {
    // The finger must have moved up from mYDown to mLastY by at least three slops: with a 24 px
    // slop that is 72 px, and a downward drag gives a negative difference.
    return mLastY > 0 && (mYDown - mLastY) >= (mTouchSlop * 3);
  }

  protected void loadData() {
    // The flag is set before onLoad, so scroll callbacks that arrive during loading cannot start a
    // second load.
    setLoading(true);
    mOnLoadListener.onLoad();
  }

  public void setLoading(boolean loading) {
    isLoading = loading;
  }

  @SuppressWarnings("unused") public RecyclerView getRecyclerView() {
    // Binds the first child here when onLayout has not done it yet.
    if (mRecyclerView == null) getRefreshView();
    return mRecyclerView;
  }

  @SuppressWarnings("unused") public void setmRecyclerView(RecyclerView mRecyclerView) {
    // Unlike findRefreshViewById, this attaches no scroll listener.
    this.mRecyclerView = mRecyclerView;
  }

  /**
   * RecyclerView外部的onScrollListener
   *
   * @param listViewOnScrollListener 滚动监听
   */
  public void addOnScrollListener(RecyclerView.OnScrollListener listViewOnScrollListener) {
    // Replaces any earlier listener; it receives every state and scroll callback forwarded from
    // mScrollListener.
    mListViewOnScrollListener = listViewOnScrollListener;
  }

  /**
   * don't use now
   */
  public interface OnLoadListener {
    void onLoad();
  }

  /**
   * Takes RefreshLayout.OnLoadListener, not the nested interface above; while none is set, canLoad
   * is false.
   */
  public void setOnLoadListener(RefreshLayout.OnLoadListener loadListener) {
    mOnLoadListener = loadListener;
  }
}
