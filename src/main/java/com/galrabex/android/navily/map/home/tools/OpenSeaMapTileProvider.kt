/*
 * Builds seamark tile URLs for a Google Maps tile overlay by putting zoom, x and y into a path
 * template. A URL that fails to parse is logged and null is returned for that tile.
 */
package com.galrabex.android.navily.map.home.tools

import com.google.android.gms.maps.model.UrlTileProvider

import java.net.MalformedURLException
import java.net.URL

import timber.log.Timber

class OpenSeaMapTileProvider(width: Int, height: Int) : UrlTileProvider(width, height) {

    /**
     * BASE_URL is a getter, so the property is read again on every tile request, not once.
     */
    companion object {
        // The system property app.seamark.url points the tile host elsewhere, e.g. at this machine.
        private val BASE_URL get() = System.getProperty("app.seamark.url", "http://tiles.openseamap.org/") +
            "seamark/{z}/{x}/{y}.png"
    }

    override fun getTileUrl(x: Int, y: Int, zoom: Int): URL? =
        try {
            // For example, zoom 5, x 16 and y 11 give a path ending in seamark/5/16/11.png.
            URL(
                BASE_URL.replace("{z}", zoom.toString())
                    .replace("{x}", x.toString())
                    .replace("{y}", y.toString())
            )
        } catch (e: MalformedURLException) {
            Timber.e(e)
            null
        }
}
