package com.galrabex.android.navily.model.notification

import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.payment.FailedPaymentIntent
import com.squareup.moshi.JsonClass
import kotlin.ranges.coerceAtLeast

@JsonClass(generateAdapter = true)
data class NotificationCount(
    val unreadCount: Int,
    val hasDemands: Boolean? = false,
    val media: Media? = null,
    val chat: ChatCount,
    var alertId: Int? = null,
    var lastPaymentIntentFailed: FailedPaymentIntent? = null
) {
    /**
     * Clears the alertId.
     */
    fun removeAlertId() {
        alertId = null
    }

    @JsonClass(generateAdapter = true)
    data class ChatCount(
        var unreadCount: Int,
        val conversationIds: MutableList<Int>,
        val alertConversationIds: List<Int>
    ) {
        fun mustRefreshChatHome(): Boolean {
            return conversationIds.isNotEmpty()
        }

        fun readConversation(conversationId: Int): Boolean {
            val remove = conversationIds.remove(conversationId)
            if (remove) {
                unreadCount = (unreadCount - 1).coerceAtLeast(0)
            }
            return remove
        }
    }
}
