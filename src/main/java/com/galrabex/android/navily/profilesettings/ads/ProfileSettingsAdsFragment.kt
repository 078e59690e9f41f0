/*
 * Shows the ads settings screen by binding the view model and navigation into the layout, and by
 * adding a save toolbar item whose enabled state follows saveButtonEnabled. The premium flag of
 * the view model's user decides whether the ads row offers an about action leading to the premium
 * screen. Saving shows a progress dialog; on success, or when the unsaved-changes alert lets the
 * user leave, the screen reports finishing with localeChanged false.
 */
package com.galrabex.android.navily.profilesettings.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.ui.ListRowSwitchTitleInfoView
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.profilesettings.ProfileSettingsNavigation
import com.galrabex.android.navily.profilesettings.R
import com.galrabex.android.navily.profilesettings.databinding.ProfileSettingsAdsFragmentBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileSettingsAdsFragment : BaseFragment() {

    private val profileSettingsAdsViewModel: ProfileSettingsAdsViewModel by viewModel()

    val profileSettingsNavigation: ProfileSettingsNavigation by inject()

    private var saveMenuItem: MenuItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Allow the menu to be used
        setHasOptionsMenu(true)

        // The binding root is returned wrapped in a coordinator layout with a toolbar
        val binding = ProfileSettingsAdsFragmentBinding.inflate(inflater, container, false).apply {
            // Tying bindings to the view lifecycle stops LiveData updates once the view is
            // destroyed, even if the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            navigationManager = profileSettingsNavigation
            viewModel = profileSettingsAdsViewModel
        }

        return wrapLayoutInCoordinatorLayout(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbarMenu()

        // A null user counts as not premium and gets the about action, which opens the premium
        // screen with isPremium false. The layout must contain adsInvisibleRowView, because the
        // non-null assertion throws otherwise.
        if(profileSettingsAdsViewModel.user?.isPremium == true){
            this.view?.findViewById<ListRowSwitchTitleInfoView>(R.id.adsInvisibleRowView)!!.hideAbout()
        }else{
            this.view?.findViewById<ListRowSwitchTitleInfoView>(R.id.adsInvisibleRowView)!!.showAbout {
                profileSettingsNavigation.navigateToPremiumScreen(false)
            }
        }
    }

    private fun configureToolbarMenu() {

        getToolBarOrThrow().apply {
            inflateMenu(R.menu.save_menu)

            saveMenuItem = menu.findItem(R.id.save).apply {
                // Starts disabled when saveButtonEnabled has not emitted yet; later values come
                // from the observer in onActivityCreated.
                isEnabled = profileSettingsAdsViewModel.saveButtonEnabled.value ?: false
            }

            setOnMenuItemClickListener {
                when(it.itemId) {
                    R.id.save -> profileSettingsAdsViewModel.onSaveClick()
                }
                // Returns true for every item, so any click counts as handled, not only save.
                true
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Handle the unsaved modification
        configureAlertUnsavedChanges(
                hasUnsavedChangesCallback = {
                    profileSettingsAdsViewModel.hasUnsavedChanges()
                },
                finishScreenCallback = {
                    profileSettingsNavigation.onProfileSettingsFinished(localeChanged = false)
                }
        )

        // saveMenuItem is assigned in onViewCreated, which runs before this; the ?. skips the
        // update if no menu item exists.
        profileSettingsAdsViewModel.saveButtonEnabled.observe(viewLifecycleOwner) {
            saveMenuItem?.isEnabled = it
        }

        // Loading shows the progress dialog, Success dismisses it with the success animation and
        // then finishes the screen, and Error replaces it with an error dialog.
        profileSettingsAdsViewModel.updateSettingsResult.observe(viewLifecycleOwner) {
            when(it) {

                is LoadingDataResult.Loading -> showNavilyProgressDialog()

                is LoadingDataResult.Success -> dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS) {
                    profileSettingsNavigation.onProfileSettingsFinished(localeChanged = false)
                }

                is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(it)
            }.exhaustive
        }
    }
}
