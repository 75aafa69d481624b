/*
 * Stand-in for the Umeng community UI kit's network image view: an ImageView that shows the
 * picture at a URL through the community image loader.
 */
package com.umeng.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.umeng.comm.core.sdkmanager.ImageLoaderManager;

public class NetworkImageView extends ImageView {
    public NetworkImageView(Context context) {
        super(context);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(String url) {
        ImageLoaderManager.getInstance().getCurrentSDK().displayImage(url, this);
    }
}
