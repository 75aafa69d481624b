/*
 * Each flake keeps its own position, size, speed and heading; create picks a random speed from 2
 * to 6 px per frame unless one is given, and the constructor places the flake at a random spot of
 * the width and height it was given. Every draw first calls move, so the flake advances one step
 * per frame before it paints the bitmap at its top-left corner or a dot of its random radius.
 */
package com.jalrivex.user.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

/**
 * One falling flake of FallView (snow, rain): a bitmap (or a white dot when there is none) at a
 * random place of the view, falling at its speed and, with an angle, drifting sideways; it comes
 * back in at the top once it has left the bottom.
 */
public class FallFlake {
    private static final Random RANDOM = new Random();
    private static final float ANGLE_RANGE = 0.1f;
    private static final float HALF_PI = (float) Math.PI / 2f;
    private static final int MIN_SPEED = 2;
    private static final int MAX_SPEED = 6;
    private static final int MIN_SIZE = 2;
    private static final int MAX_SIZE = 8;

    private final int width;
    private final int height;
    private final Paint paint;
    private final Bitmap bitmap;
    private final boolean hasAngle;
    private final float speed;
    private final float size;
    private float x;
    private float y;
    private double angle;

    private FallFlake(int width, int height, Paint paint, Bitmap bitmap, boolean hasAngle, float speed) {
        this.width = width;
        this.height = height;
        this.paint = paint;
        this.bitmap = bitmap;
        this.hasAngle = hasAngle;
        this.speed = speed;
        this.size = MIN_SIZE + RANDOM.nextFloat() * (MAX_SIZE - MIN_SIZE);
        this.x = RANDOM.nextFloat() * Math.max(width, 1);
        this.y = RANDOM.nextFloat() * Math.max(height, 1);
        // The heading is measured from the x axis, so π/2 points straight down; it starts within
        // 0.1 rad either side of that.
        this.angle = HALF_PI + (RANDOM.nextFloat() - 0.5f) * 2 * ANGLE_RANGE;
    }

    public static FallFlake create(int width, int height, Paint paint, Bitmap bitmap, boolean hasAngle) {
        return new FallFlake(width, height, paint, bitmap, hasAngle,
                MIN_SPEED + RANDOM.nextFloat() * (MAX_SPEED - MIN_SPEED));
    }

    public static FallFlake create(int width, int height, Paint paint, Bitmap bitmap, boolean hasAngle, int speed) {
        return new FallFlake(width, height, paint, bitmap, hasAngle, speed);
    }

    public void draw(Canvas canvas) {
        move();
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, x, y, paint);
        } else {
            canvas.drawCircle(x, y, size, paint);
        }
    }

    private void move() {
        if (hasAngle) {
            // A small random turn each frame makes the flake sway; once the heading leaves the
            // band of 0.1 rad either side of down, it snaps back to straight down instead of being
            // held at the edge.
            angle += (RANDOM.nextFloat() - 0.5f) * 0.02f;
            if (angle < HALF_PI - ANGLE_RANGE || angle > HALF_PI + ANGLE_RANGE) {
                angle = HALF_PI;
            }
            x += speed * Math.cos(angle);
            y += speed * Math.sin(angle);
        } else {
            y += speed;
        }
        // Sideways the flake may go its own size past either edge before it restarts, and it comes
        // back that far above the top, so a dot enters from outside the view instead of appearing
        // inside it.
        if (y > height || x < -size || x > width + size) {
            x = RANDOM.nextFloat() * Math.max(width, 1);
            y = -size;
        }
    }
}
