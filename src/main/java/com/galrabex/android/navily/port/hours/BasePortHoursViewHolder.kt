/*
 * Base view holder for port hours rows, so each subclass binds its own item type T.
 */
package com.galrabex.android.navily.port.hours

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BasePortHoursViewHolder<T>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T)
}
