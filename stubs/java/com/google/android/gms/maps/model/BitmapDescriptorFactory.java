// Stand-in for the Maps SDK's BitmapDescriptorFactory (Google Play services is not here).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0f;

    private BitmapDescriptorFactory() { }

    public static BitmapDescriptor fromResource(int resourceId) { return new BitmapDescriptor(null, resourceId); }

    public static BitmapDescriptor fromBitmap(Bitmap image) { return new BitmapDescriptor(image, 0); }

    public static BitmapDescriptor defaultMarker() { return new BitmapDescriptor(null, 0); }

    public static BitmapDescriptor defaultMarker(float hue) { return new BitmapDescriptor(null, 0); }
}
