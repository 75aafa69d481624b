package com.jalrivex.user.util;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a group of overlays on a BaiduMap and takes them off again as one. Subclasses say which
 * overlays the group holds (getOverlayOptions, read at each addToMap) and answer clicks on its
 * markers and polylines when registered as the map's click listener.
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {

    protected BaiduMap mBaiduMap;

    private final List<Overlay> mOverlayList = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        this.mBaiduMap = baiduMap;
    }

    /**
     * The overlays of this group.
     */
    public abstract List<OverlayOptions> getOverlayOptions();

    /**
     * Removes what this group put on the map before, then adds every overlay of getOverlayOptions.
     */
    public final void addToMap() {
        if (mBaiduMap == null) {
            return;
        }
        removeFromMap();
        List<OverlayOptions> options = getOverlayOptions();
        if (options != null) {
            for (OverlayOptions option : options) {
                Overlay overlay = mBaiduMap.addOverlay(option);
                if (overlay != null) {
                    mOverlayList.add(overlay);
                }
            }
        }
    }

    /**
     * Takes this group's overlays off the map.
     */
    public final void removeFromMap() {
        for (Overlay overlay : mOverlayList) {
            overlay.remove();
        }
        mOverlayList.clear();
    }
}
