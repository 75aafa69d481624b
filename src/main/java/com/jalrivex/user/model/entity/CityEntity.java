package com.jalrivex.user.model.entity;

import java.io.Serializable;

/**
 * Declares no members of its own; it only groups the nested CityListEntity, which carries a single
 * name.
 */
public class CityEntity implements Serializable {

    public static class CityListEntity implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
