/*
 * Toggles whether a spot belongs to a listing. The add-or-remove choice comes from the spot's
 * current listIds. An updated copy is handed to the caller's callback before the repository call.
 * On success it returns the listing id paired with that copy. On error it hands the original spot
 * back to the callback and returns the repository's error unchanged.
 */
package com.galrabex.android.navily.repository.tools.usecase.favorites

import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.listing.ListingRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class ToggleListingEntryUseCase(
    private val listingRepository: ListingRepository
) : BaseUseCaseDataResult<ToggleListingEntryUseCase.Params, Pair<Int, Spot>>() {

    data class Params(
        val listingId: Int,
        val spot: Spot,
        val onSpotUpdatedCallback: (Spot) -> Unit,
    )

    override suspend fun execute(executeParams: Params): DataResult<Pair<Int, Spot>> {
        /**
         * A null listIds or one lacking the id means add; e.g. listIds [3] with listingId 5 adds,
         * while [3, 5] removes.
         */
        val shouldAddSpotToListing = executeParams.spot.listIds?.contains(executeParams.listingId) != true
        val updatedSpot = getSpotWithUpdatedListingIds(executeParams.spot, executeParams.listingId, shouldAddSpotToListing)

        /**
         * The callback runs before the repository call, so the caller sees the change without
         * waiting for the result.
         */
        executeParams.onSpotUpdatedCallback(updatedSpot)

        val searchItemKind = getSearchItemKind(executeParams.spot)
        val result =
            if (shouldAddSpotToListing) {
                listingRepository.addListingEntry(executeParams.listingId, executeParams.spot.id, searchItemKind)
            } else {
                listingRepository.removeListingEntry(executeParams.listingId, executeParams.spot.id, searchItemKind)
            }

        return when(result) {
            is DataResult.Success -> DataResult.Success(Pair(executeParams.listingId, updatedSpot))
            is DataResult.Error -> {
                // Restore the original spot since the repository call failed
                executeParams.onSpotUpdatedCallback(executeParams.spot)
                result
            }
        }
    }

    private fun getSpotWithUpdatedListingIds(
        spot: Spot,
        listingId: Int,
        shouldAddSpotToListing: Boolean
    ): Spot {
        // Null listIds start as an empty list, and the spot's own list is copied rather than
        // changed, so the original stays usable for the rollback; remove drops only the first
        // matching id.
        val listIds = spot.listIds?.toMutableList() ?: mutableListOf()
        if (shouldAddSpotToListing) {
            listIds.add(listingId)
        } else {
            listIds.remove(listingId)
        }
        // Only Mooring and Port are handled; any other Spot throws here, before the callback or
        // repository is reached.
        return when (spot) {
            is Mooring -> spot.copy(listIds = listIds)
            is Port -> spot.copy(listIds = listIds)
            else -> throw Exception("Unknown spot type")
        }
    }

    /**
     * Maps the spot's type to the kind the repository needs, with the same Mooring and Port limit.
     */
    private fun getSearchItemKind(spot: Spot) =
        when (spot) {
            is Mooring -> SearchItem.Kind.MOORING
            is Port -> SearchItem.Kind.PORT
            else -> throw Exception ("Unknown spot type")
        }
}
