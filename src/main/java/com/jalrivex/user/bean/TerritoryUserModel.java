/*
 * Holds one territory's map state, derived from a TerritoryInfoModel that must be set beforehand.
 * initCenter and initPts convert its center and boundary points into LatLng values, taking y as
 * latitude and x as longitude, and initCenter also records whether the center changed since the
 * last call. The class further stores the overlay options and Overlay objects placed on a Baidu
 * map, a view with its overlay, and an OverlayManager built on demand that draws from the
 * mTerritoryOverlayOptions list. setTerritoryInfoModel must run before either init method, since
 * both dereference the model without a null check.
 */
package com.jalrivex.user.bean;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.jalrivex.user.util.OverlayManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TerritoryUserModel implements Serializable {

    /**
     * 领地中心点
     */
    private LatLng center;
    /**
     * 领地中心点图标
     */
    private OverlayOptions userIcon;
    /**
     * 领地多边形
     */
    private OverlayOptions polygon;
    /**
     * 领地数据对象
     */
    private TerritoryInfoModel territoryInfoModel;
    /**
     * 所有领地多边形点
     */
    private List<LatLng> pts ;
    /**
     * 领地中心点图层
     */
    private Overlay userIconOverlay;
    /**
     * 领地多边形图层
     */
    private Overlay polygonOverlay;
    /**
     * 多边形点是否一样
     */
    private boolean isSamePolygon;
    /**
     * 中心点是否一样
     */
    private boolean isSameCenter;

    private  View viewUserAndCan;

    private Overlay viewUserAndCanOverlay;



    private List<OverlayOptions> mTerritoryOverlayOptions;


    private OverlayManager mTerritoryOverlayManager;


    {

        // Instance initializer: pts and the options list start empty, userIcon starts null, and
        // both sameness flags start true, so a fresh object reports no change until initCenter
        // runs.
        pts = new ArrayList<>();
        userIcon = null;
        isSamePolygon = true;
        isSameCenter = true;
        mTerritoryOverlayOptions = new ArrayList<>();


    }

    public OverlayOptions getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(OverlayOptions userIcon) {
        this.userIcon = userIcon;
    }

    public List<OverlayOptions> getmTerritoryOverlayOptions() {
        return mTerritoryOverlayOptions;
    }

    public void setmTerritoryOverlayOptions(List<OverlayOptions> mTerritoryOverlayOptions) {
        this.mTerritoryOverlayOptions = mTerritoryOverlayOptions;
    }


    public OverlayManager getmTerritoryOverlayManager() {
        return mTerritoryOverlayManager;
    }

    /**
     * Each call builds a new manager and replaces the old one; until the first call,
     * getmTerritoryOverlayManager returns null. The anonymous subclass reads the
     * mTerritoryOverlayOptions field each time getOverlayOptions runs, so a list later passed to
     * setmTerritoryOverlayOptions is the one it uses.
     */
    public void setmTerritoryOverlayManager(BaiduMap mBaiduMap) {

        mTerritoryOverlayManager = new OverlayManager(mBaiduMap) {
            @Override
            public List<OverlayOptions> getOverlayOptions() {
                return mTerritoryOverlayOptions;
            }

            // Both click callbacks ignore the clicked object and return false.
            @Override
            public boolean onMarkerClick(Marker marker) {
                return false;
            }

            @Override
            public boolean onPolylineClick(Polyline polyline) {
                return false;
            }
        };


    }

    public TerritoryInfoModel getTerritoryInfoModel() {
        return territoryInfoModel;
    }

    public void setTerritoryInfoModel(TerritoryInfoModel territoryInfoModel) {
        this.territoryInfoModel = territoryInfoModel;
    }

    public LatLng getCenter() {
        return center;
    }

    /**
     * Replaces the center on each call and sets isSameCenter by comparing the new point with the
     * previous one.
     */
    public void initCenter() {


        TerritoryPointModel tempCenter = territoryInfoModel.getCenterPoint();

        // A missing center point falls back to (0, 0). y goes to latitude and x to longitude, so
        // x=120.1, y=30.2 gives LatLng(30.2, 120.1).
        LatLng latLng = tempCenter != null ? (new LatLng(tempCenter.getY(), tempCenter.getX())) : new LatLng(0d, 0d);

        // On the first call center is still null, so isSameCenter becomes false; a second call
        // with the same coordinates makes it true.
        isSameCenter = isSamePoint(latLng,this.center);

        this.center = latLng;

    }

    public boolean isSamePoint(LatLng latLngA,LatLng latLngB){
        // Exact double comparison: any difference, however small, counts as a different point, and
        // null on either side gives false.
        return latLngA != null && latLngB != null && latLngA.latitude == latLngB.latitude && latLngA.longitude  == latLngB.longitude;
    }

    /**
     * Rebuilds pts from the model's boundary points; it does not touch isSamePolygon.
     */
    public void initPts() {

        List<TerritoryPointModel> temppts = territoryInfoModel.getPoints();

        // With null or fewer than three points (two, for example), pts keeps its previous contents
        // unchanged; three is the minimum for a polygon.
        if (temppts!= null && temppts.size() >=3){

            // Clears and refills the same list object instead of assigning a new one, so any
            // reference already obtained from getPts sees the new points.
            pts.clear();

            List<LatLng> tempLatLng = new ArrayList<>();

            for (int i=0;i<temppts.size();i++){
                tempLatLng.add(new LatLng(temppts.get(i).getY(), temppts.get(i).getX()));
            }

            pts.addAll(tempLatLng);

        }

    }

    public List<LatLng> getPts() {
        return pts;
    }

    public OverlayOptions getPolygon() {
        return polygon;
    }

    public void setPolygon(OverlayOptions polygon) {
        this.polygon = polygon;
    }

    public Overlay getUserIconOverlay() {
        return userIconOverlay;
    }

    public void setUserIconOverlay(Overlay userIconOverlay) {
        this.userIconOverlay = userIconOverlay;
    }

    public Overlay getPolygonOverlay() {
        return polygonOverlay;
    }

    public void setPolygonOverlay(Overlay polygonOverlay) {
        this.polygonOverlay = polygonOverlay;
    }

    public boolean isSamePolygon() {
        return isSamePolygon;
    }

    public void setSamePolygon(boolean samePolygon) {
        isSamePolygon = samePolygon;
    }

    public boolean isSameCenter() {
        return isSameCenter;
    }

    public void setSameCenter(boolean sameCenter) {
        isSameCenter = sameCenter;
    }

    public View getViewUserAndCan() {
        return viewUserAndCan;
    }

    public void setViewUserAndCan(View viewUserAndCan) {
        this.viewUserAndCan = viewUserAndCan;
    }

    public Overlay getViewUserAndCanOverlay() {
        return viewUserAndCanOverlay;
    }

    public void setViewUserAndCanOverlay(Overlay viewUserAndCanOverlay) {
        this.viewUserAndCanOverlay = viewUserAndCanOverlay;
    }


}
