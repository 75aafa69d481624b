package com.jalrivex.user.datepicker.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 *  一维滚轮的适配器
 *
 */
public interface WheelViewAdapter {
	
    /**
     * 获得条目的数量
     * @return 返回条目的数量
     */
    int getItemsCount();

    /**
     * 获取滚轮view
     *
     * @param index 滚轮的的下标 值为 position
     * @param convertView 从缓存中取出的控件
     * @param parent 滚轮view
     * @return 返回当前的滚轮view
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     *  返回一个空的item的滚轮view
     * @return 返回一个空的item的滚轮view
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * 注册一个观察者
     * @param observer The observer to register
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * 注销一个观察者
     * @param observer The observer to unregister
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
