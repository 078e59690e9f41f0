/*
 * Shows the update-password form and reacts to its view model. onCreateView binds the layout to
 * the view model and the navigation object, then wraps the layout in a coordinator layout.
 * onActivityCreated subscribes to the view model's keyboard-hide events and update results. It
 * maps the loading, success and error results to a progress dialog and an error dialog. Navigation
 * to the next step happens only once the success animation of the progress dialog completes.
 */
package com.galrabex.android.navily.profilepassword.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.profilepassword.databinding.UpdatePasswordFragmentBinding
import com.galrabex.android.navily.repository.tools.EventObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdatePasswordFragment : BaseFragment() {

    private val updatePasswordViewModel: UpdatePasswordViewModel by viewModel()

    internal val updatePasswordNavigation: ProfileUpdatePasswordNavigation by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = UpdatePasswordFragmentBinding.inflate(inflater, container, false).also {
            // Using the view lifecycle owner ties the binding's observation to the view, so
            // updates stop when the view is destroyed, even if the fragment itself survives.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = updatePasswordViewModel
            it.navigationManager = updatePasswordNavigation
        }
        return wrapLayoutInCoordinatorLayout(binding.root, true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        updatePasswordViewModel.hideKeyboardAction.observe(viewLifecycleOwner, EventObserver { hideKeyboard() })
        updatePasswordViewModel.updatePasswordResult.observe(viewLifecycleOwner) { loadingDataResult ->
            when (loadingDataResult) {
                is LoadingDataResult.Loading -> showNavilyProgressDialog()
                is LoadingDataResult.Success ->
                    dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS) {
                        // Navigation runs inside the dismiss callback, so it waits until the
                        // success dialog has closed.
                        updatePasswordNavigation.onPasswordUpdated()
                    }
                is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(loadingDataResult)
            }.exhaustive
        }
    }

}
