/*
 * Pairs a province id with its name. The only constructor takes id first and then name, so callers
 * must pass them in that order.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class ProvinceModel implements Serializable {
    private String name;
    private String id;

    public ProvinceModel(String id, String name) {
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
}
