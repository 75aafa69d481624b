/*
 * Serializable data holder for an app version reply. It holds a version code kept as a String, a
 * description, a url and two int flags, isForce and updateMode. It only carries fields with their
 * getters and setters.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;

public class VersionEntity extends BaseEntity<VersionEntity> implements Serializable {
    /**
     * Held as a String, so a numeric comparison with another version code has to parse it first.
     */
    private String versionCode;
    /**
     * An int rather than a boolean; nothing in this class gives meaning to its values.
     */
    private int isForce;
    private String description;
    private String url;
    private int updateMode;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUpdateMode() {
        return updateMode;
    }

    public void setUpdateMode(int updateMode) {
        this.updateMode = updateMode;
    }
}
