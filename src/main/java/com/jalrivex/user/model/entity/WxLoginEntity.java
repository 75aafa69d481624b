/*
 * Serializable data holder for a login reply: a user id, an access token and two flags, isFirst
 * and isBindPhone. It has no logic, only fields with accessors.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;

public class WxLoginEntity extends BaseEntity<WxLoginEntity> implements Serializable {
    private String userId;
    /**
     * The underscore is kept in getAccess_token and setAccess_token, so a bean-based reader maps
     * the key access_token.
     */
    private String access_token;
    private boolean isFirst;
    private boolean isBindPhone;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    /**
     * Same pattern as isIsBindPhone below: bean introspection turns isIsFirst into the property
     * isFirst.
     */
    public boolean isIsFirst() {
        return isFirst;
    }

    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public boolean isIsBindPhone() {
        return isBindPhone;
    }

    public void setIsBindPhone(boolean isBindPhone) {
        this.isBindPhone = isBindPhone;
    }
}
