// Stand-in for the Baidu map SDK's MapView: a real ViewGroup holding a BaiduMap. It draws the map's overlays
// (plain background, no tiles) and the "my location" dot with a Web-Mercator projection of the map status,
// shows the info window view as a child, and turns touches into map gestures: a tap goes to
// BaiduMap's marker/polyline/map click path, a drag of a draggable marker moves it (drag listener), any
// other drag pans the map (status-change listener). Lifecycle calls are accepted; onDestroy clears the map.
// The custom-style switches are kept as static flags (no tiles are drawn, so there is nothing to restyle).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;

public class MapView extends ViewGroup {

    private static final int BACKGROUND = 0xFFF2EFE9;
    private static final int LOCATION_COLOR = 0xFF2F7CF6;

    private static String customMapStylePath;
    private static boolean mapCustomEnabled;

    private final BaiduMap map;
    private final int touchSlop;
    private boolean zoomControlsShown = true;
    private boolean scaleControlShown = true;
    private boolean resumed;
    private boolean destroyed;

    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private Marker dragMarker;
    private boolean dragging;
    private boolean panning;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new BaiduMap(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        setClickable(true);
    }

    /** Names the custom style file for every MapView (kept; its content is not interpreted, there are no tiles). */
    public static void setCustomMapStylePath(String path) {
        customMapStylePath = path;
    }

    /** Switches the custom style on or off for every MapView. */
    public static void setMapCustomEnable(boolean enable) {
        mapCustomEnabled = enable;
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Only sets a flag that nothing here reads, whereas the SDK's MapView resumes its map
     * rendering on this call; onPause is the same.
     */
    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        if (!destroyed) {
            destroyed = true;
            map.destroy();
        }
    }

    /**
     * No zoom buttons are ever drawn here, so this only stores a flag and redraws; the SDK's
     * MapView shows or hides its zoom control.
     */
    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
        invalidate();
    }

    public void showScaleControl(boolean show) {
        scaleControlShown = show;
        invalidate();
    }

    MapProjection projection() {
        return new MapProjection(map.getMapStatus(), getWidth(), getHeight());
    }

    // ---- info window child ----

    void showInfoWindowView(InfoWindow window) {
        View child = window.view;
        if (child == null) {
            return;
        }
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        addView(child, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void removeInfoWindowView(InfoWindow window) {
        if (window.view != null && window.view.getParent() == this) {
            removeView(window.view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(unspecified, unspecified);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        InfoWindow window = map.getInfoWindow();
        MapProjection projection = projection();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (window != null && child == window.view && window.position != null) {
                PointF p = projection.toScreen(window.position);
                int left = Math.round(p.x - w / 2f);
                int bottom = Math.round(p.y + window.yOffset);
                child.layout(left, bottom - h, left + w, bottom);
            } else {
                child.layout(0, 0, w, h);
            }
        }
        map.onViewLaidOut();
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUND);
        MapProjection projection = projection();
        for (Overlay overlay : map.overlaysByZIndex()) {
            overlay.draw(canvas, projection);
        }
        drawMyLocation(canvas, projection);
        if (scaleControlShown) {
            drawScale(canvas, projection);
        }
    }

    private void drawMyLocation(Canvas canvas, MapProjection projection) {
        MyLocationData data = map.getLocationData();
        if (!map.isMyLocationEnabled() || data == null) {
            return;
        }
        LatLng position = new LatLng(data.latitude, data.longitude);
        PointF p = projection.toScreen(position);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (data.accuracy > 0) {
            paint.setColor(0x332F7CF6);
            canvas.drawCircle(p.x, p.y, projection.metersToPixels(data.accuracy, data.latitude), paint);
        }
        BitmapDescriptor custom = map.getLocationConfigeration().customMarker;
        Bitmap icon = custom != null ? custom.resolve(getContext()) : null;
        if (icon != null && !icon.isRecycled()) {
            canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight() / 2f, paint);
        } else {
            float radius = 8 * getResources().getDisplayMetrics().density;
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(p.x, p.y, radius + 2, paint);
            paint.setColor(LOCATION_COLOR);
            canvas.drawCircle(p.x, p.y, radius, paint);
        }
    }

    private void drawScale(Canvas canvas, MapProjection projection) {
        LatLng center = map.getMapStatus().target;
        if (center == null || getWidth() == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float maxPx = 80 * density;
        double meters = 1;
        while (projection.metersToPixels(meters * 10, center.latitude) <= maxPx && meters < 1e7) {
            meters *= 10;
        }
        float px = projection.metersToPixels(meters, center.latitude);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF333333);
        paint.setStrokeWidth(2 * density);
        paint.setTextSize(11 * density);
        float x = 12 * density;
        float y = getHeight() - 12 * density;
        canvas.drawLine(x, y, x + px, y, paint);
        canvas.drawText(meters >= 1000 ? (long) (meters / 1000) + "km" : (long) meters + "m", x, y - 4 * density, paint);
    }

    // ---- touches ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        map.dispatchTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Only single-pointer gestures are handled (tap, marker drag, pan), with no pinch or
     * double-tap zoom and no rotate or overlook gesture, which the SDK's MapView offers by
     * default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                panning = false;
                dragMarker = map.draggableMarkerAt(projection(), x, y, touchSlop);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !panning && Math.hypot(x - downX, y - downY) > touchSlop) {
                    if (dragMarker != null) {
                        dragging = true;
                        map.dispatchDrag(dragMarker, 0);
                    } else {
                        panning = true;
                        panBy(lastX - x, lastY - y, true);
                        lastX = x;
                        lastY = y;
                        return true;
                    }
                }
                if (dragging) {
                    dragMarker.position = projection().fromScreen(x, y);
                    invalidate();
                    map.dispatchDrag(dragMarker, 1);
                } else if (panning) {
                    panBy(lastX - x, lastY - y, false);
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.dispatchDrag(dragMarker, 2);
                } else if (panning) {
                    map.finishGesture();
                } else {
                    performClick();
                    map.dispatchTap(projection(), x, y, touchSlop);
                }
                dragMarker = null;
                dragging = false;
                panning = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.dispatchDrag(dragMarker, 2);
                } else if (panning) {
                    map.finishGesture();
                }
                dragMarker = null;
                dragging = false;
                panning = false;
                return true;
            default:
                return true;
        }
    }

    private void panBy(float dx, float dy, boolean first) {
        MapProjection projection = projection();
        LatLng target = projection.fromScreen(getWidth() / 2f + dx, getHeight() / 2f + dy);
        MapStatus status = new MapStatus.Builder(map.getMapStatus()).target(target).build();
        map.moveByGesture(status, first);
    }
}
