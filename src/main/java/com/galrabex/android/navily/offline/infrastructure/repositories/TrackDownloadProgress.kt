/*
 * Counts successful tile downloads from a channel and sends percentage progress to a producer.
 * When the count reaches the total, it saves the area with a fresh updatedAt, then calls
 * closeWithSuccess.
 */
package com.galrabex.android.navily.offline.infrastructure.repositories

import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.valueObjects.DownloadState

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope

import org.threeten.bp.OffsetDateTime

@ExperimentalCoroutinesApi
private suspend fun OfflineAreaRepository.trackDownloadProgress(
        successfulDownloadChannel: Channel<Int>,
        totalDownloadNeeded: Int,
        producerScope: ProducerScope<DownloadState>,
        offlineArea: OfflineArea
) {
    var downloadedCount = 0
    for (success in successfulDownloadChannel) {
        // The percent uses integer division, so three tiles report 33, 66, then 100.
        downloadedCount++
        producerScope.send(DownloadState.Progress(percent = downloadedCount * 100 / totalDownloadNeeded))
        if (downloadedCount == totalDownloadNeeded) {
            // runCatching discards a failed save, so closeWithSuccess still runs.
            runCatching {
                offlineAreaDao.save(offlineArea.toRecord().copy(updatedAt = OffsetDateTime.now()))
            }
            closeWithSuccess(successfulDownloadChannel, producerScope)
        }
    }
}
