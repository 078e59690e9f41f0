/*
 * Loads the search items of one favorites listing by passing its id to the listing repository and
 * returning that DataResult list unchanged.
 */
package com.galrabex.android.navily.repository.tools.usecase.favorites

import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.listing.ListingRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetFavoritesEntriesUseCase(private val listingRepository: ListingRepository) :
    BaseUseCaseDataResult<GetFavoritesEntriesUseCase.Params, List<SearchItem>>() {

    data class Params(val listingId: Int)

    /**
     * No filtering or sorting happens here.
     */
    override suspend fun execute(executeParams: Params): DataResult<List<SearchItem>> = listingRepository.getListingEntries(executeParams.listingId)
}
