package com.galrabex.android.navily.map.home

import com.galrabex.android.navily.map.addwizard.congrats.AddWizardCongratsActivity
import com.galrabex.android.navily.model.Spot

/**
 * Runs when the progress dialog of a created spot is dismissed: closes the wizard, searches again
 * so that the new spot shows, and opens the congrats screen, once per created spot.
 */
internal class CreateSpotDismissAction(private val fragment: MapFragment, private val spot: Spot?) : () -> Unit {
    override fun invoke() {
        if (!fragment.isAdded || fragment.sharedAddWizardViewModel.isSpotAlreadyCreated()) return
        fragment.sharedAddWizardViewModel.onCloseWizardClick()
        fragment.mapViewModel.addNewlyCreatedPoint()
        fragment.startActivityForResult(
            AddWizardCongratsActivity.getIntent(fragment.requireContext(), spot),
            MapFragment.REQUEST_CODE_ADD_WIZARD_CONGRATS
        )
    }
}
