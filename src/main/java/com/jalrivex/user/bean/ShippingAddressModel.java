/*
 * Holds one shipping address: consignee, phone, city, region, detailed address, postcode and a
 * full address string, all set through a single seven-argument constructor and plain setters.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class ShippingAddressModel implements Serializable {
    private String consignee;
    private String phone;
    private String detailedAddress;
    private String city;
    private String region;
    /**
     * postcodes is a plain string, so leading zeros are kept.
     */
    private String postcodes;
    /**
     * Stored as passed and not built from city, region and detailedAddress, so setting those parts
     * later leaves fullAddress unchanged.
     */
    private String fullAddress;

    /**
     * Arguments come in a different order from the fields, with city and region before
     * detailedAddress, so swapping two string arguments still compiles but stores them in the
     * wrong fields.
     */
    public ShippingAddressModel(String consignee, String phone, String city, String region, String detailedAddress, String postcodes, String fullAddress) {
        this.consignee = consignee;
        this.phone = phone;
        this.city = city;
        this.region = region;
        this.detailedAddress = detailedAddress;
        this.postcodes = postcodes;
        this.fullAddress = fullAddress;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPostcodes() {
        return postcodes;
    }

    public void setPostcodes(String postcodes) {
        this.postcodes = postcodes;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }
}
