/*
 * Stand-in for the Umeng community SDK's image loader interface: shows the picture at a URL in an
 * ImageView.
 */
package com.umeng.comm.core.imageloader;

import android.widget.ImageView;

public interface UMImageLoader {
    void displayImage(String url, ImageView imageView);

    void displayImage(String url, ImageView imageView, ImgDisplayOption option);
}
