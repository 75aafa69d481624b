/*
 * Response bean carrying the user's coin amount as a string in myCoin.
 */
package com.jalrivex.user.model.entity;

public class CoinEntity extends BaseEntity<CoinEntity> {
    private String myCoin;

    public String getMyCoin() {
        return myCoin;
    }

    public void setMyCoin(String myCoin) {
        this.myCoin = myCoin;
    }
}
