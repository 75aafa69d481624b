/*
 * Shows and edits the signed-in user's profile: avatar, nickname, birthday, city, signature and
 * sex. The profile handed in under "MyInfo" fills the views. Edits come back from other screens as
 * EventBus events, and avatar photos come back through onActivityResult request codes. Choosing a
 * photo runs bottom dialog → event → camera or gallery intent → crop → upload to the app server →
 * community SDK portrait update. Saving sends a changed nickname or sex to the community SDK
 * first, then sends all fields to the app server, and finishes the screen once the server accepts
 * them. isUpdating keeps a save from starting again while one is in flight.
 */
package com.jalrivex.user.mecircle;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.FDAddressModel;
import com.jalrivex.user.bean.FDCurrentLocation;
import com.jalrivex.user.bean.TaDetailModel;
import com.jalrivex.user.business.FDUmengStatisticsBusiness;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.datepicker.DatePickerDialog;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.FDAddressInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.BitmapUtil;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.comm.core.beans.CommConfig;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.db.ctrl.impl.DatabaseAPI;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.nets.Response;
import com.umeng.comm.core.nets.responses.PortraitUploadResponse;
import com.umeng.comm.core.utils.CommonUtils;
import com.umeng.common.ui.util.BroadcastUtils;

import java.io.File;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 登录后，我的信息
 */
public class FDMeMyInformationActivity extends FDBaseActivity {
    // 头像
    private CircleImageView me_myinformation_avatarPic;

    /**
     * City that will be saved. setSelectedCityName and parseCurrentCityXmlInfo fill it, or
     * updateUserInfo resolves it from the city text when it is still null. Its id is what the save
     * request sends.
     */
    private FDAddressModel.City mCityModel;

    // 昵称
    private LinearLayout Layout_me_myinformation_nickName;
    // 昵称区域
    private TextView me_myinformation_nickName;
    private LinearLayout Layout_me_myinformation_birthday;
    private TextView me_myinformation_birthday;
    private LinearLayout Layout_me_myinformation_city;
    private TextView me_myinformation_city;
    private LinearLayout Layout_me_myinformation_sign;
    private TextView me_myinformation_sign_content;
    // 性别
    private CheckBox me_myinformation_sex;

    /**
     * Created on the first birthday tap and reused afterwards, so its starting date comes from the
     * birthday text as it stood at that first tap.
     */
    private DatePickerDialog datePickerB;

    /**
     * Name of the file that the camera intent from getIntentToCamera writes into. The field must
     * keep its value until the 104 result arrives, because that branch decodes the file by this
     * name.
     */
    public String mFileName;

    /**
     * Profile passed in by the caller. It fills the views, serves as the baseline for spotting
     * nickname and sex changes, and is updated and posted as "updateUserInfo" after a successful
     * save or avatar upload.
     */
    private TaDetailModel CurrentTaDetailModel;

    private ImageView mAcatarLoadingImageProgress;
    /**
     * Taken from the loading view's background in initialize, so that background must be an
     * AnimationDrawable for the cast to succeed.
     */
    private AnimationDrawable mAcatarRocketAnimation;
    private Dialog dialogChoosePhoto;
    /**
     * True from the moment a save begins until a failure path or a server callback clears it;
     * while it is true, updateUserInfo does nothing.
     */
    private boolean isUpdating = false;

    /**
     * Cropped avatar from the 108 result. It is kept here because the community SDK portrait
     * update, which runs later in a callback, takes this bitmap rather than the saved file.
     */
    private Bitmap mAcatarBitmap;
    /**
     * MediaStore entry made just before the personal camera launch (request 106); the camera
     * writes into it, and the 106 result then crops it.
     */
    private Uri mAcatarUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initialize, because initialize looks up every view by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_myinformation);
        initialize();
    }

    private void initialize() {
        try {
            ((TextView) findViewById(R.id.title)).setText("我的资料");
            TextView tvRightOption = (TextView) findViewById(R.id.tv_right_option);
            tvRightOption.setText("保存");
            tvRightOption.setVisibility(View.VISIBLE);
            View mBack = findViewById(R.id.back);
            mBack.setOnClickListener(this);
            tvRightOption.setOnClickListener(this);
            // With no bundle, CurrentTaDetailModel stays null and the views keep their layout
            // defaults.
            Bundle bundle = getBundleExtra();
            if (bundle != null) {
                CurrentTaDetailModel = (TaDetailModel) bundle.getSerializable("MyInfo");
            }
            me_myinformation_avatarPic = (CircleImageView) findViewById(R.id.me_myinformation_avatarPic);
            mAcatarLoadingImageProgress = (ImageView) findViewById(R.id.loading_progress);
            mAcatarRocketAnimation = (AnimationDrawable) mAcatarLoadingImageProgress.getBackground();
            // 昵称
            Layout_me_myinformation_nickName = (LinearLayout) findViewById(R.id.Layout_me_myinformation_nickName);
            Layout_me_myinformation_nickName.setOnClickListener(this);
            // 生日
            Layout_me_myinformation_birthday = (LinearLayout) findViewById(R.id.Layout_me_myinformation_birthday);
            Layout_me_myinformation_birthday.setOnClickListener(this);
            // 城市
            Layout_me_myinformation_city = (LinearLayout) findViewById(R.id.Layout_me_myinformation_city);
            Layout_me_myinformation_city.setOnClickListener(this);
            Layout_me_myinformation_sign = (LinearLayout) findViewById(R.id.Layout_me_myinformation_sign);
            Layout_me_myinformation_sign.setOnClickListener(this);
            me_myinformation_nickName = (TextView) findViewById(R.id.me_myinformation_nickName);
            me_myinformation_birthday = (TextView) findViewById(R.id.me_myinformation_birthday);
            me_myinformation_city = (TextView) findViewById(R.id.me_myinformation_city);
            me_myinformation_sign_content = (TextView) findViewById(R.id.me_myinformation_sign_content);
            me_myinformation_sex = (CheckBox) findViewById(R.id.me_myinformation_sex);
            me_myinformation_sex.setOnClickListener(this);
            me_myinformation_avatarPic.setOnClickListener(this);
            // The views are filled only when a profile was passed in; any empty field keeps its
            // layout default.
            if (CurrentTaDetailModel != null) {
                // Caches the avatar in memory and on disk, shows the default user icon when the
                // URL is empty, and decodes as RGB_565 to use less memory.
                DisplayImageOptions options =
                        new DisplayImageOptions
                                .Builder().cacheInMemory(true)
                                .cacheOnDisk(true)
                                .showImageForEmptyUri(R.drawable.ic_user_default)
                                .bitmapConfig(Bitmap.Config.RGB_565)
                                .build();
                ImageLoader.getInstance()
                        .displayImage(CurrentTaDetailModel.getSmallAvatarPic(), me_myinformation_avatarPic, options);
                // 昵称
                if (!TextUtils.isEmpty(CurrentTaDetailModel.getNickName())) {
                    me_myinformation_nickName.setText(CurrentTaDetailModel.getNickName());
                }
                // 生日
                if (!TextUtils.isEmpty(CurrentTaDetailModel.getBirthday())) {
                    // Shown as yyyy-MM-dd because updateUserInfo adds " 00:00:00" to this text
                    // when saving, which gives a full date-time string.
                    me_myinformation_birthday.setText(DateUtil.stringDateFormatToString(
                            CurrentTaDetailModel.getBirthday(), "yyyy-MM-dd"));
                }
                // 城市
                if (!TextUtils.isEmpty(CurrentTaDetailModel.getCity())) {
                    me_myinformation_city.setText(CurrentTaDetailModel.getCity());
                }
                // 签名
                if (!TextUtils.isEmpty(CurrentTaDetailModel.getSign())) {
                    me_myinformation_sign_content.setText(CurrentTaDetailModel.getSign());
                }
                // 性别
                if (!TextUtils.isEmpty(CurrentTaDetailModel.getSex())) {
                    // "1" checks the box; any other non-empty value clears it. The same mapping
                    // runs in reverse on save, where checked becomes "1".
                    if (CurrentTaDetailModel.getSex().equals("1")) {
                        me_myinformation_sex.setChecked(true);
                    } else
                        me_myinformation_sex.setChecked(false);
                }
            }
        } catch (Exception e) {
            // If any step here throws, the rest of the setup is skipped and the exception is only
            // printed, so later views may stay unbound.
            e.printStackTrace();
        }

    }

    // 刷新城市
    @Subscriber(tag = "setCurrentCity")
    private void setCurrentCityName(String currentCity) {
        // The event's argument is ignored; the city is read from FDCurrentLocation, shown, and
        // then resolved to a city model in the background.
        me_myinformation_city.setText(FDCurrentLocation.getCurrentCity());
        parseCurrentCityXmlInfo(FDCurrentLocation.getCurrentCity());
    }

    // 刷新城市
    @Subscriber(tag = "setCityName")
    private void setSelectedCityName(FDAddressModel.City model) {
        // Keeping the chosen model means updateUserInfo can use its id directly and skip the
        // synchronous lookup by name.
        me_myinformation_city.setText(model.getName());
        mCityModel = model;
    }

    @Subscriber(tag = "str_birthday")
    private void setBirthday(String str_birthday) {
        // These setters change only the displayed text; nothing reaches the server until the save
        // button runs updateUserInfo.
        me_myinformation_birthday.setText(str_birthday);
    }

    @Subscriber(tag = "modifiedName")
    private void setNickName(String modifiedName) {
        // The nickname screen is opened with tag "modifiedName", which matches this subscriber.
        me_myinformation_nickName.setText(modifiedName);
    }

    @Subscriber(tag = "modifiedSign")
    private void setModifiedSign(String modifiedSign) {
        me_myinformation_sign_content.setText(modifiedSign);
    }

    // 从相机选择
    @Subscriber(tag = "select_from_camera")
    private void selectFromCamera(int option) {
        // Option 12 leads to the file-based camera path (104); option 13 leads to the MediaStore
        // path (106), which crops the photo. The avatar dialog always posts 13.
        switch (option) {
            case 12:
                //选择附近中的相机
                startActivityForResult(getIntentToCamera(), 104);
                break;
            case 13:
                //选择个人的相机
                Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                ContentValues values = new ContentValues();
                // Inserting empty ContentValues creates a new image row, and its URI is kept in
                // mAcatarUri so the result handler can crop it.
                mAcatarUri = getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, mAcatarUri);
                startActivityForResult(intentCamera, 106);
                break;
            default:
                break;
        }
    }

    // 从相册选择
    @Subscriber(tag = "select_from_album")
    private void selectFromAlbum(int option) {
        // Option 12 picks an image for request 105; option 13 picks one for request 107, whose
        // result is cropped and used as the avatar.
        switch (option) {
            case 12:
                Intent intentAlbums = new Intent(Intent.ACTION_PICK);
                intentAlbums.setType("image/*");
                startActivityForResult(intentAlbums, 105);
                break;
            case 13:
                startActivityForResult(getIntentToAlbums(), 107);
                break;
            default:
                break;
        }
    }

    /**
     * 跳转至照相
     */
    private Intent getIntentToCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        new DateFormat();
        // Builds a timestamped .jpg name in the yyyyMMdd_hhmmss pattern. It is stored in the field
        // because the result handler rebuilds the path from Constant.DCIM_CACHE_PATH and this
        // name.
        mFileName = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA))
                + ".jpg";
        Uri imageUri = Uri.fromFile(new File(Constant.DCIM_CACHE_PATH, mFileName));
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        return cameraIntent;
    }

    /**
     * 跳转至照片相图库
     */
    private Intent getIntentToAlbums() {
        Intent intentAlbums = new Intent(Intent.ACTION_PICK);
        intentAlbums.setType("image/*");
        return intentAlbums;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so a dismissed camera
        // or picker leaves the avatar and every field unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 104: {//附近  照相
                    // Request 104: the photo file is decoded at full size, scaled down to the
                    // screen width when it is wider, saved to the albums cache path, and then
                    // handed to uploadImageFromTakePhoto.
                    DisplayMetrics dm = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(dm);
                    Bitmap bitMap = null;
                    Bitmap newBitMap = null;
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = false;
                    opts.inPreferredConfig = Bitmap.Config.RGB_565;// 减少一半内存
                    opts.inDither = true;
                    bitMap = BitmapFactory.decodeFile(Constant.DCIM_CACHE_PATH + "/" + mFileName,
                            opts);
                    if (bitMap == null) {
                        FDActivityManager.showShortToastMessage(mContext, "获取图片失败，请重新再试");
                    } else {
                        // Ratio of image width to screen width. For example, a 1440×1920 photo on
                        // a 1080-pixel-wide screen gives 1.333, so zoomBitmap gets 1080×1440. A
                        // ratio of 1 or less keeps the bitmap as it is.
                        float radio = bitMap.getWidth() / (float) dm.widthPixels;
                        if (radio > 1) {// 当真实图片的宽度大于屏幕的宽度时，修改图片大小
                            newBitMap = zoomBitmap(bitMap, bitMap.getWidth() / radio,
                                    bitMap.getHeight() / radio);
                            // The source is recycled as soon as the scaled copy exists, so only
                            // one full-size bitmap is held while saving.
                            if (bitMap != null && !bitMap.isRecycled()) {
                                bitMap.recycle();
                                bitMap = null;
                                System.gc();
                            }
                            if (BitmapUtil.savePic(newBitMap, Constant.PIC_STORE_ALBUMS_CACHE_PATH)) {
                                uploadImageFromTakePhoto(new File(
                                        Constant.PIC_STORE_ALBUMS_CACHE_PATH), 104);
                            }
                        } else {
                            if (BitmapUtil.savePic(bitMap, Constant.PIC_STORE_ALBUMS_CACHE_PATH)) {
                                uploadImageFromTakePhoto(new File(
                                        Constant.PIC_STORE_ALBUMS_CACHE_PATH), 104);
                            }
                        }
                    }
                    // This final cleanup covers the unscaled path and any case where the earlier
                    // recycling did not run; the isRecycled checks stop a second recycle.
                    if (bitMap != null && !bitMap.isRecycled()) {
                        bitMap.recycle();
                        bitMap = null;
                        System.gc();
                    }
                    if (newBitMap != null && !newBitMap.isRecycled()) {
                        newBitMap.recycle();
                        newBitMap = null;
                        System.gc();
                    }
                    break;
                }
                // The camera wrote into mAcatarUri; crop with code 106 starts the crop activity
                // for result 108, where the avatar is uploaded.
                case 106: //个人  照相
                    if (mAcatarUri != null)
                        crop(mAcatarUri, 106);
                    break;

                case 105:  //附近  相册
                    if (data != null) {
                        Uri imgUri = data.getData();
                        Bitmap bitMap = null;
                        Bitmap newBitMap = null;
                        DisplayMetrics dm = new DisplayMetrics();
                        try {
                            // The image is read through the content resolver and sampled down
                            // toward 480×800, then passes through the same screen-width fit as the
                            // 104 branch.
                            bitMap = BitmapUtil.decodeSampledBitmapFromUri(mContext, imgUri, 480,
                                    800);
                            if (bitMap == null) {// 通过 ContentProvider 从媒体集中获取图片失败
                                FDActivityManager.showShortToastMessage(mContext, "获取图片失败，请重新再试");
                            } else {
                                getWindowManager().getDefaultDisplay().getMetrics(dm);
                                float radio = bitMap.getWidth() / (float) dm.widthPixels;
                                if (radio > 1) {// 当真实图片的宽度大于屏幕的宽度时，修改图片大小
                                    newBitMap = zoomBitmap(bitMap, bitMap.getWidth() / radio,
                                            bitMap.getHeight() / radio);
                                    if (bitMap != null && !bitMap.isRecycled()) {
                                        bitMap.recycle();
                                        bitMap = null;
                                        System.gc();
                                    }
                                    if (BitmapUtil
                                            .savePic(newBitMap, Constant.PIC_STORE_ALBUMS_CACHE_PATH)) {
                                        uploadImageFromTakePhoto(new File(Constant.PIC_STORE_ALBUMS_CACHE_PATH),
                                                104);
                                    }
                                } else {
                                    if (BitmapUtil.savePic(bitMap, Constant.PIC_STORE_ALBUMS_CACHE_PATH)) {
                                        uploadImageFromTakePhoto(new File(Constant.PIC_STORE_ALBUMS_CACHE_PATH),
                                                104);
                                    }
                                }
                            }

                            if (newBitMap != null && !newBitMap.isRecycled()) {
                                newBitMap.recycle();
                                newBitMap = null;
                                System.gc();
                            }
                            bitMap = null;
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 107: //个人  相册
                    if (data != null) {
                        Uri uri = data.getData();
                        // The picked image is cropped with code 107, which routes to result 108,
                        // the same avatar path the personal camera uses.
                        crop(uri, 107);
                    }
                    break;
                case 108:
                    if (data != null) {
                        // The crop intent asked for "return-data", so the cropped 300×300 image
                        // arrives as a Bitmap extra named "data".
                        Bitmap photo = data.getParcelableExtra("data");
                        // Stored so that the portrait update in uploadAcatarImage's success
                        // callback can send the same bitmap.
                        mAcatarBitmap = photo;
                        Drawable drawable = new BitmapDrawable(photo);
                        me_myinformation_avatarPic.setImageDrawable(drawable);
                        // The upload starts only if the bitmap was saved to the avatar cache path;
                        // it reads back that file, with option 108.
                        if (BitmapUtil.savePic(photo, Constant.USER_ACATAR_CACHE_PATH)) {
                            uploadAcatarImage(new File(Constant.USER_ACATAR_CACHE_PATH), 108);
                        }
                    }
                    break;
                case 109:
                    if (data != null) {
                        Bitmap photo = data.getParcelableExtra("data");
                        // Result 109 comes from crops started with codes 104 or 105; the image is
                        // saved to the store cache path before uploadAlbumsFromTakePhoto is
                        // called.
                        if (BitmapUtil.savePic(photo, Constant.PIC_STORE_CACHE_PATH)) {
                            uploadAlbumsFromTakePhoto(new File(Constant.PIC_STORE_CACHE_PATH), 109);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 进行裁剪头像
     *
     * @param uri
     */
    private void crop(Uri uri, int requestCode) {
        // 裁剪
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Asks the system crop activity for a square 300×300 PNG returned inline in the result
        // intent, with face detection turned off.
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高

        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("outputFormat", "PNG");
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("return-data", true);
        // Codes 104 and 105 send the crop result to 109, and codes 106 and 107 send it to 108. Any
        // other code builds the intent but launches nothing.
        switch (requestCode) {
            case 104: // 附近相机
            case 105:
                startActivityForResult(intent, 109);
                break;
            case 107:
            case 106:
                startActivityForResult(intent, 108);
                break;
        }
    }

    /**
     * 显示火箭动画
     *
     * @param loadingImageProgress
     * @param anim
     */
    private void showRocketAnimation(ImageView loadingImageProgress, AnimationDrawable anim) {
        // The view is made visible first. The animation start is posted 10 ms later, and skipped
        // if it is already running, so repeated calls do not restart it.
        loadingImageProgress.setVisibility(View.VISIBLE);
        android.os.Handler mHandler = new android.os.Handler() {
        };
        final AnimationDrawable drawable = anim;
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (!drawable.isRunning())
                    drawable.start();
            }
        }, 10);
    }

    /**
     * 隐藏火箭动画
     *
     * @param loadingImageProgress
     * @param anim
     */
    private void dismissRocketAnimation(ImageView loadingImageProgress, AnimationDrawable anim) {
        // Hides the view and stops the animation if it is running, undoing showRocketAnimation.
        loadingImageProgress.setVisibility(View.GONE);
        if (anim.isRunning())
            anim.stop();
    }

    /**
     * Shows the spinner, then after 300 ms uploads the file to the app server. On success it
     * updates the community SDK portrait with mAcatarBitmap and applies the new icon URL locally.
     * Every callback path except a pending SDK call hides the spinner.
     */
    private void uploadAcatarImage(final File file, final int optionNum) {
        showRocketAnimation(mAcatarLoadingImageProgress, mAcatarRocketAnimation);
        // 上传头像
        Handler handler = getHandler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                FDBusinessRequest.uploadAcatarImage(mContext, file, optionNum, new FDDataCallBack() {
                    @Override
                    public void onGetError(String error_code, String message) {
                        dismissRocketAnimation(mAcatarLoadingImageProgress, mAcatarRocketAnimation);
                        // The server message is shown only while the network flag is set.
                        if (isNetworkConnected) {
                            FDActivityManager.showShortToastMessage(mContext, message);
                        }
                    }

                    @Override
                    public void onGetData(String resultStr) {
                        // The SDK call uses mAcatarBitmap, not the uploaded file, so the field
                        // must already hold the cropped photo. The 108 branch sets it before
                        // calling this method.
                        Apps.mCommSDK.updateUserProtrait(mAcatarBitmap,
                                new Listeners.SimpleFetchListener<PortraitUploadResponse>() {
                                    @Override
                                    public void onComplete(PortraitUploadResponse response) {
                                        // The logged-in user object is changed in place, then
                                        // saved to the database and to the stored login info, and
                                        // broadcast so other screens pick up the new icon.
                                        CommUser user = CommConfig.getConfig().loginedUser;
                                        user.iconUrl = response.mIconUrl;
                                        DatabaseAPI.getInstance().getUserDBAPI()
                                                .saveUserInfoToDB(user);
                                        CommonUtils.saveLoginUserInfo(FDMeMyInformationActivity.this, user);
                                        BroadcastUtils.sendUserUpdateBroadcast(
                                                FDMeMyInformationActivity.this, user);

                                        me_myinformation_avatarPic.setImageBitmap(mAcatarBitmap);
                                        Apps.getInstance().setIsUpdateMyInfo(true);
                                        dismissRocketAnimation(mAcatarLoadingImageProgress,
                                                mAcatarRocketAnimation);
                                        // The profile model gets the new icon URL before it is
                                        // posted, so "updateUserInfo" subscribers see the current
                                        // avatar.
                                        CurrentTaDetailModel.setSmallAvatarPic(response.mIconUrl);
                                        EventBus.getDefault().post(CurrentTaDetailModel, "updateUserInfo");
                                    }
                                });
                    }

                    @Override
                    public void onDismissDialog() {
                        // Also hides the spinner when the request layer closes its dialog,
                        // covering paths that reach neither onGetData nor onGetError.
                        dismissRocketAnimation(mAcatarLoadingImageProgress, mAcatarRocketAnimation);
                    }
                });
            }
        }, 300);
    }

    private void uploadAlbumsFromTakePhoto(File file, int optionNum) {
        showLoadingCustomDialog();
    }

    private void uploadImageFromTakePhoto(File file, int optionNum) {
        showLoadingCustomDialog();
    }

    /**
     * 图片的缩放方法
     *
     * @param bgimage   ：源图片资源
     * @param newWidth  ：缩放后宽度
     * @param newHeight ：缩放后高度
     * @return
     */
    public Bitmap zoomBitmap(Bitmap bgimage, float newWidth, float newHeight) {
        // 获取这个图片的宽和高
        int width = bgimage.getWidth();
        int height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        // The two axes are scaled separately. Callers pass width/ratio and height/ratio, so both
        // factors equal 1/ratio and the aspect ratio is kept; for example, 1440×1920 scaled to
        // 1080×1440 gives 0.75 on both axes.
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        // Returns a new bitmap built with filtering turned on. The source is left alone, so
        // callers recycle it themselves.
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, width, height, matrix, true);

        return bitmap;
    }

    private void parseCurrentCityXmlInfo(final String currentCity) {
        // An empty city name skips the lookup entirely, leaving mCityModel as it was.
        if (!TextUtils.isEmpty(currentCity)) {
            // The loading dialog shown here is dismissed in onPostExecute whatever the result.
            showLoadingCustomDialog();
            new AsyncTask<Object, FDAddressModel, Object>() {
                protected Object doInBackground(Object... params) {
                    FDAddressModel.City cityModel = null;
                    try {
                        cityModel = FDAddressInfoParse
                                .parseCurrentCityXmlInfo(FDMeMyInformationActivity.this.mContext, currentCity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return cityModel;
                }

                ;

                public void onPostExecute(Object result) {
                    super.onPostExecute(result);
                    dismissLoadingCustomDialog();
                    // Only a City result replaces mCityModel; a null result is ignored.
                    if (result != null && (result instanceof FDAddressModel.City)) {
                        mCityModel = (FDAddressModel.City) result;
                    }
                }

                ;
            }.execute();
        }
    }

    @Override
    public void onClick(View v) {
        // The base class sees the click first, then the switch handles this screen's views.
        super.onClick(v);
        WindowManager m = getWindowManager();
        m.getDefaultDisplay();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.Layout_me_myinformation_birthday:    //生日
                // The dialog is built only on the first tap. Its initial date is the current
                // birthday text, or an empty string when that text is empty.
                if (datePickerB == null) {
                    if (me_myinformation_birthday.getText() != null
                            && me_myinformation_birthday.getText().length() >= 1) {
                        datePickerB = new DatePickerDialog(this, me_myinformation_birthday.getText()
                                .toString());
                        datePickerB.setBirthDayOrTimeToHome(true);
                    } else {
                        datePickerB = new DatePickerDialog(this, "");
                        datePickerB.setBirthDayOrTimeToHome(true);
                    }
                }
                datePickerB.show();
                break;
            case R.id.Layout_me_myinformation_city:        //城市
                // Records a statistics event, then loads and sorts the city list in the background
                // before opening the picker.
                FDUmengStatisticsBusiness.statisticsWithPointName(mContext, "选择城市");
                parseAddressXmlInfo();
                break;
            case R.id.Layout_me_myinformation_nickName:    //昵称
                Intent intent = new Intent();
                // Sends the current nickname along with the tag "modifiedName", the tag that
                // setNickName subscribes to.
                intent.putExtra("myContent", me_myinformation_nickName.getText().toString());
                intent.putExtra("myTitle", "我的昵称");
                intent.putExtra("tag", "modifiedName");
                intent.setClass(this, FDMeMyInfoModifyNickNameActivity.class);
                startActivity(intent);
                break;
            case R.id.Layout_me_myinformation_sign:        //个性签名
                Intent intent4 = new Intent();
                // Only the current signature and a title are sent; setModifiedSign listens on the
                // "modifiedSign" tag.
                intent4.putExtra("mySignInfo", me_myinformation_sign_content.getText().toString());
                intent4.putExtra("myTitle", "个性签名");
                intent4.setClass(this, FDMeMyInfoModifySignActivity.class);
                startActivity(intent4);
                break;
            case R.id.back:        //返回
                this.finish();
                // The same slide-out animation is used after a successful save in
                // updateUserInfoApp.
                this.overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                break;
            case R.id.tv_right_option://保存
                updateUserInfo();
                break;
            case R.id.me_myinformation_avatarPic:        //头像
                FDUmengStatisticsBusiness.statisticsWithPointName(mContext, "点击我的头像");
                createDialogToAddAvatar();
                break;
            default:
                break;
        }
    }

    public void updateUserInfo() {
        // Guards against a second save while one is in flight; the flag is set once validation
        // passes and cleared by the failure callbacks.
        if (!isUpdating) {
            String s_sex, s_nikename, s_birthday, s_cityID, s_sign;
            if (me_myinformation_sex.isChecked())
                s_sex = "1";
            else
                s_sex = "0";
            s_nikename = me_myinformation_nickName.getText().toString();
            // An empty nickname stops the save before any request, and isUpdating stays false so
            // the user can try again.
            if (s_nikename.length() == 0) {
                FDActivityManager.showShortToastMessage(mContext, "请填写你想要的昵称");
                me_myinformation_nickName.requestFocus();
                return;
            } else {
                // For example, "1990-05-01" becomes "1990-05-01 00:00:00".
                s_birthday = me_myinformation_birthday.getText().toString() + " 00:00:00";
                // Uses the chosen city when there is one; otherwise the displayed city name is
                // resolved synchronously on the UI thread.
                if (mCityModel != null)
                    s_cityID = mCityModel.getId();
                else {
                    mCityModel = FDAddressInfoParse.parseCurrentCityXmlInfo(mContext,
                            me_myinformation_city.getText().toString());
                    s_cityID = mCityModel.getId();
                }
                s_sign = me_myinformation_sign_content.getText().toString();
                int isChangeInfo = 0;
                final CommUser user = Apps.mCommSDK.getConfig().loginedUser;
                // The old name and gender are kept so the shared user object can be restored if
                // the community SDK rejects the change.
                final String oldName = user.name;
                final CommUser.Gender oldGender = user.gender;
                CommUser.Gender genderTmp;
                final String s_sexTmp = s_sex;

                final String s_nikenameTmp = s_nikename;// 昵称
                final String s_birthdayTmp = s_birthday;// 生日
                final String s_cityIDTmp = s_cityID;// 地址
                final String s_signTmp = s_sign;// 签名
                if (s_sex.equals("1"))
                    genderTmp = CommUser.Gender.MALE;
                else
                    genderTmp = CommUser.Gender.FEMALE;
                // Only sex and nickname are compared with the passed-in profile. For example, if
                // only the signature changed, isChangeInfo stays 0 and the save goes straight to
                // updateUserInfoApp without calling the SDK.
                if (!s_sex.equals(CurrentTaDetailModel.getSex())) {
                    user.gender = genderTmp;
                    isChangeInfo++;

                }
                if (!s_nikename.equals(CurrentTaDetailModel.getNickName())) {
                    user.name = s_nikename;
                    isChangeInfo++;
                }
                // Set before the asynchronous call so that repeated taps on save return early.
                isUpdating = true;// 避免多次调用接口
                if (isChangeInfo > 0) {
                    Apps.mCommSDK.updateUserProfile(user, new Listeners.CommListener() {

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onComplete(Response response) {
                            // Only on success is the user persisted and broadcast, and only then
                            // is the app server updated, so the server never gets a nickname the
                            // community SDK refused.
                            if (response.errCode == 0) {

                                DatabaseAPI.getInstance().getUserDBAPI().saveUserInfoToDB(user);
                                CommonUtils.saveLoginUserInfo(FDMeMyInformationActivity.this, user);
                                BroadcastUtils.sendUserUpdateBroadcast(FDMeMyInformationActivity.this,
                                        user);
                                updateUserInfoApp(s_sexTmp, s_nikenameTmp, s_birthdayTmp,
                                        s_cityIDTmp, s_signTmp);
                            } else if (response.errCode == 10013) {
                                FDActivityManager.showShortToastMessage(mContext, "喵~改昵称已被占用，再起一个吧~");
                            } else if (response.errCode == 10010) {
                                FDActivityManager.showShortToastMessage(mContext, "喵~昵称需要2~20个字");
                            } else if (response.errCode == 10016) {
                                FDActivityManager.showShortToastMessage(mContext, "喵~昵称不能包含特殊符号");
                            } else if (response.errCode == 10012) {
                                FDActivityManager.showShortToastMessage(mContext, "喵~昵称存在敏感词");
                            }

                            // Any failure puts the shared user's name and gender back and clears
                            // isUpdating so the save button works again.
                            if (response.errCode != 0) {
                                user.name = oldName;
                                user.gender = oldGender;
                                isUpdating = false;
                            }
                        }
                    });
                } else {
                    updateUserInfoApp(s_sexTmp, s_nikenameTmp, s_birthdayTmp, s_cityIDTmp, s_signTmp);
                }
            }
        }
    }

    public void updateUserInfoApp(final String s_sex, final String s_nikename, final String s_birthday,
                                  final String s_cityID, final String s_sign) {

        // Sends nickname, birthday, city id, sex and signature along with the user id read by
        // UserUtil; the five nulls are passed through as they are.
        FDBusinessRequest.updateUserDataNew(mContext, s_nikename, s_birthday, s_cityID, s_sex,
                s_sign, UserUtil.getUserIdFromFile(), null, null, null, null, null,
                new FDDataCallBack() {

                    @Override
                    public void onGetError(String error_code, String message) {
                        // Each callback clears isUpdating and dismisses the loading dialog, so the
                        // screen is never left locked after a response.
                        isUpdating = false;

                        dismissLoadingCustomDialog();
                        if (isNetworkConnected) {
                            FDActivityManager.showShortToastMessage(mContext, message);
                        }
                    }

                    @Override
                    public void onGetData(String resultStr) {
                        isUpdating = false;
                        dismissLoadingCustomDialog();
                        ((Apps) getApplication()).setIsUpdateMyInfo(true);// 更新信息
                        if (CurrentTaDetailModel != null) {
                            // Copies the saved values into the profile before posting it; the
                            // birthday keeps its " 00:00:00" suffix.
                            CurrentTaDetailModel.setSex(s_sex);// 性别
                            CurrentTaDetailModel.setNickName(s_nikename);// 昵称
                            CurrentTaDetailModel.setBirthday(s_birthday);// 生日
                            // The city name is copied only when a city model is known; otherwise
                            // the model keeps its old city.
                            if (mCityModel != null)
                                CurrentTaDetailModel.setCity(mCityModel.getName());// 地址
                            CurrentTaDetailModel.setSign(s_sign);// 签名
                            EventBus.getDefault().post(CurrentTaDetailModel, "updateUserInfo");
                        }
                        // The screen closes only after the server accepts the save; on an error it
                        // stays open with the edits still in place.
                        FDMeMyInformationActivity.this.finish();
                        FDMeMyInformationActivity.this.overridePendingTransition(
                                R.anim.push_left_in, R.anim.push_right_out);

                    }

                    @Override
                    public void onDismissDialog() {
                        isUpdating = false;
                        dismissLoadingCustomDialog();
                    }

                });
    }

    /**
     * Parses the full address data off the UI thread, sorts its cities, and opens
     * FDSelectCityActivity with the result under "address_info".
     */
    private void parseAddressXmlInfo() {
        showLoadingCustomDialog();
        new AsyncTask<Object, FDAddressModel, Object>() {
            protected Object doInBackground(Object... params) {
                FDAddressModel addressModel = null;
                try {
                    addressModel = FDAddressInfoParse.parseAddressXmlInfo(mContext);
                    if (addressModel != null) {
                        // Cities are sorted by their index string so the picker lists them in that
                        // order.
                        Collections.sort(addressModel.getCityList(), new SortByIndex());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return addressModel;
            }

            ;

            public void onPostExecute(Object result) {
                super.onPostExecute(result);
                dismissLoadingCustomDialog();
                // If parsing failed and the result is null, no screen opens; the loading dialog
                // has already been dismissed.
                if (result != null && (result instanceof FDAddressModel)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("address_info", (FDAddressModel) result);
                    openActivity(mContext, FDSelectCityActivity.class, bundle);
                }
            }

            ;
        }.execute();
    }

    private void createDialogToAddAvatar() {
        // The bottom dialog is built and styled once; later taps just show it again.
        if (dialogChoosePhoto == null) {
            dialogChoosePhoto = new Dialog(this, R.style.StyleDialogBottomNew);
            View inflate = LayoutInflater.from(this).inflate(R.layout.bottom_menu_dialog, null);
            inflate.findViewById(R.id.select_from_camera).setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            // Both buttons check the SD card first and post option 13, which sends
                            // selectFromCamera or selectFromAlbum down the personal path that
                            // crops and uploads the avatar.
                            if (!checkSdcardState()) {
                                FDActivityManager.showShortToastMessage(mContext,
                                        "当前SD卡不可用，请检查SD卡挂载状态");
                            } else {
                                // The choice goes out as an EventBus event and reaches the
                                // subscriber tagged "select_from_camera"; the dialog closes only
                                // when the card check passes.
                                EventBus.getDefault().post(13, "select_from_camera");
                                dialogChoosePhoto.dismiss();
                            }

                        }
                    });
            inflate.findViewById(R.id.select_from_album).setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {

                            if (!checkSdcardState()) {
                                FDActivityManager.showShortToastMessage(mContext,
                                        "当前SD卡不可用，请检查SD卡挂载状态");
                            } else {
                                EventBus.getDefault().post(13, "select_from_album");
                                dialogChoosePhoto.dismiss();
                            }

                        }
                    });
            inflate.findViewById(R.id.cancel_layout).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialogChoosePhoto.dismiss();
                }

            });
            dialogChoosePhoto.setContentView(inflate);
            // Widens the dialog to full screen width and pins it to the bottom, with the bottom
            // slide animation.
            WindowManager.LayoutParams params = dialogChoosePhoto.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            dialogChoosePhoto.getWindow().setAttributes(params);
            dialogChoosePhoto.getWindow().setWindowAnimations(R.style.AnimBottom);
            dialogChoosePhoto.show();
        } else {
            // 显示
            dialogChoosePhoto.show();
        }
    }

    /**
     * Orders cities by comparing their index strings, reducing the result to -1, 0 or 1. Both
     * cities need a non-null index, because compareTo is called on the first one's index.
     */
    class SortByIndex implements Comparator<FDAddressModel.City> {
        @Override
        public int compare(FDAddressModel.City o1, FDAddressModel.City o2) {
            String s1 = o1.getIndex();
            String s2 = o2.getIndex();
            // For example, "A".compareTo("C") gives -2, which is returned as -1.
            int ret = s1.compareTo(s2);
            if (ret > 0) {
                return 1;
            } else if (ret < 0) {
                return -1;
            } else {
                return 0;
            }

        }
    }

}
