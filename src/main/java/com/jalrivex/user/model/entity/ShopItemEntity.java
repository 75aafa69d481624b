package com.jalrivex.user.model.entity;

public class ShopItemEntity extends BaseEntity<ShopItemEntity> {
    private String areaName;
    /**
     * An int, so a fractional value must be rounded before it is set; no unit is fixed here.
     */
    private int distance;
    /**
     * A double, whereas averagePrice below is a String, so the two need different handling when
     * shown or compared.
     */
    private double averageScore;
    /**
     * 人均价
     */
    private String averagePrice;
    private int areaId;
    /**
     * 商圈
     */
    private int tradingAreaId;
    private String tradingAreaName;
    /**
     * Its accessors are getDIndex and setDIndex, with a capital D after get and set.
     */
    private int dIndex;
    /**
     * An int, not a boolean; only the stored number is kept, and an unset value reads 0.
     */
    private int isDirectSale;
    /**
     * 评论数
     */
    private int commentNum;
    /**
     * A single String, not a list; any splitting is left to callers.
     */
    private String recommendServer;
    /**
     * 商店id
     */
    private int shopId;
    private String shopName;
    private String shopPic;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getTradingAreaId() {
        return tradingAreaId;
    }

    public void setTradingAreaId(int tradingAreaId) {
        this.tradingAreaId = tradingAreaId;
    }

    public String getRecommendServer() {
        return recommendServer;
    }

    public void setRecommendServer(String recommendServer) {
        this.recommendServer = recommendServer;
    }

    public double getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(double averageScore) {
        this.averageScore = averageScore;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    public String getTradingAreaName() {
        return tradingAreaName;
    }

    public void setTradingAreaName(String tradingAreaName) {
        this.tradingAreaName = tradingAreaName;
    }

    public String getShopPic() {
        return shopPic;
    }

    public void setShopPic(String shopPic) {
        this.shopPic = shopPic;
    }

    public int getDIndex() {
        return dIndex;
    }

    public void setDIndex(int dIndex) {
        this.dIndex = dIndex;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getIsDirectSale() {
        return isDirectSale;
    }

    public void setIsDirectSale(int isDirectSale) {
        this.isDirectSale = isDirectSale;
    }
}
