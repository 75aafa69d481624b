package com.jalrivex.user.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jalrivex.user.R;
import com.jalrivex.user.adpater.TabFragmentAdapter;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.FDAccessToken;
import com.jalrivex.user.fragment.PetHouseFragment;
import com.jalrivex.user.manager.FDAppDownLoadManager;
import com.jalrivex.user.manager.FDAppManager;
import com.jalrivex.user.model.entity.VersionEntity;
import com.jalrivex.user.model.ui.fragment.KingdomFragment;
import com.jalrivex.user.model.ui.fragment.MeFragment;
import com.jalrivex.user.model.ui.fragment.OfflineShopFragment;
import com.jalrivex.user.model.ui.fragment.ShopFragment;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ACache;
import com.jalrivex.user.util.DataUtil;
import com.jalrivex.user.util.DialogUtils;
import com.jalrivex.user.util.InstallUtils;
import com.jalrivex.user.util.LogUtil;
import com.jalrivex.user.util.ScreenUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.jauker.widget.BadgeView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.comm.core.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FDMainActivity extends FDBaseActivity {

    private LocationClient mLocClient;
    public MyLocationListener myListener = new MyLocationListener();

    private String UserId = "";

    public boolean isFirst = true;
    NetworkReceiver receiver = new NetworkReceiver();

    int isNetworkAvailable = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ScreenUtils.setTranslucentStatus(this);
        ScreenUtils.setStatusBarFontDark(this, true);
        setSwipeBackEnable(false);
        UserId = UserUtil.getUserIdFromFile();

        UserUtil.initUserDataByApi();

        mGotoWalk = (ImageView) findViewById(R.id.goto_walk);

        badgeViewMain = new BadgeView(this);
        badgeViewMain.setTargetView(findViewById(R.id.red_dot_1));
        badgeViewMain.setBadgeMargin(0, 3, 12, 0);
        badgeViewMain.setBackground(9, ContextCompat.getColor(FDMainActivity.this, R.color.bg_orange));

        initHX();

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        registerReceiver(receiver, filter);

        ac = ACache.get(mContext);
        mRadioGroup = findViewById(R.id.bottom_tabs);
        tabContent = findViewById(R.id.tab_content);
        tabContent.removeAllViews();

        fragments = new ArrayList<Fragment>();
        fragments.add(new KingdomFragment());//王国
        fragments.add(new PetHouseFragment());//宠物之家
        fragments.add(ShopFragment.newInstance());//商城
        fragments.add(OfflineShopFragment.newInstance());//线下商城
        fragments.add(new MeFragment());//我的

        tabFragmentAdapter = new TabFragmentAdapter(this, fragments, R.id.tab_content, mRadioGroup);
        currentIndex = getIntent().getIntExtra("currentIndex", 0);
        tabFragmentAdapter.setOnRgsExtraCheckedChangedListener(new TabFragmentAdapter.OnRgsExtraCheckedChangedListener() {

            @Override
            public void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index) {
                currentIndex = index;
                tabFragmentAdapter.showIndexFragment(currentIndex);
            }
        });

        //检查版本更新
        checkAppVersion();

        if (UserUtil.getUserMsg() != null && UserUtil.getUserMsg().getUnReadMsgCount() > 0) {
            badgeViewMain.setBadgeCount(UserUtil.getUserMsg().getUnReadMsgCount());
        }

        //定位
        initLocation();

        EventBus.getDefault().post("", "loginSToMain");

    }


    /**
     * 环信初始化
     */
    private void initHX() {
        Apps.getInstance().isOut = false;
        loginHX();
    }

    private void loginHX() {
        try {
            if (!DeviceUtils.isNetworkAvailable(Apps.getInstance())) {
                return;
            }
            if (TextUtils.isEmpty(UserId)) {
                return;
            }
            // 调用sdk登陆方法登陆聊天服务器
            EMClient.getInstance().login(UserId, "111111", new EMCallBack() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onProgress(int pro, String errorMsg) {

                }

                @Override
                public void onError(final int code, String error) {
                    if (code == 200) {
                        return;
                    } else if (code == 204) {
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    EMClient.getInstance().createAccount(UserId, "111111");
                                } catch (HyphenateException e) {
                                    e.printStackTrace();
                                    Log.e("xxxxxxxxxxxxxxx", e.getErrorCode() + ":" + e.getDescription());
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            EMClient.getInstance().login(UserId, "111111", new EMCallBack() {
                                                @Override
                                                public void onSuccess() {
                                                    Log.e("xxxxxxxxxxxxxxx", "hx登录成功");
                                                }

                                                @Override
                                                public void onError(int code, String message) {
                                                    Log.e("xxxxxxxxxxxxxxx", "首页登录失败：" + code + "--" + message);
                                                }

                                                @Override
                                                public void onProgress(int progress, String status) {

                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }.start();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getIntExtra("currentIndex", -1) != -1) {
            currentIndex = intent.getIntExtra("currentIndex", -1);
        }
    }

    public static int currentIndex;

    public static Intent dogService;

    private void openService() {
        if (dogService == null) {
            dogService = new Intent();
        }
        dogService.setAction("com.jalrivex.user.service.DogService");
        dogService.setPackage(getPackageName());
        startService(dogService);
    }

    private void checkAppVersion() {
        showLoadingCustomDialog();
        FDBusinessRequest.appVersionGet(mContext, "1", new FDBaseDataCallBack() {
            @Override
            public void onGetData(String result) {
                if (!TextUtils.isEmpty(result)) {
                    VersionEntity data = JSON.parseObject(result, VersionEntity.class).data;
                    if (data == null) {
                        return;
                    }
                    int compareRet = 0; // -1 提请去更新 0 不需要去更新
                    try {
                        compareRet = FDAppManager.compareVersion(FDAppManager.getVersion(mContext), data.getVersionCode());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (compareRet == -1) {
                        DialogUtils.centerTwoBtnDialog(mContext,
                                data.getDescription(),
                                "更新",
                                "取消",
                                (i) -> {
                                    String url = data.getUrl();
                                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                        url = "https://" + url;
                                    }
                                    final String finalUrl = url;
                                    if (i == R.id.confirm_item) {
                                        new RxPermissions((FragmentActivity) mContext)
                                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(aBoolean -> {
                                                    if (aBoolean) {
                                                        if (data.getUpdateMode() == 0) {
                                                            new FDAppDownLoadManager(Apps.context).executeDownLoad(Apps.context, finalUrl);
                                                        } else if (data.getUpdateMode() == 1) {
                                                            InstallUtils.showDownloadProgressDialog(mContext, finalUrl);
                                                        } else if (data.getUpdateMode() == 2) {
                                                            InstallUtils.installAPKWithBrower(mContext, finalUrl);
                                                        }
                                                    } else {
                                                        ToastUtils.showShort("请先开启权限");
                                                    }
                                                });
                                    }
                                    if (i == R.id.cancel_item && data.getIsForce() == 1) {
                                        ToastUtils.showShort("请更新到最新版本使用");
                                        finish();
                                    }
                                }, data.getIsForce() != 1);
                    }
                }
            }
        }.setShowErrorMsg(false));
    }


    private ImageView mGotoWalk;

    private long mExitTime;
    public List<Fragment> fragments;
    public TabFragmentAdapter tabFragmentAdapter;
    private RadioGroup mRadioGroup;
    public FrameLayout tabContent;
    private ACache ac;


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                ToastUtils.cancel();
                FDAppManager.getAppManager().AppExit(mContext);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        UserUtil.initUserDataByApi();
        switch (currentIndex) {
            case 4:
                if (!TextUtils.isEmpty(FDAccessToken.getAccessToken())) {
                    tabFragmentAdapter.showIndexFragment(currentIndex);
                } else {
                    tabFragmentAdapter.showIndexFragment(0);
                }
                break;
            default:
                tabFragmentAdapter.showIndexFragment(currentIndex);
        }
    }

    @Override
    protected void onDestroy() {
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * @desc 底部标签切换
     */
    public void selectBottomTab(int currentIndex) {
        tabFragmentAdapter.showIndexFragment(currentIndex);
        if (currentIndex == 1) {
            ((PetHouseFragment) fragments.get(1)).gotoUcomRecommend();
        }
    }

    @Subscriber(tag = "login_out")
    private void loginOut(String s) {
        LogUtil.e("Tag", "退出登陆");
        finish();
    }

    public BadgeView badgeViewMain;

    @Subscriber(tag = "selectMainTab")
    private void selectMainTab(int index) {
        selectBottomTab(index);
    }

    public static boolean isAddGotoWalk = true;

    private void initLocation() {
        mLocClient = new LocationClient(mContext);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedAddress(true);
        option.setCoorType("bd09ll");
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }

            if (location.getLocType() != BDLocation.TypeGpsLocation
                    && location.getLocType() != BDLocation.TypeCacheLocation
                    && location.getLocType() != BDLocation.TypeOffLineLocation
                    && location.getLocType() != BDLocation.TypeNetWorkLocation) {
                return;
            }
            //自己的逻辑，实现获取位置
            DataUtil.locationCity = location.getCity();
            DataUtil.locationLon = location.getLongitude();
            DataUtil.locationLat = location.getLatitude();
            if (mLocClient != null) {
                mLocClient.stop();
            }
        }
    }

    public class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.e("TAG", "intent" + "============>>>>" + DeviceUtils.getNetworkAccessMode(context)[0]);
            LogUtil.e("TAG", "intent" + "============>>>>" + DeviceUtils.isNetworkAvailable(context));

            Apps application = (Apps) getApplication();
            if (!DeviceUtils.isNetworkAvailable(context)) { //没有网络
                isNetworkAvailable = 0;
                ToastUtils.showShort("网络不可用");
                application.isNetworkConnected = false;
                Intent intent1 = new Intent();
                intent1.setAction("com.jalrivex.user.service.DogService");
                intent1.setPackage(getPackageName());
                stopService(intent1);
            } else {
                if (isNetworkAvailable != -1) {
                    switch (isNetworkAvailable) {
                        case 0:
                            EventBus.getDefault().post(true, "update_net_work");
                            break;
                    }
                }
                Log.i("xxxxxxxxxxxx", "网路监听: ");
                openService();
                application.isNetworkConnected = true;
                isNetworkAvailable = 1;
            }
        }
    }

}
