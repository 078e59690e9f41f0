package com.galrabex.android.navily.corepresentation.utils.maps

import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.port.Port
import org.threeten.bp.OffsetDateTime
import timber.log.Timber

/*
parameters:
latitude The latitude of the center of the map.
longitude The longitude of the center of the map.
zoom The zoom level of the map.
kind spot kind: to show the spot icon.
maptype map type, only sent together with kind.
*/
object StaticMapHelper {

    /**
     * Builds the static map image URL. The kind and maptype parameters are added only for moorings
     * and ports.
     */
    fun getStaticMapUrl(
        latitude: Double,
        longitude: Double,
        zoom: Int = 12,
        kind: SearchItem.Kind? = null,
        maptype: String? = null
    ): String {
        val navilyKind = when (kind) {
            // %5C is a URL-encoded backslash, so the server receives App\Models\Mooring.
            SearchItem.Kind.MOORING -> "App%5CModels%5CMooring"
            SearchItem.Kind.PORT -> "App%5CModels%5CPort"
            else -> null
        }
        // maptype is dropped when kind has no match. For example, getStaticMapUrl(43.3, 5.4, 12,
        // null, "x") has no maptype.
        // The system property app.staticmap.url points the image host elsewhere, e.g. at this machine.
        return System.getProperty("app.staticmap.url", "https://api.static-charts.example/") + "static-map?" +
                "latitude=$latitude&longitude=$longitude&zoom=$zoom" +
                if (navilyKind != null) "&kind=$navilyKind" + if (maptype != null) "&maptype=$maptype" else "" else ""
    }


    /**
     * The icon kind is set only when withIcon is true and the spot is a Mooring or a Port.
     */
    fun getStaticMapMedia(spot: Spot, zoom: Int = 12, withIcon: Boolean = false): Media {
        val kind = if (withIcon) {
            when (spot) {
                is Mooring -> SearchItem.Kind.MOORING
                is Port -> SearchItem.Kind.PORT
                else -> null
            }
        } else null
        Timber.d("getStaticMapMedia spot ${spot.id}, zoom $zoom, url ${getStaticMapUrl(spot.coordinate.latitude, spot.coordinate.longitude, zoom, kind)}")
        // The URL is rebuilt from the same inputs, so it equals the logged one.
        return Media(
                getSpotStaticMapMediaId(spot.id, zoom),
                "image/jpg",
                getStaticMapUrl(
                        spot.coordinate.latitude,
                        spot.coordinate.longitude,
                        zoom,
                        kind
                ),
                null,
                null,
                null,
                null,
                OffsetDateTime.now(),
                null,
                null
        )
    }

    /**
     * For positive spotId and zoomLevel the result is negative. For example, spot 5 at zoom 12
     * gives -17.
     */
    private fun getSpotStaticMapMediaId(spotId: Int, zoomLevel: Int) = -spotId - zoomLevel
}
