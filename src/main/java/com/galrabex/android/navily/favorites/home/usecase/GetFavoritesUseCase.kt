/*
 * Maps the repository's favorite listings into home-screen rows and asks the repository to reload
 * them. A mediator observes the repository stream and rewrites each state it emits. Refreshing
 * runs execute asynchronously, and that only triggers a load, so the loaded listings come back
 * through the observed stream.
 */
package com.galrabex.android.navily.favorites.home.usecase

import androidx.lifecycle.MediatorLiveData
import com.galrabex.android.navily.favorites.home.FavoritesHomeData
import com.galrabex.android.navily.model.Listing
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.listing.ListingRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetFavoritesUseCase(
    private val listingRepository: ListingRepository
) : BaseUseCaseDataResult<Unit, Unit>() {
    val favoritesListingsData = MediatorLiveData<LoadingDataResult<List<FavoritesHomeData>>>()

    init {
        favoritesListingsData.addSource(listingRepository.favoritesListings) { result ->
            favoritesListingsData.value = when (result) {
                is LoadingDataResult.Loading -> LoadingDataResult.Loading()
                is LoadingDataResult.Error -> result
                is LoadingDataResult.Success -> {
                    // For example, two favorites give three rows, the two listings followed by the
                    // create-new entry, while zero favorites give an empty list.
                    val favoritesListings =
                        result.data.map<Listing, FavoritesHomeData> { FavoritesHomeData.ListingItem(it) }.toMutableList()
                    // A non-empty list of favorites ends with the "create new" entry
                    if (favoritesListings.isNotEmpty()) {
                        favoritesListings.add(FavoritesHomeData.CreateNewListingItem)
                    }
                    LoadingDataResult.Success(favoritesListings)
                }
            }
        }
        // A null value means the stream has not emitted yet, so the load starts at construction
        // only in that case.
        if (listingRepository.favoritesListings.value == null) {
            refreshFavorites()
        }
    }

    fun refreshFavorites() {
        // The empty callback ignores the Unit result, because the data reaches observers through
        // favoritesListingsData.
        executeAsync(Unit) {}
    }

    /**
     * Returns success without inspecting what getListings yields; the outcome reaches observers
     * through favoritesListings.
     */
    override suspend fun execute(executeParams: Unit): DataResult<Unit> {
        listingRepository.getListings(true)

        return DataResult.Success(Unit)
    }
}
