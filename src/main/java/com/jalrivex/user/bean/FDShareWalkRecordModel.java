/*
 * Carries a link, a title and contents text as a plain mutable holder; each getter returns exactly
 * what its setter last stored, or null if it was never set.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class FDShareWalkRecordModel implements Serializable {
    private String url;
    private String title;
    private String contents;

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

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }
}
