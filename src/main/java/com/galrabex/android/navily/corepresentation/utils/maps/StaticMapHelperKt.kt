package com.galrabex.android.navily.corepresentation.utils.maps

import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Spot

/**
 * Builds one static map Media per zoom, 10, 12, 14 and 16, without a spot icon.
 */
fun Spot.getAllZoomsStaticMapMedias(): List<Media> = listOf(
        10, 12, 14, 16
).map { StaticMapHelper.getStaticMapMedia(this, it) }
