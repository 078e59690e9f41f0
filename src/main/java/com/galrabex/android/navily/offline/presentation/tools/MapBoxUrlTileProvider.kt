/*
 * Supplies map tiles to Google Maps by turning each tile's x, y and zoom into a MapBox tile URL.
 */
package com.galrabex.android.navily.offline.presentation.tools

import com.galrabex.android.navily.shared.business.valueObjects.TileCoordinates
import com.galrabex.android.navily.shared.infrastructure.tools.MapBoxUrlProvider
import com.google.android.gms.maps.model.UrlTileProvider
import java.net.URL

/**
 * Each tile is declared as 512 by 512 pixels.
 */
class MapBoxUrlTileProvider : UrlTileProvider(512, 512) {
    override fun getTileUrl(x: Int, y: Int, zoom: Int): URL {
        // TileCoordinates takes zoom first, then x and y.
        val tileUrl = MapBoxUrlProvider.getTileUrl(TileCoordinates(zoom, x, y))
        return URL(tileUrl)
    }
}
