/*
 * Binds the row shown when no port is close enough. It picks one of two messages depending on
 * whether results exist further away, and inserts the formatted distance into the chosen message.
 */
package com.galrabex.android.navily.bookinghome.results.data

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galrabex.android.navily.bookinghome.R
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.coreresources.StringsFormatter

class BookingEmptyCloseResultsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        distance: Float,
        hasResultsFurther: Boolean
    ) {
        val context = itemView.context
        itemView.findViewById<TextView>(R.id.emptyTextTV).apply {
            // Whichever string is chosen, the formatted distance replaces its placeholder named
            // "distance".
            text = StringsFormatter.formatString(
                context,
                if (hasResultsFurther) R.string.bookings_find_results_no_close_result else R.string.bookings_find_results_empty,
                "distance",
                UnitsFormatterSingleton.unitsFormatter.formatDistance(distance, true)
            )
        }

    }


}
