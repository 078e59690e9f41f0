package com.galrabex.android.navily.port.presentation.udf

import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.shared.presentation.udf.Action

/**
 * User intents in the Port Contact screen.
 *
 * These represent all user interactions: contacting the port, initializing
 * and refreshing the screen, and opening other ports.
 */
sealed class PortContactAction : Action {
    /**
     * logActionTimestamp is nullable here, while NavigateToBookingRequest and ShowCompletionScreen
     * need a non-null logTimestamp.
     */
    data class InitWithInfo(
        val port: Port,
        val logActionTimestamp: String?,
    ) : PortContactAction()

    object RefreshInfo : PortContactAction()

    // User intents
    object CallThePort : PortContactAction()

    object CopyTheMail : PortContactAction()

    object StartBooking : PortContactAction()

    object VisitWebSite : PortContactAction()

    // Opens the details of another port
    data class SeeOtherPortDetails(
        val portId: Int,
    ) : PortContactAction()
}
