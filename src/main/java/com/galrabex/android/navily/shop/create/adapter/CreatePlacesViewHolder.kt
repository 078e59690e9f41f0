/*
 * Binds one autocomplete prediction to a row: it shows the prediction's full text and reports a
 * tap on the text view through the optional callback.
 */
package com.galrabex.android.navily.shop.create.adapter

import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.shop.databinding.CreateShopCatergoryItemBinding
import com.google.android.libraries.places.api.model.AutocompletePrediction

class CreatePlacesViewHolder(
    private val binding: CreateShopCatergoryItemBinding,
    private val itemClicked: ((AutocompletePrediction) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: AutocompletePrediction) {
        // Passing null as the style returns the full text with no extra styling on the matched
        // parts.
        binding.categoryTV.text = item.getFullText(null)
        binding.categoryTV.setOnClickListener { itemClicked?.invoke(item) }
    }
}
