/*
 * Sets up paged loading of one conversation's messages: the factory feeds LiveData paging, and its
 * latest published source supplies the initial-load and network states. The Listing bundles the
 * list, both states and two actions on the current source.
 */
package com.galrabex.android.navily.chat.conversation.detail.repo

import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsData
import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsMapper
import com.galrabex.android.navily.model.chat.Conversation
import com.galrabex.android.navily.repository.chat.ChatRepository
import com.galrabex.android.navily.repository.tools.listing.Listing

import kotlinx.coroutines.CoroutineScope

class MessageRepository(
    private val scope: CoroutineScope,
    private val chatRepository: ChatRepository,
    private val conversationDetailsMapper: ConversationDetailsMapper
) {
    fun getMessages(
        conversation: Conversation,
        myUserId: Int,
        pageSize: Int
    ): Listing<ConversationDetailsData> {
        val sourceFactory = MessageDataSourceFactory(
            scope,
            chatRepository,
            conversationDetailsMapper,
            conversation,
            myUserId
        )

        // The first load asks for one page rather than the library default of three, so a pageSize
        // of 20 loads 20 items up front.
        val pagedListConfig =
            PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setInitialLoadSizeHint(pageSize)
                .build()

        val livePagedList = sourceFactory.toLiveData(pagedListConfig)

        // switchMap follows each newly published source, so after a refresh these states come from
        // the new source rather than the invalidated one.
        val refreshState =
            sourceFactory.sourceLiveData.switchMap {
                it.initialLoad
            }
        val networkState =
            sourceFactory.sourceLiveData.switchMap {
                it.networkState
            }
        // refresh invalidates the current source so paging calls create again; both refresh and
        // retry do nothing before any source has been published.
        return Listing(
            pagedList = livePagedList,
            networkState = networkState,
            refreshState = refreshState,
            refresh = { sourceFactory.sourceLiveData.value?.invalidate() },
            retry = { sourceFactory.sourceLiveData.value?.retryAllFailed() }
        )
    }
}
