/*
 * Shows ConversationData rows through DataBindingAdapter, all using one layout; the diff callback
 * treats items with equal ids as the same row and redraws that row when the items are not equal.
 */
package com.galrabex.android.navily.chat.home

import androidx.recyclerview.widget.DiffUtil

import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingAdapter

class ConversationsAdapter : DataBindingAdapter<ConversationData>(ConversationDataDiffCallback()) {

    /**
     * Any exception from the base lookup, such as for a position outside the list, becomes null,
     * so callers must handle null.
     */
    public override fun getItem(position: Int): ConversationData? = kotlin.runCatching {
        super.getItem(position)
    }.getOrNull()

    /**
     * Every position returns the same layout id, so all rows share one view type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.conversation_item

    private class ConversationDataDiffCallback : DiffUtil.ItemCallback<ConversationData>() {
        override fun areItemsTheSame(
            oldItem: ConversationData,
            newItem: ConversationData
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: ConversationData,
            newItem: ConversationData
        ): Boolean = oldItem == newItem
    }
}
