/*
 * Server description of an offline area, converted into the OfflineArea entity. The JSON keys
 * "isDeleted", "file" and "staticMap" map to differently named properties, and the last two may be
 * absent. mapToEntity takes the package status and size from the caller, and it uses the server's
 * file size only when the caller's size is INVALID.
 */
package com.galrabex.android.navily.offline.infrastructure.dto

import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.entities.PackageStatus
import com.galrabex.android.navily.shared.business.valueObjects.DownloadSize
import com.galrabex.android.navily.shared.business.valueObjects.GeoPoint
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class OfflineAreaResponse(
        val id: Int,
        val name: String,
        val userId: Int,
        val bounds: BoundsResponse,
        val createdAt: OffsetDateTime,
        val updatedAt: OffsetDateTime,
        @Json(name = "isDeleted")
        val hasBeenSoftlyDeleted: Boolean,
        @Json(name = "file")
        val packageSize: FileSizeResponse? = null,
        @Json(name = "staticMap")
        val previewMapMedia: Media? = null
) {
    /**
     * Example: with DownloadSize.INVALID passed and a file of 12 "mo", the result is 12 megabytes;
     * with no file, it stays INVALID.
     */
    fun mapToEntity(packageStatus: PackageStatus, packageSize: DownloadSize): OfflineArea {
        var finalSize = packageSize
        if (finalSize == DownloadSize.INVALID) {
            finalSize = this.packageSize?.toDownloadSize() ?: finalSize
        }
        // The bounds corners are copied into GeoPoint values as latitude and longitude pairs.
        val northEast = GeoPoint(bounds.northEastCorner.latitude, bounds.northEastCorner.longitude)
        val southWest = GeoPoint(bounds.southWestCorner.latitude, bounds.southWestCorner.longitude)

        // The arguments are positional, and userId comes before name here, unlike the property
        // order above.
        return OfflineArea(
                id,
                userId,
                name,
                northEast,
                southWest,
                createdAt,
                updatedAt,
                packageStatus,
                finalSize,
                previewMapMedia
        )
    }
}
