/*
 * Shows a message that carries a demand as a status card. The card's button hands that demand to
 * the adapter's listener so the offer can be managed.
 */
package com.galrabex.android.navily.booking.message

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.booking.BookingStatusView
import com.galrabex.android.navily.booking.R
import com.galrabex.android.navily.model.demand.DemandMessage

class OfferMessageViewHolder(
    itemView: View,
    private val listener: BookingMessagesAdapter.BookingMessageListener
) : RecyclerView.ViewHolder(itemView) {

    init {
        itemView.apply {
            // Runs once per holder, clipping the status card to its outline shape.
            findViewById<BookingStatusView>(R.id.bookingStatusView).clipToOutline = true
        }
    }

    fun bind(item: DemandMessage) {
        itemView.apply {
            // Views are bound only when the message has a demand; otherwise they keep whatever
            // they showed before.
            item.demand?.let { demand ->
                findViewById<Button>(R.id.statusViewOfferBT).setOnClickListener {
                    listener.onManageOfferClick(demand)
                }

                findViewById<BookingStatusView>(R.id.bookingStatusView).populateStatusView(demand, true)
            }
        }
    }

}
