/*
 * Sends a user's report message to the repository that matches the reported item's concrete type.
 * Callers pass Params holding the item and the message. execute checks the item's runtime class
 * against Mooring, Media and Shop, then forwards its id and the message to that repository's
 * report call. The repository's DataResult is returned unchanged.
 */
package com.galrabex.android.navily.report.usecase

import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.Reportable
import com.galrabex.android.navily.repository.media.MediaRepository
import com.galrabex.android.navily.repository.mooring.MooringRepository
import com.galrabex.android.navily.repository.shop.ShopRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class CreateReportUseCase(
    private val mooringRepository: MooringRepository,
    private val mediaRepository: MediaRepository,
    private val shopRepository: ShopRepository
) : BaseUseCaseDataResult<CreateReportUseCase.Params, Any>() {

    /**
     * Each branch smart-casts the item, so its id can be read. Any other Reportable gets an error
     * result, so an unsupported type is reported through the result rather than thrown.
     */
    override suspend fun execute(executeParams: Params): DataResult<Any> =
        when (executeParams.reportable) {
            is Mooring -> mooringRepository.reportMooring(
                executeParams.reportable.id,
                executeParams.message
            )
            is Media -> mediaRepository.reportMedia(
                executeParams.reportable.id,
                executeParams.message
            )
            is Shop -> shopRepository.reportShop(
                executeParams.reportable.id,
                executeParams.message
            )
            else -> DataResult.Error(Exception("Unknown spot type"))
        }

    /**
     * Bundles both inputs because execute takes a single parameter.
     */
    data class Params(
        val reportable: Reportable,
        val message: String
    )
}
