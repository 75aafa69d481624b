/*
 * Holds four text values (a picture, a link, a title and descrptions) that other code fills
 * through setters and reads back through getters. Every field starts as null, and nothing here
 * checks or formats the values.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class FDShareMerchantModel implements Serializable {
    private String pic;
    private String url;
    private String title;
    private String descrptions;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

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

    public String getDescrptions() {
        return descrptions;
    }

    public void setDescrptions(String descrptions) {
        this.descrptions = descrptions;
    }
}
