// Stand-in for the Baidu map SDK's Marker: an icon at a position on a BaiduMap; the MapView draws it with its
// anchor (bottom centre by default) at the position and hands taps on it to the map's marker-click listener.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    LatLng position;
    BitmapDescriptor icon;
    Bitmap iconBitmap;
    final float anchorX = 0.5f;
    final float anchorY = 1.0f;
    boolean draggable;

    Marker() {
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    RectF bounds(MapProjection projection) {
        if (position == null) {
            return null;
        }
        PointF p = projection.toScreen(position);
        float w = iconBitmap != null ? iconBitmap.getWidth() : 0;
        float h = iconBitmap != null ? iconBitmap.getHeight() : 0;
        float left = p.x - w * anchorX;
        float top = p.y - h * anchorY;
        return new RectF(left, top, left + w, top + h);
    }

    @Override
    void draw(Canvas canvas, MapProjection projection) {
        RectF r = bounds(projection);
        if (r != null && iconBitmap != null && !iconBitmap.isRecycled()) {
            canvas.drawBitmap(iconBitmap, r.left, r.top, new Paint(Paint.ANTI_ALIAS_FLAG));
        }
    }

    @Override
    boolean hit(MapProjection projection, float x, float y, float slop) {
        RectF r = bounds(projection);
        if (r == null) {
            return false;
        }
        r.inset(-slop, -slop);
        return r.contains(x, y);
    }
}
