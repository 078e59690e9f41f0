/*
 * Shows bookable ports as cards in a RecyclerView, diffing lists of SearchItem by id for identity
 * and by equality for content. Each holder's details button forwards its tap to the item view's
 * own click listener, so one listener set on itemView handles both the card and the button.
 */
package com.galrabex.android.navily.bookinghome.home.data

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.galrabex.android.navily.bookinghome.R
import com.galrabex.android.navily.bookinghome.common.ui.BookingPortCardView
import com.galrabex.android.navily.model.SearchItem
import com.google.android.material.button.MaterialButton

class BookingHomePortAdapter : ListAdapter<SearchItem, BookingPortViewHolder>(DiffCallback()) {
    // region internal
    class DiffCallback : DiffUtil.ItemCallback<SearchItem>() {
        override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
            return oldItem == newItem
        }
    }
    // endregion internal

    public override fun getItem(position: Int): SearchItem? = runCatching {
        super.getItem(position)
    }.getOrNull()

    /**
     * getItem returns null instead of throwing when a position is outside the list, and the type
     * is then 0. Otherwise the layout resource id serves as the view type, and onCreateViewHolder
     * inflates it directly.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position) != null -> R.layout.booking_port_card_view_layout_include
            else -> 0
        }
    }

    // region public functions
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingPortViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return BookingPortViewHolder(view).apply {
            itemView.findViewById<BookingPortCardView>(R.id.bookingPortCardView)
                .findViewById<MaterialButton>(R.id.seeDetailsBT)
                .setOnClickListener {
                    // callOnClick runs whatever listener is set on itemView, so the button and the
                    // card share one handler.
                    itemView.callOnClick()
                }
            // Clips the card's drawing to the outline of its view.
            itemView.clipToOutline = true
        }
    }

    override fun onBindViewHolder(holder: BookingPortViewHolder, position: Int) {
        // A null item, from a position getItem could not read, leaves the holder unbound.
        getItem(position)?.let { holder.bind(it) }
    }
    // endregion public functions
}
