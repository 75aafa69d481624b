/*
 * Describes one circular safe area, a named centre point with an int radius r, linked to a pet id
 * and a collar id. It is carried between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, and CREATOR is the hook Android
 * uses to rebuild instances from a Parcel.
 */
package com.jalrivex.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

/**
 * 描述： 安全区域
 */

public class SafeAreaModel implements Parcelable {

    private String petId;//宠物伴侣id
    private String collarId;
    private String name;//区域名称
    private String safeAreaId;
    private LatLng center;//圆心坐标
    private int r;

    /**
     * Takes safeAreaId first, but the parcel stores it last; the argument order and the parcel
     * order are independent.
     */
    public SafeAreaModel(String safeAreaId, String petId, String collarId,
                         String name, LatLng center, int r) {
        this.safeAreaId = safeAreaId;
        this.petId = petId;
        this.collarId = collarId;
        this.name = name;
        this.center = center;
        this.r = r;
    }

    public SafeAreaModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: petId, collarId, name, center, r,
     * safeAreaId. Reordering only one side makes values land in the wrong fields.
     */
    protected SafeAreaModel(Parcel in) {
        petId = in.readString();
        collarId = in.readString();
        name = in.readString();
        // Uses LatLng's own class loader so the parcel can find and build that type.
        center = in.readParcelable(LatLng.class.getClassLoader());
        r = in.readInt();
        safeAreaId = in.readString();
    }

    public String getSafeAreaId() {
        return safeAreaId;
    }

    public void setSafeAreaId(String safeAreaId) {
        this.safeAreaId = safeAreaId;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public String getCollarId() {
        return collarId;
    }

    public void setCollarId(String collarId) {
        this.collarId = collarId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public int getR() {
        return r;
    }

    public void setR(int r) {
        this.r = r;
    }

    @Override
    public int describeContents() {
        // Returning 0 states that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(petId);
        dest.writeString(collarId);
        dest.writeString(name);
        dest.writeParcelable(center, flags);
        dest.writeInt(r);
        dest.writeString(safeAreaId);
    }

    public static final Creator<SafeAreaModel> CREATOR = new Creator<SafeAreaModel>() {
        @Override
        public SafeAreaModel createFromParcel(Parcel in) {
            return new SafeAreaModel(in);
        }

        @Override
        public SafeAreaModel[] newArray(int size) {
            return new SafeAreaModel[size];
        }
    };
}
