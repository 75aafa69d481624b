/*
 * Edits one safe area on a Baidu map and saves it. The center comes from the passed SafeAreaModel,
 * or from the first location fix when the model has none. The radius is picked from four radio
 * buttons, and the name comes from a text field. Dragging the center marker moves the circle, and
 * every change is written into the same model object. Saving sends an update or an add request
 * depending on the "isUpdate" extra, then posts the model on EventBus with tag "set_safe_area" and
 * goes back.
 */
package com.jalrivex.user.mecircle;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.SafeAreaModel;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nineoldandroids.view.ViewHelper;

import org.simple.eventbus.EventBus;

/**
 * 安全区域，修改安全区域圆心、半径，命名
 */
public class SafeAreaSetActivity extends FDBaseActivity {

    /**
     * Selectable radii in meters, the unit Baidu circle overlays use. Their order matches the four
     * radio buttons in the bottom group.
     */
    private static int[] distanceArr = {50, 100, 150, 200};
    /**
     * Radius used when none is given: 50, the first entry.
     */
    private static final int DEFAULT_SAFE_DISTANCE = distanceArr[0];
    /**
     * Slide distance in dp for the bottom choice panel; initData converts it to pixels.
     */
    private static final int SLIDE_HEIGHT = 125;

    private MapView mapView;
    private BaiduMap map;
    private BitmapDescriptor bdLocate;
    private BitmapDescriptor bdSafeArea;
    private EditText nameEdit;
    /**
     * Radius of the circle drawn around the current location fix, taken from the
     * "safeDistanceFromI" extra or 50.
     */
    private int safeDistanceFromI;
    private LinearLayout moreLl;
    private ImageView handleImg;
    /**
     * True while the choice panel is in its shown position; onShowChooseClick flips it.
     */
    private boolean moreState = true;
    private int heightForOnAndOff;
    /**
     * Stays true until the passed model is found to have a center. While it is true, the first
     * location fix becomes the center.
     */
    private boolean isDefaultSafeArea = true;
    private SafeAreaModel data;
    private boolean isUpdate;
    /**
     * Circle overlay of the editable area, replaced whenever its radius or center changes. It is
     * null until markArea runs.
     */
    private Overlay overlayArea;
    /**
     * Options of that circle, kept and mutated so a new overlay can be drawn with the changed
     * radius or center.
     */
    private CircleOptions circleOptions;
    private RadioGroup bottomRg;
    private LocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_area_set);

        // initData must come before the map and bottom setup, which read data. locationNow needs
        // the map that initMapView fetches.
        initTopbar();
        initData();
        initMapView();
        initBottom();
        locationNow();
    }

    private void initBottom() {
        moreLl = (LinearLayout) findViewById(R.id.ll_more);
        handleImg = (ImageView) findViewById(R.id.slide_handle);
        bottomRg = (RadioGroup) findViewById(R.id.rg_safe_distance_choose);
        nameEdit = (EditText) findViewById(R.id.edit_safe_area_name);

        int length = distanceArr.length;
        // Checks the button whose index in distanceArr matches the saved radius. This runs before
        // the listener below is attached, so it does not call changeR. A radius outside the array
        // leaves every button unchecked.
        for (int i = 0; i < length; i++) {
            if (data.getR() == distanceArr[i]) {
                ((RadioButton) bottomRg.getChildAt(i)).setChecked(true);
            }
        }
        bottomRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button maps to one radius; any other id falls back to 50.
                switch (checkedId) {
                    case R.id.btn1:
                        changeR(distanceArr[0]);
                        break;
                    case R.id.btn2:
                        changeR(distanceArr[1]);
                        break;
                    case R.id.btn3:
                        changeR(distanceArr[2]);
                        break;
                    case R.id.btn4:
                        changeR(distanceArr[3]);
                        break;
                    default:
                        changeR(distanceArr[0]);
                }
            }
        });
        // Shows the saved name; onSaveClick writes the trimmed text back into the model.
        nameEdit.setText(data.getName());
    }

    private void initTopbar() {
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(R.string.title_safe_area_set);

        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initData() {
        Bundle bundle = getBundleExtra();
        if (bundle != null) {
            data = bundle.getParcelable("safeArea");
            // Missing extras give 50 for the location circle and false for isUpdate.
            safeDistanceFromI = bundle.getInt("safeDistanceFromI", DEFAULT_SAFE_DISTANCE);
            isUpdate = bundle.getBoolean("isUpdate");
        }

        // Pixel distance the panel moves when it is slid away.
        heightForOnAndOff = DensityUtil.dp2px(this, SLIDE_HEIGHT);
        bdLocate = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.walkdog_start_local));
        bdSafeArea = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_safe_area_center));
    }

    private void initMapView() {
        mapView = (MapView) findViewById(R.id.map);
        mapView.showZoomControls(false); //不显示缩放控件
        map = mapView.getMap();

        // Moves the camera to a saved center before any overlay is drawn. It does nothing when
        // there is no center.
        reset();

        // A saved center means an existing area. It is drawn now, and the first location fix will
        // not move it.
        if (data != null && data.getCenter() != null) {
            isDefaultSafeArea = false;
            markArea();
        } else {
            data.setR(DEFAULT_SAFE_DISTANCE);
        }

        // Only the safe-area center marker is draggable, so this follows its moves. The circle is
        // removed when a drag starts and redrawn at the drop point, which also becomes the model's
        // center.
        map.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {

            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                LatLng latLng = marker.getPosition();
                circleOptions.center(latLng);
                overlayArea = map.addOverlay(circleOptions);
                data.setCenter(latLng);
            }

            @Override
            public void onMarkerDragStart(Marker marker) {
                if (overlayArea != null) {
                    overlayArea.remove();
                }
            }
        });
    }

    private void locationNow() {
        // Turns on the map's own location layer, using the walking-start icon.
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, bdLocate);
        map.setMyLocationConfigeration(config);
        map.setMyLocationEnabled(true);
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // mapView is set to null in onDestroy, so a fix arriving after that is ignored.
                if (null == bdLocation || null == mapView) {
                    return;
                }
                LatLng point = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                // Marks the fix with a fixed marker and a circle of safeDistanceFromI radius. That
                // circle is not kept in a field, so radius choices do not change it.
                markPoint(bdLocate, point, false);

                CircleOptions circleOptions = new CircleOptions().center(point)
                        .fillColor(Color.parseColor("#4D5C9EED")).stroke(new Stroke(DensityUtil.dp2px(mContext, 1), Color.parseColor("#5C9EED")))
                        .radius(safeDistanceFromI);
                map.addOverlay(circleOptions);

                // For a new area the fix becomes the center. The camera moves there at zoom 18,
                // and the draggable marker and circle are drawn.
                if (isDefaultSafeArea) {
                    data.setCenter(point);
                    reset();
                    markArea();
                }

                // Stopped after the first handled fix, so the one-second scan interval yields a
                // single update.
                locationClient.stop();
            }
        });

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll requests Baidu's own latitude/longitude coordinates, the ones the map draws in.
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    /**
     * Applies a new radius only once the safe-area circle exists. Before that, a choice changes
     * neither the map nor data.
     */
    private void changeR(int r) {
        if (overlayArea != null) {
            overlayArea.remove();
            circleOptions.radius(r);
            overlayArea = map.addOverlay(circleOptions);
            data.setR(r);
        }
    }

    private void markPoint(BitmapDescriptor icon, LatLng point, boolean draggable) {
        MarkerOptions markerPoint = new MarkerOptions().position(point).icon(icon).draggable(draggable);
        map.addOverlay(markerPoint);
    }

    private void markArea() {
        // The center marker is made draggable so the drag listener set in initMapView can move the
        // area.
        markPoint(bdSafeArea, data.getCenter(), true);

        circleOptions = new CircleOptions().center(data.getCenter())
                .fillColor(Color.parseColor("#4D5C9EED")).
                        stroke(new Stroke(DensityUtil.dp2px(this, 1), Color.parseColor("#5C9EED"))).radius(data.getR());
        overlayArea = map.addOverlay(circleOptions);
    }

    /**
     * Takes a View so it can serve as a click handler, and re-centers the camera on the area.
     */
    public void onResetClick(View view) {
        reset();
    }

    /**
     * Centers the camera on the area at zoom 18. Without data or a center, the view stays where it
     * is.
     */
    private void reset() {
        if (data == null) {
            return;
        }
        LatLng latLng = data.getCenter();
        if (latLng != null) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(latLng).zoom(18.0f);
            mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    /**
     * When moreState is true the panel slides down by heightForOnAndOff and the off icon is shown.
     * The next tap moves it back to 0 and shows the on icon.
     */
    public void onShowChooseClick(View view) {
        handleImg.setImageResource(moreState ? R.drawable.icon_detail_off : R.drawable.icon_detail_on);
        if (moreState) {
            ViewHelper.setTranslationY(moreLl, heightForOnAndOff);
        } else {
            ViewHelper.setTranslationY(moreLl, 0);
        }
        moreState = !moreState;
    }

    public void onSaveClick(View view) {
        // The trimmed name is stored before either request, so both send it.
        data.setName(nameEdit.getText().toString().trim());
        showLoadingCustomDialog();
        // An update sends the existing area's id with its name, center and radius. An add sends
        // the whole model.
        if (isUpdate){
            FDBusinessRequest.updateSafeArea(data.getSafeAreaId(), data.getName(), data.getCenter(), data.getR(), new FDDataCallBack() {
                @Override
                public void onGetData(String result) {
                    dismissLoadingCustomDialog();
                    // Listeners of "set_safe_area" receive the saved model before this screen goes
                    // back.
                    EventBus.getDefault().post(data, "set_safe_area");
                    onBackPressed();
                }

                @Override
                public void onGetError(String errorCode, String errorMessage) {
                    dismissLoadingCustomDialog();
                    // Error toasts appear only while the inherited isNetworkConnected flag is
                    // true.
                    if (isNetworkConnected) {
                        ToastUtils.showShort(errorMessage);
                    }
                }

                @Override
                public void onDismissDialog() {
                    dismissLoadingCustomDialog();
                }
            });
        } else {
            FDBusinessRequest.addSafeArea(data, new FDDataCallBack() {
                @Override
                public void onGetData(String result) {
                    dismissLoadingCustomDialog();
                    EventBus.getDefault().post(data, "set_safe_area");
                    onBackPressed();
                }

                @Override
                public void onGetError(String errorCode, String errorMessage) {
                    dismissLoadingCustomDialog();
                    if (isNetworkConnected) {
                        ToastUtils.showShort(errorMessage);
                    }
                }

                @Override
                public void onDismissDialog() {
                    dismissLoadingCustomDialog();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Baidu MapView is told of each activity resume and pause.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the location client and releases both marker bitmaps before the map is destroyed.
        // Nulling mapView afterwards makes any late location callback return early.
        if (locationClient != null) {
            locationClient.stop();
        }
        if (bdLocate != null) {
            bdLocate.recycle();
            bdLocate = null;
        }
        if (bdSafeArea != null) {
            bdSafeArea.recycle();
            bdSafeArea = null;
        }
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }
}
