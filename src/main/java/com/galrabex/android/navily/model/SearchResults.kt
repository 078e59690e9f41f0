/*
 * Models a search response with one list per kind of result plus a block of counts per kind, all
 * defaulting to empty or zero so that missing JSON keys still decode. Counts decides whether
 * anything was found, and ShopSearch carries one shop hit with its own like and comment counts and
 * a slug for display.
 */
package com.galrabex.android.navily.model

import com.galrabex.android.navily.model.region.Country
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResults(
        @Json(name = "ports")
        val ports: List<SearchItem> = listOf(),
        @Json(name = "moorings")
        val moorings: List<SearchItem> = listOf(),
        @Json(name = "places")
        val places: List<SearchPlace> = listOf(),

        @Json(name = "users")
        val users: List<User> = listOf(),
        @Json(name = "shops")
        val shops: List<ShopSearch> = listOf(),
        @Json(name = "regions")
        val regions: List<Country.Region> = listOf(),
        @Json(name = "counts")
        val counts: Counts = Counts()
) {
    @JsonClass(generateAdapter = true)
    data class Counts(
            @Json(name = "ports")
            val ports: Int = 0,
            @Json(name = "moorings")
            val moorings: Int = 0,
            @Json(name = "users")
            val users: Int = 0,
            @Json(name = "places")
            val places: Int = 0,
            @Json(name = "shops")
            val shops: Int = 0,
            @Json(name = "regions")
            val regions: Int = 0
    ) {
        fun hasPorts() = ports > 0
        fun hasMoorings() = moorings > 0
        fun hasUsers() = users > 0
        fun hasShops() = shops > 0
        fun hasRegions() = regions > 0

        /**
         * The places count is taken from the argument, not from the stored places field, and a
         * null or non-positive argument adds nothing. For example, with every stored count at
         * zero, hasResult(3) gives true and hasResult() gives false.
         */
        fun hasResult(places: Int? = null): Boolean {
            return hasPorts() || hasMoorings() || hasUsers() || (places ?: 0) > 0 || hasShops() || hasRegions()
        }
    }

    @JsonClass(generateAdapter = true)
    data class ShopSearch(
            @Json(name = "reviewable_id")
            val id: Int,
            @Json(name = "name")
            val name: String,
            @Json(name = "rating")
            val rating: Float,
            @Json(name = "counts")
            val counts: Counts,
            @Json(name = "median_image")
            val media: Media?,
            @Json(name = "top_category")
            val category: Shop.Category,
            @Json(name = "coordinate")
            val coordinate: LocationCoordinate
    ) {
        /**
         * Inside ShopSearch this nested Counts shadows the outer SearchResults.Counts, so the
         * counts property holds likes and comments; both fields accept null even though they
         * default to zero.
         */
        @JsonClass(generateAdapter = true)
        data class Counts(
                @Json(name = "likes")
                val likes: Int? = 0,
                @Json(name = "comments")
                val comments: Int? = 0
        )

        /**
         * Evaluated once at construction, falling back to Other when knownSlug is null.
         */
        val slugForFront: Shop.Category.Slug = category.knownSlug ?: Shop.Category.Slug.Other
    }
}
