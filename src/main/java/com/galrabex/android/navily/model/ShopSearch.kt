/*
 * Parcelable, JSON-readable shop search result that builds a coordinate from its latitude and
 * longitude and a display slug from its category.
 */
package com.galrabex.android.navily.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ShopSearch(
    val businessStatut: String,
    val name: String,
    val placeId: String,
    val formattedAddress: String,
    val latitude: Double,
    val longitude: Double,
    val tags: List<Shop.Tag>,
    val category: Shop.Category,
) : Parcelable {

    /**
     * Declared in the body, so it is left out of equals and hashCode and is rebuilt on each
     * construction.
     */
    val coordinate: LocationCoordinate = LocationCoordinate(latitude, longitude)

    /**
     * Null knownSlug falls back to Other.
     */
    val slugForFront: Shop.Category.Slug = category.knownSlug ?: Shop.Category.Slug.Other
}
