/*
 * Exposes RegionApi as suspend functions that each create one call and await it through
 * awaitDataResult. getRegionById passes the id straight through without checking it.
 */
package com.galrabex.android.navily.repository.region

import com.galrabex.android.navily.model.region.Country
import com.galrabex.android.navily.model.region.RegionResponse
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.awaitDataResult

class RegionRepository(private val regionApi: RegionApi) {

    suspend fun getCountries(): DataResult<RegionResponse> = regionApi.getCountries().awaitDataResult()

    suspend fun getRegionById(regionId: Int): DataResult<Country.Region> = regionApi.getRegionsById(regionId).awaitDataResult()
}
