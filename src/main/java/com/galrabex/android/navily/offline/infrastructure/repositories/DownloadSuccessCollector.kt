/*
 * Turns every Boolean a flow emits into a 1 sent on a channel, whether the value is true or false.
 */
package com.galrabex.android.navily.offline.infrastructure.repositories

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

@ExperimentalCoroutinesApi
private class DownloadSuccessCollector(private val successfulDownloadChannel: Channel<Int>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        successfulDownloadChannel.send(1)
    }
}
