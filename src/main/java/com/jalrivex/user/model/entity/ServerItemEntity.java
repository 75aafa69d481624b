/*
 * Describes one server item by int id, name and image string; KingdomHomeEntity uses it as the
 * element type of serverItems, and an unset id reads 0.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;

public class ServerItemEntity implements Serializable {
    private int serverItemId;
    private String serverName;
    private String serverImg;

    public int getServerItemId() {
        return serverItemId;
    }

    public void setServerItemId(int serverItemId) {
        this.serverItemId = serverItemId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getServerImg() {
        return serverImg;
    }

    public void setServerImg(String serverImg) {
        this.serverImg = serverImg;
    }
}
