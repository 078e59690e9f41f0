/*
 * Renames a favorites listing and optionally sets its description, delegating the change to the
 * repository and returning the updated Listing.
 */
package com.galrabex.android.navily.favorites.edit.usecase

import com.galrabex.android.navily.model.Listing
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.listing.ListingRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class UpdateFavoritesListingUseCase(
    private val listingRepository: ListingRepository
) : BaseUseCaseDataResult<UpdateFavoritesListingUseCase.Params, Listing>() {

    /**
     * The description defaults to null when omitted; the listing is found by listingId.
     */
    data class Params(
        val listingId: Int,
        val name: String,
        val description: String? = null
    )

    override suspend fun execute(executeParams: Params): DataResult<Listing> {
        /**
         * The fields are passed in the order listingId, name, description.
         */
        return listingRepository.updateListing(executeParams.listingId, executeParams.name, executeParams.description)
    }
}
