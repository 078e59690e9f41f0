/*
 * Registers a named offline area bounded by two corners with the repository and returns the
 * created OfflineArea on success. It sends the asset count of the chosen download option.
 * Repository errors are turned into Failure values, so callers never get the raw error.
 */
package com.galrabex.android.navily.offline.business.useCases

import com.galrabex.android.navily.networking.domain.ApiError
import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.failures.CreateOfflineAreaFailure
import com.galrabex.android.navily.shared.business.failures.Failure
import com.galrabex.android.navily.shared.business.failures.NoNavilyDataInAreaFailure
import com.galrabex.android.navily.shared.business.repositories.IStoreOfflineArea
import com.galrabex.android.navily.shared.business.valueObjects.GeoPoint
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.coroutineScope

class CreateOfflineAreaUseCase(private val offlineAreaRepository: IStoreOfflineArea) {
    suspend operator fun invoke(
        givenName: String,
        northEastCorner: GeoPoint,
        southWestCorner: GeoPoint,
        assetsOption: PackageDownloadOption = PackageDownloadOption.NO_PICTURE
    ): Result<OfflineArea, Failure> = coroutineScope {
        // The option's assetsCount is what is sent as assetDownloadCount. Callers that pass nothing
        // get NO_PICTURE.
        when (val result = offlineAreaRepository.registerNewOfflineArea(
            givenName = givenName,
            northEastCorner = northEastCorner,
            southWestCorner = southWestCorner,
            assetDownloadCount = assetsOption.getAssetsCount()
        )) {
            is Ok -> Ok(result.value)
            is Err -> {
                // Transform ApiError into Failure
                Err(createFailureFromError(result.error))
            }
        }
    }

    /**
     * An ApiError with code 1 maps to NoNavilyDataInAreaFailure. Every other case maps to
     * CreateOfflineAreaFailure: other codes, a null code, or a throwable that is not an ApiError.
     */
    private fun createFailureFromError(error: Throwable): Failure {
        return if ((error as? ApiError)?.code == 1) {
            NoNavilyDataInAreaFailure
        } else {
            CreateOfflineAreaFailure
        }
    }
}
