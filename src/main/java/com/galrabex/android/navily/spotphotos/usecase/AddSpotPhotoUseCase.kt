/*
 * Uploads an image file as media, attaches it to a mooring, port or shop spot, then reloads and
 * returns that spot's photo list. The execute method runs three steps in a fixed order: upload,
 * attach by the uploaded media id, then fetch. Because of that order, the returned list is read
 * after the attach call. The runtime type of the spot picks which repository handles both the
 * attach and the fetch. Spots of any other type end in a DataResult.Error with the message
 * "Unknown spot type".
 */
package com.galrabex.android.navily.spotphotos.usecase

import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.media.MediaRepository
import com.galrabex.android.navily.repository.mooring.MooringRepository
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import com.galrabex.android.navily.repository.shop.ShopRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import java.io.File

class AddSpotPhotoUseCase(
    private val mooringRepository: MooringRepository,
    private val portRepository: PortRepositoryImpl,
    private val mediaRepository: MediaRepository,
    private val shopRepository: ShopRepository,
) : BaseUseCaseDataResult<AddSpotPhotoUseCase.Params, List<Media>>() {

    data class Params(
        val spot: Spot,
        val newMediaFile: File,
    )

    override suspend fun execute(executeParams: Params): DataResult<List<Media>> {

        /**
         * The upload must come first because its id is what addPhoto receives below. Its result is
         * unwrapped with getOrThrow rather than inspected as a DataResult.
         */
        val uploadMedia = mediaRepository.uploadMediaImage(executeParams.newMediaFile).getOrThrow()

        when (executeParams.spot) {
            is Mooring -> {
                mooringRepository.addPhoto(executeParams.spot.id, uploadMedia.id)
            }

            is Port -> {
                portRepository.addPhoto(executeParams.spot.id, uploadMedia.id)
            }

            is Shop -> {
                shopRepository.addPhoto(executeParams.spot.id, uploadMedia.id)
            }

            else -> {
                return DataResult.Error(Exception("Unknown spot type"))
            }

        }

        /**
         * Photos are fetched again after attaching, so the caller gets the list as the repository
         * reports it instead of one built locally. The same type dispatch as above picks the
         * repository.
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
         * Only the data field of the fetched result is passed on, wrapped in Success.
         */
        return DataResult.Success(resultPaging.getOrThrow().data)
    }
}
