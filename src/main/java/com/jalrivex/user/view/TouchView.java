/*
 * Feeds every touch on the view into a GestureDetector and turns its callbacks into the four
 * PetGestureListener calls: a tap, a mainly vertical fling split into down or up, and each scroll
 * step as a move. The listener is optional and may be set at any time; while it is null, downs,
 * taps and drags are still consumed but nothing is reported.
 */
package com.jalrivex.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * The transparent touch area over the pet of the pet nest: it reads the gestures made on the pet
 * (a tap, a slide down, a slide up, a move) and hands them to its PetGestureListener.
 */
public class TouchView extends View {

    /** The gestures on the pet. */
    public interface PetGestureListener {
        void onSingleTapUp(MotionEvent e);

        void onSlidingDown(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        void onSlidingUp(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        void onMove(MotionEvent e1);
    }

    private PetGestureListener gestureListener;
    private GestureDetector gestureDetector;

    public TouchView(Context context) {
        super(context);
        init(context);
    }

    public TouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors share this, so the detector exists before any touch arrives.
     */
    private void init(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true claims the down; otherwise the detector reports it unhandled,
                // onTouchEvent falls back to the plain View, and the rest of the gesture would not
                // reach this view.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (gestureListener != null) {
                    gestureListener.onSingleTapUp(e);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The fling callback can be given a null start event, and without a listener there
                // is nothing to report.
                if (gestureListener == null || e1 == null) {
                    return false;
                }
                float dy = e2.getY() - e1.getY();
                // The vertical distance must beat the horizontal one, and Y grows downward; e.g.
                // from (50, 100) to (80, 300) dy is 200 against 30, so it is a slide down. Mainly
                // horizontal flings are left unhandled.
                if (Math.abs(dy) > Math.abs(e2.getX() - e1.getX())) {
                    if (dy > 0) {
                        gestureListener.onSlidingDown(e1, e2, velocityX, velocityY);
                    } else {
                        gestureListener.onSlidingUp(e1, e2, velocityX, velocityY);
                    }
                    return true;
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Runs for each move past the touch slop with e2 as the latest event, so a fling
                // is preceded by a series of onMove calls.
                if (gestureListener != null) {
                    gestureListener.onMove(e2);
                }
                return true;
            }
        });
    }

    public void setGestureListener(PetGestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
