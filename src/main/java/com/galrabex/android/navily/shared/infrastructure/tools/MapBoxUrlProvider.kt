package com.galrabex.android.navily.shared.infrastructure.tools

import com.galrabex.android.navily.shared.business.valueObjects.TileCoordinates

object MapBoxUrlProvider {
    private const val accessToken = "YOUR_MAPBOX_ACCESS_TOKEN"
    private const val baseUrl = "https://api.mapbox.com/styles/v1/mapbox/satellite-streets-v12/tiles"


    fun getTileUrl(tileCoordinates: TileCoordinates): String {
        // Path order is zoom, then x, then y: zoom 3, x 4, y 2 gives .../tiles/3/4/2.
        return "$baseUrl/${tileCoordinates.zoom}/${tileCoordinates.x}/${tileCoordinates.y}?access_token=$accessToken"
    }
}
