// Stand-in for the Baidu map SDK's MapStatusUpdate: a change of camera (new centre and/or zoom, or a whole
// new MapStatus) made by MapStatusUpdateFactory and applied by BaiduMap.setMapStatus/animateMapStatus.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {

    private final MapStatus status;
    private final LatLng target;
    private final Float zoom;

    MapStatusUpdate(MapStatus status, LatLng target, Float zoom) {
        this.status = status;
        this.target = target;
        this.zoom = zoom;
    }

    /** The status the map has after this update is applied to {@code current}. */
    MapStatus applyTo(MapStatus current) {
        MapStatus.Builder builder = new MapStatus.Builder(current);
        if (status != null) {
            builder.target(status.target != null ? status.target : current.target)
                    .zoom(status.zoom).rotate(status.rotate).overlook(status.overlook);
        }
        if (target != null) {
            builder.target(target);
        }
        if (zoom != null) {
            builder.zoom(zoom);
        }
        return builder.build();
    }
}
