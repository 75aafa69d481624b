// Stand-in for the Baidu map SDK's InfoWindow: a view shown above a point of the map (its bottom edge
// yOffset px from the point); BaiduMap.showInfoWindow puts the view into the MapView as a child.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {

    final View view;
    final LatLng position;
    final int yOffset;

    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view;
        this.position = position;
        this.yOffset = yOffset;
    }

    public View getView() {
        return view;
    }

    public LatLng getPosition() {
        return position;
    }

}
