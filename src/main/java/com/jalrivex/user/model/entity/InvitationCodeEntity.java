/*
 * Wraps a single invitation code string with a getter and setter; the value is null until it is
 * set.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;

public class InvitationCodeEntity extends BaseEntity<InvitationCodeEntity> implements Serializable {
    private String invitationCode;

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
