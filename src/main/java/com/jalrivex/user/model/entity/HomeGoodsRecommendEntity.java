/*
 * Keeps its payload as JSON text and parses it with fastjson into a new GoodsEntity list on every
 * getRealData call.
 */
package com.jalrivex.user.model.entity;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class HomeGoodsRecommendEntity extends BaseEntity<String> {

    public List<GoodsEntity> getRealData(){
        return JSONArray.parseArray(super.getData(),GoodsEntity.class);
    }
}
