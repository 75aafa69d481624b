/*
 * Collects a new pet's nickname, birthday, breed, sex, weight, shoulder height, time-to-home date
 * and avatar, then submits them in one addPet request. Each field is filled through a round trip:
 * onClick opens an editor, picker or chooser, and the value comes back through a @Subscriber
 * method whose tag matches what was passed out. Those methods store the value in a field and in
 * its TextView. Avatar images go from camera or album through onActivityResult and crop, and are
 * then uploaded; the returned picture ID is kept in PetAcatarPicId for the final request. Choosing
 * a breed resolves its ID from the server and, when the user has no avatar of their own, uploads
 * the breed icon as the avatar. Save validates the form, checks that the birthday is not after
 * time-to-home, sends the request, broadcasts the result over EventBus and finishes.
 */
package com.jalrivex.user.mecircle;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDChoosePetBreed;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.MePetBreetInfoModel;
import com.jalrivex.user.bean.MePetBreetModel;
import com.jalrivex.user.bean.MePetTypeModel;
import com.jalrivex.user.bean.MePetUpdateAcatarModel;
import com.jalrivex.user.bean.PetBreedBeans;
import com.jalrivex.user.business.FDUmengStatisticsBusiness;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.datepicker.DatePickerDialog;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.MePetBreetInfoParse;
import com.jalrivex.user.parse.MePetBreetParse;
import com.jalrivex.user.parse.MePetTypeParse;
import com.jalrivex.user.parse.MePetUpdateAcatarParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.BitmapUtil;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.util.DialogFactory;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FDMeAddPetActivity extends FDBaseActivity {
	private RelativeLayout back;
	private TextView title;// 标题
	private LinearLayout my_pet_view;

	private CircleImageView addPet_headPortrait;
	private TextView addPet_nikeName;
	private TextView addPet_birthday;
	private TextView addPet_breetName;
	private RadioGroup rg_sex_pet;
	private RadioButton rb_gg;
	private RadioButton rb_mm;
	private LinearLayout layout_addPet_nikeName;
	private LinearLayout layout_addPet_birthday;
	private LinearLayout layout_addPet_breetName;
	/**
	 * Sent as the breed ID when no lookup has replaced it. getPetBreetIdByName or
	 * getPetBreetByTypeList overwrite it after a breed is chosen.
	 */
	private String SelectedPetBreetID = "75";// 选择的宠物品种ID，默认为75

	/**
	 * Stays empty, and is sent empty, until an avatar upload returns a non-empty picture ID.
	 */
	private String PetAcatarPicId = "";// 更换头像后返回的图片ID
	private boolean addstatues = false;
	/**
	 * Guards against duplicate addPet requests. It is set just before the request and cleared by
	 * onGetError or onDismissDialog.
	 */
	private boolean isAdding = false;
	/**
	 * Written by getIntentToCamera and read back in onActivityResult case 104 to find the captured
	 * file under DCIM_CACHE_PATH.
	 */
	public String mFileName;
	/**
	 * The cropped bitmap from result 108. It is shown again when the avatar upload succeeds and
	 * recycled after a successful add.
	 */
	private Bitmap mAcatarBitmap;
	/**
	 * MediaStore row inserted for the EventSource 13 camera flow; the camera writes there and case
	 * 106 crops from it.
	 */
	private Uri mAcatarUri;
	private ImageView mAcatarLoadingImageProgress;
	private AnimationDrawable mAcatarRocketAnimation;
	/**
	 * Becomes true after an upload of the user's own avatar succeeds. While it is true, choosing a
	 * breed no longer replaces the avatar with the breed icon.
	 */
	private boolean isHavePetPic = false;
	/**
	 * Marks that the upload in flight is a breed icon. It is reset to false when that upload
	 * succeeds.
	 */
	private boolean isFromChoosePetBreed = false;
	private LinearLayout lyHeavy;
	private LinearLayout lyHeight;
	private LinearLayout lyTimeToHome;
	private LinearLayout lySave;
	private TextView tvPetHeavy;
	private TextView tvHeight;
	private TextView tvTimeToHome;
	private String weight = "";
	private String height = "";
	/**
	 * Raw date strings in the "-" separated form that DateUtil.getDateObj parses. They are used
	 * both for the order check and for the submitted values.
	 */
	private String nowBirthday = "";
	private DatePickerDialog datePickerT;
	private DatePickerDialog datePickerB;
	private String nowTimeToHome = "";
	/**
	 * "0" when rb_mm is checked and "1" for rb_gg. It stays null until the user picks, and
	 * AddPetComplete then substitutes "1".
	 */
	private String s_sex;// 宠物性别
	private Boolean isNoPets = false;// 代表无宠物时进入添加
	/**
	 * Stays -1 until a breed is chosen. It is forwarded to the weight and height editors.
	 */
	private int breedId = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_pet);
		// Any failure while reading the extra is only logged, and initialize still runs.
		try {
			String addPetReason = getIntent().getStringExtra(
					"addPetReason");
			// Only the exact value "noPets" sets the flag; a null, empty or different reason
			// leaves it false.
			if (addPetReason != null && addPetReason.length() > 0) {
				if ("noPets".equals(addPetReason)) {
					isNoPets = true;
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		initialize();
	}

	private void initialize() {
		back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(this);
		title = (TextView) findViewById(R.id.title);
		title.setText("添加宠物");

		addPet_headPortrait = (CircleImageView) findViewById(R.id.addorupdate_pet_headPortrait);
		addPet_headPortrait.setOnClickListener(this);
		mAcatarLoadingImageProgress = (ImageView) findViewById(R.id.loading_progress_pet);
		// The cast assumes the layout gives the loading image an AnimationDrawable background.
		mAcatarRocketAnimation = (AnimationDrawable) mAcatarLoadingImageProgress
				.getBackground();

		rg_sex_pet = (RadioGroup) findViewById(R.id.rg_sex_pet);
		rb_gg = (RadioButton) findViewById(R.id.rb_gg);
		rb_mm = (RadioButton) findViewById(R.id.rb_mm);
		// Only changes report here, so with nothing checked s_sex remains null.
		rg_sex_pet
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup arg0, int checkedid) {
						// 如果id是rb_mm
						if (checkedid == rb_mm.getId()) {
							s_sex = "0";
						}
						// 如果id是rb_gg
						else if (checkedid == rb_gg.getId()) {
							s_sex = "1";
						}
					}
				});

		addPet_nikeName = (TextView) findViewById(R.id.addorupdate_pet_nickName);
		addPet_birthday = (TextView) findViewById(R.id.addorupdate_pet_birthday);
		addPet_breetName = (TextView) findViewById(R.id.addorupdate_pet_breetName);

		layout_addPet_nikeName = (LinearLayout) findViewById(R.id.Layout_addorupdate_pet_nickName);
		layout_addPet_nikeName.setOnClickListener(this);

		layout_addPet_birthday = (LinearLayout) findViewById(R.id.Layout_addorupdate_pet_birthday);
		layout_addPet_birthday.setOnClickListener(this);

		layout_addPet_breetName = (LinearLayout) findViewById(R.id.Layout_addorupdate_pet_breetName);
		layout_addPet_breetName.setOnClickListener(this);

		lyHeavy = (LinearLayout) findViewById(R.id.add_pet_heavy);
		lyHeavy.setOnClickListener(this);
		tvPetHeavy = (TextView) findViewById(R.id.tv_add_pet_heavy);

		lyHeight = (LinearLayout) findViewById(R.id.ly_pet_height);
		lyHeight.setOnClickListener(this);
		tvHeight = (TextView) findViewById(R.id.tv_add_pet_height);

		lyTimeToHome = (LinearLayout) findViewById(R.id.add_pet_timetohome);
		lyTimeToHome.setOnClickListener(this);
		tvTimeToHome = (TextView) findViewById(R.id.tv_timetohome);

		lySave = (LinearLayout) findViewById(R.id.add_pet_save);
		lySave.setOnClickListener(this);
	}

	/**
	 * Fallback lookup: fetches every pet type and starts a breed-list scan for each one, using the
	 * same name. The scans run independently, and each one that finds an exact match overwrites
	 * SelectedPetBreetID. If several types hold the name, the match handled last decides the ID.
	 */
	private void getPetTypeList(final String petbreet) {
		FDBusinessRequest.getPetTypeList(mContext, new FDDataCallBack() {
			@Override
			public void onGetError(String errorCode, String errorMessage) {
				dismissLoadingCustomDialog();
				// The error toast is suppressed when the base class reports no network.
				if (isNetworkConnected) {
					FDActivityManager.showShortToastMessage(mContext,
							errorMessage);
				}
			}

			@Override
			public void onGetData(String jsonString) {
				dismissLoadingCustomDialog();
				ArrayList<MePetTypeModel> list = MePetTypeParse
						.parseMePetTypeModel(mContext, jsonString);

				// A null list changes nothing, so the previous breed ID stays.
				if (list != null) {
					for (int i = 0; i < list.size(); i++) {
						MePetTypeModel temp = list.get(i);
						getPetBreetByTypeList(temp.getPetType(), petbreet);
					}
				}
			}

			@Override
			public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}
		});
	}

	/**
	 * Scans one type's breed list for a case-sensitive exact name match and stops at the first one
	 * found. Unlike the other lookups, its error callback toasts without checking the network
	 * flag.
	 */
	private void getPetBreetByTypeList(String petType, final String petbreet) {
		FDBusinessRequest.getPetBreetByTypeList(mContext, petType,
				new FDDataCallBack() {

					@Override
					public void onGetError(String errorCode,
							String errorMessage) {
						dismissLoadingCustomDialog();
						FDActivityManager
								.showShortToastMessage(mContext, errorMessage);
					}

					@Override
					public void onGetData(String jsonString) {
						dismissLoadingCustomDialog();
						ArrayList<MePetBreetModel> list = MePetBreetParse
								.parseMePetBreetModel(mContext, jsonString);

						if (list != null) {
							for (int i = 0; i < list.size(); i++) {
								MePetBreetModel temp = list
										.get(i);
								if (temp.getPetBreet().equals(petbreet)) {

									// The ID is overwritten before the emptiness check, so that
									// check only decides whether the label is updated.
									SelectedPetBreetID = temp.getId();

									if (!TextUtils.isEmpty(SelectedPetBreetID)) {
										addPet_breetName
												.setText(petbreet);
									}
									break;
								}
							}

						} else {
							return;
						}

					}

					@Override
					public void onDismissDialog() {
						dismissLoadingCustomDialog();
					}
				});
	}

	/** 根据品种名获取宠物品种ID */
	private void getPetBreetIdByName(final String petBreedName) {
		FDBusinessRequest.getPetBreetIdByName(mContext, petBreedName,
				new FDDataCallBack() {

					@Override
					public void onGetError(String errorCode,
							String errorMessage) {
						dismissLoadingCustomDialog();
						if (isNetworkConnected) {
							FDActivityManager.showShortToastMessage(mContext,
									errorMessage);
						}
						getPetTypeList(petBreedName);
					}

					@Override
					public void onGetData(String jsonString) {
						dismissLoadingCustomDialog();
						MePetBreetInfoModel myPetBreetIdByNameObj = null;

						myPetBreetIdByNameObj = MePetBreetInfoParse
								.parseMyIncomeModel(mContext, jsonString);

						if (myPetBreetIdByNameObj != null
								&& !TextUtils.isEmpty(myPetBreetIdByNameObj
										.getPetBreetId())) {

							SelectedPetBreetID = myPetBreetIdByNameObj
									.getPetBreetId();

							addPet_breetName.setText(petBreedName);
						}
					}

					@Override
					public void onDismissDialog() {
						dismissLoadingCustomDialog();
						getPetTypeList(petBreedName);
					}
				});

	}

	/**
	 * 提交添加宠物网络请求
	 */
	private void AddPetComplete() {
		// Fields are checked in a fixed order: nickname, birthday, breed, weight, height. The
		// first empty one shows a toast and ends the submit.
		if (TextUtils.isEmpty(addPet_nikeName.getText().toString())) {
			ToastUtils.showShort("请填写宠物昵称");
			return;
		}
		if (TextUtils.isEmpty(addPet_birthday.getText().toString())) {
			ToastUtils.showShort("请填写宠物生日");
			return;
		}
		if (TextUtils.isEmpty(addPet_breetName.getText().toString())) {
			ToastUtils.showShort("请选择宠物品种");
			return;
		}
		// Weight and shoulder height count as missing while the field still shows its placeholder (the hint: empty).
		if (TextUtils.isEmpty(tvPetHeavy.getText().toString())) {
			ToastUtils.showShort("请输入宠物体重");
			return;
		}
		if (TextUtils.isEmpty(tvHeight.getText().toString())) {
			ToastUtils.showShort("请输入宠物肩高");
			return;
		}
		String petName = addPet_nikeName.getText().toString();

		Date birthdayDate = null;
		Date timetoHomeDate = null;
		boolean isBefor = true;
		// Time-to-home is optional, so each date is parsed only when its string is non-empty, and
		// a missing one leaves its Date null.
		if (nowBirthday != null && nowBirthday.length() > 0) {
			birthdayDate = DateUtil.getDateObj(nowBirthday, "-");
		}
		if (nowTimeToHome != null && nowTimeToHome.length() > 0) {
			timetoHomeDate = DateUtil.getDateObj(nowTimeToHome, "-");
		}
		if (TextUtils.isEmpty(s_sex)) {
			s_sex="1";
		}
		// The order check applies only when both dates parsed. It fails only when the birthday is
		// strictly later; equal dates pass, while a birthday one day after time-to-home gives
		// compareTo > 0 and shows the error toast.
		if (birthdayDate != null && timetoHomeDate != null) {
			boolean istrue = birthdayDate.compareTo(timetoHomeDate) > 0;
			if (istrue) {
				isBefor = false;
			}
		}
		if (isBefor) {
			// The in-flight check comes after validation, so an invalid form never sets isAdding.
			if (isAdding) {
				return;
			}
			isAdding = true;
			// The server receives date-time strings. A missing time-to-home is sent as "" rather
			// than " 00:00:00".
			String petbirthday = nowBirthday + " 00:00:00";
			String timetohome = TextUtils.isEmpty(nowTimeToHome) ? ""
					: nowTimeToHome + " 00:00:00";
			FDBusinessRequest.addPet(mContext, PetAcatarPicId, petName,
					petbirthday, SelectedPetBreetID, s_sex, "", weight,
					height, timetohome, new FDDataCallBack() {
						@Override
						public void onGetError(String errorCode,
								String errorMessage) {
							dismissLoadingCustomDialog();
							FDActivityManager.showShortToastMessage(mContext,
									errorMessage);
							addstatues = false;
							isAdding = false;

						}

						@Override
						public void onGetData(String jsonString) {
							dismissLoadingCustomDialog();
							// Set and then tested, so the success branch always runs after
							// onGetData.
							addstatues = true;
							if (addstatues == true) {
								ToastUtils
										.showShort(getString(R.string.tips_add_pet_successful));

								// Broadcasts "nickname(breed)" on tag "petname"; for example,
								// nickname Bobo and breed Corgi give "Bobo(Corgi)".
								EventBus.getDefault()
										.post(addPet_nikeName.getText()
												.toString()
												+ "("
												+ addPet_breetName.getText()
														.toString() + ")",
												"petname");
								EventBus.getDefault().post("AddPettoReservation", "intentstatues");
								EventBus.getDefault().post("addPetIsOK", "addPetComplete");

								// The cropped avatar bitmap is no longer needed once the pet
								// exists, so it is freed before finishing.
								if (mAcatarBitmap != null
										&& !mAcatarBitmap.isRecycled()) {
									mAcatarBitmap.recycle();
									mAcatarBitmap = null;
									System.gc();
								}
								Log.d("TAGDD", "post isrefresh");
								EventBus.getDefault()
								.post("true", "isrefresh");
								// Only for the no-pets entry: posts a JSON object with type "add"
								// and an empty petId on "updatePetInfo", then clears the flag.
								if (isNoPets) {
									JSONObject json_update = new JSONObject();
									try {
										json_update.put("type", "add");
										json_update.put("petId", "");
									} catch (JSONException e) {
										e.printStackTrace();
									}
									EventBus.getDefault().post(json_update,
											"updatePetInfo");
									isNoPets=false;
								}

								finish();
								overridePendingTransition(R.anim.push_left_in,
										R.anim.push_right_out);
							}
						}

						@Override
						public void onDismissDialog() {
							dismissLoadingCustomDialog();
							// Clearing the flag here lets a later save tap submit again.
							isAdding = false;
						}
					});
		} else {
			Toast.makeText(this, "生日和到家时间有一个填错喽", Toast.LENGTH_SHORT).show();
		}

	}

	// 修改签名
	@Subscriber(tag = "modifiedSign")
	private void setModifiedSign(String modifiedSign) {

	}

	// 修改昵称
	@Subscriber(tag = "modifiedName")
	private void setNickName(String modifiedName) {
		// Receives the text returned by the nickname editor, which onClick opens with tag
		// "modifiedName".
		addPet_nikeName.setText(modifiedName);
	}

	// 出生日期
	@Subscriber(tag = "str_birthday")
	private void setPetBirthday(String birthday) {
		// The raw string is kept separately because AddPetComplete parses and submits nowBirthday,
		// not the label text.
		nowBirthday = birthday;
		addPet_birthday.setText(birthday);
	}

	// 品种
	@Subscriber(tag = "str_PetBreetName")
	private void setPetBreetName(PetBreedBeans bean) {
		// The ID lookup and breedId update run on every pick. After that, nothing more happens if
		// the name equals the current label or the user already has their own avatar. Otherwise
		// the breed icon is decoded, saved, shown and uploaded as the avatar.
		getPetBreetIdByName(bean.getName());
		breedId = bean.getId();
		if (bean.getName().equals(addPet_breetName.getText().toString())) {
			return;
		} else if (isHavePetPic) {
			return;
		}
		isFromChoosePetBreed = true;
		Date date = new Date();
		Bitmap breedImg = BitmapFactory.decodeResource(
				mContext.getResources(), bean.getIcon());
		// The second-resolution timestamp names the file in the app's files directory, so two
		// picks within the same second write to the same path.
		SimpleDateFormat dateformat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
		String imageFileName = dateformat.format(date);
		String filePath = getFilesDir().getAbsolutePath() + "/"
				+ imageFileName;
		BitmapUtil.savePic(breedImg, filePath);
		File file = new File(filePath);
		addPet_headPortrait.setImageBitmap(breedImg);
		// 108 is passed as the code so the icon goes through the same avatar upload as a cropped
		// photo.
		uploadPetAcatarImage(file, 108);
	}

	// 体重
	@Subscriber(tag = "str_PetHeavy")
	private void setPetHeavy(String weight) {
		// Keeps the raw string for the request alongside the label.
		this.weight = weight;
		tvPetHeavy.setText(weight);
	}

	// 肩高
	@Subscriber(tag = "str_PetHeight")
	private void setPetHeight(String height) {
		this.height = height;
		tvHeight.setText(height);
	}

	// 到家时间
	@Subscriber(tag = "str_timetohome")
	private void setTimeToHome(String timetohome) {
		// nowTimeToHome is what the date check and the request use.
		nowTimeToHome = timetohome;
		tvTimeToHome.setText(timetohome);
	}

	/** 拍照选择图片 */
	@Subscriber(tag = "select_from_camera")
	private void selectFromCamera(int EventSource) {
		// EventSource 12 launches the file-based camera intent (104). EventSource 13 inserts an
		// empty MediaStore row and has the camera write into it (106) so the crop can read it
		// back. Any other source is ignored.
		switch (EventSource) {
		case 12:
			startActivityForResult(getIntentToCamera(), 104);
			break;
		case 13:
			Intent intentToTakePhoto = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			ContentValues mContentValues = new ContentValues();
			mAcatarUri = getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					mContentValues);
			intentToTakePhoto.putExtra(MediaStore.EXTRA_OUTPUT, mAcatarUri);
			startActivityForResult(intentToTakePhoto, 106);
			break;
		}
	}

	/** 从相册选择图片 */
	@Subscriber(tag = "select_from_album")
	private void selectFromAlbum(int EventSource) {
		// EventSource 12 uses request 105 and 13 uses 107; both open the same image pick intent,
		// and the request code alone routes the result.
		switch (EventSource) {
		case 12:
			Intent intentFromAlbum = new Intent(Intent.ACTION_PICK);
			intentFromAlbum.setType("image/*");
			startActivityForResult(intentFromAlbum, 105);
			break;
		case 13:
			startActivityForResult(getIntentToAlbums(), 107);
			break;
		}
	}

	/** 从相机拍照 */
	private Intent getIntentToCamera() {
		// Names the output "yyyyMMdd_hhmmss.jpg" from the current time and saves that name in
		// mFileName, because the camera returns no path and case 104 must rebuild it.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		DateFormat dataFormat = new DateFormat();
		mFileName = dataFormat.format("yyyyMMdd_hhmmss",
				Calendar.getInstance(Locale.CHINA))
				+ ".jpg";
		intent.putExtra(MediaStore.EXTRA_OUTPUT,
				Uri.fromFile(new File(Constant.DCIM_CACHE_PATH, mFileName)));
		return intent;
	}

	/** 从相册选择 */
	private Intent getIntentToAlbums() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		return intent;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results, including cancelled crops, are dropped before any request
		// code is handled.
		if (resultCode != RESULT_OK) {
			return;
		}

		switch (requestCode) {
		// Decodes the full photo in RGB_565 (2 bytes per pixel). If it is wider than the screen,
		// both sides are divided by width/screenWidth so the aspect ratio is kept; for example,
		// 3000x4000 on a 1080-wide screen gives a ratio of about 2.78, resulting in 1080x1440.
		case 104:
			Bitmap resizeMapFromTakePhoto = null, result;
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = false;
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			options.inDither = true;
			Bitmap srcFromTakePhoto = BitmapFactory.decodeFile(
					Constant.DCIM_CACHE_PATH + "/" + mFileName, options);
			if (srcFromTakePhoto == null) {
				FDActivityManager.showShortToastMessage(mContext, "获取图片失败，请重新再试");
				return;
			}
			float mXZoomFromPhoto = (float) srcFromTakePhoto.getWidth()
					/ (float) dm.widthPixels;

			if (mXZoomFromPhoto > 1.0f) {
				resizeMapFromTakePhoto = zoomBitmap(srcFromTakePhoto,
						srcFromTakePhoto.getWidth() / mXZoomFromPhoto,
						srcFromTakePhoto.getHeight() / mXZoomFromPhoto);

				// Only the scaled copy is needed after this, so the source is freed now and set to
				// null so the later check skips it.
				if (srcFromTakePhoto != null
						&& !srcFromTakePhoto.isRecycled()) {
					srcFromTakePhoto.recycle();
					System.gc();
					srcFromTakePhoto = null;
				}

				result = resizeMapFromTakePhoto;

				if (BitmapUtil.savePic(result,
						Constant.PIC_STORE_ALBUMS_CACHE_PATH)) {
					File file = new File(Constant.PIC_STORE_ALBUMS_CACHE_PATH);
					uploadImageFromTakePhoto(file, requestCode);
				}
			} else {

				// Without scaling, result is the same object as srcFromTakePhoto, so the recycle
				// just below also frees result.
				result = srcFromTakePhoto;
				if (BitmapUtil.savePic(result,
						Constant.PIC_STORE_ALBUMS_CACHE_PATH)) {
					File file = new File(Constant.PIC_STORE_ALBUMS_CACHE_PATH);
					uploadImageFromTakePhoto(file, requestCode);
				}
			}

			if (srcFromTakePhoto != null && !srcFromTakePhoto.isRecycled()) {
				srcFromTakePhoto.recycle();
				System.gc();
			}

			if (result != null && !result.isRecycled()) {
				result.recycle();
				result = null;
				System.gc();
			}

			break;
		// The album image is decoded through BitmapUtil with bounds 480 and 800, then narrowed to
		// screen width in the same way as case 104. Code 104 is passed on to the upload.
		case 105:
			getContentResolver();
			if (data != null) {
				Uri imageUriFromAlbums = data.getData();
				// 读取相册图片
				Bitmap resizeMap = null, src;
				try {
					src = BitmapUtil.decodeSampledBitmapFromUri(mContext,
							imageUriFromAlbums, 480, 800);
					if (src == null) {
						FDActivityManager.showShortToastMessage(mContext,
								"获取图片失败，请重新再试");
						return;
					}
					DisplayMetrics dm2 = new DisplayMetrics();
					getWindowManager().getDefaultDisplay().getMetrics(dm2);
					float mXZoomFromAlbums = (float) src.getWidth()
							/ (float) dm2.widthPixels;
					if (mXZoomFromAlbums > 1.0f) {
						resizeMap = zoomBitmap(src, src.getWidth()
								/ mXZoomFromAlbums, src.getHeight()
								/ mXZoomFromAlbums);
						if (src != null && !src.isRecycled()) {
							src.recycle();
							System.gc();
						}
						if (BitmapUtil.savePic(resizeMap,
								Constant.PIC_STORE_ALBUMS_CACHE_PATH)) {
							File file = new File(
									Constant.PIC_STORE_ALBUMS_CACHE_PATH);
							uploadImageFromTakePhoto(file, 104);
						}
					} else {
						if (BitmapUtil.savePic(src,
								Constant.PIC_STORE_ALBUMS_CACHE_PATH)) {
							File file = new File(
									Constant.PIC_STORE_ALBUMS_CACHE_PATH);
							uploadImageFromTakePhoto(file, 104);
						}
					}
					if (resizeMap != null && !resizeMap.isRecycled()) {
						resizeMap.recycle();
						resizeMap = null;
						System.gc();
					}
				} catch (OutOfMemoryError e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		// The camera wrote into mAcatarUri; cropping with 106 leads to result 108.
		case 106:
			if (mAcatarUri != null) {
				crop(mAcatarUri, requestCode);
			}
			break;
		// Album pick for the avatar flow; crop maps 107 to result 108.
		case 107:
			if (data != null) {
				Uri uri = data.getData();
				crop(uri, requestCode);
			}
			break;
		// The crop returns the bitmap in the "data" extra because return-data is true. It is kept
		// in mAcatarBitmap, shown, saved to the avatar cache path and uploaded.
		case 108:
			// save to cache
			if (data != null) {
				mAcatarBitmap = data.getParcelableExtra("data");
				BitmapDrawable drawable = new BitmapDrawable(mAcatarBitmap);
				addPet_headPortrait.setBackgroundDrawable(null);
				addPet_headPortrait.setImageDrawable(drawable);
				if (BitmapUtil.savePic(mAcatarBitmap,
						Constant.USER_ACATAR_CACHE_PATH)) {
					File file = new File(Constant.USER_ACATAR_CACHE_PATH);

					uploadPetAcatarImage(file, requestCode);
				}
			}
			break;
		// Crop result for the 104/105 route, which crop maps to 109. It is saved to the store
		// cache path before being handed on.
		case 109:
			// save to cache
			if (data != null) {
				// 获取剪切后的图片
				Bitmap map = data.getParcelableExtra("data");
				if (BitmapUtil.savePic(map, Constant.PIC_STORE_CACHE_PATH)) {
					File file = new File(Constant.PIC_STORE_CACHE_PATH);
					uploadAlbumsFromTakePhoto(file, requestCode);
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 裁减图片
	 * 
	 * @param uri
	 *            图片的URI对象
	 * @param requestCode
	 *            请求码
	 */
	private void crop(Uri uri, int requestCode) {
		// Starts the system crop with a 1:1 aspect and 300x300 PNG output, returning the bitmap in
		// extras rather than a file. Codes 104 and 105 continue as 109, 106 and 107 as 108, and
		// any other code starts nothing.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");

		// 下面这个crop = true是设置在开启的Intent中设置显示的View可以剪裁
		intent.putExtra("crop", "true");
		// aspectX aspextY是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX,outputY 是剪裁图片的宽高
		intent.putExtra("outputX", 300);
		intent.putExtra("outputY", 300);
		intent.putExtra("outputFormat", "PNG");
		intent.putExtra("noFaceDetection", true);
		intent.putExtra("return-data", true);

		switch (requestCode) {
		case 104:
		case 105:
			startActivityForResult(intent, 109);
			break;
		case 106:
		case 107:
			startActivityForResult(intent, 108);
			break;
		default:
			break;
		}
	}

	/**
	 * Shows the loading view at once but starts the animation 10 ms later through a Handler; a
	 * running animation is not restarted.
	 */
	private void showRocketAnimation(final ImageView image,
			final AnimationDrawable animatioan) {
		image.setVisibility(View.VISIBLE);
		Handler handler = new Handler() {
		};
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!animatioan.isRunning()) {
					animatioan.start();
				}
			}
		}, 10);
	}

	/**
	 * Hides the loading view and stops the animation only if it is running.
	 */
	private void dismissRocketAnimation(final ImageView imageAnimation,
			final AnimationDrawable animatioan) {
		imageAnimation.setVisibility(View.GONE);
		if (animatioan.isRunning()) {
			animatioan.stop();
		}
	}

	/**
	 * Shows the loading animation, then runs the upload 300 ms later on the base class handler.
	 */
	private void uploadPetAcatarImage(File file, int resultCode) {
		showRocketAnimation(mAcatarLoadingImageProgress,
				mAcatarRocketAnimation);
		getHandler().postDelayed(
				new uploadAcatarImageRunable(file, resultCode), 300);
	}

	private void uploadAlbumsFromTakePhoto(File file, int resultCode) {
		showLoadingCustomDialog();
	}

	private void uploadImageFromTakePhoto(File file, int resultCode) {
		showLoadingCustomDialog();
	}

	/**
	 * Carries the file and code into FDBusinessRequest.uploadPetAcatarImage. Each of its callbacks
	 * hides the loading animation.
	 */
	private class uploadAcatarImageRunable implements Runnable {
		int resultCode;
		File file;

		public uploadAcatarImageRunable(File file, int resultCode) {
			this.resultCode = resultCode;
			this.file = file;
		}

		@Override
		public void run() {
			FDBusinessRequest.uploadPetAcatarImage(mContext, file,
					resultCode, new FDDataCallBack() {
						@Override
						public void onGetError(String errorCode, String error) {
							dismissRocketAnimation(mAcatarLoadingImageProgress,
									mAcatarRocketAnimation);
							if (isNetworkConnected) {
								FDActivityManager.showShortToastMessage(
										mContext, error);
							}

						}

						@Override
						public void onGetData(String jsonToString) {
							// The saved mAcatarBitmap is reapplied on success, except after a
							// breed-icon upload, which keeps the icon already shown.
							if (!isFromChoosePetBreed) {
								addPet_headPortrait
										.setImageBitmap(mAcatarBitmap);
							}

							// The stored picture ID is replaced only by a non-empty parsed ID;
							// otherwise the previous upload's ID is kept.
							MePetUpdateAcatarModel petupdateacatar = null;
							petupdateacatar = MePetUpdateAcatarParse
									.parseMePetUpdateAcatarModel(mContext,
											jsonToString);

							if (petupdateacatar != null
									&& !TextUtils
											.isEmpty(petupdateacatar
													.getPetAcatarPicId())) {

								PetAcatarPicId = petupdateacatar
										.getPetAcatarPicId();

							}
							// A breed-icon upload leaves isHavePetPic false, so later breed picks
							// can still swap the icon. A user image sets it true, which locks the
							// avatar against breed icons.
							if (isFromChoosePetBreed) {
								isHavePetPic = false;
								isFromChoosePetBreed = false;
							}else{
								isHavePetPic = true;
							}
							dismissRocketAnimation(
									mAcatarLoadingImageProgress,
									mAcatarRocketAnimation);
						}

						@Override
						public void onDismissDialog() {
							dismissRocketAnimation(mAcatarLoadingImageProgress,
									mAcatarRocketAnimation);
						}
					});
		}
	};

	/** 按比例放大或缩小图片 */
	public Bitmap zoomBitmap(Bitmap bitmap, float w, float h) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Matrix matrix = new Matrix();
		float scaleWidht = ((float) w / width);
		float scaleHeight = ((float) h / height);
		matrix.postScale(scaleWidht, scaleHeight);
		Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height,
				matrix, true);
		return newbmp;
	}

	/**
	 * Runs AddPetComplete after the given delay on the base class handler rather than inside the
	 * click.
	 */
	private void pet_complete(long delay) {
		getHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				AddPetComplete();
			}
		}, delay);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		getWindowManager().getDefaultDisplay();
		switch (v.getId()) {

		// Passes the current label as "breed"; the chosen breed returns through the
		// "str_PetBreetName" subscriber.
		case R.id.Layout_addorupdate_pet_breetName:
			Intent myintent5 = new Intent(mContext, FDChoosePetBreed.class);

			Bundle mybundle5 = new Bundle();
			mybundle5.putString("breed", addPet_breetName.getText().toString());
			myintent5.putExtras(mybundle5);
			openActivity(myintent5);
			break;
		case R.id.Layout_addorupdate_pet_birthday:
			// The picker is created once with the value current at first open, and later opens
			// reuse that same dialog.
			if (datePickerB == null) {
				datePickerB = new DatePickerDialog(this, nowBirthday);
				datePickerB.setBirthDayOrTimeToHome(true);
			}

			datePickerB.show();
			break;

		case R.id.addorupdate_pet_headPortrait:
			FDUmengStatisticsBusiness.statisticsWithPointName(mContext, "点击添加宠物头像");
			// Source 13 is given to the avatar dialog; in the camera and album handlers it selects
			// the cropped routes (106/107 then 108).
			DialogFactory.createDialogToAddAvatar(FDMeAddPetActivity.this, 13);
			break;
		case R.id.Layout_addorupdate_pet_nickName:
			Intent myintent7 = new Intent();
			myintent7.putExtra("myContent", addPet_nikeName.getText().toString());
			myintent7.putExtra("myTitle", "宠物昵称");
			myintent7.putExtra("tag", "modifiedName");
			myintent7.setClass(FDMeAddPetActivity.this,
					FDMeMyInfoModifyNickNameActivity.class);
			openActivity(myintent7);
			break;
		// The "tag" extra names the subscriber ("str_PetHeight") that receives the edited value.
		// breedId is -1 if no breed has been chosen yet.
		case R.id.ly_pet_height:
			Intent myintent8 = new Intent();
			myintent8.putExtra("myContent", tvHeight.getText().toString());
			myintent8.putExtra("myTitle", "宠物肩高");
			myintent8.putExtra("type", "HEIGHT");
			myintent8.putExtra("tag", "str_PetHeight");
			myintent8.putExtra("breedId", breedId);
			myintent8.setClass(FDMeAddPetActivity.this,
					FDMeMyInfoModifyNickNameActivity.class);
			openActivity(myintent8);
			break;
		// Same editor as height, returning through "str_PetHeavy".
		case R.id.add_pet_heavy:
			Intent myintent9 = new Intent();
			myintent9.putExtra("myContent", tvPetHeavy.getText().toString());
			myintent9.putExtra("myTitle", "宠物体重");
			myintent9.putExtra("type", "HEAVY");
			myintent9.putExtra("tag", "str_PetHeavy");
			myintent9.putExtra("breedId", breedId);
			myintent9.setClass(FDMeAddPetActivity.this,
					FDMeMyInfoModifyNickNameActivity.class);
			openActivity(myintent9);

			break;
		case R.id.add_pet_timetohome:
			if (datePickerT==null) {
				datePickerT = new DatePickerDialog(this, nowTimeToHome);
				datePickerT.setBirthDayOrTimeToHome(false);
			}
			
			datePickerT.show();
			break;
		// The try only covers scheduling; AddPetComplete runs 100 ms later on the handler, outside
		// this catch.
		case R.id.add_pet_save:
			try {
				pet_complete(100);
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		// Leaves without saving, using the same slide animation as a successful add.
		case R.id.back:
			finish();
			overridePendingTransition(R.anim.push_left_in,
					R.anim.push_right_out);
			break;

		}

	}
}
