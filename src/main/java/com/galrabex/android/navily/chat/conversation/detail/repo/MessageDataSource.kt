/*
 * Loads a conversation's messages page by page for the paging library, turning each page of
 * `ConversationMessage` into `ConversationDetailsData` rows through the mapper. Each load runs as
 * a coroutine under a private job, fills each message's author from the conversation's
 * participants, and tags ad messages with the advertiser. It then hands the page to the paging
 * callback. `networkState` and `initialLoad` report progress. A failed load stores itself in
 * `retry` so that `retryAllFailed` can run it again.
 */
package com.galrabex.android.navily.chat.conversation.detail.repo

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsData
import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsMapper
import com.galrabex.android.navily.model.Paging
import com.galrabex.android.navily.model.chat.Conversation
import com.galrabex.android.navily.model.chat.ConversationMessage
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.chat.ChatRepository
import com.galrabex.android.navily.repository.tools.listing.NetworkState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import timber.log.Timber

class MessageDataSource(
        private val scope: CoroutineScope,
        private val chatRepository: ChatRepository,
        private var conversationDetailsMapper: ConversationDetailsMapper,
        private var conversation: Conversation, private val myUserId: Int) : PageKeyedDataSource<Int, ConversationDetailsData>() {

    /**
     * The most recent failed load, stored as a closure over its params and callback. Each success
     * clears it.
     */
    private var retry: (() -> Any?)? = null
    /**
     * A child of the scope's job, so cancelling the scope stops loads. Being a supervisor, one
     * failing load does not cancel the others.
     */
    private val job = SupervisorJob(scope.coroutineContext[Job])
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()

    /**
     * Computed once from the constructor's conversation. A later refetch in fillMessagesWithUsers
     * does not recompute it.
     */
    private val showUserInfo = conversation.isAlertConversation || conversation.isGroupConversation


    /**
     * The closure is taken and cleared before launching, so calling this twice runs it at most
     * once. If the load fails again, it sets `retry` anew.
     */
    fun retryAllFailed() {
        val prevRetry = retry
        retry = null
        prevRetry?.let {
            scope.launch(job) { it() }
        }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ConversationDetailsData>) {
        networkState.postValue(NetworkState.LOADING)
        initialLoad.postValue(NetworkState.LOADING)
        scope.launch(job) {
            try {
                // Page keys start at 1. The next key is page + 1 only while `meta.lastPage` is
                // larger. For example, lastPage 3 gives 2, and lastPage 1 gives null, which ends
                // paging.
                val page = 1
                val listingResult = chatRepository.getConversationMessages(conversation.id, page, params.requestedLoadSize)

                // An error result becomes an exception here, handled by the catch below.
                listingResult.getOrThrow().let { paging ->
                    fillMessagesWithUsers(paging)

                    // Ad messages get the conversation's advertiser before mapping, so the mapper
                    // sees it.
                    conversation.advertiser?.let { advertiser ->
                        paging.data.filter { it.isAdMessage }.forEach {
                            it.advertiser = advertiser
                        }
                    }
                    retry = null
                    networkState.postValue(NetworkState.LOADED)
                    initialLoad.postValue(NetworkState.LOADED)
                    // Previous key is null because no page exists before page 1.
                    callback.onResult(conversationDetailsMapper.getConversationMessages(paging.data, showUserInfo, myUserId), null, if (paging.meta.lastPage > page) page + 1 else null)

                }

            } catch (e: Exception) {
                retry = { loadInitial(params, callback) }
                val error = NetworkState.error(e.message
                        ?: "unknown error")
                networkState.postValue(error)
                initialLoad.postValue(error)
            }
        }
    }

    // Reloads the conversation when a message author is not among the known participants
    private suspend fun fillMessagesWithUsers(paging: Paging<ConversationMessage>){
        // fillUsers stops at the first author not in the conversation. The conversation is then
        // refetched and filled again. The second result is not checked, so a still-unknown author
        // keeps a null user. Messages with a null userId are skipped.
        if(!fillUsers(paging, this)){
            conversation = chatRepository.getConversation(conversation.id).getOrThrow()
            fillUsers(paging, this)
        }
    }

    /**
     * Writes `message.user` in place and returns false as soon as one lookup fails.
     */
    private fun fillUsers(paging: Paging<ConversationMessage>, dataSource: MessageDataSource): Boolean {
        for (message in paging.data) {
            message.userId?.let {
                message.user = dataSource.conversation.getUserWithId(it)
                if (message.user == null) return false
            }
        }
        return true
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ConversationDetailsData>) {
        networkState.postValue(NetworkState.LOADING)
        scope.launch(job) {
            try {
                // A `DataResult.Error` is handled directly here. A refetch failure inside
                // fillMessagesWithUsers still throws and reaches the catch.
                when (val listingResult = chatRepository.getConversationMessages(conversation.id, params.key, params.requestedLoadSize)) {
                    is DataResult.Success -> {
                        val listing = listingResult.data

                        fillMessagesWithUsers(listing)

                        conversation.advertiser?.let { advertiser ->
                            listing.data.filter { it.isAdMessage }.forEach {
                                it.advertiser = advertiser
                            }
                        }
                        retry = null
                        // Here the page is delivered before LOADED is posted, while loadInitial
                        // posts first.
                        callback.onResult(conversationDetailsMapper.getConversationMessages(listing.data, showUserInfo, myUserId),
                                if (listing.meta.lastPage > params.key) params.key + 1 else null)
                        networkState.postValue(NetworkState.LOADED)
                    }
                    is DataResult.Error -> {
                        // The retry repeats the same key and callback.
                        retry = { loadAfter(params, callback) }
                        val error = NetworkState.error(listingResult.exception.message
                                ?: "unknown error")
                        networkState.postValue(error)
                    }
                }

            } catch (e: Exception) {
                retry = { loadAfter(params, callback) }
                val error = NetworkState.error(e.message
                        ?: "unknown error")
                networkState.postValue(error)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ConversationDetailsData>) {
        // Only logs. The callback is never called, so no pages are ever prepended.
        Timber.e("loadBefore....")
    }

    override fun invalidate() {
        super.invalidate()
        // The job belongs to this data source, so invalidating cancels any in-flight load and
        // its callback is never called. A retry launched afterwards never runs either.
        job.cancel()
    }
}
