/*
 * Binds User items with the user_item layout and diffs lists by user id, then by full equality.
 */
package com.galrabex.android.navily.chat.conversation.users

import androidx.recyclerview.widget.DiffUtil
import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingAdapter
import com.galrabex.android.navily.model.User

class UserListAdapter : DataBindingAdapter<User>(DiffCallback()) {

    /**
     * Any exception from the base lookup, such as an index out of range, becomes null instead.
     */
    public override fun getItem(position: Int): User? = runCatching { super.getItem(position) }.getOrNull()

    override fun getItemViewType(position: Int): Int = R.layout.user_item

    class DiffCallback : DiffUtil.ItemCallback<User>() {
        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean = oldItem.id == newItem.id

        /**
         * A row with the same id but unequal fields is rebound rather than replaced.
         */
        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean = oldItem == newItem
    }
}
