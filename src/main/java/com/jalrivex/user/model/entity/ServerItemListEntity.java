package com.jalrivex.user.model.entity;

import java.util.List;

/**
 * Wraps one list of ServerItemEntity, which stays null until setServerItemList runs.
 */
public class ServerItemListEntity extends BaseEntity<ServerItemListEntity>{
    private List<ServerItemEntity> serverItemList;

    public List<ServerItemEntity> getServerItemList() {
        return serverItemList;
    }

    public void setServerItemList(List<ServerItemEntity> serverItemList) {
        this.serverItemList = serverItemList;
    }
}
