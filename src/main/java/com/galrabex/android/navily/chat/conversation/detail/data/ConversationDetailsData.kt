/*
 * Models the row types of a conversation detail list as one sealed hierarchy, so code handling a
 * row can match each kind exhaustively.
 */
package com.galrabex.android.navily.chat.conversation.detail.data

import com.galrabex.android.navily.model.chat.ConversationMessage
import org.threeten.bp.OffsetDateTime

sealed class ConversationDetailsData {

    /**
     * A message row, with flags for whether to show its date and sender info.
     */
    data class ConversationDetailMessageData(
        val dateFormatted: CharSequence,
        val conversationMessage: ConversationMessage,
        val showDateInfo: Boolean,
        val showUserInfo: Boolean,
        val isFromMe: Boolean
    ) : ConversationDetailsData()

    /**
     * Both positions default to -1 when no range is given.
     */
    data class ConversationDetailDateSectionData(
        val dateFormatted: CharSequence,
        val datetime: OffsetDateTime,
        val fromPosition: Int = -1,
        val toPosition: Int = -1
    ) : ConversationDetailsData()

    /**
     * Carries no display or sender flags.
     */
    data class ConversationDetailMessageAutoData(
        val dateFormatted: CharSequence,
        val conversationMessage: ConversationMessage
    ) : ConversationDetailsData()
}
