/*
 * Converts small-zoom region records into the SearchItem model that the map and search code use.
 * The JvmName annotation sets the generated Java class name to MapsApiKt instead of the default
 * MapsApiKtKt, so Java callers reach the extension as a static method on that class.
 */
@file:JvmName("MapsApiKt")

package com.galrabex.android.navily.repository.maps

import com.galrabex.android.navily.cache.dto.RegionDefaultDataOnSmallZoom
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.SearchItem

/**
 * Field-by-field copy into a SearchItem whose kind is always REGION. Coordinate latitude/longitude
 * are copied, and media and counts are rebuilt as model objects.
 */
fun RegionDefaultDataOnSmallZoom.toSearchItem(): SearchItem {
    // Each nested DTO is rebuilt as a new model object, so the SearchItem holds no nested DTO
    // instances from the region record.
    return SearchItem(
            id = this.id,
            name = this.name,
            coordinate = LocationCoordinate(
                    latitude = this.coordinate.latitude,
                    longitude = this.coordinate.longitude
            ),
            media = Media(
                    id = this.media.id,
                    mime = this.media.mime,
                    url = this.media.url
            ),
            kind = SearchItem.Kind.REGION,
            country = this.countryName,
            counts = SearchItem.Counts(
                    moorings = this.counts.moorings,
                    ports = this.counts.ports,
                    medias = this.counts.medias,
                    comments = this.counts.comments

            ),
            radius = this.radius
    )
}
