package com.galrabex.android.navily.shared.infrastructure.tools

import com.galrabex.android.navily.shared.business.valueObjects.TileCoordinates

object MapBoxUrlProvider {
    private const val accessToken = "YOUR_MAPBOX_ACCESS_TOKEN"
    // The system property app.satellite.url points the tile host elsewhere, e.g. at this machine.
    private val baseUrl get() = System.getProperty("app.satellite.url", "https://api.mapbox.com/") +
        "styles/v1/mapbox/satellite-streets-v12/tiles"


    fun getTileUrl(tileCoordinates: TileCoordinates): String {
        // Path order is zoom, then x, then y: zoom 3, x 4, y 2 gives .../tiles/3/4/2.
        return "$baseUrl/${tileCoordinates.zoom}/${tileCoordinates.x}/${tileCoordinates.y}?access_token=$accessToken"
    }
}
