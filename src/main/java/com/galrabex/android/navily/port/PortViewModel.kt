/*
 * Backs a port detail screen by loading one port, from the network or from offline storage when an
 * offline area id is given, and exposing the port, its comments, an ad campaign and one-shot UI
 * events as LiveData. Nearly everything fans out from _getPortResult: offline and silent-refresh
 * results are forwarded into it, and each successful value drives the content view state, comment
 * loading, pending init actions and a deferred booking continuation. initWith must run before the
 * actions, since most of them read portId with a non-null assertion. Offline, comments come from
 * the offline port itself and no comment or campaign request is made.
 */
package com.galrabex.android.navily.port

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.corepresentation.extensions.model.isMandatoryInfoFilled
import com.galrabex.android.navily.libspot.views.comments.CommentItemData
import com.galrabex.android.navily.libspot.views.listing.SpotListing
import com.galrabex.android.navily.libspot.views.listing.SpotListingsPopupWindow
import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.Comment.CommentSortMode
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.Share
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.model.campaign.AdCampaignAction
import com.galrabex.android.navily.model.campaign.AdCampaignLocation
import com.galrabex.android.navily.model.campaign.AdCampaignResponse
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.port.usecase.GetPortCommentsAndCampaignUseCase
import com.galrabex.android.navily.port.usecase.GetPortUseCase
import com.galrabex.android.navily.port.usecase.SharePortUseCase
import com.galrabex.android.navily.port.usecase.offline.GetPortOfflineUseCase
import com.galrabex.android.navily.repository.logs.LogsRepository
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.combineWith
import com.galrabex.android.navily.repository.tools.sendEvent
import com.galrabex.android.navily.repository.tools.usecase.ToggleLikeGenericUseCase
import com.galrabex.android.navily.repository.tools.usecase.campaign.GetCampaignUseCase
import com.galrabex.android.navily.repository.tools.usecase.campaign.LogAdCampaignActionUseCase
import com.galrabex.android.navily.repository.tools.usecase.log.LogActionUseCase
import com.galrabex.android.navily.repository.user.UserRepository
import com.kennyc.view.MultiStateView.ViewState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.OffsetDateTime

/**
 * Also serves as the listing popup's callbacks by delegating both of them to spotListingHelper.
 */
class PortViewModel(
    private val getPortUseCase: GetPortUseCase,
    private val toggleCommentLikeUseCase: ToggleLikeGenericUseCase,
    private val getPortCommentsAndCampaignUseCase: GetPortCommentsAndCampaignUseCase,
    private val userRepository: UserRepository,
    private val logActionUseCase: LogActionUseCase,
    private val sharePortUseCase: SharePortUseCase,
    private val getCampaignUseCase: GetCampaignUseCase,
    private val logAdCampaignActionUseCase: LogAdCampaignActionUseCase,
    private val getPortOfflineUseCase: GetPortOfflineUseCase
) : NavilyViewModel(), KoinComponent, SpotListingsPopupWindow.Callbacks {

    /**
     * Single stream the screen renders; besides direct loads, it receives forwarded offline and
     * silent-refresh results and onSpotEdited values.
     */
    private val _getPortResult = MediatorLiveData<LoadingDataResult<Port>>()
    val getPortResult: LiveData<LoadingDataResult<Port>> = _getPortResult
    /**
     * Offline load target: every value it gets, including loading and error states, is copied into
     * _getPortResult, and successes also fill the comments.
     */
    private val _getOfflinePortResult = MediatorLiveData<LoadingDataResult<Port>>()
    val getOfflinePortResult: LiveData<LoadingDataResult<Port>> = _getOfflinePortResult
    /**
     * Silent refresh target: only successes are forwarded, so a failed background refresh leaves
     * the displayed port and view state unchanged.
     */
    private val _silentRefreshPortResult = MediatorLiveData<LoadingDataResult<Port>>()
    val silentRefreshPortResult: LiveData<LoadingDataResult<Port>> = _silentRefreshPortResult
    private val _toggleCommentLikeResult = MutableLiveData<LoadingDataResult<Any>>()
    val toggleCommentLikeResult: LiveData<LoadingDataResult<Any>> = _toggleCommentLikeResult
    private val _shareSpotResult = MediatorLiveData<LoadingDataResult<Share>>()
    val shareSpotResult: LiveData<LoadingDataResult<Share>> = _shareSpotResult
    /**
     * Holds comment items and possibly campaign items, which onCampaignAdViewed looks up by type.
     */
    private val _getCommentsResult = MediatorLiveData<LoadingDataResult<List<CommentItemData>>>()

    val getCommentsResult: LiveData<LoadingDataResult<List<CommentItemData>>> =
        _getCommentsResult

    /**
     * Derived only from _getPortResult and starts as LOADING before any load begins.
     */
    val contentViewState = MediatorLiveData<ViewState>()
    val sendRequest = MutableLiveData<Event<Unit>>()
    val showInvalidDimensionBoat = MutableLiveData<Event<Unit>>()
    val showBoatCompletionScreen = MediatorLiveData<Event<Unit>>()
    val showUnauthorizedToComment = MutableLiveData<Event<Unit>>()
    val navigateToNewComment = MutableLiveData<Event<Unit>>()
    val navigateToEditComment = MutableLiveData<Event<Comment>>()
    val navigateToContactInfo = MutableLiveData<Event<Port>>()
    val showShareMenu = MediatorLiveData<Event<Share>>()
    val handleInitActionAddPhoto = MediatorLiveData<Event<Unit>>()
    val handleInitActionAddComment = MediatorLiveData<Event<Unit>>()
    val continueBooking = MediatorLiveData<Event<Unit>>()
    /**
     * Injected through Koin rather than the constructor.
     */
    val spotListingHelper: PortListingHelper by inject()

    private val _commentSortMode = MutableLiveData<CommentSortMode>()
    val commentSortMode: LiveData<CommentSortMode> = _commentSortMode

    /**
     * Set by the contact and boat-completion flows; onResume consumes it to reload the port once.
     */
    private var refreshOnResume: Boolean = false
    private var portId: Int? = null
    private var offlineAreaId: Int? = null
    /**
     * Sort mode comments were last requested for; it starts equal to the initial mode, so the
     * first successful load is handled only by the distinctUntilChanged source, not twice.
     */
    private var lastSortMode: CommentSortMode = CommentSortMode.RECENT

    private var initActionAddPhoto: Boolean = false
    private var initActionAddComment: Boolean = false
    /**
     * Shared guard: at most one of the photo or comment init actions ever fires per ViewModel.
     */
    private var initActionHasBeenHandled: Boolean = false
    private var isFirstPortDisplay: Boolean = true
    private val _getCampaignResult = MutableLiveData<LoadingDataResult<AdCampaignResponse>>()
    val getCampaignResult: LiveData<LoadingDataResult<AdCampaignResponse>> = _getCampaignResult
    /**
     * Epoch-second session id set on the first bookable online display and attached to later
     * booking logs; stays null if that first display was not logged.
     */
    var logActionSessionTimestamp: String? = null
        private set
    /**
     * Armed by continueBooking and cleared once the continuation event is sent.
     */
    private var continueBook: Boolean = false

    init {
        contentViewState.value = ViewState.LOADING
        _commentSortMode.value = CommentSortMode.RECENT

        // Any result type other than the three listed is shown as content.
        contentViewState.addSource(_getPortResult) { result ->
            contentViewState.value = when (result) {
                is LoadingDataResult.Success -> ViewState.CONTENT
                is LoadingDataResult.Loading -> ViewState.LOADING
                is LoadingDataResult.Error -> ViewState.ERROR
                else -> ViewState.CONTENT
            }
        }

        // The combined source handles sort-mode changes once a port is loaded; the work happens
        // inside the combine lambda, so the outer observer is empty and only keeps it active.
        // Example: mode changes from RECENT while a port is loaded, mode != lastSortMode, so
        // comments are refetched and lastSortMode updated; re-sending the same mode does nothing.
        _getCommentsResult.addSource(
            _commentSortMode.combineWith(_getPortResult) { mode, result ->
                if (result is LoadingDataResult.Success && mode != lastSortMode) {
                    getPortComments()
                    mode?.let { lastSortMode = it }
                }
            }) { }

        // distinctUntilChanged drops emissions equal to the previous one, so re-posting an equal
        // port result does not refetch comments.
        _getCommentsResult.addSource(_getPortResult.distinctUntilChanged()) { result ->
            if (result is LoadingDataResult.Success) {
                getPortComments()
            }
        }

        // Offline ports carry their own comments; a null list becomes an empty success, and no
        // campaign item is added.
        _getCommentsResult.addSource(_getOfflinePortResult) { result ->
            if (result is LoadingDataResult.Success) {
                _getCommentsResult.value = LoadingDataResult.Success(result.data.comments?.map {
                    CommentItemData.CommentData(it)
                } ?: emptyList())
            }
        }

        _getPortResult.addSource(_silentRefreshPortResult) { result ->
            if (result is LoadingDataResult.Success) {
                _getPortResult.value = result
            }
        }

        _getPortResult.addSource(_getOfflinePortResult) { result ->
            _getPortResult.value = result
        }

        // The photo action fires on the first successful port if requested and no init action has
        // fired yet.
        handleInitActionAddPhoto.addSource(_getPortResult) { result ->
            if (result is LoadingDataResult.Success && initActionAddPhoto && !initActionHasBeenHandled) {
                initActionHasBeenHandled = true
                sendEvent(handleInitActionAddPhoto)
            }
        }

        // The comment action additionally waits for comments to succeed; the outer observer is
        // empty because the work happens in the combine lambda.
        handleInitActionAddComment.addSource(
            _getPortResult.combineWith(_getCommentsResult) { result, comments ->
                if (result is LoadingDataResult.Success && initActionAddComment && !initActionHasBeenHandled && comments is LoadingDataResult.Success) {
                    initActionHasBeenHandled = true
                    sendEvent(handleInitActionAddComment)
                }
            }) { }

        // Only successful shares produce a menu event; loading and error values are ignored.
        showShareMenu.addSource(_shareSpotResult) { result ->
            result.getOrNull()?.run { showShareMenu.value = Event(this) }
        }

        // The flag is cleared after sending, so each continueBooking call yields at most one
        // event.
        continueBooking.addSource(_getPortResult) { result ->
            if (result is LoadingDataResult.Success && continueBook) {
                sendEvent(continueBooking)
                continueBook = false
            }
        }
    }

    /**
     * Null when the repository's current value is not a User.
     */
    val user get() = userRepository.currentUser.value as? User

    val boat: Boat? get() = user?.boat

    /**
     * Reloads only when the id changes or nothing has been loaded, so a repeated call with the
     * same id keeps existing state and init flags. The campaign callback is passed to
     * getPortDetails, which invokes it only in the online branch, so offline screens never request
     * an ad.
     */
    fun initWith(
        pPortId: Int,
        pInitActionAddPhoto: Boolean,
        pInitActionAddComment: Boolean,
        pOfflineAreaId: Int?
    ) {
        if (portId != pPortId || _getPortResult.value == null) {
            portId = pPortId
            offlineAreaId = pOfflineAreaId
            initActionAddPhoto = pInitActionAddPhoto
            initActionAddComment = pInitActionAddComment
            getPortDetails {
                getCampaignAd()
            }
            if (offlineAreaId == null) {
                // Hands the helper the same port LiveData instance through an unchecked cast;
                // skipped offline.
                spotListingHelper.setCurrentSpotLiveData(_getPortResult as MediatorLiveData<LoadingDataResult<Spot>>)
            }
        }
    }

    // region event handling

    fun onSpotEdited(spot: Port) {
        // Posts the edited port as a success; the distinctUntilChanged source then requests
        // comments again if the value differs.
        _getPortResult.value = LoadingDataResult.Success(spot)
    }

    // endregion

    // region private

    private fun getPortDetails(silently: Boolean = false, onSuccess: (() -> Unit)? = null) {
        // Silent refreshes are skipped entirely offline.
        offlineAreaId?.let {
            if (silently) {
                return
            }
        }
        // Offline loads target the offline result; online loads target the silent or main result,
        // and onSuccess is passed only to the online call.
        offlineAreaId?.let {
            getPortOfflineUseCase.executeAsyncLoadingLiveData(
                GetPortOfflineUseCase.Params(portId!!, it), _getOfflinePortResult
            )
        } ?: run {
            getPortUseCase.executeAsyncLoadingLiveData(
                GetPortUseCase.Params(portId!!),
                if (silently) _silentRefreshPortResult else _getPortResult
            ) { onSuccess?.invoke() }
        }
    }

    /**
     * Offline it returns at once; online it needs a loaded port and relies on the sort mode being
     * non-null, which init guarantees.
     */
    private fun getPortComments() {
        offlineAreaId?.run { return }
        _getPortResult.value?.getOrNull()?.run {
            getPortCommentsAndCampaignUseCase.executeAsyncLoadingLiveData(
                GetPortCommentsAndCampaignUseCase.Params(this, _commentSortMode.value!!),
                _getCommentsResult
            )
        }
    }

    /**
     * False when no port is loaded or there is no user; otherwise true if the boat (possibly null)
     * or the user lacks mandatory info.
     */
    private fun shouldDisplayBoatCompletionScreen(): Boolean {
        return getPortResult.value?.getOrNull()?.let {
            val currentUser = user ?: return false
            !boat.isMandatoryInfoFilled() || !currentUser.isMandatoryInfoFilled()
        } ?: false
    }

    /**
     * Arms the resume reload even when no port is loaded to navigate with.
     */
    fun onContactPortClick() {
        refreshOnResume = true
        _getPortResult.value?.getOrNull()?.let { port ->
            sendEvent(navigateToContactInfo, port)
        }
    }

    /**
     * Checks run in order: profile completion first, then a START_BOOKING log for bookable ports,
     * then the request choice. Example: bookable port whose demand permission is not ALLOWED logs
     * the start and shows the invalid-dimension event; non-bookable ports always send the request
     * event.
     */
    fun onRequestBookingClick() {
        if (shouldDisplayBoatCompletionScreen()) {
            showBoatCompletionScreen()
        } else {
            _getPortResult.value?.getOrNull()?.run {
                if (this.isBookable) {
                    logActionUseCase.executeAsync(
                        LogActionUseCase.Params(
                            LogsRepository.Content(this.id, LogsRepository.Kind.PORT),
                            null,
                            LogsRepository.ActionType.START_BOOKING,
                            null,
                            logActionSessionTimestamp
                        )
                    ) {}
                }
                if (this.isBookable && this.permissions.demand != Permission.ALLOWED) {
                    sendEvent(showInvalidDimensionBoat)
                } else {
                    sendEvent(sendRequest)
                }
            }
        }
    }

    private fun showBoatCompletionScreen() {
        refreshOnResume = true
        sendEvent(showBoatCompletionScreen)
    }

    /**
     * The first comment the user may update is treated as the user's own and opened for editing.
     */
    fun onAddCommentClick() {
        val userCommentData = _getCommentsResult.value?.getOrNull()
            ?.filterIsInstance<CommentItemData.CommentData>()?.map { it.comment }
            ?.find { it.permissions.update == Permission.ALLOWED }
        if (userCommentData == null) {
            // A comment permission value of 0 blocks new comments; with no port loaded the value
            // is null, so navigation to a new comment proceeds.
            if (_getPortResult.value?.getOrNull()?.permissions?.comment?.value == 0) {
                sendEvent(showUnauthorizedToComment)
                return
            }
            sendEvent(navigateToNewComment)
        } else {
            navigateToEditComment.value = Event(userCommentData)
        }
    }

    fun onCommentsSortModeChanged(mode: CommentSortMode) {
        // Skips re-emitting an unchanged mode, so observers see no duplicate change.
        if (mode != _commentSortMode.value)
            _commentSortMode.value = mode
    }

    fun toggleCommentLike(comment: Comment) {
        // The use case works on a copy with copied counts and permissions, so the original comment
        // object passed in is not handed over.
        val newComment = comment.copy(
            counts = comment.counts.copy(),
            permissions = comment.permissions.copy()
        )

        // Replaces the item whose id matches the copy; an index of -1 becomes null, so nothing is
        // replaced but the unchanged list is still re-posted. postValue allows this to run from
        // any thread.
        fun onSuccess() {
            val data: MutableList<CommentItemData>? =
                _getCommentsResult.value?.getOrNull()?.toMutableList()
            var index: Int? = data
                ?.indexOfFirst { it is CommentItemData.CommentData && it.comment.id == newComment.id }
            index = if (index != null && index >= 0) index else null
            index?.let { data?.set(it, CommentItemData.CommentData(newComment)) }
            data?.let { _getCommentsResult.postValue(LoadingDataResult.Success(it.toList())) }
        }

        // Drops any in-flight toggle before starting the new one.
        toggleCommentLikeUseCase.unsubscribe()
        toggleCommentLikeUseCase.executeAsyncLoadingLiveData(
            ToggleLikeGenericUseCase.Params(newComment, ::onSuccess),
            _toggleCommentLikeResult
        )
    }

    /**
     * Refreshes in the background; offline this does nothing.
     */
    fun onCommentUpdated() {
        getPortDetails(true)
    }

    fun onShareClick() {
        sharePortUseCase.executeAsyncLoadingLiveData(
            SharePortUseCase.Params(portId!!),
            _shareSpotResult
        )
    }

    fun onResume() {
        // One-shot: the flag is cleared whether or not a reload happened.
        if (refreshOnResume)
            getPortDetails()
        refreshOnResume = false
    }

    fun onDisplayPort(port: Port) {
        // Only the first display can log a PAGE action, and only online for bookable ports; the
        // flag clears regardless, so a later display never logs.
        if (isFirstPortDisplay && offlineAreaId == null && port.isBookable) {
            logActionSessionTimestamp = OffsetDateTime.now().toEpochSecond().toString()
            logActionUseCase.executeAsync(
                LogActionUseCase.Params(
                    LogsRepository.Content(portId!!, LogsRepository.Kind.PORT),
                    null,
                    LogsRepository.ActionType.PAGE,
                    null,
                    logActionSessionTimestamp
                )
            ) {}
        }
        isFirstPortDisplay = false
    }

    /**
     * Logs a START_BOOKING error under the same session timestamp as the page log.
     */
    fun logBoatTooBig() {
        logActionUseCase.executeAsync(
            LogActionUseCase.Params(
                LogsRepository.Content(portId!!, LogsRepository.Kind.PORT),
                null,
                LogsRepository.ActionType.START_BOOKING,
                LogsRepository.ActionTypeStatus.ERROR,
                logActionSessionTimestamp
            )
        ) {}
    }
    // endregion

    // region Spot listing

    override fun onCreateListing(name: String) = spotListingHelper.onCreateListing(name)

    /**
     * Both listing callbacks are delegated unchanged to the helper.
     */
    override fun onListingClick(spotListing: SpotListing) = spotListingHelper.onListingClick(spotListing)

    // endregion


    fun onCampaignAdClicked(campaign: AdCampaignResponse) {
        logAdCampaignActionUseCase.executeAsync(
            LogAdCampaignActionUseCase.Params(
                AdCampaignAction.CLICKED,
                AdCampaignLocation.SPOT_COMMENTS,
                campaign.id,
                campaign.adTargetingLanguageId
            )
        ) {}
    }

    /**
     * Uses the first campaign item among the comments; it still logs, with null ids, when there is
     * none.
     */
    fun onCampaignAdViewed() {
        val campaign =
            _getCommentsResult.value?.getOrNull()?.filterIsInstance<CommentItemData.CampaignData>()
                ?.firstOrNull()?.campaign
        logAdCampaignActionUseCase.executeAsync(
            LogAdCampaignActionUseCase.Params(
                AdCampaignAction.VIEWED,
                AdCampaignLocation.SPOT_COMMENTS,
                campaign?.id,
                campaign?.adTargetingLanguageId
            )
        ) {}
    }

    /**
     * Uses the photo-pager campaign result rather than the comment list.
     */
    fun onCampaignAdViewedOnPager() {
        val campaign = getCampaignResult.value?.getOrNull()
        logAdCampaignActionUseCase.executeAsync(
            LogAdCampaignActionUseCase.Params(
                AdCampaignAction.VIEWED,
                AdCampaignLocation.PHOTO_PAGER,
                campaign?.id,
                campaign?.adTargetingLanguageId
            )
        ) {}
    }

    /**
     * Returns the logged campaign, possibly null, for the caller to act on.
     */
    fun onCampaignAdClickedOnPager(): AdCampaignResponse? {
        val campaign = getCampaignResult.value?.getOrNull()
        logAdCampaignActionUseCase.executeAsync(
            LogAdCampaignActionUseCase.Params(
                AdCampaignAction.CLICKED,
                AdCampaignLocation.PHOTO_PAGER,
                campaign?.id,
                campaign?.adTargetingLanguageId
            )
        ) {}
        return campaign
    }

    /**
     * Requests the campaign for the photo pager location; called only after a successful online
     * port load.
     */
    private fun getCampaignAd() {
        getCampaignUseCase.executeAsyncLoadingLiveData(
            GetCampaignUseCase.Params(AdCampaignLocation.PHOTO_PAGER),
            _getCampaignResult
        )
    }

    /**
     * Triggers no reload itself; the event waits for the next successful port emission, such as a
     * resume refresh.
     */
    fun continueBooking() {
        continueBook = true
    }

}
