/*
 * Backs the main screen by exposing the notification count, a launch ad campaign event, bottom bar
 * visibility and a connectivity flag as LiveData. At construction it forwards the notification
 * count source and refreshes the signed-in user when a session exists. It also requests the launch
 * campaign when allowed and starts combining connection status with the offline preference. The
 * campaign result reaches showCampaign through a mediator that also logs a view, while
 * onCampaignAdClicked logs clicks for the same launch location.
 */
package com.galrabex.android.navily.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.campaign.AdCampaignAction
import com.galrabex.android.navily.model.campaign.AdCampaignLocation
import com.galrabex.android.navily.model.campaign.AdCampaignResponse
import com.galrabex.android.navily.model.notification.NotificationCount
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.repository.session.SessionStore
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.usecase.campaign.GetCampaignUseCase
import com.galrabex.android.navily.repository.tools.usecase.campaign.LogAdCampaignActionUseCase
import com.galrabex.android.navily.repository.tools.usecase.notification.GetNotificationsCountUseCase
import com.galrabex.android.navily.repository.user.UserRepository
import com.galrabex.android.navily.shared.business.useCases.ConnectionStatus
import com.galrabex.android.navily.shared.business.useCases.WatchConnectionStatusUseCase
import com.galrabex.android.navily.shared.infrastructure.repositories.OfflinePreferencesRepositoryImpl
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class MainViewModel(
    getNotificationsCountUseCase: GetNotificationsCountUseCase,
    getCampaignUseCase: GetCampaignUseCase,
    private val watchConnectionStatus: WatchConnectionStatusUseCase,
    private val sessionStore: SessionStore,
    private val logAdCampaignActionUseCase: LogAdCampaignActionUseCase,
    private val userRepository: UserRepository,
    private val offlineRepo: OfflinePreferencesRepositoryImpl
) : NavilyViewModel() {

    /**
     * Mutable mediators stay private, and the public getters expose them only as read-only
     * LiveData.
     */
    private val _getNotifCountResult = MediatorLiveData<LoadingDataResult<NotificationCount>>()
    /**
     * Filled by the campaign use case and null until a first result is set, which shouldDisplayAd
     * relies on.
     */
    private val _getCampaignResult = MediatorLiveData<LoadingDataResult<AdCampaignResponse>>()
    private val _watchConnectionResult = MediatorLiveData<Boolean>()

    val getNotifCountResult: LiveData<LoadingDataResult<NotificationCount>>
        get() = _getNotifCountResult

    val showCampaign = MediatorLiveData<Event<AdCampaignResponse>>()
    /**
     * Starts visible, so the bar shows before any toggle call.
     */
    val showBottomBar = MediatorLiveData<Boolean>().apply {
        value = true
    }
    val isConnectionAvailable: LiveData<Boolean>
        get() = _watchConnectionResult

    /**
     * Read from the repository on each access, so it can be null when no user is stored.
     */
    val currentUser: User?
        get() = userRepository.getCurrentUserOrNull()

    init {
        // Every result from the use case, including loading states, is passed through unchanged.
        _getNotifCountResult.addSource(getNotificationsCountUseCase.notificationsCount) { result ->
            _getNotifCountResult.value = result
        }
        // The user is refreshed only when a session exists. A failed fetch gives null through
        // getOrNull, which leaves the stored user as it was.
        if (sessionStore.currentSession != null) {
            viewModelScope.launch {
                userRepository.getUserMe().getOrNull()?.let {
                    sessionStore.setNewUser(it)
                }
            }
        }


        // Only the LAUNCH location is requested, and results land in _getCampaignResult, which the
        // mediator below observes.
        if (shouldDisplayAd()) {
            getCampaignUseCase.executeAsyncLoadingLiveData(
                GetCampaignUseCase.Params(AdCampaignLocation.LAUNCH),
                _getCampaignResult
            )
        }
        showCampaign.addSource(_getCampaignResult) { result ->
            if (result is LoadingDataResult.Loading)
                return@addSource

            val campaign = result.getOrNull()

            // Logged even when the result holds no campaign, in which case both ids are null.
            onCampaignViewed(campaign?.id, campaign?.adTargetingLanguageId)

            if (campaign != null) {
                showCampaign.value = Event(campaign)
            }
        }

        // Connection is available only when internet is reachable and offline mode is off
        viewModelScope.launch {
            // Emits again whenever either flow changes. For example, INTERNET_AVAILABLE with
            // offline false gives true, but the same status with offline true gives false.
            watchConnectionStatus().combine(offlineRepo.isOffline()) { internetStatus, offline ->
                internetStatus to offline
            }.collect { (internetStatus, offline) ->
                _watchConnectionResult.value =
                    internetStatus == ConnectionStatus.INTERNET_AVAILABLE && !offline
            }
        }
    }

    // No ad for freshly created sessions, nor when a campaign was already requested
    private fun shouldDisplayAd(): Boolean {
        val session = sessionStore.currentSession

        // A null session counts as not just created, so an ad can still be requested without one.
        return session?.hasJustBeenCreated != true && _getCampaignResult.value == null
    }

    fun toggleBottomBarVisibility(show: Boolean, animate: Boolean = true) {
        // setValue notifies observers even for an equal value, so this check avoids redundant
        // updates.
        if (showBottomBar.value != show) {
            showBottomBar.value = show
        }
    }

    /**
     * Logs a CLICKED action for the launch location with the campaign's ids, and its completion
     * callback does nothing.
     */
    fun onCampaignAdClicked(campaign: AdCampaignResponse) {
        logAdCampaignActionUseCase.executeAsync(
            LogAdCampaignActionUseCase.Params(
                AdCampaignAction.CLICKED,
                AdCampaignLocation.LAUNCH,
                campaign.id,
                campaign.adTargetingLanguageId
            )
        ) { }
    }

    private fun onCampaignViewed(campaignId: Int?, adTargetingLanguageId: Int?) {
        logAdCampaignActionUseCase.executeAsync(
            LogAdCampaignActionUseCase.Params(
                AdCampaignAction.VIEWED,
                AdCampaignLocation.LAUNCH,
                campaignId,
                adTargetingLanguageId
            )
        ) { }
    }
}
