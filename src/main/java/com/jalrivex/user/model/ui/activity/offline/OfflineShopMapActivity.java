/*
 * Shows one shop on a Baidu map. onCreate reads the shop's JSON from the intent extra, puts a
 * marker at its coordinates, centers the map there at zoom 16, and writes the name and address
 * into the top bar and the address line. A tap on the shop's marker opens an info window through
 * showShopWindow, and a tap on the map closes it. onClickAction, reached through the binding's
 * mode view, adds or moves a marker for the user's position or steps the zoom.
 */
package com.jalrivex.user.model.ui.activity.offline;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityShopMapBinding;
import com.jalrivex.user.util.DataUtil;
import com.jalrivex.user.util.DensityUtil;

/**
 * A shop on the map: the shop's marker at its position, its address under the map, and the
 * buttons of activity_shop_map — 0 shows the user's own position beside the shop, 1 zooms in,
 * 2 zooms out. Tapping the shop's marker shows its name and address above it.
 * The info is the shop's JSON as the shop page hands it over: shopName, address, latitude,
 * longitude.
 */
public class OfflineShopMapActivity extends FDBaseActivity {
    /**
     * Extra key for the shop JSON; package-private, so screens in this package can fill it
     * directly.
     */
    static final String KEY_SHOP_MAP_INFO = "KEY_SHOP_MAP_INFO";
    private static final float ZOOM = 16f;

    private ActivityShopMapBinding mBinding;
    private BaiduMap mBaiduMap;
    private Marker shopMarker;
    private Marker myMarker;
    private LatLng shopPoint;
    private String shopName;
    private String address;

    /**
     * context must be an FDBaseActivity, since it is cast to one to open the screen; info travels
     * as a string extra and is parsed only in onCreate.
     */
    public static void openSefActivity(Context context, String info) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SHOP_MAP_INFO, info);
        ((FDBaseActivity) context).openActivity(OfflineShopMapActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_map);
        mBinding.setModeView(this);
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        mBinding.topBar.back.setOnClickListener(v -> finish());

        // A missing extra parses to null, so an empty object is used and every read below finds no
        // key: name and address become null and both coordinates 0 through getDoubleValue.
        JSONObject info = JSON.parseObject(getIntent().getStringExtra(KEY_SHOP_MAP_INFO));
        if (info == null) {
            info = new JSONObject();
        }
        shopName = info.getString("shopName");
        address = info.getString("address");
        shopPoint = new LatLng(info.getDoubleValue("latitude"), info.getDoubleValue("longitude"));
        // An empty or missing shopName falls back to a fixed title.
        mBinding.topBar.title.setText(TextUtils.isEmpty(shopName) ? "商户位置" : shopName);
        mBinding.endAddress.setText(address);

        mBaiduMap = mBinding.map.getMap();
        // Kept so the click listener can tell the shop's marker apart from myMarker; zIndex 9
        // draws it above markers with a lower index.
        shopMarker = (Marker) mBaiduMap.addOverlay(new MarkerOptions().position(shopPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_offline_shop_def)).zIndex(9));
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(shopPoint, ZOOM));
        mBaiduMap.setOnMarkerClickListener(marker -> {
            // Returning false leaves taps on other markers, such as myMarker, to the map's default
            // handling; true marks the shop tap as handled.
            if (marker != shopMarker) {
                return false;
            }
            showShopWindow();
            return true;
        });
        // Any tap on the map itself closes the open info window.
        mBaiduMap.setOnMapClickListener(latLng -> mBaiduMap.hideInfoWindow());
    }

    /** The shop's name and address in a window above its marker. */
    private void showShopWindow() {
        TextView view = new TextView(this);
        view.setBackgroundColor(Color.WHITE);
        view.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        view.setGravity(Gravity.CENTER);
        int padding = DensityUtil.dp2px(this, 8);
        view.setPadding(padding, padding, padding, padding);
        // Without an address only the name is shown; with one, name and address go on two lines.
        view.setText(TextUtils.isEmpty(address) ? shopName : shopName + "\n" + address);
        // Anchored at shopPoint with a y offset of minus 30 dp, which lifts the window above the
        // marker icon.
        mBaiduMap.showInfoWindow(new InfoWindow(view, shopPoint, -DensityUtil.dp2px(this, 30)));
    }

    /** 0: my position beside the shop; 1: zoom in; 2: zoom out. */
    public void onClickAction(int action) {
        switch (action) {
            case 0:
                LatLng me = new LatLng(DataUtil.locationLat, DataUtil.locationLon);
                // Removing the previous marker keeps at most one own-position marker, however
                // often the button is pressed.
                if (myMarker != null) {
                    myMarker.remove();
                }
                myMarker = (Marker) mBaiduMap.addOverlay(new MarkerOptions().position(me)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.gps_green_point)));
                // Only the center moves; the current zoom is kept.
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(me));
                break;
            case 1:
                // One level per press from the current zoom, e.g. 16 to 17; case 2 steps down the
                // same way.
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(mBaiduMap.getMapStatus().zoom + 1));
                break;
            case 2:
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(mBaiduMap.getMapStatus().zoom - 1));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView gets each lifecycle call of the activity, as the Baidu SDK needs to pause
        // its rendering and free its resources.
        mBinding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.map.onPause();
    }

    @Override
    protected void onDestroy() {
        mBinding.map.onDestroy();
        super.onDestroy();
    }
}
