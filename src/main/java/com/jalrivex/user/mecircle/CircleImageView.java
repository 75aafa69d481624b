/*
 * Draws the view's drawable as a filled circle centred in the padded area, scaled to cover the
 * circle and cropped to it, then strokes the optional ring. The circle's diameter is the shorter
 * side of the padded area. The ring takes its width out of that circle, so the picture shrinks as
 * the ring grows.
 */
package com.jalrivex.user.mecircle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.jalrivex.user.R;

/**
 * An ImageView that shows its picture cropped to a circle (centre-crop), with an optional ring
 * of civ_border_width in civ_border_color around it.
 */
public class CircleImageView extends AppCompatImageView {
    private int mBorderWidth;
    private int mBorderColor;

    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mShaderMatrix = new Matrix();
    private final RectF mDrawableRect = new RectF();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        // A width of 0 (the default) draws no ring; the ring colour defaults to white.
        mBorderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        mBorderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.WHITE);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        float availW = getWidth() - getPaddingLeft() - getPaddingRight();
        float availH = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: a 100 x 80 view without padding and a 4 px ring gives diameter 80, outerRadius
        // 40 and an image radius of 36.
        float diameter = Math.min(availW, availH);
        if (diameter <= 0) {
            return;
        }
        float cx = getPaddingLeft() + availW / 2f;
        float cy = getPaddingTop() + availH / 2f;
        float outerRadius = diameter / 2f;
        float radius = outerRadius - mBorderWidth;

        // When the ring fills the whole circle (radius not above zero), only the ring is drawn.
        if (drawable != null && radius > 0) {
            if (drawable instanceof ColorDrawable) {
                // The paint is shared with the bitmap branch, so its shader is cleared before a
                // flat colour is drawn.
                mBitmapPaint.setShader(null);
                mBitmapPaint.setColor(((ColorDrawable) drawable).getColor());
                canvas.drawCircle(cx, cy, radius, mBitmapPaint);
            } else {
                Bitmap bitmap = toBitmap(drawable);
                if (bitmap != null) {
                    BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                    mDrawableRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
                    // Centre-crop: the larger of the two scales makes the bitmap cover both sides.
                    // A 200 x 100 bitmap in a 72 px square scales by 0.72 to 144 x 72, and dx
                    // shifts it 36 px left so its middle lands in the circle.
                    float scale = Math.max(mDrawableRect.width() / bitmap.getWidth(),
                            mDrawableRect.height() / bitmap.getHeight());
                    float dx = mDrawableRect.left + (mDrawableRect.width() - bitmap.getWidth() * scale) / 2f;
                    float dy = mDrawableRect.top + (mDrawableRect.height() - bitmap.getHeight() * scale) / 2f;
                    mShaderMatrix.reset();
                    mShaderMatrix.setScale(scale, scale);
                    mShaderMatrix.postTranslate(dx, dy);
                    shader.setLocalMatrix(mShaderMatrix);
                    // An opaque paint colour keeps the shader's pixels at full alpha.
                    mBitmapPaint.setColor(Color.BLACK);
                    mBitmapPaint.setShader(shader);
                    canvas.drawCircle(cx, cy, radius, mBitmapPaint);
                }
            }
        }
        if (mBorderWidth > 0) {
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mBorderPaint.setStrokeWidth(mBorderWidth);
            mBorderPaint.setColor(mBorderColor);
            // The stroke is centred on outerRadius minus half its width. A 4 px ring therefore
            // covers radii 36 to 40, meeting the picture's edge without leaving the view.
            canvas.drawCircle(cx, cy, outerRadius - mBorderWidth / 2f, mBorderPaint);
        }
    }

    /**
     * Bitmap drawables are used directly. Any other drawable is painted at its intrinsic size, or
     * at 2 x 2 when it has none. A failed allocation returns null, and onDraw then draws only the
     * ring.
     */
    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            w = h = 2;
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
