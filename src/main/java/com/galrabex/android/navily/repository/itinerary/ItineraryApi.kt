/*
 * Defines a Retrofit GET request that asks the backend to simulate an itinerary between two
 * latitude/longitude points.
 */
package com.galrabex.android.navily.repository.itinerary

import com.galrabex.android.navily.model.itinerary.Itinerary
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ItineraryApi {
    /**
     * All four coordinates go as query parameters, and the returned Call sends nothing until it is
     * executed or enqueued.
     */
    @GET("itineraries/simulate")
    fun getItinerary(
        @Query("start_lat") startLat: Double,
        @Query("start_lon") startLon: Double,
        @Query("dest_lat") destLat: Double,
        @Query("dest_lon") destLon: Double
    ): Call<Itinerary>
}
