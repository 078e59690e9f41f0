/*
 * Navigation callbacks the chat home screen needs: conversation, confidentiality settings, chat
 * creation.
 */
package com.galrabex.android.navily.chat.home

interface ChatHomeNavigation {

    fun navigateToConversationMessages(conversationId: Int, receiverIds: List<Int>)

    fun navigateToConfidentialitySettings()

    fun navigateToChatCreate()

}
