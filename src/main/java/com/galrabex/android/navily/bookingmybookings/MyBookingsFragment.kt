/*
 * Shows the user's booking demands in a list, with a dates filter, a search field and an empty
 * view. onCreateView inflates the data-binding layout and gives it the view model and navigation.
 * It also builds the RecyclerView and adapter, and routes every click to MyBookingsNavigation.
 * onViewCreated then observes the view model's LiveData, which drives the selected filter, the
 * list contents, the empty view, error dialogs and which filter radios appear. Filter changes go
 * back to the view model through the listener callback, and each resume is passed on to it.
 */
package com.galrabex.android.navily.bookingmybookings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrabex.android.navily.bookingmybookings.databinding.MyBookingsFragmentBinding
import com.galrabex.android.navily.bookingmybookings.databinding.MyBookingsFragmentEmptyViewBinding
import com.galrabex.android.navily.bookingmybookings.ui.MyBookingsAdapter
import com.galrabex.android.navily.bookingmybookings.ui.MyBookingsDatesFilterView
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.ItemClickSupport
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.SimpleSpaceItemDecoration
import com.galrabex.android.navily.model.demand.DemandFilter
import com.galrabex.android.navily.model.demand.DemandFilter.ACTIVE
import com.galrabex.android.navily.model.demand.DemandFilter.PAST
import com.galrabex.android.navily.model.demand.DemandFilter.TO_CONFIRM
import com.galrabex.android.navily.model.tools.LoadingDataResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyBookingsFragment :
    BaseFragment(),
    MyBookingsDatesFilterView.OnMyBookingsDatesFilterChangedListener {

    private val myBookingsViewModel: MyBookingsViewModel by viewModel()

    private val myBookingsNavigation: MyBookingsNavigation by inject()

    /**
     * Both bindings are assigned late in onCreateView; initLiveData reads them, so it must run
     * only after onCreateView, as onViewCreated ensures.
     */
    private lateinit var _binding: MyBookingsFragmentBinding
    private lateinit var _stubBinding: MyBookingsFragmentEmptyViewBinding

    private lateinit var myBookingsAdapter: MyBookingsAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Configure the binding
        val binding = MyBookingsFragmentBinding.inflate(inflater, container, false)
        // Using the view's lifecycle rather than the fragment's stops binding expressions from
        // updating a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = myBookingsViewModel
        binding.navigationManager = myBookingsNavigation

        // Returning false leaves the action unconsumed, so default editor handling still runs
        // after the keyboard is hidden.
        binding.searchET.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            false
        }

        binding.datesFilterView.listener = this

        // Item spacing is 16 dp, converted to pixels for the decoration.
        val defaultSpacePixel = 16.dpToPx
        binding.recyclerView.apply {
            setHasFixedSize(true)
            addItemDecoration(
                SimpleSpaceItemDecoration(
                    defaultSpacePixel, 0, false
                )
            )
            layoutManager = LinearLayoutManager(requireContext())
            // The conversation and notification callbacks both open the booking and differ only in
            // the boolean passed, true versus false. Rating instead opens the port reached from
            // that booking.
            myBookingsAdapter = MyBookingsAdapter()
            adapter = myBookingsAdapter
            myBookingsAdapter.onConvClicked = { itemSelectedId ->
                myBookingsNavigation.navigateToBooking(itemSelectedId, true)
            }
            myBookingsAdapter.onRateClicked = { itemSelectedId ->
                myBookingsNavigation.navigateToPortFromBooking(itemSelectedId)
            }
            myBookingsAdapter.onNotificationClicked = { itemSelectedId ->
                myBookingsNavigation.navigateToBooking(itemSelectedId, false)
            }
        }

        // To create an OnItemClickListener to a RecyclerView
        ItemClickSupport.addTo(binding.recyclerView).setOnItemClickListener { _, position, _ ->
            val selectedDemand = myBookingsAdapter.getItem(position)
            // A null item skips navigation but still hides the keyboard; a non-null item whose id
            // is null throws here.
            selectedDemand?.let { myBookingsNavigation.navigateToBooking(it.id!!, false) }
            binding.recyclerView.hideKeyboard()
        }

        _binding = binding

        // The empty view the layout includes; its visibility follows showEmptyView.
        _stubBinding = binding.emptyViewMyBooking
        _stubBinding.emptyBT.setOnClickListener {
            myBookingsNavigation.navigateToMap()
        }


        // Return root view in wrapped coordinator layout
        return wrapLayoutInCoordinatorLayout(binding.root, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Remove the toolbar navigation icon
        getToolBarOrThrow().navigationIcon = null
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // registered again when it is recreated.
        initLiveData()

    }

    private fun initLiveData() {

        // The filter view shows whichever filter the view model holds, so a filter restored after
        // recreation is applied here.
        myBookingsViewModel.demandsFilterMode.observe(viewLifecycleOwner) {
            _binding.datesFilterView.setDatesFilter(it)
        }

        // Only Error results are handled here; the list itself arrives through demands.
        myBookingsViewModel.getDemandsResult.observe(viewLifecycleOwner) { result ->
            if (result is LoadingDataResult.Error) showErrorDialog(result)

        }

        myBookingsViewModel.demands.observe(viewLifecycleOwner) { list ->
            myBookingsAdapter.submitList(list)
        }

        myBookingsViewModel.showEmptyView.observe(viewLifecycleOwner) { show ->
            _stubBinding.root.visibleOrGone(show)
        }

        // Each Success resets all three radio visibilities. TO_CONFIRM shows only when offersCount
        // is above zero; with offersCount 3, "%count%" becomes "3". At zero the radio is hidden
        // and its text is left as it was.
        myBookingsViewModel.getDemandsInfoResult.observe(viewLifecycleOwner) { data ->
            if (data is LoadingDataResult.Success) {
                val hasToConfirmDemand = data.data.offersCount > 0
                val hasActiveDemand = data.data.hasActive
                val hasPastDemand = data.data.hasHistory

                _binding.datesFilterView.setRadioVisibility(ACTIVE, hasActiveDemand)
                _binding.datesFilterView.setRadioVisibility(PAST, hasPastDemand)
                _binding.datesFilterView.setRadioVisibility(TO_CONFIRM, hasToConfirmDemand)
                if (hasToConfirmDemand) {
                    val toCompleteText =
                        getString(R.string.demand_filters_offerPending)
                            .replace("%count%", data.data.offersCount.toString())
                    _binding.datesFilterView.setToCompleteText(toCompleteText)
                }
            }

        }
    }

    /**
     * Hides the keyboard so it does not stay open when the screen is left.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }


    /**
     * Called by the filter view because the fragment registered itself as its listener in
     * onCreateView.
     */
    override fun onMyBookingsDatesFilterChanged(selectedFilter: DemandFilter) {
        myBookingsViewModel.onDemandsFilterChanged(selectedFilter)
    }

    override fun onResume() {
        super.onResume()
        myBookingsViewModel.onResume()
    }
}
