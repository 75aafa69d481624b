/*
 * Describes one shop item as received, with prices, images and a list of specs, plus local state
 * for the chosen spec and quantity. Most accessors store and return values unchanged.
 * getMonthSales and getReturnBone instead fill their own fields on first read and keep the result.
 * The class is Serializable and so are its spec entries, so a whole item, spec list included, can
 * be serialized.
 */
package com.jalrivex.user.model.entity;

import android.text.TextUtils;

import com.jalrivex.user.util.RuleUtil;

import java.io.Serializable;
import java.util.List;

public class GoodsEntity implements Serializable {

    private String originalPrice;
    private String detailPic3;
    private String previewPic;
    private int goodsId;
    private String detailPic1;
    private String detailPic2;
    private String bannerPic1;
    private String desception;
    private int isHot;
    private int type;
    private String bannerPic3;
    private String bannerPic2;
    private String title;
    private String price;
    private int petType;
    private String goodsName;
    private String specs;
    private String addTime;
    private String goodsWeight;
    private boolean isSale;
    /**
     * May be null or empty; getReturnBone checks both before reading the first entry.
     */
    private List<GoodsSpecsListEntity> goodsSpecsList;
    /**
     * Client-side selection state rather than item data. The selected spec value starts at 0 and
     * the quantity at 1, and neither is checked against goodsSpecsList or stock.
     */
    int selectGoodsTypeP;
    int selectGoodsCount=1;

    private String returnForce;
    private String returnBone;
    /**
     * When this is null or empty, getReturnBone falls back to the first spec's regularPrice.
     */
    private String regularPrice;
    private String monthSales;

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getDetailPic3() {
        return detailPic3;
    }

    public void setDetailPic3(String detailPic3) {
        this.detailPic3 = detailPic3;
    }

    public String getPreviewPic() {
        return previewPic;
    }

    public void setPreviewPic(String previewPic) {
        this.previewPic = previewPic;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getDetailPic1() {
        return detailPic1;
    }

    public void setDetailPic1(String detailPic1) {
        this.detailPic1 = detailPic1;
    }

    public String getDetailPic2() {
        return detailPic2;
    }

    public void setDetailPic2(String detailPic2) {
        this.detailPic2 = detailPic2;
    }

    public String getBannerPic1() {
        return bannerPic1;
    }

    public void setBannerPic1(String bannerPic1) {
        this.bannerPic1 = bannerPic1;
    }

    public String getDesception() {
        return desception;
    }

    public void setDesception(String desception) {
        this.desception = desception;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBannerPic3() {
        return bannerPic3;
    }

    public void setBannerPic3(String bannerPic3) {
        this.bannerPic3 = bannerPic3;
    }

    public String getBannerPic2() {
        return bannerPic2;
    }

    public void setBannerPic2(String bannerPic2) {
        this.bannerPic2 = bannerPic2;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPetType() {
        return petType;
    }

    public void setPetType(int petType) {
        this.petType = petType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }


    public List<GoodsSpecsListEntity> getGoodsSpecsList() {
        return goodsSpecsList;
    }

    public void setGoodsSpecsList(List<GoodsSpecsListEntity> goodsSpecsList) {
        this.goodsSpecsList = goodsSpecsList;
    }

    public boolean isIsSale() {
        return isSale;
    }

    public void setIsSale(boolean isSale) {
        this.isSale = isSale;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public int getSelectGoodsTypeP() {
        return selectGoodsTypeP;
    }

    public void setSelectGoodsTypeP(int selectGoodsTypeP) {
        this.selectGoodsTypeP = selectGoodsTypeP;
    }

    public int getSelectGoodsCount() {
        return selectGoodsCount;
    }

    public void setSelectGoodsCount(int selectGoodsCount) {
        this.selectGoodsCount = selectGoodsCount;
    }

    public String getReturnForce() {
        return returnForce;
    }

    public void setReturnForce(String returnForce) {
        this.returnForce = returnForce;
    }

    public String getMonthSales() {
        // A null or empty value is replaced by "0" inside the field itself, so later reads and
        // serialization also see "0".
        if (TextUtils.isEmpty(monthSales)) {
            monthSales = "0";
        }
        return monthSales;
    }

    public void setMonthSales(String monthSales) {
        this.monthSales = monthSales;
    }

    public String getRegularPrice() {
        return regularPrice;
    }

    public void setRegularPrice(String regularPrice) {
        this.regularPrice = regularPrice;
    }

    /**
     * When no value was set, derives one lazily from price and a regular price, then caches it in
     * the field. With regularPrice set, it uses calculateBigDecimalStr(price, regularPrice, 2).
     * Without regularPrice, it uses only the first spec's regular price, not the spec chosen
     * through selectGoodsTypeP. With neither, the field stays as it was. Because the result is
     * written back, later changes to price or regularPrice have no effect until setReturnBone
     * resets the field.
     */
    public String getReturnBone() {
        if (TextUtils.isEmpty(returnBone)) {
            if (TextUtils.isEmpty(regularPrice)) {
                // Guards against a null or empty spec list before reading index 0. For example,
                // with regularPrice null and a first spec whose regularPrice is "80", the result
                // comes from calculateBigDecimalStr(price, "80", 2).
                if (goodsSpecsList != null && goodsSpecsList.size() > 0) {
                    if (!TextUtils.isEmpty(goodsSpecsList.get(0).getRegularPrice())) {
                        returnBone = RuleUtil.
                                calculateBigDecimalStr(price, goodsSpecsList.get(0).getRegularPrice(), 2);
                    }
                }
            } else {
                returnBone = RuleUtil.calculateBigDecimalStr(price, regularPrice, 2);
            }
        }
        if (!TextUtils.isEmpty(returnBone)) {
            // Any result containing a minus sign is blanked to an empty string. That blank value
            // still goes through subZeroAndDot and is stored in the field.
            if (returnBone.contains("-")) {
                returnBone = "";
            }
            returnBone = RuleUtil.subZeroAndDot(returnBone);
        }

        return returnBone;
    }

    public void setReturnBone(String returnBone) {
        this.returnBone = returnBone;
    }

    /**
     * Must be Serializable too, because GoodsEntity holds a list of these. Its goodsId is a String
     * while the parent's is an int. specsPrice is a double while regularPrice is a String, so
     * comparing them needs conversion.
     */
    public static class GoodsSpecsListEntity implements Serializable{

        private String addTime;
        private String goodsId;
        private String goodsSpecs;
        private int speceId;
        private double specsPrice;
        private String regularPrice;
        private String returnForce;
        /**
         * Starts true, so a spec counts as in stock until setHasStock(false) is called.
         */
        private boolean hasStock=true;

        public String getRegularPrice() {
            return regularPrice;
        }

        public void setRegularPrice(String regularPrice) {
            this.regularPrice = regularPrice;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public double getSpecsPrice() {
            return specsPrice;
        }

        public void setSpecsPrice(double specsPrice) {
            this.specsPrice = specsPrice;
        }

        public int getSpeceId() {
            return speceId;
        }

        public void setSpeceId(int speceId) {
            this.speceId = speceId;
        }

        public String getGoodsSpecs() {
            return goodsSpecs;
        }

        public void setGoodsSpecs(String goodsSpecs) {
            this.goodsSpecs = goodsSpecs;
        }

        public String getReturnForce() {
            return returnForce;
        }

        public void setReturnForce(String returnForce) {
            this.returnForce = returnForce;
        }

        public boolean isHasStock() {
            return hasStock;
        }

        public void setHasStock(boolean hasStock) {
            this.hasStock = hasStock;
        }
    }
}
