/*
 * Places a handle and content along one axis from a single float, mPosition, from 0 (closed) to 1
 * (open): onLayout puts the handle that fraction of the way across the free travel and butts the
 * content against its opening side. Dragging sets mPosition straight from the finger, while taps
 * and releases run a ValueAnimator that steps mPosition and ends by calling open() or close() to
 * settle it. The handle and content are looked up on inflate and again on each measure; measure
 * and layout leave the children alone until both are found. mExpanded changes only in open() and
 * close(), so it holds the last settled state, not a drag in progress.
 */
package com.jalrivex.user.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.jalrivex.user.R;

/**
 * A drawer made of a handle and a content view that slides in from one edge (msd_direction:
 * bottomToTop by default, topToBottom, leftToRight, rightToLeft). The handle and content are the
 * children named by android:handle and android:content (else the first and second child). When
 * closed only the handle shows at its edge; opened, the content fills the rest. A tap on the
 * handle opens or closes it with an animation, and the handle can also be dragged.
 */
public class MultiDirectionSlidingDrawer extends ViewGroup {
    /**
     * Values of the msd_direction attribute; the default branch of onLayout serves LEFT_TO_RIGHT
     * and any unlisted value.
     */
    private static final int RIGHT_TO_LEFT = 0;
    private static final int BOTTOM_TO_TOP = 1;
    private static final int LEFT_TO_RIGHT = 2;
    private static final int TOP_TO_BOTTOM = 3;
    /**
     * Milliseconds for every tap or release animation, whatever distance is left to cover.
     */
    private static final int ANIM_DURATION = 250;

    private final int mHandleId;
    private final int mContentId;
    private final int mDirection;
    /**
     * True for the two vertical directions; it picks heights or widths and Y or X touch
     * coordinates.
     */
    private final boolean mVertical;
    private View mHandle;
    private View mContent;

    /** 0 closed .. 1 open. */
    private float mPosition = 0f;
    /**
     * Last settled state; a tap toggles from this, not from mPosition.
     */
    private boolean mExpanded = false;
    /**
     * Non-null only while an animation runs.
     */
    private ValueAnimator mAnimator;

    private final int mTouchSlop;
    private boolean mTracking;
    /**
     * Becomes true once the finger passes the touch slop along the axis; until then a release
     * counts as a tap.
     */
    private boolean mMoved;
    /**
     * Finger coordinate and drawer position at the down event; each move is measured from these,
     * not from the previous move.
     */
    private float mDownCoord;
    private float mDownPosition;
    /**
     * Reused for the handle hit test so no Rect is allocated per touch.
     */
    private final Rect mFrame = new Rect();

    public MultiDirectionSlidingDrawer(Context context) {
        this(context, null);
    }

    public MultiDirectionSlidingDrawer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiDirectionSlidingDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The ids and direction are read once into final fields.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiDirectionSlidingDrawer);
        mHandleId = a.getResourceId(R.styleable.MultiDirectionSlidingDrawer_android_handle, View.NO_ID);
        mContentId = a.getResourceId(R.styleable.MultiDirectionSlidingDrawer_android_content, View.NO_ID);
        mDirection = a.getInt(R.styleable.MultiDirectionSlidingDrawer_msd_direction, BOTTOM_TO_TOP);
        a.recycle();
        mVertical = mDirection == BOTTOM_TO_TOP || mDirection == TOP_TO_BOTTOM;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findParts();
    }

    private void findParts() {
        if (mHandle == null) {
            // An id from XML wins; without one, child order decides: first child the handle,
            // second the content. Either can stay null when the id is not found or there are too
            // few children.
            mHandle = mHandleId != View.NO_ID ? findViewById(mHandleId) : (getChildCount() > 0 ? getChildAt(0) : null);
        }
        if (mContent == null) {
            mContent = mContentId != View.NO_ID ? findViewById(mContentId) : (getChildCount() > 1 ? getChildAt(1) : null);
        }
    }

    /** Opens the drawer at once, without animation. */
    public void open() {
        // Cancelling first stops a running animation from overwriting mPosition after this jump.
        cancelAnimation();
        mExpanded = true;
        mPosition = 1f;
        requestLayout();
        invalidate();
    }

    private void close() {
        cancelAnimation();
        mExpanded = false;
        mPosition = 0f;
        requestLayout();
        invalidate();
    }

    private void animateTo(final boolean open) {
        cancelAnimation();
        // Starts from the current mPosition, so a release mid-drag continues from where the finger
        // left off; e.g. 0.3 to 1 takes the same 250 ms as 0 to 1.
        mAnimator = ValueAnimator.ofFloat(mPosition, open ? 1f : 0f);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPosition = (Float) animation.getAnimatedValue();
                requestLayout();
                // On the last frame the reference is dropped before open() or close() run, so
                // their cancelAnimation() leaves this animator alone while they fix mPosition and
                // mExpanded.
                if (animation.getAnimatedFraction() >= 1f) {
                    mAnimator = null;
                    if (open) {
                        open();
                    } else {
                        close();
                    }
                }
            }
        });
        mAnimator.start();
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            ValueAnimator a = mAnimator;
            // The field is cleared before cancel() so it never points at a stopped animator.
            mAnimator = null;
            a.cancel();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children added in code may not have been found on inflate, so the lookup is retried on
        // each measure.
        findParts();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Without both parts the drawer takes the size it is offered and places nothing.
        if (mHandle == null || mContent == null) {
            setMeasuredDimension(width, height);
            return;
        }
        measureChild(mHandle, widthMeasureSpec, heightMeasureSpec);
        if (mVertical) {
            // The content gets all the room the handle leaves along the axis plus the full cross
            // size; e.g. height 1000 with a 100 px handle gives the content the full width by 900.
            int contentH = Math.max(0, height - mHandle.getMeasuredHeight());
            mContent.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(contentH, MeasureSpec.EXACTLY));
        } else {
            int contentW = Math.max(0, width - mHandle.getMeasuredWidth());
            mContent.measure(MeasureSpec.makeMeasureSpec(contentW, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mHandle == null || mContent == null) {
            return;
        }
        int width = r - l;
        int height = b - t;
        int hw = mHandle.getMeasuredWidth();
        int hh = mHandle.getMeasuredHeight();
        int cw = mContent.getMeasuredWidth();
        int ch = mContent.getMeasuredHeight();
        switch (mDirection) {
            case BOTTOM_TO_TOP: {
                // E.g. height 1000, handle 100: at 0 the handle top is 900 and the content starts
                // at 1000, past the bottom; at 0.5 the handle top is 450 and content starts at
                // 550; at 1 the handle is at 0 and content fills 100 to 1000.
                int handleTop = Math.round((height - hh) * (1 - mPosition));
                int hl = (width - hw) / 2;
                mHandle.layout(hl, handleTop, hl + hw, handleTop + hh);
                mContent.layout(0, handleTop + hh, cw, handleTop + hh + ch);
                break;
            }
            case TOP_TO_BOTTOM: {
                // Mirror of the case above: the handle moves down from the top as mPosition grows,
                // with the content directly above it.
                int handleTop = Math.round((height - hh) * mPosition);
                int hl = (width - hw) / 2;
                mHandle.layout(hl, handleTop, hl + hw, handleTop + hh);
                mContent.layout(0, handleTop - ch, cw, handleTop);
                break;
            }
            case RIGHT_TO_LEFT: {
                int handleLeft = Math.round((width - hw) * (1 - mPosition));
                int ht = (height - hh) / 2;
                mHandle.layout(handleLeft, ht, handleLeft + hw, ht + hh);
                mContent.layout(handleLeft + hw, 0, handleLeft + hw + cw, ch);
                break;
            }
            default: {
                // Left-to-right: the handle moves right as mPosition grows, with the content
                // directly to its left.
                int handleLeft = Math.round((width - hw) * mPosition);
                int ht = (height - hh) / 2;
                mHandle.layout(handleLeft, ht, handleLeft + hw, ht + hh);
                mContent.layout(handleLeft - cw, 0, handleLeft, ch);
                break;
            }
        }
        // Hidden only at exactly 0, so the content shows for any partial opening during a drag or
        // animation.
        mContent.setVisibility(mPosition > 0f ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mHandle == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Only a down on the handle is claimed; claiming it sends the rest of the gesture to
            // onTouchEvent, so the handle itself gets no touch events. Downs elsewhere pass on to
            // the children.
            mHandle.getHitRect(mFrame);
            if (mFrame.contains((int) ev.getX(), (int) ev.getY())) {
                startTracking(ev);
                return true;
            }
        }
        return false;
    }

    private void startTracking(MotionEvent ev) {
        // Any running animation stops, and the drag starts from wherever it left mPosition.
        cancelAnimation();
        mTracking = true;
        mMoved = false;
        mDownCoord = mVertical ? ev.getY() : ev.getX();
        mDownPosition = mPosition;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mHandle == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the down, so the handle hit test is done again here.
                mHandle.getHitRect(mFrame);
                if (!mFrame.contains((int) ev.getX(), (int) ev.getY())) {
                    return false;
                }
                startTracking(ev);
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (!mTracking) {
                    return false;
                }
                float coord = mVertical ? ev.getY() : ev.getX();
                float delta = coord - mDownCoord;
                if (!mMoved && Math.abs(delta) > mTouchSlop) {
                    mMoved = true;
                }
                if (mMoved) {
                    // The free travel turns pixels into position; e.g. bottom-to-top with travel
                    // 900, from position 0 a finger moved 300 px up gives delta -300 and position
                    // 300/900, about 0.33, clamped to the 0 to 1 range.
                    float travel = mVertical ? getHeight() - mHandle.getHeight() : getWidth() - mHandle.getWidth();
                    if (travel > 0) {
                        // Dragging toward the opening side raises the position.
                        float sign = (mDirection == BOTTOM_TO_TOP || mDirection == RIGHT_TO_LEFT) ? -1f : 1f;
                        mPosition = Math.max(0f, Math.min(1f, mDownPosition + sign * delta / travel));
                        requestLayout();
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mTracking) {
                    return false;
                }
                mTracking = false;
                // A tap toggles from the last settled state; a cancel without movement leaves the
                // drawer where it is.
                if (!mMoved) {
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        animateTo(!mExpanded);
                    }
                } else {
                    // A drag settles at the nearer end; exactly halfway opens.
                    animateTo(mPosition >= 0.5f);
                }
                return true;
        }
        return false;
    }
}
