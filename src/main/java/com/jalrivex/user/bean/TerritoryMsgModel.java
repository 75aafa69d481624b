/*
 * Serializable record for one territory history entry: a numeric id, creation time text, victim
 * and attacker ids, a remark and a small image reference, each behind a plain getter and setter.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

/**
 * 领地历史消息
 * 属性：ID、图像、日期时间、内容
 */

public class TerritoryMsgModel implements Serializable{

    /**
     * ID
     */
    private int id;
    /**
     *创建时间
     */
    private String createTime;
    /**
     * 被我占领的领地
     */
    private int victimId;
    /**
     * 事件描述
     */
    private String remark = "";
    /**
     * 历史头像
     */
    private String smallImg = "";
    /**
     * 谁占领了自己的领地
     */
    private int attackerId;

    /**
     * Numeric ids default to 0 when never set, so here 0 cannot be told apart from a missing
     * value.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getVictimId() {
        return victimId;
    }

    public void setVictimId(int victimId) {
        this.victimId = victimId;
    }

    /**
     * remark and smallImg start as empty strings, so they stay non-null unless a caller sets null.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public int getAttackerId() {
        return attackerId;
    }

    public void setAttackerId(int attackerId) {
        this.attackerId = attackerId;
    }
}
