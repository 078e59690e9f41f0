/*
 * Derives the favorites home screen state from the favorites use case's listings LiveData, which
 * is mirrored into one result. That result feeds three mediators: the view state, the empty flag
 * and the edit button flag. loadFavorites triggers a refresh that flows through this chain. List
 * creation and listing clicks post into their own result LiveData.
 */
package com.galrabex.android.navily.favorites.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.favorites.home.usecase.GetFavoritesUseCase
import com.galrabex.android.navily.model.Listing
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.usecase.favorites.CreateFavoritesListingUseCase
import com.galrabex.android.navily.repository.tools.usecase.favorites.GetFavoritesEntriesUseCase
import com.kennyc.view.MultiStateView

class FavoritesHomeViewModel(
    private val getFavoritesUseCase: GetFavoritesUseCase,
    private val createFavoritesListingUseCase: CreateFavoritesListingUseCase,
    private val getFavoritesEntriesUseCase: GetFavoritesEntriesUseCase
) : NavilyViewModel() {
    /**
     * Set before the entries request so it matches the listing whose entries arrive next.
     */
    var clickedListing: Listing? = null
    private val _favoritesResult = MediatorLiveData<LoadingDataResult<List<FavoritesHomeData>>>()
    val favoritesResult: LiveData<LoadingDataResult<List<FavoritesHomeData>>>
        get() = _favoritesResult
    private val _createListingResult = MediatorLiveData<LoadingDataResult<Listing>>()
    val createListingResult: LiveData<LoadingDataResult<Listing>>
        get() = _createListingResult
    val listingEntriesResult = MutableLiveData<LoadingDataResult<List<SearchItem>>>()
    val showEmptyView = MediatorLiveData<Boolean>()
    val showEditButton = MediatorLiveData<Boolean>()
    val contentViewState = MediatorLiveData<MultiStateView.ViewState>()


    init {
        // Defaults until the first favorites result arrives; showEmptyView stays unset until then.
        showEditButton.value = false
        contentViewState.value = MultiStateView.ViewState.LOADING

        contentViewState.addSource(_favoritesResult) {
            // Null or unmatched results fall back to CONTENT.
            contentViewState.value = when (it) {
                is LoadingDataResult.Loading -> MultiStateView.ViewState.LOADING
                is LoadingDataResult.Error -> MultiStateView.ViewState.ERROR
                is LoadingDataResult.Success -> MultiStateView.ViewState.CONTENT
                else -> MultiStateView.ViewState.CONTENT
            }
        }

        showEmptyView.addSource(_favoritesResult) {
            // Only a successful, empty load counts; Loading and Error give false.
            showEmptyView.value =
                (it is LoadingDataResult.Success && it.data.isNullOrEmpty())
        }

        showEditButton.addSource(_favoritesResult) {
            // For example, Success with 3 items shows the button, while Success with none, Loading
            // or Error hides it.
            showEditButton.value =
                (it is LoadingDataResult.Success && it.data.isNotEmpty())
        }

        // Each use case emission fans out to the three mediators above while they are observed.
        _favoritesResult.addSource(getFavoritesUseCase.favoritesListingsData) {
            _favoritesResult.value = it
        }
    }

    fun loadFavorites() {
        // The new result arrives through the source wired in init, not as a return value.
        getFavoritesUseCase.refreshFavorites()
    }

    fun onCreateNewList(name: String) {
        // The result is delivered into _createListingResult instead of being returned.
        createFavoritesListingUseCase.executeAsyncLoadingLiveData(
            CreateFavoritesListingUseCase.Params(
                name
            ), _createListingResult
        )
    }

    fun onListingClick(listing: Listing) {
        clickedListing = listing
        getFavoritesEntriesUseCase.executeAsyncLoadingLiveData(
            GetFavoritesEntriesUseCase.Params(
                listing.id
            ), listingEntriesResult
        )
    }
}
