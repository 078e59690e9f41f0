/*
 * Edits a port's gas station. The port comes from the fragment arguments and seeds the edit view
 * model, and the custom edit view reports its changes back to that view model as its listener. The
 * toolbar's done item triggers the save, and its enabled state follows doneButtonEnabled. When the
 * update succeeds, a copy of the port with the new gas station goes to the activity-shared view
 * model and the screen navigates back. The menu is built in onViewCreated, before
 * onActivityCreated wires the observers, so the done item already exists when they first fire.
 */
package com.galrabex.android.navily.port.gas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.libspot.views.SharedEditedSpotViewModel
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.port.R
import com.galrabex.android.navily.port.databinding.GasStationEditFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class GasStationEditFragment : BaseFragment() {

    /**
     * Stays null until configureMainToolbarMenu runs, so the enabled observer writes to it through
     * a safe call.
     */
    private var doneMenuItem: MenuItem? = null

    /**
     * Shared with other fragments of the same activity; this is how the edited port leaves this
     * screen.
     */
    private val sharedEditedSpotViewModel: SharedEditedSpotViewModel by sharedViewModel()

    private val gasStationEditViewModel: GasStationEditViewModel by viewModel()

    // Navigation
    private val gasStationNavigation: GasStationNavigation by inject()

    /**
     * Resolved on first access and throws IllegalStateException("no port") if the arguments lack
     * EXTRA_PORT or hold another type.
     */
    private val argsPort: Port by lazy {
        checkNotNull(arguments?.getParcelable<Port>(EXTRA_PORT) as? Port) { "no port" }
    }

    companion object {
        private const val EXTRA_PORT = "extras_port"

        /**
         * Builds the only arguments argsPort can read.
         */
        fun getArgsBundle(port: Port) = bundleOf(EXTRA_PORT to port)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        with(GasStationEditFragmentBinding.inflate(inflater, container, false)) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = gasStationEditViewModel
            navigationManager = gasStationNavigation

            return wrapLayoutInCoordinatorLayout(scrollView, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureMainToolbarMenu()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The lambdas read the view model state only when the alert needs it.
        configureAlertUnsavedChanges(
            { gasStationEditViewModel.hasUnsavedChanges() },
            { gasStationNavigation.navigateBack() })

        with(gasStationEditViewModel) {
            // Runs before the view is populated from newGasStationData and portCurrencySymbol.
            initWith(argsPort)

            with(requireView().findViewById<GasStationEditView>(R.id.gasStationEditView)) {
                listener = gasStationEditViewModel
                populateView(
                    newGasStationData,
                    portCurrencySymbol
                )
            }

            observeLCE(updateGasStationResult) { gasStation ->
                sharedEditedSpotViewModel.setEditedSpot(argsPort.copy(gasStation = gasStation))
                gasStationNavigation.navigateBack()
            }

            doneButtonEnabled.observe(viewLifecycleOwner) { isEnabled ->
                doneMenuItem?.isEnabled = isEnabled
            }
        }
    }

    private fun configureMainToolbarMenu() {
        val toolbar = getToolBarOrThrow()

        toolbar.inflateMenu(R.menu.port_edit_menu)

        doneMenuItem = toolbar.menu.findItem(R.id.done).also {
            // Until the LiveData holds a value, the item starts disabled.
            it.isEnabled = gasStationEditViewModel.doneButtonEnabled.value ?: false
        }

        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.done -> gasStationEditViewModel.onSaveClick()
            }
            // Every click is reported as handled, including clicks on items other than done.
            true
        }

        updateTitle(titleRes = R.string.gas_station_edit_title)
    }
}
