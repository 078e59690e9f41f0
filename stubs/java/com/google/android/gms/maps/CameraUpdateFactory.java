// Stand-in for the Maps SDK's CameraUpdateFactory (Google Play services is not here).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Each update here is only a closure worked out against the map's camera when it is applied, so it
 * can be built at any time, unlike the Maps SDK, whose factory throws when it is called before the
 * SDK has been initialized.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() { }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(map -> position);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(map -> new CameraPosition.Builder(map.getCameraPosition()).target(latLng).build());
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> new CameraPosition.Builder(map.getCameraPosition()).target(latLng).zoom(zoom).build());
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(map -> new CameraPosition.Builder(map.getCameraPosition()).zoom(zoom).build());
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate(map -> {
            CameraPosition current = map.getCameraPosition();
            return new CameraPosition.Builder(current).zoom(current.zoom + amount).build();
        });
    }

    public static CameraUpdate zoomIn() { return zoomBy(1f); }

    public static CameraUpdate zoomOut() { return zoomBy(-1f); }

    /** Zooms by the amount keeping the map point under the focus (in map view pixels) in place. */
    public static CameraUpdate zoomBy(float amount, Point focus) {
        return new CameraUpdate(map -> {
            CameraPosition current = map.getCameraPosition();
            float zoom = current.zoom + amount;
            LatLng focusLatLng = map.getProjection().fromScreenLocation(focus);
            Projection center = map.projectionFor(current.target, zoom);
            Point focusNow = center.toScreenLocation(focusLatLng);
            Point centerPoint = center.toScreenLocation(current.target);
            LatLng target = center.fromScreenLocation(
                new Point(centerPoint.x + focusNow.x - focus.x, centerPoint.y + focusNow.y - focus.y));
            return new CameraPosition.Builder(current).target(target).zoom(zoom).build();
        });
    }

    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate(map -> {
            Projection projection = map.getProjection();
            Point center = projection.toScreenLocation(map.getCameraPosition().target);
            LatLng target = projection.fromScreenLocation(
                new Point(Math.round(center.x + xPixel), Math.round(center.y + yPixel)));
            return new CameraPosition.Builder(map.getCameraPosition()).target(target).build();
        });
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> map.positionFitting(bounds, map.mapWidth(), map.mapHeight(), padding));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(map -> map.positionFitting(bounds, width, height, padding));
    }
}
