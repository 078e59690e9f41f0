/*
 * Wraps CountryApi so callers get a suspending function that returns DataResult<CountrySosInfo>
 * instead of a raw Retrofit Call.
 */
package com.galrabex.android.navily.repository.country

import com.galrabex.android.navily.model.alert.CountrySosInfo
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.awaitDataResult

class CountryRepository(private val countryApi: CountryApi) {

    suspend fun getCountriesSosInfo(
        latitude: Double,
        longitude: Double
    ): DataResult<CountrySosInfo> {
        // Creating the Call sends no request; it is passed straight to awaitDataResult, and that
        // DataResult is returned unchanged.
        return countryApi.getCountriesSosInfo(latitude, longitude).awaitDataResult()
    }
}
