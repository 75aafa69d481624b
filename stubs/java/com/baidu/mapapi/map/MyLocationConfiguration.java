// Stand-in for the Baidu map SDK's MyLocationConfiguration: how BaiduMap shows the user's position (mode,
// whether the direction is drawn, custom icon or the default dot). In FOLLOWING/COMPASS mode the map centres
// on each new MyLocationData.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL, FOLLOWING, COMPASS
    }

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode == null ? LocationMode.NORMAL : mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}
