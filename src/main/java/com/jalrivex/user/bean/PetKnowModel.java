/*
 * Holds one entry made of a link url, a title, a small image URL and the desception text, each a
 * nullable string with a plain getter and setter.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class PetKnowModel implements Serializable {
    private String url;
    private String title;
    private String smallImgUrl;
    /**
     * Spelled desception, so getDesception and setDesception are the accessor names any caller
     * must use.
     */
    private String desception;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public String getDesception() {
        return desception;
    }

    public void setDesception(String desception) {
        this.desception = desception;
    }
}
