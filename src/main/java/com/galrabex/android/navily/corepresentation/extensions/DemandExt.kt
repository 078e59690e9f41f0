/*
 * Maps each Demand.State to a localized label and to a tinted status icon. Both functions use
 * exhaustive when expressions, so adding a state forces both to be updated. Icons group the states
 * into four looks: done or confirmed, pending or under review, pending offer, and refused, expired
 * or cancelled.
 */
package com.galrabex.android.navily.corepresentation.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.model.demand.Demand

fun Demand.State.toLocalizedString(resources: Resources): String {
    val resStringId = when (this) {
        Demand.State.DONE -> R.string.demand_state_done
        Demand.State.CONFIRMED -> R.string.demand_state_confirmed
        Demand.State.PENDING -> R.string.demand_state_pending
        Demand.State.PENDING_OFFER -> R.string.demand_state_pendingOffer
        Demand.State.REVIEW -> R.string.demand_state_review
        Demand.State.REFUSED -> R.string.demand_state_declined
        Demand.State.EXPIRED -> R.string.demand_state_expired
        // Both cancellation kinds share one label.
        Demand.State.CANCELLED_BOOKING,
        Demand.State.CANCELLED_REQUEST -> R.string.demand_state_cancelled
    }
    return resources.getString(resStringId)
}

fun Demand.State.getIcon(context: Context): Drawable? {
    return when (this) {
        Demand.State.DONE, Demand.State.CONFIRMED -> {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // uses of the same resource. If the drawable cannot be loaded, null is returned.
            ContextCompat.getDrawable(context, R.drawable.ic_controls_check_circle)?.mutate()?.apply {
                setTint(ContextCompat.getColor(context, R.color.ufo_green))
            }
        }
        Demand.State.PENDING, Demand.State.REVIEW -> {
            ContextCompat.getDrawable(context, R.drawable.ic_time_time)?.mutate()?.apply {
                setTint(ContextCompat.getColor(context, R.color.candlelight))
            }
        }
        Demand.State.PENDING_OFFER-> {
            ContextCompat.getDrawable(context, R.drawable.ic_general_info)?.mutate()?.apply {
                setTint(ContextCompat.getColor(context, R.color.swell))
            }
        }
        Demand.State.REFUSED,
        Demand.State.EXPIRED,
        Demand.State.CANCELLED_BOOKING,
        Demand.State.CANCELLED_REQUEST -> {
            ContextCompat.getDrawable(context, R.drawable.ic_controls_cancel_circle)?.mutate()?.apply {
                setTint(ContextCompat.getColor(context, R.color.red_orange))
            }
        }
    }
}
