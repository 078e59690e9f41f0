/*
 * Gives the edit screen the favorites list and runs rename and remove actions through use cases.
 * The list comes from the get-favorites use case's live data, which is relayed into
 * _favoritesResult and also drives showEmptyView. Rename and remove each write into their own
 * private live data. Both are merged into changeListingResult, so observers see the latest outcome
 * of either action.
 */
package com.galrabex.android.navily.favorites.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.favorites.edit.usecase.GetFavoritesUseCase
import com.galrabex.android.navily.favorites.edit.usecase.RemoveFavoritesListingUseCase
import com.galrabex.android.navily.favorites.edit.usecase.UpdateFavoritesListingUseCase
import com.galrabex.android.navily.model.Listing
import com.galrabex.android.navily.model.tools.LoadingDataResult

class FavoritesEditViewModel(
    getFavoritesUseCase: GetFavoritesUseCase,
    private val removeFavoritesListingUseCase: RemoveFavoritesListingUseCase,
    private val updateFavoritesListingUseCase: UpdateFavoritesListingUseCase
): NavilyViewModel() {
    private val _favoritesResult = MediatorLiveData<LoadingDataResult<List<Listing>>>()
    private val _removeListingResult = MediatorLiveData<LoadingDataResult<Any>>()
    private val _updateListingResult = MediatorLiveData<LoadingDataResult<Listing>>()

    /**
     * Holds whichever of remove or update emitted last, so a remove result arriving after an
     * update replaces it.
     */
    val changeListingResult = MediatorLiveData<LoadingDataResult<Any>>()

    val favoritesResult: LiveData<LoadingDataResult<List<Listing>>>
        get() = _favoritesResult

    val showEmptyView =
        MediatorLiveData<Boolean>().also {
            // True only for a Success whose data is null or empty, so any other result sets it to
            // false.
            it.addSource(_favoritesResult) {  result: LoadingDataResult<List<Listing>> ->
                it.value = result is LoadingDataResult.Success && result.data.isNullOrEmpty()
            }
        }

    init {
        // A MediatorLiveData observes its sources only while it has active observers of its own.
        _favoritesResult.addSource(getFavoritesUseCase.favoritesListings) {
            _favoritesResult.value = it
        }

        changeListingResult.addSource(_removeListingResult) {
            changeListingResult.value = it
        }
        changeListingResult.addSource(_updateListingResult) {
            changeListingResult.value = it
        }
    }

    fun onUpdateListing(listingId: Int, name: String) {
        updateFavoritesListingUseCase.executeAsyncLoadingLiveData(
            UpdateFavoritesListingUseCase.Params(listingId, name),
            _updateListingResult)
    }

    fun onRemoveListing(listing: Listing) {
        removeFavoritesListingUseCase.executeAsyncLoadingLiveData(
            RemoveFavoritesListingUseCase.Params(listing),
            _removeListingResult)
    }
}
