/*
 * A WebView subclass that installs its own page client and chrome client in every constructor. It
 * can draw a thin horizontal progress bar across its top, passes page titles to a callback, and
 * sends a version header and the stored access token with each loadUrl. Callers then call
 * initWebView to register the "openNative" bridge and apply settings, and may call
 * setProgressbarVisible and setTitleCallback. Before each load, loadUrl clears session cookies
 * through synCookies and rebuilds the shared header map. checkUrlAvailable is a separate blocking
 * probe that counts 200 or 302 as reachable.
 */
package com.jalrivex.user.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.jalrivex.user.bean.FDAccessToken;
import com.jalrivex.user.manager.FDAppManager;
import com.jalrivex.user.model.WebOpenJSInterface;

import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class FDBaseWebView extends WebView
{
	/**
	 * addJSInterface falls back to this bridge name when it is given a null or empty name.
	 */
	private static final String DEFAULT_JSINTERFACE_NAME="urlproxy";
	private Context mContext;
	/**
	 * A single map is reused for every load. loadUrl clears and refills it each time, so no entry
	 * survives from one call to the next.
	 */
	private HashMap<String, String> headers;
	private String mMethod;
	private String mParams;
	private ProgressBar progressbar;
	/**
	 * Stays false until setProgressbarVisible runs. The chrome client checks it before touching
	 * progressbar, which is null until then.
	 */
	private boolean isShowProgress;
	private TitleCallback titleCallback;

	public FDBaseWebView(Context context)
	{
		super(context);
		mContext = context;

		headers = new HashMap<String, String>();

		setWebChromeClient();
	}

	public FDBaseWebView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		mContext = context;

		headers = new HashMap<String, String>();
		setWebChromeClient();
	}

	public FDBaseWebView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		mContext = context;

		headers = new HashMap<String, String>();
		setWebChromeClient();
	}

	public String getMethod()
	{
		return mMethod;
	}

	public void setMethod(String method)
	{
		mMethod = method;
	}

	public String getParams()
	{
		return mParams;
	}

	/**
	 * Keeps only the JSON text. A null argument throws NullPointerException here.
	 */
	public void setParams(JSONObject params)
	{
		mParams = params.toString();
	}

	/**
	 * 初始化WebView控件
	 */
	public void initWebView()
	{
		// Registered before the try block, so the bridge is added even if a later settings call
		// throws.
		addJSInterface(new WebOpenJSInterface(mContext), "openNative");
		try
		{
			this.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
			getSettings().setLoadWithOverviewMode(true);
			getSettings().setJavaScriptEnabled(true);// 运行WEBVIEW中JS脚本
			getSettings().setAllowFileAccess(true);// 运行WEBVIEW中读取文件
			getSettings().setAppCacheEnabled(true);// 保存数据缓存
			// 10 * 1024 * 1024 = 10,485,760 bytes.
			getSettings().setAppCacheMaxSize(1024 * 1024 * 10);// 10M
			getSettings().setDomStorageEnabled(true);
			getSettings().setDatabaseEnabled(true);
			getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			getSettings().setUseWideViewPort(true);

			// Android's getDir creates the private "database" directory if it does not exist, and
			// the path is then handed to WebView storage.
			String dir = mContext.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
			getSettings().setDatabasePath(dir);
		}
		catch (Exception e)
		{
		}
	}

	@Override
	public void loadUrl(String url)
	{
		// Session cookies are removed before every load, not once per view.
		synCookies(mContext, url);
		if (headers != null)
		{
			// The token is read fresh on each call, so a value saved through
			// FDAccessToken.setAccessToken takes effect on the next load. It is an empty string
			// when none is stored.
			headers.clear();
			headers.put("CLIENT_VERSION", FDAppManager.getVersion(mContext));
			headers.put("x-access-token", FDAccessToken.getAccessToken());
		}
		super.loadUrl(url, headers);
	}

	public void setTitleCallback(TitleCallback titleCallback)
	{
		this.titleCallback = titleCallback;
	}

	/**
	 * 功能：同步cookie
	 *
	 * @param context
	 *            上下文
	 * @param url
	 *            访问的网页
	 */
	public static void synCookies(Context context, String url)
	{
		// createInstance must run before the CookieSyncManager.getInstance call below, which
		// throws IllegalStateException otherwise.
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		cookieManager.removeSessionCookie();
		try
		{
			// Blocks the calling thread for about 101 ms between removing session cookies and
			// syncing.
			Thread.sleep(101);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
		CookieSyncManager.getInstance().sync();
	}

	public void addJSInterface(Object object, String interfaceName)
	{
		if (TextUtils.isEmpty(interfaceName))
		{
			addJavascriptInterface(object, DEFAULT_JSINTERFACE_NAME);
		}
		else
		{
			addJavascriptInterface(object, interfaceName);
		}
	}

	public void setProgressbarVisible()
	{
		// In a layout preview it returns before creating a bar, so isShowProgress stays false.
		if (isInEditMode())
		{
			return;
		}

		progressbar = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
		// Full width, 5 pixels tall, placed at x 0, y 0 in the view's absolute coordinates.
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, 5, 0, 0);
		progressbar.setLayoutParams(params);
		addView(progressbar);
		isShowProgress = true;
	}

	private void setWebChromeClient()
	{
		// Sets the page client as well as the chrome client.
		setWebViewClient(new FDBaseWebViewClient());
		setWebChromeClient(new WebChromeClient()
		{
			@Override
			public void onProgressChanged(WebView view, int newProgress)
			{
				if (isShowProgress)
				{
					// Progress events that arrive before the view has a URL are ignored.
					if (view == null || view.getUrl() == null)
					{
						return;
					}

					// At 100 the bar hides. Any other value shows it again and sets it, so 40
					// leaves it visible at 40.
					if (newProgress == 100)
					{
						progressbar.setVisibility(GONE);
					}
					else
					{
						if (progressbar.getVisibility() == GONE)
						{
							progressbar.setVisibility(VISIBLE);
						}
						progressbar.setProgress(newProgress);
					}
				}
				super.onProgressChanged(view, newProgress);
			}

			@Override
			public void onReceivedTitle(WebView view, String title)
			{
				super.onReceivedTitle(view, title);
				// The title is delivered only when a callback is set and the title is non-null.
				if (titleCallback != null && title != null)
				{
					titleCallback.setTitle(title);
				}
			}
		});
	}

	/**
	 * Runs a synchronous GET and compares the status code as text. For example, 200 or 302 returns
	 * true, while 301, 404 or any exception returns false. The finally block shuts the connection
	 * manager down on every path.
	 */
	protected boolean checkUrlAvailable(String url)
	{
		DefaultHttpClient client = new DefaultHttpClient();// 创建Http请求
		HttpGet httpGet = new HttpGet(url);
		try
		{
			HttpResponse httpResponse = client.execute(httpGet);
			if ("200".equals(String.valueOf(httpResponse.getStatusLine().getStatusCode())) || "302".equals(String.valueOf(httpResponse.getStatusLine().getStatusCode())))
			{
				return true;
			}
			return false;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			client.getConnectionManager().shutdown();
		}

		return false;
	}

	/**
	 * setTitleCallback registers the receiver, and onReceivedTitle calls it for each non-null page
	 * title.
	 */
	public interface TitleCallback
	{
		void setTitle(String title);
	}
}
