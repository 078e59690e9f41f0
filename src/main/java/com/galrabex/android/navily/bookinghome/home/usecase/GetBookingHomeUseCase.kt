/*
 * Builds the booking home data in one suspend call. It picks a position, searches for bookable
 * ports around it, then fetches the notification count and wraps both in a DemandsHome. The two
 * repository calls run one after the other, and getOrThrow makes a failed search abort before the
 * count is requested. Because the position falls back in stages, a failed or empty location lookup
 * never stops the search.
 */
package com.galrabex.android.navily.bookinghome.home.usecase

import android.content.Context

import com.galrabex.android.navily.libspot.location.getCurrentUserLocation
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.demand.DemandsHome
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.notification.NotificationRepository
import com.galrabex.android.navily.repository.search.SearchRepository
import com.galrabex.android.navily.repository.tools.UserPositionManager
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

/**
 * Give booking home information :
 * - Bookable ports around the user position
 * - Notification count
 */
class GetBookingHomeUseCase(
    private val context: Context,
    private val notificationRepository: NotificationRepository,
    private val searchRepository: SearchRepository
) : BaseUseCaseDataResult<Unit, DemandsHome>() {
    // region internal entry point
    override suspend fun execute(executeParams: Unit): DataResult<DemandsHome> {
        // Known position first, then a fresh location lookup, then a fixed default position
        val currentLocation = UserPositionManager.currentPosition.value
            ?.let { LocationCoordinate(it.latitude, it.longitude) }
            ?: runCatching { getCurrentUserLocation(context) }
                .getOrNull()
            ?: LocationCoordinate(43.6971, 7.284)

        val searchItems = searchRepository.searchBookablePortsAround(
            longitude = currentLocation.longitude,
            latitude = currentLocation.latitude
        )
            .getOrThrow()

        // Reached only when the search succeeded; a failure here also throws instead of returning
        // a partial result.
        val notifications = notificationRepository.getNotificationsCount().getOrThrow()

        return DataResult.Success(
            DemandsHome(
                notificationCount = notifications,
                ports = searchItems
            )
        )
    }
    // endregion internal entry point
}
