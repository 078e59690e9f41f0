/*
 * Holds the chat home conversation list and derives screen state from it. _conversationListResult
 * is the single source of truth, and contentViewState and showEmptyView mirror each of its
 * emissions. Background refreshes write to _silentRefreshResult, and only their successes are
 * copied into the main list, so a background load never shows a spinner or error over data already
 * displayed. The notification count is observed as a further source and triggers reloads when it
 * says the chat home needs refreshing. loadChat and onResume are the public entry points that
 * start loads.
 */
package com.galrabex.android.navily.chat.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.chat.home.usecase.GetChatConversationsUseCase
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.repository.notification.NotificationRepository
import com.galrabex.android.navily.shared.infrastructure.tools.RefreshNotifCountManager
import com.kennyc.view.MultiStateView

class ChatHomeViewModel(
    private val getChatConversationsUseCase: GetChatConversationsUseCase,
    notificationRepository: NotificationRepository
) : NavilyViewModel() {

    private val _conversationListResult = MediatorLiveData<LoadingDataResult<List<ConversationData>>>()
    /**
     * Target for background loads; its Loading and Error values never reach the screen.
     */
    private val _silentRefreshResult = MutableLiveData<LoadingDataResult<List<ConversationData>>>()
    private val notificationsCount = notificationRepository.notificationsCount
    val showEmptyView = MediatorLiveData<Boolean>()
    val contentViewState = MediatorLiveData<MultiStateView.ViewState>()

    val conversationListResult: LiveData<LoadingDataResult<List<ConversationData>>> = _conversationListResult

    private fun mustRefreshChatBecauseOfNotifCount() =
        notificationsCount.value?.getOrNull()?.chat?.mustRefreshChatHome() == true

    init {

        contentViewState.value = MultiStateView.ViewState.LOADING
        // Any result other than Loading or Error, including Success, shows the content view.
        contentViewState.addSource(_conversationListResult) { result ->
            contentViewState.value = when(result) {
                is LoadingDataResult.Loading -> MultiStateView.ViewState.LOADING
                is LoadingDataResult.Error -> MultiStateView.ViewState.ERROR
                else -> MultiStateView.ViewState.CONTENT
            }
        }
        // Only Success is forwarded, so for example a failed silent refresh leaves the previous
        // list and CONTENT state unchanged.
        _conversationListResult.addSource(_silentRefreshResult) { result ->
            if (result is LoadingDataResult.Success) {
                _conversationListResult.value = result
            }
        }

        // True only for a Success whose list is null or empty; Loading and Error hide the empty
        // view.
        showEmptyView.addSource(_conversationListResult) { result ->
            showEmptyView.value = result is LoadingDataResult.Success && result.data.isNullOrEmpty()
        }

        // When the count already demands a refresh, the notificationsCount source added below
        // triggers the load instead, which avoids loading twice.
        if (!mustRefreshChatBecauseOfNotifCount()) {
            loadChat()
        }

        _conversationListResult.addSource(notificationsCount) {
            // Skips a count-driven reload while a visible load is still running.
            val isLoading = _conversationListResult.value is LoadingDataResult.Loading
            if (mustRefreshChatBecauseOfNotifCount() && !isLoading) {
                // Without data yet, a full load is done so the LOADING state is shown.
                loadChat(_conversationListResult.value?.getOrNull() != null) // Refresh silently when data is already shown
            }
        }

        refreshNotifCount()
    }

    /**
     * The silent flag only picks which LiveData receives the use case results.
     */
    fun loadChat(silently: Boolean = false) {
        getChatConversationsUseCase.executeAsyncLoadingLiveData(
            Unit,
            if (silently) _silentRefreshResult else _conversationListResult
        )
    }

    private fun refreshNotifCount() {
        RefreshNotifCountManager.refreshSoon()
    }

    /**
     * Refreshes only when a list is already shown, and does so silently.
     */
    fun onResume() {
        if (_conversationListResult.value?.getOrNull() != null) {
            loadChat(true)
        }
    }
}
