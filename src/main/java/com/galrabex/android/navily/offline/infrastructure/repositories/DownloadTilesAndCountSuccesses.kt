/*
 * Downloads one offline area's tiles from a coordinates channel and counts each result on a
 * success channel.
 */
package com.galrabex.android.navily.offline.infrastructure.repositories

import com.galrabex.android.navily.shared.business.valueObjects.TileCoordinates

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.collect

@ExperimentalCoroutinesApi
internal suspend fun OfflineAreaRepository.downloadTilesAndCountSuccesses(
        offlineAreaId: Int,
        coordinatesChannel: ReceiveChannel<TileCoordinates>,
        successfulDownloadChannel: Channel<Int>
) {
    // Every emitted result counts as one success, whatever its value, and this call returns only
    // once the download flow completes.
    offlinePackageManager
            .downloadTilesAndSaveThem(offlineAreaId, coordinatesChannel)
            .collect { successfulDownloadChannel.send(1) }
}
