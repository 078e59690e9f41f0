/*
 * Shows an automatic message row with a title line and a creation date, using the date formatter
 * shared by the adapter.
 */
package com.galrabex.android.navily.booking.message

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.booking.R
import com.galrabex.android.navily.model.demand.DemandMessage

class AutoMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    fun bind(item: DemandMessage) {
        // Falls back in order from the content title to the original message text to the raw type,
        // skipping null or empty values; a blank title with a null message shows item.type.
        itemView.findViewById<TextView>(R.id.titleTV).text =
            item.content.title.takeIf { !it.isNullOrEmpty() }
                ?: item.content.message?.original.takeIf { !it.isNullOrEmpty() }
                        ?: item.type
        itemView.findViewById<TextView>(R.id.dateTV).text =
            item.createdAt.format(BookingMessagesAdapter.dateFormatter)
    }
}
