/*
 * Defines the Retrofit GET endpoints for regions. getCountries sends no parameters, while
 * getRegionsById puts the integer into the path, so id 12 requests regions/12.
 */
package com.galrabex.android.navily.repository.region

import com.galrabex.android.navily.model.region.Country
import com.galrabex.android.navily.model.region.RegionResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface RegionApi {
    @GET("regions/search/ip-address?")
    fun getCountries(): Call<RegionResponse>

    @GET("regions/{id}")
    fun getRegionsById(@Path("id") regionId: Int): Call<Country.Region>
}
