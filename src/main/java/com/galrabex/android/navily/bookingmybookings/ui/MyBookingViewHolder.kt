/*
 * Binds a Demand into a list row that holds either a notification banner or a booking card, chosen
 * by isNotification; the row's layout must contain the view whose id matches the branch taken.
 */
package com.galrabex.android.navily.bookingmybookings.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.bookingmybookings.R
import com.galrabex.android.navily.model.demand.Demand
import com.google.android.material.button.MaterialButton

class MyBookingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        item: Demand,
        onConvClicked: ((demandId: Int) -> Unit)?,
        onRateClicked: ((portId: Int) -> Unit)?,
        onNotificationClicked: ((demandId: Int) -> Unit)?
    ) {
        if (item.isNotification) {
            itemView.findViewById<BookingsNotificationView>(R.id.myBookingNotificationView).populate(
                demand = item,
                onClick = onNotificationClicked
            )
        } else {
            itemView.findViewById<MyBookingCardView>(R.id.myBookingCardView).also { card ->
                card.findViewById<MaterialButton>(R.id.manageBT).setOnClickListener {
                    itemView.callOnClick()
                }
            }
            // Outline clipping is turned on only for card rows.
            itemView.clipToOutline = true
            itemView.findViewById<MyBookingCardView>(R.id.myBookingCardView).populate(item, onConvClicked, onRateClicked)
        }
    }
}
