/*
 * Shows the general profile settings form, with a toolbar save action and a dialog for picking the
 * language. The layout binding gets the view model and the navigation object directly. The save
 * item's enabled state follows saveButtonEnabled. updateSettingsResult drives a progress dialog
 * that, on success, finishes navigation with whether the locale changed. The menu is built in
 * onViewCreated, before the observers are registered in onActivityCreated.
 */
package com.galrabex.android.navily.profilesettings.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.locale.LanguagesCodesHandled
import com.galrabex.android.navily.corepresentation.utils.locale.LocaleManager
import com.galrabex.android.navily.corepresentation.utils.locale.getLanguageCode
import com.galrabex.android.navily.corepresentation.utils.locale.getLanguageFormatted
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.profilesettings.ProfileSettingsNavigation
import com.galrabex.android.navily.profilesettings.R
import com.galrabex.android.navily.profilesettings.databinding.ProfileSettingsGeneralFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileSettingsGeneralFragment : BaseFragment() {

    /**
     * Stays null until configureToolbarMenu runs, so the enabled-state observer uses a safe call
     * and skips updates made before the menu exists.
     */
    private var saveMenuItem: MenuItem? = null

    private val profileSettingsGeneralViewModel by viewModel<ProfileSettingsGeneralViewModel>()
    private val profileSettingsNavigation by inject<ProfileSettingsNavigation>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)

        val fragmentBinding = ProfileSettingsGeneralFragmentBinding.inflate(inflater, container, false).apply {
            // Ties the layout's LiveData bindings to the view lifecycle, so the bound views update
            // only while the view exists.
            lifecycleOwner = viewLifecycleOwner

            viewModel = profileSettingsGeneralViewModel
            navigationManager = profileSettingsNavigation
        }

        fragmentBinding.languagesET.setOnClickListener(languagesClickListener)

        return wrapLayoutInCoordinatorLayout(fragmentBinding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbarMenu()
    }

    private fun configureToolbarMenu() {
        val toolbar = getToolBarOrThrow()
        toolbar.inflateMenu(R.menu.save_menu)

        val item = toolbar.menu.findItem(R.id.save)
        // Seeds the current enabled state, or false when the LiveData has no value yet; later
        // changes arrive through the observer set up in onActivityCreated.
        item.isEnabled = profileSettingsGeneralViewModel.saveButtonEnabled.value ?: false
        saveMenuItem = item

        toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.save) {
                profileSettingsGeneralViewModel.onSaveClick()
            }
            // Returns true for every menu item, so any click is reported as handled even when it
            // is not the save item.
            true
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // When the user leaves with unsaved changes, the exit path finishes settings with false,
        // meaning no locale change is reported.
        configureAlertUnsavedChanges(
            { profileSettingsGeneralViewModel.hasUnsavedChanges() },
            { profileSettingsNavigation.onProfileSettingsFinished(false) })

        profileSettingsGeneralViewModel.saveButtonEnabled.observe(viewLifecycleOwner) { enabled -> saveMenuItem?.isEnabled = enabled }

        profileSettingsGeneralViewModel.updateSettingsResult.observe(viewLifecycleOwner) { status ->
            when (status) {
                is LoadingDataResult.Loading -> showNavilyProgressDialog()

                is LoadingDataResult.Success -> {
                    dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS) {
                        // Navigation runs only after the success animation ends, and it passes
                        // hasLocaleChanged so the receiver can react to a new language.
                        profileSettingsNavigation.onProfileSettingsFinished(profileSettingsGeneralViewModel.hasLocaleChanged())
                    }
                }

                is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(status)
            }.exhaustive
        }
    }

    private val languagesClickListener = View.OnClickListener {
        val currentLanguage = profileSettingsGeneralViewModel.profileSettingsFormLive.languageCode.value
        // Holds the pending selection, which is written to the form only when the dialog is
        // dismissed.
        var newLanguage = currentLanguage

        val items = LanguagesCodesHandled.values().map { language -> language.getLanguageFormatted() }
        // The items and the initial selection both come from LanguagesCodesHandled.values(), so an
        // enum ordinal lines up with its list index. A null current code preselects index 0.
        MaterialDialog(requireContext())
            .title(R.string.profile_settings_textfield_language)
            .listItemsSingleChoice(
                items = items,
                initialSelection = if (currentLanguage == null) 0 else LocaleManager.getLanguageCodeHandled(currentLanguage).ordinal
            ) { _, index, _ ->
                newLanguage = LanguagesCodesHandled.values().getOrNull(index)?.getLanguageCode()
            }
            .onDismiss {
                // If the user closes the dialog without picking, newLanguage still equals
                // currentLanguage, so the form keeps its value.
                if (currentLanguage != newLanguage) {
                    profileSettingsGeneralViewModel.profileSettingsFormLive.languageCode.value = newLanguage
                }
            }
            .show()
    }
}
