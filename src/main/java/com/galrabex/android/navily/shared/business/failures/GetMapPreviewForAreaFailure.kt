/*
 * Business failure holding the two corner points that bound the area whose preview was requested.
 */
package com.galrabex.android.navily.shared.business.failures

import com.galrabex.android.navily.shared.business.valueObjects.GeoPoint

data class GetMapPreviewForAreaFailure(
    val northEastCorner: GeoPoint,
    val southWestCorner: GeoPoint
) : BusinessFailure()
