/*
 * Removes one listing from favorites by handing it to the repository inside the base use-case
 * flow.
 */
package com.galrabex.android.navily.favorites.edit.usecase

import com.galrabex.android.navily.model.Listing
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.listing.ListingRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class RemoveFavoritesListingUseCase(
    private val listingRepository: ListingRepository
) : BaseUseCaseDataResult<RemoveFavoritesListingUseCase.Params, Any>() {

    data class Params(
        val listing: Listing
    )

    override suspend fun execute(executeParams: Params): DataResult<Any> {
        /**
         * The repository's DataResult is returned unchanged, so its success or failure reaches the
         * caller directly.
         */
        return listingRepository.removeListing(executeParams.listing)
    }
}
