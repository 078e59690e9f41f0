/*
 * Shows a media message from another participant. It mirrors the sender's own media row but also
 * hands userInfoTV to the shared bindMediaMessageViewHolder so the sender details can be filled
 * in.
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

class MessageMediaFromOtherViewHolder(
    itemView: View,
    listener: ConversationMessagesAdapter.ConversationMessagesListener
) : RecyclerView.ViewHolder(itemView) {

    init {
        // The listener is attached once in init. adapterPosition is read at tap time, so a reused
        // holder reports its current row, or RecyclerView.NO_POSITION if the row is being removed.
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
            itemView.findViewById<ImageView>(R.id.avatarIV),
            itemView.findViewById<TextView>(R.id.userInfoTV)
        )
    }
}
