/*
 * Shows nearby dog owners as avatar markers on a Baidu map and lets the user give one a bone. init
 * centres the map on the cached location and requests nearby friends. The parsed list goes into
 * nearfriendModels, and drawPopOnBaiduMapTask adds one marker per located entry, using the entry's
 * list index as its zIndex. onMarkerClick reads that zIndex back to find the model and opens a
 * dialog that loads weekly counts; its confirm button calls sendscore. A flag kept by the map
 * status listener makes onBack hold off while the map is still moving.
 */
package com.jalrivex.user.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.FDNearFriendModel;
import com.jalrivex.user.bean.FDNearbyDetailsModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.mecircle.CircleImageView;
import com.jalrivex.user.parse.FDNearFriendInfoParse;
import com.jalrivex.user.parse.FDNearbyDetailsParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ACache;
import com.jalrivex.user.util.BitmapUtil;
import com.jalrivex.user.util.OverlayManager;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 附近的狗友地图模式
 * 
 */
public class FDNearFriendMapActivity extends FDBaseActivity implements
		View.OnClickListener, BaiduMap.OnMarkerClickListener,
		AdapterView.OnItemClickListener, OnGetGeoCoderResultListener,
		OnGetRoutePlanResultListener {
	/**
	 * Log tag taken from the runtime class name.
	 */
	private final String TAG = getClass().getSimpleName();
	boolean isStartLocation = false;
	private MapView mMapView = null;
	private TextView title;
	private RelativeLayout back;
	private BaiduMap mBaiduMap;
	private Button btnLocation;

	/**
	 * Marker icon for the entry being drawn; it is a field, so its value carries over from one
	 * loop pass to the next in drawPopOnBaiduMapTask.
	 */
	BitmapDescriptor bd;
	RoutePlanSearch mSearchpath = null;
	OverlayManager routeOverlay = null;
	private OverlayOptions ooA = null;

	private double longitude = 0, latitude = 0;

	/**
	 * Replaced on each successful load, and its positions must match the marker zIndex values that
	 * onMarkerClick uses as indexes.
	 */
	private ArrayList<FDNearFriendModel> nearfriendModels = new ArrayList<FDNearFriendModel>();

	private ACache ac;

	/**
	 * Current user's id, read once in init; used to mark the user's own avatar and as the second
	 * id sent by sendscore.
	 */
	private String UserId = "";

	private FDNearbyDetailsModel nearbyDetailsModel = null;
	private TextView yes_nearfriend, no_nearfriend;
	private CircleImageView iv_nearfriend;
	private TextView tv_nearfriend_name_sex;
	private TextView tv_nearfriend_walktimes;
	private TextView tv_nearfriend_totalgutou;
	private ImageView iv_nearfriend_sex;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fdnearfriend_map);
		init();
	}

	private float density;
	private double percent;

	@SuppressWarnings("deprecation")
	private void init() {
		ac = ACache.get(mContext);
		UserId = UserUtil.getUserIdFromFile();

		WindowManager wm = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		// Both values come from the default display metrics.
		density = dm.density;// 屏幕密度（0.75 / 1.0 / 1.5/2.0）
		float width = dm.widthPixels;
		float height = dm.heightPixels;
		// Width over height, e.g. a 1080 by 1920 screen gives 1080 / 1920 = 0.5625.
		percent = (double) width / height;

		title = (TextView) findViewById(R.id.title);
		title.setText("附近的狗友");
		title.setTextSize(20);

		back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(this);

		// 地图初始化
		mMapView = (MapView) findViewById(R.id.nearfriend_bmapView);
		mBaiduMap = mMapView.getMap();
		mMapView.showZoomControls(false);
		mMapView.showScaleControl(true);
		btnLocation = (Button) findViewById(R.id.btn_nearfriend__map_location);
		mBaiduMap.setOnMarkerClickListener(this);
		btnLocation.setOnClickListener(this);
		// 先得到数据，再判断
		if (!TextUtils.isEmpty(ac.getAsString("longitude"))
				&& !TextUtils.isEmpty(ac.getAsString("latitude"))) {
			longitude = Double.valueOf(ac.getAsString("longitude"));
			latitude = Double.valueOf(ac.getAsString("latitude"));
			// Zero on either coordinate is treated as no location, so the map is not moved and no
			// request is made.
			if (longitude != 0 && latitude != 0) {
				// 动画移动到该经纬度
				MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
						.newLatLngZoom(new LatLng(latitude, longitude), 18f);
				mBaiduMap.animateMapStatus(mapStatusUpdate);
				// 请求附近的狗友
				loadNearfriendData();
			} else {
				Toast.makeText(mContext, "经纬度未获取到", Toast.LENGTH_SHORT)
						.show();
			}
		}
		// Tracks whether a map gesture or animation is in progress; onBack reads
		// mMapStatusChangeFinish to decide whether to close.
		mMapView.getMap().setOnMapStatusChangeListener(
				new BaiduMap.OnMapStatusChangeListener() {
					@Override
					public void onMapStatusChangeStart(MapStatus mapStatus) {
						mMapStatusChangeFinish = false;
					}

					@Override
					public void onMapStatusChange(MapStatus mapStatus) {

					}

					@Override
					public void onMapStatusChangeFinish(MapStatus mapStatus) {
						mMapStatusChangeFinish = true;
					}
				});

	}

	/**
	 * 请求附近的狗友数据
	 */
	private void loadNearfriendData() {
		// The loading dialog opened here is dismissed on all three callback paths.
		showLoadingCustomDialog();
		FDBusinessRequest.getNearfriendAllList(mContext, latitude, longitude,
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
						// The list is replaced before the drawing task starts, so the markers and
						// the zIndex lookup in onMarkerClick refer to the same list.
						nearfriendModels = FDNearFriendInfoParse
								.parseNearFriendModel(mContext, resultStr);
						// 根据所有狗友数据添加marker，并且显示
						new drawPopOnBaiduMapTask().execute();
					}

					@Override
					public void onDismissDialog() {
						dismissLoadingCustomDialog();
					}
				});
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back:
			onBack();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only a back key-down triggers onBack, but true is returned for every key, so all key
		// events are consumed here.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			onBack();
		}
		return true;
	}

	private boolean mMapStatusChangeFinish = true;

	// 返回
	public void onBack() {
		// While the map is moving, a back press does not close the screen. A thread sets the flag
		// to true after 300 ms so a later press can finish; the first press itself does nothing
		// visible.
		if (mMapStatusChangeFinish == false) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						Thread.sleep(300);
						if (mMapStatusChangeFinish == false) {
							mMapStatusChangeFinish = true;
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				}
			}).start();
		} else {
			// The slide animation pair is applied right after finish so it plays for this exit.
			finish();
			overridePendingTransition(R.anim.push_left_in,
					R.anim.push_right_out);

		}
	}

	/**
	 * 清除所有Overlay
	 * 
	 * @param view
	 */
	public void clearOverlay(View view) {
		mBaiduMap.clear();
	}

	/**
	 * 重新添加Overlay
	 * 
	 * @param view
	 */
	public void resetOverlay(View view) {
		// Redraws from whatever nearfriendModels holds now, with no new request.
		clearOverlay(null);
		new drawPopOnBaiduMapTask().execute();
	}

	/**
	 * The route-plan and geocoder callbacks below have empty bodies.
	 */
	@Override
	public void onGetBikingRouteResult(BikingRouteResult arg0) {
	}

	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult result) {
	}

	@Override
	public void onGetTransitRouteResult(TransitRouteResult result) {
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
	}

	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult result) {
	}

	@Override
	protected void onPause() {
		// The MapView has to receive the activity's pause, resume and destroy events in step with
		// the activity.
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
		Log.i(TAG, "页面销毁");
		mMapView.onDestroy();
		super.onDestroy();
		// 回收bitmap资源
		if (bd != null) {
			bd.recycle();
		}
		if (btp != null && !btp.isRecycled()) {
			btp.recycle();
			btp = null;
			// 强制回收资源
			System.gc();
		}
		if (mergebitmap != null && !mergebitmap.isRecycled()) {
			mergebitmap.recycle();
			mergebitmap = null;
			// 强制回收资源
			System.gc();
		}
		if (resizedBitmap != null && !resizedBitmap.isRecycled()) {
			resizedBitmap.recycle();
			resizedBitmap = null;
			// 强制回收资源
			System.gc();
		}
		if (resizeBmp != null && !resizeBmp.isRecycled()) {
			resizeBmp.recycle();
			resizeBmp = null;
			// 强制回收资源
			System.gc();
		}
		if (output != null && !output.isRecycled()) {
			output.recycle();
			output = null;
			// 强制回收资源
			System.gc();
		}
	}

	/**
	 * Logs the action of any broadcast it gets and adds a message for two specific action strings.
	 */
	public class SDKReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String s = intent.getAction();
			Log.d(TAG, "action: " + s);
			if (s.equals("permission check error")) {
				Log.i(TAG, "key 验证出错! 请在 AndroidManifest.xml 文件中检查 key 设置");
			} else if (s.equals("network error")) {
				Log.i(TAG, "网络出错");
			}
		}
	}

	private Bitmap btp;
	private Bitmap mergebitmap;
	private Bitmap resizedBitmap;
	private Bitmap resizeBmp;
	private Bitmap output;

	/**
	 * 后台任务，绘制要显示在百度地图上的头像
	 *
	 */
	class drawPopOnBaiduMapTask extends AsyncTask<Integer, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// 清除缓存中的数据，保证后面请求的时候重新加载
			ImageLoader.getInstance().clearDiskCache();
		}

		@Override
		protected String doInBackground(Integer... params) {
			
			// The size check is true for any size, so this block runs whenever the list is
			// non-null, including when it is empty.
			if (nearfriendModels != null
					&& nearfriendModels.size() >= 0) {
				// 如果附近狗友数据不为空，则添加覆盖物
				for (int i = 0; i < nearfriendModels.size(); i++) {
					FDNearFriendModel info = nearfriendModels.get(i);
					// Entries without a latitude or longitude get no marker, but the loop index
					// still advances, so each zIndex still equals the entry's position in the
					// list.
					if (!TextUtils.isEmpty(info.getLat())
							&& !TextUtils.isEmpty(info.getLng())) {
						LatLng latlng = new LatLng(Double.valueOf(info
								.getLat()), Double.valueOf(info.getLng()));
						String imgurl = nearfriendModels.get(i)
								.getAvatarBigImg();
						// A new icon is built only when both the entry's user id and UserId are
						// non-empty; the boolean tells PetImageShow whether the entry is the
						// current user. Otherwise bd still holds the previous entry's icon, or
						// null if none was built yet, which skips the marker.
						if (!TextUtils.isEmpty(nearfriendModels.get(i)
								.getUserId())
								&& !TextUtils.isEmpty(UserId)) {
							bd = BitmapDescriptorFactory
									.fromBitmap(BitmapUtil
											.PetImageShow(
													imgurl,
													nearfriendModels
															.get(i)
															.getUserId()
															.equals(UserId)));
						}
						if (bd != null && latlng != null) {
							// 构建Marker数据
							ooA = new MarkerOptions().position(latlng)
									.icon(bd).zIndex(i)
									.draggable(false);
							mBaiduMap.addOverlay(ooA);
							Log.i(TAG, "添加第" + i + "个覆盖物");
						}
					}
				}

				// Only the last descriptor is recycled here, after every marker has been added.
				if (bd != null) {
					bd.recycle();
					bd = null;
				}
				Log.i(TAG, "总共需要添加" + nearfriendModels.size() + "个覆盖物");
			}
			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
		}
	}

	private AlertDialog mAlertDialog;

	int markerClickCount = 0;

	// 点击覆盖物，弹出狗友窗口
	@Override
	public boolean onMarkerClick(Marker marker) {
		// The counter is only used for the log line.
		markerClickCount++;
		Log.i(TAG, "点击了" + markerClickCount + "次");
		int zindex = marker.getZIndex();
		// Relies on zIndex being the list position set in drawPopOnBaiduMapTask.
		final FDNearFriendModel nearfriendModel = nearfriendModels.get(zindex);
		if (nearfriendModel != null) {
			// A dialog is built only when none is open. Both buttons cancel it and null the field,
			// and it is made non-cancelable, so further marker clicks do nothing until a button is
			// pressed.
			if (mAlertDialog == null) {
				mAlertDialog = getNearFriendDialog(false, nearfriendModel,
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								switch (v.getId()) {

								case R.id.no_nearfriend:
									if (mAlertDialog != null) {
										mAlertDialog.cancel();
										mAlertDialog = null;
									}
									break;

								// Sends a score of "1" for this friend, passing the friend's user
								// id and then the current UserId, and closes the dialog right away
								// without waiting for the reply.
								case R.id.yes_nearfriend:
									if (mAlertDialog != null) {
										sendscore(nearfriendModel.getUserId(),
												"1", "送骨头");
										mAlertDialog.cancel();
										mAlertDialog = null;
									}
									break;
								}
							}
						});
			}
		} else {
			Toast.makeText(mContext, "数据获取不到", Toast.LENGTH_SHORT).show();
		}
		// Returning false does not mark the click as consumed by this listener.
		return false;
	}

	// 狗友信息弹窗
	public AlertDialog getNearFriendDialog(boolean cancelable,
			FDNearFriendModel nearfriendModel, View.OnClickListener listener) {
		AlertDialog alertDialog;
		// The themed builder constructor exists only from Honeycomb on; older devices get the
		// default dialog style.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			alertDialog = new AlertDialog.Builder(mContext,
					R.style.FDBaseDialog).show();
		} else {
			alertDialog = new AlertDialog.Builder(mContext).show();
		}
		alertDialog.setCancelable(cancelable);
		Window window = alertDialog.getWindow();
		// The dialog is shown first and then its window content is replaced with the custom
		// layout, so the views below are looked up from that window.
		window.setContentView(R.layout.dialog_meet_nearfriend);

		yes_nearfriend = (TextView) window.findViewById(R.id.yes_nearfriend);
		no_nearfriend = (TextView) window.findViewById(R.id.no_nearfriend);
		yes_nearfriend.setOnClickListener(listener);
		no_nearfriend.setOnClickListener(listener);

		iv_nearfriend = (CircleImageView) window
				.findViewById(R.id.iv_nearfriend);
		iv_nearfriend_sex = (ImageView) window
				.findViewById(R.id.iv_nearfriend_sex);
		tv_nearfriend_name_sex = (TextView) window
				.findViewById(R.id.tv_nearfriend_name_sex);
		tv_nearfriend_walktimes = (TextView) window
				.findViewById(R.id.tv_nearfriend_walktimes);
		tv_nearfriend_totalgutou = (TextView) window
				.findViewById(R.id.tv_nearfriend_totalgutou);

		if (nearfriendModel != null) {
			// 图片地址
			String picurl = nearfriendModel.getAvatarBigImg().toString();
			// 加载图片
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.cacheInMemory(true).cacheOnDisk(true)
					.showImageOnFail(R.drawable.ic_launcher)
					.showImageForEmptyUri(R.drawable.ic_launcher)
					.bitmapConfig(Bitmap.Config.RGB_565).build();
			ImageLoader.getInstance().displayImage(picurl, iv_nearfriend,
					options);
			// 名字和性别
			String nearfriend_name = nearfriendModel.getNickName().toString();
			tv_nearfriend_name_sex.setText(nearfriend_name);
			// Sex "0" shows the girl icon; any other value shows the boy icon.
			if (nearfriendModel.getSex().toString().equals("0")) {
				iv_nearfriend_sex
						.setBackgroundResource(R.drawable.icon_sex_girl);
			} else {
				iv_nearfriend_sex
						.setBackgroundResource(R.drawable.icon_sex_boy);
			}
			// 近一周带狗出去遛次数
			String friendid = nearfriendModel.getUserId();

			// The stats arrive asynchronously, so the two text views are filled in after the
			// dialog is already on screen.
			loadweekWalkCntweekScoreCnt(tv_nearfriend_walktimes,
					tv_nearfriend_totalgutou, friendid);
		}
		return alertDialog;
	}

	/**
	 * 请求近一周在附近跑的次数，收集多少骨头，通过用户id查询
	 */
	private void loadweekWalkCntweekScoreCnt(final TextView walktimes,
			final TextView totalgutou, String friendid) {
		showLoadingCustomDialog();
		FDBusinessRequest.getweekWalkCntweekScoreCnt(mContext, friendid,
				new FDDataCallBack() {

					@Override
					public void onGetError(String error_code, String message) {
						dismissLoadingCustomDialog();
						// The error message is shown only when isNetworkConnected is set, but the
						// counts are always reset to zero.
						if (isNetworkConnected) {
							FDActivityManager.showShortToastMessage(mContext,
									message);
						}
						// This path writes through the fields while onGetData uses the passed
						// views; they are the same views when called from getNearFriendDialog.
						tv_nearfriend_walktimes.setText("近一周在附近遛狗"
								+ "0" + "次");
						tv_nearfriend_totalgutou.setText("Ta为狗狗赚了" + "0"
								+ "个罐头");
					}

					@Override
					public void onGetData(String resultStr) {
						dismissLoadingCustomDialog();
						// Both counts are read from the parsed model with no null check.
						nearbyDetailsModel = FDNearbyDetailsParse
								.parseNearbyDetailsModel(mContext, resultStr);
						walktimes.setText("近一周在附近遛狗"
								+ nearbyDetailsModel.getWeekWalkCnt() + "次");
						totalgutou.setText("Ta为狗狗赚了"
								+ nearbyDetailsModel.getWeekScoreCnt() + "个罐头");
					}

					@Override
					public void onDismissDialog() {
						dismissLoadingCustomDialog();
					}
				});

	}

	/**
	 * 从附近的人中送骨头
	 * 
	 */
	private void sendscore(String gaveScoreUser, String score, String description) {
		showLoadingCustomDialog();
		FDBusinessRequest.senscore(mContext, gaveScoreUser, UserId, score,
				description, new FDDataCallBack() {

					@Override
					public void onGetError(String error_code, String message) {
						dismissLoadingCustomDialog();
						if (isNetworkConnected) {
							FDActivityManager.showShortToastMessage(mContext,
									message);
						}
					}

					@Override
					public void onGetData(String resultStr) {
						dismissLoadingCustomDialog();
						// The success text is the R.string.can resource followed by a fixed
						// suffix.
						Toast.makeText(mContext,
								getString(R.string.can) + "赠送成功！",
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onDismissDialog() {
						dismissLoadingCustomDialog();
					}
				});

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

}
