/*
 * Supplies the list adapter for user search results. Its diff callback treats two users as the
 * same row when their ids match and as unchanged only when they are fully equal, and every row is
 * bound with the search result layout.
 */
package com.galrabex.android.navily.chat.create.adapter

import androidx.recyclerview.widget.DiffUtil
import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingAdapter
import com.galrabex.android.navily.model.User

private class UserDiffCallback : DiffUtil.ItemCallback<User>() {

    /**
     * Matching on id alone means a user whose other fields change is updated in its existing row.
     */
    override fun areItemsTheSame(oldItem: User, newItem: User) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: User, newItem: User) = oldItem == newItem

}

class ChatCreateSearchAdapter : DataBindingAdapter<User>(UserDiffCallback()) {

    // Returns null instead of throwing when the item can't be read
    public override fun getItem(position: Int): User? = runCatching { super.getItem(position) }.getOrNull()

    override fun getItemViewType(position: Int): Int = R.layout.search_result_user_item

}
