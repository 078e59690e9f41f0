/*
 * Shows a location message sent by the current user. Taps anywhere on the location block report
 * the row position to the listener. bind gathers the block, map image, pinpoint icon, title,
 * coordinate text, date and avatar views and passes them with the context to the shared
 * bindLocationMessageViewHolder, which fills them. Unlike the other-sender location row, it passes
 * no user-info view.
 */
package com.galrabex.android.navily.chat.conversation.detail.adapter.location

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.chat.conversation.detail.adapter.ConversationMessagesAdapter
import com.galrabex.android.navily.chat.conversation.detail.adapter.bindLocationMessageViewHolder
import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsData

class MessageLocationFromMeViewHolder(
    itemView: View,
    listener: ConversationMessagesAdapter.ConversationMessagesListener
) : RecyclerView.ViewHolder(itemView) {

    init {
        itemView.findViewById<ConstraintLayout>(R.id.locationLayout).setOnClickListener {
            // adapterPosition is read when the block is tapped, not captured at construction. It
            // can be RecyclerView.NO_POSITION while the row is being removed.
            listener.onMessageLocationClick(adapterPosition)
        }
    }

    fun bind(item: ConversationDetailsData.ConversationDetailMessageData) {
        bindLocationMessageViewHolder(
            itemView.context,
            item,
            itemView.findViewById<ConstraintLayout>(R.id.locationLayout),
            itemView.findViewById<ImageView>(R.id.locationMapIV),
            itemView.findViewById<AppCompatImageView>(R.id.pinpointIV),
            itemView.findViewById<AppCompatTextView>(R.id.locationTitleTV),
            itemView.findViewById<AppCompatTextView>(R.id.locationDmsTV),
            itemView.findViewById<TextView>(R.id.dateTV),
            itemView.findViewById<ImageView>(R.id.avatarIV)
        )
    }
}
