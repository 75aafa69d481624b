/*
 * Publishes a post made of text plus images through one static upload session.
 * initCommentUploadData stores the image paths and the text. startUpload then compresses and
 * uploads the images one at a time; each success replaces its path slot in uploadPics with the
 * returned pic id and starts the next image. After the last image, or at once when there are none,
 * pushComment joins the ids and publishes the post. isUploading keeps runs from overlapping, and
 * uploadedCount lets a later startUpload resume from the first slot not yet uploaded.
 */
package com.jalrivex.user.util;

import activeandroid.util.Log;

import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.model.entity.FTEntity;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 文件上传工具类
 */

public class FunnyUploadManagerUtil {

    /**
     * Starts as local file paths; slots before uploadedCount hold returned pic ids instead.
     */
    private static List<String> uploadPics;
    // Number of leading slots that already hold returned pic ids.
    private static int uploadedCount = 0;
    /**
     * Text of the post, sent together with the joined pic ids.
     */
    private static String contextStr;
    public static boolean isUploading = false;//是否正在上传帖子

    //设置上传的数据
    public static void initCommentUploadData(ArrayList<String> pathPics,
                                             String context) {
        // New data is refused while an upload runs, so the running chain keeps its list and its
        // count.
        if (isUploading) {
            ToastUtils.showShort("上传中。。。");
            return;
        }
        // A new list is filled from pathPics, so later changes to the caller's list do not reach
        // the upload.
        uploadPics = new ArrayList<>();
        uploadPics.addAll(pathPics);
        uploadedCount = 0;
        contextStr = context;
    }

    //开始上传
    public static void startUpload() {
        if (isUploading == true)
            return;
        isUploading = true;

        // Resumes at uploadedCount. For example, after a failure on the second of three images, a
        // second call restarts at index 1.
        if (uploadPics != null && uploadedCount < uploadPics.size()) {
            ToastUtils.showShort("上传中。。。");
            uploadShowImage(uploadedCount);
        } else {
            // With no images left to upload, the comment is published.
            pushComment();
        }
    }

    private static String getPath() {
        // Target folder for compressed copies under external storage. The path is returned whether
        // or not mkdirs created anything.
        String path = Environment.getExternalStorageDirectory() + "/cy/"
                + "cache/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    private static void uploadShowImage(int position) {
        String path = uploadPics.get(position);
        final File pic = new File(path);
        // Files of 100 KB or less are not compressed, and the filter excludes GIFs and empty paths
        // from compression.
        Luban.with(Apps.context)
                .load(pic)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase()
                                .endsWith(".gif"));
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
                        // On compression failure the original file is uploaded, so the chain still
                        // continues.
                        uploadShowImageByAPI(pic, position);
                    }
                }).launch();
    }

    private static void uploadShowImageByAPI(File file, int position) {
        FDBusinessRequest.uploadShowImage(file, 110, new FDBaseDataCallBack() {
            @Override
            public void onGetData(String data) {
                FTEntity.FamilyGroupListEntity familyGroupData = JSON.parseObject(data,
                        FTEntity.FamilyGroupListEntity.class);
                // Replaces the path at position with the returned pic id. uploadedCount then
                // counts finished slots; for example, it is 2 after the second of three images.
                uploadPics.set(position, familyGroupData.data.getPicId());
                uploadedCount = position + 1;
                // The last slot ends the chain by publishing. Otherwise the next image starts only
                // now, so uploads run strictly one after another.
                if (position == uploadPics.size() - 1) {
                    pushComment();
                } else {
                    uploadShowImage(position + 1);
                }
            }

            @Override
            public void onGetError(String code, String msg) {
                super.onGetError(code, msg);
                ToastUtils.showShort("图片上传失败");
                // Clearing the flag allows startUpload again. uploadedCount still points at the
                // failed slot, so a retry begins there.
                isUploading = false;
            }
        });
    }

    private static void pushComment() {
        // Joins the ids with commas: one id stays as it is, and ids a, b, c become "a,b,c" once
        // the trailing comma is cut. An empty list gives an empty string.
        String pics = "";
        if (uploadPics.size() > 0) {
            if (uploadPics.size() == 1) {
                pics = uploadPics.get(0);
            } else {
                for (int i = 0; i < uploadPics.size(); i++) {
                    pics += uploadPics.get(i) + ",";
                }
                pics = pics.substring(0, pics.length() - 1);
            }
        }

        // Cleared before the publish request, so a new session may begin while the request is
        // pending.
        isUploading = false;
        FDBusinessRequest.publishShow(contextStr, pics, new FDBaseDataCallBack() {
            @Override
            public void onGetData(String data) {
                    // Posts "uploadIsOK" with the tag "isPublished", so subscribers registered for
                    // that tag learn that the post went out.
                    EventBus.getDefault().post("uploadIsOK","isPublished");
                    ToastUtils.showShort("发布成功");
            }
        });
    }

}
