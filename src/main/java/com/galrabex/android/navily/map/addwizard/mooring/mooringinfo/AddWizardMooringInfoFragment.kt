/*
 * Shows the add wizard's mooring-info step and binds its layout to the wizard view model shared
 * with the host activity. Toolbar back and cancel clicks go to that view model. Observers turn its
 * alert events into UI reactions: focusing the name field, or opening a dialog. The seabed state
 * is reset when the fragment is destroyed.
 */
package com.galrabex.android.navily.map.addwizard.mooring.mooringinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.afollestad.materialdialogs.MaterialDialog
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.addwizard.AddWizardViewModel
import com.galrabex.android.navily.map.databinding.MapWizardAddMooringInfoLayoutBinding
import com.galrabex.android.navily.repository.tools.EventObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddWizardMooringInfoFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; the observers below read it, so they must not be added before the
     * view exists.
     */
    private lateinit var _binding: MapWizardAddMooringInfoLayoutBinding

    internal val sharedAddWizardViewModel: AddWizardViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding the view lifecycle owner makes its bound expressions follow
        // view-model LiveData only while the view exists.
        _binding = MapWizardAddMooringInfoLayoutBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = sharedAddWizardViewModel
        }
        return _binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout has no toolbar, no back navigation or menu is set up.
        view.findViewById<Toolbar>(R.id.toolbar)?.let {
            it.title = getString(R.string.map_add_mooring_form_title)
            it.setNavigationIcon(R.drawable.ic_arrow_back_midnight_24dp)
            it.setNavigationOnClickListener {
                sharedAddWizardViewModel.onPreviousWizardStepClick()
            }
            it.inflateMenu(R.menu.add_wizard_menu)
            it.setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.cancel) {
                    sharedAddWizardViewModel.onCloseWizardClick()
                }
                // Every menu click is reported as handled, including items other than cancel.
                true
            }
        }
        initLiveData()
    }

    private fun initLiveData() {
        // These observers use the view lifecycle, so they detach when the view is destroyed and
        // are added again when it is recreated.
        sharedAddWizardViewModel.alertMooringNameEmpty.observe(
            viewLifecycleOwner,
            EventObserver {
                // Scrolling to the top first brings the empty name field into view before it takes
                // focus.
                _binding.scrollView.smoothScrollTo(0, 0)
                _binding.nameET.requestFocus()
            }
        )
        sharedAddWizardViewModel.alertMooringCharacsEmpty.observe(
            viewLifecycleOwner,
            EventObserver {
                MaterialDialog(requireContext()).apply {
                    title(R.string.map_add_mooring_form_alert_characteristics_off_title)
                    message(R.string.map_add_mooring_form_alert_characteristics_off_text)
                    positiveButton(R.string.map_add_mooring_form_alert_characteristics_off_button_save) {
                        // Only the positive button saves; the negative button just closes the
                        // dialog.
                        sharedAddWizardViewModel.onSaveMooringClick()
                    }
                    negativeButton(R.string.map_add_mooring_form_alert_characteristics_off_button_cancel)
                    show()
                }
            }
        )
        sharedAddWizardViewModel.alertMooringSeabedsEmpty.observe(
            viewLifecycleOwner,
            EventObserver {
                MaterialDialog(requireContext()).apply {
                    title(R.string.map_add_mooring_form_alert_seabed_empty_title)
                    message(R.string.map_add_mooring_form_alert_seabed_empty_text)
                    // This alert has only a dismiss button, so no save follows from it.
                    negativeButton(R.string.map_add_mooring_form_alert_seabed_empty_button_cancel)
                    show()
                }
            }
        )

        // A null snapshot hides the sea-grass section, because only a true seabedSeaweed shows it.
        sharedAddWizardViewModel.addWizardMooringInfoFormDataLive.exposedFormData.observe(
            viewLifecycleOwner
        ) { formData ->
            _binding.seaGrassLayout.visibleOrGone(formData?.seabedSeaweed == true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs when the fragment is destroyed, not its view, so the seabed choice survives
        // the view being recreated.
        sharedAddWizardViewModel.resetSeabed()
    }
}
