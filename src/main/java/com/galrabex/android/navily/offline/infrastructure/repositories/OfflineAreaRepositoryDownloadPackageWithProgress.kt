/*
 * Turns the download of an offline area into a stream of DownloadState values on a ProducerScope.
 * A collector coroutine sums Int increments from a progress channel into percents. Once that
 * channel is closed, it saves the area and closes the stream. The download steps feed the channel,
 * and any failure sends Error and cancels the channel instead. Tiles are downloaded only when no
 * package is on disk; otherwise the old package is deleted before the archive is fetched again.
 */
package com.galrabex.android.navily.offline.infrastructure.repositories

import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.failures.DownloadOfflineAreaFailure
import com.galrabex.android.navily.shared.business.failures.Failure
import com.galrabex.android.navily.shared.business.valueObjects.DownloadState
import com.galrabex.android.navily.shared.infrastructure.tools.ErrorMapper
import com.galrabex.android.navily.shared.infrastructure.tools.SphericalMercatorHelper
import com.galrabex.android.navily.shared.business.valueObjects.TileCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * Progress goes out as DownloadState.Progress percents of the steps summed from increments sent
 * on progressChannel (100 once the package is extracted), or as Error.
 */
internal suspend fun OfflineAreaRepository.produceDownloadPackageWithProgress(
    scope: ProducerScope<DownloadState>,
    offlineArea: OfflineArea
) {
    val downloadAreaName = offlineArea.id
    val productionInBackground = offlinePackageManager.hasPackageOnDisk(downloadAreaName).not()
    val tiles = SphericalMercatorHelper.getTilesCoordinatesFor(
        northEastCorner = offlineArea.northEastCorner,
        southWestCorner = offlineArea.southWestCorner,
    )

    // One step per tile plus one for the archive, or two (delete, then archive) when the package
    // is already on disk. For example, with the package on disk the increments give 1*100/2 = 50,
    // then 2*100/2 = 100.
    val progressMax = when (productionInBackground) {
        true -> tiles.size + 1
        else -> 2
    }
    val progressChannel = Channel<Int>(capacity = Channel.BUFFERED)
    // Each value received is an increment, not a total. The area is saved only once
    // progressChannel is closed and drained.
    scope.launch {
        var localProgressSent = 0
        for (progress in progressChannel) {
            localProgressSent += progress
            scope.send(
                DownloadState.Progress(percent = localProgressSent * 100 / progressMax)
            )
        }
        // A save failure is swallowed so the stream still closes normally.
        runCatching { offlineAreaDao.save(offlineArea.toRecord()) }
        closeWithSuccess(progressChannel, scope)
    }

    // This Job is not a child of scope, so cancelling the producer does not cancel the download
    // work here, and a failing child cancels its siblings in this scope.
    val downloadScope = CoroutineScope(dispatcher + Job())
    when (productionInBackground) {
        true -> try {
            performDownload(
                downloadAreaName,
                tiles,
                downloadScope,
                progressChannel
            )
        } catch (error: Throwable) {
            // When the mapper returns null, the failure falls back to one naming the area id.
            val failure =
                ErrorMapper.mapToFailure(error) ?: DownloadOfflineAreaFailure(downloadAreaName)
            return closeWithFailure(scope, progressChannel, failure)
        }

        false -> {
            // Package already on disk: drop it before fetching the archive again
            progressChannel.send(1)
            offlinePackageManager.deletePackageFor(downloadAreaName, keepTiles = false)
        }
    }

    try {
        val downloadJob = downloadScope.async {
            zipDownloadJob(downloadAreaName)
        }
        downloadJob.await()
        // Final increment; closing the channel lets the collector finish its loop, save the area
        // and close the stream.
        progressChannel.send(1)
        progressChannel.close()
    } catch (error: Throwable) {
        val failure =
            ErrorMapper.mapToFailure(error) ?: DownloadOfflineAreaFailure(downloadAreaName)
        return closeWithFailure(scope, progressChannel, failure)
    }

    // Success is reported to the API only after a fresh tile download, and a failure of that call
    // is ignored.
    if (productionInBackground.not()) {
        return
    }
    runCatching {
        offlineAreaApi.notifyDownloadSuccess(
            offlineAreaId = offlineArea.id,
            downloadedTilesCount = tiles.size
        )
    }
}

context(repository: OfflineAreaRepository)
private suspend fun performDownload(
    downloadAreaName: Int,
    tiles: List<TileCoordinates>,
    downloadScope: CoroutineScope,
    progressChannel: Channel<Int>
) {
    // Rendezvous channel: each send waits for one of the two consumers, and each tile is received
    // by exactly one of them.
    val tilesChannel = Channel<TileCoordinates>(capacity = 0)
    downloadScope.launch {
        for (tile in tiles) {
            tilesChannel.send(tile)
        }
        tilesChannel.close()
    }
    val firstDeferred = downloadScope.async {
        repository.downloadTilesAndCountSuccesses(
            downloadAreaName,
            tilesChannel,
            progressChannel
        )
    }
    val secondDeferred = downloadScope.async {
        repository.secondDownloadJob(
            downloadAreaName,
            tilesChannel,
            progressChannel
        )
    }
    // Awaiting both rethrows a child's failure, which the caller turns into an Error state.
    firstDeferred.await()
    secondDeferred.await()
}

internal fun closeWithSuccess(
    progressChannel: Channel<Int>,
    scope: ProducerScope<DownloadState>
) {
    // Closing an already closed channel has no effect; closing scope ends the DownloadState
    // stream.
    progressChannel.close()
    scope.close()
}

private suspend fun closeWithFailure(
    scope: ProducerScope<DownloadState>,
    progressChannel: Channel<Int>,
    failure: Failure
) {
    // Error is sent before closing so collectors still receive it. Cancelling progressChannel
    // drops buffered increments and ends the collector's loop with an exception, so the area is
    // not saved.
    scope.send(DownloadState.Error(failure))
    progressChannel.cancel()
    scope.close()
}
