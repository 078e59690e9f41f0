/*
 * Gathers what a region detail screen shows: the region's place, picture, counts and text, plus
 * its best moorings and ports already mapped to card data.
 */
package com.galrabex.android.navily.map.region.data

import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.region.Country

data class RegionDetailResultData(
    val id: Int,
    val coordinate: LocationCoordinate?,
    val media: Media,
    val counts: Country.Counts,
    val regionName: String,
    val countryName: String,
    val description: String,
    val bestMoorings: List<MooringData>,
    val bestPorts: List<PortData>
)
