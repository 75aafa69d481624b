package com.jalrivex.user.model.entity;

import java.util.List;

public class ServiceCodeEntity extends BaseEntity<ServiceCodeEntity> {
    /**
     * Holds ServerCodeEntity elements even though the class and field names say Service.
     */
    private List<ServerCodeEntity> serviceCodeByNoList;

    public List<ServerCodeEntity> getServiceCodeByNoList() {
        return serviceCodeByNoList;
    }

    public void setServiceCodeByNoList(List<ServerCodeEntity> serviceCodeByNoList) {
        this.serviceCodeByNoList = serviceCodeByNoList;
    }
}
