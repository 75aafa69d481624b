/*
 * Builds a row with an icon slot and a spinner slot, at most one of which is visible, followed by
 * a column holding a main label and an optional second label. The owning container calls
 * pullToRefresh, releaseToRefresh, refreshing and reset as its state changes. Each of these swaps
 * the main label to the matching stored text, and refreshing also replaces the icon with the
 * spinner until reset. The header flag only chooses the default label texts.
 */
package com.jalrivex.user.pulltorefresh;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下拉（上拉）时显示在列表上方（下方）的提示条：图标或进度圈 + 文字
 */
class LoadingLayout extends LinearLayout implements ILoadingLayout {

    private final ImageView mImage;
    private final ProgressBar mProgress;
    private final TextView mLabel;
    private final TextView mSubLabel;

    private CharSequence mPullLabel;
    private CharSequence mRefreshingLabel;
    private CharSequence mReleaseLabel;

    LoadingLayout(Context context, boolean header) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Sizes are given in dp and converted to pixels. At density 2.0, a 12 dp padding becomes
        // 24 px; at density 1.5 it becomes 18 px, because the cast drops any fraction.
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        setPadding(padding, padding, padding, padding);

        int iconSize = (int) (24 * density);
        mImage = new ImageView(context);
        // The icon stays hidden until a drawable is supplied, so an empty image never takes up
        // space.
        mImage.setVisibility(GONE);
        addView(mImage, new LayoutParams(iconSize, iconSize));
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        // The spinner appears only from refreshing until the next reset.
        mProgress.setVisibility(GONE);
        addView(mProgress, new LayoutParams(iconSize, iconSize));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        mLabel = new TextView(context);
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mLabel.setTextColor(0xFF666666);
        mLabel.setGravity(Gravity.CENTER);
        texts.addView(mLabel);
        mSubLabel = new TextView(context);
        mSubLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mSubLabel.setTextColor(0xFF999999);
        // Hidden until setLastUpdatedLabel receives non-empty text.
        mSubLabel.setVisibility(GONE);
        texts.addView(mSubLabel);
        LayoutParams textLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLp.leftMargin = (int) (8 * density);
        addView(texts, textLp);

        mPullLabel = header ? "下拉刷新" : "上拉加载更多";
        mRefreshingLabel = header ? "正在刷新..." : "正在加载...";
        mReleaseLabel = header ? "释放立即刷新" : "释放立即加载";
        // Starts in the resting look: pull text, no spinner, and no icon because no drawable has
        // been set yet.
        reset();
    }

    /**
     * Changes only the text; icon and spinner visibility stay as they are.
     */
    final void pullToRefresh() {
        mLabel.setText(mPullLabel);
    }

    final void releaseToRefresh() {
        mLabel.setText(mReleaseLabel);
    }

    final void refreshing() {
        mLabel.setText(mRefreshingLabel);
        mImage.setVisibility(GONE);
        mProgress.setVisibility(VISIBLE);
    }

    final void reset() {
        mLabel.setText(mPullLabel);
        mProgress.setVisibility(GONE);
        // After a refresh the icon comes back only if a drawable was set; otherwise both slots
        // stay hidden.
        mImage.setVisibility(mImage.getDrawable() != null ? VISIBLE : GONE);
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        if (TextUtils.isEmpty(label)) {
            mSubLabel.setVisibility(View.GONE);
        } else {
            mSubLabel.setText(label);
            mSubLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setLoadingDrawable(Drawable drawable) {
        mImage.setImageDrawable(drawable);
        // While the spinner is showing, the icon is not revealed, so the two never appear
        // together. A drawable set during a refresh becomes visible at the next reset.
        if (mProgress.getVisibility() != VISIBLE) {
            mImage.setVisibility(drawable != null ? VISIBLE : GONE);
        }
    }

    /**
     * This only stores the text. It appears on the next state call, not on screen right away.
     */
    @Override
    public void setPullLabel(CharSequence pullLabel) {
        mPullLabel = pullLabel;
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        mRefreshingLabel = refreshingLabel;
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        mReleaseLabel = releaseLabel;
    }

    @Override
    public void setTextTypeface(Typeface tf) {
        mLabel.setTypeface(tf);
    }
}
