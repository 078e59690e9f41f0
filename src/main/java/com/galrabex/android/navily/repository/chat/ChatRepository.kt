/*
 * Turns ChatApi's Retrofit calls into suspend functions. Each function builds one call and awaits
 * it with awaitDataResult, so its return type is whatever that helper makes of the Call. Id lists
 * are joined into comma-separated strings before they reach the API. sendMessage chooses one of
 * the five send endpoints based on which optional payload is set.
 */
package com.galrabex.android.navily.repository.chat

import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.repository.tools.awaitDataResult

class ChatRepository(
    private val chatApi: ChatApi
) {

    suspend fun getConversations(page: Int, perPage: Int) = chatApi.getConversations(
        page,
        perPage
    ).awaitDataResult()

    /**
     * With receiverIds [3, 7] the query becomes "3,7", and an empty list sends an empty string.
     */
    suspend fun getConversationLast(
        conversationId: Int? = null,
        receiverIds: List<Int>
    ) = chatApi.getConversationLast(
        conversationId,
        receiverIds.joinToString(",")
    ).awaitDataResult()

    suspend fun getConversation(conversationId: Int) = chatApi.getConversation(
        conversationId
    ).awaitDataResult()

    suspend fun getConversationMessages(
        conversationId: Int,
        page: Int,
        perPage: Int
    ) = chatApi.getConversationMessages(
        conversationId,
        page,
        perPage
    ).awaitDataResult()

    /**
     * Only one payload is sent, in this order of precedence: spot, then location, then mediaId,
     * then text. For example, passing both mediaId 5 and a message sends only the picture. If
     * every argument is null, message!! throws a NullPointerException before any request is made.
     */
    suspend fun sendMessage(
        conversationId: Int,
        message: String?,
        mediaId: Int?,
        spot: SearchItem?,
        location: LocationCoordinate?
    ) = when {
        // A MOORING spot goes to the mooring endpoint, and every other kind is sent as a port,
        // using spot.id in both cases.
        spot != null -> if (spot.kind == SearchItem.Kind.MOORING) {
            chatApi.sendMooring(conversationId, spot.id).awaitDataResult()
        } else {
            chatApi.sendPort(conversationId, spot.id).awaitDataResult()
        }
        location != null -> chatApi.sendLocation(
            conversationId,
            location.latitude,
            location.longitude
        ).awaitDataResult()
        mediaId != null -> chatApi.sendPicture(conversationId, mediaId).awaitDataResult()
        else -> chatApi.sendMessage(conversationId, message!!).awaitDataResult()
    }

    suspend fun archiveConversation(conversationId: Int) = chatApi.archiveConversation(
        conversationId
    ).awaitDataResult()

    suspend fun unarchiveConversation(conversationId: Int) = chatApi.unarchiveConversation(
        conversationId
    ).awaitDataResult()

    suspend fun muteConversation(conversationId: Int) = chatApi.muteConversation(
        conversationId
    ).awaitDataResult()

    suspend fun unmuteConversation(conversationId: Int) = chatApi.unmuteConversation(
        conversationId
    ).awaitDataResult()

    suspend fun quitConversation(conversationId: Int) = chatApi.quitConversation(
        conversationId
    ).awaitDataResult()

    /**
     * Ids are joined as in getConversationLast, so [3, 7] is posted as "3,7".
     */
    suspend fun addReceivers(conversationId: Int, receiverIds: List<Int>) = chatApi.addReceivers(
        conversationId,
        receiverIds.joinToString(",")
    ).awaitDataResult()

}
