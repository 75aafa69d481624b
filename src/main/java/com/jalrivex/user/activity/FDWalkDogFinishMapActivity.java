/*
 * Shows a finished dog walk on a Baidu map: the route line, a marker at each end, duration,
 * distance, score, calories, area and a time-of-day label, and lets the user share a picture of
 * it. The data comes from one of two places, chosen in init from the intent extras. One is the
 * server, through getWalkTrackInfo for the track and figures and getWalkRecord for the claimed
 * area polygon and pet details. The other is a cached point string plus the local walk_record
 * table, read by showMapView. Sharing runs as a chain: snapshot the map, stack it over a fixed
 * bottom image, compress and save it, upload it, bind it to the walk, fetch the share template,
 * then hand everything to the share SDK. Flags shared across these callbacks (isChangeImg,
 * mMapStatusChangeFinish, isMapLoadFinish, isFromList) decide whether the picture must be rebuilt,
 * whether back may leave, and how the hidden controls come back.
 */
package com.jalrivex.user.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.FDShareWalkRecordModel;
import com.jalrivex.user.bean.FDWalkDogInfoModel;
import com.jalrivex.user.bean.WalkDogModel;
import com.jalrivex.user.db.MyDbHelper;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.mecircle.CircleImageView;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.parse.FDShareWalkRecordInfoParse;
import com.jalrivex.user.parse.FDWalkDogFinishInfoParse;
import com.jalrivex.user.parse.FDWalkDogParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ACache;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.LogUtil;
import com.jalrivex.user.util.NetworkUtil;
import com.jalrivex.user.util.OverlayManager;
import com.jalrivex.user.util.ShareUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/*
 * descreption : 遛狗完成地图界面
 */
public class FDWalkDogFinishMapActivity extends FDBaseActivity implements View.OnClickListener,
        BaiduMap.OnMarkerClickListener ,
        AdapterView.OnItemClickListener, OnGetGeoCoderResultListener,
        OnGetRoutePlanResultListener{

    private static final String TAG = "FDWalkDogFinishMapActivity -->>";

    /**顶部标题*/
    private TextView title;
    /**顶部返回*/
    private RelativeLayout back;
    /**玩家ID*/
    private String UserId;
    /**
     * Disk cache handle; getWalkTrackInfo reads the "walkdogModel" entry from it when that entry
     * is non-empty.
     */
    private ACache ac;
    /**
     * WeChat API handle, created and registered in init.
     */
    private IWXAPI mIwxapi;
    private MapView mMapView = null;
    /**
     * Options of the marker placed at pointslist.get(0), kept in a field after the track is drawn.
     */
    private MarkerOptions ooB;
    OverlayManager routeOverlay= null;
    /**
     * Returned by onMarkerClick. init sets it to false and no other line of this class changes it,
     * so onMarkerClick returns false after setup.
     */
    private boolean isPause = true;
    /**
     * Route polyline options; set only when the track has at least two points.
     */
    private OverlayOptions ooPolyline;
    private BaiduMap mBaiduMap;
    /**
     * Last point built while parsing a track; every parsed point overwrites it.
     */
    private LatLng p1;
    /**
     * Descriptor created with the activity and recycled in onDestroy.
     */
    BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_shop);
    private BitmapDescriptor mDogTexture = BitmapDescriptorFactory.fromAsset("dogmark.png");

    private RelativeLayout rightpotion;
    private ImageView ivrightoption;
    /**打开来源，HistoryToWalkMap表示从遛宠历史记录打开*/
    private String intenttatues;
    private TextView tv_when, tv_name, tv_kaluli, tv_time_finish, tv_distance_finish, tv_manor_area, tv_getcan, tv_getcan_collar, tv_rapcan, tv_rapcan_collar, tv_experience_get_all;
    private ImageView iv_experience_get;
    private CircleImageView iv_myicon_finish;
    private ImageView iv_bond;
    /**是否为家庭遛狗*/
    private TextView tv_isFamily_walk;

    private WalkDogModel walkdogModel;
    /**
     * Server result of getWalkTrackInfo. uploadWalkPicBound reads its duration for the share text,
     * and falls back to the on-screen time while it is still null.
     */
    private FDWalkDogInfoModel walkdoginfo;
    /**
     * Walk id from the intent; sent with every request and used as the key for the local
     * walk_record row.
     */
    private String walkRecordId;
    /**
     * Cached track as "lng,lat;lng,lat" pairs. When present, and the activity is not opened from
     * history, showMapView draws it instead of fetching the track.
     */
    private String strCache;
    /**
     * Filled from the walk_record row in showMapView; the text may carry the "公里" unit, which is
     * stripped before parsing.
     */
    private String distance;
    private MyDbHelper dbHelper;
    /**
     * Text shown in tv_getcan. It comes from the server result, or showMapView computes it from
     * distance and duration.
     */
    private String score;
    /**
     * Walk duration as a count of seconds in text form, read from the local row.
     */
    private String durationtime;
    private String calorie;
    /**
     * Defaults to "0", but any extras bundle overwrites it, with null when the "area" extra is
     * missing.
     */
    private String area = "0";
    private String petname;
    /**
     * Track points in drawing order. Both loaders append to it, and the markers use its first and
     * last entries.
     */
    private List<LatLng> pointslist = new ArrayList<>();

    /**上传public图片成功的url**/
    private String uploadPicSuccUrl = "";

    /**显示分享的LL**/
    private LinearLayout ly_share;
    /**显示分享按钮**/
    private Button btnShare;
    /**分享给朋友圈界面的对象**/
    private FDShareWalkRecordModel shareWalkRecordModel = null;

    //sdcard路径和文件名
    private String IMAGEPATH = "";// 图片路径
    private String IMAGENAME = "mapshot";// 图片文件名
    private String IMAGETYPE = ".png";// 图片文件名的后缀

    private String shareTitle = "";// 分享标题
    private String shareContent = "";// 分享内容
    private String shareUrl = "";// 分享跳转链接

    /**
     * True when the share picture must be rebuilt. It is set when map movement ends and cleared
     * once a share has been set up. The share button reuses the last upload only while this is
     * false.
     */
    private boolean isChangeImg = true;
    /**
     * False while the map is moving; onBack refuses to leave until it is true again.
     */
    private boolean mMapStatusChangeFinish = true;
    /**
     * Full-screen mode: the data panel is hidden and the two map buttons are slid down by
     * delHeight.
     */
    private Boolean isFullScreen = false;
    /**
     * True shows points of interest with the normal style; false turns on the custom style file
     * and hides points of interest.
     */
    private Boolean isSecretOn = true;
    private ImageView ivFullScreen;
    private ImageView iv_srcret;
    private RelativeLayout lyData;
    /**
     * Start time text; the date and hour labels are cut from it at fixed character positions.
     */
    private String startTime = "";
    private LinearLayout from_history_gone;
    /**
     * Slide distance in dp for the full-screen buttons; it drops to 155 when opened from history,
     * where the share panel is gone.
     */
    private int delHeight = 215;
    /**
     * Set by the map-loaded callback; the upload thread in getWalkTrackInfo waits on it before it
     * takes a snapshot.
     */
    private boolean isMapLoadFinish = false;
    /**
     * From the "isNeedUpImg" extra; lets a history view still upload the finish picture.
     */
    private boolean isUpLoadImg = false;

    private LinearLayout ly_share_message;
    /**
     * True when opened from history. It keeps the share panel hidden and skips the area polygon
     * and label.
     */
    private boolean isFromList = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style path is set before setContentView inflates the layout holding the MapView. The
        // style itself is only switched on from the privacy button.
        MapView.setCustomMapStylePath(getFilesDir().getAbsolutePath() + "/custom_config.txt");
        setContentView(R.layout.activity_walkfinish_map);
        init();


    }

    /**
     * Builds the picture path, binds views, sets up the map and its callbacks, then picks the data
     * source. A history open fetches from the server and hides the share panel. With no source and
     * no cached track the server is also used. A cached track is drawn locally.
     */
    private void init() {
        //sdcard路径和文件名
        IMAGEPATH = Environment.getExternalStorageDirectory().getPath() + "/."
                + getPackageName() + "/image/";

        // Deletes the share picture left from an earlier run, or creates its directory when no
        // such file exists.
        File file = new File(IMAGEPATH + IMAGENAME + IMAGETYPE);
        if (file.exists()) {
            file.delete();
        } else {
            file.getParentFile().mkdirs();
        }

        //显示宠物头像
        iv_myicon_finish = (CircleImageView) findViewById(R.id.iv_myicon_finish);

        UserId = UserUtil.getUserIdFromFile();
        ac = ACache.get(FDWalkDogFinishMapActivity.this);
        //微信分享
        mIwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        mIwxapi.registerApp("YOUR_WECHAT_APP_ID");

        tv_time_finish = (TextView) findViewById(R.id.tv_time_finish);
        tv_distance_finish = (TextView) findViewById(R.id.tv_distance_finish);

        //全屏
        ivFullScreen = (ImageView) findViewById(R.id.iv_full_screen);
        ivFullScreen.setOnClickListener(this);

        //全屏操作的的数据
        lyData = (RelativeLayout) findViewById(R.id.linearLayout);
        ly_share_message = (LinearLayout) findViewById(R.id.ly_share_message);
        ly_share = (LinearLayout) findViewById(R.id.ly_share);

        iv_srcret = (ImageView) findViewById(R.id.iv_secret);
        iv_srcret.setOnClickListener(this);

        iv_bond = (ImageView) findViewById(R.id.iv_isBond);
        tv_isFamily_walk = (TextView) findViewById(R.id.tv_isFamily_walk);
        from_history_gone = (LinearLayout) findViewById(R.id.from_history_gone);

        // A missing extra reads as null, or false for isNeedUpImg. Without any extras all of them
        // stay unset, and the remote path runs with a null id.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            walkRecordId = extras.getString("walkRecordId");
            strCache = extras.getString("strCache");
            intenttatues = extras.getString("Intenttatues");
            isUpLoadImg = extras.getBoolean("isNeedUpImg", false);
            calorie = extras.getString("calorie");
            area = extras.getString("area");
            plunderScore = extras.getString("plunderScore");
            petname= extras.getString("petname");
        }
        mBaiduMapImg = (ImageView) findViewById(R.id.bmapview_img);
        isPause = false;
        title = (TextView) findViewById(R.id.title);
        title.setText("遛宠完成");
        title.setTextSize(20);
        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        ivrightoption = (ImageView) findViewById(R.id.iv_right_option);
        ivrightoption.setBackgroundResource(R.drawable.share_merchant);
        ivrightoption.setVisibility(View.VISIBLE);
        rightpotion = (RelativeLayout) findViewById(R.id.right_potion);
        rightpotion.setOnClickListener(this);
        tv_when = (TextView) findViewById(R.id.tv_when);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_kaluli = (TextView) findViewById(R.id.tv_kaluli);
        tv_manor_area = (TextView) findViewById(R.id.tv_manor_area);
        tv_getcan = (TextView) findViewById(R.id.tv_getcan);
        tv_getcan_collar = (TextView) findViewById(R.id.tv_getcan_collar);
        tv_experience_get_all = (TextView) findViewById(R.id.tv_experience_get_all);
        iv_experience_get = (ImageView) findViewById(R.id.iv_experience_get);
        mMapView = (MapView) findViewById(R.id.walkdog_bmapView);
        mBaiduMap = mMapView.getMap();
        //设置地图缩放级别
        MapStatusUpdate u = MapStatusUpdateFactory
                .zoomTo(18);
        // Initial zoom only; the loaders later set the centre, and getWalkTrackInfo also sets the
        // zoom, from the track.
        mBaiduMap.animateMapStatus(u);
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        mBaiduMap.setOnMarkerClickListener(this);
        // Start clears mMapStatusChangeFinish. Finish sets it again and marks the share picture
        // stale, since the visible map no longer matches the last upload.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            /**
             * 地图状态变化开始时的回调函数
             * @param mapStatus 地图状态的信息
             */
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                mMapStatusChangeFinish = false;
            }

            /**
             * 地图状态改变结束后的回调函数
             * @param mapStatus 地图状态的信息
             */
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                isChangeImg = true;
                mMapStatusChangeFinish = true;
            }

            /**
             * 地图状态发生变化时的回调函数
             * @param mapStatus
             */
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }
        });

        //地图加载完成回调
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                LogUtil.e("---map","onMapLoaded");
                // Releases the waiting thread in getWalkTrackInfo, which takes the finish snapshot
                // only after this point.
                isMapLoadFinish = true;
            }
        });

        if (intenttatues != null && !TextUtils.isEmpty(intenttatues)) {//说明是从遛狗历史界面过来
            //判断是否是从遛狗历史记录过来
            if (intenttatues.equals("HistoryToWalkMap")) {
                //获取地图上遛狗信息
                getWalkTrackInfo(walkRecordId);
                //获取地图上遛狗记录信息
                getWalkRecord(walkRecordId);

                // History views never show the share panel, so the message block moves up to 104dp
                // below the top of its parent.
                ly_share.setVisibility(View.GONE);

               RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ly_share_message.getLayoutParams();
                layoutParams.setMargins(0, DensityUtil.dp2px(mContext, 104), 0,0);
                ly_share_message.setLayoutParams(layoutParams);
                // Besides the flag, the slide distance shrinks to match the smaller panel.
                isFromList = true;
                delHeight = 155;
                title.setText("记录详情");
            }
        } else {
            // Only this branch creates dbHelper, which showMapView needs to read the local row.
            dbHelper = new MyDbHelper(mContext);
            // Without a cached track the walk is loaded from the server, even when the activity
            // was not opened from history.
            if (strCache == null) {
                getWalkTrackInfo(walkRecordId);
                getWalkRecord(walkRecordId);
            } else {
                showMapView(strCache, walkRecordId);
            }
            title.setText("遛宠完成");
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Each handled case plays the click sound first.
        switch (view.getId()) {
            case R.id.back:
                playClickVoice();
                onBack();
                break;
            case R.id.iv_full_screen:
                playClickVoice();
                // Both buttons slide by delHeight dp over 500 ms, and the icon swaps between
                // full-screen and zoom. With density 3 and delHeight 215, dip2px gives 645 pixels.
                if (isFullScreen) {
                    lyData.setVisibility(View.VISIBLE);
                    ObjectAnimator.ofFloat(ivFullScreen, "translationY", dip2px(mContext,delHeight), 0).setDuration(500).start();
                    ObjectAnimator.ofFloat(iv_srcret, "translationY", dip2px(mContext,delHeight), 0).setDuration(500).start();
                    isFullScreen = false;
                    ivFullScreen.setImageResource(R.drawable.walkdog_full_screen);
                } else {
                    lyData.setVisibility(View.GONE);
                    ObjectAnimator.ofFloat(ivFullScreen, "translationY", 0, dip2px(mContext,delHeight)).setDuration(500).start();
                    ObjectAnimator.ofFloat(iv_srcret, "translationY", 0, dip2px(mContext,delHeight)).setDuration(500).start();
                    isFullScreen = true;
                    ivFullScreen.setImageResource(R.drawable.walkdog_zoom_screen);
                }

                break;
            case R.id.iv_secret:
                playClickVoice();
                // Turning privacy on enables the custom style and hides points of interest;
                // turning it off reverses both. onBack switches the custom style off again before
                // leaving.
                if (isSecretOn) {
                    isSecretOn = false;
                    MapView.setMapCustomEnable(!isSecretOn);
                    mMapView.getMap().showMapPoi(false);
                    iv_srcret.setImageResource(R.drawable.walkdog_secret_off);
                }else{
                    isSecretOn = true;
                    mMapView.getMap().showMapPoi(true);
                    iv_srcret.setImageResource(R.drawable.walkdog_secret_on);
                    MapView.setMapCustomEnable(!isSecretOn);
                }
                break;

            case R.id.right_potion:
                playClickVoice();
                // Clears the user text so each share starts without it.
                shareTitleByUser = "";
                if (NetworkUtil.isNetworkConnected(mContext)) {
                    Log.d("TAGDD", "into  share");
                    // Fast path: the dialog reuses the uploaded picture only while the map has not
                    // moved since the last share and every share string is filled. Otherwise
                    // picking a platform starts a fresh screenshot and upload chain.
                    if (!isChangeImg && shareTitle.length() > 0 && shareContent.length() > 0 && uploadPicSuccUrl.length() > 0 && shareUrl.length() > 0) {
                        Log.d("TAGDD", "into  share");
                        ShareUtil.showShareDialog(mContext, "", "", uploadPicSuccUrl, "","walkPetShare_"+isGetShareScore, null, 1,umShareListener);
                    } else {
                        ShareUtil.showShareDialog(mContext, "", "", "", "","walkPetShare_"+isGetShareScore,
                                new ShareUtil.SharePlatformListener() {
                                    @Override
                                    public void initPlatformInfoOnClick(ShareAction shareAction, SHARE_MEDIA share_media) {
                                        // The chosen platform and action are kept for
                                        // uploadWalkPicBound, which completes the share once the
                                        // template arrives.
                                        shareActionTmp = shareAction;
                                        share_mediaTmp = share_media;
                                        showLoadingCustomDialog();
                                        // The button stays blocked until a callback or a failure
                                        // path re-enables it.
                                        rightpotion.setClickable(false);
                                        screenshot();
                                    }
                                },1,umShareListener);

                    }

                } else {
                    ToastUtils.showShort("网络未连接");
                }
                break;
        }
    }

    /**
     * 对虚拟键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here and acted on only on ACTION_DOWN. Other keys go to the
        // default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBack();
        }
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Leaves only when the map is not moving. Otherwise it returns at once and a helper thread
     * marks the movement finished after 300 ms, so a later back press then succeeds.
     */
    public void onBack() {
        if(!mMapStatusChangeFinish){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(300);
                        if(!mMapStatusChangeFinish){
                            mMapStatusChangeFinish = true;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
            return;
        }
        // Switches the custom style off before leaving the screen.
        MapView.setMapCustomEnable(false);

        onBackPressed();
    }

    /**
     * Created lazily by playClickVoice and released in onDestroy.
     */
    private SoundPool soundPool;
    private int clickSoundId;
    private boolean clickSoundLoaded = false;

    /**
     * The first call builds the pool and loads the sound, which plays when loading completes.
     * Later calls play it only if that load succeeded, so a failed load leaves every click silent.
     */
    private void playClickVoice() {
        if (soundPool != null) {
            if (clickSoundLoaded) {
                soundPool.play(clickSoundId, 1, 1, 0, 0, 1);
            }
            return;
        }
        // SoundPool.Builder exists only from API 21; older devices use the constructor with three
        // streams on the system stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool.Builder().build();
        } else {
            soundPool = new SoundPool(3, AudioManager.STREAM_SYSTEM, 5);
        }
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                if (status == 0) {
                    clickSoundLoaded = true;
                    pool.play(sampleId, 1, 1, 0, 0, 1);
                }
            }
        });
        clickSoundId = soundPool.load(mContext, R.raw.click, 1);
    }

    /**
     * 截屏
     */
    private Bitmap takeScreenShot() {
        // View是你需要截图的View 
        View view = this.getWindow().findViewById(R.id.rl_bmap_ScreenShot);
        // Renders rl_bmap_ScreenShot through its drawing cache. screenshot() first puts the map
        // snapshot into mBaiduMapImg so the map shows in this picture.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b1 = view.getDrawingCache();
        // 获取状态栏高度 
        Rect frame = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        // 获取截图的宽和高 
        int width = b1.getWidth();
        int height = b1.getHeight();
        mMapView.getLayoutParams();
        Bitmap b = Bitmap.createBitmap(b1, 0, 0, width, height);
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        // The cache bitmap is recycled after the crop, so callers use only the returned bitmap.
        if (b1 != null && !b1.isRecycled()) {
            b1.recycle();
            System.gc();
        }
        return b;
    }

    /**
     * 根据现在所用区域，获取需要显示的区域的最低单元
     * @param addarea
     * @return
     */
    public String getNeedSetArea(String addarea) {
        // Adds the square-metre sign. Strings longer than four characters are parsed and rounded
        // to whole numbers: "12.345" gives "12㎡" and "12345.6" gives "12346㎡". "123" stays "123㎡",
        // and null or empty gives "0㎡".
        if(addarea==null || "".equals(addarea)){
            return "0㎡";
        }

        if(addarea.length()>4){
            double daddarea = Double.parseDouble(addarea);
            return String.format("%.0f",daddarea)+"㎡";

        }else{
            return addarea+"㎡";
        }
    }

    /**
     * 获取单次遛狗的信息
     * @param walkRecordId
     */
    private void getWalkRecord(String walkRecordId) {
        // Fetches the claimed area and pet details. It shows the pet picture, name, device and
        // family-walk badges and an experience bar, and, unless opened from history, draws the
        // area polygon with a label at its centre. Errors are ignored, and a JSON failure keeps
        // whatever was set before it.
        FDBusinessRequest.getWalkRecord(walkRecordId, new FDDataCallBack() {
            @Override
            public void onGetError(String errorCode, String errorMessage) {
            }

            @Override
            public void onDismissDialog() {
            }

            @Override
            public void onGetData(String response) {
                try {
                    JSONObject jo = new JSONObject(response);
                    JSONObject json = jo.getJSONObject("data");
                    JSONObject jocent = json.getJSONObject("centerPoint");
                    JSONArray jsPts = json.getJSONArray("points");
                    // Server points carry x as longitude and y as latitude, while LatLng takes
                    // latitude first.
                    LatLng llcent = new LatLng(jocent.getDouble("y"),
                            jocent.getDouble("x"));
                    Double addarea = json.getDouble("addaArea");
                    addarea = addarea / 1000000;//平方米转换平方公里

                    // optBoolean gives false when hasDevice is missing, which hides the badge.
                    Boolean isBond = json.optBoolean("hasDevice");
                    //是否为家庭遛狗
                    String isfamily = json.optString("isFamilyWalk");
                    // Only the string "1" counts as a family walk; anything else, a missing key
                    // included, hides the label.
                    if("1".equals(isfamily)){
                        tv_isFamily_walk.setVisibility(View.VISIBLE);
                    }else{
                        tv_isFamily_walk.setVisibility(View.GONE);
                    }

                    if(isBond) {
                        iv_bond.setVisibility(View.VISIBLE);
                    } else {
                        iv_bond.setVisibility(View.GONE);
                    }

                    ImgUtils.loadImgOrg(iv_myicon_finish, json.optString("petPic"));

                    //显示宠物昵称
                    tv_name.setText(json.optString("petName"));

                    Double exp = json.optDouble("exp");
                    int expMax = json.optInt("expMax");
                    // The bar fill is exp / expMax. For example, exp 30 of 120 gives 0.25, the
                    // text "25/100" and a bar 37.5 dp wide out of 150.
                    double proExp = exp / expMax;

                    tv_experience_get_all.setText((int)(proExp * 100) + "/" + "100");
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_experience_get.getLayoutParams();
                    layoutParams.width = DensityUtil.dp2px(mContext, (float) (proExp * 150));
                    iv_experience_get.setLayoutParams(layoutParams);

                    // Formats km² with two decimals and thousand groups. Values under 1 come out
                    // like ".25", so a leading "0" is added: 250000 m² shows "0.25km²", and zero
                    // shows "0.00km²".
                    String addaAreane = new DecimalFormat("###,###.00").format(addarea);
                    String addaArea = ""+addaAreane.charAt(0);
                    if(addaArea.equals("."))
                        addaArea = 0 + addaAreane ;
                    else
                        addaArea = addaAreane;

                    // The label layout becomes the icon of a fixed marker at the centre point.
                    View myLayout = mActivity.getLayoutInflater()
                            .inflate(R.layout.item_finish_walkdog_show_area,
                                    null);
                    TextView mText = (TextView) myLayout
                            .findViewById(R.id.tv_current_area);
                    mText.setText(addaArea+"km²");

                    /**
                     * 显示面积的覆盖物，不能被拖拽
                     */
                    MarkerOptions ooC = new MarkerOptions()
                            .position(llcent)
                            .icon(BitmapDescriptorFactory
                                    .fromView(myLayout))
                            .zIndex(30001).draggable(false);
                    List<LatLng> ls = new ArrayList<LatLng>();
                    // Points keep the server order; the polygon closes itself from the last point
                    // back to the first.
                    for (int i = 0; i < jsPts.length(); i++) {
                        LatLng l = new LatLng(jsPts.getJSONObject(i).getDouble("y"),
                                jsPts.getJSONObject(i).getDouble("x"));
                        ls.add(l);
                    }
                    if(!isFromList ) {
                        // Polygon with a 4 px outline and a fill whose alpha byte is 0x66, so the
                        // map shows through it.
                        PolygonOptions mPolygonOptions = new PolygonOptions()
                                .points(ls)
                                .stroke(new Stroke(4, 0xFF5C9EED))// 描边
                                .fillColor(0x6682C250);

                        //画多边形
                        Polygon poly = (Polygon) mBaiduMap
                                .addOverlay(mPolygonOptions);

                        //画区域
                        mBaiduMap.addOverlay(ooC).setZIndex(19);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * 获取单次遛狗的详情（距离、时间、积分、卡路里等）
     * @param walkRecordId 遛狗唯一标识
     */
    private void getWalkTrackInfo(String walkRecordId) {
        // Shows a loading dialog that every callback dismisses. Errors show a toast only while the
        // base class reports a connection.
        showLoadingCustomDialog();
        FDBusinessRequest.getWalkTrackInfo(mContext, walkRecordId, new FDDataCallBack() {
            @Override
            public void onGetError(String errorCode, String errorMessage) {
                dismissLoadingCustomDialog();
                if(isNetworkConnected){
                    FDActivityManager.showShortToastMessage(mContext, errorMessage);
                }
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }

            @Override
            public void onGetData(String response) {
                dismissLoadingCustomDialog();
                // Walks the server track from its last entry to its first, so pointslist ends up
                // in reverse server order. Along the way it gathers the bounding box of the
                // points.
                walkdoginfo = FDWalkDogFinishInfoParse.parseWalkDogInfoModel(FDWalkDogFinishMapActivity.this, response);
                float maxBottom = -1;
                float maxRight = -1;
                // Large start values for the minimums, which the first point's coordinates
                // replace.
                float minTop = 6.666667E8f;
                float minLeft = 6.666667E8f;
                for (int i = 0; i < walkdoginfo.getWalkTracksList().size(); i++) {
                    double x = Double.valueOf(walkdoginfo.getWalkTracksList()
                            .get(walkdoginfo.getWalkTracksList().size() - 1 - i).getLongitude());
                    if (maxRight < x) {
                        maxRight = (float) x;
                    }
                    if (minLeft > x) {
                        minLeft = (float) x;
                    }
                    double y = Double.valueOf(walkdoginfo.getWalkTracksList()
                            .get(walkdoginfo.getWalkTracksList().size() - 1 - i).getLatitude());
                    if (maxBottom < y) {
                        maxBottom = (float) y;
                    }
                    if (minTop > y) {
                        minTop = (float) y;
                    }
                    p1 = new LatLng(y, x);

                    pointslist.add(p1);
                }
                // Midpoint of the box, halving each bound before adding.
                float centerX = minLeft / 2 + maxRight / 2;
                float centerY = minTop / 2 + maxBottom / 2;

                LatLng center = new LatLng(centerY, centerX);

                //计算中心点后,根据地图的百赔尺的公式,重新计算需要放大的级别
                int ibaifenbi=1;
                float foot = 0;
                //经度跨度换算成米
                foot = (maxRight - minLeft) * 111000;

                Point pt = new Point();
                getWindowManager().getDefaultDisplay().getRealSize(pt);
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                float xdpi = displayMetrics.xdpi;
                // Screen width in inches, squared: 1080 px at an xdpi of 400 gives 2.7 in and
                // 7.29.
                double div = pt.x/xdpi;
                float multiple =  (float) Math.pow(div,2);//相差倍数
                // Continuing the example, 222 / 7.29 - 2 is about 28.45, truncated to 28, which
                // selects zoom 18 below.
                ibaifenbi= (int) (foot / multiple -2);

                // Zoom is 19 for values from 15 to 24. Above 240 it drops one level each time the
                // value doubles.
                int zoom = 19;
                if(ibaifenbi <= 5)
                    zoom = 22;
                else if(ibaifenbi<=8)
                    zoom = 21;
                else if(ibaifenbi<=14)
                    zoom = 20;
                else if(ibaifenbi<=24)
                    zoom = 19;
                else if(ibaifenbi<=80)
                    zoom = 18;
                else if(ibaifenbi<=160)
                    zoom = 17;
                else if(ibaifenbi<=240)
                    zoom = 16;
                else
                    zoom = 16 - (int) Math.ceil(Math.log(ibaifenbi / 240.0) / Math.log(2));


                // Relies on the track holding at least one point. It first centres on the last
                // entry; the final setMapStatus at the end of this callback replaces this with the
                // box centre and computed zoom.
                MapStatusUpdate u = MapStatusUpdateFactory
                        .newLatLng(pointslist.get(walkdoginfo.getWalkTracksList().size() - 1));
                mBaiduMap.setMapStatus(u);
                BitmapDescriptor bdA = BitmapDescriptorFactory
                        .fromResource(R.drawable.walkdog_start_local);

                // One marker goes at the last entry of pointslist, which is the first server
                // point; the other goes at pointslist.get(0), the last server point.
                MarkerOptions a = new MarkerOptions()
                        .position(pointslist.get(walkdoginfo.getWalkTracksList().size() - 1))
                        .icon(bdA)
                        .zIndex(9).draggable(true);
                mBaiduMap.addOverlay(a);

                BitmapDescriptor bdB = BitmapDescriptorFactory
                                .fromResource(R.drawable.walkdog_end_local);
                ooB = new MarkerOptions()
                        .position(pointslist.get(0)).icon(bdB).zIndex(9).draggable(true);
                mBaiduMap.addOverlay(ooB);
                Button btnFinish = new Button(getApplicationContext());
                btnFinish.setBackgroundResource(R.drawable.btn_finish_walkdog);

                // Duration arrives as a whole number of seconds.
                Integer intsec = Integer.valueOf(walkdoginfo.getDurationTime().toString());
                // score changes only when the server sent a non-empty value.
                if (walkdoginfo != null && walkdoginfo.getScore()!=null && walkdoginfo.getScore().length()>0) {
                    score = walkdoginfo.getScore();
                }
                if (!TextUtils.isEmpty(ac.getAsString("walkdogModel"))) {
                    walkdogModel = FDWalkDogParse.parseWalkDogModelModel(FDWalkDogFinishMapActivity.this, ac.getAsString("walkdogModel"));
                }

               String minstr = "";
                // Zero-padded h:mm:ss: 3725 s gives hour 1, minute 2, second 5 and "01:02:05".
                // Hours of 10 or more print without padding.
                int hour = intsec / 3600;
                int min = (intsec - hour * 3600) / 60;
                int sec = intsec % 60;
                if (hour < 10) {
                    minstr = "0" + hour;
                } else
                    minstr = hour + "";
                if (min < 10) {
                    minstr = minstr + ":" + "0" + min;
                } else
                    minstr = minstr + ":" + min;
                if (sec >= 10) {
                    minstr = minstr + ":" + sec;
                } else
                    minstr = minstr + ":" + "0" + sec;

                tv_time_finish.setText(minstr);

                tv_distance_finish.setText(walkdoginfo.getDistance());
                tv_getcan.setText(score);
                tv_kaluli.setText(walkdoginfo.getCalorie());
                // Area comes from the parsed server result here, not from the intent extra.
                tv_manor_area.setText(getNeedSetArea(walkdoginfo.getArea()));

                List<BitmapDescriptor> textureList = new ArrayList<>();
                textureList.add(mDogTexture);
                List<Integer> textureIndexList = new ArrayList<>();
                textureIndexList.add(0);

                // A polyline needs two points, so a one-point walk shows only the markers.
                if (pointslist != null && pointslist.size()>=2) {
                    ooPolyline = new PolylineOptions().width(10)
                            .color(0xFFFA794B)
                            .points(pointslist).zIndex(9);
                    //在地图上添加线路
                    mBaiduMap.addOverlay(ooPolyline);
                }

                //动态设置显示的时间， 根据遛狗时的开始时间获取到几点开始（早上，上午，下午，晚上等文字显示）
                startTime = walkdoginfo.getStartTime();
                try {
                    if (startTime != null) {

                        // Expects the hour at characters 11-12, the minute at 14-15 and the
                        // month-day at 5-9; an empty string parses as -1.
                        Integer hourOfDay = Integer.parseInt(startTime.length() > 0 ? startTime.substring(11, 13) : "-1");
                        Integer min1 = Integer.parseInt(startTime.length() > 0 ? startTime.substring(14, 16) : "-1");
                        // Bands: 5:30-7:59 early, 8:00-11:29 forenoon, 11:30-13:59 midday,
                        // 14:00-17:29 afternoon, 17:30-20:59 evening, and everything else late
                        // night. For example, 11:45 falls in the midday band.
                        if (hourOfDay == 5 && min1 >= 30) {
                            tv_when.setText(startTime.substring(5, 10) +"号早间遛宠");
                        } else if (hourOfDay > 5 && hourOfDay < 8) {
                            tv_when.setText(startTime.substring(5, 10) +"号早间遛宠");
                        } else if (hourOfDay >= 8 && hourOfDay < 11) {
                            tv_when.setText(startTime.substring(5, 10) +"号上午遛宠");
                        } else if (hourOfDay == 11 && min1 < 30) {
                            tv_when.setText(startTime.substring(5, 10) +"号上午遛宠");
                        } else if (hourOfDay == 11 && min1 >= 30) {
                            tv_when.setText(startTime.substring(5, 10) +"号午间遛宠");
                        } else if (hourOfDay > 11 && hourOfDay < 14) {
                            tv_when.setText(startTime.substring(5, 10) +"号午间遛宠");
                        } else if (hourOfDay >= 14 && hourOfDay < 17) {
                            tv_when.setText(startTime.substring(5, 10) +"号下午遛宠");
                        } else if (hourOfDay == 17 && min1 < 30) {
                            tv_when.setText(startTime.substring(5, 10) +"号下午遛宠");
                        } else if (hourOfDay == 17 && min1 >= 30) {
                            tv_when.setText(startTime.substring(5, 10) +"号晚间遛宠");
                        } else if (hourOfDay >= 17 && hourOfDay < 21) {
                            tv_when.setText(startTime.substring(5, 10) +"号晚间遛宠");
                        } else
                            tv_when.setText(startTime.substring(5, 10) +"号深夜遛宠");
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                /**是从历史记录过来并且不需要上传图片,就不再上传图片了*/
                if(!"HistoryToWalkMap".equals(intenttatues)
                        || isUpLoadImg) {
                    // Runs off the UI thread. It spins until the map reports loaded, waits one
                    // more second, then takes the snapshot.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            while (!isMapLoadFinish){

                            }
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            screenshotWalkFinish();
                        }
                    }).start();
                }

                // Applied after all overlays, so the view ends centred on the box at the computed
                // zoom.
                MapStatusUpdate s = MapStatusUpdateFactory
                        .newLatLngZoom(center, zoom);
                mBaiduMap.setMapStatus(s);

            }
        });
    }


    /**
     * Snapshots the map, saves it as "just" + IMAGENAME under at most about 200 KB, and uploads it
     * for this walk with no callback. It does nothing when there is no map. If the file is missing
     * or empty, it re-enables the share button and shows an error.
     */
    private void screenshotWalkFinish() {
        if (mBaiduMap == null) {
            return;
        }
        mBaiduMap.snapshot(new BaiduMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap map) {
                // 获取截屏图片，保存到本地
                File f = new File(IMAGEPATH + "just" + IMAGENAME + IMAGETYPE);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int quality = 80;
                map.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                // Quality steps 80, 70, 60 and so on until length / 1024 is 200 or less, which
                // means under 205824 bytes.
                while (baos.toByteArray().length / 1024 > 200) {    //循环判断如果压缩后图片是否大于200kb,大于继续压缩
                    baos.reset();//重置baos即让下一次的写入覆盖之前的内容
                    quality -= 10;//每次压缩质量降低10
                    map.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                }
                try {
                    FileOutputStream out = null;
                    out = new FileOutputStream(f);
                    out.write(baos.toByteArray());
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (f.exists() && f.length() > 0) {
                    FDBusinessRequest.uploadWalkFinishPic(FDWalkDogFinishMapActivity.this, f, walkRecordId, null);
                } else {
                    f.delete();
                    rightpotion.setClickable(true);
                    FDActivityManager.showShortToastMessage(mContext, "获取图片失败,请重新再试");
                }
            }
        });
    }

    /**
     * 截屏
     */
    private void screenshot() {

        // Hides the share panel and map buttons so they stay out of the picture. Each outcome
        // below shows them again, with the share panel only when not opened from history.
        ly_share.setVisibility(View.GONE);
        iv_srcret.setVisibility(View.GONE);
        ivFullScreen.setVisibility(View.GONE);


        mBaiduMap.snapshot(new BaiduMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap map) {
                if (map != null) {
                    // The snapshot is shown in mBaiduMapImg so takeScreenShot captures the map
                    // together with the rest of the view.
                    mBaiduMapImg.setImageBitmap(map);
                    Bitmap screenBmp = takeScreenShot();
                    Bitmap qrCodeBmp = BitmapFactory.decodeStream(getResources()
                            .openRawResource(R.drawable.bottom_qrcode));
                    // The screenshot is scaled to the width of the bottom image, and then the two
                    // are stacked.
                    Bitmap resizedBmp = resizeImage(screenBmp, qrCodeBmp.getWidth());
                    Bitmap mixtureBmp = mixtureBitmap(resizedBmp, qrCodeBmp);

                    if(isFromList) {
                        iv_srcret.setVisibility(View.VISIBLE);
                        ivFullScreen.setVisibility(View.VISIBLE);
                    }else{
                        ly_share.setVisibility(View.VISIBLE);
                        iv_srcret.setVisibility(View.VISIBLE);
                        ivFullScreen.setVisibility(View.VISIBLE);
                    }

                    if (qrCodeBmp != null && !qrCodeBmp.isRecycled()) {
                        qrCodeBmp.recycle();
                        System.gc();
                    }
                    // 获取截屏图片，保存到本地
                    File f = new File(IMAGEPATH + IMAGENAME + IMAGETYPE);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    int quality = 80;
                    mixtureBmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    // Same quality loop as in screenshotWalkFinish.
                    while (baos.toByteArray().length / 1024 > 200) {    //循环判断如果压缩后图片是否大于200kb,大于继续压缩
                        baos.reset();//重置baos即让下一次的写入覆盖之前的内容
                        quality -= 10;//每次压缩质量降低10
                        mixtureBmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    }
                    // A failed write deletes the partial file, so the size check below reports the
                    // failure.
                    FileOutputStream out = null;
                    try {
                        out = new FileOutputStream(f);
                        out.write(baos.toByteArray());
                        out.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                        f.delete();
                    } finally {
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    if (f.exists() && f.length() > 0) {
                        // Starts the upload chain with size 120; the callbacks of that chain
                        // finish the share.
                        uploadWalkPic(walkRecordId, f, 120);
                    } else {
                        f.delete();
                        dismissLoadingCustomDialog();
                        rightpotion.setClickable(true);
                        FDActivityManager.showShortToastMessage(mContext, "获取图片失败,请重新再试");
                    }

                    if (mixtureBmp != null && !mixtureBmp.isRecycled()) {
                        mixtureBmp.recycle();
                        System.gc();
                    }
                } else {
                    // No snapshot: restore the controls, re-enable sharing and report the failure.
                    if (!isFromList) {
                        ly_share.setVisibility(View.VISIBLE);
                    }
                    iv_srcret.setVisibility(View.VISIBLE);
                    ivFullScreen.setVisibility(View.VISIBLE);
                    dismissLoadingCustomDialog();
                    setRightPotion(false);
                    FDActivityManager.showShortToastMessage(mContext, "获取图片失败,请重新再试");
                }

                // The view reference is cleared before the snapshot is recycled, so the view never
                // keeps a recycled bitmap.
                if (map != null) {
                    mBaiduMapImg.setImageBitmap(null);
                    if (map != null && !map.isRecycled()) {
                        map.recycle();
                        System.gc();
                    }
                }
            }
        });
    }

    /**
     * 将轨迹点画到地图上，并从本地数据库读取该次遛狗的记录显示
     *
     * @param strCache  轨迹点，格式为 经度,纬度;经度,纬度...
     * @param intenttag 遛狗记录的id，用于查询walk_record表
     */
    public void showMapView(String strCache, String intenttag) {
        // Entries without exactly two comma-separated parts are skipped: "1.5,2.5;x;1.6,2.6"
        // yields two points.
        String[] points = strCache.split(";");
        for (int i = 0; i < points.length; i++) {//获取地图上的点
            String[] pointArr = points[i].split(",");
            if (pointArr.length == 2) {
                double y = Double.valueOf(pointArr[1]);
                double x = Double.valueOf(pointArr[0]);

                p1 = new LatLng(y, x);

                pointslist.add(p1);
            }
        }
        // Assumes at least one valid point. This loader keeps the cache order, with markers at
        // pointslist.get(0) and at its last entry.
        MapStatusUpdate u = MapStatusUpdateFactory
                .newLatLng(pointslist.get(0));
        mBaiduMap.setMapStatus(u);

        BitmapDescriptor bdA = BitmapDescriptorFactory
                .fromResource(R.drawable.walkdog_end_local);
        MarkerOptions a = new MarkerOptions().position(pointslist.get(0)).icon(bdA).zIndex(9).draggable(true);
        mBaiduMap.addOverlay(a);

        BitmapDescriptor bdB = BitmapDescriptorFactory
                .fromResource(R.drawable.walkdog_start_local);
        ooB = new MarkerOptions()
                .position(pointslist.get(pointslist.size() - 1)).icon(bdB).zIndex(9).draggable(true);
        mBaiduMap.addOverlay(ooB);
        Button btnFinish = new Button(getApplicationContext());
        btnFinish.setBackgroundResource(R.drawable.btn_finish_walkdog);


        // Reads start time (column 4), duration (column 6) and distance (column 7) of the matching
        // row by position; with no row they keep their earlier values.
        dbHelper.opendb(mContext);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(
                "select * from walk_record where walkRecord_id = ?;", new String[]{String.valueOf(intenttag)});
        try {
            if (c.moveToFirst()) {
                try {
                    distance = c.getString(7);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startTime = c.getString(4);

                durationtime = c.getString(6);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null)
                c.close();
            if (dbHelper != null) {
                dbHelper.closedb(mContext);
            }
        }
        //动态设置显示的时间， 根据遛狗时的开始时间获取到几点开始（早上，上午，下午，晚上等文字显示）
        try {
            if (startTime != null) {
                Integer hourOfDay = Integer.parseInt(startTime.length() > 0 ? startTime.substring(11, 13) : "-1");
                Integer min = Integer.parseInt(startTime.length() > 0 ? startTime.substring(14, 16) : "-1");
                if (hourOfDay == 5 && min >= 30) {
                    tv_when.setText(startTime.substring(5, 10) + "号早间遛宠");
                } else if (hourOfDay > 5 && hourOfDay < 8) {
                    tv_when.setText(startTime.substring(5, 10) + "号早间遛宠");
                } else if (hourOfDay >= 8 && hourOfDay < 11) {
                    tv_when.setText(startTime.substring(5, 10) + "号上午遛宠");
                } else if (hourOfDay == 11 && min < 30) {
                    tv_when.setText(startTime.substring(5, 10) + "号上午遛宠");
                } else if (hourOfDay == 11 && min >= 30) {
                    tv_when.setText(startTime.substring(5, 10) + "号午间遛宠");
                } else if (hourOfDay > 11 && hourOfDay < 14) {
                    tv_when.setText(startTime.substring(5, 10) + "号午间遛宠");
                } else if (hourOfDay >= 14 && hourOfDay < 17) {
                    tv_when.setText(startTime.substring(5, 10) + "号下午遛宠");
                } else if (hourOfDay == 17 && min < 30) {
                    tv_when.setText(startTime.substring(5, 10) + "号下午遛宠");
                } else if (hourOfDay == 17 && min >= 30) {
                    tv_when.setText(startTime.substring(5, 10) + "号晚间遛宠");
                } else if (hourOfDay >= 17 && hourOfDay < 21) {
                    tv_when.setText(startTime.substring(5, 10) + "号晚间遛宠");
                } else
                    tv_when.setText(startTime.substring(5, 10) + "号深夜遛宠");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


        // Needs durationtime and distance to have been filled from the row.
        double fmin = Double.valueOf(durationtime);
        double miu = fmin / 60;
        double dmin = Double.valueOf(distance.replace("公里", "").trim());
        // Example: 1.2 km over 1500 s is 25 minutes, so (int) 25 / 10 = 2 and the score is "20".
        // From 100 minutes up the score is 100, and 0.5 km or less gives 0.
        if (dmin > 0.5) {
            //每10分钟10分，最多100分
            int im = (int) miu / 10;
            if (im <= 10)
                score = im * 10 + "";

            else
                score = 100 + "";

        } else
            score = 0 + "";

        Integer intsec = Integer.valueOf(durationtime);
        String minstr = "";
        if (intsec >= 3600) {
            int min1 = (intsec - intsec / 3600 * 3600) / 60;
            minstr = intsec / 3600 + ":" + min1 + ":" + intsec % 60;
        } else if (intsec > 60) {
            minstr = "00:" + intsec / 60 + ":" + intsec % 60;
        } else {//秒数少于60
            minstr = "00:00:" + intsec;
        }
        // Same zero-padded h:mm:ss as in getWalkTrackInfo.
        int hour = intsec / 3600;
        int min = (intsec - hour * 3600) / 60;
        int sec = intsec % 60;
        minstr = "";
        if (hour < 10) {
            minstr = "0" + hour;
        } else
            minstr = hour + "";
        if (min < 10) {
            minstr = minstr + ":" + "0" + min;
        } else
            minstr = minstr + ":" + min;
        if (sec >= 10) {
            minstr = minstr + ":" + sec;
        } else
            minstr = minstr + ":" + "0" + sec;

        tv_time_finish.setText(minstr);
        tv_distance_finish.setText(distance);
        tv_getcan.setText(score);
        // Calorie and area come from the intent extras, not from the database row.
        tv_kaluli.setText(calorie);
        tv_manor_area.setText(getNeedSetArea(area));

        // Local tracks use a 6 px line in a colour of their own.
        if (pointslist.size() >= 2) {
            ooPolyline = new PolylineOptions().width(6).color(0xFF82C250)
                    .points(pointslist).zIndex(9);

            mBaiduMap.addOverlay(ooPolyline);
        }
    }

    public void clearOverlay(View view) {
        // Removes every overlay from the map, markers and lines included.
        mBaiduMap.clear();


    }

    /**
     * 清除地图上的覆盖物
     */
    public void resetOverlay(View view) {
        clearOverlay(null);


    }

    @Override
    protected void onPause() {
        // Forwards the lifecycle calls to the MapView.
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
        // Nulled first, so late network callbacks see setRightPotion return false and stop.
        rightpotion = null;
        mMapView.onDestroy();
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        super.onDestroy();
        bd.recycle();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return isPause;
    }


    /**
     * 上传遛狗图片 [标注“遛狗]接口
     *
     * @param walkRecordId 遛狗唯一标示
     * @param img          图片
     * @param picSize      图片尺寸
     */
    private void uploadWalkPic(final String walkRecordId, File img, int picSize) {
        // On success, if the activity still exists, reads data.picId and data.bigPicName and binds
        // the picture when both are non-empty. Errors and dismissals re-enable the share button.
        FDBusinessRequest.uploadWalkPic(mContext,  img, picSize, new FDDataCallBack() {
            @Override
            public void onGetError(String errorCode, String errorMessage) {
                dismissLoadingCustomDialog();
                if (isNetworkConnected) {
                    FDActivityManager.showShortToastMessage(mContext, errorMessage);
                }
               if(! setRightPotion(false)) {
               }
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
               if(! setRightPotion(false)) {
               }
            }

            @Override
            public void onGetData(String data) {
               // With true, the call only checks that the button still exists; false means the
               // activity is gone, so nothing more is done.
               if(! setRightPotion(true)) {
                   return;
               }
                if (data != null && data.length() > 0) {
                    String picId;
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(data);
                        picId = jsonObject.getJSONObject("data").getString("picId");
                        String bigPicName = jsonObject.getJSONObject("data").getString("bigPicName");
                        if (!TextUtils.isEmpty(picId) && !TextUtils.isEmpty(bigPicName)) {
                            uploadWalkPicBound(picId, walkRecordId, bigPicName);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * With true, reports whether the share button still exists without touching it. With false,
     * re-enables the button and returns true. Both return false once onDestroy has nulled it.
     */
    public  boolean setRightPotion(boolean bool) {
        if(bool)
        {
            if(rightpotion!=null)
                return  true;
            else
                return false;
        }
        else  if(!bool && rightpotion!=null)
        {
            rightpotion.setClickable(true);
            return  true;
        }
        return false;
    }

    /**
     * 绑定标注与轨迹的关系 [标注“遛狗]接口
     *
     * @param picId        图片id
     * @param walkRecordId 遛狗唯一标示
     * @param bigPic
     */
    private void uploadWalkPicBound(final String picId, final String walkRecordId, final String bigPic) {
        // Binds the picture to the walk, then fetches the share template and completes the share
        // saved from the dialog.
        FDBusinessRequest.uploadWalkPicBound(mContext, picId, walkRecordId, new FDDataCallBack() {
            @Override
            public void onGetError(String errorCode, String errorMessage) {
                dismissLoadingCustomDialog();
                if (isNetworkConnected) {
                    FDActivityManager.showShortToastMessage(mContext, errorMessage);
                }
                if(!setRightPotion(false)) {

                }
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }

            @Override
            public void onGetData(String data) {
                if (!TextUtils.isEmpty(bigPic)) {//上传图片成功
                    // bigPic becomes the share picture; the share URL appends it as the pic
                    // parameter.
                    uploadPicSuccUrl = bigPic;
                    FDBusinessRequest.shareWalkTrack(mContext, new FDDataCallBack() {
                        @Override
                        public void onDismissDialog() {
                            dismissLoadingCustomDialog();
                            if(!setRightPotion(false)) {
                            }
                        }

                        @Override
                        public void onGetError(String errorCode, String errorMessage) {
                            dismissLoadingCustomDialog();
                            if (isNetworkConnected) {
                                FDActivityManager.showShortToastMessage(mContext, errorMessage);
                            }
                        }

                        @Override
                        public void onGetData(String data) {
                            // Re-enables sharing, and stops here if the activity is gone.
                            if(!setRightPotion(false)) {
                                return;
                            }
                            dismissLoadingCustomDialog();
                            shareWalkRecordModel = FDShareWalkRecordInfoParse.parseShareWalkRecordModel(mContext, data);
                            if (shareWalkRecordModel != null) {
                                shareUrl = shareWalkRecordModel.getUrl() + "?pic=" + uploadPicSuccUrl;
                                shareTitle = shareWalkRecordModel.getTitle();
                                shareTitle = shareTitleByUser;
                                if(walkdoginfo!=null){
                                    // Duration seconds become minutes, rounded half up by %.0f:
                                    // 1530 s gives 25.5 and "26". In the template, $1 takes the
                                    // minutes and $4 the pet name.
                                    double fmin = Double.valueOf(walkdoginfo.getDurationTime().toString());
                                    fmin = fmin / 60;
                                    String contentstr = shareWalkRecordModel.getContents();
                                    shareContent = contentstr.replace("$1", String.format("%.0f", fmin)).replace("$4", petname);
                                }else {
                                    String timeminstr = tv_time_finish.getText().toString();
                                    if (!TextUtils.isEmpty(timeminstr)) {
                                        double timemin;
                                        // Fallback from the shown time: "01:02:05" folds to 1, 62,
                                        // then 3725 seconds, which is 62.08 minutes and shows as
                                        // "62".
                                        if (timeminstr.contains(":")) {
                                            //时长显示为 时:分:秒，换算成分钟
                                            double seconds = 0;
                                            for (String part : timeminstr.split(":")) {
                                                seconds = seconds * 60 + Double.valueOf(part);
                                            }
                                            timemin = seconds / 60;
                                        } else {
                                            timemin = Double.valueOf(timeminstr);
                                        }
                                        shareContent = shareWalkRecordModel.getContents().replace("$1", String.format("%.0f", timemin)).replace("$4", petname);
                                    }else{
                                        shareContent = shareWalkRecordModel.getContents().replace("$1","0").replace("$4", petname);

                                    }
                                }

                                //执行分享
                                if (shareActionTmp != null) {
                                    shareActionTmp.withText(shareContent)
                                            .withTitle("我正在宠缘遛宠")
                                            .withTargetUrl(shareUrl);
                                    if (uploadPicSuccUrl != null && uploadPicSuccUrl.length() > 0) {
                                        shareActionTmp.withMedia(new UMImage(mContext, uploadPicSuccUrl));
                                    } else {
                                        shareActionTmp.withMedia(new UMImage(mContext, R.drawable.ic_shareimg));
                                    }

                                    ShareUtil.doShareAction(mContext, share_mediaTmp, uploadPicSuccUrl, shareActionTmp);
                                }

                                // Marks the picture current until the map moves again.
                                isChangeImg = false;
                            }
                        }
                    });

                }
            }
        });
    }



    //合并截图与二维码图片为新图片
    private Bitmap mixtureBitmap(Bitmap first, Bitmap second) {
        // Stacks second under first with a 20 px overlap: 720x1280 over a 720x200 image gives
        // 720x1460. The result takes first's width, and ARGB_4444 uses two bytes per pixel. Null
        // input gives null.
        if (first == null || second == null) {
            return null;
        }
        int fWidth = first.getWidth();
        int fHeight = first.getHeight();
        int sWidth = second.getWidth();
        int sHeight = second.getHeight();

        Bitmap newBitmap = Bitmap.createBitmap(fWidth, fHeight + sHeight - 20, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, 0, fHeight - 20, null);
        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();

        return newBitmap;
    }

    //按给定宽度等比缩放截图
    private Bitmap resizeImage(Bitmap bitmap, int w) {
        Bitmap newBitmap = null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scale;
        // Scales both sides by w / width, with filtering on: 1080x1920 scaled to width 720 gives a
        // scale of about 0.667 and about 720x1280.
        scale = ((float) w) / width;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newBitmap;
    }

    /**
     * 分享的文本
     */
    private String shareTitleByUser = "";
    private String plunderScore;
    /**
     * Holds the map snapshot only while screenshot() captures the view.
     */
    private ImageView mBaiduMapImg;

    /**
     * Platform and action picked in the share dialog, used when uploadWalkPicBound completes the
     * share.
     */
    private SHARE_MEDIA share_mediaTmp;
    private ShareAction shareActionTmp;
    /**
     * 获取分享点
     */
    boolean isGetShareScore = false;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results from the platform apps back to the share SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * EventBus subscriber for the "updateScore" tag; the payload picks the flag value, and
     * "no_updateScore_getScore" also hides the share panel. Any other payload changes nothing.
     */
    @Subscriber(tag = "updateScore")
    private void updateScore(String tag){
        if(mContext==null)
            return;
        if("updateScore".equals(tag)){
            isGetShareScore =  true;
        }else if("no_updateScore".equals(tag)){
            isGetShareScore =  false;
        }
        else if("no_updateScore_getScore".equals(tag)){
            isGetShareScore =  true;
            ly_share.setVisibility(View.GONE);
        }

    }

    /**
     * Converts dp to pixels, rounding by adding 0.5: density 2.75 and 155 dp give 426.25 + 0.5,
     * which becomes 426.
     */
    public  int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Share result listener: success shows a toast and hides the share panel unless opened from
     * history; failure and cancel only log.
     */
    UMShareListener umShareListener= new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort(platform + " 分享成功啦");
            LogUtil.e("myshare------",platform+"分享成功啦");
            if (mContext==null){
                return;
            }
            if(!isFromList ) {
                ly_share.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtil.e("myshare------",platform+"分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtil.e("myshare------",platform+"分享取消了");

        }
    };

    /**
     * Callbacks required by the implemented listeners; this class takes no action on these
     * results.
     */
    @Override
    public void onGetBikingRouteResult(BikingRouteResult result) {
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

}
