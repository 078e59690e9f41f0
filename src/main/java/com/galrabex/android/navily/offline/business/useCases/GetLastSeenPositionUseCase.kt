/*
 * Reads the last map position from MapPositionHistory and copies its latitude and longitude into a
 * new GeoPoint, returning null when no position is recorded.
 */
package com.galrabex.android.navily.offline.business.useCases

import com.galrabex.android.navily.shared.business.repositories.MapPositionHistory
import com.galrabex.android.navily.shared.business.valueObjects.GeoPoint
import kotlinx.coroutines.coroutineScope

class GetLastSeenPositionUseCase(
    @Suppress("PropertyName") private val mapPositionHistory: MapPositionHistory
) {
    suspend operator fun invoke(): GeoPoint? = coroutineScope {
        mapPositionHistory.lastMapPosition?.let {
            GeoPoint(it.latitude, it.longitude)
        }
    }
}
