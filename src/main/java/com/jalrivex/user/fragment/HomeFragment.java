/*
 * Builds the home tab. On the first view creation it sets up the shared image loader and starts a
 * location client. It wires the click handlers and loads the home index data, drawing a cached
 * copy first when one exists. The index JSON becomes a banner model: entries that have a big image
 * feed a looping banner pager, and its totals fill the time, distance and score labels. Each
 * location fix with a city may save the city for a logged-in user, converts the name to pinyin and
 * starts a background weather request, whose result fills the weather labels. Banner and button
 * clicks open web, merchant, reservation, search and map screens, and the reservation buttons
 * first pass a login check.
 */
package com.jalrivex.user.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.jalrivex.user.activity.FDCreditActivity;
import com.jalrivex.user.activity.FDHomeSearchActivity;
import com.jalrivex.user.activity.FDLoginActivity;
import com.jalrivex.user.activity.FDMerchantDetailsActivity;
import com.jalrivex.user.activity.FDMoreServerActivity;
import com.jalrivex.user.activity.FDReservationActivity;
import com.jalrivex.user.activity.FDTaHomePageActivity;
import com.jalrivex.user.activity.FDWhereDogMapActivity;
import com.jalrivex.user.activity.FDWithNavWebViewActivity;
import com.jalrivex.user.activity.ProductsActivity;
import com.jalrivex.user.banner.ADInfo;
import com.jalrivex.user.banner.CycleViewPager;
import com.jalrivex.user.banner.ViewFactory;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.bean.BaiduWeatherModel;
import com.jalrivex.user.bean.PreadBannerModel;
import com.jalrivex.user.bean.WhereDogModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.hanyupinyin.PinyinUtils;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.BaiduWeatherInfoParse;
import com.jalrivex.user.parse.FDIndexInfoParse;
import com.jalrivex.user.parse.FDWhereDogParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ACache;
import com.jalrivex.user.util.BaiduWeatherUtil;
import com.jalrivex.user.util.LoginUtil;
import com.jalrivex.user.util.ShareUtil;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment keeps its root view in a field, so initialize runs once per fragment instance even
 * when the view is rebuilt.
 */
public class HomeFragment extends FDBaseFragment implements View.OnClickListener {
    /**
     * Written on the weather task's background thread and returned from doInBackground. When the
     * city is empty, the previous value (null at first) is returned unchanged.
     */
    private String BaiduWeatherinfo;// 天气信息
    private static final String TAG = "FDBaseFragment-->>";

    private TextView tvtitle, tv_temperature, tv_air, tv_sport_isOk,
            tv_home_totaltime, tv_home_totaldistance, tv_home_score;
    /**
     * A non-null value means initialize has already run for this instance.
     */
    private View view;
    private ImageView ivleft, ivright;
    /**
     * Holds the last raw index response under the key "resultstr", so the next start can draw it
     * before the network answers.
     */
    private ACache ac;// 本地缓存
    private Button nurse, medical, more, ib_home_peiliu;
    private RelativeLayout rrl, rl_where;
    private LinearLayout ll_home_publicbenefit;
    private LinearLayout ll_home_integral;

    /**
     * Set by the location listener and read by the weather task. It stays null until a city is
     * received and converted without error.
     */
    private String city;// 城市拼音
    /**
     * Registered with the location client in initialize, and receives every fix until the client
     * is stopped.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    private LocationClient mLocClient;// 百度sdk客户端

    // 头部banner
    private CycleViewPager cycleViewPager;
    // 首页数据缓存
    private String strCache;
    // 列表类
    private PreadBannerModel PreadBannerModels;
    private WhereDogModel whereDogModel;
    //是否保存
    private boolean issavecityName=true;
    private ImageButton ib_home_walkdog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view already exists, so the fragment is being shown again. It is detached from its
        // old parent first, because a View can have only one parent and re-adding it would throw
        // IllegalStateException.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // The image loader is configured before initialize, because initialize may build
            // banner image views from the cache right away.
            view = inflater.inflate(R.layout.fragment_home, container, false);
            configImageLoader();
            initialize();
        }
        return view;
    }

    @SuppressLint("NewApi")
    private void initialize() {
        ac = ACache.get(mContext);
        // The listener is registered before start, so no early fix is missed.
        mLocClient = new LocationClient(getActivity());
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // An address is requested so that BDLocation.getCity returns a city name, which the
        // listener needs.
        option.setIsNeedAddress(true);
        // A fix is requested about once a second. The listener stops the client after the first
        // fix that has a city, so the repeats end there.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();

        ivleft = (ImageView) view.findViewById(R.id.back_img);

        ivleft.setVisibility(View.GONE);
        ivright = (ImageView) view.findViewById(R.id.iv_right_option);
        ivright.setVisibility(View.VISIBLE);
        ivright.setBackgroundResource(R.drawable.ic_home_serch);
        ivright.setOnClickListener(this);
        tvtitle = (TextView) view.findViewById(R.id.title);
        tvtitle.setBackgroundResource(R.drawable.ic_home_logo);

        tv_temperature = (TextView) view.findViewById(R.id.tv_temperature);// 天气
        tv_air = (TextView) view.findViewById(R.id.tv_air);// 空气质量
        tv_sport_isOk = (TextView) view.findViewById(R.id.tv_sport_isOk);
        tv_home_totaltime = (TextView) view
                .findViewById(R.id.tv_home_totaltime);
        tv_home_totaldistance = (TextView) view
                .findViewById(R.id.tv_home_totaldistance);

        tv_home_score = (TextView) view.findViewById(R.id.tv_home_score);
        nurse = (Button) view.findViewById(R.id.btn_home_nurse);
        nurse.setOnClickListener(this);
        medical = (Button) view.findViewById(R.id.btn_home_medical);
        medical.setOnClickListener(this);
        more = (Button) view.findViewById(R.id.btn_home_more);
        more.setOnClickListener(this);

        ib_home_peiliu = (Button) view.findViewById(R.id.ib_home_peiliu);
        ib_home_peiliu.setOnClickListener(this);
        rrl = (RelativeLayout) view.findViewById(R.id.right_potion);
        rrl.setOnClickListener(this);
        ll_home_publicbenefit = (LinearLayout) view
                .findViewById(R.id.ll_home_publicbenefit);
        ll_home_publicbenefit.setOnClickListener(this);
        ll_home_integral = (LinearLayout) view
                .findViewById(R.id.ll_home_integral);
        ll_home_integral.setOnClickListener(this);

        rl_where = (RelativeLayout) view.findViewById(R.id.rl_where);
        rl_where.setOnClickListener(this);

        ib_home_walkdog = (ImageButton) view
                .findViewById(R.id.ib_home_walkdog);
        ib_home_walkdog.setOnClickListener(this);

        // The banner pager is a child fragment declared in the layout, so it is found through the
        // child fragment manager and not with findViewById.
        cycleViewPager = (CycleViewPager) getChildFragmentManager()
                .findFragmentById(R.id.fragment_cycle_viewpager_content);
        // With a cached response, the page is drawn from it at once (isCache true) and then
        // refreshed. Without one, only the network request runs. Either way a request is sent
        // here, and onResume sends another for a logged-in user.
        strCache = ac.getAsString("resultstr");
        if (strCache != null) {
            initdata(strCache, true);
            getindexData(UserUtil.getUserIdFromFile());
        } else {
            getindexData(UserUtil.getUserIdFromFile());
        }
    }

    /**
     * Sends the located city name to the server. Only a successful reply clears issavecityName.
     * Every callback dismisses the shared loading dialog, and errors show the server message as a
     * toast.
     */
    private void savecityinfo(String cityName) {
        FDBusinessRequest.savecityName(mContext, cityName,
                new FDDataCallBack() {

                    @Override
                    public void onGetError(String error_code, String message) {
                        dismissLoadingCustomDialog();
                        FDActivityManager.showShortToastMessage(mContext,
                                message);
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
     * Looks up a drawable by name in this app's package and returns 0 when none exists. The
     * weather code treats 0 as "no icon". Example: "icon_weather_100" yields that drawable's id if
     * it is packaged.
     */
    public int getResource(String imageName) {
        int resId = getResources().getIdentifier(imageName, "drawable",
                mContext.getPackageName());
        return resId;
    }

    /**
     * Shows the loading dialog and requests the index for the given user id. On success the raw
     * string is cached under "resultstr" before parsing, so a later start can draw it offline. On
     * error the server message is shown as a toast.
     */
    private void getindexData(String userId) {
        showLoadingCustomDialog();
        FDBusinessRequest.getindexData(getActivity(), userId,
                new FDDataCallBack() {

                    @Override
                    public void onGetError(String error_code, String message) {
                        dismissLoadingCustomDialog();
                        FDActivityManager.showShortToastMessage(getActivity(),
                                message);
                    }

                    @Override
                    public void onGetData(String resultStr) {
                        dismissLoadingCustomDialog();
                        ac.put("resultstr", resultStr);
                        initdata(resultStr, false);
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });
    }

    /**
     * Requests the device data each time and chooses a screen in the callback. A null parse result
     * does nothing. A null deviceBinds opens the product screen. A non-empty list opens the map
     * screen with the serialized model.
     */
    private void getwheredogData() {
        showLoadingCustomDialog();
        FDBusinessRequest.getwheredogData(getActivity(), new FDDataCallBack() {

            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(getActivity(), message);
            }

            @Override
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
                whereDogModel = FDWhereDogParse.parseWhereDogModel(
                        getActivity(), resultStr);
                if (whereDogModel != null) {
                    if (whereDogModel.deviceBinds != null) {
                        // An empty but non-null device list opens nothing.
                        if (whereDogModel.deviceBinds.size() > 0) {
                            Intent intent = new Intent(mContext,
                                    FDWhereDogMapActivity.class);
                            Bundle mBundle = new Bundle();
                            mBundle.putSerializable(
                                    "wheredogInfo", whereDogModel);
                            intent.putExtras(mBundle);
                            startActivity(intent);
                        }

                    } else {
                        Intent intent = new Intent(mContext,
                                ProductsActivity.class);
                        startActivity(intent);
                    }
                }

            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * Working lists for the banner, rebuilt from scratch on each initDataspb call.
     */
    private List<ImageView> views = new ArrayList<ImageView>();
    private List<ADInfo> infos = new ArrayList<ADInfo>();
    /**
     * Raw URL strings, copied into imageUrls and then wrapped as ADInfo objects.
     */
    private List list = new ArrayList();
    /**
     * Maps each shown banner's position to its index in the model's userinfo list, because entries
     * without a big image are skipped. Example: entries 0,1,2 where only 0 and 2 have images give
     * [0,2]. A click on pager position 2 then reads index 1, which is 2.
     */
    private List<Integer> bannerIndexes = new ArrayList<Integer>();
    private String[] imageUrls;

    /**
     * Fills the banner pager and the three total labels from a parsed model. It is called for
     * cached data, for fresh data and after every resume refresh.
     */
    private void initDataspb(PreadBannerModel preadBannerModels, boolean isCache) {
        // 清理所有的list
        // 把之前的清除
        views.clear();
        list.clear();
        infos.clear();
        bannerIndexes.clear();
        // 把数据源添加到list
        if (preadBannerModels != null) {
            // Keeps only entries that have a big image and records each one's original index
            // alongside it.
            for (int index = 0; index < preadBannerModels.getUserinfo().size(); index++) {
                String bannerBigImg = preadBannerModels.getUserinfo().get(index)
                        .getBannerBigImg();
                if (bannerBigImg != null) {
                    list.add(bannerBigImg);
                    bannerIndexes.add(index);
                }
            }
            imageUrls = (String[]) list.toArray(new String[list.size()]);
            for (int i = 0; i < imageUrls.length; i++) {
                ADInfo info = new ADInfo();
                info.setUrl(imageUrls[i]);
                infos.add(info);
            }
            // In cycle mode the pager gets a copy of the last image in front and a copy of the
            // first at the end. Example: banners A,B,C become views C,A,B,C,A (five views for
            // three infos), so scrolling past either end lands on a copy and wraps.
            if (!infos.isEmpty()) {
                // 将最后一个ImageView添加进来
                views.add(ViewFactory.getImageView(getActivity(), infos.get(infos.size() - 1).getUrl()));
                for (int i = 0; i < infos.size(); i++) {
                    views.add(ViewFactory.getImageView(getActivity(), infos.get(i).getUrl()));
                }
                // 将第一个ImageView添加进来
                views.add(ViewFactory.getImageView(getActivity(), infos.get(0).getUrl()));
                // 设置循环，在调用setData方法前调用
                cycleViewPager.setCycle(true);
                // Cycle mode is switched on before setData, as the pager requires.
                cycleViewPager.setData(views, infos, mAdCycleViewListener);
                // 是否轮图
                cycleViewPager.setWheel(true);
                // 设置轮播时间
                cycleViewPager.setTime(5000);
                cycleViewPager.setIndicatorCenter();
            }
        }
        // The total is divided by 3600 and labeled in hours with one decimal. Example: "5400"
        // gives 1.5 hours. The text must be numeric for Double.valueOf to parse.
        if (!TextUtils.isEmpty(preadBannerModels.getTotalTime())) {
            tv_home_totaltime.setText(String.format("%.1f",
                    (Double.valueOf(preadBannerModels.getTotalTime()) / 3600))
                    + "小时");
        }
        // Shown with two decimals. Example: "3.456" becomes 3.46 km.
        if (!TextUtils.isEmpty(preadBannerModels.getTotalDistance())) {
            tv_home_totaldistance
                    .setText(String.format(
                            "%.2f",
                            Double.valueOf(preadBannerModels.getTotalDistance()))
                            + "公里");
        }
        // The score text is shown as received, with the unit appended.
        if (!TextUtils.isEmpty(preadBannerModels.getScore())) {
            tv_home_score.setText(preadBannerModels.getScore() + "根");
        }
    }

    /**
     * Sets up the global ImageLoader singleton. It uses stub, empty and error placeholders, caches
     * in memory and on disk with MD5 file names, and runs tasks LIFO so the most recently
     * requested image loads first. It runs on each first inflation of the view.
     */
    @SuppressWarnings("deprecation")
    private void configImageLoader() {
        // 初始化ImageLoader
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.icon_stub) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.icon_empty) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.icon_error) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
                .build(); // 构建完成

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                getActivity().getApplicationContext())
                .defaultDisplayImageOptions(options)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * Parses the raw index JSON. A null result leaves the labels and banner as they were.
     */
    private void initdata(String resultStr, boolean isCache) {
        PreadBannerModels = FDIndexInfoParse.parsePreadBannerModel(
                getActivity(), resultStr);
        if (PreadBannerModels != null) {
            initDataspb(PreadBannerModels, isCache);
        }
    }

    /**
     * Handles banner taps only when the pager is in cycle mode, and maps the tap to a model entry
     * through bannerIndexes. Type "1" opens a shareable web page titled with the description. Type
     * "2" opens a merchant detail, passing the entry's url as storeId. Type "3" opens a user home
     * page, passing the url as userId. Any other type does nothing.
     */
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {
        public void onImageClick(ADInfo info, int position, View imageView) {
            if (cycleViewPager.isCycle()) {
                // In cycle mode, pager positions count the leading wrap copy, so subtracting 1
                // maps position 1 back to the first shown banner, whose entry is then looked up.
                position = bannerIndexes.get(position - 1);
                String type = PreadBannerModels.getUserinfo().get(position)
                        .getType();
                Bundle bundle = new Bundle();
                if (type.equals("1")) {
                    String url = PreadBannerModels.getUserinfo()
                            .get(position).getUrl();
                    String title = PreadBannerModels.getUserinfo()
                            .get(position).getDescriptions();
                    bundle.putString("web_url", url);
                    bundle.putString("title", title);
                    bundle.putBoolean("isNeedShare", true);
                    FDActivityManager.openActivity(mContext,
                            FDWithNavWebViewActivity.class, bundle);
                } else if (type.equals("2")) {
                    String url = PreadBannerModels.getUserinfo()
                            .get(position).getUrl();
                    bundle.putString("storeId", url);
                    bundle.putString("ReservationStatues", "reservationserch");
                    bundle.putString("IntentStatues", "hometodetail");
                    FDActivityManager.openActivity(view.getContext(),
                            FDMerchantDetailsActivity.class, bundle);
                } else if (type.equals("3")){
                    String url = PreadBannerModels.getUserinfo()
                            .get(position).getUrl();
                    bundle.putString("userId",url);
                    FDActivityManager.openActivity(mContext,
                            FDTaHomePageActivity.class, bundle);
                }
            }
        }
    };

    /**
     * Routes each click by view id. The right-hand container and its icon both open the same
     * search screen. The ids without a case fall through to default and do nothing.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.right_potion:
            case R.id.iv_right_option:
                bundle = new Bundle();
                bundle.putString("title", "搜索");
                FDActivityManager.openActivity(view.getContext(),
                        FDHomeSearchActivity.class, bundle);
                break;
            // 护理预约按钮
            case R.id.btn_home_nurse:
                // Continues only when the login check returns true. The nursing reservation uses
                // typeId "2" and opens single-top, while the medical one uses typeId "6" with a
                // normal open.
                if (LoginUtil.checkAccessTokenToLogin(view.getContext())) {

                    bundle.putString("title", "预约洗护");
                    bundle.putString("typeId", "2");
                    bundle.putString("ReservationStatues", "reservationassign");
                    FDActivityManager.openActivitySingleTop(mContext,
                            FDReservationActivity.class, bundle);
                }
                break;
            // 医疗预约按钮
            case R.id.btn_home_medical:
                if (LoginUtil.checkAccessTokenToLogin(view.getContext())) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("title", "预约医疗");
                    bundle2.putString("ReservationStatues",
                            "reservationassign");
                    bundle2.putString("typeId", "6");
                    FDActivityManager.openActivity(view.getContext(),
                            FDReservationActivity.class, bundle2);
                }
                break;
            // 更多按钮
            case R.id.btn_home_more:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "更多服务");
                FDActivityManager.openActivity(view.getContext(),
                        FDMoreServerActivity.class, bundle2);
                break;
            // 遛狗按钮
            case R.id.ib_home_peiliu:
                // A fixed page opened in the navigation web screen with sharing turned on.
                String url="https://www.petapp.example/H5test/hh/index.html";
                String titlestr="遛狗师";
                bundle.putString("web_url", url);
                bundle.putString("title", titlestr);
                bundle.putBoolean("isNeedShare", true);
                FDActivityManager.openActivity(mContext,
                        FDWithNavWebViewActivity.class, bundle);
                break;
            case R.id.ll_home_integral:
                // Asks the server for the points page URL for the current user. Only a non-empty
                // data.url in the reply opens the credit screen. JSON errors are only logged, and
                // the error and dismiss callbacks do nothing, so a failed request has no visible
                // effect.
                FDBusinessRequest.getDuibaUrl(mContext,
                        UserUtil.getUserIdFromFile(), null,
                        new FDDataCallBack() {
                            @Override
                            public void onGetData(String resultStr) {
                                try {
                                    String urlTmp = new JSONObject(resultStr)
                                            .getJSONObject("data").getString(
                                                    "url");
                                    if (urlTmp != null && urlTmp.length() > 0) {
                                        gotoFDCreditActivity(urlTmp);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onGetError(String error_code,
                                                   String message) {
                            }

                            @Override
                            public void onDismissDialog() {
                            }
                        });
                break;
            case R.id.ll_home_publicbenefit:
                // The stored user id is appended as the userId query parameter. An empty id gives
                // an empty parameter.
                String url2="https://app.petapp.example/html5/foundation/index_gongyi.html?userId="+UserUtil.getUserIdFromFile();
                String titlestr2="宠缘公益";
                bundle.putString("web_url", url2);
                bundle.putString("title", titlestr2);
                bundle.putBoolean("isNeedShare", true);
                FDActivityManager.openActivity(mContext,
                        FDWithNavWebViewActivity.class, bundle);
                break;
            case R.id.rl_where:
                // 点击定位设备
                getwheredogData();
                break;
            default:
                break;
        }
    }

    // 定位监听
    public class MyLocationListenner implements BDLocationListener {
        /**
         * A fix with no city shows a toast and leaves the client running, so a later fix can still
         * supply the city. A fix with a city may save it, converts it to pinyin, starts the
         * weather task and stops the client. A null location is ignored.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                if (TextUtils.isEmpty(location.getCity())) {
                    Toast.makeText(mContext, "地理位置获取不到，请重启GPS",
                            Toast.LENGTH_SHORT).show();
                } else {
                    // The city is saved only while the flag is still set and a user id is stored,
                    // so anonymous users never send it.
                    if(issavecityName&&!TextUtils.isEmpty(UserUtil.getUserIdFromFile())){
                        savecityinfo(location.getCity());
                    }
                    PinyinUtils pp = new PinyinUtils();
                    try {
                        // Strips the city suffix "市" or the region suffix "地区" before conversion.
                        // Example: "北京市" becomes "北京" before pinyin. If conversion throws, city
                        // keeps its earlier value and the weather task skips the request when that
                        // value is empty.
                        if (location.getCity().contains("市")) {
                            city = pp.chineseToPinYinF(location.getCity()
                                    .replace("市", ""));
                        } else if (location.getCity().contains("地区")) {
                            city = pp.chineseToPinYinF(location.getCity()
                                    .replace("地区", ""));
                        } else {
                            city = pp.chineseToPinYinF(location.getCity());
                        }
                    } catch (BadHanyuPinyinOutputFormatCombination e) {
                        e.printStackTrace();
                    }
                    // Stopping right after starting the task means each start of the client yields
                    // at most one weather request.
                    new RequestBaiduWeatherTask().execute();
                    // 停掉
                    mLocClient.stop();
                }
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    // 地图监听
    public class SDKReceiver extends BroadcastReceiver {
        /**
         * Logs every action it receives and adds a message for two known action strings, a key
         * check error and a network error. Other actions are only logged.
         */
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

    /**
     * Fetches weather off the main thread. The loading dialog is shown before the work and
     * dismissed in onPostExecute, which fills the weather views on the main thread.
     */
    class RequestBaiduWeatherTask extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoadingCustomDialog();
        }

        @Override
        protected String doInBackground(String... params) {
            // No request is made without a city, and the stored BaiduWeatherinfo is returned in
            // its place.
            if (!TextUtils.isEmpty(city)) {
                BaiduWeatherinfo = BaiduWeatherUtil.request(
                        "http://apis.baidu.com/heweather/weather/free", city);
            }
            return BaiduWeatherinfo;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // 收到服务器返回的数据
            dismissLoadingCustomDialog();
            // 天气类
            BaiduWeatherModel bwm = BaiduWeatherInfoParse
                    .parseBaiduWeatherModel(mContext, result);
            if (bwm != null) {
                // The text is set only when both the condition text and the temperature are
                // present. Example: "Sunny" and "25" give "Sunny 25°".
                if (!TextUtils.isEmpty(bwm.getTxt())
                        && !TextUtils.isEmpty(bwm.getTmp())) {
                    tv_temperature.setText(bwm.getTxt().toString() + " "
                            + bwm.getTmp().toString() + "°");
                }
                if (!TextUtils.isEmpty(bwm.getCode())) {
                    // The icon name is built from the condition code. A lookup result of 0 leads
                    // to the fallback icon below.
                    int resisd = getResource("icon_weather_"
                            + bwm.getCode().toString());
                    Resources res = getResources();
                    // 没有对应图标时使用默认图标
                    Drawable img = resisd != 0 ? res.getDrawable(resisd) : null;
                    if (img == null) {
                        img = res.getDrawable(R.drawable.icon_weather_999);
                    }
                    // setCompoundDrawables does not size the drawable, so its bounds are set here
                    // to its natural minimum size. Without bounds it would not be drawn.
                    img.setBounds(0, 0, img.getMinimumWidth(),
                            img.getMinimumHeight());
                    tv_temperature.setCompoundDrawables(img, null, null, null);
                }
                if (!TextUtils.isEmpty(bwm.getQlty())) {
                    tv_air.setText("空气质量：" + bwm.getQlty().toString());
                }
                if (!TextUtils.isEmpty(bwm.getSportbrf())) {
                    // The exercise summary text is followed by a walk-the-dog suffix.
                    tv_sport_isOk.setText(bwm.getSportbrf().toString() + "遛狗");
                }
            }

        }
    }

    /**
     * Stops location updates when the view is torn down. The view field is kept, so a later
     * onCreateView reuses it without running initialize again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLocClient.stop();
    }

    /**
     * The walk button picture follows the global walking flag on every resume. For a logged-in
     * user the index is reloaded each time, on top of the request made in initialize.
     */
    @Override
    public void onResume() {
        super.onResume();
        //判断图片
        if(Constant.iswalkdong){
            ib_home_walkdog.setBackgroundResource(R.drawable.icon_home_walkdoging);
        }else{
            ib_home_walkdog.setBackgroundResource(R.drawable.icon_home_walkdog);
        }
        if(!TextUtils.isEmpty(UserUtil.getUserIdFromFile())){
            getindexData(UserUtil.getUserIdFromFile());
        }


    }
    /**
     * Forwards activity results to the share SDK so that share and login flows it started can
     * complete.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Opens the credit web screen with sharing shown, the top bar color taken from a resource and
     * a white title. It then installs a static listener on FDCreditActivity, which replaces any
     * earlier listener and is shared by every instance of that screen.
     */
    private void gotoFDCreditActivity(String url) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowShare", true);
        bundle.putString("navColor", getString(R.color.top_bar_bg));
        bundle.putString("titleColor", "#ffffff");
        bundle.putString("url", url);
        FDActivityManager.openActivity(mContext, FDCreditActivity.class, bundle);

        // 监听方法
        FDCreditActivity.creditsListener = new FDCreditActivity.CreditsListener() {

            @Override
            public void onShareClick(WebView webView, String shareUrl, String shareThumbnail, String shareTitle, String shareSubtitle) {
                // Opens the share dialog with the page's title, thumbnail and URL, plus a
                // promotional line that includes the title.
                ShareUtil.showShareDialog(webView.getContext(), shareTitle, "马上下载宠缘,遛狗即可免费获得" + shareTitle, shareThumbnail,
                        shareUrl, "SHAREFROMYUEBA");
            }

            @Override
            public void onLoginClick(WebView webView, String currentUrl) {
                // The current page URL is passed to the login screen under currentUrl.
                Bundle bundle = new Bundle();
                bundle.putString("currentUrl", currentUrl);
                FDActivityManager.openActivity(webView.getContext(), FDLoginActivity.class, bundle);
            }

            // Copy-code and local refresh events are accepted and ignored.
            @Override
            public void onCopyCode(WebView webView, String code) {

            }

            @Override
            public void onLocalRefresh(WebView mWebView, String credits) {

            }
        };
    }
}
