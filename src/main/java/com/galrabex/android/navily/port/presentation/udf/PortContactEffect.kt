package com.galrabex.android.navily.port.presentation.udf

import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.shared.presentation.udf.UIEffect

/**
 * Side effects emitted from the Port Contact screen.
 *
 * These drive user interactions through the UI layer:
 * - Navigation to booking flow
 * - System actions (dial, clipboard)
 * - Validation warnings
 * - Navigation to other ports
 */
sealed class PortContactEffect : UIEffect {
    data class CopyToClipboard(
        val email: String,
    ) : PortContactEffect()

    data class DialPhoneNumber(
        val phone: String,
    ) : PortContactEffect()

    /**
     * A singleton object with no payload, so every emitted warning is the same instance and
     * carries no port or boat data.
     */
    object ShowBoatTooBigWarning : PortContactEffect()

    /**
     * Unlike InitWithInfo, logTimestamp is non-null here.
     */
    data class NavigateToBookingRequest(
        val port: Port,
        val logTimestamp: String,
    ) : PortContactEffect()

    data class ShowWebSite(
        val link: String,
    ) : PortContactEffect()

    /**
     * Carries only the timestamp and no Port.
     */
    data class ShowCompletionScreen(
        val logTimestamp: String,
    ) : PortContactEffect()

    // Navigation to another port's details
    data class NavigateToPortDetails(
        val portId: Int,
    ) : PortContactEffect()
}
