/*
 * Holds a list of OpenCityEntity items, each just a name and an int id.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

public class OpenCityListEntity extends BaseEntity<OpenCityListEntity> implements Serializable {
    private List<OpenCityEntity> openCityList;

    public List<OpenCityEntity> getOpenCityList() {
        return openCityList;
    }

    public void setOpenCityList(List<OpenCityEntity> openCityList) {
        this.openCityList = openCityList;
    }

    public static class OpenCityEntity implements Serializable {
        private String name;
        /**
         * An int id, unlike the String ids of RegionEntity, so the two kinds of entry cannot be
         * matched on id without converting; an unset id reads 0.
         */
        private int id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
