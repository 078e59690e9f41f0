/*
 * Shows the confidentiality settings screen, binding its layout to the view model and the
 * navigation object and adding a save button to the toolbar. The save item is built in
 * onViewCreated and kept in a field, so the observer set up in onActivityCreated can enable or
 * disable it. A save click goes to the view model, whose update result drives a progress dialog.
 * The screen then closes after the success animation, or an error dialog is shown. Leaving with
 * unsaved changes is first checked against the view model.
 */
package com.galrabex.android.navily.profilesettings.confidentiality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.profilesettings.ProfileSettingsNavigation
import com.galrabex.android.navily.profilesettings.R
import com.galrabex.android.navily.profilesettings.databinding.ProfileSettingsConfidentialityFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileSettingsConfidentialityFragment : BaseFragment() {

    private val profileSettingsConfidentialityViewModel by viewModel<ProfileSettingsConfidentialityViewModel>()
    private val profileSettingsNavigation by inject<ProfileSettingsNavigation>()

    /**
     * Null until configureToolbarMenu has run, hence the safe call in the enabled-state observer.
     */
    private var saveMenuItem: MenuItem? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)

        return ProfileSettingsConfidentialityFragmentBinding.inflate(inflater, container, false).apply {
            // The view lifecycle lets LiveData used in the layout bindings update the views and
            // stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            navigationManager = profileSettingsNavigation
            viewModel = profileSettingsConfidentialityViewModel
        }.root.run {
            // The fragment's view is the base class's coordinator wrapper around the binding root,
            // not the root itself.
            wrapLayoutInCoordinatorLayout(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbarMenu()
    }

    private fun configureToolbarMenu() {
        // The save item's starting state comes from the current saveButtonEnabled value and falls
        // back to disabled when the view model has not emitted yet. Later changes come from the
        // observer in onActivityCreated.
        getToolBarOrThrow().run {
            // Inflating the menu
            inflateMenu(R.menu.save_menu)

            // Enabling/disabling the save menu item
            menu.findItem(R.id.save).let { saveItem ->
                saveItem.isEnabled = profileSettingsConfidentialityViewModel.saveButtonEnabled.value ?: false
                saveMenuItem = saveItem
            }

            // Handles toolbar menu buttons clicks
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.save -> profileSettingsConfidentialityViewModel.onSaveClick()
                }
                // Every click is reported as handled, including items other than save.
                true
            }
        }
    }

    /**
     * All observers here use viewLifecycleOwner, so they are removed when the view is destroyed
     * and are not stacked when it is recreated. Leaving the screen first asks hasUnsavedChanges,
     * and then calls the navigation's finish callback. A Success result closes the screen only
     * once the dialog's success animation ends.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Warn about unsaved changes before leaving the screen
        configureAlertUnsavedChanges(
                hasUnsavedChangesCallback = profileSettingsConfidentialityViewModel::hasUnsavedChanges,
                finishScreenCallback = { profileSettingsNavigation.onProfileSettingsFinished(false) }
        )

        // Save button enabled/disabled when needed
        profileSettingsConfidentialityViewModel.saveButtonEnabled.observe(viewLifecycleOwner) { enabled ->
            saveMenuItem?.isEnabled = enabled
        }

        // Loading data result
        profileSettingsConfidentialityViewModel.updateSettingsResult.observe(viewLifecycleOwner) { loadingDataResult ->
            when (loadingDataResult) {
                is LoadingDataResult.Loading -> showNavilyProgressDialog()
                is LoadingDataResult.Success -> dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS, animEndCallback = { profileSettingsNavigation.onProfileSettingsFinished(false) })
                is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(loadingDataResult)
            }.exhaustive
        }
    }
}
