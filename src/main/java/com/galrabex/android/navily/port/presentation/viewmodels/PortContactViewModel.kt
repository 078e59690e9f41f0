/*
 * Drives a port contact screen. The UI dispatches actions, and each one either posts a new view
 * state or sends a one-off effect such as dialing, copying, opening a site, navigating or starting
 * a booking. Every handler that needs the port reads the one stored by the last handlePortInfo
 * call. Before InitWithInfo arrives, that port is null, so those handlers do nothing. State is
 * computed in a coroutine: a non-bookable port gets nearby bookable alternatives, and a bookable
 * one gets the recent simulated demand count.
 */
package com.galrabex.android.navily.port.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrabex.android.navily.corepresentation.extensions.model.isMandatoryInfoFilled
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.port.presentation.udf.PortContactAction
import com.galrabex.android.navily.port.presentation.udf.PortContactEffect
import com.galrabex.android.navily.port.presentation.udf.PortContactState
import com.galrabex.android.navily.port.usecase.GetBookablePortsNearbyUseCase
import com.galrabex.android.navily.port.usecase.GetPortUseCase
import com.galrabex.android.navily.port.usecase.GetRecentlySimulatedDemandsCountUseCase
import com.galrabex.android.navily.repository.logs.LogsRepository
import com.galrabex.android.navily.repository.tools.usecase.log.LogActionUseCase
import com.galrabex.android.navily.shared.business.gateways.AuthenticationGateway
import com.galrabex.android.navily.shared.presentation.udf.DataFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PortContactViewModel(
    private val logActionUseCase: LogActionUseCase,
    internal val getBookablePortsNearby: GetBookablePortsNearbyUseCase,
    internal val getRecentlySimulatedDemandsCount: GetRecentlySimulatedDemandsCountUseCase,
    private val getPortUseCase: GetPortUseCase,
    private val authenticationGateway: AuthenticationGateway
) : DataFlow<PortContactAction, PortContactState, PortContactEffect>() {

    /**
     * Starts at Initial so observers get a value before any port is loaded; later values are
     * posted from coroutines in handlePortInfo.
     */
    override val _viewState =
        MutableLiveData<PortContactState>().apply { value = PortContactState.Initial }
    /**
     * Effects are queued in the buffer until the screen collects them, and receiveAsFlow hands
     * each effect to a single collector, so each one is consumed once.
     */
    override val _viewEffectsChannel = Channel<PortContactEffect>(Channel.BUFFERED)

    override val viewState: LiveData<PortContactState>
        get() = _viewState

    override val viewEffects: Flow<PortContactEffect>
        get() = _viewEffectsChannel.receiveAsFlow()

    /**
     * Set by handlePortInfo before its coroutine starts, so actions that arrive while the state is
     * still loading already see the new port.
     */
    private var displayedPort: Port? = null
    /**
     * Session timestamp from InitWithInfo, attached to booking logs and booking effects; while it
     * is null, booking does nothing.
     */
    private var logActionTimestamp: String? = null

    /**
     * Handlers return nothing; results reach the UI only through viewState or viewEffects.
     */
    override fun dispatchAction(action: PortContactAction) {
        when (action) {
            is PortContactAction.CallThePort -> handlePhoneClick()
            is PortContactAction.CopyTheMail -> copyPortEmail()
            is PortContactAction.InitWithInfo -> init(action.port, action.logActionTimestamp)
            is PortContactAction.RefreshInfo -> refreshPortInfo()
            is PortContactAction.SeeOtherPortDetails -> navigateToOtherPort(action.portId)
            is PortContactAction.StartBooking -> handleBookingRequestStart()
            is PortContactAction.VisitWebSite -> showWebSite()
        }
    }

    private fun handlePhoneClick() {
        val port = displayedPort ?: return
        if (port.phone != null) {
            // Logging is fire-and-forget: the empty callback ignores the result, so the dial
            // effect is sent whatever the logging outcome.
            logActionUseCase.executeAsync(
                executeParams = LogActionUseCase.Params(
                    content = LogsRepository.Content(
                        id = port.id,
                        kind = LogsRepository.Kind.PORT
                    ),
                    null,
                    type = LogsRepository.ActionType.PHONE
                )
            ) { }
            sendEffect(PortContactEffect.DialPhoneNumber(port.phone!!))
        }
    }

    private fun copyPortEmail() {
        val port = displayedPort ?: return
        // A port without an email, like one without a website below, produces no effect at all.
        if (port.email != null) {
            sendEffect(PortContactEffect.CopyToClipboard(port.email!!))
        }
    }

    private fun showWebSite() {
        val port = displayedPort ?: return
        if (port.website != null) {
            sendEffect(PortContactEffect.ShowWebSite(port.website!!))
        }
    }

    private fun init(port: Port, logActionTimestamp: String?) {
        // Stored before handlePortInfo so a booking tapped right after init already has its
        // timestamp.
        this.logActionTimestamp = logActionTimestamp
        handlePortInfo(port)
    }

    private fun navigateToOtherPort(portId: Int) {
        sendEffect(PortContactEffect.NavigateToPortDetails(portId))
    }

    private fun handleBookingRequestStart() {
        val port = displayedPort ?: return
        val logActionTimestamp = logActionTimestamp ?: return

        // An incomplete user or boat profile diverts to the completion screen before anything is
        // logged.
        if (shouldDisplayCompletionScreen()) {
            sendEffect(PortContactEffect.ShowCompletionScreen(logActionTimestamp))
            return
        }

        logActionUseCase.executeAsync(
            executeParams = LogActionUseCase.Params(
                content = LogsRepository.Content(
                    id = port.id,
                    kind = LogsRepository.Kind.PORT
                ),
                null,
                type = LogsRepository.ActionType.START_BOOKING,
                typeStatus = null,
                sessionTimestamp = logActionTimestamp
            )
        ) { }

        // Example: isBookable true and demand not ALLOWED gives two START_BOOKING logs, the second
        // with ERROR status, then the warning; isBookable false skips this branch and navigates to
        // the booking request.
        if (port.isBookable && port.permissions.demand != Permission.ALLOWED) {
            logActionUseCase.executeAsync(
                executeParams = LogActionUseCase.Params(
                    content = LogsRepository.Content(
                        id = port.id,
                        kind = LogsRepository.Kind.PORT
                    ),
                    null,
                    type = LogsRepository.ActionType.START_BOOKING,
                    typeStatus = LogsRepository.ActionTypeStatus.ERROR,
                    sessionTimestamp = logActionTimestamp
                )
            ) { }
            sendEffect(PortContactEffect.ShowBoatTooBigWarning)
        } else {
            sendEffect(PortContactEffect.NavigateToBookingRequest(port, logActionTimestamp))
        }
    }

    private fun shouldDisplayCompletionScreen(): Boolean {
        val currentUser = getCurrentUser()
        // Both checks are extension calls on nullable receivers, so a missing user or boat is
        // passed straight to the check.
        return !currentUser?.boat.isMandatoryInfoFilled() || !currentUser.isMandatoryInfoFilled()
    }

    /**
     * Also called from refreshPortInfo's callback when the fetched port differs from the displayed
     * one.
     */
    internal fun handlePortInfo(port: Port) {
        val currentUser = getCurrentUser()
        // The boat is captured when this is called, not when the coroutine finishes.
        val currentBoat = currentUser?.boat
        displayedPort = port

        viewModelScope.launch {
            when {
                !port.isBookable -> {
                    // Suspends inside viewModelScope, so the state is posted with postValue once
                    // the lookup returns, and the work is cancelled with the ViewModel.
                    val portsNearby = getBookablePortsNearby.invoke(port.id)
                    _viewState.postValue(
                        when {
                            portsNearby.isEmpty() -> {
                                PortContactState.HasNoBookablePortsNearby(
                                    port.phone, port.countryCode, port.email
                                )
                            }
                            else -> {
                                PortContactState.HasBookablePortsNearby(
                                    port.phone, port.countryCode, port.email, portsNearby
                                )
                            }
                        }
                    )
                }
                else -> {
                    // The last state argument flags whether demands exist, e.g. a count of 3 gives
                    // true and 0 gives false.
                    val demandsCount = getRecentlySimulatedDemandsCount.invoke()
                    _viewState.postValue(
                        PortContactState.IsBookableWithNavily(
                            port.phone, port.countryCode, port.email, port,
                            currentBoat, demandsCount, demandsCount > 0
                        )
                    )
                }
            }
        }
    }

    private fun refreshPortInfo() {
        val port = displayedPort ?: return
        getPortUseCase.executeAsync(executeParams = GetPortUseCase.Params(port.id)) {
            if (it is DataResult.Success) {
                // Compared with equals, so an unchanged port keeps the current state without
                // another load; a non-Success result is ignored.
                if (it.data != port) { // update info only if port changed
                    handlePortInfo(it.data)
                }
            }
        }
    }

    private fun getCurrentUser(): User? {
        // Read on every call, so profile changes are picked up by the next booking attempt.
        return authenticationGateway.currentUser()
    }
}
