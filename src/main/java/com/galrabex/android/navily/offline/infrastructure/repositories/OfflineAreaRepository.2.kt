package com.galrabex.android.navily.offline.infrastructure.repositories

import com.galrabex.android.navily.cache.dto.OfflineAreaRecord
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.offline.infrastructure.dto.BoundsResponse
import com.galrabex.android.navily.offline.infrastructure.dto.OfflineAreaResponse

/**
 * Maps the stored corner columns back into bounds. The last two positional arguments are always
 * false and null and never come from the record.
 */
fun OfflineAreaRecord.toOfflineAreaResponse() = OfflineAreaResponse(
    uid = this.uid,
    name = this.name,
    userId = this.userId,
    bounds = BoundsResponse(
        northEastCorner = LocationCoordinate(latitude = northEastCornerLat, longitude = northEastCornerLong),
        southWestCorner = LocationCoordinate(latitude = southWestCornerLat, longitude = southWestCornerLong),
    ),
    createdAt = createdAt,
    updatedAt = updatedAt,
    false,
    null,
)
