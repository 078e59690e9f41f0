/*
 * Shows booking search rows in a RecyclerView through ListAdapter, which diffs submitted lists
 * with DiffCallback. Each row's layout id is also its view type, so onCreateViewHolder inflates
 * that id directly and builds either a port card holder or an empty-close holder. getItem is
 * public and returns null instead of throwing, and onBindViewHolder skips any position that comes
 * back null.
 */
package com.galrabex.android.navily.bookinghome.results.data

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galrabex.android.navily.bookinghome.R
import com.galrabex.android.navily.bookinghome.common.ui.BookingPortCardView
import com.galrabex.android.navily.bookinghome.home.data.BookingPortViewHolder
import com.google.android.material.button.MaterialButton

class BookingSearchResultsAdapter :
    ListAdapter<BookingSearchResultData, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Any Throwable from the parent lookup, such as one for an out-of-range position, becomes
     * null.
     */
    public override fun getItem(position: Int): BookingSearchResultData? {
        return try {
            super.getItem(position)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * A null item from getItem falls to the else branch and yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is BookingSearchResultData.PortDataSearch -> R.layout.booking_port_card_view_layout_include
            is BookingSearchResultData.EmptyClosePortsDataSearch -> R.layout.booking_port_no_close_result_item
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == R.layout.booking_port_card_view_layout_include) {
            val binding = inflater.inflate(viewType, parent, false)
            val portViewHolder = BookingPortViewHolder(binding)

            // forward button clicks to the item view
            portViewHolder.itemView.findViewById<BookingPortCardView>(R.id.bookingPortCardView)
                .findViewById<MaterialButton>(R.id.seeDetailsBT).setOnClickListener {
                    // callOnClick runs only the listener set on itemView, so the button acts only
                    // once the row itself has a click listener.
                    portViewHolder.itemView.callOnClick();
                }

            portViewHolder.itemView.let {
                // clip inner views to the card outline
                it.clipToOutline = true
            }

            portViewHolder
        } else {
            val binding = inflater.inflate(viewType, parent, false)
            BookingEmptyCloseResultsViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position that cannot be resolved leaves the holder showing its previous content.
        val item = getItem(position) ?: return

        // The as? casts leave a holder of the wrong kind unbound instead of throwing.
        when(item) {
            is BookingSearchResultData.PortDataSearch -> (holder as? BookingPortViewHolder)?.bind(item.port, false);
            is BookingSearchResultData.EmptyClosePortsDataSearch -> (holder as? BookingEmptyCloseResultsViewHolder)?.bind(item.distance, item.hasResultsFurther)
        }
    }

    /**
     * Rows of different kinds never count as the same item, so a row that changes kind is removed
     * and reinserted rather than rebound.
     */
    class DiffCallback : DiffUtil.ItemCallback<BookingSearchResultData>() {
        override fun areItemsTheSame(
            oldItem: BookingSearchResultData,
            newItem: BookingSearchResultData
        ): Boolean {
            // For example, two port rows whose ports share an id but differ in other fields are
            // the same item. areContentsTheSame then fails, so the row is rebound in place. Any
            // two empty-close rows also count as the same item.
            return if (oldItem is BookingSearchResultData.PortDataSearch && newItem is BookingSearchResultData.PortDataSearch)
                oldItem.port.id == newItem.port.id
            else
                (oldItem is BookingSearchResultData.EmptyClosePortsDataSearch && newItem is BookingSearchResultData.EmptyClosePortsDataSearch)
                        || oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: BookingSearchResultData,
            newItem: BookingSearchResultData
        ): Boolean {
            // Port rows compare the whole port. Two empty-close rows have equal contents when
            // their distance and hasResultsFurther match.
            return if (oldItem is BookingSearchResultData.PortDataSearch && newItem is BookingSearchResultData.PortDataSearch)
                oldItem.port == newItem.port
            else
                (oldItem is BookingSearchResultData.EmptyClosePortsDataSearch && newItem is BookingSearchResultData.EmptyClosePortsDataSearch
                        && oldItem.distance == newItem.distance && oldItem.hasResultsFurther == newItem.hasResultsFurther)
        }
    }

}
