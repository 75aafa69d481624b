/*
 * Supplies wheel items as single-line, centred TextViews whose text comes from the subclass's
 * getItemText. A view passed back as convertView is reused if it is a TextView. Otherwise a new
 * one is built with the current colour and size. Observers registered by the wheel hear of data
 * changes through notifyDataChangedEvent.
 */
package com.jalrivex.user.datepicker.wheelview.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

/**
 * 以文字显示条目的滚轮适配器：每个条目是一个居中的 TextView，文字由 getItemText 给出
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    public static final int DEFAULT_TEXT_COLOR = 0xFF585858;
    /**
     * Size in sp, applied through COMPLEX_UNIT_SP.
     */
    public static final int DEFAULT_TEXT_SIZE = 18;

    protected Context context;
    private int textColor = DEFAULT_TEXT_COLOR;
    private int textSize = DEFAULT_TEXT_SIZE;
    /**
     * Created on the first register, so it stays null for an adapter that nothing observes.
     */
    private List<DataSetObserver> datasetObservers;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    /**
     * 第 index 个条目的文字
     */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Out-of-range indexes give null. WheelView asks only for valid or wrapped indexes and
        // sends every other index to getEmptyItem.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // A reused view keeps the size and colour it was built with. setTextColor and setTextSize
        // affect only views created afterwards.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : newTextView();
        CharSequence text = getItemText(index);
        // Null text shows as blank.
        textView.setText(text == null ? "" : text);
        return textView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : newTextView();
        // Blank text keeps the same padding and single line, so empty rows match real rows in
        // height.
        textView.setText("");
        return textView;
    }

    private TextView newTextView() {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setTextColor(textColor);
        view.setLines(1);
        // 8 dp on each side, converted to pixels with the screen density; at density 2 that is 16
        // px.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (datasetObservers == null) {
            datasetObservers = new LinkedList<>();
        }
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (datasetObservers != null) {
            datasetObservers.remove(observer);
        }
    }

    /**
     * 数据变了，滚轮重画条目
     */
    public void notifyDataChangedEvent() {
        if (datasetObservers != null) {
            // Only onChanged is sent, so WheelView keeps its views and recycles them.
            for (DataSetObserver observer : datasetObservers) {
                observer.onChanged();
            }
        }
    }
}
