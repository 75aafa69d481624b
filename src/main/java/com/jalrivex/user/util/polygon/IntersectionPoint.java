/*
 * Holds one crossing point between two lines, with the index of each line and, optionally, a
 * top-end flag and a target polygon index; all fields are public and mutable, so callers read and
 * change them directly.
 */
package com.jalrivex.user.util.polygon;

/**
 * 视图中判断闭合区域的交点实体类。
 */
public class IntersectionPoint {

    public Point point; // 交点的坐标
    public int fLinePosition; // 交点p1、p2所在的Lines索引
    public int sLinePosition; // 交点p2、p2所在的Lines索引
    public boolean isTopPosition = false; // 交点是p所在线段的顶端
    public int switchPolygonP = -1; // 当前交点p切换到哪一多边形上，默认是-1，代表无交点p,大于0代表polygon的索引。

    /**
     * Leaves isTopPosition at false and switchPolygonP at -1.
     */
    public IntersectionPoint(Point point, int fLinePosition, int sLinePosition) {
        super();
        this.point = point;
        this.fLinePosition = fLinePosition;
        this.sLinePosition = sLinePosition;
    }

    public IntersectionPoint(Point point, int fLinePosition, int sLinePosition,
                             boolean isTopPosition, int switchPolygonP) {
        super();
        this.point = point;
        this.fLinePosition = fLinePosition;
        this.sLinePosition = sLinePosition;
        this.isTopPosition = isTopPosition;
        this.switchPolygonP = switchPolygonP;
    }

}
