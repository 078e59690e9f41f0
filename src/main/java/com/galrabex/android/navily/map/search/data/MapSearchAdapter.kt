/*
 * Shows mixed map search results in one RecyclerView list, choosing a layout per result subtype
 * and adding flag and "see all" handling after the base binding. The layout resource id doubles as
 * the view type, so the same id drives both which row gets created and which extra bind branch
 * runs. The nested diff callback matches rows only within the same subtype, so list updates never
 * pair two rows of different kinds.
 */
package com.galrabex.android.navily.map.search.data

import androidx.recyclerview.widget.DiffUtil
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingAdapter
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingViewHolder
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.databinding.MapSearchRegionItemBinding
import com.galrabex.android.navily.map.databinding.MapSearchSectionItemBinding

class MapSearchAdapter : DataBindingAdapter<MapSearchData>(MapSearchDiffCallback()) {
    /**
     * Read when the button is clicked, not when the row is bound, so it can be assigned or
     * replaced after rows are shown.
     */
    var onSeeAllClickListener: ((KindFilter) -> Unit)? = null

    /**
     * Turns any failure from the base lookup, such as a position outside the current list, into
     * null rather than a crash.
     */
    public override fun getItem(position: Int): MapSearchData? {
        return try {
            super.getItem(position)
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * Returns the row's layout resource id as its view type; a null item maps to 0, which matches
     * no layout branch in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MapSearchData.MapSearchResultSection -> R.layout.map_search_section_item
            is MapSearchData.MapSearchResultSearchItem -> R.layout.map_search_port_item
            is MapSearchData.MapSearchResultPlace -> R.layout.map_search_place_item
            is MapSearchData.MapSearchResultPlaceHistoric -> R.layout.map_search_place_historic_item
            is MapSearchData.MapSearchResultSearchLocation -> R.layout.map_search_search_location_item
            is MapSearchData.MapSearchResultUser -> R.layout.map_search_place_user
            is MapSearchData.MapSearchResultShop -> R.layout.map_search_shop_item
            is MapSearchData.MapSearchResultRegion -> R.layout.map_search_region_item
            null -> 0
        }
    }


    override fun onBindViewHolder(
        holder: DataBindingViewHolder<MapSearchData>,
        position: Int,
    ) {
        // The base binding runs first; the branches below then adjust views that binding has
        // already filled in.
        super.onBindViewHolder(holder, position)

        val item = getItem(position)

        when (holder.itemViewType) {
            R.layout.map_search_region_item -> {
                // Passes null on to the flag view when the item is not a region or has no country
                // code.
                val countryCode = (item as? MapSearchData.MapSearchResultRegion)?.item?.countryCode
                (holder.binding as? MapSearchRegionItemBinding)?.flag?.setCountryForNameCode(countryCode)
            }

            R.layout.map_search_section_item -> {
                // Returns early because count and kindFilter are read from the item itself.
                if (item == null) return
                // Example: a count of 4 shows the "see all" button and a count of 3 hides it.
                val count = item.count

                (holder.binding as? MapSearchSectionItemBinding)?.seeAllBT?.visibleOrGone(count > 3)

                (holder.binding as? MapSearchSectionItemBinding)?.seeAllBT?.setOnClickListener {
                    // The click listener is set again on every bind, so a recycled row always
                    // reports the kind of the section it currently shows.
                    onSeeAllClickListener?.invoke(item.kindFilter)
                }

            }
        }
    }

    /**
     * Lets the list tell moved or updated rows apart from added or removed ones.
     */
    class MapSearchDiffCallback : DiffUtil.ItemCallback<MapSearchData>() {

        override fun areItemsTheSame(
            oldItem: MapSearchData,
            newItem: MapSearchData,
        ): Boolean {
            return when {
                oldItem is MapSearchData.MapSearchResultSection && newItem is MapSearchData.MapSearchResultSection -> {
                    oldItem == newItem
                }

                // Search items keep their identity through their id alone, so a changed result
                // with the same id is treated as an update to one row, not as a remove plus an
                // add.
                oldItem is MapSearchData.MapSearchResultSearchItem && newItem is MapSearchData.MapSearchResultSearchItem -> {
                    oldItem.item.id == newItem.item.id
                }

                oldItem is MapSearchData.MapSearchResultPlace && newItem is MapSearchData.MapSearchResultPlace -> {
                    oldItem == newItem
                }

                oldItem is MapSearchData.MapSearchResultPlaceHistoric && newItem is MapSearchData.MapSearchResultPlaceHistoric -> {
                    oldItem == newItem
                }

                oldItem is MapSearchData.MapSearchResultSearchLocation && newItem is MapSearchData.MapSearchResultSearchLocation -> {
                    oldItem == newItem
                }

                oldItem is MapSearchData.MapSearchResultUser && newItem is MapSearchData.MapSearchResultUser -> {
                    oldItem == newItem
                }

                oldItem is MapSearchData.MapSearchResultShop && newItem is MapSearchData.MapSearchResultShop -> {
                    oldItem == newItem
                }

                oldItem is MapSearchData.MapSearchResultRegion && newItem is MapSearchData.MapSearchResultRegion -> {
                    oldItem == newItem
                }

                else -> {
                    // Rows of different subtypes are never the same item, even when their contents
                    // match.
                    false
                }
            }
        }

        override fun areContentsTheSame(
            oldItem: MapSearchData,
            newItem: MapSearchData,
        ): Boolean {
            return when {
                oldItem is MapSearchData.MapSearchResultSection && newItem is MapSearchData.MapSearchResultSection -> {
                    // Only the name is compared here, because identity for sections already
                    // requires the whole section to be equal.
                    oldItem.name == newItem.name
                }

                oldItem is MapSearchData.MapSearchResultSearchItem && newItem is MapSearchData.MapSearchResultSearchItem -> {
                    oldItem.item == newItem.item
                }

                oldItem is MapSearchData.MapSearchResultPlace && newItem is MapSearchData.MapSearchResultPlace -> {
                    oldItem.item == newItem.item
                }

                oldItem is MapSearchData.MapSearchResultPlaceHistoric && newItem is MapSearchData.MapSearchResultPlaceHistoric -> {
                    oldItem.item == newItem.item
                }

                oldItem is MapSearchData.MapSearchResultSearchLocation && newItem is MapSearchData.MapSearchResultSearchLocation -> {
                    // Location rows are compared by the user's location rather than by an item
                    // field.
                    oldItem.userLocation == newItem.userLocation
                }

                oldItem is MapSearchData.MapSearchResultUser && newItem is MapSearchData.MapSearchResultUser -> {
                    oldItem.item == newItem.item
                }

                oldItem is MapSearchData.MapSearchResultShop && newItem is MapSearchData.MapSearchResultShop -> {
                    oldItem.item == newItem.item
                }

                oldItem is MapSearchData.MapSearchResultRegion && newItem is MapSearchData.MapSearchResultRegion -> {
                    oldItem.item == newItem.item
                }

                else -> {
                    false
                }
            }
        }
    }
}
