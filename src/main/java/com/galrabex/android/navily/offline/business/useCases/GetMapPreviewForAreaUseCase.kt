/*
 * Asks the offline area repository for a preview image URL covering the box between the given
 * north-east and south-west corners. It returns Ok with the URL, or Err naming both corners when
 * no URL comes back.
 */
package com.galrabex.android.navily.offline.business.useCases

import com.galrabex.android.navily.shared.business.failures.Failure
import com.galrabex.android.navily.shared.business.failures.GetMapPreviewForAreaFailure
import com.galrabex.android.navily.shared.business.repositories.IStoreOfflineArea
import com.galrabex.android.navily.shared.business.valueObjects.GeoPoint
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.coroutineScope

class GetMapPreviewForAreaUseCase(@Suppress("PropertyName") private val offlineAreaRepository: IStoreOfflineArea) {
    suspend operator fun invoke(northEastCorner: GeoPoint, southWestCorner: GeoPoint): Result<String, Failure> = coroutineScope {
        // The corners are passed on unchecked; only a null URL becomes Err, and thrown exceptions
        // propagate to the caller.
        offlineAreaRepository.getMapPreviewUrl(northEastCorner, southWestCorner)?.let { Ok(it) }
            ?: Err(
                GetMapPreviewForAreaFailure(
                    northEastCorner = northEastCorner,
                    southWestCorner = southWestCorner
                )
            )
    }
}
