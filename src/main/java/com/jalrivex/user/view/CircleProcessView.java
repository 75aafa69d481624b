/*
 * Fills a half-ellipse wedge that grows with progress, anchored on one vertical edge of the view.
 * Direction and color come from XML attributes and are copied into the paint; setProgress stores
 * the value and posts a redraw, and onDraw turns progress into a sweep angle.
 */
package com.jalrivex.user.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jalrivex.user.R;

public class CircleProcessView extends View {
  int width, height;
  private int mProgress;
  private int mTotalProgress = 100;
  private Paint mRingPaint;
  private int color = 0xffffffff;

  private boolean isLeftToRight = false;

  public CircleProcessView(Context context) {
    super(context);
    initVariable();
  }

  public CircleProcessView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttrs(context, attrs);
    initVariable();
  }

  public CircleProcessView(Context context, AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
    initAttrs(context, attrs);
    initVariable();
  }

  private void initAttrs(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.getTheme().obtainStyledAttributes(
        attrs, R.styleable.CircleProgressView, 0, 0);
    if (typedArray != null) {
      isLeftToRight = typedArray.getBoolean(R.styleable.CircleProgressView_cpv_leftToRight,false);
      color = typedArray.getColor(R.styleable.CircleProgressView_cpv_color, 0xff0000ff);
      typedArray.recycle();
    }
  }

  private void initVariable() {
    mRingPaint = new Paint();
    mRingPaint.setAntiAlias(true);
    // Opaque white, the field default, is swapped for opaque blue, so the no-attribute constructor
    // also paints blue.
    mRingPaint.setColor(color==0xffffffff?0xff0000ff:color);
    mRingPaint.setStyle(Paint.Style.FILL);
  }

  @Override protected void onDraw(Canvas canvas) {
    width = getWidth();
    height = getHeight();
    if (mProgress > 0) {
      RectF oval = new RectF();
      // The oval is twice the view width and centred on the right edge (left to right) or on the
      // left edge, so only the half inside the view shows.
      oval.left = isLeftToRight ? 0 : -width;
      oval.top = 0;
      oval.right = isLeftToRight ? width *2 : width;
      oval.bottom = height;
      // Half of this is swept from the bottom (90°): progress 50 of 100 gives 180°, a 90° sweep
      // that reaches the middle of the far edge; 100 fills the whole half-ellipse.
      float angle = (float) mProgress / mTotalProgress * 360;
      if (isLeftToRight) {
        canvas.drawArc(oval, 90, angle / 2f, true, mRingPaint);
      } else {
        canvas.drawArc(oval, 90, -angle / 2f, true, mRingPaint);
      }
    }
    // Requesting a new frame from inside onDraw keeps the view redrawing for as long as it is
    // drawn.
    invalidate();
  }

  public void setProgress(int progress) {
    this.mProgress = progress;
    try {
      postInvalidate();
    } catch (Exception e) {
    }
  }

  public int getProgress() {
    return this.mProgress;
  }
}
