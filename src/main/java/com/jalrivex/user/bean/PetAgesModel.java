/*
 * Serializable pair of strings, an age-stage id and its age label, set and read only through plain
 * accessors.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

/**
 * 描述: 年龄阶段数据bean
 */
public class PetAgesModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String petAgeId;
    /**
     * Kept as text; nothing here parses it or checks its range.
     */
    private String age;


    public String getPetAgeId() {
        return petAgeId;
    }

    public void setPetAgeId(String petAgeId) {
        this.petAgeId = petAgeId;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }
}
