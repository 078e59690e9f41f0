/*
 * Fills a booking card from a Demand: port name and image, manage button colors, the response
 * deadline for pending demands, the stay dates, an unread badge, the rate button, and a status
 * label with icon. A single populate call recomputes each of these from the demand and its state,
 * while the constructors only inflate the layout and ignore XML attributes. The conversation
 * callback receives the demand id, and the rate callback receives the port id.
 */
package com.galrabex.android.navily.bookingmybookings.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrabex.android.navily.bookingmybookings.R
import com.galrabex.android.navily.bookingmybookings.databinding.MyBookingViewLayoutBinding
import com.galrabex.android.navily.corepresentation.databinding.loadImageOrStaticMap
import com.galrabex.android.navily.corepresentation.extensions.getDiffDays
import com.galrabex.android.navily.corepresentation.extensions.getDurationAsString
import com.galrabex.android.navily.corepresentation.extensions.getIcon
import com.galrabex.android.navily.corepresentation.extensions.setCountDown
import com.galrabex.android.navily.corepresentation.extensions.toColorStateList
import com.galrabex.android.navily.corepresentation.extensions.toLocalizedString
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.model.demand.Demand

@SuppressLint("ViewConstructor")
class MyBookingCardView : ConstraintLayout {

    private val binding = MyBookingViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleArg: Int) : super(context, attrs, defStyleArg)

    fun populate(
        demand: Demand,
        onConvClicked: ((demandId: Int) -> Unit)? = null,
        onRateClicked: ((portId: Int) -> Unit)? = null,
    ) {
        with(demand.port) {
            binding.portNameTV.text = name
            binding.mediaIV.loadImageOrStaticMap(media, coordinate)
        }
        // days is computed up front and is null when responseDate is null, which skips the whole
        // deadline block below.
        val days = demand.dates.responseDate?.getDiffDays()
        val isPending = demand.state == Demand.State.PENDING_OFFER
        // DONE gets a white button with black text and icon, and every other state gets a
        // swell-colored button with white ones.
        if (demand.state == Demand.State.DONE) {
            binding.manageBT.backgroundTintList = R.color.white.toColorStateList(context)
            binding.manageBT.setTextColor(R.color.black.toColorStateList(context))
            binding.manageBT.compoundDrawableTintList = R.color.black.toColorStateList(context)
        } else {
            binding.manageBT.backgroundTintList = R.color.swell.toColorStateList(context)
            binding.manageBT.setTextColor(R.color.white.toColorStateList(context))
            binding.manageBT.compoundDrawableTintList = R.color.white.toColorStateList(context)
        }
        // The deadline box shows only for PENDING_OFFER, which is also the only case in which its
        // text is filled.
        binding.expireAtCV.visibleOrGone(isPending)
        binding.conversationLayout.setOnClickListener {
            onConvClicked?.invoke(demand.id!!)
        }
        binding.rateBT.setOnClickListener {
            onRateClicked?.invoke(demand.port.id)
        }
        days?.let {
            if (isPending) {
                with(demand.dates) {
                    // This uses the same formatting as the notification banner: the text before
                    // the first comma is kept and, when days is positive, appended in bold after
                    // the template with %date% removed; otherwise a countdown runs on the text
                    // view.
                    val duration = responseDate!!.getDurationAsString(resources).split(",")[0]
                    val expiration = context.getString(R.string.demand_preview_pending_offer_text_countdown)
                    if (it > 0) {
                        binding.expireAtTV.text = SpannableStringBuilder().append(
                            expiration.replace("%date%", "")
                        ).also {
                            val start = it.length
                            it.append(duration)
                            it.setSpan(
                                StyleSpan(Typeface.BOLD),
                                start,
                                it.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    } else {
                        responseDate?.let { binding.expireAtTV.setCountDown(it, expiration) }
                    }
                }
            }
        }
        with(demand) {
            when (state) {
                // DONE and CONFIRMED show the arrival and departure dates, and other states show
                // the original dates.
                Demand.State.DONE, Demand.State.CONFIRMED -> binding.fromToView.populate(
                    dates.arrivalDate,
                    dates.departureDate
                )
                else -> binding.fromToView.populate(dates.originalArrivalDate, dates.originalDepartureDate)
            }
            with(binding.badgeTV) {
                // A null or zero unread count hides the badge, and bringToFront keeps it drawn
                // above its siblings.
                visibleOrGone(unreadCount?.let { it > 0 } ?: false)
                text = unreadCount?.toString()
            }
            binding.badgeTV.bringToFront()
            // Shown only when permissions exists and rateThisPort is true.
            binding.rateBT.visibleOrGone(
                permissions?.rateThisPort == true
            )
            binding.statusTextTV.text = state.toLocalizedString(resources)
            binding.statusIconIV.setImageDrawable(state.getIcon(context))
        }
    }
}
