/*
 * Holds a list of ServerBannerListEntity banners, each an image string, a url string and a name;
 * the getter and setter pass the list reference through.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

public class ServerBannerEntity extends BaseEntity<ServerBannerEntity> implements Serializable {
    private List<ServerBannerListEntity> serverBannerList;

    public List<ServerBannerListEntity> getServerBannerList() {
        return serverBannerList;
    }

    public void setServerBannerList(List<ServerBannerListEntity> serverBannerList) {
        this.serverBannerList = serverBannerList;
    }

    /**
     * Uses bannerImg and bannerName, unlike the bannerBigImg and descriptions of the two
     * BannersEntity classes, so banner data from those types does not fit here field for field.
     */
    public static class ServerBannerListEntity implements Serializable {
        private String bannerImg;
        private String url;
        private String bannerName;

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getBannerName() {
            return bannerName;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }
    }
}
