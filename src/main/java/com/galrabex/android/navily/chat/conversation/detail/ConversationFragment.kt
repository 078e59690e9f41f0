/*
 * Shows one chat conversation: a paged message list laid out from the bottom, a message input with
 * a remaining-character counter, a profiles banner in the toolbar, and sheets for sharing media,
 * spots and location. The arguments built by getArgsBundle are read lazily and passed to
 * ConversationViewModel.initWith in onActivityCreated. bindViewModel then observes the view
 * model's LiveData and turns results and one-shot events into UI changes, dialogs and navigation
 * calls. One Handler merges repeated scroll and empty-state requests by removing any pending
 * runnable before posting it again. Picked images are kept in media by the activity-result
 * callbacks and handed to the view model in onResume, while message taps come back from the
 * adapter as positions that are resolved to messages.
 */
package com.galrabex.android.navily.chat.conversation.detail

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.chat.conversation.detail.adapter.ConversationMessagesAdapter
import com.galrabex.android.navily.chat.conversation.detail.adapter.section.ReverseStickyHeaderDecoration
import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsData
import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsMapper
import com.galrabex.android.navily.chat.conversation.detail.options.showOptionsMenu
import com.galrabex.android.navily.chat.conversation.detail.tools.closeTypingUi
import com.galrabex.android.navily.chat.conversation.detail.tools.openTypingUiIfNeeded
import com.galrabex.android.navily.chat.conversation.detail.tools.removeMessageFocus
import com.galrabex.android.navily.chat.conversation.detail.views.ConversationProfilesView
import com.galrabex.android.navily.chat.conversation.share.ConversationShareSheetFragment
import com.galrabex.android.navily.chat.databinding.ConversationFragmentBinding
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.ErrorView
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.ItemClickSupport
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.mediapicker.FileUtils
import com.galrabex.android.navily.mediapicker.MediaPicker
import com.galrabex.android.navily.mediapicker.MediaPickerListener
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.chat.ConversationMessage
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.EventObserver
import com.galrabex.android.navily.shared.presentation.activities.YoutubeFullScreenActivity
import com.kennyc.view.MultiStateView
import java.io.File
import kotlinx.android.synthetic.main.conversation_fragment.*
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Serves as the message adapter's click listener and as the media picker's listener, so both call
 * back into this fragment.
 */
class ConversationFragment :
        BaseFragment(),
        ConversationMessagesAdapter.ConversationMessagesListener,
        MediaPickerListener {

    companion object {
        /**
         * These keys are shared by getArgsBundle and the lazy readers below, so renaming one
         * without the other leaves the arguments unread.
         */
        private const val EXTRA_CONVERSATION_ID = "conversation_id"
        private const val EXTRA_RECEIVER_IDS = "receiver_ids"

        /**
         * Either value may be null. The list is copied into an ArrayList so that
         * getIntegerArrayList can read it back.
         */
        fun getArgsBundle(conversationId: Int?, receiverIds: List<Int>?): Bundle {
            return bundleOf(
                EXTRA_CONVERSATION_ID to conversationId,
                EXTRA_RECEIVER_IDS to receiverIds?.let { ArrayList(it) }
            )
        }
    }

    /**
     * Gives null when there are no arguments or when the stored id is negative, which includes the
     * -1 default for an absent id. For example, 42 stays 42 and a missing id gives null.
     */
    private val argsConversationId: Int? by lazy {
        arguments?.getInt(EXTRA_CONVERSATION_ID, -1)
            ?.takeIf { it >= 0 }
    }

    private val argsReceiverIds: List<Int>? by lazy {
        arguments?.getIntegerArrayList(EXTRA_RECEIVER_IDS)
    }

    /**
     * Set in onActivityCreated and unregistered in onDestroyView, so the activity-level keyboard
     * listener does not outlive the view.
     */
    private var keyboardUnregistrar: Unregistrar? = null

    private val conversationViewModel: ConversationViewModel by viewModel()
    private val conversationNavigation: ConversationNavigation by inject()
    private val conversationDetailsMapper: ConversationDetailsMapper by inject()

    private lateinit var conversationMessagesAdapter: ConversationMessagesAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Every post below is preceded by removeCallbacks for the same runnable, so at most one copy
     * of each runnable waits in the queue.
     */
    private val handler = Handler()

    /**
     * The layout manager uses reverseLayout, so position 0 sits at the bottom and scrolling to it
     * with offset 0 brings the bottom row fully into view.
     */
    private val scrollRunnable = Runnable {
        linearLayoutManager.scrollToPositionWithOffset(0, 0)
    }

    /**
     * Reads the list size when it runs rather than when it is posted, so a burst of changes ends
     * in one check against the latest size. A null list counts as empty, and ?. skips the update
     * if emptyView is not available.
     */
    private val updateEmptyViewStateRunnable = Runnable {
        val empty = (conversationViewModel.messages.value?.size ?: 0) == 0
        emptyView?.visibleOrGone(empty, false)
    }

    /**
     * Re-attached to each new PagedList in bindViewModel. Every insert, remove or change schedules
     * one coalesced empty-state check.
     */
    private val messagesWeakCallback = object : PagedList.Callback() {

        override fun onChanged(position: Int, count: Int) {
            refreshEmptyViewState()
        }

        override fun onInserted(position: Int, count: Int) {
            refreshEmptyViewState()
        }

        override fun onRemoved(position: Int, count: Int) {
            refreshEmptyViewState()
        }
    }

    private var convProfilesView: ConversationProfilesView? = null

    /**
     * Set by openCamera to the Uri the camera writes to, and read back when the camera result
     * arrives.
     */
    private var camUri: Uri? = null
    /**
     * Holds a picked file between the activity-result callback and onResume, where it is delivered
     * and cleared.
     */
    private var media: File? = null
    /**
     * Only a RESULT_OK carrying a data Uri produces a file. A cancelled pick leaves media as it
     * was.
     */
    private val selectImagesActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { imageUri ->
                media = FileUtils.getFileFromUri(context!!, imageUri)
            }
        }
    }

    /**
     * The launch result arrives later through a callback, so camUri is already stored by the time
     * getImageFromCamera reads it.
     */
    override fun openCamera(cameraIntent: Intent, cameraUri: Uri?) {
        getImageFromCamera.launch(cameraIntent)
        camUri = cameraUri
    }

    /**
     * The file is read from the Uri stored by openCamera, not from result.data. A RESULT_OK with
     * no stored Uri sets nothing.
     */
    private val getImageFromCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                camUri?.let { uri ->
                    media = FileUtils.getFileFromUri(
                        context!!,
                        uri
                    )
                }
            }
        }

    /**
     * The picked file is delivered here, once the fragment is resumed. Clearing media afterwards
     * stops the same file from being sent again on a later resume.
     */
    override fun onResume() {
        super.onResume()

        media?.let {
            onFilePicked(it)
            media = null
        }
    }

    override fun openGallery(intent: Intent) {
        selectImagesActivityResult.launch(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets the view model and navigation directly. Using viewLifecycleOwner ties
        // its LiveData bindings to the view's lifetime.
        val binding = ConversationFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = conversationViewModel
            navigationManager = conversationNavigation
        }
        return wrapLayoutInCoordinatorLayout(binding.root, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureToolbarMenu()

        seeAlertDetailsBT.setOnClickListener {
            // When the conversation has no alert, or is not loaded yet, the tap does nothing.
            conversationViewModel.conversation.value?.alert?.let {
                conversationNavigation.navigateToAlert(it)
            }
        }

        recyclerView.setHasFixedSize(true)
        // With reverseLayout set to true, adapter position 0 is drawn at the bottom and later
        // positions stack upward.
        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
        recyclerView.layoutManager = linearLayoutManager
        // The lambda lets adapter rows ask the view model to retry.
        conversationMessagesAdapter = ConversationMessagesAdapter(
            conversationDetailsMapper,
            this,
            { conversationViewModel.retry() }
        )
        recyclerView.adapter = conversationMessagesAdapter

        val stickyHeaderDecoration = ReverseStickyHeaderDecoration(conversationMessagesAdapter)
        recyclerView.addItemDecoration(stickyHeaderDecoration)

        // Tapping any row takes focus away from the message input.
        ItemClickSupport.addTo(recyclerView)
            .setOnItemClickListener { _, _, _ ->
                rootLayout.removeMessageFocus()
            }

        (multiStatesView.getView(MultiStateView.ViewState.ERROR) as ErrorView)
            .setOnRetryCallback {
                conversationViewModel.retry()
            }

        emptyViewInsideLayout.setOnClickListener {
            rootLayout.removeMessageFocus()
        }

        newMessageET.setOnClickListener {
            rootLayout.openTypingUiIfNeeded()
        }
        // On focus loss, text that is only whitespace is cleared and the typing UI is closed,
        // while real text keeps it open. For example, "   " is emptied but " hi " is left as
        // typed.
        newMessageET.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                rootLayout.openTypingUiIfNeeded()
            } else {
                val text = newMessageET.text
                if (text.trim().isEmpty()) {
                    newMessageET.setText("")
                    rootLayout.closeTypingUi()
                }
            }
        }
        // Runs once before the watcher is attached, so the counter is correct for the initial
        // text.
        updateNewMessageCharactersLeftCount()
        newMessageET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateNewMessageCharactersLeftCount()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Fires on every keyboard show and hide. The scroll to position 0 only runs when the
        // keyboard is now visible and the input has focus, and the remove-then-post keeps it to
        // one pending scroll.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(requireActivity()) {
            if (!isDetached &&
                newMessageET.isFocused &&
                KeyboardVisibilityEvent.isKeyboardVisible(requireActivity())
            ) {
                handler.removeCallbacks(scrollRunnable)
                handler.post(scrollRunnable)
            }
        }

        // Hands over the conversation id and receiver ids, either of which may be null, before any
        // observers are attached.
        conversationViewModel.initWith(argsConversationId, argsReceiverIds)

        bindViewModel(conversationViewModel)

        configureSpotPickedListener()
    }

    /**
     * Drops any queued scroll so it does not run while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
        handler.removeCallbacks(scrollRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Matches the registration made in onActivityCreated. The banner reference is released
        // with the view.
        keyboardUnregistrar?.unregister()
        convProfilesView = null
    }

    private fun bindViewModel(viewModel: ConversationViewModel) {
        // Only load errors are acted on here. Loading and success states of the conversation show
        // nothing.
        viewModel.conversationResult.observe(viewLifecycleOwner) {
            if (it is LoadingDataResult.Error) {
                showErrorDialog(it)
            }
        }

        // The callback is removed before it is added, so a list delivered again does not get it
        // twice. A null snapshot means only later changes are reported.
        viewModel.messages.observe(viewLifecycleOwner) { pagedList ->
            conversationMessagesAdapter.submitList(pagedList)
            pagedList.apply {
                removeWeakCallback(messagesWeakCallback)
                addWeakCallback(null, messagesWeakCallback)
            }
        }

        viewModel.networkState.observe(viewLifecycleOwner) {
            conversationMessagesAdapter.setNetworkState(it)
        }

        // The banner is added only when the view holds nothing with the profilesBannerView id.
        // Users who quit are left out of the banner but still counted for the empty text. For
        // example, 3 users with one who quit gives a banner of 2 and the group wording.
        viewModel.usersWith.observe(viewLifecycleOwner) { users ->
            users?.let {
                if (view?.findViewById<View>(R.id.profilesBannerView) == null) {
                    addProfilesBannerView()
                }
                refreshProfilesBannerView(users.filter { user -> user.quitConversation != true })
                emptyTextTV.text = if (users.size > 1) {
                    getString(R.string.conversation_start_group)
                } else {
                    StringsFormatter.formatString(
                        resources,
                        R.string.conversation_start,
                        "name",
                        users.firstOrNull()?.firstName
                    )
                }
            }
        }
        // One-shot event: empties the input, drops its focus and closes the typing UI.
        viewModel.resetMessageText.observe(viewLifecycleOwner, EventObserver {
            newMessageET.setText("")
            rootLayout.removeMessageFocus()
            rootLayout.closeTypingUi()
        })
        viewModel.sendDemandMessageResult.observe(viewLifecycleOwner) {
            when (it) {
                is LoadingDataResult.Loading -> {
                    // Focus is removed while sending so the keyboard and typing UI do not stay
                    // over the progress dialog.
                    showNavilyProgressDialog()
                    rootLayout.removeMessageFocus()
                }
                is LoadingDataResult.Success -> {
                    dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS)
                }
                is LoadingDataResult.Error -> {
                    dismissNavilyProgressDialogAndShowErrorDialog(it)
                }
            }.exhaustive
        }
        observeLCE(viewModel.toggleBlockResult)
        observeLCE(viewModel.toggleMuteResult)
        // Archiving or quitting closes the screen once it succeeds, while block and mute results
        // leave the user here.
        observeLCE(viewModel.toggleArchiveResult, successCallback = {
            conversationNavigation.navigateBack()
        })
        observeLCE(viewModel.quitConversationResult, successCallback = {
            conversationNavigation.navigateBack()
        })
        viewModel.showMediaPicker.observe(viewLifecycleOwner, EventObserver {
            MediaPicker.showImagePicker(this@ConversationFragment)
        })
        viewModel.showDialog.observe(viewLifecycleOwner, EventObserver {
            // The sheet gets the current picked media file and this same view model, so its choice
            // goes back to this conversation.
            ConversationShareSheetFragment.show(
                childFragmentManager,
                ConversationShareSheetFragment.Builder(
                    viewModel.mediaFilePicked.value,
                    null, false, conversationViewModel
                )
            )
        })
        viewModel.showSpotPicker.observe(viewLifecycleOwner, EventObserver {
            conversationNavigation.navigateToSpotPicker()
        })
        viewModel.showShareCurrentLocation.observe(viewLifecycleOwner, EventObserver {
            ConversationShareSheetFragment.show(
                childFragmentManager,
                ConversationShareSheetFragment.Builder(null, null, true, conversationViewModel)
            )
        })
        // Waits 400 ms before scrolling. Any earlier pending scroll is cancelled, so a burst of
        // events leads to a single scroll.
        viewModel.scrollToBottom.observe(viewLifecycleOwner, EventObserver {
            handler.removeCallbacks(scrollRunnable)
            handler.postDelayed(scrollRunnable, 400)
        })
        viewModel.refreshEmptyViewState.observe(viewLifecycleOwner, EventObserver {
            refreshEmptyViewState()
        })
    }

    /**
     * Listens for a spot stored under "spot" in the current back stack entry's saved state. The
     * key is removed as soon as the value is read, so the stored spot does not stay in that state.
     */
    private fun configureSpotPickedListener() {
        getCurrentBackStackEntrySavedState()
            ?.getLiveData<SearchItem>("spot")
            ?.observe(viewLifecycleOwner) { spot ->
                getCurrentBackStackEntrySavedState()
                    ?.remove<SearchItem>("spot")

                conversationViewModel.onSpotToSharePicked(spot)
                ConversationShareSheetFragment.show(
                    childFragmentManager,
                    ConversationShareSheetFragment.Builder(
                        null, spot, false, conversationViewModel
                    )
                )
            }
    }

    /**
     * Must run after the view exists because it uses requireView. Any menu item opens the options
     * sheet, and returning true marks the click as handled.
     */
    private fun configureToolbarMenu() {
        requireView().apply {
            findViewById<Toolbar>(R.id.toolbar)
                .apply {
                    inflateMenu(R.menu.conversation_menu)
                    setOnMenuItemClickListener {
                        showBottomSheetOptionsMenu()
                        true
                    }
                }
        }
    }

    /**
     * Many paged-list callbacks can arrive together, and they collapse into one queued check that
     * runs after them.
     */
    private fun refreshEmptyViewState() {
        handler.removeCallbacks(updateEmptyViewStateRunnable)
        handler.post(updateEmptyViewStateRunnable)
    }

    /**
     * Counts Unicode code points rather than chars, so an emoji stored as a surrogate pair counts
     * once. For example, "hi😀" has length 4 but 3 code points, which leaves 509. Text longer than
     * the limit gives a negative count.
     */
    private fun updateNewMessageCharactersLeftCount() {
        val text = newMessageET?.text?.toString()
        // 512 is the maximum message length
        val countRemaining = 512 -
                (text?.codePointCount(0, text.length) ?: 0)
        newMessageCharCounterTV.text = StringsFormatter.formatString(
            resources,
            R.string.conversation_char_count,
            "count",
            countRemaining.toString()
        )
    }

    private fun addProfilesBannerView() {
        getToolBarOrThrow().let {
            // The banner fills the toolbar. convProfilesView keeps the reference that
            // refreshProfilesBannerView updates.
            convProfilesView = ConversationProfilesView(requireContext())
            it.addView(convProfilesView, Toolbar.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
    }

    /**
     * Expects conversation to be loaded when users arrive, since a null value throws at the !!.
     * For an ad conversation, the title is the advertiser name. Otherwise it is the first names
     * joined by commas, e.g. "Ann, Bob".
     */
    private fun refreshProfilesBannerView(users: List<User>?) {
        users ?: return
        val conv = conversationViewModel.conversation.value!!
        val advertiser = conv.advertiser
        val alert = conv.alert
        val isAlertPending = alert?.isActive == true
        val firstUser = users.firstOrNull()
        convProfilesView?.apply {
            val title = if (conv.isAdConversation) {
                advertiser?.name
            } else {
                users.map { user -> user.firstName }.joinToString(", ")
            }
            // Ad conversations show the ad label. One user shows that user's boat name, and more
            // users show a count, e.g. 3 gives the count string with "3".
            val subTitle = when {
                conv.isAdConversation -> getString(R.string.conversation_list_content_ad)
                users.size == 1 -> firstUser?.boat?.name
                else -> StringsFormatter.formatString(
                    resources,
                    R.string.conversation_users_count,
                    "count",
                    users.size.toString()
                )
            }
            // The arrow appears only for non-ad conversations without exactly one user, where a
            // tap opens the users list.
            val showArrowView = conv.isAdConversation.not() && users.size != 1
            setTitle(title)
            setSubtitle(subTitle)
            showArrowView(showArrowView)
            // Checked in order: active alert, any alert, advertiser, single user, then group icon.
            // So an ad conversation with a finished alert still shows the finished SOS icon.
            when {
                isAlertPending -> setAvatar(R.drawable.ic_alert_sos)
                alert != null -> setAvatar(R.drawable.ic_alert_sos_finished)
                advertiser != null -> setAvatar(advertiser.avatar)
                users.size == 1 -> setAvatar(firstUser!!.avatar)
                else -> setAvatar(R.drawable.ic_contact_users)
            }

            // Ad conversations get no click listener. One user opens that profile, and any other
            // count opens the list.
            if (conv.isAdConversation.not()) {
                setInnerViewClickListener {
                    if (users.size == 1) {
                        conversationNavigation.navigateToPublicProfile(firstUser!!.id)
                    } else {
                        conversationNavigation.navigateToUsersList(users)
                    }
                }
            }
        }
    }

    private fun showBottomSheetOptionsMenu() {
        val firstUser = conversationViewModel.usersWith.value?.firstOrNull()
        // Does nothing until the conversation is loaded. firstUser may still be null.
        val conversation = conversationViewModel.conversation.value ?: return

        showOptionsMenu(
            requireActivity(),
            parentFragmentManager,
            firstUser,
            conversation,
            conversationViewModel
        )
    }

    /**
     * Rows that do not hold a message give null, so the click handlers below ignore them.
     */
    private fun getMessageAtPosition(itemPosition: Int): ConversationMessage? {
        val item = conversationMessagesAdapter.getItem(itemPosition)

        return if (item is ConversationDetailsData.ConversationDetailMessageData) {
            item.conversationMessage
        } else {
            null
        }
    }

    // media picker callback
    override fun onFilePicked(file: File) {
        conversationViewModel.onMediaChanged(file)
    }

    // conversationMessagesListener callbacks
    override fun onMessageMediaClick(itemPosition: Int) {
        getMessageAtPosition(itemPosition)
            ?.let {
                // Sets the message's sender on its media object before opening the media screen. A
                // message without media does nothing.
                it.shareable?.media?.apply {
                    user = it.user
                }?.let { media ->
                    conversationNavigation.navigateToMedia(media)
                }
            }
    }

    override fun onMessageSpotClick(itemPosition: Int) {
        getMessageAtPosition(itemPosition)
            ?.let {
                // A message without a shared spot does nothing.
                it.shareable?.item?.let { spot ->
                    conversationNavigation.navigateToSpot(spot)
                }
            }
    }

    override fun onMessageLocationClick(itemPosition: Int) {
        getMessageAtPosition(itemPosition)
            ?.let {
                // Passes the sender and message title along with the coordinate. A message without
                // a coordinate does nothing.
                it.shareable?.coordinate?.let { coordinate ->
                    conversationNavigation.navigateToLocationMap(
                        coordinate,
                        it.user,
                        it.title
                    )
                }
            }
    }

    override fun onMessageVideoClick(itemPosition: Int) {
        val message = getMessageAtPosition(itemPosition)
        // The id is the text after the last "/", e.g. a url ending in /abc123 gives abc123. A url
        // with no "/" is returned whole.
        val videoId = message?.shareable?.video?.url?.substringAfterLast("/")
        if (videoId != null) {
            openYoutubeVideoFullScreen(videoId)
        } else {
            Timber.e("Missing Youtube video data for message : ${message?.id}")
        }
    }

    override fun onMessageButtonClick(itemPosition: Int) {
        val message = getMessageAtPosition(itemPosition)
        val buttonUrl = message?.shareable?.button?.url
        // Missing button data is only logged, so the tap does nothing visible.
        if (buttonUrl != null) {
            openUrl(buttonUrl)
        } else {
            Timber.e("Missing URL for button message : ${message?.id}")
        }
    }

    private fun openYoutubeVideoFullScreen(videoId: String) {
        val intent = Intent(requireContext(), YoutubeFullScreenActivity::class.java)
        // The id goes in the "video_id" extra.
        intent.putExtras(bundleOf("video_id" to videoId))
        startActivity(intent)
    }

    /**
     * When no installed app handles the url, the failure is logged and the screen stays open
     * instead of crashing.
     */
    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No activity found to open button url")
        }
    }
}
