/*
 * Holds the state of the mooring detail screen as LiveData and wires those streams together in
 * init through MediatorLiveData sources. initWith must run first: it stores the mooring id and
 * optional offline area id and starts the load through either the online or the offline use case.
 * Offline results are forwarded into the same mooring stream, which drives the loading, content or
 * error state, the alert, the one-shot init actions and, for online moorings, the listing helper.
 * Comments are refetched whenever the sort mode emits. Like and dislike toggles patch the comment
 * list or the mooring alert in place once they finish, and campaign clicks and views are logged
 * against either the comments list or the photo pager.
 */
package com.galrabex.android.navily.mooring

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrabex.android.navily.coreerrormanager.LocationServiceDisabledError
import com.galrabex.android.navily.coreerrormanager.NoUserLocationPermissionError
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.libspot.views.comments.CommentItemData
import com.galrabex.android.navily.libspot.views.comments.CommentItemData.CommentData
import com.galrabex.android.navily.libspot.views.listing.SpotListing
import com.galrabex.android.navily.libspot.views.listing.SpotListingsPopupWindow
import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.Comment.CommentSortMode
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.Share
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.campaign.AdCampaignAction
import com.galrabex.android.navily.model.campaign.AdCampaignLocation
import com.galrabex.android.navily.model.campaign.AdCampaignResponse
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.mooring.usecase.GetMooringCommentsAndCampaignUseCase
import com.galrabex.android.navily.mooring.usecase.GetMooringUseCase
import com.galrabex.android.navily.mooring.usecase.RefreshSpotDistanceUseCase
import com.galrabex.android.navily.mooring.usecase.ShareMooringUseCase
import com.galrabex.android.navily.mooring.usecase.offline.GetMooringOfflineUseCase
import com.galrabex.android.navily.repository.logs.LogsRepository
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent
import com.galrabex.android.navily.repository.tools.usecase.ToggleDislikeGenericUseCase
import com.galrabex.android.navily.repository.tools.usecase.ToggleLikeGenericUseCase
import com.galrabex.android.navily.repository.tools.usecase.campaign.GetCampaignUseCase
import com.galrabex.android.navily.repository.tools.usecase.campaign.LogAdCampaignActionUseCase
import com.galrabex.android.navily.repository.tools.usecase.log.LogActionUseCase
import com.galrabex.android.navily.repository.user.UserRepository
import com.kennyc.view.MultiStateView.ViewState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Implements the listing popup callbacks by delegating to spotListingHelper, and uses
 * KoinComponent only so that the helper can be injected by field.
 */
class MooringViewModel(
    private val getMooringUseCase: GetMooringUseCase,
    private val toggleCommentLikeUseCase: ToggleLikeGenericUseCase,
    private val toggleDislikeGenericUseCase: ToggleDislikeGenericUseCase,
    private val getMooringCommentsAndCampaignUseCase: GetMooringCommentsAndCampaignUseCase,
    private val getCampaignUseCase: GetCampaignUseCase,
    private val logActionUseCase: LogActionUseCase,
    private val shareMooringUseCase: ShareMooringUseCase,
    private val getMooringOfflineUseCase: GetMooringOfflineUseCase,
    private val userRepository: UserRepository,
    private val logAdCampaignActionUseCase: LogAdCampaignActionUseCase,
    private val refreshSpotDistanceUseCase: RefreshSpotDistanceUseCase
) : NavilyViewModel(), SpotListingsPopupWindow.Callbacks, KoinComponent {

    /**
     * Resolved lazily through Koin on first access rather than passed to the constructor like the
     * use cases.
     */
    val spotListingHelper: MooringListingHelper by inject()

    // Data
    private val _getMooringResult = MediatorLiveData<LoadingDataResult<Mooring>>()
    val getMooringResult: LiveData<LoadingDataResult<Mooring>>
        get() = _getMooringResult

    // Data (in case of mooring offline feature)
    private val _getMooringOfflineResult = MediatorLiveData<LoadingDataResult<Mooring>>()
    /**
     * Never observed directly for the mooring itself: init copies every emission into
     * _getMooringResult and turns its successful comments into _getCommentsResult.
     */
    val getMooringOfflineResult: LiveData<LoadingDataResult<Mooring>>
        get() = _getMooringOfflineResult

    // Silent refresh spot data result
    private val _silentRefreshMooringResult = MediatorLiveData<LoadingDataResult<Mooring>>()
    /**
     * Only Success emissions are copied into _getMooringResult, so a failed or loading silent
     * refresh leaves the screen showing the data it already has.
     */
    val silentRefreshMooringResult: LiveData<LoadingDataResult<Mooring>>
        get() = _silentRefreshMooringResult

    /**
     * Shared by comment likes, alert likes and alert dislikes, so an observer cannot tell from
     * this stream alone which toggle produced a result.
     */
    private val _toggleCommentLikeResult = MutableLiveData<LoadingDataResult<Any>>()
    val toggleCommentLikeResult: LiveData<LoadingDataResult<Any>>
        get() = _toggleCommentLikeResult

    private val _shareSpotResult = MediatorLiveData<LoadingDataResult<Share>>()
    val shareSpotResult: LiveData<LoadingDataResult<Share>>
        get() = _shareSpotResult

    // Comments
    private val _getCommentsResult = MediatorLiveData<LoadingDataResult<List<CommentItemData>>>()
    val getCommentsResult: LiveData<LoadingDataResult<List<CommentItemData>>>
        get() = _getCommentsResult

    // Loading, error or content state of the mooring view
    val contentViewState = MediatorLiveData<ViewState>().apply {
        // Starts at LOADING so the view shows a loader before the first mooring result arrives;
        // any result type outside the three handled ones maps to CONTENT.
        value = ViewState.LOADING
    }

    // View
    val showContributeOptions = MutableLiveData<Event<Unit>>()
    /**
     * Fed only from _shareSpotResult; loading and error results produce no event because getOrNull
     * yields null for them.
     */
    val showShareMenu = MediatorLiveData<Event<Share>>()
    /**
     * Both init action streams observe _getMooringResult, so they only fire once a mooring has
     * loaded successfully.
     */
    val handleInitActionAddPhoto = MediatorLiveData<Event<Unit>>()
    val handleInitActionAddComment = MediatorLiveData<Event<Unit>>()

    val navigateToSpotAlertCreate = MediatorLiveData<Event<Unit>>()
    /**
     * Sent instead of the navigation event when the refreshed distance is 1852 meters or more.
     */
    val showSpotAlertCreateTooFarAwayError = MediatorLiveData<Event<Unit>>()

    // Vars
    private var mooringId: Int? = null
    private var offlineAreaId: Int? = null
    private var initActionAddPhoto: Boolean = false
    private var initActionAddComment: Boolean = false
    /**
     * A single flag serves both init actions, so if both photo and comment were requested,
     * whichever source is notified first wins and the other event is never sent.
     */
    private var initActionHasBeenHandled = false // Ensures the init action is consumed only once
    /**
     * Because _getCommentsResult observes this as a source, its initial RECENT value triggers a
     * comments fetch as soon as _getCommentsResult gains an active observer; mooringId must
     * already be set by then, or getMooringComments fails on mooringId!!.
     */
    private val _commentSortMode = MutableLiveData<CommentSortMode>().apply {
        value = CommentSortMode.RECENT
    }
    val commentSortMode: LiveData<CommentSortMode>
        get() = _commentSortMode

    // User
    val user: User? get() = userRepository.currentUser.value

    // Alert data
    val alert: LiveData<SimplifiedAlert?> = Transformations.map(_getMooringResult) { result ->
        result.getOrNull()?.alert
    }

    /**
     * Private and observed only by navigateToSpotAlertCreate, which turns its result into
     * navigation, a too-far error or a permission or location-service event.
     */
    private val _refreshDistanceResult = MediatorLiveData<LoadingDataResult<Any>>()
    private val _askUserLocationPermission = MutableLiveData<Event<Unit>>()
    val askUserLocationPermission: LiveData<Event<Unit>>
        get() = _askUserLocationPermission


    /**
     * Filled by getCampaignAd after the first mooring load and read back by the photo pager
     * campaign logging methods.
     */
    private val _getCampaignResult = MutableLiveData<LoadingDataResult<AdCampaignResponse>>()
    val getCampaignResult: LiveData<LoadingDataResult<AdCampaignResponse>> = _getCampaignResult


    init {
        // Spot content view state
        contentViewState.addSource(_getMooringResult) { result: LoadingDataResult<Mooring> ->
            contentViewState.value = when (result) {
                is LoadingDataResult.Loading -> ViewState.LOADING
                is LoadingDataResult.Success -> ViewState.CONTENT
                is LoadingDataResult.Error -> ViewState.ERROR
                else -> ViewState.CONTENT
            }
        }

        // When a new sort mode is selected, re-fetch the comments
        _getCommentsResult.addSource(_commentSortMode) {
            // Also re-runs when the same mode is set again, because LiveData dispatches every
            // setValue; for offline moorings the call returns without fetching.
            getMooringComments()
        }

        // If the mooring offline feature is used, convert the mooring comments to "CommentItemData"
        _getCommentsResult.addSource(_getMooringOfflineResult) { result: LoadingDataResult<Mooring> ->
            if (result is LoadingDataResult.Success) {
                // Only Success is mapped; loading and error emissions from the offline use case
                // leave the current comment list untouched.
                val spotResponse = result.data
                _getCommentsResult.value = LoadingDataResult.Success(spotResponse.comments.map { CommentData(it) })
            }
        }

        // Update the mooring data with the silently refreshed response
        _getMooringResult.addSource(_silentRefreshMooringResult) { result ->
            if (result is LoadingDataResult.Success) {
                // Overwrites the visible mooring, which also re-fires the alert map, the content
                // state and the init action checks.
                _getMooringResult.value = result
            }
        }

        // We put the offline mooring data in the same live data than the regular mooring data
        _getMooringResult.addSource(_getMooringOfflineResult) { result ->
            _getMooringResult.value = result
        }

        // Send a "handleInitActionAddPhoto" event once the mooring is loaded, if the init action has not been handled yet
        handleInitActionAddPhoto.addSource(_getMooringResult) { result ->
            if (result is LoadingDataResult.Success && initActionAddPhoto && !initActionHasBeenHandled) {
                // Set before sending so that later successful results, such as silent refreshes or
                // edits, do not repeat the action.
                initActionHasBeenHandled = true
                handleInitActionAddPhoto.sendEvent()
            }
        }

        // Same thing with "handleInitActionAddComment"
        handleInitActionAddComment.addSource(_getMooringResult) { result ->
            if (result is LoadingDataResult.Success && initActionAddComment && !initActionHasBeenHandled) {
                initActionHasBeenHandled = true
                handleInitActionAddComment.sendEvent()
            }
        }

        // Show the share menu when the share spot request is resolved
        showShareMenu.addSource(_shareSpotResult) { result ->
            result.getOrNull()?.let { share ->
                showShareMenu.value = Event(share)
            }
        }

        // Decides where the report-alert click leads once the distance refresh finishes, reading
        // the distance from the mooring currently held in getMooringResult.
        navigateToSpotAlertCreate.addSource(_refreshDistanceResult) { result ->
            if (result is LoadingDataResult.Success) {
                // Falls back to 0 when no mooring is loaded, which counts as close enough and
                // navigates.
                val distinct = getMooringResult.value?.getOrNull()?.distance ?: 0F
                // Example: a distance of 1500 meters sends the navigation event, while 2000 meters
                // logs the value and sends the too-far error.
                if (distinct < 1852F) {
                    navigateToSpotAlertCreate.sendEvent()
                } else {
                    Timber.d("Spot too far away is $distinct meters")
                    showSpotAlertCreateTooFarAwayError.sendEvent()
                }
            } else if (result is LoadingDataResult.Error) {
                // Errors other than these two types are ignored and produce no event.
                val error = result.exception
                if (error is NoUserLocationPermissionError) {
                    _askUserLocationPermission.sendEvent()
                } else if (error is LocationServiceDisabledError) {
                    locationException.sendEvent(error)
                }
            }
        }

    }
    /**
     * Loads only when the id is new or no mooring result exists yet; calling it again with the
     * same id after a result has arrived keeps the current data and the stored init action flags.
     */
    fun initWith(pMooringId: Int, pInitActionAddPhoto: Boolean, pInitActionAddComment: Boolean, pOfflineAreaId: Int?) {


        if (mooringId == null || mooringId != pMooringId || _getMooringResult.value == null) {
            this.mooringId = pMooringId
            this.offlineAreaId = pOfflineAreaId
            this.initActionAddPhoto = pInitActionAddPhoto
            this.initActionAddComment = pInitActionAddComment
            // The campaign request is passed as the completion block of the mooring request, so
            // the pager campaign is fetched after the mooring load on the online path; the offline
            // path never runs it.
            getMooringDetails(silently = false) {
                getCampaignAd()
            }
            if (offlineAreaId == null) {
                // Only online moorings share their mooring stream with the listing helper, cast to
                // the Spot result type the helper expects.
                spotListingHelper.setCurrentSpotLiveData(_getMooringResult as MediatorLiveData<LoadingDataResult<Spot>>)
            }
        }
    }
    /**
     * Receives LocationServiceDisabledError events sent by the distance refresh observer.
     */
    val locationException = MutableLiveData<Event<LocationServiceDisabledError>>()
    /**
     * Replaces the shown mooring directly with the edited one without a reload, which also updates
     * the alert and content state.
     */
    fun onMooringEdited(spot: Mooring) {
        _getMooringResult.value = LoadingDataResult.Success(spot)
    }

    /**
     * Chooses the data source: offline moorings load once into the offline stream, while online
     * moorings load either into the main stream or, when silent, into the silent stream that is
     * merged only on success.
     */
    private fun getMooringDetails(silently: Boolean = false, getCampaign: (() -> Unit)? = null) {
        // Offline moorings are never silently refreshed
        if (offlineAreaId != null && silently) return

        // Offline moorings are loaded through the offline use case
        offlineAreaId?.let { offlineAreaId ->
            getMooringOfflineUseCase.executeAsyncLoadingLiveData(
                GetMooringOfflineUseCase.Params(mooringId!!, offlineAreaId),
                _getMooringOfflineResult
            )
            // Stops here so the online use case is not also run for an offline mooring.
            return
        }

        // A silent refresh updates a separate live data, merged into the regular one on success
        getMooringUseCase.executeAsyncLoadingLiveData(
            GetMooringUseCase.Params(mooringId!!),
            result = if (silently) _silentRefreshMooringResult else _getMooringResult
        ){
            // Runs only for the initial load from initWith; silent refreshes pass no callback.
            getCampaign?.invoke()
        }
    }
    /**
     * Requires mooringId and a non-null sort mode, and writes loading, success or error into the
     * comments stream that the view observes.
     */
    private fun getMooringComments() {
        // Offline comments come only from the offline mooring result, never from this use case.
        if (offlineAreaId != null) return
        getMooringCommentsAndCampaignUseCase.executeAsyncLoadingLiveData(
            GetMooringCommentsAndCampaignUseCase.Params(mooringId!!, commentSortMode.value!!),
            _getCommentsResult
        )
    }
    fun onContributeClick() {
        showContributeOptions.sendEvent()
    }
    fun onCommentsSortModeChanged(mode: CommentSortMode) {
        // Skips identical modes so that selecting the current sort again does not refetch the
        // comments.
        if (mode != _commentSortMode.value) {
            _commentSortMode.value = mode
        }
    }
    fun toggleCommentLike(comment: Comment) {
        val previousComment = comment
        // The use case receives a copy with its own counts and permissions objects, so the comment
        // passed in is not the object handed to the toggle.
        val newComment = previousComment.copy(counts = previousComment.counts.copy(), permissions = previousComment.permissions.copy())

        // Called before each execution on this use case; the alert toggles follow the same
        // pattern.
        toggleCommentLikeUseCase.unsubscribe()
        toggleCommentLikeUseCase.executeAsyncLoadingLiveData(
            ToggleLikeGenericUseCase.Params(likable = newComment) {
                // After execution: replace the old comment with the updated copy

                getCommentsResult.value?.getOrNull()?.toMutableList()?.let { comments ->
                    comments.indexOfFirst { commentData -> commentData is CommentItemData.CommentData && commentData.comment.id == newComment.id }
                        .let { index ->
                            if (index >= 0) {
                                // When no comment with that id is in the list, index is -1 and the
                                // list is reposted unchanged.
                                comments[index] = CommentData(newComment)
                            }
                        }
                    // postValue hands the new list to the main thread whatever thread this block
                    // runs on.
                    _getCommentsResult.postValue(LoadingDataResult.Success(comments.toList()))
                }
            },
            result = _toggleCommentLikeResult
        )
    }
    /**
     * Silently refreshes the mooring, then sets RECENT, which refetches comments through the sort
     * mode source even when RECENT was already selected.
     */
    fun onCommentUpdated() {
        getMooringDetails(true)
        _commentSortMode.value = CommentSortMode.RECENT
    }
    fun onPhoneClick() {
        // Needs initWith to have set mooringId; the log call takes no callback action.
        val content = LogsRepository.Content(mooringId!!, LogsRepository.Kind.MOORING)
        logActionUseCase.executeAsync(
            LogActionUseCase.Params(content, null, LogsRepository.ActionType.PHONE)
        ) { }
    }
    fun onShareClick() {
        // The resulting Share reaches the view through showShareMenu once it succeeds.
        shareMooringUseCase.executeAsyncLoadingLiveData(ShareMooringUseCase.Params(mooringId!!), _shareSpotResult)
    }
    /**
     * Does nothing until a mooring has loaded, since the distance refresh needs the current
     * mooring.
     */
    fun onClickOnReportAlert() {
        getMooringResult.value?.getOrNull()?.let { spot ->
            refreshSpotDistanceUseCase.executeAsyncLoadingLiveData(
                RefreshSpotDistanceUseCase.Params(spot),
                _refreshDistanceResult
            )
        }
    }



    /**
     * Both popup callbacks are forwarded unchanged to the listing helper.
     */
    override fun onCreateListing(name: String) {
        spotListingHelper.onCreateListing(name)
    }

    override fun onListingClick(spotListing: SpotListing) {
        spotListingHelper.onListingClick(spotListing)
    }
    /**
     * Logs a click for a campaign shown in the comments list, using the campaign passed in by the
     * view.
     */
    fun onCampaignAdClicked(campaign: AdCampaignResponse) {
        logAdCampaignActionUseCase.executeAsync(
            LogAdCampaignActionUseCase.Params(
                action = AdCampaignAction.CLICKED,
                adCampaignLocation = AdCampaignLocation.SPOT_COMMENTS,
                adCampaignId = campaign.id,
                adTargetingLanguageId = campaign.adTargetingLanguageId
            )
        ){}
    }
    /**
     * Takes the first campaign entry in the current comments list; if there is none, both ids are
     * sent as null.
     */
    fun onCampaignAdViewed() {
        logAdCampaignActionUseCase.executeAsync(
            LogAdCampaignActionUseCase.Params(
                action = AdCampaignAction.VIEWED,
                adCampaignLocation = AdCampaignLocation.SPOT_COMMENTS,
                adCampaignId = getCommentsResult.value?.getOrNull()?.filterIsInstance(CommentItemData.CampaignData::class.java)?.firstOrNull()?.campaign?.id,
                adTargetingLanguageId = getCommentsResult.value?.getOrNull()?.filterIsInstance(CommentItemData.CampaignData::class.java)?.firstOrNull()?.campaign?.adTargetingLanguageId
            )
        ){}
    }
    fun toggleAlertLike(alert: SimplifiedAlert) {
        val previousAlert = alert
        // counts and permissions are nullable on alerts, so missing ones stay null in the copy.
        val newAlert = previousAlert.copy(counts = previousAlert.counts?.copy(), permissions = previousAlert.permissions?.copy())

        toggleCommentLikeUseCase.unsubscribe()
        toggleCommentLikeUseCase.executeAsyncLoadingLiveData(
            ToggleLikeGenericUseCase.Params(likable = newAlert) {
                // After execution: replace the mooring alert with the updated copy

                getMooringResult.value?.getOrNull()?.alert = newAlert
                // The alert is set on the mooring already held, and the same result object is
                // posted again so that observers such as the alert map re-run.
                _getMooringResult.postValue(_getMooringResult.value)
            },
            result = _toggleCommentLikeResult
        )
    }
    /**
     * Mirrors toggleAlertLike through the dislike use case but reports into the same result stream
     * as comment likes.
     */
    fun toggleAlertDislike(alert: SimplifiedAlert) {
        val previousAlert = alert
        val newAlert = previousAlert.copy(counts = previousAlert.counts?.copy(), permissions = previousAlert.permissions?.copy())

        toggleDislikeGenericUseCase.unsubscribe()
        toggleDislikeGenericUseCase.executeAsyncLoadingLiveData(
            ToggleDislikeGenericUseCase.Params(dislikable = newAlert) {
                // After execution: replace the mooring alert with the updated copy

                getMooringResult.value?.getOrNull()?.alert = newAlert
                _getMooringResult.postValue(_getMooringResult.value)
            },
            result = _toggleCommentLikeResult
        )
    }
    /**
     * Returns the first comment the current user may update, or null when the comments are not
     * loaded or none is editable.
     */
    fun getMyCommentIfPossible(): Comment? {
        return getCommentsResult.value?.getOrNull()?.filterIsInstance(CommentItemData.CommentData::class.java)?.map { it.comment }?.firstOrNull { it.permissions.update == Permission.ALLOWED }
    }
    /**
     * Logs a pager view for the campaign from getCampaignResult, sending null ids if it has not
     * loaded.
     */
    fun onCampaignAdViewedOnPager() {
        logAdCampaignActionUseCase.executeAsync(
            LogAdCampaignActionUseCase.Params(
                action = AdCampaignAction.VIEWED,
                adCampaignLocation = AdCampaignLocation.PHOTO_PAGER,
                adCampaignId = getCampaignResult.value?.getOrNull()?.id,
                adTargetingLanguageId = getCampaignResult.value?.getOrNull()?.adTargetingLanguageId
            )
        ){}
    }
    /**
     * Logs the click, then returns the same campaign, or null, so the caller can act on it.
     */
    fun onCampaignAdClickedOnPager(): AdCampaignResponse? {
        val campaignResponse = getCampaignResult.value?.getOrNull()
        logAdCampaignActionUseCase.executeAsync(
            LogAdCampaignActionUseCase.Params(
                action = AdCampaignAction.CLICKED,
                adCampaignLocation = AdCampaignLocation.PHOTO_PAGER,
                adCampaignId = campaignResponse?.id,
                adTargetingLanguageId = campaignResponse?.adTargetingLanguageId
            )
        ){}

        return campaignResponse
    }

    /**
     * Requests the campaign for the photo pager location, separate from the campaign fetched with
     * the comments.
     */
    private fun getCampaignAd() {
        getCampaignUseCase.executeAsyncLoadingLiveData(
            executeParams = GetCampaignUseCase.Params(AdCampaignLocation.PHOTO_PAGER),
            result = _getCampaignResult
        )
    }

}
