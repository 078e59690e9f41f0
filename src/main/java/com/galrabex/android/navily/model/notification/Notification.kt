package com.galrabex.android.navily.model.notification

import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class Notification(
    val id: Int,
    val title: String?,
    val message: String,
    val info: String,
    var unread: Boolean,
    val icon: String,
    val color: String,
    val action: String?,
    val itemId: Int?,
    val createdAt: OffsetDateTime,
)
