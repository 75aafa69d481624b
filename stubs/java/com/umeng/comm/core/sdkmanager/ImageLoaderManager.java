/*
 * Stand-in for the Umeng community SDK's ImageLoaderManager: hands out the image loader in use,
 * which loads pictures with Glide.
 */
package com.umeng.comm.core.sdkmanager;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.umeng.comm.core.imageloader.ImgDisplayOption;
import com.umeng.comm.core.imageloader.UMImageLoader;

public class ImageLoaderManager {
    private static final ImageLoaderManager instance = new ImageLoaderManager();

    private final UMImageLoader currentSDK = new UMImageLoader() {
        @Override
        public void displayImage(String url, ImageView imageView) {
            if (!TextUtils.isEmpty(url)) {
                Glide.with(imageView).load(url).into(imageView);
            }
        }

        @Override
        public void displayImage(String url, ImageView imageView, ImgDisplayOption option) {
            displayImage(url, imageView);
        }
    };

    public static ImageLoaderManager getInstance() {
        return instance;
    }

    public UMImageLoader getCurrentSDK() {
        return currentSDK;
    }
}
