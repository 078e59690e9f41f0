/*
 * Converts offline map areas between the domain entity and the cached record. toRecord flattens
 * the two corner points into four coordinate fields, and mapToEntity rebuilds them. Package
 * status, package size and preview media exist only on the entity, so whoever calls mapToEntity
 * must supply them.
 */
package com.galrabex.android.navily.shared.business.entities

import com.galrabex.android.navily.cache.dto.OfflineAreaRecord
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.shared.business.valueObjects.DownloadSize
import com.galrabex.android.navily.shared.business.valueObjects.DownloadUnit
import com.galrabex.android.navily.shared.business.valueObjects.GeoPoint
import org.threeten.bp.OffsetDateTime

/**
 * If these are not passed, an area starts as NOT_DOWNLOADED, with a size of zero bytes and no
 * preview.
 */
data class OfflineArea(
    val id: Int,
    val userId: Int,
    val name: String,
    val northEastCorner: GeoPoint,
    val southWestCorner: GeoPoint,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime,
    val packageStatus: PackageStatus = PackageStatus.NOT_DOWNLOADED,
    val packageSize: DownloadSize = DownloadSize(0.0, DownloadUnit.Bytes),
    val previewMedia: Media? = null
) {
    /**
     * The record keeps only identity, name, owner, corners and timestamps. A toRecord then
     * mapToEntity round trip therefore loses status, size and preview unless the caller passes
     * them back in.
     */
    fun toRecord(): OfflineAreaRecord = OfflineAreaRecord(
        uid = id,
        name = name,
        userId = userId,
        northEastCornerLat = northEastCorner.latitude,
        northEastCornerLong = northEastCorner.longitude,
        southWestCornerLat = southWestCorner.latitude,
        southWestCornerLong = southWestCorner.longitude,
        createdAt = createdAt,
        updatedAt = updatedAt
    )
}

/**
 * Each corner is rebuilt from its stored latitude and longitude pair.
 */
fun OfflineAreaRecord.mapToEntity(
    packageStatus: PackageStatus,
    packageSize:   DownloadSize,
    previewMedia:  Media?
): OfflineArea =
    OfflineArea(
        id              = uid,
        userId          = userId,
        name            = name,
        northEastCorner = GeoPoint(northEastCornerLat, northEastCornerLong),
        southWestCorner = GeoPoint(southWestCornerLat, southWestCornerLong),
        createdAt       = createdAt,
        updatedAt       = updatedAt,
        packageStatus   = packageStatus,
        packageSize     = packageSize,
        previewMedia    = previewMedia
    )
