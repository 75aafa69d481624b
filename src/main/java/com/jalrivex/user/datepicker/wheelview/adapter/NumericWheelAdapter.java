/*
 * Shows the integers from minValue to maxValue inclusive as wheel items, with index 0 being
 * minValue. Each value is passed through the optional String.format pattern and then followed by
 * the optional label.
 */
package com.jalrivex.user.datepicker.wheelview.adapter;

import android.content.Context;

/**
 * 数字滚轮适配器：条目为 minValue 到 maxValue 的整数（可按 format 格式化），后接 label
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    public static final int DEFAULT_MAX_VALUE = 9;
    private static final int DEFAULT_MIN_VALUE = 0;

    private int minValue;
    private int maxValue;
    private String format;
    /**
     * Null means nothing is appended.
     */
    private String label;

    public NumericWheelAdapter(Context context) {
        this(context, DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    /**
     * 每个条目后面显示的单位，如“年”
     */
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            // With format "%02d", minValue 1 and index 4, the text is "05". Without a format,
            // Integer.toString gives "5".
            String text = format != null ? String.format(format, value) : Integer.toString(value);
            return label != null ? text + label : text;
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // The range is inclusive, so 1 to 12 gives 12 items. A max below the min gives 0 rather
        // than a negative count.
        return Math.max(0, maxValue - minValue + 1);
    }
}
