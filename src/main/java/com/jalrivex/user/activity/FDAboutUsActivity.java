/*
 * Builds the about screen. It sets the title and shows "V " followed by the installed version name
 * that getVerName reads from the package manager. It sends the back view's clicks to this
 * activity's onClick. It also creates and registers an IWXAPI client through WXAPIFactory and then
 * calls init, which has an empty body.
 */
package com.jalrivex.user.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class FDAboutUsActivity extends FDBaseActivity {
	private String phone;
	private TextView tv_phone;
	private IWXAPI mIwxapi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		TextView titleView = (TextView) findViewById(R.id.title);
		titleView.setText("关于宠缘");

		String versionName = getVerName(getApplicationContext());
		TextView about_us_version = (TextView) findViewById(R.id.about_us_version);
		about_us_version.setText("V "+versionName);

		// The activity itself is the listener, so back clicks arrive in the onClick override
		// below.
		findViewById(R.id.back).setOnClickListener(this);

		mIwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WEIXIN_APP_ID",
				true);
		mIwxapi.registerApp("YOUR_WEIXIN_APP_ID");

		init();
	}

	/**
	 * 获取版本名称
	 *
	 * @param context 上下文
	 * @return 版本名称
	 */
	public static String getVerName(Context context) {
		// The lookup uses a fixed package name, not the context's own package. If that name is not
		// found, the exception is logged and the initial empty value is returned, so the label
		// reads just "V ".
		String verName = "";
		try {
			verName = context.getPackageManager().getPackageInfo(
					"com.jalrivex.user", 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("msg", e.getMessage());
		}
		return verName;
	}

	@Override
	public void onClick(View v) {
		// The base class gets the click first; only then is the back id checked and handled.
		super.onClick(v);
		if (v.getId() == R.id.back) {
			onBackPressed();
		}
	}

	public void init(){
	}
}
