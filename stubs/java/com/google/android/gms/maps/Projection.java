// Stand-in for the Maps SDK's Projection (Google Play services is not here): a snapshot of the
// camera projecting with Web Mercator (256 dp tiles, zoom z: world of 256 * 2^z dp), the camera
// target at the centre of the padded map area.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    static final double MAX_LATITUDE = 85.05112878;

    private final double worldSize;
    private final double centerWorldX;
    private final double centerWorldY;
    private final double centerScreenX;
    private final double centerScreenY;
    private final int width;
    private final int height;

    /**
     * Bearing and tilt play no part, so screen points come from a flat north-up Mercator view. The
     * SDK's projection rotates and tilts with the camera.
     */
    Projection(LatLng target, float zoom, float density, int width, int height, int[] padding) {
        this.worldSize = worldSize(zoom, density);
        this.centerWorldX = worldX(target.longitude) * worldSize;
        this.centerWorldY = worldY(target.latitude) * worldSize;
        this.width = width;
        this.height = height;
        this.centerScreenX = padding[0] + (width - padding[0] - padding[2]) / 2.0;
        this.centerScreenY = padding[1] + (height - padding[1] - padding[3]) / 2.0;
    }

    static double worldSize(float zoom, float density) { return 256.0 * density * Math.pow(2.0, zoom); }

    /** Longitude to the 0..1 world x. */
    static double worldX(double longitude) { return (longitude + 180.0) / 360.0; }

    /** Latitude to the 0..1 world y (0 at the north edge). */
    static double worldY(double latitude) {
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1.0 - Math.log(Math.tan(lat) + 1.0 / Math.cos(lat)) / Math.PI) / 2.0;
    }

    static double longitude(double worldX) { return worldX * 360.0 - 180.0; }

    static double latitude(double worldY) { return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * worldY)))); }

    public Point toScreenLocation(LatLng location) {
        double dx = worldX(location.longitude) * worldSize - centerWorldX;
        // the shorter way round the antimeridian
        if (dx > worldSize / 2) dx -= worldSize; else if (dx < -worldSize / 2) dx += worldSize;
        double dy = worldY(location.latitude) * worldSize - centerWorldY;
        return new Point((int) Math.round(centerScreenX + dx), (int) Math.round(centerScreenY + dy));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = (centerWorldX + point.x - centerScreenX) / worldSize;
        double y = (centerWorldY + point.y - centerScreenY) / worldSize;
        return new LatLng(latitude(Math.max(0.0, Math.min(1.0, y))), longitude(x));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        LatLngBounds bounds = new LatLngBounds(
            new LatLng(nearLeft.latitude, nearLeft.longitude),
            new LatLng(farRight.latitude, farRight.longitude)
        );
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }
}
