/*
 * A serializable y and x pair of doubles, each 0.0 until set, used by TerritoryInfoModel for its
 * centre and its points.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class TerritoryPointModel implements Serializable {
    private double y;
    private double x;

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }
}
