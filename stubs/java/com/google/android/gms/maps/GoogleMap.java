// Stand-in for the Maps SDK's GoogleMap (Google Play services is not here): keeps the camera and
// every marker, polyline, circle and tile overlay the code adds, projects with Web Mercator
// (Projection), fires camera-idle after each camera move and hands taps to the click listeners.
// Changes apply at once; an animation is a move that then reports it has finished.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapShape;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap implements MapShape.Owner {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private static final float DEFAULT_MIN_ZOOM = 2f;
    private static final float DEFAULT_MAX_ZOOM = 21f;

    public interface OnMapClickListener { void onMapClick(LatLng point); }
    public interface OnMapLongClickListener { void onMapLongClick(LatLng point); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnCameraMoveListener { void onCameraMove(); }
    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;
        void onCameraMoveStarted(int reason);
    }
    public interface CancelableCallback {
        void onFinish();
        void onCancel();
    }

    private final StandInMapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<MapShape> shapes = new ArrayList<>();

    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), DEFAULT_MIN_ZOOM, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private float minZoom = DEFAULT_MIN_ZOOM;
    private float maxZoom = DEFAULT_MAX_ZOOM;
    private LatLngBounds targetBounds;
    private final int[] padding = new int[4];

    private OnMapClickListener onMapClickListener;
    private OnMapLongClickListener onMapLongClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private final Runnable cameraIdle = () -> {
        if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
    };

    GoogleMap(StandInMapView view) {
        this.view = view;
    }

    // ---- camera

    public CameraPosition getCameraPosition() { return camera; }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.change.apply(this), OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public void animateCamera(CameraUpdate update) { animateCamera(update, null); }

    /**
     * The SDK eases the camera over time, but here the move is applied at once. onFinish is then
     * posted to the main looper, and onCancel is never called.
     */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) handler.post(callback::onFinish);
    }

    /**
     * The duration is ignored, whereas the SDK would animate over durationMs.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        animateCamera(update, callback);
    }

    /**
     * This does nothing because no animation is ever running. The SDK stops a running animation
     * and calls its callback's onCancel.
     */
    public void stopAnimation() { }

    /** Sets the camera within the zoom and target limits, then reports the move and, once settled, the idle camera. */
    void setCamera(CameraPosition position, int reason) {
        float zoom = Math.max(minZoom, Math.min(maxZoom, position.zoom));
        LatLng target = position.target;
        if (targetBounds != null && !targetBounds.contains(target)) {
            double lat = Math.max(targetBounds.southwest.latitude, Math.min(targetBounds.northeast.latitude, target.latitude));
            double lng = Math.max(targetBounds.southwest.longitude, Math.min(targetBounds.northeast.longitude, target.longitude));
            target = new LatLng(lat, lng);
        }
        if (Math.abs(target.latitude) > Projection.MAX_LATITUDE) {
            target = new LatLng(Math.signum(target.latitude) * Projection.MAX_LATITUDE, target.longitude);
        }
        if (onCameraMoveStartedListener != null) onCameraMoveStartedListener.onCameraMoveStarted(reason);
        camera = new CameraPosition(target, zoom, position.tilt, position.bearing);
        if (onCameraMoveListener != null) onCameraMoveListener.onCameraMove();
        view.invalidate();
        handler.removeCallbacks(cameraIdle);
        handler.post(cameraIdle);
    }

    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        targetBounds = bounds;
        if (bounds != null && !bounds.contains(camera.target)) setCamera(camera, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = Math.max(DEFAULT_MIN_ZOOM, zoom);
        if (maxZoom < minZoom) maxZoom = minZoom;
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = Math.min(DEFAULT_MAX_ZOOM, zoom);
        if (minZoom > maxZoom) minZoom = maxZoom;
    }

    public void resetMinMaxZoomPreference() {
        minZoom = DEFAULT_MIN_ZOOM;
        maxZoom = DEFAULT_MAX_ZOOM;
    }

    public float getMinZoomLevel() { return minZoom; }
    public float getMaxZoomLevel() { return maxZoom; }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        view.invalidate();
    }

    public Projection getProjection() { return projectionFor(camera.target, camera.zoom); }

    Projection projectionFor(LatLng target, float zoom) {
        return new Projection(target, zoom, view.density(), mapWidth(), mapHeight(), padding);
    }

    int mapWidth() { return view.mapWidth(); }
    int mapHeight() { return view.mapHeight(); }

    /** The camera that shows the bounds whole in a width x height area less the padding. */
    CameraPosition positionFitting(LatLngBounds bounds, int width, int height, int edgePadding) {
        double west = Projection.worldX(bounds.southwest.longitude);
        double east = Projection.worldX(bounds.northeast.longitude);
        if (east < west) east += 1.0;
        double north = Projection.worldY(bounds.northeast.latitude);
        double south = Projection.worldY(bounds.southwest.latitude);
        double availableWidth = Math.max(1, width - padding[0] - padding[2] - 2 * edgePadding);
        double availableHeight = Math.max(1, height - padding[1] - padding[3] - 2 * edgePadding);
        double unit = Projection.worldSize(0f, view.density());
        double zoomX = (east - west) <= 0 ? maxZoom : Math.log(availableWidth / ((east - west) * unit)) / Math.log(2);
        double zoomY = (south - north) <= 0 ? maxZoom : Math.log(availableHeight / ((south - north) * unit)) / Math.log(2);
        float zoom = (float) Math.min(zoomX, zoomY);
        LatLng center = new LatLng(Projection.latitude((north + south) / 2.0), Projection.longitude((west + east) / 2.0));
        return new CameraPosition(center, zoom, camera.tilt, camera.bearing);
    }

    // ---- type and settings

    public int getMapType() { return mapType; }

    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    /**
     * There is no location-permission check here. The SDK throws a SecurityException when that
     * permission is missing.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    /** The fused position shown while the location layer is on. */
    Location myLocation() {
        return myLocationEnabled ? com.google.android.gms.location.FusedLocationProviderClient.currentLocation() : null;
    }

    /**
     * Traffic and building layers are never drawn. The setters ignore their argument and both
     * getters report false, whereas the SDK keeps and shows these layers.
     */
    public boolean isTrafficEnabled() { return false; }
    public void setTrafficEnabled(boolean enabled) { }
    public boolean isBuildingsEnabled() { return false; }
    public void setBuildingsEnabled(boolean enabled) { }
    /**
     * This accepts any object and always reports success. The SDK takes MapStyleOptions and
     * returns false when the style cannot be parsed.
     */
    public boolean setMapStyle(Object style) { return true; }

    // ---- shapes

    public Marker addMarker(MarkerOptions options) { return add(new Marker(this, options)); }

    public Polyline addPolyline(PolylineOptions options) { return add(new Polyline(this, options)); }

    public Circle addCircle(CircleOptions options) { return add(new Circle(this, options)); }

    public TileOverlay addTileOverlay(TileOverlayOptions options) { return add(new TileOverlay(this, options)); }

    private <T extends MapShape> T add(T shape) {
        shapes.add(shape);
        view.invalidate();
        return shape;
    }

    /** Removes every marker, polyline, circle and tile overlay. */
    public void clear() {
        shapes.clear();
        view.invalidate();
    }

    /** What the map holds now, for a reader such as a test. */
    public List<MapShape> getShapes() { return new ArrayList<>(shapes); }

    @Override public void onShapeChanged() { view.invalidate(); }

    @Override public void onShapeRemoved(MapShape shape) {
        shapes.remove(shape);
        view.invalidate();
    }

    // ---- listeners

    public void setOnMapClickListener(OnMapClickListener listener) { onMapClickListener = listener; }
    public void setOnMapLongClickListener(OnMapLongClickListener listener) { onMapLongClickListener = listener; }
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { onMarkerClickListener = listener; }
    public void setOnCameraIdleListener(OnCameraIdleListener listener) { onCameraIdleListener = listener; }
    public void setOnCameraMoveListener(OnCameraMoveListener listener) { onCameraMoveListener = listener; }
    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { onCameraMoveStartedListener = listener; }

    /** A tap at a point of the map view: the topmost marker there, else the map. */
    void onTap(Point point) {
        Marker hit = view.markerAt(point);
        if (hit != null) {
            // When the listener does not consume the tap, the camera jumps at once to the marker
            // and no info window opens. The SDK animates there and shows the marker's info window.
            if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(hit)) return;
            moveCamera(CameraUpdateFactory.newLatLng(hit.getPosition()));
            return;
        }
        if (onMapClickListener != null) onMapClickListener.onMapClick(getProjection().fromScreenLocation(point));
    }

    void onLongPress(Point point) {
        if (onMapLongClickListener != null) onMapLongClickListener.onMapLongClick(getProjection().fromScreenLocation(point));
    }

    /** A drag by the given pixels, when scroll gestures are on. */
    void onDrag(float dx, float dy) {
        if (!uiSettings.isScrollGesturesEnabled()) return;
        Projection projection = getProjection();
        Point center = projection.toScreenLocation(camera.target);
        LatLng target = projection.fromScreenLocation(new Point(Math.round(center.x - dx), Math.round(center.y - dy)));
        setCamera(new CameraPosition.Builder(camera).target(target).build(), OnCameraMoveStartedListener.REASON_GESTURE);
    }

    void onPinch(float zoomAmount, Point focus) {
        if (!uiSettings.isZoomGesturesEnabled()) return;
        setCamera(CameraUpdateFactory.zoomBy(zoomAmount, focus).change.apply(this), OnCameraMoveStartedListener.REASON_GESTURE);
    }

    /** Fires the first camera-idle once the map is shown, as the SDK does. */
    void onReady() {
        handler.post(cameraIdle);
    }
}
