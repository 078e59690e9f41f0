/*
 * Renders a demand's messages in a RecyclerView with four row kinds. getItemViewType maps each
 * message's kind and sender to a layout id. onCreateViewHolder inflates that layout and picks the
 * matching holder, and onBindViewHolder hands the message to it. Only offer rows receive the
 * listener, which reports manage-offer clicks with a Demand.
 */
package com.galrabex.android.navily.booking.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.booking.R
import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.demand.DemandMessage
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class BookingMessagesAdapter(
    private val listener: BookingMessageListener
) : ListAdapter<DemandMessage, RecyclerView.ViewHolder>(DiffCallback()) {

    interface BookingMessageListener {
        fun onManageOfferClick(demand: Demand)
    }

    companion object {
        /**
         * The zone is read once when the companion object loads, so a change to the device zone
         * while the app runs is not picked up.
         */
        val dateFormatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern("dd MMM yyyy - HH:mm").withZone(ZoneId.systemDefault())
    }

    /**
     * Both checks compare whole messages with equals, so any changed field makes DiffUtil treat
     * the row as removed and inserted rather than updated in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<DemandMessage>() {
        override fun areItemsTheSame(oldItem: DemandMessage, newItem: DemandMessage): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DemandMessage, newItem: DemandMessage): Boolean {
            return oldItem == newItem
        }
    }

    // Returns null instead of throwing when the item can't be read
    override fun getItem(position: Int): DemandMessage? {
        return try {
            super.getItem(position)
        } catch (e: Throwable) {
            null
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)!!
        // Layout resource ids double as view types, so onCreateViewHolder can inflate viewType
        // directly. A MESSAGE is split by fromPort into the port layout and the user layout.
        return when {
            item.kind == DemandMessage.Kind.MESSAGE && item.fromPort -> {
                R.layout.booking_message_port_message_item_layout
            }
            item.kind == DemandMessage.Kind.MESSAGE && !item.fromPort -> {
                R.layout.booking_message_user_message_item_layout
            }
            item.kind == DemandMessage.Kind.AUTO -> {
                R.layout.booking_message_auto_message_item_layout
            }
            item.kind == DemandMessage.Kind.OFFER -> {
                R.layout.booking_message_offer_message_item_layout
            }
            else -> throw Exception("Unknown type")
        }
    }

    /**
     * This when must list the same four layouts that getItemViewType returns, or the view type
     * falls into the throwing else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.booking_message_port_message_item_layout -> {
                PortMessageViewHolder(view)
            }
            R.layout.booking_message_user_message_item_layout -> {
                UserMessageViewHolder(view)
            }
            R.layout.booking_message_auto_message_item_layout -> {
                AutoMessageViewHolder(view)
            }
            R.layout.booking_message_offer_message_item_layout -> {
                OfferMessageViewHolder(view, listener)
            }
            else -> throw Exception("Unknown type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If a position can't be read, binding is skipped and the holder keeps whatever it showed
        // before.
        val item = getItem(position) ?: return

        when (holder) {
            is UserMessageViewHolder -> holder.bind(item)
            is PortMessageViewHolder -> holder.bind(item)
            is AutoMessageViewHolder -> holder.bind(item)
            is OfferMessageViewHolder -> holder.bind(item)
        }
    }
}
