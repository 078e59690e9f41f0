package com.galrabex.android.navily.map.search.data

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingAdapter
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingViewHolder
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.model.region.Country

class SearchRegionAdapter(private val widthScreen: Int) :
    DataBindingAdapter<Country.Region>(SearchRegionDiffCallback()) {


    public override fun getItem(position: Int): Country.Region? {
        // A failing lookup is reported as a missing item
        return runCatching {
            super.getItem(position)
        }.getOrNull()
    }

    override fun getItemViewType(position: Int): Int {
        // A missing or failed lookup gets view type 0, which keeps it apart from the region layout
        // id.
        return if (getItem(position) == null) {
            EMPTY_ID
        } else {
            R.layout.search_region_item
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<Country.Region> {
        return super.onCreateViewHolder(parent, viewType).apply {
            // Each cell gets half the given width with integer division, e.g. 1080 gives 540 and
            // 1081 also gives 540, so two cells fit side by side.
            val params = itemView.layoutParams
            // set exact value in width for view holder
            params.width = widthScreen / 2
            itemView.layoutParams = params

            // Clickable, so the cell shows its pressed state; the screen's item click listener
            // (ItemClickSupport) takes the tap once the cell is attached.
            itemView.isClickable = true
        }
    }

    class SearchRegionDiffCallback : DiffUtil.ItemCallback<Country.Region>() {
        override fun areItemsTheSame(
            oldItem: Country.Region,
            newItem: Country.Region,
        ): Boolean {
            // Rows are matched by region id. An edited region with the same id is rebound in place
            // rather than removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Country.Region,
            newItem: Country.Region,
        ): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        private const val EMPTY_ID = 0
    }
}
