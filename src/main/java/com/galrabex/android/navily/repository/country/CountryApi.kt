/*
 * Declares a Retrofit GET endpoint that fetches a CountrySosInfo for one position, with latitude
 * and longitude sent as query parameters.
 */
package com.galrabex.android.navily.repository.country

import com.galrabex.android.navily.model.alert.CountrySosInfo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CountryApi {

    @GET("countries/sos/infos")
    fun getCountriesSosInfo(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Call<CountrySosInfo>
}
