/*
 * Requests share data for a mooring by its id and passes the repository's DataResult straight
 * through.
 */
package com.galrabex.android.navily.mooring.usecase

import com.galrabex.android.navily.model.Share
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.mooring.MooringRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class ShareMooringUseCase(private val mooringRepository: MooringRepository) : BaseUseCaseDataResult<ShareMooringUseCase.Params, Share>() {
    data class Params(val mooringId: Int)

    override suspend fun execute(executeParams: Params): DataResult<Share> {
        /**
         * No handling is added here, so a failed share reaches the caller exactly as the
         * repository reported it.
         */
        return mooringRepository.shareMooring(executeParams.mooringId)
    }
}
