/*
 * Turns an offline area's two stored corners into Maps LatLngBounds; the builder produces the
 * smallest bounds that include both points.
 */
package com.galrabex.android.navily.map.home.tools

import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

fun OfflineArea.getGMapsBounds(): LatLngBounds {

    val neCorner = LatLng(this.northEastCorner.latitude, this.northEastCorner.longitude)
    val swCorner = LatLng(this.southWestCorner.latitude, this.southWestCorner.longitude)
    return LatLngBounds.Builder()
        .include(neCorner)
        .include(swCorner)
        .build()
}
