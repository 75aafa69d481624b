/*
 * Models a reply whose payload is a list of areas, each holding its own list of business areas.
 * The class passes itself as T to BaseEntity, so one type is both the wrapper and the payload, and
 * the list is reached as getData().getAreaDataList(). Every nested type is Serializable, so the
 * whole tree can go through Java serialization together.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

public class AreaDataListEntity extends BaseEntity<AreaDataListEntity> implements Serializable {
    private List<AreaDataEntity> areaDataList;

    public List<AreaDataEntity> getAreaDataList() {
        return areaDataList;
    }

    public void setAreaDataList(List<AreaDataEntity> areaDataList) {
        this.areaDataList = areaDataList;
    }

    /**
     * One area: an int id, a name and the business areas listed under it.
     */
    public static class AreaDataEntity implements Serializable {
        private int id;
        private String name;
        private List<AreaDataEntity.BusinessAreasEntity> businessAreas;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AreaDataEntity.BusinessAreasEntity> getBusinessAreas() {
            return businessAreas;
        }

        public void setBusinessAreas(List<AreaDataEntity.BusinessAreasEntity> businessAreas) {
            this.businessAreas = businessAreas;
        }

        public static class BusinessAreasEntity implements Serializable {
            private int id;
            private String name;
            /**
             * A primitive int, so it reads 0 when never set, which cannot be told apart from a
             * real value of 0.
             */
            private int areaId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getAreaId() {
                return areaId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }
        }
    }
}
