/*
 * Turns a map area given by two corner points into the list of tiles that cover it at every zoom
 * level from 6 to 13. getTilesCoordinatesFor runs once per zoom level and joins the results. For
 * each level, getTilesForZoom projects both corners with getTileCoordinates and fills the grid
 * between them. The object holds no mutable state.
 */
package com.galrabex.android.navily.shared.infrastructure.tools

import com.galrabex.android.navily.shared.business.valueObjects.GeoPoint
import com.galrabex.android.navily.shared.business.valueObjects.TileCoordinates
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.tan

object SphericalMercatorHelper {

    private const val minZoomLevel = 6

    private const val maxZoomLevel = 13

    fun getTilesCoordinatesFor(northEastCorner: GeoPoint, southWestCorner: GeoPoint): List<TileCoordinates> {
        val tiles = mutableListOf<TileCoordinates>()

        // The range includes both ends, so eight levels are produced, lowest zoom first.
        for (zoomLevel in minZoomLevel..maxZoomLevel) {
            tiles.addAll(getTilesForZoom(northEastCorner, southWestCorner, zoomLevel))
        }

        return tiles
    }

    private fun getTilesForZoom(northEastCorner: GeoPoint, southWestCorner: GeoPoint, zoomLevel: Int): List<TileCoordinates> {
        val first = getTileCoordinates(northEastCorner, zoomLevel)
        val second = getTileCoordinates(southWestCorner, zoomLevel)

        // Taking min and max makes corner order irrelevant; tile y grows southward, so the
        // north-east corner yields the smaller y.
        val minX = min(first.x, second.x)
        val maxX = max(first.x, second.x)

        val minY = min(first.y, second.y)
        val maxY = max(first.y, second.y)

        val tileRequest = mutableListOf<TileCoordinates>()

        for (gridX in minX..maxX) {
            for (gridY in minY..maxY) {
                tileRequest.add(TileCoordinates(zoomLevel, gridX, gridY))
            }
        }

        return tileRequest
    }

    private fun getTileCoordinates(gridPoint: GeoPoint, zoomLevel: Int): TileCoordinates {
        // For example, longitude 0 at zoom 6 gives 180 / 360 * 64 = 32, and latitude 0 gives (1 -
        // ln(0 + 1)) / 2 * 64 = 32.
        val x = Math.floor((gridPoint.longitude + 180) / 360 * 2.0f.pow(zoomLevel)).toInt()

        val y =  Math.floor(
                (1 -
                        ln( tan(gridPoint.latitude * PI / 180) +
                                1 / cos(gridPoint.latitude * PI / 180)) / PI) / 2 * 2.0f.pow(zoomLevel).toDouble()
        ).toInt()

        return TileCoordinates(zoomLevel, x, y)
    }
}
