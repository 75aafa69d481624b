/*
 * Draws a MagicIndicator page navigator as a row of dots in which the current page appears as a
 * wider rounded bar. Page callbacks are forwarded to a NavigatorHelper, which calls back onEnter,
 * onLeave, onSelected and onDeselected. With follow-touch on, onEnter slides the bar through offX
 * and moves mCurrentIndex as a drag passes pages; with it off, onSelected moves the bar at once.
 * onDraw and measurement both use mCount, so nothing is drawn until setLineCount is called.
 */
package com.jalrivex.user.model.help;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.NavigatorHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class LineDotNavigator extends View implements IPagerNavigator, NavigatorHelper.OnNavigatorScrollListener {
    /**
     * Dot radius; it is also the bar's corner radius and half of each dot's width in a step.
     */
    private int mRadius;
    private int mNormalLineColor=Color.parseColor("#d8d8d8");
    private int mSelectedLineColor=Color.parseColor("#FFFFFF");
    private SparseArray<Float> mCircleRadiusArray = new SparseArray<>();
    /**
     * One paint is shared by the dots and the bar; onDraw sets its colour before each shape.
     */
    private Paint mPaint;
    private int mSpacing;
    private int mLineW;
    private int mLineH;
    private int mCurrentIndex;
    private int mCount;

    private boolean mFollowTouch = true;
    private NavigatorHelper mNavigatorHelper = new NavigatorHelper();
    private Interpolator mStartInterpolator = new LinearInterpolator();

    public LineDotNavigator(Context context) {
        super(context);
        mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        init(context);
    }

    private void init(Context context) {
        // Sizes are converted from dp once here; the setters below take pixel values as given.
        mRadius=UIUtil.dip2px(context,4);
        mLineW=UIUtil.dip2px(context,36);
        mLineH=UIUtil.dip2px(context,8);
        mSpacing=UIUtil.dip2px(context,10);
        // Registers this view so the helper's enter, leave and select callbacks arrive here.
        mNavigatorHelper.setNavigatorScrollListener(this);
        mNavigatorHelper.setSkimOver(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec),measureHeight(heightMeasureSpec));
    }

    private int measureWidth(int widthMeasureSpec) {

        int result = 0;
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int val = MeasureSpec.getSize(widthMeasureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                if(mCount<=0){
                    result=getPaddingLeft()+getPaddingRight();
                }else{
                    // The bar takes the place of one dot: at 3x density with 5 pages this gives
                    // 108 + 4*24 + 4*30 = 324 px, plus padding.
                    result=mLineW+(mCount-1)*mRadius*2;
                    result+=(mCount-1)*mSpacing;
                    result+=getPaddingLeft();
                    result+=getPaddingRight();
                }
                break;
            case MeasureSpec.EXACTLY:
                result = val;
                break;
        }
        return result;
    }

    private int measureHeight(int heightMeasureSpec) {
        /**
         * 0x40000000 代表EXACTLY
         * 0x80000000 代表AT_MOST
         * 0x00000000 代表UNSPECIFIED
         */
        int result = 0;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int val = MeasureSpec.getSize(heightMeasureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                // Twice the bar height plus padding, e.g. 48 px plus padding at 3x.
                result=mLineH*2+getPaddingTop()+getPaddingBottom();
                break;
            case MeasureSpec.EXACTLY:
                result = val;
                break;
        }
        return result;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int centerY = Math.round(getHeight() / 2.0f);
        int totalWidth = mRadius * 2 + mSpacing;
        int currentCenterX = mRadius + getPaddingLeft();
        RectF round=null;
        for (int i = 0; i < mCount; ++i) {
            if(mCurrentIndex==i){
                // 选中项画成圆角线条,其后的圆点整体右移
                round=new RectF();
                // The subtraction leaves paddingLeft+i*(2*mRadius+mSpacing). At 3x with i = 2 and no
                // padding, the bar spans 108 to 216, plus offX.
                round.left=currentCenterX-mRadius+offX;
                round.right=currentCenterX-mRadius+mLineW+offX;
                round.top=(getHeight()-mLineH)/2;
                round.bottom=(getHeight()+mLineH)/2;
                // offX is taken back out so only the bar slides and the dots after it stay in
                // place. At 3x with i = 2, the next dot centres at 258, which is 84 px (mLineW -
                // 2*mRadius) to the right of where it would sit without a bar.
                currentCenterX=(int)(round.right+mSpacing+mRadius-offX);
            }else{
                PointF point =new PointF(currentCenterX, centerY);
                mPaint.setColor(mNormalLineColor);
                canvas.drawCircle(point.x, getHeight()/2f, mRadius, mPaint);
                currentCenterX+=totalWidth;
            }
        }

        // No bar is drawn when mCount is 0 or mCurrentIndex falls outside 0 to mCount-1.
        if (round == null) {
            return;
        }
        // The bar is drawn after all the dots, so it covers any dot it slides over.
        mPaint.setColor(mSelectedLineColor);
        canvas.drawRoundRect(round,mRadius,mRadius,mPaint);
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mNavigatorHelper.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        mNavigatorHelper.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mNavigatorHelper.onPageScrollStateChanged(state);
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();

    }
    public void setRadius(int mRadius) {
        this.mRadius = mRadius;
        invalidate();
    }
    public void setNormalLineColor(int mNormalLineColor) {
        this.mNormalLineColor = mNormalLineColor;
        invalidate();
    }
    public void setSelectedLineColor(int mSelectedLineColor) {
        this.mSelectedLineColor = mSelectedLineColor;
        invalidate();
    }
    public void setSpacing(int mSpacing) {
        this.mSpacing = mSpacing;
        invalidate();
    }
    /**
     * A null interpolator falls back to linear, so onEnter never calls into null.
     */
    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator;
        if (mStartInterpolator == null) {
            mStartInterpolator = new LinearInterpolator();
        }
    }
    /**
     * Updates the count and the helper's total but requests no layout; measureWidth reads mCount,
     * so a following notifyDataSetChanged is what re-measures the view.
     */
    public void setLineCount(int mCount) {
        this.mCount = mCount;
        mNavigatorHelper.setTotalCount(this.mCount);
    }
    /**
     * Chooses between sliding in onEnter (true) and jumping in onSelected (false).
     */
    public void setFollowTouch(boolean mFollowTouch) {
        this.mFollowTouch = mFollowTouch;
    }
    public void setSkimOver(boolean skimOver) {
        mNavigatorHelper.setSkimOver(skimOver);
    }

    /**
     * Horizontal shift of the bar in pixels during a drag; it is reset to 0 when a page is fully
     * entered.
     */
    private float offX;
    /**
     * Index of the first page entered in the current drag, or -1 between drags.
     */
    int currentPTMP=-1;
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        Log.e("onEnter",index+"enterPercent:"+enterPercent+"--leftToRight:"+leftToRight);
        if(!mFollowTouch){
            return;
        }

        if(currentPTMP==-1){
            currentPTMP=index;
        }

        if(currentPTMP==index){
            // While that first page keeps entering, the bar stays on mCurrentIndex and shifts by
            // up to one step (2*mRadius+mSpacing), to the right when leftToRight and to the left
            // otherwise. At 3x with the linear interpolator, enterPercent 0.5 gives 27 px.
            offX = (mRadius*2+mSpacing)*(leftToRight?1:-1)*mStartInterpolator.getInterpolation(enterPercent);
        }else{
            // Another page moves the bar onto itself only if it lies past the first page in the
            // travel direction. offX then starts one step away on the opposite side and shrinks
            // toward 0 as enterPercent nears 1, e.g. -40.5 px at 0.25 and 3x when leftToRight.
            if(leftToRight){
                if(index>currentPTMP){
                    mCurrentIndex=index;
                }
            }else{
                if(index<currentPTMP){
                    mCurrentIndex=index;
                }
            }
            offX = (mRadius*2+mSpacing)*(leftToRight?-1:1)*mStartInterpolator.getInterpolation(1-enterPercent);
        }
        // A full enter settles the bar on index with no shift and clears currentPTMP, so the next
        // drag records its own first page.
        if(enterPercent==1){
            offX=0;
            currentPTMP=-1;
            mCurrentIndex=index;
        }

        invalidate();
    }


    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mFollowTouch) {
            invalidate();
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        Log.e("onSelected",index+"index");
        // Selection changes move the bar and redraw only when not following touch.
        if (!mFollowTouch) {
            mCurrentIndex = index;
            invalidate();
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        Log.e("onDeselected",index+"index");
        if (!mFollowTouch) {
            invalidate();
        }
    }

    @Override
    public void onAttachToMagicIndicator() {

    }

    @Override
    public void onDetachFromMagicIndicator() {

    }
    public interface OnLineClickListener{
        void onClick(int index);
    }
}
