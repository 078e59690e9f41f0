/*
 * Holds the state of a screen for a failed payment intent. The current intent lives in
 * failedPaymentIntent: initWith seeds it once, and later values come from either a confirm result
 * or a notifications-count emission carrying lastPaymentIntentFailed. uiState is derived from that
 * intent. confirmPaymentIntent either sends a 3-D Secure event for the UI or runs the confirm use
 * case, whose result feeds back into the intent. initWith must run before confirmPaymentIntent or
 * getFailedPaymentIntentValue, because both require a non-null value.
 */
package com.galrabex.android.navily.profilepayment.pending

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.payment.FailedPaymentIntent
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.profilepayment.pending.usecase.ConfirmPaymentIntentUseCase
import com.galrabex.android.navily.repository.notification.NotificationRepository
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent
import com.galrabex.android.navily.repository.user.UserRepository
import com.galrabex.android.navily.shared.infrastructure.tools.RefreshNotifCountManager
import com.kennyc.view.MultiStateView

class PendingPaymentViewModel(private val confirmPaymentIntentUseCase: ConfirmPaymentIntentUseCase,
                              userRepository: UserRepository,
                              notificationRepository: NotificationRepository,
                              private val application: Application) : NavilyViewModel() {

    /**
     * Receives loading and result states from the confirm use case and is also a source of
     * failedPaymentIntent.
     */
    private val _confirmPaymentIntentResult = MutableLiveData<LoadingDataResult<FailedPaymentIntent>>()
    val confirmPaymentIntentResult: LiveData<LoadingDataResult<FailedPaymentIntent>>
        get() = _confirmPaymentIntentResult

    val refreshNotifCountResult = notificationRepository.notificationsCount

    var failedPaymentIntent = MediatorLiveData<FailedPaymentIntent>()

    /**
     * Recomputed with toUiState for each new intent; it emits nothing until failedPaymentIntent
     * has a value.
     */
    private val _uiState = failedPaymentIntent.map { it.toUiState(application) }
    val uiState: LiveData<UiState>
        get() = _uiState

    /**
     * Null when there is no current user or when the user has no card.
     */
    val currentCard = userRepository.currentUser.map { it?.card }

    val startThreeDSecureFlow = MediatorLiveData<Event<Unit>>()

    val contentViewState = MediatorLiveData<MultiStateView.ViewState>()

    init {
        contentViewState.value = MultiStateView.ViewState.CONTENT

        // A source only replaces the intent when getOrNull yields a value, so a null from
        // getOrNull keeps the previous intent on screen.
        failedPaymentIntent.addSource(_confirmPaymentIntentResult) { it?.getOrNull()?.let { failedPaymentIntent.value = it } }
        failedPaymentIntent.addSource(refreshNotifCountResult) { it?.getOrNull()?.lastPaymentIntentFailed?.let { failedPaymentIntent.value = it } }
    }

    /**
     * Throws a NullPointerException if called before any intent has been set.
     */
    fun getFailedPaymentIntentValue() = failedPaymentIntent.value!!

    fun initWith(pFailedPaymentIntent: FailedPaymentIntent) {
        // Once any value is set, later calls are ignored, so an intent that was already updated is
        // not overwritten by the argument passed again.
        if (failedPaymentIntent.value != null)
            return

        failedPaymentIntent.value = pFailedPaymentIntent

        // Pairs with the start call in onCleared.
        RefreshNotifCountManager.stop()
    }

    fun confirmPaymentIntent() {
        // A REDIRECT_THREE_D_SECURE action is handed to the UI as a one-shot event; any other
        // action is confirmed through the use case.
        if (getFailedPaymentIntentValue().action == FailedPaymentIntent.Action.REDIRECT_THREE_D_SECURE) {
            startThreeDSecureFlow.sendEvent()
        } else {
            confirmPaymentIntentUseCase.executeAsyncLoadingLiveData(ConfirmPaymentIntentUseCase.Params(getFailedPaymentIntentValue()), _confirmPaymentIntentResult)
        }
    }

    /**
     * Only triggers an immediate refresh; any updated intent reaches this screen through the
     * sources added in init.
     */
    fun onThreeDSecureFlowFinished() {
        RefreshNotifCountManager.refreshNow(false)
    }

    fun onCardChanged() {
        RefreshNotifCountManager.refreshNow(false)
    }

    override fun onCleared() {
        super.onCleared()

        // Restarts the manager stopped in initWith when the screen's view model is cleared.
        RefreshNotifCountManager.start()
    }
}
