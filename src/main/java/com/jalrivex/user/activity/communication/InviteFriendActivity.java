/*
 * Shows the current user's invitation code and lets them copy it or share an invite link to QQ,
 * WeChat, WeChat Moments or Weibo through the Umeng share SDK. The code is read from shared
 * preferences under a key built from the user id. It is fetched from the server only when that
 * read comes back empty, and is then saved for later visits. Either path puts the code in the text
 * view and appends it as a query parameter to targetUrl, which every share action sends. The
 * activity is its own share listener, and onActivityResult forwards results to UMShareAPI so those
 * callbacks can arrive.
 */
package com.jalrivex.user.activity.communication;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.SharedPreferencesUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteFriendActivity extends FDBaseActivity implements UMShareListener {

	private TextView inviteCodeTv;
	
	private String text = "有朋友给您发了邀请码，只要注册宠缘账号，双方都能获得大量奖励。";
	private String title="有朋友邀请您加入宠缘";
	UMImage image;
	/**
	 * Base invite page; initData appends "?code=" plus the invitation code, so a share made before
	 * a code is known sends this bare URL.
	 */
	private String targetUrl="https://www.petapp.example/H5test/invite/invite.html";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invite_friend);

		initTopbar();
		initData();
		initView();
	}

	private void initView() {
		inviteCodeTv = (TextView) findViewById(R.id.tv_invite_code);

	}

	private void initData() {
		// Thumbnail decoded from the launcher icon; all four share actions attach this same image.
		image = new UMImage(InviteFriendActivity.this, BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
		String inviteCodeStr = getInviteCodeFromSP();
		// Both null (no user id) and "" (no stored code) count as empty, so either case starts a
		// network request.
		if (TextUtils.isEmpty(inviteCodeStr)) {
			FDBusinessRequest.getInviteCode(new FDDataCallBack() {
				@Override
				public void onGetData(String resultStr) {
					if (resultStr != null) {
						try {
							JSONObject jsonObject = new JSONObject(resultStr);
							if (jsonObject != null) {
								JSONObject data = jsonObject.optJSONObject("data");
								if (data != null) {
									String inviteCodeStr = data.optString("invitationCode");
									inviteCodeTv.setText(inviteCodeStr);
									// Appending to the field changes the URL for every later
									// share; initData runs once per onCreate, so each activity
									// instance adds one code parameter.
									targetUrl+="?code="+inviteCodeStr;
									saveInviteCodeToSP(inviteCodeStr);
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}

				@Override
				public void onGetError(String error_code, String message) {
					// Server errors are toasted only while the inherited isNetworkConnected flag
					// is true; otherwise they pass silently.
					if (isNetworkConnected) {
						ToastUtils.showShort(message);
					}
				}

				@Override
				public void onDismissDialog() {
				}
			});
		} else {
			inviteCodeTv.setText(inviteCodeStr);
			targetUrl+="?code="+inviteCodeStr;
		}
	}

	private void saveInviteCodeToSP(String invitationCode) {
		SharedPreferencesUtils sp = new SharedPreferencesUtils(mContext);
		// The key joins "inviteCode" with the user id, so each account on the device keeps its own
		// code, e.g. id 42 gives "inviteCode42"; without an id nothing is stored.
		String id = UserUtil.getUserIdFromFile();
		if (id != null) {
			sp.saveSharedPreferences("inviteCode" + id, invitationCode);
		}
	}

	private String getInviteCodeFromSP() {
		SharedPreferencesUtils sp = new SharedPreferencesUtils(mContext);
		String id = UserUtil.getUserIdFromFile();
		// Stays null when no user id is found, which initData handles the same as an empty stored
		// code.
		String inviteCode = null;
		if (id != null) {
			inviteCode = sp.getSharedPreference("inviteCode" + id, "");
		}
		return inviteCode;
	}

	private void initTopbar() {
		TextView titleTv = (TextView) findViewById(R.id.title);
		titleTv.setText("邀请好友");
		RelativeLayout backRl = (RelativeLayout) findViewById(R.id.back);
		backRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				// Exit animation, applied right after finish().
				overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			}
		});
	}

	/**
	 * 复制邀请码
	 */
	public void onCopyClick(View v) {
		ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		// Copies whatever the text view currently shows, which is empty until a code has been
		// loaded.
		cmb.setPrimaryClip(ClipData.newPlainText("text",inviteCodeTv .getText()));
		ToastUtils.showShort("复制成功");
	}

	public void onInviteQQClick(View v) {
		// Only the QQ share waits for a code to be shown; the other share methods send even with
		// the bare URL.
		if (!TextUtils.isEmpty(inviteCodeTv .getText().toString())){
			new ShareAction(InviteFriendActivity.this).setPlatform(SHARE_MEDIA.QQ)//传入平台
					.setCallback(this)//回调监听器
					.withText(text)//分享内容
					.withTitle(title)
					.withTargetUrl(targetUrl)
					.withMedia(image)
					.share();
		}
	}

	public void onInviteWeiXinClick(View v) {
		new ShareAction(InviteFriendActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
				.setCallback(this)//回调监听器
				.withText(text)//分享内容
				.withTitle(title)
				.withTargetUrl(targetUrl)
				.withMedia(image)
				.share();
	}
	
	public void onInvitePengYouClick(View v) {
		new ShareAction(InviteFriendActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
				.setCallback(this)//回调监听器
				.withText("有朋友邀请您加入宠缘。")//分享内容
				.withTitle(title)
				.withTargetUrl(targetUrl)
				.withMedia(image)
				.share();
	}

	public void onInviteWeiboClick(View v) {
		new ShareAction(InviteFriendActivity.this).setPlatform(SHARE_MEDIA.SINA)//传入平台
		.setCallback(this)//回调监听器
		.withText("有朋友邀请您加入宠缘。")//分享内容
		.withTargetUrl(targetUrl)
		.withMedia(image)
		.share();
	}
	/**
	 * Each callback toasts the platform name with a success, failure or cancel message.
	 */
	@Override
	public void onResult(SHARE_MEDIA share_media) {
		ToastUtils.showShort(share_media.toString()+" 分享成功啦");
	}

	@Override
	public void onError(SHARE_MEDIA share_media, Throwable throwable) {
		ToastUtils.showShort(share_media.toString()+" 分享失败啦");
	}

	@Override
	public void onCancel(SHARE_MEDIA share_media) {
		ToastUtils.showShort(share_media.toString()+" 分享取消了");
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The Umeng SDK needs the result returned by the platform app in order to deliver
		// onResult, onError or onCancel.
		UMShareAPI.get(InviteFriendActivity.this).onActivityResult(requestCode, resultCode, data);
	}
}
