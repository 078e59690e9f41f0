/*
 * Lets the user rate and write a comment about a spot, review it, then edit, confirm or remove it.
 * onCreateView inflates the binding and wires its buttons to CommentViewModel. onViewCreated sets
 * up the toolbar menu, the LiveData observers and keyboard handling, in that order. Each state the
 * view model emits decides which buttons show and whether the inputs can be edited. The form is
 * read back into Comment.CommentData for validation and for the unsaved-changes check, and a
 * successful save or removal notifies the shared spot view model before navigating back.
 */
package com.galrabex.android.navily.comment

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog
import com.galrabex.android.navily.comment.databinding.CommentFragmentBinding
import com.galrabex.android.navily.comment.R
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.extensions.showKeyboard
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.text.SimpleTextWatcher
import com.galrabex.android.navily.libspot.views.SharedEditedSpotViewModel
import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.repository.tools.EventObserver
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CommentFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, and every helper below reads it, so none of them may run before
     * the view is inflated.
     */
    private lateinit var _binding: CommentFragmentBinding

    /**
     * The spot argument is required: if it is missing, the first access throws.
     */
    private val argsSpot: Spot by lazy {
        arguments?.getParcelable<Spot>(EXTRA_SPOT) ?: error("no spot")
    }

    /**
     * Null when the arguments hold no comment, which is the default in getArgsBundle.
     */
    private val argsComment: Comment? by lazy {
        arguments?.getParcelable(EXTRA_COMMENT)
    }

    private val sharedEditedSpotViewModel: SharedEditedSpotViewModel by sharedViewModel()

    /**
     * Built lazily with the spot and the optional comment as parameters, so its first access in
     * onCreateView also reads the arguments.
     */
    internal val commentViewModel: CommentViewModel by viewModel { parametersOf(argsSpot, argsComment) }

    private val commentNavigation: CommentNavigation by inject()

    /**
     * Assigned in configureUpdateToolbarMenu, and the state observer writes its visibility, so the
     * menu must be configured before initLiveData.
     */
    private lateinit var removeMenuItem: MenuItem

    private val errorAnim: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.error_shake_animation)
    }

    /**
     * Held so that onDestroyView can remove the listener registered in configureKeyBoard.
     */
    private var keyboardUnregister: Unregistrar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        CommentFragmentBinding.inflate(inflater, container, false).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = commentViewModel
            binding.navigationManager = commentNavigation
            _binding = binding
            // Hides the keyboard and reads the form, then forwards it to the view model only when
            // focusOnErrorIfNeeded reports no error.
            binding.mainActionBT.setOnClickListener {
                hideKeyboard()
                getCommentDataFromForm().let { commentData ->
                    if (!focusOnErrorIfNeeded(commentData)) {
                        commentViewModel.mainActionButtonOnClick(commentData)
                    }
                }
            }
            binding.reviewFooterEditBT.setOnClickListener {
                commentViewModel.editOnClick()
            }
            binding.reviewFooterConfirmBT.setOnClickListener {
                commentViewModel.confirmOnClick()
            }
            // Keep the end of the message visible while typing
            binding.messageET.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // Scrolls to the bottom edge of the scroll view's first child, and only while
                    // the fragment is attached and the keyboard is showing.
                    if (!isDetached && KeyboardVisibilityEvent.isKeyboardVisible(requireActivity())) {
                        _binding.scrollView.smoothScrollTo(0, _binding.scrollView.getChildAt(0).bottom)
                    }
                }
            })
            // Returns the layout wrapped by the BaseFragment helper rather than binding.root
            // itself.
            return wrapLayoutInCoordinatorLayout(binding.root, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before initLiveData, because the state observer uses removeMenuItem.
        configureUpdateToolbarMenu()
        getToolBarOrThrow().let { toolbar ->
            toolbar.title = argsSpot.name
            toolbar.setSubtitle(R.string.mooring_comment_subtitle)
        }
        initLiveData()
        // The saved state is passed so that the keyboard opens only on first creation, not after
        // the fragment is recreated.
        configureKeyBoard(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Null-aware because the listener is only set once configureKeyBoard has run.
        keyboardUnregister?.unregister()
    }

    private fun configureKeyBoard(savedInstanceState: Bundle?) {
        // The listener ignores isVisible and queries the keyboard again. It scrolls only when the
        // message field has focus.
        keyboardUnregister = KeyboardVisibilityEvent.registerEventListener(requireActivity()) { isVisible ->
            if (!isDetached && _binding.messageET.isFocused && KeyboardVisibilityEvent.isKeyboardVisible(requireActivity())) {
                _binding.scrollView.smoothScrollTo(0, _binding.scrollView.getChildAt(0).bottom)
            }
        }
        // The unsaved-changes check compares the current form contents against the view model.
        configureAlertUnsavedChanges(
            hasUnsavedChangesCallback = {
                commentViewModel.hasUnsavedChanges(getCommentDataFromForm())
            },
            finishScreenCallback = {
                commentNavigation.commentNavigateBack()
            }
        )
        if (savedInstanceState == null) {
            showKeyboard(_binding.messageET)
        }
    }

    private fun initLiveData() {
        // Each emission re-renders the whole form. Note that setText in renderCommentData fires
        // the text watcher.
        commentViewModel.state.observe(viewLifecycleOwner) { state ->
            removeMenuItem.isVisible = state.removeCommentButtonDisplayed
            _binding.contentLoadingPB.visibleOrGone(state.inScreenLoading)
            _binding.scrollView.visibleOrGone(!state.inScreenLoading)
            renderCommentData(state.commentData)
            updateInputViewsEditable(state.viewsEditable)
            // In CREATE the main button reads "next", in REVIEW it is hidden and the edit/confirm
            // footer shows instead, and in EDIT the main button reads "send".
            when (state.mode) {
                CommentViewModel.CommentState.Mode.CREATE -> {
                    _binding.mainActionBT.visible()
                    _binding.reviewFooterGroup.gone()
                    _binding.mainActionBT.text = getString(R.string.spot_comment_button_next)
                }
                CommentViewModel.CommentState.Mode.REVIEW -> {
                    _binding.mainActionBT.gone()
                    _binding.reviewFooterGroup.visible()
                }
                CommentViewModel.CommentState.Mode.EDIT -> {
                    _binding.mainActionBT.visible()
                    _binding.reviewFooterGroup.gone()
                    _binding.mainActionBT.text = getString(R.string.port_comment_button_send)
                }
            }
        }
        commentViewModel.showErrorDialog.observe(
            viewLifecycleOwner,
            EventObserver { throwable ->
                showErrorDialog(throwable)
            }
        )
        commentViewModel.scrollToBottom.observe(
            viewLifecycleOwner,
            EventObserver { _binding.scrollView.smoothScrollTo(0, _binding.scrollView.getChildAt(0).bottom) }
        )
        commentViewModel.showBoatCompletionScreen.observe(
            viewLifecycleOwner,
            EventObserver { commentNavigation.commentNavigateToBoatCompletionScreen() }
        )
        // Saving and removing share the same success path.
        observeLCE(commentViewModel.createOrUpdateCommentResult) { navigateBackSuccessfully() }
        observeLCE(commentViewModel.removeCommentResult) { navigateBackSuccessfully() }
    }

    /**
     * The only rule is a non-zero rating. For example, rating 0 with any message scrolls to and
     * shakes the rating bar, then returns true, so the action is not sent.
     */
    private fun focusOnErrorIfNeeded(commentData: Comment.CommentData): Boolean {
        var hasError = false
        if (commentData.rating == 0) {
            _binding.ratingBar.apply {
                focusErrorRating(this, this)
            }
            hasError = true
        }
        return hasError
    }

    private fun focusErrorRating(viewToScrollTo: View, viewToShake: View) {
        // Stops 16dp above the view's top so the view is not flush with the edge of the screen.
        _binding.scrollView.smoothScrollTo(0, viewToScrollTo.top - 16.dpToPx)
        viewToShake.startAnimation(errorAnim)
    }

    private fun navigateBackSuccessfully() {
        // Notifies the activity-shared view model before leaving, so screens sharing it learn that
        // the comment changed.
        sharedEditedSpotViewModel.onSpotCommentEdited()
        commentNavigation.commentNavigateBack()
    }

    private fun renderCommentData(commentData: Comment.CommentData) {
        // The rating is kept as an Int while the bar uses a Float.
        _binding.ratingBar.rating = commentData.rating.toFloat()
        _binding.messageET.setText(commentData.message)
    }

    private fun getInputViews() = listOf(
        _binding.ratingBar,
        _binding.messageET
    )

    private fun updateInputViewsEditable(editable: Boolean) {
        // Both inputs receive the same enabled flag from the state.
        getInputViews().forEach { it.isEnabled = editable }
    }

    /**
     * toInt truncates the rating: 3.5 becomes 3, and 0.5 becomes 0, which then fails validation.
     */
    private fun getCommentDataFromForm(): Comment.CommentData {
        return Comment.CommentData(
            message = _binding.messageET.text.toString(),
            rating = _binding.ratingBar.rating.toInt()
        )
    }

    private fun configureUpdateToolbarMenu() {
        // view!! requires the view to exist, which holds here because this runs from
        // onViewCreated.
        view!!.findViewById<Toolbar>(R.id.toolbar).apply {
            inflateMenu(R.menu.comment_update_menu)
            removeMenuItem = menu.findItem(R.id.remove)
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.remove) {
                    hideKeyboard()
                    // Removal happens only through the positive button, and the negative button
                    // just dismisses the dialog.
                    MaterialDialog(requireContext()).show {
                        title(R.string.mooring_comment_alert_remove_title)
                        message(R.string.mooring_comment_alert_remove_text)
                        negativeButton(R.string.mooring_comment_alert_remove_cancel)
                        positiveButton(R.string.mooring_comment_alert_remove_delete) {
                            commentViewModel.removeCommentClick()
                        }
                    }
                }
                // Returns true for every item, so all menu clicks are consumed here.
                true
            }
        }
    }

    companion object {

        private const val EXTRA_SPOT = "extraSpot"
        private const val EXTRA_COMMENT = "comment"
        /**
         * Both keys are always written, and the comment key holds null when no comment is given.
         */
        fun getArgsBundle(spot: Spot, comment: Comment? = null) = bundleOf(
            EXTRA_SPOT to spot,
            EXTRA_COMMENT to comment
        )
    }
}
