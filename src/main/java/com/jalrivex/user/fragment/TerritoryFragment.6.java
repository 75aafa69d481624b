package com.jalrivex.user.fragment;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.communication.ChatActivity;
import com.jalrivex.user.activity.communication.OtherUserInfoActivity;
import com.jalrivex.user.activity.personal.MeInfoActivity;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.bean.FDNearFriendModel;
import com.jalrivex.user.bean.FDNearbyDetailsModel;
import com.jalrivex.user.bean.TerritoryInfoModel;
import com.jalrivex.user.bean.TerritoryMainModel;
import com.jalrivex.user.db.MyDbHelper;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.mecircle.CircleImageView;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.parse.FDNearFriendInfoParse;
import com.jalrivex.user.parse.FDNearbyDetailsParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.AnimatorUtil;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.LogUtil;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Map screen fragment that shows nearby users and territory markers, opens a greeting dialog on
 * marker tap, and animates collected cans into the score counter.
 */
public class TerritoryFragment extends FDBaseFragment implements View.OnClickListener,
		BaiduMap.OnMarkerClickListener {
	
	private boolean isShowTerritoryFullscreen = false;
	private TextView no_nearfriend;
	private TextView yes_nearfriend;
	private CircleImageView iv_nearfriend;
	private ImageView iv_nearfriend_sex;
	private ImageView iv_cancer;

	private TextView tv_meet_time_num;
	private TextView tv_nearfriend_name_sex;
	private TextView tv_nearfriend_belikenum;
	private TextView tv_nearfriend_concernnum;
	private TextView tv_nearfriend_fansnum;
	private TextView tv_nearfriend_walktimes;
	private TextView tv_nearfriend_totalgutou;
    private AlertDialog nearFriendDialog;
	private ArrayList<FDNearFriendModel> nearfriendModels;
	private FDNearbyDetailsModel nearbyDetailsModel;
	private String UserId;
	private View view;
	private Handler handler;
	private RelativeLayout mAllLayout;
	private TextView mHaveCansTime;
	TerritoryMainModel territoryMainModel;
	float nowClickX;
	float nowClickY;

	private void drawNearFriend(LatLng latLng) {
		loadNearfriendData(latLng);
	}
	/**
	 * Reuses the cached nearby list when it is non-empty and fetches from the server only when it
	 * is null or empty, so a later location change does not refresh an already loaded list.
	 */
	private void loadNearfriendData(LatLng latLng) {
		if (nearfriendModels != null && nearfriendModels.size() > 0) {
			new drawPopOnBaiduMapTask().execute();
		} else {
			showLoadingCustomDialog();
			FDBusinessRequest.getNearfriendAllList(mContext, latLng.latitude, latLng.longitude,new FDDataCallBack() {
						@Override
						public void onGetError(String errorCode, String errorMsg) {
							dismissLoadingCustomDialog();
							FDActivityManager.showShortToastMessage(mContext, errorMsg);
						}

						@Override
						public void onGetData(String response) {
							dismissLoadingCustomDialog();
							nearfriendModels = FDNearFriendInfoParse.parseNearFriendModel(mContext, response);
							new drawPopOnBaiduMapTask().execute();
						}
						@Override
						public void onDismissDialog() {
							dismissLoadingCustomDialog();
						}
					});
		}

	}

	/**
	 * The dialog is shown before its window content is set, because the window is only ready after
	 * show(). Each call rebinds the view fields to the new dialog's views.
	 */
	public AlertDialog getNearFriendDialog(boolean iscancel, final FDNearFriendModel nearfriendModel,View.OnClickListener onClickListener) {
		AlertDialog mDialog;
		// The themed builder constructor is only used from API 11 on; older devices get the
		// default dialog style.
		if (Build.VERSION.SDK_INT >= 11) {
			mDialog = new AlertDialog.Builder(mContext,R.style.FDBaseDialog).show();
		} else {
			mDialog = new AlertDialog.Builder(mContext).show();
		}
		mDialog.setCancelable(iscancel);
		Window window = mDialog.getWindow();
		window.setContentView(R.layout.dialog_meet_nearfriend);
		yes_nearfriend = (TextView) window.findViewById(R.id.yes_nearfriend);
		no_nearfriend = (TextView) window.findViewById(R.id.no_nearfriend);
		iv_cancer = (ImageView) window.findViewById(R.id.iv_cancer);
		iv_cancer.setOnClickListener(onClickListener);
		yes_nearfriend.setOnClickListener(onClickListener);
		no_nearfriend.setOnClickListener(onClickListener);

		iv_nearfriend = (CircleImageView) window.findViewById(R.id.iv_nearfriend);
		iv_nearfriend_sex = (ImageView) window.findViewById(R.id.iv_nearfriend_sex);
		tv_nearfriend_name_sex = (TextView) window.findViewById(R.id.tv_nearfriend_name_sex);
		tv_nearfriend_belikenum = (TextView) window.findViewById(R.id.tv_nearfriend_belikenum);
		tv_nearfriend_concernnum = (TextView) window.findViewById(R.id.tv_nearfriend_concernnum);
		tv_meet_time_num = (TextView) window.findViewById(R.id.tv_meet_time_num);
		tv_nearfriend_fansnum = (TextView) window.findViewById(R.id.tv_nearfriend_fansnum);
		if (nearfriendModel != null) {
			String sex = nearfriendModel.getSex();
			String avatarBigImg = nearfriendModel.getAvatarBigImg();
			ImgUtils.loadImgC(iv_nearfriend, avatarBigImg, sex);
			iv_nearfriend.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Tapping the avatar opens the own profile screen when the marker user is the
					// logged-in user, and otherwise opens the other user's profile with that
					// user's id.
					String userId = UserUtil.getUserIdFromFile();
					String userId1 = nearfriendModel.getUserId();
					if (TextUtils.equals(userId, userId1)) {
						openActivity(MeInfoActivity.class);
					} else {
						Bundle data=new Bundle();
						data.putString("userId", userId1);
						openActivity(OtherUserInfoActivity.class,data);
					}
				}
			});
			String nickName = nearfriendModel.getNickName();
			tv_nearfriend_name_sex.setText(nickName);
			iv_nearfriend_sex.setVisibility(View.VISIBLE);
			// Sex "0" shows the girl icon and "1" the boy icon; any other value hides the icon.
			if (sex.equals("0")) {
				iv_nearfriend_sex.setImageResource(R.drawable.icon_sex_girl);
			} else if (sex.equals("1")) {
				iv_nearfriend_sex.setImageResource(R.drawable.icon_sex_boy);
			} else {
				iv_nearfriend_sex.setVisibility(View.GONE);
			}

			nearfriendModel.getUserId();
		}

		return mDialog;
	}

	/**
	 * On error both lines fall back to zero counts. The toast appears only while the network is
	 * connected.
	 */
	private void loadweekWalkCntweekScoreCnt(final TextView walktimes,final TextView totalgutou, String userId) {
		showLoadingCustomDialog();
		FDBusinessRequest.getweekWalkCntweekScoreCnt(mContext, userId,new FDDataCallBack() {
					@Override
					public void onGetError(String errorCode, String errorMsg) {
						dismissLoadingCustomDialog();
						if (isNetworkConnected) {
							FDActivityManager.showShortToastMessage(mContext,errorMsg);
						}
						tv_nearfriend_walktimes.setText("近一周在附近遛宠0次");
						tv_nearfriend_totalgutou.setText("Ta为狗狗赚了0个罐头");
					}

					@Override
					public void onGetData(String response) {
						dismissLoadingCustomDialog();
						nearbyDetailsModel = FDNearbyDetailsParse.parseNearbyDetailsModel(mContext, response);
						walktimes.setText("近一周在附近遛宠"+ nearbyDetailsModel.getWeekWalkCnt() + "次");
						totalgutou.setText("Ta为狗狗赚了"+ nearbyDetailsModel.getWeekScoreCnt() + "个罐头");
					}

					@Override
					public void onDismissDialog() {
						dismissLoadingCustomDialog();
					}
				});
	}

	/**
	 * 按标记的 zIndex 区间区分点击的是哪类标记
	 */
	@Override
	public boolean onMarkerClick(Marker marker) {
		try {
			int zIndex = marker.getZIndex();
			LogUtil.e("TerritoryFragment---->>","onMarkerClick:getZIndex" + zIndex);
			if(zIndex - 3000000 >= 0 && zIndex < 4000000){
				LogUtil.e("TerritoryFragment---->>", "other"+marker.getExtraInfo().toString());
				if (marker.getExtraInfo() != null) {
					int userId = marker.getExtraInfo().getInt("userId", 0);
					// A missing or zero "userId" extra ends handling without opening anything.
					if(userId == 0) return false;
					UserId.equals(String.valueOf(userId));
				}

			}else if (zIndex - 4000000 >=0) {
				if (marker.getExtraInfo() != null) {
					int userId = marker.getExtraInfo().getInt("userId", 0);
					if(userId == 0) return false;
					TerritoryInfoModel foundModel = findTerritoryDataByUserId(userId);
					if(foundModel != null){
						if(UserId.equals(String.valueOf(foundModel.getUserId()))){//自己
							LogUtil.e("TerritoryFragment---->>", "自己");
						}else {
							// At most one greeting dialog exists at a time. Its buttons cancel it
							// and null the field, so the next marker tap can open a new one.
							if (nearFriendDialog == null) {
									FDNearFriendModel nearfriendModel = new FDNearFriendModel();
									nearfriendModel.setAvatarSmallImg(foundModel.getSmallPic());
									nearfriendModel.setAvatarBigImg(foundModel.getBigPic());
									nearfriendModel.setUserId(String.valueOf(foundModel.getUserId()));
									// The nickname goes through RuleUtil.getHiddenPhone before it
									// is shown in the dialog.
									nearfriendModel.setNickName(RuleUtil.getHiddenPhone(foundModel.getNickName()));
									nearfriendModel.setSex(foundModel.getSex());
									final FDNearFriendModel fnearfriendModel = nearfriendModel;
									nearFriendDialog = getNearFriendDialog(false, nearfriendModel,new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											switch (v.getId()) {
												case R.id.yes_nearfriend:
													if (nearFriendDialog != null) {
														nearFriendDialog.cancel();
														nearFriendDialog = null;
													}
													sayHello(fnearfriendModel);
													break;
												case R.id.iv_cancer:
												case R.id.no_nearfriend:
													if (nearFriendDialog != null) {
														nearFriendDialog.cancel();
														nearFriendDialog = null;
													}
													break;
												default:
													break;
											}
										}
									});
								}
								LogUtil.e("TerritoryFragment---->>","territoryInfoModel.getUserId():" + foundModel.getUserId());
						}
					}

				}

			}else{
				final FDNearFriendModel nearfriendModel = nearfriendModels.get(zIndex);
				if (nearfriendModel != null) {
					if (nearFriendDialog == null) {
						nearFriendDialog = getNearFriendDialog(false, nearfriendModel,new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								switch (v.getId()) {
									case R.id.yes_nearfriend:
										if (nearFriendDialog != null) {
											nearFriendDialog.cancel();
											nearFriendDialog = null;
										}
										sayHello(nearfriendModel);
										break;
									case R.id.iv_cancer:
									case R.id.no_nearfriend:
										if (nearFriendDialog != null) {
											nearFriendDialog.cancel();
											nearFriendDialog = null;
										}
										break;
									default:
										break;
								}
							}
						});
					}
				}else{
					ToastUtils.showShort("数据获取不到");
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

    /**
     * Nothing is requested when the territory is unknown or its grow score is already 0.
     */
    public void getMyTerritoryScore(final int userID){
		final TerritoryInfoModel territoryInfoModel = findTerritoryDataByUserId(userID);
		if(territoryInfoModel == null) return;
		if(territoryInfoModel.getGrowScore() == 0) return;
        showLoadingCustomDialog();
        FDBusinessRequest.addTerritoryScore(new FDDataCallBack() {
            @Override
            public void onGetError(String errorCode, String errorMsg) {
                dismissLoadingCustomDialog();
            }
            @Override
            public void onGetData(String response) {
                dismissLoadingCustomDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
					JSONObject object = jsonObject.getJSONObject("data");
                    int score = object.getInt("score");
                    // The grow score is cleared before the zero-score early return, so a repeat
                    // tap on the same territory stops at the check above.
                    findTerritoryDataByUserId(userID).setGrowScore(0);
                    if(score == 0) return;
                    // Example: with a user score of 120 and 15 cans returned, the counter and
                    // model both become 135.
                    int userScore = territoryMainModel.getUserScore() + score;
                    mHaveCansTime.setText(String.valueOf(userScore));
                    territoryMainModel.setUserScore(userScore);
					if(territoryInfoModel != null){
						territoryInfoModel.setGrowScore(0);
						initTerritoryUserModel(territoryInfoModel);
						initTerritoryCreateCans(userID);
					}
                    getScoreAnimator(score,userScore);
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

    /**
     * Cans fly from the tap point, 60dp lower, to the horizontal screen centre at 60dp from the
     * top in fullscreen or 85dp otherwise.
     */
    public void getScoreAnimator(int score,final int nowScore){
        int a = (int) nowClickX;//起点
        int a1 = (int) nowClickY + DensityUtil.dp2px(mContext,60);
        int b = mScreenW /2  ;//终点
        int b1 = isShowTerritoryFullscreen == true? DensityUtil.dp2px(mContext,60):DensityUtil.dp2px(mContext,85);
		ImageView can;
		RelativeLayout.LayoutParams layoutParams;
		// The number of can images is capped at 20, so a score of 50 animates only 20 cans.
		if(score > 20) score = 20;
        for(int i = 0; i < score; i ++){
            can = new ImageView(mContext);
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = a;
            layoutParams.leftMargin = a1;
            can.setLayoutParams(layoutParams);
            can.setImageResource(R.drawable.icon_can_orange);
            mAllLayout.addView(can);
            AnimatorUtil.setValueAnimator(can,a,a1,b,b1, mAllLayout,1000);
        }
        // The 1000 ms delay matches the animation length, so message 11 with the new score arrives
        // after the cans have landed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 11;
                message.arg1 = nowScore;
                handler.sendMessage(message);
            }
        },1000);

    }

	/**
	 * Follows the user first. If the server replies that the user is already followed, the chat
	 * still opens.
	 */
	private void sayHello(final FDNearFriendModel nearfriendModel) {
		showLoadingCustomDialog();
		final String id = nearfriendModel.getUserId()+"";
		FDBusinessRequest.beOtherFans(id,"", new FDDataCallBack() {

			@Override
			public void onGetError(String errorCode, String errorMsg) {
				dismissLoadingCustomDialog();
				if (TextUtils.equals("已经关注过啦", errorMsg)) {
					toChat(nearfriendModel);
				}
			}

			@Override
			public void onGetData(String response) {
				// The loading dialog is not dismissed here. The invitation thread dismisses it on
				// the UI thread.
				sendFriendInvitation(id);
				// The local friend record is written on a separate thread, away from the main
				// thread.
				new Thread(){
					@Override
					public void run() {
						MyDbHelper dbHelper=new MyDbHelper(Apps.getInstance());
						dbHelper.addToFriend(id);
					}
				}.start();

				int b=0;
				if (response!=null){
					try{
						JSONObject obj = new JSONObject(response);
						JSONObject data = obj.optJSONObject("data");
						// b is 1 only when "data" exists and "isUserFans" is true or absent. A
						// null response, missing data or a parse failure leaves it 0.
						b = data!=null?data.optBoolean("isUserFans",true)?1:0:0;
						if (b==1){
							beFriend1(id);
						}
					}catch (JSONException e){
					e.printStackTrace();
					}
				}
				// When the other user does not follow back, a text message carrying the sender's
				// avatar and nickname attributes tells them about the follow. An empty avatar
				// falls back to a default chosen by sex, where 1 selects the male image.
				if (b==0){
					EMMessage msg=EMMessage.createTxtSendMessage(UserUtil.getUserInfo().getNickName()
							+"关注了你，互相关注成为好友交流更方便哦~", id);
					String smallAvatarPic = UserUtil.getUserInfo().getSmallAvatarPic();
					if (TextUtils.isEmpty(smallAvatarPic)){
						if (1==UserUtil.getUserInfo().getSex())
							smallAvatarPic="http://avatars.example/default-avatar-male";
						else
							smallAvatarPic="http://avatars.example/default-avatar-female";
					}
					msg.setAttribute("userAvatar",smallAvatarPic);
					msg.setAttribute("userNickName",UserUtil.getUserInfo().getNickName());
					EMClient.getInstance().chatManager().sendMessage(msg);
				}
				toChat(nearfriendModel);
			}

			@Override
			public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}
		});
	}

	private void toChat(FDNearFriendModel model) {
		Bundle data=new Bundle();
		// The "from" value 5 is passed to ChatActivity unchanged.
		data.putInt("from", 5);
		data.putString("userId", model.getUserId());
		data.putString("userName", model.getNickName());
		openActivity(ChatActivity.class, data);
	}

	/**
	 * The contact request is a blocking call that throws HyphenateException, so it runs on its own
	 * thread. Both outcomes dismiss the loading dialog via runOnUiThread.
	 */
	private void sendFriendInvitation(final String toUserId) {
		new Thread() {
			@Override
			public void run() {
				try {
					EMClient.getInstance().contactManager().addContact(toUserId, "终于成为好友喽");
					getActivity().runOnUiThread(new Runnable() {
						public void run() {
							dismissLoadingCustomDialog();
						}
					});
				} catch (HyphenateException e) {
					e.printStackTrace();
					getActivity().runOnUiThread(new Runnable() {
						public void run() {
							dismissLoadingCustomDialog();
						}
					});
				} finally {
					// The finally block sends the same contact request again whether or not the
					// first attempt succeeded.
					try {
						EMClient.getInstance().contactManager().addContact(toUserId, "终于成为好友喽");
					} catch (HyphenateException e) {
						e.printStackTrace();
					}
				}
			}

		}.start();
	}
}
