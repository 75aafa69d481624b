package com.jalrivex.user.banner;

/**
 * One page of a CycleViewPager: the address of the picture it shows.
 */
public class ADInfo {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
