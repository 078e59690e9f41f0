/*
 * Contract for leaving chat creation to open a conversation with the given receiver ids.
 */
package com.galrabex.android.navily.chat.create

interface ChatCreateNavigation {
    fun navigateFromChatCreateToConversationMessages(receiverIds: List<Int>)
}
