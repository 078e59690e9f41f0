/*
 * Shows the profile home screen by binding its layout to the view model and navigation object,
 * then reacting to the view model's LiveData. The user is reloaded on every resume. A failed load
 * fills the error view with a message and a retry that repeats the same load. A log-out event
 * opens a confirmation dialog whose positive button logs out, goes to login and closes the
 * activity. Observers are registered in onActivityCreated, which runs after onCreateView, so
 * viewLifecycleOwner already exists there.
 */
package com.galrabex.android.navily.profile.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.galrabex.android.navily.coreerrormanager.getErrorMessage
import com.galrabex.android.navily.corepresentation.extensions.share
import com.galrabex.android.navily.corepresentation.ui.ErrorView
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.profile.R
import com.galrabex.android.navily.profile.databinding.ProfileHomeFragmentBinding
import com.galrabex.android.navily.repository.tools.EventObserver
import com.kennyc.view.MultiStateView
import im.crisp.client.ChatActivity
import im.crisp.client.Crisp
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileHomeFragment : BaseFragment() {

    private val profileHomeViewModel by viewModel<ProfileHomeViewModel>()

    private val profileHomeNavigation by inject<ProfileHomeNavigation>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val binding = ProfileHomeFragmentBinding.inflate(inflater, container, false).apply {
            // The lifecycle owner lets LiveData expressions in the layout update while the view
            // lives.
            lifecycleOwner = viewLifecycleOwner
            viewModel = profileHomeViewModel
            navigationManager = profileHomeNavigation
            supportChatRowLRV.setOnClickListener {
                val intent = Intent(requireContext(), ChatActivity::class.java)
                // The session string is set before the chat activity starts, so that chat session
                // carries it.
                Crisp.setSessionString("Profile Home", "Vue")
                this@ProfileHomeFragment.startActivity(intent)
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Loading on resume, not only on creation, refreshes the profile after returning from
        // other screens.
        profileHomeViewModel.loadUserMe()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.profileHomeViewModel.navigateToLogOutDialogAction.observe(viewLifecycleOwner, EventObserver {
            MaterialDialog(requireContext())
                .title(com.galrabex.android.navily.mediapicker.R.string.profile_alert_logout_title)
                .message(com.galrabex.android.navily.mediapicker.R.string.profile_alert_logout_message)
                .negativeButton(com.galrabex.android.navily.mediapicker.R.string.profile_alert_logout_cancel)
                .positiveButton(com.galrabex.android.navily.mediapicker.R.string.profile_alert_logout_logout) {
                    // Logging out comes before navigating, and finishing the activity last keeps
                    // Back from returning to this profile screen.
                    this@ProfileHomeFragment.profileHomeViewModel.logOut()
                    this@ProfileHomeFragment.profileHomeNavigation.navigateToLogin()
                    this@ProfileHomeFragment.activity?.finish()
                }.show()
        })

        this.profileHomeViewModel.loadingUser.observe(
            viewLifecycleOwner,
            { loadingDataResult ->
                (loadingDataResult as? LoadingDataResult.Error)?.let {
                    // The cast requires the ERROR state view of the multi-state view to be an
                    // ErrorView, or it throws ClassCastException.
                    val errorView = requireView().findViewById<MultiStateView>(R.id.multiStatesView)
                        .getView(MultiStateView.ViewState.ERROR) as ErrorView
                    errorView.setText(it.exception.getErrorMessage(requireContext()))

                    // Retry reuses the same load as onResume, so a new result comes back through
                    // this observer.
                    errorView.setOnRetryCallback {
                        this@ProfileHomeFragment.profileHomeViewModel.loadUserMe()
                    }
                }
            }
        )

        observeLCE(this.profileHomeViewModel.inviteUserResult, false)

        profileHomeViewModel.promptInviteFriendOnNavily.observe(
            viewLifecycleOwner,
            EventObserver { share ->
                requireContext().share(
                    "${share.email}\n${share.url}",
                    share.subject
                )
            }
        )
    }
}
