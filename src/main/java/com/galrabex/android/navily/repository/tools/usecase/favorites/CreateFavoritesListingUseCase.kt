/*
 * Wraps a single repository call as a use case: execute hands the name and optional description
 * from Params to ListingRepository.createListing and returns its DataResult unchanged.
 */
package com.galrabex.android.navily.repository.tools.usecase.favorites

import com.galrabex.android.navily.model.Listing
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.listing.ListingRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

/**
 * Creates a favourites list; the repository adds it to its cached lists.
 */
class CreateFavoritesListingUseCase(
    private val listingRepository: ListingRepository
) : BaseUseCaseDataResult<CreateFavoritesListingUseCase.Params, Listing>() {

    /**
     * description defaults to null, so callers may give only a name.
     */
    data class Params(
        val name: String,
        val description: String? = null
    )

    override suspend fun execute(executeParams: Params): DataResult<Listing> =
        listingRepository.createListing(executeParams.name, executeParams.description)
}
