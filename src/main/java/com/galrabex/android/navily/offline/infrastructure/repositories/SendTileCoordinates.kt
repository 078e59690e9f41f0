/*
 * Sends every tile coordinate into the channel in order, then closes it.
 */
package com.galrabex.android.navily.offline.infrastructure.repositories

import com.galrabex.android.navily.shared.business.valueObjects.TileCoordinates

import kotlinx.coroutines.channels.Channel

private suspend fun Channel<TileCoordinates>.sendTileCoordinates(tilesCoordinates: List<TileCoordinates>) {
    tilesCoordinates.forEach { send(it) }
    // Closing lets any receiver looping over the channel finish once the list is sent.
    close()
}
