/*
 * Carries one location record as a flat set of fields: coordinates as doubles, radius and
 * direction as floats, address parts and a time as strings, and a flag for whether address text is
 * present. Nothing is computed or validated, and each setter just overwrites its field.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

/**
 * Before any setter runs, numeric fields read 0, hasAddr reads false and strings read null, so a
 * position of 0,0 cannot be told apart from an unset one.
 */
public class FDBaiduMapModel implements Serializable {
    private String addrStr;
    private String city;
    private float direction;
    private String district;
    private String floor;
    /**
     * Set on its own: nothing here keeps it in step with whether addrStr is null.
     */
    private boolean hasAddr;
    private double latitude;
    private double longitude;
    private String province;
    private float radius;
    private String street;
    private String streetNumber;
    /**
     * Kept as raw text; no format is parsed or enforced here.
     */
    private String time;

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public boolean getHasAddr() {
        return hasAddr;
    }

    public void setHasAddr(boolean hasAddr) {
        this.hasAddr = hasAddr;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
