/*
 * Loads one shop by id and derives, from that single result, the shop value, its comments, its
 * photos and a page-view log through chained MediatorLiveData sources. initWith must run first: it
 * sets logSubContent and starts the shop fetch. Each new successful shop result stores the shop,
 * fetches comments, builds logContent, logs the page view and fetches photos. Photos reach the
 * screen through medias, and a non-empty photo upload triggers a reload. Comment sorting, like
 * toggling and location-permission answers each update their own LiveData, and the click handlers
 * send action logs tagged with both log contents.
 */
package com.galrabex.android.navily.shop.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrabex.android.navily.corepresentation.MapSharedViewModel
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.libspot.views.comments.CommentItemData
import com.galrabex.android.navily.map.home.usecase.GetInitialSearchPositionUseCase
import com.galrabex.android.navily.map.tools.UserLocationPermissionStore
import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.ShopParentItem
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.repository.logs.LogsRepository
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.combineWith
import com.galrabex.android.navily.repository.tools.sendEvent
import com.galrabex.android.navily.repository.tools.usecase.ToggleLikeGenericUseCase
import com.galrabex.android.navily.repository.tools.usecase.log.LogActionUseCase
import com.galrabex.android.navily.shop.filter.ShopFilterViewModel
import com.galrabex.android.navily.shop.usecase.GetShopByIdUseCase
import com.galrabex.android.navily.shop.usecase.GetShopCommentsUseCase
import com.galrabex.android.navily.spotphotos.usecase.AddSpotPhotoUseCase
import com.galrabex.android.navily.spotphotos.usecase.GetSpotPhotosUseCase
import java.io.File

class ShopDetailViewModel(
    private val logActionUseCase: LogActionUseCase,
    private val userLocationPermissionStore: UserLocationPermissionStore,
    private val getInitialSearchPositionUseCase: GetInitialSearchPositionUseCase,
    private val addSpotPhotoUseCase: AddSpotPhotoUseCase,
    private val getSpotPhotosUseCase: GetSpotPhotosUseCase,
    private val getShopByIdUseCase: GetShopByIdUseCase,
    private val getShopCommentsUseCase: GetShopCommentsUseCase,
    private val toggleCommentLikeUseCase: ToggleLikeGenericUseCase
) : NavilyViewModel(), MapSharedViewModel {

    /**
     * Set only by a successful shop result, so calling any log handler before the first shop has
     * loaded throws UninitializedPropertyAccessException.
     */
    private lateinit var logContent: LogsRepository.Content
    /**
     * Set only on initWith's fresh-load path; the same-shop path keeps the value from the earlier
     * call.
     */
    private lateinit var logSubContent: LogsRepository.Content
    private var spot: ShopParentItem? = null

    // Shop
    private val _shop = MediatorLiveData<Shop>()
    /**
     * Written by getShopByIdUseCase; _shop's source in init reacts to each distinct value.
     */
    private val _getShopResult = MediatorLiveData<LoadingDataResult<Shop>>()
    val getShopResult: LiveData<LoadingDataResult<Shop>> get() = _getShopResult

    // position on the map
    private val _positionResult = MediatorLiveData<LoadingDataResult<LocationCoordinate>>()
    val positionResult: MutableLiveData<LoadingDataResult<LocationCoordinate>> get() = _positionResult

    // User Permissions
    private val _askUserLocationPermission = MutableLiveData<ShopFilterViewModel.UserLocPermissionState>()
    val askUserLocationPermission: LiveData<ShopFilterViewModel.UserLocPermissionState> get() = _askUserLocationPermission

    // Shop's photos
    private val _addShopPhotoResult = MutableLiveData<LoadingDataResult<List<Media>>>(LoadingDataResult.Loading())
    val addShopPhotoResult: LiveData<LoadingDataResult<List<Media>>> get() = _addShopPhotoResult
    /**
     * Written only by the combiner in init, which copies each successful photo result into it.
     */
    val medias = MediatorLiveData<List<Media>>()
    private val _getPhotosResult = MediatorLiveData<LoadingDataResult<List<Media>>>()


    // Comments
    private val _commentSortMode = MutableLiveData<Comment.CommentSortMode>().apply {
        // Starting at RECENT keeps the non-null assertion in getShopComments valid before any sort
        // change.
        value = Comment.CommentSortMode.RECENT
    }
    val commentSortMode: LiveData<Comment.CommentSortMode> get() = _commentSortMode
    private val _getCommentsResult = MediatorLiveData<LoadingDataResult<List<CommentItemData>>>()
    val getCommentsResult: LiveData<LoadingDataResult<List<CommentItemData>>> get() = _getCommentsResult
    private val _toggleCommentLikeResult = MutableLiveData<LoadingDataResult<Any>>()
    val toggleCommentLikeResult: LiveData<LoadingDataResult<Any>> get() = _toggleCommentLikeResult

    init {
        // Publishes loaded photos and reloads them once a new photo has been added
        medias.addSource(Transformations.distinctUntilChanged(_getPhotosResult)
            .combineWith(Transformations.distinctUntilChanged(_addShopPhotoResult),
                Transformations.distinctUntilChanged(_shop))
            { photos, media, shop ->
                if (photos is LoadingDataResult.Success) {
                    // Resetting to Loading right after publishing means the next fetch result
                    // differs from the stored value and passes distinctUntilChanged.
                    medias.value = photos.data
                    _getPhotosResult.value = LoadingDataResult.Loading()
                }
                // getPhotos sets this source to an empty Success, so the reload does not repeat:
                // an upload returning [m] triggers one getPhotos, and the combiner then sees an
                // empty list and stops.
                if (media is LoadingDataResult.Success) {
                    if (media.data.isNotEmpty() && shop != null) {
                        getPhotos(shop)
                    }
                }
            }) {}
        // The order matters: _shop is set before getShopComments, which reads its id, and
        // logContent is built before onPageOpened uses it.
        _shop.addSource(Transformations.distinctUntilChanged(_getShopResult)) {
            if (it is LoadingDataResult.Success) {
                _shop.value = it.data
                getShopComments()
                logContent = LogsRepository.Content(it.data.id, LogsRepository.Kind.SHOP)
                onPageOpened()
                getPhotos(it.data)
            }
        }
    }

    /**
     * Requires a loaded shop, because the id is asserted non-null; results go to
     * _getCommentsResult in the current sort mode.
     */
    private fun getShopComments() {
        getShopCommentsUseCase.executeAsyncLoadingLiveData(
            GetShopCommentsUseCase.Params(
                _shop.value?.id!!,
                _commentSortMode.value!!
            ),
            _getCommentsResult
        )
    }

    private fun getPhotos(shop: Shop) {
        // Clears the last upload result first so the combiner cannot treat an old upload as a new
        // one and reload again.
        _addShopPhotoResult.value = LoadingDataResult.Success(listOf())
        getSpotPhotosUseCase.executeAsyncLoadingLiveData(
            GetSpotPhotosUseCase.Params(shop),
            _getPhotosResult
        )
    }

    fun initWith(spot: ShopParentItem, shopId: Int) {
        // If the same shop is already loaded, only photos are refreshed from the cached result.
        // When that result is not a Success, getShop skips its callback and nothing is fetched.
        if (_getShopResult.value != null && _shop.value?.id != null && _shop.value?.id == shopId) {
            getShop { getPhotos(shop = it) }
            return
        }
        getShopUseCase(shopId)
        this.spot = spot
        // Mooring maps to MOORING; every other parent kind is logged as PORT.
        val parentKind = if (spot.kind == ShopParentItem.Kind.Mooring) LogsRepository.Kind.MOORING else LogsRepository.Kind.PORT
        this.logSubContent = LogsRepository.Content(spot.parentId, parentKind)
    }

    /**
     * A null id falls back to the current shop's id and throws if no shop has loaded yet.
     */
    fun getShopUseCase(shopId: Int? = null) {
        getShopByIdUseCase.executeAsyncLoadingLiveData(
            GetShopByIdUseCase.Params(shopId ?: _shop.value?.id!!),
            _getShopResult
        )
    }

    /**
     * Runs on every distinct successful shop result, so a reload from onCommentUpdated logs
     * another page view.
     */
    private fun onPageOpened() {
        logActionUseCase.executeAsync(
            LogActionUseCase.Params(logContent, logSubContent, LogsRepository.ActionType.PAGE), {}
        )
    }

    /**
     * The empty callback discards the log result; the same holds for the other click handlers.
     */
    fun onEmailClick() {
        logActionUseCase.executeAsync(
            LogActionUseCase.Params(logContent, logSubContent, LogsRepository.ActionType.EMAIL), {}
        )
    }

    fun onWebsiteLinkClick() {
        logActionUseCase.executeAsync(
            LogActionUseCase.Params(logContent, logSubContent, LogsRepository.ActionType.LINK), {}
        )
    }

    fun onPhoneClick() {
        logActionUseCase.executeAsync(
            LogActionUseCase.Params(logContent, logSubContent, LogsRepository.ActionType.PHONE), {}
        )
    }

    fun onAddressClick() {
        logActionUseCase.executeAsync(
            LogActionUseCase.Params(logContent, logSubContent, LogsRepository.ActionType.ITINERARY), {}
        )
    }

    // region permission
    override fun onUserLocationPermissionResult(hasGranted: Boolean) {
        // Granted: the user is located only if the request was manual. Denied: only an automatic
        // request falls back to the default location, and a manual denial fetches no position.
        if (hasGranted) {
            getInitialPosition(_askUserLocationPermission.value == ShopFilterViewModel.UserLocPermissionState.MANUAL, false)
        } else if (!hasGranted && _askUserLocationPermission.value == ShopFilterViewModel.UserLocPermissionState.AUTOMATIC) {
            getInitialPosition(false, true)
        }
        // Both outcomes record that the question was asked and close the request with DONE.
        userLocationPermissionStore.setHasAskedForUserLocPermission(true)
        _askUserLocationPermission.value = ShopFilterViewModel.UserLocPermissionState.DONE
    }

    private fun getInitialPosition(locateUser: Boolean, defaultLocation: Boolean) {
        getInitialSearchPositionUseCase.executeAsyncLoadingLiveData(
            GetInitialSearchPositionUseCase.Params(locateUser, defaultLocation),
            _positionResult
        )
    }

    fun onManualAskUserLocationPermission() {
        _askUserLocationPermission.value = ShopFilterViewModel.UserLocPermissionState.MANUAL
    }
    // endregion permission

    fun onNewPhotoPicked(file: File) {
        // Needs a loaded shop because of the non-null assertion; the result feeds the photo reload
        // in init.
        addSpotPhotoUseCase.executeAsyncLoadingLiveData(
            AddSpotPhotoUseCase.Params(_shop.value!!, file),
            _addShopPhotoResult
        )
    }

    // Adding is allowed unless a permission other than ALLOWED is set
    fun canAddPhoto(): Boolean = _shop.value?.permissions?.addPhoto == Permission.ALLOWED ||
            _shop.value?.permissions?.addPhoto == null

    /**
     * The callback runs only when the stored result holds data and is skipped while the shop is
     * loading or has failed.
     */
    fun getShop(callback: (shop: Shop) -> Unit) {
        _getShopResult.value?.getOrNull()?.let(callback)
    }

    /**
     * Returns the first comment the user may update, or null when comments are not loaded or none
     * qualifies.
     */
    fun getMyCommentIfPossible(): Comment? =
        _getCommentsResult.value?.getOrNull()
            ?.filterIsInstance<CommentItemData.CommentData>()
            ?.map { it.comment }
            ?.firstOrNull { it.permissions.update == Permission.ALLOWED }

    fun onCommentsSortModeChanged(mode: Comment.CommentSortMode) {
        // Choosing the current mode again does nothing, which avoids a redundant fetch.
        if (mode == _commentSortMode.value)
            return
        _commentSortMode.value = mode
        // The comments are fetched again in the new order once a shop is loaded.
        if (_shop.value != null) getShopComments()
    }

    fun onCommentUpdated() {
        // The reload refetches comments through the shop-success path, which reads the sort mode
        // at that point, now reset to RECENT.
        getShopUseCase(_shop.value?.id!!)
        _commentSortMode.value = Comment.CommentSortMode.RECENT
    }

    fun toggleCommentLike(comment: Comment) {
        // Copying the nested counts and permissions gives the use case its own objects; the
        // callback later writes this copy back into the list.
        val likableComment = comment.copy(
            counts = comment.counts.copy(),
            permissions = comment.permissions.copy()
        )
        toggleCommentLikeUseCase.unsubscribe()
        toggleCommentLikeUseCase.executeAsyncLoadingLiveData(
            ToggleLikeGenericUseCase.Params(likableComment) {
                // Replaces the matching CommentData with the updated copy. If no item matches,
                // indexOfFirst gives -1, so the list stays as it was but is still posted again.
                val updatedComments = _getCommentsResult.value?.getOrNull()?.toMutableList()
                if (updatedComments != null) {
                    updatedComments.indexOfFirst {
                        it is CommentItemData.CommentData && it.comment.id == likableComment.id
                    }.takeIf {
                        it >= 0
                    }?.also {
                        updatedComments[it] = CommentItemData.CommentData(likableComment)
                    }
                    // postValue lets the callback run off the main thread.
                    _getCommentsResult.postValue(LoadingDataResult.Success(updatedComments.toList()))
                }
            },
            _toggleCommentLikeResult
        )
    }

    /**
     * Event wraps each emission so that observers can treat every click as a separate signal.
     */
    val showContributeOptions = MutableLiveData<Event<Unit>>()

    fun onContributeClick() {
        showContributeOptions.sendEvent()
    }
}
