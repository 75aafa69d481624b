/*
 * Holder for one carousel page. createView builds a cropped ImageView and keeps it in the field,
 * and UpdateUI then loads the album entry's big picture into it through the shared ImageLoader.
 * createView must therefore run before UpdateUI on the same holder.
 */
package com.jalrivex.user.adpater;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jalrivex.user.bean.SmellModel;
import com.jalrivex.user.widget.convenientbanner.holder.Holder;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 用户相册轮播的一页：显示相册图片（大图地址）
 */
public class BannerViewHolder implements Holder<SmellModel.UserAlbum> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(0xFFEEEEEE); // shows while the picture loads, or when there is none
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, SmellModel.UserAlbum data) {
        // The grey background from createView stays visible until the loader has drawn the
        // picture.
        ImageLoader.getInstance().displayImage(data.getBigPicName(), imageView);
    }
}
