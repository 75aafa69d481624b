/*
 * Pairs one GoodsEntity with the isCollect flag, which is false until setCollect is called.
 */
package com.jalrivex.user.model.entity;

public class GoodsDetailEntity extends BaseEntity<GoodsDetailEntity> {
    private GoodsEntity goods;
    private boolean isCollect;

    public GoodsEntity getGoods() {
        return goods;
    }

    public void setGoods(GoodsEntity goods) {
        this.goods = goods;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }
}
