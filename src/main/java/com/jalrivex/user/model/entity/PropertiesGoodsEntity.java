/*
 * Pairs a page number with one list of GoodsEntity items; neither accessor checks or copies what
 * it gets.
 */
package com.jalrivex.user.model.entity;

import java.util.List;

public class PropertiesGoodsEntity extends BaseEntity<PropertiesGoodsEntity>{
    /**
     * Has no access modifier, so code in the same package can read or write it directly without
     * the accessors; it starts at 0.
     */
    int page;
    private List<GoodsEntity> propertiesGoodsList;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<GoodsEntity> getPropertiesGoodsList() {
        return propertiesGoodsList;
    }

    public void setPropertiesGoodsList(List<GoodsEntity> propertiesGoodsList) {
        this.propertiesGoodsList = propertiesGoodsList;
    }
}
