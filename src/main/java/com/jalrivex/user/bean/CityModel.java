/*
 * A serializable city entry made of id, name and pName. The two-argument constructor sets only id
 * and name, so pName stays null until setpName is called.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class CityModel implements Serializable {
    private String pName;
    private String name;
    private String id;

    public CityModel() {
    }

    /**
     * The id comes first and the name second. Swapping the arguments compiles without error,
     * because both are Strings.
     */
    public CityModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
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
