/*
 * Plain holder pairing a list of fan entries with the total fan count, which is kept as text.
 */
package com.jalrivex.user.bean;

import java.util.List;

/**
 * 我的粉丝数据对象
 */
public class UserFansListModel {


    /**
     * 粉丝对象数组
     */
    private List<UserFansModel> userFansModelList;

    /**
     * 粉丝总数
     */
    private String fansCnt;

    /**
     * Stores the given list reference and count as passed, without copying them or checking for
     * null.
     */
    public UserFansListModel(List<UserFansModel> userFansModelList, String fansCnt) {
        this.userFansModelList = userFansModelList;
        this.fansCnt = fansCnt;
    }

    /**
     * Leaves both fields null until the setters are called.
     */
    public UserFansListModel() {
    }

    public List<UserFansModel> getUserFansModelList() {
        return userFansModelList;
    }

    public void setUserFansModelList(List<UserFansModel> userFansModelList) {
        this.userFansModelList = userFansModelList;
    }

    public String getFansCnt() {
        return fansCnt;
    }

    public void setFansCnt(String fansCnt) {
        this.fansCnt = fansCnt;
    }
}
