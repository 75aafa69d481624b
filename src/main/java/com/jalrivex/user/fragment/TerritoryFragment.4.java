package com.jalrivex.user.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMainActivity;
import com.jalrivex.user.activity.FDWalkDogFinishMapActivity;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.bean.PetInfoModel;
import com.jalrivex.user.bean.WalkDogModel;
import com.jalrivex.user.bean.WhereDogModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.db.MyDbHelper;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.mecircle.ChooseCollarsActivity;
import com.jalrivex.user.mecircle.FDMeAddPetActivity;
import com.jalrivex.user.model.entity.FTItemInfoEntity;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ACache;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.RedisUtils;
import com.jalrivex.user.util.SerializeUtil;
import com.jalrivex.user.util.SharedPreferencesUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.MyChronometer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import redis.clients.jedis.Jedis;

public class TerritoryFragment extends FDBaseFragment implements View.OnClickListener, BaiduMap.OnMarkerClickListener {

    private View view;
    boolean isFirstLoc; // 是否首次定位

    int startError;
    int startRedisError;
    PetInfoModel mWalkPetInfoModel;
    private TextView mWalkPetOutside; //遛宠
    private TextView mWalkPetInside; //家人遛宠

    private TextView mWalkPetDistance;//距离
    private MyChronometer mChTime; //计时器

    private FTItemInfoEntity ftItemInfoEntity;
    private String mPetId;
    private BaiduMap mBaiduMap;
    BitmapDescriptor bd;

    private List listname;
    private List<WhereDogModel.DeviceBinds> deviceBindsList;
    private boolean isBound;

    private AlertDialog dialog;

    private NotificationManager mNotificationManager;


    //--------------------遛狗相关的变量---------------------------------------------------------
    private WalkDogModel walkdogModel; //遛狗对象
    SimpleDateFormat sDateFormat; //时间格式
    private String starttime;
    private String petname; //宠物名字
    private String petImgurl; //宠物头像
    int miss;
    private double strdistance; //移动距离  总距离
    int mCreateCalories; //遛狗新增卡路里
    private String strCache;


    private MyDbHelper dbHelper; //数据库


    private void setMyLocationState(LatLng latLng) {

        // A null position is ignored. Accuracy and direction are fixed values and do not come from
        // the fix.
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

    MyLocationConfiguration.LocationMode mCurrentMode;
    // 构造地图数据
    private MyLocationData locData;

    /**
     * 遛狗结束,是是否提前遛狗
     **/
    private void getwalkstatues(final String status, final String walkRecordId, final boolean statuesboolean) {

        //正常的遛狗
        if (status.equals("0")) {
            walkFinish(statuesboolean, walkRecordId);
        } else {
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
     * The dialog is already shown when it is returned. Callers set its content view afterwards on
     * its window. The themed constructor needs API 11, hence the version check.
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
        mWalkPetOutside.setClickable(true);
        mWalkPetInside.setClickable(true);
        mWalkPetOutside.setText("开始遛宠");
        mWalkPetInside.setText("家人遛宠");
        mWalkPetOutside.setBackgroundResource(R.drawable.walk_pet_outside);
        Constant.iswalkdong = false;
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(Apps.context);
        sharedPreferencesUtils.saveSharedPreferences(ISSENDWALKDOGABOUTTIME, false);
        if (mNotificationManager != null) {
            // Id 123 must match the id used when the walk notification was posted, or the
            // notification stays visible.
            mNotificationManager.cancel(123);
        }
        //更新本地遛狗记录状态
        isupdatawalk(statuesboolean);

        playWalkdogMedia(R.raw.recordend);
        isFirstLoc = true;
        clearOverlay(null);
        bd = null;
        // This resets the location layer with no custom icon, matching bd being cleared above.
        // mBaiduMap must be non-null here, unlike in setMyLocationState.
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, false, null));
        // The distance is read from the label before it is reset to "0.00". It is the value sent
        // to updateTerritory, so these two lines must stay in this order.
        final String distance = mWalkPetDistance.getText().toString(); //移动距离
        mWalkPetDistance.setText("0.00"); //距离设置为0
        strdistance = 0;
        mChTime.stop();
        // Setting the base to now makes the stopped chronometer show zero for the next walk.
        mChTime.setBase(SystemClock.elapsedRealtime());
        closeService();
        // Only an upload success opens the finish map without the local track. When no upload is
        // made, the map gets strCache instead.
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
        // This runs on both paths and right after the request is queued. It does not wait for the
        // upload callback.
        RedisUtils.updateDeviceRateAndCloseRedis();
    }


    /**
     * 跳转遛狗完成地图
     *
     * @param isError 是否携带本地轨迹缓存
     */
    public void gotoFinishMap(boolean isError) {
        Bundle bundle = new Bundle();
        // isError decides whether the local track cache travels with the bundle. area and
        // plunderScore are always "0". Without a walkdogModel, at most strCache is passed.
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

    //遛宠的头像
    private ACache ac;

    /**
     * 开始遛狗 先判断时候有宠物
     */
    private void initDataname(final ArrayList<PetInfoModel> petInfoModelses) {
        /*****
         * 判断有无宠物去添加
         ******/
        if (petInfoModelses != null) {
            // A null list and an empty list both open the add-pet screen with reason "noPets".
            if (petInfoModelses.size() == 0) {
                Intent addPetIntent = new Intent(mContext, FDMeAddPetActivity.class);
                addPetIntent.putExtra("addPetReason", "noPets");
                addPetIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                openActivity(addPetIntent);
            }
            //单个宠物不需要弹框
            else if (petInfoModelses.size() == 1) {
                PetInfoModel petInfoModel = petInfoModelses.get(0);
                petname = petInfoModel.getName();
                petImgurl = petInfoModel.getSmallHeadPortraitName();
                ac.put("petImgurl", petImgurl);
                //初始化数据
                initLocationInfo(petInfoModel);
            } else {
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
                        // The limit is ten pets counted from listname, not from the dialog's list.
                        // listname must be set before this button is tapped.
                        if (listname.size() >= 10) {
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
                        // Every row reports id 0, so item clicks rely on position alone.
                        return 0;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // A new row is inflated on every call and convertView is never reused.
                        // Each row is 40dp high.
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_msimpleadapter, null);
                        PetInfoModel petInfoModel = petInfoModelses.get(position);
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                                DensityUtil.dp2px(getActivity(), 40)));
                        TextView tvPetName = (TextView) view.findViewById(R.id.tv_pet_name);

                        tvPetName.setText(petInfoModel.getName());
                        // The chaplet marker shows only for pets that have a device card bound.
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
    private Handler handler;
    private String ISSENDWALKDOGABOUTTIME;//是否发送

    private void initLocationInfo(final PetInfoModel petInfoModel) {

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
            // Without a cached bind list, the collar info is fetched first. Otherwise the bound
            // state is checked against the cached list and saved.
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
            // For a family walk, the passed model's petCard is overwritten with the family group's
            // device id. startDevice then starts that device. If ftItemInfoEntity is null, the
            // model's own card is used unchanged.
            if (ftItemInfoEntity != null)
                petInfoModel.setPetCard(ftItemInfoEntity.data.getFamilyGroupInfo().getDeviceId());
        }
        //----------遛狗的时候应该重复网络请求---------
        starttime = sDateFormat.format(new Date());
        isFirstLoc = true; //进入重新定位
        cancelTip();
        // Both retry counters go back to 0 before each start, so every new walk gets the full
        // retry budget in startDevice and initRedisByThread.
        startError = 0;
        startRedisError = 0;
        startDevice(petInfoModel);
    }


    /**
     * 启动设备
     */
    private void startDevice(final PetInfoModel petInfoModel) {
        // While the start is pending, the button for the mode in use stays clickable and the other
        // one is disabled.
        if (Constant.isFamilyWalkDog) {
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
                // Only the exact reply "success" counts as started. strCache and miss are cleared
                // here so the new walk's track and count begin empty.
                if ("success".equals(data)) {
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
                    // startError counts retries, not calls: the check runs before the increment,
                    // so values 0 to 3 each allow one more try. That gives one first call plus up
                    // to four retries, 2000 ms apart. Only a reply other than "success" is
                    // retried; onGetError gives up at once and re-enables both buttons.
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


    private void initRedisByThread(final PetInfoModel petInfoModel) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    initRedisSetStartKey(petInfoModel);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The retry runs at once on the same background thread, with no delay. It sits
                    // outside the try, so an exception thrown by the retry ends the thread without
                    // reaching this counter again.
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

    public void initRedisSetStartKey(PetInfoModel petInfoModel) {
        jedis = RedisUtils.getRedis();
        if (jedis != null) {
            Log.e("TerritoryFragment---->>", "------redis-" + jedis.ping());
            // Nothing is written and message 12 is never sent unless the server answers the ping
            // with exactly "PONG". A null connection from RedisUtils is skipped the same way.
            if ("PONG".equals(jedis.ping())) {
                RedisUtils.setDeviceId(petInfoModel.getPetCard());
                mWalkPetInfoModel = petInfoModel;
                Log.e("TerritoryFragment---->>", "------redis-getDeviceDogIsRunKey:" + RedisUtils.getDeviceDogIsRunKey());
                // The key is the plain string's bytes, but the value goes through SerializeUtil.
                // Anything reading this key must deserialize it rather than compare raw text.
                byte[] runKey = RedisUtils.getDeviceDogIsRunKey().getBytes();
                byte[] runValue = SerializeUtil.serialize("true");
                jedis.set(runKey, runValue);
                Log.e("TerritoryFragment---->>", "------redis-getDeviceDogIsRunKeyV:" + Arrays.equals(runValue, jedis.get(runKey)));
                // This runs on the worker thread started in initRedisByThread, so the handler
                // passes the result to its own looper. The handler must already be set by this
                // point.
                handler.sendEmptyMessage(12);
            }
        }
    }

}
