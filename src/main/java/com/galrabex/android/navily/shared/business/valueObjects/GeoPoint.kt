package com.galrabex.android.navily.shared.business.valueObjects

/**
 * A point on the map in degrees, e.g. a corner of an offline area.
 */
data class GeoPoint(val latitude: Double, val longitude: Double)
