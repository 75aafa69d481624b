/*
 * Tree node for regions: each node has a String id, a name and an ArrayList of child nodes of the
 * same type.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class RegionEntity implements Serializable {
    private String name;
    private String id;
    private ArrayList<RegionEntity> subs;

    public RegionEntity() {
    }

    /**
     * Sets id and name only; subs stays null, so code that walks children must handle null as well
     * as an empty list.
     */
    public RegionEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<RegionEntity> getSubs() {
        return subs;
    }

    public void setSubs(ArrayList<RegionEntity> subs) {
        this.subs = subs;
    }
}
