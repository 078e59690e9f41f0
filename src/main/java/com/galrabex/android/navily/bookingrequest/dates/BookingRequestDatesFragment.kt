/*
 * Shows a range calendar for choosing a port stay's arrival and departure, and passes each
 * selection to a view model that is shared with the other booking screens. The disabled-dates
 * result sets up the calendar and its availability filter. Selections go to the view model, and
 * its simulated-demand result fills in the dates, the nights count and the price. View-model
 * events and the next button then show an anticipation alert, show the booking rules dialog, or
 * move on to the summary screen.
 */
package com.galrabex.android.navily.bookingrequest.dates

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.galrabex.android.navily.bookingrequest.BookingRequestNavigation
import com.galrabex.android.navily.bookingrequest.BookingRequestViewModel
import com.galrabex.android.navily.bookingrequest.R
import com.galrabex.android.navily.bookingrequest.databinding.BookingRequestDatesFragmentBinding
import com.galrabex.android.navily.bookingrequest.dates.calendar.CalendarCellDecorator
import com.galrabex.android.navily.bookingrequest.dates.conditions.BookingDatesConditionsView
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.toDate
import com.galrabex.android.navily.corepresentation.extensions.toLocalDate
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.extensions.visibleOrInvisible
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.CustomFont
import com.galrabex.android.navily.corepresentation.utils.loadFont
import com.galrabex.android.navily.corepresentation.utils.text.formatPriceWithSuperScriptCurrency
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.networking.domain.ApiError
import com.galrabex.android.navily.repository.tools.EventObserver
import com.squareup.timessquare.CalendarPickerView
import im.crisp.client.ChatActivity
import im.crisp.client.Crisp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.booking_request_dates_fragment.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

class BookingRequestDatesFragment : BaseFragment() {

    companion object {
        private const val EXTRA_PORT_ID = "port_id"
        private const val EXTRA_PORT_TIMEZONE = "port_timezone"
        private const val EXTRA_LOG_ACTION_TIMESTAMP = "timestamp"

        /**
         * Stores the port's id and timezone and the optional log timestamp under the keys read by
         * the lazy argument properties below.
         */
        fun getArgsBundle(port: Port, logActionTimestamp: String?): Bundle {
            return bundleOf(
                EXTRA_PORT_ID to port.id,
                EXTRA_PORT_TIMEZONE to port.timezone,
                EXTRA_LOG_ACTION_TIMESTAMP to logActionTimestamp
            )
        }

        /**
         * Leaves out the log timestamp, so argsLogActionTimestamp is null and initWith receives
         * null for it.
         */
        fun getArgsBundle(portId: Int, timezone: String?): Bundle {
            return bundleOf(
                EXTRA_PORT_ID to portId,
                EXTRA_PORT_TIMEZONE to timezone
            )
        }
    }

    private val bookingRequestViewModel: BookingRequestViewModel by sharedViewModel()

    private val bookingRequestNavigation: BookingRequestNavigation by inject()

    /**
     * Throws only when the fragment has no arguments bundle; a bundle that lacks the key gives
     * Bundle.getInt's default of 0.
     */
    private val argsPortId: Int by lazy { arguments?.getInt(EXTRA_PORT_ID) ?: throw IllegalStateException("no port id") }
    /**
     * When null, the calendar range starts from now in the system default zone instead of the
     * port's zone.
     */
    private val argsPortTimezone by lazy { arguments?.getString(EXTRA_PORT_TIMEZONE) }
    private val argsLogActionTimestamp: String? by lazy { arguments?.getString(EXTRA_LOG_ACTION_TIMESTAMP) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the shared view model only on a first creation, so dates and results kept across
        // a recreation stay in place.
        if (savedInstanceState == null) {
            bookingRequestViewModel.clearResources()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding uses the view lifecycle owner, so the layout's LiveData bindings follow the
        // view rather than the fragment instance.
        val binding = BookingRequestDatesFragmentBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = this@BookingRequestDatesFragment.viewLifecycleOwner
            this.viewModel = bookingRequestViewModel
            this.navigationManager = bookingRequestNavigation
        }
        return wrapLayoutInCoordinatorLayout(binding.root, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbarMenu()

        nextBT.setOnClickListener {
            // The action depends on the last simulated-demand result: Loading and null do nothing,
            // Success sends the calendar's current selection for validation, and Error shows the
            // stored exception.
            when (bookingRequestViewModel.getSimulatedDemandResult.value) {
                is LoadingDataResult.Loading -> {
                    // nothing
                }
                is LoadingDataResult.Success -> {
                    val selectedDates = calendarView.selectedDates
                    bookingRequestViewModel.onValidateDatesClick(selectedDates)
                }
                is LoadingDataResult.Error -> {
                    val error = (bookingRequestViewModel.getSimulatedDemandResult.value as LoadingDataResult.Error).exception
                    showErrorDialog(error)
                }
                null -> {
                }
            }.exhaustive
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Logs leaving the calendar before popping, the same way the toolbar's navigation callback
        // does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { // handle back press
            bookingRequestViewModel.logQuitCalendar()
            bookingRequestNavigation.bookingRequestPopBackStack()
        }

        // Called after the back callback is registered; the observers below still receive the
        // latest values once they attach.
        bookingRequestViewModel.initWith(argsPortId, argsLogActionTimestamp)

        bookingRequestViewModel.datesPriceLoading.observe(viewLifecycleOwner) { loading ->
            bookingPriceLoadingPB.visibleOrGone(loading)
        }

        bookingRequestViewModel.datesNextButtonEnabled.observe(viewLifecycleOwner) { enabled ->
            nextBT.isEnabled = enabled
        }

        bookingRequestViewModel.showAlertAnticipatedShortBooking.observe(viewLifecycleOwner, EventObserver {
            showAlertHighAnticipationShortBooking()
        })

        bookingRequestViewModel.navigateToNextScreen.observe(viewLifecycleOwner, EventObserver {
            navigateToNextScreen()
        })

        bookingRequestViewModel.showBookingRules.observe(viewLifecycleOwner, EventObserver {
            showBookingRules()
        })

        bookingRequestViewModel.getDisabledDatesResult.observe(viewLifecycleOwner) { loadingDataResult ->
            when (loadingDataResult) {
                is LoadingDataResult.Success -> {
                    // The calendar is built only after disabled dates arrive, because its
                    // selectable filter reads them from this result.
                    configureCalendarView()
                    refreshViews()
                }
                is LoadingDataResult.Error -> {
                    dismissNavilyProgressDialogAndShowErrorDialog(loadingDataResult)
                }
                is LoadingDataResult.Loading -> {}
                // Cleared by clearResources before the port's dates are asked for.
                null -> {}
            }
        }

        bookingRequestViewModel.getSimulatedDemandResult.observe(viewLifecycleOwner) { loadingDataResult ->
            when (loadingDataResult) {
                is LoadingDataResult.Success -> refreshViews()
                is LoadingDataResult.Error -> {
                    val exception = loadingDataResult.exception
                    // API error codes 0..3 reset the selection and show the booking rules with the server message
                    if (exception is ApiError && exception.code in 0..3) {
                        clearDates()
                        showBookingRules(exception.message?.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        })
                    } else {
                        showErrorDialog(exception)
                    }
                }
                is LoadingDataResult.Loading -> { }
                // Cleared while new dates are picked.
                null -> { }
            }
        }
    }

    /**
     * Rebuilds the calendar from today in the port's zone to five years later in RANGE mode,
     * installs the availability filter, and restores any selection the view model holds.
     */
    private fun forceInitCalendarRangeDates() {
        val portTimezone = argsPortTimezone
        val zoneId = if (portTimezone != null) ZoneId.of(portTimezone) else null
        val currentDate = LocalDateTime.now(zoneId ?: ZoneId.systemDefault())
        val endDate = currentDate.plusYears(5)

        with(calendarView) {
            // Read once here, so the filter keeps these dates until this method runs again.
            val disabledDatesInfo = bookingRequestViewModel.getDisabledDatesResult.value?.getOrNull()?.dates
            setDateSelectableFilter(object : CalendarPickerView.DateSelectableFilter {
                override fun isDateSelectable(rawDate: Date?): Boolean {
                    // With no disabled dates, or a null date, every day in the range can be
                    // chosen.
                    return if (!disabledDatesInfo.isNullOrEmpty() && rawDate != null) {
                        val date = rawDate.toLocalDate()
                        val firstSelectableDate = calendarView.selectedDates.firstOrNull()?.toLocalDate()
                        val lastSelectableDate = calendarView.selectedDates.lastOrNull()?.takeIf { calendarView.selectedDates.size > 1 }?.toLocalDate()

                        // when picking the departure, the night before it and every night of the range must be available
                        val isSelectingFirstDate = firstSelectableDate == null || lastSelectableDate != null || (date == firstSelectableDate || date.isBefore(firstSelectableDate))
                        // An arrival is checked on its own night; a departure is checked on the
                        // night before it, since the guest leaves that morning.
                        val dayAfter = if (isSelectingFirstDate) rawDate.toLocalDate() else rawDate.toLocalDate().minusDays(1)
                        var isSelectable = true
                        // Example: with arrival on the 10th and departure tapped on the 14th, the
                        // checked night is the 13th, so an unavailable 13th, or any unavailable
                        // day strictly between the 10th and the 13th, blocks it. A departure on
                        // the 11th checks only the 10th, so leaving on an unavailable 11th is
                        // allowed.
                        disabledDatesInfo.forEach { unavailableDate ->
                            if (unavailableDate.date == dayAfter) {
                                isSelectable = false
                            } else if (!isSelectingFirstDate && unavailableDate.date.isAfter(firstSelectableDate) && unavailableDate.date.isBefore(dayAfter)) {
                                isSelectable = false
                            }
                        }
                        isSelectable
                    } else {
                        true
                    }
                }

            })
            // Only the first and last stored dates are passed back, which is enough for the widget
            // to restore the range.
            val init = init(currentDate.toDate(), endDate.toDate()).inMode(CalendarPickerView.SelectionMode.RANGE)
            bookingRequestViewModel.selectedDates.value.takeIf { !it.isNullOrEmpty() }
                ?.let { init.withSelectedDates(listOf(it.first().toDate(), it.last().toDate())) }
        }
    }

    /**
     * Decorators, font, range and filter are set before the listeners, and the calendar is made
     * visible last.
     */
    private fun configureCalendarView() {
        calendarView.setDecorators(listOf(CalendarCellDecorator()))

        loadFont(requireContext(), CustomFont.RUBIK_REGULAR) {
            calendarView?.setDateTypeface(it)
        }

        forceInitCalendarRangeDates()

        // A tap on a day the filter rejects clears the whole selection in both the view model and
        // the calendar.
        calendarView.setOnInvalidDateSelectedListener {
            clearDates()
        }

        with(calendarView) {
            setOnDateSelectedListener(object : CalendarPickerView.OnDateSelectedListener {
                override fun onDateUnselected(date: Date?) {
                    // Unselecting tells the view model to drop its dates, while selecting passes
                    // the calendar's full current list.
                    bookingRequestViewModel.onDatesUnSelected()
                    refreshViews()
                }

                override fun onDateSelected(date: Date?) {
                    bookingRequestViewModel.onDatesSelected(calendarView.selectedDates)
                    refreshViews()
                }
            })
        }
        calendarView.visible()
    }

    private fun configureToolbarMenu() {
        with(getToolBarOrThrow()) {
            // The callback logs leaving the calendar, matching the back-press handler.
            navigationUiManager.setupNavigationUI(this@BookingRequestDatesFragment, collapsingToolbarLayout = null, toolbar = this) {
                bookingRequestViewModel.logQuitCalendar()
            }

            inflateMenu(R.menu.booking_request_dates_menu)
            setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.help) {
                    // The session string is set before the chat activity starts. The listener
                    // returns true for every item, so no menu click goes on to other handlers.
                    val intent = Intent(requireContext(), ChatActivity::class.java)
                    Crisp.setSessionString("Booking Request Dates", "Vue")
                    startActivity(intent)
                }
                true
            }
        }
    }

    /**
     * Clears the view model first, then the widget, so that refreshViews reads an empty selection.
     */
    private fun clearDates() {
        bookingRequestViewModel.onDatesSelected(emptyList())
        calendarView.clearSelectedDates()
        refreshViews()
    }

    private fun refreshViews() {
        val simpleDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        // A single selected day counts as an arrival only: the departure is null, and the nights
        // text asks for a departure date.
        val arrivalDate = calendarView.selectedDates.getOrNull(0)
        val departureDate = calendarView.selectedDates.lastOrNull().takeIf { it != arrivalDate }
        val arrivalDateTextValue = arrivalDate?.let { date -> simpleDateFormat.format(date) } ?: "-"
        arrivalDateValueTV.text = arrivalDateTextValue
        val departureDateTextValue = departureDate?.let { date -> simpleDateFormat.format(date) } ?: "-"
        departureDateValueTV.text = departureDateTextValue

        // Counts calendar days between the two dates, e.g. arrival 10 June and departure 14 June
        // gives 4 and the plural string.
        val bookingNightsCount = if (arrivalDate != null && departureDate != null) arrivalDate.toLocalDate().until(departureDate.toLocalDate(), ChronoUnit.DAYS) else null

        // Kept invisible rather than gone until an arrival exists, so the layout does not shift.
        bookingNightsCountsTV.visibleOrInvisible(arrivalDate != null)

        // nights count
        bookingNightsCountsTV.text = (bookingNightsCount ?: 0L).let { nights ->
            return@let when {
                departureDate == null -> {
                    getString(R.string.port_booking_select_departure_date)
                }
                // Reached when both dates are set but fall on the same local day.
                nights == 0L -> {
                    ""
                }
                else -> {
                    StringsFormatter.formatString(
                        requireContext(),
                        if (nights > 1) R.string.port_booking_book_nights else R.string.port_booking_book_night,
                        "count", nights.toString()
                    )
                }
            }
        }

        // price
        val price = bookingRequestViewModel.getSimulatedDemandResult.value?.getOrNull()?.payment?.price
        val currency = bookingRequestViewModel.getSimulatedDemandResult.value?.getOrNull()?.currency
        bookingPriceTV.text = when {
            // A positive price is formatted with its currency; zero or a negative price shows the
            // unavailable-price text.
            price != null && price > 0.0 -> formatPriceWithSuperScriptCurrency(currency, price)
            price != null -> getString(R.string.port_booking_unavailable_price)
            else -> ""
        }
    }

    /**
     * Reached from the navigate event and from the anticipation alert's continue button; the
     * success log is written before navigating.
     */
    private fun navigateToNextScreen() {
        bookingRequestViewModel.logSuccessCalendar()
        bookingRequestNavigation.bookingRequestNavigateFromDatesToSummary()
    }

    /**
     * Continue goes on to the summary screen; the edit button only closes the dialog, leaving the
     * user on the calendar.
     */
    private fun showAlertHighAnticipationShortBooking() {
        MaterialDialog(requireContext()).show {
            title(R.string.port_booking_alert_anticipation_title)
            message(R.string.port_booking_alert_anticipation_text)
            positiveButton(R.string.port_booking_alert_anticipation_continue) {
                navigateToNextScreen()
            }
            negativeButton(R.string.port_booking_alert_anticipation_edit)
        }
    }

    private fun showBookingRules(errorText: String? = null) {
        // Returns without showing anything when the disabled-dates result has not succeeded or has
        // no conditions.
        val rules = bookingRequestViewModel.getDisabledDatesResult.value?.getOrNull()?.conditions ?: return
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.booking_request_port_rules_dialog_layout, null)
        // A non-empty server message replaces the dialog's default text; otherwise the layout's
        // own text is kept.
        if (!errorText.isNullOrEmpty()) {
            dialogView.findViewById<TextView>(R.id.textTV).text = errorText
        }
        // Adds one conditions view per rule, each filled from that rule, into the dialog's rules
        // layout.
        rules.forEach {
            dialogView.findViewById<LinearLayout>(R.id.rulesLayout).addView(BookingDatesConditionsView(requireContext()).also { view ->
                view.populate(it)
            })
        }
        // The content scrolls, so a long list of rules stays reachable; the OK button is wired
        // after show and only dismisses the dialog.
        val dialog = MaterialDialog(requireContext()).customView(view = dialogView, scrollable = true, noVerticalPadding = true)
        dialog.show()
        dialogView.findViewById<Button>(R.id.okBT).setOnClickListener {
            dialog.dismiss()
        }
    }
}
