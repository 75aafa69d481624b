/*
 * Shows a bottom-sheet dialog for choosing a pet photo from the camera or the gallery, launches
 * the matching system activity for a result, and turns the returned Uri into a file path. For
 * camera capture it first inserts an empty MediaStore image row and keeps its Uri in the static
 * photoUri. The camera writes the photo into that Uri, and the caller reads it back through
 * getPhotoUri when the result for request code 106 arrives. A gallery pick uses request code 107
 * and returns its Uri in the result intent. The context passed in is cast to Activity, and to
 * FragmentActivity on the camera path.
 */
package com.jalrivex.user.petfile;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.jalrivex.user.R;
import com.jalrivex.user.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class UploadPetPicHelper {
    /**
     * Shared by every caller; each camera launch overwrites it, so it only holds the most recent
     * capture target.
     */
    private static Uri photoUri;

    static Uri getPhotoUri() {
        return photoUri;
    }

    public static void createDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.StyleDialogBottomNew);
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_menu_replace_img_dialog2, null);
        (view.findViewById(R.id.select_from_camera)).setOnClickListener(v -> {
            // Both options require mounted external storage. If it is not mounted, a toast is
            // shown and the dialog stays open.
            if (checkSdcardState())//内存卡不可用
            ToastUtils.showShort("当前SD卡不可用，请检查SD卡挂载状态");
            else
                new RxPermissions((FragmentActivity)context).request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
                    // The camera permission is requested at runtime. The dialog closes only after
                    // it is granted and the camera is launched; a denial leaves the dialog open
                    // with nothing launched.
                    if (aBoolean) {
                        UploadPetPicHelper.getPicFromCamera(context);
                        dialog.dismiss();
                    }
                });
        });
        (view.findViewById(R.id.select_from_album)).setOnClickListener(v -> {
            if (checkSdcardState())//内存卡不可用
            ToastUtils.showShort("当前SD卡不可用，请检查SD卡挂载状态");
            else {
                UploadPetPicHelper.getPicFromAlbum(context);
                dialog.dismiss();
            }
        });
        (view.findViewById(R.id.cancel_layout)).setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow()
                .getAttributes();
        // Full width, anchored to the bottom edge, with the bottom slide animation applied.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度，肯定是全屏的
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.show();
    }

    private static boolean checkSdcardState() {
        // Returns true when storage is NOT mounted, so callers treat true as "unavailable".
        return !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);// 判断内存卡是否可用
    }

    private static void getPicFromCamera(Context context) {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ContentValues values = new ContentValues();
        // Empty ContentValues create a placeholder image entry; its Uri becomes the camera's
        // output target through EXTRA_OUTPUT.
        photoUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        ((Activity)context).startActivityForResult(openCameraIntent, 106);
    }

    private static void getPicFromAlbum(Context context) {
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK);
        openAlbumIntent.setType("image/*");
        ((Activity)context).startActivityForResult(openAlbumIntent, 107);
    }

    /**
     * A Uri with no scheme or a file scheme yields its path unchanged. A content Uri, such as one
     * picked from the gallery, is looked up in the DATA column of the first row. Any other scheme,
     * a null Uri or cursor, an empty result or a missing column returns null.
     */
    static String getRealFilePath(final Context context, final Uri uri) {
        if (uri == null) return null;
        String data = null;
        String scheme = uri.getScheme();
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme))
            data = uri.getPath();
        else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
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

}
