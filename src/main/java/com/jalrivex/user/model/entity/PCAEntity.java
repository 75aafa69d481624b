/*
 * Holds three flat lists of RegionEntity named for province, city and area; the class does not
 * link them, though each RegionEntity can also nest children in its own subs list.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The three lists are independent references, and any of them may be null.
 */
public class PCAEntity extends BaseEntity<PCAEntity> implements Serializable {
    private List<RegionEntity> provinceList;
    private List<RegionEntity> cityList;
    private List<RegionEntity> areaList;

    public List<RegionEntity> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<RegionEntity> provinceList) {
        this.provinceList = provinceList;
    }

    public List<RegionEntity> getCityList() {
        return cityList;
    }

    public void setCityList(List<RegionEntity> cityList) {
        this.cityList = cityList;
    }

    public List<RegionEntity> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<RegionEntity> areaList) {
        this.areaList = areaList;
    }
}
