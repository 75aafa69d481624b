package com.jalrivex.user.model.ui.adapter.base.entity;

/**
 * 多布局条目：getItemType 决定条目使用 BaseMultiItemQuickAdapter.addItemType 登记的哪个布局
 */
public interface MultiItemEntity {

    int getItemType();
}
