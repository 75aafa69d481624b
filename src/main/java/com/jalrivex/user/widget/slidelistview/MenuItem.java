/*
 * A MenuItem is an immutable description of one menu button. Builder holds defaults that build
 * copies into final public fields: width 120 px, text size 14, opaque black text, no background,
 * right side. Setters can be chained, and one builder can produce several items, each taking the
 * values current at its build call.
 */
package com.jalrivex.user.widget.slidelistview;

import android.graphics.drawable.Drawable;

/**
 * 侧滑菜单里的一个按钮：文字、颜色、背景、宽度（像素）和所在的一侧
 */
public final class MenuItem {

    /** 向右滑时露出，在条目左侧 */
    public static final int DIRECTION_LEFT = 1;
    /** 向左滑时露出，在条目右侧 */
    public static final int DIRECTION_RIGHT = -1;

    /**
     * The width is in pixels. The list uses it as the button's fixed layout width and sums it per
     * side to get the menu width, so the row can slide open by that amount.
     */
    public final int width;
    public final String text;
    /**
     * The list applies this text size in sp units.
     */
    public final int textSize;
    public final int textColor;
    /**
     * The list gives each button a new drawable from this drawable's constant state when one
     * exists. Otherwise the same instance is used.
     */
    public final Drawable background;
    public final int direction;

    private MenuItem(Builder builder) {
        this.width = builder.width;
        this.text = builder.text;
        this.textSize = builder.textSize;
        this.textColor = builder.textColor;
        this.background = builder.background;
        this.direction = builder.direction;
    }

    public static class Builder {
        private int width = 120;
        private String text;
        private int textSize = 14;
        /**
         * This is ARGB, so 0xFF000000 is fully opaque black.
         */
        private int textColor = 0xFF000000;
        private Drawable background;
        private int direction = DIRECTION_RIGHT;

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setBackground(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * DIRECTION_LEFT（1）或 DIRECTION_RIGHT（-1）
         */
        public Builder setDirection(int direction) {
            // The value is not checked. An item whose direction is neither constant is never
            // returned for either side, so it never shows.
            this.direction = direction;
            return this;
        }

        public MenuItem build() {
            return new MenuItem(this);
        }
    }
}
