/*
 * Shows the signed-in user's profile, lets them edit nickname and sex, and saves those edits on
 * leaving. onCreate wires the views, then getMeInfo fetches the user detail by the stored user id.
 * showInfo is called right away but does nothing until that response fills meInfo, after which it
 * paints every field. Editing screens report back through EventBus subscribers tagged
 * "modifiedName", "chooseSex" and "setAvatar", which update both the views and meInfo; the first
 * two set isInfoHasChanged. Leaving through the back button or the back key then asks whether to
 * save, and confirming sends meInfo's nickname and the shown sex to the server.
 */
package com.jalrivex.user.activity.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.TaDetailModel;
import com.jalrivex.user.dialog.UniversalDialog;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.mecircle.FDMeMyInfoModifyNickNameActivity;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.parse.TaDetialInfoParse;
import com.jalrivex.user.petfile.CreatePetFileActivity;
import com.jalrivex.user.petfile.PetFilesActivity;
import com.jalrivex.user.petfile.PetSignatureActivity;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDCommonMsgDialogWithTwoBtn;

import org.simple.eventbus.Subscriber;

/**
 * 我的个人信息
 */
public class MeInfoActivity extends FDBaseActivity {

	private TextView nickNameTv;
	private TextView idTv;
	private TextView sexTv;
	private TextView phoneTv;
	private ImageView ivAvatar;
	private CheckBox cbShowInPetCard;
    private TextView tvShowInfo,tvPetOwnerMsg;

	/**
	 * Set only by the nickname and sex subscribers; when true, both back paths show the save
	 * prompt instead of closing.
	 */
	private boolean isInfoHasChanged;
	private TaDetailModel meInfo;
    private RelativeLayout rlPetOwnerMsg;
	/**
	 * showPersonalInfo is copied from meInfo in showInfo and gates the pet-card checkbox; it is 0
	 * until the profile loads.
	 */
	private int showPersonalInfo,showPetInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_info);
		setSwipeBackEnable(false);
		initTopbar();
		initView();

		initData();
		showInfo();
		setCheckbox();
	}

	private void setCheckbox() {
		cbShowInPetCard.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // The check change goes to the server only when showPersonalInfo is 1. Otherwise the
            // box is forced off and a dialog says a pet file and ID card must come first.
            if (showPersonalInfo == 1){
                petOwnerInfoChange(isChecked?1:0);
            }else {
                cbShowInPetCard.setChecked(false);
                UniversalDialog universalDialog = new UniversalDialog(mContext);
                universalDialog.setSingleButton(true);
                universalDialog.setMessage("创建宠物档案并领取宠物身份证后才能操作");
                universalDialog.show();
            }
			});
	}

	private void petOwnerInfoChange(final int change) {
		// The box's look comes from its background drawable. On success it shows the requested
		// state and on error the opposite one, so a failed request with change 1 shows the
		// unchecked icon.
		FDBusinessRequest.petOwnerMsgChanger(change,new FDDataCallBack() {
			@Override
			public void onGetData(String data) {
                dismissLoadingCustomDialog();
                cbShowInPetCard.setBackgroundResource(change == 1 ? R.drawable.icon_checked : R.drawable.icon_unchecked);
			}

			@Override
			public void onGetError(String errorCode, String errorMessage) {
                dismissLoadingCustomDialog();
                if (isNetworkConnected) {
                    FDActivityManager.showShortToastMessage(mContext, errorMessage);
                }
				cbShowInPetCard.setBackgroundResource(change == 1 ? R.drawable.icon_unchecked: R.drawable.icon_checked);
			}

			@Override
			public void onDismissDialog() {
                dismissLoadingCustomDialog();
			}
		});
	}


	private void showInfo() {
		// Does nothing while the profile is still loading, since onCreate calls this before the
		// response arrives.
		if (meInfo != null) {
			// Sex "1" shows 男; any other value, including null, shows 女.
			boolean isMale = TextUtils.equals("1", meInfo.getSex());

			// Both the nickname and the phone go through RuleUtil.getHiddenPhone before display.
			nickNameTv.setText(RuleUtil.getHiddenPhone(meInfo.getNickName()));
			idTv.setText(meInfo.getUserId());
			sexTv.setText(isMale ? "男" : "女");
			phoneTv.setText(RuleUtil.getHiddenPhone(meInfo.getPhone()));

			ImgUtils.loadImgC(ivAvatar, meInfo.getBigAvatarPic(),
					meInfo.getSex());
			showPersonalInfo = meInfo.getShowPersonalInfo();
			cbShowInPetCard.setBackgroundResource(meInfo.getPersonalInfo() == 1 ? R.drawable.icon_checked
					: R.drawable.icon_unchecked);

			// The owner-info row is clickable and its label dark (#333333) only when the flag is
			// 1, and greyed (#AAAAAA) otherwise; the pet label follows getShowPetInfo the same
			// way.
			rlPetOwnerMsg.setClickable(meInfo.getShowPersonalInfo() == 1);
			tvShowInfo.setTextColor(meInfo.getShowPersonalInfo() == 1 ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
			tvPetOwnerMsg.setTextColor(meInfo.getShowPetInfo() == 1 ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
		}
	}

	private void initData() {
		getMeInfo();
	}

	/**
	 * 获取用户信息
	 */
	private void getMeInfo() {
		// The dialog is dismissed in every callback, including when data is null and nothing is
		// parsed.
		showLoadingCustomDialog();
		FDBusinessRequest.getUserDetailByUserId(mContext, UserUtil.getUserIdFromFile(),
				new FDDataCallBack() {

					@Override
					public void onGetData(String data) {
						if (data != null) {
							meInfo = TaDetialInfoParse.parseTaDetailModel(
									mContext, data);
							showInfo();
						}
						dismissLoadingCustomDialog();
					}

					@Override
					public void onGetError(String errorCode,
							String errorMessage) {
						dismissLoadingCustomDialog();
						if (isNetworkConnected) {
							FDActivityManager.showShortToastMessage(mContext,
									errorMessage);
						}
					}

					@Override
					public void onDismissDialog() {
						dismissLoadingCustomDialog();
					}
				});
	}

	private void initView() {
		nickNameTv = (TextView) findViewById(R.id.tv_nickname);
		idTv = (TextView) findViewById(R.id.tv_id);
		sexTv = (TextView) findViewById(R.id.tv_sex);
		phoneTv = (TextView) findViewById(R.id.tv_phone);
		ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
		cbShowInPetCard = (CheckBox) findViewById(R.id.cb_show_in_pet_card);
		tvShowInfo = (TextView) findViewById(R.id.tv_show_info);
		tvPetOwnerMsg = (TextView) findViewById(R.id.tv_pet_owner_msg);
		rlPetOwnerMsg = (RelativeLayout) findViewById(R.id.rl_pet_owner_msg);
	}

	private void initTopbar() {
		((TextView) findViewById(R.id.title))
				.setText("个人信息");

		((RelativeLayout) findViewById(R.id.back))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (isInfoHasChanged) {
							askIfSaveInfo();
						} else {
							finish();
						}
					}
				});

		// The right-hand option does nothing until the profile has loaded. With showPetInfo 1 it
		// opens the pet file list, otherwise the create-pet-file screen.
		TextView petInfo = (TextView) findViewById(R.id.tv_right_option);
		petInfo.setText("宠物信息");
		petInfo.setOnClickListener(v -> {
			if (meInfo == null) {
				return;
			}
			if (meInfo.getShowPetInfo() == 1) {
				MeInfoActivity.this.openActivity(PetFilesActivity.class);
			} else {
				MeInfoActivity.this.openActivity(CreatePetFileActivity.class);
			}
		});
	}

	/**
	 * 提交结果
	 */
	private void commitInfo() {
		// Nothing is sent when no user id is stored. The sex code is read back from the label: "女"
		// maps to "0", and any other text maps to "1".
		String userId = UserUtil.getUserIdFromFile();
		if (userId != null) {
			Apps.getInstance().setIsUpdateMyInfo(true);

			String nickName = meInfo.getNickName();
			String sex = TextUtils.equals(sexTv.getText().toString(), "女") ? "0"
					: "1";

			updateInfo(nickName, sex, userId);
		}
	}

	private void updateInfo(String nickName, String sex, String userId) {
		// Only nickname, sex, signature and user id carry values; every other field is sent as an
		// empty string. On success the screen closes by calling onBackPressed directly, which does
		// not go through onKeyDown, so the save prompt is not shown again.
		FDBusinessRequest.updateUserDataNew(this,
				nickName, "", "", sex, meInfo.getSign(), userId, "", "", "",
				"", "", new FDDataCallBack() {

					@Override
					public void onGetData(String data) {
						onBackPressed();
					}

					@Override
					public void onGetError(String errorCode,
							String errorMessage) {
						if (isNetworkConnected) {
							ToastUtils.showShort(errorMessage);
						}
					}

					@Override
					public void onDismissDialog() {
					}
				});
	}

	public void onUpdateNickNameClick(View view) {
		Bundle bundle = new Bundle();
		bundle.putString("myContent", meInfo.getNickName());
		bundle.putString("myTitle", "我的昵称");
		bundle.putString("tag", "modifiedName");
		openActivity(FDMeMyInfoModifyNickNameActivity.class, bundle);
	}

	public void onUpdateSexClick(View view) {
		Bundle bundle = new Bundle();
		bundle.putString("sex", sexTv.getText().toString());
		openActivity(ChangeSexActivity.class, bundle);
	}

	public void onPetSignatureClick(View view) {
		openActivity(PetSignatureActivity.class);
	}

	public void onAvatarClick(View view) {
		Bundle bundle = new Bundle();
		bundle.putString("avatarUrl", meInfo.getBigAvatarPic());
		bundle.putString("sex", meInfo.getSex());
		bundle.putParcelableArrayList("album", meInfo.getAlbumList());
		openActivity(AlbumEditActivity.class, bundle);
	}

	/**
	 * Receives the edited nickname under the same tag that onUpdateNickNameClick hands to the
	 * nickname screen. The text is trimmed before it is shown and stored.
	 */
	@Subscriber(tag = "modifiedName")
	private void setNickName(String nickName) {
		nickName = nickName.trim();

		nickNameTv.setText(nickName);
		meInfo.setNickName(nickName);

		isInfoHasChanged = true;
	}

	@Subscriber(tag = "chooseSex")
	private void setSex(String sexStr) {
		sexTv.setText(sexStr);

		// Uses the same mapping as commitInfo, "女" to "0" and anything else to "1". The avatar is
		// reloaded because loadImgC takes the sex as an argument.
		String sex = TextUtils.equals("女", sexStr) ? "0" : "1";
		meInfo.setSex(sex);

		ImgUtils.loadImgC(ivAvatar, meInfo.getBigAvatarPic(), sex);

		isInfoHasChanged = true;
	}

	/**
	 * Updates the avatar in meInfo and in the view but leaves isInfoHasChanged alone, so an avatar
	 * change on its own brings no save prompt.
	 */
	@Subscriber(tag = "setAvatar")
	private void setAvatar(String avatarUrl) {
		avatarUrl = avatarUrl.trim();

		meInfo.setBigAvatarPic(avatarUrl);

		ImgUtils.loadImgC(ivAvatar, meInfo.getBigAvatarPic(), meInfo.getSex());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true on the back key's down event consumes it, so the activity stays open
		// while the save dialog is up.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if (isInfoHasChanged) {
				askIfSaveInfo();
				return true;
			} else {
				return super.onKeyDown(keyCode, event);
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	private void askIfSaveInfo() {
		new FDCommonMsgDialogWithTwoBtn(mContext, "用户信息已修改\n是否保存修改?",
				"确定", "取消", new FDCommonMsgDialogWithTwoBtn.OnBtnClickListener() {
					@Override
					public void onConfirm() {
						// Confirm saves, and the save's success callback closes the screen; cancel
						// closes at once and drops the local edits.
						commitInfo();
					}

					@Override
					public void onCancel() {
						onBackPressed();
					}
				}).show();
	}
}
