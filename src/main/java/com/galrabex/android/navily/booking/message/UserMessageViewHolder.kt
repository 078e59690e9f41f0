/*
 * Binds a message row with its original text and its creation date, formatted with the adapter's
 * shared formatter.
 */
package com.galrabex.android.navily.booking.message

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.booking.R
import com.galrabex.android.navily.model.demand.DemandMessage

class UserMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: DemandMessage) {
        itemView.apply {
            // The translation is never used here. A null message sets null text.
            findViewById<TextView>(R.id.messageTV).text = item.content.message?.original
            findViewById<TextView>(R.id.dateTV).text = item.createdAt.format(BookingMessagesAdapter.dateFormatter)
        }
    }

}
