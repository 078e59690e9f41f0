package com.galrabex.android.navily.shared.business.valueObjects

/**
 * Value object representing the coordinate of a tile.
 */
data class TileCoordinates(
    val zoom: Int,
    val x: Int,
    val y: Int,
)
