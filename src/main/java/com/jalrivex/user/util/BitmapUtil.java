/*
 * Helpers over Android bitmaps, with no shared state. Photos are opened from a URI in two passes:
 * the first reads only the size, the second decodes at a power-of-two reduction. The map icons
 * load a picture through the image loader and draw it inside a coloured ring. Other helpers write
 * a JPEG, read the EXIF rotation, resolve a URI to a file path, scale bitmaps and start a square
 * crop.
 */
package com.jalrivex.user.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.jalrivex.user.app.Apps;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Pictures: saving a bitmap to a file before it is uploaded, decoding a picked photo at a
 * reduced size, its rotation, cropping, scaling, and the round avatar icons of the map markers.
 */
public class BitmapUtil {

    /**
     * Writes the bitmap as a JPEG to the path (its folder is created). False when nothing was
     * written.
     */
    public static boolean savePic(Bitmap bitmap, String path) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        // If creating the folder fails, opening the stream throws and the method returns false.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Always JPEG at quality 90, whatever the path's extension.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The rotation (0, 90, 180 or 270) that the photo's EXIF data asks for.
     */
    public static int readPictureDegree(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            // A photo without the tag counts as normal, and mirrored and transposed orientations
            // also fall to 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Decodes the picture at the URI, sampled down so that it is not much larger than
     * reqWidth x reqHeight. Null when it cannot be read.
     */
    public static Bitmap decodeSampledBitmapFromUri(Context context, Uri uri, int reqWidth, int reqHeight) {
        if (context == null || uri == null) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass: with inJustDecodeBounds set, only outWidth and outHeight are filled and no
        // pixels are allocated.
        options.inJustDecodeBounds = true;
        InputStream in = null;
        try {
            in = resolver.openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            close(in);
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
            // The second pass decodes pixels at the computed sample size; the first stream was
            // consumed and closed, so the URI is opened anew.
            options.inJustDecodeBounds = false;
            in = resolver.openInputStream(uri);
            return BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * Decodes the picture at the URI at the size of the screen.
     */
    public static Bitmap decodeSampledBitmapFromUriNew(Context context, Uri uri) {
        // The target is the display size in pixels, in the current orientation.
        int w = context.getResources().getDisplayMetrics().widthPixels;
        int h = context.getResources().getDisplayMetrics().heightPixels;
        return decodeSampledBitmapFromUri(context, uri, w, h);
    }

    /**
     * Doubles the sample size while halving again would still leave both sides at least as large
     * as requested. For example, a 3000 x 4000 photo asked for at 1080 x 1920 gives 2, since 1500
     * x 2000 still covers the request but 750 x 1000 does not; it decodes at 1500 x 2000.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // A zero or negative target leaves the picture at full size.
        if (reqWidth <= 0 || reqHeight <= 0) {
            return 1;
        }
        while (height / (inSampleSize * 2) >= reqHeight && width / (inSampleSize * 2) >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    private static void close(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the square crop screen for the picture; the result comes back to the activity with
     * Crop.REQUEST_CROP.
     */
    public static void crop(Activity activity, Uri source) {
        if (source == null) {
            return;
        }
        // The output goes to the app's cache folder under a millisecond time stamp, so each crop
        // writes a new file.
        Uri destination = Uri.fromFile(new File(activity.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg"));
        // asSquare fixes the crop frame to a 1:1 ratio.
        Crop.of(source, destination).asSquare().start(activity);
    }

    /**
     * The bitmap scaled by the factor.
     */
    public static Bitmap zoom(Bitmap bitmap, float scale) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Both axes scale by the same factor: 0.5 turns 200 x 100 into 100 x 50.
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The bitmap scaled to width x height.
     */
    public static Bitmap zoom(Bitmap bitmap, float width, float height) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Each axis gets its own factor, so the aspect ratio is not kept: scaling 200 x 100 to 50
        // x 50 uses 0.25 across and 0.5 down.
        matrix.postScale(width / bitmap.getWidth(), height / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The file path of a content or file URI (null when there is none).
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A URI without a scheme is taken to be a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = null;
            try {
                // Asks the provider for the MediaStore DATA column; a provider without it, an
                // empty result or a failed query leads to null.
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * Gives the same result as getRealFilePath.
     */
    public static String getPath(Context context, Uri uri) {
        return getRealFilePath(context, uri);
    }

    /**
     * A user's map icon: the avatar in a circle, ringed orange for the user, blue for a man and
     * pink otherwise; 40dp across.
     */
    public static Bitmap UserImageShow(String url, boolean isMe, boolean isMale) {
        // Apps.context is used to turn 40dp into pixels.
        return UserImageShow(url, isMe, isMale, DensityUtil.dp2px(Apps.context, 40));
    }

    public static Bitmap UserImageShow(String url, boolean isMe, boolean isMale, int size) {
        // The user's own orange ring takes precedence over the sex flag.
        int ring = isMe ? Color.parseColor("#FF9800") : (isMale ? Color.parseColor("#4A90E2") : Color.parseColor("#F06292"));
        return roundIcon(loadImage(url), size, ring);
    }

    /**
     * A pet's map icon: the pet's picture in a circle, ringed orange for the user's own pet and
     * green otherwise; 40dp across.
     */
    public static Bitmap PetImageShow(String url, boolean isMine) {
        int ring = isMine ? Color.parseColor("#FF9800") : Color.parseColor("#4CAF50");
        return roundIcon(loadImage(url), DensityUtil.dp2px(Apps.context, 40), ring);
    }

    /**
     * loadImageSync blocks the calling thread until the picture is loaded. An empty URL or a
     * failed load gives null, which roundIcon draws as a plain white disc.
     */
    private static Bitmap loadImage(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            return ImageLoader.getInstance().loadImageSync(url);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap roundIcon(Bitmap src, int size, int ringColor) {
        if (size <= 0) {
            size = 1;
        }
        // The ring is the full-size disc, and the picture is drawn over all of it except the outer
        // border.
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ringColor);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // The border is a sixteenth of the size but at least 2px: a 120px icon has a 7px ring
        // around a 106px picture.
        int border = Math.max(2, size / 16);
        int inner = size - border * 2;
        if (src != null && inner > 0) {
            Bitmap round = Bitmap.createBitmap(inner, inner, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(round);
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            c.drawCircle(inner / 2f, inner / 2f, inner / 2f, p);
            // The plain circle drawn first acts as the mask: SRC_IN keeps the picture's pixels
            // only where that circle is.
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // Only the centred square of the picture is used; from a 300 x 200 picture that is the
            // square from (50, 0) to (250, 200).
            int side = Math.min(src.getWidth(), src.getHeight());
            Rect from = new Rect((src.getWidth() - side) / 2, (src.getHeight() - side) / 2,
                    (src.getWidth() + side) / 2, (src.getHeight() + side) / 2);
            c.drawBitmap(src, from, new RectF(0, 0, inner, inner), p);
            canvas.drawBitmap(round, border, border, null);
        } else {
            // Without a picture the inside is white, with the same border showing around it.
            paint.setColor(Color.WHITE);
            canvas.drawCircle(size / 2f, size / 2f, inner / 2f, paint);
        }
        return out;
    }
}
