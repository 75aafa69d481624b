/*
 * Holds one shop-order review in static fields, uploads its photos one at a time, then submits the
 * review. initCommentUploadData stores a copy of the photo paths and the order. startUpload walks
 * the list: each photo is compressed with Luban, or sent as-is if compression fails, then
 * uploaded, and its path is replaced by the returned URL before the next index is processed. After
 * the last photo, pushComment joins the URLs and submits the comment, posting an
 * "offlineCommentSuccess" event on success. isUploading guards both entry points, and because the
 * state is static only one review upload runs at a time.
 */
package com.jalrivex.user.util;

import activeandroid.util.Log;

import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.model.entity.FTEntity;
import com.jalrivex.user.model.entity.ShopOrderEntity;
import com.jalrivex.user.request.FDOfflineRequest;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UploadManagerUtil {

    /**
     * Starts as local file paths, and each entry is overwritten in place with its uploaded URL.
     */
    private static List<String> uploadPics;
    private static ShopOrderEntity entity;

    //上传状态  true(上传中) false(无上传)
    public static boolean isUploading = false;

    //上传数据保存
    public static void initCommentUploadData(ArrayList<String> pics, ShopOrderEntity entity) {
        // While an upload runs, new data is refused so the list and entity in use are not swapped
        // mid-chain.
        if (isUploading) {
            ToastUtils.showShort("上传中。。。");
            return;
        }
        // The paths are copied into a fresh list, so later changes to the caller's list do not
        // reach the upload.
        uploadPics = new ArrayList<>();
        uploadPics.addAll(pics);

        UploadManagerUtil.entity = entity;
    }

    //开始上传
    public static void startUpload() {
        if (isUploading) return;

        // Set before the first asynchronous step, so a second startUpload call returns at the
        // guard above.
        isUploading = true;
        if (uploadPics != null && uploadPics.size() > 0) {
            ToastUtils.showShort("上传中。。。");
            uploadShowImage(0);
        } else {
            // With no photos, the comment is sent straight away with an empty image string.
            pushComment();
        }
    }

    private static String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/cy/cache/image/";
        File file = new File(path);
        file.mkdirs();
        return path;
    }

    private static void uploadShowImage(final int position) {
        // The position must be in range. startUpload only begins at 0 when the list is non-empty.
        String path = uploadPics.get(position);
        final File pic = new File(path);
        Luban.with(Apps.context)
                .load(pic)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs, in any letter case, are excluded from compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("图片压缩成功" + file.getAbsolutePath());
                        uploadShowImageByAPI(file, position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("图片压缩失败");
                        // On a compression error the original file is uploaded instead, so the
                        // chain keeps going.
                        uploadShowImageByAPI(pic, position);
                    }
                }).launch();
    }

    private static void uploadShowImageByAPI(File file, final int position) {
        FDOfflineRequest.uploadShowImage(file, new FDBaseDataCallBack() {
            @Override
            public void onGetData(String msg) {
                FTEntity.FamilyGroupListEntity tempEntity = JSON.parseObject(msg, FTEntity.FamilyGroupListEntity.class);

                // The server URL replaces the local path at the same index.
                uploadPics.set(position, RuleUtil.getOrgUrl(tempEntity.data.getImgUrl()));
                // For example, with 3 photos indexes 0, 1 and 2 upload in order, and only the
                // success at index 2 calls pushComment.
                if (position == uploadPics.size() - 1) {
                    pushComment();
                } else {
                    uploadShowImage(position + 1);
                }
            }

            @Override
            public void onGetError(String errorId, String tip) {
                super.onGetError(errorId, tip);

                ToastUtils.showShort("图片上传失败");
                // The chain stops here, and clearing the flag lets startUpload be called again.
                isUploading = false;
            }
        });
    }

    private static void pushComment() {
        if (entity == null) return;

        // Paths are joined with commas. For example, ["a","b"] builds "a,b," and the trailing
        // comma is cut to give "a,b".
        String img = "";
        if (uploadPics.size() > 0) {
            if (uploadPics.size() == 1) {
                img = uploadPics.get(0);
            } else {
                String temp = "";
                for (int i = 0; i < uploadPics.size(); i++) {
                    temp += uploadPics.get(i) + ",";
                }
                img = temp.substring(0, temp.length() - 1);
            }
        }

        // The flag is cleared as soon as the request is sent, not when the server replies.
        isUploading = false;
        FDOfflineRequest.commentAdd(entity.getShopId() + "", entity.getServerInfoId() + "", entity.getOrderId() + "", entity.getEnvironmentScore(),
                entity.getPriceScore(), entity.getServerScore(), entity.getContent(), img, new FDBaseDataCallBack() {
                    @Override
                    public void onGetData(String msg) {
                        super.onGetData(msg);
                        // Subscribers tagged "offlineCommentSuccess" receive an empty string as
                        // the event.
                        EventBus.getDefault().post("", "offlineCommentSuccess");
                    }
                }.setShowSuccessMsg(true));
    }
}
