/*
 * Shows the confirmation screen after a booking request is sent and lets the user send the same
 * request to further ports. It takes the demand already loaded by the shared booking view model,
 * hands it to a view model owned by this screen, and draws the port card, the dates and a
 * checkable list of next ports from that view model's demand. Ticking a port updates a selection
 * map; an observer of that map relabels the send button, and a click handler reads the same map to
 * either end the flow or ask for the demand to be duplicated. The duplication result drives a
 * progress dialog, and once displayNextPortsDemandsSent turns true the screen swaps to a list of
 * the sent demands. Back, the toolbar close icon and the final button press all leave through one
 * back callback.
 */
package com.galrabex.android.navily.bookingrequest.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import com.galrabex.android.navily.bookingrequest.BookingRequestNavigation
import com.galrabex.android.navily.bookingrequest.BookingRequestViewModel
import com.galrabex.android.navily.bookingrequest.R
import com.galrabex.android.navily.bookingrequest.databinding.BookingRequestConfirmationFragmentBinding
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.ui.base.BaseActivity
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.libspot.permissions.askNotificationPermissions
import com.galrabex.android.navily.libspot.permissions.hasNotificationPermissions
import com.galrabex.android.navily.libspot.views.SpotHeroCardView
import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.google.android.material.button.MaterialButton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.format.DateTimeFormatter

class BookingRequestConfirmationFragment : BaseFragment() {

    // ViewModels
    private val sharedBookingRequestViewModel by sharedViewModel<BookingRequestViewModel>()
    /**
     * Scoped to this fragment, unlike the shared view model, which Koin's sharedViewModel scopes
     * to the hosting activity, so the next-port selection does not outlive this screen.
     */
    private val bookingConfirmationViewModel by viewModel<BookingRequestConfirmationViewModel>()
    private val bookingRequestNavigation by inject<BookingRequestNavigation>()

    /**
     * The single exit path, enabled from creation: it clears the shared booking resources before
     * navigating away. The click handlers call handleOnBackPressed directly, so every way out
     * clears the same state.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            sharedBookingRequestViewModel.clearResources()
            bookingRequestNavigation.bookingRequestTerminateFlowFromConfirmation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //ViewModels Binding
        val binding: BookingRequestConfirmationFragmentBinding =
            BookingRequestConfirmationFragmentBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout follow the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = sharedBookingRequestViewModel
        binding.navigationManager = bookingRequestNavigation
        return wrapLayoutInCoordinatorLayout(
            binding.root,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Send button click handling
        view.findViewById<MaterialButton>(R.id.sendRequestBT).setOnClickListener { _ ->
            // ask for notification permission.
            if (!(activity as BaseActivity).hasNotificationPermissions()) (activity as BaseActivity).askNotificationPermissions()
            // Action depends on mode.
            // Mode is "displayNextPortsDemandsSent" ? Then user click means that he wants to view bookings.
            if (bookingConfirmationViewModel.displayNextPortsDemandsSent.value == true) {
                // view bookings.
                onBackPressedCallback.handleOnBackPressed()
            } else {
                // Mode is "send first booking only" ?
                val nbPortsSelected = bookingConfirmationViewModel.nextPortDemandsMap.value?.let {
                    // A null map (no value yet) gives null and an empty map gives 0; both end the
                    // flow below. For example {A: true, B: false, C: true} counts 2 and triggers
                    // the duplication request.
                    if (it.isEmpty()) {
                        0
                    } else {
                        it.count { pair -> pair.value }
                    }
                }
                // Nothing selected in the next ports list ?
                if (nbPortsSelected == null || nbPortsSelected == 0) {
                    // Go back / terminate flow.
                    onBackPressedCallback.handleOnBackPressed()

                } else {
                    // Send booking for other selected ports.
                    bookingConfirmationViewModel.onSendNextPortsDemandsClick()
                }
            }
        }
    }

    /**
     * Wiring happens here, after the shared view model should already hold the loaded demand.
     * Adding the callback with viewLifecycleOwner removes it when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Attach the back button handler.
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Initialize the next port check display list
        val demand = sharedBookingRequestViewModel.getRealDemandResult.value?.getOrNull()
        // If the shared demand is missing or failed to load, only an error dialog is shown.
        // initWith is never called, so the demand observer below gets nothing to draw.
        if (demand == null) {
            showErrorDialog(getString(R.string.error_generic))
        } else {
            bookingConfirmationViewModel.initWith(demand)
        }
        // Configure cross icon
        getToolBarOrThrow().apply {
            // Dismiss button
            setNavigationIcon(R.drawable.ic_close_midnight_24dp)
            // The close icon follows the same path as system back, so shared resources are cleared
            // here too.
            setNavigationOnClickListener {
                onBackPressedCallback.handleOnBackPressed()
            }
        }
        // Handle localized send button text
        bookingConfirmationViewModel.nextPortDemandsMap.observe(viewLifecycleOwner) { portsMap ->
            val selectedPortsCount = portsMap.count { it.value }
            // The label follows the selection count. 0 shows the view-bookings text, which matches
            // the click handler ending the flow. 1 uses the singular string and 3 the plural one,
            // with its "count" placeholder filled with "3".
            requireView().findViewById<MaterialButton>(R.id.sendRequestBT).text =
                if (selectedPortsCount == 0) {
                    getString(R.string.port_booking_button_view_bookings)
                } else {
                    StringsFormatter.formatString(
                        requireContext(),
                        if (selectedPortsCount == 1) {
                            R.string.port_booking_button_send_other_port
                        } else {
                            R.string.port_booking_button_send_other_ports
                        },
                        "count",
                        selectedPortsCount.toString()
                    )
                }
        }
        // Handle demand content changes
        bookingConfirmationViewModel.demand.observe(viewLifecycleOwner) { demandUpdated ->
            updateScreen(demandUpdated)
        }
        // On duplication
        bookingConfirmationViewModel.duplicateDemandForNextPortsResult.observe(
            viewLifecycleOwner
        ) { result ->
            when (result) {
                is LoadingDataResult.Loading -> {
                    // Start loading.
                    showNavilyProgressDialog()
                }
                is LoadingDataResult.Success -> {
                    // Stop loading.
                    dismissNavilyProgressDialog()
                }
                is LoadingDataResult.Error -> {
                    // Closes the progress dialog and shows an error built from the failed result.
                    // The screen stays in selection mode, so the user can press send again.
                    dismissNavilyProgressDialogAndShowErrorDialog(result)
                }
            }
        }
        // Handle display mode change
        bookingConfirmationViewModel.displayNextPortsDemandsSent.observe(
            viewLifecycleOwner
        ) { displayNextPortsDemandsSent ->
            if (displayNextPortsDemandsSent) {
                // Only a true value changes the screen; false leaves it as it is.
                updateScreenInNextPortsRequestsSentMode()
            }
        }
    }

    /**
     * Switches to the sent-demands view. It expects duplicateDemandForNextPortsResult to hold a
     * Success with the duplicated demands, since it casts the value directly. The step 2 list is
     * cleared and rebuilt from that data on each call.
     */
    private fun updateScreenInNextPortsRequestsSentMode() {
        // Update buttons label
        requireView().findViewById<MaterialButton>(R.id.sendRequestBT).text =
            getString(R.string.port_booking_button_view_bookings)
        // Hide first step list.
        requireView().findViewById<View>(R.id.step1ScrollView).gone(true)
        // Expose second step list.
        requireView().findViewById<NestedScrollView>(R.id.step2ScrollView).alpha = 0f
        requireView().findViewById<View>(R.id.step2ScrollView).visible(true)
        // Clear previous content of the list.
        requireView().findViewById<LinearLayout>(R.id.demandsSentLayout).removeAllViews()
        // Recreate new one.
        val layoutInflater = LayoutInflater.from(requireContext())
        // The cast to a generic Success cannot check its type argument at runtime, hence the
        // suppression.
        @Suppress("UNCHECKED_CAST")
        val demands = (bookingConfirmationViewModel.duplicateDemandForNextPortsResult
            .value as LoadingDataResult.Success<List<Demand>>).data
        // Each card is inflated with the list as parent so it gets that layout's params, but not
        // attached until its data is set. The coordinate assertion throws if a port has no
        // coordinate.
        demands.forEach { demand ->
            (layoutInflater.inflate(
                R.layout.spot_hero_card_view_small_layout_include,
                requireView().findViewById(R.id.demandsSentLayout),
                false
            ) as SpotHeroCardView).apply {
                // Let's fill the screen with data.
                val port = demand.port
                setSmallState()
                setTitle(port.name)
                setRating(port.rating)
                setMedia(
                    media = port.media,
                    coordinate = port.coordinate!!
                )
                // A missing counts object shows zero comments.
                setCommentsCount(port.counts?.comments ?: 0)
                requireView().findViewById<LinearLayout>(R.id.demandsSentLayout).addView(this)
            }
        }
    }

    /**
     * Runs on every demand emission from the view model. It refreshes the main port card and
     * rebuilds the next-ports list from scratch, so repeated emissions never duplicate rows.
     */
    private fun updateScreen(demand: Demand) {
        val port = demand.port
        // Configure port view.
        requireView().findViewById<SpotHeroCardView>(
            R.id.spotHeroCardView
        ).setTitle(port.name)
        requireView().findViewById<SpotHeroCardView>(
            R.id.spotHeroCardView
        ).setCommentsCount(
            commentsCount = port.counts?.comments ?: 0
        )
        requireView().findViewById<SpotHeroCardView>(
            R.id.spotHeroCardView
        ).setRating(port.rating)
        requireView().findViewById<SpotHeroCardView>(
            R.id.spotHeroCardView
        ).setMedia(
            media = port.media,
            coordinate = port.coordinate!!
        )
        requireView().findViewById<SpotHeroCardView>(
            R.id.spotHeroCardView
        ).setSmallState()
        // Fill demand information.
        val dates = demand.dates

        // Formats both dates as a two-digit day, the full month name and a four-digit year, using
        // the default locale since no locale is given.
        with(DateTimeFormatter.ofPattern("dd MMMM yyyy")) {
            requireView().findViewById<TextView>(R.id.arrivalDateValueTV).text = format(
                dates.arrivalDate
            )
            requireView().findViewById<TextView>(R.id.departureDateValueTV).text =
                format(dates.departureDate)
        }
        // Feed next ports list with check box.
        val listExpected = demand.nextPorts?.isNotEmpty() == true
        // Let's remove all previous views
        requireView().findViewById<LinearLayout>(R.id.nextPortsLayout).removeAllViews()
        // A null or empty nextPorts hides the whole group. The list was cleared just above, so no
        // stale cards from an earlier demand remain.
        if (!listExpected) {
            requireView().findViewById<View>(R.id.nextPortsGroup).gone()
        } else {
            val inflater = LayoutInflater.from(requireContext())
            // Each item is the key into nextPortDemandsMap. Reading its initial state from the map
            // keeps ticked ports ticked when the demand is redrawn, and each toggle is sent back
            // through onNextPortCheckedChanged, which feeds the button label and click logic.
            demand.nextPorts?.forEach { item ->
                (inflater.inflate(
                    R.layout.port_card_view_select_layout_include,
                    requireView().findViewById<LinearLayout>(
                        R.id.nextPortsLayout
                    ),
                    false
                ) as PortCardSelectView).apply {
                    // Clip content to the card outline.
                    clipToOutline = true
                    // Title.
                    setTitle(item.port.name)
                    // Rating.
                    setRating(item.port.rating)
                    // Distance.
                    setDistance(
                        distance = item.port.distance,
                        portName = demand.port.name
                    )
                    // Media.
                    setMedia(
                        media = item.port.media,
                        coordinate = item.port.coordinate
                    )
                    // Number of comments.
                    setCommentsCount(commentsCount = item.port.counts?.comments ?: 0)
                    // Price
                    setPrice(demand.currency, item.payment.price)
                    // We get initial value from map (shared).
                    // Warning : value may be false, default value is used only if value is not present
                    // in map.
                    val initialValue = bookingConfirmationViewModel.nextPortDemandsMap
                        .value?.get(item) ?: false
                    // Initial value.
                    setChecked(initialValue)
                    // Listener.
                    listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                        // Update booking ports list according to selection state.
                        bookingConfirmationViewModel.onNextPortCheckedChanged(
                            portDemand = item,
                            checked = isChecked
                        )
                    }
                    // Let's add the select port.
                    requireView().findViewById<LinearLayout>(
                        R.id.nextPortsLayout
                    ).addView(this)
                }
            }
        }
    }
}
