/*
 * Shows a video message row. The thumbnail reports taps to the screen's listener by row position,
 * and bind hands the row's views to the shared bindVideoMessageViewHolder, which fills them from
 * the message data.
 */
package com.galrabex.android.navily.chat.conversation.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsData

class MessageVideoViewHolder(
    itemView: View,
    listener: ConversationMessagesAdapter.ConversationMessagesListener
) : RecyclerView.ViewHolder(itemView) {

    init {
        // This is set once per holder, not on every bind, so adapterPosition is read at tap time
        // and stays right after the holder is reused for another row.
        itemView.findViewById<ImageView>(R.id.thumbnailIV).setOnClickListener {
            listener.onMessageVideoClick(adapterPosition)
        }
    }

    fun bind(item: ConversationDetailsData.ConversationDetailMessageData) {
        bindVideoMessageViewHolder(
            itemView.context,
            item,
            itemView.findViewById<ImageView>(R.id.thumbnailIV),
            itemView.findViewById<TextView>(R.id.dateTV),
            itemView.findViewById<ImageView>(R.id.avatarIV),
            itemView.findViewById<TextView>(R.id.userInfoTV)
        )
    }
}
