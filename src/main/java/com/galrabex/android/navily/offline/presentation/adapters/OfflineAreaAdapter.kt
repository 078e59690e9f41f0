/*
 * Feeds a list of OfflineArea into RecyclerView rows through ListAdapter, which diffs each
 * submitted list off the main thread and rebinds only rows that changed.
 */
package com.galrabex.android.navily.offline.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galrabex.android.navily.offline.databinding.CellOfflineAreaBinding
import com.galrabex.android.navily.shared.business.entities.OfflineArea

/**
 * The offline area list: one OfflineAreaVH row per area, diffed by id.
 */
class OfflineAreaAdapter : ListAdapter<OfflineArea, OfflineAreaVH>(DIFF) {

    /**
     * The row binding is inflated with attachToParent false, because the RecyclerView attaches the
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfflineAreaVH =
        OfflineAreaVH(CellOfflineAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OfflineAreaVH, position: Int) = holder.bind(getItem(position))

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<OfflineArea>() {
            // Rows match by id, and a matched row is rebound only when equals reports a
            // difference, for example an area with the same id but a changed property.
            override fun areItemsTheSame(oldItem: OfflineArea, newItem: OfflineArea) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: OfflineArea, newItem: OfflineArea) = oldItem == newItem
        }
    }
}
