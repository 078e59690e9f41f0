/*
 * Pairs a conversation with one page of its messages, as read from a single JSON object.
 */
package com.galrabex.android.navily.model.chat

import com.galrabex.android.navily.model.Paging
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationDetail(
    val conversation: Conversation,
    val messages: Paging<ConversationMessage>
)
