package com.galrabex.android.navily.map.itinerary

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrabex.android.navily.coreerrormanager.NoUserLocationPermissionError
import com.galrabex.android.navily.corepresentation.NavilyAndroidViewModel
import com.galrabex.android.navily.corepresentation.extensions.browse
import com.galrabex.android.navily.corepresentation.extensions.toColorInt
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.itinerary.data.ItineraryWaypointData
import com.galrabex.android.navily.map.itinerary.data.toItineraryWaypointData
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.UserConfiguration
import com.galrabex.android.navily.model.itinerary.Itinerary
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.networking.domain.ApiError
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent
import com.galrabex.android.navily.repository.user.UserRepository
import java.text.DecimalFormat

class MapItineraryViewModel(
    application: Application,
    private val getItineraryUseCase: GetItineraryUseCase,
    private val mapItineraryNavigation: MapItineraryNavigation,
    private val userRepository: UserRepository
) : NavilyAndroidViewModel(application) {

    val addItinerary = MutableLiveData<Event<Unit>>()
    val closeItinerary = MediatorLiveData<Event<Unit>>()
    val showItineraryError = MediatorLiveData<Event<Throwable>>()
    val zoomOnWaypoint = MediatorLiveData<Event<Itinerary.Waypoint>>()

    val navigateToItineraryInfoScreen = MutableLiveData<Event<Unit>>()
    val navigateToPremiumItineraryAdvantage = MutableLiveData<Event<Unit>>()

    /**
     * bottomsheet behaviour events
     */
    val expandBottomSheet = MutableLiveData<Event<Boolean>>()
    private val bottomSheetExpandState = MutableLiveData<Boolean>()

    /**
     * Location
     */
    private var editingStartLocation: Boolean? = null
    /**
     * The explicit null value makes the mapped label and color LiveData emit the start hint at
     * once. Without it they would stay empty until a spot is picked.
     */
    private val departSpot =
        MutableLiveData<SearchLocation?>().apply { value = null }

    private val arrivalSpot =
        MutableLiveData<SearchLocation?>().apply { value = null }

    private val refreshItinerary = MediatorLiveData<Unit>()
    /**
     * Starting at null makes the distance label show its placeholder and showInfoViews emit false
     * before any request.
     */
    private val _itineraryResult =
        MediatorLiveData<LoadingDataResult<Itinerary>?>().apply { value = null }

    val itineraryResult: LiveData<LoadingDataResult<Itinerary>?>
        get() = _itineraryResult

    private val _askUserLocationPermission = MediatorLiveData<Event<Unit>>()
    val askUserLocationPermission: LiveData<Event<Unit>>
        get() = _askUserLocationPermission

    private val _departSpotLabel =
        Transformations.map(departSpot) { getLabel(it, application, true) }

    private val _departSpotTextColor = Transformations.map(departSpot) {
        getItinerarySpotTextColor(
            application,
            it
        )
    }

    private val _departSpotStrokeColor = Transformations.map(departSpot) {
        getItinerarySpoStrokeColor(
            application,
            it
        )
    }

    private val _arrivalSpotLabel =
        Transformations.map(arrivalSpot) { getLabel(it, application, false) }

    private val _arrivalSpotTextColor = Transformations.map(arrivalSpot) {
        getItinerarySpotTextColor(
            application,
            it
        )
    }

    private val _arrivalSpotStrokeColor = Transformations.map(arrivalSpot) {
        getItinerarySpoStrokeColor(
            application,
            it
        )
    }

    private val _totalDistanceLabel: LiveData<String> =
        Transformations.map(_itineraryResult) { itineraryResult ->
            itineraryResult?.getOrNull()?.totalDistance?.let { totalDistance ->
                UnitsFormatterSingleton.unitsFormatter
                    .formatDistance(totalDistance.toFloat(), true)
            }
                ?: "---" + " ${
                    UnitsFormatterSingleton.unitsFormatter
                        .getDistanceTypeUnitSymbol(UserConfiguration.DistanceType.METRIC)
                }"
        }

    private val _showDetailsOrMapLabel: LiveData<String> =
        Transformations.map(bottomSheetExpandState) { isExpanded ->
            application.getString(if (isExpanded) R.string.itinerary_button_show_map else R.string.itinerary_button_show_details)
        }

    private val _showDetailsOrMapIcon: LiveData<Drawable> =
        Transformations.map(bottomSheetExpandState) { isExpanded ->
            application.getDrawable(if (isExpanded) R.drawable.ic_map_map_location else R.drawable.ic_content_list_add)
        }

    private val _showInfoViews: LiveData<Boolean> = Transformations.map(_itineraryResult) {
        it is LoadingDataResult.Success
    }

    private val _waypointsData: LiveData<List<ItineraryWaypointData>> =
        Transformations.map(_itineraryResult) { itineraryResult ->
            itineraryResult?.getOrNull()?.waypoints?.let {
                // The index and total count are passed so that each item can tell its place in the
                // list.
                it.mapIndexed { index, waypoint ->
                    waypoint.toItineraryWaypointData(application, index, it.count())
                }
            } ?: listOf()
        }

    init {
        refreshItinerary.addSource(departSpot) {
            refreshItineraryIfNeeded()
        }
        refreshItinerary.addSource(arrivalSpot) {
            refreshItineraryIfNeeded()
        }

        // Both spots must be non-null whenever refreshItinerary emits, because the params use !!.
        // refreshItineraryIfNeeded only emits when both are set.
        _itineraryResult.addSource(refreshItinerary) {
            getItineraryUseCase.executeAsyncLoadingLiveData(
                GetItineraryUseCase.Params(
                    departSpot.value!!,
                    arrivalSpot.value!!
                ), _itineraryResult
            )
        }

        _askUserLocationPermission.addSource(_itineraryResult) {
            if (it is LoadingDataResult.Error && it.exception is NoUserLocationPermissionError) {
                _askUserLocationPermission.sendEvent()
            }
        }

        // A location-permission error is left to the permission request and never shown here. Any
        // other error is shown, and the itinerary is closed unless it is a business ApiError.
        showItineraryError.addSource(_itineraryResult) {
            if (it is LoadingDataResult.Error) {
                if (it.exception !is NoUserLocationPermissionError) {
                    showItineraryError.value = Event(it.exception)
                    // close the itinerary unless it is a business error
                    val apiError = it.exception as? ApiError
                    // A non-ApiError exception gives null here, and null != true, so it also
                    // closes the itinerary.
                    if (apiError?.isBusinnessError != true) {
                        // Closing calls clear(), which sets _itineraryResult to null while this
                        // observer runs. That re-enters this observer and the permission observer
                        // with null, and both ignore it.
                        onCloseItineraryClick()
                    }
                }
            }
        }
    }

    val departSpotLabel: LiveData<String> = _departSpotLabel

    val departSpotTextColor: LiveData<Int> = _departSpotTextColor

    val departSpotStrokeColor: LiveData<Int> = _departSpotStrokeColor

    val arrivalSpotLabel: LiveData<String> = _arrivalSpotLabel

    val arrivalSpotTextColor: LiveData<Int> = _arrivalSpotTextColor

    val arrivalSpotStrokeColor: LiveData<Int> = _arrivalSpotStrokeColor

    val totalDistanceLabel: LiveData<String> = _totalDistanceLabel

    val showDetailsOrMapLabel: LiveData<String> = _showDetailsOrMapLabel

    val showDetailsOrMapIcon: LiveData<Drawable> = _showDetailsOrMapIcon

    val showInfoViews: LiveData<Boolean> = _showInfoViews

    fun getWaypointsData(): LiveData<List<ItineraryWaypointData>> = _waypointsData

    /**
     * A missing current user means no access.
     */
    private fun getItineraryAllowed() =
        (userRepository.currentUser.value as User?)?.itineraryAllowed == true

    private fun refreshItineraryIfNeeded() {
        if (departSpot.value != null && arrivalSpot.value != null) {
            refreshItinerary.value = Unit
        }
    }

    fun onItineraryToItemClick(searchLocation: SearchLocation) {
        // The arrival is kept even when the user is not allowed itineraries and is sent to the
        // premium screen instead.
        arrivalSpot.value = searchLocation
        showItineraryIfPossible()
    }

    fun onWaypointPositionClick(waypointPosition: Int) {
        // An out-of-range position or a missing result does nothing.
        _itineraryResult.value?.getOrNull()?.waypoints?.getOrNull(waypointPosition)?.let {
            zoomOnWaypoint.value = Event(it)
            onToggleBottomSheetExpansionClick()
        }
    }

    fun onCloseItineraryClick() {
        closeItinerary.sendEvent()
        clear()
    }

    fun onShowItineraryClick() {
        showItineraryIfPossible()
    }

    private fun showItineraryIfPossible() {
        // we give access to this only for premium user
        if (getItineraryAllowed()) {
            addItinerary.sendEvent()
        } else {
            //invite to subscribe to premium
            navigateToPremiumItineraryAdvantage.sendEvent()
        }
    }

    fun onSavvyNavvyLogoClick() {
        val context = getApplication<Application>() as? Context ?: return
        context.browse(context.getString(R.string.itinerary_savvy_navvy_link), true)
    }

    fun onShowItineraryInfoClick() {
        navigateToItineraryInfoScreen.sendEvent()
    }

    /**
     * bottomsheet behaviour events
     */
    fun onToggleBottomSheetExpansionClick() {
        // The event carries the target state, computed before the toggle. A null state counts as
        // collapsed, so the first toggle expands.
        expandBottomSheet.value = Event(bottomSheetExpandState.value != true)
        bottomSheetExpandState.value = !(bottomSheetExpandState.value ?: false)
    }

    fun onBottomSheetStateChanged(isExpanded: Boolean) {
        // Writing only on change keeps the label and icon from re-emitting when the sheet reports
        // its current state.
        if (bottomSheetExpandState.value != isExpanded) {
            bottomSheetExpandState.value = isExpanded
        }
    }

    /**
     * Location
     */
    fun onEditStartLocationClick() {
        editingStartLocation = true
        // The flag is false when the other end is already UserLocation.
        mapItineraryNavigation.navigateToMapSearchForItinerary(arrivalSpot.value != SearchLocation.UserLocation)
    }

    fun onEditArrivalLocationClick() {
        editingStartLocation = false
        mapItineraryNavigation.navigateToMapSearchForItinerary(departSpot.value != SearchLocation.UserLocation)
    }

    /**
     * A pick with no pending edit is dropped. The flag is reset so that each edit click accepts
     * one selection.
     */
    fun onNewItineraryLocation(searchLocation: SearchLocation) {
        if (editingStartLocation == true) {
            departSpot.value = searchLocation
        } else if (editingStartLocation == false) {
            arrivalSpot.value = searchLocation
        }
        editingStartLocation = null
    }

    /**
     * Precondition: call this only while both spots are set. Otherwise the !! in the itinerary
     * request throws.
     */
    fun retryItinerary() {
        refreshItinerary.value = Unit
    }

    /**
     * Clearing the spots afterwards never starts a request, because refreshItineraryIfNeeded needs
     * both spots to be non-null.
     */
    private fun clear() {
        _itineraryResult.value = null
        arrivalSpot.value = null
        departSpot.value = null
    }

    companion object {

        private fun getLabel(
            searchLocation: SearchLocation?,
            context: Context,
            departHint: Boolean
        ): String =
            when (searchLocation) {
                SearchLocation.UserLocation -> context.getString(R.string.itinerary_current_location)
                is SearchLocation.SpotLocation -> {
                    // An empty or null name falls back to coordinates, so the coordinate must be
                    // non-null in that case.
                    if (searchLocation.spot.name.isNullOrEmpty()) searchLocation.spot.coordinate!!.toLabel() else searchLocation.spot.name!!
                }
                is SearchLocation.CustomLocation -> {
                    searchLocation.locationCoordinate.toLabel()
                }
                else -> context.getString(
                    if (departHint) R.string.itinerary_start else R.string.itinerary_end
                )
            }

        /**
         * Up to five decimals, with trailing zeros dropped. For example, 43.123456 and 7.1 give
         * "43.12346,7.1". The decimal symbol follows the default locale, so a comma-decimal locale
         * gives "43,12346,7,1".
         */
        private fun LocationCoordinate.toLabel() =
            DecimalFormat("#.#####").let { df -> "${df.format(latitude)},${df.format(longitude)}" }

        @ColorInt
        private fun getItinerarySpotTextColor(
            context: Context,
            spot: SearchLocation?
        ): Int =
            (if (spot != null) R.color.midnight else R.color.dark_pastel_blue).toColorInt(context)

        /**
         * A missing spot gets a red-orange stroke, and a set spot gets a transparent one.
         */
        @ColorInt
        private fun getItinerarySpoStrokeColor(
            context: Context,
            spot: SearchLocation?
        ): Int =
            (if (spot != null) R.color.transparent else R.color.red_orange).toColorInt(context)

    }
}
