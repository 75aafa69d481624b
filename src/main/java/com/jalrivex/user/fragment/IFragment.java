/*
 * Builds the logged-in user's profile tab. It binds a set of tap targets that open other screens,
 * and fills in the avatar, nickname, signature, fan and follow counts, asset counts and a pet
 * list. Detail and pet data come from business requests whose raw JSON is kept in an ACache under
 * "strUserDetailCache" and "strPetListCache", so a failed request can fall back to the last good
 * copy; fan and follow counts come from the community SDK profile. initViews shows cached detail
 * and starts a refresh, and onResume reloads pets and assets after a 500 ms delay, plus detail or
 * SDK data when app-wide flags ask for it. Event-bus subscribers swap in an edited model, reset
 * the screen on logout, and reload everything when the network returns.
 */
package com.jalrivex.user.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDSettingsActivity;
import com.jalrivex.user.activity.FDWalkHistoryListActivity;
import com.jalrivex.user.activity.FDWithNavWebViewActivity;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.bean.MePetModel;
import com.jalrivex.user.bean.TaDetailModel;
import com.jalrivex.user.business.FDUmengStatisticsBusiness;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.mecircle.CircleImageView;
import com.jalrivex.user.mecircle.CollarsManagementActivity;
import com.jalrivex.user.mecircle.FDMeAddPetActivity;
import com.jalrivex.user.mecircle.FDMeCardActivity;
import com.jalrivex.user.mecircle.FDMeMyCollectionActivity;
import com.jalrivex.user.mecircle.FDMeNoticeActivity;
import com.jalrivex.user.mecircle.FDMePayOrdersActivity;
import com.jalrivex.user.mecircle.FDMePetActivity;
import com.jalrivex.user.mecircle.FDMeReservationlistActivity;
import com.jalrivex.user.parse.MePetInfoParse;
import com.jalrivex.user.parse.TaDetialInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ACache;
import com.jalrivex.user.util.LoginUtil;
import com.jalrivex.user.util.ShareUtil;
import com.jalrivex.user.util.SharedPreferencesUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.comm.core.beans.CommConfig;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.db.ctrl.impl.DatabaseAPI;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.nets.responses.ProfileResponse;
import com.umeng.comm.core.nets.uitls.NetworkUtils;
import com.umeng.comm.core.utils.CommonUtils;
import com.umeng.comm.core.utils.DeviceUtils;
import com.umeng.comm.ui.activities.UserInfoActivity;
import com.umeng.common.ui.activities.AlbumActivity;
import com.umeng.common.ui.util.BroadcastUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class IFragment extends FDBaseFragment implements View.OnClickListener {

	private View view;
	private ImageView imageView, imageSetting;
	private TextView title;
	private RelativeLayout Right_potion;
	private RelativeLayout Fragment_me_setting;
	private RelativeLayout Fragment_me_payOrders;
	private RelativeLayout Fragment_me_reservationalist;
	private RelativeLayout Fragment_me_album;
	private RelativeLayout Fragment_me_walkdogRecord;
	private RelativeLayout Fragment_me_collars_manage;
	private RelativeLayout Fragment_me_pet;
	private RelativeLayout Fragment_me_recommend;
	private RelativeLayout Fragment_me_setupshop;
	private LinearLayout Fragment_me_collection;
	private LinearLayout Fragment_me_card;
	private LinearLayout Fragment_me_bone;
	private LinearLayout Fragment_me_info;

	private CircleImageView Fragment_me_avatarPic;
	private TextView Fragment_me_name;
	private TextView FragmentMeFans;
	private TextView FragmentMeFollow;
	private TextView Fragment_me_signature;

	private TextView Fragment_me_collection_count;
	private TextView Fragment_me_card_count;
	private TextView Fragment_me_bone_count;
	/**
	 * Starts as an empty model rather than null, so displayUserInfo and gotoUserInfoActivity have
	 * an object before any load; loginOut resets it to a fresh empty model the same way.
	 */
	private TaDetailModel CurrentTaDetailModel = new TaDetailModel();
	/**
	 * While this is empty, getUserDetail and getUserAssets send no request; it is re-read from
	 * file in initViews and on each delayed resume.
	 */
	private String UserId = "";
	/**
	 * Stays null until a pet list is parsed; onClick uses null to choose the add-pet screen
	 * instead of the pet list screen.
	 */
	private ArrayList<MePetModel> mePetModels;
	/**
	 * Holds the raw JSON last read from the cache, not necessarily what is on screen.
	 */
	private String strUserDetailCache;
	private String strPetListCache;
	private ACache ac;

	// Broadcast to listen the count of notifications.
	private BroadcastUtils.DefalutReceiver mReceiver = new BroadcastUtils.DefalutReceiver() {
		@Override
		public void onReceiveCount(Intent intent) {
			BroadcastUtils.BROADCAST_TYPE type = getType(intent);
			getCount(intent);
			if (type == BroadcastUtils.BROADCAST_TYPE.TYPE_COUNT_USER) {

			} else if (type == BroadcastUtils.BROADCAST_TYPE.TYPE_COUNT_FEED) {

			} else if (type == BroadcastUtils.BROADCAST_TYPE.TYPE_COUNT_FANS) {

			}
			isSetUserInfo = true;// 下次 onResume 时刷新粉丝和关注数
		}

	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the fragment machinery attaches the returned view itself.
		view = inflater.inflate(R.layout.fragment_me, container, false);
		initViews();
		return view;
	}

	/**
	 * The whole body sits in one try block, so an exception at any lookup leaves every later view
	 * field null; setUcomInfo and setUcomInfoForDB check the fan and follow views for null before
	 * writing.
	 */
	private void initViews() {
		BroadcastUtils.registerCountBroadcast(Apps.getInstance(), mReceiver);
		try {

			UserId = UserUtil.getUserIdFromFile();
			// 根据userId 获取用户个人信息
			ac = ACache.get(mContext);
			// When logged in, the cached detail is parsed into the model first, and a network
			// refresh follows only if online. When logged out, the cached detail is removed so a
			// later session does not parse the previous account's data.
			if (LoginUtil.checkAccessTokenToLoginNoAction()) {
				strUserDetailCache = ac.getAsString("strUserDetailCache");
				if (strUserDetailCache != null) {
					CurrentTaDetailModel = TaDetialInfoParse.parseTaDetailModel(
							mContext, strUserDetailCache);
				}
				if (DeviceUtils.isNetworkAvailable(mContext)) {
					getUserDetail();
				}
			} else {
				ac.remove("strUserDetailCache");
			}

			imageView = (ImageView) view.findViewById(R.id.back_img);
			imageView.setVisibility(view.GONE);
			title = (TextView) view.findViewById(R.id.title);

			imageSetting = (ImageView) view.findViewById(R.id.iv_right_option);
			Right_potion = (RelativeLayout) view
					.findViewById(R.id.right_potion);
			Right_potion.setOnClickListener(this);
			imageSetting.setBackgroundResource(R.drawable.icon_me_notice_new);
			imageSetting.setVisibility(view.VISIBLE);
			imageSetting.setOnClickListener(this);

			// The same string is passed as the statistics point name in onResume.
			title.setText("\u6211\u7684");
			title.setTextSize(20);

			Fragment_me_setting = (RelativeLayout) view
					.findViewById(R.id.Fragment_me_setting);
			Fragment_me_setting.setOnClickListener(this);

			Fragment_me_payOrders = (RelativeLayout) view
					.findViewById(R.id.Fragment_me_payOrders);
			Fragment_me_payOrders.setOnClickListener(this);

			Fragment_me_reservationalist = (RelativeLayout) view
					.findViewById(R.id.Fragment_me_reservationalist);
			Fragment_me_reservationalist.setOnClickListener(this);

			Fragment_me_album = (RelativeLayout) view
					.findViewById(R.id.Fragment_me_album);
			Fragment_me_album.setOnClickListener(this);

			Fragment_me_walkdogRecord = (RelativeLayout) view
					.findViewById(R.id.Fragment_me_walkdogRecord);
			Fragment_me_walkdogRecord.setOnClickListener(this);

			Fragment_me_collars_manage = (RelativeLayout) view
					.findViewById(R.id.Fragment_me_collars_manage);
			Fragment_me_collars_manage.setOnClickListener(this);

			Fragment_me_pet = (RelativeLayout) view
					.findViewById(R.id.Fragment_me_pet);
			Fragment_me_pet.setOnClickListener(this);

			Fragment_me_setupshop = (RelativeLayout) view
					.findViewById(R.id.Fragment_me_setupshop);
			Fragment_me_setupshop.setOnClickListener(this);

			Fragment_me_recommend = (RelativeLayout) view
					.findViewById(R.id.Fragment_me_recommend);
			Fragment_me_recommend.setOnClickListener(this);

			Fragment_me_collection = (LinearLayout) view
					.findViewById(R.id.Fragment_me_collection);
			Fragment_me_collection.setOnClickListener(this);
			Fragment_me_bone = (LinearLayout) view
					.findViewById(R.id.Fragment_me_bone);
			Fragment_me_bone.setOnClickListener(this);
			Fragment_me_card = (LinearLayout) view
					.findViewById(R.id.Fragment_me_card);
			Fragment_me_card.setOnClickListener(this);

			Fragment_me_info = (LinearLayout) view
					.findViewById(R.id.Fragment_me_info);
			Fragment_me_info.setOnClickListener(this);

			Fragment_me_avatarPic = (CircleImageView) view
					.findViewById(R.id.Fragment_me_avatarPic);
			Fragment_me_avatarPic.setOnClickListener(this);

			Fragment_me_name = (TextView) view
					.findViewById(R.id.Fragment_me_name);

			Fragment_me_signature = (TextView) view
					.findViewById(R.id.Fragment_me_signature);

			FragmentMeFans = (TextView) view.findViewById(R.id.Fragment_me_fans);
			FragmentMeFollow = (TextView) view
					.findViewById(R.id.Fragment_me_follow);
			Fragment_me_card_count = (TextView) view
					.findViewById(R.id.Fragment_me_card_count);
			Fragment_me_collection_count = (TextView) view
					.findViewById(R.id.Fragment_me_collection_count);
			Fragment_me_bone_count = (TextView) view
					.findViewById(R.id.Fragment_me_bone_count);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		FDUmengStatisticsBusiness.statisticsWithPointName(mContext,
				"\u6211\u7684");
		// Returning here also skips the isSetUserInfo check, so the flag stays set and the count
		// refetch waits for a resume that is both logged in and online.
		if (!LoginUtil.checkAccessTokenToLoginNoAction()
				|| !DeviceUtils.isNetworkAvailable(mContext)) {
			return;
		}

		// The flag starts true, so the first resume that passes the checks fetches SDK counts; it
		// is cleared before the fetch so one broadcast causes one refetch.
		if (isSetUserInfo) {
			isSetUserInfo = false;
			setUcomInfo();

		}
		// The user id is re-read inside the delayed task because a login since the last read may
		// have changed it. Each app-wide flag is cleared right after its loads start, so it
		// triggers one refresh; pets and assets reload on every such resume.
		getHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				UserId = UserUtil.getUserIdFromFile();
				if (Apps.getInstance().getIsUpdateMyInfo()) {
					getUserDetail();
					Apps.getInstance().setIsUpdateMyInfo(false);
				}
				if (Apps.getInstance().getIsReLogin()) {
					setUcomInfoForDB();
					getUserDetail();
					loadPetListData();
					getUserAssets();
					Apps.getInstance().setIsReLogin(false);
				} else {
					// 获取我的宠物
					loadPetListData();
					getUserAssets();
				}
			}
		}, 500);

	}

	/**
	 * Shows fan and follow counts from the SDK's stored logged-in user without a request when
	 * either count is nonzero. Example: fans 0 and follow 3 shows both from config; fans 0 and
	 * follow 0 falls through to setUcomInfo for a network fetch.
	 */
	private void setUcomInfoForDB() {
		if (FragmentMeFans == null || FragmentMeFollow == null) {
			return;
		}
		if (Apps.mCommSDK.getConfig().loginedUser.fansCount != 0
				|| Apps.mCommSDK.getConfig().loginedUser.followCount != 0) {
			FragmentMeFans.setText("\u7c89\u4e1d:"
					+ CommonUtils
							.getLimitedCount(Apps.mCommSDK.getConfig().loginedUser.fansCount));
			FragmentMeFollow.setText("\u5173\u6ce8:"
					+ CommonUtils
							.getLimitedCount(Apps.mCommSDK.getConfig().loginedUser.followCount));
		} else {
			setUcomInfo();
		}
	}

	/**
	 * Package-private and read by the broadcast receiver and onResume; true means the next
	 * qualifying resume refetches SDK counts.
	 */
	boolean isSetUserInfo = true; // 第一次进入默认设置联网数据

	/* 获取用户总数 */
	private void setUcomInfo() {
		// Fetches the profile for the SDK's logged-in user id. If handleResponseAll returns true
		// the response is treated as handled and nothing changes. Otherwise counts are written
		// only when the returned user has an id and both views are bound.
		if (LoginUtil.checkAccessTokenToLoginNoAction()) {
			Apps.mCommSDK.fetchUserProfile(CommConfig.getConfig().loginedUser.id,
					new Listeners.FetchListener<ProfileResponse>() {

						@Override
						public void onStart() {
						}

						@Override
						public void onComplete(ProfileResponse response) {
							// 解析
							if (NetworkUtils.handleResponseAll(response)) {
								return;
							}

							CommUser user = response.result;

							if (!TextUtils.isEmpty(user.id)
									&& null != FragmentMeFans && null != FragmentMeFollow) {
								FragmentMeFans
										.setText("\u7c89\u4e1d:"
												+ CommonUtils
														.getLimitedCount(user.fansCount));
								FragmentMeFollow
										.setText("\u5173\u6ce8:"
												+ CommonUtils
														.getLimitedCount(user.followCount));
								// The SDK name is only a fallback: it is written only while the
								// name view is empty, so a nickname already shown by
								// displayUserInfo wins.
								if ("".equals(Fragment_me_name.getText().toString())) {
									Fragment_me_name.setVisibility(View.VISIBLE);
									Fragment_me_name.setText(user.name);
								}
							}
							// 保存到论坛
							DatabaseAPI.getInstance().getUserDBAPI()
									.saveUserInfoToDB(user);

						}
					});
		}
	}

	// 获取个人资产信息
	private void getUserAssets() {
		// The three values are read in order collection, bone, card from the "data" object. A
		// missing key throws and stops the rest: if "score" is absent, the collection count
		// updates while the bone and card counts keep their old text.
		if (!TextUtils.isEmpty(UserId)) {
			FDBusinessRequest.getUserAssets(mContext, UserId,
					new FDDataCallBack() {

						@Override
						public void onGetError(String error_code, String message) {
							// isNetworkConnected comes from the base fragment; errors are toasted
							// only while it is true.
							if (isNetworkConnected)
								FDActivityManager
										.showShortToastMessage(mContext, message);

						}

						@Override
						public void onGetData(String resultStr) {
							if (resultStr != null && resultStr.length() > 0) {
								try {
									JSONObject jsonObject = new JSONObject(resultStr);
									String conditioCnt = jsonObject
											.getJSONObject("data").getString(
													"conditioCnt");
									Fragment_me_collection_count
											.setText(conditioCnt);
									String score = jsonObject.getJSONObject("data")
											.getString("score");
									Fragment_me_bone_count.setText(score);
									String couponCnt = jsonObject
											.getJSONObject("data").getString(
													"couponCnt");
									Fragment_me_card_count.setText(couponCnt);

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
	 * 获取用户个人信息
	 */
	public void getUserDetail() {
		// Public so other code can force a reload. On success the response is parsed; only a
		// non-null result replaces the model and is written to the cache, and the screen is
		// redrawn either way.
		if (!TextUtils.isEmpty(UserId)) {
			FDBusinessRequest.getUserDetailByUserId(mContext, UserId,
					new FDDataCallBack() {

						@Override
						public void onGetError(String error_code, String message) {
							dismissLoadingCustomDialog();
							if (isNetworkConnected)
								FDActivityManager
										.showShortToastMessage(mContext, message);
							// On failure the last cached response is parsed instead, so the screen
							// redraws from the previous good data or from the current model if
							// nothing is cached.
							strUserDetailCache = ac
									.getAsString("strUserDetailCache");
							if (strUserDetailCache != null) {
								CurrentTaDetailModel = TaDetialInfoParse
										.parseTaDetailModel(mContext,
												strUserDetailCache);
							}
							displayUserInfo();
						}

						@Override
						public void onGetData(String resultStr) {
							TaDetailModel taDetailModel = TaDetialInfoParse
									.parseTaDetailModel(mContext, resultStr);
							if (taDetailModel != null) {
								CurrentTaDetailModel = taDetailModel;
								ac.put("strUserDetailCache", resultStr);
							}
							displayUserInfo();

						}

						@Override
						public void onDismissDialog() {
							dismissLoadingCustomDialog();

						}

					});
		}

	}

	/**
	 * 显示用户个人信息
	 */
	private void displayUserInfo() {
		// The default avatar covers loading, an empty URL and a failed load. RGB_565 drops alpha
		// and stores two bytes per pixel instead of four.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.showImageOnFail(R.drawable.ic_user_default)
				.showImageForEmptyUri(R.drawable.ic_user_default)
				.showImageOnLoading(R.drawable.ic_user_default)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		if (CurrentTaDetailModel != null) {
			ImageLoader.getInstance().displayImage(
					CurrentTaDetailModel.getSmallAvatarPic(),
					Fragment_me_avatarPic, options);
			// The stored "nickName" preference tracks the last display: it becomes "" when the
			// model has no nickname.
			if (!TextUtils.isEmpty(CurrentTaDetailModel.getNickName())) {
				Fragment_me_name.setVisibility(view.VISIBLE);
				Fragment_me_name.setText(CurrentTaDetailModel.getNickName());
				SharedPreferencesUtils sp = new SharedPreferencesUtils(mContext);
				sp.saveSharedPreferences("nickName",
						CurrentTaDetailModel.getNickName());
			} else {
				new SharedPreferencesUtils(mContext).saveSharedPreferences(
						"nickName", "");
			}
			if (!TextUtils.isEmpty(CurrentTaDetailModel.getSign())) {
				Fragment_me_signature.setText(CurrentTaDetailModel.getSign());
			} else {
				Fragment_me_signature.setText("");
			}
		}
	}

	/**
	 * 获取用户的宠物列表信息
	 */
	private void loadPetListData() {
		// No view is updated here. The parsed list is only used by onClick to choose between the
		// pet list and add-pet screens, and the request does not pass UserId.
		FDBusinessRequest.getUserPetList(mContext, new FDDataCallBack() {

			@Override
			public void onGetError(String error_code, String message) {
				dismissLoadingCustomDialog();
				if (isNetworkConnected)
					FDActivityManager.showShortToastMessage(mContext, message);
				strPetListCache = ac.getAsString("strPetListCache");
				if (strPetListCache != null) {
					mePetModels = MePetInfoParse.parseMePetModel(mContext,
							strPetListCache);
				}

			}

			@Override
			public void onGetData(String resultStr) {
				dismissLoadingCustomDialog();
				mePetModels = MePetInfoParse.parseMePetModel(mContext, resultStr);
				// The raw response is cached even when parsing yields null, so a later error
				// fallback parses that same response.
				ac.put("strPetListCache", resultStr);
			}

			@Override
			public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}

		});
	}

	/**
	 * Accepts exactly 11 characters: a 1, then one of 3, 5, 7 or 8, then nine digits. Example:
	 * "13812345678" passes, "12812345678" fails at the second digit, and a 10-digit string fails
	 * the length check before the regex runs.
	 */
	public static boolean isMobileNO(String mobiles) {
		String telRegex = "[1][3578]\\d{9}";
		if (TextUtils.isEmpty(mobiles) || mobiles.length() != 11) {
			return false;
		} else
			return mobiles.matches(telRegex);
	}

	/**
	 * Most targets start their screen with the same slide-in transition; walk history and collar
	 * management start without a transition override. The notice screen opens from both the icon
	 * and its container, and the avatar and the info block both open the user info screen.
	 */
	@Override
	public void onClick(View v) {
		Intent intent = null;
		Intent Fragment_me_album;
		switch (v.getId()) {

		case R.id.Fragment_me_payOrders:
			intent = new Intent(mContext, FDMePayOrdersActivity.class);
			startActivity(intent);
			mContext.overridePendingTransition(R.anim.push_right_in,
					R.anim.push_left_out);
			break;
		case R.id.Fragment_me_reservationalist:
			intent = new Intent(mContext, FDMeReservationlistActivity.class);
			startActivity(intent);
			mContext.overridePendingTransition(R.anim.push_right_in,
					R.anim.push_left_out);
			break;
		case R.id.Fragment_me_album:
			Fragment_me_album = new Intent(mContext, AlbumActivity.class);
			Fragment_me_album.putExtra("user_id",
					Apps.mCommSDK.getConfig().loginedUser.id);
			startActivity(Fragment_me_album);
			mContext.overridePendingTransition(R.anim.push_right_in,
					R.anim.push_left_out);
			break;

		case R.id.Fragment_me_walkdogRecord:
			intent = new Intent(mContext, FDWalkHistoryListActivity.class);
			startActivity(intent);

			break;
		case R.id.Fragment_me_collars_manage:
			intent = new Intent(mContext, CollarsManagementActivity.class);
			startActivity(intent);

			break;
		case R.id.Fragment_me_pet:
			// A non-null list, even an empty one, opens the pet list; only null opens the add-pet
			// screen with "From" set so that screen knows its caller.
			if (mePetModels != null) {
				intent = new Intent(mContext, FDMePetActivity.class);
				startActivity(intent);
			} else {
				intent = new Intent(mContext, FDMeAddPetActivity.class);
				intent.putExtra("From", "IFragment");
				mContext.startActivity(intent);
			}
			mContext.overridePendingTransition(R.anim.push_right_in,
					R.anim.push_left_out);
			break;
		case R.id.Fragment_me_setupshop:
			String Fragment_me_setupshop_url = Constant.URL_User_Download_MerchantApp_URL;
			intent = new Intent(mContext, FDWithNavWebViewActivity.class);
			intent.putExtra("web_url", Fragment_me_setupshop_url);
			intent.putExtra("title",
					"\u6211\u8981\u5f00\u5e97");
			intent.putExtra("isNeedShare", false);
			startActivity(intent);
			mContext.overridePendingTransition(R.anim.push_right_in,
					R.anim.push_left_out);
			break;
		case R.id.Fragment_me_recommend:
			// Opens a share dialog rather than a screen; its results come back through
			// onActivityResult.
			ShareUtil.showShareDialog(mContext,
					"\u5ba0\u7f18",
					"\u6211\u5728\u300c\u5ba0\u7f18\u300d\u548c\u5168\u56fd\u5404\u5730\u7684\u5ba0\u53cb\u4e00\u8d77\u5206\u4eab\u7231\uff0c\u4f60\u4e5f\u4e00\u8d77\u6765~", "",
					"http://www.share.example/html5/recommend/index-cyphone-tj.html", "SHAREFROMAPP");
			break;
		case R.id.Fragment_me_collection:
			intent = new Intent(mContext, FDMeMyCollectionActivity.class);
			startActivity(intent);
			mContext.overridePendingTransition(R.anim.push_right_in,
					R.anim.push_left_out);
			break;
		case R.id.Fragment_me_card:
			intent = new Intent(mContext, FDMeCardActivity.class);
			startActivity(intent);
			mContext.overridePendingTransition(R.anim.push_right_in,
					R.anim.push_left_out);
			break;
		case R.id.Fragment_me_bone: // 骨头
			intent = new Intent(mContext, FDWithNavWebViewActivity.class);
			intent.putExtra("isNeedShare", false);
			// The bone page URL takes the user id read from file at click time, not the cached
			// UserId field.
			intent.putExtra("web_url", Constant.URL_ME_BONE_H5 + "?userId="
					+ UserUtil.getUserIdFromFile());
			intent.putExtra("title", "");
			startActivity(intent);
			mContext.overridePendingTransition(R.anim.push_right_in,
					R.anim.push_left_out);
			break;
		case R.id.Fragment_me_setting:
			intent = new Intent(mContext, FDSettingsActivity.class);
			startActivity(intent);
			mContext.overridePendingTransition(R.anim.push_right_in,
					R.anim.push_left_out);
			break;
		case R.id.iv_right_option:
			intent = new Intent(mContext, FDMeNoticeActivity.class);
			startActivity(intent);
			mContext.overridePendingTransition(R.anim.push_right_in,
					R.anim.push_left_out);
			break;
		case R.id.right_potion:
			intent = new Intent(mContext, FDMeNoticeActivity.class);
			startActivity(intent);
			mContext.overridePendingTransition(R.anim.push_right_in,
					R.anim.push_left_out);
			break;
		case R.id.Fragment_me_avatarPic:
			gotoUserInfoActivity();
			break;
		case R.id.Fragment_me_info:
			gotoUserInfoActivity();
			break;
		}
	}

	/* 跳转到个人信息页面 */
	protected void gotoUserInfoActivity() {
		// Does nothing when the community SDK instance is null.
		if (Apps.mCommSDK != null) {
			Intent intent = new Intent(mContext, UserInfoActivity.class);
			if (CurrentTaDetailModel != null) {
				// A blank nickname is filled from the SDK's logged-in user name, which changes the
				// shared model, so later displays show that name too.
				if (CurrentTaDetailModel.getNickName() == null
						|| CurrentTaDetailModel.getNickName().length() == 0) {
					CurrentTaDetailModel
							.setNickName(Apps.mCommSDK.getConfig().loginedUser.name);
				}
			}
			intent.putExtra("MyInfo", CurrentTaDetailModel);
			intent.putExtra("user", Apps.mCommSDK.getConfig().loginedUser);
			startActivity(intent);
			mContext.overridePendingTransition(R.anim.push_right_in,
					R.anim.push_left_out);
		}
	}
	
	@Subscriber(tag = "updateUserInfo")
	private void updateUserInfo(TaDetailModel _currentTaDetailModel) {
		this.CurrentTaDetailModel = _currentTaDetailModel;
	}

	@Subscriber(tag = "login_out")
	private void loginOut(String str) {
		// Only the avatar is null-checked. The other views are assumed to be bound whenever it is.
		// UserId is not cleared here.
		CurrentTaDetailModel = new TaDetailModel();
		// Both cache keys are removed as well as the fields, so a later initViews or error
		// fallback cannot show this account's data.
		mePetModels = null;
		strUserDetailCache = null;
		strPetListCache = null;
		if (ac != null) {
			ac.remove("strUserDetailCache");
			ac.remove("strPetListCache");
		}
		if (Fragment_me_avatarPic != null) {
			Fragment_me_avatarPic.setImageResource(R.drawable.ic_launcher);
			Fragment_me_name.setText("");
			Fragment_me_collection_count.setText("0");
			Fragment_me_bone_count.setText("0");
			Fragment_me_card_count.setText("0");
			FragmentMeFans.setText("\u7c89\u4e1d:"
					+ "0");
			FragmentMeFollow.setText("\u5173\u6ce8:"
					+ "0");
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes every result on to the share SDK, which the recommend share dialog depends on to
		// finish.
		UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void onDestroy() {
		// Pairs with the registration in initViews and runs before the base class tears down.
		BroadcastUtils.unRegisterBroadcast(Apps.getInstance(), mReceiver);
		super.onDestroy();
	}
	
	@Subscriber(tag = "update_net_work")
	private void updateNetWork(boolean isUpdate) {
		// The flag must be true and the device online; then all four loads run at once, each with
		// its own error fallback.
		if (mContext != null && isUpdate) {
			if (!DeviceUtils.isNetworkAvailable(mContext)) {
				return;
			}
			setUcomInfo();
			getUserDetail();
			loadPetListData();
			getUserAssets();
		}
	}

}
