/*
 * Animates a field of falling flakes over the view. Whenever the size changes, 100 FallFlake
 * objects are built for the new width and height, sharing one white fill paint and the optional
 * bitmap. Each onDraw asks every flake to draw itself and then posts a runnable that invalidates 5
 * ms later, so drawing keeps repeating. onDraw relies on onSizeChanged having run first, since the
 * flake array is only created there.
 */
package com.jalrivex.user.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.jalrivex.user.util.LogUtil;

/**
 * @Description: 下雪
 */
public class FallView extends View {
    private static final int NUM_SNOWFLAKES = 100;
    private static final int DELAY = 5;
    private FallFlake[] mSnowFlakes;
    private Bitmap bitmap;
    private boolean isHasAngle;

    public FallView(Context context) {
        super(context);
    }

    public FallView(Context context, Bitmap bitmap, boolean isHasAngle) {
        super(context);
        this.bitmap = bitmap;
        this.isHasAngle = isHasAngle;
    }

    /**
     * Zero selects the FallFlake.create overload without a speed argument; any other value is
     * passed through to each flake.
     */
    private int SPEED = 0;

    public FallView(Context context, Bitmap bitmap, boolean isHasAngle, int speed) {
        super(context);
        this.bitmap = bitmap;
        this.isHasAngle = isHasAngle;
        this.SPEED = speed;
    }

    public FallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FallView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        LogUtil.e("onSizeChanged----",w+","+h+","+oldW+","+oldH);
        // Only a real change of size rebuilds the flakes, so a layout pass at the same size keeps
        // the existing ones.
        if (w != oldW || h != oldH) {
            initSnow(w, h);
        }
    }

    private void initSnow(int w, int h) {
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        mSnowFlakes = new FallFlake[NUM_SNOWFLAKES];
        for (int i = 0; i < NUM_SNOWFLAKES; ++i) {
            if(SPEED == 0){
                mSnowFlakes[i] = FallFlake.create(w, h, mPaint, bitmap,isHasAngle);
            }else{
                mSnowFlakes[i] = FallFlake.create(w, h, mPaint, bitmap,isHasAngle,SPEED);
            }
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (FallFlake mSnowFlake : mSnowFlakes) {
            mSnowFlake.draw(canvas);
        }
        getHandler().postDelayed(runnable,DELAY);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            FallView.this.invalidate();
        }
    };
}
