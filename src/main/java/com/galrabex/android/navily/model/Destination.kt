/*
 * Holds destination data for Moshi's generated adapter; only distance and media accept null.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Destination(
    val id: Int,
    val name: String,
    val locationName: String,
    val coordinate: LocationCoordinate,
    val distance: Double?,
    val zoom: Int,
    val media: Media?
)
