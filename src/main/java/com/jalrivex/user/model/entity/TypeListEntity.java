/*
 * Serializable element of a type list: an int id, a display name and an image string, each with a
 * getter and setter. Unlike the reply classes beside it, it does not extend BaseEntity.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;

public class TypeListEntity implements Serializable {
    private int typeId;
    private String typeName;
    private String img;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
