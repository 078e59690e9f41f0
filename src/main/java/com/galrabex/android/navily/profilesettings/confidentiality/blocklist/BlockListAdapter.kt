/*
 * Lists blocked users on top of DataBindingAdapter, which does the binding; this class then fills
 * in the boat line and the row click. Rows are matched by user id and redrawn when the users are
 * unequal. getItem wraps the base lookup so a failing position gives null, and such positions get
 * view type 0 instead of the item layout.
 */
package com.galrabex.android.navily.profilesettings.confidentiality.blocklist

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.galrabex.android.navily.corepresentation.extensions.model.getBoatInfo
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingAdapter
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingViewHolder
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.profilesettings.R
import kotlinx.android.synthetic.main.blocklist_item.view.*

class BlockListAdapter(
    private val itemListener: ItemListener
) : DataBindingAdapter<User>(
    DiffCallback()
) {
    // Same id means the same row, possibly moved; full equality decides whether that row must be
    // rebound.
    class DiffCallback : DiffUtil.ItemCallback<User>() {
        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem == newItem
        }
    }

    interface ItemListener {
        fun onUserClick(user: User)
    }

    override fun getItem(position: Int): User? {
        // Any exception from the base lookup, such as an index outside the current list, becomes
        // null.
        return runCatching { super.getItem(position) }.getOrNull()
    }

    override fun getItemViewType(position: Int): Int {
        // Zero marks positions without a user, so they never use the blocklist_item layout.
        return if (getItem(position) != null) R.layout.blocklist_item else 0
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<User>, position: Int) {
        // The base class binds first; the lines below only add what the layout binding does not
        // set.
        super.onBindViewHolder(holder, position)
        val context = holder.itemView.context
        val resources = context.resources
        getItem(position).let { user ->
            val onClickListener = View.OnClickListener {
                // With no user the row still gets a listener, but clicking it does nothing.
                user?.let {
                    itemListener.onUserClick(user)
                }
            }
            // Null when there is no user or the user has no boat, which hides the boat line below.
            val boatInfo = user?.boat?.getBoatInfo(
                resources,
                UnitsFormatterSingleton.unitsFormatter
            )
            holder.itemView.boatInfoTV.text = boatInfo
            holder.itemView.boatInfoTV.visibleOrGone(boatInfo != null)
            holder.itemView.setOnClickListener(onClickListener)
        }
    }


}
