/*
 * Shows a web store page in a WebView that is built entirely in code. initView stacks a 50dp
 * navigation bar above a pull-to-refresh RefreshLayout that wraps the WebView. It also registers a
 * JavaScript bridge and a static CreditsListener, which it shares with FDCreditActivity. getUrl
 * asks the server for the page address and loads it; it is called again by refresh, onResume,
 * network events and score events. The WebViewClient routes each link by its scheme, its path and
 * marker words in the URL. Event bus subscribers only set flags such as IS_WAKEUP_LOGIN and
 * isUpdateScore, which onResume later reads and clears.
 */
package com.jalrivex.user.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDCreditActivity;
import com.jalrivex.user.activity.FDLoginActivity;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.bean.PetReceiveExModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.LoginUtil;
import com.jalrivex.user.util.ShareUtil;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.view.RefreshLayout;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.umeng.comm.core.utils.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class ShopFragment extends FDBaseFragment {
    /**
     * Static, so it is shared by every instance; LoginOk sets it and onResume clears it after
     * reloading the page once.
     */
    public static boolean IS_WAKEUP_LOGIN = false;
    /**
     * Appended to the WebView user agent in initView.
     */
    public final static String VERSION = "1.0.8";
    public static String INDEX_URI = "/chome/index";

    protected RelativeLayout mNavigationBar;
    protected LinearLayout mLinearLayout;
    protected WebView mWebView;
    protected ImageView mBackView;
    protected TextView mTitle;
    protected ImageView mShare;
    protected String shareThumbnail;
    protected String shareTitle;
    protected String shareSubtitle;
    protected String shareUrl;
    protected String url;
    /**
     * initView stores the same listener object here and in FDCreditActivity.creditsListener, so
     * both classes call the listener from the most recently built view. The bridge and the link
     * router check it for null before each call.
     */
    public static FDCreditActivity.CreditsListener creditsListener;

    private RefreshLayout mRefresh;

    private View view;

    private boolean isLogin = false;
    private boolean isFirst=true;

    /**
     * When true, onResume loads the "url" extra from the hosting activity's intent instead of the
     * current page.
     */
    protected Boolean ifRefresh = false;
    protected Boolean delayRefresh = false;

    protected Boolean isShowShare = false;

    protected String titleColor;
    protected Long shareColor;
    protected String navColor;
    /**
     * Static and filled only while null, so the first WebView's default user agent plus the suffix
     * is reused by every later instance.
     */
    private static String ua;
    private Activity activity;
    /**
     * Used both as the request code when opening the child activity and as the result code that
     * the back-refresh link sets; onActivityResult compares resultCode against the literal 100.
     */
    private int RequestCode = 100;

    /**
     * Set by the score events and consumed in onResume, which then fetches the page address again.
     */
    boolean isUpdateScore = false;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Both onAttach overloads store the host, because initView builds every view with this
        // activity; it has to be set before onCreateView runs.
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The built view is kept across onCreateView calls, so the WebView and its loaded page
        // survive when the fragment's view is recreated. It is detached from its old parent first,
        // because a view cannot be added to two parents.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = initView();
        }
        return view;
    }

    @SuppressLint("JavascriptInterface")
    protected View initView() {

        // Pulling down to refresh asks the server for the address again, passing a null target.
        mRefresh = new RefreshLayout(activity);
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getUrl(null);
            }
        });

        mLinearLayout=new LinearLayout(activity);
        mLinearLayout.setBackgroundColor(Color.GRAY);
        mLinearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        // dip2px rounds to the nearest pixel; for example, 50dp at density 3.0 gives 150px.
        int height50dp = dip2px(activity, 50);
        initNavigationBar();

        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height50dp);
        mLinearLayout.addView(mNavigationBar, mLayoutParams);
        // add padding
        mLinearLayout.setPadding(0, 0, 0, height50dp);

        initWebView();

        // The navigation bar is added before the refresh layout, so it sits on top and the WebView
        // fills the space below it.
        mLinearLayout.addView(mRefresh);
        mRefresh.addView(mWebView);
        // Default share data, which is replaced when the page follows a /client/dbshare link with
        // four parts. The button is shown right away, so it is usable before any page sets share
        // data.
        setShareInfo("https://share.example/H5test/duibashare/index.html","", "在喵汪，用罐头兑换狗粮！", "加入喵汪，简单逛宠就能获得罐头，还有各类玩法等着您。");
        mShare.setVisibility(View.VISIBLE);
        mShare.setClickable(true);

        titleColor="#ffffff";
        // Converts "#rrggbb" into an opaque ARGB value. For "#ffffff" the temp string is
        // "0xffffffff"; removing "0x" leaves "ffffffff", which parses to 4294967295. That is
        // parsed as a Long because it exceeds int range, and intValue() later gives -1, which is
        // opaque white.
        String titleColorTemp = "0xff" + titleColor.substring(1,titleColor.length());
        Long titleColorLong = Long.parseLong(titleColorTemp.substring(2),16);
        shareColor = titleColorLong;

        navColor="#FA794B";
        String navColorTemp = "0xff" + navColor.substring(1,navColor.length());
        Long navColorLong = Long.parseLong(navColorTemp.substring(2),16);


        // On share it opens the share dialog; on login it opens FDLoginActivity with the page's
        // current URL under "currentUrl", the same value LoginOk later compares with. The
        // copy-code and local-refresh callbacks do nothing.
        creditsListener = FDCreditActivity.creditsListener = new FDCreditActivity.CreditsListener() {
            @Override
            public void onShareClick(WebView webView, String shareUrl, String shareThumbnail,
                                     String shareTitle, String shareSubtitle) {
                ShareUtil.showShareDialog(webView.getContext(), shareTitle, shareSubtitle, shareThumbnail, shareUrl, "SHAREFROMYUEBA");
            }

            @Override
            public void onLoginClick(WebView webView, String currentUrl) {
                Bundle bundle = new Bundle();
                bundle.putString("currentUrl", currentUrl);
                FDActivityManager.openActivity(webView.getContext(), FDLoginActivity.class, bundle);
            }

            @Override
            public void onCopyCode(WebView mWebView, String code) {


            }

            @Override
            public void onLocalRefresh(WebView mWebView, String credits) {

            }
        };

        if (mShare != null) {
            // The share button uses fixed title and subtitle text, but reads shareThumbnail and
            // shareUrl from the fields, so a share link from the page changes only the image and
            // the link.
            mShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtil.showShareDialog(activity, "在喵汪，用罐头兑换狗粮！", "加入喵汪，简单逛宠就能获得罐头，还有各类玩法等着您。", shareThumbnail, shareUrl, "SHAREFROMYUEBA");
                }
            });
        }

        // WebView calls bridge methods off the UI thread, so each one posts its work to the
        // WebView and calls the listener on the UI thread.
        mWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void login() {
                if (creditsListener != null) {
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            creditsListener.onLoginClick(mWebView, mWebView.getUrl());
                        }
                    });
                }
            }

            @JavascriptInterface
            public void copyCode(final String code) {
                if (creditsListener != null) {
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            creditsListener.onCopyCode(mWebView, code);
                        }
                    });
                }
            }

            @JavascriptInterface
            public void localRefresh(final String credits) {
                if (creditsListener != null) {
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {

                            creditsListener.onLocalRefresh(mWebView, credits);
                        }
                    });
                }
            }
        }, "duiba_app");
        // Computed once per process; without the null check, each new view would append the suffix
        // again to a user agent that already has it.
        if (ua == null)
            ua = mWebView.getSettings().getUserAgentString() + " Duiba/" + VERSION;

        mWebView.getSettings().setUserAgentString(ua);

        // onReceivedTitle is left empty, so page titles never replace the fixed header text set
        // just below.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {

            }
        });
        mTitle.setText("宠物集市");
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return shouldOverrideUrlByDuiba(view, url);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The loading dialog opens at the start of each page load and closes when that
                // page finishes.
                dismissLoadingCustomDialog();

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoadingCustomDialog();

            }

        });

        // intValue keeps the low 32 bits of the parsed value, which is the ARGB color int; for the
        // navigation color "#FA794B" that is 0xFFFA794B.
        mTitle.setTextColor(titleColorLong.intValue());
        mNavigationBar.setBackgroundColor(navColorLong.intValue());
        mBackView.setClickable(true);

        return mLinearLayout;
    }

    protected void initNavigationBar() {
        // These values are the title's maximum width of 200dp, a 15dp padding on each side of the
        // back icon, and 20dp left and 10dp right padding on the share icon.
        int height200dp = dip2px(activity, 200);
        int height50dp = dip2px(activity, 50);
        int strokeWeight = dip2px(activity, 20);
        int len5 = dip2px(activity, 15);
        int len10 = dip2px(activity, 10);

        mNavigationBar = new RelativeLayout(activity);

        mNavigationBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height50dp));

        mTitle = new TextView(activity);
        mTitle.setMaxWidth(height200dp);
        mTitle.setLines(1);
        mTitle.setTextSize(18);
        mNavigationBar.addView(mTitle);
        ((RelativeLayout.LayoutParams) mTitle.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);

        mBackView = new ImageView(activity);
        mBackView.setImageResource(R.drawable.icon_back_normal);
        RelativeLayout.LayoutParams mBackLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mBackLayout.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        mBackLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        mBackView.setPadding(len5, 0, len5, 0);
        mShare = new ImageView(activity);
        mShare.setImageResource(R.drawable.share_merchant);
        mShare.setPadding(strokeWeight, 0, len10, 0);
        mNavigationBar.addView(mShare);
        RelativeLayout.LayoutParams shareLp = (RelativeLayout.LayoutParams) mShare.getLayoutParams();
        shareLp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        shareLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The share icon starts hidden and not clickable; initView later makes it visible and
        // clickable.
        mShare.setVisibility(View.INVISIBLE);
        mShare.setClickable(false);
    }

    protected void initWebView() {
        mWebView = new WebView(activity);
        mWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents is turned on only for debuggable builds, and only
            // on API 19 and later.
            if ((0 != (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        settings.setSavePassword(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        settings.setSupportZoom(true);
        CookieManager.getInstance().setAcceptCookie(true);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
            settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        }
        settings.setSupportMultipleWindows(true);
        mWebView.setLongClickable(true);
        mWebView.setScrollbarFadingEnabled(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setDrawingCacheEnabled(true);
        settings.setAppCacheEnabled(true);//开启应用缓存功能
        settings.setDatabaseEnabled(true);//设置数据库存储属性
        settings.setDomStorageEnabled(true);
    }

    /**
     * Returning true stops the WebView from loading the URL itself; only schemes other than tel:,
     * http: and https: return false. The contains checks run in a set order because the markers
     * overlap: "dbbackrootrefresh" also contains "dbbackroot" and "dbback", so the longer markers
     * must be tested first.
     */
    protected boolean shouldOverrideUrlByDuiba(WebView view, String url) {
        boolean backValue = true;
        Uri uri = Uri.parse(url);
        // this.url must be non-null here, since equals is called on it. It is set by getUrl,
        // onResume and onActivityResult.
        if (this.url.equals(url)) {

            view.loadUrl(url);
        } else if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            // The content parameter is split on '|' and must have exactly four parts: share URL,
            // thumbnail, title and subtitle, as in "a|b|c|d". Any other count is ignored, and the
            // link is never loaded either way.
            if ("/client/dbshare".equals(uri.getPath())) {
                String contentValue = uri.getQueryParameter("content");
                if (creditsListener != null && contentValue != null) {
                    String[] params = contentValue.split("\\|");
                    if (params.length == 4) {

                        setShareInfo(params[0], params[1], params[2], params[3]);
                        mShare.setVisibility(View.VISIBLE);
                        mShare.setClickable(true);
                    }
                }
            } else if ("/client/dblogin".equals(uri.getPath())) {
                if (creditsListener != null) {
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {

                            creditsListener.onLoginClick(mWebView, mWebView.getUrl());
                        }
                    });
                }
            }
            else if(url.contains("dbnewopen")){

                Intent intent = new Intent();
                intent.setClass(activity, FDCreditActivity.class);
                intent.putExtra("navColor", navColor);
                intent.putExtra("titleColor", titleColor);
                String urlTemp = url.replace("dbnewopen", "none");
                intent.putExtra("url", urlTemp);
                startActivityForResult(intent, RequestCode);
            }
            else if (url.contains("dbbackrefresh")) {

                // Sets a result on the hosting activity, not on this fragment, using the URL with
                // its marker replaced by "none".
                String urlTemp = url.replace("dbbackrefresh", "none");
                Intent intent = new Intent();
                intent.putExtra("url", urlTemp);
                intent.putExtra("navColor", navColor);
                intent.putExtra("titleColor", titleColor);
                activity.setResult(RequestCode, intent);
            } else if (url.contains("dbbackrootrefresh")) {
                String urlTemp = url.replace("dbbackrootrefresh", "none");

            } else if (url.contains("dbbackroot")) {
                String urlTemp = url.replace("dbbackroot", "none");

            } else if (url.contains("dbback")) {
                String urlTemp = url.replace("dbback", "none");

            } else if (url.endsWith(".apk") || url.contains(".apk?")) {
                // APK links are handed to an external viewer with ACTION_VIEW instead of being
                // loaded in the page.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            } else if("http://www.duiba.com.cn/".equals(url)){

            }
            else {

                // Any other http or https link loads in this same WebView.
                view.loadUrl(url);
            }
        } else {
            backValue = false;
        }
        return backValue;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches the result code 100 set by a back-refresh link; the returned URL becomes the
        // current address and is loaded.
        if (resultCode == 100) {
            if(data.getStringExtra("url")!=null) {
                url = data.getStringExtra("url");
                mWebView.loadUrl(url);
                ifRefresh = false;
            }
        }
    }
    @Override
    @SuppressLint("NewApi")
    public void onResume() {


        super.onResume();
        
        // When the login state differs from the last one seen, url is cleared so the next block
        // fetches an address for the new account.
        if (!(LoginUtil.checkAccessTokenToLoginNoAction() == isLogin)) {
            isLogin = LoginUtil.checkAccessTokenToLoginNoAction();
            url="";
        }

        // Only fetches when there is no address yet and the network is up; otherwise the page is
        // left as it is.
        if ((url==null||url.length()==0)&&DeviceUtils.isNetworkAvailable(mContext)) {
            getUrl(null);
        }

        // Exactly one branch runs: ifRefresh loads the intent's URL; a pending login reloads the
        // page once; otherwise the page's onDBNewOpenBack hook is called if it exists. That call
        // uses evaluateJavascript on API 19 and later, and a javascript: URL on older versions.
        if (ifRefresh) {
            url = activity.getIntent().getStringExtra("url");
            mWebView.loadUrl(url);
            ifRefresh = false;
        } else if (IS_WAKEUP_LOGIN) {
            mWebView.reload();
            IS_WAKEUP_LOGIN = false;
        } else {
            if(Build.VERSION.SDK_INT >= 19){
                mWebView.evaluateJavascript("if(window.onDBNewOpenBack){onDBNewOpenBack()}", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }else{
                mWebView.loadUrl("javascript:if(window.onDBNewOpenBack){onDBNewOpenBack()}");
            }

        }
        if (isUpdateScore) {
            isUpdateScore = false;
            getUrl(null);
        }
    }

    /**
     * The parameter order is URL, thumbnail, title, subtitle; callers such as the share-link
     * branch pass the split parts in that order.
     */
    protected void setShareInfo(String shareUrl, final String shareThumbnail, final String shareTitle, final String shareSubtitle) {
        this.shareUrl = shareUrl;
        this.shareThumbnail = shareThumbnail;
        this.shareSubtitle = shareSubtitle;
        this.shareTitle = shareTitle;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values; for
        // example, 50dp at density 2.75 gives 137.5 + 0.5 = 138.
        return (int) (dpValue * scale + 0.5f);
    }





    @Subscriber(tag = "LoginOk")
    private void LoginOk(String url) {
        // Acts only when the finished login belongs to the page shown now. It then sets the wake
        // flag, so onResume reloads the page, and requests the address again with this URL as the
        // target.
        String urlNowString = mWebView.getUrl();
        if(urlNowString.equals(url)) {
            IS_WAKEUP_LOGIN = true;
            getUrl(url);
        }

    }

    @Subscriber(tag = "login_out")
    private void loginOut(String url) {
    }


    private void getUrl(String url){
        // The loading dialog is shown only on the first call; later calls rely on the page-load
        // dialog and the refresh spinner.
        if(isFirst){
            isFirst=false;
            showLoadingCustomDialog();
        }
        FDBusinessRequest.getDuibaUrl(mContext, UserUtil.getUserIdFromFile(), url, new FDDataCallBack() {
            @Override
            public void onGetError(String error_code, String message) {
                // Both callbacks close the dialog and stop both refresh indicators, so a failed
                // request does not leave a spinner running.
                dismissLoadingCustomDialog();
                mRefresh.setLoading(false);
                mRefresh.setRefreshing(false);
            }

            @Override
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
                mRefresh.setLoading(false);
                mRefresh.setRefreshing(false);
                try {
                    JSONObject result=new JSONObject(resultStr);
                    // Expects a response of the form {"data":{"url":...}}. The address is stored
                    // even when it is empty, so onResume fetches again next time; a JSON error is
                    // only printed and the page stays as it was.
                    JSONObject mObject=result.getJSONObject("data");
                    ShopFragment.this.url=mObject.getString("url");
                    if(ShopFragment.this.url!=null&&ShopFragment.this.url.length()>0){
                        mWebView.loadUrl(ShopFragment.this.url);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }


        });
    }

    @Subscriber(tag = "update_net_work")
    private void updateNetWork(boolean isUpdate){
        // A network change event causes a new fetch only if the fragment has a context, the
        // payload is true and the network is now available.
        if(mContext!=null&&isUpdate){

            if(DeviceUtils.isNetworkAvailable(mContext)){
                getUrl(null);
            }

        }
    }

    @Subscriber(tag = "updateScore")
    private void updateScore(String result) {
        if (mContext != null) {
            // The String event only counts when the payload is exactly "updateScore".
            if ("updateScore".equals(result)) {
                isUpdateScore = true;
            }
        }
    }
    @Subscriber(tag = "update_score")
    private void updateScore(int score) {
        // The int event marks a refresh only for scores above zero.
        if(score>0){
            isUpdateScore=true;
        }

    }

    @Subscriber(tag = "updatePetEX")
    private void updatePetEX(PetReceiveExModel exModel) {
        // Any non-zero score, negative ones included, marks the page for a refresh on the next
        // onResume.
        if (exModel.getScore() != 0) {
            isUpdateScore = true;
        }
    }
}
