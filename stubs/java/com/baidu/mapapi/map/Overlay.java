// Stand-in for the Baidu map SDK's Overlay: something a BaiduMap holds and its MapView draws (marker,
// polyline, polygon, circle). Keeps z-index and extra info; remove() takes it off its map.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.os.Bundle;

public abstract class Overlay {

    BaiduMap map;
    int zIndex;
    Bundle extraInfo;

    Overlay() {
    }

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        changed();
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    void changed() {
        if (map != null) {
            map.invalidate();
        }
    }

    /** Draws this overlay onto the map view's canvas. */
    abstract void draw(Canvas canvas, MapProjection projection);

    /** Whether a tap at (x, y) in view pixels falls on this overlay. */
    boolean hit(MapProjection projection, float x, float y, float slop) {
        return false;
    }
}
