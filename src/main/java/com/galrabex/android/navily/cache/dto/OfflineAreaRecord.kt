/*
 * Describes a user's saved offline area: a name, a bounding box given by its north-east and
 * south-west corners in latitude and longitude, and creation and update times. The times are
 * stored as ISO offset text through RoomTypeConverters.
 */
package com.galrabex.android.navily.cache.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime

/**
 * The uid alone is the primary key, unlike the mooring and port rows, whose keys include the area.
 */
@Entity(tableName = "offline_area_record")
data class OfflineAreaRecord(
    @ColumnInfo(name = "uid")
    @PrimaryKey
    val uid: Int,
    @ColumnInfo(name = "userId")
    val userId: Int,
    @ColumnInfo(name = "name")
    val name: String,
    val northEastCornerLat: Double,
    val northEastCornerLong: Double,
    val southWestCornerLat: Double,
    val southWestCornerLong: Double,
    @ColumnInfo(name = "createdAt")
    val createdAt: OffsetDateTime,
    @ColumnInfo(name = "updatedAt")
    val updatedAt: OffsetDateTime
)
