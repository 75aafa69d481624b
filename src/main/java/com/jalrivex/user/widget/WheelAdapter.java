package com.jalrivex.user.widget;

/**
 * 滚轮适配器接口
 */
public interface WheelAdapter {
    /**
     * 获取项目计数
     *
     * @return 项目计数
     */
    int getItemsCount();

    /**
     * 获取索引处的项目文本
     *
     * @param index the item index
     * @return the item text or null
     */
    String getItem(int index);

    /**
     * 在适配器中获取最大的项目文本长度
     *
     * @return 最大项目文本长度
     */
    int getMaximumLength();
}
