/*
 * Backs a spot's photo gallery: it loads the photos, lets the user add, delete and like them, and
 * fetches two ad campaigns, an interstitial and a gallery one. initWith must be called first; it
 * stores the spot and either fetches the photos or uses a given offline list, and both land in
 * _getPhotosResult. That result drives the loading, error and content state and medias, which in
 * turn drives the empty view and the gallery ad request. Add and delete results feed back into the
 * same chain. The chain is built from MediatorLiveData sources, so each step runs only while
 * something downstream is observed.
 */
package com.galrabex.android.navily.spotphotos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.corepresentation.extensions.model.isMandatoryInfoFilled
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.model.campaign.AdCampaignAction
import com.galrabex.android.navily.model.campaign.AdCampaignLocation
import com.galrabex.android.navily.model.campaign.AdCampaignResponse
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent
import com.galrabex.android.navily.repository.tools.usecase.ToggleLikeGenericUseCase
import com.galrabex.android.navily.repository.tools.usecase.campaign.GetCampaignUseCase
import com.galrabex.android.navily.repository.tools.usecase.campaign.LogAdCampaignActionUseCase
import com.galrabex.android.navily.repository.user.UserRepository
import com.galrabex.android.navily.spotphotos.usecase.AddSpotPhotoUseCase
import com.galrabex.android.navily.spotphotos.usecase.GetSpotPhotosUseCase
import com.galrabex.android.navily.spotphotos.usecase.RemoveSpotPhotoUseCase
import com.kennyc.view.MultiStateView
import java.io.File

class SpotPhotosViewModel(
        private val getSpotPhotosUseCase: GetSpotPhotosUseCase,
        private val addSpotPhotoUseCase: AddSpotPhotoUseCase,
        private val removeSpotPhotoUseCase: RemoveSpotPhotoUseCase,
        private val togglePhotoLikeUseCase: ToggleLikeGenericUseCase,
        private val userRepository: UserRepository,
        private val getCampaignUseCase: GetCampaignUseCase,
        private val logAdCampaignAction: LogAdCampaignActionUseCase,
        // A use case delivers only its latest call, so the interstitial has its own: the gallery
        // ad's request, sent once the photos come in, would otherwise cancel it.
        private val getInterCampaignUseCase: GetCampaignUseCase
): NavilyViewModel() {

    /**
     * When false, campaign results are dropped without being logged or shown; initWith sets it
     * from its argument and clears it when called again for the same spot.
     */
    var showAd : Boolean = false

    /**
     * Set by initWith to open the picker right after the first successful photo load; while true,
     * shouldDisplayAd returns false.
     */
    private var addPhotoAction : Boolean = false

    private var spot: Spot? = null
    /**
     * When non-null, getPhotos publishes this list directly instead of calling the fetch use case.
     */
    private var offlineMedias: List<Media>? = null

    val medias = MediatorLiveData<List<Media>>()
    val showEmptyView = MediatorLiveData<Boolean>()
    private val _getPhotosResult = MediatorLiveData<LoadingDataResult<List<Media>>>()
    private val _addDeleteSpotPhotoResult = MutableLiveData<LoadingDataResult<List<Media>>>()
    val addDeleteSpotPhotoResult: LiveData<LoadingDataResult<List<Media>>>
        get() = _addDeleteSpotPhotoResult
    private val _toggleLikeSpotPhotoResult = MutableLiveData<LoadingDataResult<Any>>()
    val toggleLikeSpotPhotoResult: LiveData<LoadingDataResult<Any>>
        get() = _toggleLikeSpotPhotoResult
    private val _getCampaignResult = MediatorLiveData<LoadingDataResult<AdCampaignResponse>>()
    private val _getCampaignResultNew = MediatorLiveData<LoadingDataResult<AdCampaignResponse>>()
    val showCampaign = MediatorLiveData<AdCampaignResponse>()
    /**
     * Gets values only through the gallery source registered on showCampaign in init, so it
     * updates only while showCampaign has an active observer.
     */
    val showCampaignNew = MediatorLiveData<AdCampaignResponse>()

    /**
     * Starts at LOADING so the screen shows progress before initWith triggers a fetch.
     */
    val contentViewState = MediatorLiveData<MultiStateView.ViewState>().apply {
        value = MultiStateView.ViewState.LOADING
    }

    val showBoatCompletionScreen = MutableLiveData<Event<Unit>>()
    val showMediaPickerScreen = MutableLiveData<Event<Unit>>()
    val navigateBack = MutableLiveData<Event<Unit>>()

    /**
     * Read from the current user on each access, so a boat completed on the completion screen is
     * seen by the next check.
     */
    private val boat: Boat? get() = userRepository.currentUser.value?.boat
    /**
     * Set when the completion screen is shown instead of the picker, so onResume retries the
     * add-photo flow on return.
     */
    private var showMediaPickerOnResume: Boolean = false

    init {
        contentViewState.addSource(_getPhotosResult) { result ->
            contentViewState.value = when (result) {
                is LoadingDataResult.Loading -> MultiStateView.ViewState.LOADING
                is LoadingDataResult.Error -> MultiStateView.ViewState.ERROR
                is LoadingDataResult.Success -> MultiStateView.ViewState.CONTENT
                else -> MultiStateView.ViewState.CONTENT
            }
        }
        // Only a successful add or delete replaces the photo list; Loading and Error leave the
        // current list and view state as they are.
        _getPhotosResult.addSource(_addDeleteSpotPhotoResult) { result ->
            if (result is LoadingDataResult.Success) {
                // Removing the last photo leaves nothing to show, so the screen is closed; the
                // empty list is still published.
                if (result.data.isEmpty()) {
                    navigateBack.sendEvent()
                }
                _getPhotosResult.value = LoadingDataResult.Success(result.data)
            }
        }
        medias.addSource(_getPhotosResult) { result ->
            if (result is LoadingDataResult.Success) {
                medias.value = result.data
                // medias is set before this call, so the empty-view source still sees
                // addPhotoAction as true and skips the gallery ad for this load; onAddPhotoClick
                // then clears the flag so later reloads do not reopen the picker.
                if (addPhotoAction){
                    onAddPhotoClick()
                }
            }
        }
        showEmptyView.addSource(medias) { list ->
            showEmptyView.value = list?.isEmpty()
            // A null or empty list never requests the gallery ad; the toggle-like refresh passes
            // through here too, so it can request the ad again while shouldDisplayAd holds.
            if (list?.isNotEmpty() == true && shouldDisplayAd()) {
                getCampaignAd()
            }
        }
        showCampaign.addSource(_getCampaignResult) { result ->
            if (result is LoadingDataResult.Loading) {
                return@addSource
            }
            if (!showAd) {
                return@addSource
            }
            // When getOrNull yields null, the view is still logged, with null ids, and nothing is
            // published.
            val campaign = result.getOrNull()
            onCampaignAdViewed(campaignId = campaign?.id, adTargetingLanguageId = campaign?.adTargetingLanguageId)
            val campaignResponse = result.getOrNull()
            campaignResponse?.let {
                showCampaign.value = it
            }
        }
        showCampaign.addSource(_getCampaignResultNew) { result ->
            if (result is LoadingDataResult.Loading) {
                return@addSource
            }
            if (!showAd) {
                return@addSource
            }
            val campaign = result.getOrNull()
            // Logged under PHOTO_GALLERY, unlike the interstitial source above, and published to
            // showCampaignNew.
            onCampaignAdViewedNew(campaignId = campaign?.id, adTargetingLanguageId = campaign?.adTargetingLanguageId)
            val campaignResponse = result.getOrNull()
            campaignResponse?.let {
                showCampaignNew.value = it
            }
        }
    }

    /**
     * Called again with the same non-null spot (compared with ==), it reloads nothing and sets
     * showAd to false, so later campaign results are neither logged nor shown. Otherwise it
     * replaces all inputs, reloads the photos and requests the interstitial. A null spot always
     * takes the else branch and reloads.
     */
    fun initWith(pSpot: Spot?, argsAddPhotoAction: Boolean, argsOfflineMedias: List<Media>?, argShowAd: Boolean) {
        if (spot == pSpot && pSpot != null) {
            this.showAd= false
        } else {
            spot = pSpot
            offlineMedias = argsOfflineMedias
            this.addPhotoAction = argsAddPhotoAction
            this.showAd = argShowAd

            getPhotos()
            getCampaignAdInter()
        }
    }

    private fun getPhotos() {
        // Without an offline list, spot must be non-null, or spot!! throws NullPointerException.
        if (offlineMedias == null) {
            getSpotPhotosUseCase.executeAsyncLoadingLiveData(
                    GetSpotPhotosUseCase.Params(spot!!),
                    _getPhotosResult
            )
        } else {
            _getPhotosResult.value = LoadingDataResult.Success(offlineMedias!!)
        }
    }

    private fun getCampaignAd() {
        // Gallery ad results go to _getCampaignResultNew, which feeds showCampaignNew.
        getCampaignUseCase.executeAsyncLoadingLiveData(
                GetCampaignUseCase.Params(AdCampaignLocation.PHOTO_GALLERY),
                _getCampaignResultNew
        )
    }

    private fun getCampaignAdInter() {
        getInterCampaignUseCase.executeAsyncLoadingLiveData(
                GetCampaignUseCase.Params(AdCampaignLocation.PHOTO_INTER),
                _getCampaignResult
        )
    }

    fun onAddPhotoClick() {
        // Cleared first so a later photo load does not trigger this again.
        addPhotoAction = false
        // When the boat lacks mandatory info, the user is sent to complete it first and the picker
        // is deferred to onResume.
        if (shouldDisplayBoatCompletionScreen()) {
            showBoatCompletionScreen.sendEvent()
            showMediaPickerOnResume = true
        } else {
            showMediaPickerScreen.sendEvent()

        }
    }

    fun onNewPhotoPicked(file: File) {
        // Requires spot; the result goes through _addDeleteSpotPhotoResult, whose success replaces
        // the displayed list.
        addSpotPhotoUseCase.executeAsyncLoadingLiveData(
                AddSpotPhotoUseCase.Params(spot!!, file),
                _addDeleteSpotPhotoResult
        )
    }

    fun onDeletePhotoClick(media: Media) {
        removeSpotPhotoUseCase.executeAsyncLoadingLiveData(
                RemoveSpotPhotoUseCase.Params(spot!!, media),
                _addDeleteSpotPhotoResult
        )
    }

    fun toggleLike(media: Media) {
        togglePhotoLikeUseCase.unsubscribe()
        togglePhotoLikeUseCase.executeAsyncLoadingLiveData(
                ToggleLikeGenericUseCase.Params(media) {
                    if (_getPhotosResult.value is LoadingDataResult.Success<List<Media>>) {
                        _getPhotosResult.postValue(LoadingDataResult.Success((_getPhotosResult.value as LoadingDataResult.Success<List<Media>>).data))
                    }
                },
                _toggleLikeSpotPhotoResult
        )
    }

    /**
     * Only an explicit false from isMandatoryInfoFilled shows the screen, and the screen is
     * skipped once the last completion event reports hasBeenHandled.
     */
    private fun shouldDisplayBoatCompletionScreen() =
            boat.isMandatoryInfoFilled() == false
                    && showBoatCompletionScreen.value?.hasBeenHandled != true

    fun onResume() {
        if (showMediaPickerOnResume) {
            // The flag is cleared after the retry, so a flag set again inside it is overwritten
            // and the retry happens once per return.
            onAddPhotoClick()
            showMediaPickerOnResume = false
        }
    }

    private fun shouldDisplayAd(): Boolean {
        // && binds before ||, so this is true when spot is set, addPhotoAction is false and either
        // campaign result still has no value. For example, with the interstitial result set and
        // the gallery one still null, the first non-empty list requests the gallery ad.
        return spot != null && !addPhotoAction && _getCampaignResult.value == null || spot != null && !addPhotoAction && _getCampaignResultNew.value == null
    }

    /**
     * Logging is fire-and-forget: the empty callback ignores its outcome.
     */
    fun onCampaignAdViewed(campaignId: Int?, adTargetingLanguageId: Int?) =
            logAdCampaignAction.executeAsync(
                    LogAdCampaignActionUseCase.Params(
                            AdCampaignAction.VIEWED,
                            AdCampaignLocation.PHOTO_INTER,
                            campaignId,
                            adTargetingLanguageId
                    )
            ) {}

    /**
     * Logs a click on the interstitial under PHOTO_INTER.
     */
    fun onCampaignAdClicked(campaign: AdCampaignResponse) =
            logAdCampaignAction.executeAsync(
                    LogAdCampaignActionUseCase.Params(
                            AdCampaignAction.CLICKED,
                            AdCampaignLocation.PHOTO_INTER,
                            campaign.id,
                            campaign.adTargetingLanguageId
                    )
            ) {}

    /**
     * Gallery counterpart of onCampaignAdViewed, logged under PHOTO_GALLERY.
     */
    fun onCampaignAdViewedNew(campaignId: Int?, adTargetingLanguageId: Int?) =
            logAdCampaignAction.executeAsync(
                    LogAdCampaignActionUseCase.Params(
                            AdCampaignAction.VIEWED,
                            AdCampaignLocation.PHOTO_GALLERY,
                            campaignId,
                            adTargetingLanguageId
                    )
            ) {}

    /**
     * Logs a click on the gallery ad published in showCampaignNew.
     */
    fun onCampaignAdClickedNew(campaign: AdCampaignResponse) =
            logAdCampaignAction.executeAsync(
                    LogAdCampaignActionUseCase.Params(
                            AdCampaignAction.CLICKED,
                            AdCampaignLocation.PHOTO_GALLERY,
                            campaign.id,
                            campaign.adTargetingLanguageId
                    )
            ) {}
}
