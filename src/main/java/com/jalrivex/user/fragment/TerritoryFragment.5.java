package com.jalrivex.user.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.DistanceUtil;
import com.jalrivex.user.R;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.bean.DeviceMsgModel;
import com.jalrivex.user.bean.WalkDogModel;
import com.jalrivex.user.bean.WhereDogModel;
import com.jalrivex.user.bean.WifiLocationModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.db.MyDbHelper;
import com.jalrivex.user.model.ui.activity.FragmentShowActivity;
import com.jalrivex.user.parse.FDWhereDogParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.service.PetLocationService;
import com.jalrivex.user.util.ACache;
import com.jalrivex.user.util.PollingUtils;
import com.jalrivex.user.util.RedisUtils;
import com.jalrivex.user.util.SharedPreferencesUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.MyChronometer;
import java.util.List;
import org.simple.eventbus.Subscriber;

/**
 * 我的领地
 */
public class TerritoryFragment extends FDBaseFragment implements View.OnClickListener, BaiduMap.OnMarkerClickListener {

    /**
     * Preferences key for the one-hour reminder flag. It is set true when the reminder is sent and
     * false when the walk ends.
     */
    private String ISSENDWALKDOGABOUTTIME;

    private NotificationManager mNotificationManager;

    private MapView mMapView;

    private View mMapViewTopImg, mMapViewTopImg2;

    private MyChronometer mChTime;

    private BaiduMap mBaiduMap;

    private MyLocationConfiguration.LocationMode mCurrentMode;

    private LocationClient mLocClient;

    private View view;

    private TextView mWalkPetDistance, mWalkPetOutside, mWalkPetInside;

    private ImageView mWalkPetAlarmBtn;

    /**
     * While true, the next position fix starts a new walk.
     */
    boolean isFirstLoc;// 是否首次定位

    private boolean isMapOnPause;//地图是否被切出

    BitmapDescriptor bd;

    /**
     * Points stored here are already converted to Baidu map coordinates.
     */
    LatLng currentP, prevP;

    private boolean isAlarming, isBound;

    /**
     * In metres, compared with DistanceUtil results, with 50 as the fallback.
     */
    private int alarmDistance;//围栏的半径

    private float overSpeed;

    private boolean mMapStatusChangeFinish;

    LatLng mTerritoryCurrentP;

    private AlertDialog dialog;

    AlertDialog mOverSpeedDialog;

    private String starttime;

    private String ss;

    private boolean isOnWalkdog, isOnAnimation;

    private double strdistance;

    private MyDbHelper dbHelper;

    private WalkDogModel walkdogModel;

    private WhereDogModel.DeviceBinds deviceBinds;

    private List<WhereDogModel.DeviceBinds> deviceBindsList;

    List<LatLng> pointstwo;

    private List<LatLng> pointslist1;


    private void getDeviceLocation(DeviceMsgModel deviceMsgModel) {
        if (deviceMsgModel != null) {
            // A fix counts as GPS only with status "A" and a longitude that is neither empty nor
            // "000.000000". Any other reading falls back to Wi-Fi, or to base stations when the
            // first Wi-Fi entry has an empty field.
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
                if ("".equals(deviceMsgModel.getWifi1Name()) || "".equals(deviceMsgModel.getWifi1Signal()) || "".equals(deviceMsgModel.getWifi1Name())) {// 用基站
                    // 基站参数: 国家号码,网络号码,基站区域号,基站编号,信号强度
                    String bTSOne = deviceMsgModel.getMccNationalCode() + "," + deviceMsgModel.getMccNetNum() + "," + deviceMsgModel.getAreaCode1() + ","
                            + deviceMsgModel.getBaseStationNo1() + "," + deviceMsgModel.getSignalIntensity1();
                    // Stations 2 and 3 are joined with "|". Each station is national code, net
                    // number, area code, station number and signal, and station 1 goes alone in
                    // bTSOne.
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
                                // The service returns "longitude,latitude", so index 0 is
                                // longitude and index 1 is latitude. Any result that does not
                                // split into exactly two parts is ignored.
                                String[] location = locationTemp.split(",");
                                if (location.length == 2) {
                                    Log.e("TerritoryFragment---->>", "------BTS得到坐标:" + location[0] + "," + location[1]);
                                    double latitude = Double.valueOf(location[1]);
                                    double longitude = Double.valueOf(location[0]);
                                    initCurrentStartOrSendLatLng(latitude, longitude, false);
                                }
                            } else {
                                // A reply without status "1" or without a location asks again
                                // after 10 s through message 12.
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
     * Synchronized because GPS fixes and the Wi-Fi and base station callbacks all land here. GPS
     * fixes convert from the GPS type and network fixes from the COMMON type, so every stored
     * point is in Baidu map coordinates before any distance is measured.
     */
    private synchronized void initCurrentStartOrSendLatLng(double latitude, double longitude, boolean isGPS) {
        currentP = new LatLng(latitude, longitude);
        CoordinateConverter converter = new CoordinateConverter();

        converter.from(isGPS ? CoordinateConverter.CoordType.GPS : CoordinateConverter.CoordType.COMMON);
        converter.coord(currentP);
        currentP = converter.convert();

        Log.e("TerritoryFragment---->>", "--转化后得到坐标:" + currentP.longitude + "," + currentP.latitude);

        // 首次遛狗定位
        if (isFirstLoc) {
            isFirstLoc = false;
            prevP = currentP;
            startWalkDog(starttime, currentP.latitude, currentP.longitude);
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
     * All bind state is reset first, so a pet with no matching bind ends unbound with the alarm
     * button hidden. The loop does not stop at a match, so the last bind with this petId wins.
     * Only open binds set isBound, the button and the radius.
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
                            // A null or non-numeric safe distance falls back to 50 m. A closed
                            // bind leaves the radius unchanged.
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

    private void getCollarsInfo(final String petId) {
        FDBusinessRequest.getwheredogData(mContext, new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                // isBound decides whether distance polling starts and whether the app-wide petId
                // is kept. The result is stored under "isBound" on both success and error.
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
     * The player is shared app-wide through Apps.disPlayer. A sound already playing is not
     * interrupted, and on completion the player is released and nulled.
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
     * The dialog and its text are built once. Later calls show the first content again, and an
     * active walk is always ended.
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

    private void showdialog() {
        AlertDialog nowalkAlertdialog = getAlertDialog();
        nowalkAlertdialog.setCancelable(false);
        Window window = nowalkAlertdialog.getWindow();
        window.setContentView(R.layout.dialog_normal_two_btn_nowalk);
        TextView walkdogEnd = (TextView) window.findViewById(R.id.notrack_walkdog_end);
        TextView nowalkdogcancel = (TextView) window.findViewById(R.id.notrack_walkdog_cancel);
        // "End" dismisses and ends the walk. "Cancel" only dismisses.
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
        // Clearing this flag lets the one-hour reminder be sent again on the next walk.
        new SharedPreferencesUtils(Apps.context).saveSharedPreferences(ISSENDWALKDOGABOUTTIME, false);
        if (null != mNotificationManager) {
            // 123 is the id the one-hour reminder is posted under in sendNotification.
            mNotificationManager.cancel(123);
        }
        playWalkdogMedia(R.raw.recordend);

        ContentValues values = new ContentValues();
        // The record is kept in walk_record, marked with is_del "1" and walk_statues "1". Nothing
        // is written when no walk model exists.
        values.put("is_del", "1");
        values.put("walk_statues", "1");
        if (null != walkdogModel)
            dbHelper.updatatable("walk_record", values, "walkRecord_id", walkdogModel.getWalkRecordId());
        isFirstLoc = true;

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
     * The view argument is not read, so null is accepted.
     */
    public void clearOverlay(View view) {
        pointstwo.clear();
        mMapView.getMap().clear();
    }


    /**
     * The cover images are raised to hide the map while paused. Errors are swallowed so
     * mMapView.onPause() and super.onPause() still run.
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

    @Override
    public void onResume() {
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // The key listener is installed on every resume. Back on key down goes to onBackAction and
        // is consumed.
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
        // Territory info is refreshed only once a position exists.
        if (currentP != null) {
            getTerritoryInfo(false);
        }
        super.onResume();
    }

    /**
     * Fades the cover from alpha 1 to 0 over 400 ms. It is then hidden and reset to alpha 1 so the
     * next onPause shows it fully opaque.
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

    @Override
    public void onDestroy() {
        Log.e("TerritoryFragment---->>", "onDestroy");
        try {
            if (mNotificationManager != null) {
                mNotificationManager.cancelAll();
            }
            RedisUtils.closeRedis();
            closeService();
            // Removing pending messages stops a queued message 12 from requesting a location after
            // destroy. Any exception skips the remaining steps but still reaches
            // super.onDestroy().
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


    private Handler handler;

    public void sendNotification() {
        // The flag is stored before posting so a walk gets one reminder until closeWalkPetNoData
        // clears it.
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
        // Request code 1 with FLAG_CANCEL_CURRENT replaces any earlier PendingIntent, and
        // CLEAR_TOP reuses the screen if it is already in the stack.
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
            int distance = (int) DistanceUtil.getDistance(this.currentP, mTerritoryCurrentP);
            Log.i("TerritoryFragment---->>", "isNeededToAlarm: ffffffffffffffff");
            if (distance >= alarmDistance && !isAlarming) {
                startAlarm(currentP);//开启报警
                isAlarming = true;
            } else {
                isAlarming = false;
                stopAlarm();//关闭报警
            }
        }
    }

    private void startMeasureDistance() {
        // Same service class and action as in stopMeasureDistance, which has to match for the poll
        // to be stopped.
        PollingUtils.startPollingService(mContext, 2, PetLocationService.class, "com.chongyuan.petlocation");
    }

    private void stopMeasureDistance() {
        PollingUtils.stopPollingService(mContext, PetLocationService.class, "com.chongyuan.petlocation");
        isBound = false;
    }

    private String petname;

    /**
     * The dialog uses the application context, so it needs TYPE_SYSTEM_ALERT to be shown outside
     * an activity. The content view is set after show() and the dialog object is reused.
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
     * Notification id 0 replaces the previous alarm and stays apart from the reminder's id 123.
     * The vibrate pattern waits 2 s, then vibrates 2 s.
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

    private void saveIsBound(boolean isBound) {
        new SharedPreferencesUtils(Apps.context).saveSharedPreferences("isBound", isBound);
    }

    private GpsStatusReceiver gpsStatusReceiver;

}
