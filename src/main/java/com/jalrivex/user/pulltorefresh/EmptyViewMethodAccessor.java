/*
 * Declares two setters that each take a View to serve as the empty view.
 */
package com.jalrivex.user.pulltorefresh;

import android.view.View;

/**
 * 处理ListView空视图（错误、无网络、无数据）覆盖一层的接口
 */
public interface EmptyViewMethodAccessor {

    public void setEmptyView(View emptyView);

    public void setEmptyViewInternal(View emptyView);

}
