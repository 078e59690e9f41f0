/*
 * Shows a port's booking call to action, or hides itself for ports that can't be booked. The
 * constructor inflates the layout into this view and then snapshots its constraints. Each
 * populateView call restores that snapshot before changing anything, so edits from an earlier call
 * never carry over. It then picks one of two layouts: a priced one with start-aligned text, or a
 * price-less one with centred text stretched to the parent's end and a larger title.
 */
package com.galrabex.android.navily.port.booking

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat

import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.utils.text.formatPriceWithSuperScriptCurrency
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.port.R
import kotlinx.android.synthetic.main.port_request_booking_view_layout.view.*

class PortRequestBookingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    // Constraints exactly as inflated from XML. This is the baseline every populateView starts
    // from.
    private var defaultConstraintSet: ConstraintSet

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.port_request_booking_view_layout, this, true)

        // This must run after inflate so the clone holds the child views' XML constraints.
        defaultConstraintSet = ConstraintSet().apply { clone(this@PortRequestBookingView) }
    }

    fun populateView(port: Port, boat: Boat?) {
        if (port.isBookable.not()) {
            gone()
            return
        }

        visible()
        // Undoes the end and bottom constraints the price-less branch may have added on an earlier
        // call.
        setConstraintSet(defaultConstraintSet)
        // Resets the title to one line, because the price-less case without a boat sets two.
        requestTitleTV.setLines(1)

        // The boat line needs a non-empty boat name and a plan other than BASIC. A named boat at a
        // BASIC port stays hidden.
        val showBoat =
            boat?.name.isNullOrEmpty().not() && port.plan != Port.Plan.BASIC

        requestInfoTV.visibleOrGone(showBoat)
        // The text is set even when the view is hidden, and it becomes null when there is no boat.
        requestInfoTV.text =
            boat?.name?.let {
                StringsFormatter.formatString(
                    resources = resources,
                    resString = R.string.port_button_book_for,
                    strToReplace = "name",
                    strNew = it
                )
            }

        // Priced layout: the price and per-night label are shown. The price text is null when
        // hasPrice is true but price is null.
        if (port.hasPrice) {
            requestPriceNightLabelTV.visible()
            requestPriceTV.visible()
            // Format price
            requestPriceTV.text = port.price?.let {
                formatPriceWithSuperScriptCurrency(
                    port.currency,
                    it,
                    round = false
                )
            }

            // Start alignment is set explicitly because the price-less branch may have centred
            // these views on an earlier call.
            requestTitleTV.gravity = Gravity.START
            requestInfoTV.gravity = Gravity.START
            // Request to book
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                requestTitleTV,
                resources.getDimension(R.dimen.text_caption2).toInt(),
                resources.getDimension(R.dimen.text_callout).toInt(),
                1,
                TypedValue.COMPLEX_UNIT_PX
            )
        } else {
            requestPriceNightLabelTV.gone()
            requestPriceTV.gone()

            // With no price showing, the title may grow up to text_title4 instead of text_callout.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                requestTitleTV,
                resources.getDimension(R.dimen.text_caption2).toInt(),
                resources.getDimension(R.dimen.text_title4).toInt(),
                1,
                TypedValue.COMPLEX_UNIT_PX
            )
            requestTitleTV.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

            requestInfoTV.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

            // Cloned from the current state, which is the restored default, so only the
            // connections below change.
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)

            // The title now runs to the parent's end, since the price views it would share the row
            // with are gone.
            constraintSet.connect(
                R.id.requestTitleTV,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                0
            )

            // With a boat line present, it also spans to the parent's end so it centres under the
            // title.
            if (showBoat) {
                constraintSet.connect(
                    R.id.requestInfoTV,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    0
                )
            } else {
                // With no boat line, the title is pinned to the parent's bottom so it fills the
                // height and may wrap to two lines.
                constraintSet.connect(
                    R.id.requestTitleTV,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    0
                )

                requestTitleTV.setLines(2)
            }

            // The edited constraints take effect only here, so every connection change above must
            // come before this call.
            constraintSet.applyTo(this)
        }
    }
}
