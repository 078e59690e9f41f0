/*
 * Supplies the list adapter for the users already chosen for a new chat, with its own diff
 * callback (same id for row identity, full equality for content), and gives every row the
 * selected-user layout.
 */
package com.galrabex.android.navily.chat.create.adapter

import androidx.recyclerview.widget.DiffUtil
import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingAdapter
import com.galrabex.android.navily.model.User

class ChatCreateSelectionAdapter : DataBindingAdapter<User>(UserDiffCallback()) {

    // Returns null instead of throwing when the item can't be read
    public override fun getItem(position: Int): User? = runCatching { super.getItem(position) }.getOrNull()

    /**
     * The layout resource id is returned as the view type, and every position gives the same
     * value, so all rows share one view type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.chat_create_selected_user_item

    /**
     * The top-level UserDiffCallback in the search adapter is private to that file and not visible
     * here, so this class has its own nested copy.
     */
    private class UserDiffCallback : DiffUtil.ItemCallback<User>() {

        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem == newItem
        }
    }

}
