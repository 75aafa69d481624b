/*
 * Holds one pet breed entry as three strings: the breed name in petBreet, an id and the petType it
 * belongs to, all null until their setters run.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class MePetBreetModel implements Serializable {
    private String petBreet;
    private String id;
    private String petType;

    public String getPetBreet() {
        return petBreet;
    }

    public void setPetBreet(String petBreet) {
        this.petBreet = petBreet;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPetType() {
        return petType;
    }

    public void setPetType(String petType) {
        this.petType = petType;
    }
}
