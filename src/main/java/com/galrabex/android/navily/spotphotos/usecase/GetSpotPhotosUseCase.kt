/*
 * Fetches the photo list of a spot by dispatching on its runtime type to the mooring, port or shop
 * repository. The result's data is wrapped in DataResult.Success. Any other spot type returns a
 * DataResult.Error without calling a repository.
 */
package com.galrabex.android.navily.spotphotos.usecase

import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.mooring.MooringRepository
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import com.galrabex.android.navily.repository.shop.ShopRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetSpotPhotosUseCase(
    private val mooringRepository: MooringRepository,
    private val portRepository: PortRepositoryImpl,
    private val shopRepository: ShopRepository,
) : BaseUseCaseDataResult<GetSpotPhotosUseCase.Params, List<Media>>() {

    data class Params(
        val spot: Spot,
    )

    override suspend fun execute(executeParams: Params): DataResult<List<Media>> {

        /**
         * For example, a Port spot with id 7 leads to portRepository.getPortPhotos(7). Each branch
         * yields the repository's result before unwrapping.
         */
        val resultPaging = when (executeParams.spot) {
            is Mooring -> {
                mooringRepository.getMooringPhotos(executeParams.spot.id)
            }

            is Port -> {
                portRepository.getPortPhotos(executeParams.spot.id)
            }

            is Shop -> {
                shopRepository.getShopPhotos(executeParams.spot.id)
            }

            else -> {
                return DataResult.Error(Exception("Unknown spot type"))
            }
        }

        /**
         * getOrThrow unwraps the repository result instead of forwarding its DataResult. Only its
         * data field becomes the returned list.
         */
        return DataResult.Success(resultPaging.getOrThrow().data)
    }
}
