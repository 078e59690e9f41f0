/*
 * Shows an automatic message row with only its body text and date. It takes no listener, so these
 * rows have no tap handling.
 */
package com.galrabex.android.navily.chat.conversation.detail.adapter.auto

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsData

class MessageAutoViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: ConversationDetailsData.ConversationDetailMessageAutoData) {
        itemView.findViewById<TextView>(R.id.messageTV).text = item.conversationMessage.body
        // The date comes already formatted on the item, so no formatting happens here.
        itemView.findViewById<TextView>(R.id.dateTV).text = item.dateFormatted
    }
}
