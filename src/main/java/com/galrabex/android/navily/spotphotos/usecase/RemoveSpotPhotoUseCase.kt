/*
 * Deletes one media by its id, then reloads the photo list of the spot it belonged to and returns
 * that list as a Success. The spot's concrete type picks the repository: Mooring, Port or Shop.
 * Any other type yields an Error. Failures from the delete or the reload are thrown by getOrThrow
 * rather than returned.
 */
package com.galrabex.android.navily.spotphotos.usecase

import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.repository.media.MediaRepository
import com.galrabex.android.navily.repository.mooring.MooringRepository
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import com.galrabex.android.navily.repository.shop.ShopRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

/**
 * Supprime une photo puis récupère les photos du mouillage, du port ou du commerce
 */
class RemoveSpotPhotoUseCase(
    private val mooringRepository: MooringRepository,
    private val portRepository: PortRepositoryImpl,
    private val mediaRepository: MediaRepository,
    private val shopRepository: ShopRepository
) : BaseUseCaseDataResult<RemoveSpotPhotoUseCase.Params, List<Media>>() {

    data class Params(
        val spot: Spot,
        val media: Media
    )

    /**
     * The type check comes after the delete, so the Error branch is reached with the media already
     * removed. A failed delete throws before any reload is tried.
     */
    override suspend fun execute(executeParams: Params): DataResult<List<Media>> {
        // Suppression de l'image
        mediaRepository.deleteMedia(executeParams.media.id).getOrThrow()

        // Récupères la nouvelle liste d'image du lieu sans cette image
        val newMediaList = when (executeParams.spot) {
            is Mooring -> mooringRepository.getMooringPhotos(executeParams.spot.id)
            is Port -> portRepository.getPortPhotos(executeParams.spot.id)
            is Shop -> shopRepository.getShopPhotos(executeParams.spot.id)
            else -> return DataResult.Error(Exception("Unknown spot type"))
        }.getOrThrow()

        /**
         * getOrThrow gives a wrapper whose data field holds the list, and only that list is
         * returned.
         */
        return DataResult.Success(newMediaList.data)
    }
}
