/*
 * Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif): the served library decodes
 * GIFs in native code, which cannot load on the JVM under Robolectric. An ImageView that shows a
 * GIF resource (from android:src or setImageResource) as an animating GifDrawable; any other
 * resource is shown as a plain ImageView shows it.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSrc(attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSrc(attrs);
    }

    private void initSrc(AttributeSet attrs) {
        if (attrs != null && !isInEditMode()) {
            int src = attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
            if (src != 0) {
                setGif(src);
            }
        }
    }

    @Override
    public void setImageResource(int resId) {
        if (!setGif(resId)) {
            super.setImageResource(resId);
        }
    }

    private boolean setGif(int resId) {
        GifDrawable gif;
        try {
            gif = new GifDrawable(getResources(), resId);
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
        setImageDrawable(gif);
        gif.start();
        return true;
    }
}
