/*
 * Hosts a JavaScript-enabled WebView for a credits page and decides where each link the page
 * navigates to should go. onCreate colours the top bar and title from optional extras, shows or
 * hides the share button, and loads the "url" extra. overrideUrl sends login links to the static
 * creditsListener, stores share details, opens another instance of this screen, finishes, or loads
 * the link itself. The share button sends either the stored shareInfo or the page's own address
 * and title to the same listener. That listener is shared by every instance, so the opener must
 * set it before login or share can reach anything.
 */
package com.jalrivex.user.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;

/**
 * The credits mall page (a web page opened from the home and shop tabs with the extras "url",
 * "navColor", "titleColor" and "isShowShare"). The page asks the app for a login
 * ("/client/dblogin") and offers a share ("/client/dbshare?content=url|thumbnail|title|subtitle");
 * both are handed to the static creditsListener the opener sets. A "dbnewopen" link opens another
 * such page; "dbback" links close this one.
 */
public class FDCreditActivity extends FDBaseActivity {

    /** What the opener does for the page: share it, log in, copy a code, refresh the credits. */
    public interface CreditsListener {
        void onShareClick(WebView webView, String shareUrl, String shareThumbnail, String shareTitle, String shareSubtitle);

        void onLoginClick(WebView webView, String currentUrl);

        void onCopyCode(WebView webView, String code);

        void onLocalRefresh(WebView webView, String credits);
    }

    /**
     * Static, so one listener serves every open credits page. Each use checks it for null, and
     * while it is null, login links and the share button do nothing.
     */
    public static CreditsListener creditsListener;

    private WebView mWebView;
    private TextView mShare;
    /**
     * Set only by a "/client/dbshare" link whose content splits into exactly four parts: address,
     * thumbnail, title, subtitle. It is null until then.
     */
    private String[] shareInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit);
        String url = getIntent().getStringExtra("url");
        View bar = findViewById(R.id.credit_top_bar);
        TextView title = (TextView) findViewById(R.id.title);
        // Color.parseColor throws IllegalArgumentException on a string it cannot read. A bad
        // navColor therefore also skips titleColor, while a bad titleColor leaves an already
        // applied navColor in place.
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("navColor"))) {
                bar.setBackgroundColor(Color.parseColor(getIntent().getStringExtra("navColor")));
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("titleColor"))) {
                title.setTextColor(Color.parseColor(getIntent().getStringExtra("titleColor")));
            }
        } catch (IllegalArgumentException notAColor) {
            // keeps the layout's colours
        }
        findViewById(R.id.back).setOnClickListener(this);
        mShare = (TextView) findViewById(R.id.tv_right_option);
        mShare.setOnClickListener(this);
        mShare.setVisibility(getIntent().getBooleanExtra("isShowShare", false) ? View.VISIBLE : View.GONE);
        mWebView = (WebView) findViewById(R.id.credit_webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Each page title the WebView reports replaces the top-bar title, so it follows
                // navigation inside the page.
                title.setText(pageTitle);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // overrideUrl always returns true, so the WebView never loads a link on its own.
                // Plain links are loaded explicitly in its last branch.
                return overrideUrl(view, link);
            }
        });
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    private boolean overrideUrl(WebView view, String link) {
        Uri uri = Uri.parse(link);
        // The two path checks come before the substring checks, so a "/client/dbshare" link that
        // also contains "dbback" is treated as a share.
        if ("/client/dblogin".equals(uri.getPath())) {
            if (creditsListener != null) {
                creditsListener.onLoginClick(view, view.getUrl());
            }
        } else if ("/client/dbshare".equals(uri.getPath())) {
            String content = uri.getQueryParameter("content");
            // The pipe is escaped because split takes a regex, and split drops trailing empty
            // parts. "a|b|c|d" gives four parts and is stored, while "a|b|c|" gives three and is
            // ignored.
            if (content != null && content.split("\\|").length == 4) {
                shareInfo = content.split("\\|");
                mShare.setVisibility(View.VISIBLE);
            }
        } else if (link.contains("dbnewopen")) {
            Bundle bundle = new Bundle();
            // Every "dbnewopen" in the link becomes "none". The new screen gets both colour extras
            // but not isShowShare, so its share button starts hidden.
            bundle.putString("url", link.replace("dbnewopen", "none"));
            bundle.putString("navColor", getIntent().getStringExtra("navColor"));
            bundle.putString("titleColor", getIntent().getStringExtra("titleColor"));
            openActivity(FDCreditActivity.class, bundle);
        } else if (link.contains("dbback")) {
            finish();
        } else {
            view.loadUrl(link);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.back) {
            // Back first walks the WebView's own history and closes the screen only when there is
            // nothing left to go back to.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        } else if (v.getId() == R.id.tv_right_option && creditsListener != null) {
            if (shareInfo != null) {
                creditsListener.onShareClick(mWebView, shareInfo[0], shareInfo[1], shareInfo[2], shareInfo[3]);
            } else {
                // Without share details from the page, the thumbnail is empty and the page title
                // is used as both title and subtitle.
                creditsListener.onShareClick(mWebView, mWebView.getUrl(), "", mWebView.getTitle(), mWebView.getTitle());
            }
        }
    }
}
