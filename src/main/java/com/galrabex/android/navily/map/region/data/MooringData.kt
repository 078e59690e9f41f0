/*
 * Card values for one mooring in a region's best-moorings row; the rating and comment-count text
 * can be changed after creation.
 */
package com.galrabex.android.navily.map.region.data

import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media

data class MooringData(
    val id: Int,
    val name: String,
    val media: Media?,
    val coordinate: LocationCoordinate?,
    var rating: Float,
    var commentCountFormatted: String
)
