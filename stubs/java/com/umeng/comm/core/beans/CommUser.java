/*
 * Stand-in for the Umeng community SDK's CommUser: a community user profile.
 */
package com.umeng.comm.core.beans;

import java.io.Serializable;

public class CommUser implements Serializable {
    public enum Gender {
        MALE, FEMALE
    }

    public String id;
    public String name;
    public String iconUrl;
    public String sourceUid;
    public Gender gender;
    public int fansCount;
    public int followCount;

    @Override
    public String toString() {
        return "CommUser{id=" + id + ", name=" + name + ", gender=" + gender + "}";
    }
}
