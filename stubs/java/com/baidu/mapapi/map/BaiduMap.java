// Stand-in for the Baidu map SDK's BaiduMap: the map model behind a MapView. It keeps the overlays (markers,
// polylines, polygons, circles) the app adds, the shown info window, the "my location" layer and the map
// status (camera); clear() drops overlays and the info window. Status changes are reported to the
// OnMapStatusChangeListener (start/change/finish, posted on the main thread); taps on the view go to the
// marker-, polyline- or map-click listener (performMarkerClick/performPolylineClick/performMapClick are the
// same paths, callable directly), drags of draggable markers to the OnMarkerDragListener. Like the SDK, it may be
// called from any thread (the app adds overlays from AsyncTasks): view work is then posted to the main thread.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaiduMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    private static final Comparator<Overlay> BY_Z_INDEX = new Comparator<Overlay>() {
        @Override
        public int compare(Overlay a, Overlay b) {
            return Integer.compare(a.zIndex, b.zIndex);
        }
    };

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new CopyOnWriteArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus mapStatus = new MapStatus.Builder().target(new LatLng(0, 0)).zoom(12f).build();
    private InfoWindow infoWindow;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration =
            new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
    private Point compassPosition;
    private boolean mapPoiShown = true;
    private boolean loaded;

    private OnMarkerClickListener onMarkerClickListener;
    private OnPolylineClickListener onPolylineClickListener;
    private OnMapClickListener onMapClickListener;
    private OnMapStatusChangeListener onMapStatusChangeListener;
    private OnMapTouchListener onMapTouchListener;
    private OnMapLoadedCallback onMapLoadedCallback;
    private OnMarkerDragListener onMarkerDragListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    Context getContext() {
        return view.getContext();
    }

    void invalidate() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    invalidate();
                }
            });
            return;
        }
        view.invalidate();
        view.requestLayout();
    }

    // ---- overlays ----

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.createOverlay(getContext());
        overlay.map = this;
        overlays.add(overlay);
        invalidate();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        if (overlays.remove(overlay)) {
            overlay.map = null;
            invalidate();
        }
    }

    /** The overlays on the map, in the order they were added (a copy). */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        hideInfoWindow();
        invalidate();
    }

    List<Overlay> overlaysByZIndex() {
        List<Overlay> sorted = new ArrayList<>(overlays);
        Collections.sort(sorted, BY_Z_INDEX);
        return sorted;
    }

    // ---- info window ----

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        if (window != null) {
            view.showInfoWindowView(window);
        }
    }

    public void hideInfoWindow() {
        final InfoWindow shown = infoWindow;
        if (shown != null) {
            infoWindow = null;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.removeInfoWindowView(shown);
                    }
                });
            } else {
                view.removeInfoWindowView(shown);
            }
        }
    }

    /** The info window now shown, or null. */
    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    // ---- map status ----

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        applyStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        applyStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        applyStatus(update);
    }

    private void applyStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        final MapStatus before = mapStatus;
        final MapStatus after = update.applyTo(before);
        mapStatus = after;
        invalidate();
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnMapStatusChangeListener listener = onMapStatusChangeListener;
                if (listener != null) {
                    listener.onMapStatusChangeStart(before);
                    listener.onMapStatusChange(after);
                    listener.onMapStatusChangeFinish(after);
                }
            }
        });
    }

    /** Moves the camera during a gesture of the view; reports it as a change in progress. */
    void moveByGesture(MapStatus status, boolean first) {
        MapStatus before = mapStatus;
        mapStatus = status;
        invalidate();
        if (onMapStatusChangeListener != null) {
            if (first) {
                onMapStatusChangeListener.onMapStatusChangeStart(before);
            }
            onMapStatusChangeListener.onMapStatusChange(status);
        }
    }

    void finishGesture() {
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChangeFinish(mapStatus);
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        onMapStatusChangeListener = listener;
    }

    // ---- clicks, touches, drags ----

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        onPolylineClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        onMapTouchListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        onMarkerDragListener = listener;
    }

    /** A click on {@code marker} (the path a tap on its icon takes); returns the listener's answer. */
    public boolean performMarkerClick(Marker marker) {
        if (marker == null || marker.map != this || onMarkerClickListener == null) {
            return false;
        }
        return onMarkerClickListener.onMarkerClick(marker);
    }

    /** A click on {@code polyline}; returns the listener's answer. */
    public boolean performPolylineClick(Polyline polyline) {
        if (polyline == null || polyline.map != this || onPolylineClickListener == null) {
            return false;
        }
        return onPolylineClickListener.onPolylineClick(polyline);
    }

    /** A click on the map (not on an overlay) at {@code point}. */
    public void performMapClick(LatLng point) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(point);
        }
    }

    /** Routes a tap at view pixel (x, y): topmost marker hit, else polyline hit, else a map click. */
    void dispatchTap(MapProjection projection, float x, float y, float slop) {
        List<Overlay> sorted = overlaysByZIndex();
        for (int i = sorted.size() - 1; i >= 0; i--) {
            Overlay overlay = sorted.get(i);
            if (overlay instanceof Marker && overlay.hit(projection, x, y, slop)) {
                performMarkerClick((Marker) overlay);
                return;
            }
        }
        for (int i = sorted.size() - 1; i >= 0; i--) {
            Overlay overlay = sorted.get(i);
            if (overlay instanceof Polyline && overlay.hit(projection, x, y, slop)
                    && onPolylineClickListener != null) {
                performPolylineClick((Polyline) overlay);
                return;
            }
        }
        performMapClick(projection.fromScreen(x, y));
    }

    /** The topmost draggable marker under (x, y), or null. */
    Marker draggableMarkerAt(MapProjection projection, float x, float y, float slop) {
        List<Overlay> sorted = overlaysByZIndex();
        for (int i = sorted.size() - 1; i >= 0; i--) {
            Overlay overlay = sorted.get(i);
            if (overlay instanceof Marker && ((Marker) overlay).draggable
                    && overlay.hit(projection, x, y, slop)) {
                return (Marker) overlay;
            }
        }
        return null;
    }

    void dispatchTouch(MotionEvent event) {
        if (onMapTouchListener != null) {
            onMapTouchListener.onTouch(event);
        }
    }

    void dispatchDrag(Marker marker, int phase) {
        if (onMarkerDragListener == null) {
            return;
        }
        if (phase == 0) {
            onMarkerDragListener.onMarkerDragStart(marker);
        } else if (phase == 1) {
            onMarkerDragListener.onMarkerDrag(marker);
        } else {
            onMarkerDragListener.onMarkerDragEnd(marker);
        }
    }

    // ---- loading ----

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
        if (loaded && callback != null) {
            postLoaded();
        }
    }

    /** Called by the view after its first layout: the map is "loaded". */
    void onViewLaidOut() {
        if (!loaded) {
            loaded = true;
            postLoaded();
        }
    }

    private void postLoaded() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onMapLoadedCallback != null) {
                    onMapLoadedCallback.onMapLoaded();
                }
            }
        });
    }

    // ---- my location layer ----

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        invalidate();
    }

    boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        if (data != null && myLocationEnabled
                && myLocationConfiguration.locationMode != MyLocationConfiguration.LocationMode.NORMAL) {
            applyStatus(MapStatusUpdateFactory.newLatLng(new LatLng(data.latitude, data.longitude)));
        }
        invalidate();
    }

    MyLocationData getLocationData() {
        return myLocationData;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration != null ? configuration
                : new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
        invalidate();
    }

    MyLocationConfiguration getLocationConfigeration() {
        return myLocationConfiguration;
    }

    // ---- misc ----

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setCompassPosition(Point position) {
        compassPosition = position;
    }

    public void showMapPoi(boolean show) {
        mapPoiShown = show;
    }

    /** Draws the map view into a bitmap of its size and hands it to {@code callback} on the main thread. */
    public void snapshot(final SnapshotReadyCallback callback) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                int width = Math.max(1, view.getWidth());
                int height = Math.max(1, view.getHeight());
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                callback.onSnapshotReady(bitmap);
            }
        });
    }

    void destroy() {
        handler.removeCallbacksAndMessages(null);
        clear();
    }
}
