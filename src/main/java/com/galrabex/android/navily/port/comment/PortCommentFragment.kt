/*
 * Drives the screen for writing, reviewing, editing and removing a port comment made of five star
 * ratings and a message. The port and optional existing comment come from the fragment arguments
 * and are passed to PortCommentViewModel as parameters. The fragment redraws the form and its
 * buttons from every state the view model emits, switching on CREATE, REVIEW or EDIT. Each user
 * action sends a PortCommentData read fresh from the form back to the view model. The
 * create/update and remove results both lead to navigateBackSuccessfully.
 */
package com.galrabex.android.navily.port.comment

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.text.SimpleTextWatcher
import com.galrabex.android.navily.libspot.views.SharedEditedSpotViewModel
import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.port.R
import com.galrabex.android.navily.port.comment.PortCommentViewModel.PortCommentState.Mode.CREATE
import com.galrabex.android.navily.port.comment.PortCommentViewModel.PortCommentState.Mode.EDIT
import com.galrabex.android.navily.port.comment.PortCommentViewModel.PortCommentState.Mode.REVIEW
import com.galrabex.android.navily.port.databinding.PortCommentFragmentBinding
import com.galrabex.android.navily.repository.port.PortApi
import com.galrabex.android.navily.repository.tools.EventObserver
import kotlinx.android.synthetic.main.port_comment_fragment.*
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class PortCommentFragment : BaseFragment() {

    companion object {
        private const val EXTRA_PORT = "port"
        private const val EXTRA_COMMENT = "comment"

        /**
         * The comment defaults to null, so a bundle built for a new comment makes argsComment read
         * null.
         */
        fun getArgsBundle(port: Port, comment: Comment? = null): Bundle =
            bundleOf(EXTRA_PORT to port, EXTRA_COMMENT to comment)
    }

    /**
     * The port argument is required. The first read throws if the arguments or the port entry are
     * missing. Being lazy, the value is read once, on first use by the view model factory or the
     * toolbar title.
     */
    private val argsPort by lazy {
        arguments?.getParcelable<Port>(EXTRA_PORT)
            ?: throw IllegalStateException("no port")
    }
    private val argsComment by lazy {
        arguments?.getParcelable<Comment>(EXTRA_COMMENT)
    }

    private val sharedEditedSpotViewModel: SharedEditedSpotViewModel by sharedViewModel()
    /**
     * The factory lambda hands the port and the possibly-null comment to the view model.
     */
    private val portCommentViewModel: PortCommentViewModel by viewModel {
        parametersOf(argsPort, argsComment)
    }

    private val portCommentNavigation: PortCommentNavigation by inject()

    /**
     * This is assigned in onActivityCreated and unregistered in onDestroyView, so the listener
     * lives only as long as the view.
     */
    private var keyboardUnregistrar: Unregistrar? = null

    private val errorAnim: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.error_shake_animation)
    }

    /**
     * This is assigned by configureUpdateToolbarMenu in onViewCreated, which runs before the state
     * observer set up in onActivityCreated first reads it.
     */
    private lateinit var removeMenuItem: MenuItem

    /**
     * The inflated binding root is wrapped by the base fragment's coordinator layout helper before
     * it is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PortCommentFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = portCommentViewModel
            navigationManager = portCommentNavigation

            mainActionBT.setOnClickListener {
                hideKeyboard()
                // The keyboard is hidden first, then the form is read. The view model is called
                // only when focusOnErrorIfNeeded finds no unrated category.
                getCommentDataFromForm().let {
                    if (!focusOnErrorIfNeeded(it)) {
                        portCommentViewModel.mainActionButtonOnClick(it)
                    }
                }
            }
            reviewFooterEditBT.setOnClickListener { portCommentViewModel.editOnClick() }
            reviewFooterConfirmBT.setOnClickListener { portCommentViewModel.confirmOnClick() }
            // Each text change scrolls to the bottom while the keyboard is open, which keeps the
            // growing message field visible. setText in renderCommentData also triggers this
            // watcher.
            messageET.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    if (!this@PortCommentFragment.isDetached && KeyboardVisibilityEvent.isKeyboardVisible(requireActivity())) {
                        this@PortCommentFragment.scrollView.run { smoothScrollTo(0, getChildAt(0).bottom) }
                    }
                }
            })
        }.root.let { wrapLayoutInCoordinatorLayout(it, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureUpdateToolbarMenu()

        val toolbar = getToolBarOrThrow()
        toolbar.title = argsPort.name
        toolbar.setSubtitle(R.string.port_comment_subtitle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        keyboardUnregistrar?.unregister()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When the keyboard opens while the message field has focus, the view scrolls to the
        // bottom so the field is not hidden behind the keyboard.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(requireActivity()) {
            if (!this@PortCommentFragment.isDetached && messageET.isFocused && KeyboardVisibilityEvent.isKeyboardVisible(requireActivity())) {
                scrollView.run { smoothScrollTo(0, getChildAt(0).bottom) }
            }
        }

        // The first lambda reports unsaved changes by comparing the current form against the view
        // model's data. The second runs the back navigation.
        configureAlertUnsavedChanges({
            portCommentViewModel.hasUnsavedChanges(getCommentDataFromForm())
        }, {
            portCommentNavigation.portCommentNavigateBack()
        })

        // Every state emission redraws the whole form, including the ratings, the message text and
        // whether the inputs are enabled. The form therefore always mirrors the view model rather
        // than keeping its own state.
        portCommentViewModel.state.observe(viewLifecycleOwner) {
            removeMenuItem.isVisible = it.removeCommentButtonDisplayed
            contentLoadingPB.visibleOrGone(it.inScreenLoading)
            scrollView.visibleOrGone(!it.inScreenLoading)
            renderCommentData(it.portCommentData)
            updateInputViewsEditable(it.viewsEditable)

            // CREATE shows the main button labelled as a next step. EDIT shows it labelled as
            // send. REVIEW hides it and shows the footer with the edit and confirm buttons.
            when (it.mode) {
                CREATE -> {
                    mainActionBT.visible()
                    reviewFooterGroup.gone()
                    mainActionBT.text = requireContext().getString(R.string.spot_comment_button_next)
                }
                REVIEW -> {
                    mainActionBT.gone()
                    reviewFooterGroup.visible()
                }
                EDIT -> {
                    mainActionBT.visible()
                    reviewFooterGroup.gone()
                    mainActionBT.text = requireContext().getString(R.string.port_comment_button_send)
                }
            }
        }
        // EventObserver wraps one-shot events so that each dialog, scroll or navigation happens
        // once per event.
        portCommentViewModel.showErrorDialog.observe(viewLifecycleOwner, EventObserver {
            showErrorDialog(it)
        })
        portCommentViewModel.scrollToBottom.observe(viewLifecycleOwner, EventObserver {
            scrollView.run {
                smoothScrollTo(0, getChildAt(0).bottom)
            }
        })
        portCommentViewModel.showBoatCompletionScreen.observe(viewLifecycleOwner, EventObserver {
            portCommentNavigation.portCommentNavigateToBoatCompletionScreen()
        })
        // Both the create/update result and the remove result end the same way, through
        // navigateBackSuccessfully.
        observeLCE(portCommentViewModel.createOrUpdateCommentResult) {
            navigateBackSuccessfully()
        }
        observeLCE(portCommentViewModel.removeCommentResult) {
            navigateBackSuccessfully()
        }
    }

    /**
     * Returns true and highlights a rating when one is still zero. Ratings are checked in a fixed
     * order (welcoming, services, cleanliness, shops, tourism), so only the first zero is shown.
     * For example, with welcoming 4, services 0 and cleanliness 0, only the services rating is
     * scrolled to and shaken.
     */
    private fun focusOnErrorIfNeeded(commentData: PortApi.PortCommentData): Boolean {
        when {
            commentData.ratingWelcoming == 0 -> {
                focusErrorRating(ratingHospitalityTitleTV, ratingHospitalityRB)
                return true
            }
            commentData.ratingServices == 0 -> {
                focusErrorRating(ratingServicesTitleTV, ratingServicesRB)
                return true
            }
            commentData.ratingCleanliness == 0 -> {
                focusErrorRating(ratingCleanlinessTitleTV, ratingCleanlinessRB)
                return true
            }
            commentData.ratingShops == 0 -> {
                focusErrorRating(ratingShopsTitleTV, ratingShopsRB)
                return true
            }
            commentData.ratingTourism == 0 -> {
                focusErrorRating(ratingTourismTitleTV, ratingTourismRB)
                return true
            }
            else -> return false
        }
    }

    private fun focusErrorRating(viewToScrollTo: View, viewToShake: View) {
        // The scroll stops 16 dp above the rating title. For example, a title at 400 px on a
        // density-2 screen scrolls to 368 px.
        scrollView.smoothScrollTo(0, viewToScrollTo.top - 16.dpToPx)
        viewToShake.startAnimation(errorAnim)
    }

    /**
     * The shared view model is notified before navigating back, so observers of it learn that the
     * comment changed.
     */
    private fun navigateBackSuccessfully() {
        sharedEditedSpotViewModel.onSpotCommentEdited()
        portCommentNavigation.portCommentNavigateBack()
    }

    /**
     * Integer ratings become floats for the rating bars, and the message is set into the edit
     * text.
     */
    private fun renderCommentData(portCommentData: PortApi.PortCommentData) {
        ratingHospitalityRB.rating = portCommentData.ratingWelcoming.toFloat()
        ratingCleanlinessRB.rating = portCommentData.ratingCleanliness.toFloat()
        ratingServicesRB.rating = portCommentData.ratingServices.toFloat()
        ratingShopsRB.rating = portCommentData.ratingShops.toFloat()
        ratingTourismRB.rating = portCommentData.ratingTourism.toFloat()
        messageET.setText(portCommentData.message)
    }

    private fun getInputViews() = listOf(ratingHospitalityRB, ratingCleanlinessRB, ratingServicesRB, ratingShopsRB, ratingTourismRB, messageET)

    /**
     * The same flag enables or disables all five rating bars and the message field together.
     */
    private fun updateInputViewsEditable(editable: Boolean) {
        getInputViews().forEach { it.isEnabled = editable }
    }

    /**
     * toInt truncates the rating, so 3.5 becomes 3 and 0.5 becomes 0, which then fails the zero
     * check. The arguments follow the order message, welcoming, cleanliness, services, shops,
     * tourism, and the last one is passed as null.
     */
    private fun getCommentDataFromForm(): PortApi.PortCommentData =
        PortApi.PortCommentData(messageET.text.toString(),
            ratingHospitalityRB.rating.toInt(),
            ratingCleanlinessRB.rating.toInt(),
            ratingServicesRB.rating.toInt(),
            ratingShopsRB.rating.toInt(),
            ratingTourismRB.rating.toInt(),
            null)

    private fun configureUpdateToolbarMenu() {
        val toolbar = getToolBarOrThrow()
        toolbar.inflateMenu(R.menu.port_comment_update_menu)
        // The remove item's visibility is later set from state.removeCommentButtonDisplayed.
        removeMenuItem = toolbar.menu.findItem(R.id.remove)

        // The listener returns true for every item, consuming all clicks. Removal is requested
        // only after the user taps the dialog's positive button.
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.remove) {
                toolbar.hideKeyboard()

                MaterialDialog(requireContext()).show() {
                    title(R.string.port_comment_alert_remove_title)
                    message(R.string.port_comment_alert_remove_text)
                    negativeButton(R.string.port_comment_alert_remove_cancel)
                    positiveButton(R.string.port_comment_alert_remove_delete) { portCommentViewModel.removeCommentClick() }
                }
            }
            true
        }
    }
}
