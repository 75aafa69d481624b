/*
 * Stand-in for banner 1.4.x (com.youth.banner): Maven Central serves only banner 2.x, an AndroidX
 * library with another API, so the 1.4 API that the app calls is written here. Makes the view of
 * one banner page and shows one item (path) in it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
