/*
 * Shows a web page under a navigation bar and lets the user share whatever page is currently
 * displayed. onCreate wires the bar buttons and configures the web view: JS bridge, download
 * hand-off, back-key history and URL interception. If getBundleExtra() returns a bundle, onCreate
 * also applies the share and title options and loads web_url. Tapping the right option does one of
 * two things. For one particular page title it opens a territory-reset dialog. Otherwise
 * getShareInfo() fills the share fields from the live URL before ShareUtil shows the share dialog.
 * description is filled asynchronously by the web view's title callback and read later by
 * getShareInfo().
 */
package com.jalrivex.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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

public class FDWithNavWebViewActivity extends FDBaseActivity {

  private RelativeLayout back, close;
  private TextView mTitle;
  private ImageView ivrightoption;
  private IWXAPI mIwxapi;
  private FDCommonWebView mWebView;
  private RelativeLayout rightpotion;
  private UMImage image;

  /**
   * Starts true, but onCreate overwrites it with bundle.getBoolean, which yields false when the
   * key is absent, so a bundle without "isNeedShare" hides sharing.
   */
  private boolean isNeedShare = true;

  private String title;
  private String description; // 动态获取网页描述
  private String mWebUrl;
  private TextView ivrightoptionT;
  private String sharetitle; // 用于分享的标题
  private String sharetext;
  private String sharetextSINA; // 新浪分享内容，因为新浪分享内容有些页面不一样，还有要加#话题#
  private String shareurl; // 获取实时的url

  /**
   * Read from the bundle in onCreate, and the four YoungPet fields are only loaded when it is
   * true. getShareInfo() applies them only to URLs not caught by an earlier branch. The image is
   * passed to the share dialog only while this flag is set.
   */
  private boolean isYoungPetShare=false;
  private String YoungPetShareUrl;
  private String YoungPetShareTitle;
  private String YoungPetSharedescription;
  private String YoungPetShareImage;

  /**
   * Puts title, web_url and isShowTop directly on the Intent; passing isShowTop=false hides the
   * top bar in onCreate.
   */
  public static void openWeb(Context context, String title, String webUrl, boolean isShowTop) {
    Intent i = new Intent(context, FDWithNavWebViewActivity.class);
    i.putExtra("title", title);
    i.putExtra("web_url", webUrl);
    i.putExtra("isShowTop", isShowTop);
    context.startActivity(i);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_with_nav_webview);
    LinearLayout bar = (LinearLayout) findViewById(R.id.h5_top_bar_bg);

    // Defaults to true, so the bar is hidden, and the status bar turned white, only when a caller
    // explicitly passes false.
    if (!getIntent().getBooleanExtra("isShowTop",true)) {
      setStatusBarColor(Color.WHITE);
      bar.setVisibility(View.GONE);
    }

    image = new UMImage(this, BitmapFactory.decodeResource(getResources(), R.drawable.ic_shareimg));

    back = (RelativeLayout) findViewById(R.id.h5_back);
    back.setOnClickListener(this);

    close = (RelativeLayout) findViewById(R.id.h5_close);
    close.setOnClickListener(this);

    // The API object must be created and then registered with the same app id before WeChat calls
    // are made through it.
    mIwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
    mIwxapi.registerApp("YOUR_WECHAT_APP_ID");

    // 分享
    ivrightoption = (ImageView) findViewById(R.id.h5_iv_right_option);
    ivrightoptionT = (TextView) findViewById(R.id.h5_tv_right_option);
    // The share icon is shown by default; the bundle settings further down may hide it or swap it
    // for a text button.
    ivrightoption.setBackgroundResource(R.drawable.share_merchant);
    ivrightoption.setVisibility(View.VISIBLE);
    rightpotion = (RelativeLayout) findViewById(R.id.h5_right_potion);
    rightpotion.setOnClickListener(this);

    mTitle = (TextView) findViewById(R.id.h5_title);

    mWebView = (FDCommonWebView) findViewById(R.id.web_view);
    mWebView.initWebView();

    //如果html需要调用js回调则使用此行代码
    mWebView.addJSInterface(new FDCommonJsProxy(mContext), null);
    mWebView.setProgressbarVisible();
    mWebView.setDownloadListener(new MyWebViewDownLoadListener());
    // Consumes the back key only on ACTION_DOWN while the web view has history, stepping back one
    // page. Otherwise it returns false so the activity's normal back handling runs.
    mWebView.setOnKeyListener(new View.OnKeyListener() {
      @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
          if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
          }
        }
        return false;
      }
    });

    // Returning true keeps the web view from loading the URL; returning false lets it load
    // normally.
    mWebView.setWebViewClient(new FDBaseWebViewClient() {
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (url.startsWith(
            "weidianbuyer://wdb/goods_detail")) {//微店商品详情链接，直接拦截
          return true;
        }
        // tel: links are handed to the system as an ACTION_VIEW intent; returning true stops the
        // web view from trying to load the tel scheme itself.
        if (url.startsWith("tel:")) {
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
          openActivity(intent);
          return true;
        }

        // Exact string match, so the same host with any extra path or query does not trigger
        // stopLoading.
        if ("http://www.duiba.com.cn/".equals(url)) {
          view.stopLoading();
        }
        return false;
      }
    });

    Bundle bundle = getBundleExtra();

    // All page setup, including loadUrl, happens only inside this block; with no bundle the web
    // view is left empty.
    if (bundle != null) {

      isNeedShare = bundle.getBoolean("isNeedShare");
      if (!isNeedShare) {
        ivrightoption.setVisibility(View.GONE);
        rightpotion.setClickable(false);
      } else {
        ivrightoption.setVisibility(View.VISIBLE);
        rightpotion.setClickable(true);
      }

      title = bundle.getString("title");
      // For this title the share icon is replaced by a text button and made clickable even when
      // isNeedShare was false. onClick checks the same title to open the reset dialog instead of
      // sharing.
      if ("领地规则".equals(title)) {
        ivrightoption.setVisibility(View.GONE);
        ivrightoptionT.setVisibility(View.VISIBLE);
        rightpotion.setClickable(true);
        ivrightoptionT.setText("重置");
      }
      mWebUrl = bundle.getString("web_url");
      // The page's own title becomes description, which getShareInfo() uses as share text for
      // ordinary pages; sharing before the callback fires uses whatever description held then.
      mWebView.setTitleCallback(new FDBaseWebView.TitleCallback() {
        @Override public void setTitle(String _title) {
          description = _title;
        }
      });

      isYoungPetShare=bundle.getBoolean("isYoungPetShare");
      if (isYoungPetShare){
        YoungPetShareUrl=bundle.getString("isYoungPetShareUrl");
        YoungPetShareTitle=bundle.getString("isYoungPetShareTitle");
        YoungPetSharedescription=bundle.getString("isYoungPetSharedescription");
        YoungPetShareImage=bundle.getString("isYoungPetShareImage");
      }


      // A null title clears the bar text rather than leaving the layout's default.
      if (title != null) mTitle.setText(title);
      else mTitle.setText(null);
      // Any URL containing this path gets a fixed title that overrides the bundle title.
      // getShareInfo() later uses that title as the share title in its higosg branch.
      if (mWebUrl.contains("h5/purchase/higosg.html")){
         title="Hi-Go智能项圈";
        mTitle.setText(title);
      }
      mWebView.loadUrl(mWebUrl);
    }
  }

  /**
   * Back steps through web history first and only leaves the activity when there is none; close
   * always leaves directly.
   */
  @Override public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.h5_back:
        if (mWebView != null && mWebView.canGoBack()) mWebView.goBack(); // 后退
        else onBackPressed();
        break;
      case R.id.h5_close:
        onBackPressed();
        break;
      case R.id.h5_right_potion://更多
        // Confirming shows the loading dialog and calls resetTerritory. Success, error and dismiss
        // all close the loading dialog, but only success shows a toast. Cancel does nothing.
        if ("领地规则".equals(title)) {
          new FDCommonMsgDialogWithTwoBtnNoTitle(mContext,"确定要重置自己的领地吗？", "确定", "取消",
              new FDCommonMsgDialogWithTwoBtnNoTitle.NoTitleOnBtnClickListener() {
                @Override public void onConfilm() {
                  showLoadingCustomDialog();
                  FDBusinessRequest.resetTerritory(new FDDataCallBack() {
                    @Override public void onGetData(String jsonDate) {
                      ToastUtils.showShort("重置成功");
                      dismissLoadingCustomDialog();
                    }

                    @Override public void onGetError(String errcode, String errmsg) {
                      dismissLoadingCustomDialog();

                    }

                    @Override public void onDismissDialog() {
                      dismissLoadingCustomDialog();

                    }
                  });
                }

                @Override public void onCancel() {

                }
              }).show();
        } else {
          // Stops here when getShareInfo() finds no URL yet or the page is one whose sharing is
          // blocked.
          if (!getShareInfo()) return;

          // The image argument is the YoungPet image only while isYoungPetShare is set, otherwise
          // an empty string. For the SINA platform the listener swaps in sharetextSINA before
          // performing the share.
          ShareUtil.showShareDialog(mContext, sharetitle, sharetext,isYoungPetShare? YoungPetShareImage:"", shareurl,
              "SHAREFROMAPP", new ShareUtil.SharePlatformListener() {
                @Override public void initPlatformInfoOnClick(ShareAction shareAction, SHARE_MEDIA shareMedia) {
                  if (shareMedia==SHARE_MEDIA.SINA){
                    shareAction.withText(sharetextSINA);
                  }
                  ShareUtil.doShareAction(mContext, shareMedia,isYoungPetShare? YoungPetShareImage:"", shareAction);
                }
              });
        }
        break;
      default:
        break;
    }
  }

  /**
   * Tests the live URL against substrings in a fixed order and the first match wins; a URL matched
   * by a page-specific branch never reaches the isYoungPetShare branch. It returns false for a
   * null URL and for the donation pages, which also get a toast. The share fields persist between
   * calls, so a branch that sets nothing, such as a missing donationedDistance, keeps the previous
   * values and still returns true.
   */
  private boolean getShareInfo() {

    String query = null;
    // getUrl() reflects in-page navigation, so the share target is the page on screen, not
    // necessarily the URL the activity was opened with.
    shareurl = mWebView.getUrl();
    if (shareurl == null) {
      return false;
    }
    Log.d("TAGDD", "shareUrl:" + shareurl);
    //过滤分享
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
    } else if (shareurl.contains("index_chenggongjuanchu_app.html")) {
      // Removing '#' lets getQueryParameter see parameters that followed a fragment marker.
      // Example: for "a.html#?donationedDistance=10" everything after '#' is the fragment and the
      // query is empty. After the replace, "a.html?donationedDistance=10" yields "10".
      query = Uri.parse(shareurl.replace("#", "")).getQueryParameter("donationedDistance");
      if (!TextUtils.isEmpty(query)) {
        String.format("%.2f", Double.parseDouble(query) / 5);
        sharetextSINA =
            "#遛宠做公益# 遛宠也能做公益，每走一步路我们就会替您捐赠粮食给救助机构。";
        sharetitle = "请您帮助流浪动物。";
        sharetext = "遛宠也能做公益，每走一步路我们就会替您捐赠粮食给救助机构。";
        // Shares the non-app page: "index_chenggongjuanchu_app.html" becomes
        // "index_chenggongjuanchu.html", and every other "_app" in the URL is removed as well.
        shareurl = shareurl.replace("_app", "");
      }
    } else if (shareurl.contains("xuangmu_index.html")) {
      ToastUtils.showShort("请捐助完再分享");
      return false;
    } else if (shareurl.contains("index_xingfu.html")) {
      // Same '#' removal as above; a missing myChart or win parameter is concatenated into the
      // text as the word null.
      query = shareurl.replace("#", "");
      String myChart = Uri.parse(query).getQueryParameter("myChart");
      String win = Uri.parse(query).getQueryParameter("win");
      sharetextSINA = "#汪星人幸福排行榜# 多一点陪伴，少一些等待。我家汪本周幸福排行第"
              + myChart
              + "名，打败全国"
              + win
              + "%汪星人！";
      sharetitle = "汪星人幸福排行榜";
      sharetext = "我家汪本周幸福排行第" + myChart + "名，打败全国" + win + "%汪星人！";
    }else if(isYoungPetShare){
      shareurl=YoungPetShareUrl;
      sharetext=YoungPetSharedescription;
      sharetextSINA=sharetext;
      sharetitle="萌宠过敏者慎入";
    } else if (shareurl.contains("higosg.html")) {
      description = "Hi-Go智能项圈 让科技守护爱宠";
      sharetextSINA=sharetext=description;
      sharetitle = title;
    } else {
      // Default share uses the page title from the title callback as text and the activity title
      // as the share title.
      sharetextSINA=sharetext=description;
      sharetitle = title;
    }
    return true;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is passed on to UMShareAPI so the share library receives results from the
    // platform screens it launched.
    UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
  }

  /**
   * Instead of downloading inside the web view, the URL is handed to whatever app handles
   * ACTION_VIEW for it.
   */
  private class MyWebViewDownLoadListener implements DownloadListener {

    @Override public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
        long contentLength) {
      Uri uri = Uri.parse(url);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      startActivity(intent);
    }
  }

}
