/*
 * Builds a scrollable-free "street" scene by placing scaled images from hard-coded design
 * coordinates, fills it with pets and counters from a home-data request, and overlays weather
 * taken from the device location. onCreateView runs setMetrics, initSoundPool, initView, setModeUI
 * and initLocation once; setModeUI fixes mRatio and the offsets that every later coordinate
 * conversion reuses. Each home-data response (on every onResume) rebuilds the pet views and their
 * StreetPetHelp helpers, which share this fragment's handler and its two repeating timers. The
 * location listener turns the city into pinyin and starts RequestBaiduWeatherTask, whose result
 * drives setBaiduWeatherUI, while nowHour from the home data decides whether weather effects may
 * show.
 */
package com.jalrivex.user.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMainActivity;
import com.jalrivex.user.activity.FDMoreServerActivity;
import com.jalrivex.user.activity.FDPetPlaceManagementActivity;
import com.jalrivex.user.activity.FDWithNavWebViewActivity;
import com.jalrivex.user.activity.LibraryActivity;
import com.jalrivex.user.activity.communication.XiuXiuActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.bean.BaiduWeatherModel;
import com.jalrivex.user.bean.HomeDataModel;
import com.jalrivex.user.bean.IndexPetModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.hanyupinyin.PinyinUtils;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.BaiduWeatherInfoParse;
import com.jalrivex.user.parse.HomeDataParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ACache;
import com.jalrivex.user.util.BaiduWeatherUtil;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.LogUtil;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.view.FallView;
import com.jalrivex.user.view.StreetPetHelp;
import com.jalrivex.user.view.StreetPetViewHolder;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.volley.http.FDHttpUtil;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.simple.eventbus.EventBus;

/**
 * Positions are all given on a 750x1334 design canvas and converted to screen pixels through
 * mRatio, mOffsetX and mOffsetY, so those three must be set by setModeUI before any other layout
 * call.
 */
public class StreetFragment extends FDBaseFragment {

    /**
     * Used as the log tag and as the prefix of requestTag, so the home-data requests of this
     * fragment share one cancel tag.
     */
    private final String TAG="StreetFragment---->>";
    private FDBaseActivity activity;
    private View view;

    private RelativeLayout mStreetLayout;
    private RelativeLayout mStreetContentLayout; // 所有的控件

    /**
     * Filled by setMetrics from the display, height already reduced by the status bar.
     */
    private int mViewW; // 屏幕宽
    private int mViewH; // 屏幕高
    /**
     * setModeUI sets only one of the two offsets, the axis on which the scaled design overflows
     * the screen; the other keeps its value of 0.
     */
    private int mOffsetX = 0; // x轴偏移
    private int mOffsetY = 0; // y轴偏移
    /**
     * Starts as an aspect-ratio comparison and ends as the design-to-screen scale factor; see
     * setModeUI.
     */
    private double mRatio = 0; // 缩放比例

    /**
     * Each string is "left,top,right,bottom,w,h" in design pixels, read by getLTRB; top is written
     * negative and negated there, a right or bottom of 0 means unset, and each string yields one
     * ImageView, so trees1 adds five trees.
     */
    String[] trees1 = new String[] { "1,-102,0,0,58,64",// 树木
            "105,-170,0,0,58,64", "345,-175,0,0,58,64",
            "398,-275,0,0,58,64", "534,-363,0,0,58,64" };
    String[] trees2 = new String[] { "108,-270,0,0,58,64" };// 树木
    String[] ferrisWheel = new String[] { "0,-217,0,0,122,178" };// 摩天轮
    String[] card = new String[] { "38,-428,0,0,74,104" };// 打卡页
    String[] factory = new String[] { "530,-1044,0,0,56,90" };// 加工厂
    String[] treadmill = new String[] { "28,-928,0,0,116,70" };// 跑步机

    String[] calories = new String[] { "216,-818,0,0,60,180" };// 卡路里数字
    /**
     * Tip strings carry only four fields, so getLTRB leaves width and height at 0 and they serve
     * only as a top-left anchor for addStreetPetUI.
     */
    String[] caloriesTip = new String[] { "52,-874,0,0" };// 卡路里提示
    String[] cans = new String[] { "396,-1058,0,0,184,124" };// 能量罐数字
    String[] cansTip = new String[] { "552,-944,0,0" };// 能量罐提示

    String[] onlineTip = new String[] { "340,-520,0,0" };// 在线提示 (below 公益, left of 秀秀, clear of both)

    String[] serviceClick = new String[] { "381,51,0,0,366,428" };// 都在这儿
    String[] loveClick = new String[] { "126,-286,0,0,238,218" };// 公益
    String[] punchCardClick = new String[] { "8,-492,0,0,188,184" };// 打卡
    String[] knowledgeClick = new String[] { "8,-654,0,0,222,258" };// 零食库
    /**
     * A non-zero right value such as -20 becomes a right margin of -20 * mRatio - mOffsetX in
     * addStreetUIModal.
     */
    String[] bbsClick = new String[] { "479,-433,-20,0,288,378" };// 秀秀
    String[] treadmillClick = new String[] { "-44,-904,0,0,338,210" };// 跑步机
    String[] factoryClick = new String[] { "481,-901,-10,0,278,260" };// 养生堂
    String[] chicken = new String[] { "642,-738,-20,0,124,166" };// 小鸡
    String[] ball = new String[] { "404,-706,0,0,82,58" };// 球
    
    /**
     * Entry i places the i-th pet from the home data: the first field is its left and the fourth
     * its bottom margin, used with bottom alignment in getHomeDataByRequest.
     */
    String[] petsP = new String[] { "302,-400,0,681", "388,-740,0,406",
            "200,-960,0,140" };// 宠物位置
    /**
     * One helper per shown pet, rebuilt on every home-data response; each gets every handler
     * message and the timer codes 3 and 4.
     */
    private List<StreetPetHelp> mStreetPetHelps = new ArrayList<>();
    
    private TextView cansTipView;// 能量罐数字提示
    private TextView caloriesTipView;// 卡路里数字提示
    private TextView onlineTipView;// 在线人数提示
    
    private ImageView mStreetWeatherTemperatureIcon; //温度摄氏度图标
    private TextView mStreetWeatherTemperature; // 温度摄氏度
    private ImageView mStreetWeatherQualityIcon; //空气质量图标
    private LinearLayout mStreetWeatherLayout; // 空气质量的LinearLayout
    private TextView mStreetWeatherQualityNum; //空气质量值
    private TextView mStreetWeatherQuality; // 空气质量
    private TextView mStreetCans; // 罐子数量
    
    private Button mStreetManageBtn; // 放置管理按钮
    private Button mStreetUpdateBtn; // 扩肥按钮

    private SoundPool soundPool;
    private int chickenCallID;
    private int chickenCallStopID;
    private int musicSignIn;
    private int musicBeforeGetExperience;
    private int musicGetExperience;


    /**
     * Interval in milliseconds between the frame ticks sent by runnableGif.
     */
    private int mGifActionTime = 100;
    private Handler handler;
    /**
     * Posts itself again before its work, so it repeats every 1000 ms until stopTimer removes it,
     * sending code 4 to each pet helper on each pass.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 1000);
            for (int i = 0; i < mStreetPetHelps.size(); i++) {
                mStreetPetHelps.get(i).sendMessageByPetId(4);
            }
        }
    };
    /**
     * Same self-reposting pattern as runnable, but every mGifActionTime ms (100) and with code 3.
     */
    private Runnable runnableGif = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, mGifActionTime);// gif动画播放
            for (int i = 0; i < mStreetPetHelps.size(); i++) {
                mStreetPetHelps.get(i).sendMessageByPetId(3);
            }
        }
    };
  
    private HomeDataModel homeDataModel;

    private FallView fallView;
    private View sunEffect;
    private ImageView gotoWalkView;

    /**
     * Removes both pending repeats; the handler check matters because onDestroy sets handler to
     * null.
     */
    public void stopTimer() {
        if (handler != null && runnable != null){
            handler.removeCallbacks(runnable);
        }
        if (handler != null && runnableGif != null){
            handler.removeCallbacks(runnableGif);
        }
    }

    /**
     * Calling stopTimer first keeps a second start from queueing another chain of the same
     * runnable, which would double the tick rate.
     */
    public void startTimer() {
        stopTimer();
        handler.postDelayed(runnable, 1000);
        // gif动画间隔
        handler.postDelayed(runnableGif, mGifActionTime);
    }

    /**
     * The handler is made in the constructor, so it binds to the looper of the thread that creates
     * the fragment and exists before any pet helper is handed it.
     */
    public StreetFragment() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 分发给每个宠物
                for (int i = 0; i < mStreetPetHelps.size(); i++) {
                    mStreetPetHelps.get(i).updateUIByMsg(msg);
                }
                // Code 10 reloads the whole home data, which rebuilds all pets and helpers.
                if (msg.what == 10) {
                    // 刷新数据
                    getHomeDataByRequest();
                } else if (msg.what == 11) {
                    // 罐头数量累加
                    if (mStreetCans != null) {
                        // Adds arg1 to the number currently shown; with text "120" and arg1 5 the
                        // label becomes "125", so it needs the label to hold a plain integer, as
                        // set from the score in getHomeDataByRequest.
                        int finalScore=Integer.parseInt(mStreetCans.getText().toString().trim())+msg.arg1;
                        mStreetCans.setText(finalScore + "");
                    }
                } else if(msg.what == 12){
                    // 停止小鸡叫声
                    soundPool.stop(chickenCallStopID);
                }
            }
        };
    }

    @Override
    public void onAttach(Activity activity1) {
        super.onAttach(activity1);
        activity = (FDBaseActivity) activity1;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FDBaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept across view recreations; a View can have only one parent, so
        // it is detached from the old one before being returned again and the scene is not
        // rebuilt.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_street, container, false);
            // Order matters: the metrics feed mRatio in setModeUI, initView must bind
            // mStreetContentLayout before setModeUI adds into it, and the sound pool must exist
            // before the chicken can be tapped.
            setMetrics();
            initSoundPool();
            initView();
            setModeUI();
            initLocation();//定位初始化
        }
        return view;
    }

    private void setMetrics() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mViewW = dm.widthPixels;
        // Removing the status bar height makes the scene fit the area the fragment really gets.
        mViewH = dm.heightPixels - getStatusBarHeight();
    }

    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the resource is not found, in which case the height stays
        // 0.
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void initSoundPool(){
        // SoundPool.Builder needs API 21; older devices use the deprecated constructor with up to
        // three streams on the system stream.
        if(Build.VERSION.SDK_INT >= 21){
            SoundPool.Builder spb = new SoundPool.Builder();
            soundPool = spb.build();
        } else {
            // noinspection deprecation
            soundPool = new SoundPool(3, AudioManager.STREAM_SYSTEM, 5);
        }

        // The returned sample IDs are what play uses later; chickenCallID is played by the chicken
        // tap.
        chickenCallID = soundPool.load(activity,R.raw.chicken_s,1);
        musicSignIn = soundPool.load(mContext,R.raw.click,1);
        musicBeforeGetExperience = soundPool.load(mContext,R.raw.before_get_experience,1);
        musicGetExperience = soundPool.load(mContext,R.raw.get_experience,1);

        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        // Home data is reloaded on every resume, which also restarts the timers that onPause
        // stopped, but only when pets come back.
        getHomeDataByRequest();
        // When the province is known but no weather text is cached yet, the weather is fetched;
        // when text is cached but the weather box is still hidden, the cached text is applied
        // again.
        if(privance!=null&&privance.length()>0&&BaiduWeatherinfo==null){
            new RequestBaiduWeatherTask().execute();
        }else if(mStreetWeatherLayout!=null && mStreetWeatherLayout.getVisibility()==View.GONE&&(BaiduWeatherinfo!=null&&BaiduWeatherinfo.length()>0)){
            setBaiduWeatherUI(BaiduWeatherinfo);
        }
    }

    @Override
    public void onDestroy() {
        // Timers and location updates stop first so nothing ticks or calls back into a fragment
        // whose sound pools are being released.
        stopTimer();
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        if (soundPool != null) {
            soundPool.release();
        }
        for (int i = 0; i < mStreetPetHelps.size(); i++) {
            mStreetPetHelps.get(i).releaseSoundPool();
        }
        // Clearing view forces the next onCreateView to inflate and build the scene anew.
        soundPool = null;
        view = null;
        // Passing null removes every pending message and runnable, including the delayed chicken
        // stop and anything the pet helpers posted.
        handler.removeCallbacksAndMessages(null);
        handler  = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops both repeating timers; onResume brings them back through
        // getHomeDataByRequest and startTimer.
        stopTimer();
    }

    /**
     * Set true once a city name has been converted to pinyin, after which the listener stops
     * location updates.
     */
    private Boolean weatherGet=false;
    public void initLocation(){
        // GPS is enabled, coordinates are requested in bd09ll and addresses are included so
        // getCity is filled; updates repeat every 1000 ms until the listener stops the client.
        mLocClient = new LocationClient(mContext);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setIsNeedAddress(true);
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }
    
    ImageView nightBg;

    public void setModeUI() {

        // The scene is rebuilt from empty, so repeated calls do not stack a second set of images.
        mStreetContentLayout.removeAllViews();

        // Compares the screen aspect with the 750/1334 design aspect; for a 1080x1860 area, 0.5806
        // / 0.5622 = 1.033, so the screen is relatively wider.
        mRatio = mViewW * 1.0f / mViewH / (ImageBGW / ImageBGH);

        // Wider screen: scale by width and crop top and bottom; 1334/750 * 1080 = 1920.96, (1860 -
        // 1920.96) / 2 truncates to -30, so mOffsetY = 30 and mRatio = 1080/750 = 1.44.
        if (mRatio > 1) {
            mOffsetY = Math.abs((int) ((mViewH - (ImageBGH / ImageBGW) * mViewW) / 2f));
            mRatio = mViewW / ImageBGW;
        } else {
            // Taller screen: scale by height and crop the sides; for 720x1400, (720 - 0.5622 *
            // 1400) / 2 truncates to -33, so mOffsetX = 33 and mRatio = 1400/1334 ≈ 1.05.
            mOffsetX = Math.abs((int) ((mViewW - (ImageBGW / ImageBGH) * mViewH) / 2f));
            mRatio = mViewH / ImageBGH;
        }

        // Cleared so the swing animation only targets trees of the current build.
        treesAllViews.clear();

        // Views are stacked in the order they are added, so the background comes first and later
        // images draw over it.
        addBgUIImageView(R.drawable.icon_street_bg);

        // The factory, treadmill and Ferris wheel drawables are cast to AnimationDrawable and
        // started at once, so those resources must be frame animations.
        List<ImageView> factoryView = addStreetUIModal(factory,
                R.drawable.factory_animation);// 加工厂
        if (factoryView.size() > 0) {
            AnimationDrawable animationDrawable = (AnimationDrawable) factoryView
                    .get(0).getDrawable();
            if (animationDrawable != null) {
                animationDrawable.start();
            }
        }

        List<ImageView> treadmillView = addStreetUIModal(treadmill,
                R.drawable.treadmill_animation);// 跑步机
        if (treadmillView.size() > 0) {
            AnimationDrawable animationDrawable = (AnimationDrawable) treadmillView
                    .get(0).getDrawable();
            if (animationDrawable != null) {
                animationDrawable.start();
            }
        }

        // Kept so the card image can switch to card7 once the home data says the user has signed
        // in.
        cardView = addStreetUIModal(card, R.drawable.card_animation);// 打卡页

        List<ImageView> serviceClickView = addStreetUIModal(serviceClick,
                R.drawable.service_selector);
        if (serviceClickView.size() > 0) {
            serviceClickView.get(0).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(FDMoreServerActivity.class);
                }
            });
        }

        List<ImageView> loveClickView = addStreetUIModal(loveClick,
                R.drawable.love_selector);
        if (loveClickView.size() > 0) {
            loveClickView.get(0).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = Constant.PET_PUBLIC_GOOD
                            + UserUtil.getUserIdFromFile();
                    String title = "宠缘公益";
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", url);
                    bundle.putString("title", title);
                    bundle.putBoolean("isNeedShare", true);
                    FDActivityManager.openActivity(mContext,
                            FDWithNavWebViewActivity.class, bundle);
                }
            });
        }

        // No listener is set here; the view is only marked clickable when home data arrives.
        punchCardClickView = addStreetUIModal(punchCardClick,
                R.drawable.card_selector);
        List<ImageView> knowledgeClickView = addStreetUIModal(knowledgeClick,
                R.drawable.knowledge_selector);
        if (knowledgeClickView.size() > 0) {
            knowledgeClickView.get(0).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(LibraryActivity.class);
                }
            });
        }

        List<ImageView> bbsClickView = addStreetUIModal(bbsClick,
                R.drawable.bbs_selector);
        if (bbsClickView.size() > 0) {
            bbsClickView.get(0).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(XiuXiuActivity.class);
                }
            });
        }

        // Kept as fields so the home-data callback can mark them clickable.
        treadmillClickView = addStreetUIModal(treadmillClick,
                R.drawable.treadmill_selector);
        factoryClickView = addStreetUIModal(factoryClick,
                R.drawable.factory_selector);

        List<ImageView> trees1Views = addStreetUIModal(trees1,
                R.drawable.icon_street_tree);
        List<ImageView> trees2Views = addStreetUIModal(trees2,
                R.drawable.icon_street_tree2);

        // Both tree sets, six views in all, form the pool that setSwingAnimator picks from.
        treesAllViews.addAll(trees1Views);
        treesAllViews.addAll(trees2Views);


        List<ImageView> ferrisWheelView = addStreetUIModal(ferrisWheel,
                R.drawable.ferriswheel_animation);// 摩天轮
        if (ferrisWheelView.size() > 0) {
            AnimationDrawable animationDrawable = (AnimationDrawable) ferrisWheelView
                    .get(0).getDrawable();
            if (animationDrawable != null) {
                animationDrawable.start();
            }
        }

        // The night layer is added after the trees and Ferris wheel, so it darkens them but stays
        // below the titles, counters, chicken, ball, tips and pets added later; it stays hidden
        // until the home data reports night.
        nightBg = addBgUIImageView(R.drawable.icon_street_night_bg);
        nightBg.setVisibility(View.GONE);
        addBgUIImageView(R.drawable.icon_street_titles);

        // This image is swapped to one of icon_street_calories1 to 5 by reflection after each
        // home-data response.
        caloriesNumView = addStreetUIModal(calories,
                R.drawable.icon_street_calories1);

        cansNumView = addStreetUIModal(cans, R.drawable.icon_street_cans1);

        final List<ImageView> chickenView = addStreetUIModal(chicken,
                R.drawable.chicken_animation);
        if (chickenView.size() > 0) {
            // The drawable is captured once so each tap drives the same animation.
            final AnimationDrawable animationDrawable = (AnimationDrawable) chickenView
                    .get(0).getDrawable();
            chickenView.get(0).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (animationDrawable != null) {
                        // An ID of 0 means nothing was played yet; otherwise the previous call is
                        // cut off so taps do not overlap.
                        if (chickenCallStopID != 0) {
                            soundPool.stop(chickenCallStopID);
                        }

                        // A stopped animation is started; a running one is stopped and handed to
                        // run() so it goes on from the next frame instead of being left as it was.
                        if (!animationDrawable.isRunning()) {
                            animationDrawable.start();
                        } else {
                            animationDrawable.stop();
                            animationDrawable.run();
                        }

                        // Plays once at full volume on both sides with priority 0, no loop and
                        // normal rate; the stream ID is kept so message 12 can stop it.
                        chickenCallStopID = soundPool.play(chickenCallID,1f,1f,0,0,1f);
                        // Caps the chicken sound at 850 ms by sending code 12, which the handler
                        // turns into a stop of this stream.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                handler.sendEmptyMessage(12);
                            }
                        },850);
                    }
                }
            });
        }

        List<ImageView> ballView = addStreetUIModal(ball,
                R.drawable.icon_street_ball);
        if (ballView.size() > 0) {
            ballView.get(0).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        // The three tip labels are only created here; they enter the layout in the home-data
        // callback, which removes and re-adds them on each response.
        caloriesTipView = new TextView(activity);
        caloriesTipView.setTextSize(14);
        caloriesTipView.setTextColor(Color.WHITE);
        caloriesTipView.setBackgroundResource(R.drawable.icon_street_tip_bg);
        caloriesTipView.setGravity(Gravity.CENTER);
        caloriesTipView.setPadding(0, 0, 0, DensityUtil.dp2px(activity, 3));
        TextPaint caloriesTipPaint = caloriesTipView.getPaint();
        caloriesTipPaint.setFakeBoldText(true);

        cansTipView = new TextView(activity);
        cansTipView.setTextSize(14);
        cansTipView.setTextColor(Color.WHITE);
        cansTipView.setBackgroundResource(R.drawable.icon_street_tip_bg);
        cansTipView.setGravity(Gravity.CENTER);
        cansTipView.setPadding(0, 0, 0, DensityUtil.dp2px(activity, 3));
        TextPaint cansTipPaint = cansTipView.getPaint();
        cansTipPaint.setFakeBoldText(true);

        onlineTipView = new TextView(activity);
        onlineTipView.setTextSize(14);
        onlineTipView.setTextColor(Color.WHITE);
        onlineTipView.setBackgroundResource(R.drawable.icon_street_online_num);
        onlineTipView.setGravity(Gravity.CENTER);
        // Padded at the sides so the words stay inside the round tip.
        onlineTipView.setPadding(DensityUtil.dp2px(activity, 8), 0, DensityUtil.dp2px(activity, 8), DensityUtil.dp2px(activity, 2));
        TextPaint onlineTipPaint = onlineTipView.getPaint();
        onlineTipPaint.setFakeBoldText(true);
    }

    /**
     * Views that setModeUI creates and the home-data callback or the swing animation later change.
     */
    List<ImageView> treesAllViews = new ArrayList<>();

    List<ImageView> cardView = new ArrayList<>();

    List<ImageView> caloriesNumView = new ArrayList<>();

    List<ImageView> cansNumView = new ArrayList<>();

    List<ImageView> punchCardClickView = new ArrayList<>();

    List<ImageView> treadmillClickView = new ArrayList<>();

    List<ImageView> factoryClickView = new ArrayList<>();

    /**
     * Size of the design canvas that every coordinate string refers to; the background drawable is
     * assumed to have these proportions.
     */
    float ImageBGH = 1334f;
    float ImageBGW = 750f;

    /**
     * CENTER_CROP scales by the larger of the two screen-to-design factors and centres the image,
     * the same choice setModeUI makes for mRatio and the offsets, so the overlays line up with the
     * background.
     */
    public ImageView addBgUIImageView(int resId) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        ImageView tmp = new ImageView(activity);
        tmp.setImageResource(resId);
        tmp.setLayoutParams(layoutParams);
        tmp.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mStreetContentLayout.addView(tmp);
        return tmp;
    }

    /**
     * Swings a random subset of the trees; with no trees nothing happens.
     */
    public void setSwingAnimator() {
        int count = treesAllViews.size();
        if (count != 0) {
            // randomCount lies in 0 to count-1, so with six trees at most five draws are made and
            // a draw of 0 swings none.
            int randomCount = (int) (Math.random() * count);
            List<Integer> positions = new ArrayList<Integer>();
            for (int i = 0; i < randomCount; i++) {
                // Repeated indices are dropped instead of redrawn, so fewer trees than randomCount
                // may swing.
                int position = (int) (Math.random() * count);
                if (!positions.contains(position)) {
                    positions.add(position);
                }
            }
            for (int i = 0; i < positions.size(); i++) {
                setSwingAnimator(treesAllViews.get(positions.get(i)));
            }
        }
    }

    public void setSwingAnimator(View view) {
        // The int cast of random*10 gives 0 to 9, so the angle is 20 to 29 degrees.
        float angle = (int) (Math.random() * 10) + 20;

        // 0.5 + random truncates to 0 when random is below 0.5, so left and right are equally
        // likely.
        int sign = (int) (0.5 + Math.random()) == 0 ? -1 : 1;
        ObjectAnimator an = ObjectAnimator.ofFloat(view, "rotation", 0, sign
                * angle, 0, -angle * sign, 0);
        // Shift is 95 * sin(angle) passed through px2dp; at 29 degrees that is 95 * 0.4848 ≈ 46.06
        // before conversion.
        float now = DensityUtil
                .px2dp(activity,
                        (float) (95 * Math.sin((Math.PI * angle / 180))));
        ObjectAnimator anx = ObjectAnimator.ofFloat(view, "translationX",
                new float[] { 0, sign * now, 0, -now * sign, 0 });
        
        AnimatorSet set = new AnimatorSet();
        set.playTogether(an, anx);
        // Rotation and shift run together for 3 seconds in total across their five key values.
        set.setDuration(3000);
        set.start();
    }

    /**
     * Converts each coordinate string and adds one view per string, returning them in string order
     * so callers can use get(0) for one-entry arrays.
     */
    public List<ImageView> addStreetUIModal(String[] mode, int resId) {
        List<ImageView> imageViews = new ArrayList<ImageView>();
        for (int i = 0; i < mode.length; i++) {
            float[] LTRBTmp = getLTRB(mode[i]);
            // Design values become screen margins as value * mRatio minus the offset; for card
            // "38,-428,0,0,74,104" with mRatio 1.44 and mOffsetY 30, top = 616.32 - 30 → 586 and
            // left = 54.72 → 54, while width and height are scaled later in addStreetUI to 106 and
            // 149.
            imageViews.add(addStreetUI(
                    (int) (LTRBTmp[1] * mRatio - mOffsetY),
                    (int) (LTRBTmp[0] * mRatio - mOffsetX),
                    LTRBTmp[2] == 0 ? 0 : (int) (LTRBTmp[2] * mRatio - mOffsetX),
                    LTRBTmp[3] == 0 ? 0 : (int) (LTRBTmp[3] * mRatio - mOffsetY),
                    (int) (LTRBTmp[4]), (int) (LTRBTmp[5]), resId));
        }
        return imageViews;
    }

    /**
     * Returns six floats: left, top, right, bottom, width, height, all in design pixels.
     */
    public float[] getLTRB(String coords) {
        float[] now = new float[6];
        try {
            String[] xy = coords.split(",");
            now[0] = Float.parseFloat(xy[0]); // left
            // Negation turns the stored "-428" into a downward distance of 428.
            now[1] = 0 - Float.parseFloat(xy[1]); // top
            now[2] = Float.parseFloat(xy[2]); // right
            now[3] = Float.parseFloat(xy[3]); // bottom
            // Four-field strings such as the tips get width and height 0, which addStreetUI treats
            // as wrap content.
            if (xy.length < 6) {
                now[4] = 0;
                now[5] = 0;
            } else {
                now[4] = Float.parseFloat(xy[4]);// w
                now[5] = Float.parseFloat(xy[5]);// h
            }
        } catch (Exception e) {

        }
        return now;
    }

    /**
     * Top and left come already in screen pixels, while width and height arrive in design pixels
     * and are scaled here.
     */
    public ImageView addStreetUI(int top, int left, int right, int bottom,
                                 int wpx, int hpx, int resId) {
        ImageView model = new ImageView(activity);
        // Clickable views consume touches, so even images without a listener block touches to
        // views below them.
        model.setClickable(true);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // A 0 size keeps WRAP_CONTENT instead of giving a zero-sized view.
        if (wpx != 0) {
            layoutParams.width = (int) (wpx * mRatio);
        }
        if (hpx != 0) {
            layoutParams.height = (int) (hpx * mRatio);
        }
        layoutParams.topMargin = top;
        layoutParams.leftMargin = left;
        // Right and bottom margins are set only when non-zero, matching the 0 meaning unset rule
        // of the coordinate strings.
        if (right != 0) {
            layoutParams.rightMargin = right;
        }
        if (bottom != 0) {
            layoutParams.bottomMargin = bottom;
        }
        model.setLayoutParams(layoutParams);
        model.setImageResource(resId);
        mStreetContentLayout.addView(model);
        return model;
    }

    /**
     * The pet is aligned to the parent bottom, so bottom is measured up from that edge rather than
     * down from the top.
     */
    public void addStreetPetUIToBottom(int bottom, int left, View view) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = bottom;
        layoutParams.leftMargin = left;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        view.setLayoutParams(layoutParams);
        mStreetContentLayout.addView(view);
    }

    /**
     * Places a wrap-content view by top-left margins only; the pets use the bottom variant, the
     * tip labels use this one.
     */
    public void addStreetPetUI(int top, int left, View view) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = top;
        layoutParams.leftMargin = left;
        view.setLayoutParams(layoutParams);
        mStreetContentLayout.addView(view);
    }

    /**
     * Needs the inflated view, and must run before setModeUI because that method fills
     * mStreetContentLayout.
     */
    public void initView() { // 初始化总的UI界面，事件
        mStreetLayout = (RelativeLayout) view.findViewById(R.id.street_layout);
        mStreetContentLayout = (RelativeLayout) view
                .findViewById(R.id.street_content_layout);
        mStreetWeatherTemperatureIcon= (ImageView)view.findViewById(R.id.street_weather_temperature_icon);
        mStreetWeatherTemperature = (TextView) view
                .findViewById(R.id.street_weather_temperature);
        mStreetWeatherQualityIcon= (ImageView)view.findViewById(R.id.street_weather_quality_icon);
        mStreetWeatherLayout = (LinearLayout) view
                .findViewById(R.id.street_weather_layout);
        mStreetWeatherQualityNum = (TextView) view
                .findViewById(R.id.street_weather_quality_num);
        mStreetWeatherQuality = (TextView) view
                .findViewById(R.id.street_weather_quality);
        mStreetCans = (TextView) view.findViewById(R.id.street_cans);
        mStreetManageBtn = (Button) view.findViewById(R.id.street_manage_btn);
        mStreetUpdateBtn = (Button) view.findViewById(R.id.street_update_btn);

        // The weather box stays hidden until setBaiduWeatherUI has data, which onResume uses to
        // decide whether to apply cached weather.
        mStreetWeatherLayout.setVisibility(View.GONE);

        mStreetManageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the first home-data response has set homeDataModel.
                if (homeDataModel != null) {
                    Bundle bundle = new Bundle();
                    // The slot count travels inside a nested Bundle under the extra name "bundle",
                    // so the receiving activity must read it from there.
                    bundle.putInt("petSlotCnt", homeDataModel.getPetSlotCnt());
                    Intent intent = new Intent(activity,FDPetPlaceManagementActivity.class);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                }
            }
        });

        mStreetUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        
        mStreetCans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Maps level 1 to 4 to 5000, 10000, 20000 and 40000; any other level, such as 0 or 5, gives
     * 99999.
     */
    private int getCanCntToBuyContainer(int level) {
        int canToUpdateContainer;
        if (level == 1) {
            canToUpdateContainer = 5000;
        } else if (level == 2) {
            canToUpdateContainer = 10000;
        } else if (level == 3) {
            canToUpdateContainer = 20000;
        } else if (level == 4) {
            canToUpdateContainer = 40000;
        } else {
            canToUpdateContainer = 99999;
        }
        return canToUpdateContainer;
    }

    /**
     * Maps level 1 to 5 to 10, 50, 100, 200 and 400; any other level falls back to 10.
     */
    private int getCanCountForLevel(int level){
        int count;
        if (level == 1){
            count = 10;
        } else if (level == 2){
            count = 50;
        } else if (level == 3){
            count = 100;
        } else if (level == 4){
            count = 200;
        } else if (level == 5){
            count = 400;
        } else {
            count = 10;
        }
        return count;
    }

    /**
     * Empty until the first request; from then on the same tag is reused, so each call cancels the
     * pending home-data request of this fragment before issuing a new one.
     */
    String requestTag = "";
    public void getHomeDataByRequest() {
        if (requestTag.length() > 0) {
            FDHttpUtil.cancelAll(requestTag);
        } else {
            requestTag = TAG + System.currentTimeMillis();
        }
        // 获取主页数据
        FDBusinessRequest.getHomeData(requestTag, new FDDataCallBack() {
            @Override
            public void onGetData(String resultStr) {
                if (resultStr != null) {
                    try {
                        // 解析主页数据
                        homeDataModel = HomeDataParse.parseHomeData(resultStr);

                        // The hour comes from the server time in the response, not the device
                        // clock, and is kept in nowHour for later weather effects.
                        Date date = DateUtil.getDate(homeDataModel.getNowTime(), "yyyy-MM-dd HH:mm:ss");
                        Calendar rightNow = Calendar.getInstance();
                        rightNow.setTime(date);
                        nowHour = rightNow.get(Calendar.HOUR_OF_DAY);
                        // Hours 6 to 17 count as day; at 18:00 the night layer shows and rain,
                        // snow and sun effects are removed.
                        if (nowHour >= 6 && nowHour < 18) {
                            nightBg.setVisibility(View.GONE);
                        } else {
                            nightBg.setVisibility(View.VISIBLE);
                            removeWeatherEffect();
                        }

                        // This text is also the base that handler code 11 adds to.
                        mStreetCans.setText(String.valueOf(homeDataModel.getScore()));

                        // Old pet views are removed and old helpers stopped and released before
                        // new ones are built, so no tick reaches a released helper.
                        if (pets.size() > 0) {
                            for (int i = 0; i < pets.size(); i++) {
                                mStreetContentLayout.removeView(pets.get(i));
                            }
                            pets.clear();
                        }
                        // Stopping here keeps the timers idle while the helper list is empty;
                        // startTimer runs again only if pets are added.
                        stopTimer();
                        for (int i = 0; i < mStreetPetHelps.size(); i++) {
                            mStreetPetHelps.get(i).releaseSoundPool();
                        }
                        mStreetPetHelps.clear();
                        // 添加宠物
                        if (homeDataModel.getIndexPetsList().size() > 0) {
                            boolean isAddGotoWalk = true;
                            for (int i = 0; i < homeDataModel.getIndexPetsList().size(); i++) {
                                IndexPetModel petModel = homeDataModel.getIndexPetsList().get(i);
                                // Inflated without a parent; its layout params come from
                                // addStreetPetUIToBottom.
                                View pet = activity.getLayoutInflater().inflate(R.layout.item_street_pet, null);
                                // For petsP[0] "302,-400,0,681" with mRatio 1.44, mOffsetY 30 and
                                // mOffsetX 0, the bottom margin is 980.64 - 30 → 950 and the left
                                // is 434.88 minus the 30 dp value from DensityUtil.
                                addStreetPetUIToBottom(
                                        (int) (getLTRB(petsP[i])[3] * mRatio - mOffsetY),
                                        (int) (getLTRB(petsP[i])[0] * mRatio - mOffsetX - DensityUtil.dp2px(mContext, 30)),
                                        pet);

                                StreetPetViewHolder petViewHolder = new StreetPetViewHolder(pet);
                                // The helper gets the fragment handler, so what it sends comes
                                // back through handleMessage to all helpers and to codes 10, 11
                                // and 12.
                                StreetPetHelp streetPetHelp = new StreetPetHelp(activity, petViewHolder,
                                        handler);
                                streetPetHelp.initData(petModel);
                                streetPetHelp.setGestureAction();
                                streetPetHelp.setStandby();
                                // Becomes false as soon as any pet reports isGoWayWithPet and
                                // stays false for the rest of the loop.
                                if (isAddGotoWalk) {
                                    if (streetPetHelp.isGoWayWithPet) {
                                        isAddGotoWalk = false;
                                    }
                                }
                                mStreetPetHelps.add(streetPetHelp);
                                pets.add(pet);
                            }
                            // The static flag is only overwritten while still true, so this code
                            // can turn it off but never back on.
                            if (FDMainActivity.isAddGotoWalk){
                                FDMainActivity.isAddGotoWalk = isAddGotoWalk;
                            }
                            // Timers run only when at least one pet was added.
                            startTimer();
                            // The walk hint event is posted only while the pet house tab (index 1) is current.
                            if (FDMainActivity.currentIndex == 1) {
                                // True is posted only when no pet is out walking and the global
                                // flag is still set; otherwise false is posted under the same tag.
                                if (isAddGotoWalk && FDMainActivity.isAddGotoWalk) {
                                    // Subscribers registered for the tag "showGoToWalkAnimator"
                                    // receive the Boolean.
                                    EventBus.getDefault().post(Boolean.valueOf(true),"showGoToWalkAnimator");
                                } else {
                                    EventBus.getDefault().post(Boolean.valueOf(false),"showGoToWalkAnimator");
                                }
                            }
                        }

                        // 在线人数
                        if (onlineTipView != null) {
                            // A view cannot be added while it already has a parent, so each label
                            // is removed before being placed again; re-adding also puts it above
                            // the newly added pets.
                            mStreetContentLayout.removeView(onlineTipView);
                            addStreetPetUI((int) (getLTRB(onlineTip[0])[1]
                                    * mRatio - mOffsetY),
                                    (int) (getLTRB(onlineTip[0])[0]
                                            * mRatio - mOffsetX),
                                    onlineTipView);
                            onlineTipView.setText("在线：" + homeDataModel.getOnlineUser());
                        }

                        // 卡路里
                        if (caloriesTipView != null) {
                            mStreetContentLayout.removeView(caloriesTipView);
                            addStreetPetUI((int) (getLTRB(caloriesTip[0])[1]
                                    * mRatio - mOffsetY),
                                    (int) (getLTRB(caloriesTip[0])[0] * mRatio - mOffsetX),
                                    caloriesTipView);
                            caloriesTipView.setText(
                                    homeDataModel.getGrowcalorie() + "/"
                                            + homeDataModel.getMax());
                        }
                        // 能量罐
                        if (cansTipView != null) {
                            mStreetContentLayout.removeView(cansTipView);
                            addStreetPetUI((int) (getLTRB(cansTip[0])[1]
                                    * mRatio - mOffsetY),
                                    (int) (getLTRB(cansTip[0])[0] * mRatio - mOffsetX),
                                    cansTipView);
                            cansTipView.setText(
                                    homeDataModel.getGrowScore() + "/"
                                            + homeDataModel.getMax());
                        }

                        //计算卡路里和能量罐的显示图片
                        int showCalorieNum,makeCansNum;
                        // Turns progress into a bucket 0 to 4 by integer division, forcing any
                        // positive amount below a quarter to 1; with max 1000, 200 gives 800/1000
                        // = 0 and thus 1, and 600 gives 2400/1000 = 2.
                        if (homeDataModel.getGrowcalorie()*4/homeDataModel.getMax()==0){
                            if (homeDataModel.getGrowcalorie()>0){
                                showCalorieNum = 1;
                            } else {
                                showCalorieNum = 0;
                            }
                        } else {
                            // The same bucketing is then applied to the score for the cans image.
                            showCalorieNum = homeDataModel.getGrowcalorie()*4/homeDataModel.getMax();
                        }
                        if (homeDataModel.getGrowScore()*4/homeDataModel.getMax()==0){
                            if (homeDataModel.getGrowScore()>0){
                                makeCansNum = 1;
                            } else {
                                makeCansNum = 0;
                            }
                        } else {
                            makeCansNum = homeDataModel.getGrowScore()*4/homeDataModel.getMax();
                        }
                        if (caloriesNumView.size() > 0) {
                            // Looks up the drawable ID by name: bucket 2 becomes
                            // icon_street_calories3; getInt reads a static field, and a missing
                            // name throws NoSuchFieldException into the catch below.
                            Class<R.drawable> c = R.drawable.class;
                            Field field = c.getField("icon_street_calories"
                                    + (showCalorieNum + 1));
                            caloriesNumView.get(0).setImageResource(
                                    field.getInt(field.getName()));
                        }

                        if (cansNumView.size() > 0) {
                            Class<R.drawable> c = R.drawable.class;
                            Field field = c.getField("icon_street_cans"
                                    + (makeCansNum + 1));
                            cansNumView.get(0).setImageResource(
                                    field.getInt(field.getName()));
                        }

                        // These views were already made clickable in addStreetUI, so these calls
                        // keep them so.
                        if (treadmillClickView.size() > 0) {
                            treadmillClickView.get(0).setClickable(true);
                        }
                        if (factoryClickView.size() > 0) {
                            factoryClickView.get(0).setClickable(true);
                        }
                        // 打卡
                        if (homeDataModel.isSigned()) {
                            cardView.get(0).setImageResource(R.drawable.card7);
                        }
                        punchCardClickView.get(0).setClickable(true);
                        if (punchCardClickView.size() > 0) {
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onGetError(String error_code, String message) {
            }

            @Override
            public void onDismissDialog() {
            }
        });
    }

    /*
     * 提示本次操作获得几个能量罐
     */
    private void toastWithIcon(boolean isCan, String tips, int canCount) {
        Toast toast = new Toast(mContext);
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.toast_icon_can, null);
        TextView contentTv = (TextView) view.findViewById(R.id.tv_content);
        contentTv.setText(tips);

        ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon);
        imageView.setImageResource(isCan ? R.drawable.icon_can_orange
                : R.drawable.icon_calorie_green);

        TextView textView = (TextView) view.findViewById(R.id.tv_count);
        textView.setText("+" + canCount + "");

        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Sends the located city name to the server; on success issavecityName turns false so later
     * location fixes do not send it again, while after an error the flag stays true and the next
     * fix retries.
     */
    private void savecityinfo(String cityName) {
        FDBusinessRequest.savecityName(mContext, cityName, new FDDataCallBack() {
            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
                if (isNetworkConnected) {
                }
            }

            @Override
            public void onGetData(String resultStr) {
                issavecityName = false;
                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * Pinyin form of the located city, read by RequestBaiduWeatherTask; while empty the task makes
     * no request.
     */
    private String city = "";
    /**
     * BaiduWeatherinfo caches the last non-empty weather response; privance holds the province
     * from the location and gates the weather fetch in onResume.
     */
    private String BaiduWeatherinfo = null, privance;
    private boolean issavecityName = true;

    private LocationClient mLocClient;
    public MyLocationListenner myListener = new MyLocationListenner();

    /**
     * Fills the weather box from a weather response; if parsing yields null, nothing changes and
     * the box stays hidden.
     */
    private void setBaiduWeatherUI(String result) {
        BaiduWeatherModel bwm = BaiduWeatherInfoParse
                .parseBaiduWeatherModel(mContext, result);
        if (bwm != null){
            // Temperature and icon change only when both condition text and temperature are
            // present.
            if (!TextUtils.isEmpty(bwm.getTxt())&&!TextUtils.isEmpty(bwm.getTmp())){
                mStreetWeatherTemperature.setText(bwm.getTmp().toString() + "℃");
                // Conditions are tested in order snow, rain, sunny, so a text containing both 雪
                // and 雨, as in 雨夹雪, takes the snow branch.
                if (bwm.getTxt().toString().contains("雪")){
                    mStreetWeatherTemperatureIcon.setImageResource(R.drawable.icon_street_snow);
                    addWeatherEffect(((BitmapDrawable) ContextCompat.getDrawable(activity, R.drawable.icon_street_snow_a)).getBitmap(),true,0);
                } else if (bwm.getTxt().toString().contains("雨"))
                {
                    mStreetWeatherTemperatureIcon.setImageResource(R.drawable.icon_street_rain);
                    addWeatherEffect(((BitmapDrawable) ContextCompat.getDrawable(activity, R.drawable.icon_street_yu_a)).getBitmap(),false,10);
                } else if(bwm.getTxt().toString().contains("晴"))
                {
                    mStreetWeatherTemperatureIcon.setImageResource(R.drawable.icon_street_sun);
                    addWeatherEffectSun();
                } else {
                    mStreetWeatherTemperatureIcon.setImageResource(R.drawable.icon_street_cloud);
                }
            }

            // The AQI section is independent of the temperature section and runs whenever an AQI
            // string exists.
            if (!TextUtils.isEmpty(bwm.getAqi())){
                String resultTmp;
                // Bands: 0-49 优, 50-100 良, 101-150 轻度, 151-200 中度, 201-299 重度, and anything else,
                // 300 and up or negative, 严重; an AQI of 120 shows 轻度 with the third icon.
                int apiTmp = Integer.parseInt(bwm.getAqi());
                if (apiTmp>=0&&apiTmp<50){
                    resultTmp = "优";
                    mStreetWeatherQualityIcon.setImageResource(R.drawable.icon_street_weather_1);
                } else if (apiTmp>=50&&apiTmp<=100){
                    resultTmp = "良";
                    mStreetWeatherQualityIcon.setImageResource(R.drawable.icon_street_weather_2);
                } else if(apiTmp>100&&apiTmp<=150){
                    resultTmp = "轻度";
                    mStreetWeatherQualityIcon.setImageResource(R.drawable.icon_street_weather_3);
                } else if(apiTmp>150&&apiTmp<=200){
                    resultTmp = "中度";
                    mStreetWeatherQualityIcon.setImageResource(R.drawable.icon_street_weather_4);
                } else if(apiTmp>200&&apiTmp<300){
                    resultTmp = "重度";
                    mStreetWeatherQualityIcon.setImageResource(R.drawable.icon_street_weather_5);
                } else {
                    resultTmp = "严重";
                    mStreetWeatherQualityIcon.setImageResource(R.drawable.icon_street_weather_6);
                }
                mStreetWeatherQuality.setText(resultTmp);
                mStreetWeatherQualityNum.setText(apiTmp+"");
            }

            // The box is shown and faded in over 500 ms whenever a model parsed, even if only some
            // of its fields were filled.
            mStreetWeatherLayout.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(mStreetWeatherLayout,"alpha",0,1).setDuration(500).start();
        }
    }

    /**
     * Takes both effect views out of the layout; the fields keep their objects, and removing a
     * view that is not a child does nothing.
     */
    private void removeWeatherEffect() {
        if (fallView != null){
            mStreetLayout.removeView(fallView);
        }
        if (sunEffect != null){
            mStreetLayout.removeView(sunEffect);
        }
    }

    /**
     * Runs by day, or while nowHour is still -1 before any home data, replacing any earlier fall
     * view.
     */
    private void addWeatherEffect(Bitmap bitmap, boolean isHasAngle, int speed) {
        if (nowHour == -1 || (nowHour >= 6 && nowHour < 18)) { // 如果现在是白天，那么添加下雨或者下雪效果
            if (fallView != null){
                mStreetLayout.removeView(fallView);
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            // Snow passes true and speed 0, rain passes false and speed 10.
            fallView = new FallView(activity, bitmap, isHasAngle, speed);
            fallView.setLayoutParams(layoutParams);
            // Inserted at child index 3 of mStreetLayout, so the effect sits above the first three
            // children and below the rest.
            mStreetLayout.addView(fallView, 3);
        }
    }

    /**
     * Same day rule as addWeatherEffect; an earlier sun view is replaced rather than stacked.
     */
    private void addWeatherEffectSun(){
        if (nowHour == -1 || (nowHour >= 6 && nowHour < 18)) { //白天
            if (sunEffect != null){
                mStreetLayout.removeView(sunEffect);
            }
            // The square is 500 dp on each side.
            sunEffect = new View(activity);
            int hW = DensityUtil.dp2px(activity,500);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(hW,hW);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // Negative margins of half its size put the square's centre on the top-right corner,
            // so only its lower-left quarter shows on screen.
            layoutParams.rightMargin = -hW/2;
            layoutParams.topMargin = -hW/2;
            sunEffect.setBackgroundResource(R.drawable.icon_street_sun_a);
            sunEffect.setLayoutParams(layoutParams);
            // A linear full turn every 50 seconds, repeated without end.
            ObjectAnimator an = ObjectAnimator.ofFloat(sunEffect, "rotation", 0, 360);
            an.setInterpolator(new LinearInterpolator());
            an.setDuration(50000);
            an.setRepeatCount(ValueAnimator.INFINITE);
            an.start();
            mStreetLayout.addView(sunEffect, 3);
        }
    }

    /**
     * -1 means no server time yet; the weather effect methods treat it like daytime.
     */
    int nowHour = -1;

    /**
     * Views of the shown pets, kept in step with mStreetPetHelps so both can be cleared together.
     */
    private List<View> pets = new ArrayList<>();// 宠物

    /**
     * Fetches weather off the main thread and applies it in onPostExecute on the main thread.
     */
    class RequestBaiduWeatherTask extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String mBaiduWeatherinfoTmp = "";
            // With no city yet, or when the request throws, an empty string is returned.
            if (!TextUtils.isEmpty(city)) {
                try {
                    // 调用百度天气接口
                    mBaiduWeatherinfoTmp = BaiduWeatherUtil.request(
                            "http://apis.baidu.com/heweather/weather/free",
                            city);
                } catch (Exception e) {
                }
            }
            return mBaiduWeatherinfoTmp;
        }

        /**
         * An empty result leaves the cache untouched, and any cached text is still applied to the
         * UI.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            dismissLoadingCustomDialog();
            LogUtil.e(TAG,"BaiduWeatherinfo:"+result);
            if (result != null && result.length() > 0)
                BaiduWeatherinfo = result;
            if (BaiduWeatherinfo != null && BaiduWeatherinfo.length() > 0) {
                setBaiduWeatherUI(BaiduWeatherinfo);
            }
        }
    }

    private String locity;

    /**
     * Called for each location fix, every 1000 ms, until the client is stopped.
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location or an empty city returns early, so updates continue until a usable
            // city arrives.
            if (location == null) {
                return;
            }
            if (!TextUtils.isEmpty(location.getCity())) {
                // The city is sent only while not yet saved and only when a user ID is stored.
                if (issavecityName && !TextUtils.isEmpty(UserUtil.getUserIdFromFile())) {
                    savecityinfo(location.getCity());// 保存城市到服务器
                }

                PinyinUtils put = new PinyinUtils();
                try {
                    // locity keeps the full name, while the pinyin is made from the name with 市 or
                    // 地区 removed, so 杭州市 is converted from 杭州.
                    if (location.getCity().contains("市")) {
                        locity = location.getCity();
                        city = put.chineseToPinYinF(location.getCity().replace(
                                "市", "")); // 转为拼音截去市这个字
                    } else if (location.getCity().contains("地区")) { //地区
                        locity = location.getCity();
                        city = put.chineseToPinYinF(location.getCity().replace("地区", ""));
                    } else {
                        locity = location.getCity();
                        city = put.chineseToPinYinF(location.getCity());
                    }
                    // Reaching this line means the conversion succeeded, which is what weatherGet
                    // records.
                    privance = location.getProvince();
                    weatherGet = true;
                    // Stored under "province&&city" as province, a dot, then the full city name.
                    ACache.get(mContext).put("province&&city",privance+"."+locity);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }

                // The weather task starts even when conversion failed, using whatever city was set
                // before; location updates stop only after a successful conversion, so a failed
                // one is retried on the next fix.
                new RequestBaiduWeatherTask().execute();
                if (weatherGet) {
                    mLocClient.stop();
                }
            }
        }
    }
}
