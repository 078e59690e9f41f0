/*
 * Lists bookable port summaries in a RecyclerView, with each cell showing name, rating, comment
 * count, distance, image and price. ListAdapter uses DiffCallback to compare each submitted list
 * with the previous one, treating rows with equal ids as the same port and rebinding them only
 * when they are not equal. Every view holder forwards clicks on its show button to its root view,
 * so one listener on the root serves both.
 */
package com.galrabex.android.navily.port.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.corepresentation.databinding.loadImageOrStaticMap
import com.galrabex.android.navily.corepresentation.utils.text.formatPriceWithSuperScriptCurrency
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.model.port.BookablePortSummary
import com.galrabex.android.navily.port.databinding.CellBookablePortNearbyBinding

class BookablePortsAdapter : ListAdapter<BookablePortSummary, BookablePortsAdapter.BookablePortViewHolder>(DiffCallback()) {

    class BookablePortViewHolder(private val binding: CellBookablePortNearbyBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BookablePortSummary) = with (binding) {
            portNameTextview.text = item.name
            portRating.rating = item.evaluationRating
            // A rating of 0 or less hides the stars, and INVISIBLE keeps their space so the row
            // layout does not shift.
            portRating.visibility = if (item.evaluationRating > 0) View.VISIBLE else View.INVISIBLE
            // For example, 12 comments are shown as "(12)".
            portCommentsCountTextview.text = "(${item.commentTotalCount})"
            // A count of 0 or less hides the label but keeps its space.
            portCommentsCountTextview.visibility = if (item.commentTotalCount <= 0) View.INVISIBLE else View.VISIBLE
            distanceTextview.text = UnitsFormatterSingleton.unitsFormatter.formatDistance(item.distanceToCurrentLookingPort.value, true)
            mediaImage.loadImageOrStaticMap(item.preview, item.coordinates)
            // The price value is converted to Double before formatting with its currency.
            portPriceTextview.text = formatPriceWithSuperScriptCurrency(item.bookingPrice.currency, item.bookingPrice.value.toDouble(), true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookablePortViewHolder {
        val binding = CellBookablePortNearbyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The button click runs the root's click listener; if the root has none, callOnClick does
        // nothing.
        binding.showButton.setOnClickListener { binding.root.callOnClick() }
        // Clips child views, such as the media image, to the outline of the root view.
        binding.root.apply { clipToOutline = true }
        return BookablePortViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BookablePortViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    private class DiffCallback : DiffUtil.ItemCallback<BookablePortSummary>() {
        override fun areItemsTheSame(oldItem: BookablePortSummary, newItem: BookablePortSummary): Boolean {
            // Equal ids make DiffUtil treat the rows as the same port, so it can animate a move or
            // change instead of a remove and an insert.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BookablePortSummary, newItem: BookablePortSummary): Boolean {
            // Uses equals; when it returns false, the row is bound again.
            return oldItem == newItem
        }
    }
}
