/*
 * Exposes the repository's favorites listings as LiveData and starts one background reload at
 * construction when that LiveData holds no value yet. The reload goes through the base class's
 * executeAsync to execute, which asks the repository for listings. Callers read the outcome from
 * favoritesListings, not from the callback.
 */
package com.galrabex.android.navily.favorites.edit.usecase

import androidx.lifecycle.LiveData
import com.galrabex.android.navily.model.Listing
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.listing.ListingRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetFavoritesUseCase(
    private val listingRepository: ListingRepository
) : BaseUseCaseDataResult<Unit, Unit>() {

    val favoritesListings: LiveData<LoadingDataResult<List<Listing>>> = listingRepository.favoritesListings

    init {
        // A null value means nothing is loaded yet, so existing data triggers no reload.
        if (listingRepository.favoritesListings.value == null) {
            refreshFavorites()
        }
    }

    private fun refreshFavorites() {
        // The result is observed through favoritesListings, so the callback ignores it
        executeAsync(Unit) { }
    }

    override suspend fun execute(executeParams: Unit): DataResult<Unit> {
        // Once getListings returns, Success is reported and its outcome is left to the LiveData.
        listingRepository.getListings(true)
        return DataResult.Success(Unit)
    }
}
