/*
 * Records an outdoor dog walk on a Baidu map: it draws the trail, counts distance and time, keeps
 * a local walk_record row and uploads the finished walk. The walk button or the
 * "deleteWalkdogTanle" event reaches startOrEndWalkDog; starting runs getpetinfo, initDataname,
 * initLocationInfo and then startWalkDog. After a start, a 10-second timer posts message 1, and
 * the handler extends the trail from prevP/currentP (kept fresh by MyLocationListenner) and saves
 * the points string in ACache. Ending picks a status from distance and duration, then walkFinish
 * uploads it and opens the finish map. A walk cached in ACache is resumed in initialize.
 */
package com.jalrivex.user.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.GpsStatus.Listener;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMap.OnMapStatusChangeListener;
import com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationConfiguration.LocationMode;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDNearFriendMapActivity;
import com.jalrivex.user.activity.FDWalkDogFinishMapActivity;
import com.jalrivex.user.activity.FDWalkHistoryListActivity;
import com.jalrivex.user.activity.FDWalkingDogRankingActivity;
import com.jalrivex.user.activity.FDWithNavWebViewActivity;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.bean.FDNearFriendModel;
import com.jalrivex.user.bean.FDNearbyDetailsModel;
import com.jalrivex.user.bean.PetInfoModel;
import com.jalrivex.user.bean.PethardwareModel;
import com.jalrivex.user.bean.SafeAreaModel;
import com.jalrivex.user.bean.WalkDogModel;
import com.jalrivex.user.bean.WhereDogModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.db.MyDbHelper;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.mecircle.CircleImageView;
import com.jalrivex.user.mecircle.FDMeAddPetActivity;
import com.jalrivex.user.parse.FDNearFriendInfoParse;
import com.jalrivex.user.parse.FDNearbyDetailsParse;
import com.jalrivex.user.parse.FDPetInfoParse;
import com.jalrivex.user.parse.FDWalkDogParse;
import com.jalrivex.user.parse.FDWhereDogParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.service.PetLocationService;
import com.jalrivex.user.util.ACache;
import com.jalrivex.user.util.BitmapUtil;
import com.jalrivex.user.util.DisplayImageOptionsUtils;
import com.jalrivex.user.util.LoginUtil;
import com.jalrivex.user.util.NetworkUtil;
import com.jalrivex.user.util.OverlayManager;
import com.jalrivex.user.util.PollingUtils;
import com.jalrivex.user.util.SharedPreferencesUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.MultiDirectionSlidingDrawer;
import com.jalrivex.user.widget.MyChronometer;
import com.jalrivex.user.widget.MyChronometer.OnChronometerTickListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Handles the top bar, the walk button and the helper buttons through onClick, and nearby-friend
 * markers through onMarkerClick; the title text doubles as the idle/recording mode flag.
 */
@SuppressLint({ "SimpleDateFormat", "HandlerLeak" })
public class WalkDogFragment extends FDBaseFragment implements OnClickListener, OnMarkerClickListener {
	// 轨迹点的经纬度
	private double lon = 0, lat = 0;
	// 宠物信息逐步填充到数组
	private String[] arrayname;
	// Parallel lists filled by initDataname: index i in each refers to the same pet, and only pets
	// with both a name and a breed are added, so the lists always have equal length.
	private List listname = new ArrayList();
	private List listpetId = new ArrayList();
	private List listuserId = new ArrayList();
	private List listpicurl = new ArrayList();
	// Last pet list parsed from the server; null means the user has no pets and sends them to the
	// add-pet screen.
	private ArrayList<PetInfoModel> PetInfoModels;
	// 当前用户ID
	private String UserId = "";
	private static final String TAG = "WalkDogFragment-->>";
	// Cache that survives fragment recreation; it holds the "walkpoints" trail string, the
	// "walkdogModel" server reply, "petName" and "petImgurl", and initialize uses them to resume a
	// walk.
	private ACache ac;
	// Trail string last read from the cache; the finish, upload and finish-map paths read it
	// instead of the live str.
	private String strCache;
	private View view;
	private BaiduMap mBaiduMap;
	private OverlayOptions ooPolyline;
	private ArrayList<FDNearFriendModel> nearfriendModels = new ArrayList<FDNearFriendModel>();
	private FDNearbyDetailsModel nearbyDetailsModel = null;
	// While true, the next Baidu fix resets both prevP and currentP to that position and reloads
	// nearby friends; later fixes only move currentP.
	boolean isFirstLoc = true;
	public MyLocationListenner myListener = new MyLocationListenner();
	private LocationClient mLocClient;
	private LocationMode mCurrentMode;
	BitmapDescriptor mCurrentMarker;
	private MapView mMapView = null;
	RoutePlanSearch mSearchpath = null;
	OverlayManager routeOverlay = null;
	private MyLocationData locData = null;
	private RelativeLayout relativeTopbar;
	private TextView title;
	private RelativeLayout rlFree;
	private LinearLayout llgpsstatuesdogwalk;
	private MyChronometer chtime;
	// Elapsed walk seconds, incremented once per chronometer tick and restored from the
	// walk_record row on resume; it is reset only when a new walk starts.
	int miss = 0;// 遛狗时间
	// Recreated by startTimer after pauseTimer nulls it, because a cancelled java.util.Timer
	// cannot schedule tasks again.
	private Timer timer = new Timer();
	private TimerTask task;
	private TextView tvdistance;
	// Accepted trail segments, appended two points at a time (previous, current); clearOverlay
	// empties it so a new walk starts a new line.
	List<LatLng> pointstwo = new ArrayList<LatLng>();;
	// Distance walked, in metres; displayed and stored in kilometres with two decimals.
	private double strdistance = 0;
	private TextView tvdogstatues;
	// Trail string of "lon,lat;" entries with the newest point first, because each accepted point
	// is prepended.
	private String str = "";
	private RelativeLayout dogfriend, tv_peiliu;
	private TextView gpsstatues;
	private LocationManager lm;
	private Listener gpsStatusListener;
	// Satellites counted in the last GPS status event; more than 8 is shown as a strong signal,
	// and 8 or fewer makes a start ask for confirmation.
	private int count = 0;
	private CircleImageView iv_myicon;
	private RelativeLayout rrl;
	private Bitmap bitmap = null;
	private Button btnWalkdog;
	private String mm, ss, hh;
	private ImageView ranking,ivright;
	private AlertDialog mAlertDialog;

	// Server record of the current walk; its walk record id is the key of every walk_record update
	// in this class.
	private WalkDogModel walkdogModel;
	private String starttime, endtime;
	private String petImgurl;
	// 是否开启了围栏
	private boolean isBound;
	// Display name of the chosen pet, "name(breed)", used in the finish-map bundle and the
	// escape-alarm text.
	private String petname;
	private String point;
	private RelativeLayout back;
	private LinearLayout ll_line;
	private MyDbHelper dbHelper;
	// Points parsed by lastwalkpoint from a trail string, in the same newest-first order as the
	// string.
	private List<LatLng> pointslist = new ArrayList<LatLng>();
	private LatLng p3;
	// Screen density and the width/height ratio set in initialize; a 1080x1920 screen gives a
	// percent of 0.5625.
	private static float density;
	private static double percent;
	// Collar bindings loaded once by getCollarsInfo; while null, initLocationInfo fetches them
	// instead of judging from the list.
	private List<WhereDogModel.DeviceBinds> deviceBindsList;
	private WhereDogModel.DeviceBinds deviceBinds;
	private PethardwareModel collarsInfo;
	private Dialog dialog;
	// Safe radius in metres around the walker, taken from the binding's safe distance or 50 when
	// that is missing.
	private int alarmDistance;
	private boolean isAlarming;
	private MultiDirectionSlidingDrawer sliding;
	private CircleImageView iv_nearfriend;
	private TextView tv_nearfriend_totalgutou, tv_meet_time_num;
	private TextView tv_nearfriend_walktimes, tv_nearfriend_fansnum;
	private TextView tv_nearfriend_concernnum, tv_nearfriend_belikenum;
	private ImageView iv_nearfriend_sex;
	private TextView tv_nearfriend_name_sex;
	private TextView no_nearfriend, yes_nearfriend;
	private ImageView iv_cancer;

	// 当前轨迹覆盖物
	private Overlay myOverlay;
	// currentP follows every Baidu fix, while prevP advances only when the handler accepts a step,
	// so their distance is measured from the last accepted trail point.
	LatLng prevP;
	LatLng currentP;
	// Reversed copy of pointstwo, rebuilt on each accepted step and used as the polyline's point
	// list.
	private List<LatLng> pointslist1 = new ArrayList<LatLng>();
	// The single dog texture shared by every trail polyline; each polyline uses texture index 0.
	private BitmapDescriptor mDogTexture = BitmapDescriptorFactory
			.fromAsset("dogmark.png");

	private boolean isFirstOpen = true; // 第一次开启行走记录
	// Preference key that records whether the one-hour water reminder was sent, so message 2
	// notifies at most once per walk; every finish path resets it to false.
	private String ISSENDWALKDOGABOUTTIME = "ISSENDWALKDOGABOUTTIME";

	// initLocationInfo sets this back to false so startLocation starts the client again for a new
	// walk.
	boolean isStartLocation = false;//标记是否启动定位
	// Set while the fragment is paused; the location listener then skips animating the map centre.
	private boolean isMapOnPause =  false;
	// Cleared while the map is being moved; the nearby-friend button opens its screen only when
	// this is true.
	private boolean mMapStatusChangeFinish = true;

	// 创建一个Handler用于接收和处理线程发送来的信息
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 1) {

				// Both points are null until the first fix or a walk start, so no distance is
				// measured before then.
				if (prevP != null && currentP != null) {

					double distance = DistanceUtil.getDistance(prevP, currentP);

					// Reloading the cached string first makes each new point go in front of the
					// persisted trail rather than an older in-memory copy.
					String LatlonAC = ac.getAsString("walkpoints");
					if (!TextUtils.isEmpty(LatlonAC)) {
						str = LatlonAC;
					}

					if (isFirstOpen) {
						if (distance >= 200 && distance < 1000) {
							isFirstOpen = false;
						}
					}

					// Steps of 5 m or less are treated as jitter and steps of 200 m or more as bad
					// fixes; for example 3 m and 250 m are both dropped and 50 m is drawn. After a
					// drop prevP stays put, so the next tick measures from the same point.
					if (distance > 5 && distance < 200) {
						pointstwo.add(prevP);
						pointstwo.add(currentP);

						// pointstwo always holds at least two points here because two were just
						// added, so the polyline has a valid segment.
						if (null != currentP && pointstwo.size() > 1) {

							List<BitmapDescriptor> textureList = new ArrayList<BitmapDescriptor>();
							textureList.add(mDogTexture);

							List<Integer> textureIndexs = new ArrayList<Integer>();
							textureIndexs.add(0);
							if (pointslist1.size() > 0) {
								pointslist1.clear();
							}

							// Copies pointstwo newest-first; with [A,B,B,C] the polyline gets
							// [C,B,B,A].
							for (int i = 0; i < pointstwo.size(); i++) {

								pointslist1.add(pointstwo.get(pointstwo.size()
										- 1 - i));
							}

							// Removing the previous overlay keeps a single trail polyline on the
							// map instead of one per tick.
							if (myOverlay != null) {
								myOverlay.remove();
							}

							ooPolyline = new PolylineOptions().width(30)
									.points(pointslist1).dottedLine(true)
									.customTextureList(textureList)
									.textureIndex(textureIndexs);
							myOverlay = mBaiduMap.addOverlay(ooPolyline);
							prevP = currentP;
							// Only accepted steps are added, so dropped jitter and jumps never
							// count toward the distance.
							strdistance = strdistance + distance;
							lon = currentP.longitude;
							lat = currentP.latitude;

							// Prepends the new point, e.g. "116.4,39.9;" becomes
							// "116.5,39.91;116.4,39.9;"; longitude comes first, matching
							// lastwalkpoint.
							str = String.valueOf(lon) + "," + String.valueOf(lat)
									+ ";" + str;

							point = str;
							ac.put("walkpoints", point);
						}
					}
				}
				// Requests an extra fix each tick in addition to the 10-second scan span set in
				// initBaiduMap.
				mLocClient.requestLocation();

				// Metres shown as kilometres, e.g. 1234.5 m becomes "1.23"; this text is also what
				// gets stored as the distance.
				tvdistance.setText(String.format("%.2f", strdistance / 1000));

				SimpleDateFormat sDateFormat = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");

				String date = sDateFormat.format(new Date());

				// Writing time, distance, end time and mood every tick lets changeWalkdogView
				// restore them after the process is killed.
				ContentValues values = new ContentValues();
				values.put("duration_time", miss);

				values.put("distance",
						tvdistance.getText().toString());
				values.put("end_time", date);
				values.put("mood", tvdogstatues.getText().toString());

				if (null != walkdogModel) {
					dbHelper.updatatable("walk_record",
							values, "walkRecord_id",
							walkdogModel.getWalkRecordId()); // WalkDogId
				}

			} else if (msg.what == 2) {
				SharedPreferencesUtils mSharedPreferencesUtils = new SharedPreferencesUtils(
						Apps.context);
				if (Constant.iswalkdong) { // 遛狗中
					// The preference flag makes the reminder fire once, even though the
					// chronometer posts message 2 on every tick after the first hour.
					if (!mSharedPreferencesUtils
							.getSharedPreference(ISSENDWALKDOGABOUTTIME, false)) {
						sendNotification();
					}
				}
			}
		}
	};

	@Override
	@SuppressLint("NewApi")
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_walkdog, container, false);
		// initialize needs the inflated view, so it must run after inflate and before the view is
		// returned.
		initialize();

		return view;
	}

	@SuppressLint("NewApi")
	private void initialize() {
		// Order matters below: initBaiduMap creates mLocClient before startLocation uses it, and
		// the map exists before a cached walk is redrawn onto it.
		LoginUtil.checkAccessTokenToLoginNoAction();
		ac = ACache.get(mContext);

		dbHelper = new MyDbHelper(mContext);
		mCurrentMode = LocationMode.NORMAL;
		UserId = UserUtil.getUserIdFromFile();
		// isBound is restored from preferences, as saved by saveIsBound, so a resumed walk can
		// restart fence polling.
		isBound = new SharedPreferencesUtils(mContext).getSharedPreference(
				"isBound", false);
		Log.i(TAG, "initialize: ffffffff"+isBound);

		WindowManager wm = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		// 定义空白区域点击事件
		rlFree = (RelativeLayout) view.findViewById(R.id.rl_free);
		rlFree.setOnClickListener(this);

		DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics);
		density = displayMetrics.density;
		float width = displayMetrics.widthPixels;
		float height = displayMetrics.heightPixels;
		// Cast to double before dividing so the ratio keeps its fraction.
		percent = (double) width / height;

		sliding = (MultiDirectionSlidingDrawer) view
				.findViewById(R.id.sliding);
		sliding.open();

		iv_myicon = (CircleImageView) view.findViewById(R.id.iv_myicon);
		// 头部栏
		relativeTopbar = (RelativeLayout) view.findViewById(
				R.id.walkdog_topbar).findViewById(R.id.backrl);
		title = (TextView) view.findViewById(R.id.title);
		title.setTextColor(Color.WHITE);
		title.setText("户外遛宠");
		title.setTextSize(20);
		ranking = (ImageView) view.findViewById(R.id.back_img);
		ranking.setBackgroundResource(R.drawable.icon_walkdog_ranking);
		ranking.setVisibility(View.VISIBLE);
		
		ivright = (ImageView) view.findViewById(R.id.iv_right_option);
		ivright.setVisibility(View.VISIBLE);
		ivright.setBackgroundResource(R.drawable.walkdog_history);
		

		rrl = (RelativeLayout) view.findViewById(R.id.right_potion);
		rrl.setOnClickListener(this);

		back = (RelativeLayout) view.findViewById(R.id.back);
		back.setOnClickListener(this);

		llgpsstatuesdogwalk = (LinearLayout) view
				.findViewById(R.id.ll_gpsstatues_dogwalk);

		ll_line = (LinearLayout) view.findViewById(R.id.ll_line);
		ll_line.setVisibility(View.GONE);

		chtime = (MyChronometer) view.findViewById(R.id.ch_time);
		// Each tick adds one to miss, which the rest of the class reads as seconds; the label is
		// then reformatted and the mood text updated.
		chtime.setOnChronometerTickListener(new OnChronometerTickListener() { // 注册了一个onChronometerTick
			@Override
			public void onChronometerTick(MyChronometer ch) {
				miss++;

				ch.setText(FormatMiss(miss));

				// Mood thresholds use whole minutes: under 5, 5 to 9, and 10 or more; miss = 600
				// gives min = 10 and the third mood.
				int min = miss / 60;
				if (min < 5) {
					tvdogstatues.setText("很开心");
				} else if (5 <= min && min < 10) {
					tvdogstatues.setText("非常开心");
				} else if (min >= 10) {
					tvdogstatues.setText("high到爆");
				} else {
					tvdogstatues.setText("很开心");
				}


				// 遛狗超过一个小时后提醒用户给狗喝水
				int hour1 = miss / 60 / 60;
				if (hour1 >= 1) {
					handler.sendEmptyMessage(2);
				}

			}
		});

		tvdistance = (TextView) view.findViewById(R.id.tv_distance);

		tvdogstatues = (TextView) view.findViewById(R.id.tv_dogstatues);

		// 遛狗友
		dogfriend = (RelativeLayout) view.findViewById(R.id.tv_dogfriend);
		dogfriend.setOnClickListener(this);

		tv_peiliu = (RelativeLayout) view.findViewById(R.id.tv_peiliu);
		tv_peiliu.setOnClickListener(this);

		initBaiduMap();

		startLocation();
		// 遛狗按钮
		btnWalkdog = (Button) view.findViewById(R.id.btn_walkdog);
		btnWalkdog.setOnClickListener(this);
		// The reset button clears every overlay, the trail and friend markers included.
		view.findViewById(R.id.tv_reset_overlay).setOnClickListener(this::resetOverlay);

		gpsstatues = (TextView) view.findViewById(R.id.tv_gpsstatues);

		// 定位管理--获取搜索状态值
		lm = (LocationManager) getActivity().getSystemService(
				Context.LOCATION_SERVICE);

		// 1. 定义接口 Listener
		Listener listener = new Listener() {

			@Override
			public void onGpsStatusChanged(int event) {
				switch (event) {
				case GpsStatus.GPS_EVENT_STARTED:
					Log.i(TAG, "定位启动");
					if (mAlertDialog != null) {
						mAlertDialog.cancel();
					}

					break;
				case GpsStatus.GPS_EVENT_STOPPED:
					Log.i(TAG, "定位结束");
					break;
				case GpsStatus.GPS_EVENT_FIRST_FIX:
					Log.i(TAG, "第一次定位");
					break;
				case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
					Log.i(TAG, "卫星状态改变");
					// 获取卫星颗数的默认最大值
					GpsStatus gpsStatus = lm.getGpsStatus(null);
					int maxSatellites = gpsStatus.getMaxSatellites();
					// 创建一个迭代器保存所有卫星
					Iterator<GpsSatellite> iters = gpsStatus.getSatellites()
							.iterator();

					// count is reset on every status event, so it always reflects only the latest
					// satellite list.
					count = 0;
					// The loop stops when the iterator is exhausted or count exceeds
					// maxSatellites, bounding the count.
					while (iters.hasNext() && count <= maxSatellites) {
						iters.next();
						count++;
					}
					if (count > 8) {
						gpsstatues
								.setBackgroundResource(R.drawable.shape_tv_gpsstatues_good); // 强
						gpsstatues.setText("GPS强");

						// A strong signal hides the low-signal strip that is shown during
						// recording.
						llgpsstatuesdogwalk.setVisibility(View.GONE);
					} else if (count <= 8) {
						gpsstatues
								.setBackgroundResource(R.drawable.shape_tv_gpsstatues_bad); // 弱
						gpsstatues.setText("GPS弱");
					}
					break;
				default:
					break;
				}
			}
		};


		// 判断GPS是否正常启动
		checkgps();

		// 2. 通过LocationManager注册监听器
		// 参数1，设备：有GPS_PROVIDER和NETWORK_PROVIDER两种
		// 参数2，位置信息更新周期，单位毫秒
		// 参数3，位置变化最小距离：当位置距离变化超过此值时，将更新位置信息
		// 参数4，监听器Listener
		lm.addGpsStatusListener(listener);
		// Kept so onDestroy can remove the same listener instance.
		gpsStatusListener = listener;
		// GPS updates every 1000 ms with no minimum distance; this listener only logs, as the
		// trail itself comes from the Baidu client.
		lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0,
				locationListener);



		// 判断本地缓存中是否有用户数据信息,如果有，自动开启
		String strwalkdogModel = ac.getAsString("walkdogModel");
		String points = ac.getAsString("walkpoints");
		if (!TextUtils.isEmpty(points)) {
			strCache = points;
		}

		// A walk is resumed only when both the server record and a trail string are cached.
		if (!TextUtils.isEmpty(strwalkdogModel) && !TextUtils.isEmpty(strCache)) {
			walkdogModel = FDWalkDogParse.parseWalkDogModelModel(getActivity(),
					strwalkdogModel);

			if (walkdogModel != null) {
				petname = ac.getAsString("petName");
				// changeWalkdogView restores the UI only if the local row is still unfinished
				// (walk_statues '0') for this user.
				if (!TextUtils.isEmpty(walkdogModel.getWalkRecordId())) {
					changeWalkdogView(strCache, walkdogModel.getWalkRecordId());
				}
			}
			
			// When online, a finished walk whose upload never succeeded is sent now.
			if (NetworkUtil.isNetworkConnected(mContext)) {
				sendlocalWalkdog(strCache);
			}
		}
		
		
		//百度地图状态监听器
		mMapView.getMap().setOnMapStatusChangeListener(
				new OnMapStatusChangeListener() {

					@Override
					public void onMapStatusChangeStart(MapStatus mapStatus) {
						// Any move clears the flag; only onMapStatusChangeFinish or a move whose
						// target equals currentP sets it again.
						mMapStatusChangeFinish = false;
						if (mapStatus == null || mapStatus.target == null || currentP == null) {
							return;
						}

						// The target is formatted to six decimals and compared as text with
						// currentP's printed coordinates; only an exact textual match counts as
						// finished.
						String mapLat = String.format("%.6f",mapStatus.target.latitude);
						String mapLon = String.format("%.6f",mapStatus.target.longitude);
						if (mapLat.equals(String.valueOf(currentP.latitude)) && mapLon.equals(String.valueOf(currentP.longitude))) {
							mMapStatusChangeFinish = true;
						}
					}

					@Override
					public void onMapStatusChange(MapStatus mapStatus) {
						mMapStatusChangeFinish = false;
					}

					@Override
					public void onMapStatusChangeFinish(MapStatus mapStatus) {
						mMapStatusChangeFinish = true;
					}
				});
		
		mBaiduMap.setOnMarkerClickListener(this);
	}

	// Copies the custom style asset into the app files directory and sets it as the map style
	// path, then configures the map view and the Baidu location client.
	private void initBaiduMap() {

		// 加载自定义地图模式
        FileOutputStream out = null;
        InputStream inputStream = null;
        String moduleName = null;
        try{
                inputStream = mContext.getAssets().open("customConfigdir/custom_config.txt");
                // available() sizes the buffer for the whole asset, which is then read in a single
                // call.
                byte [] b = new byte[inputStream.available()];
                inputStream.read(b);
                moduleName = mContext.getFilesDir().getAbsolutePath();
                File f = new File( moduleName + "/custom_config.txt");
                // Deleting first means the file holds exactly the freshly copied asset bytes.
                if (f.exists()) {
                    f.delete();
                }
                f.createNewFile();
                out = new FileOutputStream(f);
                out.write(b);
        }catch (IOException e) {
            e.printStackTrace();
        }finally {
                try {
                        if (inputStream != null)
                            inputStream.close();
                        if (out != null)
                            out.close();
                } catch (IOException e) {
                        e.printStackTrace();
                }
        }
        MapView.setCustomMapStylePath(moduleName + "/custom_config.txt");

		// 地图初始化
		mMapView = (MapView) view.findViewById(R.id.bmapView);
		mBaiduMap = mMapView.getMap();
		mMapView.showZoomControls(false);
		
		// 显示比例尺
		mMapView.showScaleControl(true);
		// 开启定位图层
		mBaiduMap.setMyLocationEnabled(true);

		// Zoom level 18 is also used by drawNearFriend and lastwalkdog, so the view scale stays
		// the same.
		MapStatusUpdate factory = MapStatusUpdateFactory.zoomTo(18f);
		mBaiduMap.setMapStatus(factory);

		// 定位初始化
		mLocClient = new LocationClient(view.getContext());
		mLocClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		// bd09ll coordinates match the map's own coordinate system, so fixes can be drawn without
		// conversion.
		option.setCoorType("bd09ll"); // 设置坐标类型
		// One fix every 10000 ms, the same period as the trail timer.
		option.setScanSpan(10000);
		mLocClient.setLocOption(option);
	}

	// Restores an unfinished walk: redraws the cached trail, reloads distance and seconds from the
	// row, then restarts location, chronometer and timer and switches the UI to recording.
	@SuppressLint("NewApi")
	public void changeWalkdogView(String points, String walkRecordId) { // 查看当前数据库有没有该记录的数据
		String Selectquery = "select * from walk_record where walkRecord_id = ?"
				+ " and walk_statues = '0' and user_id = ?;";

		dbHelper.opendb(mContext);
		SQLiteDatabase dbselect = dbHelper.getWritableDatabase();
		Cursor cursorselect = dbselect.rawQuery(Selectquery, new String[] {
				String.valueOf(walkRecordId), String.valueOf(UserId) });

		try {
			if (cursorselect.moveToFirst()) {
				try {

					if (!TextUtils.isEmpty(ac.getAsString("petImgurl"))) {
						petImgurl = ac.getAsString("petImgurl");
					}

					// 把缓存的轨迹绘制在地图上
					lastwalkdog(points); // 点集合

					// Columns 6 and 7 hold duration and distance; distance is stored in km, so
					// "1.23" becomes 1230 m.
					String distance = cursorselect.getString(7);
					if (!TextUtils.isEmpty(distance)) {
						strdistance = Double.valueOf(distance) * 1000;
					}

					String durationtime = cursorselect.getString(6);
					if (!TextUtils.isEmpty(durationtime)) {
						miss = Integer.valueOf(durationtime);
					}

					if (null != walkdogModel) {
						if (null != walkdogModel.getAvatarBigPic()) {
							new getPetIconTask().execute(petImgurl); // 宠物当前图片
						}
					}

					// If a fence was active, the pet-position polling service is restarted.
					if (isBound) {
						startMeasureDistance();
					}

					// Clearing the flag keeps the next fix from overwriting prevP, which
					// lastwalkdog set from the cached trail.
					isFirstLoc = false;
					startLocation();

					chtime.start();
					startTimer();
					rrl.setVisibility(View.GONE);
					back.setVisibility(View.GONE);
					btnWalkdog
							.setBackgroundResource(R.drawable.btn_walkdog_stop);
					title.setText("户外遛宠记录中");
					// currentP here is the newest cached point set by lastwalkdog.
					drawNearFriend(currentP);
					llgpsstatuesdogwalk.setAlpha(0.4f);
					llgpsstatuesdogwalk.setVisibility(View.VISIBLE);
					sliding.setVisibility(View.VISIBLE);
					gpsstatues.setVisibility(View.GONE);
					if (!TextUtils.isEmpty(ac.getAsString("walkdogModel"))) {
						walkdogModel = FDWalkDogParse.parseWalkDogModelModel(
								getActivity(),
								ac.getAsString("walkdogModel"));

						ImageLoader.getInstance().displayImage(
								walkdogModel.getAvatarSmallPic(), iv_myicon,
								DisplayImageOptionsUtils
										.getDefaultImageOptions1());
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The cursor and the database are closed whether or not the restore succeeded.
			cursorselect.close();
			dbHelper.closedb(mContext);
		}
	}

	// Looks for a finished walk (walk_statues '1') whose upload flag is still '0' and resends it
	// with its stored distance and duration and the current time as end time.
	@SuppressLint("NewApi")
	public void sendlocalWalkdog(String points) { // 查看当前数据库有没有未上传的记录
		String Selectquery = "select * from walk_record where walkRecord_id = ?"
				+ " and uploadstatues = '0'" + "and walk_statues = '1';";

		dbHelper.opendb(mContext);
		SQLiteDatabase dbselect = dbHelper.getWritableDatabase();
		Cursor cursorselect = dbselect.rawQuery(Selectquery,
				new String[] { String.valueOf(walkdogModel.getWalkRecordId()) });

		try {
			if (cursorselect.moveToFirst()) {
				try {

					// A non-numeric duration throws here, and the inner catch skips the upload.
					int durationtime = Integer
							.valueOf(cursorselect.getString(6));
					String strdistance = cursorselect.getString(7);

					SimpleDateFormat sDateFormat = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					String endtime = sDateFormat.format(new Date());

					sendlocalwalkTrack(strdistance, endtime, durationtime,
							points);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			cursorselect.close();
			dbHelper.closedb(mContext);
		}
	}

	// Since the trail string is newest-first, point 0 is the latest position and becomes
	// prevP/currentP and the map centre, while the last point is the walk's start and gets the
	// start marker.
	public void lastwalkdog(String points) { // 进入户外遛狗

		lastwalkpoint(points);
		// 设置地图缩放级别
		MapStatusUpdate factory = MapStatusUpdateFactory.newLatLngZoom(
				pointslist.get(0), 18);
		prevP = currentP = (pointslist.get(0));
		mBaiduMap.setMapStatus(factory);

		if (TextUtils.isEmpty(petImgurl)) {
			new getPetIconTask().execute(petImgurl);
		}
		
		if (pointslist.size() > 0) {
			BitmapDescriptor bdA = BitmapDescriptorFactory
					.fromResource(R.drawable.walktrack_map_start);

			MarkerOptions ooA = new MarkerOptions()
					.position(pointslist.get(pointslist.size() - 1))
					.icon(bdA).zIndex(9).draggable(true);

			mBaiduMap.addOverlay(ooA);
		}
		// 添加纹理路线覆盖物
		if (pointslist.size() > 1) {

			List<BitmapDescriptor> textureList = new ArrayList<BitmapDescriptor>();
			textureList.add(mDogTexture);

			List<Integer> textureIndexs = new ArrayList<Integer>();

			textureIndexs.add(0);
			ooPolyline = new PolylineOptions().width(30).points(pointslist)
					.dottedLine(true).customTextureList(textureList)
					.textureIndex(textureIndexs);

			// 在地图上添加Ployline，显示遛狗的轨迹
			mBaiduMap.addOverlay(ooPolyline);

		}

	}

	// 把"经度,纬度;"格式的字符串解析为点集合
	public void lastwalkpoint(String points) {
		// Entries that do not split into exactly two parts are skipped; "116.4,39.9;abc" yields
		// one point.
		pointslist.clear();

		String[] pointArray = points.split(";");
		for (int i = 0; i < pointArray.length; i++) {

			String[] lonAndLat = pointArray[i].split(",");

			if (lonAndLat.length == 2) {
				// The string stores longitude first, but LatLng takes latitude first, hence the
				// swap.
				double lat = Double.valueOf(lonAndLat[1]);
				double lon = Double.valueOf(lonAndLat[0]);

				p3 = new LatLng(lat, lon);
				pointslist.add(p3);
			}
		}

	}

	// Splits seconds into zero-padded hours, minutes and seconds and stores the parts in hh, mm
	// and ss; 3725 gives "01:02:05", and hours above 99 just print more digits.
	public String FormatMiss(int miss) {

		hh = miss / 3600 > 9 ? miss / 3600 + "" : "0" + miss / 3600;
		mm = (miss % 3600) / 60 > 9 ? (miss % 3600) / 60 + "" : "0"
				+ (miss % 3600) / 60;
		ss = (miss % 3600) % 60 > 9 ? (miss % 3600) % 60 + "" : "0"
				+ (miss % 3600) % 60;

		return hh + ":" + mm + ":" + ss;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 is the location-settings screen opened from checkgps, so GPS is checked
		// again on return.
		if (requestCode == 0) {
			checkgps();
		}
	}

	// Returns false and shows a non-cancelable dialog when the GPS provider is off; its button
	// opens location settings for result 0. mAlertDialog is shared with the GPS listener, which
	// cancels it on GPS start.
	private boolean checkgps() {
		boolean flag = true;

		if (!lm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
			flag = false;
			mAlertDialog = getAlertDialog();
			mAlertDialog.setCancelable(false);
			Window window = mAlertDialog.getWindow();
			window.setContentView(R.layout.dialog_normal_one_btn_gps);
			// 调用系统GPS
			TextView mConfilmItem = (TextView) window
					.findViewById(R.id.confilm_item_gps);
			mConfilmItem.setText("确定");
			mConfilmItem.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(
							"android.settings.LOCATION_SOURCE_SETTINGS");
					startActivityForResult(intent, 0);
					mAlertDialog.cancel();
				}
			});

			TextView mMessageText = (TextView) window
					.findViewById(R.id.dialog_message_text_gps);
			mMessageText.setText("请开启GPS导航");

		}
		return flag;

	}

	private void startLocation() {
		// The flag makes repeated calls harmless; mLocClient.start runs once until
		// initLocationInfo clears it.
		if (!isStartLocation) {
			isStartLocation = true;
			mLocClient.start();
		}
	}

	// 我的轨迹的定时器，每10秒记录一次
	public void startTimer() {
		if (timer == null) {
			timer = new Timer();
		}

		// The task is created only when none exists, so a second startTimer without pauseTimer
		// reschedules the same task.
		if (task == null) {
			task = new TimerTask() {
				public void run() {
					Message message = new Message();
					message.what = 1;
					handler.sendMessage(message);
				}
			};
		}

		if (timer != null && task != null) {
			// Zero delay makes the first tick run at once, then every 10000 ms.
			timer.schedule(task, 0, 10000);
		}
	}

	// Both are cancelled and nulled so startTimer builds fresh ones, since cancelled ones cannot
	// be reused.
	public void pauseTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (task != null) {
			task.cancel();
			task = null;
		}
	}

	/**
	 * 开始或者结束遛狗
	 * */
	@Subscriber(tag = "deleteWalkdogTanle")
	private void startOrEndWalkDog(String value) {
		if ("1".equals(value)) {// 结束遛狗并把当前记录标记为已删除
			SimpleDateFormat sDateFormat = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");

			endtime = sDateFormat.format(new Date());

			String Cache = ac.getAsString("walkpoints");
			if (!TextUtils.isEmpty(Cache)) {
				strCache = Cache;
			}

			ContentValues values = new ContentValues();
			values.put("end_time", endtime);
			values.put("distance",
					tvdistance.getText().toString());
			values.put("duration_time", miss);
			values.put("mood", tvdogstatues.getText().toString());

			if (null != walkdogModel) {
				dbHelper.updatatable("walk_record",
						values, "walkRecord_id", walkdogModel.getWalkRecordId());
			}

			// 判断是否有效遛狗
			if (strdistance < 500 || miss / 60 < 10 || miss / 60 < 10) {
			}

			if (!TextUtils.isEmpty(strCache)) {
				lastwalkpoint(strCache);
			}

			Constant.iswalkdong = false;
			SharedPreferencesUtils mSharedPreferencesUtils = new SharedPreferencesUtils(
					Apps.context);
			mSharedPreferencesUtils.saveSharedPreferences(
					ISSENDWALKDOGABOUTTIME, false);
			if (null != mNotificationManager) {
				mNotificationManager.cancel(123);
			}

			// 确认按钮也要结束遛狗
			playWalkdogMedia(R.raw.recordend);

			// is_del '1' hides the record, and walk_statues '1' keeps it from being resumed.
			ContentValues valuess = new ContentValues();
			valuess.put("is_del", "1"); // 该数据不显示
			valuess.put("walk_statues", "1");

			if (null != walkdogModel) {
				dbHelper.updatatable("walk_record",
						valuess, "walkRecord_id",
						walkdogModel.getWalkRecordId());
			}

			isFirstLoc = true;
			// Map clearing removes the trail, markers and friend overlays, and pointstwo is
			// emptied with them.
			clearOverlay(null);
			// A null icon restores the default location marker in place of the pet avatar.
			bd = null;
			mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
					mCurrentMode, false, bd));

			tvdistance.setText("0.00");
			strdistance = 0;
			chtime.stop();
			pauseTimer();

			// Resetting the base clears the chronometer display for the next walk.
			chtime.setBase(SystemClock.elapsedRealtime());

			btnWalkdog.setBackgroundResource(R.drawable.btn_walkdog_start);
			title.setText("户外遛宠");
			dogfriend.setVisibility(View.GONE);
			tv_peiliu.setVisibility(View.GONE);
			llgpsstatuesdogwalk.setVisibility(View.GONE);
			sliding.setVisibility(View.GONE);
			gpsstatues.setVisibility(View.VISIBLE);
			rrl.setVisibility(View.VISIBLE);
			back.setVisibility(View.VISIBLE);

		} else {
			// The title text is the mode: the idle title starts a walk and the recording title
			// ends one.
			if (title.getText().toString().equals("户外遛宠")) {
				if (!checkgps()) { // 判断GPS是否开启
					return;
				}

				// 登录
				if (!LoginUtil.checkAccessTokenToLogin(mContext)) {
					return;
				}

					// GPS信号差
					if (count <= 8) {

						AlertDialog dialog = getAlertDialog();
						dialog.setCancelable(false);
						Window window = dialog.getWindow();
						window.setContentView(R.layout.dialog_bad_gps);

						TextView yes = (TextView) window.findViewById(R.id.yes);
						TextView no = (TextView) window.findViewById(R.id.no);

						yes.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								// The button stays disabled until getpetinfo's callback re-enables
								// it, so repeated taps send no duplicate requests.
								btnWalkdog.setClickable(false); // 防止重复请求宠物信息
								dialog.cancel();

								getpetinfo();
							}
						});

						no.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								dialog.cancel();
							}
						});

					} else {

						btnWalkdog.setClickable(false);
						getpetinfo();

					}
			}

			else if (title.getText().toString().equals("户外遛宠记录中")) {
				SimpleDateFormat sDateFormat = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");

				endtime = sDateFormat.format(new Date());

				// The cached trail is preferred; strCache keeps its previous value when the cache
				// is empty.
				String Cache = ac.getAsString("walkpoints");
				if (!TextUtils.isEmpty(Cache)) {
					strCache = Cache;
				}
				// stopMeasureDistance also clears isBound.
				if (isBound) {
					stopMeasureDistance();
				}
				ContentValues values = new ContentValues();
				values.put("end_time", endtime);
				values.put("distance",
						tvdistance.getText().toString());
				values.put("duration_time", miss);
				values.put("mood", tvdogstatues.getText().toString());

				if (null != walkdogModel) {
					dbHelper.updatatable("walk_record",
							values, "walkRecord_id",
							walkdogModel.getWalkRecordId());
				}
				String statues = "";

				// 判断是否有效遛狗
				if (strdistance < 500) { // 距离小于500米
					statues = "1";
				} else if (miss / 60 < 10) { // 距离大于500米并且时间小于10分钟
					statues = "2";
				} else if (miss / 60 >= 10) { // 距离大于500米并且时间大于10分钟
					statues = "3";
				}

				// Offline, the walk is finished without upload and with an empty record id, and
				// the finish map is given the cached points.
				if (!NetworkUtil.isNetworkConnected(mContext)) {
					if (!TextUtils.isEmpty(strCache)) {

						lastwalkpoint(strCache);

						// Fewer than two parsed points means no drawable trail, so the user is
						// asked whether to discard the walk.
						if (pointslist.size() < 2) {
							showdialog();
						} else { // 无网络，不上传
							getwalkstatues(statues, "", false);
						}
					} else {
						showdialog();
					}

				} else if (!TextUtils.isEmpty(strCache)) {
					lastwalkpoint(strCache);

					if (pointslist.size() < 2) {
						showdialog();
					} else {
						if (null != walkdogModel && pointslist.size() >= 2) {
							getwalkstatues(statues, walkdogModel.getWalkRecordId(), true); // 有网络
						}
					}
				} else {
					showdialog();
				}
			}
		}
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public void onClick(View v) {
		// The bundle is only filled for the web-page case.
		Bundle be = new Bundle();
		switch (v.getId()) {
		case R.id.back: // 排行榜
			
			 Intent Fragment_me_setting = new Intent(mContext,
			 FDWalkingDogRankingActivity.class);
			 startActivity(Fragment_me_setting);
			 mContext.overridePendingTransition(R.anim.push_right_in,
			 R.anim.push_left_out);
			break;
		case R.id.btn_walkdog: //开始或者结束遛狗
			startOrEndWalkDog("");
			break;
		case R.id.right_potion: //遛狗历史
			if (LoginUtil.checkAccessTokenToLogin(mContext)) {
				FDActivityManager.openActivitySingleTop(mContext, FDWalkHistoryListActivity.class, null); 
			}
			break;
		case R.id.tv_dogfriend: // 遛狗友
			// Waiting for the map to settle avoids opening the friend map mid-animation.
			if (LoginUtil.checkAccessTokenToLogin(mContext) && mMapStatusChangeFinish) {
				FDActivityManager.openActivitySingleTop(mContext, FDNearFriendMapActivity.class, null);
			}
			break;
		case R.id.tv_peiliu: // 遛宠师
			String url = "https://h5.petwalk.example/H5test/hh/index.html";
			String titlestr = "遛宠师";
			be.putString("web_url", url);
			be.putString("title", titlestr);
			be.putBoolean("isNeedShare", false);
			FDActivityManager.openActivity(mContext, FDWithNavWebViewActivity.class, be);
			break;
		default:
			break;
		}
	}

	// 获得宠物信息
	private void getpetinfo() {
		// Fetches the user's pets; both outcomes re-enable the walk button, and success hands the
		// list to initDataname.
		showLoadingCustomDialog();
		FDBusinessRequest.getpetinfo(mContext,
				new FDDataCallBack() {
					@Override
					public void onGetData(String resultStr) {
						dismissLoadingCustomDialog();
						btnWalkdog.setClickable(true);

						PetInfoModels = FDPetInfoParse.parsePetInfoModel(
								getActivity(), resultStr);
						initDataname(PetInfoModels);
					}

					@Override
					public void onGetError(String error_code, String message) {
						dismissLoadingCustomDialog();
						if (isNetworkConnected) {
							FDActivityManager.showShortToastMessage(mContext,
									message);
						}
						btnWalkdog.setClickable(true);
					}

					@Override
					public void onDismissDialog() {
						dismissLoadingCustomDialog();
					}
				});
	}

	// 开始遛狗
	private void startWalkDog(final String petid, final String picurl,
			final String userid, final String starttime, final double lat,
			final double lon) {
		showLoadingCustomDialog();
		FDBusinessRequest.saveWalkDog(mContext, petid,
				userid, starttime, lat, lon, new FDDataCallBack() {
					@SuppressLint("NewApi")
					@Override
					public void onGetData(String resultStr) {
						dismissLoadingCustomDialog();
						// Set before parsing and reset below if the reply cannot be parsed.
						Constant.iswalkdong = true;

						// 通知今日已遛狗
						EventBus.getDefault().post(petid, "walkWithDogToday");

						// 重新记录轨迹点
						ac.remove("walkpoints");

						str = "";
						str = String.valueOf(lon) + "," + String.valueOf(lat)
								+ ";";
						ac.put("longitude", String.valueOf(lon));
						ac.put("latitude", String.valueOf(lat));
						ac.put("walkpoints", str);

						// Both points start at the server-confirmed start, so the first tick
						// measures from there.
						prevP = currentP = new LatLng(lat, lon);

						walkdogModel = FDWalkDogParse.parseWalkDogModelModel(
								getActivity(), resultStr);
						if (walkdogModel != null) {
							if (picurl != null) {
								new getPetIconTask().execute(picurl);
							}

							BitmapDescriptor bdA = BitmapDescriptorFactory
									.fromResource(R.drawable.walktrack_map_start);
							MarkerOptions ooA = new MarkerOptions().position(prevP)
									.icon(bdA).zIndex(9).draggable(true);

							mBaiduMap.addOverlay(ooA);
							
							// Stored together with the reply so initialize can resume this walk
							// later.
							ac.put("petName", petname);
							ac.put("walkdogModel", resultStr);
						}

						if (walkdogModel == null) {
							Constant.iswalkdong = false;
							return;
						}

						DisplayImageOptions options = new DisplayImageOptions.Builder()
								.cacheInMemory(true).cacheOnDisk(true)
								.showImageOnFail(R.drawable.walkdog_usericon_default)
								.showImageForEmptyUri(
										R.drawable.walkdog_usericon_default)
								.bitmapConfig(Bitmap.Config.RGB_565).build();

						
						ImageLoader.getInstance().displayImage(
								walkdogModel.getAvatarSmallPic(), iv_myicon,
								options);

						// miss is reset only here, so finishing screens still see the last walk's
						// seconds.
						miss = 0;
						tvdogstatues.setText("很开心");
						startTimer();
						chtime.start();
						rrl.setVisibility(View.GONE);
						back.setVisibility(View.GONE);
						btnWalkdog
								.setBackgroundResource(R.drawable.btn_walkdog_stop);
						title.setText("户外遛宠记录中");
						drawNearFriend(currentP);
						llgpsstatuesdogwalk.setAlpha(0.4f);
						llgpsstatuesdogwalk.setVisibility(View.VISIBLE);
						sliding.setVisibility(View.VISIBLE);
						gpsstatues.setVisibility(View.GONE);

						ContentValues values = new ContentValues();
						values.put("walkRecord_id",
								walkdogModel.getWalkRecordId());
						values.put("pet_Id ", petid);
						values.put("start_time ", starttime);
						values.put("user_Id", userid);

						// This row is the one message 1 and the finish paths update by walk record
						// id.
						dbHelper.insert("walk_record", values);

						playWalkdogMedia(R.raw.recordstart);
					}

					@Override
					public void onGetError(String error_code, String message) {
						dismissLoadingCustomDialog();
						if (isNetworkConnected) {
							FDActivityManager.showShortToastMessage(mContext,
									message);
						}

					}

					@Override
					public void onDismissDialog() {
						dismissLoadingCustomDialog();
					}
				});
	}

	/**
	 * 上传本地保存的遛狗记录
	 * */
	private void sendlocalwalkTrack(String distance, String endtime,
			int durationtime, String points) {
		showLoadingCustomDialog();
		FDBusinessRequest.updatewalkTrack(
				mContext, walkdogModel.getWalkRecordId(),
				distance, endtime, durationtime, points,
				new FDDataCallBack() {
					@Override
					public void onGetData(String resultStr) {
						dismissLoadingCustomDialog();
						ContentValues values = new ContentValues();
						values.put("walk_statues", "1");
						values.put("uploadstatues", "1");

						if (null != walkdogModel) {
							dbHelper.updatatable("walk_record",
									values, "walkRecord_id",
									walkdogModel.getWalkRecordId());
						}
					}

					@Override
					public void onGetError(String error_code, String message) {
						dismissLoadingCustomDialog();
						if (isNetworkConnected) {
							FDActivityManager.showShortToastMessage(mContext,
									message);
						}
					}

					@Override
					public void onDismissDialog() {
						dismissLoadingCustomDialog();
					}
				});
	}

	// Shows the end-of-walk dialog for a status: for "1" and "2", yes only closes it and recording
	// continues, while no calls walkFinish; for "3" its single button calls walkFinish.
	private void getwalkstatues(final String type, final String walkR, final boolean statuesboolean) {
		final AlertDialog dialog = getAlertDialog();
		dialog.setCancelable(false);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		if (type.equals("1")) {
			window.setContentView(R.layout.dialog_little_walkdog);

			TextView yes = (TextView) window.findViewById(R.id.walkdog_yes);
			TextView no = (TextView) window.findViewById(R.id.walkdog_no);

			yes.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});

			no.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
					walkFinish(statuesboolean,walkR);
				}
			});

		} else if (type.equals("2")) {
			window.setContentView(R.layout.dialog_normal_walkdog);

			TextView yes = (TextView) window
					.findViewById(R.id.mormal_walkdog_yes);
			TextView no = (TextView) window.findViewById(R.id.mormal_walkdog_no);

			yes.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});

			no.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
					walkFinish(statuesboolean,walkR);
				}
			});

		} else if (type.equals("3")) {
			window.setContentView(R.layout.dialog_finish_walkdog);

			TextView mConfilmItem = (TextView) window
					.findViewById(R.id.tv_confilm_finish_walkdog);

			mConfilmItem.setText("真棒");
			mConfilmItem.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					walkFinish(statuesboolean,walkR);
				}
			});

			TextView mMessageText = (TextView) window
					.findViewById(R.id.tv_mess_finish_walkdog);
			mMessageText.setText("这是我在路上捡的罐头，拿去！");
		}
	}

	// Returns an already shown dialog, so callers replace its window content afterwards; API 11
	// and up uses the FDBaseDialog style.
	private AlertDialog getAlertDialog() {
		AlertDialog dialog;
		if (Build.VERSION.SDK_INT >= 11) {
			dialog = new AlertDialog.Builder(mContext, R.style.FDBaseDialog)
					.show();
		} else {
			dialog = new AlertDialog.Builder(mContext).show();
		}
		return dialog;

	}

	// Ends the walk: clears the walking flag and reminder, marks the row finished but not
	// uploaded, and resets the map and UI. With statuesboolean it uploads the track and opens the
	// finish map; otherwise it opens the map with the cached points.
	public void walkFinish(boolean statuesboolean, String walkR) {
		
		Constant.iswalkdong = false;
		SharedPreferencesUtils mSharedPreferencesUtils = new SharedPreferencesUtils(
				Apps.context);
		mSharedPreferencesUtils.saveSharedPreferences(ISSENDWALKDOGABOUTTIME,
				false);
		if (null != mNotificationManager) {
			mNotificationManager.cancel(123);
		}

		// 确认按钮也要结束遛狗
		isupdatawalk(false);

		playWalkdogMedia(R.raw.recordend);
		isFirstLoc = true;
		clearOverlay(null);
		bd = null;
		mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
				mCurrentMode, false, bd));

		// Captured before the display is reset to "0.00" so the upload carries the real distance.
		String distenceTmp = tvdistance.getText().toString();
		
		tvdistance.setText("0.00");
		strdistance = 0;
		chtime.stop();
		pauseTimer();

		chtime.setBase(SystemClock.elapsedRealtime());

		btnWalkdog.setBackgroundResource(R.drawable.btn_walkdog_start);
		title.setText("户外遛宠");
		dogfriend.setVisibility(View.VISIBLE);
		tv_peiliu.setVisibility(View.GONE);
		llgpsstatuesdogwalk.setVisibility(View.GONE);
		sliding.setVisibility(View.GONE);
		gpsstatues.setVisibility(View.VISIBLE);
		rrl.setVisibility(View.VISIBLE);
		back.setVisibility(View.VISIBLE);
		

		if (statuesboolean) {
			
			SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			String endtime = sDateFormat.format(new Date());
			
			showLoadingCustomDialog();
			// miss still holds the walk's seconds here because walkFinish does not reset it.
			FDBusinessRequest.updatewalkTrack(mContext, walkR, distenceTmp, endtime, miss, strCache, new FDDataCallBack() {
				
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
					
					// Only after a successful upload is the row marked uploaded and the finish map
					// opened; on error neither happens.
					isupdatawalk(true);
					gotoFinishMap(false);
				}
				
				@Override
				public void onDismissDialog() {
					dismissLoadingCustomDialog();
				}
			});
		}else{
			gotoFinishMap(true);
		}

	}
	
	// The cached trail is passed only when the walk was not uploaded.
	public void gotoFinishMap(boolean isCache){
		Bundle bundle = new Bundle();
		
		
		if(isCache){
			bundle.putString("strCache", strCache);
		}
		
		if(null != walkdogModel){
			
			bundle.putString("walkRecordId", walkdogModel.getWalkRecordId());
			bundle.putString("petname", petname);
			bundle.putString("totalTime", walkdogModel.getTotalTime());
			bundle.putString("totalDistance", walkdogModel.getTotalDistance());
			
			bundle.putString("startTime",starttime);
		}
		
		FDActivityManager.openActivitySingleTop(mContext, FDWalkDogFinishMapActivity.class, bundle);
	}

	// bl true marks the row both finished and uploaded; false marks it finished only, which
	// sendlocalWalkdog later picks up.
	private void isupdatawalk(boolean bl) {

		// 更新数据库中当前记录的状态，bl 表示是否已上传

		if (bl) {
			ContentValues values = new ContentValues();
			values.put("walk_statues", "1");
			values.put("uploadstatues", "1");

			if (walkdogModel != null) {
				dbHelper.updatatable("walk_record",
						values, "walkRecord_id", walkdogModel.getWalkRecordId()); // WalkDogId
			}
		} else {

			ContentValues values = new ContentValues();
			values.put("walk_statues", "1");

			if (walkdogModel != null) {
				dbHelper.updatatable("walk_record",
						values, "walkRecord_id", walkdogModel.getWalkRecordId()); // WalkDogId
			}

		}
	}

	// items 初始化 name
	private void initDataname(ArrayList<PetInfoModel> PetInfoModels) {
		if (PetInfoModels == null) {
			Intent intent = new Intent(mContext, FDMeAddPetActivity.class);
			intent.putExtra("addPetReason", "noPets");
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			mContext.startActivity(intent);
		} else {
			listname.clear();
			listpetId.clear();
			listuserId.clear();
			listpicurl.clear();

			for (int i = 0; i < PetInfoModels.size(); i++) {

				String breetName = PetInfoModels.get(i).getPetBreetName();
				String name = PetInfoModels.get(i).getName();
				String petId = PetInfoModels.get(i).getPetId();
				String userId = PetInfoModels.get(i).getUserId();
				String picurl = PetInfoModels.get(i).getSmallHeadPortraitName();

				if (breetName != null && name != null) {
					listname.add(name + "(" + breetName + ")");
					listpetId.add(petId);
					listuserId.add(userId);
					listpicurl.add(picurl);
				}
			}

			// arrayname mirrors listname as the labels of the choice list.
			arrayname = new String[listname.size()];
			for (int i = 0; i < listname.size(); i++) {
				arrayname[i] = (String) listname.get(i);
			}

			// Pets without a name or breed are skipped above, so this also covers a list where
			// none qualified.
			if (null == listname || listname.size() == 0) {
				Intent intent = new Intent(mContext, FDMeAddPetActivity.class);
				intent.putExtra("addPetReason", "noPets");
				intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				mContext.startActivity(intent);

			} else {
				// A single pet starts the walk directly, without a choice dialog.
				if (listname.size() == 1) {
					petname = listname.get(0).toString();
					petImgurl = listpicurl.get(0).toString();
					ac.put("petImgurl", petImgurl);

					initLocationInfo(listpetId.get(0).toString(),
							petImgurl,
							listuserId.get(0).toString());

				}

				else { // 有多个宠物需要进行选择
					final AlertDialog dialog = getAlertDialog();
					dialog.setCancelable(false);
					Window window = dialog.getWindow();
					window.setContentView(R.layout.slt_cnt_type);

					TextView mConfilmItem = (TextView) window
							.findViewById(R.id.confirm_item);
					TextView mtitle = (TextView) window
							.findViewById(R.id.title);

					mtitle.setText("请选择宠物");
					mConfilmItem.setText("取消");
					mConfilmItem.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});

					TextView addpet = (TextView) window
							.findViewById(R.id.addpet_tv);
					addpet.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							dialog.dismiss();
							// Adding is refused once 10 pets are listed.
							if (listname.size() >= 10) {
								ToastUtils
										.showShort(getString(R.string.tips_max_pets));
								return;
							} else {
								Intent intent = new Intent(mContext,
										FDMeAddPetActivity.class);
								intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
								mContext.startActivity(intent);
							}
						}
					});

					View viewline = window
							.findViewById(R.id.addpet_v);

					// The title was just set to this text, so the add-pet row and its divider are
					// shown.
					if (mtitle.getText().toString().equals("请选择宠物")) {
						addpet.setVisibility(View.VISIBLE);
						viewline.setVisibility(View.VISIBLE);
					} else {
						addpet.setVisibility(View.GONE);
						viewline.setVisibility(View.GONE);

					}
					ListView list = (ListView) window
							.findViewById(R.id.dialog_list);

					List<Map<String, String>> nameList = new ArrayList<Map<String, String>>();
					if (arrayname != null) {
						for (int i = 0; i < arrayname.length; i++) {
							Map<String, String> nameMap = new HashMap<String, String>();
							nameMap.put("name", arrayname[i]);
							nameList.add(nameMap);
						}

						SimpleAdapter adapter = new SimpleAdapter(mContext,
								nameList, R.layout.item_msimpleadapter,
								new String[] { "name" },
								new int[] { R.id.tv_pet_name });
						list.setAdapter(adapter);

						// position indexes the parallel lists, because the adapter rows were built
						// from arrayname in the same order.
						list.setOnItemClickListener(new OnItemClickListener() {

							@SuppressLint("NewApi")
							@Override
							public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {
								dialog.dismiss();

								petname = listname.get(position).toString();
								petImgurl = listpicurl.get(position)
										.toString();
								ac.put("petImgurl", petImgurl);

								initLocationInfo(
										listpetId.get(position)
												.toString(), petImgurl,
										listuserId.get(position)
												.toString());
										
							}

						});

					}

				}
			}
		}
	}
	
	// Sets up the fence for the chosen pet, from the cached bindings or an async fetch, then
	// restarts location and starts the walk at prevP. With no fix yet it returns silently; zero
	// coordinates show a GPS toast.
	private void initLocationInfo(String petId, String picurl, String userId){
		//获取项圈信息
		if (null==deviceBindsList) {
			getCollarsInfo(petId);
		}else{
			judgeIsBound(petId);
			if (isBound) {
				Apps.getInstance().petId=petId;
				startMeasureDistance();
			}
			//存储isBound
			saveIsBound(isBound);
		}
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		starttime = sDateFormat.format(new Date());
		isFirstLoc = true;// 是否首次定位
		// Clearing the flag lets startLocation call mLocClient.start again.
		isStartLocation = false;
		startLocation();
		
		if (null==prevP) {
			return;
		}
		
		if(prevP.longitude != 0 && prevP.latitude != 0){
			startWalkDog(petId,picurl, userId, starttime, prevP.latitude,prevP.longitude);
		} else {
			Toast.makeText(mContext, "GPS信号异常，未获取到当前位置，请尝试重新开启GPS", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 判断宠物是否处于开启围栏状态
	 */
	private void judgeIsBound(String petId) {
		isBound = false;
		deviceBinds = null;
		for (WhereDogModel.DeviceBinds deviceBinds : deviceBindsList) {
			if (TextUtils.equals(petId, deviceBinds.getPetId())) {
				this.deviceBinds = deviceBinds;
				if (deviceBinds.isOpen()) {
					isBound = deviceBinds.isAlarm();
					//记录安全范围
					if (null != deviceBinds.getSafeDistance()) {
						alarmDistance = Integer.valueOf(deviceBinds.getSafeDistance());
					}else{
						alarmDistance =50;
					}
				}
			}
		}
	}

	/**
	 * 获取电子围栏信息
	 * @param petId
	 */
	private void getCollarsInfo(final String petId) {
		FDBusinessRequest.getwheredogData(mContext, new FDDataCallBack() {
			@Override
			public void onGetError(String error_code, String message) {
				isBound=false;
				Apps.getInstance().petId=null;
				saveIsBound(isBound);
			}

			@Override
			public void onGetData(String resultStr) {
				WhereDogModel model = FDWhereDogParse.parseWhereDogModel(mContext, resultStr);
				deviceBindsList = model.deviceBinds;
				judgeIsBound(petId);
				if (isBound) {
					startMeasureDistance();
					Apps.getInstance().petId = petId;
				}else{
					Apps.getInstance().petId =null;
				}
				//存储isBound,已完成开启围栏初始化过程
				saveIsBound(isBound);
			}


			@Override
			public void onDismissDialog() {
			}
		});
	}

	/**
	 * 播放遛宠记录提示语音
	 * */
	private void playWalkdogMedia(int rawID) {
		if (Apps.disPlayer == null || !Apps.disPlayer.isPlaying()) {
			Apps.disPlayer = MediaPlayer.create(mContext, rawID);
			Apps.disPlayer.setLooping(false);
			Apps.disPlayer.start();
			Apps.disPlayer
					.setOnCompletionListener(new OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mp) {
							Apps.disPlayer.start();
							if (Apps.disPlayer != null) {
								Apps.disPlayer.stop();
								Apps.disPlayer.release();
								Apps.disPlayer = null;
							}
						}
					});
		}
	}

	// Dialog for a walk with no usable trail: the end button discards it (is_del '1') and resets
	// the screen, and cancel keeps recording.
	private void showdialog() {
		final AlertDialog dialog = getAlertDialog();
		dialog.setCancelable(false);
		Window window = dialog.getWindow();
		window.setContentView(R.layout.dialog_normal_two_btn_nowalk);

		TextView yes = (TextView) window.findViewById(R.id.notrack_walkdog_end);
		TextView no = (TextView) window
				.findViewById(R.id.notrack_walkdog_cancel);

		yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();

				// 确认按钮也要结束遛狗
				Constant.iswalkdong = false;

				SharedPreferencesUtils mSharedPreferencesUtils = new SharedPreferencesUtils(
						Apps.context);
				mSharedPreferencesUtils.saveSharedPreferences(
						ISSENDWALKDOGABOUTTIME, false);
				if (null != mNotificationManager) {
					mNotificationManager.cancel(123);
				}

				playWalkdogMedia(R.raw.recordend);
				ContentValues values = new ContentValues();
				values.put("is_del", "1"); // 该数据不显示
				values.put("walk_statues", "1");

				if (null != walkdogModel) {
					dbHelper.updatatable("walk_record",
							values, "walkRecord_id",
							walkdogModel.getWalkRecordId());
				}

				isFirstLoc = true;
				clearOverlay(null);
				bd = null;
				mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
						mCurrentMode, false, bd));

				tvdistance.setText("0.00");
				strdistance = 0;
				chtime.stop();
				pauseTimer();

				chtime.setBase(SystemClock.elapsedRealtime());

				btnWalkdog
						.setBackgroundResource(R.drawable.btn_walkdog_start);
				title.setText("户外遛宠");
				dogfriend.setVisibility(View.VISIBLE);
				tv_peiliu.setVisibility(View.GONE);
				llgpsstatuesdogwalk.setVisibility(View.GONE);
				sliding.setVisibility(View.GONE);
				gpsstatues.setVisibility(View.VISIBLE);
				rrl.setVisibility(View.VISIBLE);
				back.setVisibility(View.VISIBLE);

			}
		});

		no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
	}

	// Pet avatar descriptor built by getPetIconTask and used as the location marker; the finish
	// paths null it and onDestroy recycles it.
	BitmapDescriptor bd = null;
	

	private void drawPopOnBaiduMap() {
	}

	// 清除轨迹线和覆盖物
	public void clearOverlay(View view) {
		pointstwo.clear();
		mMapView.getMap().clear();
	}

	public void resetOverlay(View view) {
		clearOverlay(null);
		drawPopOnBaiduMap();
	}


	/**
	 * 定位SDK监听函数
	 */
	
	public class MyLocationListenner implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null || mMapView == null)
				return;
		
			
			// Accuracy 0 and direction 100 are fixed values; only the coordinates come from the
			// fix.
			locData = new MyLocationData.Builder().accuracy(0).direction(100).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
			
			
			
			mBaiduMap.setMyLocationData(locData);
			
			// 是否为首次定位
			if (isFirstLoc) {
				isFirstLoc = false;
				prevP = currentP = new LatLng(location.getLatitude(),
						location.getLongitude());
				// 加载附近遛狗友
				drawNearFriend(prevP);
				
				if(!isMapOnPause){
					MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(currentP); 
					//对地图的中心点进行更新
					mBaiduMap.animateMapStatus(u);
				}
			} else {
				currentP = new LatLng(location.getLatitude(),
						location.getLongitude());
				
				if(!isMapOnPause){
					MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(currentP); 
					//对地图的中心点进行更新
					mBaiduMap.animateMapStatus(u);
				}
			}

		}

		public void onReceivePoi(BDLocation poiLocation) {
		}

	}



	/**
	 * 构造广播监听类，监听 SDK key 验证以及网络异常广播
	 */
	public class SDKReceiver extends BroadcastReceiver {
		public void onReceive(Context context, Intent intent) {
			String s = intent.getAction();
			Log.d(TAG, "action: " + s);
			if (s.equals("permission check error")) {
				Log.i(TAG,
						"key 验证出错! 请在 AndroidManifest.xml 文件中检查 key 设置");
			} else if (s
					.equals("network error")) {
				Log.i(TAG, "网络出错");
			}
		}
	}

	@Override
	public void onPause() {
		// The flag is set before the map pauses so late fixes stop animating it.
		isMapOnPause = true;
		mMapView.onPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		isMapOnPause = false;
		// Clearing the flag on resume keeps the friend button usable after an interrupted map
		// move.
		mMapStatusChangeFinish = true;
		mMapView.onResume();
		super.onResume();
	}

	@Override
	public void onDestroy() {
		Log.i(TAG, "onDestroy: fffff"+isBound);
		// The timer is stopped and pending message 1 removed first, so no tick reaches the map
		// after it is destroyed.
		pauseTimer();
		handler.removeMessages(1);
		// 退出时销毁定位
		mLocClient.stop();
		try {
			// 销毁地图
			if (mMapView != null) {
				mMapView.onDestroy();
			}
		} catch (Exception e) {
		}
		if (bd != null) {
			bd.recycle();
		}


		// Both Android listeners registered in initialize are removed here.
		if (locationListener != null && lm != null) {
			lm.removeUpdates(locationListener);
		}
		if (gpsStatusListener != null && lm != null) {
			lm.removeGpsStatusListener(gpsStatusListener);
		}

		super.onDestroy();
	}

	// Logs GPS fixes and status changes; disabling the provider labels the signal as off.
	private LocationListener locationListener = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) { // 位置改变时触发更新
			Log.i(TAG, "时间：" + location.getTime());
			Log.i(TAG, "经度：" + location.getLongitude());
			Log.i(TAG, "纬度：" + location.getLatitude());
			Log.i(TAG, "海拔：" + location.getAltitude());
		}

		// gps状态改变时触发
		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
			switch (status) {
			// GPS状态为可见时
			case LocationProvider.AVAILABLE:
				Log.i(TAG, "当前GPS状态为可见状态");
				break;
			// GPS状态为服务区外时
			case LocationProvider.OUT_OF_SERVICE:
				Log.i(TAG, "当前GPS状态为服务区外状态");
				break;
			// GPS状态为暂停服务时
			case LocationProvider.TEMPORARILY_UNAVAILABLE:
				Log.i(TAG, "当前GPS状态为暂停服务状态");
				break;
			}
		}

		@Override
		public void onProviderEnabled(String provider) {

		}

		@Override
		public void onProviderDisabled(String provider) {
			gpsstatues.setBackgroundResource(R.drawable.shape_tv_gpsstatues_close); // 关
			gpsstatues.setText("GPS关");
		}
	};

	private NotificationManager mNotificationManager = null;

	// Sets the sent flag first, then posts the water reminder with id 123, the id the finish paths
	// cancel.
	@SuppressWarnings("deprecation")
	public void sendNotification() {
		SharedPreferencesUtils mSharedPreferencesUtils = new SharedPreferencesUtils(
				Apps.context);
		mSharedPreferencesUtils.saveSharedPreferences(ISSENDWALKDOGABOUTTIME,
				true);
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
				mContext)
				.setSmallIcon(R.drawable.ic_launcher)// 设置状态栏内的小图标
				.setContentTitle("汪星君温馨提示：")// 设置通知栏标题
				.setContentText("您遛宠已超过1小时，请给爱宠及时补充水分哦~")
				.setDefaults(Notification.DEFAULT_VIBRATE)
				.setAutoCancel(true)
				.setTicker("汪星君温馨提示");// 通知首次出现在通知栏，带上升动画效果的

		mNotificationManager = (NotificationManager) mContext
				.getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.notify(123, mBuilder.build());
	}

	// Receives a pet position posted under "isNeededToAlarm" and raises or clears the alarm
	// depending on isInSafeArea.
	@Subscriber(tag = "isNeededToAlarm")
	private void isNeededToAlarm(LatLng petLatLgn) {
		if (!isInSafeArea(petLatLgn)) {
			startAlarm(petLatLgn);
			isAlarming = true;
		} else {
			isAlarming = false;
			stopAlarm();
		}
	}

	/**
	 * 判断宠物是否处于安全区域之内
	 * @param petLatLgn
	 */
	private boolean isInSafeArea(LatLng petLatLgn) {
		// Inside if the pet is within alarmDistance metres of currentP or within any area's radius
		// of its centre; with alarmDistance 50, a pet 40 m away is inside. A null position is
		// outside. Without deviceBinds only the distance to currentP counts.
		boolean isInSafeArea = false;
		int distance;
		if (null != petLatLgn) {//计算宠物位置和当前位置的距离
			if (null != currentP) {
				distance = (int) DistanceUtil.getDistance(currentP, petLatLgn);
				// The distance is truncated to whole metres, so 50.9 m counts as 50 and is inside
				// a 50 m radius.
				if (distance <= alarmDistance) {
					isInSafeArea = true;
				}
			}
			//计算宠物位置和安全区域内的距离
			ArrayList<SafeAreaModel> list = null != deviceBinds ? deviceBinds.getList() : null;
			if (null != list) {
				for (int i = 0, len = list.size(); i < len; i++) {
					SafeAreaModel safeAreaModel = list.get(i);
					if (null != safeAreaModel) {
						distance = (int) DistanceUtil.getDistance(safeAreaModel.getCenter(), petLatLgn);
						if (distance <= safeAreaModel.getR()) {
							isInSafeArea = true;
						}
					}
				}
			}
		}
		return isInSafeArea;
	}

	/**
	 * 开启service去定位设备的位置信息并判断距离信息
	 */
	private void startMeasureDistance() {
		PollingUtils.startPollingService(mContext, 2, PetLocationService.class,"com.chongyuan.petlocation");
	}

	// Also clears isBound, so later finishes do not stop the polling again.
	private void stopMeasureDistance() {
		PollingUtils.stopPollingService(mContext, PetLocationService.class,"com.chongyuan.petlocation");
		isBound=false;
	}

	/**
	 * 显示报警Dialog
	 *
	 * @param tips
	 */
	public void createDialog(String tips) {
		if (null == dialog) {
			if (Build.VERSION.SDK_INT >= 11) {
				dialog =  new AlertDialog.Builder(Apps.getInstance()).create();
			} else {
				dialog = new AlertDialog.Builder(Apps.getInstance()).create();
			}
		}
		Window window = dialog.getWindow();
		if (Build.VERSION.SDK_INT >= 19) {
			window.setType(WindowManager.LayoutParams.TYPE_TOAST);
		}else{
			window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		}
		dialog.setCancelable(false);
		dialog.show();
		window.setContentView(R.layout.dialog_one_btn_no_title);
		TextView content = (TextView) window.findViewById(R.id.tv_msg_title);
		content.setText(tips);
		TextView yes = (TextView) window.findViewById(R.id.yes);
		yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}
	
	private void stopAlarm() {
		Log.i(TAG, "stopAlarm:111111111111111111 ");
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void startAlarm(LatLng petLatLgn) {
		Log.i(TAG, "startAlarm:111111111111111111 ");
		String tips = petname + "已经跑出来安全范围，请注意!";
		Notification.Builder builder = new Notification.Builder(mContext);
		builder.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle("汪星君温馨提示：")
				.setContentText(tips)
				.setAutoCancel(true)
				.setTicker("宠物.快跑啦!").setVibrate(new long[] { 2000, 2000 });
		Notification notification = builder.build();
		if (null == mNotificationManager) {
			mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
		}
		mNotificationManager.notify(0, notification);
		createDialog(tips);
	}

	// Persisted so the next initialize restores the fence state.
	private void saveIsBound(boolean isBound){
		Log.i(TAG, "saveIsBound: fff"+isBound);
		new SharedPreferencesUtils(Apps.context).saveSharedPreferences("isBound", isBound);
	}


	private OverlayOptions ooB = null;

	// 异步绘制附近遛狗友的覆盖物
class drawPopOnBaiduMapTask extends	AsyncTask<Integer, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			ImageLoader.getInstance().clearDiskCache();
		}

		@Override
		protected String doInBackground(Integer... arg0) {
			if (nearfriendModels == null || nearfriendModels.size() < 0) {
				return "";
			}

			BitmapDescriptor bd = null;
			for (int i = 0; i < nearfriendModels.size(); i++) {
				FDNearFriendModel info = nearfriendModels.get(i);
				bd = null;

				double temp_lat = 0, temp_log = 0;
				// Friends without both coordinates are skipped without a marker.
				if (!TextUtils.isEmpty(info.getLat())
						&& !TextUtils.isEmpty(info.getLng())) {
					temp_lat = Double.valueOf(info.getLat());
					temp_log = Double.valueOf(info.getLng());

				} else {
					continue;
				}
				LatLng p = new LatLng(temp_lat, temp_log);

				String imgurl = nearfriendModels.get(i).getAvatarBigImg();

				// An icon is built only when both the friend's id and the current user id are
				// non-empty.
				if (!TextUtils.isEmpty(nearfriendModels.get(i).getUserId())
						&& !TextUtils.isEmpty(UserId)) {
					bd = BitmapDescriptorFactory
							.fromBitmap(BitmapUtil.UserImageShow(imgurl,
									nearfriendModels.get(i)
											.getUserId()
											.equals(UserId),
									TextUtils.equals(
											nearfriendModels.get(i)
													.getSex(), "1")));
				}

				if (bd != null && p != null) {
					// The extra info holds the index into nearfriendModels and onMarkerClick
					// reads it back. Friends skipped for missing coordinates do not shift the
					// others, so the mapping holds.
					Bundle extra = new Bundle();
					extra.putInt("friendIndex", i);
					ooB = new MarkerOptions().position(p).icon(bd).zIndex(i)
							.draggable(false).extraInfo(extra);

					mBaiduMap.addOverlay(ooB); // 在地图上添加好友的狗狗

					Log.i(TAG, "添加第" + i + "个覆盖物");
				}
			}

			// Only the descriptor from the last iteration is recycled after the loop.
			if (bd != null) {
				bd.recycle(); // 释放资源
				bd = null;
			}

			Log.i(TAG, "总共需要添加" + nearfriendModels.size() + "个覆盖物");

			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
		}

	}

	// 更新petview
	class getPetIconTask extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			ImageLoader.getInstance().clearDiskCache();
		}

		@Override
		protected String doInBackground(String... params) {

			bd = BitmapDescriptorFactory.fromBitmap(BitmapUtil.PetImageShow(
					params[0], true));

			if (!TextUtils.isEmpty(params[0])) {
				mBaiduMap
						.setMyLocationConfigeration(new MyLocationConfiguration(
								mCurrentMode, false, bd));
			}

			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
		}
	}

	/** 移动地图到指定位置并加载附近遛狗友
	 * @param latLng
	 */

	private void drawNearFriend(LatLng latLng) {
		MapStatusUpdate factory = MapStatusUpdateFactory.newLatLngZoom(latLng,
				18f);
		// 地图动画移动
		mBaiduMap.animateMapStatus(factory);
		// 加载附近好友数据
		loadNearfriendData(latLng);
	}

	/** 加载数据
	 */
	private void loadNearfriendData(LatLng latLng) {
		showLoadingCustomDialog();
		FDBusinessRequest.getNearfriendAllList(mContext,
				latLng.latitude, latLng.longitude, new FDDataCallBack() {
					@Override
					public void onGetError(String error_code, String message) {
						dismissLoadingCustomDialog();
						FDActivityManager.showShortToastMessage(mContext,
								message);

					}

					@Override
					public void onGetData(String resultStr) {
						dismissLoadingCustomDialog();

						nearfriendModels = FDNearFriendInfoParse
								.parseNearFriendModel(mContext, resultStr);

						// 开启线程
						new drawPopOnBaiduMapTask().execute();
					}

					@Override
					public void onDismissDialog() {
						dismissLoadingCustomDialog();
					}
				});
	}

	// Shows a friend-detail dialog; the caller's listener receives clicks on the close, no and yes
	// views. With a model it fills avatar, name and sex icon and loads weekly walk and score
	// counts.
	public AlertDialog getNearFriendDialog(boolean cancelAble,
			FDNearFriendModel nearfriendModel,
			OnClickListener ClickListen) {
		AlertDialog dialog;
		// 显示对话框
		if (Build.VERSION.SDK_INT >= 11) {
			dialog = new AlertDialog.Builder(mContext, R.style.FDBaseDialog)
					.show();
		} else {
			dialog = new AlertDialog.Builder(mContext).show();
		}

		dialog.setCancelable(cancelAble);
		// 获取窗口对象
		Window window = dialog.getWindow();
		// 设置窗口的内容页面
		window.setContentView(R.layout.dialog_meet_nearfriend);

		yes_nearfriend = (TextView) window.findViewById(R.id.yes_nearfriend);
		no_nearfriend = (TextView) window.findViewById(R.id.no_nearfriend);

		iv_cancer = (ImageView) window.findViewById(R.id.iv_cancer);

		iv_cancer.setOnClickListener(ClickListen);
		yes_nearfriend.setOnClickListener(ClickListen);
		no_nearfriend.setOnClickListener(ClickListen);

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

		tv_nearfriend_belikenum = (TextView) window
				.findViewById(R.id.tv_nearfriend_belikenum);
		tv_nearfriend_concernnum = (TextView) window
				.findViewById(R.id.tv_nearfriend_concernnum);
		tv_meet_time_num = (TextView) window
				.findViewById(R.id.tv_meet_time_num);

		tv_nearfriend_fansnum = (TextView) window
				.findViewById(R.id.tv_nearfriend_fansnum);

		if (nearfriendModel != null) {

			String picurl = nearfriendModel.getAvatarBigImg().toString();
			DisplayImageOptions mOptions = new DisplayImageOptions.Builder()
					.cacheInMemory(true).cacheOnDisk(true)
					.showImageOnFail(R.drawable.ic_launcher)
					.showImageForEmptyUri(R.drawable.ic_launcher)
					.bitmapConfig(Bitmap.Config.RGB_565).build();
			ImageLoader.getInstance().displayImage(picurl, iv_nearfriend,
					mOptions);

			String nearfriend_name = nearfriendModel.getNickName()
					.toString();
			tv_nearfriend_name_sex.setText(nearfriend_name);

			// Sex "0" shows the girl icon and any other value the boy icon.
			if (nearfriendModel.getSex().toString().equals("0")) {
				iv_nearfriend_sex
						.setBackgroundResource(R.drawable.icon_sex_girl);
			} else {
				iv_nearfriend_sex
						.setBackgroundResource(R.drawable.icon_sex_boy);
			}

			String friendid = nearfriendModel.getUserId();

			// 最近一周附近遛狗的次数和为狗狗赚的罐头个数
			loadweekWalkCntweekScoreCnt(tv_nearfriend_walktimes,
					tv_nearfriend_totalgutou, friendid);

			loadweekWalkNumsDetail(tv_nearfriend_belikenum,
					tv_nearfriend_concernnum, tv_meet_time_num,
					tv_nearfriend_fansnum, friendid);
		}

		return dialog;
	}

	/* 最近一周遛狗的点赞数和关注人数 */
	private void loadweekWalkNumsDetail(final TextView tv_nearfriend_belikenum,
			final TextView tv_nearfriend_concernnum,
			final TextView tv_meet_time_num,
			final TextView tv_nearfriend_fansnum, String friendid) {

	}

	/**
	 * 最近一周遛狗的次数和为狗狗赚的罐头个数
	 */
	private void loadweekWalkCntweekScoreCnt(final TextView walktimes,
			final TextView totalgutou, String friendid) {
		showLoadingCustomDialog();
		FDBusinessRequest.getweekWalkCntweekScoreCnt(mContext,
				friendid, new FDDataCallBack() {
					@Override
					public void onGetError(String error_code, String message) {
						dismissLoadingCustomDialog();
						if (isNetworkConnected) {
							FDActivityManager.showShortToastMessage(mContext,
									message);
						}

						tv_nearfriend_walktimes.setText("近一周在附近遛狗0次");
						tv_nearfriend_totalgutou.setText("Ta为狗狗赚了0个罐头");
					}

					@Override
					public void onGetData(String resultStr) {
						dismissLoadingCustomDialog();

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

	// Marker点击事件：显示附近遛狗友详情
	@Override
	public boolean onMarkerClick(Marker marker) {
		// A friend marker's extra info holds its position in nearfriendModels. Only one friend
		// dialog is open at a time, and closing it clears mAlertDialog.
		try {
			// 当前点到标识物的序号
			Bundle extra = marker.getExtraInfo();
			// Markers without extra info, such as the start marker, are ignored.
			if (extra == null) {
				return false;
			}
			int position = extra.getInt("friendIndex");

			FDNearFriendModel nearfriendModel = nearfriendModels.get(position);
			if (nearfriendModel != null) {
				// A click while the dialog is showing is ignored, so one tap opens only one
				// dialog.
				if (mAlertDialog == null || !mAlertDialog.isShowing()) {
					mAlertDialog = getNearFriendDialog(false,
							nearfriendModel, new OnClickListener() {
								@Override
								public void onClick(View v) {
									switch (v.getId()) {
									case R.id.iv_cancer:
									case R.id.no_nearfriend:
										if (mAlertDialog != null) {
											mAlertDialog.cancel();
											mAlertDialog = null;
										}
										break;
									default:
										break;
									}
								}
							});
				}
			} else {
				Toast.makeText(mContext, "数据获取不到", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;

	}
}
