/*
 * Holds totals of comments, media, moorings and ports. Gson maps it by the serialized names, and
 * RoomTypeConverters stores it as one JSON column.
 */
package com.galrabex.android.navily.cache.dto

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity
data class Counts(
    @SerializedName("comments")
    val comments: Int,
    @SerializedName("medias")
    val medias: Int,
    @SerializedName("moorings")
    val moorings: Int,
    @SerializedName("ports")
    val ports: Int
)
