// Stand-in for the Baidu map SDK's PolylineOptions: carries points, colour, width, z-index, dotted flag and
// texture list/indexes for a Polyline.
package com.baidu.mapapi.map;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {

    private List<LatLng> points;
    private int color = 0xFF000000;
    private int width = 5;
    private boolean dottedLine;
    private List<BitmapDescriptor> textureList;
    private List<Integer> textureIndex;

    /**
     * Stores any list, unlike the SDK's setter, which throws IllegalArgumentException for a null
     * list or fewer than two points.
     */
    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions dottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    public PolylineOptions customTextureList(List<BitmapDescriptor> textureList) {
        this.textureList = textureList;
        return this;
    }

    public PolylineOptions textureIndex(List<Integer> textureIndex) {
        this.textureIndex = textureIndex;
        return this;
    }

    @Override
    Overlay createOverlay(Context context) {
        Polyline polyline = new Polyline();
        copyCommon(polyline);
        polyline.points = points == null ? new ArrayList<LatLng>() : new ArrayList<>(points);
        polyline.color = color;
        polyline.width = width;
        polyline.dottedLine = dottedLine;
        polyline.textureList = textureList == null ? null : new ArrayList<>(textureList);
        polyline.textureIndex = textureIndex == null ? null : new ArrayList<>(textureIndex);
        return polyline;
    }
}
