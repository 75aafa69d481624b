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

/**
 * 功能：领地控件
 *
 */
public class TerritoryFragment extends FDBaseFragment implements View.OnClickListener, BaiduMap.OnMarkerClickListener {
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
    private boolean isBound = false; // 是否绑定了设备

    private String mySex;//我的性别
    private String myImgUrl;//我的头像
    private String UserId;

    private String strCache;
    private WalkDogModel walkdogModel;
    private String petname;

    private MyDbHelper dbHelper;

    private ACache ac;

    private boolean mMapStatusChangeFinish;

    LatLng currentP;
    LatLng mTerritoryCurrentP;
    PetInfoModel mWalkPetInfoModel;
    private BaiduMap mBaiduMap;
    //记录领地、遛狗的模式
    private MyLocationConfiguration.LocationMode mCurrentMode;

    TerritoryMainModel territoryMainModel;
    String requestTag;
    int miss;
    private TextView tv_num_receive;
    /**
     * 手机gps状态
     */
    private LocationManager lm;
    private GpsStatusReceiver gpsStatusReceiver;
    private TextView tv_message1;
    private TextView tv_message2;
    private LinearLayout rlMessage;

    private Handler handler;

    private SoundPool soundPool;
    private int music;
    private SoundPool soundPoolButton;
    private int musicbutton;


    /**
     * The inflated view is kept and reused on later calls, so initialize() runs only once per
     * fragment instance. A View can have only one parent, so it is detached from its old container
     * before being returned; otherwise attaching it again would throw IllegalStateException.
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
     * Switches between walk mode (true) and territory mode (false). All map overlays are cleared
     * first, so whatever the new mode needs is drawn again: the walk track by changeWalkdogView,
     * the territory by setTerritoryData.
     */
    private void showView(boolean isShowPet) {
        mMapView.getMap().clear();
        isShowWalkPet = isShowPet;
        if (isShowWalkPet) {
            setMyLocationState(currentP);
            mIvRightOption.setBackgroundResource(R.drawable.icon_arrow_down);
            mTerritoryTop.setVisibility(View.GONE);
            mTerritoryBottom.setVisibility(View.GONE);
            mTvGpsstatues.setVisibility(View.VISIBLE);
            lyGpsstatues.setVisibility(View.VISIBLE);
            mWalkPetAlarmBtn.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mMapView.getLayoutParams();
            // addRule edits the map's current layout params in place. A second ABOVE rule replaces
            // the first, so the map sits above whichever bottom panel the current mode shows.
            params.addRule(RelativeLayout.ABOVE, R.id.walk_pet_bottom_layout);
            mWalkPetOverBtn.setVisibility(View.VISIBLE);
            mWalkPetBottomLayout.setVisibility(View.VISIBLE);
            if (Constant.isFamilyWalkDog) {
                mWalkPetInside.setText("正在遛宠");
            } else {
                mWalkPetOutside.setText("正在遛宠");
            }
            isOnWalkdog = true;
            // isOnAnimation keeps the button animation from being started a second time while it
            // is already running.
            if (!isOnAnimation) {
                startAlphaInWalkdogOutsideBtn();
                isOnAnimation = true;
            }
            mTitle.setText("户外遛宠");
            String walkdogModelStr = ac.getAsString("walkdogModel");
            String walkpointsStr = ac.getAsString("walkpoints");
            // If the cache no longer holds points, strCache keeps its earlier value, so the track
            // can still be redrawn from the last known points.
            if(!TextUtils.isEmpty(walkpointsStr)){
                strCache = walkpointsStr;
            }
            // The track is redrawn only when the cached model, the points and a non-empty walk
            // record id are all present.
            if (!TextUtils.isEmpty(walkdogModelStr) && !TextUtils.isEmpty(strCache)) {
                walkdogModel = FDWalkDogParse.parseWalkDogModelModel(mContext, walkdogModelStr);
                if (walkdogModel != null) {
                    petname = ac.getAsString("petName");
                    if (!TextUtils.isEmpty(walkdogModel.getWalkRecordId())) {
                        changeWalkdogView(strCache, walkdogModel.getWalkRecordId());
                    }
                }
            }

            ViewWrapper wrapper = new ViewWrapper(mWalkPetBottomLayout);
            if (isShowWalkPetFullscreen) {
                // In full screen the bottom panel collapses to height 0. Otherwise it gets 146 dp
                // converted to pixels.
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
                // Restores the location layer to mCurrentMode with direction turned off. The null
                // marker means the map's default location icon is used.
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
            setTerritoryData();
            // The go-to-walk button is animated only while the main activity is on tab index 2.
            // Its direction follows FDMainActivity.isAddGotoWalk.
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

        myImgUrl = UserUtil.getUserInfo().getSmallAvatarPic();
        mySex = String.valueOf(UserUtil.getUserInfo().getSex());

        // GPS
        IntentFilter intentFilter = new IntentFilter();
        // This is the LocationManager providers-changed broadcast. It is sent when a location
        // provider such as GPS is switched on or off.
        intentFilter.addAction("android.location.PROVIDERS_CHANGED");
        //注册BroadReceiver
        mContext.registerReceiver(gpsStatusReceiver, intentFilter);

        // On first creation isShowWalkPet is still false, so the territory layout is shown.
        showView(isShowWalkPet);
        initBaiduMap();
        // Places the compass 30 dp in from the right edge and 80 dp down from the top, converted
        // to pixels.
        Point p = new Point(mScreenW - DensityUtil.dp2px(mContext, 30), DensityUtil.dp2px(mContext, 80));
        mBaiduMap.getUiSettings();
        mBaiduMap.setCompassPosition(p);//指南针
        startLocation();
        LoginUtil.checkAccessTokenToLoginNoAction();

        ac = ACache.get(mContext);
        dbHelper = new MyDbHelper(mContext);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;

        UserId = UserUtil.getUserIdFromFile();
        isBound = new SharedPreferencesUtils(mContext).getSharedPreference("isBound", false);

        mChTime.setOnChronometerTickListener(new MyChronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(MyChronometer chronometer) {
                // miss counts chronometer ticks and is shown as the elapsed walk time.
                miss++;
                chronometer.setText(FormatMiss(miss));
                int count = miss / 60;
                // With integer division this is the same as miss >= 3600. From the 3600th tick
                // onward, message 2 is sent on every tick, not just once.
                if (miss / 60 / 60 >= 1) {
                    handler.sendEmptyMessage(2);
                }
                // True at ticks 1800, 3600, 5400 and so on, i.e. every half hour at one tick per
                // second. The rate request is sent only during a walk with a pet selected.
                if (isOnWalkdog && miss % 1800 == 0 && mWalkPetInfoModel != null) {//半小时刷一次
                    FDBusinessRequest.changeDeviceRate("true", mWalkPetInfoModel.getPetCard(), null);
                }
            }
        });
        lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                // A change that starts with its target already on currentP counts as finished at
                // once. The target is printed with six decimals in the default locale and compared
                // as text with currentP's plain String form. For example, a latitude of 39.9
                // prints as "39.9", which never equals "39.900000".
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
                // Any movement in progress clears the finished flag. Only onMapStatusChangeFinish,
                // or a start already at currentP, sets it again.
                mMapStatusChangeFinish = false;

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                mMapStatusChangeFinish = true;
            }
        });
        mBaiduMap.setOnMarkerClickListener(this);
        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // Holds the latest touch position, in pixels relative to the map view.
                nowClickX = motionEvent.getX();
                nowClickY = motionEvent.getY();
            }
        });
        // Constant.iswalkdong marks a walk that was already in progress when this view was built,
        // so walk mode and the button animation resume.
        if (Constant.iswalkdong) {
            isOnWalkdog = true;
            if (!isOnAnimation) {
                startAlphaInWalkdogOutsideBtn();
                isOnAnimation = true;
            }
        }

        // SoundPool.Builder exists only from API 21; older devices fall back to the constructor.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool.Builder().build();
        } else {
            //第一个参数是可以支持的声音数量，第二个是声音类型，第三个是声音品质
            soundPool = new SoundPool(3, AudioManager.STREAM_SYSTEM, 5);
        }
        // load() returns a sound id for later play calls. Loading is asynchronous, so playing
        // before it finishes produces no sound.
        music = soundPool.load(mContext, R.raw.click, 1); // 第2个参数为res/raw里的资源文件，第3个为音乐的优先级

        // A separate pool holds the button click sound, so each sound can be loaded and played on
        // its own.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPoolButton = new SoundPool.Builder().build();
        } else {
            //第一个参数是可以支持的声音数量，第二个是声音类型，第三个是声音品质
            soundPoolButton = new SoundPool(3, AudioManager.STREAM_SYSTEM, 5);
        }
        musicbutton = soundPoolButton.load(mContext, R.raw.button_click, 1); // 第2个参数为res/raw里的资源文件，第3个为音乐的优先级

    }

    /**
     * Queries territory near mTerritoryCurrentP. The tag is created once, on first use, from the
     * current time. On every later call, requests still pending under that tag are cancelled
     * first, so only the newest nearby query can update the view.
     */
    private void getTerritoryInfo(boolean showDialog) {
        if (showDialog) {
            showLoadingCustomDialog();
        }
        if (requestTag.length() > 0) {
            FDHttpUtil.cancelAll(requestTag);
        } else {
            requestTag = "TerritoryFragment---->>" + System.currentTimeMillis();
        }
        // The argument order is longitude first, then latitude.
        FDBusinessRequest.getTerritoryNearby(requestTag, mTerritoryCurrentP.longitude, mTerritoryCurrentP.latitude, new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                dismissLoadingCustomDialog();
                try {
                    // The response is parsed into the existing territoryMainModel. The territory
                    // view is redrawn only if the user has not switched to walk mode in the
                    // meantime. Any exception while parsing leaves the screen as it was.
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
}
