/*
 * Registers a new offline area with the server and caches it locally. The tile count sent in the
 * request comes from the corner coordinates. The server's response becomes an OfflineArea marked
 * not downloaded with an invalid size, and a local save follows whose failure does not change the
 * result.
 */
package com.galrabex.android.navily.offline.infrastructure.repositories

import com.galrabex.android.navily.offline.infrastructure.dto.CreateOfflineAreaRequestBody
import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.entities.PackageStatus
import com.galrabex.android.navily.shared.business.valueObjects.DownloadSize
import com.galrabex.android.navily.shared.business.valueObjects.GeoPoint
import com.galrabex.android.navily.shared.infrastructure.tools.SphericalMercatorHelper
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.CoroutineScope

internal suspend fun OfflineAreaRepository.registerNewOfflineArea(
    scope: CoroutineScope,
    northEastCorner: GeoPoint,
    southWestCorner: GeoPoint,
    givenName: String,
    assetDownloadCount: Int,
): Result<OfflineArea, Throwable> {
    val tiles = SphericalMercatorHelper.getTilesCoordinatesFor(
        northEastCorner = northEastCorner,
        southWestCorner = southWestCorner,
    )

    // tilesCount is the number of tiles covering the bounds between the two corners; assetsCount
    // is passed through as given.
    val requestBody = CreateOfflineAreaRequestBody(
        areaName = givenName,
        northEastLat = northEastCorner.latitude,
        northEastLon = northEastCorner.longitude,
        southWestLat = southWestCorner.latitude,
        southWestLon = southWestCorner.longitude,
        tilesCount = tiles.size,
        assetsCount = assetDownloadCount
    )
    // A request failure returns Err straight out of the function through the inline onFailure
    // lambda, so getOrThrow only ever sees a success. A failure of the local save is swallowed,
    // and Ok is still returned.
    runCatching { offlineAreaApi.createOfflineArea(requestBody) }
        .onFailure { cause -> return Err(cause) }
        .getOrThrow()
        .mapToEntity(
            packageStatus = PackageStatus.NOT_DOWNLOADED,
            packageSize = DownloadSize.INVALID
        )
        .also { offlineArea ->
            runCatching { offlineAreaDao.save(offlineArea.toRecord()) }
        }
        .let { return Ok(it) }
}
