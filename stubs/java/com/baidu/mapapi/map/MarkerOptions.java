// Stand-in for the Baidu map SDK's MarkerOptions: carries position, icon, z-index, draggable flag and extra info for a Marker.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {

    private LatLng position;
    private BitmapDescriptor icon;
    private boolean draggable;

    /**
     * Stores null too, where the SDK's setter throws IllegalArgumentException for a null position.
     */
    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    /**
     * Stores null too, where the SDK's setter throws IllegalArgumentException for a null icon.
     */
    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    @Override
    Overlay createOverlay(Context context) {
        Marker marker = new Marker();
        copyCommon(marker);
        marker.position = position;
        marker.icon = icon;
        marker.iconBitmap = icon == null ? null : icon.resolve(context);
        marker.draggable = draggable;
        return marker;
    }
}
