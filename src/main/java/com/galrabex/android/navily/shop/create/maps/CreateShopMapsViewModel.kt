/*
 * Tracks a map camera and a picked location for a new shop, and exposes two flags the UI can
 * observe: whether the pick is too far from the starting spot, and whether the camera is zoomed
 * out too far. Call initWith before setNewLocation, because the distance check reads the spot's
 * current value.
 */
package com.galrabex.android.navily.shop.create.maps

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.corepresentation.extensions.model.getDistanceTo
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.ShopParentItem

class CreateShopMapsViewModel : NavilyViewModel() {

    companion object {
        private const val ADD_LOC_ZOOM_MIN = 15f
    }

    private val locationChanged = MutableLiveData<LocationCoordinate>()
    val showLocationTooFarMessage = MediatorLiveData<Boolean>().apply { value = false }

    val needToZoom = MediatorLiveData<Boolean>().apply { value = false }
    private val spot = MediatorLiveData<ShopParentItem>()
    private val _currentZoomLevel = MutableLiveData<Float>()

    init {
        showLocationTooFarMessage.addSource(locationChanged) {
            // A null location leaves the previous flag unchanged. If no spot has been set, the
            // distance is null and the flag becomes false.
            if (it != null) {
                val distance = spot.value?.coordinate?.getDistanceTo(it)
                showLocationTooFarMessage.value =
                    distance != null && distance > 5000f
            }
        }

        needToZoom.addSource(_currentZoomLevel) {
            // Example: a zoom of 14.5 gives true, and a zoom of 15 gives false.
            needToZoom.value = it < ADD_LOC_ZOOM_MIN
        }
    }

    fun setNewLocation(location: LocationCoordinate?) {
        locationChanged.value = location
    }

    fun onCameraMoved(zoomLevel: Float) {
        _currentZoomLevel.value = zoomLevel
    }

    fun initWith(spot: ShopParentItem?) {
        this.spot.value = spot
    }
}
