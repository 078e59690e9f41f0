/*
 * Mirrors the repository's favorite listings into a MediatorLiveData and reloads them on demand.
 * Construction subscribes the mediator to that source, then refreshes if no value exists or the
 * last was an error. A refresh runs execute via executeAsync, which calls getListings(true); new
 * data reaches observers through the mirrored source, not through execute's result.
 */
package com.galrabex.android.navily.repository.tools.usecase.favorites

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.galrabex.android.navily.model.Listing
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.listing.ListingRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetFavoritesUseCase(private val listingRepository: ListingRepository) :
    BaseUseCaseDataResult<Unit, Unit>() {

    val favoritesListingsData: MediatorLiveData<LoadingDataResult<List<Listing>>> = MediatorLiveData()


    init {
        favoritesListingsData.addSource(
            listingRepository.favoritesListings,
            Observer { listings ->
                favoritesListingsData.value = listings
            })

        // Any other existing value skips the reload made at construction.
        if (listingRepository.favoritesListings.value == null || listingRepository.favoritesListings.value is LoadingDataResult.Error) {
            refreshFavorites()
        }
    }

    fun refreshFavorites() {
        executeAsync(Unit) {}
    }

    override suspend fun execute(executeParams: Unit): DataResult<Unit> {
        listingRepository.getListings(true)
        return DataResult.Success(Unit)
    }
}
