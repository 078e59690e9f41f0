/*
 * Request body carrying an optional name and a deletion flag, sent under the keys name and
 * is_deleted.
 */
package com.galrabex.android.navily.offline.infrastructure.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateOfflineAreaRequestBody(
    @Json(name = "name")
    val name: String?,
    @Json(name = "is_deleted")
    val isDeleted: Boolean = false,
)
