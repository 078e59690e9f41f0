/*
 * Binds one SearchItem into the holder's BookingPortCardView, looking the card up by id on each
 * bind.
 */
package com.galrabex.android.navily.bookinghome.home.data

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galrabex.android.navily.bookinghome.R
import com.galrabex.android.navily.bookinghome.common.ui.BookingPortCardView
import com.galrabex.android.navily.model.SearchItem

class BookingPortViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * BookingHomePortAdapter passes only the item, so cards there are populated with
     * fromUserPosition true.
     */
    fun bind(item: SearchItem, fromUserPosition: Boolean = true) {
        itemView.findViewById<BookingPortCardView>(R.id.bookingPortCardView).populate(item, fromUserPosition)
    }
}
