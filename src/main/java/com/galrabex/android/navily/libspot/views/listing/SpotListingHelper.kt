/*
 * Turns the favorites listings from GetFavoritesUseCase and a current-spot LiveData into
 * SpotListing rows that mark whether that spot is in each listing. It also acts as the popup's
 * Callbacks to create listings and toggle the spot's membership. Any change to _listingsResult, or
 * to the current spot set through setCurrentSpotLiveData, recomputes spotListingsResult. A toggle
 * result re-emits the current listings so the rows are rebuilt, and the toggle's callback posts
 * the returned spot back into the current-spot LiveData. setCurrentSpotLiveData must be called
 * before onListingClick, and rows appear only once both sources yield a value.
 */
package com.galrabex.android.navily.libspot.views.listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galrabex.android.navily.model.Listing
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.tools.usecase.favorites.CreateFavoritesListingUseCase
import com.galrabex.android.navily.repository.tools.usecase.favorites.GetFavoritesUseCase
import com.galrabex.android.navily.repository.tools.usecase.favorites.ToggleListingEntryUseCase

/**
 * Helper class to handle Listings functionality
 */
open class SpotListingHelper(
        getFavoritesUseCase: GetFavoritesUseCase,
        private val createFavoritesListingUseCase: CreateFavoritesListingUseCase,
        private val toggleListingEntryUseCase: ToggleListingEntryUseCase
) : SpotListingsPopupWindow.Callbacks {

    // region Public Live Data properties
    private val _listingsResult: MediatorLiveData<LoadingDataResult<List<Listing>>> = MediatorLiveData()
    val listingsResult: LiveData<LoadingDataResult<List<Listing>>>
        get() = _listingsResult
    /**
     * As a MediatorLiveData, this only listens to its sources while it has an active observer, so
     * the rows are recomputed only while observed.
     */
    private val _spotListingsResult = MediatorLiveData<List<SpotListing>>()
    val spotListingsResult: LiveData<List<SpotListing>>
        get() = _spotListingsResult

    private val _createListingResult = MediatorLiveData<LoadingDataResult<Listing>>()
    val createListingResult: LiveData<LoadingDataResult<Listing>>
        get() = _createListingResult
    private val _toggleSpotListingResult = MediatorLiveData<LoadingDataResult<Pair<Int, Spot>>>()
    val toggleSpotListingResult: LiveData<LoadingDataResult<Pair<Int, Spot>>>
        get() = _toggleSpotListingResult
    // endregion

    // region Private Live Data properties
    private var currentSpotResultLiveData: MediatorLiveData<LoadingDataResult<Spot>>? = null
    // endregion

    init {
        //Subscribe to Favorites Listings changes
        _listingsResult.addSource(getFavoritesUseCase.favoritesListingsData) { result ->
            _listingsResult.value = result
        }

        // Subscribe to Favorite Listing changes
        _spotListingsResult.addSource(_listingsResult) {
            refreshFavoritesListingsValue()
        }

        // Reassigning the same value still notifies observers, which makes _spotListingsResult
        // rebuild the rows after each toggle result even when the favorites source has not
        // emitted.
        _listingsResult.addSource(_toggleSpotListingResult) {
            //Refresh listings
            _listingsResult.value = _listingsResult.value
        }
    }

    /**
     * Allow access to home current spot live data to compute Favorites Listings and heart filled or empty
     */
    fun setCurrentSpotLiveData(newCurrentSpotResultLiveData: MediatorLiveData<LoadingDataResult<Spot>>) {
        // Stored so that onListingClick and refreshFavoritesListingsValue read the newest spot
        // LiveData.
        currentSpotResultLiveData = newCurrentSpotResultLiveData

        //Added new source
        _spotListingsResult.removeSource(newCurrentSpotResultLiveData)
        // Removing the same LiveData first avoids the exception MediatorLiveData throws when a
        // source is added twice with a different observer. An earlier, different LiveData is not
        // removed, but its changes only trigger a refresh that reads the stored one.
        _spotListingsResult.addSource(newCurrentSpotResultLiveData) {
            refreshFavoritesListingsValue()
        }
    }

    // region Listings callbacks
    override fun onCreateListing(name: String) {
        // The use case writes its loading and result states into _createListingResult, which is
        // exposed as createListingResult.
        createFavoritesListingUseCase.executeAsyncLoadingLiveData(CreateFavoritesListingUseCase.Params(name), _createListingResult)
    }

    override fun onListingClick(spotListing: SpotListing) {
        // Requires the current-spot LiveData to be set and to hold a value that getOrThrow
        // accepts, since the !! operators and getOrThrow throw otherwise. postValue in the
        // callback can be used from whichever thread the use case calls back on.
        toggleListingEntryUseCase.executeAsyncLoadingLiveData(
            ToggleListingEntryUseCase.Params(
                spotListing.listing.id,
                currentSpotResultLiveData!!.value!!.getOrThrow()
            ) { returnedSpot ->
                currentSpotResultLiveData!!.postValue(LoadingDataResult.Success(returnedSpot))
            }, _toggleSpotListingResult)
    }
    // endregion

    private fun refreshFavoritesListingsValue() {

        // Returns early and leaves the previous rows in place until both the listings and the
        // current spot yield non-null values through getOrNull.
        val listings = _listingsResult.value?.getOrNull() ?: return

        val home = currentSpotResultLiveData?.value?.getOrNull() ?: return

        _spotListingsResult.value = listings.map {
            // A spot with null listIds counts as being in no listing. For example, listIds [3, 7]
            // marks listings 3 and 7 with a filled heart and all others with an empty one.
            SpotListing(it, isCurrentSpotInListing = home.listIds?.contains(it.id) == true)
        }
    }
}
