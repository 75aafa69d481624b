/*
 * Combines a list of ServerCodeEntity entries, a name, a nested ShopOrderEntity and a shop name
 * into one result object.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

public class OfflinePayResultEntity extends BaseEntity<OfflinePayResultEntity> implements Serializable {
    private List<ServerCodeEntity> serverCodes;
    /**
     * A separate string from each ServerCodeEntity name and from shopOrder.name.
     */
    private String name;
    private ShopOrderEntity shopOrder;
    /**
     * Stored apart from shopOrder.shopName; the setters do not copy one into the other, so the two
     * can differ.
     */
    private String shopName;

    public List<ServerCodeEntity> getServerCodes() {
        return serverCodes;
    }

    public void setServerCodes(List<ServerCodeEntity> serverCodes) {
        this.serverCodes = serverCodes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ShopOrderEntity getShopOrder() {
        return shopOrder;
    }

    public void setShopOrder(ShopOrderEntity shopOrder) {
        this.shopOrder = shopOrder;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
