// Stand-in for the Baidu map SDK's OverlayOptions: the builder of an overlay; BaiduMap.addOverlay turns it
// into the matching Overlay.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;

public abstract class OverlayOptions {

    int zIndex;
    Bundle extraInfo;

    OverlayOptions() {
    }

    /** Makes the overlay; {@code context} decodes icons given by resource or asset. */
    abstract Overlay createOverlay(Context context);

    void copyCommon(Overlay overlay) {
        overlay.zIndex = zIndex;
        overlay.extraInfo = extraInfo;
    }
}
