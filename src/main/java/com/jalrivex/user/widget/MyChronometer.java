/*
 * Keeps a running elapsed-time text by having the view post a tick to its own message queue:
 * start() posts it, each tick redraws the text from mBase and reposts itself while mRunning holds,
 * and stop() clears both the flag and the queued tick. Detaching drops the queued tick but keeps
 * mRunning, so reattaching resumes ticking. The text is always recomputed from the clock, so late
 * or missed ticks never skew the count.
 */
package com.jalrivex.user.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A stopwatch text: once started it ticks every second, showing the time since
 * {@link #setBase(long)} (an {@link SystemClock#elapsedRealtime()} value) as HH:MM:SS and then
 * telling the tick listener, which may put its own text in place.
 */
public class MyChronometer extends TextView {

    public interface OnChronometerTickListener {
        void onChronometerTick(MyChronometer chronometer);
    }

    private long mBase;
    private boolean mRunning;
    private OnChronometerTickListener mOnChronometerTickListener;

    /**
     * Each run reads elapsedRealtime afresh, so a delayed tick shows the true elapsed time rather
     * than merely one second more than the last.
     */
    private final Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            if (mRunning) {
                updateText(SystemClock.elapsedRealtime());
                dispatchChronometerTick();
                postDelayed(mTickRunnable, 1000);
            }
        }
    };

    public MyChronometer(Context context) {
        this(context, null);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyChronometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A new chronometer has its base at the current time, so it reads 00:00:00 until a base is
        // set.
        mBase = SystemClock.elapsedRealtime();
        updateText(mBase);
    }

    public void setBase(long base) {
        mBase = base;
        updateText(SystemClock.elapsedRealtime());
    }

    public long getBase() {
        return mBase;
    }

    public void setOnChronometerTickListener(OnChronometerTickListener listener) {
        mOnChronometerTickListener = listener;
    }

    public void start() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        // Clearing any queued tick first keeps a single chain of ticks running.
        removeCallbacks(mTickRunnable);
        postDelayed(mTickRunnable, 1000);
    }

    public void stop() {
        mRunning = false;
        removeCallbacks(mTickRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mTickRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            removeCallbacks(mTickRunnable);
            postDelayed(mTickRunnable, 1000);
        }
    }

    private void updateText(long now) {
        // Example: 3,725,000 ms since the base gives 3725 s, shown as 01:02:05. A base in the
        // future clamps to 00:00:00, and hours are not wrapped, so 100 hours reads 100:00:00.
        long seconds = Math.max(0, (now - mBase) / 1000);
        setText(String.format(java.util.Locale.US, "%02d:%02d:%02d",
                seconds / 3600, (seconds / 60) % 60, seconds % 60));
    }

    private void dispatchChronometerTick() {
        if (mOnChronometerTickListener != null) {
            mOnChronometerTickListener.onChronometerTick(this);
        }
    }
}
