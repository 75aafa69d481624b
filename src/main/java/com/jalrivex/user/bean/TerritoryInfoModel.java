package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.List;

public class TerritoryInfoModel implements Serializable {
    private TerritoryPointModel centerPoint;
    private List<TerritoryPointModel> points;

    public TerritoryPointModel getCenterPoint() {
        return centerPoint;
    }

    public void setCenterPoint(TerritoryPointModel centerPoint) {
        this.centerPoint = centerPoint;
    }

    public List<TerritoryPointModel> getPoints() {
        return points;
    }

    public void setPoints(List<TerritoryPointModel> points) {
        this.points = points;
    }
}
