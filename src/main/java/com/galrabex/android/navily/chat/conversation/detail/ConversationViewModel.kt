package com.galrabex.android.navily.chat.conversation.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsData
import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsMapper
import com.galrabex.android.navily.chat.conversation.detail.options.OptionsSheetMenuListener
import com.galrabex.android.navily.chat.conversation.detail.repo.MessageRepository
import com.galrabex.android.navily.chat.conversation.detail.usecase.GetConversationUseCase
import com.galrabex.android.navily.chat.conversation.detail.usecase.QuitConversationUseCase
import com.galrabex.android.navily.chat.conversation.detail.usecase.SendMessageUseCase
import com.galrabex.android.navily.chat.conversation.detail.usecase.ToggleArchiveUseCase
import com.galrabex.android.navily.chat.conversation.detail.usecase.ToggleMuteUseCase
import com.galrabex.android.navily.chat.conversation.share.ConversationShareSheetFragment
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.chat.Conversation
import com.galrabex.android.navily.model.chat.ConversationMessage
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.repository.chat.ChatRepository
import com.galrabex.android.navily.repository.notification.NotificationRepository
import com.galrabex.android.navily.repository.session.SessionStore
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.listing.Listing
import com.galrabex.android.navily.repository.tools.listing.Status
import com.galrabex.android.navily.repository.tools.sendEvent
import com.galrabex.android.navily.repository.tools.usecase.ToggleBlockGenericUseCase
import com.kennyc.view.MultiStateView.ViewState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Drives the conversation screen: loads the conversation from an id or from receiver ids, pages
 * its messages, sends messages with optional media, spot or location, and runs the block, mute,
 * archive and quit actions.
 */
class ConversationViewModel(private val getConversationUseCase: GetConversationUseCase,
                            private val sendMessageUseCase: SendMessageUseCase,
                            private val toggleBlockUseCase: ToggleBlockGenericUseCase,
                            private val toggleMuteUseCase: ToggleMuteUseCase,
                            private val toggleArchiveUseCase: ToggleArchiveUseCase,
                            private val quitConversationUseCase: QuitConversationUseCase,
                            sessionStore: SessionStore,
                            notificationRepository: NotificationRepository,
                            chatRepository: ChatRepository,
                            conversationDetailsMapper: ConversationDetailsMapper) : NavilyViewModel(),
        ConversationShareSheetFragment.Listener,
        OptionsSheetMenuListener {

    // Args
    private var argConversationId: Int? = null
    /**
     * Compared by equality with new arguments in initWith.
     */
    private var argReceiverIds: List<Int>? = null

    // Data
    private val _conversationResult = MediatorLiveData<LoadingDataResult<Conversation>>()
    private val _toggleBlockResult = MutableLiveData<LoadingDataResult<Any>>()
    private val _toggleMuteResult = MutableLiveData<LoadingDataResult<Any>>()
    private val _toggleArchiveResult = MutableLiveData<LoadingDataResult<Any>>()
    private val _quitConversationResult = MutableLiveData<LoadingDataResult<Any>>()
    private val _sendDemandMessageResult = MediatorLiveData<LoadingDataResult<ConversationMessage>>()

    /**
     * Notification count, watched to mark the conversation as read once it is loaded
     */
    private val notificationsCount = notificationRepository.notificationsCount

    val conversation: MediatorLiveData<Conversation> = MediatorLiveData<Conversation>().apply {
        addSource(_conversationResult) {
            // Any non-success result, including a reload in progress or an error, sets this to
            // null, so quick actions that read it return early during that time.
            value = (it as? LoadingDataResult.Success)?.data
        }
    }
    val conversationResult: LiveData<LoadingDataResult<Conversation>>
        get() = _conversationResult

    val toggleBlockResult: LiveData<LoadingDataResult<Any>>
        get() = _toggleBlockResult

    val toggleMuteResult: LiveData<LoadingDataResult<Any>>
        get() = _toggleMuteResult

    val toggleArchiveResult: LiveData<LoadingDataResult<Any>>
        get() = _toggleArchiveResult

    val quitConversationResult: LiveData<LoadingDataResult<Any>>
        get() = _quitConversationResult

    val sendDemandMessageResult: LiveData<LoadingDataResult<ConversationMessage>>
        get() = _sendDemandMessageResult

    // User
    private val currentUserId = sessionStore.currentSession?.id
    val usersWith = MediatorLiveData<List<User>>().apply {
        addSource(conversation) {
            // Leaves only the other participants; without a session user every user is kept.
            value = it?.users?.filter { currentUserId == null || it.id != currentUserId }
        }
    }

    // View state
    /**
     * Triggers the displayed content state in the listener:
     * - Loading
     * - Error
     * - Content
     */
    val contentViewState = MediatorLiveData<ViewState>().apply {
        // Starts as LOADING until the first conversation result arrives.
        value = ViewState.LOADING
    }

    /**
     * Triggers if the send button is enabled or not on the listening listener
     */
    private val _sendButtonEnabled = MediatorLiveData<Boolean>().apply {
        value = false
    }
    val sendButtonEnabled: LiveData<Boolean>
        get() = _sendButtonEnabled

    /**
     * Triggers if the interactions with the conversation must be enabled or not on the listening listener
     */
    private val _interactionsEnabled = MediatorLiveData<Boolean>().apply {
        value = false
    }
    val interactionsEnabled: LiveData<Boolean>
        get() = _interactionsEnabled

    /**
     * Triggers if the listening listener must show the media picker or not
     */
    val showMediaPicker = MutableLiveData<Event<Unit>>()

    /**
     * Triggers if the listening listener must show the dialog or not
     */
    val showDialog = MutableLiveData<Event<Unit>>()

    /**
     * Triggers if the listening listener must show the spot picker or not
     */
    val showSpotPicker = MutableLiveData<Event<Unit>>()

    /**
     * Triggers if the listening listener must show the share user location or not
     */
    val showShareCurrentLocation = MutableLiveData<Event<Unit>>()

    /**
     * Triggers if the listening listener must scroll the conversation to the bottom or not
     */
    val scrollToBottom = MediatorLiveData<Event<Unit>>()

    /**
     * The message in the input field, can be updated or reset by the view model when necessary.
     */
    val newMessageText = MutableLiveData<String>().apply { value = "" }

    /**
     * Triggers if the listening listener must reset the message text field or not
     */
    val resetMessageText = MediatorLiveData<Event<Unit>>()

    /**
     * Triggers if the listening listener must refresh the empty view state or not
     */
    val refreshEmptyViewState = MediatorLiveData<Event<Unit>>()

    /**
     * Null when no media is attached, including after a successful send or a cancelled share
     * sheet.
     */
    private val _mediaFilePicked = MediatorLiveData<File?>()
    val mediaFilePicked: MediatorLiveData<File?>
        get() = _mediaFilePicked

    private val _spotToSharePicked = MediatorLiveData<SearchItem?>()
    private val _currentLocationToShare = MediatorLiveData<LocationCoordinate?>()

    // Messages
    private val backgroundDispatcher = Dispatchers.IO
    /**
     * Message paging runs in its own scope on the IO dispatcher, bound to this job rather than to
     * viewModelScope.
     */
    private var messageRepoJob = Job()
    private val messageRepo = MessageRepository(CoroutineScope(backgroundDispatcher + messageRepoJob), chatRepository, conversationDetailsMapper)
    private val messagesListing = MutableLiveData<Listing<ConversationDetailsData>>()
    /**
     * switchMap swaps to the new listing's paged list and network state on every reload, while
     * observers stay attached to these same LiveData.
     */
    val messages = Transformations.switchMap(messagesListing) { it.pagedList }
    val networkState = Transformations.switchMap(messagesListing) { it.networkState }

    init {
        // View state
        contentViewState.apply {
            // Listen to conversation loading
            addSource(_conversationResult) {

                value = when (it) {
                    is LoadingDataResult.Loading -> ViewState.LOADING
                    is LoadingDataResult.Error -> ViewState.ERROR
                    is LoadingDataResult.Success -> {
                        // A conversation with no last message has nothing to page in, so it shows
                        // content right away; otherwise the state stays LOADING until the messages
                        // network state reports success.
                        if (it.data.lastMessage == null) {
                            ViewState.CONTENT
                        } else {
                            ViewState.LOADING
                        }
                    }
                    else -> ViewState.CONTENT
                }
            }
            // Listen to messages loading
            addSource(networkState) { state ->
                when (state.status) {
                    Status.SUCCESS -> ViewState.CONTENT
                    Status.FAILED -> if (messages.value == null || messages.value?.isEmpty() == true) {
                        ViewState.ERROR
                    } else {
                        null // Keep the current state while messages are shown
                    }
                    Status.RUNNING -> if (messages.value == null || messages.value?.isEmpty() == true) {
                        ViewState.LOADING
                    } else {
                        null // Keep the current state while messages are shown
                    }
                }?.let {
                    value = it
                }
            }
            // Reload the messages when the demand message is sent
            addSource(_sendDemandMessageResult) {
                // Messages are reloaded after a successful send so the new message appears in the
                // list.
                if (it is LoadingDataResult.Success) {
                    loadMessages()
                }
            }
        }

        scrollToBottom.apply {
            // Scroll down when the demand message is sent
            addSource(_sendDemandMessageResult) {
                if (it is LoadingDataResult.Success) {
                    // Scrolls down only on success; failed sends keep the current position.
                    sendEvent()
                }
            }
            // Load messages when the conversation has been loaded
            addSource(_conversationResult) {
                if (it is LoadingDataResult.Success) {
                    with(contentViewState) {
                        // MediatorLiveData rejects adding the same source again with a different
                        // observer, so the previous notification observer is removed first; each
                        // successful conversation load then re-attaches exactly one.
                        removeSource(notificationsCount)
                        addSource(notificationsCount) { notificationsCountResult ->
                            if ((notificationsCountResult.getOrNull())?.chat?.readConversation(conversationId = getConversationId()!!) == true) {
                                // Refresh the local notification count
                                notificationRepository.refreshLocalNotifCount()
                                // Load messages
                                loadMessages()
                            }
                        }
                    }
                    // With no last message there is nothing to load, so only the empty view is
                    // refreshed.
                    if (it.data.lastMessage != null) {
                        // Load the messages
                        loadMessages()
                    } else {
                        sendEvent(refreshEmptyViewState)
                    }
                }
            }
        }

        // Listen to the message request resolution in order to clear state and reset back the message box
        resetMessageText.apply {
            addSource(_sendDemandMessageResult) {
                if (it is LoadingDataResult.Success) {
                    // The picked media, spot and location are cleared once the message is sent, so
                    // they are not attached again to the next message.
                    clearShareBottomSheetState()
                    sendEvent()
                }
            }
        }

        // Listen to the send button enabled state
        _sendButtonEnabled.apply {
            // Re-evaluated on each send result, so the button is disabled while a send is loading
            // and comes back afterwards.
            addSource(_sendDemandMessageResult) { refreshSendButtonEnabledState() }
            addSource(newMessageText) { refreshSendButtonEnabledState() }
        }

        _interactionsEnabled.apply {
            addSource(_conversationResult) {
                // Only a loaded conversation changes this; loading and error results keep the
                // previous value, which starts as false. Ad conversations disable interactions.
                if (it.getOrNull() != null) {
                    value = !it.getOrNull()!!.isAdConversation
                }
            }
        }
    }

    /**
     * CALLED FROM VIEW
     * Init the view model with the conversation arguments
     */
    fun initWith(pConversationId: Int?, pReceiverIds: List<Int>?) {
        // Check if args already loaded
        if (argConversationId == pConversationId
                && argReceiverIds == pReceiverIds) {
            return
        }

        argConversationId = pConversationId
        argReceiverIds = pReceiverIds

        // Start data retrieval
        loadConversation()
    }

    /**
     * CALLED FROM VIEW
     * Send the message when the send button is clicked
     */
    fun onSendClick() {
        sendMessage()
    }

    /**
     * CALLED FROM VIEW
     * Select a media.
     */
    fun onSharePictureClick() {
        sendEvent(showMediaPicker)
    }

    /**
     * CALLED FROM VIEW
     * Select a spot.
     */
    fun onShareSpotClick() {
        sendEvent(showSpotPicker)
    }

    /**
     * CALLED FROM VIEW
     * Share the user location.
     */
    fun onShareUserLocationClick() {
        sendEvent(showShareCurrentLocation)
    }

    private fun loadConversation() {
        getConversationUseCase.executeAsyncLoadingLiveData(
                executeParams = GetConversationUseCase.Params(
                        conversationId = argConversationId,
                        receiverIds = argReceiverIds),
                result = _conversationResult
        )
    }

    private fun loadMessages() {
        // Start data retrieval
        messagesListing.value = messageRepo.getMessages(conversation.value!!, currentUserId!!, 25)
    }

    private fun sendMessage() {
        sendMessageUseCase.executeAsyncLoadingLiveData(
                executeParams = SendMessageUseCase.Params(
                        conversationId = getConversationId()!!,
                        message = newMessageText.value!!,
                        file = _mediaFilePicked.value,
                        spot = _spotToSharePicked.value,
                        location = _currentLocationToShare.value),
                result = _sendDemandMessageResult
        )
    }

    private fun refreshSendButtonEnabledState() {
        // For example, empty text gives false, and "hi" gives false while a send is Loading and
        // true once it succeeds or fails.
        _sendButtonEnabled.value = !newMessageText.value.isNullOrEmpty()
                && (_sendDemandMessageResult.value !is LoadingDataResult.Loading)
    }

    private fun getConversationId(): Int? {
        return if (argConversationId != null) {
            // An explicit id wins; when the screen is opened by receiver ids, the id is only known
            // after the conversation has loaded, and before that this is null.
            argConversationId
        } else {
            (_conversationResult.value as? LoadingDataResult.Success<Conversation>)?.data?.id
        }
    }

    /* MEDIA */

    /**
     * CALLED FROM VIEW
     * Whenever the media is selected it gets added to the media state in order to be sent with the message.
     */
    fun onMediaChanged(file: File) {
        this._mediaFilePicked.value = file
        // After a short delay the dialog is shown
        viewModelScope.launch {
            // Launched in viewModelScope, so a pending dialog event is dropped if the view model
            // is cleared during the 500 ms.
            delay(500L)
            sendEvent(showDialog)
        }
    }

    /* SPOT */

    /**
     * CALLED FROM VIEW
     * Whenever the spot is selected it gets added to the spot state in order to be sent with the message.
     */
    fun onSpotToSharePicked(searchItem: SearchItem) {
        this._spotToSharePicked.value = searchItem
    }

    private fun clearShareBottomSheetState() {
        _mediaFilePicked.value = null
        _spotToSharePicked.value = null
        _currentLocationToShare.value = null
    }

    override fun onShareSheetCancelled() {
        clearShareBottomSheetState()
    }

    override fun onShareSheetConfirmed(location: LocationCoordinate?) {
        // The location is stored before sending, because sendMessage reads it from this state when
        // building its parameters.
        this._currentLocationToShare.value = location
        sendMessage()
    }

    /* QUICK ACTIONS */

    override fun onToggleBlock() {

        // Only the first other participant is blocked or unblocked; nothing happens when there is
        // none.
        val user = usersWith.value?.firstOrNull() ?: return

        // copy() is shallow, so permissions are copied too and the use case works on its own
        // instance; the callback publishes it with postValue, which is callable from any thread.
        val newUser = user.copy(permissions = user.permissions?.copy())
        val params = ToggleBlockGenericUseCase.Params(newUser) { usersWith.postValue(listOf(newUser)) }

        toggleBlockUseCase.executeAsyncLoadingLiveData(
                executeParams = params,
                result = _toggleBlockResult
        )
    }

    override fun onToggleMute() {

        val conversation = conversation.value ?: return

        val newConversation = conversation.copy(permissions = conversation.permissions.copy())
        val params = ToggleMuteUseCase.Params(newConversation) { this.conversation.postValue(newConversation) }

        toggleMuteUseCase.executeAsyncLoadingLiveData(
                executeParams = params,
                result = _toggleMuteResult
        )
    }

    override fun onToggleArchive() {

        val conversation = conversation.value ?: return

        val newConversation = conversation.copy(permissions = conversation.permissions.copy())
        val params = ToggleArchiveUseCase.Params(newConversation) { this.conversation.postValue(newConversation) }

        toggleArchiveUseCase.executeAsyncLoadingLiveData(
                executeParams = params,
                result = _toggleArchiveResult
        )
    }

    override fun onQuit() {

        quitConversationUseCase.executeAsyncLoadingLiveData(
                executeParams = QuitConversationUseCase.Params(getConversationId()!!),
                result = _quitConversationResult
        )
    }

    fun retry() {
        // Does nothing until a first message listing has been created.
        messagesListing.value?.retry?.invoke()
    }

    override fun onCleared() {
        super.onCleared()
        messageRepoJob.cancel()
    }
}
