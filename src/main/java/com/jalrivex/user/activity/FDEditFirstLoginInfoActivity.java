/*
 * Runs the first-login profile screen, where the user enters a pet nickname, breed, home-arrival
 * date, pet sex, owner sex, owner nickname and an optional pet avatar, and sends them in one
 * request. Other screens and dialogs hand back their choices through EventBus subscribers: the
 * date, the breed, and the camera or album choice for the avatar. Camera and album results go
 * through the system crop screen. The cropped image is then uploaded, and the server's picture id
 * is kept in picId. A breed name is turned into a server id by a direct lookup, falling back to
 * scanning every pet type's breed list. The confirm button checks the fields, guards against
 * double submission with isUpdating, posts everything, and on success opens the main screen.
 */
package com.jalrivex.user.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.MePetBreetInfoModel;
import com.jalrivex.user.bean.MePetBreetModel;
import com.jalrivex.user.bean.MePetTypeModel;
import com.jalrivex.user.bean.MePetUpdateAcatarModel;
import com.jalrivex.user.bean.PetBreedBeans;
import com.jalrivex.user.bean.TaDetailModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.datepicker.DatePickerDialog;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.MePetBreetInfoParse;
import com.jalrivex.user.parse.MePetBreetParse;
import com.jalrivex.user.parse.MePetTypeParse;
import com.jalrivex.user.parse.MePetUpdateAcatarParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.BitmapUtil;
import com.jalrivex.user.util.DialogFactory;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDCommonMsgDialogWithOneBtn;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Relies on inherited members it does not declare: mContext, mActivity, isNetworkConnected,
 * openActivity, openActivityClearTop and the loading dialog helpers. Click listeners are set to
 * this activity, so every tap is routed to onClick here.
 */
public class FDEditFirstLoginInfoActivity extends FDBaseActivity {

	private EditText mFirstLoginEditPetNickname;
	private ImageView mFirstLoginEditPetInfoBack;
	private ImageView mFirstLoginEditPetAvatar;
	private EditText mFirstLoginEditUserNickname;
	private TextView mFirstLoginEditPetBreeds;
	private TextView mFirstLoginEditPetTtimetohome;
	private RadioGroup mFirstLoginEditPetSex;
	private RadioButton mFirstLoginEditPetSexGg;
	private RadioButton mFirstLoginEditPetSexMm;
	private TextView mFirstLoginEditPetConfirmBtn;
	private ScrollView mFirstLoginEditPetInfo;
	private TaDetailModel currentTaDetailModel;
	/**
	 * Owner sex from the mFirstLoginEditPetSex group: "1" for the gg button, "0" for the mm
	 * button, "0" by default. It is sent to userPerfectMsg.
	 */
	private String mSex = "0";
	/**
	 * Avatar id returned by the server after an upload. It stays empty until an upload response
	 * carries a non-empty id, and it is sent as is even when empty.
	 */
	private String picId = "";
	private String mFileName = "";
	private String userId = "";
	private String nickname = "";
	private String userNickname = "";
	private String petNickname = "";
	/**
	 * Server id of the chosen breed, filled by getPetBreetIdByName or by the getPetBreetByTypeList
	 * fallback.
	 */
	private String mPetBreetID = "";
	private String homeTime = "";
	private boolean isWxLogin = false;
	/**
	 * Never changed in this class, so it is always sent to userPerfectMsg as false.
	 */
	private boolean isHasPet = false;
	private boolean isUpdateAvatar = false;
	/**
	 * Pet sex from the rg_sex_pet group, "0" for rb_mm and "1" for rb_gg. It defaults to "1",
	 * unlike mSex.
	 */
	private String pet_sex = "1";
	private LinearLayout lyChoosePetBreed;
	private LinearLayout lyChooseTimeHome;
	private RadioGroup rg_sex_pet;
	private RadioButton rb_gg;
	private RadioButton rb_mm;
	/**
	 * Content Uri created in MediaStore for the camera capture. It is also passed to every crop
	 * intent as EXTRA_OUTPUT.
	 */
	private Uri mAcatarUri;
	/**
	 * Cropped avatar bitmap taken from the crop result. It is recycled after the profile is saved.
	 */
	private Bitmap mAcatarBitmap;
	/**
	 * Points at avatar.png under mImagePath. initView deletes it when it already exists.
	 */
	File file;
	/**
	 * 头像名称
	 */
	String fileName;
	/**
	 * 头像本地路径
	 */
	String mImagePath;
	/**
	 * Set to true once an avatar the user picked has uploaded. While it stays false, choosing a
	 * breed puts that breed's icon in as the avatar.
	 */
	private boolean isHavePetPic = false;
	/**
	 * Marks that the pending avatar upload came from a breed icon, so the upload callback leaves
	 * isHavePetPic false instead of setting it.
	 */
	private boolean isFromChoosePetBreed = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// findViewID must run before setClickListener and initView, because both use the view
		// fields it assigns.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_first_login_edit);
		findViewID();
		setClickListener();
		initView();
	}

	/**
	 * Looks up only the owner-side and form views. The pet-sex group rg_sex_pet and its buttons
	 * are looked up in initView.
	 */
	private void findViewID() {
		mFirstLoginEditPetNickname = (EditText) findViewById(R.id.first_login_edit_pet_nickname);
		mFirstLoginEditPetTtimetohome = (TextView) findViewById(R.id.tv_timetohome);
		mFirstLoginEditPetInfo = (ScrollView) findViewById(R.id.first_login_edit_petInfo);
		mFirstLoginEditPetInfoBack = (ImageView) findViewById(R.id.first_login_edit_petInfo_back);
		mFirstLoginEditPetAvatar = (ImageView) findViewById(R.id.first_login_edit_pet_avatar);
		mFirstLoginEditUserNickname = (EditText) findViewById(R.id.first_login_edit_user_nickname);
		mFirstLoginEditPetBreeds = (TextView) findViewById(R.id.first_login_edit_pet_breeds);
		mFirstLoginEditPetSex = (RadioGroup) findViewById(R.id.first_login_edit_pet_sex);
		mFirstLoginEditPetSexGg = (RadioButton) findViewById(R.id.first_login_edit_pet_sex_gg);
		mFirstLoginEditPetSexMm = (RadioButton) findViewById(R.id.first_login_edit_pet_sex_mm);
		mFirstLoginEditPetConfirmBtn = (TextView) findViewById(R.id.first_login_edit_pet_confirm_btn);
		lyChoosePetBreed = (LinearLayout) findViewById(R.id.Layout_addorupdate_pet_breetName);
		lyChooseTimeHome = (LinearLayout) findViewById(R.id.add_pet_timetohome);
	}

	private void setClickListener() {
		// These views pass this activity as their listener, so their taps reach the switch in
		// onClick.
		lyChoosePetBreed.setOnClickListener(this);
		lyChooseTimeHome.setOnClickListener(this);
		mFirstLoginEditPetInfoBack.setOnClickListener(this);
		mFirstLoginEditPetAvatar.setOnClickListener(this);
		mFirstLoginEditPetConfirmBtn.setOnClickListener(this);
		// Only the two known button ids change mSex. Any other id leaves the previous value.
		mFirstLoginEditPetSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == mFirstLoginEditPetSexMm.getId()) {
					mSex = "0";
				} else if (checkedId == mFirstLoginEditPetSexGg.getId()) {
					mSex = "1";
				}
			}
		});
	}

	private void initView() {
		rg_sex_pet = (RadioGroup) findViewById(R.id.rg_sex_pet_prefer);
		rb_gg = (RadioButton) findViewById(R.id.rb_gg_pet_prefer);
		rb_mm = (RadioButton) findViewById(R.id.rb_mm_pet_prefer);
		rg_sex_pet.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == rb_mm.getId()) {
					pet_sex = "0";
				} else if (checkedId == rb_gg.getId()) {
					pet_sex = "1";
				}
			}
		});
		// Builds a hidden folder under external storage, named "." plus the package name, with an
		// image subfolder.
		mImagePath = Environment.getExternalStorageDirectory().getPath() + "/."
				+ getPackageName() + "/image/";
		fileName = "avatar.png";
		file = new File(mImagePath + fileName);
		// Removes a stale avatar from an earlier run. If the file is absent, the parent folders
		// are created so later saves under mImagePath have a directory.
		if (file.exists()) {
			file.delete();
		} else {
			file.getParentFile().mkdirs();
		}
		// getStringExtra returns null when an extra is missing, so userId can reach userPerfectMsg
		// as null.
		isWxLogin = getIntent().getBooleanExtra("isWxLogin",false);
		userId = getIntent().getStringExtra("userId");
		nickname = getIntent().getStringExtra("nickname");
		mFirstLoginEditPetInfo.setVisibility(View.VISIBLE);
		// Owner sex is preset only when the caller passed a "sex" extra. Any value other than "1"
		// selects the mm button and "0".
		if(getIntent().hasExtra("sex")){
			if("1".equals(getIntent().getStringExtra("sex"))) {
				mSex = "1";
				mFirstLoginEditPetSexGg.setChecked(true);
				mFirstLoginEditPetSexMm.setChecked(false);
			} else {
				mFirstLoginEditPetSexGg.setChecked(false);
				mFirstLoginEditPetSexMm.setChecked(true);
				mSex = "0";
			}
		}
	}

	@Override
	public void onClick(View v) {
		// The base class handles the click first. The switch then handles the ids registered in
		// setClickListener.
		super.onClick(v);
		DisplayMetrics mDisplayMetrics = new DisplayMetrics();// 屏幕宽高
		Display mDisplay = getWindowManager().getDefaultDisplay();
		Bundle mBundlePromt;
		switch (v.getId()) {
			case R.id.Layout_addorupdate_pet_breetName:
				// Passes the breed label shown now under the "breed" key. setPetBreetName is this
				// class's subscriber for the tag str_PetBreetName.
				Intent mIntent = new Intent(mContext, FDChoosePetBreed.class);
				mBundlePromt = new Bundle();
				mBundlePromt.putString("breed",mFirstLoginEditPetBreeds.getText().toString());
				mIntent.putExtras(mBundlePromt);
				openActivity(mIntent);
				break;
			case R.id.add_pet_timetohome:
				// The dialog is stretched to the full screen width. setPetTimeToHome, subscribed
				// to str_timetohome, handles the chosen date.
				DatePickerDialog dlg = new DatePickerDialog(this, null);
				dlg.setBirthDayOrTimeToHome(false);
				WindowManager.LayoutParams mWIndowPm = dlg.getWindow().getAttributes();
				mDisplay = getWindowManager().getDefaultDisplay();
				mDisplay.getMetrics(mDisplayMetrics);
				mWIndowPm.width = mDisplayMetrics.widthPixels;
				dlg.getWindow().setAttributes(mWIndowPm);
				dlg.show();
				break;
			// The back arrow only hides the keyboard and does not close the screen.
			case R.id.first_login_edit_petInfo_back:
				//返回
				hideSystemKeyBoard(mFirstLoginEditPetNickname);
				break;
			case R.id.first_login_edit_pet_avatar:
				// Opens the avatar source dialog with type 13. selectFromCamera and
				// selectFromAlbum act on that type when the matching events arrive.
				DialogFactory.createDialogToAddAvatar(this, 13);
				break;
			case R.id.first_login_edit_pet_confirm_btn:
				//完成
				 AddPetComplete();
				break;
		}
	}

	/**
	 * 隐藏键盘
	 */
	public void hideSystemKeyBoard(View v){
		// Hides the soft keyboard for the window that holds v. The flag 0 means no special hide
		// conditions.
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(),0); //隐藏键盘
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false for every key without calling super, so the Activity's default key
		// handling never runs here.
		return false;
	}

	/**
	 * 选择宠物到家时间
	 * @param str_time
	 */
	@Subscriber(tag = "str_timetohome")
	private void setPetTimeToHome(String str_time) {
		// The parsed date is midnight of the chosen day, while date is the current moment. So
		// picking today passes the before check, and any later day shows the toast.
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		Date date2 = null;
		try {
			date2 = sdf.parse(str_time);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		if(date2.before(date)){
			mFirstLoginEditPetTtimetohome.setText(str_time);
		}else {
			Toast.makeText(mContext, "日期晚于今天", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 选择宠物品种
	 * @param breedBean
	 */
	@Subscriber(tag = "str_PetBreetName")
	private void setPetBreetName(final PetBreedBeans breedBean) {
		// Starts resolving the breed id at once. The label only changes after the server returns
		// an id.
		getPetBreetIdByName(breedBean.getName());
		// The breed icon becomes the avatar only while the user has not uploaded a photo of their
		// own.
		if(!isHavePetPic){
			// Set before the upload, so the success callback resets isHavePetPic to false and a
			// later breed choice can replace the icon again.
			isFromChoosePetBreed = true;
			Date date = new Date();
			// getIcon is used as a drawable resource id. The decoded bitmap is saved under a
			// timestamp name in the app's private files folder so it can be uploaded as a file.
			Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), breedBean.getIcon());
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
			String imageName = sdf.format(date);
			String filePath = getFilesDir().getAbsolutePath() + "/" + imageName;
			BitmapUtil.savePic(bitmap, filePath);
			File file = new File(filePath);
			mFirstLoginEditPetAvatar.setImageBitmap(bitmap);
			uploadPetAcatarImage(file, 108);
			getPetBreetIdByName(breedBean.getName());
		}
	}

	@Subscriber(tag = "select_from_camera")
	private void selectFromCamera(int type){
		// Type 12 saves the photo to a timestamped jpg in the DCIM cache folder and returns with
		// code 104. Type 13, used by this screen's avatar dialog, returns with code 106.
		if(type == 12){
			Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			DateFormat df = new DateFormat();
			mFileName = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Constant.DCIM_CACHE_PATH, mFileName)));
			startActivityForResult(cameraIntent, 104);
		}else if(type == 13){
			Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			ContentValues values = new ContentValues();
			// Inserting empty ContentValues creates a new MediaStore image entry. Its Uri gives
			// the camera a place to write the photo, and it is cropped later from that same Uri.
			mAcatarUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, mAcatarUri);
			startActivityForResult(intent, 106);
		}
	}

	@Subscriber(tag = "select_from_album")
	private void selectFromAlbum(int type){
		// Type 12 returns the picked image with code 105. Type 13 returns with code 107, which
		// leads to the crop screen.
		if(type == 12){
			Intent photoIntent = new Intent(Intent.ACTION_PICK);
			photoIntent.setType("image/*");
			startActivityForResult(photoIntent, 105);
		}else if(type == 13){
			startActivityForResult(getIntentToAlbums(), 107);
		}
	}

	private Intent getIntentToAlbums(){
		Intent photoIntent = new Intent(Intent.ACTION_PICK);
		photoIntent.setType("image/*");
		return photoIntent;
	}

	/**
	 * Bitmap缩放到指定宽高
	 * @param bitmap
	 * @param sx 目标宽度
	 * @param sy 目标高度
	 */
	public Bitmap zoomBitmap(Bitmap bitmap, float sx, float sy) {
		// sx and sy are target sizes in pixels, turned into scale factors by dividing by the
		// current size. For example, 2000x1500 with targets 1000 and 750 gives a scale of 0.5 on
		// both axes. Filtering is on.
		int width = bitmap.getWidth();// 获取Bitmap的宽
		int height = bitmap.getHeight();
		Matrix matrix = new Matrix();
		matrix.postScale(sx / width, sy / height);
		return Bitmap.createBitmap(bitmap, 0, 0, width, height,
				matrix, true);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results of every request code are ignored.
		if(resultCode != RESULT_OK)
			return;

		Bitmap bitmap = null;
		Bitmap zoomBitmap = null;
		switch (requestCode) {
			// Code 104: decodes the camera file as RGB_565, which uses 2 bytes per pixel instead
			// of 4, to cut memory use.
			case 104:
				DisplayMetrics dm = new DisplayMetrics();
				Display display = getWindowManager().getDefaultDisplay();
				display.getMetrics(dm);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				options.inPreferredConfig = Bitmap.Config.RGB_565;
				options.inDither = true;
				bitmap = BitmapFactory.decodeFile(Constant.DCIM_CACHE_PATH+"/"+mFileName, options);
				if(bitmap == null){
					FDActivityManager.showShortToastMessage(mContext, "获取图片失败，请重新再试");
					return;
				}
				// The ratio compares image width to screen width. A 3240-wide photo on a 1080-wide
				// screen gives 3.0 and is scaled to 1080 by height/3. A ratio of 1 or less keeps
				// the original size.
				float ratio = (float)bitmap.getWidth()/(float)dm.widthPixels;//适配屏幕
				if(ratio > 1){
					zoomBitmap = zoomBitmap(bitmap, bitmap.getWidth()/ratio, bitmap.getHeight()/ratio);
					// The full-size source is freed once the scaled copy exists. Setting it to
					// null stops the cleanup below from recycling it twice.
					if(null != bitmap && !bitmap.isRecycled()){
						bitmap.recycle();
						bitmap = null;
						System.gc();
					}
					boolean isSaveSuccess = BitmapUtil.savePic(zoomBitmap, Constant.PIC_STORE_ALBUMS_CACHE_PATH);
					if (isSaveSuccess) {
						uploadImageFromTakePhoto(new File(Constant.PIC_STORE_ALBUMS_CACHE_PATH), 104);
					}
				}else{
					boolean isSaveSuccess = BitmapUtil.savePic(bitmap, Constant.PIC_STORE_ALBUMS_CACHE_PATH);
					if (isSaveSuccess) {
						uploadImageFromTakePhoto(new File(Constant.PIC_STORE_ALBUMS_CACHE_PATH), 104);
					}
				}

				// Frees whichever bitmaps are still live after saving. Each is checked for null
				// and recycled state first.
				if(null != bitmap && !bitmap.isRecycled()){
					bitmap.recycle();
					System.gc();
				}
				if(null != zoomBitmap && !zoomBitmap.isRecycled()){
					zoomBitmap.recycle();
					System.gc();
				}

				break;
			// Code 105: the picked image is decoded with BitmapUtil's 480 by 800 sampling bounds,
			// then shrunk to screen width the same way as code 104.
			case 105:
				getContentResolver();
				if(data == null)
					break;
				Uri originalUri = data.getData();
				try {
					bitmap = BitmapUtil.decodeSampledBitmapFromUri(mContext, originalUri,  480, 800);
					if(bitmap == null){
						FDActivityManager.showShortToastMessage(mContext, "获取图片失败，请重新再试");
						return;
					}
					DisplayMetrics dmPhoto = new DisplayMetrics();
					Display displayPhoto = getWindowManager().getDefaultDisplay();
					displayPhoto.getMetrics(dmPhoto);
					float ratioPhoto = (float)bitmap.getWidth()/(float)dmPhoto.widthPixels;//适配屏幕
					if(ratioPhoto > 1){
						zoomBitmap = zoomBitmap(bitmap, bitmap.getWidth()/ratioPhoto, bitmap.getHeight()/ratioPhoto);
						if(null != bitmap && !bitmap.isRecycled()){
							bitmap.recycle();
							bitmap = null;
							System.gc();
						}
						boolean isSaveSuccess = BitmapUtil.savePic(zoomBitmap, Constant.PIC_STORE_ALBUMS_CACHE_PATH);
						if (isSaveSuccess) {
							uploadImageFromTakePhoto(new File(Constant.PIC_STORE_ALBUMS_CACHE_PATH), 104);
						}
					}else{
						boolean isSaveSuccess = BitmapUtil.savePic(bitmap, Constant.PIC_STORE_ALBUMS_CACHE_PATH);
						if (isSaveSuccess) {
							uploadImageFromTakePhoto(new File(Constant.PIC_STORE_ALBUMS_CACHE_PATH), 104);
						}
					}

					if(null != zoomBitmap && !zoomBitmap.isRecycled()){
						zoomBitmap.recycle();
						System.gc();
					}

				} catch (OutOfMemoryError e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;
			// Code 106: the camera wrote its photo to mAcatarUri, which is now sent to cropping.
			case 106:
				if (mAcatarUri != null) {
					crop(mAcatarUri, 106);
				}
				break;
			// Code 107: the album's returned Uri is sent to cropping.
			case 107:// 相册
				if (data != null)
					crop(data.getData(), 107);
				break;
			// Code 108: the crop result. Because crop asks for return-data, the bitmap comes in
			// the "data" extra. It is shown, saved to the avatar cache path and uploaded.
			case 108:
				if (data != null) {
					Bitmap bmp = data.getParcelableExtra("data");
					mAcatarBitmap = bmp;
					mFirstLoginEditPetAvatar.setImageBitmap(mAcatarBitmap);
					boolean isSaveSuccess = BitmapUtil.savePic(bmp, Constant.USER_ACATAR_CACHE_PATH);
					if (isSaveSuccess) {
						uploadPetAcatarImage(new File(Constant.USER_ACATAR_CACHE_PATH), 108);
					}
				}
				break;
			case 109:
				if (data != null) {
					Bitmap bmp = data.getParcelableExtra("data");
					boolean isSaveSuccess = BitmapUtil.savePic(bmp, Constant.PIC_STORE_CACHE_PATH);
					if (isSaveSuccess) {
						uploadAlbumsFromTakePhoto(new File(Constant.PIC_STORE_CACHE_PATH), 109);
					}
				}
				break;
		}
	}

	private void uploadImageFromTakePhoto(File imgFile, int requestCode) {
		showLoadingCustomDialog();
	}

	/**
	 * 上传宠物头像
	 * @param imgFile
	 */
	private void uploadPetAcatarImage(File imgFile, int requestCode) {
		// Uploads the file, and on success stores the returned picture id. Error toasts appear
		// only while the network is marked as connected.
		FDBusinessRequest.uploadPetAcatarImage(mContext,imgFile, requestCode, new FDDataCallBack() {

			@Override
			public void onGetError(String errCode, String errMsg) {
				if(isNetworkConnected)
					FDActivityManager.showShortToastMessage(mContext, errMsg);
			}

			@Override
			public void onGetData(String result) {
				MePetUpdateAcatarModel model = MePetUpdateAcatarParse.parseMePetUpdateAcatarModel(mContext, result);
				// A response without an id keeps the earlier picId.
				if(model != null && !TextUtils.isEmpty(model.getPetAcatarPicId())){
					picId = model.getPetAcatarPicId();
				}
				// With a breed icon upload, both flags end false. With a user photo, isHavePetPic
				// becomes true, so later breed choices no longer replace the avatar.
				if (isFromChoosePetBreed){//如果是通过选择宠物品种来设置宠物头像，则isHavePetPic重新置为false
					isHavePetPic = false;
					isFromChoosePetBreed =  false;
				}else {
					isHavePetPic = true;
				}
			}

			@Override
			public void onDismissDialog() {

			}
		});
	}

	private void uploadAlbumsFromTakePhoto(File imgFile, int requestCode) {
		showLoadingCustomDialog();
	}

	protected void onActivityResults(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		Bitmap bmp = null;
		int picDegree = 0;
		switch (requestCode) {
			case 106:
				if (picUri != null) {
					picDegree = BitmapUtil.readPictureDegree(BitmapUtil.getPath(this,picUri));
					try {
						bmp = Glide.with(this).asBitmap().load(picUri).submit().get();
					} catch (InterruptedException e) {
						e.printStackTrace();
					} catch (ExecutionException e) {
						e.printStackTrace();
					}
					if (Math.abs(picDegree)>0) {
						bmp = RotateBitmap(picDegree, bmp);
					}
					String savePath = mImagePath + System.currentTimeMillis() + fileName;
					BitmapUtil.savePic(bmp, savePath);
					file = new File(savePath);
					mAcatarUri = Uri.fromFile(file);
					gotoRotateCrop();
				}
				break;
			case 107:
				if (null != data) {
					String path = BitmapUtil.getPath(this, data.getData());
					picDegree = BitmapUtil.readPictureDegree(path);
					try {
						bmp =  Glide.with(this).asBitmap().load(data.getData()).submit().get();
					} catch (InterruptedException e) {
						e.printStackTrace();
					} catch (ExecutionException e) {
						e.printStackTrace();
					}
					if (Math.abs(picDegree)>0) {
						bmp = RotateBitmap(picDegree, bmp);
					}
					String savePath = mImagePath + System.currentTimeMillis() + fileName;
					BitmapUtil.savePic(bmp, savePath);
					file = new File(savePath);
					mAcatarUri = Uri.fromFile(file);
					gotoRotateCrop();
				}
				break;

			case 108:
				if(mAcatarUri!=null){
					isUpdateAvatar = true;
					RequestOptions requestOptions = new RequestOptions();
					requestOptions = requestOptions.circleCrop();
					Glide.with(this).load(mAcatarUri).apply(requestOptions).into(mFirstLoginEditPetAvatar);
					FDBusinessRequest.uploadPetAcatarImage(mContext,new File(Constant.USER_ACATAR_CACHE_PATH), 108, new FDDataCallBack() {
						@Override
						public void onGetError(String errCode, String errMsg) {

						}

						@Override
						public void onGetData(String result) {
							MePetUpdateAcatarModel model = MePetUpdateAcatarParse.parseMePetUpdateAcatarModel(mContext, result);
							if (model != null && !TextUtils.isEmpty(model.getPetAcatarPicId())) {
								picId = model.getPetAcatarPicId();
							}
						}

						@Override
						public void onDismissDialog() {

						}
					});

				}
				break;
		}
	}

	private Uri picUri;
	private void gotoRotateCrop() {
		crop(mAcatarUri, 106);
	}

	private void crop(Uri uri, int requestCode){
		// Builds the system crop intent for a square 300 by 300 PNG. return-data asks for the
		// bitmap in the result, which case 108 reads.
		final Intent intent = new Intent("com.android.camera.action.CROP");   //调用Android系统自带的一个图片剪裁页面,
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", false);
		intent.putExtra("aspectX", 1);// 宽高比
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 300);
		intent.putExtra("outputY", 300);// 将要保存图片的大小
		intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG
				.toString());// 设置输出的格式
		intent.putExtra("noFaceDetection", true);
		intent.putExtra("return-data", true);  //设置是否返回数据
		// Output always goes to mAcatarUri, whichever Uri is being cropped.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, mAcatarUri);
		// Only codes 106 and 107 start cropping, and the result always comes back as 108. Any
		// other code builds the intent but does nothing.
		if(requestCode == 106 || requestCode == 107)
			startActivityForResult(intent, 108);
	}

	private void AddPetComplete() {
		// Checks run in order: pet nickname, breed, home date, owner nickname. The first empty one
		// shows a one-button dialog and stops. The avatar is optional, so picId may be empty.
		if(TextUtils.isEmpty(mFirstLoginEditPetNickname.getText().toString())){
			new FDCommonMsgDialogWithOneBtn(mContext, "请选择宠物昵称", "确定", null).show();
			return;
		}
		// The breed label is only filled once a non-empty breed id came back, so a filled label
		// means mPetBreetID was resolved.
		if(TextUtils.isEmpty(mFirstLoginEditPetBreeds.getText().toString())){
			new FDCommonMsgDialogWithOneBtn(mContext, "请选择品种", "确定", null).show();
			return;
		}
		if(TextUtils.isEmpty(mFirstLoginEditPetTtimetohome.getText().toString())){
			new FDCommonMsgDialogWithOneBtn(mContext, "请选择到家时间", "确定", null).show();
			return;
		}
		if(TextUtils.isEmpty(mFirstLoginEditUserNickname.getText().toString())){
			new FDCommonMsgDialogWithOneBtn(mContext, "请填写主人昵称", "确定", null).show();
			return;
		}
		// Stops a second submission while the first request is still open.
		if(isUpdating){
			new FDCommonMsgDialogWithOneBtn(mContext, "正在提交信息中。。。", "确定", null).show();
			return;
		}
		showLoadingCustomDialog();
		updateUserInfo();

	}

	boolean isUpdating = false;
	/***
	 * 保存用户个人信息
	 */
	private void updateUserInfo() {
		// isUpdating is set before the request and cleared on error, on dialog dismissal, and in
		// saveUserInfoFinish.
		isUpdating = true;
		// The text fields are trimmed here. The emptiness checks in AddPetComplete use the
		// untrimmed text.
		petNickname = mFirstLoginEditPetNickname.getText().toString().trim();
		userNickname = mFirstLoginEditUserNickname.getText().toString().trim();
		homeTime = mFirstLoginEditPetTtimetohome.getText().toString().trim();
		FDBusinessRequest.userPerfectMsg(mContext, picId, petNickname, userNickname, mPetBreetID, mSex, userId, isWxLogin,
				isHasPet,pet_sex,homeTime, new FDDataCallBack() {
			@Override
			public void onGetData(String result) {
				dismissLoadingCustomDialog();
				saveUserInfoFinish();
				// The avatar bitmap is freed only after the profile is saved.
				if(mAcatarBitmap != null && !mAcatarBitmap.isRecycled()){
					mAcatarBitmap.recycle();
					mAcatarBitmap = null;
					System.gc();
				}
			}

			@Override
			public void onGetError(String errCode, String errMsg) {
				isUpdating = false;
				Toast.makeText(mActivity,errMsg,Toast.LENGTH_SHORT).show();
				dismissLoadingCustomDialog();
			}

			@Override
			public void onDismissDialog() {
				isUpdating = false;
				dismissLoadingCustomDialog();
			}
		});
	}

	/**
	 * 保存用户个人信息完成后的处理
	 */
	public void saveUserInfoFinish() {
		// The caller's currentUrl is posted under the tag "LoginOk" only when it was passed in.
		if(getIntent().hasExtra("currentUrl")){
			EventBus.getDefault().post(getIntent().getStringExtra("currentUrl"), "LoginOk");
		}
		dismissLoadingCustomDialog();
		// Opens the main screen with clear-top, then calls onBackPressed to leave this screen.
		openActivityClearTop(FDMainActivity.class);
		this.onBackPressed();
		isUpdating = false;
	}

	/**
	 * 根据用宠物选择的品种名称获取宠物品种ID
	 * @param petBreetName
	 */
	private void getPetBreetIdByName(final String petBreetName){
		// A direct lookup of the breed id by name. On error, and on dialog dismissal too, it falls
		// back to scanning breed lists through getPetTypeList.
		FDBusinessRequest.getPetBreetIdByName(mContext, petBreetName, new FDDataCallBack() {
			@Override
			public void onGetError(String errCode, String errMsg) {
				if(isNetworkConnected)
					FDActivityManager.showShortToastMessage(mContext, errMsg);
				getPetTypeList(petBreetName);
			}

			@Override
			public void onGetData(String result) {
				dismissLoadingCustomDialog();
				MePetBreetInfoModel mate = MePetBreetInfoParse.parseMyIncomeModel(mContext, result);
				// The id and the label change together, and only for a non-empty id.
				if(mate != null && !TextUtils.isEmpty(mate.getPetBreetId())){
					mPetBreetID = mate.getPetBreetId();
					mFirstLoginEditPetBreeds.setText(petBreetName);
				}
			}

			@Override
			public void onDismissDialog() {
				dismissLoadingCustomDialog();
				getPetTypeList(petBreetName);
			}
		});
	}

	/**
	 * 获取宠物大类型列表
	 */
	private void getPetTypeList(final String petbreet){
		// Fetches every pet type, then starts one breed-list request per type to find the name.
		FDBusinessRequest.getPetTypeList(mContext, new FDDataCallBack() {
			@Override
			public void onGetError(String errCode, String errMsg) {
				dismissLoadingCustomDialog();
				if(isNetworkConnected)
					FDActivityManager.showShortToastMessage(mContext, errMsg);
			}

			@Override
			public void onGetData(String result) {
				dismissLoadingCustomDialog();
				ArrayList<MePetTypeModel> mePetTypeList = MePetTypeParse.parseMePetTypeModel(mContext, result);
				if(mePetTypeList != null){
					// The requests run side by side. With two types, two breed lists are fetched,
					// and any response that matches sets the id.
					for(int i = 0; i < mePetTypeList.size(); i ++){
						MePetTypeModel mePetTypeModel = mePetTypeList.get(i);
						getPetBreetByTypeList(mePetTypeModel.getPetType(),petbreet);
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
	 * 根据宠物类型获取宠物品种列表
	 */
	private void getPetBreetByTypeList(final String petType,final String petbreet){
		FDBusinessRequest.getPetBreetByTypeList(mContext, petType, new FDDataCallBack() {
			@Override
			public void onGetError(String errCode, String errMsg) {
				dismissLoadingCustomDialog();
				FDActivityManager.showShortToastMessage(mContext, errMsg);
			}

			@Override
			public void onGetData(String result) {
				dismissLoadingCustomDialog();
				ArrayList<MePetBreetModel> mePetBreetList = MePetBreetParse.parseMePetBreetModel(mContext, result);
				if(mePetBreetList != null){
					for(int i = 0; i < mePetBreetList.size(); i ++){
						MePetBreetModel mePetBreetModel = mePetBreetList.get(i);
						// The breed is matched by exact, case-sensitive name. The first match in a
						// list ends the loop.
						if (mePetBreetModel.getPetBreet().equals(petbreet)){
							// mPetBreetID takes the matched id even if it is empty, but the label
							// changes only for a non-empty id.
							mPetBreetID = mePetBreetModel.getId();
							if(!TextUtils.isEmpty(mPetBreetID)){
								mFirstLoginEditPetBreeds.setText(petbreet);
							}
							break;
						}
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
	 * Rotates the bitmap by rotateDegree. createBitmap moves the rotated image into new bounds, so
	 * 90 or 270 degrees swaps width and height.
	 */
	public static Bitmap RotateBitmap(int rotateDegree, Bitmap bitmap) {
		Matrix matrix = new Matrix();
		matrix.postRotate((float) rotateDegree);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
}
