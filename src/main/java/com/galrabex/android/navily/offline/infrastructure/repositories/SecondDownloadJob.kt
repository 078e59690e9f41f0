/*
 * Feeds tile coordinates from a channel into the package manager's download-and-save flow and
 * reports each tile saved as a 1 on another channel.
 */
package com.galrabex.android.navily.offline.infrastructure.repositories

import com.galrabex.android.navily.shared.business.valueObjects.TileCoordinates
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect

internal suspend fun OfflineAreaRepository.secondDownloadJob(
    offlineAreaId: Int,
    coordinatesChannel: Channel<TileCoordinates>,
    successfulDownloadChannel: Channel<Int>,
) {
    offlinePackageManager
        .downloadTilesAndSaveThem(
            offlineAreaId = offlineAreaId,
            tilesChannel = coordinatesChannel,
        )
        .collect { success ->
            if (success) {
                successfulDownloadChannel.send(1)
            }
        }
}
