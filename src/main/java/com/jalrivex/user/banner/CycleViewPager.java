/*
 * Builds its own view in code: a ViewPager filling a FrameLayout, with a row of dots at the bottom
 * right. setData copies the caller's views and infos, and applyData binds them, sets the click
 * listeners, builds the dots and resets the position. applyData runs again from onCreateView, so
 * data given before the view exists is applied once it does. A page listener tracks
 * currentPosition, moves the selected dot through realIndex and performs the cycle jump when
 * scrolling settles. wheelRunnable on a main-thread handler advances the page and posts itself
 * again every time ms while wheel is on.
 */
package com.jalrivex.user.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture carousel fragment, placed in a layout with a {@code <fragment>} tag. In cycle mode the
 * caller hands views wrapped as last, all, first; swiping onto either copy jumps to the real page,
 * so the pager turns endlessly. Pager positions (wrap copy included) are what the click listener
 * gets. With wheel on, the next page is shown every {@link #setTime(int)} ms.
 */
public class CycleViewPager extends Fragment {

    /** Tap on a page: the page's entry, its pager position and the tapped view. */
    public interface ImageCycleViewListener {
        void onImageClick(ADInfo info, int position, View imageView);
    }

    private static final int DEFAULT_TIME = 5000;

    /**
     * These are the pager's pages, wrap copies included. In cycle mode with more than two views,
     * infos is expected to hold two fewer entries, one per real page.
     */
    private final List<ImageView> imageViews = new ArrayList<>();
    private final List<ADInfo> infos = new ArrayList<>();
    private ImageCycleViewListener mImageCycleViewListener;

    private FrameLayout mRoot;
    private ViewPager mViewPager;
    private LinearLayout mIndicatorLayout;
    private final List<View> mIndicators = new ArrayList<>();

    private boolean isCycle = false;
    private boolean isWheel = false;
    private int time = DEFAULT_TIME;
    /**
     * A pager position, not an index into infos. realIndex converts it wherever an entry or a dot
     * is needed.
     */
    private int currentPosition = 0;
    /**
     * isScrolling is true from the start of a drag until the pager settles, and releaseTime
     * records when it settled. The wheel uses both to hold off.
     */
    private boolean isScrolling = false;
    private long releaseTime = 0;
    private boolean indicatorCenter = false;

    /**
     * Tied to the main looper, so the wheel changes pages on the UI thread whichever thread built
     * the fragment.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable wheelRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning here without posting again ends the loop. setWheel or applyData has to
            // start it again.
            if (getActivity() == null || mViewPager == null || !isWheel) {
                return;
            }
            // A page the user let go of less than a period ago keeps its full time on screen.
            long now = System.currentTimeMillis();
            // For example, with time 5000 and a release at 1000, a run at 5000 sees 4000 < 4500
            // and skips. The next run at 10000 sees 9000 and advances. The 500 ms slack lets a
            // page left alone for one full period still advance.
            if (!isScrolling && now - releaseTime >= time - 500 && imageViews.size() > 1) {
                int next = currentPosition + 1;
                if (next >= imageViews.size()) {
                    // In cycle mode the wrap copy at the end is normally left by the idle jump,
                    // but if the pager is still on it, 1 is the first real page. Without cycle,
                    // the pager returns from the last page to 0.
                    next = isCycle ? 1 : 0;
                }
                mViewPager.setCurrentItem(next, true);
            }
            // Removing before posting keeps at most one pending copy of the runnable.
            handler.removeCallbacks(wheelRunnable);
            handler.postDelayed(wheelRunnable, time);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        mRoot = new FrameLayout(context);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        mRoot.addView(mViewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorLayout = new LinearLayout(context);
        mIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        // 8 dp on every side keeps the dots off the picture's edges.
        int pad = dp(context, 8);
        mIndicatorLayout.setPadding(pad, pad, pad, pad);
        mRoot.addView(mIndicatorLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Dots are indexed by real page, so landing on a wrap copy already selects the dot
                // of the page it copies.
                setIndicator(realIndex(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // A drag in progress makes the wheel skip its turn.
                    isScrolling = true;
                    return;
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    releaseTime = System.currentTimeMillis();
                    isScrolling = false;
                    // Landing on a wrap copy jumps, without animation, to the page it copies.
                    int max = imageViews.size() - 1;
                    // Needs at least three views. For example, with five views (last, A, B, C,
                    // first) max is 4: position 0 jumps to 3, the real last page, and 4 jumps to
                    // 1, the real first page.
                    if (isCycle && max >= 2) {
                        if (currentPosition == 0) {
                            mViewPager.setCurrentItem(max - 1, false);
                        } else if (currentPosition == max) {
                            mViewPager.setCurrentItem(1, false);
                        }
                    }
                }
            }
        });
        // Applies any data given to setData before the view existed.
        applyData();
        return mRoot;
    }

    @Override
    public void onDestroyView() {
        // Stops the loop with the view. A run that is already queued returns early once the
        // activity is gone.
        handler.removeCallbacks(wheelRunnable);
        super.onDestroyView();
    }

    /** Must be set before {@link #setData}. */
    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public boolean isCycle() {
        return isCycle;
    }

    public void setWheel(boolean isWheel) {
        // Before onCreateView this only records the flag, and applyData calls it again later to
        // start the loop. Each call restarts the period from now.
        this.isWheel = isWheel;
        handler.removeCallbacks(wheelRunnable);
        if (isWheel && mViewPager != null) {
            handler.postDelayed(wheelRunnable, time);
        }
    }

    public void setTime(int time) {
        // The new period takes effect at once by restarting the wheel. While the wheel is off it
        // is only stored.
        this.time = time;
        if (isWheel) {
            setWheel(true);
        }
    }

    public void setIndicatorCenter() {
        // Remembered so that applyData can move the dots again after the view is created.
        indicatorCenter = true;
        if (mIndicatorLayout != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mIndicatorLayout.getLayoutParams();
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            mIndicatorLayout.setLayoutParams(lp);
        }
    }

    public void setData(List<ImageView> views, List<ADInfo> list, ImageCycleViewListener listener) {
        // The caller's lists are copied into this fragment's own lists, so changing them later has
        // no effect until setData is called again.
        imageViews.clear();
        infos.clear();
        if (views != null) {
            imageViews.addAll(views);
        }
        if (list != null) {
            infos.addAll(list);
        }
        mImageCycleViewListener = listener;
        applyData();
    }

    private void applyData() {
        // Before onCreateView there is nothing to bind to. The data waits in the lists.
        if (mViewPager == null) {
            return;
        }
        for (int i = 0; i < imageViews.size(); i++) {
            final ImageView v = imageViews.get(i);
            // A view may still belong to an earlier pager or layout, and a view can have only one
            // parent.
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mImageCycleViewListener == null) {
                        return;
                    }
                    // Uses the position at tap time rather than the view's index, so a tap on a
                    // wrap copy reports the page it copies.
                    int index = realIndex(currentPosition);
                    if (index >= 0 && index < infos.size()) {
                        mImageCycleViewListener.onImageClick(infos.get(index), currentPosition, view);
                    }
                }
            });
        }
        buildIndicators();
        mViewPager.setAdapter(new ViewPagerAdapter());
        // In cycle mode, position 1 is the first real page. Position 0 is the wrap copy of the
        // last page.
        currentPosition = (isCycle && imageViews.size() > 2) ? 1 : 0;
        mViewPager.setCurrentItem(currentPosition, false);
        setIndicator(realIndex(currentPosition));
        if (indicatorCenter) {
            setIndicatorCenter();
        }
        // Binding restarts the wheel period, or leaves it stopped if wheel is off.
        setWheel(isWheel);
    }

    /** Index into the caller's info list of a pager position. */
    private int realIndex(int position) {
        // For example, with five views n is 3: position 0 gives index -1, which becomes 2;
        // position 4 gives 3, which becomes 0; and position 2 gives 1.
        if (isCycle && imageViews.size() > 2) {
            int n = imageViews.size() - 2;
            int index = position - 1;
            if (index < 0) {
                index = n - 1;
            } else if (index >= n) {
                index = 0;
            }
            return index;
        }
        return position;
    }

    private void buildIndicators() {
        mIndicatorLayout.removeAllViews();
        mIndicators.clear();
        // Dots are counted from infos, one per real page, not from the pager's views.
        int count = infos.size();
        // A single picture shows no dots.
        if (count <= 1) {
            return;
        }
        Context context = mIndicatorLayout.getContext();
        int size = dp(context, 6);
        int margin = dp(context, 3);
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            mIndicatorLayout.addView(dot, lp);
            mIndicators.add(dot);
        }
    }

    private void setIndicator(int selected) {
        for (int i = 0; i < mIndicators.size(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            // The selected dot is white and the others take the fixed colour. Fresh drawables are
            // made on every call.
            d.setColor(i == selected ? Color.WHITE : Color.parseColor("#80808080"));
            mIndicators.get(i).setBackground(d);
        }
    }

    private static int dp(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 3 dp at density 1.5
        // gives 4.5 + 0.5 = 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Reads imageViews directly, and applyData sets a new instance each time, so the pager never
     * keeps a stale count.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView v = imageViews.get(position);
            // The same ImageView is reused for its position. It is moved from any other parent
            // first, because addView fails on a view that already has one.
            if (v.getParent() != container) {
                if (v.getParent() instanceof ViewGroup) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                container.addView(v);
            }
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view. It stays in imageViews, ready for instantiateItem to add it
            // back.
            container.removeView((View) object);
        }
    }
}
