/*
 * Shows a date divider row in the conversation by copying the section's already formatted date
 * string into its TextView; no formatting happens here.
 */
package com.galrabex.android.navily.chat.conversation.detail.adapter.section

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsData

class DateSectionViewHolder(itemView: View)
    : RecyclerView.ViewHolder(itemView) {

    fun bind(item: ConversationDetailsData.ConversationDetailDateSectionData) {
        itemView.findViewById<TextView>(R.id.dateTV).text = item.dateFormatted
    }
}
