/*
 * Stand-in for banner 1.4.x (com.youth.banner): Maven Central serves only banner 2.x, an AndroidX
 * library with another API. The app's loader subclasses this and says how an item is drawn into
 * the page's ImageView; the page view itself is a plain ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
