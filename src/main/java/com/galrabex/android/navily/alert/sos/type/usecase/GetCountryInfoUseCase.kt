/*
 * Finds the SOS info for the country at the user's current location. A JSON parsing failure is
 * turned into a success with no info, and other repository errors pass through unchanged.
 */
package com.galrabex.android.navily.alert.sos.type.usecase

import android.content.Context
import com.galrabex.android.navily.libspot.location.getCurrentUserLocation
import com.galrabex.android.navily.model.alert.CountrySosInfo
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.country.CountryRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.squareup.moshi.JsonDataException

class GetCountryInfoUseCase(
    private val context: Context,
    private val countryRepository: CountryRepository
) : BaseUseCaseDataResult<Unit, CountrySosInfo?>() {
    override suspend fun execute(executeParams: Unit): DataResult<CountrySosInfo?> {
        // If no current location is available, the !! throws a NullPointerException out of execute
        // instead of returning a DataResult.
        val coordinate = getCurrentUserLocation(context)!!
        // The latitude and longitude go straight to the repository, and its Success result is
        // returned as it is.
        return when (val result = countryRepository.getCountriesSosInfo(
            latitude = coordinate.latitude,
            longitude = coordinate.longitude
        )) {
            is DataResult.Success -> result
            // A JSON parsing error is reported as a successful empty result
            is DataResult.Error -> if (result.exception is JsonDataException) DataResult.Success(
                null
            ) else result
        }
    }
}
