package com.jalrivex.user.model.entity;

import java.util.List;

public class ShopEntity extends BaseEntity<ShopEntity> {

    /**
     * Kept as a String, so any numeric use needs parsing by the caller.
     */
    private String boneCnt;

    private List<RecommendsEntity> recommends;

    private List<GoodsEntity> hotGoods;

    public String getBoneCnt() {
        return boneCnt;
    }

    public void setBoneCnt(String boneCnt) {
        this.boneCnt = boneCnt;
    }

    /**
     * Static nested entry; position, goodsId and recommendId default to 0 and pic to null, so a 0
     * cannot be told apart from a value that was never set.
     */
    public static class RecommendsEntity {
        private int position;
        private int goodsId;
        private int recommendId;
        private String pic;
        /**
         * Plain text with no parsing here; its format is whatever the setter receives.
         */
        private String addTime;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getRecommendId() {
            return recommendId;
        }

        public void setRecommendId(int recommendId) {
            this.recommendId = recommendId;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }

    public List<RecommendsEntity> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<RecommendsEntity> recommends) {
        this.recommends = recommends;
    }

    public List<GoodsEntity> getHotGoods() {
        return hotGoods;
    }

    public void setHotGoods(List<GoodsEntity> hotGoods) {
        this.hotGoods = hotGoods;
    }
}
