/*
 * Holds one user's territory as a serializable bean: a centre point, a list of further points of
 * the same TerritoryPointModel type, and the owner's id, nickname, sex, two picture strings and
 * grow score. Java serialization of it succeeds only if the list given to setPoints is itself
 * serializable, as ArrayList is.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.List;

public class TerritoryInfoModel implements Serializable {
    private TerritoryPointModel centerPoint;
    /**
     * Null until setPoints runs. The setter keeps the caller's list object, so later edits to that
     * list show through getPoints.
     */
    private List<TerritoryPointModel> points;
    /**
     * An int that reads 0 until set, unlike the String userId in UserFansModel and
     * UserRecommendFriendModel.
     */
    private int userId;
    private String smallPic;
    private String sex;
    private int growScore;
    private String bigPic;
    private String nickName;

    public TerritoryPointModel getCenterPoint() {
        return centerPoint;
    }

    public void setCenterPoint(TerritoryPointModel centerPoint) {
        this.centerPoint = centerPoint;
    }

    public List<TerritoryPointModel> getPoints() {
        return points;
    }

    public void setPoints(List<TerritoryPointModel> points) {
        this.points = points;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getGrowScore() {
        return growScore;
    }

    public void setGrowScore(int growScore) {
        this.growScore = growScore;
    }

    public String getBigPic() {
        return bigPic;
    }

    public void setBigPic(String bigPic) {
        this.bigPic = bigPic;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
