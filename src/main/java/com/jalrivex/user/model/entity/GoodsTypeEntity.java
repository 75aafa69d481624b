/*
 * Holds one list of TypeListEntity items and passes that same list object in and out, with no copy
 * or check.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

public class GoodsTypeEntity extends BaseEntity<GoodsTypeEntity> implements Serializable {
    private List<TypeListEntity> typeList;

    public List<TypeListEntity> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeListEntity> typeList) {
        this.typeList = typeList;
    }
}
