/*
 * Describes a region shown when the map is zoomed out: its position, country, name, totals, a
 * media item and an optional radius.
 */
package com.galrabex.android.navily.cache.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Coordinate, counts and media become JSON text columns through RoomTypeConverters. Radius is the
 * only nullable field, and id is the key that REPLACE uses in the region DAO.
 */
@Entity(tableName = "region_default_data_on_small_zoom")
data class RegionDefaultDataOnSmallZoom(
    @SerializedName("coordinate")
    val coordinate: Coordinate,
    @SerializedName("countryName")
    val countryName: String,
    @SerializedName("counts")
    val counts: Counts,
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @SerializedName("media")
    val media: Media,
    @ColumnInfo(name = "name")
    val name: String,
    @SerializedName("radius")
    val radius: Double?
)
