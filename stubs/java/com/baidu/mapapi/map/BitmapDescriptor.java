// Stand-in for the Baidu map SDK's BitmapDescriptor: the image of a marker or polyline texture. It holds a
// bitmap, or a drawable resource id / asset name that is decoded when first needed (with the context from
// SDKInitializer or the MapView that draws it).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.mapapi.SDKInitializer;

import java.io.InputStream;

public final class BitmapDescriptor {

    private Bitmap bitmap;
    private final int resourceId;
    private final String assetName;
    private boolean recycled;

    BitmapDescriptor(Bitmap bitmap, int resourceId, String assetName) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.assetName = assetName;
    }

    public Bitmap getBitmap() {
        return resolve(SDKInitializer.getContext());
    }

    /** Frees the image; the descriptor is empty afterwards. */
    public void recycle() {
        recycled = true;
        bitmap = null;
    }

    Bitmap resolve(Context context) {
        if (recycled) {
            return null;
        }
        if (bitmap == null && context != null) {
            if (resourceId != 0) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
            } else if (assetName != null) {
                try (InputStream in = context.getAssets().open(assetName)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    bitmap = null;
                }
            }
        }
        return bitmap;
    }
}
