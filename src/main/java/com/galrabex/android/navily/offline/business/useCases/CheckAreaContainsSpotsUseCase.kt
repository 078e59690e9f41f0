/*
 * Asks the offline-area repository whether the box between two corners holds ports or moorings and
 * passes a successful answer through unchanged. Errors become business failures instead: an
 * ApiError with code 2 becomes SelectedAreaTooBigFailure, and anything else becomes
 * AreaContainsSpotsFailure.
 */
package com.galrabex.android.navily.offline.business.useCases

import com.galrabex.android.navily.networking.domain.ApiError
import com.galrabex.android.navily.shared.business.failures.AreaContainsSpotsFailure
import com.galrabex.android.navily.shared.business.failures.Failure
import com.galrabex.android.navily.shared.business.failures.SelectedAreaTooBigFailure
import com.galrabex.android.navily.shared.business.repositories.IStoreOfflineArea
import com.galrabex.android.navily.shared.business.valueObjects.GeoPoint
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.coroutineScope

class CheckAreaContainsSpotsUseCase(private val offlineAreaRepository: IStoreOfflineArea) {

    suspend operator fun invoke(northEastCorner: GeoPoint, southWestCorner: GeoPoint): Result<Boolean, Failure> = coroutineScope {
        when (val result = offlineAreaRepository.containsPortsOrMoorings(
            northEastCorner = northEastCorner,
            southWestCorner = southWestCorner
        )) {
            is Ok -> Ok(result.value)
            is Err -> {
                // Transform ApiError into Failure
                if ((result.error as? ApiError)?.code == 2) {
                    Err(SelectedAreaTooBigFailure)
                } else {
                    // Reached for any other code, for a null code, and for an error that is not an
                    // ApiError at all.
                    Err(AreaContainsSpotsFailure)
                }
            }
        }
    }
}
