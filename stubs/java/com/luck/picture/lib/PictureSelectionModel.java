/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib): the builds on Maven Central are on AndroidX
 * with a changed API, so the part this app calls is written here. The options of one pick;
 * forResult opens the device's picture picker (ACTION_GET_CONTENT for images, several at once in
 * multiple mode) for the given request code. The picker offers no camera tile, crop or preview of
 * its own, so isCamera, withAspectRatio, previewImage and sizeMultiplier are kept but do not change
 * what it shows.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    /** selectionMode value for choosing one picture; 2 chooses several. */
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private final PictureSelector mSelector;
    private final int mMimeType;
    private int mSelectionMode = MULTIPLE;
    private int mMaxSelectNum = 9;
    private boolean mPreviewImage;
    private boolean mIsCamera;
    private int mAspectRatioX;
    private int mAspectRatioY;
    private float mSizeMultiplier = 1f;
    private final List<LocalMedia> mSelectionMedia = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        mSelector = selector;
        mMimeType = mimeType;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        mPreviewImage = enable;
        return this;
    }

    /** The pictures already chosen: the result starts with them and the new ones follow. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        mSelectionMedia.clear();
        if (selectionMedia != null) {
            mSelectionMedia.addAll(selectionMedia);
        }
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        mIsCamera = isCamera;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        mAspectRatioX = aspectRatioX;
        mAspectRatioY = aspectRatioY;
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) {
        mSizeMultiplier = sizeMultiplier;
        return this;
    }

    public void forResult(int requestCode) {
        Activity activity = mSelector.getActivity();
        if (activity == null) {
            return;
        }
        PictureSelector.sPending = new PictureSelector.Pending(activity.getApplicationContext(),
                mSelectionMode == SINGLE ? 1 : mMaxSelectNum, mSelectionMedia);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mSelectionMode != SINGLE);
        activity.startActivityForResult(intent, requestCode);
    }
}
