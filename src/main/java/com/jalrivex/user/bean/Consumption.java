/*
 * A serializable named node. Its consumerItems list holds further Consumption objects, so items
 * can nest to any depth.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.List;

public class Consumption implements Serializable {
    private String ciName;
    /**
     * This list is null until it is set, so code walking the tree must check it for null.
     */
    private List<Consumption> consumerItems;

    public String getCiName() {
        return ciName;
    }

    public void setCiName(String ciName) {
        this.ciName = ciName;
    }

    public List<Consumption> getConsumerItems() {
        return consumerItems;
    }

    public void setConsumerItems(List<Consumption> consumerItems) {
        this.consumerItems = consumerItems;
    }
}
