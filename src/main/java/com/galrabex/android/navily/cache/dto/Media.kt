/*
 * Describes a media item by id, mime type and url. Gson uses the field names because there are no
 * serialized names, and RoomTypeConverters stores it as JSON.
 */
package com.galrabex.android.navily.cache.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Media(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "mime")
    val mime: String,
    @ColumnInfo(name = "url")
    val url: String
)
