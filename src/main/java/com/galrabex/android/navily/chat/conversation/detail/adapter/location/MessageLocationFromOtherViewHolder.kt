/*
 * Shows a location message from another participant. It is wired like the sender's own location
 * row, except that bind also passes userInfoTV so the shared bindLocationMessageViewHolder can
 * fill in the sender details. Taps anywhere on the location block go to the listener's
 * onMessageLocationClick with the row position.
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

class MessageLocationFromOtherViewHolder(
    itemView: View,
    listener: ConversationMessagesAdapter.ConversationMessagesListener
) : RecyclerView.ViewHolder(itemView) {

    /**
     * This is set up once when the holder is created. Because the holder is reused across rows,
     * the lambda reads adapterPosition at tap time instead of keeping a fixed position.
     */
    init {
        itemView.findViewById<ConstraintLayout>(R.id.locationLayout).setOnClickListener {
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
            itemView.findViewById<ImageView>(R.id.avatarIV),
            itemView.findViewById<TextView>(R.id.userInfoTV)
        )
    }
}
