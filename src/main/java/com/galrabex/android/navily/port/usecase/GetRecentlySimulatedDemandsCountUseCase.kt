/*
 * Reads the count of recently simulated demands from the repository, reporting 0 when the
 * repository gives null.
 */
package com.galrabex.android.navily.port.usecase

import com.galrabex.android.navily.repository.port.PortRepositoryImpl

import kotlinx.coroutines.coroutineScope

class GetRecentlySimulatedDemandsCountUseCase(
    private val portRepository: PortRepositoryImpl,
) {
    suspend operator fun invoke(): Int {
        return coroutineScope {
            portRepository.getSimulatedDemandsCount() ?: 0
        }
    }
}
