/*
 * Holds a row for a spot message sent by another participant. It matches the current user's
 * variant, except that bind also passes the userInfoTV TextView to bindSpotMessageViewHolder so
 * that view is filled too.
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

class MessageSpotFromOtherViewHolder(itemView: View, listener: ConversationMessagesAdapter.ConversationMessagesListener)
    : RecyclerView.ViewHolder(itemView) {

    init {
        itemView.findViewById<SpotHeroCardView>(R.id.spotHeroCardView).listener = object : SpotHeroCardView.SpotHeroCardViewClickCallbacks {
            override fun onSeePhotosClick() {
                // The callback object is attached once per holder, and the position is taken only
                // when the photos are tapped, so the listener gets the row's position at that
                // moment.
                listener.onMessageSpotClick(adapterPosition)
            }
        }
    }

    fun bind(item: ConversationDetailsData.ConversationDetailMessageData) = with(itemView) {
        // The views are looked up on every bind, so the layout must contain all four ids, or a
        // null view reaches the shared binder.
        bindSpotMessageViewHolder(context, item, findViewById<SpotHeroCardView>(R.id.spotHeroCardView),
            findViewById<TextView>(R.id.dateTV), findViewById<ImageView>(R.id.avatarIV),
            findViewById<TextView>(R.id.userInfoTV))
    }
}
