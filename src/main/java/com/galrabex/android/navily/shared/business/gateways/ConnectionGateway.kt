/*
 * A connectivity abstraction offering both a one-off check and a Flow of status values.
 */
package com.galrabex.android.navily.shared.business.gateways

import kotlinx.coroutines.flow.Flow

interface ConnectionGateway {
    fun watchConnectionStatus(): Flow<Boolean>
    fun isConnectionAvailable(): Boolean
}
