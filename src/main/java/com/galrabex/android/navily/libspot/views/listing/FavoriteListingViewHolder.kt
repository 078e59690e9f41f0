/*
 * Binds one SpotListing row by showing the listing name and setting the heart icon and its tint
 * from whether the current spot is already in that listing.
 */
package com.galrabex.android.navily.libspot.views.listing

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.libspot.R

class FavoriteListingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: SpotListing) {
        val context = itemView.context

        itemView.findViewById<AppCompatTextView>(R.id.listingNameTV).text = item.listing.name

        // The same flag picks both the full heart with red_orange tint and the empty heart with
        // dark_pastel_blue tint, so the icon and its color always agree.
        itemView.findViewById<ImageView>(R.id.heartIV).setImageResource(if (item.isCurrentSpotInListing) R.drawable.ic_general_heart_full else R.drawable.ic_general_heart)
        itemView.findViewById<ImageView>(R.id.heartIV).imageTintList = ContextCompat.getColorStateList(context, if (item.isCurrentSpotInListing) R.color.red_orange else R.color.dark_pastel_blue)
    }
}
