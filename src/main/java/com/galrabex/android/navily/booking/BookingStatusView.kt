/*
 * Shows the status of a booking demand: the state label and icon, the date range, and a title and
 * text chosen per state, plus price, requested dates and a live response countdown when an offer
 * is pending. populateStatusView stores the demand, stops any running countdown, fills the shared
 * views, then branches on the state. For a pending offer it starts a self-reposting Runnable that
 * rewrites the text label every 150 ms until the deadline passes. Detaching from the window
 * cancels the queued ticks, and attaching again rebuilds the countdown from the stored demand and
 * runnable.
 */
package com.galrabex.android.navily.booking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrabex.android.navily.booking.databinding.BookingStatusViewLayoutBinding
import com.galrabex.android.navily.corepresentation.databinding.loadRadarImage
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.getDurationAsString
import com.galrabex.android.navily.corepresentation.extensions.getIcon
import com.galrabex.android.navily.corepresentation.extensions.toLocalizedString
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.utils.text.formatPriceWithSuperScriptCurrency
import com.galrabex.android.navily.coreresources.StringsFormatter.formatString
import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.demand.Demand.State
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import java.util.Locale

class BookingStatusView : ConstraintLayout {

    /**
     * Each constructor assigns this by inflating with attachToParent true, so the layout's
     * children become direct children of this ConstraintLayout.
     */
    private lateinit var _binding: BookingStatusViewLayoutBinding

    /**
     * Last demand given to populateStatusView, which onAttachedToWindow uses to rebuild the
     * countdown.
     */
    private var demand: Demand? = null
    /**
     * Non-null only while the last rendered state is a pending offer, and kept after detach so that
     * attaching again can resume the countdown.
     */
    private var updateDeadlineStatusLabelRunnable: Runnable? = null

    constructor(context: Context) : super(context) {
        _binding = BookingStatusViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        _binding = BookingStatusViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId) {
        _binding = BookingStatusViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * With forceDisplayOfferInfo true, a PENDING demand runs the PENDING_OFFER branch, which shows
     * the offer button. The block after the when then hides that button and keeps the status icon
     * and text visible, because the real state is not PENDING_OFFER.
     */
    fun populateStatusView(pDemand: Demand, forceDisplayOfferInfo: Boolean = false) {
        demand = pDemand
        // Cancels the previous countdown before anything else, so two runnables never write to the
        // same label. Clearing the field means a non-offer state is not resumed when the view is
        // attached again.
        updateDeadlineStatusLabelRunnable?.let { runnable -> removeCallbacks(runnable) }
        updateDeadlineStatusLabelRunnable = null
        val state = pDemand.state
        _binding.statusViewStatusTextTV.text = state.toLocalizedString(resources)
        _binding.statusViewStatusIconIV.setImageDrawable(state.getIcon(context))
        _binding.statusViewBgIV.loadRadarImage(true)
        _binding.statusFromToView.populate(pDemand.dates.arrivalDate, pDemand.dates.departureDate)
        _binding.statusFromToView.setWhiteMode()
        // Forcing the offer info renders the view as if an offer were pending
        when (if (forceDisplayOfferInfo) State.PENDING_OFFER else pDemand.state) {
            State.PENDING -> {
                _binding.statusViewTitleTV.text = resources.getString(R.string.demand_description_pending_title)
                _binding.statusViewTextTV.text = resources.getString(R.string.demand_description_pending_text)
                showAdvancedInfoViews(false)
            }
            State.PENDING_OFFER -> {
                // Dates changed by the offer are highlighted in yellow, each end checked
                // separately.
                if (pDemand.dates.arrivalDateChanged)
                    _binding.statusFromToView.setYellowStartDate()
                if (pDemand.dates.departureDateChanged)
                    _binding.statusFromToView.setYellowEndDate()
                _binding.statusViewTitleTV.text = resources.getString(R.string.demand_description_pending_offer_title)
                startUpdateDeadlineStatusRunnable(pDemand)
                _binding.statusViewPriceValueTV.text = formatPriceWithSuperScriptCurrency(pDemand.currency, pDemand.payment.price).toString()
                showAdvancedInfoViews(true)
                // Renders the originally requested stay, for example "05 July  ➞  12 July" in an
                // English locale.
                val formatter = DateTimeFormatter.ofPattern("dd MMMM").withLocale(Locale.getDefault())
                _binding.statusViewRequestedDatesValueTV.text =
                    "${formatter.format(pDemand.dates.originalArrivalDate)}  \u279e  ${formatter.format(pDemand.dates.originalDepartureDate)}"
            }
            State.DONE -> {
                _binding.statusViewTitleTV.text = resources.getString(R.string.demand_description_confirmed_title)
                _binding.statusViewTextTV.text = resources.getString(R.string.demand_description_confirmed_text)
                showAdvancedInfoViews(false)

            }
            State.CONFIRMED -> {
                _binding.statusViewTitleTV.text = resources.getString(R.string.demand_description_confirmed_title)
                _binding.statusViewTextTV.text = resources.getString(R.string.demand_description_confirmed_text)
                showAdvancedInfoViews(false)

            }
            State.REVIEW -> {
                _binding.statusViewTitleTV.text = resources.getString(R.string.demand_description_review_title)
                // withZone supplies the system zone, so the formatter can also print temporal
                // values that have no date fields of their own, such as instants.
                val ldtFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                    .withLocale(Locale.getDefault())
                    .withZone(ZoneId.systemDefault())
                // formatString fills the placeholder keyed "date" in the resource text with the
                // medium-style reminder date.
                _binding.statusViewTextTV.text = formatString(resources.getString(R.string.demand_description_review_text),
                    "date", ldtFormatter.format(pDemand.dates.reminderAt))
                showAdvancedInfoViews(false)
            }
            State.REFUSED -> {
                _binding.statusViewTitleTV.text = resources.getString(R.string.demand_description_refused_title)
                _binding.statusViewTextTV.text = resources.getString(R.string.demand_description_refused_text)
                showAdvancedInfoViews(false)
            }
            State.EXPIRED -> {
                _binding.statusViewTitleTV.text = resources.getString(R.string.demand_description_expired_title)
                _binding.statusViewTextTV.text = resources.getString(R.string.demand_description_expired_text)
                showAdvancedInfoViews(false)

            }
            State.CANCELLED_BOOKING -> {
                _binding.statusViewTitleTV.text = resources.getString(R.string.demand_description_cancelled_booking_title)
                _binding.statusViewTextTV.text = resources.getString(R.string.demand_description_cancelled_booking_text)
                showAdvancedInfoViews(false)
            }
            State.CANCELLED_REQUEST -> {
                _binding.statusViewTitleTV.text = resources.getString(R.string.demand_description_cancelled_request_title)
                _binding.statusViewTextTV.text = resources.getString(R.string.demand_description_cancelled_request_text)
                showAdvancedInfoViews(false)
            }
        }.exhaustive

        // Runs only in forced mode and swaps the status icon and text for the offer button, but
        // only when the demand really is a pending offer.
        if (forceDisplayOfferInfo) {
            val showOfferInfo = pDemand.state == State.PENDING_OFFER
            _binding.statusViewStatusIconIV.visibleOrGone(!showOfferInfo)
            _binding.statusViewStatusTextTV.visibleOrGone(!showOfferInfo)
            _binding.statusViewOfferBT.visibleOrGone(showOfferInfo)
        }
    }

    /**
     * The offer button, price row and requested-dates row are shown or hidden together, and only
     * the PENDING_OFFER branch passes true.
     */
    private fun showAdvancedInfoViews(show: Boolean) {
        listOf(
            _binding.statusViewOfferBT,
            _binding.statusViewPriceLabelTV,
            _binding.statusViewPriceValueTV,
            _binding.statusViewRequestedDatesLabelTV,
            _binding.statusViewRequestedDatesValueTV,
        ).forEach { view ->
            view.visibleOrGone(show)
        }
    }

    /**
     * Builds a new runnable that captures this demand and posts it, so the first tick runs on the
     * view's UI message queue rather than inline.
     */
    private fun startUpdateDeadlineStatusRunnable(demand: Demand) {
        updateDeadlineStatusLabelRunnable?.let { runnable -> removeCallbacks(runnable) }
        // Refreshes the countdown label until the offer deadline is reached
        updateDeadlineStatusLabelRunnable = Runnable {
            // A missing response date, or an empty duration string, is treated as an expired
            // deadline.
            val countdown = demand.dates.responseDate?.getDurationAsString(resources)
            // The state is read again on every tick, so the label switches to the expired text if
            // the captured demand leaves PENDING_OFFER. This branch does not repost, so the loop
            // ends here.
            if (countdown.isNullOrEmpty() || demand.state != State.PENDING_OFFER) {
                _binding.statusViewTextTV.setText(R.string.demand_description_pending_offer_text_expired)
            } else {
                _binding.statusViewTextTV.text = formatString(
                    resources.getString(R.string.demand_description_pending_offer_text_countdown),
                    "date", countdown)
                // Drops any copy that is already queued before reposting, which keeps at most one
                // tick pending and refreshes the label every 150 ms.
                removeCallbacks(updateDeadlineStatusLabelRunnable)
                if (!countdown.isNullOrEmpty()) {
                    postDelayed(updateDeadlineStatusLabelRunnable, 150)
                }
            }
        }
        post(updateDeadlineStatusLabelRunnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes only if a pending-offer countdown was running and a demand is stored. It builds
        // a fresh runnable from that demand.
        updateDeadlineStatusLabelRunnable?.let { demand?.let { startUpdateDeadlineStatusRunnable(it) } }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes queued ticks so the countdown does not keep running while the view is
        // off-window.
        updateDeadlineStatusLabelRunnable?.let { runnable -> removeCallbacks(runnable) }
    }

    /**
     * The click is forwarded to the caller. The button is visible only after an offer state has
     * been rendered.
     */
    fun setupListener(onClick: () -> Unit) {
        _binding.statusViewOfferBT.setOnClickListener { onClick() }
    }

}
