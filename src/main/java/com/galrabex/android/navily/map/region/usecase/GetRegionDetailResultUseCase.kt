/*
 * Loads one region by id from RegionRepository and turns a successful result into
 * RegionDetailResultData, copying its fields and mapping its moorings and ports through
 * toMooringData and toPortData. An error result is passed on with the same exception.
 */
package com.galrabex.android.navily.map.region.usecase

import com.galrabex.android.navily.map.region.data.RegionDetailResultData
import com.galrabex.android.navily.map.region.data.toMooringData
import com.galrabex.android.navily.map.region.data.toPortData
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.region.RegionRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetRegionDetailResultUseCase(
    private val regionRepository: RegionRepository
) : BaseUseCaseDataResult<GetRegionDetailResultUseCase.Params, RegionDetailResultData>() {

    data class Params(val regionId: Int)

    override suspend fun execute(
        executeParams: Params
    ): DataResult<RegionDetailResultData> =
        when (val result = regionRepository.getRegionById(executeParams.regionId)) {
            is DataResult.Success -> DataResult.Success(result.data.run {
                // A successful region must carry counts and a country, because the !! operators
                // throw NullPointerException when either is null. A missing description becomes an
                // empty string.
                RegionDetailResultData(
                    id = id,
                    coordinate = coordinate,
                    media = media,
                    counts = counts!!,
                    regionName = name,
                    countryName = country!!.name,
                    description = description ?: "",
                    bestMoorings = moorings.map { it.toMooringData() },
                    bestPorts = ports.map { it.toPortData() }
                )
            })
            is DataResult.Error -> DataResult.Error(result.exception)
        }
}
