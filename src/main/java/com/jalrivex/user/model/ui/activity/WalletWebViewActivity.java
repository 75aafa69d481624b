/*
 * Hosts a wallet H5 page in a WebView and changes its behaviour according to which hash route the
 * incoming "web_url" extra contains. The appmain route shows a bottom bar with two buttons, a
 * history popup and pull-to-refresh. The apptransfer and appcash pages post a "refreshMain"
 * EventBus event and close once their web content navigates back to appmain; the appmain instance
 * handles that event by reloading. The three route flags are set in onCreate before the first load
 * and are read afterwards by the WebViewClient, the title callback, back handling and the event
 * subscriber.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseWebView;
import com.jalrivex.user.base.FDBaseWebViewClient;
import com.jalrivex.user.common.FDCommonJsProxy;
import com.jalrivex.user.common.FDCommonWebView;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.databinding.ActivityWalletWebviewBinding;
import com.jalrivex.user.model.entity.BoneEntity;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DialogUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.WalletHistoryPopup;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WalletWebViewActivity extends FDBaseActivity {

    private FDCommonWebView mWebView;
    private TextView mTitle;
    private String mWebUrl;
    private String title, walletKey;
    private RelativeLayout back, close;
    ActivityWalletWebviewBinding binding;
    /**
     * These flags are fixed from the launch URL in onCreate: isMain for appmain, isAppTransfer for
     * apptransfer, isAppWithdraw for appcash. A URL containing none of them leaves all three
     * false, so the page acts as a plain web view with its own back history.
     */
    boolean isMain = false, isAppTransfer = false, isAppWithdraw = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        translucentStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_webview);
        mWebView = binding.webView;
        back = (RelativeLayout) findViewById(R.id.h5_back);
        back.setOnClickListener(this);

        close = (RelativeLayout) findViewById(R.id.h5_close);
        close.setOnClickListener(this);

        binding.tvWalletBottomBtn1.setOnClickListener(this);
        binding.tvWalletBottomBtn2.setOnClickListener(this);

        binding.topBar.h5TopBarBg.setBackgroundResource(R.drawable.gradient_wallet_bg);
        mTitle = (TextView) findViewById(R.id.h5_title);
        mWebView = (FDCommonWebView) findViewById(R.id.web_view);
        mWebView.initWebView();
        mWebView.addJSInterface(new FDCommonJsProxy(mContext), null);
        mWebView.setProgressbarVisible();
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());
        mWebView.setWebViewClient(new FDBaseWebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.e(TAG, "url-----onPageStarted》》》》》》:" + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e(TAG, "url-----shouldOverrideUrlLoading》》》》》》:" + url);

                // tel: links go to whatever app handles ACTION_VIEW for them (the dialer) rather
                // than loading in the WebView. Returning false for every other URL lets the
                // WebView load it itself.
                if (url.startsWith(WebView.SCHEME_TEL)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    openActivity(intent);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e(TAG, "url-----onPageFinished》》》》》》:" + url);
                super.onPageFinished(view, url);
                // Stops the spinner started by a pull-to-refresh; the call has no visible effect
                // when refresh is disabled.
                binding.rl.setRefreshing(false);
                // When the main page's web content moves to the appcash route, the main WebView is
                // sent back to its own URL. A new instance of this activity is then opened on the
                // appcash URL with the same walletKey, so withdrawal runs on its own screen.
                if (isMain && url.contains("html5/index.html#/appcash")) {
                    mWebView.loadUrl(mWebUrl);
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", Constant.url_web_appcash + "?walletKey=" + walletKey);
                    bundle.putString("walletKey", walletKey);
                    openActivity(WalletWebViewActivity.class, bundle);
                }
                // A transfer or withdrawal instance that reaches the appmain route posts
                // refreshMain so the main instance reloads, then finishes itself.
                if (isAppTransfer && url.contains("html5/index.html#/appmain")) {
                    EventBus.getDefault().post("", "refreshMain");
                    finish();
                }

                if (isAppWithdraw && url.contains("html5/index.html#/appmain")) {
                    EventBus.getDefault().post("", "refreshMain");
                    finish();
                }
            }

        });

        // The extras are read after the WebViewClient is installed but before any load, because
        // the client reads mWebUrl and walletKey only when pages finish. mWebUrl must not be null,
        // since contains is called on it directly.
        mWebUrl = getIntent().getStringExtra("web_url");
        title = getIntent().getStringExtra("title");
        walletKey = getIntent().getStringExtra("walletKey");

        if (mWebUrl.contains("html5/index.html#/appmain")) {
            binding.llWalletBottom.setVisibility(View.VISIBLE);
            // Only the main route shows the right-hand option text. Tapping it opens a
            // WalletHistoryPopup anchored at that text, with walletKey passed in.
            binding.topBar.h5TvRightOption.setText("历史");
            binding.topBar.h5RightPotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new WalletHistoryPopup(WalletWebViewActivity.this, walletKey).showAtBottom(binding.topBar.h5TvRightOption);
                }
            });
            isMain = true;
        } else {
            binding.topBar.h5TvRightOption.setText("");
            binding.llWalletBottom.setVisibility(View.GONE);
        }

        if (mWebUrl.contains("html5/index.html#/apptransfer")) {
            isAppTransfer = true;
        }
        if (mWebUrl.contains("html5/index.html#/appcash")) {
            isAppWithdraw = true;
        }

        mWebView.setTitleCallback(new FDBaseWebView.TitleCallback() {
            @Override
            public void setTitle(String title) {
                Log.e(TAG, "url-----setTitleCallback》》》》》》:" + title);
                // On the main page the web document's title is ignored, so the title passed in the
                // intent stays.
                if (!isMain) {
                    mTitle.setText(title);
                }

            }
        });

        // Pull-to-refresh is disabled by default and enabled only for the main page, where a swipe
        // reloads the WebView.
        binding.rl.setEnabled(false);
        if (isMain) {
            binding.rl.setEnabled(true);
            binding.rl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    mWebView.reload();
                }
            });
        }


        // The intent's title is shown first; on pages other than main, the title callback later
        // replaces it with the web page's title.
        mTitle.setText(title);
        mWebView.loadUrl(mWebUrl);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.h5_back:
                doBack();
                break;
            case R.id.h5_close:
                finish();
                break;
            // Opens another instance of this activity on the transfer URL. Because that URL
            // contains apptransfer, the new instance finishes itself when its web page returns to
            // appmain.
            case R.id.tv_wallet_bottom_btn1: {
                Bundle bundle = new Bundle();
                bundle.putString("web_url", Constant.url_web_apptransfer + "?walletKey=" + walletKey);
                bundle.putString("walletKey", walletKey);
                bundle.putString("title", "转账");
                openActivity(WalletWebViewActivity.class, bundle);
                break;
            }

            case R.id.tv_wallet_bottom_btn2:
                showLoadingCustomDialog();
                // Fetches the user's bone count and opens IntoCapitalActivity only when the count
                // is at least 300, passing it as "canNum". For example, "299.5" shows the dialog
                // and "300" proceeds. Every callback dismisses the loading dialog.
                FDNewRequest.getMyBone(new FDDataCallBack() {
                    @Override
                    public void onGetData(String data) {
                        dismissLoadingCustomDialog();
                        BoneEntity entity = JSON.parseObject(data, BoneEntity.class);
                        // boneCnt must be numeric text, because Double.valueOf throws on null or
                        // non-numeric input.
                        String boneCnt = ((BoneEntity) entity.data).getUserForce().getBoneCnt();
                        if (Double.valueOf(boneCnt) < 300) {
                            //骨头数小于300，不能转入
                            ToastUtils.showShort("");
                            DialogUtils.centerOneBtnDialog(mContext, "狗窝里肉骨头不足300，暂时无法转入");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("canNum", boneCnt);
                            openActivity(IntoCapitalActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onGetError(String errorCode, String errorMsg) {
                        dismissLoadingCustomDialog();
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });
                break;
        }
    }

    /**
     * The main page closes at once and ignores web history. Other pages step back through WebView
     * history and finish only when no history remains. Both the top-bar back button and the system
     * back key use this path.
     */
    public void doBack() {
        if (isMain) {
            finish();
            return;
        }

        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        doBack();
    }


    /**
     * Handles the refreshMain event posted by transfer and withdrawal instances; only an instance
     * with isMain set reloads.
     */
    @Subscriber(tag = "refreshMain")
    private void refreshMain(String value) {
        if (isMain) {
            mWebView.reload();
        }
    }


    /**
     * Downloads are not handled in the app: the URL is handed to whatever app handles ACTION_VIEW
     * for it, such as a browser.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

}
