/*
 * Shows a cancellation screen for one demand and lets the user confirm that cancellation. The
 * demand arrives in the argument bundle built by getArgsBundle, and onActivityCreated hands it to
 * the view model through initWith. The fragment then observes two LiveData results:
 * getDemandResult fills the views through updateScreen, and cancelDemandResult drives a progress
 * dialog and leaves the screen on success. Tapping the cancel button opens a confirmation dialog,
 * and its OK button calls cancelRequest.
 */
package com.galrabex.android.navily.booking.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog
import com.galrabex.android.navily.booking.R
import com.galrabex.android.navily.booking.databinding.BookingCancelFragmentBinding
import com.galrabex.android.navily.booking.detail.BookingNavigation
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.text.formatPriceWithSuperScriptCurrency
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import kotlinx.android.synthetic.main.booking_cancel_fragment.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment used to cancel either a confirmed booking or a pending demand request.
 */
class BookingCancelFragment : BaseFragment() {
    private val bookingCancelViewModel: BookingCancelViewModel by viewModel()

    /**
     * Provides the current demand to act on.
     */
    private val argsDemand: Demand by lazy {
        // The lazy value is read on first access, either in onActivityCreated or on a button tap.
        // It throws IllegalStateException when the fragment was created without a bundle holding
        // the key used by getArgsBundle.
        arguments?.getParcelable(EXTRA_DEMAND) ?: throw IllegalStateException("no demand")
    }

    private val bookingNavigation: BookingNavigation by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the lifecycle owner ties the layout's LiveData bindings to the view's lifecycle;
        // the layout also receives the view model and the navigation object as variables.
        val binding = BookingCancelFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = bookingCancelViewModel
            navigationManager = bookingNavigation
        }
        return wrapLayoutInCoordinatorLayout(binding.root, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cancellationPolicyLRV.setOnClickListener { bookingNavigation.bookingCancelNavigateToCancellationPolicy() }

        cancelBookingBT.setOnClickListener {
            // Prefer the latest loaded demand, fall back to the one passed in the arguments
            val demand = bookingCancelViewModel.getDemandResult.value?.getOrNull() ?: argsDemand

            onCancelRequestClick(demand)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This runs on every onActivityCreated, so a recreated fragment passes the argument demand
        // to the view model again before the observers are attached.
        bookingCancelViewModel.initWith(argsDemand)

        // Success waits for the success animation of the progress dialog to finish before popping
        // the back stack. The exhaustive call turns the when into an expression, so it must cover
        // every LoadingDataResult subtype.
        bookingCancelViewModel.cancelDemandResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is LoadingDataResult.Loading -> showNavilyProgressDialog()
                is LoadingDataResult.Success ->
                    dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS) {
                        bookingNavigation.bookingPopBackStack()
                    }
                is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(result)
            }.exhaustive
        }

        // Loading results are ignored here, so no progress dialog appears while the demand is
        // fetched.
        bookingCancelViewModel.getDemandResult.observe(viewLifecycleOwner) { result ->
            if (result is LoadingDataResult.Success) {
                updateScreen(result.data)
            } else if (result is LoadingDataResult.Error) {
                showErrorDialog(result)
            }
        }
    }

    private fun updateScreen(demand: Demand) {
        cancellationPolicyLRV.setInfoText(demand.payment.cancellation_policy)

        // Any action other than the two cancel actions leaves the toolbar title and button text as
        // the layout defines them.
        when (demand.action) {
            Demand.Action.CANCEL_BOOKING -> {
                getToolBarOrThrow().title = getString(R.string.demand_cancel_title)
                cancelBookingBT.setText(R.string.demand_button_cancel_booking)
            }
            Demand.Action.CANCEL_REQUEST -> {
                getToolBarOrThrow().title = getString(R.string.demand_cancel_title)
                cancelBookingBT.setText(R.string.demand_button_cancel_request)
            }
            else -> {
                // Nothing
            }
        }

        val port = demand.port

        spotHeroCardView.setTitle(port.name)
        // Ports without counts show zero comments.
        spotHeroCardView.setCommentsCount(port.counts?.comments ?: 0)
        spotHeroCardView.setRating(port.rating)
        // The non-null assertion throws NullPointerException when the port has no coordinate.
        spotHeroCardView.setMedia(port.media, port.coordinate!!)
        spotHeroCardView.setSmallState()

        // For example, a duration of 3 picks the plural resource with "count" replaced by "3",
        // while a duration of 1 or 0 picks the singular one.
        datesSectionSV.setTitle(
            StringsFormatter.formatString(
                requireContext(),
                if (demand.dates.duration > 1) {
                    R.string.port_booking_dates_nights
                } else {
                    R.string.port_booking_dates_night
                },
                "count",
                demand.dates.duration.toString()
            )
        )
        fromToView.populate(demand.dates.arrivalDate, demand.dates.departureDate)

        // A request cancellation always shows the no-penalty texts. A booking shows penalty texts
        // only when payment.penalty is non-null, and otherwise shows refund texts.
        if (demand.action == Demand.Action.CANCEL_REQUEST) {
            conditionPaymentLRTIV.setTitle(R.string.demand_cancel_no_penalty_title)
            conditionPaymentLRTIV.setInfoText(R.string.demand_cancel_no_penalty_text)
        } else {
            if (demand.payment.penalty != null) {
                conditionPaymentLRTIV.setTitle(R.string.demand_cancel_penalty_title)
                // The price placeholder is filled with payment.deposit, formatted in the demand's
                // currency.
                conditionPaymentLRTIV.setInfoText(
                    StringsFormatter.formatString(
                        requireContext(),
                        R.string.demand_cancel_penalty_text,
                        "price",
                        formatPriceWithSuperScriptCurrency(
                            demand.currency,
                            demand.payment.deposit
                        ).toString()
                    )
                )
            } else {
                conditionPaymentLRTIV.setTitle(R.string.demand_cancel_refund_title)
                conditionPaymentLRTIV.setInfoText(R.string.demand_cancel_refund_text)
            }
        }
    }

    /**
     * Only CANCEL_BOOKING selects the booking title and message; every other action uses the
     * request texts. The "port" placeholder in the message is replaced with the port name.
     */
    private fun onCancelRequestClick(demand: Demand) {
        MaterialDialog(requireContext()).title(
            if (demand.action == Demand.Action.CANCEL_BOOKING) {
                R.string.demand_cancel_alert_title_booking
            } else {
                R.string.demand_cancel_alert_title_request
            }
        ).message(
            text = StringsFormatter.formatString(
                resources,
                if (demand.action == Demand.Action.CANCEL_BOOKING) {
                    R.string.demand_cancel_alert_text_booking
                } else {
                    R.string.demand_cancel_alert_text_request
                },
                "port",
                demand.port.name
            )
        ).negativeButton(android.R.string.cancel) {
        }.positiveButton(android.R.string.ok) {
            // The outcome is reported through cancelDemandResult, which the observer set up in
            // onActivityCreated handles.
            bookingCancelViewModel.cancelRequest()
        }.show()
    }

    companion object {
        private const val EXTRA_DEMAND = "demand"

        /**
         * Callers must build the fragment arguments with this method so that argsDemand can find
         * the demand under EXTRA_DEMAND.
         */
        fun getArgsBundle(demand: Demand): Bundle {
            return bundleOf(EXTRA_DEMAND to demand)
        }
    }
}
