/*
 * Shows the summary of a berth booking request, either the simulated demand held by the shared
 * view model or a new-offer demand passed in as an argument, and drives sending or confirming it.
 * onActivityCreated picks the current demand and lets updateScreen fill the port card, dates,
 * boat, price and payment sections. The terms switch, the card row and the user's stored card
 * decide the tips text and whether the action buttons are enabled. Manual demands are sent by
 * email and then validated from onResume through a flag that survives recreation; new offers also
 * run a repeating deadline countdown.
 */
package com.galrabex.android.navily.bookingrequest.summary

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.postDelayed
import androidx.core.widget.NestedScrollView
import com.afollestad.materialdialogs.MaterialDialog
import com.galrabex.android.navily.bookingrequest.BookingRequestNavigation
import com.galrabex.android.navily.bookingrequest.BookingRequestViewModel
import com.galrabex.android.navily.bookingrequest.R
import com.galrabex.android.navily.bookingrequest.databinding.BookingRequestSummaryFragmentBinding
import com.galrabex.android.navily.corepresentation.extensions.getDurationAsString
import com.galrabex.android.navily.corepresentation.extensions.toColorInt
import com.galrabex.android.navily.corepresentation.extensions.toColorStateList
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.extensions.visibleOrInvisible
import com.galrabex.android.navily.corepresentation.ui.FromToViewView
import com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView
import com.galrabex.android.navily.corepresentation.ui.ListRowSwitchView
import com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView
import com.galrabex.android.navily.corepresentation.ui.ListRowView
import com.galrabex.android.navily.corepresentation.ui.SectionView
import com.galrabex.android.navily.corepresentation.ui.base.BaseActivity
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.text.formatPriceWithSuperScriptCurrency
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.libspot.permissions.askNotificationPermissions
import com.galrabex.android.navily.libspot.permissions.hasNotificationPermissions
import com.galrabex.android.navily.libspot.views.SpotHeroCardView
import com.galrabex.android.navily.model.demand.Card
import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.tools.getOrNull
import com.google.android.material.button.MaterialButton
import com.stripe.android.model.CardBrand
import im.crisp.client.ChatActivity
import im.crisp.client.Crisp
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

/**
 * The argument demand switches the screen into new-offer mode; without it, the simulated demand
 * from the shared view model is shown and sent.
 */
class BookingRequestSummaryFragment : BaseFragment() {

    /**
     * Set by configureToolbarMenu in onViewCreated, so it must run before updateScreen, which runs
     * from onActivityCreated; reading it earlier throws because it is lateinit.
     */
    private lateinit var helpMenuItem: MenuItem
    /**
     * Raised just before the email chooser opens, then consumed by the next onResume, which
     * validates the summary once. It is saved in the instance state so recreation while the email
     * app is open does not lose it.
     */
    private var shouldSendRealRequestOnResume = false
    /**
     * Shared with the activity scope, so simulated demand, user and result live data are the same
     * instances the other booking-request screens use.
     */
    private val bookingRequestViewModel: BookingRequestViewModel by sharedViewModel()
    private val bookingRequestNavigation: BookingRequestNavigation by inject()
    private val unitsFormatter: UnitsFormatter by inject()

    /**
     * Holds the single countdown job so that onPause, and any restart, can remove exactly that job
     * from the handler.
     */
    private var updateDeadlineStatusLabelRunnable: Runnable? = null
    /**
     * Main-looper handler, so the countdown runnable touches views on the UI thread.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Read lazily from the fragment arguments under EXTRA_DEMAND, the key that getArgsBundle
     * writes; null means the normal request flow.
     */
    private val argsNewOfferDemand: Demand? by lazy { arguments?.getParcelable(EXTRA_DEMAND) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding gets the view lifecycle, the view model and the navigation object so the
        // layout's data-binding expressions can use them.
        val binding = BookingRequestSummaryFragmentBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = bookingRequestViewModel
                navigationManager = bookingRequestNavigation
            }
        return wrapLayoutInCoordinatorLayout(binding.root, false)
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first because it assigns helpMenuItem, which updateScreen reads later.
        configureToolbarMenu()

        // Toggling terms re-evaluates both the tips label and the button state, since both depend
        // on the switch.
        requireView().findViewById<ListRowSwitchView>(R.id.termsSwitchLRSV).setOnCheckedChangeListener { _, _ ->
            refreshTermsTipsVisibility()
            refreshSendRequestButtonState()
        }

        requireView().findViewById<ListRowView>(R.id.termsLRV).setOnClickListener {
            bookingRequestNavigation.navigateToTerms()
        }

        requireView().findViewById<ListRowView>(R.id.addCreditCardLRV).setOnClickListener {
            bookingRequestNavigation.bookingRequestNavigateFromSummaryToPayment()
        }

        requireView().findViewById<View>(R.id.cancellationPolicyLRV).setOnClickListener {
            bookingRequestNavigation.bookingRequestNavigateFromSummaryToCancellationPolicy()
        }

        requireView().findViewById<ListRowView>(R.id.sendMessageLRV).setOnClickListener {
            bookingRequestNavigation.bookingRequestNavigateFromSummaryToMessage()
        }

        requireView().findViewById<MaterialButton>(R.id.sendRequestBT).setOnClickListener {
            // The permission request is started but not awaited: sending continues at once,
            // whatever the user answers.
            if (!(activity as BaseActivity).hasNotificationPermissions()) {
                (activity as BaseActivity).askNotificationPermissions()
            }
            // A manual demand goes out by email, and onValidateSummary then runs later from
            // onResume; any other demand, including a missing one, is validated right away. The
            // success log is written in both cases.
            val demand = currentDemand()
            if (demand != null && demand.isManual) {
                sendDemandEmail(demand)
            } else {
                bookingRequestViewModel.onValidateSummary()
            }
            bookingRequestViewModel.logSuccessSummary()
        }

        requireView().findViewById<MaterialButton>(R.id.newOfferAcceptBT).setOnClickListener {
            // Relies on the argument demand being present, which only holds when the screen was
            // opened with getArgsBundle.
            bookingRequestViewModel.confirmOfferDemand(argsNewOfferDemand!!)
        }

        // Back press logs the quit event before popping, the same as the toolbar navigation icon
        // in configureToolbarMenu.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            bookingRequestViewModel.logQuitSummary()
            bookingRequestNavigation.bookingRequestPopBackStack()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs before the observers below are attached.
        bookingRequestViewModel.clearResultWhenError()
        // In new-offer mode the toolbar title is replaced; otherwise the title set elsewhere
        // stays.
        if (argsNewOfferDemand != null) getToolBarOrThrow().title = getString(R.string.demand_confirm_title)

        // Update screen
        val demand = currentDemand()
        // With neither an argument demand nor a successful simulated result there is nothing to
        // show, so an error dialog opens instead of the summary.
        if (demand != null) updateScreen(demand) else showErrorDialog(Exception())

        // Observe
        observeNullableLCE(bookingRequestViewModel.getRealDemandResult, false) { navigateToNextScreen() }
        // A successful real-demand result moves on to confirmation; a successful offer
        // confirmation goes back to the booking screen.
        observeLCE(bookingRequestViewModel.confirmOrRejectOfferDemand, false) {
            bookingRequestNavigation.bookingRequestNavigateBackFromNewOfferSummaryToBooking()
        }

        // Detect when the back button is pressed
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The dispatcher runs only the most recently added enabled callback, so this one,
            // registered after the one in onViewCreated, handles back while both are active; both
            // do the same thing.
            bookingRequestViewModel.logQuitSummary()
            bookingRequestNavigation.bookingRequestPopBackStack()
        }
    }

    override fun onPause() {
        super.onPause()

        // Stops the countdown while the screen is not visible; onResume starts it again.
        updateDeadlineStatusLabelRunnable?.let { handler.removeCallbacks(it) }
    }

    override fun onResume() {
        super.onResume()

        // Update deadline status label
        argsNewOfferDemand?.let { startUpdateDeadlineStatusRunnable(it) }
        // The request was sent by email: validate it once back on this screen
        if (shouldSendRealRequestOnResume) {
            // Cleared before validating so that a later resume does not send a second time.
            shouldSendRealRequestOnResume = false
            bookingRequestViewModel.onValidateSummary()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key string must match the one read in onViewStateRestored.
        outState.putBoolean("shouldSendRealRequestOnResume", shouldSendRealRequestOnResume)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // onViewStateRestored runs before onResume, so a flag restored here is seen by the next
        // onResume. With no saved state it resets to false.
        shouldSendRealRequestOnResume = savedInstanceState?.getBoolean("shouldSendRealRequestOnResume") ?: false
    }

    //region Getter

    private fun currentDemand(): Demand? =
        argsNewOfferDemand
            ?: bookingRequestViewModel.getSimulatedDemandResult.value?.getOrNull()

    @SuppressLint("RestrictedApi")
    private fun isCurrentPortBookableWithNavily(): Boolean {
        // False when there is no current demand, which also hides the help menu and skips the
        // auto-scroll.
        return currentDemand()?.port?.isBookableWithNavily() == true
    }

    //endregion

    private fun updateScreen(demand: Demand) {
        // True in the normal request flow, false when an offer demand was passed in; most branches
        // below depend on it.
        val notNewOffer = argsNewOfferDemand == null

        // Hide some elements if it is a new offer
        requireView().findViewById<View>(R.id.newOfferGroup).visibleOrGone(!notNewOffer)
        // Exactly one of the two actions is visible: the offer group in new-offer mode, the send
        // button otherwise.
        requireView().findViewById<View>(R.id.sendRequestBT).visibleOrGone(notNewOffer)

        // Update view
        requireView().findViewById<ListRowTitleInfoView>(R.id.cancellationPolicyLRV)
            .setInfoText(demand.payment.cancellation_policy)

        // Spot card view
        val port = demand.port
        requireView().findViewById<SpotHeroCardView>(R.id.spotHeroCardView).setTitle(port.name)
        // A port without comment counts shows 0. The coordinate is force-unwrapped, so a demand
        // whose port lacks it throws here.
        requireView().findViewById<SpotHeroCardView>(R.id.spotHeroCardView).setCommentsCount(port.counts?.comments ?: 0)
        requireView().findViewById<SpotHeroCardView>(R.id.spotHeroCardView).setRating(port.rating)
        requireView().findViewById<SpotHeroCardView>(R.id.spotHeroCardView).setMedia(port.media, port.coordinate!!)
        requireView().findViewById<SpotHeroCardView>(R.id.spotHeroCardView).setSmallState()

        // Booking dates
        requireView().findViewById<SectionView>(R.id.datesSectionSV).setTitle(
            StringsFormatter.formatString(requireContext(), if (demand.dates.duration > 1) {
                // The plural label is used only above one night. For example, a duration of 3
                // gives the nights string with count "3"; a duration of 1, or 0, gives the
                // singular one.
                R.string.port_booking_dates_nights
            } else {
                R.string.port_booking_dates_night
            }, "count", demand.dates.duration.toString())
        )
        // Arrival and departure dates fill the from/to widget as they are.
        requireView().findViewById<FromToViewView>(R.id.fromToView).populate(demand.dates.arrivalDate, demand.dates.departureDate)

        // Boat
        val boat = demand.boat
        // A boat without a name gives an empty section title; length, width and draft are
        // force-unwrapped and formatted with the units formatter.
        requireView().findViewById<SectionView>(R.id.boatSectionSV).setTitle(boat.name ?: "")
        requireView().findViewById<ListRowSideInfoView>(R.id.boatLengthLRRSIV).setSideInfoText(
            unitsFormatter.formatMeasure(boat.length!!, true)
        )
        requireView().findViewById<ListRowSideInfoView>(R.id.boatWidthLRRSIV).setSideInfoText(
            unitsFormatter.formatMeasure(boat.width!!, true)
        )
        requireView().findViewById<ListRowSideInfoView>(R.id.boatDraftLRRSIV).setSideInfoText(
            unitsFormatter.formatMeasure(boat.draft!!, true)
        )

        // Manual layout applies only outside new-offer mode; an offer demand flagged manual still
        // gets the price and payment sections.
        if (notNewOffer && demand.isManual) {
            // If it is a manual request, hide some views
            requireView().findViewById<View>(R.id.priceSectionSV).gone()
            requireView().findViewById<View>(R.id.priceFeeLRRSIV).gone()
            requireView().findViewById<View>(R.id.priceWaterIncludedLRRSIV).gone()
            requireView().findViewById<View>(R.id.priceElectricityIncludedLRRSIV).gone()
            requireView().findViewById<View>(R.id.priceTouristTaxIncludedLRRSIV).gone()
            requireView().findViewById<View>(R.id.conditionNoPaymentLRTIV).gone()
            requireView().findViewById<View>(R.id.conditionPersonalizedOfferLRTIV).gone()
            requireView().findViewById<View>(R.id.conditionPaymentLRTIV).gone()
            requireView().findViewById<View>(R.id.conditionCommissionLRTIV).gone()
            requireView().findViewById<View>(R.id.addCreditCardLRV).gone()
            requireView().findViewById<View>(R.id.termsSwitchLRSV).gone()
            requireView().findViewById<View>(R.id.termsTipsTV).gone()
            requireView().findViewById<View>(R.id.sendMessageLRV).gone()
            // The send button now opens the email chooser, matching the manual branch of its click
            // listener.
            requireView().findViewById<MaterialButton>(R.id.sendRequestBT)
                .setText(getString(R.string.port_booking_button_send_email))

            // Anonce that user is sending an email
            requireView().findViewById<SectionView>(R.id.conditionSectionSV).setTitle(
                R.string.port_booking_simple_port_title
            )
            // The condition section explains the email flow and fills the port name into the
            // "name" placeholder.
            requireView().findViewById<TextView>(R.id.simplePortTextTV).text = StringsFormatter.formatString(
                requireContext(), R.string.port_booking_simple_port_text, "name", demand.port.name
            )
        } else {
            // Hide some views
            requireView().findViewById<View>(R.id.simplePortTextTV).gone()

            // Update view
            requireView().findViewById<ListRowSideInfoView>(R.id.priceFeeLRRSIV).setSideInfoText(
                if (demand.hasPrice) {
                    // Without a price, the fee row shows the unavailable-price string instead of a
                    // formatted amount.
                    formatPriceWithSuperScriptCurrency(demand.currency, demand.payment.price).toString()
                } else {
                    getString(R.string.port_booking_unavailable_price)
                }
            )
            requireView().findViewById<ListRowSideInfoView>(R.id.priceWaterIncludedLRRSIV).setSideInfoText(
                when (demand.payment.withWater) {
                    // Each included-item row maps a nullable flag: true gives included, false
                    // gives not included, and null gives the unavailable string.
                    true -> R.string.port_booking_price_included
                    false -> R.string.port_booking_price_noIncluded
                    else -> R.string.port_booking_price_unavailalble
                }
            )
            requireView().findViewById<ListRowSideInfoView>(R.id.priceElectricityIncludedLRRSIV).setSideInfoText(
                when (demand.payment.withElectricity) {
                    true -> R.string.port_booking_price_included
                    false -> R.string.port_booking_price_noIncluded
                    else -> R.string.port_booking_price_unavailalble
                }
            )
            requireView().findViewById<ListRowSideInfoView>(R.id.priceTouristTaxIncludedLRRSIV).setSideInfoText(
                when (demand.payment.withTaxes) {
                    true -> R.string.port_booking_price_included
                    false -> R.string.port_booking_price_noIncluded
                    else -> R.string.port_booking_price_unavailalble
                }
            )
            // Personalized offer conditions
            if (notNewOffer && demand.shouldUsePersonalizedOffer) {
                // Show no payment conditions
                requireView().findViewById<View>(R.id.conditionNoPaymentLRTIV).visible()
                // Personalized offers outside new-offer mode show the no-payment condition: a
                // no-price text when there is no price, otherwise the long-demand text with the
                // minimum duration in the "count" placeholder.
                if (!demand.hasPrice) {
                    requireView().findViewById<ListRowTitleInfoView>(R.id.conditionNoPaymentLRTIV).setInfoText(
                        R.string.port_booking_conditions_no_auto_accept_no_price_title
                    )
                } else {
                    requireView().findViewById<ListRowTitleInfoView>(R.id.conditionNoPaymentLRTIV).setInfoText(
                        StringsFormatter.formatString(
                            requireContext(),
                            R.string.port_booking_conditions_no_auto_accept_text,
                            "count", demand.dates.longDemandMinimumDuration.toString()
                        )
                    )
                }
                // Show personalized offer conditions
                requireView().findViewById<View>(R.id.conditionPersonalizedOfferLRTIV).visible()
                // Hide payment and credit card sections
                requireView().findViewById<View>(R.id.conditionPaymentLRTIV).gone()
                requireView().findViewById<View>(R.id.addCreditCardLRV).gone()
            } else {
                // Hide no payment and personalized offer sections
                requireView().findViewById<View>(R.id.conditionNoPaymentLRTIV).gone()
                requireView().findViewById<View>(R.id.conditionPersonalizedOfferLRTIV).gone()
                // Show payment section
                requireView().findViewById<View>(R.id.conditionPaymentLRTIV).visible()
                // Show payments conditions
                if (notNewOffer) {
                    // Normal flow, in-app payment: with no card the full-payment wording is shown,
                    // with a card the in-app wording; both show the full price.
                    if (demand.inAppPayment == true) {
                        if (creditCard == null) {
                            requireView().findViewById<ListRowTitleInfoView>(R.id.conditionPaymentLRTIV).setTitle(
                                R.string.demand_payment_will_pay_full_title
                            )
                            requireView().findViewById<ListRowTitleInfoView>(R.id.conditionPaymentLRTIV).setInfoText(
                                StringsFormatter.formatString(
                                    requireContext(),
                                    R.string.demand_payment_will_pay_full_text,
                                    "price", formatPriceWithSuperScriptCurrency(demand.currency, demand.payment.price).toString(),
                                )
                            )
                        } else {
                            requireView().findViewById<ListRowTitleInfoView>(R.id.conditionPaymentLRTIV).setTitle(
                                R.string.port_booking_conditions_in_app_payment_title
                            )
                            requireView().findViewById<ListRowTitleInfoView>(R.id.conditionPaymentLRTIV).setInfoText(
                                StringsFormatter.formatString(
                                    requireContext(),
                                    R.string.port_booking_conditions_in_app_payment_text,
                                    "price", formatPriceWithSuperScriptCurrency(demand.currency, demand.payment.price).toString(),
                                )
                            )
                        }
                    } else if (creditCard?.scaReady == true) {
                        // Not in-app: an SCA-ready card gives the no-deposit condition, no card
                        // gives the demand no-deposit wording, and any other card shows the
                        // deposit amount.
                        requireView().findViewById<ListRowTitleInfoView>(R.id.conditionPaymentLRTIV).setTitle(
                            R.string.port_booking_conditions_no_deposit_title
                        )
                        requireView().findViewById<ListRowTitleInfoView>(R.id.conditionPaymentLRTIV).setInfoText(
                            R.string.port_booking_conditions_no_deposit_text
                        )
                    } else if (creditCard == null) {
                        requireView().findViewById<ListRowTitleInfoView>(R.id.conditionPaymentLRTIV).setTitle(
                            R.string.demand_payment_no_deposit_title
                        )
                        requireView().findViewById<ListRowTitleInfoView>(R.id.conditionPaymentLRTIV).setInfoText(
                            R.string.demand_payment_no_deposit_text
                        )
                    } else {
                        requireView().findViewById<ListRowTitleInfoView>(R.id.conditionPaymentLRTIV).setTitle(
                            R.string.port_booking_conditions_payment_title
                        )
                        requireView().findViewById<ListRowTitleInfoView>(R.id.conditionPaymentLRTIV).setInfoText(
                            StringsFormatter.formatString(
                                requireContext(),
                                R.string.port_booking_conditions_payment_text,
                                "price", formatPriceWithSuperScriptCurrency(demand.currency, demand.payment.deposit).toString(),
                            )
                        )
                    }
                } else {
                    // New-offer mode ignores the stored card. WILL_PAY_FULL shows the full-payment
                    // wording filled with the deposit amount; any other status shows the
                    // no-deposit text.
                    requireView().findViewById<ListRowTitleInfoView>(R.id.conditionPaymentLRTIV).setTitle(
                        if (demand.paymentStatus == Demand.PaymentStatus.WILL_PAY_FULL) {
                            R.string.demand_payment_will_pay_full_title
                        } else {
                            R.string.demand_payment_no_deposit_title
                        }
                    )
                    requireView().findViewById<ListRowTitleInfoView>(R.id.conditionPaymentLRTIV).setInfoText(
                        if (demand.paymentStatus == Demand.PaymentStatus.WILL_PAY_FULL) {
                            StringsFormatter.formatString(
                                requireContext(),
                                R.string.demand_payment_will_pay_full_text,
                                "price", formatPriceWithSuperScriptCurrency(demand.currency, demand.payment.deposit).toString(),
                            )
                        } else {
                            getString(R.string.demand_payment_no_deposit_text)
                        }
                    )
                }
                // Show credit card information
                if (creditCard == null) {
                    // With no card on file the row becomes an add-card prompt: generic card icon
                    // tinted green and title in red.
                    requireView().findViewById<ListRowView>(R.id.addCreditCardLRV).setStartIcon(
                        R.drawable.ic_finance_credit_card
                    )
                    requireView().findViewById<ListRowView>(R.id.addCreditCardLRV).setStartIconTint(
                        R.color.ufo_green.toColorStateList(requireContext())
                    )
                    requireView().findViewById<ListRowView>(R.id.addCreditCardLRV).setTitleColor(
                        R.color.red_orange.toColorInt(requireContext())
                    )
                    requireView().findViewById<ListRowView>(R.id.addCreditCardLRV).setTitle(
                        R.string.port_booking_card_add
                    )
                } else {
                    // Shows three groups of four mask characters, then the card's stored number
                    // field, or a fourth masked group when that field is null.
                    val cardNumberMask = "\u2217\u2217\u2217\u2217 \u2217\u2217\u2217\u2217 \u2217\u2217\u2217\u2217 ${creditCard?.number ?: "\u2217\u2217\u2217\u2217"}"
                    requireView().findViewById<ListRowView>(R.id.addCreditCardLRV).setTitle(cardNumberMask)
                    requireView().findViewById<ListRowView>(R.id.addCreditCardLRV).setTitleColor(
                        R.color.black.toColorInt(requireContext())
                    )

                    // A brand code unknown to Stripe, or a brand without an icon, falls back to
                    // the generic green-tinted icon; a brand icon is drawn untinted.
                    val cardBrand: CardBrand? = creditCard?.brand?.let { CardBrand.fromCode(it) }
                    if (cardBrand != null && cardBrand.icon != null) {
                        requireView().findViewById<ListRowView>(R.id.addCreditCardLRV).setStartIcon(cardBrand.icon!!)
                        requireView().findViewById<ListRowView>(R.id.addCreditCardLRV).setStartIconTint(null)
                    } else {
                        requireView().findViewById<ListRowView>(R.id.addCreditCardLRV).setStartIcon(R.drawable.ic_finance_credit_card)
                        requireView()
                            .findViewById<ListRowView>(R.id.addCreditCardLRV)
                            .setStartIconTint(R.color.ufo_green.toColorStateList(requireContext()))
                    }
                }
            }
            // Anonce tips and terms status after drawing
            view?.post {
                // Posted so the tips and button state are computed after the views above have been
                // updated and laid out; skipped when the view is already gone.
                refreshTermsTipsVisibility()
                refreshSendRequestButtonState()
            }
        }

        // Computed again here because the demand may have arrived after the menu was first
        // configured.
        val isBookable = isCurrentPortBookableWithNavily()
        helpMenuItem.isVisible = isBookable

        // After 600 ms a bookable port's summary scrolls to the bottom, where the terms and send
        // button are.
        view?.postDelayed(600L) {
            if (isBookable) scrollToScreenBottom()
        }
    }

    internal fun scrollToScreenBottom() {
        // Target is the bottom edge of the scroll view's first child; returns early if the
        // fragment has no view.
        val bottom = view?.findViewById<NestedScrollView>(R.id.scrollView)?.children?.first()?.bottom ?: return
        // Animates the scrollY property, so the scroll eases in and out over 600 ms instead of
        // jumping.
        val animator = ObjectAnimator.ofInt(view?.findViewById<NestedScrollView>(R.id.scrollView), "scrollY", bottom)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 600L
        animator.start()
    }

    //region UI

    // Shows the terms tip while terms aren't accepted (or while a mandatory credit card is missing)
    private fun refreshTermsTipsVisibility() {
        // Without a mandatory card, the tip shows only while terms are unchecked. With one, it
        // also shows while no card is stored. Invisible rather than gone, so the layout keeps its
        // space.
        if (!isCreditCardMandatory()) {
            requireView().findViewById<View>(R.id.termsTipsTV).visibleOrInvisible(
                !requireView().findViewById<ListRowSwitchView>(R.id.termsSwitchLRSV).isChecked
            )
            requireView().findViewById<TextView>(R.id.termsTipsTV).setText(
                R.string.port_booking_tips_long_demand_accept
            )
        } else {
            requireView().findViewById<View>(R.id.termsTipsTV).visibleOrInvisible(
                creditCard == null || !requireView().findViewById<ListRowSwitchView>(R.id.termsSwitchLRSV).isChecked
            )
            requireView().findViewById<TextView>(R.id.termsTipsTV).setText(
                R.string.port_booking_tips_accept
            )
        }
    }

    /**
     * A restart first removes any queued copy, so only one countdown loop runs at a time.
     */
    private fun startUpdateDeadlineStatusRunnable(demand: Demand) {
        // Stop potentially already launched runnable
        updateDeadlineStatusLabelRunnable?.let { handler.removeCallbacks(it) }
        // Start runnable
        updateDeadlineStatusLabelRunnable = Runnable {
            // A null response date or an empty formatted duration counts as expired.
            val formattedDuration = demand.dates.responseDate?.getDurationAsString(resources)

            // Expired shows the fixed expired text; otherwise the remaining duration fills the
            // "date" placeholder of the countdown string.
            if (formattedDuration.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.newOfferDeadlineTV).setText(
                    R.string.demand_description_pending_offer_text_expired
                )
            } else {
                requireView().findViewById<TextView>(R.id.newOfferDeadlineTV).text = StringsFormatter.formatString(
                    getString(R.string.demand_description_pending_offer_text_countdown),
                    "date", formattedDuration
                )
            }
            // Stop this job
            handler.removeCallbacks(updateDeadlineStatusLabelRunnable!!)
            // Launch a counter
            if (!formattedDuration.isNullOrEmpty()) {
                // Removes itself first, then reposts every 150 ms while time remains, so at most
                // one copy stays queued. Once expired it is not reposted and the loop stops.
                handler.postDelayed(updateDeadlineStatusLabelRunnable!!, 150L)
            }
        }
        // The first tick runs as soon as the main looper gets to it.
        handler.post(updateDeadlineStatusLabelRunnable!!)
    }

    // Navigation

    private fun navigateToNextScreen() {
        // Called only from the real-demand result observer, once that request has succeeded.
        bookingRequestNavigation.bookingRequestNavigateFromSummaryToConfirmation()
    }

    // Manual Request
    private fun sendDemandEmail(demand: Demand) {
        try {
            // The recipient, subject and body all come from the demand's manual data, and each is
            // force-unwrapped; a missing value throws into the catch below.
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/plain"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(demand.manual!!.email))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, demand.manual!!.subject)
            // Newlines are turned into line breaks before HTML parsing, so the body keeps its line
            // structure.
            emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(demand.manual!!.without_html!!.replace("\n", "<br>")))
            // Set before startActivity so that the next onResume, after the email app returns,
            // validates the summary.
            shouldSendRealRequestOnResume = true
            // A chooser lets the user pick an email app; its title reuses the send-email button
            // string.
            startActivity(Intent.createChooser(emailIntent, getString(R.string.port_booking_button_send_email)))
        } catch (e: Exception) {
            // Any failure, including no app to handle the intent, is logged and shown as a dialog
            // with a single OK button.
            Timber.e(e)
            // Show error
            MaterialDialog(requireContext())
                .title(R.string.port_booking_alert_email_title)
                .positiveButton(R.string.word_ok, click = { it.dismiss() })
                .show()
        }
    }

    // toolbar

    private fun configureToolbarMenu() {
        // The toolbar navigation icon repeats the back-press behaviour: log the quit, then pop the
        // back stack.
        getToolBarOrThrow().inflateMenu(R.menu.booking_request_dates_menu)
        getToolBarOrThrow().setNavigationOnClickListener {
            bookingRequestViewModel.logQuitSummary()
            bookingRequestNavigation.bookingRequestPopBackStack()
        }
        val isBookable = isCurrentPortBookableWithNavily()
        // Stored in the field so updateScreen can change its visibility once the demand is known.
        helpMenuItem = getToolBarOrThrow().menu.findItem(R.id.help)
        helpMenuItem.isVisible = isBookable
        getToolBarOrThrow().setOnMenuItemClickListener { menuRow ->
            when (menuRow.itemId) {
                helpMenuItem.itemId -> {
                    // The chat session string is set inside apply, so it is in place before the
                    // chat activity starts.
                    startActivity(Intent(requireContext(), ChatActivity::class.java).apply {
                        Crisp.setSessionString("Booking Request Summary", "Vue")
                    })
                }
            }
            // Every menu click is reported as handled, even for items other than help.
            true
        }
    }

    //endregion

    private val creditCard: Card?
        get() = bookingRequestViewModel.currentUser.value?.card

    /**
     * Always mandatory in new-offer mode; otherwise the demand decides through
     * needCardIdForBooking, and a missing demand counts as mandatory.
     */
    private fun isCreditCardMandatory() =
        argsNewOfferDemand != null
                || currentDemand()?.needCardIdForBooking() ?: true

    /**
     * Always mandatory in new-offer mode; otherwise required unless the demand is manual, so a
     * missing demand also requires it.
     */
    @SuppressLint("RestrictedApi")
    private fun isTermsCheckMandatory() =
        argsNewOfferDemand != null || currentDemand()?.isManual != true

    @SuppressLint("RestrictedApi")
    private fun refreshSendRequestButtonState() {
        // Unchecked mandatory terms disable the buttons. Otherwise they are enabled when a card is
        // stored or no card is required. Example: a non-manual demand with terms checked but no
        // card and needCardIdForBooking true stays disabled.
        val isEnabled = when {
            isTermsCheckMandatory() && !requireView().findViewById<ListRowSwitchView>(R.id.termsSwitchLRSV).isChecked -> false
            (creditCard != null || !isCreditCardMandatory()) -> true
            else -> false
        }
        // Both buttons share one state, though only one of them is visible at a time.
        requireView().findViewById<MaterialButton>(R.id.sendRequestBT).isEnabled = isEnabled
        requireView().findViewById<MaterialButton>(R.id.newOfferAcceptBT).isEnabled = isEnabled
    }

    companion object {
        /**
         * Key shared by getArgsBundle and the lazy argument read; changing it on one side breaks
         * new-offer mode.
         */
        private const val EXTRA_DEMAND = "demand"

        /**
         * Used by callers to open this screen in new-offer mode for the given demand.
         */
        fun getArgsBundle(demand: Demand) = bundleOf(
            EXTRA_DEMAND to demand
        )
    }
}
