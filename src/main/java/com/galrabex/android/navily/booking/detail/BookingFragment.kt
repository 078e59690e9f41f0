/*
 * Shows the detail screen for one booking demand, whose id and action flag come from the fragment
 * arguments built by getArgsBundle. onCreateView binds the layout to the view model and navigation
 * object. onViewCreated then sets up the toolbar archive item, starts the view model with the
 * arguments, wires click listeners and observes the view model's LiveData. Each successful demand
 * load runs updateScreen, which refreshes every section of the screen from that demand. Navigation
 * callbacks read the latest demand from getDemandResult instead of keeping a copy, so they do
 * nothing until a demand is available. Archiving goes from a confirmation dialog to the view
 * model, and its progress comes back through archiveDemandResult.
 */
package com.galrabex.android.navily.booking.detail

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog
import com.galrabex.android.navily.booking.R
import com.galrabex.android.navily.booking.databinding.BookingFragmentBinding
import com.galrabex.android.navily.corepresentation.extensions.dialPhoneNumber
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.getHoursFormatted
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.toColorInt
import com.galrabex.android.navily.corepresentation.extensions.toColorStateList
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.text.formatPhoneNumber
import com.galrabex.android.navily.corepresentation.utils.text.formatPriceWithSuperScriptCurrency
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.libspot.views.SpotHeroCardView
import com.galrabex.android.navily.libspot.views.info.CardElementInfoView
import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.opening.WeekSchedule
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.repository.tools.EventObserver
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * Must be created with arguments from getArgsBundle; reading argsDemandId without any arguments
 * bundle throws.
 */
class BookingFragment : BaseFragment() {
    /**
     * Kept so updateScreen can change the archive item's visibility after the menu exists; it
     * stays null until configureToolbarMenu has run.
     */
    private var archiveMenuItem: MenuItem? = null

    /**
     * Assigned in onCreateView and never cleared, so any access before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: BookingFragmentBinding

    /**
     * Koin's viewModel delegate ties this instance to the fragment, while the navigation object is
     * injected.
     */
    internal val bookingViewModel: BookingViewModel by viewModel()
    internal val bookingNavigation: BookingNavigation by inject()

    /**
     * Throws only when the fragment has no arguments at all; a bundle that lacks the key yields 0
     * from getInt instead.
     */
    private val argsDemandId: Int by lazy {
        arguments?.getInt(EXTRA_DEMAND_ID) ?: throw IllegalStateException("no demandId")
    }

    /**
     * Falls back to false both when there are no arguments and when the key is absent.
     */
    private val argsDemandAction: Boolean by lazy {
        arguments?.getBoolean(EXTRA_DEMAND_ACTION) ?: false
    }

    /**
     * Uses viewLifecycleOwner so that layout bindings follow the view's lifetime rather than the
     * fragment's. The root is passed through wrapLayoutInCoordinatorLayout, and that result is
     * what gets returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BookingFragmentBinding.inflate(inflater, container, false)
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = bookingViewModel
        _binding.navigationManager = bookingNavigation
        return wrapLayoutInCoordinatorLayout(_binding.root, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before initWith, so the archive item's first visibility comes from whatever demand
        // the view model already holds; updateScreen later sets it from each loaded demand.
        configureToolbarMenu()

        bookingViewModel.initWith(argsDemandId, argsDemandAction)

        // The hero card's see-photos action opens the port screen, but only once a demand with a
        // port id has loaded.
        _binding.spotHeroCardView.listener = object : SpotHeroCardView.SpotHeroCardViewClickCallbacks {
            override fun onSeePhotosClick() {
                navigateToPort()
            }
        }

        _binding.messageLRV.setOnClickListener { bookingViewModel.onMessagesButtonClick() }

        // Opens the new-offer screen with the current demand; it is ignored while no demand is
        // loaded.
        _binding.bookingStatusView.setupListener {
            getCurrentDemandFromViewModel()?.let { demand ->
                bookingNavigation.bookingNavigateToNewOffer(demand)
            }
        }

        _binding.actionBT.setOnClickListener { bookingViewModel.onActionButtonClick() }

        _binding.cancellationPolicyLRV.setOnClickListener { bookingNavigation.bookingNavigateToCancellationPolicy() }

        // Loading shows the progress dialog, Success dismisses it with the success animation, and
        // Error dismisses it and shows an error. Because the when is the receiver of exhaustive,
        // it is an expression, and the compiler requires every result case to be handled.
        bookingViewModel.archiveDemandResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is LoadingDataResult.Loading -> showNavilyProgressDialog()
                is LoadingDataResult.Success -> dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS) {
                    // Leave the screen unless the demand was already archived
                    if (bookingViewModel.alreadyArchived().not()) bookingNavigation.bookingPopBackStack()
                }
                is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(result)
            }.exhaustive
        }

        // Every Success triggers a full updateScreen, so each refresh rewrites every view from the
        // new demand.
        bookingViewModel.getDemandResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is LoadingDataResult.Success -> updateScreen(result.data)
                is LoadingDataResult.Error -> showErrorDialog(result)
                // The cache holds no entry (null) for the demand until its first load starts.
                is LoadingDataResult.Loading, null -> {}
            }
        }

        // The event payload is ignored; the destination is built from the current demand's port
        // and timezone.
        bookingViewModel.navigateToNewBookingRequest.observe(viewLifecycleOwner, EventObserver { navigateToNewBookingRequest() })

        // Cancel and message navigation both need a loaded demand; without one, the event is
        // consumed and nothing happens.
        bookingViewModel.navigateToCancelBooking.observe(viewLifecycleOwner, EventObserver {
            getCurrentDemandFromViewModel()?.let { demand ->
                bookingNavigation.bookingNavigateToCancelBooking(demand)
            }
        })

        bookingViewModel.navigateToMessages.observe(viewLifecycleOwner, EventObserver {
            getCurrentDemandFromViewModel()?.let { demand ->
                bookingNavigation.bookingNavigateToMessages(demand)
            }
        })
    }

    /**
     * Forwards every resume to the view model, including returns from screens opened from here.
     */
    override fun onResume() {
        super.onResume()
        bookingViewModel.onResume()
    }

    /**
     * Rewrites every section from a single demand. It relies on the binding and a context, so it
     * runs only from the observer while the view exists.
     */
    private fun updateScreen(demand: Demand) {
        // The safe call makes this a no-op if the toolbar menu has not been configured.
        archiveMenuItem?.isVisible = demand.archivable

        _binding.cancellationPolicyLRV.setInfoText(demand.payment.cancellation_policy)

        val port = demand.port
        _binding.spotHeroCardView.setTitle(port.name)
        // A port without counts shows zero comments.
        _binding.spotHeroCardView.setCommentsCount(port.counts?.comments ?: 0)
        _binding.spotHeroCardView.setRating(port.rating)
        // The non-null assertion throws a NullPointerException if the port has no coordinate.
        _binding.spotHeroCardView.setMedia(port.media, port.coordinate!!)
        _binding.spotHeroCardView.setSmallState(false)

        // If unread messages availables...
        _binding.badgeTV.visibleOrGone((demand.unreadCount ?: 0) > 0)
        // When the count is null, the text becomes null as well, and the badge stays hidden by the
        // line above.
        _binding.badgeTV.text = demand.unreadCount?.toString()

        // Set statusView data
        populateStatusView(demand)

        // The zone lets the formatter render a timestamp-type createdAt as a date on the device's
        // calendar, in medium localized style.
        val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            .withZone(ZoneId.systemDefault())
            .withLocale(Locale.getDefault())

        _binding.requestDateTV.text = StringsFormatter.formatString(requireContext(), R.string.demand_request_date, "date", formatter.format(demand.createdAt))
        _binding.requestDateTV.visibleOrGone(_binding.requestDateTV.text.isNullOrEmpty().not())

        populateHours(demand.hoursDate, demand.hours)
        populateVhfRadio(demand.vhf)
        populatePhoneNumber(demand.phone)

        // Settled states (DONE, CONFIRMED, CANCELLED_BOOKING) show the current payment, and every
        // other state shows originalPayment. For example, a CONFIRMED demand shows payment.price.
        // This same choice is passed on to populatePaymentView.
        val payment = when (demand.state) {
            Demand.State.DONE, Demand.State.CONFIRMED, Demand.State.CANCELLED_BOOKING -> demand.payment
            else -> demand.originalPayment
        }

        // When hasPrice is false, the unavailable-price text replaces the amount, whatever
        // payment.price holds.
        _binding.priceFeeLRRSIV.setSideInfoText(
            if (demand.hasPrice) formatPriceWithSuperScriptCurrency(demand.currency, payment.price).toString()
            else getString(R.string.port_booking_unavailable_price)
        )

        // Each included-item row maps a nullable Boolean to three texts: true means included,
        // false means not included, and null means unknown.
        _binding.priceWaterIncludedLRRSIV.setSideInfoText(
            when (payment.withWater) {
                true -> R.string.port_booking_price_included
                false -> R.string.port_booking_price_noIncluded
                null -> R.string.port_booking_price_unavailalble
            }
        )

        _binding.priceElectricityIncludedLRRSIV.setSideInfoText(
            when (payment.withElectricity) {
                true -> R.string.port_booking_price_included
                false -> R.string.port_booking_price_noIncluded
                null -> R.string.port_booking_price_unavailalble
            }
        )

        _binding.priceTouristTaxIncludedLRRSIV.setSideInfoText(
            when (payment.withTaxes) {
                true -> R.string.port_booking_price_included
                false -> R.string.port_booking_price_noIncluded
                null -> R.string.port_booking_price_unavailalble
            }
        )

        // Gets the payment chosen above, so deposit and price amounts follow the same state rule
        // as the price row.
        populatePaymentView(demand, demand.currency, payment)

        // Buttons behaviors
        _binding.actionBT.setText(
            when (demand.action) {
                Demand.Action.NEW_REQUEST -> R.string.demand_button_new_request
                Demand.Action.CANCEL_BOOKING -> R.string.demand_button_cancel_booking
                Demand.Action.CANCEL_REQUEST -> R.string.demand_button_cancel_request
            }
        )
        // Only NEW_REQUEST gets the cerulean tint; both cancel actions use red_orange.
        _binding.actionBT.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                if (demand.action == Demand.Action.NEW_REQUEST) R.color.cerulean else R.color.red_orange
            )
        )
    }

    /**
     * Resets the three condition rows on each call, so that a previous demand's layout does not
     * linger. By default only the payment row is visible. Each status then sets the icon, tint,
     * title and text of that row. The credit-card icon always pairs with the rob_roy tint, and the
     * check-circle icon with ufo_green.
     */
    private fun populatePaymentView(demand: Demand, currency: String?, payment: Demand.Payment) {
        with(_binding) {
            conditionNoPaymentLRTIV.gone()
            conditionPersonalizedOfferLRTIV.gone()
            conditionPaymentLRTIV.visible()

            when (demand?.paymentStatus) {
                // With no payment status, the payment row is hidden too, which leaves all three
                // condition rows gone.
                null -> {
                    conditionPaymentLRTIV.gone()
                }
                Demand.PaymentStatus.WILL_DEPOSIT -> {
                    conditionPaymentLRTIV.setStartIcon(R.drawable.ic_finance_credit_card)
                    conditionPaymentLRTIV.setStartIconTint(R.color.rob_roy.toColorStateList(requireContext()))
                    conditionPaymentLRTIV.setTitle(R.string.demand_payment_will_deposit_title)
                    // The amount inserted for the price placeholder is the deposit here and in
                    // DID_DEPOSIT and DEPOSIT_REFUND. It is penaltyPaid for PENALTY, and price for
                    // the full-payment statuses.
                    conditionPaymentLRTIV.setInfoText(
                        StringsFormatter.formatString(
                            requireContext(),
                            R.string.demand_payment_will_deposit_text,
                            "price",
                            formatPriceWithSuperScriptCurrency(currency, payment.deposit).toString()
                        )
                    )
                }
                Demand.PaymentStatus.NO_PAYMENT -> {
                    conditionPaymentLRTIV.setStartIcon(R.drawable.ic_finance_credit_card)
                    conditionPaymentLRTIV.setStartIconTint(R.color.rob_roy.toColorStateList(requireContext()))
                    conditionPaymentLRTIV.setTitle(R.string.demand_payment_no_payment_title)
                    conditionPaymentLRTIV.setInfoText("")
                }
                Demand.PaymentStatus.DID_DEPOSIT -> {
                    conditionPaymentLRTIV.setStartIcon(R.drawable.ic_controls_check_circle)
                    conditionPaymentLRTIV.setStartIconTint(R.color.ufo_green.toColorStateList(requireContext()))
                    conditionPaymentLRTIV.setTitle(R.string.demand_payment_did_deposit_title)
                    conditionPaymentLRTIV.setInfoText(
                        StringsFormatter.formatString(
                            requireContext(),
                            R.string.demand_payment_did_deposit_text,
                            "price",
                            formatPriceWithSuperScriptCurrency(currency, payment.deposit).toString()
                        )
                    )
                }
                Demand.PaymentStatus.PENALTY -> {
                    conditionPaymentLRTIV.setStartIcon(R.drawable.ic_controls_check_circle)
                    conditionPaymentLRTIV.setStartIconTint(R.color.ufo_green.toColorStateList(requireContext()))
                    conditionPaymentLRTIV.setTitle(R.string.demand_payment_penalty_title)
                    conditionPaymentLRTIV.setInfoText(
                        StringsFormatter.formatString(
                            requireContext(),
                            R.string.demand_payment_penalty_text,
                            "price",
                            formatPriceWithSuperScriptCurrency(currency, payment.penaltyPaid).toString()
                        )
                    )
                }
                Demand.PaymentStatus.DEPOSIT_REFUND -> {
                    conditionPaymentLRTIV.setStartIcon(R.drawable.ic_controls_check_circle)
                    conditionPaymentLRTIV.setStartIconTint(R.color.ufo_green.toColorStateList(requireContext()))
                    conditionPaymentLRTIV.setTitle(R.string.demand_payment_deposit_refund_title)
                    conditionPaymentLRTIV.setInfoText(
                        StringsFormatter.formatString(
                            requireContext(),
                            R.string.demand_payment_deposit_refund_text,
                            "price",
                            formatPriceWithSuperScriptCurrency(currency, payment.deposit).toString()
                        )
                    )
                }
                Demand.PaymentStatus.WILL_PAY_FULL -> {
                    conditionPaymentLRTIV.setStartIcon(R.drawable.ic_finance_credit_card)
                    conditionPaymentLRTIV.setStartIconTint(R.color.rob_roy.toColorStateList(requireContext()))
                    conditionPaymentLRTIV.setTitle(R.string.demand_payment_will_pay_full_title)
                    conditionPaymentLRTIV.setInfoText(
                        StringsFormatter.formatString(
                            requireContext(),
                            R.string.demand_payment_will_pay_full_text,
                            "price",
                            formatPriceWithSuperScriptCurrency(currency, payment.price).toString()
                        )
                    )
                }
                Demand.PaymentStatus.DID_PAY_FULL -> {
                    conditionPaymentLRTIV.setStartIcon(R.drawable.ic_controls_check_circle)
                    conditionPaymentLRTIV.setStartIconTint(R.color.ufo_green.toColorStateList(requireContext()))
                    conditionPaymentLRTIV.setTitle(R.string.demand_payment_did_pay_full_title)
                    conditionPaymentLRTIV.setInfoText(
                        StringsFormatter.formatString(
                            requireContext(),
                            R.string.demand_payment_did_pay_full_text,
                            "price",
                            formatPriceWithSuperScriptCurrency(currency, payment.price).toString()
                        )
                    )
                }
                Demand.PaymentStatus.FULL_PAYMENT_REFUND -> {
                    conditionPaymentLRTIV.setStartIcon(R.drawable.ic_controls_check_circle)
                    conditionPaymentLRTIV.setStartIconTint(R.color.ufo_green.toColorStateList(requireContext()))
                    conditionPaymentLRTIV.setTitle(R.string.demand_payment_full_payment_refund_title)
                    conditionPaymentLRTIV.setInfoText(
                        StringsFormatter.formatString(
                            requireContext(),
                            R.string.demand_payment_full_payment_refund_text,
                            "price",
                            formatPriceWithSuperScriptCurrency(currency, payment.price).toString()
                        )
                    )
                }
                // A pending offer swaps the payment row for the no-payment and personalized-offer
                // rows. The text's count placeholder is the demand's long-stay minimum duration.
                Demand.PaymentStatus.OFFER_PENDING -> {
                    conditionNoPaymentLRTIV.visible()
                    conditionPersonalizedOfferLRTIV.visible()
                    conditionPaymentLRTIV.gone()
                    conditionNoPaymentLRTIV.setInfoText(
                        StringsFormatter.formatString(
                            requireContext(),
                            R.string.port_booking_conditions_no_auto_accept_text,
                            "count",
                            demand.dates.longDemandMinimumDuration.toString()
                        )
                    )
                }
                Demand.PaymentStatus.NO_DEPOSIT -> {
                    conditionPaymentLRTIV.setStartIcon(R.drawable.ic_finance_credit_card)
                    conditionPaymentLRTIV.setStartIconTint(R.color.rob_roy.toColorStateList(requireContext()))
                    conditionPaymentLRTIV.setTitle(R.string.demand_payment_no_deposit_title)
                    // The three statuses from here on show fixed resource texts with no amount.
                    conditionPaymentLRTIV.setInfoText(R.string.demand_payment_no_deposit_text)
                }
                Demand.PaymentStatus.NO_DEPOSIT_CONFIRMED -> {
                    conditionPaymentLRTIV.setStartIcon(R.drawable.ic_finance_credit_card)
                    conditionPaymentLRTIV.setStartIconTint(R.color.rob_roy.toColorStateList(requireContext()))
                    conditionPaymentLRTIV.setTitle(R.string.demand_payment_no_deposit_confirmed_title)
                    conditionPaymentLRTIV.setInfoText(R.string.demand_payment_no_deposit_confirmed_text)
                }
                Demand.PaymentStatus.FULL_PAYMENT_CONFIRMED -> {
                    conditionPaymentLRTIV.setStartIcon(R.drawable.ic_finance_credit_card)
                    conditionPaymentLRTIV.setStartIconTint(R.color.rob_roy.toColorStateList(requireContext()))
                    conditionPaymentLRTIV.setTitle(R.string.demand_payment_full_payment_confirmed_title)
                    conditionPaymentLRTIV.setInfoText(R.string.demand_payment_full_payment_confirmed_text)
                }
            }
        }
    }

    /**
     * Inside with, the status view is the innermost receiver, so the call is resolved against it
     * first.
     */
    private fun populateStatusView(demand: Demand) {
        with(_binding.bookingStatusView) {
            populateStatusView(demand)
        }
    }

    /**
     * The info text and clickable mode are set only when a number exists. countryCode is never
     * passed here, so it stays null.
     */
    private fun populatePhoneNumber(phoneNumber: String?, countryCode: String? = null) {
        phoneNumber?.let {
            _binding.phoneNumberView.setInfoText(formatPhoneNumber(it, countryCode))
            _binding.phoneNumberView.displayMode = CardElementInfoView.DisplayMode.CLICKABLE
        }
        // The listener is installed in every case and passes phoneNumber as received to
        // dialPhoneNumber.
        _binding.phoneNumberView.setOnClickListener { activity?.dialPhoneNumber(phoneNumber) }
    }

    private fun populateHours(hoursDate: LocalDate?, hours: WeekSchedule.DayHours?) {
        // A null hours value sets null info text.
        _binding.hoursView.setInfoText(hours?.getHoursFormatted(requireContext()))
        // The label embeds the schedule's date in FULL localized style, in the device locale.
        val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).withLocale(Locale.getDefault())
        _binding.hoursView.setLabelText(StringsFormatter.formatString(requireContext(), R.string.demand_opening_hours, "date", formatter.format(hoursDate)))
    }

    private fun populateVhfRadio(vhfRadio: Int? = null) {
        // A missing VHF channel sets null info text.
        _binding.radioView.setInfoText(vhfRadio?.toString())
    }

    /**
     * Reads the LiveData value synchronously at call time. getOrNull produces the demand from the
     * current result, and the safe calls give null when there is no value yet.
     */
    private fun getCurrentDemandFromViewModel() = (bookingViewModel.getDemandResult.value as LoadingDataResult<Demand>?)?.getOrNull()

    private fun getCurrentPortFromViewModel() = getCurrentDemandFromViewModel()?.port

    /**
     * Does nothing unless a demand, its port and the port's id are all present.
     */
    private fun navigateToPort() {
        getCurrentPortFromViewModel()?.id?.let { portId ->
            bookingNavigation.bookingNavigateToPort(portId)
        }
    }

    /**
     * A null timezone is passed along unchanged; only a missing port id prevents navigation.
     */
    private fun navigateToNewBookingRequest() {
        val timeZone = getCurrentDemandFromViewModel()?.dates?.timezone
        getCurrentPortFromViewModel()?.id?.let { portId ->
            bookingNavigation.bookingNavigateToNewBooking(portId, timeZone)
        }
    }

    /**
     * Inflates the booking menu and recolors the archive title red. It also routes menu clicks to
     * archiveDemand.
     */
    private fun configureToolbarMenu() {
        getToolBarOrThrow().apply {
            inflateMenu(R.menu.booking_menu)
            menu.findItem(R.id.archive).let { item ->
                item.isVisible = getCurrentDemandFromViewModel()?.archivable == true
                // The builder starts empty, so start is 0 and the span covers the whole appended
                // title. For a title of n characters, the span runs from 0 to n.
                SpannableStringBuilder().apply {
                    val red = R.color.red.toColorInt(context)
                    val red_span = ForegroundColorSpan(red)
                    val start = length
                    append(item.title)
                    setSpan(red_span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    item.title = this
                }
                archiveMenuItem = item
            }
            // Returns true for every item, so all menu clicks are consumed here, including items
            // other than archive.
            setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.archive) {
                    archiveDemand()
                }
                true
            }
        }
    }

    /**
     * Only the positive button starts archiving; the view model's archiveRequest reports through
     * archiveDemandResult, which drives the progress dialog observed in onViewCreated. Cancel just
     * closes the dialog.
     */
    private fun archiveDemand() {
        MaterialDialog(requireContext())
            .title(R.string.demand_alert_archive_title)
            .message(R.string.demand_alert_archive_text)
            .positiveButton(R.string.demand_alert_archive_archive) {
                bookingViewModel.archiveRequest()
            }
            .negativeButton(R.string.demand_alert_archive_cancel)
            .show()
    }

    /**
     * These keys are shared by getArgsBundle and the lazy argument readers, so renaming one side
     * alone breaks argument passing.
     */
    companion object {
        private const val EXTRA_DEMAND_ID = "demand_id"
        private const val EXTRA_DEMAND_ACTION = "demand_action"

        /**
         * Builds the arguments for this fragment: the demand id is read by argsDemandId and the
         * flag by argsDemandAction.
         */
        fun getArgsBundle(demandId: Int, hasMyBookingAction: Boolean) = bundleOf(
            EXTRA_DEMAND_ID to demandId,
            EXTRA_DEMAND_ACTION to hasMyBookingAction
        )
    }
}
