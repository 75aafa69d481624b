/*
 * Exposes a view's layout width, height and margins as get/set pairs, so property-name based
 * animators such as ObjectAnimator can drive them. Each setter writes into the view's current
 * LayoutParams and calls requestLayout so the change is applied on the next layout pass. Margins
 * are handled only for LinearLayout and RelativeLayout params: with any other params the setters
 * change nothing yet still request layout, and the getters return 0. The target must already have
 * LayoutParams, since every accessor reads them.
 */
package com.jalrivex.user.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ViewWrapper {
        private View mTarget;

        /**
         * Only the view is kept, so each call acts on whatever params the view holds at that
         * moment.
         */
        public ViewWrapper(View target){
            this.mTarget = target;
        }

        public int getWidth(){
            // Returns the requested width, which may be MATCH_PARENT (-1) or WRAP_CONTENT (-2)
            // rather than a pixel size; View.getWidth gives the laid-out size.
            return mTarget.getLayoutParams().width;
        }

        public void setWidth(int width){
            // Changing the params object in place does not relayout the view by itself, hence the
            // requestLayout call.
            mTarget.getLayoutParams().width = width;
            mTarget.requestLayout();
        }

        public int getHeight(){
            // As with getWidth, this may be -1 or -2 instead of a pixel height.
            return mTarget.getLayoutParams().height;
        }

        public void setHeight(int height){
            mTarget.getLayoutParams().height = height;
            mTarget.requestLayout();
        }
        public void setLeftMargin(int leftMargin){
            // Params of any other class, such as FrameLayout's, are left unchanged.
            if(mTarget.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) mTarget.getLayoutParams()).leftMargin = leftMargin;
            }else if (mTarget.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) mTarget.getLayoutParams()).leftMargin = leftMargin;
            }
            mTarget.requestLayout();
        }

        public int getLeftMargin(){
            if(mTarget.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                return ((LinearLayout.LayoutParams) mTarget.getLayoutParams()).leftMargin;
            }else if (mTarget.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                return ((RelativeLayout.LayoutParams) mTarget.getLayoutParams()).leftMargin;
            }
            // This 0 also covers unhandled param types, so callers cannot tell them apart from a
            // real zero margin.
            return 0;
        }
        public void setRightMargin(int rightMargin){
            if(mTarget.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) mTarget.getLayoutParams()).rightMargin = rightMargin;
            }else if (mTarget.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) mTarget.getLayoutParams()).rightMargin = rightMargin;
            }
            mTarget.requestLayout();
        }

        public int getRightMargin(){
            if(mTarget.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                return ((LinearLayout.LayoutParams) mTarget.getLayoutParams()).rightMargin;
            }else if (mTarget.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                return ((RelativeLayout.LayoutParams) mTarget.getLayoutParams()).rightMargin;
            }
            return 0;
        }
        public void setBottomMargin(int bottomMargin){
            if(mTarget.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) mTarget.getLayoutParams()).bottomMargin = bottomMargin;
            }else if (mTarget.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) mTarget.getLayoutParams()).bottomMargin = bottomMargin;
            }
            mTarget.requestLayout();
        }

        public int getBottomMargin(){
            if(mTarget.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                return ((LinearLayout.LayoutParams) mTarget.getLayoutParams()).bottomMargin;
            }else if (mTarget.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                return ((RelativeLayout.LayoutParams) mTarget.getLayoutParams()).bottomMargin;
            }
            return 0;
        }
        public void setTopMargin(int topMargin){
            if(mTarget.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) mTarget.getLayoutParams()).topMargin = topMargin;
            }else if (mTarget.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) mTarget.getLayoutParams()).topMargin = topMargin;
            }
            mTarget.requestLayout();
        }

        public int getTopMargin(){
            if(mTarget.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                return ((LinearLayout.LayoutParams) mTarget.getLayoutParams()).topMargin;
            }else if (mTarget.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                return ((RelativeLayout.LayoutParams) mTarget.getLayoutParams()).topMargin;
            }
            return 0;
        }
        public void addRule(int verb){
            // Rules exist only on RelativeLayout params; other types are ignored, and no
            // requestLayout is made in either case, so a new rule shows only after something else
            // triggers layout.
            if(mTarget.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) mTarget.getLayoutParams()).addRule(verb);
            }
        }
    }
