package com.jalrivex.user.util;

import android.graphics.PointF;

import com.nineoldandroids.animation.TypeEvaluator;

/**
 * Point along a cubic Bezier curve from the animation's start to its end value, bent by two
 * control points; used to fly stars and cans along a curved path.
 */
public class BezierEvaluator implements TypeEvaluator<PointF> {
    private final PointF mControlPoint1;
    private final PointF mControlPoint2;

    public BezierEvaluator(PointF controlPoint1, PointF controlPoint2) {
        mControlPoint1 = controlPoint1;
        mControlPoint2 = controlPoint2;
    }

    @Override
    public PointF evaluate(float t, PointF start, PointF end) {
        float u = 1 - t;
        float a = u * u * u;
        float b = 3 * u * u * t;
        float c = 3 * u * t * t;
        float d = t * t * t;
        PointF point = new PointF();
        point.x = a * start.x + b * mControlPoint1.x + c * mControlPoint2.x + d * end.x;
        point.y = a * start.y + b * mControlPoint1.y + c * mControlPoint2.y + d * end.y;
        return point;
    }
}
