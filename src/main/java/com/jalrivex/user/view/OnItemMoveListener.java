package com.jalrivex.user.view;

/**
 * Implementers move their data so it matches the item's new position.
 */
public interface OnItemMoveListener {

    /**
     * 交换数据
     * @param fromPosition 拖动前位置
     * @param toPosition   拖动后位置
     */
    void onItemMove(int fromPosition, int toPosition);

}
