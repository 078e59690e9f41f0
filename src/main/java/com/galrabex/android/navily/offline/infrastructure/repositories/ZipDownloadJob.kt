/*
 * Downloads an offline area's zip and passes its byte stream to the package manager for
 * extraction, waiting and trying again when the API answers 202.
 */
package com.galrabex.android.navily.offline.infrastructure.repositories

import com.galrabex.android.navily.networking.domain.ApiError
import kotlinx.coroutines.delay

internal suspend fun OfflineAreaRepository.zipDownloadJob(offlineAreaId: Int) {
    var attempt = 0
    val maxAttempts = 2
    // Two guarded tries, each 202 followed by a 15-second wait; a third, unguarded try comes after
    // the loop, so at most three requests are made and any error there, 202 included, reaches the
    // caller.
    while (attempt < maxAttempts) {
        attempt++
        try {
            val zipResponse = offlineAreaApi.downloadZip(offlineAreaId)
            offlinePackageManager.extractZipFor(offlineAreaId, zipResponse.byteStream())
            // Returning here skips the final attempt after the loop.
            return
        } catch (e: ApiError) {
            // A 202 answer is retried after a pause; any other error is rethrown
            if (e.code == 202) {
                delay(15_000)
            } else {
                throw e
            }
        }
    }
    val zipResponse = offlineAreaApi.downloadZip(offlineAreaId)
    offlinePackageManager.extractZipFor(offlineAreaId, zipResponse.byteStream())
}
