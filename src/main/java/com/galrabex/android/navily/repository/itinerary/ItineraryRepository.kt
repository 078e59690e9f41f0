package com.galrabex.android.navily.repository.itinerary

import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.itinerary.Itinerary
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.awaitDataResult

/**
 * Returns the request outcome as a DataResult from awaitDataResult. The start location is always
 * sent first and the destination second.
 */
class ItineraryRepository(private val itineraryApi: ItineraryApi) {

    /**
     * Obtiene un itinerario entre una ubicación de inicio y una ubicación destino.
     *
     * @param startLoc Ubicación de inicio
     * @param destLoc Ubicación de destino
     */
    suspend fun getItinerary(startLoc: LocationCoordinate, destLoc: LocationCoordinate): DataResult<Itinerary> =
        itineraryApi.getItinerary(
            startLoc.latitude, startLoc.longitude,
            destLoc.latitude, destLoc.longitude
        ).awaitDataResult()
}
