package com.jalrivex.user.model.entity;

public class WalletEntity extends BaseEntity<WalletEntity> {

    /**
     * The only field; null until setWalletKey runs.
     */
    private String walletKey;

    public String getWalletKey() {
        return walletKey;
    }

    public void setWalletKey(String walletKey) {
        this.walletKey = walletKey;
    }
}
