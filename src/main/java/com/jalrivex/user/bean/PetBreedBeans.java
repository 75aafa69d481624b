/*
 * Describes one breed choice: an int id and icon, a name, a public isChooed selection flag and
 * optional height and weight ranges. The eight-argument constructor fills the ranges, and the
 * four-argument one leaves all four at 0.0, so code reading ranges must tell a zero range from a
 * real one.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class PetBreedBeans implements Serializable {
    private String name;
    /**
     * An int, not a name or URL; its meaning rests with the code that builds these rows.
     */
    private int icon;
    private int id;
    /**
     * Min and max values are stored as passed, with no check that a min does not exceed its max.
     */
    private double heightMin;
    private double heightMax;
    private double heavyMin;
    private double heavyMax;
    /**
     * Public and without accessors, so callers read and flip the selection state directly; the
     * constructors are the only code here that sets it.
     */
    public boolean isChooed;

    /** One row of the breed tables: id, icon, name, whether it starts chosen, then the height and weight ranges. */
    public PetBreedBeans(int id, int icon, String name, boolean isChooed, double heightMin, double heightMax, double heavyMin, double heavyMax) {
        this.id = id;
        this.icon = icon;
        this.name = name;
        this.isChooed = isChooed;
        this.heightMin = heightMin;
        this.heightMax = heightMax;
        this.heavyMin = heavyMin;
        this.heavyMax = heavyMax;
    }

    /** A row of the breed picker's grid (FDChoosePetBreed): id, icon, name and whether it starts chosen. */
    public PetBreedBeans(int id, int icon, String name, boolean isChooed) {
        this.id = id;
        this.icon = icon;
        this.name = name;
        this.isChooed = isChooed;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getHeightMin() {
        return heightMin;
    }

    public void setHeightMin(double heightMin) {
        this.heightMin = heightMin;
    }

    public double getHeightMax() {
        return heightMax;
    }

    public void setHeightMax(double heightMax) {
        this.heightMax = heightMax;
    }

    public double getHeavyMin() {
        return heavyMin;
    }

    public void setHeavyMin(double heavyMin) {
        this.heavyMin = heavyMin;
    }

    public double getHeavyMax() {
        return heavyMax;
    }

    public void setHeavyMax(double heavyMax) {
        this.heavyMax = heavyMax;
    }
}
