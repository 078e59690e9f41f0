/*
 * Returns the signed-in premium user's downloaded offline areas, one per id and newest first. It
 * fails when there is no eligible user or when nothing is downloaded.
 */
package com.galrabex.android.navily.map.home.usecase

import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.entities.PackageStatus
import com.galrabex.android.navily.shared.business.failures.EmptyFailure
import com.galrabex.android.navily.shared.business.failures.Failure
import com.galrabex.android.navily.shared.business.failures.NotPremiumFailure
import com.galrabex.android.navily.shared.business.gateways.AuthenticationGateway
import com.galrabex.android.navily.shared.business.repositories.IStoreOfflineArea
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import kotlinx.coroutines.coroutineScope

class FetchDownloadedOfflineAreaListUseCase(
    private val authenticationGateway: AuthenticationGateway,
    private val offlineAreaRepository: IStoreOfflineArea,
) {

    suspend operator fun invoke(isOffline: Boolean): Result<List<OfflineArea>, Failure> = coroutineScope {
        // A missing user, or isPremium equal to false, gives NotPremiumFailure. A null isPremium
        // is let through.
        authenticationGateway.currentUser()
            ?.takeIf { it.isPremium != false }
            ?.let { loggedInUser ->
                val areas = offlineAreaRepository.allForUser(loggedInUser.id, isOffline)

                // Sorting runs before distinctBy, which keeps the first occurrence of each id, so
                // the most recently updated entry wins. For example, two rows with id 7 updated at
                // 10 and 20 leave only the row at 20.
                areas
                    .filter { it.packageStatus == PackageStatus.DOWNLOADED }
                    .sortedByDescending { it.updatedAt }
                    .distinctBy { it.id }
                    .ifEmpty {
                        // Leaves the whole coroutineScope block with EmptyFailure and skips the Ok
                        // wrapping below.
                        return@coroutineScope Err(EmptyFailure)
                    }
                    .let { Ok(it) }
            } ?: Err(NotPremiumFailure())
    }
}
