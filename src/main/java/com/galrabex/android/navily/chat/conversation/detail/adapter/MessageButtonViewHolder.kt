/*
 * Holds a button message row. The click listener is attached once at construction and reads
 * adapterPosition at click time, so after rebinding it reports the row's current position rather
 * than the one it had when created. bind looks up the button, date, avatar and user-info views and
 * hands them to bindButtonMessageViewHolder.
 */
package com.galrabex.android.navily.chat.conversation.detail.adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsData

internal class MessageButtonViewHolder(
    itemView: View,
    listener: ConversationMessagesAdapter.ConversationMessagesListener
) :
    RecyclerView.ViewHolder(itemView) {

    init {
        itemView.findViewById<Button>(R.id.openButton).setOnClickListener {
            // adapterPosition is RecyclerView.NO_POSITION while the row has no current adapter
            // position.
            listener.onMessageButtonClick(adapterPosition)
        }
    }

    fun bind(item: ConversationDetailsData.ConversationDetailMessageData) {
        bindButtonMessageViewHolder(
            itemView.context,
            item,
            itemView.findViewById<Button>(R.id.openButton),
            itemView.findViewById<TextView>(R.id.dateTV),
            itemView.findViewById<ImageView>(R.id.avatarIV),
            itemView.findViewById<TextView>(R.id.userInfoTV)
        )
    }
}
