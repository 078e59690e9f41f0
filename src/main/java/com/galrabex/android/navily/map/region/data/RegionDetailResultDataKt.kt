/*
 * Turns region model entries into card data, and turns card data into search items for the map.
 */
@file:JvmName("RegionDetailResultDataKt")

package com.galrabex.android.navily.map.region.data

import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.region.Country

/**
 * Takes the first media, or null if the port has none. A comment count of 12 becomes "(12)".
 */
fun Country.Region.Port.toPortData() = PortData(
    id, name, medias.firstOrNull(), coordinate, rating.general, "(${counts.comments})"
)

/**
 * A null mooring name becomes an empty string.
 */
fun Country.Region.Mooring.toMooringData() = MooringData(
    id, name ?: "", media, coordinate, rating, "(${counts.comments})"
)

fun MooringData.toSearchItem() = SearchItem(
    id = id,
    kind = SearchItem.Kind.MOORING,
    name = name,
    coordinate = coordinate,
    rating = rating
)

fun PortData.toSearchItem() = SearchItem(
    id = id,
    kind = SearchItem.Kind.PORT,
    name = name,
    coordinate = coordinate,
    rating = rating
)

/**
 * Ports come before moorings, and two empty lists give an empty list.
 */
fun RegionDetailResultData.toSearchItems(): List<SearchItem> = bestPorts.map {
    it.toSearchItem()
}+bestMoorings.map {
    it.toSearchItem()
}
