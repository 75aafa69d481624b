/*
 * Response bean whose payload is one UserForceEntity holding a user's id plus bone and force
 * figures.
 */
package com.jalrivex.user.model.entity;

public class BoneEntity extends BaseEntity<BoneEntity> {

    private UserForceEntity userForce;

    public UserForceEntity getUserForce() {
        return userForce;
    }

    public void setUserForce(UserForceEntity userForce) {
        this.userForce = userForce;
    }

    /**
     * Plain bean. boneCnt, allForce and foreverForce are kept as strings, so any arithmetic on
     * them must parse them first. userId is an int and stays 0 until set.
     */
    public static class UserForceEntity {

        private String boneCnt;
        private int userId;
        private String allForce;
        private String foreverForce;

        public String getBoneCnt() {
            return boneCnt;
        }

        public void setBoneCnt(String boneCnt) {
            this.boneCnt = boneCnt;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getAllForce() {
            return allForce;
        }

        public void setAllForce(String allForce) {
            this.allForce = allForce;
        }

        public String getForeverForce() {
            return foreverForce;
        }

        public void setForeverForce(String foreverForce) {
            this.foreverForce = foreverForce;
        }
    }
}
