/*
 * Two callbacks marking the start and the end of an item drag.
 */
package com.jalrivex.user.view;

public interface OnDragVHListener {
    /**
     * Item被选中时候回调
     */
    void onItemSelected();

    /**
     * Item停止拖拽时候回调
     */
    void onItemFinish();
}
