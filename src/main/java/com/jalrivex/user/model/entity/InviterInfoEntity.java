/*
 * Holds at most one InviterEntity, which pairs a nick name with an invitation code; inviter stays
 * null until it is set.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;

public class InviterInfoEntity extends BaseEntity<InviterInfoEntity> implements Serializable {
    private InviterEntity inviter;

    public InviterEntity getInviter() {
        return inviter;
    }

    public void setInviter(InviterEntity inviter) {
        this.inviter = inviter;
    }

    public static class InviterEntity implements Serializable {
        private String nickName;
        /**
         * Same field name and type as InvitationCodeEntity.invitationCode, but the classes are
         * unrelated, so a value must be copied across by hand.
         */
        private String invitationCode;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }
    }
}
