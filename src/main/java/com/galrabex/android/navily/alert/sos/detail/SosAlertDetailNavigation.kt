package com.galrabex.android.navily.alert.sos.detail

/**
 * Exits from the SOS alert detail screen: back to the map, or on to the alert's conversation.
 */
interface SosAlertDetailNavigation {

    fun navigateBackToMap()

    fun navigateFromAlertToConversation(conversationId: Int)
}
