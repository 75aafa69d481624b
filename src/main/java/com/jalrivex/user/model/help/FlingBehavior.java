/*
 * Adjusts an AppBarLayout's nested fling handling using the direction of the latest nested
 * pre-scroll. onNestedPreScroll stores that direction in isPositive. onNestedFling then flips a
 * nonzero fling velocity so its sign agrees with that direction before passing it to the base
 * behavior. For downward flings from a RecyclerView it also replaces the consumed flag.
 */
package com.jalrivex.user.model.help;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class FlingBehavior extends AppBarLayout.Behavior {
  private static final int TOP_CHILD_FLING_THRESHOLD = 3;
  /**
   * Set by each pre-scroll and read by the next fling; it starts false, so a positive fling before
   * any pre-scroll is flipped negative.
   */
  private boolean isPositive;

  public FlingBehavior() {
    super();
  }

  public FlingBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /*
   * @param target      滚动的子View
   * @param velocityX   水平方向派发的速度
   * @param velocityY   竖直方向派发的速度
   * @param consumed    表示子View是否提前消费了滚动
   * */
  @Override
  public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
    // 速度方向与最近一次滚动方向不一致时取反
    if ((velocityY > 0 && !isPositive) || (velocityY < 0 && isPositive)) {
      velocityY = velocityY * -1;
    }
    // For a downward fling from a RecyclerView, consumed is true only when the first laid-out
    // child is at adapter position 4 or more; positions 0 to 3 pass false, whatever the child
    // reported.
    if (target instanceof RecyclerView && velocityY < 0) {
      final RecyclerView recyclerView = (RecyclerView) target;
      final View firstChild = recyclerView.getChildAt(0);
      final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
      consumed = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;
    }
    return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
  }

  @Override
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {

    //dy 为负数的时候手指向下滑动.
    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    // A dy of 0 is recorded as the negative direction.
    isPositive = dy > 0;
  }

}
