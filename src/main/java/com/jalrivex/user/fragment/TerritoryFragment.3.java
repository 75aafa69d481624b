package com.jalrivex.user.fragment;
import android.animation.ObjectAnimator;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDWalkHistoryListActivity;
import com.jalrivex.user.activity.FDWithNavWebViewActivity;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.bean.PetInfoModel;
import com.jalrivex.user.bean.PethardwareModel;
import com.jalrivex.user.bean.WalkDogModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.db.MyDbHelper;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.model.entity.FTItemInfoEntity;
import com.jalrivex.user.parse.CommonDataParse;
import com.jalrivex.user.parse.FDPetInfoParse;
import com.jalrivex.user.parse.FDWalkDogParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.ACache;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.DialogUtils;
import com.jalrivex.user.util.LoginUtil;
import com.jalrivex.user.util.NetworkUtil;
import com.jalrivex.user.util.SharedPreferencesUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.view.ViewWrapper;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDCommonMsgDialogOneBtnNoTitle;
import com.jalrivex.user.widget.MyChronometer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Map fragment with two modes. One is the territory view. The other is a walk page that records a
 * track, distance, calories and elapsed time for the chosen pet.
 */
public class TerritoryFragment extends FDBaseFragment implements View.OnClickListener, BaiduMap.OnMarkerClickListener {
    private FTItemInfoEntity ftItemInfoEntity;
    /************根据不同页面显示属性********************/
    private boolean isShowWalkPet, isShowTerritoryFullscreen, isShowWalkPetFullscreen;//是否显示遛狗页面标识，遛狗页面是否是全屏显示标识
    /**********地图*******************/
    private BaiduMap mBaiduMap;
    private RelativeLayout mTerritoryBottom;//底部全屏状态高度
    private Button mWalkPetOverBtn;//结束遛狗
    private LinearLayout mTerritoryTop;//顶部全屏状态高度
    private ImageView mWalkPetFullscreen;//全屏切换按钮
    private RelativeLayout mWalkPetBottomLayout;//遛狗页面底部布局
    private TextView mWalkPetInside;//室内遛狗
    private TextView mWalkPetOutside;//户外遛狗
    private ImageView mWalkPetAlarmBtn; //安全警报
    private TextView mWalkPetDistance;//路程距离公里
    int mCreateCalories;/*消耗热量*/
    private TextView mWalkPetCalories;//消耗热量
    private ACache ac;
    /**
     * strCache holds the last non-empty "walkpoints" cache string of "lon,lat;" pairs.
     */
    private String strCache, petname, mPetId;
    private MyDbHelper dbHelper;
    /**************是否正在遛狗中*************************/
    private boolean isOnWalkdog;
    private boolean isOnAnimation;
    /**************遛狗时间******************************/
    private String endtime;
    /**************经纬度*****************************/
    private double strdistance;
    SimpleDateFormat sDateFormat;
    LatLng prevP, currentP, mTerritoryCurrentP;
    /**************遛狗中段路线经纬度*****************************/
    private List<LatLng> pointslist, pointslist1;
    /**************小狗图片资源**********************/
    private String myImgUrl;
    private ArrayList<PetInfoModel> PetInfoModels;
    private String str;
    /********************地图定位**************************/
    boolean isFirstLoc; // 是否首次定位
    private boolean isBound; // 安全距离报警是否开启
    private MyLocationConfiguration.LocationMode mCurrentMode;// 地图显示模式
    /**********遛狗相关请求数据保存model*********************/
    private WalkDogModel walkdogModel;
    private float zoomLevel;//遛狗地图缩放比例大小
    PetInfoModel mWalkPetInfoModel;
    private NotificationManager mNotificationManager;
    private String ISSENDWALKDOGABOUTTIME; // 遛狗提醒标识的存储键
    private MyChronometer mChTime;
    /**
     * Elapsed walk seconds. This value is written to the duration_time column.
     */
    int miss;// mChTime记录的遛狗时间
    /**************按键声音*************************/
    private SoundPool soundPool, soundPoolButton;
    private int music, musicbutton;
    private int overSpeedCount;

    /**
     * Event handler for walk control. "1" ends the walk, marks the local record as deleted and
     * resets the map and counters. "开始" starts a new walk, or only shows the walk page if one is
     * already running. "结束" ends the walk and uploads the track.
     */
    @Subscriber(tag = "deleteWalkdogTanle")
    private void startOrEndWalkDog(String msg) {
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
            // The distance is stored exactly as displayed, for example "0.00".
            street.put("distance", mWalkPetDistance.getText().toString());
            street.put("duration_time", miss);
            if (walkdogModel != null) {
                // The end time, distance text and elapsed seconds are written before the record is
                // flagged as deleted below.
                dbHelper.updatatable("walk_record", street, "walkRecord_id", walkdogModel.getWalkRecordId());
            }
            if (!TextUtils.isEmpty(strCache)) {
                lastwalkpoint(strCache);
            }
            Constant.iswalkdong = false;
            //遛狗结束取消提醒
            new SharedPreferencesUtils(Apps.context).saveSharedPreferences(ISSENDWALKDOGABOUTTIME, false);
            if (mNotificationManager != null) {
                mNotificationManager.cancel(123);
            }
            playWalkdogMedia(R.raw.recordend);
            ContentValues values = new ContentValues();
            values.put("is_del", "1");
            values.put("walk_statues", "1");
            if (walkdogModel != null) {
                dbHelper.updatatable("walk_record", values, "walkRecord_id", walkdogModel.getWalkRecordId());
            }
            // Reset so the next location fix is handled as a first fix again.
            isFirstLoc = true;
            clearOverlay(null);
            // Clearing the overlays and bd together means the next walk builds its marker
            // descriptor again.
            bd = null;
            // A null custom marker with direction off returns the location dot to the default
            // icon.
            mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, false, null));
            //结束遛狗后清空之前的遛狗数据
            mWalkPetDistance.setText("0.00");
            strdistance = 0;
            mCreateCalories = 0;
            mWalkPetCalories.setText(String.valueOf(mCreateCalories));
            mChTime.stop();
            // Rebasing the chronometer to now makes the next start count from zero.
            mChTime.setBase(SystemClock.elapsedRealtime());

        } else if ("开始".equals(msg)) {
            //当没有在遛狗时，则继续开始
            if (!Constant.iswalkdong) {
                //将下面数据重新初始化
                overSpeedCount = 0;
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
                // Old track points and the old walk model are dropped before a new walk is
                // requested.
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
                showView(true);
            }
        } else if ("结束".equals(msg)) {

            //遛狗结束时检查网路
            if (!NetworkUtil.isNetworkConnected(mContext)) {
                // Ending needs the network to upload the track, so without it the walk keeps
                // running and nothing is reset.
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
            // strCache is replaced only by a non-empty cache value, so an empty cache leaves the
            // previously held track in place.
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
                    // Fewer than two parsed points cannot form a route, so the user is prompted
                    // instead of the walk being uploaded.
                    if (pointslist.size() < 2) {
                        showdialog();
                    } else if (walkdogModel != null && pointslist.size() >= 2) {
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

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.back:
                onBackAction();
                break;
            case R.id.right_potion:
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
                    isShowWalkPetFullscreen = !isShowWalkPetFullscreen;
                    ViewWrapper tererrity_pet_footer = new ViewWrapper(mWalkPetBottomLayout);
                    ViewWrapper territory_top = new ViewWrapper(mTerritoryTop);
                    // The current footer height, not isShowWalkPetFullscreen, decides which way to
                    // toggle. A height of 0 means the footer is collapsed.
                    if (tererrity_pet_footer.getHeight() != 0) {
                        tererrity_pet_footer.setHeight(0);
                        mWalkPetFullscreen.setImageResource(R.drawable.walkdog_zoom_screen);
                        // When the 146dp footer collapses, the end-walk button slides down 80dp
                        // over 500ms. Expanding plays the slide in reverse.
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
                    isShowTerritoryFullscreen = !isShowTerritoryFullscreen;
                    ViewWrapper tererrity_pet_footer = new ViewWrapper(mTerritoryBottom);
                    ViewWrapper territory_top = new ViewWrapper(mTerritoryTop);
                    // The territory page collapses both bars to 0 and restores them to 160dp at
                    // the bottom and 120dp at the top.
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
                // A fresh location is requested only outside the walk page. During a walk,
                // currentP from the track is used instead.
                if (!isShowWalkPet) {
                    startLocation();
                }
                // Without a territory location fix there is nothing to centre on, even on the walk
                // page.
                if (mTerritoryCurrentP == null) return;
                // Recentering also clears rotation and tilt and restores zoomLevel.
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
                    if (Constant.isFamilyWalkDog) {
                        soundPoolButton.play(musicbutton, 1, 1, 0, 0, 1);
                        Constant.isFamilyWalkDog = true;
                        startOrEndWalkDog("开始");
                    }
                } else {
                    showLoadingCustomDialog();
                    FDNewRequest.uploadFamilyMyJoin(new FDDataCallBack() {
                        @Override
                        public void onGetData(String data) {
                            dismissLoadingCustomDialog();
                            // The join response is kept because startWalkDog reads the family
                            // group creator from it.
                            Constant.isFamilyWalkDog = true;
                            ftItemInfoEntity = JSON.parseObject(data, FTItemInfoEntity.class);
                            soundPoolButton.play(musicbutton, 1, 1, 0, 0, 1);
                            startOrEndWalkDog("开始");
                        }

                        @Override
                        public void onGetError(String errorCode, String errorMessage) {
                            dismissLoadingCustomDialog();
                            // Not being in a family group is shown as a dialog. Every other error
                            // is shown as a toast.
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
                // During a family walk the outdoor button does nothing. Otherwise it switches to
                // personal mode before sending "开始".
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
                // When online, the server toggles the alarm and its returned state is used. Errors
                // leave isBound unchanged. When offline, the state is toggled locally.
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

    Toast mAlarmToast;

    /**
     * Applies isBound to the icon, the distance measuring, the global alarm pet id and the stored
     * setting.
     */
    public void setAlarmTip() {
        // One toast is reused, so repeated taps replace its text instead of queueing new toasts.
        if (mAlarmToast == null) {
            mAlarmToast = Toast.makeText(mContext, null, Toast.LENGTH_SHORT);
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
     * Starts the server-side walk record and seeds the local track. It returns silently when no
     * pet has been chosen yet. In family mode it reads the group creator from ftItemInfoEntity, so
     * the family-join request must have succeeded first.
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
                        ac.remove("walkpoints");
                        ac.remove("walkdogModel");
                        str = "";
                        // Posted with the pet id under the "walkWithDogToday" tag once the server
                        // has accepted the start.
                        EventBus.getDefault().post(mWalkPetInfoModel.getPetId(), "walkWithDogToday");
                        openService();
                        // The track cache stores points as "lon,lat;" with longitude first. For
                        // example, lat 30.5 and lon 114.3 give "114.3,30.5;". Anything that parses
                        // "walkpoints" must keep this order.
                        str = String.valueOf(lon) + "," + String.valueOf(lat) + ";";
                        Log.e("TerritoryFragment---->>", "-------" + "lan:" + str);
                        ac.put("walkpoints", str);
                        //第一个原点标识
                        prevP = new LatLng(lat, lon);
                        walkdogModel = FDWalkDogParse.parseWalkDogModelModel(mContext, data);
                        // The start marker, pet icon and cached model are set up only when the
                        // response parses into a walk model.
                        if (walkdogModel != null) {
                            getPetIconTask petIconTask = new getPetIconTask();
                            petIconTask.execute(myImgUrl);
                            BitmapDescriptor imageMaker = BitmapDescriptorFactory.fromResource(R.drawable.walktrack_map_start);
                            MarkerOptions optionsMarker = new MarkerOptions().position(prevP).icon(imageMaker).zIndex(20000).draggable(true);
                            // 在地图上添加Marker，并显示
                            mBaiduMap.addOverlay(optionsMarker);
                            ac.put("petName", petname);
                            ac.put("walkdogModel", data);
                        }
                        drawNearFriend(currentP);
                        /************************开始遛狗时，保存到MyDbHelper数据库************************/
                        ContentValues values = new ContentValues();
                        // This local row is keyed by the server's walk record id. The end-of-walk
                        // updates find the row with the same id.
                        values.put("walkRecord_id", walkdogModel.getWalkRecordId());
                        values.put("pet_Id ", mWalkPetInfoModel.getPetId());
                        // mPetId is set only here, and the safety-alarm request and the alarm pet
                        // id later use it.
                        mPetId = mWalkPetInfoModel.getPetId();
                        values.put("start_time ", starttime);
                        values.put("user_Id", mWalkPetInfoModel.getUserId());
                        dbHelper.insert("walk_record", values);
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });
    }

    BitmapDescriptor bd;
}
