/*
 * Downloads an offline area package and then imports its ports and moorings, reporting each step
 * as a Flow of DownloadState. The area is looked up first, and an unknown id yields a single Error
 * state. Each state from the repository's download flow is re-emitted through
 * extractPortAndMoorings, and transformLatest cancels that inner flow's work when a newer state
 * arrives. On a download error, or when the package yields no ports or moorings, the area's data
 * is deleted locally after the failing state is emitted, and the inner flow stops.
 */
package com.galrabex.android.navily.offline.business.useCases

import com.galrabex.android.navily.shared.business.failures.ImportMooringDataFailure
import com.galrabex.android.navily.shared.business.failures.ImportPortDataFailure
import com.galrabex.android.navily.shared.business.failures.NotFoundFailure
import com.galrabex.android.navily.shared.business.repositories.IStoreMooring
import com.galrabex.android.navily.shared.business.repositories.IStoreOfflineArea
import com.galrabex.android.navily.shared.business.repositories.IStorePort
import com.galrabex.android.navily.shared.business.services.OfflineAreaService
import com.galrabex.android.navily.shared.business.valueObjects.DownloadState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class DownloadOfflineAreaUseCase(
    private val offlineAreaRepository : IStoreOfflineArea,
    private val portRepository : IStorePort,
    private val mooringRepository : IStoreMooring,
    private val offlineAreaService : OfflineAreaService
) {

    suspend operator fun invoke(offlineAreaId : Int) : Flow<DownloadState> = coroutineScope {
        val offlineArea = offlineAreaRepository.find(offlineAreaId)
            ?: return@coroutineScope flowOf(DownloadState.Error(NotFoundFailure(offlineAreaId.toString())))

        offlineAreaRepository.downloadPackageWithProgress(offlineArea).transformLatest {
            emitAll(extractPortAndMoorings(it, offlineArea.id))
        }
    }

    private fun extractPortAndMoorings(downState : DownloadState, offlineAreaId : Int) : Flow<DownloadState> = flow {
        emit(downState)
        if (downState is DownloadState.Error) {
            offlineAreaService.deleteOfflineAreaAndAssociatedData(offlineAreaId, locallyOnly = true)
            return@flow
        }

        // Import runs only when progress reports exactly 100, so a Progress of 99 is just
        // forwarded.
        if (downState is DownloadState.Progress && downState.percent == 100) {
            val ports = portRepository.allFromOfflineAreaPackage(offlineAreaId)
            if (ports == null) {
                offlineAreaService.deleteOfflineAreaAndAssociatedData(offlineAreaId, locallyOnly = true)
                emit(DownloadState.Error(ImportPortDataFailure(offlineAreaId)))
                return@flow
            }

            // Ports are read but not yet saved, so a mooring failure stops the flow before either
            // list is saved and before the local delete.
            val moorings = mooringRepository.allFromOfflineAreaPackage(offlineAreaId)
            if (moorings == null) {
                offlineAreaService.deleteOfflineAreaAndAssociatedData(offlineAreaId, locallyOnly = true)
                emit(DownloadState.Error(ImportMooringDataFailure(offlineAreaId)))
                return@flow
            }

            portRepository.saveAllForOfflineArea(ports, offlineAreaId)
            mooringRepository.saveAllForOfflineArea(moorings, offlineAreaId)
            // The area is re-read after saving to report its packageSize, and the !! requires the
            // record to still exist after the import.
            offlineAreaRepository.find(offlineAreaId)!!.let { finishedOfflineArea ->
                emit(DownloadState.Success(finishedOfflineArea.packageSize))
            }
        }
    }

}
