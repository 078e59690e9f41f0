/*
 * Holds a row for a spot message sent by the current user. A tap on the card's photos goes to the
 * adapter listener with this holder's position, and bind hands the card, date and avatar to the
 * shared bindSpotMessageViewHolder to fill.
 */
package com.galrabex.android.navily.chat.conversation.detail.adapter.spot

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.chat.conversation.detail.adapter.ConversationMessagesAdapter
import com.galrabex.android.navily.chat.conversation.detail.adapter.bindSpotMessageViewHolder
import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsData
import com.galrabex.android.navily.libspot.views.SpotHeroCardView

class MessageSpotFromMeViewHolder(itemView: View, listener: ConversationMessagesAdapter.ConversationMessagesListener)
    : RecyclerView.ViewHolder(itemView) {

    init {
        itemView.findViewById<SpotHeroCardView>(R.id.spotHeroCardView).listener = object : SpotHeroCardView.SpotHeroCardViewClickCallbacks {
            override fun onSeePhotosClick() {
                // adapterPosition is read at click time, not at construction, so it reflects the
                // holder's current slot after recycling; RecyclerView can report NO_POSITION while
                // a layout change is pending.
                listener.onMessageSpotClick(adapterPosition)
            }
        }
    }

    fun bind(item: ConversationDetailsData.ConversationDetailMessageData) = with(itemView) {
        bindSpotMessageViewHolder(context, item, findViewById<SpotHeroCardView>(R.id.spotHeroCardView),
            findViewById<TextView>(R.id.dateTV), findViewById<ImageView>(R.id.avatarIV))
    }
}
