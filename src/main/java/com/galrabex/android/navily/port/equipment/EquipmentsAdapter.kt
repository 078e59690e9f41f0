/*
 * Shows a list of Equipment rows, each drawn by an EquipmentDetailView. DiffCallback treats items
 * with the same key as the same row and redraws one only when it no longer equals its old value.
 * getItem gives null for a position it cannot read, and such positions get view type 0 and are not
 * populated.
 */
package com.galrabex.android.navily.port.equipment

import androidx.recyclerview.widget.DiffUtil

import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingAdapter
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingViewHolder
import com.galrabex.android.navily.model.port.Equipment
import com.galrabex.android.navily.port.R

class EquipmentsAdapter : DataBindingAdapter<Equipment>(DiffCallback()) {

  class DiffCallback : DiffUtil.ItemCallback<Equipment>() {
    override fun areItemsTheSame(oldItem: Equipment, newItem: Equipment): Boolean {
      // Matching by key means an item whose other fields change is updated in place, not removed
      // and re-added.
      return oldItem.key == newItem.key
    }

    override fun areContentsTheSame(oldItem: Equipment, newItem: Equipment): Boolean {
      return oldItem == newItem
    }
  }

  override fun getItem(position: Int): Equipment? {
    // Any exception from the base lookup, such as an out-of-range position, becomes null.
    return kotlin.runCatching { super.getItem(position) }.getOrNull()
  }

  override fun getItemViewType(position: Int): Int {
    // The layout resource id doubles as the view type for rows that have an item.
    return if (getItem(position) != null) R.layout.equipment_detail_item_view_layout_include else 0
  }

  override fun onBindViewHolder(holder: DataBindingViewHolder<Equipment>, position: Int) {
    // Base binding runs first, then the custom view inside the row is filled from the same item.
    super.onBindViewHolder(holder, position)
    getItem(position)?.let {
      holder.itemView.findViewById<EquipmentDetailView>(R.id.equipmentView).populateView(it)
    }
  }
}
