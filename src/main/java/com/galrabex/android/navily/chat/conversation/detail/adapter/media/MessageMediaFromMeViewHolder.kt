/*
 * Shows a media message sent by the current user. Tapping the media image reports the row's
 * position through onMessageMediaClick. bind passes the context, the message, and the media, date
 * and avatar views to the shared bindMediaMessageViewHolder. Unlike the other-sender media row, it
 * passes no user-info view.
 */
package com.galrabex.android.navily.chat.conversation.detail.adapter.media

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.chat.conversation.detail.adapter.ConversationMessagesAdapter
import com.galrabex.android.navily.chat.conversation.detail.adapter.bindMediaMessageViewHolder
import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsData

class MessageMediaFromMeViewHolder(
    itemView: View,
    listener: ConversationMessagesAdapter.ConversationMessagesListener
) : RecyclerView.ViewHolder(itemView) {

    init {
        // Only the media image takes taps. The date and avatar views have no listener here.
        itemView.findViewById<ImageView>(R.id.mediaIV).setOnClickListener {
            listener.onMessageMediaClick(adapterPosition)
        }
    }

    fun bind(item: ConversationDetailsData.ConversationDetailMessageData) {
        bindMediaMessageViewHolder(
            itemView.context,
            item,
            itemView.findViewById<ImageView>(R.id.mediaIV),
            itemView.findViewById<TextView>(R.id.dateTV),
            itemView.findViewById<ImageView>(R.id.avatarIV)
        )
    }
}
