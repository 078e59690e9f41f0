/*
 * Models a paged response: a list of items of type T, optional navigation links and required page
 * metadata, mapped from the JSON keys named in the annotations.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// paging response
// common wrapper for responses that return paged data
@JsonClass(generateAdapter = true)
data class Paging<T>(
    val data: List<T>,
    val links: PagingLinks?,
    val meta: PagingMeta
) {
    /**
     * from, to and path may be null; the other fields are required.
     */
    @JsonClass(generateAdapter = true)
    data class PagingMeta(
        @Json(name = "current_page")
        val currentPage: Int,

        @Json(name = "last_page")
        val lastPage: Int,

        @Json(name = "per_page")
        val perPage: Int,
        val from: Int?,
        val to: Int?,
        val total: Int,
        val path: String?
    )

    /**
     * first and last must be present; prev and next may be null.
     */
    @JsonClass(generateAdapter = true)
    data class PagingLinks(
        val first: String,
        val last: String,
        val prev: String?,
        val next: String?
    )
}
