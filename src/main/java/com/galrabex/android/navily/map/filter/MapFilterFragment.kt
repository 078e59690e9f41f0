/*
 * Shows the map filter form and keeps it in step with MapFilterViewModel. The form has collapsible
 * port and mooring sections, mooring-type toggles, a protections selector and a draught picker.
 * Form LiveData from the view model drives the icons and pickers, while listener callbacks send
 * user edits back to it. On validation, the view model emits an event; the fragment passes the
 * filter to SharedMapFilterViewModel and then navigates away. The binding is only valid between
 * onCreateView and onDestroyView.
 */
package com.galrabex.android.navily.map.filter

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.ui.protection.ProtectionsView
import com.galrabex.android.navily.corepresentation.utils.maps.MapsDisplayMode
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.databinding.MapFilterPremiumFragmentBinding
import com.galrabex.android.navily.map.filter.draught.DraughtPicker
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.repository.tools.EventObserver

import kotlinx.android.synthetic.main.map_filter_premium_fragment.*

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapFilterFragment : BaseFragment(), ProtectionsView.OnProtectionClickListener, DraughtPicker.OnDraughtChangeListener {

    /**
     * Injected by Koin; the only call made on it is onFilterValidated, after the shared filter has
     * been updated.
     */
    private val mapNavigation by inject<MapFilterNavigation>()

    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding : MapFilterPremiumFragmentBinding? = null
    private val binding : MapFilterPremiumFragmentBinding
        get() = _binding!!

    /**
     * Form state lives in this fragment-scoped view model, while the shared one is scoped to the
     * host activity so the chosen filter outlives this screen.
     */
    private val mapFilterViewModel by viewModel<MapFilterViewModel>()
    private val sharedMapFilterViewModel by sharedViewModel<SharedMapFilterViewModel>()

    /**
     * Stays null unless configureToolbarMenu ran, which only happens for premium users; the
     * canResetFilters observer therefore uses a safe call.
     */
    private var resetMenuItem: MenuItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = MapFilterPremiumFragmentBinding.inflate(inflater, container, false).apply {
            // Needed so data-binding expressions in the layout observe the view model's LiveData
            // with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = mapFilterViewModel

            validateBT.setOnClickListener {
                onValidateClick()
            }

            portsSectionTitle.setOnClickListener {
                // Visibility is read before it is toggled: a hidden group becomes visible and the
                // title gets the open caret and background, and the reverse when it was shown.
                val wasOpen = portsFiltersGroup.isVisible
                if (!wasOpen) portsFiltersGroup.visible() else portsFiltersGroup.gone()
                updateSectionTitleState(portsSectionTitle, !wasOpen)
            }

            mooringsSectionTitle.setOnClickListener {
                val wasOpen = mooringsFiltersGroup.isVisible
                if (!wasOpen) mooringsFiltersGroup.visible() else mooringsFiltersGroup.gone()
                updateSectionTitleState(mooringsSectionTitle, !wasOpen)
            }
        }
        return wrapLayoutInCoordinatorLayout(binding.root, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app bar starts collapsed and the navigation icon is a close cross.
        getAppBarLayout().setExpanded(false)
        getToolBarOrThrow().setNavigationIcon(R.drawable.ic_close_midnight_24dp)
        if(mapFilterViewModel.isPremium()) {
            configureToolbarMenu()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Init runs only when there is no saved state, so restoring the fragment does not
        // reinitialise the form.
        if(savedInstanceState == null) {
            mapFilterViewModel.init()
        }
        // The shared filter is set before navigating, so whichever screen is shown next reads the
        // new filter.
        mapFilterViewModel.updateSharedFilterAndGoBack.observe(viewLifecycleOwner, EventObserver {
            sharedMapFilterViewModel.setNewFilter(it)
            mapNavigation.onFilterValidated()
        })
        mapFilterViewModel.canResetFilters.observe(viewLifecycleOwner) {
            resetMenuItem?.isEnabled = it
        }
        // This reads the form data once, not as an observer. Any section that already has an
        // active filter starts open, and its title state is applied 100 ms later on the title's
        // message queue.
        val filterData = mapFilterViewModel.mapFilterFormDataLive.exposedFormData.value
        if(filterData?.isAnyPortFilterEnabled() == true) {
            portsFiltersGroup.visible()
            portsSectionTitle.postDelayed({
                updateSectionTitleState(portsSectionTitle, true)
            }, 100)
        }
        if(filterData?.isAnyMooringFilterEnabled() == true) {
            mooringsFiltersGroup.visible()
            mooringsSectionTitle.postDelayed(
                {
                    updateSectionTitleState(mooringsSectionTitle, true)
                }, 100
            )
        }
        // Each mooring-type observer below swaps the toggle's top icon between its active and
        // inactive drawable whenever the boolean in the form data changes.
        mapFilterViewModel.mapFilterFormDataLive.mooringProtections.observe(viewLifecycleOwner) {
            mooringsProtectionsView.selectedProtections = it
        }
        mapFilterViewModel.mapFilterFormDataLive.portMooringTypeAlongside.observe(viewLifecycleOwner) {
            portsMooringAlongsideType.updateTopDrawable(ContextCompat.getDrawable(requireContext(), if(it) R.drawable.ic_alongside_active else R.drawable.ic_alongside_inactive))
        }
        mapFilterViewModel.mapFilterFormDataLive.portMooringTypeAnchor.observe(viewLifecycleOwner) {
            portsMooringAnchorType.updateTopDrawable(ContextCompat.getDrawable(requireContext(), if(it) R.drawable.ic_anchor_active else R.drawable.ic_anchor_inactive))

        }
        mapFilterViewModel.mapFilterFormDataLive.portMooringTypeBuoy.observe(viewLifecycleOwner) {
            portsMooringBuoyType.updateTopDrawable(ContextCompat.getDrawable(requireContext(), if(it) R.drawable.ic_buoys_active else R.drawable.ic_buoys_inactive))
        }
        mapFilterViewModel.mapFilterFormDataLive.portMooringTypeCatway.observe(viewLifecycleOwner) {
            portsMooringCatwayType.updateTopDrawable(ContextCompat.getDrawable(requireContext(), if(it) R.drawable.ic_catway_active else R.drawable.ic_catway_inactive))
        }
        mapFilterViewModel.mapFilterFormDataLive.portMooringTypeCradle.observe(viewLifecycleOwner) {
            portsMooringCradleType.updateTopDrawable(ContextCompat.getDrawable(requireContext(), if(it) R.drawable.ic_cradle_active else R.drawable.ic_cradle_inactive))
        }
        mapFilterViewModel.mapFilterFormDataLive.portMooringTypeLine.observe(viewLifecycleOwner) {
            portsMooringLineType.updateTopDrawable(ContextCompat.getDrawable(requireContext(), if(it) R.drawable.ic_mooring_line_active else R.drawable.ic_mooring_line_inactive))
        }
        mapFilterViewModel.mapFilterFormDataLive.portMooringTypePile.observe(viewLifecycleOwner) {
            portsPileMooringType.updateTopDrawable(ContextCompat.getDrawable(requireContext(), if(it) R.drawable.ic_pile_mooring_active else R.drawable.ic_pile_mooring_inactive))
        }
        mapFilterViewModel.mapFilterFormDataLive.portMooringTypeQuayDock.observe(viewLifecycleOwner) {
            portsQuayDockType.updateTopDrawable(ContextCompat.getDrawable(requireContext(), if(it) R.drawable.ic_quay_dock_active else R.drawable.ic_quay_dock_inactive))
        }
        mapFilterViewModel.mapFilterFormDataLive.portMooringTypeRack.observe(viewLifecycleOwner) {
            portsMooringRacksType.updateTopDrawable(ContextCompat.getDrawable(requireContext(), if(it) R.drawable.ic_racks_active else R.drawable.ic_racks_inactive))
        }
        mapFilterViewModel.mapFilterFormDataLive.portMooringTypeRaftedUp.observe(viewLifecycleOwner) {
            portsMooringRaftedUpType.updateTopDrawable(ContextCompat.getDrawable(requireContext(), if(it) R.drawable.ic_rafted_up_active else R.drawable.ic_rafted_up_inactive))
        }
        mapFilterViewModel.mapFilterFormDataLive.portMooringTypeStranding.observe(viewLifecycleOwner) {
            portsStrandingType.updateTopDrawable(ContextCompat.getDrawable(requireContext(), if(it) R.drawable.ic_stranding_active else R.drawable.ic_stranding_inactive))
        }
        // The protections view is seeded from the current value, falling back to an empty list
        // when it is still null. The listener is attached afterwards.
        mooringsProtectionsView.selectedProtections = mapFilterViewModel.mapFilterFormDataLive.mooringProtections.value ?: listOf()
        mooringsProtectionsView.onProtectionListener = this

        // The picker follows the view model's draught, and user edits come back through
        // onDraughtChanged.
        mapFilterViewModel.mapFilterFormDataLive.portDraught.observe(viewLifecycleOwner){
            portsDraughtPicker.draught = it
        }
        portsDraughtPicker.onDraughtChangeListener = this
        // Each emitted display mode is handed back to the view model through onMapsDisplayChange.
        mapFilterViewModel.mapsDisplayMode.observe(viewLifecycleOwner) {
            onMapsDisplayChange(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Compound drawables are in start, top, end, bottom order. The array is copied, index 2 (the
     * end caret) is swapped for up or down, and all four are set again with intrinsic bounds. This
     * keeps the start, top and bottom drawables unchanged while the background switches between
     * the open and closed shapes.
     */
    private fun updateSectionTitleState(titleView: TextView, shouldOpen: Boolean) {
        val compoundDrawables = titleView.compoundDrawablesRelative.copyOf()
        val background: Drawable? = if(shouldOpen) {
            compoundDrawables[2] = ContextCompat.getDrawable(requireContext(), R.drawable.ic_navigation_caret_caret_up)
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_filter_section_open)
        } else {
            compoundDrawables[2] = ContextCompat.getDrawable(requireContext(), R.drawable.ic_navigation_caret_caret_down)
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_filter_section_closed)
        }
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
        titleView.background = background
    }

    private fun onMapsDisplayChange(newMapsDisplayMode: MapsDisplayMode) {
        mapFilterViewModel.onMapsDisplayChanged(newMapsDisplayMode)
    }

    private fun onValidateClick() {
        mapFilterViewModel.onValidateFilter()
    }

    /**
     * Used after a reset to collapse both sections and return their titles to the closed caret and
     * background.
     */
    private fun closeAllSections() {
        binding.portsFiltersGroup.gone()
        updateSectionTitleState(portsSectionTitle, false)
        binding.mooringsFiltersGroup.gone()
        updateSectionTitleState(mooringsSectionTitle, false)
    }

    private fun configureToolbarMenu() {
        // The reset item starts enabled only if canResetFilters already holds true; a null value
        // counts as false.
        getToolBarOrThrow().apply {
            inflateMenu(R.menu.filter_menu)
            resetMenuItem = menu.findItem(R.id.reset).apply {
                isEnabled = mapFilterViewModel.canResetFilters.value ?: false
            }
            // The listener returns true for every item, so each click counts as handled. Only the
            // reset item triggers a reset followed by collapsing both sections.
            setOnMenuItemClickListener {
                if(it.itemId == R.id.reset) {
                    mapFilterViewModel.onResetClick()
                    if(mapFilterViewModel.isPremium()) closeAllSections()
                }
                true
            }
        }
    }

    /**
     * Replaces only the top drawable and clears the start, end and bottom ones.
     */
    private fun CheckableFilterTextView.updateTopDrawable(drawable: Drawable?) {
        setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }

    /**
     * The clicked protection is not used; the view model receives the view's whole current
     * selection instead.
     */
    override fun onProtectionClick(protection: Mooring.Protection) {
        mapFilterViewModel.onProtectionsChangedClick(binding.mooringsProtectionsView.selectedProtections)
    }

    /**
     * A null draught is forwarded unchanged to the view model.
     */
    override fun onDraughtChanged(draught: Float?) {
        mapFilterViewModel.onDraughtChanged(draught)
    }
}
