/*
 * Binds a plain-text message row by passing its message, date and avatar views to
 * bindMessageViewHolder. No user-info view is passed, so this row type never shows a sender line,
 * whatever showUserInfo says.
 */
package com.galrabex.android.navily.chat.conversation.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsData
import com.google.android.material.textview.MaterialTextView

internal class MessageFromMeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: ConversationDetailsData.ConversationDetailMessageData) {
        bindMessageViewHolder(
            itemView.context,
            item,
            itemView.findViewById<MaterialTextView>(R.id.messageTV),
            itemView.findViewById<TextView>(R.id.dateTV),
            itemView.findViewById<ImageView>(R.id.avatarIV)
        )
    }
}
