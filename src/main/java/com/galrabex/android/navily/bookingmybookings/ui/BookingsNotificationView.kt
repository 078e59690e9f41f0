/*
 * Shows one booking demand as a banner in one of two looks, awaiting an offer (TO_CONFIRM) or
 * stopover (STOPOVER). All restyling happens in the displayMode setter, and both the XML attribute
 * read in init and populate go through it. populate picks the mode from the demand state and fills
 * in the arrival date and port name. Only in TO_CONFIRM mode does it also write the response
 * deadline, as a bold duration or as a running countdown, and it then replaces the click handler.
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
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrabex.android.navily.bookingmybookings.databinding.BookingNotificationViewBinding
import com.galrabex.android.navily.corepresentation.extensions.getDiffDays
import com.galrabex.android.navily.corepresentation.extensions.getDurationAsString
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.setCountDown
import com.galrabex.android.navily.corepresentation.extensions.toColorStateList
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.model.demand.Demand
import org.threeten.bp.format.DateTimeFormatter

@SuppressLint("ViewConstructor")
class BookingsNotificationView : ConstraintLayout {

    /**
     * As a property initializer this runs before the secondary constructor bodies, so init can
     * already use the binding.
     */
    private val binding = BookingNotificationViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The initial value bypasses the setter, so no styling is applied until init or populate
     * assigns the mode.
     */
    private var displayMode = DisplayMode.TO_CONFIRM
        set(value) {
            field = value
            when (value) {
                DisplayMode.TO_CONFIRM -> {
                    with(binding.cardLayout) {
                        visible()
                        // Qualified because inside with(cardLayout) a bare call would target the
                        // card, while backgroundTintList here does tint the card.
                        this@BookingsNotificationView.setBackgroundResource(R.color.candlelight_opacity_15)
                        backgroundTintList = R.color.candlelight_opacity_35.toColorStateList(context)
                    }

                    binding.statusIconIV.apply {
                        setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_time_time))
                        imageTintList = R.color.candlelight.toColorStateList(context)
                    }
                    binding.offerStatusTV.text = context.getString(R.string.demand_notification_offer)
                }
                DisplayMode.STOPOVER -> {
                    // The card is hidden and the view itself takes the green background.
                    binding.cardLayout.gone()
                    setBackgroundResource(R.color.open_green_opacity_15)
                    binding.statusIconIV.apply {
                        setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_controls_check_circle))
                        imageTintList = R.color.open_green.toColorStateList(context)
                    }
                    binding.offerStatusTV.text = context.getString(R.string.demand_notification_next)
                }
            }
        }

    /**
     * Skips init, so no XML mode is read.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleArg: Int) : super(context, attrs, defStyleArg) {
        init(attrs)
    }

    @SuppressLint("ResourceType")
    fun init(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NotificationView, 0, 0).apply {
                val intValue =
                    getInt(R.styleable.NotificationView_notification_view_type, DisplayMode.TO_CONFIRM.ordinal)
                displayMode = DisplayMode.values()[intValue]
            }
            typedArray.recycle()
        }
    }

    fun populate(
        demand: Demand,
        onClick: ((demandId: Int) -> Unit)? = null
    ) {
        // Populate notification layout
        displayMode = if (demand.state == Demand.State.PENDING_OFFER)
            DisplayMode.TO_CONFIRM
        else DisplayMode.STOPOVER
        // These use the default locale: dd zero-pads the day, EEEE gives the full weekday name,
        // and MMM yyyy gives a short month and a four-digit year.
        val dayOfMonth = DateTimeFormatter.ofPattern("dd")
        val dayOfWeek = DateTimeFormatter.ofPattern("EEEE")
        val monthYear = DateTimeFormatter.ofPattern("MMM yyyy")
        with(demand.dates.arrivalDate) {
            binding.toDayDateTV.text = this.format(dayOfMonth)
            binding.toWeekDayDateTV.text = this.format(dayOfWeek)
            binding.toMonthYearDateTV.text = this.format(monthYear)
        }
        binding.portNameTV.text = demand.port.name
        if (displayMode == DisplayMode.TO_CONFIRM) {
            with(demand.dates) {
                // A null responseDate gives null days, which leaves the expiration text as it was.
                val days = responseDate?.getDiffDays()
                days?.let {
                    // Keeps only the text before the first comma, so a duration of "A, B" shows as
                    // "A".
                    val duration = responseDate!!.getDurationAsString(resources).split(",")[0]
                    val expiration = context.getString(R.string.demand_preview_pending_offer_text_countdown)
                    if (it > 0) {
                        // With days left, %date% is removed from the template and the duration is
                        // appended in bold; INCLUSIVE_EXCLUSIVE extends the bold to text inserted
                        // at the span start but not at its end.
                        binding.expirationDateTV.text = SpannableStringBuilder().append(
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
                        // At zero or fewer days, a countdown runs on the text view instead.
                        binding.expirationDateTV.setCountDown(responseDate!!, expiration)
                    }
                }
            }
        }

        // Replaced on every call, and a null onClick makes a tap do nothing.
        binding.root.setOnClickListener {
            onClick?.invoke(demand.id!!)
        }
    }

    enum class DisplayMode {
        TO_CONFIRM,
        STOPOVER
    }
}
