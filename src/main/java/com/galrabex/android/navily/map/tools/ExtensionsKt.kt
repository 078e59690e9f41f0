/*
 * Converts between the map library's LatLng, the platform's Location and Address, and the app's
 * LocationCoordinate. It also adds helpers that switch the map's my-location layer on or off.
 */
package com.galrabex.android.navily.map.tools

import android.content.Context
import android.location.Address
import android.location.Location

import com.galrabex.android.navily.corepresentation.extensions.hasLocationPermission
import com.galrabex.android.navily.model.LocationCoordinate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

fun LatLng.toLocationCoordinate() = LocationCoordinate(latitude, longitude)

fun Location.toLocationCoordinate() = LocationCoordinate(latitude, longitude)

fun Location.toLatLng() = LatLng(latitude, longitude)

fun Address.toLocationCoordinate() = LocationCoordinate(latitude, longitude)

fun LocationCoordinate.toLatLng() = LatLng(latitude, longitude)

/**
 * The layer is enabled only when a non-null context reports location permission; a null context or
 * missing permission leaves the map unchanged.
 */
fun GoogleMap.addMapLocationLayerIfPossible(context: Context?) {
    if (context?.hasLocationPermission() == true) {
        isMyLocationEnabled = true
    }
}

/**
 * Disabling is also gated on permission, so without it the layer keeps its current state.
 */
fun GoogleMap.removeMapLocationLayerIfPossible(context: Context?) {
    if (context?.hasLocationPermission() == true) {
        isMyLocationEnabled = false
    }
}
