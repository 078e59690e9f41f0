/*
 * Stand-in for the device's geocoder (android.location.Geocoder has no geocoding service behind it
 * here): a Robolectric shadow that looks addresses up among the places the stand-in API server keeps
 * (its "places" table). A name gives the places whose address holds it, with their coordinates; a
 * position gives the nearest place within 20 km, as an address at that position. A test that needs
 * it names it in @Config(shadows = [GeocoderStandIn::class]).
 */
package standin.device

import android.location.Address
import android.location.Geocoder
import android.location.Location
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

@Implements(Geocoder::class)
class GeocoderStandIn {
    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        places().filter { it.first.contains(locationName, true) || locationName.contains(it.first, true) }
            .take(maxResults).map { address(it.first, it.second, it.third) }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        places().map { it to meters(latitude, longitude, it.second, it.third) }.filter { it.second < 20_000f }
            .sortedBy { it.second }.take(maxResults).map { address(it.first.first, latitude, longitude) }

    /** The server's places: address, latitude, longitude. */
    @Suppress("UNCHECKED_CAST")
    private fun places(): List<Triple<String, Double, Double>> {
        val store = System.getProperties()["standin.store"] ?: return emptyList()
        val all = synchronized(store) { store.javaClass.getMethod("all", String::class.java).invoke(store, "places") as List<Map<String, Any?>> }
        return all.map { val at = it["coordinate"] as Map<String, Any?>; Triple(it["address"].toString(), (at["latitude"] as Number).toDouble(), (at["longitude"] as Number).toDouble()) }
    }

    private fun address(line: String, latitude: Double, longitude: Double) = Address(Locale.getDefault()).apply {
        setAddressLine(0, line); this.latitude = latitude; this.longitude = longitude
    }

    private fun meters(lat1: Double, lon1: Double, lat2: Double, lon2: Double) =
        FloatArray(1).also { Location.distanceBetween(lat1, lon1, lat2, lon2, it) }[0]
}
