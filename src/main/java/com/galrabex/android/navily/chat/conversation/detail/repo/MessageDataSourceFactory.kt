/*
 * Creates a new MessageDataSource each time paging asks for one, giving every source the same
 * scope, repository, mapper, conversation and user id, and publishes each new source so callers
 * can follow its load states and act on it.
 */
package com.galrabex.android.navily.chat.conversation.detail.repo

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsData
import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsMapper
import com.galrabex.android.navily.model.chat.Conversation
import com.galrabex.android.navily.repository.chat.ChatRepository

import kotlinx.coroutines.CoroutineScope

class MessageDataSourceFactory(
    private val scope: CoroutineScope,
    private val charRepository: ChatRepository,
    private val conversationDetailsMapper: ConversationDetailsMapper,
    private val conversation: Conversation,
    private val myUserId: Int
) : DataSource.Factory<Int, ConversationDetailsData>() {

    val sourceLiveData = MutableLiveData<MessageDataSource>()

    override fun create(): DataSource<Int, ConversationDetailsData> {
        val source = MessageDataSource(
            scope,
            charRepository,
            conversationDetailsMapper,
            conversation,
            myUserId
        )
        // postValue delivers the value on the main thread, so create may run on any thread, but
        // sourceLiveData.value may briefly still hold the previous source.
        sourceLiveData.postValue(source)
        return source
    }
}
