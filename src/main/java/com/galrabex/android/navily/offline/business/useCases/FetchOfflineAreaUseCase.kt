/*
 * Looks up one stored offline area by id, giving Ok with the area or Err with a
 * FetchOfflineAreaFailure for that id when the repository returns null.
 */
package com.galrabex.android.navily.offline.business.useCases

import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.failures.Failure
import com.galrabex.android.navily.shared.business.failures.FetchOfflineAreaFailure
import com.galrabex.android.navily.shared.business.repositories.IStoreOfflineArea
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.coroutineScope

class FetchOfflineAreaUseCase(@Suppress("PropertyName") private val offlineAreaRepository: IStoreOfflineArea) {
    suspend operator fun invoke(offlineAreaId: Int): Result<OfflineArea, Failure> = coroutineScope {
        // Only a null from find becomes the failure; exceptions thrown by find are not caught here
        // and reach the caller.
        offlineAreaRepository.find(offlineAreaId)?.let { Ok(it) }
            ?: Err(FetchOfflineAreaFailure(offlineAreaId = offlineAreaId))
    }
}
