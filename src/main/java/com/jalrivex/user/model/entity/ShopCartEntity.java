package com.jalrivex.user.model.entity;

import java.util.List;

public class ShopCartEntity extends BaseEntity<ShopCartEntity>{
    private List<ShopCart> list;

    public List<ShopCart> getList() {
        return list;
    }

    public void setList(List<ShopCart> list) {
        this.list = list;
    }

    /**
     * Static nested, so rows can be built without an outer ShopCartEntity; a new row starts
     * unselected with state 0.
     */
    public static class ShopCart {
        private boolean isSelect;
        private int state;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
