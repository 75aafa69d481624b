// Stand-in for the Baidu map SDK's Polyline: a line through points on a BaiduMap, drawn by the MapView in its
// colour and width (dashed when dottedLine is set); taps near it go to the map's polyline-click listener.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Polyline extends Overlay {

    List<LatLng> points = new ArrayList<>();
    int color = 0xFF000000;
    int width = 5;
    boolean dottedLine;
    List<BitmapDescriptor> textureList;
    List<Integer> textureIndex;

    Polyline() {
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Draws a plain stroke even when textureList and textureIndex are set, unlike the SDK, which
     * paints each segment with its indexed texture.
     */
    @Override
    void draw(Canvas canvas, MapProjection projection) {
        if (points.size() < 2) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(color);
        if (dottedLine) {
            paint.setPathEffect(new DashPathEffect(new float[]{width * 2f, width * 1.5f}, 0));
        }
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = projection.toScreen(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        canvas.drawPath(path, paint);
    }

    @Override
    boolean hit(MapProjection projection, float x, float y, float slop) {
        float reach = width / 2f + slop;
        for (int i = 1; i < points.size(); i++) {
            PointF a = projection.toScreen(points.get(i - 1));
            PointF b = projection.toScreen(points.get(i));
            if (distanceToSegment(x, y, a, b) <= reach) {
                return true;
            }
        }
        return false;
    }

    private static float distanceToSegment(float x, float y, PointF a, PointF b) {
        float dx = b.x - a.x;
        float dy = b.y - a.y;
        float lengthSq = dx * dx + dy * dy;
        float t = lengthSq == 0 ? 0 : Math.max(0, Math.min(1, ((x - a.x) * dx + (y - a.y) * dy) / lengthSq));
        float px = a.x + t * dx - x;
        float py = a.y + t * dy - y;
        return (float) Math.sqrt(px * px + py * py);
    }
}
