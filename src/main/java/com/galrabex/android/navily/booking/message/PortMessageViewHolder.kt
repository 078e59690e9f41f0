/*
 * Binds a message row, showing the translated text when there is one, and the date in the
 * adapter's shared format.
 */
package com.galrabex.android.navily.booking.message

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.booking.R
import com.galrabex.android.navily.model.demand.DemandMessage

class PortMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: DemandMessage) {
        itemView.apply {
            // Falls back to the original when the translation is null or empty. For example,
            // translated "" and original "Bonjour" shows "Bonjour". A null message sets null text.
            findViewById<TextView>(R.id.messageTV).text = item.content.message?.let { message ->
                message.translated.takeIf { translated ->
                    !translated.isNullOrEmpty()
                } ?: message.original
            }

            findViewById<TextView>(R.id.dateTV).text = item.createdAt.format(BookingMessagesAdapter.dateFormatter)
        }
    }

}
