/*
 * An ImageView that hands image loading to the imported ImageLoaderManager. Each setImageUrl
 * overload asks it for the current SDK and passes the URL and this view, so that SDK fills in the
 * image.
 */
package com.jalrivex.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.umeng.comm.core.imageloader.ImgDisplayOption;
import com.umeng.comm.core.sdkmanager.ImageLoaderManager;

public class NetworkImageView extends ImageView{
    public NetworkImageView(Context context){
        super(context);
    }
    public NetworkImageView(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    public NetworkImageView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }

    public void setImageUrl(String url){
        ImageLoaderManager.getInstance().getCurrentSDK().displayImage(url, this);
    }

    /**
     * Same path as setImageUrl(url), but option is forwarded for the loader to apply.
     */
    public void setImageUrl(String url, ImgDisplayOption option){
        ImageLoaderManager.getInstance().getCurrentSDK().displayImage(url, this, option);
    }
}
