/*
 * Drives the lost-password screen: it inflates a data-bound layout, hands the view model and
 * navigation manager to the binding, and wraps the root in a coordinator layout. After the
 * activity is created, it observes the view model's reset result. Loading shows a progress dialog,
 * and an error swaps that dialog for an error dialog. Success dismisses it with a success
 * animation, then shows a confirmation dialog. The login state is read twice: once when the layout
 * is inflated and again when the confirmation is acknowledged.
 */
package com.galrabex.android.navily.profilepassword.lost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper

import com.afollestad.materialdialogs.MaterialDialog
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.profilepassword.databinding.LostPasswordFragmentBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LostPasswordFragment : BaseFragment() {

    private val lostPasswordViewModel: LostPasswordViewModel by viewModel()
    private val lostPasswordNavigation: ProfileLostPasswordNavigation by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The login state is read once here; it picks the theme and is also passed to the
        // coordinator wrapper.
        val isLoggedOut = !lostPasswordViewModel.isLoggedIn()
        val binding = LostPasswordFragmentBinding.inflate(
            if (!isLoggedOut) LayoutInflater.from(context) else {
                LayoutInflater.from(context)
                    .cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme_Alt))
            }, container, false
        ).apply {
            // Binding to the view lifecycle stops LiveData-driven bindings once the view is
            // destroyed, even if the fragment itself survives.
            lifecycleOwner = viewLifecycleOwner
            viewModel = lostPasswordViewModel
            navigationManager = lostPasswordNavigation
        }
        return wrapLayoutInCoordinatorLayout(binding.root, true, isLoggedOut)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with the view lifecycle owner removes the observer with the view, so a
        // recreated view does not get duplicate callbacks.
        lostPasswordViewModel.lostPasswordResult.observe(viewLifecycleOwner) {
            when (it) {
                is LoadingDataResult.Loading -> showNavilyProgressDialog()
                is LoadingDataResult.Success -> dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS) {
                    hideKeyboard()
                    MaterialDialog(requireContext()).show {
                        title(R.string.profile_password_lost_alert_done_title)
                        message(R.string.profile_password_lost_alert_done_text)
                        positiveButton(R.string.profile_password_lost_alert_done_ok) {
                            // The login state is checked again at click time: logged-in users go
                            // to the reset destination, and everyone else just goes back.
                            if (lostPasswordViewModel.isLoggedIn()) lostPasswordNavigation.onPasswordReset()
                            else activity?.onBackPressed()
                        }
                    }
                }
                is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(it)
            }.exhaustive
        }
    }
}
