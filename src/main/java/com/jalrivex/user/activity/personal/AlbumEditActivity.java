/*
 * Shows the user's current avatar and lets them replace it with a photo from the camera or the
 * gallery. The choice dialog starts an external activity. onActivityResult passes the returned
 * image to the crop screen, then resolves the cropped result to a file and hands it to replacePic.
 * If an avatar already exists, the first album entry is deleted on the server before the upload;
 * otherwise the upload runs directly. On success the new big-picture URL is shown here and posted
 * on the EventBus tag "setAvatar". photoUri is saved and restored so a camera result can still be
 * cropped after the activity is recreated.
 */
package com.jalrivex.user.activity.personal;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.SmellModel;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.BitmapUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.soundcloud.android.crop.Crop;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class AlbumEditActivity extends FDBaseActivity {
    private ImageView ivAvatar;// 头像
    private TextView rightTv;
    /**
     * Album entries from the caller. replacePic treats index 0 as the record of the current avatar
     * to delete. The empty list is replaced by the bundle's list in initData.
     */
    private ArrayList<SmellModel.UserAlbum> albumList = new ArrayList<>();
    /**
     * Avatar URL from the caller. Null or empty means there is no old picture to delete before
     * uploading.
     */
    private String avatarUrl;
    /**
     * The camera's target URI, or the URI of the image picked in the gallery. It is kept in the
     * instance state because this activity can be recreated while the camera app is in front.
     */
    private Uri photoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restored before the layout is set up, so a later camera result still finds the URI
            // it wrote to.
            photoUri = savedInstanceState.getParcelable("photoUri");
        }
        setContentView(R.layout.activity_album_edit);
        initTopbar();
        // initView must run before initData, because initData loads the image into ivAvatar.
        initView();
        initData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photoUri", photoUri);
    }

    private void initView() {
        ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
    }

    private void initData() {
        Bundle bundle = getBundleExtra();
        // The bundle is expected to carry "avatarUrl", "sex" and "album". The sex value is passed
        // to the image loader together with the URL.
        avatarUrl = bundle.getString("avatarUrl");
        String sex = bundle.getString("sex");
        albumList = bundle.getParcelableArrayList("album");
        ImgUtils.loadImgCenterCrop(ivAvatar, avatarUrl, sex);
    }

    private void initTopbar() {
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("个人头像");

        rightTv = (TextView) findViewById(R.id.tv_right_option);
        rightTv.setText("更换");
        // This top-bar option is the only way into the replace flow.
        rightTv.setOnClickListener(v -> createDialogToReplace());

        RelativeLayout llBack = (RelativeLayout) findViewById(R.id.back);
        llBack.setOnClickListener(v -> onBackPressed());
    }

    private void createDialogToReplace() {
        final Dialog dialogChoosePhoto = new Dialog(this, R.style.StyleDialogBottomNew);
        View view = LayoutInflater.from(this).inflate(
                R.layout.bottom_menu_replace_img_dialog, null);
        view.findViewById(R.id.select_from_camera).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (!checkSdcardState()) {
                            ToastUtils.showShort("当前SD卡不可用，请检查SD卡挂载状态");
                        } else {
                            // The camera path checks the SD card state and then requests the
                            // CAMERA runtime permission before opening the camera.
                            RxPermissions rxPermissions = new RxPermissions(
                                    (FragmentActivity) mContext);
                            rxPermissions
                                    .request(Manifest.permission.CAMERA)
                                    .subscribe(
                                            granted -> {
                                                // If permission is denied nothing happens and the
                                                // dialog stays open, so the user can still pick the
                                                // gallery or cancel.
                                                if (granted) {
                                                    getPicFromCamera();
                                                    dialogChoosePhoto.dismiss();

                                                }
                                            });
                        }
                    }
                });

        view.findViewById(R.id.select_from_album).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (!checkSdcardState()) {
                            ToastUtils.showShort("当前SD卡不可用，请检查SD卡挂载状态");
                        } else {
                            // The gallery path checks only the SD card state and requests no
                            // runtime permission here.
                            getPicFromAlbum();
                            dialogChoosePhoto.dismiss();
                        }
                    }
                });

        view.findViewById(R.id.cancel_layout).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogChoosePhoto.dismiss();
            }
        });

        dialogChoosePhoto.setContentView(view);
        // The dialog window is stretched to full width and anchored to the bottom of the screen,
        // with the AnimBottom window animation.
        WindowManager.LayoutParams layoutParams = dialogChoosePhoto.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        dialogChoosePhoto.getWindow().setAttributes(layoutParams);
        dialogChoosePhoto.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialogChoosePhoto.show();
    }

    private void replacePic(final File file) {
        // 1. 删除旧头像
        // 2. 上传后台
        // 3. 返回的url显示到上面

        if (TextUtils.isEmpty(avatarUrl)) {
            // With no current avatar there is nothing to delete, so the file goes straight to
            // upload.
            upload(file);
        } else {
            SmellModel.UserAlbum userAlbum = albumList.get(0);
            if (userAlbum == null) {
                ToastUtils.showShort("更换失败");
                return;
            }
            String id = userAlbum.getId();
            showLoadingCustomDialog();
            // The replace option is disabled while the delete and upload chain runs, so a second
            // tap cannot start another chain. The error and dismiss callbacks here, and every
            // callback in upload, enable it again.
            rightTv.setClickable(false);
            FDBusinessRequest.userDeletePicFromAlbum(id, new FDDataCallBack() {

                @Override
                public void onGetData(String result) {
                    // The loading dialog and the disabled button are left as they are. upload
                    // shows the dialog again and re-enables the button when it finishes.
                    upload(file);
                }

                @Override
                public void onGetError(String errorCode, String errorMessage) {
                    dismissLoadingCustomDialog();
                    rightTv.setClickable(true);
                    // The error text is shown only when the base activity reports a network
                    // connection.
                    if (isNetworkConnected) {
                        ToastUtils.showShort(errorMessage);
                    }
                }

                @Override
                public void onDismissDialog() {
                    dismissLoadingCustomDialog();
                    rightTv.setClickable(true);
                }
            });
        }
    }

    /**
     * 上传图片到服务器
     */
    private void upload(final File file) {
        showLoadingCustomDialog();
        // Uploads the cropped file. The response is read as JSON whose "data" object holds
        // "bigPic".
        FDBusinessRequest.uploadAcatarImage(mContext, file, 108,
                new FDDataCallBack() {

                    @Override
                    public void onGetData(String result) {
                        dismissLoadingCustomDialog();
                        rightTv.setClickable(true);

                        // For example, {"data":{"bigPic":"u"}} yields "u". If the data object is
                        // missing, nothing is posted and the avatar is unchanged. Malformed JSON
                        // is only printed to the log.
                        if (result != null) {
                            try {
                                JSONObject dataJson = new JSONObject(result)
                                        .optJSONObject("data");
                                if (dataJson != null) {
                                    String bigPic = dataJson.optString("bigPic");
                                    // Posted before the local reload so subscribers to "setAvatar"
                                    // receive the new URL. The local load passes an empty sex.
                                    EventBus.getDefault().post(bigPic, "setAvatar");
                                    ImgUtils.loadImgCenterCrop(ivAvatar, bigPic, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onGetError(String errorCode, String errorMessage) {
                        dismissLoadingCustomDialog();
                        rightTv.setClickable(true);
                        if (isNetworkConnected) {
                            ToastUtils.showShort(errorMessage);
                        }
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                        rightTv.setClickable(true);
                    }
                });
    }

    /**
     * 从相机获取
     */
    private void getPicFromCamera() {
        Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ContentValues values = new ContentValues();
        // Inserting an empty ContentValues row creates a new MediaStore image entry for the camera
        // to fill through EXTRA_OUTPUT. For this reason case 106 uses the stored photoUri rather
        // than the result intent.
        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values);
        cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Request codes 106 (camera) and 107 (gallery) are the keys that onActivityResult switches
        // on.
        startActivityForResult(cameraintent, 106);
    }

    /**
     * 从图库获取图片
     */
    private void getPicFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 107);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from the camera, the gallery or the crop screen all stop
        // here without any message.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 107:// 相册
                // The gallery returns the chosen URI in the intent. Storing it in photoUri sends
                // both sources to the crop screen the same way.
                photoUri = data.getData();
                BitmapUtil.crop(this, photoUri);
                break;
            case 106: // 相机
                BitmapUtil.crop(this, photoUri);
                break;
            case Crop.REQUEST_CROP:// 裁剪之后的图片
                // The crop library's result carries the URI of the cropped output.
                Uri output = Crop.getOutput(data);
                File file = new File(getRealFilePath(this, output));
                // If the resolved path points to no existing file, the user is asked to upload
                // again.
                if (!file.exists()) {
                    ToastUtils.showShort("请重新上传");
                    return;
                }
                replacePic(file);
                break;
            default:
                break;
        }
    }

    public String getRealFilePath(Context context, Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onBackPressed, and the event is still passed on to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
