/*
 * Loads the country list from the region repository, without any input parameters, and repackages
 * a successful response into SearchRegionData for region search. A failed repository call becomes
 * an error result carrying the same exception, so callers only ever see one of these two outcomes.
 */
package com.galrabex.android.navily.map.search.usecase

import com.galrabex.android.navily.map.search.data.CountryInfo
import com.galrabex.android.navily.map.search.data.SearchRegionData
import com.galrabex.android.navily.model.region.Country
import com.galrabex.android.navily.model.region.RegionResponse
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.region.RegionRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class SearchRegionUseCase(
    private val regionRepository: RegionRepository
) : BaseUseCaseDataResult<Unit, SearchRegionData>() {

    override suspend fun execute(executeParams: Unit): DataResult<SearchRegionData> {
        val result = regionRepository.getCountries()
        return when (result) {
            is DataResult.Success -> {
                // These are the regions nested under the response's country, or an empty list when
                // the response has no country.
                val countries = result.data.country?.regions ?: emptyList()
                val regions = result.data.regions
                // A missing country gives empty strings for both name and code rather than null.
                val countryInfo = CountryInfo(
                    name = result.data.country?.name ?: "",
                    code = result.data.country?.code ?: ""
                )
                DataResult.Success(
                    SearchRegionData(
                        countries,
                        regions,
                        countryInfo
                    )
                )
            }
            is DataResult.Error -> {
                DataResult.Error(result.exception)
            }
        }

    }
}
