/*
 * Turns a list of notice strings into one single-line TextView child per notice on a ViewFlipper
 * and cycles through them at a fixed interval. startWithList rebuilds the children and installs
 * slide-and-fade animations only when there are several lines. It leaves flipping stopped, so
 * callers must call startFlipping afterwards, and the startFlipping override refuses to run with
 * fewer than two children. Tapping a child reports its index in notices together with the TextView
 * itself.
 */
package com.jalrivex.user.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical news ticker: one line per notice, each scrolling up to the next every three seconds.
 * A tap on a line reports its position.
 */
public class MyMarqueeView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    /**
     * A private copy of the last list given; getNotices returns this copy, whose indices match the
     * children.
     */
    private List<String> notices;
    private OnItemClickListener onItemClickListener;
    private final int textColor = Color.parseColor("#333333");

    public MyMarqueeView(Context context) {
        this(context, null);
    }

    public MyMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    public List<String> getNotices() {
        return notices;
    }

    /** Replaces the lines with the given notices (empty ones included as blank lines). */
    public void startWithList(List<String> list) {
        notices = list == null ? new ArrayList<String>() : new ArrayList<>(list);
        // Flipping is stopped and the old children and animations are cleared before rebuilding,
        // so old and new lines never mix; flipping stays stopped afterwards.
        stopFlipping();
        removeAllViews();
        clearAnimation();
        for (int i = 0; i < notices.size(); i++) {
            final TextView tv = createTextView(notices.get(i));
            final int position = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, tv);
                    }
                }
            });
            addView(tv);
        }
        if (notices.size() > 1) {
            // The incoming line starts one own height below and fades in while the outgoing line
            // rises one height and fades out, so the lines appear to scroll upward.
            setInAnimation(slide(1f, 0f, 0f, 1f));
            setOutAnimation(slide(0f, -1f, 1f, 0f));
        } else {
            setInAnimation(null);
            setOutAnimation(null);
        }
    }

    @Override
    public void startFlipping() {
        // A single line has nothing to flip to.
        if (getChildCount() > 1) {
            super.startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private TextView createTextView(String text) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        tv.setText(text);
        tv.setTextColor(textColor);
        tv.setTextSize(14);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        return tv;
    }

    private Animation slide(float fromY, float toY, float fromAlpha, float toAlpha) {
        AnimationSet set = new AnimationSet(true);
        // RELATIVE_TO_SELF makes fromY and toY fractions of the child's own height; the 500 ms
        // animation fits well inside the 3000 ms flip interval.
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY));
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(ANIM_DURATION);
        return set;
    }
}
