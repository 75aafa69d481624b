/*
 * Wraps a single petType string with a getter and setter; it stays null until set.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class MePetTypeModel implements Serializable {
    private String petType;

    public String getPetType() {
        return petType;
    }

    public void setPetType(String petType) {
        this.petType = petType;
    }
}
