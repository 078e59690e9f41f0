/*
 * Request body serialized as one "is_deleted" flag, true unless set otherwise.
 */
package com.galrabex.android.navily.offline.infrastructure.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteOfflineAreaRequestBody(@Json(name = "is_deleted") val isDeleted: Boolean = true)
