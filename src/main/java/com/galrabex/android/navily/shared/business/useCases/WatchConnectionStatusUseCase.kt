package com.galrabex.android.navily.shared.business.useCases

import com.galrabex.android.navily.shared.business.gateways.ConnectionGateway
import com.galrabex.android.navily.shared.infrastructure.repositories.OfflinePreferencesRepositoryImpl
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Use case to watch the connection status of the current device.
 */
class WatchConnectionStatusUseCase(
    private val connectionGateway: ConnectionGateway,
    private val offlineRepo: OfflinePreferencesRepositoryImpl,
) {
    /**
     * Use case's main function to watch the connection status of the device.
     * @return a [Flow] of [ConnectionStatus] describing if the current devices is offline or not.
     */
    suspend operator fun invoke(): Flow<ConnectionStatus> = coroutineScope {
        // Each boolean from the gateway becomes one status: true gives INTERNET_AVAILABLE, false
        // gives NO_INTERNET. The mapped flow is only built here, so nothing is collected until the
        // caller collects it.
        this@WatchConnectionStatusUseCase.connectionGateway.watchConnectionStatus().map { connected ->
            if (connected) {
                ConnectionStatus.INTERNET_AVAILABLE
            } else {
                ConnectionStatus.NO_INTERNET
            }
        }
    }
}
