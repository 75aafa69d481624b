/*
 * Stacks a header prompt, a wrapper holding the subclass's view and a footer prompt, and hides
 * both prompts with negative padding so that scrolling by a prompt's height reveals it. A vertical
 * drag is taken over only when the subclass reports its view at the matching end. Finger travel is
 * turned into scrolling, which moves from pull to release once the prompt is fully shown. Release
 * starts refreshing, holds the prompt open and calls the listener; onRefreshComplete animates back
 * to zero. mCurrentMode picks the active prompt, the scroll sign and the listener method.
 */
package com.jalrivex.user.pulltorefresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 下拉刷新 / 上拉加载的容器：从上往下依次是提示头、包着可刷新控件（getRefreshableView）的
 * FrameLayout、提示尾。提示头和提示尾平时用负的内边距藏在外面，拖动时整体滚动露出来；
 * 拖过提示条高度后松手即进入刷新状态并回调监听器，调用 onRefreshComplete 后收回。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Finger travel is divided by this value, so dragging 200 px scrolls the container 100 px.
     */
    private static final float FRICTION = 2.0f;
    /**
     * Used for every animated scroll, whether snapping back to zero or holding a prompt open.
     */
    private static final int SMOOTH_SCROLL_DURATION_MS = 200;

    /**
     * 可以往哪个方向拉
     */
    public enum Mode {
        /** 不能拉，也不能刷新 */
        DISABLED,
        /** 只能从顶部下拉 */
        PULL_FROM_START,
        /** 只能从底部上拉 */
        PULL_FROM_END,
        /** 两个方向都可以 */
        BOTH,
        /** 不能拉，只能用 setRefreshing 刷新 */
        MANUAL_REFRESH_ONLY;

        /**
         * False only for DISABLED and MANUAL_REFRESH_ONLY; both touch handlers then return false
         * at once, so no drag can begin.
         */
        boolean permitsPullToRefresh() {
            return !(this == DISABLED || this == MANUAL_REFRESH_ONLY);
        }

        boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /**
     * Pull is entered while a prompt is partly shown and release once it has been dragged past its
     * height. REFRESHING follows a touch release and MANUAL_REFRESHING follows setRefreshing;
     * isRefreshing treats both the same way.
     */
    enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING
    }

    /**
     * 刷新时回调（不分方向）
     */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * 分方向的刷新回调：下拉刷新、上拉加载
     */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * The minimum vertical travel, in pixels, before a move is treated as a pull.
     */
    private final int mTouchSlop;
    /**
     * Updated on every drag move; pullEvent measures from the initial Y to this last Y.
     */
    private float mLastMotionX, mLastMotionY;
    /**
     * Set on a down event, but only when the view is ready to be pulled.
     */
    private float mInitialMotionX, mInitialMotionY;
    private boolean mIsBeingDragged = false;

    private State mState = State.RESET;
    /**
     * mMode is what the caller allows. mCurrentMode is the one end being pulled now and only ever
     * holds PULL_FROM_START or PULL_FROM_END.
     */
    private Mode mMode = Mode.PULL_FROM_START;
    private Mode mCurrentMode = Mode.PULL_FROM_START;

    T mRefreshableView;
    private FrameLayout mRefreshableViewWrapper;
    private final LoadingLayout mHeaderLayout;
    private final LoadingLayout mFooterLayout;

    /**
     * While this is false, every touch during a refresh is consumed here and never reaches the
     * inner view.
     */
    private boolean mScrollingWhileRefreshingEnabled = false;

    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;

    /**
     * The scroll animation that is currently running, or null. It is cleared when the animation
     * ends or when a drag takes over.
     */
    private ValueAnimator mScrollAnimator;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        mHeaderLayout = new LoadingLayout(context, true);
        mFooterLayout = new LoadingLayout(context, false);

        // This is called from the base constructor, before any subclass constructor body runs, so
        // an implementation cannot depend on its own subclass fields having been set.
        mRefreshableView = createRefreshableView(context, attrs);
        mRefreshableViewWrapper = new FrameLayout(context);
        mRefreshableViewWrapper.addView(mRefreshableView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        addView(mHeaderLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 makes the wrapper fill whatever space the header and footer
        // leave.
        addView(mRefreshableViewWrapper, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                0, 1.0f));
        addView(mFooterLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // 提示头、尾放在内边距之外，平时看不到
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // The prompts are measured right away so their heights are known before layout. With a 48
        // px header, the top padding becomes -48, and a scrollY of -48 shows the header in full.
        mHeaderLayout.measure(unspecified, unspecified);
        mFooterLayout.measure(unspecified, unspecified);
        setPadding(0, -mHeaderLayout.getMeasuredHeight(), 0, -mFooterLayout.getMeasuredHeight());
    }

    /**
     * 创建被包在里面、可刷新的控件
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * 可刷新控件已在最顶上，可以开始下拉
     */
    protected abstract boolean isReadyForPullStart();

    /**
     * 可刷新控件已在最底下，可以开始上拉
     */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    protected FrameLayout getRefreshableViewWrapper() {
        return mRefreshableViewWrapper;
    }

    public final Mode getMode() {
        return mMode;
    }

    /**
     * During a refresh the current end is kept, so the prompt and listener method stay matched
     * until completion. BOTH falls back to the top end.
     */
    public final void setMode(Mode mode) {
        if (mode != mMode) {
            mMode = mode;
            if (!isRefreshing()) {
                mCurrentMode = mMode == Mode.PULL_FROM_END ? Mode.PULL_FROM_END : Mode.PULL_FROM_START;
            }
        }
    }

    public final Mode getCurrentMode() {
        return mCurrentMode;
    }

    public final boolean isScrollingWhileRefreshingEnabled() {
        return mScrollingWhileRefreshingEnabled;
    }

    /**
     * 刷新时是否还允许滚动里面的控件
     */
    public void setScrollingWhileRefreshingEnabled(boolean allowScrollingWhileRefreshing) {
        mScrollingWhileRefreshingEnabled = allowScrollingWhileRefreshing;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        // Only one kind of listener is held at a time; setting either kind clears the other.
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    public final boolean isRefreshing() {
        return mState == State.REFRESHING || mState == State.MANUAL_REFRESHING;
    }

    /**
     * 用代码开始一次刷新（显示提示头并回调监听器）
     */
    public final void setRefreshing() {
        setRefreshing(true);
    }

    /**
     * If doScroll is false, the listener is still called and the prompt text changes, but the
     * container does not scroll, so the prompt can stay out of view. If a refresh is already
     * running, this call does nothing.
     */
    public final void setRefreshing(boolean doScroll) {
        if (!isRefreshing()) {
            mCurrentMode = mMode == Mode.PULL_FROM_END ? Mode.PULL_FROM_END : Mode.PULL_FROM_START;
            setState(State.MANUAL_REFRESHING, doScroll);
        }
    }

    /**
     * 数据取完了：收回提示条
     */
    public final void onRefreshComplete() {
        // When no refresh is running nothing happens, so a second call has no effect.
        if (isRefreshing()) {
            setState(State.RESET, true);
        }
    }

    private void setState(State state, boolean doScroll) {
        mState = state;
        switch (mState) {
            case RESET:
                // Both prompts are reset, not just the active one, and the drag flag is cleared in
                // case the reset came in the middle of a gesture.
                mIsBeingDragged = false;
                mHeaderLayout.reset();
                mFooterLayout.reset();
                smoothScrollTo(0);
                break;
            case PULL_TO_REFRESH:
                getCurrentLoadingLayout().pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                getCurrentLoadingLayout().releaseToRefresh();
                break;
            case REFRESHING:
            case MANUAL_REFRESHING:
                getCurrentLoadingLayout().refreshing();
                if (doScroll) {
                    // Holds the prompt open: the negative header height for the top (for example
                    // -48), or the positive footer height for the bottom (for example +48).
                    smoothScrollTo(mCurrentMode == Mode.PULL_FROM_END
                            ? mFooterLayout.getMeasuredHeight() : -mHeaderLayout.getMeasuredHeight());
                }
                // The listener is called synchronously, inside the touch release or the
                // setRefreshing call that started the refresh.
                callRefreshListener();
                break;
            default:
                break;
        }
    }

    private LoadingLayout getCurrentLoadingLayout() {
        return mCurrentMode == Mode.PULL_FROM_END ? mFooterLayout : mHeaderLayout;
    }

    private void callRefreshListener() {
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (mCurrentMode == Mode.PULL_FROM_END) {
                mOnRefreshListener2.onPullUpToRefresh(this);
            } else {
                mOnRefreshListener2.onPullDownToRefresh(this);
            }
        }
    }

    private void smoothScrollTo(int newScrollValue) {
        if (mScrollAnimator != null) {
            // Any running animation is stopped first, so two animators never drive scrollY at
            // once.
            mScrollAnimator.cancel();
        }
        int oldScrollValue = getScrollY();
        // If the view is already at the target, there is nothing to animate.
        if (oldScrollValue == newScrollValue) {
            return;
        }
        mScrollAnimator = ValueAnimator.ofInt(oldScrollValue, newScrollValue);
        mScrollAnimator.setDuration(SMOOTH_SCROLL_DURATION_MS);
        mScrollAnimator.setInterpolator(new DecelerateInterpolator());
        mScrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame scrolls the whole container, so the header, content and footer move
                // together.
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        final int target = newScrollValue;
        mScrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the animator still held in the field snaps to its exact target and clears
                // the field, so an end event from an animator that was replaced does not touch the
                // newer one.
                if (animation == mScrollAnimator) {
                    scrollTo(0, target);
                    mScrollAnimator = null;
                }
            }
        });
        mScrollAnimator.start();
    }

    private boolean isReadyForPull() {
        switch (mMode) {
            case PULL_FROM_START:
                return isReadyForPullStart();
            case PULL_FROM_END:
                return isReadyForPullEnd();
            case BOTH:
                // For BOTH, being at either end is enough; the drag direction later decides which
                // end is used.
                return isReadyForPullEnd() || isReadyForPullStart();
            default:
                return false;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mMode.permitsPullToRefresh()) {
            return false;
        }
        final int action = event.getAction();
        // Up and cancel end the gesture and are passed on to the child.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        // Once a drag has begun, every later move is taken over without checking again.
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // During a refresh with scrolling disabled, moves are taken over so the inner view
                // cannot scroll.
                if (!mScrollingWhileRefreshingEnabled && isRefreshing()) {
                    return true;
                }
                if (isReadyForPull()) {
                    final float y = event.getY(), x = event.getX();
                    final float diff = y - mLastMotionY;
                    final float oppositeDiff = x - mLastMotionX;
                    final float absDiff = Math.abs(diff);
                    // With a 16 px slop, a move of 20 down and 5 across qualifies; 20 down and 25
                    // across does not, because the sideways travel is larger.
                    if (absDiff > mTouchSlop && absDiff > Math.abs(oppositeDiff)) {
                        // A positive difference means the finger moved down, which pulls the
                        // header, but only when the view is at its top.
                        if (mMode.showHeaderLoadingLayout() && diff >= 1f && isReadyForPullStart()) {
                            mLastMotionY = y;
                            mLastMotionX = x;
                            mIsBeingDragged = true;
                            mCurrentMode = Mode.PULL_FROM_START;
                        } else if (mMode.showFooterLoadingLayout() && diff <= -1f && isReadyForPullEnd()) {
                            mLastMotionY = y;
                            mLastMotionX = x;
                            mIsBeingDragged = true;
                            mCurrentMode = Mode.PULL_FROM_END;
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                if (isReadyForPull()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    mLastMotionX = mInitialMotionX = event.getX();
                    mIsBeingDragged = false;
                }
                break;
            }
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!mMode.permitsPullToRefresh()) {
            return false;
        }
        if (!mScrollingWhileRefreshingEnabled && isRefreshing()) {
            return true;
        }
        // A down event that starts on a screen edge is not handled here.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (mIsBeingDragged) {
                    mLastMotionY = event.getY();
                    mLastMotionX = event.getX();
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    mLastMotionX = mInitialMotionX = event.getX();
                    // Returning true on a down event keeps later moves coming to this view when
                    // the child has not taken them.
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // A refresh starts only if a listener is set; otherwise the release falls
                    // through and snaps back.
                    if (mState == State.RELEASE_TO_REFRESH
                            && (mOnRefreshListener != null || mOnRefreshListener2 != null)) {
                        setState(State.REFRESHING, true);
                        return true;
                    }
                    // A release during an ongoing refresh scrolls back to the held-open position
                    // instead of resetting.
                    if (isRefreshing()) {
                        smoothScrollTo(mCurrentMode == Mode.PULL_FROM_END
                                ? mFooterLayout.getMeasuredHeight() : -mHeaderLayout.getMeasuredHeight());
                        return true;
                    }
                    setState(State.RESET, true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void pullEvent() {
        final int newScrollValue;
        final int itemDimension;
        if (mCurrentMode == Mode.PULL_FROM_END) {
            // For the footer, a finger moving from Y 800 to Y 600 gives (800 - 600) / 2 = 100, a
            // positive scroll. Any downward travel is clamped to 0.
            newScrollValue = Math.round(Math.max(mInitialMotionY - mLastMotionY, 0) / FRICTION);
            itemDimension = mFooterLayout.getMeasuredHeight();
        } else {
            // For the header, a finger moving from Y 300 to Y 500 gives min(-200, 0) / 2 = -100.
            // Any upward travel is clamped to 0.
            newScrollValue = Math.round(Math.min(mInitialMotionY - mLastMotionY, 0) / FRICTION);
            itemDimension = mHeaderLayout.getMeasuredHeight();
        }
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
            // A drag overrides any animation still running, so the finger sets the position
            // directly.
            mScrollAnimator = null;
        }
        scrollTo(0, newScrollValue);
        // With a 48 px header, -40 enters pull, -60 then moves to release, and going back to -40
        // returns to pull. Release is reached only from pull, so a first move that jumps past 48
        // leaves the state unchanged. A scroll of 0 changes nothing.
        if (newScrollValue != 0 && !isRefreshing()) {
            if (mState != State.PULL_TO_REFRESH && itemDimension >= Math.abs(newScrollValue)) {
                setState(State.PULL_TO_REFRESH, false);
            } else if (mState == State.PULL_TO_REFRESH && itemDimension < Math.abs(newScrollValue)) {
                setState(State.RELEASE_TO_REFRESH, false);
            }
        }
    }
}
