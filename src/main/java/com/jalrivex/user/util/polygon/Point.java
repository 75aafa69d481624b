package com.jalrivex.user.util.polygon;

/**
 * A point of the plane in the polygon helpers (an intersection's position).
 */
public class Point {
    public double x;
    public double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
