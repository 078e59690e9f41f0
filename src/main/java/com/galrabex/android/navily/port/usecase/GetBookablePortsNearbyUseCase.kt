/*
 * Fetches the bookable ports near a given port from the repository as a non-null list.
 */
package com.galrabex.android.navily.port.usecase

import com.galrabex.android.navily.model.port.BookablePortSummary
import com.galrabex.android.navily.repository.port.PortRepositoryImpl

import kotlinx.coroutines.coroutineScope

class GetBookablePortsNearbyUseCase(
    private val portRepository: PortRepositoryImpl,
) {
    suspend operator fun invoke(portId: Int): List<BookablePortSummary> {
        return coroutineScope {
            // A null repository answer becomes an empty list, so callers need no null check.
            portRepository.getAllBookablePortsNearby(portId) ?: emptyList()
        }
    }
}
