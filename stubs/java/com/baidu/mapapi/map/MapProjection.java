// Part of the Baidu map SDK stand-in (not an SDK class): the Web-Mercator projection between LatLng and the
// pixels of a MapView of a given size at a MapStatus (256 px world at zoom 0, doubling per level).
package com.baidu.mapapi.map;

import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

final class MapProjection {

    private final double centerX;
    private final double centerY;
    private final double worldSize;
    private final float halfWidth;
    private final float halfHeight;

    MapProjection(MapStatus status, int width, int height) {
        worldSize = 256.0 * Math.pow(2, status.zoom);
        LatLng center = status.target != null ? status.target : new LatLng(0, 0);
        centerX = worldX(center.longitude);
        centerY = worldY(center.latitude);
        halfWidth = width / 2f;
        halfHeight = height / 2f;
    }

    private double worldX(double longitude) {
        return (longitude + 180.0) / 360.0 * worldSize;
    }

    private double worldY(double latitude) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    PointF toScreen(LatLng latLng) {
        return new PointF((float) (worldX(latLng.longitude) - centerX + halfWidth),
                (float) (worldY(latLng.latitude) - centerY + halfHeight));
    }

    LatLng fromScreen(float x, float y) {
        double wx = centerX + (x - halfWidth);
        double wy = centerY + (y - halfHeight);
        double longitude = wx / worldSize * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * wy / worldSize;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }

    /** Pixels covered by {@code meters} on the ground at {@code latitude}. */
    float metersToPixels(double meters, double latitude) {
        double metersPerPixel = Math.cos(Math.toRadians(latitude)) * 2 * Math.PI * 6378137.0 / worldSize;
        return (float) (meters / metersPerPixel);
    }
}
