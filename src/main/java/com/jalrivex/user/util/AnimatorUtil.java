package com.jalrivex.user.util;

import android.graphics.PointF;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.Random;

/**
 * Fly-to animations for the little icons (cans, stars) that a reward sends across the screen.
 */
public class AnimatorUtil {

    /**
     * Spins the view once while it flies along a random curve from (xs, ys) to (xe, ye), both in
     * the layout's pixels, over duration ms; at the end the view is removed from the layout.
     */
    public static void setValueAnimator(final View view, int xs, int ys, int xe, int ye,
                                        final RelativeLayout layout, int duration) {
        Random r = new Random();
        // Control points fall at random inside the box spanned by start and end, whichever way
        // round they lie.
        PointF point1 = new PointF(randomBetween(r, xs, xe), randomBetween(r, ys, ye));
        PointF point2 = new PointF(randomBetween(r, xs, xe), randomBetween(r, ys, ye));

        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", 0, 360);
        rotation.setDuration(duration);
        rotation.start();

        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(point1, point2),
                new PointF(xs, ys), new PointF(xe, ye));
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                view.setX(pointF.x);
                view.setY(pointF.y);
            }
        });
        valueAnimator.setTarget(view);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                layout.removeView(view);
            }
        });
        valueAnimator.start();
    }

    private static int randomBetween(Random r, int a, int b) {
        int min = Math.min(a, b);
        int max = Math.max(a, b);
        return min + r.nextInt(max - min + 1);
    }
}
