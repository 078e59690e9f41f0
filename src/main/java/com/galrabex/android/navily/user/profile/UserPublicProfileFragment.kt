/*
 * Shows another user's public profile, binding a view model to the layout and reacting to the
 * results it posts. The view model gets the user id from the fragment arguments. When a user
 * loads, the toolbar block item is retitled, and if the user has an avatar, a zoom transition from
 * the small avatar to a gesture image view is set up. The toolbar item opens a confirmation dialog
 * whose positive button toggles the block. A successful toggle leaves a "refreshMap" flag in the
 * previous back stack entry's saved state, and back presses close an open avatar zoom before
 * navigating up.
 */
package com.galrabex.android.navily.user.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog
import com.alexvasilkov.gestures.transition.GestureTransitions
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator
import com.alexvasilkov.gestures.views.GestureImageView
import com.galrabex.android.navily.corepresentation.ui.ErrorView
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.repository.tools.EventObserver
import com.galrabex.android.navily.user.R
import com.galrabex.android.navily.user.databinding.UserFragmentBinding
import com.kennyc.view.MultiStateView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class UserPublicProfileFragment : BaseFragment() {

    private val userPublicProfileNavigation: UserPublicProfileNavigation by inject()

    private lateinit var userAvatarFull: GestureImageView
    private lateinit var fullBackground: View
    private lateinit var userAvatarMini: ImageView

    /**
     * Enabled from the start. If an animator exists and is not leaving, back closes the avatar
     * zoom and stops there. Otherwise, for example when the user has no avatar and the animator is
     * null, it navigates up.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            animator?.let {
                if (!it.isLeaving) {
                    it.exit(true)
                    return
                }
            }
            userPublicProfileNavigation.navigateUp()
        }
    }
    /**
     * Assigned in configureToolbarMenu, so each use goes through a null-safe call.
     */
    private var blockMenuItem: MenuItem? = null
    /**
     * Null until a loaded user has an avatar. It is replaced on each such success.
     */
    private var animator: ViewsTransitionAnimator<View>? = null
    
    internal val userPublicProfileViewModel by viewModel<UserPublicProfileViewModel>()
    /**
     * Lazy, so the arguments are read on first use in onActivityCreated. Null arguments throw, but
     * a bundle without the key yields 0, the Bundle.getInt default.
     */
    private val argsUserId: Int by lazy { arguments?.getInt(EXTRA_USER_ID) ?: throw IllegalStateException("no userId") }

    companion object {
        private const val EXTRA_USER_ID = "user_id"

        /**
         * Builds the bundle that argsUserId reads back under EXTRA_USER_ID.
         */
        fun getArgsBundle(userId: Int): Bundle {
            return bundleOf(
                    EXTRA_USER_ID to userId
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)

        return UserFragmentBinding.inflate(inflater, container, false).also {
            // Lets LiveData used in the layout's binding expressions follow the view lifecycle.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = userPublicProfileViewModel
            it.navigationManager = userPublicProfileNavigation
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fullBackground = view.findViewById(R.id.fullBackground)
        userAvatarFull = view.findViewById<GestureImageView>(R.id.userGestureIV)
        userAvatarMini = view.findViewById(R.id.userIV)
        // A failure in toolbar setup is only logged, so configureToolbarMenu still runs
        // afterwards.
        try {
            navigationUiManager.setupNavigationUI(
                this,
                view.findViewById(R.id.collapsingToolBarLayout),
                view.findViewById(R.id.toolbar)
            )
            view.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        } catch (e: Exception) {
            Timber.e(e)
        }
        configureToolbarMenu()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        userPublicProfileViewModel.initWith(argsUserId)

        // On error, the MultiStateView error view shows the exception message, and retry calls
        // getUser again. On success, the block item is retitled from the fresh permissions, and
        // avatar interactions are wired only when the avatar is non-null.
        userPublicProfileViewModel.getUserResult.observe(viewLifecycleOwner) {
            when (it) {
                is LoadingDataResult.Error -> {
                    requireView().findViewById<MultiStateView>(R.id.multiStatesView).apply {
                        with(getView(MultiStateView.ViewState.ERROR) as ErrorView) {
                            setText(it.exception.message)
                            setOnRetryCallback {
                                userPublicProfileViewModel.getUser()
                            }
                        }
                    }
                }
                is LoadingDataResult.Success -> {
                    refreshMenuItemsText()
                    if (it.data.avatar != null)
                        setupAvatarInteractions()
                }
                else -> Unit
            }
        }

        // A successful block or unblock writes the flag into the previous screen's saved state,
        // where that screen can read it after navigating back.
        userPublicProfileViewModel.toggleBlockResult.observe(viewLifecycleOwner) {
            when (it) {
                is LoadingDataResult.Success -> {
                    // The block/unblock was successful: We must refresh the map
                    getPreviousBackStackEntrySavedState().set("refreshMap", true)
                }
                is LoadingDataResult.Error -> {
                    // A failed toggle closes the progress dialog and shows the error instead.
                    dismissNavilyProgressDialogAndShowErrorDialog(it)
                }
                else -> Unit
            }
        }

        // Both navigation observers forward the user carried by the event to the navigation
        // object.
        userPublicProfileViewModel.navigateToUserContributorScore.observe(viewLifecycleOwner, EventObserver { user ->
            userPublicProfileNavigation.navigateFromPublicProfileToUserContributorScore(user)
        })
        userPublicProfileViewModel.navigateToUserOnMap.observe(viewLifecycleOwner, EventObserver { user ->
            userPublicProfileNavigation.navigateFromPublicProfileToUserLocationOnMap(user)
        })
    }

    private fun configureToolbarMenu() {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            inflateMenu(R.menu.user_public_profile_menu)

            // The refresh runs before any user has loaded. With no result, the permission is null,
            // so the item gets a blank title and stays hidden until a success refreshes it.
            blockMenuItem = menu.findItem(R.id.block)
            refreshMenuItemsText()

            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    // The click is matched by comparing against the captured item's id.
                    blockMenuItem?.itemId -> {
                        val currentUser = getUserFromViewModel()
                        // With no loaded user, isBlocked is false, so the dialog uses the block
                        // wording and strings.
                        val isBlocked = currentUser?.isBlocked ?: false
                        val alertTitle = if (isBlocked)
                            R.string.public_profile_alert_unblock_title else R.string.public_profile_alert_block_title
                        MaterialDialog(requireContext())
                            .title(alertTitle)
                            .message(text = StringsFormatter.formatString(
                                requireContext(),
                                    if (isBlocked) R.string.public_profile_alert_unblock_text else R.string.public_profile_alert_block_text,
                                    "name",
                                    currentUser?.firstName ?: "User"))
                            .positiveButton(if (isBlocked) R.string.public_profile_alert_unblock_unblock else R.string.public_profile_alert_block_block) {
                                // Runs only when the positive button is pressed. The negative
                                // button does nothing beyond closing the dialog.
                                userPublicProfileViewModel.onToggleBlock()
                            }
                            .negativeButton(if (isBlocked) R.string.public_profile_alert_unblock_cancel else R.string.public_profile_alert_block_cancel) {
                            }
                            .show()
                    }
                }
                // Returns true for every item, so each click counts as handled.
                true
            }
        }
    }

    /**
     * ALLOWED gives the block title and UNDO_ALLOWED the unblock title. The item is visible unless
     * the permission is NOT_ALLOWED or missing, so a missing user or missing permissions hide it.
     */
    private fun refreshMenuItemsText() {
        val currentUser = getUserFromViewModel()
        val blockPermission = currentUser?.permissions?.block
        blockMenuItem?.title = when (blockPermission) {
            Permission.ALLOWED -> getString(R.string.public_profile_button_block)
            Permission.UNDO_ALLOWED -> getString(R.string.public_profile_button_unblock)
            else -> ""
        }

        blockMenuItem?.isVisible = (blockPermission ?: Permission.NOT_ALLOWED) != Permission.NOT_ALLOWED
    }

    /**
     * Position runs from 0 (closed) to 1 (open). At 0.5, the background alpha is 0.5 and both
     * views are visible. Only at position 0 while leaving do the background and the full avatar
     * become invisible.
     */
    private fun setupAvatarInteractions() {
        val transitions = GestureTransitions.from<View>(userAvatarMini)
        animator = transitions.into(userAvatarFull)
        animator!!.addPositionUpdateListener { position, isLeaving ->
            fullBackground.alpha = position
            fullBackground.visibility = if (position == 0f && isLeaving) View.INVISIBLE else View.VISIBLE
            userAvatarFull.visibility = if (position == 0f && isLeaving) View.INVISIBLE else View.VISIBLE
        }

        // A tap on the small avatar starts the animated zoom into the gesture view.
        userAvatarMini.setOnClickListener {
            animator?.enterSingle(true)
        }
    }

    /**
     * Null when the view model has posted no result yet, and otherwise whatever getOrNull gives
     * for the current result.
     */
    private fun getUserFromViewModel(): User? {
        return userPublicProfileViewModel.getUserResult.value?.getOrNull()
    }

}
