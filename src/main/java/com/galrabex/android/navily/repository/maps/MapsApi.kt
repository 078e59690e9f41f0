/*
 * Declares Retrofit GET calls for the maps of a port or a mooring, each returned as an Int-keyed
 * map of strings, and for the region list used at small zoom.
 */
package com.galrabex.android.navily.repository.maps

import com.galrabex.android.navily.cache.dto.RegionDefaultDataOnSmallZoom
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface MapsApi {

    @GET("maps/port/{id}")
    fun getPortMaps(@Path("id") portId: Int): Call<HashMap<Int, String>>

    @GET("maps/mooring/{id}")
    fun getMooringMaps(@Path("id") mooringId: Int): Call<HashMap<Int, String>>

    @GET("regions-on-map")
    fun getDefaultRegionsForZoomToSmall(): Call<List<RegionDefaultDataOnSmallZoom>>
}
