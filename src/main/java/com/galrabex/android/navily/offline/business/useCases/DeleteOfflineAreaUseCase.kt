/*
 * Deletes an offline area and its associated data by delegating to OfflineAreaService, returning
 * that call's Boolean-or-Failure result unchanged.
 */
package com.galrabex.android.navily.offline.business.useCases

import com.galrabex.android.navily.shared.business.failures.Failure
import com.galrabex.android.navily.shared.business.services.OfflineAreaService
import com.github.michaelbull.result.Result
import kotlinx.coroutines.coroutineScope

class DeleteOfflineAreaUseCase(
    private val offlineAreaService : OfflineAreaService
) {

    /**
     * locallyOnly is passed through as given, and the service decides what it changes.
     */
    suspend operator fun invoke(
        offlineAreaId : Int,
        locallyOnly : Boolean
    ) : Result<Boolean, Failure> = coroutineScope {
        offlineAreaService.deleteOfflineAreaAndAssociatedData(offlineAreaId, locallyOnly)
    }

}
