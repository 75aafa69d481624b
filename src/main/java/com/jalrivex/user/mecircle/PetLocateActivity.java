/*
 * Shows a pet's reported position and the owner's current position on a map screen. onCreate reads
 * the pet's position, picture, name, battery level and safe radius from the extras, then builds
 * the title bar, map and bottom panel. The panel starts a reverse geocode that fills the info
 * text, and locatePet drops the pet marker and centers on it. locationNow then starts a location
 * client whose first fix draws the owner's avatar and the safe-radius circle before stopping. The
 * order in onCreate matters: initData and initMapView must run before the steps that read
 * petLatLng or map. The lifecycle methods pass each event on to the MapView, and onDestroy
 * releases the geocoder and the location client.
 */
package com.jalrivex.user.mecircle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.jalrivex.user.R;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.util.BitmapUtil;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.SharedPreferencesUtils;
import com.jalrivex.user.view.BatteryView;
import com.nineoldandroids.view.ViewHelper;
import com.umeng.comm.core.beans.CommUser;

/**
 * 宠物定位
 */
public class PetLocateActivity extends FDBaseActivity {
    private BaiduMap map;
    private MapView mapView;
    private LatLng petLatLng;
    /**
     * Radius passed to the circle drawn around the owner's position; it defaults to 50 when the
     * extra is absent.
     */
    private int safeDistanceFromI;
    private String petPic;
    private String petName;
    private int electricQuantity;
    private TextView petLocateInfoTv;
    private ImageView petLocateMoreIv;
    private static final int SLIDE_HEIGHT = 50;
    /**
     * Distance in pixels the bottom panel slides when collapsed, converted from SLIDE_HEIGHT dp
     * (for example 50 dp at density 2 gives 100 px).
     */
    private int heightForOnAndOff;
    private LinearLayout bottomRl;
    /**
     * True while the bottom panel is expanded; onMoreClick reads it to pick the icon and offset,
     * then flips it.
     */
    private boolean moreState = true;
    private String userImgUrl;
    //声明GeoCoder检索实例
    private GeoCoder mSearch;
    private LocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_locate);
        // Must run first, because every later step reads the extras it stores.
        initData();
        initTopbar();
        initMapView();
        initBottomMore();
        locatePet();
        locationNow();
    }

    /**
     * 底部更多信息
     */
    private void initBottomMore() {
        petLocateInfoTv = (TextView) findViewById(R.id.tv_pet_locate_info);
        petLocateMoreIv = (ImageView) findViewById(R.id.iv_pet_locate_more);
        bottomRl = (LinearLayout) findViewById(R.id.ll_pet_locate_bottom_1);
        // 初始化搜索模块，注册搜索事件监听
        mSearch = GeoCoder.newInstance();
        // Only the reverse callback is used; the forward geocode callback is left empty since only
        // reverseGeoCode is requested below.
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                Log.i("fffffffffff", "宠物位置: " + (result != null ? result.getAddress() : null));
                // A missing result or any error code falls back to a hint telling the user to
                // follow the map, so the text always names the pet.
                if (result == null
                        || result.error != SearchResult.ERRORNO.NO_ERROR) {

                    // The pet name is wrapped in a dark grey font tag and followed by a full-width
                    // colon, so only the name prefix is coloured.
                    petLocateInfoTv.setText(Html.fromHtml("<font color=#404040>"+petName+"：</font>"+"请照着地图寻找宠物哦"));
                } else {
                    petLocateInfoTv.setText(Html.fromHtml("<font color=#404040>"+petName+"：</font>"+result.getAddress()));
                }
            }
        };
        mSearch.setOnGetGeoCodeResultListener(listener);
        // The request is asynchronous; the text view is filled later by the listener above.
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(petLatLng));
        BatteryView batteryView = (BatteryView) findViewById(R.id.battery);
        // The battery extra defaults to 0 when absent, so the indicator then shows empty.
        batteryView.setProgress(electricQuantity);
    }

    /**
     * 主人当前位置
     */
    private void locationNow() {

            CommUser loginedUser = Apps.mCommSDK.getConfig().loginedUser;
            // The stored avatar URL takes priority; the logged-in user's icon URL is only the
            // fallback when nothing was saved.
            userImgUrl = new SharedPreferencesUtils(mContext).getSharedPreference("userAvatar", loginedUser.iconUrl);
            // The avatar bitmap is built once here and captured by the listener, so every fix
            // reuses it; gender selects the male or female styling.
            final Bitmap bitmap = BitmapUtil.UserImageShow(userImgUrl, true, loginedUser.gender== CommUser.Gender.MALE);
            //定位
            MyLocationConfiguration mConfig = new MyLocationConfiguration(
                    MyLocationConfiguration.LocationMode.NORMAL, false, null);
            // NORMAL mode with no custom icon lets the map show its own location layer; the avatar
            // marker is added separately in the listener.
            map.setMyLocationConfigeration(mConfig);
            map.setMyLocationEnabled(true);

            locationClient = new LocationClient(this);
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // mapView is set to null in onDestroy, so a fix arriving after teardown is ignored
                // here.
                if (bdLocation == null || mapView == null) {
                    return;
                }
                LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                // 一开始就在定位自己
                mark(BitmapUtil.zoom(bitmap, 0.75F), latLng);
                // The circle is centred on the owner, not the pet, showing the safe distance
                // around the owner's position.
                markArea(latLng);
                // Stopping after the first fix means the 1000 ms scan span yields one marker and
                // one circle instead of a new pair every second.
                locationClient.stop();
            }
        });

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        // Requests coordinates in the same bd09ll system the map uses, so the marker lands where
        // the map expects it.
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    /**
     * 显示宠物位置
     */
    private void locatePet() {
        // With no pet position the map keeps its default view and no pet marker is drawn.
        if(petLatLng!=null){
            mark(BitmapUtil.zoom(BitmapUtil.PetImageShow(petPic,false), 0.75F), petLatLng);
            //将视觉效果移到最佳位置

            MapStatus.Builder builder = new MapStatus.Builder();
            // Zoom 18 is a close street-level view; onResetClick uses the same target and zoom to
            // return here.
            builder.target(petLatLng).zoom(18.0f);
            map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        }
    }

    private void initData() {
        Bundle bundle = getBundleExtra();
        petLatLng = bundle.getParcelable("latLng");
        petPic = bundle.getString("petPic");
        electricQuantity = bundle.getInt("battery");
        petName = bundle.getString("petName");
        safeDistanceFromI = bundle.getInt("safeDistanceFromI", 50);
        heightForOnAndOff = DensityUtil.dp2px(this, SLIDE_HEIGHT);
    }

    private void initMapView() {
        mapView = (MapView) findViewById(R.id.map);
        mapView.showZoomControls(false);
        map = mapView.getMap();
    }

    private void initTopbar() {
        ((TextView) findViewById(R.id.title)).setText(R.string.pet_locate);
        RelativeLayout backRl = (RelativeLayout) findViewById(R.id.back);
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
            }
        });
    }

    /**
     * 在地图上创建标注并显示
     *
     * @param icon   图标
     * @param latLng 经纬度
     */
    private void mark(Bitmap icon, LatLng latLng) {
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(icon);
        MarkerOptions option = new MarkerOptions().position(latLng).icon(bitmapDescriptor);
        map.addOverlay(option);
        bitmapDescriptor.recycle();
    }

    /**
     * 画个圈
     * @param latLng 圆点坐标
     */
    private void markArea(LatLng latLng) {
        // The fill is the stroke's blue with alpha 0x4D (77 of 255, about 30 percent opacity);
        // zIndex 0 keeps the circle beneath the markers.
        CircleOptions circleOptions = new CircleOptions().zIndex(0).center(latLng).fillColor(Color.parseColor("#4D5C9EED"))
                .stroke(new Stroke(DensityUtil.dp2px(this, 1), Color.parseColor("#5C9EED"))).radius(safeDistanceFromI);
        map.addOverlay(circleOptions);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The geocoder and location client are released before the map view is destroyed, so no
        // callback works on a torn-down map.
        mSearch.destroy();
        locationClient.stop();
        map.setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }

    /**
     * 重置
     */
    public void onResetClick(View view) {
        MapStatus.Builder builder = new MapStatus.Builder();
        if(petLatLng!=null){
            builder.target(petLatLng).zoom(18.0f);
        }
        // When petLatLng is null the builder sets no target or zoom, so the update carries no new
        // position.
        mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    public void onMoreClick(View view) {
        petLocateMoreIv.setImageResource(moreState ? R.drawable.icon_detail_off : R.drawable.icon_detail_on);
        if(moreState){
            // Sliding down by heightForOnAndOff hides most of the panel below the screen edge;
            // offset 0 restores it.
            ViewHelper.setTranslationY(bottomRl,heightForOnAndOff);
        }else {
            ViewHelper.setTranslationY(bottomRl,0);
        }
        moreState = !moreState;
    }
}
