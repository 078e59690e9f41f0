/*
 * Shows a list of Demand items in a RecyclerView, choosing a notification layout or a booking
 * layout for each item and passing the three click callbacks to each holder when it is bound.
 * DiffCallback treats items with the same id as the same row and redraws a row only when the items
 * are unequal.
 */
package com.galrabex.android.navily.bookingmybookings.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galrabex.android.navily.bookingmybookings.R
import com.galrabex.android.navily.model.demand.Demand

class MyBookingsAdapter : ListAdapter<Demand, MyBookingViewHolder>(DiffCallback()) {

    var onConvClicked: ((Int)->Unit)? = null
    var onRateClicked: ((Int)->Unit)? = null
    var onNotificationClicked: ((Int)->Unit)? = null

    /**
     * A position outside the current list gives null instead of throwing, so the view type falls
     * back to the booking layout and binding is skipped.
     */
    public override fun getItem(position: Int) = runCatching { super.getItem(position) }.getOrNull()

    override fun getItemViewType(position: Int): Int {
        // The layout resource id is used as the view type, so onCreateViewHolder can inflate it
        // directly.
        return if(getItem(position)?.isNotification == true) R.layout.booking_notification_item else R.layout.my_booking_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LayoutInflater.from(parent.context).inflate(viewType, parent, false).let {
            MyBookingViewHolder(it)
        }

    override fun onBindViewHolder(holder: MyBookingViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it, onConvClicked, onRateClicked, onNotificationClicked)
        }
    }

    class DiffCallback: DiffUtil.ItemCallback<Demand>() {
        override fun areItemsTheSame(oldItem: Demand, newItem: Demand): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Demand, newItem: Demand): Boolean {
            return oldItem == newItem
        }

    }
}
