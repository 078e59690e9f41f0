package com.galrabex.android.navily.map.addwizard.mooring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.ui.protection.ProtectionsView
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.addwizard.AddWizardViewModel
import com.galrabex.android.navily.map.databinding.MapWizardAddProtectionLayoutBinding
import com.galrabex.android.navily.repository.tools.EventObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddWizardProtectionFragment : BaseFragment() {

    internal val sharedAddWizardViewModel: AddWizardViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MapWizardAddProtectionLayoutBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = sharedAddWizardViewModel

        }

        // Preselects protections already stored in the shared form data, so returning to this step
        // keeps the earlier choice. A null value starts with nothing selected.
        binding.protectionsView.setSelectedProtections(sharedAddWizardViewModel.addWizardMooringInfoFormDataLive.protections.value ?: emptyList())

        return binding.cardLayout
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observed with the view's lifecycle, so a recreated view does not get a second observer
        // showing duplicate dialogs.
        sharedAddWizardViewModel.alertProtectionsEmpty.observe(viewLifecycleOwner, EventObserver {
            MaterialDialog(requireContext())
                .title(R.string.map_add_mooring_protection_alert_empty_title)
                .message(R.string.map_add_mooring_protection_alert_empty_text)
                .positiveButton(R.string.map_add_mooring_protection_alert_empty_continue) {
                    // Re-submits the selection currently shown in the view, with
                    // confirmEmptyProtections = true so the empty-protections alert is not raised
                    // again. The negative button only dismisses, leaving the user on this step to
                    // pick protections.
                    sharedAddWizardViewModel.onConfirmMooringProtection(view?.findViewById<ProtectionsView>(
                        R.id.protectionsView)!!.selectedProtections, alertConfirmed = true)
                }
                .negativeButton(R.string.map_add_mooring_protection_alert_empty_update)
                .show()
        })
    }
}
