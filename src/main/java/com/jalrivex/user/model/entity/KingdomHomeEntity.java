/*
 * Gathers five lists into one object: banners, asks, goods types, server items and goods
 * properties. Three element types are nested here (BannersEntity, CyAsksEntity and
 * GoodsPropertiesEntity), while goods types and server items reuse the top-level TypeListEntity
 * and ServerItemEntity. No field is initialised, so each list reads null until its setter runs.
 * Getters return the stored list itself, not a copy.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

public class KingdomHomeEntity extends BaseEntity<KingdomHomeEntity> implements Serializable {
    private List<BannersEntity> banners;
    private List<CyAsksEntity> cyAsks;
    /**
     * The accessors say goodsTypes, but the element class is the same TypeListEntity that
     * GoodsTypeEntity holds under typeList.
     */
    private List<TypeListEntity> goodsTypes;
    private List<ServerItemEntity> serverItems;
    private List<GoodsPropertiesEntity> goodsProperties;

    public List<BannersEntity> getBanners() {
        return banners;
    }

    public void setBanners(List<BannersEntity> banners) {
        this.banners = banners;
    }

    public List<CyAsksEntity> getCyAsks() {
        return cyAsks;
    }

    public void setCyAsks(List<CyAsksEntity> cyAsks) {
        this.cyAsks = cyAsks;
    }

    public List<TypeListEntity> getGoodsTypes() {
        return goodsTypes;
    }

    public void setGoodsTypes(List<TypeListEntity> goodsTypes) {
        this.goodsTypes = goodsTypes;
    }

    public List<ServerItemEntity> getServerItems() {
        return serverItems;
    }

    public void setServerItems(List<ServerItemEntity> serverItems) {
        this.serverItems = serverItems;
    }

    public List<GoodsPropertiesEntity> getGoodsProperties() {
        return goodsProperties;
    }

    public void setGoodsProperties(List<GoodsPropertiesEntity> goodsProperties) {
        this.goodsProperties = goodsProperties;
    }

    /**
     * Has the same four fields as HomeEntity.DataEntity.BannersEntity, in a different order, yet
     * it is a separate type; code that handles both must map one to the other field by field.
     */
    public static class BannersEntity implements Serializable {
        private String bannerBigImg;
        private int type;
        private String descriptions;
        private String url;

        public String getBannerBigImg() {
            return bannerBigImg;
        }

        public void setBannerBigImg(String bannerBigImg) {
            this.bannerBigImg = bannerBigImg;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public void setDescriptions(String descriptions) {
            this.descriptions = descriptions;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * The smallest nested type here, with one title string and no id, so entries can only be told
     * apart by title or by position in cyAsks.
     */
    public static class CyAsksEntity implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Carries both an int id and an int type; each reads 0 when not set, which looks the same as a
     * 0 that was set.
     */
    public static class GoodsPropertiesEntity implements Serializable {
        private int type;
        private int id;
        private String name;
        private String url;
        private String imgUrl;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
