/*
 * Base list adapter that inflates each row with data binding and hands the item at each position
 * to the holder. The view type given to onCreateViewHolder is inflated directly as a layout
 * resource id, so subclasses pair it with getItemViewType.
 */
package com.galrabex.android.navily.corepresentation.utils.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class DataBindingAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, DataBindingViewHolder<T>>(diffCallback) {

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView attaches rows
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<T> {
        // convert view type to resource id layout (our case is the same)
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return DataBindingViewHolder(binding)
    }

    /**
     * Passes the current list item to the holder's bind.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder<T>, position: Int) {
        holder.bind(getItem(position))
    }
}
