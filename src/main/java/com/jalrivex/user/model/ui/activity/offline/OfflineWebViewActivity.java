/*
 * Shows a web page inside FDCommonWebView under a top bar with back, close and a right-hand option
 * that either shares the current page or asks to reset the user's territory. The launch bundle
 * sets the title, the URL, whether sharing is offered and optional young-pet share data. A title
 * callback stores the page title in description for later use as share text. On a share tap,
 * getShareInfo picks title and texts from the page URL, and ShareUtil shows the platform dialog,
 * with Sina getting its own text. An event-bus post tagged offlineOrderFinish closes the activity.
 */
package com.jalrivex.user.model.ui.activity.offline;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseWebView;
import com.jalrivex.user.base.FDBaseWebViewClient;
import com.jalrivex.user.common.FDCommonJsProxy;
import com.jalrivex.user.common.FDCommonWebView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ShareUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDCommonMsgDialogWithTwoBtnNoTitle;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.simple.eventbus.Subscriber;

public class OfflineWebViewActivity extends FDBaseActivity {


    private TextView mTitle;
    private RelativeLayout close;//关闭web界面
    private String mWebUrl;//要显示url地址
    /**
     * WeChat API handle, created and registered in onCreate.
     */
    private IWXAPI mIwxapi;

    private FDCommonWebView mWebView;//web的控件
    /**
     * Right-hand option container; its clicks go to either the reset dialog or the share flow,
     * depending on title.
     */
    private RelativeLayout rightpotion;
    private ImageView ivrightoption;
    /**
     * Fixed share bitmap decoded from a drawable in onCreate.
     */
    private UMImage image;
    private String description;//分享描述
    private String sharetext;
    private String sharetextSINA;//新浪微博分享文字
    private String sharetitle;
    /**
     * Bundle title; it also decides whether the right option resets the territory and serves as
     * the default share title.
     */
    private String title;
    /**
     * Filled from the WebView's current URL on each share tap and possibly rewritten by
     * getShareInfo.
     */
    private String shareurl;

    private String YoungPetShareUrl;//萌宠分享url
    private String YoungPetSharedescription;//萌宠分享描述
    private String YoungPetShareImage;//萌宠分享图片url
    private String YoungPetShareTitle;//萌宠分享title
    /**
     * Overwritten from the bundle, where Bundle.getBoolean gives false for an absent key, so a
     * bundle without isNeedShare hides the share icon.
     */
    private boolean isNeedShare=true;
    /**
     * When true, getShareInfo uses the four YoungPet fields instead of page-derived text, unless
     * an earlier URL rule matches.
     */
    private boolean isYoungPetShare=false;

    private RelativeLayout back;
    private TextView ivrightoptionT;

    /**
     * Starts the activity with title, web_url and isShowTop as intent extras; onCreate reads
     * isShowTop directly from the intent.
     */
    public static void openWeb(final Context context, final String title, final String weburl, boolean isShowTop) {
        Intent intent = new Intent(context, OfflineWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("web_url", weburl);
        intent.putExtra("isShowTop", isShowTop);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_nav_webview);
        LinearLayout top_bar = findViewById(R.id.h5_top_bar_bg);
        // Defaults to true, so the top bar shows unless a caller passes false, in which case the
        // status bar turns white and the bar is removed.
        boolean isShowTop = getIntent().getBooleanExtra("isShowTop", true);
        if (!isShowTop) {
            setStatusBarColor(0xffffffff);
            top_bar.setVisibility(View.GONE);
        }

        //友盟分享图片
        image = new UMImage(this, BitmapFactory.decodeResource(getResources(), R.drawable.ic_shareimg));

        back = (RelativeLayout)findViewById(R.id.h5_back);
        back.setOnClickListener(this);
        close = (RelativeLayout)findViewById(R.id.h5_close);
        close.setOnClickListener(this);
        mIwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        mIwxapi.registerApp("YOUR_WECHAT_APP_ID");
        ivrightoption = (ImageView) findViewById(R.id.h5_iv_right_option);
        ivrightoptionT= (TextView) findViewById(R.id.h5_tv_right_option);

        // The share icon is visible by default; the bundle checks below may hide it or swap it for
        // a text button.
        ivrightoption.setBackgroundResource(R.drawable.share_merchant);

        ivrightoption.setVisibility(View.VISIBLE);
        rightpotion = (RelativeLayout) findViewById(R.id.h5_right_potion);
        rightpotion.setOnClickListener(this);
        mTitle = (TextView) findViewById(R.id.h5_title);
        mWebView = (FDCommonWebView) findViewById(R.id.web_view);
        mWebView.initWebView();
        mWebView.addJSInterface(new FDCommonJsProxy(mContext), null);
        mWebView.setProgressbarVisible();
        mWebView.setDownloadListener(new OfflineWebViewActivity.MyWebViewDownLoadListener());
        // Only ACTION_DOWN of the back key with web history is consumed, stepping back one page;
        // any other key returns false, so the activity handles back and closes.
        mWebView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
                        mWebView.goBack();
                        // 后退
                        return true;
                    }
                }
                return false;

            }
        });
        // The custom-scheme goods link is swallowed by returning true without acting, tel: links
        // open the dialer through ACTION_VIEW, and other URLs return false so the WebView loads
        // them itself.
        mWebView.setWebViewClient(new FDBaseWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("weidianbuyer://wdb/goods_detail")) {
                    return true;
                }
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(
                            Intent.ACTION_VIEW, Uri.parse(url));
                    openActivity(intent);
                    return true;
                }

                if ("http://www.duiba.com.cn/".equals(url)) {
                    view.stopLoading();
                    return false;
                }
                return false;

            }
        });
        // All bundle-driven setup, including loading the page, runs only when a bundle exists;
        // without one the WebView stays empty.
        Bundle bundleExtra = getBundleExtra();
        if (bundleExtra != null) {
            isNeedShare = bundleExtra.getBoolean("isNeedShare");
            if (isNeedShare==false) {
                ivrightoption.setVisibility(View.GONE);
                rightpotion.setClickable(false);
            }else{
                ivrightoption.setVisibility(View.VISIBLE);
                rightpotion.setClickable(true);
            }
            title = bundleExtra.getString("title");

            //重置领地
            if ("领地规则".equals(title)){
                ivrightoption.setVisibility(View.GONE);
                ivrightoptionT.setVisibility(View.VISIBLE);
                rightpotion.setClickable(true);
                ivrightoptionT.setText("重置");
            }

            mWebUrl = bundleExtra.getString("web_url");

            /**
             * 网页标题作为分享描述
             */
            mWebView.setTitleCallback(new FDBaseWebView.TitleCallback() {

                @Override
                public void setTitle(String pageTitle) {
                    description = pageTitle;
                }
            });


            isYoungPetShare = bundleExtra.getBoolean("isYoungPetShare");
            // The young-pet fields are read only when the flag is set, otherwise they stay null.
            if (isYoungPetShare){
                YoungPetShareUrl = bundleExtra.getString("isYoungPetShareUrl");
                YoungPetShareTitle = bundleExtra.getString("isYoungPetShareTitle");
                YoungPetSharedescription = bundleExtra.getString("isYoungPetSharedescription");
                YoungPetShareImage = bundleExtra.getString("isYoungPetShareImage");
            }

            if (title != null) {
                mTitle.setText(title);
            } else {
                mTitle.setText(null);
            }
            // The collar page forces its own title, which getShareInfo later reuses as the share
            // title for that page.
            if (mWebUrl.contains("h5/purchase/higosg.html")) {
                title = "Hi-Go智能项圈";
                mTitle.setText(title);
            }

            mWebView.loadUrl(mWebUrl);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.h5_back:
                /**
                 * 返回按钮
                 */
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    onBackPressed();
                }
                break;
            case R.id.h5_close:
                this.onBackPressed();
            break;
            case R.id.h5_right_potion:

                if ("领地规则".equals(title)){

                    // Confirming calls resetTerritory; cancelling does nothing.
                    new FDCommonMsgDialogWithTwoBtnNoTitle(mContext,"确定要重置自己的领地吗？","确定","取消",new FDCommonMsgDialogWithTwoBtnNoTitle.NoTitleOnBtnClickListener() {
                        @Override
                        public void onConfilm() {

                            showLoadingCustomDialog();
                            // Every callback dismisses the loading dialog so it cannot stay open
                            // after success, error or a dismiss request; only success shows a
                            // toast.
                            FDBusinessRequest.resetTerritory(new FDDataCallBack() {
                                @Override
                                public void onGetData(String data) {
                                    ToastUtils.showShort("重置成功");
                                    dismissLoadingCustomDialog();
                                }

                                @Override
                                public void onGetError(String code, String msg) {
                                    dismissLoadingCustomDialog();
                                }

                                @Override
                                public void onDismissDialog() {
                                    dismissLoadingCustomDialog();
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show();
                }else {

                    // A false result, from a missing URL or a donation page, means no dialog is
                    // shown.
                    if (getShareInfo()) {

                        // An image URL is passed only for young-pet shares; other shares pass an
                        // empty string.
                        ShareUtil.showShareDialog(mContext, sharetitle, sharetext,isYoungPetShare?YoungPetShareImage:"", shareurl, "SHAREFROMAPP", new ShareUtil.SharePlatformListener() {
                            @Override
                            public void initPlatformInfoOnClick(ShareAction shareAction, SHARE_MEDIA share_media) {
                                // Sina replaces the shared text with its own hashtag variant
                                // before the share runs.
                                if (share_media == SHARE_MEDIA.SINA) {
                                    shareAction.withText(sharetextSINA);
                                }
                                ShareUtil.doShareAction(mContext, share_media, isYoungPetShare?YoungPetShareImage:"", shareAction);
                            }
                        });
                    }
                }
                break;
        }

    }

    /**
     * 获取分享信息
     *
     * @return 是否可以分享
     */

    private boolean getShareInfo() {
        // Uses the URL currently shown rather than mWebUrl, so the rules follow in-page
        // navigation. Branches are tested in order and the first match wins: a young-pet share
        // opened on a petCard.html page still gets the pet-card texts, because that URL check
        // comes first.
        shareurl = mWebView.getUrl();
        if (shareurl == null) {
            return false;
        }
        Log.d("TAGDD", "shareUrl:" + shareurl);
        // Several donation pages block sharing with the same toast and return false.
        if (shareurl.contains("index_gongyi.html")) {
            ToastUtils.showShort("请捐助完再分享");
            return false;
        } else if (shareurl.contains("index_aixinjilu.html")) {
            ToastUtils.showShort("请捐助完再分享");
            return false;
        } else if (shareurl.contains("petCard.html")) {
            sharetextSINA = "宠物二维码身份证，防宠物丢失\u00a0，给Ta一个爱的保障\u00a0#宠缘#";
            sharetitle = "宠物专属身份证";
            sharetext = "宠物二维码身份证，防宠物丢失\u00a0，给Ta一个爱的保障 #宠缘#";
        } else if (shareurl.contains("html5/foundation/quanxie_index.html")) {
            ToastUtils.showShort("请捐助完再分享");
            return false;
        }else if (shareurl.contains("index_chenggongjuanchu_app.html")){

            // Removing '#' lets a query after a fragment be parsed, for example
            // a.html#/?donationedDistance=10 becomes a.html/?donationedDistance=10, which yields
            // 10.
            Uri parse = Uri.parse(shareurl.replace("#", ""));
            String donationedDistance = parse.getQueryParameter("donationedDistance");

            // The texts are set and _app is stripped from the shared URL only when the distance
            // parameter is present.
            if (!TextUtils.isEmpty(donationedDistance)) {
                double totalamount= Double.parseDouble(donationedDistance);
                String amountstr= String.format("%.2f",totalamount / 5.0 );//保留两位小数
                sharetextSINA="#遛宠做公益# 遛宠也能做公益，每走一步路我们就会替您捐赠粮食给救助机构。";
                sharetitle="请您帮助流浪动物。";
                sharetext="遛宠也能做公益，每走一步路我们就会替您捐赠粮食给救助机构。";
                shareurl = shareurl.replace("_app", "");
            }
        } else if (shareurl.contains("xuangmu_index.html")) {
            ToastUtils.showShort("请捐助完再分享");
            return false;
        } else if (shareurl.contains("index_xingfu.html")) {

            // The rank and percentage come from the myChart and win parameters; with myChart=3 and
            // win=85 the text reads rank 3, beating 85 percent.
            String substring = shareurl.replace("#", "");
            Uri parse = Uri.parse(substring);
            String ranking = parse.getQueryParameter("myChart");
            String rankingRate = parse.getQueryParameter("win");

            sharetextSINA = "#汪星人幸福排行榜# 多一点陪伴，少一些等待。我家汪本周幸福排行第"
                    + ranking
                    + "名，打败全国"
                    + rankingRate + "%汪星人！";


            sharetitle = "汪星人幸福排行榜";
            sharetext = "我家汪本周幸福排行第" + ranking+"名，打败全国" + rankingRate+"%汪星人！";

        } else if (isYoungPetShare){
            // The shared URL is replaced by the bundle URL, and both platform texts use the
            // young-pet description.
            shareurl = YoungPetShareUrl;
            sharetextSINA = sharetext=YoungPetSharedescription;
            sharetitle="萌宠过敏者慎入";
        } else if (shareurl.contains("higosg.html")) {
            description = "Hi-Go智能项圈 让科技守护爱宠" ;
            sharetextSINA = description;
            sharetext = description;
            sharetitle = title;
        }
        else {
            // Default case: the page title becomes the text for every platform and the bundle
            // title becomes the share title.
            sharetextSINA = description;
            sharetext = description;
            sharetitle = title;
            try {
                URLEncoder.encode(sharetitle, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    /**
     * Hands each download URL to an external app through ACTION_VIEW instead of downloading inside
     * the WebView.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url,
                                    String userAgent,
                                    String contentDisposition,
                                    String mimetype,
                                    long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so the share SDK can finish the platform
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Any event posted with this tag and a String payload closes the activity; the message itself
     * is ignored.
     */
    @Subscriber(tag = "offlineOrderFinish")
    private void offlineOrderFinish(String msg){
        finish();
    }

}
