/*
 * A side menu is an ordered collection of buttons plus two flags that the list reads while
 * dragging. getMenuItems splits the buttons by their direction field, so one Menu can feed both
 * the left group and the right group of a row.
 */
package com.jalrivex.user.widget.slidelistview;

import java.util.ArrayList;
import java.util.List;

/**
 * 条目的侧滑菜单：一组 MenuItem
 */
public final class Menu {

    /** onMenuItemClick 的返回值：菜单保持打开 */
    public static final int ITEM_NOTHING = 0;
    /** onMenuItemClick 的返回值：收回菜单 */
    public static final int ITEM_SCROLL_BACK = 1;
    /** onMenuItemClick 的返回值：收起该条目后回调 OnItemDeleteListener */
    public static final int ITEM_DELETE_FROM_BOTTOM_TO_TOP = 2;

    /**
     * Both flags are fixed at construction. The list only reads mWannaOver, which widens the drag
     * limit to the full row width.
     */
    private final boolean mWannaTransparentWhileDragging;
    private final boolean mWannaOver;
    /**
     * Items stay in the order they were added. Duplicates and null are not filtered out.
     */
    private final List<MenuItem> mItems = new ArrayList<>();

    /**
     * @param wannaTransparentWhileDragging 拖动时条目是否透明
     * @param wannaOver 是否允许滑过菜单宽度
     */
    public Menu(boolean wannaTransparentWhileDragging, boolean wannaOver) {
        mWannaTransparentWhileDragging = wannaTransparentWhileDragging;
        mWannaOver = wannaOver;
    }

    public void addItem(MenuItem menuItem) {
        mItems.add(menuItem);
    }

    public boolean isWannaTransparentWhileDragging() {
        return mWannaTransparentWhileDragging;
    }

    public boolean isWannaOver() {
        return mWannaOver;
    }

    /**
     * 某一侧（MenuItem.DIRECTION_LEFT / DIRECTION_RIGHT）的按钮，按加入顺序
     */
    public List<MenuItem> getMenuItems(int direction) {
        // Each call builds a new list filtered by exact direction value, in the order the items
        // were added. A side with no buttons gives an empty list, which gives that side a width of
        // 0 and no drag.
        List<MenuItem> result = new ArrayList<>();
        for (MenuItem item : mItems) {
            if (item.direction == direction) {
                result.add(item);
            }
        }
        return result;
    }
}
