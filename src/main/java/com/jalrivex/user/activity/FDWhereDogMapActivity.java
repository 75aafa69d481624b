/*
 * Shows where a tracked pet device is on a Baidu map, along with its battery level and a one-line
 * address. init configures the map and chains the requests: the position call, then the latest
 * device message, then pet details, then setPetLocation. setPetLocation uses the device's GPS fix
 * when it has one. Without a fix it asks the server to resolve Wi-Fi or cell-tower readings
 * instead. Either way the coordinates are converted into mDeviceMsgModel and drawPopOnBaiduMapTask
 * reads them back to place a single marker carrying the pet's head image.
 */
package com.jalrivex.user.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.DeviceMsgModel;
import com.jalrivex.user.bean.PetInfoModel;
import com.jalrivex.user.bean.WifiLocationModel;
import com.jalrivex.user.databinding.ActivityWheredogMapBinding;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.PetInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.BitmapUtil;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nineoldandroids.view.ViewHelper;

/**
 * 找狗狗定位页面
 */

public class FDWhereDogMapActivity extends FDBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    ActivityWheredogMapBinding mBinding;
    private static final String TAG = "WhereDog-->>";
    private ImageView btnLocation;
    /**
     * Released and nulled in onDestroy when set and not yet recycled.
     */
    private Bitmap petBitmap, mergebitmap ,resizedBitmap, resizeBmp, output;
    private PetInfoModel currentMePetModel;
    private GeoCoder geoCoder;
    private OverlayOptions markerOverlay = null;
    BitmapDescriptor markerIcon;
    /**
     * Passed as the marker's z-index and printed in the log when the marker is added.
     */
    int zIndex = 0;//记录当前添加是第几个覆盖物
    boolean isFirstLoc = true;//  是否为第一次定位
    private boolean isPause = true;//  页面停止运行标识
    private MyLocationData locData = null;
    private LatLng latLng2 = null;
    String deviceId = "",mPetId="";
    private DeviceMsgModel mDeviceMsgModel;  //宠物设备model
    private BaiduMap mBaiduMap;
    private LocationClient mLocClient;
    /**
     * True means the bottom panel is in place, so the next onMoreClick shifts it down.
     */
    private boolean moreState = true;

    /**
     * The context is cast to FDBaseActivity, so calling this from any other kind of Context throws
     * ClassCastException; both ids travel as intent extras that init reads.
     */
    public static void gotoWhereDog(Context context, String device, String petId){
        Intent wheredog = new Intent(context, FDWhereDogMapActivity.class);
        wheredog.putExtra("deviceId", device);
        wheredog.putExtra("petId", petId);
        FDBaseActivity activity = (FDBaseActivity) context;
        activity.openActivity(wheredog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because init reads every view through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wheredog_map);
        init();
    }

    // 将经纬度反解为具体地址
    private void latlngToAddress(LatLng latlng){
        // Sends an asynchronous reverse-geocode request; the listener below, replaced on every
        // call, puts the returned address into tvPetLocateInfo.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latlng));
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                result.getAddress();
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A null result or any search error leaves the previous address text on screen.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }else{
                    String petName = "";
                    String strAdd = "";
                    if (currentMePetModel != null){
                        petName = currentMePetModel.getName()+"在这里：";
                        strAdd = petName + result.getAddress();
                    }else {
                        strAdd = result.getAddress();
                    }
                    SpannableStringBuilder txt = new SpannableStringBuilder(strAdd);
                    // Only the name prefix is coloured; for a pet named "Max" the prefix is
                    // "Max在这里：", 7 characters, so chars 0 to 6 are coloured.
                    txt.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, petName.length(), Spannable
                            .SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.tvPetLocateInfo.setText(txt);
                }
            }
        });
    }

    /**
     * Whether the position call succeeds or fails, the chain continues to getlastMsg, so the map
     * refresh always goes on.
     */
    private void getwheredogData() {
        FDNewRequest.petWherePosition(deviceId, new FDDataCallBack() {
            @Override
            public void onGetError(String code, String message) {
                getlastMsg();
            }
            @Override
            public void onGetData(String data) {
                getlastMsg();
            }

            @Override
            public void onDismissDialog() {

            }
        });
    }

    //获取设备最新消息及宠物详情
    private void getlastMsg() {
        // Pet details are only requested after the device message arrives, so setPetLocation sees
        // both the device coordinates and the pet's name and image.
        FDBusinessRequest.getLastDeviceMsg(deviceId, new FDDataCallBack() {
            @Override
            public void onGetError(String code, String message) {
                dismissLoadingCustomDialog();
            }
            @Override
            public void onGetData(String data) {
                dismissLoadingCustomDialog();
                DeviceMsgModel deviceMsgModel = JSON.parseObject(data, DeviceMsgModel.class);
                // Replaces the shared device model that setPetLocation, changeLocPoints and the
                // drawing task all read.
                mDeviceMsgModel = deviceMsgModel.getData();
                // The electricity string must be a plain integer, for example "85" gives progress
                // 85; anything else makes parseInt throw NumberFormatException.
                mBinding.battery.setProgress(Integer.parseInt(mDeviceMsgModel.getElectricity()));
                FDBusinessRequest.getPetDetails(mContext, mPetId, new FDDataCallBack() {
                    @Override
                    public void onGetError(String code, String message) {
                        dismissLoadingCustomDialog();
                        // The server message is toasted only while the inherited
                        // isNetworkConnected flag is set.
                        if (isNetworkConnected) {
                            FDActivityManager.showShortToastMessage(mContext, message);
                        }
                    }

                    @Override
                    public void onGetData(String data) {
                        dismissLoadingCustomDialog();
                        currentMePetModel = PetInfoParse.parsePetModel(mContext, data);
                        setPetLocation();
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }


    /**
     * Order matters: the geocoder and map must exist before the request chain starts, because its
     * callbacks use both, and the intent ids must be read before getwheredogData sends deviceId.
     */
    private void init() {
        mBinding.topbar.title.setText("狗狗在哪儿");
        mBinding.topbar.title.setTextSize(20F);
        mBinding.topbar.back.setOnClickListener(this);
        geoCoder = GeoCoder.newInstance();
        mBaiduMap = mBinding.map.getMap();
        startLocation();// 定位服务
        mBinding.map.showZoomControls(false);// 隐藏缩放控件
        mBinding.map.showScaleControl(false); // 隐藏地图上比例尺
        btnLocation = (ImageView) findViewById(R.id.btn_activity_map_location);
        btnLocation.setOnClickListener(this);
        // getStringExtra returns null when the extra is absent, replacing the "" defaults.
        deviceId = getIntent().getStringExtra("deviceId");
        mPetId = getIntent().getStringExtra("petId");
        getwheredogData();
    }

    private void setPetLocation() {
        if (mDeviceMsgModel != null){
            // The GPS path is taken only when the location flag is "A" and the longitude is
            // non-empty and not "000.000000"; otherwise the Wi-Fi or cell lookup runs.
            if ("A".equals(mDeviceMsgModel.getIsLocation()) && !TextUtils.isEmpty(mDeviceMsgModel.getLon()) && !"000.000000".equals(mDeviceMsgModel.getLon())){
                // Double.valueOf throws NumberFormatException if either string is not numeric.
                LatLng sourceLatLng = new LatLng(Double.valueOf(mDeviceMsgModel.getLat()), Double.valueOf(mDeviceMsgModel.getLon()));//待转换坐标
                // changeLocPoints also writes the converted values back into mDeviceMsgModel, so
                // this call must come before the drawing task, which reads the model.
                LatLng desLatLng = changeLocPoints(sourceLatLng, CoordinateConverter.CoordType.GPS);
                latlngToAddress(desLatLng);
                new drawPopOnBaiduMapTask().execute();
            }else {
                // Each entry is "mac,signal,name", and the three entries are joined with "|", for
                // example "m1,-60,n1|m2,-70,n2|m3,-80,n3".
                String wifi1Info = mDeviceMsgModel.getWifi1Mac() + "," + mDeviceMsgModel.getWifi1Signal() + "," + mDeviceMsgModel.getWifi1Name();
                String wifi2Info = mDeviceMsgModel.getWifi2Mac() + "," + mDeviceMsgModel.getWifi2Signal() + "," + mDeviceMsgModel.getWifi2Name();
                String wifi3Info = mDeviceMsgModel.getWifi3Mac() + "," + mDeviceMsgModel.getWifi3Signal() + "," + mDeviceMsgModel.getWifi3Name();
                String wifiInfo = wifi1Info + "|" + wifi2Info + "|" + wifi3Info;
                // If the first Wi-Fi name or signal is an empty string, cell-tower data is sent
                // instead of Wi-Fi data.
                if ("".equals(mDeviceMsgModel.getWifi1Name()) || "".equals(mDeviceMsgModel.getWifi1Signal()) || "".equals(mDeviceMsgModel.getWifi1Name())){
                    // Each cell entry is "country,network,area,station,signal"; the first goes as
                    // its own argument and the second and third are joined with "|".
                    String gsm1Info = mDeviceMsgModel.getMccNationalCode() + "," + mDeviceMsgModel.getMccNetNum() + "," + mDeviceMsgModel.getAreaCode1() + "," + mDeviceMsgModel.getBaseStationNo1() + "," + mDeviceMsgModel.getSignalIntensity1();
                    String gsm2Info = mDeviceMsgModel.getMccNationalCode() + "," + mDeviceMsgModel.getMccNetNum() + "," + mDeviceMsgModel.getAreaCode2() + "," + mDeviceMsgModel.getBaseStationNo2() + "," + mDeviceMsgModel.getSignalIntensity2();
                    String gsm3Info = mDeviceMsgModel.getMccNationalCode() + "," + mDeviceMsgModel.getMccNetNum() + "," + mDeviceMsgModel.getAreaCode3() + "," + mDeviceMsgModel.getBaseStationNo3() + "," + mDeviceMsgModel.getSignalIntensity3();
                    String gsmInfo = gsm2Info + "|" + gsm3Info;
                    FDBusinessRequest.getGSMLocation(gsm1Info, gsmInfo, new FDDataCallBack() {
                        @Override
                        public void onGetError(String code, String message) {
                            if (isNetworkConnected) {
                                FDActivityManager.showShortToastMessage(mContext, message);
                            }
                        }

                        @Override
                        public void onGetData(String data) {
                            WifiLocationModel wifiLocationModel = JSON.parseObject(data, WifiLocationModel.class);
                            // Only a status of "1" with a non-empty location string updates the
                            // text and the marker; any other reply changes nothing on screen.
                            if ("1".equals(wifiLocationModel.getStatus()) && wifiLocationModel.getResult() != null && !TextUtils.isEmpty(wifiLocationModel.getResult().getLocation())){
                                // The location arrives as "longitude,latitude".
                                String[] loc = wifiLocationModel.getResult().getLocation().split(",");
                                String membName = "";
                                String strAdd = "";
                                if (currentMePetModel != null){
                                    membName = currentMePetModel.getName()+"在这里：";
                                    strAdd = membName + wifiLocationModel.getResult().getDesc();
                                }else {
                                    strAdd = wifiLocationModel.getResult().getDesc();
                                }
                                SpannableStringBuilder txt = new SpannableStringBuilder(strAdd);
                                // This colours only the name prefix. With no pet model loaded,
                                // membName is empty and the span is zero-length.
                                txt.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, membName.length(), Spannable
                                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                                mBinding.tvPetLocateInfo.setText(txt);
                                // Exactly two parts are required; with any other count the address
                                // text is shown but no marker is drawn.
                                if (loc.length == 2){
                                    // The parts are swapped, so "116.40,39.90" becomes
                                    // LatLng(39.90, 116.40).
                                    LatLng sourceLatLng = new LatLng(Double.valueOf(loc[1]), Double.valueOf(loc[0]));//待转换坐标
                                    // Converting from COMMON coordinates stores the Baidu-frame
                                    // values in mDeviceMsgModel, which the task started on the
                                    // next line reads.
                                    LatLng desLatLng = changeLocPoints(sourceLatLng, CoordinateConverter.CoordType.COMMON);
                                    new drawPopOnBaiduMapTask().execute();
                                }

                            }

                        }

                        @Override
                        public void onDismissDialog() {}
                    });
                }else{
                    // Same handling as the cell branch above, but resolving the position from the
                    // joined Wi-Fi entries.
                    FDBusinessRequest.getWifiLocation(wifiInfo, new FDDataCallBack() {
                        @Override
                        public void onGetError(String code, String message) {
                            if (isNetworkConnected) {
                                FDActivityManager.showShortToastMessage(mContext, message);
                            }
                        }

                        @Override
                        public void onGetData(String data) {
                            WifiLocationModel wifiLocationModel = JSON.parseObject(data, WifiLocationModel.class);
                            if ("1".equals(wifiLocationModel.getStatus()) && wifiLocationModel.getResult() != null && !TextUtils.isEmpty(wifiLocationModel.getResult().getLocation())){
                                String[] loc = wifiLocationModel.getResult().getLocation().split(",");
                                String membName = "";
                                String strAdd = "";
                                if (currentMePetModel != null){
                                    membName = currentMePetModel.getName()+"在这里：";
                                    strAdd = membName + wifiLocationModel.getResult().getDesc();
                                }else {
                                    strAdd = wifiLocationModel.getResult().getDesc();
                                }
                                SpannableStringBuilder txt = new SpannableStringBuilder(strAdd);
                                txt.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, membName.length(), Spannable
                                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                                mBinding.tvPetLocateInfo.setText(txt);
                                if (loc.length == 2){
                                    // Same "longitude,latitude" swap as the cell branch, then
                                    // conversion into the model before drawing.
                                    LatLng sourceLatLng = new LatLng(Double.valueOf(loc[1]), Double.valueOf(loc[0]));//待转换坐标
                                    LatLng desLatLng = changeLocPoints(sourceLatLng, CoordinateConverter.CoordType.COMMON);
                                    new drawPopOnBaiduMapTask().execute();
                                }

                            }

                        }

                        @Override
                        public void onDismissDialog() {}
                    });
                }
            }
        }
    }

    /**
     * 转换经纬度类型
     *
     * @param sourceLatLng
     * @param coordType
     * @return
     */
    public  LatLng changeLocPoints(LatLng sourceLatLng, CoordinateConverter.CoordType coordType) {
        // 将GPS设备采集的原始GPS坐标转换成百度坐标
        CoordinateConverter converter = new CoordinateConverter();
        // The source frame decides the conversion: GPS for a raw device fix, COMMON for
        // server-resolved Wi-Fi or cell positions.
        converter.from(coordType);
        // sourceLatLng待转换坐标
        converter.coord(sourceLatLng);
        LatLng desLatLng = converter.convert();
        // Saved as strings so that drawPopOnBaiduMapTask and resetOverlay pick up the converted
        // position rather than the raw one.
        mDeviceMsgModel.setLon(String.valueOf(desLatLng.longitude));
        mDeviceMsgModel.setLat(String.valueOf(desLatLng.latitude));
        return desLatLng;
    }

    /**
     * 定位服务
     */
    private void startLocation() {
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 设置地图缩放级别2-21级，越大，显示范围越小
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(18f);
        // Zoom 18 sits near the close end of the 2 to 21 range, giving a street-level view.
        mBaiduMap.setMapStatus(msu);
        // 定位初始化
        mLocClient = new LocationClient(getApplicationContext());
        // Requests bd09ll coordinates with GPS on and a 20000 ms (20 s) scan interval.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(20000);//设置定位时间间隔20秒
        mLocClient.setLocOption(option);
    }


    @Override
    public void onClick(View v) {
        // The base handler runs first, then this screen's own ids are handled.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_activity_map_location:
                // The locate button re-runs the whole request chain instead of only recentring the
                // map.
                getwheredogData();
                break;
        }
    }
    /**
     * 清除所有Overlay
     *
     * @param view
     */
    public void clearOverlay(View view) {
        // Removes every overlay, the pet marker included.
        mBaiduMap.clear();
    }

    /**
     * 重新添加Overlay
     *
     * @param view
     */
    public void resetOverlay(View view) {
        // Redraws the marker from the current model coordinates after removing every overlay; with
        // no fix yet (an empty longitude or "000.000000", as on the first load) none is drawn.
        clearOverlay(null);
        if (mDeviceMsgModel != null && !TextUtils.isEmpty(mDeviceMsgModel.getLon()) && !"000.000000".equals(mDeviceMsgModel.getLon())) {
            new drawPopOnBaiduMapTask().execute();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    /**
     * Builds the marker image off the UI thread, then adds the marker and recentres the map on the
     * UI thread.
     */
    class drawPopOnBaiduMapTask extends AsyncTask<Integer, String, String> {
        // Kept per task, so a later task's background step does not change what this one draws.
        private LatLng latlng;
        private OverlayOptions overlay;
        private BitmapDescriptor icon;

        @Override
        protected String doInBackground(Integer... ints) {
            // Reads the model's coordinates on the background thread, which by now hold the
            // converted values written by changeLocPoints.
            latlng = new LatLng(Double.valueOf(mDeviceMsgModel.getLat()), Double.valueOf(mDeviceMsgModel.getLon()));
            String url = "";
           // With no pet details loaded, an empty URL is passed to BitmapUtil.PetImageShow.
           if(currentMePetModel == null){
               url = "";
            }else {
               url = currentMePetModel.getSmallHeadPortraitName();
            }
            icon = BitmapDescriptorFactory.fromBitmap(BitmapUtil.PetImageShow(url, true));
            // When no icon is produced, overlay stays null; onPostExecute then still clears the
            // map but adds no marker.
            if (icon != null) {
                overlay = new MarkerOptions().position(latlng).icon(icon).zIndex(zIndex).draggable(false);
            }
            return "";
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            markerIcon = icon;
            markerOverlay = overlay;
            // Clearing first keeps at most one pet marker on the map.
            mBaiduMap.clear();
            if (markerOverlay != null) {
                mBaiduMap.addOverlay(markerOverlay);
                // Animates the camera to the marker position without changing the zoom level.
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latlng);
                mBaiduMap.animateMapStatus(msu);
                Log.i(TAG, "添加第" + zIndex + "个覆盖物");
            }
            // The descriptor is released once the overlay has been added, and the shared field is
            // cleared.
            if (markerIcon != null) {
                markerIcon.recycle();
                markerIcon = null;
            }
        }
    }

    /**
     * 构造广播监听类，监听 SDK key 验证以及网络异常广播
     */
    public class SDKReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both known actions are only logged; any other action is ignored after the debug log.
            String s = intent.getAction();
            Log.d(TAG, "action: " + s);
            if (s.equals("permission check error")) {
                Log.i(TAG, "key 验证出错! 请在 AndroidManifest.xml 文件中检查 key 设置");
            } else if (s.equals("network error")) {
                Log.i(TAG, "网络出错");
            }
        }
    }

    @Override
    protected void onPause() {
        // The map view is paused before the activity itself, and on resume (below) it is resumed
        // before the activity.
        mBinding.map.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mBinding.map.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "页面销毁");
        // The map view and the geocoder are released before super.onDestroy; the bitmaps below are
        // each recycled only when set and not already recycled.
        mBinding.map.onDestroy();
        geoCoder.destroy();
        super.onDestroy();
        if (markerIcon != null){
            markerIcon.recycle();
        }
        if (petBitmap != null && !petBitmap.isRecycled()) {
            petBitmap.recycle();
            petBitmap = null;
            System.gc();
        }
        if (mergebitmap != null && !mergebitmap.isRecycled()) {
            mergebitmap.recycle();
            mergebitmap = null;
            System.gc();
        }
        if (resizedBitmap != null && !resizedBitmap.isRecycled()) {
            resizedBitmap.recycle();
            resizedBitmap = null;
            System.gc();
        }
        if (resizeBmp != null && !resizeBmp.isRecycled()) {
            resizeBmp.recycle();
            resizeBmp = null;
            System.gc();
        }
        if (output != null && !output.isRecycled()) {
            output.recycle();
            output = null;
            System.gc();
        }
    }

    public void onMoreClick(View view){
        // The icon is picked from the state before the toggle: while moreState is true it switches
        // to the "off" drawable.
        mBinding.ivPetLocateMore.setImageResource(moreState ? R.drawable.icon_detail_off : R.drawable.icon_detail_on);
        if (moreState){
            // For example, on a density of 3.0, 60 dp becomes 180 px of downward shift; the next
            // click resets the shift to 0.
            ViewHelper.setTranslationY(mBinding.llPetLocateBottom1, DensityUtil.dp2px(this, 60));
        }else {
            ViewHelper.setTranslationY(mBinding.llPetLocateBottom1, 0);
        }
        moreState = !moreState;
    }

}
