/*
 * Builds the shop map screen from a KEY_SHOP_MAP_INFO JSON extra holding a name, an address and
 * coordinates. It then checks the address label, the info window that a click on the first overlay
 * opens, and that the zoom-in button raises the map's zoom. Fresh.start resets the app's statics
 * before the test.
 */
package com.jalrivex.user.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.offline.OfflineShopMapActivity;
import com.jalrivex.user.support.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A shop on the map (Baidu map stand-in): its marker, its address, the zoom buttons. */
@RunWith(RobolectricTestRunner.class)
public class OfflineShopMapTest {

    @Before
    public void freshApp() {
        Fresh.start();
    }

    @Test
    public void shopOnTheMapShowsItsAddressOnMarkerClick() {
        Intent intent = new Intent().putExtra("KEY_SHOP_MAP_INFO",
                "{\"shopName\":\"萌宠美容馆\",\"address\":\"工体北路8号\",\"latitude\":39.934,\"longitude\":116.454}");
        intent.setClassName("com.jalrivex.user", OfflineShopMapActivity.class.getName());
        OfflineShopMapActivity map = Robolectric.buildActivity(OfflineShopMapActivity.class, intent).setup().get();
        // The address label must show the extra's address as soon as setup returns, with no
        // request in between.
        assertEquals("工体北路8号", ((TextView) map.findViewById(R.id.end_address)).getText().toString());
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.map)).getMap();
        // The shop's marker is expected as the first overlay, so index 0 is cast to Marker.
        Marker shop = (Marker) baiduMap.getOverlays().get(0);
        // performMarkerClick returns true only when the click was handled, which here opens the
        // info window read next.
        assertTrue(baiduMap.performMarkerClick(shop));
        assertTrue(((TextView) baiduMap.getInfoWindow().getView()).getText().toString().contains("工体北路8号"));
        // The zoom is captured before the tap, because the change is compared against this earlier
        // value.
        float zoom = baiduMap.getMapStatus().zoom;
        Views.tap(map.findViewById(R.id.add));
        // The zoom change is not checked at once but polled, and any value strictly above the
        // captured one passes.
        Backend.until(() -> baiduMap.getMapStatus().zoom > zoom);
    }

}
