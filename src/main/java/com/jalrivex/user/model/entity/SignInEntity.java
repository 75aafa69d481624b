/*
 * Serializable data holder for a sign-in reply, carrying only a day count with its getter and
 * setter.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;

public class SignInEntity extends BaseEntity<SignInEntity> implements Serializable {
    private int days;

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
