package com.jalrivex.user.datepicker.wheelview;

/**
 * Adapter for wheels.
 */
public interface WheelAdapter {

    /**
     * 获得条目的数量
     *
     * @return 条目的数量
     */
    int getItemsCount();

    /**
     * 获取条目
     *
     * @param index 条目的position值
     * @return 返回的条目的文字
     */
    String getItem(int index);

    /**
     * 获取条目最大的长度
     *
     * @return 返回条目的最大长度
     */
    int getMaximumLength();
}
