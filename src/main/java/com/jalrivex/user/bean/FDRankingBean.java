/*
 * Holds one row of a ranking list: position, name, icon, sex, distance, city and a String user id,
 * plus the flag isHimSelf. Both constructors set those seven values; only the eight-argument one
 * sets the flag, and setters allow any field to change afterwards.
 */
package com.jalrivex.user.bean;

public class FDRankingBean {
    /**
     * Boxed Boolean starting at false; passing null to the eight-argument constructor or to
     * setHimSelf stores null, and getHimSelf then returns null, which throws if a caller unboxes
     * it to boolean.
     */
    private Boolean isHimSelf=false;
    private int ranking;
    private String name;
    private String icon;
    private String sex;
    private int   distance;
    private String city;
    private String userId;

    public FDRankingBean(int ranking, String name, String icon, String sex, int distance, String city, String userId) {
        this.ranking = ranking;
        this.name = name;
        this.icon = icon;
        this.sex = sex;
        this.distance = distance;
        this.city = city;
        this.userId = userId;
    }

    /**
     * Same as the seven-argument constructor but also overwrites the false default of isHimSelf.
     */
    public FDRankingBean(int ranking, String name, String icon, String sex, int distance, String city, String userId,Boolean isHimSelf) {
        this.ranking = ranking;
        this.name = name;
        this.icon = icon;
        this.sex = sex;
        this.distance = distance;
        this.city = city;
        this.userId = userId;
        this.isHimSelf = isHimSelf;
    }

    public Boolean getHimSelf() {
        return isHimSelf;
    }

    public void setHimSelf(Boolean himSelf) {
        isHimSelf = himSelf;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getRanking() {
        return ranking;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getSex() {
        return sex;
    }

    public int getDistance() {
        return distance;
    }

    public String getCity() {
        return city;
    }
}
