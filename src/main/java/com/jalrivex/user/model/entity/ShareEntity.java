/*
 * Holds a title, a detail text and a url as three strings with no checks and, unlike most classes
 * here, does not extend BaseEntity.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;

public class ShareEntity implements Serializable {
    private String title;
    private String detail;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
