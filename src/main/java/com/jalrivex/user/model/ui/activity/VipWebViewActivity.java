/*
 * Hosts a web page in FDCommonWebView with a white top bar, a JS bridge, a progress bar, and
 * handlers for downloads and phone links. openWeb passes a title and a URL as extras, and onCreate
 * sets up the view, reads them and loads the URL. The right-hand button is shown for only one
 * title and opens another page in a new instance of this same activity. Back, from the top bar or
 * the system key, walks the web history before closing the screen.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseWebView;
import com.jalrivex.user.base.FDBaseWebViewClient;
import com.jalrivex.user.common.FDCommonJsProxy;
import com.jalrivex.user.common.FDCommonWebView;
import com.jalrivex.user.databinding.ActivityVipWebviewBinding;

public class VipWebViewActivity extends FDBaseActivity {
    ActivityVipWebviewBinding binding;
    private TextView mTitle;
    private FDCommonWebView mWebView;
    private String mWebUrl;
    private String title;

    /**
     * Starts the screen through Context.startActivity with no cast, so the caller need not be an
     * FDBaseActivity.
     */
    public static void openWeb(Context context, String title, String web_url) {
        Intent mWebActivityIntent = new Intent(context, VipWebViewActivity.class);
        mWebActivityIntent.putExtra("title", title);
        mWebActivityIntent.putExtra("web_url", web_url);
        context.startActivity(mWebActivityIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vip_webview);
        mWebView = binding.webView;
        //应用 导航栏背景颜色
        binding.topBar.h5TopBarBg.setBackgroundResource(R.color.white);
        binding.topBar.h5BackImg.setBackgroundResource(R.drawable.icon_back_black_2);
        //标题颜色
        binding.topBar.h5Title.setTextColor(ContextCompat.getColor(this, R.color.title_text));
        //右侧按钮颜色
        binding.topBar.h5TvRightOption.setTextColor(ContextCompat.getColor(this, R.color.title_text));
        //右侧按钮文字
        binding.topBar.h5TvRightOption.setText("等级规则");
        binding.topBar.h5TvRightOption.setVisibility(View.VISIBLE);
        binding.topBar.h5RightPotion.setOnClickListener(v -> {
            openWeb(VipWebViewActivity.this, "", "https://www.vipapp.example/h5/Dapp/index.html#/appviplevel");
        });

        binding.topBar.h5Back.setOnClickListener(v -> {
            doBack();
        });

        mTitle = (TextView) findViewById(R.id.h5_title);
        mWebView = (FDCommonWebView) findViewById(R.id.web_view);
        mWebView.initWebView();
        //添加与js交互类
        mWebView.addJSInterface(new FDCommonJsProxy(mContext), null);
        //显示进度条
        mWebView.setProgressbarVisible();
        //监听下载
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());
        //设置类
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
                // Only tel: links are handed to the system through ACTION_VIEW and kept out of the
                // WebView; returning false lets every other URL load in place.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    openActivity(intent);
                    return true;

                } else {
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e(TAG, "url-----onPageFinished》》》》》》:" + url);
                super.onPageFinished(view, url);
                // Ends any refresh indicator once a page finishes loading.
                binding.rl.setRefreshing(false);
            }
        });

        mWebUrl = getIntent().getStringExtra("web_url");
        title = getIntent().getStringExtra("title");
        //右侧按钮隐藏
        if(!"会员中心".equals(title)){
            // Runs for every title except one, including null from a missing extra, and hides the
            // rules button.
            binding.topBar.h5RightPotion.setVisibility(View.GONE);
        }
        //需要监听js 设置在这
        mWebView.setTitleCallback(new FDBaseWebView.TitleCallback() {

            @Override
            public void setTitle(String title) {
                Log.e(TAG, "url-----setTitleCallback》》》》》》:" + VipWebViewActivity.this.title);
                // A title passed in the intent takes priority, and the page's own title is shown
                // only when none was given; for example, the empty title sent by the rules button
                // lets the loaded page name the bar.
                if (TextUtils.isEmpty(VipWebViewActivity.this.title)) {
                    mTitle.setText(title);
                }

            }
        });
        // Turns off pull-to-refresh for the web page.
        binding.rl.setEnabled(false);

        mTitle.setText(title);
        mWebView.loadUrl(mWebUrl);

    }

    /**
     * 返回
     */
    public void doBack() {
        // Goes back one page while the WebView has history, and only finishes the activity once
        // none is left.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Routes the system back key through doBack so it behaves the same as the top-bar back button.
     */
    @Override
    public void onBackPressed() {
        doBack();
    }

    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

            // The app does not save downloads; the URL is handed to whatever external app handles
            // ACTION_VIEW for it.
            Uri uri = Uri.parse(url);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            startActivity(intent);

        }

    }
}
