/*
 * Shows merchants as markers on a Baidu map around the user's position and opens a merchant's
 * detail screen from the marker popup. init reads the reservation status and order id from the
 * intent, asks FDBaiduMapBusiness for one location fix into lng/lat, and sets up the geocoder,
 * route search and map view. It then starts a repeating LocationClient and requests the merchant
 * list. The response replaces merchantModels, and each merchant becomes a marker whose zIndex is
 * its list index. onMarkerClick uses that index to fill the popup, and the location listener keeps
 * the user's position, latLng2 and locData current for the relocate button.
 */
package com.jalrivex.user.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.FDMerchantModel;
import com.jalrivex.user.business.FDBaiduMapBusiness;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.FDMerchantInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.OverlayManager;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;

public class FDMerchantMapActivity extends FDBaseActivity implements View.OnClickListener,
		BaiduMap.OnMarkerClickListener, AdapterView.OnItemClickListener, OnGetGeoCoderResultListener,
		OnGetRoutePlanResultListener {
	private static final String TAG = "FDMerchantMapActivity -->>";
	
	/**
	 * Starts true and is set false in init; refreshLocationOverlay only clears and redraws while
	 * it is false.
	 */
	private boolean isPause = true;

	// 定位相关
	LocationClient mLocClient;
	/**
	 * While true, the next fix from MyLocationListenner recenters the map and then resets it; the
	 * location button sets it true again.
	 */
	boolean isFirstLoc = true;// 是否首次定位
	public MyLocationListenner myListener = new MyLocationListenner();
	/**
	 * Guards startLocation so a new LocationClient is built only when this is false; the location
	 * button clears it to force a restart.
	 */
	boolean isStartLocation = false;

	private MapView mMapView = null;// 地图view控件
	private BaiduMap mBaiduMap;// 地图
	private GeoCoder mSearch = null; // 地址解析
	RoutePlanSearch mSearchpath = null;// 路径解析
	OverlayManager routeOverlay = null;
	private MyLocationData locData = null;// 定位
	/**
	 * Latest fix from MyLocationListenner, null until the first one arrives.
	 */
	private LatLng latLng2 = null;
	/**
	 * Holds only the most recently built marker options; each merchant overwrites it.
	 */
	private OverlayOptions ooA = null;
	private Button mapback;// 返回按钮
	private Button btnLocation;// 定位按钮
	private InfoWindow mInfoWindow;

	/**
	 * Filled by the initLocationInfo callback and left at 0 until that fires or if it fails; both
	 * values are sent with the merchant list request.
	 */
	private double lng = 0; // 经度
	private double lat = 0;// 纬度
	/**
	 * Replaced wholesale by each parsed response; positions here must match the marker zIndex
	 * values used in onMarkerClick.
	 */
	private ArrayList<FDMerchantModel> merchantModels = new ArrayList<FDMerchantModel>();
	/**
	 * One icon shared by every marker, recycled in onDestroy after the map view is destroyed.
	 */
	BitmapDescriptor bd = BitmapDescriptorFactory
			.fromResource(R.drawable.icon_map_shop);
		/**
		 * Taken from the intent extras and passed on unchanged to the detail screen.
		 */
		private String reservationstaues;
		private String orderId;
		

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fdmerchant_map);
		init();
		
	}

	private void drawPopOnBaiduMap(){
		if(merchantModels != null&& merchantModels.size()>= 0){
			// Merchants with an empty latitude or longitude get no marker, but i still advances,
			// so the zIndex values stay equal to list positions; e.g. a merchant at index 3 gets
			// zIndex 3 even if index 2 was skipped.
			for (int i = 0; i < merchantModels.size(); i++) {
				FDMerchantModel info = merchantModels.get(i);
				if (info != null&& !TextUtils.isEmpty(info.getLatitude())
						&& !TextUtils.isEmpty(info.getLongitude())) {
					// Double.valueOf throws NumberFormatException on non-numeric text, which would
					// end the loop early.
					LatLng latLng = new LatLng(Double.valueOf(info
							.getLatitude()), Double.valueOf(info
							.getLongitude()));
						// zIndex 记录商家在列表中的位置，点击标注时取回
						ooA = new MarkerOptions().position(latLng)
								.icon(bd)
								.zIndex(i)
								.draggable(true);

						mBaiduMap.addOverlay(ooA);
				}

			}
		}
	}
	
	/**
	 * Order matters: mBaiduMap must be fetched before startLocation, which uses it, and the
	 * merchant load comes last because its callback draws on the map.
	 */
	private void init() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			reservationstaues = bundle.getString("ReservationStatues");
			orderId = bundle.getString("orderId");
		}

		initLocationInfo();
		isPause = false;
		mapback = (Button) findViewById(R.id.btn_map_back);
		mapback.setOnClickListener(this);
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);

		mSearchpath = RoutePlanSearch.newInstance();
		mSearchpath.setOnGetRoutePlanResultListener(this);

		mMapView = (MapView) findViewById(R.id.bmapView);
		mBaiduMap = mMapView.getMap();

		startLocation();

		// 不显示缩放控件和比例尺
		mMapView.showZoomControls(false);
		mMapView.showScaleControl(false);
		btnLocation = (Button) findViewById(R.id.btn_activity_map_location);
		mBaiduMap.setOnMarkerClickListener(this);
		btnLocation.setOnClickListener(this);
		
		loadMessageData();
	}

	/**
	 * A failed fix is ignored, so lng and lat stay 0.
	 */
	private void initLocationInfo() {
		FDBaiduMapBusiness.startLocation(mContext,
				new FDBaiduMapBusiness.OnRegisterLocationListener() {
					@Override
					public void onFailedLocation(String errMsg) {

					}

					@Override
					public void onReceiveLocation(BDLocation location) {

						if (location != null) {
							lng = location.getLongitude();
							lat = location.getLatitude();
						}
					}

				});
	}

	/**
	 * Every callback path dismisses the loading dialog; only a successful response replaces
	 * merchantModels and draws markers.
	 */
	private void loadMessageData() {
		showLoadingCustomDialog();
		int cardType = 0;
		FDBusinessRequest.getMerchantAllList(mContext, lng, lat, cardType,
				new FDDataCallBack() {

					@Override
					public void onGetError(String error_code, String message) {
						dismissLoadingCustomDialog();
						FDActivityManager.showShortToastMessage(mContext,
								message);
					}

					@Override
					public void onGetData(String resultStr) {
						dismissLoadingCustomDialog();
						merchantModels = FDMerchantInfoParse.parseMerchantModel(
								mContext, resultStr);
						drawPopOnBaiduMap();
					}

					@Override
					public void onDismissDialog() {

						dismissLoadingCustomDialog();
					}
				});
	}

	/**
	 * 开始定位。
	 */
	private void startLocation() {
		// Zooms to level 18, then replaces any existing client; the old one is unregistered and
		// stopped first so two clients never both deliver to myListener.
		if (!isStartLocation) {
			mBaiduMap.setMyLocationEnabled(true);
			float f = 18.0f; // 当前缩放比例
			MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(f);
			mBaiduMap.setMapStatus(msu);

			// 定位初始化
			if (mLocClient != null) {
				mLocClient.unRegisterLocationListener(myListener);
				mLocClient.stop();
			}
			mLocClient = new LocationClient(getApplicationContext());
			mLocClient.registerLocationListener(myListener);
			LocationClientOption option = new LocationClientOption();
			option.setOpenGps(true);// 打开gps
			option.setCoorType("bd09ll"); // 设置坐标类型
			// Scan span is in milliseconds, so a new fix is requested about every 20 seconds.
			option.setScanSpan(20000);
			mLocClient.setLocOption(option);
			mLocClient.start();
			isStartLocation = true;
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_activity_map_location:// 定位
			// Resets both flags so startLocation rebuilds the client and the next fix recenters
			// the map.
			isFirstLoc = true;
			isStartLocation = false;
			startLocation();
			refreshLocationOverlay(latLng2);
			break;
		case R.id.btn_map_back:// 返回
			finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			break;
		}

	}



	private void refreshLocationOverlay(LatLng ll) {
		if (!isPause) {
			// clear removes every overlay, including merchant markers and any open info window;
			// markers are redrawn only once locData exists, so before the first fix the map is
			// left without them.
			mBaiduMap.clear();
			if (locData != null) {
				drawPopOnBaiduMap();
			}
		}
	}

	/**
	 * 清除覆盖物
	 */
	public void clearOverlay(View view) {
		mBaiduMap.clear();
	}

	/**
	 * 重置覆盖物
	 */
	public void resetOverlay(View view) {
		// Redraws from the current merchantModels without reloading from the server.
		clearOverlay(null);
		drawPopOnBaiduMap();
	}

	@Override
	protected void onPause() {
		mMapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mMapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Stops location updates before the map is torn down; MyLocationListenner also returns
		// early once mMapView is null, which covers any late callback.
		if (mLocClient != null) {
			mLocClient.unRegisterLocationListener(myListener);
			mLocClient.stop();
		}
		mBaiduMap.setMyLocationEnabled(false);
		mMapView.onDestroy();
		mMapView = null;
		mSearch.destroy();
		mSearchpath.destroy();
		super.onDestroy();
		bd.recycle();
	}

	/**
	 * 定位监听
	 * 
	 */
	public class MyLocationListenner implements BDLocationListener {

		public void onReceivePoi(BDLocation poiLocation) {
		}

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null || mMapView == null)
				return;

			// Accuracy and direction are fixed values; only the coordinates come from the fix.
			locData = new MyLocationData.Builder().accuracy(0)
					.direction(100)
					.latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();
			mBaiduMap.setMyLocationData(locData);

			latLng2 = new LatLng(location.getLatitude(), location.getLongitude());
			// 首次定位成功
			if (isFirstLoc) {
				isFirstLoc = false;
				// 移动地图中心至当前位置
				MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(latLng2);
				mBaiduMap.animateMapStatus(u);
			}

			// Issues a reverse geocode on every fix; its result arrives in
			// onGetReverseGeoCodeResult.
			mSearch.reverseGeoCode((new ReverseGeoCodeOption())
					.location(latLng2));

		}
	}

	@Override
	@SuppressLint("ResourceAsColor")
	public boolean onMarkerClick(Marker marker) {
		// A fresh Button is built on each click to serve as the popup content.
		Button button = new Button(getApplicationContext());
		button.setBackgroundResource(R.drawable.btn_map_window);// 设置背景

		// 创建InfoWindow ， 传入 view， 地理坐标， y 轴偏移量
		LatLng ll = marker.getPosition();
		mInfoWindow = new InfoWindow(button, ll, -47);
		// 显示InfoWindow
		mBaiduMap.showInfoWindow(mInfoWindow);
		button.setTextColor(Color.BLACK);
		button.setTextSize(12);
		// zIndex carries the merchant's list index set in drawPopOnBaiduMap; e.g. the marker drawn
		// for index 5 reads merchantModels.get(5).
		final int position = marker.getZIndex();
		
		//获取标注文字
		button.setText(merchantModels.get(position).getStoreName()+" "+merchantModels.get(position).getMobPhone()+"\n"+merchantModels.get(position).getAddress());
		// 设置Button的点击事件
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

			    // Copies the merchant's fields into the bundle keys the detail screen reads;
			    // IntentStatues is set to listtodetail for this path.
			    String storename = merchantModels.get(position).getStoreName();
				String storeId=merchantModels.get(position).getStoreId();
				String address = merchantModels.get(position).getAddress();
				String businessTime = merchantModels.get(position).getBusinessTime();
				String storeDescription = merchantModels.get(position).getStoreDescription();
				ArrayList<FDMerchantModel.Type> typelist = merchantModels.get(position).getTypelist();
				Bundle bundle= new Bundle();
				bundle.putString("IntentStatues", "listtodetail");
				bundle.putSerializable("typelist", typelist);
				bundle.putString("storeId", storeId);
				bundle.putString("address", address);
				bundle.putString("businessTime", businessTime);
				bundle.putString("storeDescription", storeDescription);
				bundle.putString("ReservationStatues",reservationstaues);
				bundle.putString("storename", storename);
				// The order id is added only when the intent supplied one.
				if(orderId!=null){
					bundle.putSerializable("orderId", orderId);
				}
				openActivity(mContext, FDMerchantDetailsActivity.class, bundle);
			    // Hides the popup after the detail screen is requested.
			    mBaiduMap.hideInfoWindow();// 隐藏mInfoWindow
			}
		});
		return false;
	}

	/**
	 * The route and geocode callbacks here and below are required by the implemented listener
	 * interfaces and do nothing.
	 */
	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult arg0) {
	}

	@Override
	public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
	}

	@Override
	public void onGetTransitRouteResult(TransitRouteResult arg0) {
	}

	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult arg0) {
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult arg0) {

	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult arg0) {
	}

	/**
	 * Required by AdapterView.OnItemClickListener; no list in this screen uses it.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

}
