/*
 * Keeps a user's offline areas in step with their stored packages, ports and moorings. Fetching a
 * user's areas also removes the expired ones and everything tied to them, while a single area can
 * be deleted on demand along with the same related data. Both paths delete the area's package and
 * the ports and moorings keyed by its id. Lookup failures come back as Err values.
 */
package com.galrabex.android.navily.shared.business.services

import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.failures.EmptyFailure
import com.galrabex.android.navily.shared.business.failures.Failure
import com.galrabex.android.navily.shared.business.failures.FetchUserOfflineAreasFailure
import com.galrabex.android.navily.shared.business.failures.NotFoundFailure
import com.galrabex.android.navily.shared.business.repositories.IStoreMooring
import com.galrabex.android.navily.shared.business.repositories.IStoreOfflineArea
import com.galrabex.android.navily.shared.business.repositories.IStorePort
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

class OfflineAreaService(
    private val offlineAreaRepository: IStoreOfflineArea,
    private val portRepository: IStorePort,
    private val mooringRepository: IStoreMooring
) {

    suspend fun getOfflineAreasOfUserAndClean(
        userId: Int,
        isOffline: Boolean
    ): Result<List<OfflineArea>, Failure> {
        // The repository splits the user's areas into current and expired ones; a null result
        // becomes a fetch failure carrying the user id.
        val (offlineAreas, expiredOfflineAreas) = offlineAreaRepository
            .allPartitionedForUser(userId, isOffline)
            ?: return Err(FetchUserOfflineAreasFailure(userId))

        // Expired areas are purged before the result is built, so cleanup still runs when no
        // current areas remain and EmptyFailure is returned.
        cleanUpOfflineAreasAndAssociatedData(expiredOfflineAreas)
        // An empty current list is reported as EmptyFailure rather than Ok with an empty list.
        return if (offlineAreas.isEmpty()) Err(EmptyFailure) else Ok(offlineAreas)
    }

    private suspend fun cleanUpOfflineAreasAndAssociatedData(offlineAreas: List<OfflineArea>) {
        // Each expired area's package and its related ports and moorings are removed first, keyed
        // by the area id.
        offlineAreas.forEach { expiredOfflineArea ->
            offlineAreaRepository.deletePackage(expiredOfflineArea)
            portRepository.deleteAllRelated(expiredOfflineArea.id)
            mooringRepository.deleteAllRelated(expiredOfflineArea.id)
        }
        // The area records themselves are removed in one batch call, after their related data.
        offlineAreaRepository.deleteAll(offlineAreas, true)
    }

    suspend fun deleteOfflineAreaAndAssociatedData(
        offlineAreaId: Int,
        locallyOnly: Boolean
    ): Result<Boolean, Failure> {
        // An unknown id returns NotFoundFailure with the id as text, and nothing is deleted.
        val offlineArea = offlineAreaRepository.find(offlineAreaId)
                ?: return Err(NotFoundFailure(offlineAreaId.toString()))

        offlineAreaRepository.deletePackage(offlineArea)
        offlineAreaRepository.delete(offlineArea, locallyOnly)
        portRepository.deleteAllRelated(offlineAreaId)
        mooringRepository.deleteAllRelated(offlineAreaId)

        // Once the area is found, the result is always true.
        return Ok(true)
    }

}
