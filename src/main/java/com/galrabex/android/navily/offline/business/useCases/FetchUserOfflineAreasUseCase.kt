/*
 * Returns the offline areas of the signed-in premium user from OfflineAreaService. When offline or
 * without a connection, the list is cut down to downloaded areas. A missing or non-premium user
 * stops the call before the service is reached, and an empty downloaded list becomes EmptyFailure.
 */
package com.galrabex.android.navily.offline.business.useCases

import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.entities.PackageStatus
import com.galrabex.android.navily.shared.business.failures.EmptyFailure
import com.galrabex.android.navily.shared.business.failures.Failure
import com.galrabex.android.navily.shared.business.failures.NotPremiumFailure
import com.galrabex.android.navily.shared.business.gateways.AuthenticationGateway
import com.galrabex.android.navily.shared.business.gateways.ConnectionGateway
import com.galrabex.android.navily.shared.business.services.OfflineAreaService
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.get
import kotlinx.coroutines.coroutineScope

class FetchUserOfflineAreasUseCase(
    @Suppress("PropertyName") private val authenticationGateway: AuthenticationGateway,
    private val connectionGateway: ConnectionGateway,
    @Suppress("PropertyName") private val offlineAreaService: OfflineAreaService
) {
    suspend operator fun invoke(isOffline: Boolean): Result<List<OfflineArea>, Failure> =
        coroutineScope {
            val user = authenticationGateway.currentUser()
            // With no user, user?.id is null, so the failure is NotPremiumFailure(null).
            if (user == null || user.isPremium == false) {
                return@coroutineScope Err(NotPremiumFailure(user?.id))
            }

            // Without a usable connection, only areas already downloaded are kept
            val cleanData = isOffline || !connectionGateway.isConnectionAvailable()
            // The same flag goes to the service and also drives the downloaded-only filter below.
            var result = offlineAreaService.getOfflineAreasOfUserAndClean(user.id, cleanData)

            // An Err from the service skips the filter and is returned unchanged, because get() is
            // null for Err.
            if (cleanData && result.get() != null) {
                // Example: three areas with one DOWNLOADED give Ok with that single area, and none
                // downloaded gives Err(EmptyFailure) even though the service returned areas.
                result = result.get()!!.filter { it.packageStatus == PackageStatus.DOWNLOADED }.let {
                    if (it.isEmpty()) Err(EmptyFailure)
                    else Ok(it)
                }
            }

            result
        }

}
