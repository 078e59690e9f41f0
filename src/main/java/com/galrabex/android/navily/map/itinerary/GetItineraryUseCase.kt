/*
 * Turns a start and a destination, each being the user's position, a spot or a custom coordinate,
 * into coordinates and asks the itinerary repository for a route. The public execute starts a
 * private recursive overload at attempt zero. Only a socket-timeout error leads to another
 * attempt; any other result is returned unchanged.
 */
package com.galrabex.android.navily.map.itinerary

import android.content.Context
import com.galrabex.android.navily.map.home.usecase.getCurrentUserLocation
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.itinerary.Itinerary
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.itinerary.ItineraryRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import java.net.SocketTimeoutException
import timber.log.Timber

class GetItineraryUseCase(
    private val context: Context,
    private val itineraryRepository: ItineraryRepository
) : BaseUseCaseDataResult<GetItineraryUseCase.Params, Itinerary>() {

    override suspend fun execute(executeParams: Params): DataResult<Itinerary> =
        execute(executeParams, 0)

    private suspend fun execute(executeParams: Params, retryCount: Int): DataResult<Itinerary> {
        // Both points are resolved again on each attempt, so a retry reads a fresh user location.
        val startCoordinates = getLocationCoordinate(executeParams.startLoc)
        val destCoordinates = getLocationCoordinate(executeParams.destLoc)

        val result = itineraryRepository.getItinerary(startCoordinates, destCoordinates)
        if (result is DataResult.Error && result.exception is SocketTimeoutException) {
            // Attempts 0 and 1 may retry, so at most three requests run; a third timeout, at
            // retryCount 2, is returned as the error.
            if (retryCount < 2) {
                Timber.d("Had a timeout on itinerary, retry the request ${retryCount + 1}...")
                return execute(executeParams, retryCount + 1)
            }
        }

        return result
    }

    private suspend fun getLocationCoordinate(location: SearchLocation): LocationCoordinate {
        return when (location) {
            SearchLocation.UserLocation -> {
                // The !! throws a NullPointerException when no current location exists, and a spot
                // with a null coordinate throws the same way.
                val userLocation = context.getCurrentUserLocation()!!
                LocationCoordinate(userLocation.latitude, userLocation.longitude)
            }
            is SearchLocation.SpotLocation -> location.spot.coordinate!!
            is SearchLocation.CustomLocation -> location.locationCoordinate
        }
    }

    data class Params(
        val startLoc: SearchLocation,
        val destLoc: SearchLocation
    )
}
