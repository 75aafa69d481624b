/*
 * Holds two lists of place rows, cities and areas, each row an instance of an inner class with
 * string ids and names. Rows are plain mutable holders with no checks, and any join between an
 * area's cityId and a city's id is left to callers.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Both lists read null until set, so callers must check before iterating.
 */
public class FDAddressModel implements Serializable {
    private ArrayList<City> cityList;
    private ArrayList<Area> areaList;

    public ArrayList<City> getCityList() {
        return cityList;
    }

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show
     * through getCityList.
     */
    public void setCityList(ArrayList<City> cityList) {
        this.cityList = cityList;
    }

    public ArrayList<Area> getAreaList() {
        return areaList;
    }

    public void setAreaList(ArrayList<Area> areaList) {
        this.areaList = areaList;
    }

    /**
     * A non-static inner class: each Area holds a hidden reference to its enclosing model, so
     * serializing an Area also writes that model, and outside code creates one with model.new
     * Area().
     */
    public class Area implements Serializable {
        private String cityId;
        private String id;
        private String name;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Also a non-static inner class tied to one enclosing model; hot defaults to false and the
     * string fields default to null.
     */
    public class City implements Serializable {
        private String name;
        private String id;
        private String index;
        private boolean hot;
        private String provinceId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public boolean getHot() {
            return hot;
        }

        public void setHot(boolean hot) {
            this.hot = hot;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }
    }
}
