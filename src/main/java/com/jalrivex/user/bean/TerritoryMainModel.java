/*
 * Serializable holder for a user's territory summary: total area as text, rank, territory count,
 * accumulated time and distance, remaining steal count, the list of territory entries, the list of
 * history messages and a device flag. Values are only stored and returned; no method computes or
 * checks them.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 领地主接口数据对应model
 * 属性：总面积、用户排名、领地总数、累计时长、累计里程、剩余抢劫次数、领地、历史记录
 */

public class TerritoryMainModel implements Serializable{

    /**
     * 总面积
     */
    private String area = "";
    /**
     *用户排名
     */
    private int userScore = -1;
    /**
     *领地总数
     */
    private int totalCnt;
    /**
     * 累计时长
     */
    private double totalTime;
    /**
     * 累计里程
     */
    private double totalDistance;
    /**
     * 剩余抢劫次数
     */
    private String surplusStealCnt;

    /**
     * 领地对象
     */
    private List<TerritoryInfoModel> userTerritory = new ArrayList<>();
    /**
     * 领地历史对象
     */
    private List<TerritoryMsgModel> msgList = new ArrayList<>();
    /**
     * Defaults to false until setHasDevice runs; its accessors are named isHasDevice and
     * setHasDevice.
     */
    private boolean isHasDevice;

    /**
     * The remaining count is kept as text while the other counters are numeric; no conversion
     * happens here.
     */
    public String getSurplusStealCnt() {
        return surplusStealCnt;
    }

    public void setSurplusStealCnt(String surplusStealCnt) {
        this.surplusStealCnt = surplusStealCnt;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    /**
     * Returns -1 when setUserScore was never called, since the field starts at -1, unlike
     * totalCnt, which starts at 0.
     */
    public int getUserScore() {
        return userScore;
    }

    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }

    public double getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(double totalTime) {
        this.totalTime = totalTime;
    }


    /**
     * Both lists start empty rather than null, but the setters store whatever is passed, including
     * null, so callers cannot assume non-null after a set.
     */
    public List<TerritoryInfoModel> getUserTerritory() {
        return userTerritory;
    }

    public void setUserTerritory(List<TerritoryInfoModel> userTerritory) {
        this.userTerritory = userTerritory;
    }

    public List<TerritoryMsgModel> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<TerritoryMsgModel> msgList) {
        this.msgList = msgList;
    }

    public boolean isHasDevice() {
        return isHasDevice;
    }

    public void setHasDevice(boolean hasDevice) {
        isHasDevice = hasDevice;
    }
}
