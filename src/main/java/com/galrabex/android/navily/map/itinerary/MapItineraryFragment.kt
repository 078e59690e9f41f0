/*
 * Shows the itinerary's waypoints as a list inside a bottom sheet and keeps the sheet's expanded
 * or collapsed state in step with a view model shared through the activity. onCreateView builds
 * the binding and the list, and list clicks go back to the view model by position. onViewCreated
 * then finds the sheet behaviour, reports settled states, and subscribes to view model events that
 * move the sheet, open the info screen, refresh the waypoints or ask for location permission.
 */
package com.galrabex.android.navily.map.itinerary

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.ItemClickSupport
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.databinding.MapItineraryFragmentBinding
import com.galrabex.android.navily.map.itinerary.data.ItineraryAdapter
import com.galrabex.android.navily.map.itinerary.permission.askUserLocPermissionForItinerary
import com.galrabex.android.navily.repository.tools.EventObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MapItineraryFragment : BaseFragment() {

    private val sharedMapItineraryViewModel: MapItineraryViewModel by sharedViewModel()
    private val mapItineraryNavigation: MapItineraryNavigation by inject()
    /**
     * Assigned in onCreateView; the waypoints observer in setupViewModel calls it, so onCreateView
     * must run first.
     */
    private lateinit var itineraryAdapter: ItineraryAdapter
    /**
     * Assigned in onViewCreated; reading it before then throws, as with any unset lateinit.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = MapItineraryFragmentBinding.inflate(inflater, container, false).apply {
            // Lets LiveData bound in the layout follow the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = sharedMapItineraryViewModel
            navigationManager = mapItineraryNavigation
        }


        binding.itineraryRV.apply {
            setHasFixedSize(true)

            val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            // Replaces the default divider with the module's 1dp drawable; the !! throws if the
            // drawable cannot be loaded.
            decoration.setDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.divider_vertical_1dp
                )!!
            )
            addItemDecoration(decoration)

            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            itineraryAdapter = ItineraryAdapter()
            adapter = itineraryAdapter

            // The view model gets only the adapter position, which indexes the list most recently
            // submitted in setupViewModel.
            ItemClickSupport.addTo(this).setOnItemClickListener { _, position, _ ->
               sharedMapItineraryViewModel.onWaypointPositionClick(position)
            }
        }

        // The parent of this returned view, not the view itself, is what onViewCreated treats as
        // the bottom sheet.
        return binding.itineraryBottomSheetLayout
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // BottomSheetBehavior.from throws unless the parent is a CoordinatorLayout child whose
        // layout params hold a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED


        // setBottomSheetCallback replaces any callback set before, so this is the sheet's single
        // listener here.
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, state: Int) {
                updateBottomSheetStateInViewModel(state)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // TODO: Implement slide botton sheeet
            }


        })

        view.doOnPreDraw { // Report the initial sheet state once the view is laid out
            updateBottomSheetStateInViewModel(bottomSheetBehavior.state)
        }

        // Runs after bottomSheetBehavior is assigned, because the expandBottomSheet observer
        // writes its state.
        setupViewModel()

    }

    private fun setupViewModel() {
        // A true event expands the sheet and false collapses it; the resulting state change comes
        // back through the callback above.
        sharedMapItineraryViewModel.expandBottomSheet.observe( viewLifecycleOwner , EventObserver {
            bottomSheetBehavior.state = if (it) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        })

        sharedMapItineraryViewModel.navigateToItineraryInfoScreen.observe( viewLifecycleOwner , EventObserver {
            mapItineraryNavigation.navigateToItineraryInfo()
        })
        sharedMapItineraryViewModel.getWaypointsData().observe(viewLifecycleOwner) { pointsLocation ->
            itineraryAdapter.submitList(pointsLocation)
        }

        sharedMapItineraryViewModel.askUserLocationPermission.observe( viewLifecycleOwner , EventObserver {
            askUserLocPermissionForItinerary(this,sharedMapItineraryViewModel )
        })
    }

    /**
     * Only the two settled states reach the view model; dragging, settling, half-expanded and
     * hidden are ignored, so it keeps the last settled value. Example: a drag from collapsed
     * passes DRAGGING and SETTLING, and only the final EXPANDED sends true.
     */
    internal fun updateBottomSheetStateInViewModel(state: Int) {
        when (state) {
            BottomSheetBehavior.STATE_EXPANDED -> sharedMapItineraryViewModel.onBottomSheetStateChanged(true)
            BottomSheetBehavior.STATE_COLLAPSED -> sharedMapItineraryViewModel.onBottomSheetStateChanged(false)
        }
    }

}
