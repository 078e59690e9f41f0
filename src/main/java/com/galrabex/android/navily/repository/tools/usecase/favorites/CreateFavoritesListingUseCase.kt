package com.galrabex.android.navily.repository.tools.usecase.favorites

import com.galrabex.android.navily.model.Listing
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.listing.ListingRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class CreateFavoritesListingUseCase(private val listingRepository: ListingRepository) :
    BaseUseCaseDataResult<CreateFavoritesListingUseCase.Params, Listing>() {

    data class Params(val name: String)

    // The create screens ask for a name only, so the list is created with an empty description.
    override suspend fun execute(executeParams: Params): DataResult<Listing> =
        listingRepository.createListing(executeParams.name, "")
}
