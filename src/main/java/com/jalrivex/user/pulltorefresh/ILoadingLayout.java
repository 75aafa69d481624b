package com.jalrivex.user.pulltorefresh;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * 加载时候显示的样式
 */
public interface ILoadingLayout {

    /**
     * 设置最后更新的标签
     */
    public void setLastUpdatedLabel(CharSequence label);

    /**
     * 设置加载的图片
     */
    public void setLoadingDrawable(Drawable drawable);

    /**
     * 下拉刷新的标签
     */
    public void setPullLabel(CharSequence pullLabel);

    /**
     * 刷新中的标签
     */
    public void setRefreshingLabel(CharSequence refreshingLabel);

    /**
     * 释放刷新的标签
     */
    public void setReleaseLabel(CharSequence releaseLabel);

    /**
     * 设置标签的字体样式
     */
    void setTextTypeface(Typeface tf);
}
