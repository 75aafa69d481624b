/*
 * A serializable district entry with id, name, cName and pName. The two-argument constructor fills
 * only id and name. The other two stay null until their setters are called.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class DistrictModel implements Serializable {
    private String name;
    private String cName;
    private String id;
    private String pName;

    public DistrictModel() {
    }

    /**
     * The id comes first and the name second. Both are Strings, so swapped arguments are not
     * caught at compile time.
     */
    public DistrictModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }
}
