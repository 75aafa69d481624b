/*
 * Runs a map screen in two modes. Territory mode shows the phone's position, the territories
 * fetched around it, the collectable cans and the score. Walk mode follows a pet collar, drawing
 * its track and counting time, distance and calories. A walk starts with getpetinfo, the pet
 * choice, startDevice and a Redis start key. After that, handler message 12 reads the collar's
 * message about every 10 s, turns it into a position and, through message 1, into track points;
 * the first position registers the walk with the server. Walk progress lives in the ACache keys
 * walkpoints and walkdogModel, the local walk_record table and the fields miss, strdistance and
 * the point lists, and startOrEndWalkDog keeps them in step when a walk is uploaded or discarded.
 * The walk flags sit in static Constant fields, so a recreated fragment can show a walk that is
 * still running from the cache and database.
 */
package com.jalrivex.user.fragment;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Point;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMainActivity;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.bean.PetInfoModel;
import com.jalrivex.user.bean.TerritoryMainModel;
import com.jalrivex.user.bean.WalkDogModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.db.MyDbHelper;
import com.jalrivex.user.parse.CommonDataParse;
import com.jalrivex.user.parse.FDWalkDogParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ACache;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.LoginUtil;
import com.jalrivex.user.util.SharedPreferencesUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.view.ViewWrapper;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.volley.http.FDHttpUtil;
import com.jalrivex.user.widget.MyChronometer;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.bean.TerritoryInfoModel;
import com.jalrivex.user.bean.TerritoryPointModel;
import com.jalrivex.user.bean.TerritoryUserModel;
import com.jalrivex.user.bean.WhereDogModel;
import com.jalrivex.user.model.ui.activity.FragmentShowActivity;
import com.jalrivex.user.util.PetUtil;
import com.jalrivex.user.view.MagicTextView;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import android.animation.ObjectAnimator;
import android.content.ContentValues;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.jalrivex.user.activity.FDWalkHistoryListActivity;
import com.jalrivex.user.activity.FDWithNavWebViewActivity;
import com.jalrivex.user.bean.PethardwareModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.model.entity.FTItemInfoEntity;
import com.jalrivex.user.parse.FDPetInfoParse;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DialogUtils;
import com.jalrivex.user.util.NetworkUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.widget.FDCommonMsgDialogOneBtnNoTitle;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import com.baidu.mapapi.map.MyLocationData;
import com.jalrivex.user.activity.FDWalkDogFinishMapActivity;
import com.jalrivex.user.mecircle.ChooseCollarsActivity;
import com.jalrivex.user.mecircle.FDMeAddPetActivity;
import com.jalrivex.user.util.RedisUtils;
import com.jalrivex.user.util.SerializeUtil;
import java.util.Arrays;
import org.json.JSONException;
import org.json.JSONObject;
import redis.clients.jedis.Jedis;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.view.KeyEvent;
import android.view.WindowManager;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.DistanceUtil;
import com.jalrivex.user.bean.DeviceMsgModel;
import com.jalrivex.user.bean.WifiLocationModel;
import com.jalrivex.user.parse.FDWhereDogParse;
import com.jalrivex.user.service.PetLocationService;
import com.jalrivex.user.util.PollingUtils;
import com.baidu.mapapi.map.Marker;
import com.jalrivex.user.activity.communication.ChatActivity;
import com.jalrivex.user.activity.communication.OtherUserInfoActivity;
import com.jalrivex.user.activity.personal.MeInfoActivity;
import com.jalrivex.user.bean.FDNearFriendModel;
import com.jalrivex.user.bean.FDNearbyDetailsModel;
import com.jalrivex.user.mecircle.CircleImageView;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.parse.FDNearFriendInfoParse;
import com.jalrivex.user.parse.FDNearbyDetailsParse;
import com.jalrivex.user.util.AnimatorUtil;
import com.jalrivex.user.util.LogUtil;
import com.jalrivex.user.util.RuleUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import android.graphics.Bitmap;
import android.os.PowerManager;
import com.jalrivex.user.service.WalkPetService;
import android.content.BroadcastReceiver;
import android.os.AsyncTask;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.jalrivex.user.util.BitmapUtil;
import java.util.concurrent.ExecutionException;

/**
 * 功能：领地控件
 *
 * Map fragment with two modes. One is the territory view. The other is a walk page that records a
 * track, distance, calories and elapsed time for the chosen pet.
 * 我的领地
 * 我的领地、遛宠
 * 领地主页fragment
 * Map screen fragment that shows nearby users and territory markers, opens a greeting dialog on
 * marker tap, and animates collected cans into the score counter.
 */
public class TerritoryFragment extends FDBaseFragment implements View.OnClickListener, BaiduMap.OnMarkerClickListener {
    /**
     * Inflated once and kept for the life of the fragment; onCreateView detaches it from its old
     * parent instead of inflating again, so initialize runs only for the first inflation.
     */
    private View view;
    private RelativeLayout mAllLayout;
    private LinearLayout mTopBarBg;
    private RelativeLayout mBackrl, mBack;
    private ImageView mBackImg;
    private TextView mBackText;
    private LinearLayout mTerritoryTop;
    private RelativeLayout mTerritoryBottom;
    private TextView mTitle;
    private RelativeLayout mRightPotion;
    private ImageView mIvRightOption;
    private TextView mTvRightOption;
    private LinearLayout mLlLine;
    private MapView mMapView;
    private View mMapViewTopImg;
    private View mMapViewTopImg2;
    private LinearLayout mTerritoryAreaLayout;
    private ImageView mTerritoryRules;
    private TextView mTerritoryArea;
    private LinearLayout mWalkPetTimeLayout;
    private TextView mWalkPetTime;
    private LinearLayout mWalkPetCountLayout;
    private TextView mWalkPetCount;
    private LinearLayout mWalkPetDistanceLayout;
    private TextView mWalkPetAllDistance, mHaveCansTime;
    private LinearLayout mHaveCansLayout;
    private TextView mWalkPetOutside, mWalkPetInside;
    private ImageView mGotoWalk;


    private TextView mTvGpsstatues;
    private LinearLayout lyGpsstatues;
    private ImageView ivGpsstatusesPoint1;
    private ImageView ivGpsstatusesPoint2;
    private ImageView ivGpsstatusesPoint3;
    private ImageView ivGpsstatusesPoint4;
    private ImageView ivGpsstatusesPoint5;

    /**
     * Last touch point on the map in view pixels, written by the map touch listener;
     * getScoreAnimator starts its flying cans there, so a score collected from a marker tap
     * animates from the tapped spot.
     */
    float nowClickX, nowClickY;

    private Button mWalkPetOverBtn;
    private RelativeLayout mWalkPetBottomLayout;
    private MyChronometer mChTime;
    private TextView mWalkPetDistance;
    private TextView mWalkPetCalories;
    private TextView mWalkPetCans, mWalkPetCansTag;
    private ImageView mWalkPetAlarmBtn;
    private ImageView mWalkPetResetLocationBtn;
    private ImageView mWalkPetFullscreen;

    private boolean isShowWalkPet;// 是否正在遛狗，true为正在
    private boolean isShowWalkPetFullscreen;// 是否正在全屏
    private boolean isShowTerritoryFullscreen;// 是否正在全屏
    private boolean isOnWalkdog; // 是否正在遛狗
    private boolean isOnAnimation = false;// 记录遛狗甜甜圈是否正在转动
    /**
     * Holds the collar's alarm switch as the code uses it: judgeIsBound sets it from isAlarm of an
     * open bind, the alarm button toggles it, stopMeasureDistance clears it, and saveIsBound
     * mirrors it into the isBound preference that initialize reads back.
     */
    private boolean isBound = false; // 是否绑定了设备

    private String mySex;//我的性别
    private String myImgUrl;//我的头像
    /**
     * Current user id read from file; it is compared as text with territory and near-friend user
     * ids to pick out the user's own entries.
     */
    private String UserId;

    /**
     * Cached track in the walkpoints format of "lon,lat;" pairs with the newest point first; it is
     * refreshed from ACache before being parsed or uploaded, and is handed to the finish map when
     * the upload is skipped.
     */
    private String strCache;
    /**
     * Server walk record parsed from the saveWalkDog response or from the cached walkdogModel
     * text; its record id is the key of the walk_record updates in this class, which are skipped
     * while it is null.
     */
    private WalkDogModel walkdogModel;
    private String petname;

    private MyDbHelper dbHelper;

    private ACache ac;

    /**
     * False while the map is moving, true when a move ends, after onResume, or when a move starts
     * exactly at currentP.
     */
    private boolean mMapStatusChangeFinish;

    /**
     * Collar position after conversion to the map's coordinate type by
     * initCurrentStartOrSendLatLng; the walk track, the near-friend lookup and the alarm distance
     * read it.
     */
    LatLng currentP;
    /**
     * Phone position from the location client; territory requests, the reset button outside a walk
     * and the alarm distance read it.
     */
    LatLng mTerritoryCurrentP;
    /**
     * Pet being walked, set once the Redis start key is written; startWalkDog returns at once
     * while it is null, and the chronometer reads its collar card for the half-hourly rate
     * refresh.
     */
    PetInfoModel mWalkPetInfoModel;
    private BaiduMap mBaiduMap;
    //记录领地、遛狗的模式
    private MyLocationConfiguration.LocationMode mCurrentMode;

    /**
     * Filled in place by each territory response; a user score of -1 is treated as no data, so
     * setTerritoryData draws nothing and updateNetWork requests the data again.
     */
    TerritoryMainModel territoryMainModel = new TerritoryMainModel();
    /**
     * Empty until the first territory request; afterwards the same tag is reused, so each new
     * request can cancel the one still pending under it.
     */
    String requestTag = "";
    /**
     * Walk duration in seconds: one is added per chronometer tick, it is restored from column 6 of
     * walk_record when it is still zero, and it is uploaded as the walk duration.
     */
    int miss;
    private TextView tv_num_receive;
    /**
     * 手机gps状态
     */
    private LocationManager lm;
    /**
     * Registered in initialize for location provider changes and unregistered in onDestroy.
     */
    private GpsStatusReceiver gpsStatusReceiver = new GpsStatusReceiver();
    private TextView tv_message1;
    private TextView tv_message2;
    private LinearLayout rlMessage;

    /**
     * Messages on the main thread: 1 a new collar position for the track, 2 the one-hour water
     * reminder from the chronometer, 11 the can count once the flying cans have landed, 12 read
     * the collar's latest message from the shared walking state in Redis.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    addWalkTrackPoint();
                    break;
                case 2:
                    // Sent on every tick after the first hour; the saved flag limits it to one
                    // reminder per walk.
                    if (Constant.iswalkdong && !new SharedPreferencesUtils(Apps.context).getSharedPreference(ISSENDWALKDOGABOUTTIME, false)) {
                        sendNotification();
                    }
                    break;
                case 11:
                    // arg1 carries the new score total; getScoreAnimator sends this one second
                    // after the cans start flying, so the number changes as they arrive.
                    mHaveCansTime.setText(String.valueOf(msg.arg1));
                    break;
                case 12:
                    // Message 12 drives the collar read loop; readDeviceMsgByThread drops any
                    // other queued 12 before reading, so one read chain runs at a time.
                    readDeviceMsgByThread();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Two pools: this one plays the plain click sound, the second plays the walk start and end
     * button sound; both are released in onDestroy.
     */
    private SoundPool soundPool;
    private int music;
    private SoundPool soundPoolButton;
    private int musicbutton;


    /**
     * Returns the same view object each time: a view can have only one parent, so on recreation it
     * is removed from the container it was last added to before being handed out again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            ViewGroup p = (ViewGroup) view.getParent();
            if (p != null) {
                p.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_territory, container, false);
            initialize();
        }
        return view;
    }


    /**
     * Switches between walk mode (true) and territory mode (false) and redraws from scratch. Walk
     * mode restores the track from the cache and walk_record; territory mode redraws polygons and
     * icons from territoryMainModel.
     */
    private void showView(boolean isShowPet) {
        // Clearing removes every overlay, so each branch must add back what it needs; the
        // MarkerOptions cached in mTerritoryUserModelList let the territory icons come back
        // without being rebuilt.
        mMapView.getMap().clear();
        isShowWalkPet = isShowPet;
        if (isShowWalkPet) {
            // In walk mode the location dot follows the collar, so it goes to currentP; a null
            // currentP leaves the dot where it was.
            setMyLocationState(currentP);
            mIvRightOption.setBackgroundResource(R.drawable.icon_arrow_down);
            mTerritoryTop.setVisibility(View.GONE);
            mTerritoryBottom.setVisibility(View.GONE);
            mTvGpsstatues.setVisibility(View.VISIBLE);
            lyGpsstatues.setVisibility(View.VISIBLE);
            // The alarm button stays for a personal walk of a pet whose collar judgeIsBound found open.
            mWalkPetAlarmBtn.setVisibility(deviceBinds != null && deviceBinds.isOpen() && !Constant.isFamilyWalkDog ? View.VISIBLE : View.GONE);
            // The map is laid out above the walk panel here and above the territory panel in the
            // other branch, so each branch sets its own rule.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mMapView.getLayoutParams();
            params.addRule(RelativeLayout.ABOVE, R.id.walk_pet_bottom_layout);
            mWalkPetOverBtn.setVisibility(View.VISIBLE);
            mWalkPetBottomLayout.setVisibility(View.VISIBLE);
            if (Constant.isFamilyWalkDog) {
                mWalkPetInside.setText("正在遛宠");
            } else {
                mWalkPetOutside.setText("正在遛宠");
            }
            isOnWalkdog = true;
            if (!isOnAnimation) {
                startAlphaInWalkdogOutsideBtn();
                isOnAnimation = true;
            }
            mTitle.setText("户外遛宠");
            // Restores a walk in progress. Cached walkpoints replace strCache, and the walk_record
            // row is looked up only when both the model text and a track exist; that lookup
            // rebuilds the track, distance, clock and pet.
            String walkdogModelStr = ac.getAsString("walkdogModel");
            String walkpointsStr = ac.getAsString("walkpoints");
            if(!TextUtils.isEmpty(walkpointsStr)){
                strCache = walkpointsStr;
            }
            if (!TextUtils.isEmpty(walkdogModelStr) && !TextUtils.isEmpty(strCache)) {
                walkdogModel = FDWalkDogParse.parseWalkDogModelModel(mContext, walkdogModelStr);
                if (walkdogModel != null) {
                    petname = ac.getAsString("petName");
                    if (!TextUtils.isEmpty(walkdogModel.getWalkRecordId())) {
                        changeWalkdogView(strCache, walkdogModel.getWalkRecordId());
                    }
                }
            }

            // Applies the saved fullscreen state: height 0 hides the panel, and 146 dp is the same
            // open height that the fullscreen button restores.
            ViewWrapper wrapper = new ViewWrapper(mWalkPetBottomLayout);
            if (isShowWalkPetFullscreen) {
                wrapper.setHeight(0);
                mWalkPetFullscreen.setImageResource(R.drawable.walkdog_zoom_screen);
            } else {
                wrapper.setHeight(DensityUtil.dp2px(mContext, 146));
                mWalkPetFullscreen.setImageResource(R.drawable.walkdog_full_screen);
            }

        } else {
            setMyLocationState(mTerritoryCurrentP);
            if (isShowTerritoryFullscreen) {
                mWalkPetFullscreen.setImageResource(R.drawable.walkdog_zoom_screen);
            } else {
                mWalkPetFullscreen.setImageResource(R.drawable.walkdog_full_screen);
            }
            if (mBaiduMap != null) {
                // A null icon drops the pet image set by getPetIconTask, so the location dot takes
                // its default look again outside a walk.
                mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, false, null));
            }
            mIvRightOption.setBackgroundResource(R.drawable.walkdog_history);
            mIvRightOption.setVisibility(View.VISIBLE);
            mTerritoryTop.setVisibility(View.VISIBLE);
            mTerritoryBottom.setVisibility(View.VISIBLE);
            mTvGpsstatues.setVisibility(View.GONE);
            lyGpsstatues.setVisibility(View.GONE);
            mWalkPetOverBtn.setVisibility(View.GONE);
            mWalkPetAlarmBtn.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mMapView.getLayoutParams();
            params.addRule(RelativeLayout.ABOVE, R.id.territory_bottom);
            mWalkPetBottomLayout.setVisibility(View.GONE);
            mTitle.setText("领地");
            // Territory content comes from territoryMainModel as it was last parsed;
            // getTerritoryInfo calls back into this branch when new data arrives.
            setTerritoryData();
            // The walk-start animation is considered only when the main activity's current tab
            // index is 2.
            if (FDMainActivity.currentIndex == 2) {
                if (FDMainActivity.isAddGotoWalk) {
                    showGoToWalkAnimator(true);
                } else {
                    showGoToWalkAnimator(false);
                }
            }
        }
    }


    /**
     * 初始化控件
     */
    private void initialize() {
        // Binds the views, wires clicks, registers the GPS receiver, builds the map and the
        // location client, and restores saved state; onCreateView calls this once for the inflated
        // view.
        mAllLayout = (RelativeLayout) view.findViewById(R.id.territory_layout);
        mTopBarBg = (LinearLayout) view.findViewById(R.id.top_bar_bg);
        mBackrl = (RelativeLayout) view.findViewById(R.id.backrl);
        mBack = (RelativeLayout) view.findViewById(R.id.back);
        mBackImg = (ImageView) view.findViewById(R.id.back_img);
        mBackText = (TextView) view.findViewById(R.id.back_text);
        mTerritoryTop = (LinearLayout) view.findViewById(R.id.territory_top);
        mTerritoryBottom = (RelativeLayout) view.findViewById(R.id.territory_bottom);
        mBackText = (TextView) view.findViewById(R.id.back_text);
        mTitle = (TextView) view.findViewById(R.id.title);
        mRightPotion = (RelativeLayout) view.findViewById(R.id.right_potion);
        mIvRightOption = (ImageView) view.findViewById(R.id.iv_right_option);
        mTvRightOption = (TextView) view.findViewById(R.id.tv_right_option);
        mLlLine = (LinearLayout) view.findViewById(R.id.ll_line);
        mMapView = (MapView) view.findViewById(R.id.walk_pet_mapView);
        mMapViewTopImg = view.findViewById(R.id.walk_pet_mapView_top_img);
        mMapViewTopImg2 = view.findViewById(R.id.walk_pet_mapView_top_img_2);
        tv_message1 = (TextView) view.findViewById(R.id.tv_message1);
        tv_message2 = (TextView) view.findViewById(R.id.tv_message2);
        rlMessage = (LinearLayout) view.findViewById(R.id.rl_message);
        rlMessage.setVisibility(View.GONE);

        mTerritoryAreaLayout = (LinearLayout) view.findViewById(R.id.territory_area_layout);
        mTerritoryRules = (ImageView) view.findViewById(R.id.territory_rules);
        mTerritoryArea = (TextView) view.findViewById(R.id.territory_area);
        mWalkPetTimeLayout = (LinearLayout) view.findViewById(R.id.walk_pet_time_layout);
        mWalkPetTime = (TextView) view.findViewById(R.id.walk_pet_time);
        mWalkPetCountLayout = (LinearLayout) view.findViewById(R.id.walk_pet_count_layout);
        mWalkPetCount = (TextView) view.findViewById(R.id.walk_pet_count);
        mWalkPetDistanceLayout = (LinearLayout) view.findViewById(R.id.walk_pet_distance_layout);
        mWalkPetAllDistance = (TextView) view.findViewById(R.id.walk_pet_all_distance);
        mHaveCansLayout = (LinearLayout) view.findViewById(R.id.have_cans_layout);
        mHaveCansTime = (TextView) view.findViewById(R.id.tv_can);
        mWalkPetOutside = (TextView) view.findViewById(R.id.walk_pet_outside);
        mGotoWalk = (ImageView) view.findViewById(R.id.goto_walk);
        mWalkPetInside = (TextView) view.findViewById(R.id.walk_pet_inside);

        mTvGpsstatues = (TextView) view.findViewById(R.id.tv_gpsstatues);
        lyGpsstatues = (LinearLayout) view.findViewById(R.id.ly_gps);
        ivGpsstatusesPoint1 = (ImageView) view.findViewById(R.id.iv_gps_sign1);
        ivGpsstatusesPoint2 = (ImageView) view.findViewById(R.id.iv_gps_sign2);
        ivGpsstatusesPoint3 = (ImageView) view.findViewById(R.id.iv_gps_sign3);
        ivGpsstatusesPoint4 = (ImageView) view.findViewById(R.id.iv_gps_sign4);
        ivGpsstatusesPoint5 = (ImageView) view.findViewById(R.id.iv_gps_sign5);

        mWalkPetOverBtn = (Button) view.findViewById(R.id.walk_pet_over_btn);
        mWalkPetBottomLayout = (RelativeLayout) view.findViewById(R.id.walk_pet_bottom_layout);
        mChTime = (MyChronometer) view.findViewById(R.id.ch_time);
        mWalkPetDistance = (TextView) view.findViewById(R.id.walk_pet_distance);
        mWalkPetCalories = (TextView) view.findViewById(R.id.walk_pet_calories);
        mWalkPetCans = (TextView) view.findViewById(R.id.walk_pet_cans);
        mWalkPetCansTag = (TextView) view.findViewById(R.id.walk_pet_cans_tag);
        mWalkPetAlarmBtn = (ImageView) view.findViewById(R.id.walk_pet_alarm_btn);
        mWalkPetResetLocationBtn = (ImageView) view.findViewById(R.id.walk_pet_reset_location_btn);
        mWalkPetFullscreen = (ImageView) view.findViewById(R.id.walk_pet_fullscreen);
        tv_num_receive = (TextView) view.findViewById(R.id.tv_num_receive);

        mIvRightOption.setBackgroundResource(R.drawable.walkdog_history);

        mRightPotion.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mWalkPetResetLocationBtn.setOnClickListener(this);
        mTerritoryRules.setOnClickListener(this);
        mWalkPetFullscreen.setOnClickListener(this);
        mWalkPetOutside.setOnClickListener(this);
        mWalkPetInside.setOnClickListener(this);
        mWalkPetOverBtn.setOnClickListener(this);
        mWalkPetAlarmBtn.setOnClickListener(this);

        // Own avatar and sex start from the stored user info; setTerritoryData replaces them with
        // what the server reports for the user's own territory.
        myImgUrl = UserUtil.getUserInfo().getSmallAvatarPic();
        mySex = String.valueOf(UserUtil.getUserInfo().getSex());

        // GPS
        IntentFilter intentFilter = new IntentFilter();
        // PROVIDERS_CHANGED is broadcast when a location provider is switched on or off;
        // GpsStatusReceiver then rechecks the GPS provider.
        intentFilter.addAction("android.location.PROVIDERS_CHANGED");
        //注册BroadReceiver
        mContext.registerReceiver(gpsStatusReceiver, intentFilter);

        // isShowWalkPet is false on first creation, so this takes the territory branch. It runs
        // before initBaiduMap assigns mBaiduMap and before ac and dbHelper exist, and the walk
        // branch would need both of those.
        showView(isShowWalkPet);
        initBaiduMap();
        // Places the compass 30 dp in from the right edge and 80 dp down from the top.
        Point p = new Point(mScreenW - DensityUtil.dp2px(mContext, 30), DensityUtil.dp2px(mContext, 80));
        mBaiduMap.getUiSettings();
        mBaiduMap.setCompassPosition(p);//指南针
        // Must follow initBaiduMap, which creates mLocClient; startLocation does nothing while the
        // client is null.
        startLocation();
        LoginUtil.checkAccessTokenToLoginNoAction();

        ac = ACache.get(mContext);
        dbHelper = new MyDbHelper(mContext);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;

        UserId = UserUtil.getUserIdFromFile();
        // Restores the alarm switch saved by saveIsBound, so the choice carries over to a new
        // fragment.
        isBound = new SharedPreferencesUtils(mContext).getSharedPreference("isBound", false);

        // Runs once per chronometer tick, so miss counts ticks; the displayed time is built by
        // FormatMiss from miss rather than from the chronometer's own base.
        mChTime.setOnChronometerTickListener(new MyChronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(MyChronometer chronometer) {
                miss++;
                chronometer.setText(FormatMiss(miss));
                int count = miss / 60;
                if (miss / 60 / 60 >= 1) {
                    handler.sendEmptyMessage(2);
                }
                // Every 1800 ticks of an active walk (at miss 1800, 3600 and so on) the collar
                // rate is set to true again, with no callback.
                if (isOnWalkdog && miss % 1800 == 0 && mWalkPetInfoModel != null) {//半小时刷一次
                    FDBusinessRequest.changeDeviceRate("true", mWalkPetInfoModel.getPetCard(), null);
                }
            }
        });
        lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Tracks whether the map is at rest. The start check compares the new target, formatted to
        // six decimals, with currentP's full String form: 39.123456 matches "39.123456", but a
        // currentP of 39.1234567 cannot match.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                mMapStatusChangeFinish = false;
                if (mapStatus == null ||
                        mapStatus.target == null || currentP == null) {
                    return;
                }
                String latitudeV1 = String.format("%.6f", mapStatus.target.latitude);
                String longitudeV1 = String.format("%.6f", mapStatus.target.longitude);
                String latitudeV2 = String.valueOf(currentP.latitude);
                String longitudeV2 = String.valueOf(currentP.longitude);
                if (latitudeV1.equals(latitudeV2) && longitudeV1.equals(longitudeV2)) {
                    mMapStatusChangeFinish = true;
                    return;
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
        // Each touch updates nowClickX and nowClickY, so the last touch before a marker tap is
        // where the flying cans start.
        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                nowClickX = motionEvent.getX();
                nowClickY = motionEvent.getY();
            }
        });
        // Constant.iswalkdong is static, so a walk that outlives this fragment restarts the
        // pulsing walk button here; isOnAnimation keeps a second pulse loop from starting.
        if (Constant.iswalkdong) {
            isOnWalkdog = true;
            if (!isOnAnimation) {
                startAlphaInWalkdogOutsideBtn();
                isOnAnimation = true;
            }
        }

        // API 21 and later use the builder; older releases use the constructor with three
        // simultaneous streams on the system stream.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool.Builder().build();
        } else {
            //第一个参数是可以支持的声音数量，第二个是声音类型，第三个是声音品质
            soundPool = new SoundPool(3, AudioManager.STREAM_SYSTEM, 5);
        }
        // load returns the sound id that playClickVoice later passes to play.
        music = soundPool.load(mContext, R.raw.click, 1); // 第2个参数为res/raw里的资源文件，第3个为音乐的优先级

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPoolButton = new SoundPool.Builder().build();
        } else {
            //第一个参数是可以支持的声音数量，第二个是声音类型，第三个是声音品质
            soundPoolButton = new SoundPool(3, AudioManager.STREAM_SYSTEM, 5);
        }
        musicbutton = soundPoolButton.load(mContext, R.raw.button_click, 1); // 第2个参数为res/raw里的资源文件，第3个为音乐的优先级

    }

    /**
     * Fetches the territories around the phone position and redraws them when not walking.
     * mTerritoryCurrentP must be set before this is called, because its longitude and latitude are
     * read directly.
     */
    private void getTerritoryInfo(boolean showDialog) {
        if (showDialog) {
            showLoadingCustomDialog();
        }
        // The first call creates a tag from the current time; later calls cancel whatever is still
        // pending under that tag, so only the newest request is left waiting.
        if (requestTag.length() > 0) {
            FDHttpUtil.cancelAll(requestTag);
        } else {
            requestTag = "TerritoryFragment---->>" + System.currentTimeMillis();
        }
        FDBusinessRequest.getTerritoryNearby(requestTag, mTerritoryCurrentP.longitude, mTerritoryCurrentP.latitude, new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                dismissLoadingCustomDialog();
                try {
                    // Parsing fills territoryMainModel in place. During a walk the data is only
                    // stored, ready for the next switch to territory mode; a parse failure is
                    // ignored and the old drawing stays.
                    CommonDataParse.parseCommonModel(data, territoryMainModel);
                    if (!isShowWalkPet) {
                        showView(false);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onGetError(String error, String result) {
                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }


	/**
	 * Calories from PetUtil for miss seconds and strdistance metres; recalculated on each accepted
	 * track point and uploaded with the walk.
	 */
	int mCreateCalories;
	/**
	 * Zoom used for the first map state, the reset button and restored walks.
	 */
	private float zoomLevel = 18f;


	/**
	 * Phone location client created in initBaiduMap; once started it feeds MyLocationListenner
	 * about every 10 s.
	 */
	private LocationClient mLocClient;
	public TerritoryFragment.MyLocationListenner myListener = new MyLocationListenner();
	private LatLng p3;
	/**
	 * Last accepted track point; addWalkTrackPoint measures each new collar position against it
	 * and moves it forward only when a hop is accepted.
	 */
	LatLng prevP;
	/**
	 * Options of the track line and the overlay drawn from them; addWalkTrackPoint removes the old
	 * overlay before adding the longer one, so one track line stays on the map.
	 */
	private OverlayOptions ooPolyline;
	private Overlay myOverlay;
	/**
	 * True until the first collar position of a walk arrives; that position starts the server walk
	 * instead of adding a track point.
	 */
	boolean isFirstLoc = true;
	/**
	 * Points parsed from the cached track string, newest first as stored.
	 */
	private List<LatLng> pointslist = new ArrayList<LatLng>();
	/**
	 * Track drawn during a live walk: pointstwo in reverse order, rebuilt on every accepted hop.
	 */
	private List<LatLng> pointslist1 = new ArrayList<LatLng>();
	/**
	 * Walk distance in metres; it is shown and saved as kilometres with two decimals.
	 */
	private double strdistance;
	private String hh;
	private String mm;
	private String ss;
	private String petImgurl;
	/**
	 * Pet of the current walk; a restore fills it only when it is empty, and the alarm and the
	 * final pet-info event read it.
	 */
	private String mPetId;
	private String starttime;
	private NotificationManager mNotificationManager;
	/**
	 * Collar binds from the server. Null means they have not been fetched, so getCollarsInfo loads
	 * them; the deviceBindPet event sets it back to null.
	 */
	private List<WhereDogModel.DeviceBinds> deviceBindsList;

	private String overSpeedTip;


	/**
	 * Drawing state per user, keyed by user id. It is kept across refreshes, so a user's icon can
	 * be added again without being rebuilt when the territory center has not moved.
	 */
	HashMap<Integer,TerritoryUserModel> mTerritoryUserModelList = new HashMap<Integer,TerritoryUserModel>();

	/**
	 * Shows the totals, then draws one polygon and icon for each territory with three or more
	 * points; the user's own territory is moved to the end of the list first and gets its own
	 * colours.
	 */
	public void setTerritoryData(){
		if(territoryMainModel == null || territoryMainModel.getUserScore() == -1)	return;

		mWalkPetCount.setText(territoryMainModel.getTotalCnt() + "");
		mWalkPetAllDistance.setText(territoryMainModel.getTotalDistance() + "公里");
		mHaveCansTime.setText(territoryMainModel.getUserScore() + "");
		// Area formatting: 1234.5 becomes "1,234.50"; 0.5 becomes ".50", and the check below adds
		// the leading zero to give "0.50".
		Double areaDB = new Double(territoryMainModel.getArea());
		DecimalFormat df = new DecimalFormat("###,###.00");
		String area = df.format(areaDB);
		if ((area + "").charAt(0) == '.'){
			area = "0" + area;
		}
		// Multiplying by 3600 and dividing by 3600 gives the hours back as a double; with one
		// decimal, 1.5 shows "1.5" and 0.4 shows ".4", which the check below turns into "0.4".
		Double timeDB = new Double(territoryMainModel.getTotalTime() * 3600) / 3600;
		DecimalFormat df2 = new DecimalFormat("###,###.0");
		String time = df2.format(timeDB);
		if ((time + "").charAt(0) == '.'){
			time = "0" + time;
		}
		mWalkPetTime.setText(time + "小时");
		mTerritoryArea.setText(area.concat("km²"));
		tv_num_receive.setText(territoryMainModel.getSurplusStealCnt()+"次");


		if (territoryMainModel.getUserTerritory() == null || territoryMainModel.getUserTerritory().size() <= 0) {
			return;
		}

		//如果当前帐号不是最后一个，则把当前帐号的领地数据放到最后
		if(!UserId.equals(territoryMainModel.getUserTerritory().get(territoryMainModel.getUserTerritory().size() - 1).getUserId())){
			// Moves the user's own territory to the end, so its polygon and icon are added after
			// everyone else's; the loop stops at the first match, so the shifted indexes after the
			// removal are never visited.
			for (int i = 0; i < territoryMainModel.getUserTerritory().size(); i++) {
				if(!UserId.equals(String.valueOf(territoryMainModel.getUserTerritory().get(i).getUserId()))) continue;

				TerritoryInfoModel tempTerritoryInfoModel = territoryMainModel.getUserTerritory().get(i);
				territoryMainModel.getUserTerritory().remove(i);
				territoryMainModel.getUserTerritory().add(tempTerritoryInfoModel);
				break;
			}
		}


		for (int i = 0; i < territoryMainModel.getUserTerritory().size(); i++) {
			int mUserId = territoryMainModel.getUserTerritory().get(i).getUserId();
			//如果没有此类则创建
			initTerritoryUserModel(territoryMainModel.getUserTerritory().get(i));
			List<TerritoryPointModel> mTerritoryPointList = territoryMainModel.getUserTerritory().get(i).getPoints();


			// A polygon needs at least three points; the user's drawing state was still created or
			// updated above.
			if (mTerritoryPointList == null || mTerritoryPointList.size() < 3) {
				continue;
			}


			// getPts and isSameCenter below read what these two calls prepare, so the calls must
			// come first.
			mTerritoryUserModelList.get(mUserId).initPts();
			mTerritoryUserModelList.get(mUserId).initCenter();
			List<LatLng> mTerritoryPointeList = mTerritoryUserModelList.get(mUserId).getPts();


			// The user's own territory: the avatar and sex the server reports replace the local
			// ones.
			if(UserId.equals(String.valueOf(mUserId))) {

				boolean isNeedUserIcon = false;
				// A changed avatar URL marks the cached icon as out of date.
				if(!myImgUrl.equals(territoryMainModel.getUserTerritory().get(i).getSmallPic()) ){
					myImgUrl = territoryMainModel.getUserTerritory().get(i).getSmallPic();
					isNeedUserIcon = true;
				}

				mySex = territoryMainModel.getUserTerritory().get(i).getSex();

				PolygonOptions territoryPolygonOptions = new PolygonOptions()
						.points(mTerritoryPointeList)
						.stroke(new Stroke(4, 0xFF82C250))
						.fillColor(0x6682C250);
				mTerritoryUserModelList.get(mUserId).setPolygon(territoryPolygonOptions);
				mBaiduMap.addOverlay(mTerritoryUserModelList.get(mUserId).getPolygon());


				// The icon is rebuilt in the background when the center moved, the avatar changed
				// or no icon is cached; otherwise the cached MarkerOptions is added again, which
				// is needed because showView cleared the map.
				if (mTerritoryUserModelList.get(mUserId).isSameCenter() == false || isNeedUserIcon || mTerritoryUserModelList.get(mUserId).getUserIcon() == null) {
					showUserIcon(mTerritoryUserModelList.get(mUserId),i,true);
				} else {
					mBaiduMap.addOverlay(mTerritoryUserModelList.get(mUserId).getUserIcon());
				}

			}else {

				// Other users' territories use a second colour pair; their icons are rebuilt only
				// for a moved center or a missing cached icon.
				PolygonOptions territoryPolygonOptions = new PolygonOptions()
						.points(mTerritoryPointeList)
						.stroke(new Stroke(4, 0xFF5C9EED))
						.fillColor(0x665C9EED);
				mTerritoryUserModelList.get(mUserId).setPolygon(territoryPolygonOptions);
				mBaiduMap.addOverlay(mTerritoryUserModelList.get(mUserId).getPolygon());

				if (mTerritoryUserModelList.get(mUserId).isSameCenter() == false || mTerritoryUserModelList.get(mUserId).getUserIcon() == null) {
					showUserIcon(mTerritoryUserModelList.get(mUserId),i,false);
				} else {
					mBaiduMap.addOverlay(mTerritoryUserModelList.get(mUserId).getUserIcon());
				}


			}
		}


	}

	/**
	 * Linear search of the current territory list; returns null when the id is absent, and the
	 * callers check for that.
	 */
	public TerritoryInfoModel findTerritoryDataByUserId(int mUserId){
		for (int k = 0; k < territoryMainModel.getUserTerritory().size(); k++) {
			if(mUserId != territoryMainModel.getUserTerritory().get(k).getUserId())
				continue;
			return territoryMainModel.getUserTerritory().get(k);
		}
		return null;
	}

	/**
	 * Creates the drawing state for a new user id and binds its overlay manager to mBaiduMap; for
	 * a known id it only swaps in the latest territory info and keeps the cached icon.
	 */
	public void initTerritoryUserModel( TerritoryInfoModel mTerritoryInfoModel){
		if(mTerritoryUserModelList.containsKey(mTerritoryInfoModel.getUserId()) == false){
			TerritoryUserModel mTerritoryUserModel = new TerritoryUserModel();

			mTerritoryUserModelList.put(mTerritoryInfoModel.getUserId(), mTerritoryUserModel);

			mTerritoryUserModel.setTerritoryInfoModel(mTerritoryInfoModel);
			mTerritoryUserModel.setmTerritoryOverlayManager(mBaiduMap);

		}else{
			mTerritoryUserModelList.get(mTerritoryInfoModel.getUserId()).setTerritoryInfoModel(mTerritoryInfoModel);
		}

	}

	/**
	 * Shows the uncollected can count as a marker at the territory center, or removes it when the
	 * grow score is 0; the old marker is removed first, so one count marker remains per user.
	 */
	public void initTerritoryCreateCans(int mUserId){

		TerritoryUserModel mTerritoryUserModel = mTerritoryUserModelList.get(mUserId);
		LatLng mTerritoryUserCenter = mTerritoryUserModel.getCenter();
		int mGrowScore = mTerritoryUserModel.getTerritoryInfoModel().getGrowScore();

		if (mUserId == 0||mTerritoryUserCenter == null)
			return;

		if (mGrowScore > 0) {
			mTerritoryUserModel.getmTerritoryOverlayManager().removeFromMap();
			mTerritoryUserModel.getmTerritoryOverlayOptions().clear();


			LatLng latLng = new LatLng(mTerritoryUserCenter.latitude,
					mTerritoryUserCenter.longitude);

			Bundle bundle = new Bundle();
			// The userId extra lets onMarkerClick trace the tapped marker back to its territory.
			bundle.putInt("userId", mUserId);

			View marker = mContext.getLayoutInflater()
					.inflate(R.layout.item_territory_user_cans, null);

			MagicTextView tvTerritoryCansNum = (MagicTextView) marker
					.findViewById(R.id.user_can_num);
			tvTerritoryCansNum.setText(mGrowScore + "");

			MarkerOptions mOverlayOptions;

			try {
				// zIndex 3000001 falls in the 3000000 to 3999999 band that onMarkerClick treats as
				// can markers.
				mOverlayOptions = new MarkerOptions().position(latLng)
						.icon(BitmapDescriptorFactory.fromView(marker))
						.zIndex(3000001).draggable(false).extraInfo(bundle);

				mTerritoryUserModel.getmTerritoryOverlayOptions().add(mOverlayOptions);
				mTerritoryUserModel.getmTerritoryOverlayManager().addToMap();
			} catch (java.lang.OutOfMemoryError e) {
				;
			}
		}else
		{
			mTerritoryUserModel.getmTerritoryOverlayManager().removeFromMap();
			mTerritoryUserModel.getmTerritoryOverlayOptions().clear();
		}

	}

	/**
	 * drawUserIconTask builds the icon bitmap off the main thread; i becomes part of the marker's
	 * zIndex.
	 */
	public void showUserIcon(TerritoryUserModel mTerritoryUserModel,int i ,boolean isMy){
		new drawUserIconTask(mTerritoryUserModel,i,isMy).execute();
	}

	/**
	 * Posts the overspeed notification under id 245 with whatever text overSpeedTip holds;
	 * FLAG_CANCEL_CURRENT replaces an earlier pending intent that used request code 246.
	 */
	private void CreateNotification() {
		int NOTIFICATIONID = 245;
		Context ctx =Apps.getInstance();

		Notification.Builder builder = new Notification.Builder(ctx);
		builder.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle("宠缘君温馨提示：")
				.setAutoCancel(true).setTicker("宠缘君温馨提示：")
				.setDefaults(Notification.DEFAULT_ALL)
				.setContentText(overSpeedTip); // 注意虽然兼容低android包，但是不要用setLatestEventInfo

		if (mNotificationManager == null) {
			mNotificationManager = (NotificationManager) ctx
					.getSystemService(Context.NOTIFICATION_SERVICE);
		}
		int REQUEST_CODE = 246;
		Intent notificationIntent = new Intent(ctx,FragmentShowActivity.class);
		notificationIntent
				.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(ctx,
				REQUEST_CODE, notificationIntent,
				PendingIntent.FLAG_CANCEL_CURRENT);
		builder.setContentIntent(contentIntent);

		// android4.1是最小的16
		if (Build.VERSION.SDK_INT >= 16) {
			mNotificationManager.notify(NOTIFICATIONID, builder.build());
		} else {
			mNotificationManager.notify(NOTIFICATIONID,
					builder.getNotification());
		}
	}

	/**
	 * Prepares the map and the phone location client but does not start locating; startLocation
	 * does that. bd09ll makes positions arrive in the map's own coordinate type, and 10000 ms is
	 * the interval between them.
	 */
	private void initBaiduMap() {

		mBaiduMap = mMapView.getMap();
		mMapView.showZoomControls(false);
		mMapView.showScaleControl(true);
		mBaiduMap.setMyLocationEnabled(true);
		MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(zoomLevel);
		mBaiduMap.setMapStatus(msu);
		mLocClient = new LocationClient(mContext);
		mLocClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		option.setScanSpan(10000);
		mLocClient.setLocOption(option);
	}


	/**
	 * Rebuilds an unfinished walk from the walk_record row with this record id and user and
	 * walk_statues 0, returning true when such a row exists. Column 2 holds the pet id, 4 the
	 * start time, 6 the duration in seconds and 7 the distance in kilometres. In-memory values
	 * win: each column is used only while its field is empty or zero.
	 */
	public boolean changeWalkdogView(String temptrackpoints, String walkRecordId) {
		// The cursor and the database are closed in the finally block on every path.
		dbHelper.opendb(mContext);
		SQLiteDatabase mdb = dbHelper.getWritableDatabase();
		// 参数化查询，避免拼接SQL
		Cursor cursor = mdb.rawQuery("select * from walk_record where "
				+ "walkRecord_id = ? and walk_statues = '0' and user_id = ?;",
				new String[]{String.valueOf(walkRecordId), String.valueOf(UserId)});
		try {
			if (cursor.moveToFirst()) {

				// 先看看缓存里有没有petImgurl
				if (!TextUtils.isEmpty(ac.getAsString("petImgurl"))) {
					petImgurl = ac.getAsString("petImgurl");
				}

				// An empty track makes lastwalkdog fail on get(0); the catch below then makes this
				// method return false.
				lastwalkdog(temptrackpoints);
				pointslist1.clear();
				pointslist1.addAll(pointslist);
				String tempstrdistance = cursor.getString(7);
				// The stored distance is in kilometres: "1.25" becomes 1250 metres.
				if (strdistance == 0.0d) {
					if (!TextUtils.isEmpty(tempstrdistance)) {
						// 单位要是米(就是tempstrdistance统一是公里)
						strdistance = Double.valueOf(tempstrdistance) * 1000;
					}
				}
				String tempmPetId = cursor.getString(2);
				if ((mPetId == null || "".equals(mPetId)) && !TextUtils.isEmpty(tempmPetId)) {
					mPetId = tempmPetId;
				}
				// 判断是否被绑定
				if (deviceBindsList == null) {
					// The binds are fetched asynchronously, and judgeIsBound then runs in that
					// request's callback.
					getCollarsInfo(mPetId);
				} else {
					judgeIsBound(mPetId);
					if (isBound) {
						Apps.getInstance().petId = mPetId;
						startMeasureDistance();
					}
					// 保存是否被绑定
					saveIsBound(isBound);
				}
				String tempstarttime = cursor.getString(4);
				if ((starttime == null || "".equals(starttime.trim()))
						&& !TextUtils.isEmpty(tempstarttime)) {
					starttime = tempstarttime;
				}

				String tempmiss = cursor.getString(6);
				// A restored miss lets the chronometer started below carry on from the saved
				// seconds.
				if (miss == 0) {
					if (!TextUtils.isEmpty(tempmiss)) {
						miss = Integer.valueOf(tempmiss);
					}
				}
				// 设置遛狗数据
				mCreateCalories = PetUtil.getPetCreateCalories(miss,
						strdistance);
				mWalkPetCalories.setText(String.valueOf(mCreateCalories));
				mWalkPetDistance.setText(String.format("%.2f",
						(strdistance / 1000)));

				getPetIconTask mTask = new getPetIconTask();
				mTask.execute(myImgUrl);

				if (isBound) {
					startMeasureDistance();
				}
				isFirstLoc = false;
				mChTime.start();

				// Near-friend markers are drawn around the collar position.
				drawNearFriend(currentP);

				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {

			cursor.close();
			dbHelper.closedb(mContext);
		}
		return false;
	}

	/**
	 * Draws a restored track: the map centers on the newest point at index 0, the start marker
	 * sits on the oldest point at the last index, and a line is added once there are two or more
	 * points.
	 */
	public void lastwalkdog(String temptrackpoints) {
		
		lastwalkpoint(temptrackpoints);
		MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(pointslist.get(0), zoomLevel);

		prevP = pointslist.get(0);
		mBaiduMap.setMapStatus(update);
		// 获取宠物图标
		getPetIconTask mTask = new getPetIconTask();
		mTask.execute(myImgUrl);
		// 开始
		if (pointslist.size() > 0) {
			BitmapDescriptor bdA = BitmapDescriptorFactory
					.fromResource(R.drawable.walktrack_map_start);
			MarkerOptions ooA = new MarkerOptions()
					.position(pointslist.get(pointslist.size() - 1))
					.icon(bdA).zIndex(20000).draggable(true);
			mBaiduMap.addOverlay(ooA);
		}

		if (pointslist.size() > 1) {
			ooPolyline = new PolylineOptions().width(8)
					.color(0xFF82C250).points(pointslist);
			myOverlay = mBaiduMap.addOverlay(ooPolyline);
		}

	}
	/**
	 * Parses the "lon,lat;" track string into pointslist, replacing its contents.
	 * "116.40,39.90;116.41,39.91;" gives two points, each built as LatLng(lat, lon); entries
	 * without exactly two fields are skipped, and a non-numeric field throws
	 * NumberFormatException.
	 */
	public void lastwalkpoint(String temptrackpoints) {


		pointslist.clear();
		String[] points = temptrackpoints.split(";");
		String[] pointdata;

		for (int i = 0; i < points.length; i++) {
			pointdata = points[i].split(",");
			if (pointdata.length == 2) {
				double lat = Double.valueOf(pointdata[1]);
				double lon = Double.valueOf(pointdata[0]);

				p3 = new LatLng(lat, lon);
				pointslist.add(p3);
			}
		}
	}

	/**
	 * Formats seconds as hh:mm:ss with at least two digits per field: 3725 gives hour 1, minute
	 * 125 / 60 = 2 and second 125 % 60 = 5, so "01:02:05"; an hour count above 99 prints all of
	 * its digits.
	 */
	public String FormatMiss(int miss) {
		int hour = miss / 3600;
		hh = hour > 9 ? hour + "" : "0" + hour;
		int minute = (miss % 3600) / 60;
		mm = minute > 9 ? minute + "" : "0" + minute;
		int second = (miss % 3600) % 60;
		ss = second > 9 ? second + "" : "0" + second;
		return hh + ":" + mm + ":" + ss;
	}

	/**
	 * Starts the client on first use; later calls ask it for a new position, which arrives through
	 * MyLocationListenner.
	 */
	private void startLocation() {
		if (mLocClient != null) {
			if (!mLocClient.isStarted()) {
				mLocClient.start();
			} else {
				mLocClient.requestLocation();
			}
		}
	}

	private void stopLocation() {
		if (mLocClient != null) {
			mLocClient.stop();
		}
	}

    /**
     * Family group entry returned by the join request; a family walk reads the group creator and
     * the device id from it.
     */
    private FTItemInfoEntity ftItemInfoEntity;
    /**************遛狗时间******************************/
    private String endtime;
    /**
     * Format of the start and end times stored locally and sent to the server.
     */
    SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private ArrayList<PetInfoModel> PetInfoModels;
    /**
     * Working copy of the walkpoints string; it is reloaded from the cache before each new point
     * is put in front.
     */
    private String str = "";
    private String ISSENDWALKDOGABOUTTIME = "ISSENDWALKDOGABOUTTIME"; // 遛狗提醒标识的存储键
    /**
     * Overspeed hops in a row; a normal hop and each new walk reset it.
     */
    private int overSpeedCount;

    /**
     * Single entry for walk commands, used by click handlers and by the deleteWalkdogTanle event:
     * "1" ends the walk and discards the record, "开始" starts a walk or shows the one running, and
     * "结束" ends it and uploads when the track has two or more points.
     */
    @Subscriber(tag = "deleteWalkdogTanle")
    private void startOrEndWalkDog(String msg) {
        // Discard path: the times and distance are written to walk_record before the row is
        // flagged as deleted, and nothing is uploaded.
        if ("1".equals(msg)) {
            isOnWalkdog = false;
            isOnAnimation = false;
            mWalkPetOutside.setText("开始遛宠");
            mWalkPetOutside.setBackgroundResource(R.drawable.walk_pet_outside);
            endtime = sDateFormat.format(new Date());
            String Cache = ac.getAsString("walkpoints");
            if (!TextUtils.isEmpty(Cache)) {
                strCache = Cache;
            }
            ContentValues street = new ContentValues();
            street.put("end_time", endtime);
            // The distance is saved as the displayed kilometre text, such as "0.35".
            street.put("distance", mWalkPetDistance.getText().toString());
            street.put("duration_time", miss);
            if (walkdogModel != null) {
                dbHelper.updatatable("walk_record", street, "walkRecord_id", walkdogModel.getWalkRecordId());
            }
            if (!TextUtils.isEmpty(strCache)) {
                lastwalkpoint(strCache);
            }
            Constant.iswalkdong = false;
            //遛狗结束取消提醒
            new SharedPreferencesUtils(Apps.context).saveSharedPreferences(ISSENDWALKDOGABOUTTIME, false);
            if (mNotificationManager != null) {
                // 123 is the id that sendNotification uses for the one-hour water reminder.
                mNotificationManager.cancel(123);
            }
            playWalkdogMedia(R.raw.recordend);
            ContentValues values = new ContentValues();
            values.put("is_del", "1");
            values.put("walk_statues", "1");
            if (walkdogModel != null) {
                dbHelper.updatatable("walk_record", values, "walkRecord_id", walkdogModel.getWalkRecordId());
            }
            releaseWakeLock();
            // Resetting isFirstLoc makes the next walk's first position start a new server walk.
            isFirstLoc = true;
            clearOverlay(null);
            bd = null;
            mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, false, null));
            //结束遛狗后清空之前的遛狗数据
            mWalkPetDistance.setText("0.00");
            strdistance = 0;
            mCreateCalories = 0;
            mWalkPetCalories.setText(String.valueOf(mCreateCalories));
            // The clock is stopped and rebased so no running time is left over; miss itself is
            // reset when the next walk starts.
            mChTime.stop();
            mChTime.setBase(SystemClock.elapsedRealtime());

        } else if ("开始".equals(msg)) {
            //当没有在遛狗时，则继续开始
            if (!Constant.iswalkdong) {
                //将下面数据重新初始化
                overSpeedCount = 0;
                // For a new walk, the counters, distance and cached track are cleared before the
                // pet request, so a later restore cannot mix in the old points.
                miss = 0;
                mChTime.stop();

                mChTime.setText(FormatMiss(miss));
                //遛狗时路程
                mWalkPetDistance.setText("0.00");
                pointslist1.clear();
                //遛狗距离
                strdistance = 0;
                //消耗热量
                mCreateCalories = 0;
                ac.remove("walkpoints");
                ac.remove("walkdogModel");
                if (checkgps()) {
                    //登录判断后请求宠物信息
                    if (LoginUtil.checkAccessTokenToLogin(mContext)) {
                        //做重复点击管理
                        mWalkPetOutside.setClickable(false);
                        mWalkPetInside.setClickable(false);
                        getpetinfo();

                    }
                }
            } else {
                // A walk is already running, so only the walk view is shown and the walk is left
                // as it is.
                showView(true);
            }
        } else if ("结束".equals(msg)) {

            //遛狗结束时检查网路
            if (!NetworkUtil.isNetworkConnected(mContext)) {
                // Offline, the walk is not ended, because its record could not be uploaded; the
                // user is asked to turn the network on.
                new FDCommonMsgDialogOneBtnNoTitle(mContext, "请开启网络上传记录，以免数据失效", "确定", new FDCommonMsgDialogOneBtnNoTitle.OnBtnClickListener() {
                    @Override
                    public void onConfirm() {

                    }
                }).show();
                return;
            }
            isOnWalkdog = false;
            isOnAnimation = false;
            endtime = sDateFormat.format(new Date());
            String Cache = ac.getAsString("walkpoints");
            if (!TextUtils.isEmpty(Cache)) {
                strCache = Cache;
            }
            //结束遛狗时，将宠物安全警报关闭
            if (isBound) stopMeasureDistance();

            ContentValues street = new ContentValues();
            street.put("end_time", endtime);
            street.put("distance", mWalkPetDistance.getText().toString());
            street.put("duration_time", miss);
            if (walkdogModel != null) {
                dbHelper.updatatable("walk_record", street, "walkRecord_id", walkdogModel.getWalkRecordId());
            }
            //点击结束遛狗时，当无数据提示，有数据直接调上传接口存入到服务器
            if (NetworkUtil.isNetworkConnected(mContext)) {
                //有数据上传到服务器，没有数据就不上传直接提示提交遛狗
                if (!TextUtils.isEmpty(strCache)) {
                    lastwalkpoint(strCache);
                    // One point is only the start, so the user is asked whether to discard the
                    // walk instead of uploading it.
                    if (pointslist.size() < 2) {
                        showdialog();
                    } else if (walkdogModel != null && pointslist.size() >= 2) {
                        // Status "0" goes straight to walkFinish with an upload.
                        getwalkstatues("0", walkdogModel.getWalkRecordId(), true);
                    }
                } else {
                    showdialog();
                }

            }

        }
    }

    /**
     * 播放声音
     * soudPool.play(int sounID,float leftVolum,float rightVolum,int priority,int loop,float rate)
     * sounID,返回load（）函数地址大于0，则调用成功
     * 第二个第三个参数指定声音的左右声道，
     * 第四个参数是优先级，当软件解码出现问题是，优先级低的先回报
     * 第五个参数指定是否循环，-1表示无限循环，0表示不循环，其他表示数字+1表示播放次数
     * 第六个参数播放速率，1.0为正常速率
     */
    private void playClickVoice() {
        soundPool.play(music, 1, 1, 0, 0, 1);
    }

    /**
     * Handles the buttons of both modes; the bundle is filled only for the rules page.
     */
    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.back:
                onBackAction();
                break;
            case R.id.right_potion:
                // The right option opens the walk history outside a walk, after a login check, and
                // returns to territory mode while in walk mode.
                if (!isShowWalkPet) {
                    if (LoginUtil.checkAccessTokenToLogin(mContext)) {
                        playClickVoice();
                        FDActivityManager.openActivitySingleTop(mContext, FDWalkHistoryListActivity.class, null);
                    }
                } else showView(false);
                break;
            case R.id.walk_pet_over_btn://结束遛狗
                soundPoolButton.play(musicbutton, 1, 1, 0, 0, 1);
                startOrEndWalkDog("结束");
                break;
            case R.id.walk_pet_fullscreen:
                playClickVoice();
                if (isShowWalkPet) {
                    // Walk fullscreen collapses the bottom panel and slides the end button 80 dp
                    // down over 500 ms; the next tap restores the 146 dp panel that showView also
                    // uses and slides the button back.
                    isShowWalkPetFullscreen = !isShowWalkPetFullscreen;
                    ViewWrapper tererrity_pet_footer = new ViewWrapper(mWalkPetBottomLayout);
                    ViewWrapper territory_top = new ViewWrapper(mTerritoryTop);
                    if (tererrity_pet_footer.getHeight() != 0) {
                        tererrity_pet_footer.setHeight(0);
                        mWalkPetFullscreen.setImageResource(R.drawable.walkdog_zoom_screen);
                        ObjectAnimator butoom_up = ObjectAnimator.ofFloat(mWalkPetOverBtn, "translationY", 0, DensityUtil.dp2px(mContext, 80));
                        butoom_up.setDuration(500);
                        butoom_up.start();
                    } else {
                        tererrity_pet_footer.setHeight(DensityUtil.dp2px(mContext, 146));
                        mWalkPetFullscreen.setImageResource(R.drawable.walkdog_full_screen);
                        ObjectAnimator butoom_up = ObjectAnimator.ofFloat(mWalkPetOverBtn, "translationY", DensityUtil.dp2px(mContext, 80), 0);
                        butoom_up.setDuration(500);
                        butoom_up.start();
                    }
                } else {
                    // Territory fullscreen collapses the bottom panel (160 dp when open) and the
                    // top panel (120 dp when open) together, and restores both on the next tap.
                    isShowTerritoryFullscreen = !isShowTerritoryFullscreen;
                    ViewWrapper tererrity_pet_footer = new ViewWrapper(mTerritoryBottom);
                    ViewWrapper territory_top = new ViewWrapper(mTerritoryTop);
                    if (tererrity_pet_footer.getHeight() != 0) {
                        tererrity_pet_footer.setHeight(0);
                        territory_top.setHeight(0);
                        mWalkPetFullscreen.setImageResource(R.drawable.walkdog_zoom_screen);
                    } else {
                        tererrity_pet_footer.setHeight(DensityUtil.dp2px(mContext, 160));
                        territory_top.setHeight(DensityUtil.dp2px(mContext, 120));
                        mWalkPetFullscreen.setImageResource(R.drawable.walkdog_full_screen);
                    }

                }
                break;
            case R.id.walk_pet_reset_location_btn://定位中心全部页面都有，遛狗中为主
                playClickVoice();
                if (!isShowWalkPet) {
                    startLocation();
                }
                // Without a phone position there is nothing to center on, even during a walk.
                if (mTerritoryCurrentP == null) return;
                // Rotation and tilt are reset and the zoom set to zoomLevel; walk mode centers on
                // the collar, territory mode on the phone.
                MapStatusUpdate memap = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder(mBaiduMap.getMapStatus()).rotate(0).overlook(0).zoom(zoomLevel).target(
                        isShowWalkPet ? currentP : mTerritoryCurrentP).build());
                mBaiduMap.animateMapStatus(memap);
                break;
            case R.id.territory_rules://领地规则
                bundle.putString("web_url", "https://www.petwalk.example/html5/ldgz/ldgz.html");
                bundle.putString("title", "领地规则");
                bundle.putBoolean("isNeedShare", true);
                FDActivityManager.openActivity(mContext, FDWithNavWebViewActivity.class, bundle);
                break;
            case R.id.walk_pet_inside://跟着（室内）遛狗
                //开始时传入开始时间，结束时传入状态并且是加入时的状态
                if (Constant.iswalkdong) {
                    // During a family walk this leads to "开始", which only shows the running walk;
                    // during a personal walk the tap does nothing.
                    if (Constant.isFamilyWalkDog) {
                        soundPoolButton.play(musicbutton, 1, 1, 0, 0, 1);
                        Constant.isFamilyWalkDog = true;
                        startOrEndWalkDog("开始");
                    }
                } else {
                    showLoadingCustomDialog();
                    // With no walk running, the user first joins the family group walk; the answer
                    // becomes ftItemInfoEntity, whose group creator and device id the start path
                    // reads later.
                    FDNewRequest.uploadFamilyMyJoin(new FDDataCallBack() {
                        @Override
                        public void onGetData(String data) {
                            dismissLoadingCustomDialog();
                            Constant.isFamilyWalkDog = true;
                            ftItemInfoEntity = JSON.parseObject(data, FTItemInfoEntity.class);
                            soundPoolButton.play(musicbutton, 1, 1, 0, 0, 1);
                            startOrEndWalkDog("开始");
                        }

                        @Override
                        public void onGetError(String errorCode, String errorMessage) {
                            dismissLoadingCustomDialog();
                            // This error code gets a dialog; any other error gets a short toast.
                            if ("NOT_JOIN_FAMILY_GROUP".equals(errorCode)) {
                                DialogUtils.centerNewOneBtnDialog(mContext, false, errorMessage);
                            } else ToastUtils.showShort(errorMessage);
                        }

                        @Override
                        public void onDismissDialog() {
                            dismissLoadingCustomDialog();
                        }
                    });
                }
                break;
            case R.id.walk_pet_outside://跟着（户外）遛狗
                // A running personal walk and no walk at all both lead to "开始" as a personal walk;
                // only a running family walk blocks the tap.
                if (Constant.iswalkdong) {
                    //遛狗正在进行时且是别人遛狗时，不应该点击，点击无反应，
                    if (Constant.isFamilyWalkDog) {
                        return;
                    }
                    soundPoolButton.play(musicbutton, 1, 1, 0, 0, 1);
                    Constant.isFamilyWalkDog = false;
                    startOrEndWalkDog("开始");
                } else {
                    soundPoolButton.play(musicbutton, 1, 1, 0, 0, 1);
                    Constant.isFamilyWalkDog = false;
                    startOrEndWalkDog("开始");
                }
                break;
            case R.id.walk_pet_alarm_btn:
                // Online, the server toggles the alarm and its answer sets isBound; offline, the
                // local flag is flipped without telling the server.
                if (NetworkUtil.isNetworkAvailable(mContext)) {
                    FDBusinessRequest.saveAlarmOnOrOff(mPetId, new FDDataCallBack() {
                        @Override
                        public void onGetData(String data) {
                            PethardwareModel mModel = new PethardwareModel();
                            CommonDataParse.parseCommonModel(data, mModel);
                            isBound = mModel.isAlarm();
                            setAlarmTip();
                        }

                        @Override
                        public void onGetError(String errorCode, String errorMessage) {

                        }

                        @Override
                        public void onDismissDialog() {

                        }
                    });
                } else {
                    isBound = !isBound;
                    setAlarmTip();
                }
                break;
            default:
                break;
        }
    }

    /**
     * One toast is reused, so quick taps replace its text instead of queuing new toasts.
     */
    Toast mAlarmToast;

    /**
     * Applies isBound: when it is on, the distance polling starts and the pet id is published in
     * Apps; when it is off, the pet id is cleared and the polling stopped. Either way the state is
     * saved.
     */
    public void setAlarmTip() {
        if (mAlarmToast == null) {
            mAlarmToast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
            mAlarmToast.setGravity(Gravity.CENTER, 0, 0);
            mAlarmToast.setDuration(Toast.LENGTH_SHORT);
        }
        if (isBound) {
            mWalkPetAlarmBtn.setImageResource(R.drawable.icon_walk_pet_alarm_open);
            startMeasureDistance();
            Apps.getInstance().petId = mPetId;
            mAlarmToast.setText("安全距离报警已开启");
            mAlarmToast.show();
        } else {
            mWalkPetAlarmBtn.setImageResource(R.drawable.icon_walk_pet_alarm_close);
            Apps.getInstance().petId = null;
            stopMeasureDistance();
            stopAlarm();
            mAlarmToast.setText("安全距离报警已关闭");
            mAlarmToast.show();
        }
        saveIsBound(isBound);
    }

    //获取宠物信息
    private void getpetinfo() {
        // The start buttons disabled by "开始" are enabled again on both the data path and the error
        // path.
        showLoadingCustomDialog();
        FDBusinessRequest.getpetinfo(mContext, new FDDataCallBack() {
            @Override
            public void onGetError(String errorCode, String errorMessage) {
                dismissLoadingCustomDialog();
                if (isNetworkConnected)
                    FDActivityManager.showShortToastMessage(mContext, errorMessage);
                //请求结束后放开点击
                mWalkPetOutside.setClickable(true);
                mWalkPetInside.setClickable(true);
            }

            @Override
            public void onGetData(String data) {
                Log.d("TAGDD", "PET:" + data);
                dismissLoadingCustomDialog();
                // The parsed list drives the pet choice in initDataname.
                PetInfoModels = FDPetInfoParse.parsePetInfoModel(mContext, data);
                initDataname(PetInfoModels);
                //请求结束后放开点击
                mWalkPetOutside.setClickable(true);
                mWalkPetInside.setClickable(true);
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * Registers the walk with the server at the first collar position, then seeds the track cache
     * with that start point, stores the record and the start marker, and inserts the local
     * walk_record row; nothing happens while mWalkPetInfoModel is null.
     */
    private void startWalkDog(final String starttime, final double lat, final double lon) {
        if (mWalkPetInfoModel == null) return;
        //开始遛狗成功后清除上一次缓存的经纬度，再以起点重新记录
        FDBusinessRequest.saveWalkDog(mWalkPetInfoModel.getPetId(), mWalkPetInfoModel.getUserId(), starttime, lat, lon,
                Constant.isFamilyWalkDog ? ftItemInfoEntity.data.getFamilyGroupInfo().getCreateUser() : "", new FDDataCallBack() {
                    @Override
                    public void onGetError(String errorCode, String errorMessage) {
                        dismissLoadingCustomDialog();
                        if (isNetworkConnected)
                            FDActivityManager.showShortToastMessage(mContext, errorMessage);
                    }

                    @Override
                    public void onGetData(String data) {
                        dismissLoadingCustomDialog();
                        // Old cache entries are removed before the new start point is written, so
                        // the track begins here.
                        ac.remove("walkpoints");
                        ac.remove("walkdogModel");
                        str = "";
                        EventBus.getDefault().post(mWalkPetInfoModel.getPetId(), "walkWithDogToday");
                        openService();
                        // The cache keeps longitude first, such as "116.40,39.90;", the order
                        // lastwalkpoint reads back.
                        str = String.valueOf(lon) + "," + String.valueOf(lat) + ";";
                        Log.e("TerritoryFragment---->>", "-------" + "lan:" + str);
                        ac.put("walkpoints", str);
                        //第一个原点标识
                        prevP = new LatLng(lat, lon);
                        walkdogModel = FDWalkDogParse.parseWalkDogModelModel(mContext, data);
                        if (walkdogModel != null) {
                            getPetIconTask petIconTask = new getPetIconTask();
                            petIconTask.execute(myImgUrl);
                            BitmapDescriptor imageMaker = BitmapDescriptorFactory.fromResource(R.drawable.walktrack_map_start);
                            MarkerOptions optionsMarker = new MarkerOptions().position(prevP).icon(imageMaker).zIndex(20000).draggable(true);
                            // 在地图上添加Marker，并显示
                            mBaiduMap.addOverlay(optionsMarker);
                            // The model text and the pet name are cached so showView can restore
                            // the walk later.
                            ac.put("petName", petname);
                            ac.put("walkdogModel", data);
                        }
                        drawNearFriend(currentP);
                        /************************开始遛狗时，保存到MyDbHelper数据库************************/
                        ContentValues values = new ContentValues();
                        if (walkdogModel != null) {
                            values.put("walkRecord_id", walkdogModel.getWalkRecordId());
                        }
                        values.put("pet_Id ", mWalkPetInfoModel.getPetId());
                        mPetId = mWalkPetInfoModel.getPetId();
                        values.put("start_time ", starttime);
                        values.put("user_Id", mWalkPetInfoModel.getUserId());
                        // The row is inserted only with a record id, because later updates look it
                        // up by that id.
                        if (walkdogModel != null) {
                            dbHelper.insert("walk_record", values);
                        }
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });
    }

    /**
     * Icon descriptor shared by the pet location icon and the near-friend markers; walk endings
     * set it to null and onDestroy recycles what is left.
     */
    BitmapDescriptor bd;


    /**
     * Collar start retries made by startDevice; initLocationInfo resets it.
     */
    int startError;
    /**
     * Retries of the Redis start key; initLocationInfo resets it.
     */
    int startRedisError;


    private List listname = new ArrayList();

    /**
     * System alert dialog reused by createDialog.
     */
    private AlertDialog dialog;


    /**
     * Moves the location dot to latLng and pans the map there; accuracy 0 draws no accuracy
     * circle, and the direction is fixed at 100. A null position or a null map leaves things
     * unchanged.
     */
    private void setMyLocationState(LatLng latLng) {

        if (latLng == null) {
            return;
        }
        if (mBaiduMap != null) {
            locData = new MyLocationData.Builder()
                    .accuracy(0)
                    .direction(100)
                    .latitude(latLng.latitude)
                    .longitude(latLng.longitude)
                    .build();
            mBaiduMap.setMyLocationData(locData);
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
            mBaiduMap.animateMapStatus(mapStatusUpdate);
        }
    }

    // 构造地图数据
    private MyLocationData locData;

    /**
     * 遛狗结束,是是否提前遛狗
     **/
    private void getwalkstatues(final String status, final String walkRecordId, final boolean statuesboolean) {

        //正常的遛狗
        if (status.equals("0")) {
            // Status "0" finishes at once; "1", "2" and "3" ask first. In "1" yes finishes, in "2"
            // yes keeps walking and no finishes, and in "3" the single button finishes.
            walkFinish(statuesboolean, walkRecordId);
        } else {
            // getAlertDialog already shows the dialog, so its content is set on the window
            // afterwards.
            final AlertDialog dialog = getAlertDialog();
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            if (status.equals("1")) {
                window.setContentView(R.layout.dialog_little_walkdog);
                TextView walkdog_yes = (TextView) window.findViewById(R.id.walkdog_yes); //是
                TextView walkdog_no = (TextView) window.findViewById(R.id.walkdog_no); //否

                walkdog_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        walkFinish(statuesboolean, walkRecordId);
                    }
                });
                walkdog_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            } else if (status.equals("2")) {
                window.setContentView(R.layout.dialog_normal_walkdog); //是否继续

                TextView tv_confilm_finish_walkdog = (TextView) window.findViewById(R.id.mormal_walkdog_yes); //是
                TextView mormal_walkdog_no = (TextView) window.findViewById(R.id.mormal_walkdog_no); //否

                tv_confilm_finish_walkdog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                mormal_walkdog_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        walkFinish(statuesboolean, walkRecordId);
                    }
                });

            } else if (status.equals("3")) { //完成遛狗
                window.setContentView(R.layout.dialog_finish_walkdog); //结束遛狗

                final TextView tv_confilm_finish_walkdog = (TextView) window.findViewById(R.id.
                        tv_confilm_finish_walkdog); //是
                tv_confilm_finish_walkdog.setText("真棒");


                tv_confilm_finish_walkdog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        walkFinish(statuesboolean, walkRecordId);
                    }
                });
                TextView tv_mess_finish_walkdog = (TextView) window.findViewById(R.id.tv_mess_finish_walkdog); //宠物信息
                tv_mess_finish_walkdog.setText("这是我在路上捡的罐头，拿去！");
            }
        }

    }


    /**
     * Builds and shows an empty dialog at once; callers then replace its window content. API 11
     * and later get the FDBaseDialog style.
     */
    @SuppressLint("NewApi")
    private AlertDialog getAlertDialog() {
        AlertDialog dialog = null;
        if (Build.VERSION.SDK_INT >= 11) {
            dialog = new AlertDialog.Builder(mContext, R.style.FDBaseDialog)
                    .show();
        } else {
            dialog = new AlertDialog.Builder(mContext).show();
        }
        return dialog;
    }


    /****
     * 完成遛狗
     *
     * @param statuesboolean 是否上传数据
     * @param walkRecordId   本地遛狗Id
     */
    public void walkFinish(final boolean statuesboolean, final String walkRecordId) {
        // Ends a walk that has a track. Buttons, flags, reminder, map, distance and clock are
        // reset, and the row is marked finished, and also uploaded when statuesboolean is true.
        // With true the walk is then uploaded and the finish map opened; with false the finish map
        // opens with the local track.
        mWalkPetOutside.setClickable(true);
        mWalkPetInside.setClickable(true);
        mWalkPetOutside.setText("开始遛宠");
        mWalkPetInside.setText("家人遛宠");
        mWalkPetOutside.setBackgroundResource(R.drawable.walk_pet_outside);
        Constant.iswalkdong = false;
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(Apps.context);
        sharedPreferencesUtils.saveSharedPreferences(ISSENDWALKDOGABOUTTIME, false);
        if (mNotificationManager != null) {
            mNotificationManager.cancel(123);
        }
        //更新本地遛狗记录状态
        isupdatawalk(statuesboolean);

        playWalkdogMedia(R.raw.recordend);
        isFirstLoc = true;
        clearOverlay(null);
        bd = null;
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, false, null));
        // The distance text is read before the next line zeroes it; miss and mCreateCalories are
        // not cleared here, so the upload still sends them.
        final String distance = mWalkPetDistance.getText().toString(); //移动距离
        mWalkPetDistance.setText("0.00"); //距离设置为0
        strdistance = 0;
        mChTime.stop();
        mChTime.setBase(SystemClock.elapsedRealtime());
        // The walk service and the wake lock end with the walk, before the upload starts.
        closeService();
        releaseWakeLock();
        if (statuesboolean) {
            String endTime = sDateFormat.format(new Date());
            showLoadingCustomDialog();
            FDBusinessRequest.updateTerritory(walkRecordId, distance, endTime, miss, strCache, mCreateCalories, Constant.isFamilyWalkDog, new FDDataCallBack() {
                @Override
                public void onGetError(final String code, final String message) {
                    dismissLoadingCustomDialog();
                    if (isNetworkConnected) FDActivityManager.showShortToastMessage(mContext, message);
                }

                @Override
                public void onGetData(String data) {
                    dismissLoadingCustomDialog();
                    Log.d("TAGDD", "finish walkdog:" + data);

                    // false keeps the local track out of the finish map's bundle.
                    gotoFinishMap(false);
                    showView(false);
                    //如果宠物运动对象后台获取新增的卡路里大于0 那么需要更新我的界面中宠物信息
                    if (mCreateCalories > 0) {
                        JSONObject broadcastJo = new JSONObject();
                        try {
                            broadcastJo.put("type", "update");
                            broadcastJo.put("petId", mPetId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        EventBus.getDefault().post(broadcastJo, "updatePetInfo");
                    }


                }

                @Override
                public void onDismissDialog() {
                    dismissLoadingCustomDialog();
                }
            });
        } else {
            gotoFinishMap(true);
            showView(false);
        }
        // Runs after both branches; in the upload branch the request has only been started at this
        // point.
        RedisUtils.updateDeviceRateAndCloseRedis();
    }


    /**
     * 跳转遛狗完成地图
     *
     * @param isError 是否携带本地轨迹缓存
     */
    public void gotoFinishMap(boolean isError) {
        // Opens the finish map with the record id, calories and pet name, with area and
        // plunderScore sent as "0"; the local track goes along only when isError is true.
        Bundle bundle = new Bundle();
        if (isError) bundle.putString("strCache", strCache);
        //遛狗Id
        if (walkdogModel != null) {
            bundle.putString("walkRecordId", walkdogModel.getWalkRecordId());
            bundle.putString("calorie", String.valueOf(mCreateCalories));
            bundle.putString("area", "0");
            bundle.putString("petname", petname);
            bundle.putString("plunderScore", "0");
        }
        FDActivityManager.openActivitySingleTop(mContext, FDWalkDogFinishMapActivity.class, bundle);
    }


    /**
     * 遛狗状态的修改
     *
     * @param type 是否标记为已上传
     */
    private void isupdatawalk(boolean type) {
        // Both cases mark the walk finished (walk_statues 1); true also marks it uploaded, and
        // that keeps sendlocalWalkdog, which selects rows with uploadstatues 0, from sending it
        // again.
        if (type) {
            ContentValues values = new ContentValues();
            values.put("walk_statues", "1");
            values.put("uploadstatues", "1");
            if (walkdogModel != null)
                dbHelper.updatatable("walk_record", values, "walkRecord_id", walkdogModel.getWalkRecordId());
        } else {
            ContentValues values = new ContentValues();
            values.put("walk_statues", "1");
            if (walkdogModel != null)
                dbHelper.updatatable("walk_record", values, "walkRecord_id", walkdogModel.getWalkRecordId());
        }

    }


    /**
     * 开始遛狗 先判断时候有宠物
     */
    private void initDataname(final ArrayList<PetInfoModel> petInfoModelses) {
        /*****
         * 判断有无宠物去添加
         ******/
        if (petInfoModelses != null) {
            // No pets, like a null list below, sends the user to add a pet with the reason noPets.
            if (petInfoModelses.size() == 0) {
                Intent addPetIntent = new Intent(mContext, FDMeAddPetActivity.class);
                addPetIntent.putExtra("addPetReason", "noPets");
                addPetIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                openActivity(addPetIntent);
            }
            //单个宠物不需要弹框
            else if (petInfoModelses.size() == 1) {
                // A single pet is used without asking.
                PetInfoModel petInfoModel = petInfoModelses.get(0);
                petname = petInfoModel.getName();
                petImgurl = petInfoModel.getSmallHeadPortraitName();
                ac.put("petImgurl", petImgurl);
                //初始化数据
                initLocationInfo(petInfoModel);
            } else {
                // With several pets, a chooser dialog lists them and marks those with a collar
                // card; tapping a row starts the walk for that pet.
                final AlertDialog dialog = getAlertDialog();
                dialog.setCancelable(false);
                final Window window = dialog.getWindow();
                window.setContentView(R.layout.slt_cnt_type);
                final TextView tv_cannel = (TextView) window.findViewById(R.id.confirm_item); //取消
                TextView tvtitle = (TextView) window.findViewById(R.id.title); //标题
                tvtitle.setText("请选择宠物");
                tv_cannel.setText("取消");
                tv_cannel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                //添加宠物的跳转
                final TextView addpet_tv = (TextView) window.findViewById(R.id.addpet_tv);
                window.findViewById(R.id.addpet_v);
                addpet_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // The limit is ten pets counted from the dialog's list.
                        if (petInfoModelses.size() >= 10) {
                            ToastUtils.showShort(getString(R.string.tips_max_pets));
                        } else {
                            Intent addPetIntent = new Intent(mContext, FDMeAddPetActivity.class);
                            addPetIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            openActivity(addPetIntent);
                        }
                    }
                });
                ListView dialog_list = (ListView) window.findViewById(R.id.dialog_list);
                dialog_list.setAdapter(new BaseAdapter() {

                    @Override
                    public int getCount() {
                        return petInfoModelses.size();
                    }

                    @Override
                    public Object getItem(int position) {
                        return petInfoModelses.get(position);
                    }

                    @Override
                    public long getItemId(int position) {
                        return 0;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_msimpleadapter, null);
                        PetInfoModel petInfoModel = petInfoModelses.get(position);
                        // Each row is 40 dp high.
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                                DensityUtil.dp2px(getActivity(), 40)));
                        TextView tvPetName = (TextView) view.findViewById(R.id.tv_pet_name);

                        tvPetName.setText(petInfoModel.getName());
                        if (!TextUtils.isEmpty(petInfoModel.getPetCard())) {
                            view.findViewById(R.id.tv_pet_chaplet).setVisibility(View.VISIBLE);
                        } else {
                            view.findViewById(R.id.tv_pet_chaplet).setVisibility(View.GONE);
                        }

                        return view;
                    }
                });
                dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        dialog.dismiss();
                        PetInfoModel petInfoModel = petInfoModelses.get(position);
                        petname = petInfoModel.getName();
                        petImgurl = petInfoModel.getSmallHeadPortraitName();
                        ac.put("petImgurl", petImgurl);
                        initLocationInfo(petInfoModel);
                    }
                });
            }
        } else {
            Intent addPetIntent = new Intent(mContext, FDMeAddPetActivity.class);
            addPetIntent.putExtra("addPetReason", "noPets");
            addPetIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            openActivity(addPetIntent);
        }
    }


    /********************
     * 初始化数据进行数据的上传
     **********************/

    private void initLocationInfo(final PetInfoModel petInfoModel) {

        // Prepares the chosen pet and starts its collar. A personal walk needs a collar card;
        // without one the collar chooser opens and nothing starts. A family walk takes the group's
        // device id as the card.
        if (!Constant.isFamilyWalkDog) {
            /****************
             * 如果没有设置绑定点击开始遛狗的时候进行绑定
             ***********************/
            if (TextUtils.isEmpty(petInfoModel.getPetCard())) {
                ToastUtils.showShort("请先为宠物绑定设备");

                Bundle bundle = new Bundle();
                bundle.putString("petId", petInfoModel.getPetId());
                bundle.putString("from", "TerritoryFragment");
                openActivity(ChooseCollarsActivity.class, bundle);
                return;
            }
        }

        showLoadingCustomDialog();

        if (!Constant.isFamilyWalkDog) {
            // The alarm state comes from the collar binds, which are fetched first when none are
            // cached.
            if (deviceBindsList == null) {
                getCollarsInfo(petInfoModel.getPetId());
            } else {
                judgeIsBound(petInfoModel.getPetId());
                if (isBound) {
                    Apps.getInstance().petId = petInfoModel.getPetId();
                    startMeasureDistance();
                }
                saveIsBound(isBound);
            }

        } else {
            if (ftItemInfoEntity != null)
                petInfoModel.setPetCard(ftItemInfoEntity.data.getFamilyGroupInfo().getDeviceId());
        }
        //----------遛狗的时候应该重复网络请求---------
        starttime = sDateFormat.format(new Date());
        // The start time was taken just above; the first collar position later sends it with the
        // walk, and isFirstLoc makes that position start the server walk.
        isFirstLoc = true; //进入重新定位
        cancelTip();
        // Both retry counters start from zero for this attempt.
        startError = 0;
        startRedisError = 0;
        startDevice(petInfoModel);
    }


    /**
     * 启动设备
     */
    private void startDevice(final PetInfoModel petInfoModel) {
        // Switches the collar rate on; the reply "success" starts the walk locally and the Redis
        // setup. Any other reply retries after 2 s while startError is 3 or less: failures at
        // counts 0, 1, 2 and 3 retry and the fifth failure gives up, five attempts in all.
        if (Constant.isFamilyWalkDog) {
            // The button of the other walk type is disabled while this one starts.
            mWalkPetOutside.setClickable(false);
            mWalkPetInside.setClickable(true);
        } else {
            mWalkPetOutside.setClickable(true);
            mWalkPetInside.setClickable(false);
        }
        FDBusinessRequest.changeDeviceRate("true", petInfoModel.getPetCard(), new FDDataCallBack() {

            @Override
            public void onGetData(String data) {
                Log.e("TerritoryFragment---->>", "------changeDeviceRate:" + data);
                if ("success".equals(data)) {
                    // The track cache is emptied and the clock restarted; iswalkdong is set here,
                    // and the read loop checks it on each message.
                    strCache = "";
                    initRedisByThread(petInfoModel);
                    acquireWakeLock();
                    Constant.iswalkdong = true;
                    FDMainActivity.isAddGotoWalk = false;
                    showGoToWalkAnimator(false);
                    showView(true);
                    miss = 0;
                    mChTime.start();
                    playWalkdogMedia(R.raw.recordstart);
                    dismissLoadingCustomDialog();
                } else {
                    if (startError <= 3) {
                        startError++;
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startDevice(petInfoModel);
                            }
                        }, 2000);
                    } else {
                        dismissLoadingCustomDialog();
                        ToastUtils.showShort("启动设备失败请重新尝试");
                        mWalkPetOutside.setClickable(true);
                        mWalkPetInside.setClickable(true);
                    }
                }
            }

            @Override
            public void onGetError(String code, String message) {
                // A request error enables both buttons again without retrying.
                dismissLoadingCustomDialog();
                mWalkPetOutside.setClickable(true);
                mWalkPetInside.setClickable(true);
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }


    /**
     * Opens the Redis connection on a worker thread. A failure is retried once in the same thread
     * while startRedisError is 3 or less; past that, the walk is closed without data.
     */
    private void initRedisByThread(final PetInfoModel petInfoModel) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    initRedisSetStartKey(petInfoModel);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (startRedisError <= 3) {
                        startRedisError++;
                        initRedisSetStartKey(petInfoModel);
                    } else {
                        ToastUtils.showShort("项圈初始化失败重新尝试");
                        closeWalkPetNoData();
                    }
                }
            }
        }).start();
    }

    private Jedis jedis;

    /**
     * Needs a Redis connection that answers PONG. It then selects the collar, keeps the pet for
     * the walk, writes the serialized "true" under the collar's run key and starts the read loop
     * with message 12. With no connection or no PONG nothing is written and no read starts.
     */
    public void initRedisSetStartKey(PetInfoModel petInfoModel) {
        jedis = RedisUtils.getRedis();
        if (jedis != null) {
            Log.e("TerritoryFragment---->>", "------redis-" + jedis.ping());
            if ("PONG".equals(jedis.ping())) {
                RedisUtils.setDeviceId(petInfoModel.getPetCard());
                // Setting mWalkPetInfoModel here is what lets startWalkDog run at the first
                // position.
                mWalkPetInfoModel = petInfoModel;
                Log.e("TerritoryFragment---->>", "------redis-getDeviceDogIsRunKey:" + RedisUtils.getDeviceDogIsRunKey());
                byte[] runKey = RedisUtils.getDeviceDogIsRunKey().getBytes();
                byte[] runValue = SerializeUtil.serialize("true");
                jedis.set(runKey, runValue);
                Log.e("TerritoryFragment---->>", "------redis-getDeviceDogIsRunKeyV:" + Arrays.equals(runValue, jedis.get(runKey)));
                handler.sendEmptyMessage(12);
            }
        }
    }


    /**
     * True between onPause and onResume; location updates then stop panning the map.
     */
    private boolean isMapOnPause;//地图是否被切出


    /**
     * True while an out-of-range alarm is active, so the alarm fires once each time the collar
     * leaves the range.
     */
    private boolean isAlarming;

    /**
     * Safe distance in metres from the bind; 50 when it is missing or not a number.
     */
    private int alarmDistance;//围栏的半径

    /**
     * Speed of the last hop in metres per second: its distance divided by the 10 s read interval.
     */
    private float overSpeed;


    /**
     * Overspeed dialog, built once and reused.
     */
    AlertDialog mOverSpeedDialog;


    /**
     * Bind of the walked pet's collar found by judgeIsBound; showView reads it to decide whether
     * to show the alarm button.
     */
    private WhereDogModel.DeviceBinds deviceBinds;


    /**
     * Accepted hops stored as start and end point pairs, two entries per hop; cleared together
     * with the map.
     */
    List<LatLng> pointstwo = new ArrayList<LatLng>();


    /**
     * Turns a collar message into a position. A valid GPS reading is used directly; otherwise the
     * collar's wifi list, or its cell towers when the first wifi entry is incomplete, goes to a
     * lookup request. A lookup that returns no location schedules another read in 10 s.
     */
    private void getDeviceLocation(DeviceMsgModel deviceMsgModel) {
        if (deviceMsgModel != null) {
            // GPS is used when the location flag is "A" and the longitude is present and not
            // "000.000000".
            if ("A".equals(deviceMsgModel.getIsLocation()) && !TextUtils.isEmpty(deviceMsgModel.getLon()) && !"000.000000".equals(deviceMsgModel.getLon())) {// GPS
                Log.e("TerritoryFragment---->>", "------得到GPS坐标:" + deviceMsgModel.getLon() + "," + deviceMsgModel.getLat());
                double latitude = Double.valueOf(deviceMsgModel.getLat());
                double longitude = Double.valueOf(deviceMsgModel.getLon());
                initCurrentStartOrSendLatLng(latitude, longitude, true);
            } else {
                // Wifi参数: mac1,信号强度,wifi名称|mac2,信号强度,wifi名称|mac3,信号强度,wifi名称
                String wifiTogetLocation = deviceMsgModel.getWifi1Mac() + ","
                        + deviceMsgModel.getWifi1Signal() + ","
                        + deviceMsgModel.getWifi1Name() + "|"
                        + deviceMsgModel.getWifi2Mac() + ","
                        + deviceMsgModel.getWifi2Signal() + ","
                        + deviceMsgModel.getWifi2Name() + "|"
                        + deviceMsgModel.getWifi3Mac() + ","
                        + deviceMsgModel.getWifi3Signal() + ","
                        + deviceMsgModel.getWifi3Name();
                // 以wifi反馈的定位为准
                if ("".equals(deviceMsgModel.getWifi1Name()) || "".equals(deviceMsgModel.getWifi1Signal()) || "".equals(deviceMsgModel.getWifi1Mac())) {// 用基站
                    // 基站参数: 国家号码,网络号码,基站区域号,基站编号,信号强度
                    String bTSOne = deviceMsgModel.getMccNationalCode() + "," + deviceMsgModel.getMccNetNum() + "," + deviceMsgModel.getAreaCode1() + ","
                            + deviceMsgModel.getBaseStationNo1() + "," + deviceMsgModel.getSignalIntensity1();
                    // Used when wifi 1 lacks a name, signal or MAC: tower 1 alone is the first
                    // argument, and towers 2 and 3 joined by "|" are the second.
                    String bTSTwo = deviceMsgModel.getMccNationalCode() + "," + deviceMsgModel.getMccNetNum() + "," + deviceMsgModel.getAreaCode2() + ","
                            + deviceMsgModel.getBaseStationNo2() + "," + deviceMsgModel.getSignalIntensity2() + "|" + deviceMsgModel.getMccNationalCode() + ","
                            + deviceMsgModel.getMccNetNum() + "," + deviceMsgModel.getAreaCode3() + "," + deviceMsgModel.getBaseStationNo3() + ","
                            + deviceMsgModel.getSignalIntensity3();
                    FDBusinessRequest.getGSMLocation(bTSOne, bTSTwo, new FDDataCallBack() {
                        @Override
                        public void onGetData(String data) {
                            WifiLocationModel wifiLocationModel = JSON.parseObject(data, WifiLocationModel.class);
                            if ("1".equals(wifiLocationModel.getStatus()) && wifiLocationModel.getResult() != null && !TextUtils.isEmpty(wifiLocationModel.getResult().getLocation())) {
                                String locationTemp = wifiLocationModel.getResult().getLocation();
                                // The answer is "lon,lat", so index 1 is the latitude and index 0
                                // the longitude; an answer without exactly two fields is ignored.
                                String[] location = locationTemp.split(",");
                                if (location.length == 2) {
                                    Log.e("TerritoryFragment---->>", "------BTS得到坐标:" + location[0] + "," + location[1]);
                                    double latitude = Double.valueOf(location[1]);
                                    double longitude = Double.valueOf(location[0]);
                                    // false makes the position convert as common coordinates
                                    // rather than GPS.
                                    initCurrentStartOrSendLatLng(latitude, longitude, false);
                                }
                            } else {
                                handler.sendEmptyMessageDelayed(12, 10 * 1000);
                            }
                        }

                        @Override
                        public void onGetError(String errorMsg, String errorType) {

                        }

                        @Override
                        public void onDismissDialog() {

                        }
                    });
                } else {
                    FDBusinessRequest.getWifiLocation(wifiTogetLocation, new FDDataCallBack() {
                        @Override
                        public void onDismissDialog() {

                        }

                        @Override
                        public void onGetData(String data) {
                            WifiLocationModel wifiLocationModel = JSON.parseObject(data, WifiLocationModel.class);
                            if ("1".equals(wifiLocationModel.getStatus()) && wifiLocationModel.getResult() != null && !TextUtils.isEmpty(wifiLocationModel.getResult().getLocation())) {
                                String locationTemp = wifiLocationModel.getResult().getLocation();
                                String[] location = locationTemp.split(",");
                                if (location.length == 2) {
                                    Log.e("TerritoryFragment---->>", "------wifi得到坐标:" + location[0] + "," + location[1]);
                                    double latitude = Double.valueOf(location[1]);
                                    double longitude = Double.valueOf(location[0]);
                                    initCurrentStartOrSendLatLng(latitude, longitude, false);
                                }
                            } else {
                                handler.sendEmptyMessageDelayed(12, 10 * 1000);
                            }
                        }

                        @Override
                        public void onGetError(String errorMsg, String errorType) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Converts a collar position to the map's coordinates. The first position starts the walk;
     * later ones queue message 1 to add a track point. Either way the next read is asked for in 10
     * s. synchronized keeps two positions from interleaving their updates of currentP and
     * isFirstLoc.
     */
    private synchronized void initCurrentStartOrSendLatLng(double latitude, double longitude, boolean isGPS) {
        currentP = new LatLng(latitude, longitude);
        CoordinateConverter converter = new CoordinateConverter();

        // GPS readings convert from GPS coordinates, lookup results as COMMON.
        converter.from(isGPS ? CoordinateConverter.CoordType.GPS : CoordinateConverter.CoordType.COMMON);
        converter.coord(currentP);
        currentP = converter.convert();

        Log.e("TerritoryFragment---->>", "--转化后得到坐标:" + currentP.longitude + "," + currentP.latitude);

        // 首次遛狗定位
        if (isFirstLoc) {
            isFirstLoc = false;
            // The start point also becomes prevP, the base for the first hop.
            prevP = currentP;
            startWalkDog(starttime, currentP.latitude, currentP.longitude);
            // The connecting dialog and notification close once a position exists.
            cancelTip();
        } else {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }

        // 继续申请下一次最新的
        handler.sendEmptyMessageDelayed(12, 10 * 1000);
    }


    /**
     * Finds the bind for petId. isBound, deviceBinds and the alarm button are cleared first; a
     * matching open bind then sets the alarm switch and the safe distance. The loop does not stop
     * at a match, so a later bind for the same pet wins. A safe distance of "80" gives 80; null or
     * "abc" gives 50.
     */
    private void judgeIsBound(String petId) {
        isBound = false;
        deviceBinds = null;
        mWalkPetAlarmBtn.setVisibility(View.GONE);
        if (deviceBindsList == null) {
            return;
        }
        for (WhereDogModel.DeviceBinds bind : deviceBindsList) {
            if (TextUtils.equals(petId, bind.getPetId())) {
                deviceBinds = bind;
                if (bind.isOpen()) {
                    isBound = bind.isAlarm();
                    mWalkPetAlarmBtn.setVisibility(View.VISIBLE);//有绑定设备的申请围栏
                    if (isBound) {
                        mWalkPetAlarmBtn.setImageResource(R.drawable.icon_walk_pet_alarm_open);
                    } else {
                        mWalkPetAlarmBtn.setImageResource(R.drawable.icon_walk_pet_alarm_close);
                    }
                    if (bind.getSafeDistance() != null) {
                        try {
                            alarmDistance = Integer.valueOf(bind.getSafeDistance());
                        } catch (NumberFormatException e) {
                            alarmDistance = 50;
                        }
                    } else {
                        alarmDistance = 50;
                    }
                }
            }
        }
    }

    /**
     * Fetches the binds, caches them and applies judgeIsBound; when the alarm is on, the polling
     * starts and the pet id is published. An error turns the alarm state off and saves that.
     */
    private void getCollarsInfo(final String petId) {
        FDBusinessRequest.getwheredogData(mContext, new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                WhereDogModel whereDogModel = FDWhereDogParse.parseWhereDogModel(mContext, data);
                deviceBindsList = whereDogModel.deviceBinds;
                judgeIsBound(petId);
                if (isBound) {
                    startMeasureDistance();//定时监听距离
                    Apps.getInstance().petId = petId;
                } else {
                    Apps.getInstance().petId = null;
                }
                saveIsBound(isBound);
            }

            @Override
            public void onGetError(String errorMsg, String errorType) {
                isBound = false;
                Apps.getInstance().petId = null;
                saveIsBound(isBound);
            }

            @Override
            public void onDismissDialog() {

            }
        });
    }

    /**
     * Uses the app-wide player: while a sound is playing a new one is not started, so the start
     * and end sounds cannot overlap; the player is released and cleared after a sound completes.
     */
    private void playWalkdogMedia(int raw) {
        // 播放遛宠提示音，正在播放时不重复播放
        if (null != Apps.disPlayer && Apps.disPlayer.isPlaying()) {
            return;
        }
        Apps.disPlayer = MediaPlayer.create(mContext, raw);
        Apps.disPlayer.setLooping(false);
        Apps.disPlayer.start();
        Apps.disPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                Apps.disPlayer.start();
                if (null != Apps.disPlayer) {
                    Apps.disPlayer.stop();
                    Apps.disPlayer.release();
                    Apps.disPlayer = null;
                }
            }
        });
    }

    /**
     * The dialog and its text are built on the first call; later calls show it again if it is
     * hidden. A running walk is ended without an upload.
     */
    private void overSpeedDialog(final String content) {
        if (mOverSpeedDialog == null) {
            mOverSpeedDialog = getAlertDialog();
            mOverSpeedDialog.setCancelable(false);
            Window window = mOverSpeedDialog.getWindow();
            window.setContentView(R.layout.dialog_normal_one_btn_gps);
            TextView confim = (TextView) window.findViewById(R.id.confilm_item_gps);
            confim.setText("确定");
            confim.setOnClickListener(view -> mOverSpeedDialog.dismiss());
            TextView dialog_message_text = (TextView) window.findViewById(R.id.dialog_message_text_gps);
            dialog_message_text.setText(content);
        }
        if (!mOverSpeedDialog.isShowing()) {
            mOverSpeedDialog.show();
        }
        if (Constant.iswalkdong) {
            closeWalkPetNoData();
        }
    }

    /**
     * Shown when the track is too short: end discards the walk, cancel keeps it running.
     */
    private void showdialog() {
        AlertDialog nowalkAlertdialog = getAlertDialog();
        nowalkAlertdialog.setCancelable(false);
        Window window = nowalkAlertdialog.getWindow();
        window.setContentView(R.layout.dialog_normal_two_btn_nowalk);
        TextView walkdogEnd = (TextView) window.findViewById(R.id.notrack_walkdog_end);
        TextView nowalkdogcancel = (TextView) window.findViewById(R.id.notrack_walkdog_cancel);
        walkdogEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nowalkAlertdialog.dismiss();
                closeWalkPetNoData();
            }
        });
        nowalkdogcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nowalkAlertdialog.dismiss();
            }
        });
    }

    /**
     * 结束遛宠并重置界面和记录
     */
    public void closeWalkPetNoData() {
        // Ends a walk without uploading. It releases the wake lock and the service, clears the
        // cached track, flags the local row as deleted and finished, resets the map, distance and
        // clock, returns to territory mode and closes the Redis side.
        mWalkPetOutside.setClickable(true);
        mWalkPetInside.setClickable(true);
        releaseWakeLock();
        isOnWalkdog = false;
        isOnAnimation = false;
        overSpeed = 0;
        pointslist1.clear();
        closeService();
        ACache.get(Apps.context).remove("walkdogModel");
        ACache.get(Apps.context).remove("walkpoints");
        mWalkPetOutside.setText("开始遛宠");
        mWalkPetOutside.setBackgroundResource(R.drawable.walk_pet_outside);
        mWalkPetInside.setText("家人遛宠");
        Constant.iswalkdong = false;
        new SharedPreferencesUtils(Apps.context).saveSharedPreferences(ISSENDWALKDOGABOUTTIME, false);
        if (null != mNotificationManager) {
            mNotificationManager.cancel(123);
        }
        playWalkdogMedia(R.raw.recordend);

        ContentValues values = new ContentValues();
        values.put("is_del", "1");
        values.put("walk_statues", "1");
        if (null != walkdogModel)
            dbHelper.updatatable("walk_record", values, "walkRecord_id", walkdogModel.getWalkRecordId());
        isFirstLoc = true;

        // The overlays go before showView(false), which redraws the territories.
        clearOverlay(null);
        bd = null;

        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, false, null));
        mWalkPetDistance.setText("0.00");
        strdistance = 0;
        mChTime.stop();
        mChTime.setBase(SystemClock.elapsedRealtime());


        showView(false);

        RedisUtils.updateDeviceRateAndCloseRedis();
    }


    /**
     * Clears the hop list together with the map, so a new track cannot start from old points; the
     * view argument is not read.
     */
    public void clearOverlay(View view) {
        pointstwo.clear();
        mMapView.getMap().clear();
    }


    /**
     * The cover images go over the map before it pauses; a missing view is ignored.
     */
    @Override
    public void onPause() {
        try {
            mMapViewTopImg.setVisibility(View.VISIBLE);
            mMapViewTopImg2.setVisibility(View.VISIBLE);
            mMapViewTopImg.setAlpha(1);
        } catch (Exception e) {
        }
        isMapOnPause = true;
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Takes over the back key so a running walk asks before leaving, resumes the map, fades the
     * cover image out and refreshes the territories once a collar position exists.
     */
    @Override
    public void onResume() {
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((view, keyCode, event) -> {//监听返回键
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackAction();//返回运行的方法
                    return true;
                }
            }
            return false;
        });
        isMapOnPause = false;
        // Map movement counts as finished after resuming.
        mMapStatusChangeFinish = true;
        mMapView.onResume();
        try {
            mMapViewTopImg2.setVisibility(View.GONE);
            disMapViewTopImg();
        } catch (Exception e) {
            mMapViewTopImg.setVisibility(View.GONE);
            mMapViewTopImg2.setVisibility(View.GONE);
            mMapViewTopImg.setAlpha(1);
        }
        // currentP is the collar position, so this refresh runs only once a walk has produced one.
        if (currentP != null) {
            getTerritoryInfo(false);
        }
        super.onResume();
    }

    /**
     * Fades the cover image from 1 to 0 over 400 ms, then hides it and sets alpha back to 1 for
     * the next pause.
     */
    private void disMapViewTopImg() {
        ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
        animator.setTarget(mMapViewTopImg);
        animator.setDuration(400).start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float cVal = (float) animation.getAnimatedValue();
                mMapViewTopImg.setAlpha(cVal);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mMapViewTopImg.setVisibility(View.GONE);
                mMapViewTopImg.setAlpha(1);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Releases the sounds, notifications, Redis, walk service, queued messages (ending the 10 s
     * read loop), location client, map and receiver; any failure in the try block is swallowed, so
     * super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        Log.e("TerritoryFragment---->>", "onDestroy");
        if (soundPool != null) soundPool.release();
        if (soundPoolButton != null) soundPoolButton.release();
        try {
            if (mNotificationManager != null) {
                mNotificationManager.cancelAll();
            }
            RedisUtils.closeRedis();
            closeService();
            handler.removeCallbacksAndMessages(null);
            // 退出时销毁定位
            mLocClient.stop();
            mMapView.onDestroy();
            if (bd != null)
                bd.recycle();
            if (mContext != null) {
                mContext.unregisterReceiver(gpsStatusReceiver);
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }


    /**
     * The saved flag is set before posting, so the handler's check blocks a second reminder; the
     * walk-ending paths cancel id 123.
     */
    public void sendNotification() {
        new SharedPreferencesUtils(Apps.context).saveSharedPreferences(ISSENDWALKDOGABOUTTIME, true);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, "default")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("宠缘君温馨提示：")
                .setContentText("您遛宠已超过1小时，请给爱宠及时补充水分哦~")
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setAutoCancel(true)
                .setTicker("宠缘君温馨提示");
        Intent resultIntent = new Intent(mContext, FragmentShowActivity.class);
        FragmentShowActivity.setIntent(resultIntent, "我的领地", TerritoryFragment.class.getName());
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(mContext, 1, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(123, mBuilder.build());
    }

    /**
     * 判断当前位置与领地中心的距离是否超出围栏半径
     */
    @Subscriber(tag = "isNeededToAlarm")
    private void isNeededToAlarm(String string) {
        if (currentP != null && mTerritoryCurrentP != null) {
            // The cast drops the fraction, so 49.9 m counts as 49.
            int distance = (int) DistanceUtil.getDistance(this.currentP, mTerritoryCurrentP);
            Log.i("TerritoryFragment---->>", "isNeededToAlarm: ffffffffffffffff");
            if (distance >= alarmDistance) {
                if (!isAlarming) {
                    startAlarm(currentP);//开启报警
                    isAlarming = true;
                }
            } else {
                isAlarming = false;
                stopAlarm();//关闭报警
            }
        }
    }

    /**
     * Starts polling PetLocationService under this action string with interval argument 2;
     * stopMeasureDistance stops it with the same action and also turns isBound off.
     */
    private void startMeasureDistance() {
        PollingUtils.startPollingService(mContext, 2, PetLocationService.class, "com.chongyuan.petlocation");
    }

    private void stopMeasureDistance() {
        PollingUtils.stopPollingService(mContext, PetLocationService.class, "com.chongyuan.petlocation");
        isBound = false;
    }


    /**
     * Shows the alarm text as a system alert window built from the application context, so it is
     * not tied to an activity; the dialog is created once and its content set after show.
     */
    public void createDialog(String content) {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(Apps.getInstance(), R.style.FDBaseDialog).create();
        }
        Window window = dialog.getWindow();
        window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.setCancelable(false);
        dialog.show();
        window.setContentView(R.layout.dialog_one_btn_no_title);
        TextView notes = (TextView) window.findViewById(R.id.tv_msg_title);
        notes.setText(content);
        TextView confim = (TextView) window.findViewById(R.id.yes);
        confim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void stopAlarm() {
        Log.i("TerritoryFragment---->>", "stopAlarm:111111111111111111 ");
    }

    /**
     * Posts the out-of-range notification under id 0 with a vibration pattern of 2000 ms wait then
     * 2000 ms vibrate, then shows the same text in the system dialog.
     */
    private void startAlarm(LatLng latLng) {
        Log.i("TerritoryFragment---->>", "startAlarm:111111111111111111 ");
        String contentText = petname + "已经跑出来安全范围，请注意!";
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, "default");
        mBuilder.setSmallIcon(R.drawable.ic_user_default)
                .setContentTitle("宠缘君温馨提示：")
                .setContentText(contentText).setAutoCancel(true)
                .setTicker("宠物.快跑啦!").setVibrate(new long[]{2000, 2000});
        Notification n = mBuilder.build();
        if (null == mNotificationManager) {
            mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        mNotificationManager.notify(0, n);
        createDialog(contentText);
    }

    /**
     * Mirrors the alarm state into the isBound preference that initialize reads.
     */
    private void saveIsBound(boolean isBound) {
        new SharedPreferencesUtils(Apps.context).saveSharedPreferences("isBound", isBound);
    }


	/**
	 * Views of the near-friend dialog, bound again each time getNearFriendDialog builds one.
	 */
	private TextView no_nearfriend;
	private TextView yes_nearfriend;
	private CircleImageView iv_nearfriend;
	private ImageView iv_nearfriend_sex;
	private ImageView iv_cancer;

	private TextView tv_meet_time_num;
	private TextView tv_nearfriend_name_sex;
	private TextView tv_nearfriend_belikenum;
	private TextView tv_nearfriend_concernnum;
	private TextView tv_nearfriend_fansnum;
	private TextView tv_nearfriend_walktimes;
	private TextView tv_nearfriend_totalgutou;
    private AlertDialog nearFriendDialog;
	/**
	 * Near users, fetched once and reused; drawPopOnBaiduMapTask uses their list indexes as marker
	 * zIndex values, and onMarkerClick reads those back.
	 */
	private ArrayList<FDNearFriendModel> nearfriendModels;
	private FDNearbyDetailsModel nearbyDetailsModel;

	private void drawNearFriend(LatLng latLng) {
		loadNearfriendData(latLng);
	}
	/**
	 * A cached list is drawn again without a request; otherwise the users around latLng are
	 * fetched first.
	 */
	private void loadNearfriendData(LatLng latLng) {
		if (nearfriendModels != null && nearfriendModels.size() > 0) {
			new drawPopOnBaiduMapTask().execute();
		} else {
			showLoadingCustomDialog();
			FDBusinessRequest.getNearfriendAllList(mContext, latLng.latitude, latLng.longitude,new FDDataCallBack() {
						@Override
						public void onGetError(String errorCode, String errorMsg) {
							dismissLoadingCustomDialog();
							FDActivityManager.showShortToastMessage(mContext, errorMsg);
						}

						@Override
						public void onGetData(String response) {
							dismissLoadingCustomDialog();
							nearfriendModels = FDNearFriendInfoParse.parseNearFriendModel(mContext, response);
							new drawPopOnBaiduMapTask().execute();
						}
						@Override
						public void onDismissDialog() {
							dismissLoadingCustomDialog();
						}
					});
		}

	}

	/**
	 * Shows the greeting dialog for one user: the avatar (a tap opens the own or the other user's
	 * profile), the name, a sex icon for "0" or "1", and the weekly walk counts loaded afterwards.
	 * The three buttons share onClickListener.
	 */
	public AlertDialog getNearFriendDialog(boolean iscancel, final FDNearFriendModel nearfriendModel,View.OnClickListener onClickListener) {
		AlertDialog mDialog;
		if (Build.VERSION.SDK_INT >= 11) {
			mDialog = new AlertDialog.Builder(mContext,R.style.FDBaseDialog).show();
		} else {
			mDialog = new AlertDialog.Builder(mContext).show();
		}
		mDialog.setCancelable(iscancel);
		Window window = mDialog.getWindow();
		window.setContentView(R.layout.dialog_meet_nearfriend);
		yes_nearfriend = (TextView) window.findViewById(R.id.yes_nearfriend);
		no_nearfriend = (TextView) window.findViewById(R.id.no_nearfriend);
		iv_cancer = (ImageView) window.findViewById(R.id.iv_cancer);
		iv_cancer.setOnClickListener(onClickListener);
		yes_nearfriend.setOnClickListener(onClickListener);
		no_nearfriend.setOnClickListener(onClickListener);

		iv_nearfriend = (CircleImageView) window.findViewById(R.id.iv_nearfriend);
		iv_nearfriend_sex = (ImageView) window.findViewById(R.id.iv_nearfriend_sex);
		tv_nearfriend_name_sex = (TextView) window.findViewById(R.id.tv_nearfriend_name_sex);
		tv_nearfriend_belikenum = (TextView) window.findViewById(R.id.tv_nearfriend_belikenum);
		tv_nearfriend_concernnum = (TextView) window.findViewById(R.id.tv_nearfriend_concernnum);
		tv_meet_time_num = (TextView) window.findViewById(R.id.tv_meet_time_num);
		tv_nearfriend_fansnum = (TextView) window.findViewById(R.id.tv_nearfriend_fansnum);
		tv_nearfriend_walktimes = (TextView) window.findViewById(R.id.tv_nearfriend_walktimes);
		tv_nearfriend_totalgutou = (TextView) window.findViewById(R.id.tv_nearfriend_totalgutou);
		if (nearfriendModel != null) {
			String sex = nearfriendModel.getSex();
			String avatarBigImg = nearfriendModel.getAvatarBigImg();
			ImgUtils.loadImgC(iv_nearfriend, avatarBigImg, sex);
			iv_nearfriend.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					String userId = UserUtil.getUserIdFromFile();
					String userId1 = nearfriendModel.getUserId();
					if (TextUtils.equals(userId, userId1)) {
						openActivity(MeInfoActivity.class);
					} else {
						Bundle data=new Bundle();
						data.putString("userId", userId1);
						openActivity(OtherUserInfoActivity.class,data);
					}
				}
			});
			String nickName = nearfriendModel.getNickName();
			tv_nearfriend_name_sex.setText(nickName);
			iv_nearfriend_sex.setVisibility(View.VISIBLE);
			if (sex.equals("0")) {
				iv_nearfriend_sex.setImageResource(R.drawable.icon_sex_girl);
			} else if (sex.equals("1")) {
				iv_nearfriend_sex.setImageResource(R.drawable.icon_sex_boy);
			} else {
				iv_nearfriend_sex.setVisibility(View.GONE);
			}

			// 近一周附近遛宠的次数和为狗狗赚的罐头个数
			loadweekWalkCntweekScoreCnt(tv_nearfriend_walktimes, tv_nearfriend_totalgutou, nearfriendModel.getUserId());
		}

		return mDialog;
	}

	/**
	 * On an error the two lines show counts of zero.
	 */
	private void loadweekWalkCntweekScoreCnt(final TextView walktimes,final TextView totalgutou, String userId) {
		showLoadingCustomDialog();
		FDBusinessRequest.getweekWalkCntweekScoreCnt(mContext, userId,new FDDataCallBack() {
					@Override
					public void onGetError(String errorCode, String errorMsg) {
						dismissLoadingCustomDialog();
						if (isNetworkConnected) {
							FDActivityManager.showShortToastMessage(mContext,errorMsg);
						}
						tv_nearfriend_walktimes.setText("近一周在附近遛宠0次");
						tv_nearfriend_totalgutou.setText("Ta为狗狗赚了0个罐头");
					}

					@Override
					public void onGetData(String response) {
						dismissLoadingCustomDialog();
						nearbyDetailsModel = FDNearbyDetailsParse.parseNearbyDetailsModel(mContext, response);
						walktimes.setText("近一周在附近遛宠"+ nearbyDetailsModel.getWeekWalkCnt() + "次");
						totalgutou.setText("Ta为狗狗赚了"+ nearbyDetailsModel.getWeekScoreCnt() + "个罐头");
					}

					@Override
					public void onDismissDialog() {
						dismissLoadingCustomDialog();
					}
				});
	}

	/**
	 * 按标记的 zIndex 区间区分点击的是哪类标记
	 */
	@Override
	public boolean onMarkerClick(Marker marker) {
		try {
			int zIndex = marker.getZIndex();
			LogUtil.e("TerritoryFragment---->>","onMarkerClick:getZIndex" + zIndex);
			// zIndex bands: 3000000 to 3999999 are can markers; 4000000 and above are territory
			// icons (4000000 plus the list position, such as 4000002); lower values are
			// near-friend markers whose zIndex is their list index, so 5 reads
			// nearfriendModels.get(5).
			if(zIndex - 3000000 >= 0 && zIndex < 4000000){
				LogUtil.e("TerritoryFragment---->>", "other"+marker.getExtraInfo().toString());
				if (marker.getExtraInfo() != null) {
					int userId = marker.getExtraInfo().getInt("userId", 0);
					// A marker without a user id is ignored.
					if(userId == 0) return false;
					UserId.equals(String.valueOf(userId));
				}

			}else if (zIndex - 4000000 >=0) {
				if (marker.getExtraInfo() != null) {
					int userId = marker.getExtraInfo().getInt("userId", 0);
					if(userId == 0) return false;
					// The territory is found by the user id in the marker's extra info, not by the
					// position inside the zIndex.
					TerritoryInfoModel foundModel = findTerritoryDataByUserId(userId);
					if(foundModel != null){
						if(UserId.equals(String.valueOf(foundModel.getUserId()))){//自己
							LogUtil.e("TerritoryFragment---->>", "自己");
						}else {
							// One dialog at a time: a tap while one is open does nothing, and
							// closing it sets nearFriendDialog back to null.
							if (nearFriendDialog == null) {
									FDNearFriendModel nearfriendModel = new FDNearFriendModel();
									nearfriendModel.setAvatarSmallImg(foundModel.getSmallPic());
									nearfriendModel.setAvatarBigImg(foundModel.getBigPic());
									nearfriendModel.setUserId(String.valueOf(foundModel.getUserId()));
									// The nickname passes through RuleUtil.getHiddenPhone before
									// it is shown.
									nearfriendModel.setNickName(RuleUtil.getHiddenPhone(foundModel.getNickName()));
									nearfriendModel.setSex(foundModel.getSex());
									final FDNearFriendModel fnearfriendModel = nearfriendModel;
									nearFriendDialog = getNearFriendDialog(false, nearfriendModel,new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											switch (v.getId()) {
												case R.id.yes_nearfriend:
													if (nearFriendDialog != null) {
														nearFriendDialog.cancel();
														nearFriendDialog = null;
													}
													sayHello(fnearfriendModel);
													break;
												case R.id.iv_cancer:
												case R.id.no_nearfriend:
													if (nearFriendDialog != null) {
														nearFriendDialog.cancel();
														nearFriendDialog = null;
													}
													break;
												default:
													break;
											}
										}
									});
								}
								LogUtil.e("TerritoryFragment---->>","territoryInfoModel.getUserId():" + foundModel.getUserId());
						}
					}

				}

			}else{
				final FDNearFriendModel nearfriendModel = nearfriendModels.get(zIndex);
				if (nearfriendModel != null) {
					if (nearFriendDialog == null) {
						nearFriendDialog = getNearFriendDialog(false, nearfriendModel,new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								switch (v.getId()) {
									case R.id.yes_nearfriend:
										if (nearFriendDialog != null) {
											nearFriendDialog.cancel();
											nearFriendDialog = null;
										}
										sayHello(nearfriendModel);
										break;
									case R.id.iv_cancer:
									case R.id.no_nearfriend:
										if (nearFriendDialog != null) {
											nearFriendDialog.cancel();
											nearFriendDialog = null;
										}
										break;
									default:
										break;
								}
							}
						});
					}
				}else{
					ToastUtils.showShort("数据获取不到");
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returning false does not consume the tap, leaving the map's own marker handling in
		// place.
		return false;
	}

    /**
     * Collects a territory's grown cans. Nothing happens with no territory or a grow score of 0;
     * otherwise the server's score is added to the user total, the grow score is zeroed, the count
     * marker removed and the cans animated.
     */
    public void getMyTerritoryScore(final int userID){
		final TerritoryInfoModel territoryInfoModel = findTerritoryDataByUserId(userID);
		if(territoryInfoModel == null) return;
		if(territoryInfoModel.getGrowScore() == 0) return;
        showLoadingCustomDialog();
        FDBusinessRequest.addTerritoryScore(new FDDataCallBack() {
            @Override
            public void onGetError(String errorCode, String errorMsg) {
                dismissLoadingCustomDialog();
            }
            @Override
            public void onGetData(String response) {
                dismissLoadingCustomDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
					JSONObject object = jsonObject.getJSONObject("data");
                    int score = object.getInt("score");
                    // Zeroed before the score check, so an answer of 0 still clears the local grow
                    // count.
                    findTerritoryDataByUserId(userID).setGrowScore(0);
                    if(score == 0) return;
                    int userScore = territoryMainModel.getUserScore() + score;
                    mHaveCansTime.setText(String.valueOf(userScore));
                    territoryMainModel.setUserScore(userScore);
					if(territoryInfoModel != null){
						territoryInfoModel.setGrowScore(0);
						initTerritoryUserModel(territoryInfoModel);
						initTerritoryCreateCans(userID);
					}
                    getScoreAnimator(score,userScore);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDismissDialog() {
				dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * Flies up to 20 can images from the last touch point, moved 60 dp down, to the horizontal
     * screen center, 60 dp from the top in territory fullscreen and 85 dp otherwise; a score of 35
     * draws 20. The total text changes after 1000 ms, as the 1000 ms animations end.
     */
    public void getScoreAnimator(int score,final int nowScore){
        int a = (int) nowClickX;//起点
        int a1 = (int) nowClickY + DensityUtil.dp2px(mContext,60);
        int b = mScreenW /2  ;//终点
        int b1 = isShowTerritoryFullscreen == true? DensityUtil.dp2px(mContext,60):DensityUtil.dp2px(mContext,85);
		ImageView can;
		RelativeLayout.LayoutParams layoutParams;
		if(score > 20) score = 20;
        for(int i = 0; i < score; i ++){
            can = new ImageView(mContext);
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = a1;
            layoutParams.leftMargin = a;
            can.setLayoutParams(layoutParams);
            can.setImageResource(R.drawable.icon_can_orange);
            mAllLayout.addView(can);
            AnimatorUtil.setValueAnimator(can,a,a1,b,b1, mAllLayout,1000);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 11;
                message.arg1 = nowScore;
                handler.sendMessage(message);
            }
        },1000);

    }

	/**
	 * Follows the user; the error "已经关注过啦" goes straight to chat. On success it sends a contact
	 * invitation, records the friend in the local database, and either accepts the invitation when
	 * the reply marks the user as a fan or sends a text message announcing the follow; chat opens
	 * in both cases.
	 */
	private void sayHello(final FDNearFriendModel nearfriendModel) {
		showLoadingCustomDialog();
		final String id = nearfriendModel.getUserId()+"";
		FDBusinessRequest.beOtherFans(id,"", new FDDataCallBack() {

			@Override
			public void onGetError(String errorCode, String errorMsg) {
				dismissLoadingCustomDialog();
				if (TextUtils.equals("已经关注过啦", errorMsg)) {
					toChat(nearfriendModel);
				}
			}

			@Override
			public void onGetData(String response) {
				sendFriendInvitation(id);
				new Thread(){
					@Override
					public void run() {
						MyDbHelper dbHelper=new MyDbHelper(Apps.getInstance());
						dbHelper.addToFriend(id);
					}
				}.start();

				int b=0;
				if (response!=null){
					try{
						JSONObject obj = new JSONObject(response);
						JSONObject data = obj.optJSONObject("data");
						// When data is present without isUserFans, the default true gives 1; no
						// data gives 0.
						b = data!=null?data.optBoolean("isUserFans",true)?1:0:0;
						if (b==1){
							beFriend1(id);
						}
					}catch (JSONException e){
					e.printStackTrace();
					}
				}
				if (b==0){
					EMMessage msg=EMMessage.createTxtSendMessage(UserUtil.getUserInfo().getNickName()
							+"关注了你，互相关注成为好友交流更方便哦~", id);
					String smallAvatarPic = UserUtil.getUserInfo().getSmallAvatarPic();
					if (TextUtils.isEmpty(smallAvatarPic)){
						if (1==UserUtil.getUserInfo().getSex())
							smallAvatarPic="http://avatars.example/default-avatar-male";
						else
							smallAvatarPic="http://avatars.example/default-avatar-female";
					}
					msg.setAttribute("userAvatar",smallAvatarPic);
					msg.setAttribute("userNickName",UserUtil.getUserInfo().getNickName());
					EMClient.getInstance().chatManager().sendMessage(msg);
				}
				toChat(nearfriendModel);
			}

			@Override
			public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}
		});
	}

	/**
	 * Opens chat with from set to 5, the user id and the shown nickname.
	 */
	private void toChat(FDNearFriendModel model) {
		Bundle data=new Bundle();
		data.putInt("from", 5);
		data.putString("userId", model.getUserId());
		data.putString("userName", model.getNickName());
		openActivity(ChatActivity.class, data);
	}

	private void sendFriendInvitation(final String toUserId) {
		new Thread() {
			@Override
			public void run() {
				boolean sent = false;
				try {
					EMClient.getInstance().contactManager().addContact(toUserId, "终于成为好友喽");
					sent = true;
					getActivity().runOnUiThread(new Runnable() {
						public void run() {
							dismissLoadingCustomDialog();
						}
					});
				} catch (HyphenateException e) {
					e.printStackTrace();
					getActivity().runOnUiThread(new Runnable() {
						public void run() {
							dismissLoadingCustomDialog();
						}
					});
				} finally {
					// The finally block sends the same contact request again only when the first
					// attempt did not succeed.
					if (!sent) {
						try {
							EMClient.getInstance().contactManager().addContact(toUserId, "终于成为好友喽");
						} catch (HyphenateException e) {
							e.printStackTrace();
						}
					}
				}
			}

		}.start();
	}

    AlertDialog mShowConnectDeviceDialog;
    /**
     * Static, so closeService in a later fragment instance can stop the service started by an
     * earlier one.
     */
    static Intent mWalkPetServiceIntent;
    //防止锁屏
    private PowerManager.WakeLock wakeLock;


    /**
     * Accepts the contact invitation on a worker thread. On success the UI thread shows the tip,
     * posts updateFriend and sends the friend message; on failure it closes the loading dialog and
     * shows the failure tip.
     */
    private void beFriend1(final String userId) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    EMClient.getInstance().contactManager().acceptInvitation(userId);
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            ToastUtils.showShort(getString(R.string.tip_focus_on_ok));

                            EventBus.getDefault().post( 0,"updateFriend");

                            EMMessage message = EMMessage.createTxtSendMessage(UserUtil.getUserInfo().getNickName() + "关注了你，互相关注成为好友交流更方便哦~\n终于成为好友啦", userId);
                            String avatar = UserUtil.getUserInfo().getSmallAvatarPic();
                            if (TextUtils.isEmpty(avatar)) {
                                if (1 == UserUtil.getUserInfo().getSex()) {
                                    avatar = "http://images.example/default-avatar-1";
                                } else {
                                    avatar = "http://images.example/default-avatar-2";
                                }
                            }
                            message.setAttribute("userAvatar", avatar);
                            message.setAttribute("userNickName", UserUtil.getUserInfo().getNickName());
                            EMClient.getInstance().chatManager().sendMessage(message);
                        }
                    });
                } catch (final HyphenateException e) {
                    e.printStackTrace();
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            dismissLoadingCustomDialog();
                            ToastUtils.showShort(getString(R.string.tip_say_hello_fail));
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * When the network state changes and no territory data is loaded yet (score -1), the territory
     * request runs again with a loading dialog.
     */
    @Subscriber(tag = "update_net_work")
    private void updateNetWork(boolean isNetworkConnected) {//网络连接情况更新
        if (mContext == null) {
            return;
        }
        if (null != territoryMainModel && territoryMainModel.getUserScore() == -1) {
            getTerritoryInfo(true);
        }
    }


    /**
     * Sets all five dots white, then the first wellGpsSigners of them green: 3 gives three green
     * and two white, 5 or more all green, 0 or less none. Returns 0.
     */
    private int setGpsSignerNum(int wellGpsSigners) {
        ivGpsstatusesPoint1.setBackgroundResource(R.drawable.gps_white_point);
        ivGpsstatusesPoint2.setBackgroundResource(R.drawable.gps_white_point);
        ivGpsstatusesPoint3.setBackgroundResource(R.drawable.gps_white_point);
        ivGpsstatusesPoint4.setBackgroundResource(R.drawable.gps_white_point);
        ivGpsstatusesPoint5.setBackgroundResource(R.drawable.gps_white_point);
        if (wellGpsSigners > 0) {
            ivGpsstatusesPoint1.setBackgroundResource(R.drawable.gps_green_point);
            if (wellGpsSigners > 1) {
                ivGpsstatusesPoint2.setBackgroundResource(R.drawable.gps_green_point);
                if (wellGpsSigners > 2) {
                    ivGpsstatusesPoint3.setBackgroundResource(R.drawable.gps_green_point);
                    if (wellGpsSigners > 3) {
                        ivGpsstatusesPoint4.setBackgroundResource(R.drawable.gps_green_point);
                        if (wellGpsSigners > 4) {
                            ivGpsstatusesPoint5.setBackgroundResource(R.drawable.gps_green_point);
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Uploads a finished walk that has not been uploaded (walk_statues 1, uploadstatues 0) with
     * the row's duration from column 6 and distance from column 7, then drops the cached track.
     * The Distance argument passes into the fifth updateTerritory slot, the one walkFinish fills
     * with the track string.
     */
    public void sendlocalWalkdog(String Distance, WalkDogModel walkdogModel) {
        dbHelper.opendb(mContext);
        String sql = "select * from walk_record where walkRecord_id = ? and uploadstatues = '0'and walk_statues = '1';";
        SQLiteDatabase dbq = dbHelper.getWritableDatabase();
        Cursor cursor = dbq.rawQuery(sql, new String[]{String.valueOf(walkdogModel.getWalkRecordId())});
        try {

            if (cursor.moveToFirst()) {
                try {
                    int durationSecond = Integer.valueOf(cursor.getString(6));
                    sendlocalwalkTrack(walkdogModel, cursor.getString(7), sDateFormat.format(new Date()), durationSecond, Distance);
                    LogUtil.e("TerritoryFragment---->>", "查询数据库获取没有完成遛宠未上传记录，如果有的话，上传");
                    ACache.get(Apps.context).remove("walkdogModel");
                    ACache.get(Apps.context).remove("walkpoints");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
            dbHelper.closedb(mContext);
        }
    }

    /**
     * An empty distance counts as "0" when computing calories, and "1.5" km gives 1500 m; a
     * successful upload marks the row finished and uploaded.
     */
    private void sendlocalwalkTrack(final WalkDogModel walkDogModel, String Distance, String endTime, int durationSecond, final String Experience) {
        String distance = "".equals(Distance) ? "0" : Distance;
        int experience = PetUtil.getPetCreateCalories(durationSecond, Double.parseDouble(distance) * 1000);
        showLoadingCustomDialog();
        FDBusinessRequest.updateTerritory(walkDogModel.getWalkRecordId(), Distance, endTime, durationSecond, Experience, experience,
                Constant.isFamilyWalkDog, new FDDataCallBack() {
                    @Override
                    public void onGetError(String errorCode, String msg) {
                        dismissLoadingCustomDialog();
                        if (isNetworkConnected) {
                            FDActivityManager.showShortToastMessage(mContext, msg);
                        }
                    }

                    @Override
                    public void onGetData(String result) {
                        dismissLoadingCustomDialog();
                        ContentValues cv = new ContentValues();
                        cv.put("walk_statues", "1");
                        cv.put("uploadstatues", "1");
                        if (walkDogModel != null) {
                            dbHelper.updatatable("walk_record", cv, "walkRecord_id", walkDogModel.getWalkRecordId());
                        }
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });
    }

    /**
     * Pulses the active walk button: alpha rises from 0.2 to 1 over 2 s here and falls from 1 to
     * 0.2 in the paired method, each starting the other at its end while isOnWalkdog holds; once
     * it is false the button returns to full alpha.
     */
    private void startAlphaInWalkdogOutsideBtn() {
        final View view;
        if (Constant.isFamilyWalkDog) {
            view = mWalkPetInside;
        } else {
            view = mWalkPetOutside;
        }
        if (isOnWalkdog) {
            ValueAnimator mAlphaAnim = ValueAnimator.ofFloat(0.2f, 1.0f);
            mAlphaAnim.setTarget(view);
            mAlphaAnim.setDuration(2000).start();
            //透明度动画的刷新监听,
            mAlphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float cVal = (Float) animation.getAnimatedValue();
                    view.setAlpha(cVal);
                }
            });
            mAlphaAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    startAlphaInWalkdogOutsideBtnRecycle();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }
            });
        } else {
            view.setAlpha(1f);
        }
    }

    /**
     * Second half of the pulse; the family flag is read on each half, so the pulse moves to the
     * other button if the walk type changes.
     */
    private void startAlphaInWalkdogOutsideBtnRecycle() {
        final View view;
        if (Constant.isFamilyWalkDog) {
            view = mWalkPetInside;
        } else {
            view = mWalkPetOutside;
        }
        if (isOnWalkdog) {
            ValueAnimator mAlphaAnim = ValueAnimator.ofFloat(1f, 0.2f);
            mAlphaAnim.setTarget(view);
            mAlphaAnim.setDuration(2000).start();

            //透明度动画的刷新监听,
            mAlphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float cVal = (Float) animation.getAnimatedValue();
                    view.setAlpha(cVal);
                }
            });
            mAlphaAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    startAlphaInWalkdogOutsideBtn();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }
            });
        } else {
            view.setAlpha(1f);
        }
    }


    private void loadweekWalkNumsDetail(TextView textView1, TextView textView2, TextView textView3, TextView textView4, String weekWalkNumsStr) {
    }

    /**
     * Starts the walk service and keeps its intent in the static field so closeService can stop
     * it.
     */
    private void openService() {
        mWalkPetServiceIntent = new Intent(getContext(), WalkPetService.class);
        mWalkPetServiceIntent.setAction("com.jalrivex.user.service.walkpetservice");
        mContext.startService(mWalkPetServiceIntent);
    }

    /**
     * Stopping clears the intent, so a second call does nothing.
     */
    private void closeService() {
        if (mWalkPetServiceIntent != null) {
            mContext.stopService(mWalkPetServiceIntent);
            mWalkPetServiceIntent = null;
        }
    }

    @Subscriber(tag = "deviceBindPet")
    private void deviceBindPet(String nothing) {
        // The cached binds miss the collar just bound: the next walk reads them again.
        deviceBindsList = null;
    }

    @Subscriber(tag = "showConnectDevice")
    private void showConnectDevice(String status) {
        showConnectDevice();
    }

    /**
     * Asks whether to keep waiting for the collar: cancel switches the rate back and closes Redis;
     * confirm restarts the read loop at once and posts the ongoing connecting notification.
     */
    private void showConnectDevice() {
        mShowConnectDeviceDialog = getAlertDialog();
        mShowConnectDeviceDialog.setCancelable(false);
        Window window = mShowConnectDeviceDialog.getWindow();
        window.setContentView(R.layout.dialog_normal_two_btn);
        TextView confirm_item = (TextView) window.findViewById(R.id.confirm_item);
        TextView cancel_item = (TextView) window.findViewById(R.id.cancel_item);
        cancel_item.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mShowConnectDeviceDialog.cancel();
                RedisUtils.updateDeviceRateAndCloseRedis();
            }
        });
        confirm_item.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mShowConnectDeviceDialog.cancel();
                handler.sendEmptyMessage(12);
                showConnectNotification();
                ToastUtils.showShort("已经在后台为你连接");
            }
        });
        TextView cofirm_tex = (TextView) window.findViewById(R.id.dialog_message_text);
        cofirm_tex.setText("正在连接设备中，是否等待?");
    }

    /**
     * Tells the user the collar could not be located within the given minutes and closes the Redis
     * side; the walk flags are not changed here.
     */
    private void isGetLocationOrOutTime(int minute) {
        cancelTip();
        final AlertDialog mAlertDialog = getAlertDialog();
        mAlertDialog.setCancelable(false);
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_normal_one_btn);
        TextView confirm_item = (TextView) window.findViewById(R.id.confirm_item);
        confirm_item.setText("确定");
        RedisUtils.updateDeviceRateAndCloseRedis();
        confirm_item.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mAlertDialog.cancel();
            }
        });
        TextView cofirm_tex = (TextView) window.findViewById(R.id.dialog_message_text);
        cofirm_tex.setText("超过" + minute + "分钟无法定位到服务,请检查设备后重试");
    }

    /**
     * Closes the connecting dialog and the connecting notification, id 112233.
     */
    private void cancelTip() {
        if (null != mShowConnectDeviceDialog) {
            mShowConnectDeviceDialog.cancel();
            mShowConnectDeviceDialog = null;
        }
        if (null != mNotificationManager) {
            mNotificationManager.cancel(112233);
        }
    }

    /**
     * Ongoing notification that reopens this screen with showConnectDevice set; cancelTip removes
     * it.
     */
    public void showConnectNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext,"default")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("宠缘君温馨提示：")
                .setContentText("正在连接设备中。。。")
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setAutoCancel(false)
                .setOngoing(true)
                .setTicker("宠缘君温馨提示");
        Notification notification = builder.build();
        // FLAG_INSISTENT repeats the notification sound until it is cancelled or the notification
        // shade is opened.
        notification.flags = notification.flags | Notification.FLAG_INSISTENT;
        Intent intent = new Intent(mContext, FragmentShowActivity.class);
        FragmentShowActivity.setIntent(intent, "我的领地", TerritoryFragment.class.getName());
        intent.putExtra("showConnectDevice", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pIntent = PendingIntent.getActivity(mContext, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setContentIntent(pIntent);
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(112233, notification);
    }


    // 获取电源锁，保持该服务在屏幕熄灭时仍然获取CPU时，保持运行
    @SuppressWarnings("deprecation")
    private void acquireWakeLock() {
        // A partial wake lock keeps the CPU running with the screen off during a walk; at most one
        // lock is held, and releaseWakeLock frees it.
        try {
            if (wakeLock == null) {
                PowerManager pm = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
                if (wakeLock != null)
                    wakeLock.acquire();
            }
        } catch (Exception e) {
        }

    }

    // 释放设备电源锁
    private void releaseWakeLock() {
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    /**
     * Copies the cover image's drawing cache into a new bitmap, then recycles the cache bitmap.
     */
    private Bitmap takeScreenShot() {
        View view = mMapViewTopImg;
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b1 = view.getDrawingCache();
        Bitmap bmp = Bitmap.createBitmap(b1, 0, 0, b1.getWidth(),
                b1.getHeight());
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        if (b1 != null && !b1.isRecycled()) {
            b1.recycle();
            System.gc();
        }
        return bmp;
    }

    /**
     * During a walk, back first asks to end it through "结束"; otherwise the activity finishes.
     */
    void onBackAction() {
        if (Constant.iswalkdong) {
            DialogUtils.centerMiddleTwoBtnDialog(mContext, "结束", "你还在遛狗,需要结束才能返回,是否现在结束？", new DialogUtils.DialogClickListener() {
                @Override
                public void onItemClick(int viewID) {
                    switch (viewID) {
                        case R.id.tv_dialog_far_call_yes:
                            soundPoolButton.play(musicbutton, 1, 1, 0, 0, 1);
                            startOrEndWalkDog("结束");
                            break;
                    }

                }
            });
        } else {
            getActivity().finish();
        }
    }


    private boolean checkgps() {
        return true;
    }

    @Subscriber(tag = "showGoToWalkAnimatorGoToBtn")
    public void showGoToWalkAnimator(boolean show) {
    }


    private AlertDialog mAlertDialog;

    boolean isGpsOpen;
    

    private OverlayOptions ooB;


    /**
     * Builds near-friend avatar markers in the background and adds them with zIndex i, skipping
     * the user's own entry and users without a position; it stops as soon as the screen is not in
     * walk mode.
     */
    class drawPopOnBaiduMapTask extends AsyncTask<Integer, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(Integer... integers) {
            if (nearfriendModels != null && nearfriendModels.size() >= 0) {
                for (int i = 0; i < nearfriendModels.size(); i++) {
                    FDNearFriendModel nearfriendModel = nearfriendModels.get(i);
                    if (!TextUtils.isEmpty(nearfriendModel.getLat())&&
                            !TextUtils.isEmpty(nearfriendModel.getLng())){
                        if(!nearfriendModels.get(i).getUserId().equals(UserId)){
                            LatLng latLng_near = new LatLng(Double.valueOf(nearfriendModel.getLat()),
                                    Double.valueOf(nearfriendModel.getLng()));
                            String smallPic=nearfriendModels.get(i).getAvatarBigImg();
                            if(!TextUtils.isEmpty(nearfriendModels.get(i).getUserId())&&!TextUtils.isEmpty(UserId))
                                bd= BitmapDescriptorFactory.fromBitmap(BitmapUtil.UserImageShow(smallPic, nearfriendModels.get(i).getUserId().equals(UserId),
                                        TextUtils.equals(nearfriendModels.get(i).getSex(),"1"), DensityUtil.dp2px(mContext,32)));
                            if (bd != null) {
                                if (!isShowWalkPet) {
                                    return "";
                                }
                                //构建MarkerOptions，用于在地图上添加Marker
                                ooB = new MarkerOptions().position(latLng_near).icon(bd).zIndex(i).draggable(false);
                                //在地图上添加Marker，并显示
                                mBaiduMap.addOverlay(ooB);
                            }
                        }
                    }
                }
                // The last descriptor built is recycled after the loop.
                if(bd!=null){
                    bd.recycle();
                    bd=null;
                }
            }
            return "";
        }

        @Override
        protected void onPostExecute(String bitmap) {
            super.onPostExecute(bitmap);
        }
    }


    /**
     * Builds a territory user's icon off the main thread and stores it as the model's cached
     * MarkerOptions with zIndex 4000000 plus position and the user id; it is added to the map only
     * in territory mode, and a failure leaves no icon.
     */
    class drawUserIconTask extends AsyncTask<Integer, String, String> {
        TerritoryUserModel territoryUserModel;
        boolean isMe;
        int position;
        drawUserIconTask(TerritoryUserModel territoryUserModel,int position,boolean isMe) {
            this.territoryUserModel=territoryUserModel;
            this.position=position;
            this.isMe=isMe;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Integer... integers) {
            try {
                Bundle bundle = new Bundle();
                bundle.putInt("userId", territoryUserModel.getTerritoryInfoModel().getUserId());
                Bitmap icon =BitmapUtil.UserImageShow(
                        territoryUserModel.getTerritoryInfoModel().getSmallPic(),
                        isMe,
                        TextUtils.equals(territoryUserModel.getTerritoryInfoModel().getSex(),"1"),
                        DensityUtil.dp2px(mContext,32));
                if(icon==null)
                    return "";
                //构建MarkerOptions，用于在地图上添加Marker
                OverlayOptions option = new MarkerOptions().position(territoryUserModel.getCenter()).icon(BitmapDescriptorFactory
                        .fromBitmap(icon)).zIndex(4000000 + position).extraInfo(bundle).draggable(false);
                territoryUserModel.setUserIcon((MarkerOptions) option);

                if(!isShowWalkPet){
                    mBaiduMap.addOverlay(option);
                }
            } catch (Exception e) {
            }

            return "";
        }

        @Override
        protected void onPostExecute(String bitmap) {
            super.onPostExecute(bitmap);
        }
    }

    /**
     * 获取遛狗图标
     */
    class getPetIconTask extends AsyncTask<String, String, Bitmap> {
        /**
         * Loads the given image as a 100 x 100 bitmap with Glide. An empty URL or a failed load
         * gives the default icon for the user's sex; a loaded bitmap becomes the location icon
         * only in walk mode.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            if (TextUtils.isEmpty(strings[0]))
            {
                return null;
            }
            try {
                FutureTarget<Bitmap> target = Glide.with(Apps.context)
                        .asBitmap()
                        .load(strings[0])
                        .into(100, 100);
                return target.get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap == null) {
                View v = mContext.getLayoutInflater().inflate(R.layout.item_territory_my, null);
                ImageView icon=(ImageView) v.findViewById(R.id.walk_user_icon);
                // Sex "0" and "1" pick the default icons; any other value keeps the layout's
                // image.
                if ("0".equals(mySex)) {
                    icon.setImageResource(R.drawable.icon_default_girl_round);
                } else if ("1".equals(mySex)) {
                    icon.setImageResource(R.drawable.icon_default_boy_round);
                }
                bd = BitmapDescriptorFactory.fromView(v);
                setMyLocationState(currentP);
                MyLocationConfiguration configuration
                        = new MyLocationConfiguration(mCurrentMode, false, bd);
                mBaiduMap.setMyLocationConfigeration(configuration);
                return;
            }

            if (isShowWalkPet) {
                View  v = mContext.getLayoutInflater().inflate(R.layout.item_territory_my, null);
                ((ImageView) v.findViewById(R.id.walk_user_icon)).setImageBitmap(bitmap);
                bd = BitmapDescriptorFactory.fromView(v);
                setMyLocationState(currentP);
                MyLocationConfiguration configuration
                        = new MyLocationConfiguration(mCurrentMode, false, bd);
                mBaiduMap.setMyLocationConfigeration(configuration);
            }
        }
    }

    /**
     * On a provider change it reads the GPS switch: when it is on, mAlertDialog is closed if
     * present; when it is off, all five signal dots turn white.
     */
    private class GpsStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isGpsOpen = gps;
            LogUtil.e("GPS开关", isGpsOpen + "");
            if (isGpsOpen) {
                if (mAlertDialog != null) {
                    mAlertDialog.cancel();
                }
            } else {
                setGpsSignerNum(0);
            }
        }
    }

    /**
     * 定位回调，更新当前位置
     */
    public class MyLocationListenner implements BDLocationListener {
        /**
         * The first position sets the phone position and loads the territories; later positions
         * update it and, outside a walk, move the location dot and pan the map unless the map is
         * paused or in walk mode.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || mMapView == null) {
                return;
            }
            Log.e("TerritoryFragment---->>", "定位类型:" + location.getLocType() + "(" + location.getLatitude() + "," + location.getLongitude() + ")," +
                    "speed" + location.getSpeed() + ",sate" + location.getSatelliteNumber());
            if (mTerritoryCurrentP == null) {
                mTerritoryCurrentP = new LatLng(location.getLatitude(), location.getLongitude());
                getTerritoryInfo(true);
            }
            // Only the listed location types move the position. TypeServerError and every other type
            // leave it unchanged.
            switch (location.getLocType()) {
                case BDLocation.TypeGpsLocation:
                case BDLocation.TypeCacheLocation:
                case BDLocation.TypeOffLineLocation:
                case BDLocation.TypeNetWorkLocation:
                    mTerritoryCurrentP = new LatLng(location.getLatitude(), location.getLongitude());
                    // During a walk the dot follows the collar, so only the phone position is
                    // stored.
                    if (Constant.iswalkdong) {
                    } else {
                        if (mBaiduMap == null) {
                            mBaiduMap = mMapView.getMap();
                        }
                        setMyLocationState(mTerritoryCurrentP);
                        if (!isShowWalkPet && !isMapOnPause) {
                            MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(mTerritoryCurrentP);
                            mBaiduMap.animateMapStatus(status);
                        }
                    }
                    break;
                case BDLocation.TypeServerError:
                    break;
                default:
                    break;

            }
        }

        public void onReceivePoi(BDLocation poiLocation) {

        }
    }


    /**
     * Reads of the collar's message that found no position, in a row (one every 10 s).
     */
    private int deviceMsgWaitCount;

    /**
     * Reads the collar's latest message from Redis on a worker thread and hands it to the main
     * thread. Nothing is read once the walk has ended.
     */
    private void readDeviceMsgByThread() {
        // Removing queued 12 messages first keeps a single read chain, however many places sent
        // 12.
        handler.removeMessages(12);
        if (!Constant.iswalkdong) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                DeviceMsgModel deviceMsgModel = null;
                try {
                    deviceMsgModel = RedisUtils.getDeviceMsg();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final DeviceMsgModel fDeviceMsgModel = deviceMsgModel;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onDeviceMsg(fDeviceMsgModel);
                    }
                });
            }
        }).start();
    }

    /**
     * A message with a position goes on to getDeviceLocation, which asks again in 10 s. Without
     * one the read is repeated every 10 s; after a minute without the first position the user is
     * asked whether to keep waiting, after five minutes the walk cannot be located.
     */
    private void onDeviceMsg(DeviceMsgModel deviceMsgModel) {
        if (!Constant.iswalkdong) {
            return;
        }
        if (deviceMsgModel != null) {
            deviceMsgWaitCount = 0;
            getDeviceLocation(deviceMsgModel);
            return;
        }
        deviceMsgWaitCount++;
        // 30 empty reads, about 300 s, report that the collar could not be located within 5
        // minutes.
        if (deviceMsgWaitCount >= 30) {
            deviceMsgWaitCount = 0;
            isGetLocationOrOutTime(5);
            return;
        }
        // After 6 empty reads (about 60 s) with no first position, the user is asked whether to
        // keep waiting, while no such dialog is open.
        if (deviceMsgWaitCount == 6 && isFirstLoc && mShowConnectDeviceDialog == null) {
            showConnectDevice();
            return;
        }
        handler.sendEmptyMessageDelayed(12, 10 * 1000);
    }

    /**
     * Message 1: the collar moved from prevP to currentP in the 10 s between two reads. A hop of
     * 5 m or less is jitter; more than 10 m/s three times in a row is not a walk and ends it.
     * Accepted hops extend the track, the distance, the calories and the cached "walkpoints"
     * ("lon,lat;" pairs, newest first), and the local record is updated.
     */
    private void addWalkTrackPoint() {
        if (prevP == null || currentP == null || !Constant.iswalkdong) {
            return;
        }
        double distance = DistanceUtil.getDistance(prevP, currentP);
        // A 120 m hop gives 12 m/s and counts as overspeed; 40 m gives 4 m/s and is accepted.
        // Overspeed hops leave prevP unchanged.
        overSpeed = (float) (distance / 10);
        if (overSpeed > 10) {
            overSpeedCount++;
            if (overSpeedCount >= 3) {
                overSpeedCount = 0;
                overSpeedTip = "您的移动速度过快，本次遛宠已结束";
                CreateNotification();
                overSpeedDialog(overSpeedTip);
            }
            return;
        }
        overSpeedCount = 0;
        // A 3 m hop is dropped without moving prevP, so small moves add up until the collar is
        // more than 5 m from the last accepted point.
        if (distance <= 5) {
            return;
        }
        // The cache is read again so the points survive a fragment that was rebuilt during the
        // walk.
        String latlonAC = ac.getAsString("walkpoints");
        if (!TextUtils.isEmpty(latlonAC)) {
            str = latlonAC;
        }
        pointstwo.add(prevP);
        pointstwo.add(currentP);
        pointslist1.clear();
        // The reversal puts the newest point first, matching the order of the cached string.
        for (int i = 0; i < pointstwo.size(); i++) {
            pointslist1.add(pointstwo.get(pointstwo.size() - 1 - i));
        }
        if (myOverlay != null) {
            myOverlay.remove();
        }
        ooPolyline = new PolylineOptions().width(8).color(0xFF82C250).points(pointslist1);
        myOverlay = mBaiduMap.addOverlay(ooPolyline);
        prevP = currentP;
        strdistance = strdistance + distance;
        // The new point goes in front: "116.41,39.91;" followed by "116.40,39.90;".
        str = String.valueOf(currentP.longitude) + "," + String.valueOf(currentP.latitude) + ";" + str;
        ac.put("walkpoints", str);
        mWalkPetDistance.setText(String.format("%.2f", strdistance / 1000));
        mCreateCalories = PetUtil.getPetCreateCalories(miss, strdistance);
        mWalkPetCalories.setText(String.valueOf(mCreateCalories));
        ContentValues values = new ContentValues();
        values.put("duration_time", miss);
        values.put("distance", mWalkPetDistance.getText().toString());
        // Each accepted point updates the row's duration, distance and end time, so a walk that
        // stops early keeps its progress.
        values.put("end_time", sDateFormat.format(new Date()));
        if (walkdogModel != null) {
            dbHelper.updatatable("walk_record", values, "walkRecord_id", walkdogModel.getWalkRecordId());
        }
    }
}
