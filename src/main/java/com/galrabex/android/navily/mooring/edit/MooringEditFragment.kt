/*
 * Hosts the editor for a mooring's practical information, driving a MooringEditViewModel from a
 * Mooring passed in the fragment arguments. onViewCreated wires the edit view's callbacks to the
 * view model and sets up the toolbar; onActivityCreated then initialises the view model, fills the
 * view with the original and edited data, and starts observing. Tapping "done" calls updateSpot,
 * and the update result drives a progress dialog: on success the updated spot goes to the
 * activity-shared view model and the screen navigates back, on error an error dialog is shown.
 * Leaving with unsaved changes is guarded by the view model's hasUnsavedChanges.
 */
package com.galrabex.android.navily.mooring.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter
import com.galrabex.android.navily.libspot.views.SharedEditedSpotViewModel
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.mooring.R
import com.galrabex.android.navily.mooring.databinding.MooringEditFragmentBinding
import com.galrabex.android.navily.repository.tools.EventObserver
import kotlinx.android.synthetic.main.mooring_edit_fragment.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MooringEditFragment : BaseFragment() {

    companion object {

        private const val EXTRA_MOORING = "extras_mooring"

        fun getArgsBundle(mooring: Mooring) =
            bundleOf(EXTRA_MOORING to mooring)

    }

    /**
     * Read on first access, which is the updateTitle call during onViewCreated; throws
     * IllegalStateException if the arguments are missing or lack EXTRA_MOORING.
     */
    private val argsMooring by lazy {
        arguments?.getParcelable<Mooring>(EXTRA_MOORING)
            ?: throw IllegalStateException("no mooring")
    }

    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity and the edited
     * spot set on success outlives this fragment.
     */
    private val sharedEditedSpotViewModel: SharedEditedSpotViewModel by sharedViewModel()

    private val mooringEditViewModel: MooringEditViewModel by viewModel()

    private val mooringEditNavigation: MooringEditNavigation by inject()

    private val unitsFormatter: UnitsFormatter by inject()

    /**
     * Null until configureMainToolbarMenu runs; kept so the doneButtonEnabled observer can toggle
     * the toolbar item.
     */
    private var doneMenuItem: MenuItem? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MooringEditFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = mooringEditViewModel
            navigationManager = mooringEditNavigation
        }

        return wrapLayoutInCoordinatorLayout(binding.scrollView, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mooringPracticalInfoEditView.setMooringPracticalInfoEditViewCallbacks(mooringEditViewModel)
        mooringPracticalInfoEditView.setUnitsFormatter(unitsFormatter)
        configureMainToolbarMenu()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        configureAlertUnsavedChanges(
            hasUnsavedChangesCallback = { mooringEditViewModel.hasUnsavedChanges() },
            finishScreenCallback = {
                mooringEditNavigation.mooringEditNavigateBack()
            }
        )

        mooringEditViewModel.initWith(argsMooring)
        mooringPracticalInfoEditView.setOriginalMooringInfoData(mooringEditViewModel.originalMooringInfoData)
        mooringPracticalInfoEditView.populateView(mooringEditViewModel.newMooringInfoData)

        mooringEditViewModel.updateMooringResult.observe(viewLifecycleOwner) { loadingDataResult ->
            when (loadingDataResult) {
                is LoadingDataResult.Loading -> showNavilyProgressDialog()
                is LoadingDataResult.Success -> {
                    // Both the shared spot update and the navigation run in the dialog's
                    // completion callback, after the success animation finishes.
                    dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS) {
                        sharedEditedSpotViewModel.setEditedSpot(loadingDataResult.data)
                        mooringEditNavigation.mooringEditNavigateBack()
                    }
                }
                is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(loadingDataResult)
            }.exhaustive
        }

        // The observer also delivers the current value on start, overriding the initial state set
        // in configureMainToolbarMenu.
        mooringEditViewModel.doneButtonEnabled.observe(viewLifecycleOwner) { doneButtonEnabled ->
            doneMenuItem?.isEnabled = doneButtonEnabled
        }

        mooringEditViewModel.getShowBoatCompletionScreen().observe(viewLifecycleOwner, EventObserver {
            mooringEditNavigation.mooringEditNavigateToBoatCompletionScreen()
        })
    }

    private fun configureMainToolbarMenu() {
        val toolbar = getToolBarOrThrow()
        toolbar.inflateMenu(R.menu.mooring_edit_menu)
        val doneItem = toolbar.menu.findItem(R.id.done)
        // Runs in onViewCreated, before initWith, so a value not yet set leaves the button
        // disabled until the observer updates it.
        doneItem.isEnabled = mooringEditViewModel.doneButtonEnabled.value ?: false
        doneMenuItem = doneItem
        toolbar.setOnMenuItemClickListener {item ->
            when(item.itemId) {
                R.id.done -> mooringEditViewModel.updateSpot()
                else -> Unit
            }
            // Every click is reported as handled, including unknown item ids.
            true
        }

        updateTitle(argsMooring.name)
    }

}
