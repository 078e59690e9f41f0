/*
 * Binds a text message row that includes a sender line. While the sender's alert is active, the
 * message bubble's background is tinted red_orange. The tinting is done first, and then the
 * message, date, avatar and user-info views are passed to bindMessageViewHolder.
 */
package com.galrabex.android.navily.chat.conversation.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsData
import com.galrabex.android.navily.corepresentation.extensions.toColorStateList
import com.google.android.material.textview.MaterialTextView

internal class MessageFromOtherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: ConversationDetailsData.ConversationDetailMessageData) {
        // A null user or alert counts as inactive.
        if (item.conversationMessage.user?.alert?.isActive == true) {
            val colorStateList = R.color.red_orange.toColorStateList(itemView.context)
            itemView.findViewById<MaterialTextView>(R.id.messageTV).backgroundTintList = colorStateList
        } else {
            // Clearing the tint is needed because rows are reused, so a previously alerted row
            // would otherwise keep its red_orange background.
            itemView.findViewById<MaterialTextView>(R.id.messageTV).backgroundTintList = null
        }
        bindMessageViewHolder(
            itemView.context,
            item,
            itemView.findViewById<MaterialTextView>(R.id.messageTV),
            itemView.findViewById<TextView>(R.id.dateTV),
            itemView.findViewById<ImageView>(R.id.avatarIV),
            itemView.findViewById<TextView>(R.id.userInfoTV)
        )
    }
}
