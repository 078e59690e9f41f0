/*
 * Shows an editable form for the single port passed in the fragment arguments, binding the layout
 * to PortEditViewModel and the navigation object. Once the view exists, the two custom edit views
 * get the view model as their callbacks and the toolbar gets a done item. When the activity is
 * created, the view model is initialised from the argument port, and its original and new data
 * fill the views. Tapping done asks the view model to update the spot. The result drives a
 * progress dialog, and on success the edited spot goes to the shared view model before navigating
 * back.
 */
package com.galrabex.android.navily.port.edit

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
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.port.R
import com.galrabex.android.navily.port.databinding.PortEditFragmentBinding
import com.galrabex.android.navily.repository.tools.EventObserver

import kotlinx.android.synthetic.main.port_edit_fragment.*

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PortEditFragment: BaseFragment() {

    companion object {
        private const val EXTRA_PORT = "extras_port"
        /**
         * Builds the bundle that argsPort reads back under the same key; a fragment created
         * without it throws the first time argsPort is used.
         */
        fun getArgsBundle(port: Port): Bundle = bundleOf(EXTRA_PORT to port)
    }

    private var doneMenuItem: MenuItem? = null
    private val sharedEditedSpotViewModel: SharedEditedSpotViewModel by sharedViewModel()
    private val portEditViewModel: PortEditViewModel by viewModel()

    private val portEditNavigation: PortEditNavigation by inject()
    private val unitsFormatter: UnitsFormatter by inject()

    /**
     * Lazy, so the arguments are read on first use (the toolbar title or onActivityCreated); a
     * missing port throws IllegalStateException with "no port".
     */
    private val argsPort: Port by lazy { arguments?.getParcelable<Port>(EXTRA_PORT) ?: error("no port") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding gets viewLifecycleOwner so its LiveData bindings stop with the view; only
        // the scrollView is wrapped, with a collapsing toolbar.
        return wrapLayoutInCoordinatorLayout(PortEditFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = portEditViewModel
            navigationManager = portEditNavigation
        }.scrollView, useCollapsingToolBarLayout = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing the view model as callbacks routes edits made in the custom views back to it.
        portPracticalInfoEditView.setPortPracticalInfoEditViewCallbacks(portEditViewModel)
        portPracticalInfoEditView.setUnitsFormatter(unitsFormatter)
        portMainEquipmentsView.setPortMainEquipmentsEditViewCallbacks(portEditViewModel)
        configureMainToolbarMenu()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // hasUnsavedChanges is checked at the moment the user leaves; a confirmed exit uses the
        // same back navigation as a successful save.
        configureAlertUnsavedChanges(
                hasUnsavedChangesCallback = { portEditViewModel.hasUnsavedChanges() },
                finishScreenCallback = {portEditNavigation.portEditNavigateBack()}
        )

        // Populate and setup the view
        portEditViewModel.initWith(argsPort)
        // Both data sets are read only after initWith(argsPort). The original info is set on the
        // view before the view is populated with the new info.
        portPracticalInfoEditView.setOriginalPortInfoData(portEditViewModel.originalPortEditData.infoData)
        portPracticalInfoEditView.populateView(portEditViewModel.newPortEditData.infoData)
        val equipmentsData = portEditViewModel.newPortEditData.equipmentsData
        portMainEquipmentsView.setEditable(true)
        portMainEquipmentsView.populateView(equipmentsData)

        // Observer on the live data
        portEditViewModel.updatePortResult.observe(viewLifecycleOwner) {
            // exhaustive makes the when an expression, so every LoadingDataResult case must be
            // handled.
            when (it) {
                is LoadingDataResult.Loading -> showNavilyProgressDialog()
                is LoadingDataResult.Success -> {
                    // Publishing the spot and navigating back wait for the success animation to
                    // finish; the cast throws if data is not a Spot.
                    dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS) {
                        sharedEditedSpotViewModel.setEditedSpot(it.data as Spot)
                        portEditNavigation.portEditNavigateBack()
                    }
                }
                is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(it)
            }.exhaustive
        }
        portEditViewModel.doneButtonEnabled.observe(viewLifecycleOwner) {
            doneMenuItem?.isEnabled = it
        }
        portEditViewModel.getShowBoatCompletionScreen().observe(viewLifecycleOwner, EventObserver {
            portEditNavigation.portEditNavigateToBoatCompletionScreen()
        })
    }

    private fun configureMainToolbarMenu() {
        getToolBarOrThrow().run {
            // Menu
            inflateMenu(R.menu.port_edit_menu)
            // The observer on doneButtonEnabled only fires on changes, so the current value (false
            // when unset) sets the starting state of the item.
            doneMenuItem = menu.findItem(R.id.done).apply { isEnabled = portEditViewModel.doneButtonEnabled.value ?: false }
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.done -> {
                        portEditViewModel.updateSpot()
                    }
                }
                // Returning true marks every click as handled, including ids other than done.
                true
            }
            // This runs from onViewCreated, so argsPort is first read here, before
            // onActivityCreated.
            updateTitle(argsPort.name)
        }
    }
}
