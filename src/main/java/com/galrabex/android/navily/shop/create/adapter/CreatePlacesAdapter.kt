/*
 * Shows Places autocomplete predictions as rows and passes each holder the click callback when the
 * holder is created. Predictions are matched across list updates by place id alone.
 */
package com.galrabex.android.navily.shop.create.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galrabex.android.navily.shop.databinding.CreateShopCatergoryItemBinding
import com.google.android.libraries.places.api.model.AutocompletePrediction

class CreatePlacesAdapter: ListAdapter<AutocompletePrediction, CreatePlacesViewHolder>(DiffCallback()) {
    /**
     * Each holder captures this when it is created, so assign it before the list is submitted.
     */
    var itemClicked: ((AutocompletePrediction) -> Unit)? = null

    /**
     * Returns null rather than throwing when the position is outside the current list.
     */
    public override fun getItem(position: Int) = runCatching { super.getItem(position) }.getOrNull()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreatePlacesViewHolder {
        val holder =
            CreateShopCatergoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CreatePlacesViewHolder(holder, itemClicked)
    }

    override fun onBindViewHolder(
        holder: CreatePlacesViewHolder,
        position: Int
    ) {
        getItem(position)?.let { holder.bind(it) }
    }

    class DiffCallback : DiffUtil.ItemCallback<AutocompletePrediction>() {
        override fun areItemsTheSame(oldItem: AutocompletePrediction, newItem: AutocompletePrediction) =
            oldItem.placeId == newItem.placeId

        /**
         * Contents are judged by placeId alone, so a prediction whose text changes but keeps its
         * id counts as unchanged, and its row is not rebound.
         */
        override fun areContentsTheSame(oldItem: AutocompletePrediction, newItem: AutocompletePrediction) =
            oldItem.placeId == newItem.placeId
    }
}
