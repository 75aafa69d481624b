// Stand-in for the Baidu location SDK's LocationClientOption: carries the request settings (GPS on/off,
// scan span, coordinate type, address wanted, location mode) that LocationClient reads when it reports.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private boolean openGps;
    private int scanSpan;
    private String coorType = "gcj02";
    private boolean isNeedAddress;
    private boolean isNeedLocationDescribe;

    public LocationClientOption() {
    }

    public LocationClientOption(LocationClientOption other) {
        if (other != null) {
            locationMode = other.locationMode;
            openGps = other.openGps;
            scanSpan = other.scanSpan;
            coorType = other.coorType;
            isNeedAddress = other.isNeedAddress;
            isNeedLocationDescribe = other.isNeedLocationDescribe;
        }
    }

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public boolean isOpenGps() {
        return openGps;
    }

    /** Interval between reports in ms; below 1000 the client reports once per start/request. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public boolean isNeedAddress() {
        return isNeedAddress;
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        this.isNeedLocationDescribe = isNeedLocationDescribe;
    }

    public boolean isNeedLocationDescribe() {
        return isNeedLocationDescribe;
    }
}
