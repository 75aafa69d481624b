/*
 * Pairs a phone string with a password string; both are stored as given, start as null, and are
 * written out with the object when it is serialized.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class FDUserInfo implements Serializable {
    private String phone;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
