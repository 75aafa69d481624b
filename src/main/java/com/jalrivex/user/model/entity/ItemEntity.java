/*
 * Describes a labelled entry with an int icon value fixed at construction and an optional string
 * icon.
 */
package com.jalrivex.user.model.entity;

public class ItemEntity extends BaseEntity<ItemEntity> {

    private String itemName;
    private int locationIcon;
    private String urlIcon;

    /**
     * The only constructor requires a name and an int icon, so urlIcon stays null until setUrlIcon
     * is called.
     */
    public ItemEntity(String itemName, int locationIcon) {
        this.itemName = itemName;
        this.locationIcon = locationIcon;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getLocationIcon() {
        return locationIcon;
    }

    public void setLocationIcon(int locationIcon) {
        this.locationIcon = locationIcon;
    }

    public String getUrlIcon() {
        return urlIcon;
    }

    public void setUrlIcon(String urlIcon) {
        this.urlIcon = urlIcon;
    }
}
