/*
 * Converts points between Google Maps' LatLng and the app's GeoPoint, copying latitude and
 * longitude unchanged both ways.
 */
package com.galrabex.android.navily.offline.presentation.tools

import com.galrabex.android.navily.shared.business.valueObjects.GeoPoint
import com.google.android.gms.maps.model.LatLng

fun LatLng.toGeoPoint(): GeoPoint {
    return GeoPoint(this.latitude, this.longitude)
}

fun GeoPoint.toLatLng(): LatLng {
    return LatLng(this.latitude, this.longitude)
}
