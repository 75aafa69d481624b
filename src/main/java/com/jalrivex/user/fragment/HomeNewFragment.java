/*
 * Drives the app's home screen: a header with the user's avatar, name, score and sign-in state, a
 * weather strip fed by the device location, an animated pet-nest panel, three community feed slots
 * and two pet-knowledge entries. The root view is inflated once and reused. Setup runs in order:
 * metrics first, because the pet panel and the image options need the screen width. The location
 * listener resolves the city, uploads it once, and starts a background weather request. Each
 * resume can call initData, which fills the header and pet panel, restarts the handler timers and
 * then loads knowledge for the shown pet. Event subscribers patch the score, profile and pet state
 * in place.
 */
package com.jalrivex.user.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMainActivity;
import com.jalrivex.user.activity.FDMerchantActivity;
import com.jalrivex.user.activity.FDPetKnowListActivity;
import com.jalrivex.user.activity.FDReservationActivity;
import com.jalrivex.user.activity.FDSignIn;
import com.jalrivex.user.activity.FDWithNavWebViewActivity;
import com.jalrivex.user.activity.personal.MeInfoActivity;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.bean.BaiduWeatherModel;
import com.jalrivex.user.bean.FDNewUserInfo;
import com.jalrivex.user.bean.PetKnowModel;
import com.jalrivex.user.bean.PetReceiveExModel;
import com.jalrivex.user.bean.ShippingAddressModel;
import com.jalrivex.user.bean.TaDetailModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.hanyupinyin.PinyinUtils;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.mecircle.CircleImageView;
import com.jalrivex.user.parse.BaiduWeatherInfoParse;
import com.jalrivex.user.parse.CommonDataParse;
import com.jalrivex.user.parse.ShippingAddressParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ACache;
import com.jalrivex.user.util.BaiduWeatherUtil;
import com.jalrivex.user.util.DataParser;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.LogUtil;
import com.jalrivex.user.util.LoginUtil;
import com.jalrivex.user.util.ShowAvatarUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.view.IgnoreScrollView;
import com.jalrivex.user.view.PetNestHelp;
import com.jalrivex.user.view.PetNestViewHolder;
import com.jalrivex.user.view.ViewWrapper;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.umeng.comm.core.beans.FeedItem;
import com.umeng.comm.core.db.ctrl.impl.DatabaseAPI;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.nets.responses.FeedsResponse;
import com.umeng.comm.core.utils.DeviceUtils;
import com.umeng.comm.ui.activities.FeedDetailActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the click listener for the header, the service entries and the knowledge entries;
 * onClick picks the action from the clicked view's id.
 */
public class HomeNewFragment extends FDBaseFragment implements OnClickListener {
    private static final String TAG = "HomeNewFragment-->>";
    private LinearLayout lyCenter, lyMedical, lyNurse, lyFoster, lyWeather, ly_can, lyCyH5, lyIntegral;
    private LinearLayout lyMyself;
    private TextView tvName, tvCanCount, tvWeather, tvIsAbleWalkDog, tvAirQu, tvWhere, tvSign;
    private CircleImageView cImageMyPic, cImageMyPicBackground;
    private ImageView ivGender;
    /**
     * view is the root inflated on first creation and returned again each time onCreateView runs;
     * mRecommendView is the whole feed section.
     */
    private View view, mRecommendView;
    /**
     * Replaced as a whole by the list from the network or the local database, never appended to;
     * the feed slots read it both when filling and when clicked.
     */
    protected List<FeedItem> mRecommendedFeeds = new ArrayList<FeedItem>();
    private DisplayImageOptions options;
    /**
     * Set while a sign-in request is in flight so repeated taps send no second request; each of
     * the three sign-in callbacks clears it.
     */
    private Boolean isLogining = false;
    /**
     * Holds the last non-empty weather response, so an empty later result still redraws the
     * previous weather.
     */
    private String BaiduWeatherinfo;
    private LocationClient mLocClient;
    /**
     * Becomes true once a city has been turned into its pinyin form; the listener then stops the
     * location client so scanning ends.
     */
    private Boolean weatherGet = false;
    /**
     * Pinyin city name sent as the weather query; while it is empty the background task skips the
     * request and returns an empty string.
     */
    private String city = "";
    /**
     * Stays true until the server accepts the city upload, so failed uploads are retried on later
     * location fixes and a success ends them.
     */
    private boolean issavecityName = true;
    public MyLocationListenner myListener = new MyLocationListenner();
    private FDNewUserInfo mFdNewUserInfo;

    /**
     * Set from the server's signed flag in initData; initTopView reads it when it labels the sign
     * button.
     */
    private Boolean isSignIn = false;
    /**
     * Built in initPetNestView with this fragment's handler, which forwards every message back to
     * it through updateUIByMsg.
     */
    private PetNestHelp petNestHelp1;
    private String locity;
    private String privance;
    private TextView tvKnowMore, tvKnowTitle1, tvKnowContent1, tvKnowTitle2, tvKnowContent2;
    private View viewPetKnowledge, viewPetKnowMore, viewPetKnow1, viewPetKnow2, mPetNestView;
    /**
     * Knowledge items from the last load; the two knowledge slots open entries 0 and 1 of this
     * list when clicked.
     */
    private List<PetKnowModel> petKnowModelList = new ArrayList<>();
    private ImageView ivKnow1, ivKnow2;
    /**
     * Screen width in pixels, set in setMetrics before anything that sizes views from it, such as
     * the pet panel (0.64 of the width) and the first feed image (0.4 of the width).
     */
    private int screenWidth;
    /**
     * Makes only the first display of the pet panel fade in and start with the start action; later
     * reloads pass false.
     */
    private boolean isFirst = true;
    private IgnoreScrollView mHomeNewScrollView;
    /**
     * Sound pool for the sign-in chime; it is released before a replacement is built and again in
     * onDestroy.
     */
    private SoundPool mSignSoundPool;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A view can have only one parent. When the fragment's view is recreated, the cached root
        // is detached from its old container before it is returned, or adding it to the new
        // container would throw.
        if (view != null) {//缓存页面加载view
            ViewGroup p = (ViewGroup) view.getParent();
            if (p != null) {
                p.removeView(view);
            }
        } else {
            // Runs only on first creation. setMetrics must come first because initPetNestView
            // passes screenWidth to PetNestHelp, and the feed and knowledge loaders use the
            // options it builds.
            view = inflater.inflate(R.layout.fragment_home_new, container, false);
            setMetrics();
            initTopView();
            initPetNestView();
            initRecommendViewAndGetData();
            initKnowView();

        }
        return view;
    }


    /**
     * Fetches knowledge for petId, which is empty when no pet is shown, and rebuilds
     * petKnowModelList. Only the first two items reach the screen, each as title, description and
     * rounded image in slots 1 and 2. The section is revealed and faded in after every response,
     * even when parsing throws.
     */
    private void initKnowData(String petId) {
        FDBusinessRequest.getPetKnowLedge(mContext, petId, new FDDataCallBack() {
            @Override
            public void onGetData(String resultStr) {
                try {
                    // Cleared first so a reload replaces rather than extends the list that the
                    // click handler indexes into.
                    petKnowModelList.clear();
                    JSONArray jsonArray = CommonDataParse.getCommonJSONArray(resultStr, "petKnowledgeList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        PetKnowModel model = new PetKnowModel();
                        DataParser.parseJSONObject(jsonArray.getJSONObject(i), model);
                        petKnowModelList.add(model);
                    }

                    for (int i = 0; i < petKnowModelList.size(); i++) {
                        if (i == 0) {
                            tvKnowTitle1.setText(petKnowModelList.get(i).getTitle());
                            tvKnowContent1.setText(petKnowModelList.get(i).getDesception());
                            ImageLoader.getInstance().displayImage(petKnowModelList.get(i).getSmallImgUrl(), ivKnow1, options);
                        } else if (i == 1) {
                            tvKnowTitle2.setText(petKnowModelList.get(i).getTitle());
                            tvKnowContent2.setText(petKnowModelList.get(i).getDesception());
                            ImageLoader.getInstance().displayImage(petKnowModelList.get(i).getSmallImgUrl(), ivKnow2, options);
                        }
                    }
                    // Slot visibility follows the count. Zero items hide both slots, one item
                    // shows only the first, and two or more show both. For example, five items
                    // fill two slots and the rest are reached through the more entry.
                    if (petKnowModelList.size() == 0) {
                        viewPetKnow1.setVisibility(View.GONE);
                        viewPetKnow2.setVisibility(View.GONE);
                    } else if (petKnowModelList.size() == 1) {
                        viewPetKnow1.setVisibility(View.VISIBLE);
                        viewPetKnow2.setVisibility(View.GONE);
                    } else {
                        viewPetKnow1.setVisibility(View.VISIBLE);
                        viewPetKnow2.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Outside the try, so the dialog closes and the section appears whether or not
                // parsing succeeded.
                dismissLoadingCustomDialog();
                viewPetKnowledge.setVisibility(View.VISIBLE);
                viewPetKnowledge.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.umeng_socialize_fade_in));

            }

            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });

    }

    /**
     * Looks up the knowledge section and hides it until the first response. Both entry slots use
     * the same layout, so the same ids are searched inside each slot to reach its own title, text
     * and image.
     */
    private void initKnowView() {
        viewPetKnowledge = view.findViewById(R.id.home_new_know);
        viewPetKnowledge.setVisibility(View.GONE);
        viewPetKnowMore = viewPetKnowledge.findViewById(R.id.recommend_konw_more);
        viewPetKnowMore.setOnClickListener(this);

        viewPetKnow1 = viewPetKnowledge.findViewById(R.id.recommend_konw_1);
        viewPetKnow1.setOnClickListener(this);
        viewPetKnow2 = viewPetKnowledge.findViewById(R.id.recommend_konw_2);
        viewPetKnow2.setOnClickListener(this);

        tvKnowMore = (TextView) viewPetKnowMore.findViewById(R.id.more_tag_name);
        tvKnowMore.setText("宠物知识");

        tvKnowTitle1 = (TextView) viewPetKnow1.findViewById(R.id.home_common_title);
        tvKnowContent1 = (TextView) viewPetKnow1.findViewById(R.id.home_common_text);
        ivKnow1 = (ImageView) viewPetKnow1.findViewById(R.id.home_common_image);

        tvKnowTitle2 = (TextView) viewPetKnow2.findViewById(R.id.home_common_title);
        tvKnowContent2 = (TextView) viewPetKnow2.findViewById(R.id.home_common_text);
        ivKnow2 = (ImageView) viewPetKnow2.findViewById(R.id.home_common_image);
    }

    /**
     * Reads the display width and builds the shared image options. Images are cached in memory and
     * on disk, drawn with 3 dp rounded corners, and decoded as RGB_565, which uses 2 bytes per
     * pixel instead of 4 for ARGB_8888.
     */
    private void setMetrics() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer(DensityUtil.dp2px(getActivity(), 3.0f)))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }


    /**
     * Collapses the pet panel (zero height, zero top margin, gone) until initData finds a pet to
     * show. PetNestHelp gets the view holder, the shared handler and the screen width.
     */
    public void initPetNestView() {
        mHomeNewScrollView = (IgnoreScrollView) view.findViewById(R.id.home_new_scrollView);
        mPetNestView = view.findViewById(R.id.home_pet_nest_0);
        mPetNestView.getLayoutParams().height = 0;
        ((LinearLayout.LayoutParams) mPetNestView.getLayoutParams()).topMargin = 0;
        mPetNestView.setVisibility(View.GONE);

        petNestHelp1 = new PetNestHelp(getActivity(), new PetNestViewHolder(mPetNestView), handler, screenWidth);
    }

    /**
     * Hides the feed section with INVISIBLE, which keeps its space in the layout, until feeds
     * arrive. The local mRecommendView declared next is the section's header row, not the field,
     * which still points at the whole section.
     */
    public void initRecommendViewAndGetData() {
        mRecommendView = view.findViewById(R.id.home_new_recommend);
        mRecommendView.setVisibility(View.INVISIBLE);
        View mRecommendView = view.findViewById(R.id.recommend_feed_more);
        TextView mMoreTagName = (TextView) mRecommendView.findViewById(R.id.more_tag_name);
        TextView mMoreBtn = (TextView) mRecommendView.findViewById(R.id.more_btn);
        View mMoreBottomLine = mRecommendView.findViewById(R.id.more_bottom_line);
        mMoreBottomLine.setVisibility(View.GONE);
        mMoreTagName.setText("社区推荐");
        mMoreBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more button switches the hosting main activity to bottom tab 1, and only
                // when the host is FDMainActivity.
                if (getActivity() != null && getActivity() instanceof FDMainActivity)
                    ((FDMainActivity) getActivity()).selectBottomTab(1);
            }
        });

        // Error code 0 means the network list is used. Any other code falls back to the
        // recommended feeds stored in the local database, and both paths end in
        // setDataToRecommendView.
        Apps.mCommSDK.fetchRecommendedFeeds(new Listeners.FetchListener<FeedsResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(FeedsResponse feedsResponse) {
                if (feedsResponse.errCode == 0) {
                    mRecommendedFeeds = feedsResponse.result;
                    setDataToRecommendView();
                } else {
                    DatabaseAPI.getInstance().getFeedDBAPI().loadRecommendFeedsFromDB(new Listeners.SimpleFetchListener<List<FeedItem>>() {
                        @Override
                        public void onComplete(List<FeedItem> feedItems) {
                            mRecommendedFeeds = feedItems;
                            setDataToRecommendView();
                        }
                    });
                }
            }
        });
    }

    /**
     * Fills up to three slots from mRecommendedFeeds and hides the slots past the list's end. Slot
     * 0 is the large item: an unrounded image 0.4 of the screen width tall plus the feed text.
     * Slots 1 and 2 show the feed text as title, the creator's name as subtitle, and a rounded
     * image. For example, two feeds fill slots 0 and 1 and hide slot 2.
     */
    public void setDataToRecommendView() {
        try {
            mRecommendView.setVisibility(View.VISIBLE);
            for (int i = 0; i < 3; i++) {
                final int position = i;
                // The slot ids recommend_feed_0 to recommend_feed_2 are looked up by name on the
                // generated R.id class, so the loop can build them from i.
                Class cls = R.id.class;
                String layout = "recommend_feed_" + i;
                try {
                    Field field = cls.getField(layout);
                    // R.id fields are static, so getInt ignores the object argument it is given
                    // and returns the id value.
                    View recommendFeedTmp = view.findViewById(field.getInt(field.getName()));
                    if (mRecommendedFeeds.size() > i) {
                        recommendFeedTmp.setVisibility(View.VISIBLE);
                        ImageView homeCommonImage = (ImageView) recommendFeedTmp.findViewById(R.id.home_common_image);
                        TextView homeCommonText = (TextView) recommendFeedTmp.findViewById(R.id.home_common_text);
                        String imgUrl = "";
                        // Uses the middle-size URL of the feed's first image. A feed without
                        // images leaves the URL empty, and an empty URL skips image loading in
                        // both slot styles.
                        if (mRecommendedFeeds.get(i).imageUrls.size() > 0) {
                            imgUrl = mRecommendedFeeds.get(i).imageUrls.get(0).middleImageUrl;
                        }
                        if (i != 0) {
                            TextView homeCommonTitle = (TextView) recommendFeedTmp.findViewById(R.id.home_common_title);
                            if (mRecommendedFeeds.get(i).text.length() > 0) {
                                homeCommonTitle.setText(mRecommendedFeeds.get(i).text);
                                homeCommonTitle.setVisibility(View.VISIBLE);
                            } else {
                                homeCommonTitle.setVisibility(View.GONE);
                            }

                            if (imgUrl.length() > 0) {
                                ImageLoader.getInstance().displayImage(imgUrl, homeCommonImage, options);
                            }
                            if (mRecommendedFeeds.get(i).creator.name.length() > 0) {
                                homeCommonText.setText(mRecommendedFeeds.get(i).creator.name);
                                homeCommonText.setVisibility(View.VISIBLE);
                            } else {
                                homeCommonText.setVisibility(View.GONE);
                            }
                        } else {
                            if (imgUrl.length() > 0) {
                                // No options are passed here, so the large image uses the loader's
                                // default display settings rather than the rounded ones.
                                ImageLoader.getInstance().displayImage(imgUrl, homeCommonImage);
                                // The height is set only when an image is loaded; for example, a
                                // 1080-pixel-wide screen gives 432 pixels.
                                homeCommonImage.getLayoutParams().height = (int) (screenWidth * 0.4f);
                            }
                            if (mRecommendedFeeds.get(i).text.length() > 0) {
                                homeCommonText.setText(mRecommendedFeeds.get(i).text);
                                homeCommonText.setVisibility(View.VISIBLE);
                            } else {
                                homeCommonText.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        recommendFeedTmp.setVisibility(View.GONE);
                    }
                    // position is captured per slot, and the feed is read from the list at click
                    // time. Hidden slots are GONE and so take no clicks.
                    recommendFeedTmp.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent easeceyIntent = new Intent(getActivity(), FeedDetailActivity.class);
                            easeceyIntent.putExtra("feed", mRecommendedFeeds.get(position));
                            getActivity().startActivity(easeceyIntent);
                        }
                    });
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            // The section fades in again each time data is applied.
            mRecommendView.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.umeng_socialize_fade_in));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Binds the header views and hides the personal part until user info loads. It also starts the
     * location client, which reports fixes to myListener every 1000 ms until the listener stops
     * it.
     */
    private void initTopView() {
        lyMyself = (LinearLayout) view.findViewById(R.id.item_home_ly_myself);
        ivGender = (ImageView) view.findViewById(R.id.item_home_iv_gender);
        tvAirQu = (TextView) view.findViewById(R.id.item_home_tv_airqu);
        tvName = (TextView) view.findViewById(R.id.item_home_name);
        tvCanCount = (TextView) view.findViewById(R.id.item_home_cancount);
        tvIsAbleWalkDog = (TextView) view.findViewById(R.id.item_home_tv_isablewalkdog);
        tvWeather = (TextView) view.findViewById(R.id.item_home_tv_weather);
        tvWhere = (TextView) view.findViewById(R.id.item_home_tv_where);
        cImageMyPic = (CircleImageView) view.findViewById(R.id.item_home_me_avatarPic);
        cImageMyPic.setOnClickListener(this);
        cImageMyPicBackground = (CircleImageView) view.findViewById(R.id.item_home_me_avatarPic_background);
        // The listener is registered before start is called further down, so no early fix is
        // delivered without it.
        mLocClient = new LocationClient(getActivity());
        mLocClient.registerLocationListener(myListener);
        ly_can = (LinearLayout) view.findViewById(R.id.ly_can);
        ly_can.setOnClickListener(this);
        lyWeather = (LinearLayout) view.findViewById(R.id.item_home_ly_weather);
        lyMyself.setVisibility(View.GONE);
        cImageMyPic.setVisibility(View.GONE);
        cImageMyPicBackground.setVisibility(View.GONE);
        tvSign = (TextView) view.findViewById(R.id.tv_sign);
        if (isSignIn) {
            tvSign.setText("已签到");
        }
        tvSign.setOnClickListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Address results are requested because the listener reads the city and province from each
        // fix.
        option.setIsNeedAddress(true);
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
        lyCenter = (LinearLayout) view.findViewById(R.id.item_home_ly_center);
        lyCenter.setOnClickListener(this);
        lyFoster = (LinearLayout) view.findViewById(R.id.item_home_ly_foster);
        lyFoster.setOnClickListener(this);
        lyMedical = (LinearLayout) view.findViewById(R.id.item_home_ly_medical);
        lyMedical.setOnClickListener(this);
        lyNurse = (LinearLayout) view.findViewById(R.id.item_home_ly_nurse);
        lyNurse.setOnClickListener(this);
        lyCyH5 = (LinearLayout) view.findViewById(R.id.item_home_publicbenefit);
        lyCyH5.setOnClickListener(this);
        lyIntegral = (LinearLayout) view.findViewById(R.id.item_home_integral);
        lyIntegral.setOnClickListener(this);

    }

    /**
     * Shows the loading dialog and loads the home user info. A response whose parsed user id is
     * nonzero fills the header and sign state, sets up the pet panel and its timers, and ends by
     * loading knowledge for the shown pet. It is called from onResume, from pet events and when
     * the network returns.
     */
    private void initData() {
        showLoadingCustomDialog();
        FDBusinessRequest.getUserInfoInHomeFragmentNew(mContext, new FDDataCallBack() {
            @Override
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
                try {
                    JSONObject data = new JSONObject(resultStr);
                    if (data != null) {
                        JSONObject jsonObject = data.getJSONObject("data");
                        mFdNewUserInfo = new FDNewUserInfo();
                        // The stored user id is set on the new object before the JSON is parsed
                        // into it.
                        if (mFdNewUserInfo.getUserId() == 0 && UserUtil.getUserIdFromFile() != null) {
                            mFdNewUserInfo.setUserId(Integer.parseInt(UserUtil.getUserIdFromFile()));
                        }
                        DataParser.parseJSONObject(jsonObject, mFdNewUserInfo);
                        // Only a nonzero id reveals the header and triggers the knowledge load; a
                        // zero id leaves the screen as it was.
                        if (mFdNewUserInfo.getUserId() != 0) {
                            lyMyself.setVisibility(View.VISIBLE);
                            cImageMyPic.setVisibility(View.VISIBLE);
                            // Sex codes 0 and 1 each pick a gender icon and a default round
                            // avatar; any other value hides the icon and leaves the avatar image
                            // unchanged.
                            if (mFdNewUserInfo.getUserSex() == 0) {//女
                                ivGender.setVisibility(View.VISIBLE);
                                ivGender.setImageResource(R.drawable.item_home_girl);
                                cImageMyPic.setImageResource(R.drawable.icon_default_girl_round);
                            } else if (mFdNewUserInfo.getUserSex() == 1) {//男
                                ivGender.setVisibility(View.VISIBLE);
                                ivGender.setImageResource(R.drawable.item_home_boy);
                                cImageMyPic.setImageResource(R.drawable.icon_default_boy_round);
                            } else {
                                ivGender.setVisibility(View.GONE);
                            }
                            tvName.setText(mFdNewUserInfo.getNickName());
                            // URLs of three characters or fewer are skipped, so the default avatar
                            // chosen above stays.
                            if (mFdNewUserInfo.getSmallAvatarPic().length() > 3) {
                                ImageLoader.getInstance().displayImage(mFdNewUserInfo.getSmallAvatarPic(), cImageMyPic);
                            }
                            tvCanCount.setText("" + mFdNewUserInfo.getScore());

                            // A true flag switches the label and isSignIn; a false flag leaves
                            // both as they are.
                            if (mFdNewUserInfo.isIsSigned()) {
                                tvSign.setText("已签到");
                                isSignIn = true;
                            }
                            // Stays empty when PetNestHelp reports no pet, so knowledge is then
                            // requested with an empty id.
                            String petId="";
                            // A true return means a pet is shown. The panel gets a 10 dp top
                            // margin, and the pet view becomes the scroll view's only ignored
                            // view, since earlier ones are cleared first.
                            if (petNestHelp1.initData(mFdNewUserInfo)) {
                                ((LinearLayout.LayoutParams) mPetNestView.getLayoutParams()).topMargin = DensityUtil.dp2px(mContext, 10);
                                petId =String.valueOf(mFdNewUserInfo.getPetId());
                                mHomeNewScrollView.clearIgnoredViews();
                                mHomeNewScrollView.addIgnoredView(petNestHelp1.petNestViewHolder.mPetNestPet);
                                ViewWrapper wrapperPetNest = new ViewWrapper(mPetNestView);
                                // Expands the panel to 0.64 of the screen width; on a 1080-pixel
                                // screen that is 691 pixels after truncation.
                                wrapperPetNest.setHeight((int) (screenWidth * 0.64f));

                                if (isFirst) {
                                    isFirst = false;
                                    mPetNestView.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.umeng_socialize_fade_in));
                                    petNestHelp1.setStartAction(true);
                                } else {
                                    petNestHelp1.setStartAction(false);
                                }
                                // Restarts both timers; startTimer removes pending runs first, so
                                // repeated loads never stack extra callback chains.
                                startTimer();

                                petNestHelp1.setGestureAction();
                                // PetNestHelp reports "start" before the harvest request and the
                                // response text after it. The timers pause for the request and
                                // resume afterwards. A non-empty response is parsed for the new
                                // score, which goes to the counter and is announced by event.
                                petNestHelp1.petNestViewHolder.mPetNestHarvestBtn.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        petNestHelp1.setReceiveExperience(new PetNestHelp.PetListener() {
                                            @Override
                                            public void onResult(String result) {
                                                if ("start".equals(result)) {
                                                    showLoadingCustomDialog();
                                                    stopTimer();
                                                } else {
                                                    if (result.length() > 0) {
                                                        PetReceiveExModel exModel = new PetReceiveExModel();
                                                        CommonDataParse.parseCommonModel(result, exModel);
                                                        tvCanCount.setText(String.valueOf(exModel.getScore()));
                                                        // The tag and payload match what updateScore(String)
                                                        // checks, which marks the score for a re-fetch on
                                                        // the next resume.
                                                        EventBus.getDefault().post("updateScore", "updateScore");
                                                    }
                                                    dismissLoadingCustomDialog();
                                                    startTimer();
                                                }
                                            }
                                        });
                                    }
                                });
                            } else {
                                mHomeNewScrollView.clearIgnoredViews();
                            }
                           // Runs for every user info response with a nonzero id, whether or not a
                           // pet was found.
                           initKnowData(petId);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * The bundle sits in a one-element array so the anonymous callbacks below can both read it and
     * replace it, which a captured local variable would not allow.
     */
    @Override
    public void onClick(View v) {
        final Bundle[] bundle = {new Bundle()};
        switch (v.getId()) {

            // Opens the merchant-app page in the web view without sharing, then applies the
            // slide-in transition.
            case R.id.item_home_integral://我要开店跳转新页面
                String Fragment_me_setupshop_url = Constant.URL_User_Download_MerchantApp_URL;
                Intent Fragment_me_setupshop = new Intent(mContext, FDWithNavWebViewActivity.class);
                Fragment_me_setupshop.putExtra("web_url", Fragment_me_setupshop_url);
                Fragment_me_setupshop.putExtra("title", "我要开店");
                Fragment_me_setupshop.putExtra("isNeedShare", false);
                startActivity(Fragment_me_setupshop);
                mContext.overridePendingTransition(
                        R.anim.push_right_in, R.anim.push_left_out);
                break;
            // The merchant list opens without a login check; the entries below open the
            // reservation screen only after the token check passes.
            case R.id.item_home_ly_center://宠物商家
                bundle[0].putString("title", "商户");
                bundle[0].putString("typeId", "0");
                bundle[0].putString("ReservationStatues", "reservationserch"); //reservation:预约 serch:查询
                FDActivityManager.openActivity(getActivity(), FDMerchantActivity.class, bundle[0]);

                break;
            // Foster, medical and nurse all open FDReservationActivity in single-top mode and
            // differ only in title and typeId ("1", "6" and "2").
            case R.id.item_home_ly_foster://宠物寄养
                if (LoginUtil.checkAccessTokenToLogin(getActivity())) {
                    bundle[0].putString("title", "预约寄养");
                    bundle[0].putString("typeId", "1");
                    bundle[0].putString("ReservationStatues", "reservationassign");//reservation:预约 assign:指定
                    FDActivityManager.openActivitySingleTop(mContext, FDReservationActivity.class,
                            bundle[0]);
                }
                break;
            case R.id.item_home_ly_medical://预约医疗
                if (LoginUtil.checkAccessTokenToLogin(getActivity())) {
                    bundle[0].putString("title", "预约医疗");
                     bundle[0].putString("typeId", "6");
                    bundle[0].putString("ReservationStatues", "reservationassign");//reservation:预约 assign:指定
                    FDActivityManager.openActivitySingleTop(mContext, FDReservationActivity.class,
                            bundle[0]);
                }
                break;
            case R.id.item_home_ly_nurse://宠物洗护
                if (LoginUtil.checkAccessTokenToLogin(getActivity())) {
                    bundle[0].putString("title", "预约洗护");
                    bundle[0].putString("typeId", "2");
                    bundle[0].putString("ReservationStatues", "reservationassign");//reservation:预约 assign:指定
                    FDActivityManager.openActivitySingleTop(mContext, FDReservationActivity.class,
                            bundle[0]);
                }
                break;
            // Before opening the profile screen, the shipping address is fetched. A non-empty
            // consignee marks it as full, and that flag is passed along. A null response closes
            // the dialog and opens nothing.
            case R.id.item_home_me_avatarPic:
                showLoadingCustomDialog();
                FDBusinessRequest.getShippingAddress(new FDDataCallBack() {
                    @Override
                    public void onGetData(String resultStr) {
                        dismissLoadingCustomDialog();
                        if (resultStr != null) {
                            ShippingAddressModel shippingAddressModel = ShippingAddressParse
                                    .parseShippingAddress(resultStr);
                            boolean isShippingAddressFull = false;
                            if (!TextUtils.isEmpty(shippingAddressModel.getConsignee())) {
                                isShippingAddressFull = true;
                            }
                            bundle[0].putBoolean("isShippingAddressFull", isShippingAddressFull);
                            openActivity(MeInfoActivity.class, bundle[0]);
                        }
                    }

                    @Override
                    public void onGetError(String error_code, String message) {
                        dismissLoadingCustomDialog();
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });

                break;
            case R.id.item_home_publicbenefit://公益
                // The stored user id is appended directly to the public-benefit URL.
                String url2 = Constant.PET_PUBLIC_GOOD+UserUtil.getUserIdFromFile();
                String titlestr2 = "宠缘公益";
                bundle[0].putString("web_url", url2);
                bundle[0].putString("title", titlestr2);
                bundle[0].putBoolean("isNeedShare", true);
                FDActivityManager.openActivity(mContext, FDWithNavWebViewActivity.class, bundle[0]);

                break;
            case R.id.ly_can:
                Intent intent_me_bone = new Intent(mContext,
                        FDWithNavWebViewActivity.class);
                intent_me_bone.putExtra("isNeedShare", false);
                // The score page gets the stored user id as its userId query parameter and an
                // empty title.
                intent_me_bone.putExtra("web_url", Constant.URL_ME_BONE_H5.concat("?userId=").concat(UserUtil.getUserIdFromFile()));
                intent_me_bone.putExtra("title", "");
                startActivity(intent_me_bone);
                mContext.overridePendingTransition(
                        R.anim.push_right_in, R.anim.push_left_out);
                break;
            case R.id.tv_sign://签到
                // Requires no request in flight and a valid token. The loading dialog is skipped
                // when the label already shows "已签到", but the request is still sent.
                if (!isLogining && LoginUtil.checkAccessTokenToLogin(mContext)) {
                    isLogining = true;
                    // Both values default to "0". If the response cannot be parsed, the flow
                    // continues with score 0: the toast shows "+0", the counter is unchanged and
                    // the sign-in screen opens.
                    final String[] score = {"0"};
                    final String[] days = {"0"};
                    if (!"已签到".equals(tvSign.getText().toString())) {
                        showLoadingCustomDialog();
                    }
                    FDBusinessRequest.signIn(mContext, new FDDataCallBack() {
                        @Override
                        public void onGetData(String resultStr) {
                            // 签到
                            try {
                                JSONObject data = new JSONObject(resultStr);
                                score[0] = data.getJSONObject("data").getString("score");
                                days[0] = data.getJSONObject("data").getString("days");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            dismissLoadingCustomDialog();
                            bundle[0] = new Bundle();
                            bundle[0].putString("title", "签到");
                            bundle[0].putString("score", score[0]);
                            bundle[0].putString("days", days[0]);
                            tvSign.setText("已签到");
                            toastForSign(score[0]);
                            int scoreInt = Integer.parseInt(score[0]);
                            String oldScore = tvCanCount.getText().toString();
                            // Adds the awarded score to the displayed count; for example, 120
                            // shown and a score of 5 gives 125.
                            tvCanCount.setText("" + (Integer.parseInt(score[0]) + Integer.parseInt(oldScore)));
                            // A score of 0 opens the sign-in screen with the score and days. Any
                            // other score announces the change by event and plays the chime
                            // instead.
                            if (scoreInt == 0) {
                                FDActivityManager.openActivity(getActivity(), FDSignIn.class,
                                        bundle[0]);
                            } else {
                                EventBus.getDefault().post("updateScore", "updateScore");
                                // Any earlier chime pool is released before a new one is built, so
                                // at most one sign-in pool is held.
                                if (mSignSoundPool != null) {
                                    mSignSoundPool.release();
                                }
                                SoundPool soundPool = null;
                                // SoundPool.Builder exists from API 21. Older devices use the
                                // constructor, here with up to 3 streams on the system stream.
                                if (Build.VERSION.SDK_INT >= 21) {
                                    SoundPool.Builder spb = new SoundPool.Builder();
                                    soundPool = spb.build();
                                } else {
                                    soundPool = new SoundPool(3, AudioManager.STREAM_SYSTEM, 5);
                                }
                                mSignSoundPool = soundPool;
                                // Loading is asynchronous, so the sample plays from the load
                                // callback, and only when status is 0 (success). It plays at full
                                // volume on both channels, priority 0, without looping, at normal
                                // rate.
                                soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                                    @Override
                                    public void onLoadComplete(SoundPool sp, int sampleId, int status) {
                                        if (status == 0) {
                                            sp.play(sampleId, 1, 1, 0, 0, 1);
                                        }
                                    }
                                });
                                int music = soundPool.load(mContext, R.raw.click, 1);
                            }
                            // Cleared only after the whole success path; the error and dismiss
                            // callbacks clear it as well.
                            isLogining = false;
                        }

                        @Override
                        public void onGetError(String error_code, String message) {
                            isLogining = false;
                            dismissLoadingCustomDialog();
                        }

                        @Override
                        public void onDismissDialog() {
                            isLogining = false;
                            dismissLoadingCustomDialog();
                        }
                    });
                }

                break;
            case R.id.recommend_konw_1:
                // Slot 1 is visible only when the last load gave at least one item, and slot 2
                // only when it gave two or more, so these indexes match what is shown.
                bundle[0].putString("web_url", petKnowModelList.get(0).getUrl());
                bundle[0].putString("title", petKnowModelList.get(0).getTitle());
                bundle[0].putBoolean("isNeedShare", true);
                FDActivityManager.openActivity(mContext, FDWithNavWebViewActivity.class, bundle[0]);
                break;
            case R.id.recommend_konw_2:
                bundle[0].putString("web_url", petKnowModelList.get(1).getUrl());
                bundle[0].putString("title", petKnowModelList.get(1).getTitle());
                bundle[0].putBoolean("isNeedShare", true);
                FDActivityManager.openActivity(mContext, FDWithNavWebViewActivity.class, bundle[0]);
                break;
            // Opens the full knowledge list under the same "宠物知识" title as the section header.
            case R.id.recommend_konw_more:
                bundle[0].putString("title", "宠物知识");
                FDActivityManager.openActivity(mContext, FDPetKnowListActivity.class, bundle[0]);
                break;
            default:
                break;
        }
    }
    /**
     * Shows a toast with the custom icon layout and the award prefixed by "+", so "5" shows as
     * "+5"; no duration is set.
     */
    private void toastForSign(String canCount) {
        Toast toast = new Toast(mContext);
        //实例化布局对象
        View view = LayoutInflater.from(mContext).inflate(R.layout.toast_icon_can, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_count);
        textView.setText("+" + canCount);
        //设置toast显示视图
        toast.setView(view);
        //显示toast
        toast.show();


    }


    /**
     * The header refreshes only when a token exists and the pet house tab (index 1) is current. Data is
     * reloaded when none is held, or when the stored user id differs from the loaded one, which
     * means the account was switched. Otherwise a score flagged by an event is fetched again, and
     * the pet timers resume from the saved time. Without a token the header is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (LoginUtil.checkAccessTokenToLoginNoAction() && FDMainActivity.currentIndex == 1) {
            if (mFdNewUserInfo == null || mFdNewUserInfo.getUserId() == 0) {
                initData();
            } else {
                if (!String.valueOf(mFdNewUserInfo.getUserId()).equals(UserUtil.getUserIdFromFile())) {//切换用户
                    initData();
                } else {//进入应用
                    // Set by the updateScore event while the screen was away. It is cleared before
                    // the request, so several events lead to a single fetch.
                    if (isUpdateScore) {
                        isUpdateScore = false;
                        updateScoreByRequest();

                    }
                    lyMyself.setVisibility(View.VISIBLE);
                    cImageMyPic.setVisibility(View.VISIBLE);
                    cImageMyPicBackground.setVisibility(View.VISIBLE);
                    if (petNestHelp1 != null) {
                        // Restores the pet panel's time and capacity from what onPause saved, then
                        // restarts the timers.
                        petNestHelp1.initCurrentTimeAndCapacityValue();
                        startTimer();
                    }
                }

            }
        } else {
            lyMyself.setVisibility(View.GONE);
            cImageMyPic.setVisibility(View.GONE);
            cImageMyPicBackground.setVisibility(View.GONE);

        }
    }

    /**
     * Saves the current pet time before stopping the timers, so onResume can continue from it and
     * no UI updates run while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (petNestHelp1 != null) {
            petNestHelp1.saveCurrentTimeByPetId();
        }
        stopTimer();
    }

    /**
     * Renders a parsed weather response. The condition text and temperature show together, for
     * example "晴 25°", and choose the background by keyword. Snow is tested before rain, so a
     * condition containing both 雪 and 雨 gets the snow background. Anything without these keywords
     * gets the overcast one. Air quality and the sport brief are each set only when present.
     */
    private void setBaiduWeatherUI(String result) {
        BaiduWeatherModel bwm = BaiduWeatherInfoParse.parseBaiduWeatherModel(mContext, result);
        if (bwm != null) {

            if (!TextUtils.isEmpty(bwm.getTxt())
                    && !TextUtils.isEmpty(bwm.getTmp())) {
                tvWeather.setText(bwm.getTxt().toString() + " "
                        + bwm.getTmp().toString() + "°");
                if (tvWeather.getText().toString().contains("雪")) {
                    lyWeather.setBackgroundResource(R.drawable.item_home_snow);
                } else if (tvWeather.getText().toString().contains("雨")) {
                    lyWeather.setBackgroundResource(R.drawable.item_home_rain);
                } else if (tvWeather.getText().toString().contains("晴")) {
                    lyWeather.setBackgroundResource(R.drawable.item_home_sun);
                } else {//多云
                    lyWeather.setBackgroundResource(R.drawable.item_home_overcast);
                }
            }
            if (!TextUtils.isEmpty(bwm.getQlty())) {
                tvAirQu.setText("空气质量：" + bwm.getQlty().toString());
            }
            if (!TextUtils.isEmpty(bwm.getSportbrf())) {
                tvIsAbleWalkDog.setText(bwm.getSportbrf().toString() + "遛狗");
            }
        }
    }

    /**
     * Uploads the detected city name. Success clears issavecityName so later fixes stop uploading;
     * failure keeps it set so the next fix retries. The error toast appears only while connected.
     */
    private void savecityinfo(String cityName) {
        FDBusinessRequest.savecityName(mContext, cityName, new FDDataCallBack() {

            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
                if (isNetworkConnected)
                    FDActivityManager.showShortToastMessage(mContext, message);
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
     * Handles each location fix. It uploads the city when needed, derives the pinyin query and the
     * "province.city" label, caches that label, and starts the weather task.
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null)
                return;
            // A fix without a city only produces a toast, and only while connected. Scanning
            // continues because weatherGet stays false.
            if (!TextUtils.isEmpty(location.getCity())) {
                if (issavecityName) {
                    // The upload also needs a stored user id, so fixes before login only update
                    // the screen.
                    if (!TextUtils.isEmpty(UserUtil.getUserIdFromFile()))
                        savecityinfo(location.getCity());
                }
                PinyinUtils pu = new PinyinUtils();
                try {
                    // One suffix, 市 or 地区, is stripped before conversion, so 杭州市 is converted as
                    // 杭州, while locity keeps the full name for display.
                    if(location.getCity().contains("市")){
                        locity = location.getCity();
                        city = pu.chineseToPinYinF(location.getCity().replace("市",""));
                    }else if(location.getCity().contains("地区")){
                        locity = location.getCity();
                        city = pu.chineseToPinYinF(location.getCity().replace("地区",""));
                    }else {
                        locity = location.getCity();
                        city = pu.chineseToPinYinF(location.getCity());
                    }
                    privance = location.getProvince();
                    tvWhere.setText(privance+"."+locity+"    ");
                    weatherGet = true;
                    // The same "province.city" text shown on screen is cached under the key
                    // "province&&city".
                    ACache.get(mContext).put("province&&city",privance+"."+locity);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
                // Started on every fix that has a city. If the pinyin conversion threw, the task
                // uses whatever city value was already held, and an empty one skips the request.
                new RequestBaiduWeatherTask().execute();
                // Scanning stops only after a successful conversion; after a failed one, the next
                // fix one second later tries again.
                if (weatherGet)
                    mLocClient.stop();
            } else if (isNetworkConnected) {
                Toast.makeText(mContext, "地理位置获取不到，请重启GPS", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * onPreExecute and onPostExecute run on the UI thread and handle the dialog and the
         * rendering. doInBackground runs off it and turns any request exception into an empty
         * string.
         */
        class RequestBaiduWeatherTask extends AsyncTask<String, Integer, String> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoadingCustomDialog();
            }

            @Override
            protected String doInBackground(String... params) {
                String mBaiduWeatherinfoTmp = "";
                if (!TextUtils.isEmpty(city)) {
                    try {
                        mBaiduWeatherinfoTmp = BaiduWeatherUtil.request(
                                "http://apis.baidu.com/heweather/weather/free",
                                city);
                    } catch (Exception e) {
                    }
                }
                return mBaiduWeatherinfoTmp;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                dismissLoadingCustomDialog();
                // An empty result does not overwrite the held response, so the last good weather
                // is drawn again.
                if (result != null && result.length() > 0)
                    BaiduWeatherinfo = result;
                if (BaiduWeatherinfo != null
                        && BaiduWeatherinfo.length() > 0)
                    setBaiduWeatherUI(BaiduWeatherinfo);

            }
        }
    }

    /**
     * Unregisters and stops the location client and releases both sound pools before the base
     * class tears down.
     */
    @Override
    public void onDestroy() {
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        if (mSignSoundPool != null) {
            mSignSoundPool.release();
            mSignSoundPool = null;
        }
        if (petNestHelp1 != null) {
            petNestHelp1.releaseSoundPool();
        }
        super.onDestroy();
    }

    /**
     * Reposts itself every 1000 ms and then asks PetNestHelp to refresh and to send message code 4
     * through the handler.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //定时更新容量
            handler.postDelayed(this, 1000);
            petNestHelp1.oneTimeIsUpdateUI();
            petNestHelp1.sendMessageByPetId(4);
        }
    };

    /**
     * Interval of the animation timer in milliseconds; 100 gives ten ticks a second.
     */
    private int mGifActionTime = 100;

    /**
     * Reposts itself every mGifActionTime milliseconds and sends message code 3 for the current
     * pet.
     */
    private Runnable runnableGif = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, mGifActionTime);
            petNestHelp1.sendMessageByPetId(3);
        }
    };


    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the fragment. Every message, including those sent by PetNestHelp, is handed to
     * updateUIByMsg.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            petNestHelp1.updateUIByMsg(msg);
        }
    };

    /**
     * Removes any pending runs of both timers; calling it when nothing is posted changes nothing.
     */
    public void stopTimer() {
        if (handler != null && runnable != null) handler.removeCallbacks(runnable);
        if (handler != null && runnableGif != null) handler.removeCallbacks(runnableGif);
    }

    /**
     * Each runnable reposts itself, so stopping first keeps repeated calls from running two chains
     * at double rate.
     */
    public void startTimer() {
        stopTimer();
        handler.postDelayed(runnable, 1000);
        handler.postDelayed(runnableGif, mGifActionTime);
    }

    /**
     * Set by the updateScore event and consumed by onResume, which then fetches the score from the
     * server.
     */
    boolean isUpdateScore = false;

    /**
     * Only the payload "updateScore" sets the flag; the fetch waits for the next resume rather
     * than running at once.
     */
    @Subscriber(tag = "updateScore")
    private void updateScore(String result) {
        if ("updateScore".equals(result)) {
            isUpdateScore = true;
        }
    }

    /**
     * Fetches the user's assets for the stored id and writes the returned score string to the
     * counter. It shows no loading dialog, and errors only toast while connected.
     */
    private void updateScoreByRequest() {
        if (UserUtil.getUserIdFromFile() != null) {
            FDBusinessRequest.getUserAssets(mContext, UserUtil.getUserIdFromFile(), new FDDataCallBack() {

                @Override
                public void onGetError(String error_code, String message) {

                    if (isNetworkConnected)
                        FDActivityManager.showShortToastMessage(mContext, message);
                }

                @Override
                public void onGetData(String resultStr) {
                    if (resultStr != null && resultStr.length() > 0) {
                        try {
                            String score = "0";
                            JSONObject data = new JSONObject(resultStr);
                            score = data.getJSONObject("data").getString("score");
                            if (tvCanCount != null && score != null && score.length() > 0) {
                                int scoreTmp = Integer.parseInt(score);
                                tvCanCount.setText(score);
                                if (scoreTmp != mFdNewUserInfo.getScore() && mFdNewUserInfo != null) {
                                    mFdNewUserInfo.setScore(scoreTmp);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onDismissDialog() {

                }
            });
        }
    }


    /**
     * Applies profile edits from the event to the header. showAvatar returns whether the user is a
     * boy, which picks the gender icon. The loaded user info is updated too, with sex parsed to an
     * int, so later checks use the new values.
     */
    @Subscriber(tag = "fdMeInfo")
    private void updateUserPhoto(TaDetailModel value) {
        if (value != null) {
            ivGender.setVisibility(View.VISIBLE);
            tvName.setText(value.getNickName());
            cImageMyPic.setVisibility(View.VISIBLE);
            boolean isBoy = ShowAvatarUtils.showAvatar(value.getSex(), value.getSmallAvatarPic(), cImageMyPic);
            ivGender.setImageResource(isBoy ? R.drawable.item_home_boy : R.drawable.item_home_girl);
            if(mFdNewUserInfo!=null){
                mFdNewUserInfo.setSmallAvatarPic(value.getSmallAvatarPic());
                mFdNewUserInfo.setNickName(value.getNickName());
                mFdNewUserInfo.setUserSex(Integer.parseInt(value.getSex()));
            }
        }
    }


    /**
     * Acts only when the event's pet id matches the shown pet; that pet is then marked as out
     * walking and set to standby.
     */
    @Subscriber(tag = "walkWithDogToday")
    private void walkWithDogToday(String petId) {

        if (petNestHelp1 != null && petId.equals(String.valueOf(petNestHelp1.petID))) {
            petNestHelp1.isGoWayWithPet = true;
            petNestHelp1.setStandby();
        }
    }

    /**
     * Acts only for the shown pet. The experience UI updates, and the counter changes only when
     * the model carries a nonzero score.
     */
    @Subscriber(tag = "updatePetEX")
    private void updatePetEX(PetReceiveExModel exModel) {
        if (petNestHelp1 != null && exModel != null && petNestHelp1.petID == exModel.getPetId()) {
            petNestHelp1.setPetReceiveExUI(exModel, false);
            if (exModel.getScore() != 0) {
                tvCanCount.setText(String.valueOf(exModel.getScore()));
            }

        }
    }


    /**
     * "add" and "change" always reload the user info. "update" and "delete" reload only when petId
     * matches the shown pet; a missing petId stays empty and so matches nothing. For example,
     * deleting a different pet leaves the screen as it is.
     */
    @Subscriber(tag = "updatePetInfo")
    private void updatePetInfo(JSONObject petInfo) {
        LogUtil.e("-----", petInfo.toString());
        if (petInfo != null && petInfo.has("type")) {
            try {
                String type = petInfo.getString("type");
                String petId = "";
                if(petInfo.has("petId")){
                    petId = petInfo.getString("petId");
                }
                if ("update".equals(type) && petId.length() > 0 && petId.equals(String.valueOf(petNestHelp1.petID))) {
                    initData();
                }
                if ("add".equals(type)) {
                    initData();
                }
                if ("delete".equals(type) && petId.length() > 0 && petId.equals(String.valueOf(petNestHelp1.petID))) {
                    initData();
                }
                if("change".equals(type)){
                    initData();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Hides the pet panel and clears the scroll view's ignored views; onResume's token check hides
     * the header.
     */
    @Subscriber(tag = "login_out")
    private void loginOut(String tag) {
        if (petNestHelp1 != null && mHomeNewScrollView != null) {
            petNestHelp1.petNestViewHolder.view.setVisibility(View.GONE);
            mHomeNewScrollView.clearIgnoredViews();
        }
    }

    /**
     * When the network returns, location scanning restarts and the user info is loaded again.
     */
    @Subscriber(tag = "update_net_work")
    private void updateNetWork(boolean isUpdate) {
        if (mContext != null && isUpdate && DeviceUtils.isNetworkAvailable(mContext)) {
            mLocClient.start();
            initData();
        }
    }

    /**
     * Adds the delta to the displayed count and to the loaded user info; for example, "120" and a
     * score of 30 give 150. This overload is reached by the tag "update_score", unlike the String
     * version reached by "updateScore".
     */
    @Subscriber(tag = "update_score")
    private void updateScore(int score) {
        tvCanCount.setText("" + (Integer.parseInt(tvCanCount.getText().toString().trim()) + score));
        if (mFdNewUserInfo != null) {
            mFdNewUserInfo.setScore(mFdNewUserInfo.getScore()+score);
        }
    }
}
