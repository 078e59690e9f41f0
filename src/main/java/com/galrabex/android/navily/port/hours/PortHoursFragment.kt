/*
 * Shows the opening hours of either a port or a shop in a vertical list. Callers build the
 * arguments with one of the companion's getArgsBundle overloads. The fragment reads the port or
 * shop and the schedule lists back lazily, passes them to PortHoursViewModel.initWith and observes
 * getPortHoursResult. Each Success result replaces the items of PortHoursMainAdapter. The layout
 * binding also receives the navigation manager and the view model, so the layout can call them
 * directly.
 */
package com.galrabex.android.navily.port.hours

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.opening.SluiceSchedule
import com.galrabex.android.navily.model.opening.WeekSchedule
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.port.PortsHours
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.port.PortNavigation
import com.galrabex.android.navily.port.R
import com.galrabex.android.navily.port.databinding.PortHoursFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PortHoursFragment : BaseFragment() {

    private val portNavigation: PortNavigation by inject()
    private val portHoursViewModel: PortHoursViewModel by viewModel()
    /**
     * Only one of argsPort and argsShop is non-null: each getArgsBundle overload writes just one
     * of the two keys, so the other lookup finds nothing.
     */
    private val argsPort by lazy { arguments?.getParcelable<Port>(EXTRA_PORT) }
    private val argsShop by lazy { arguments?.getParcelable<Shop>(EXTRA_SHOP) }
    /**
     * For a shop this list holds at most one WeekSchedule, and the sluice list below is null
     * because the shop bundle never writes that key.
     */
    private val weekSchedule by lazy { arguments?.getParcelableArrayList<WeekSchedule?>(EXTRA_OFFICE_HOURS) }
    private val sluiceSchedule by lazy { arguments?.getParcelableArrayList<SluiceSchedule?>(EXTRA_SLUICE_HOURS) }

    private lateinit var portHoursMainAdapter: PortHoursMainAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = PortHoursFragmentBinding.inflate(inflater, container, false).apply {
            // Binding to the view lifecycle rather than the fragment's stops LiveData updates to
            // the layout once the view is destroyed, even if the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            navigationManager = portNavigation
            viewModel = portHoursViewModel
        }
        return wrapLayoutInCoordinatorLayout(binding.root, true)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The port id is null when the fragment shows a shop.
        portHoursViewModel.initWith(argsPort?.id, weekSchedule, sluiceSchedule)
        // Only Success results reach the adapter; any other LoadingDataResult leaves the list as
        // it was.
        portHoursViewModel.getPortHoursResult.observe(viewLifecycleOwner) { portHoursResponse ->
            if (portHoursResponse is LoadingDataResult.Success) {
                portHoursMainAdapter.items = portHoursResponse.data
            }
        }

        // A port's name takes precedence; with shop arguments the shop's name is used instead.
        val title = argsPort?.name ?: argsShop?.name
        updateTitle(title)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The adapter is created here, after the observer above is registered; the observer
            // writes to this lateinit field.
            portHoursMainAdapter = PortHoursMainAdapter()
            adapter = portHoursMainAdapter
        }
    }

    companion object {
        private const val EXTRA_SHOP = "shop"
        private const val EXTRA_PORT = "port"
        private const val EXTRA_OFFICE_HOURS = "office_hours"
        private const val EXTRA_SLUICE_HOURS = "sluice_hours"

        /**
         * When portHours is null, both schedule keys are still written, with null values.
         */
        fun getArgsBundle(port: Port, portHours: PortsHours?) = bundleOf(
            EXTRA_PORT to port,
            EXTRA_OFFICE_HOURS to portHours?.harbourOfficeSchedule,
            EXTRA_SLUICE_HOURS to portHours?.sluiceSchedule
        )

        fun getArgsBundle(shop: Shop) = bundleOf(
            EXTRA_SHOP to shop,
            EXTRA_OFFICE_HOURS to mutableListOf<WeekSchedule>().apply { shop.openings?.let { add(it) } }
        )
    }
}
