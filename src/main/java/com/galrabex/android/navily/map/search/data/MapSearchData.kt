/*
 * Models each row of the map search list as one sealed type, so one list can mix location
 * shortcuts, section headers, regions, places, users, items and shops. The base class holds a
 * count and a kind filter for every row. Rows built without them keep 0 and ALL, so hasValues
 * reports false for those rows.
 */
package com.galrabex.android.navily.map.search.data

import com.galrabex.android.navily.corepresentation.extensions.model.whitePlaceHolder
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.SearchPlace
import com.galrabex.android.navily.model.SearchResults
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.region.Country

sealed class MapSearchData(val count: Int = 0, val kindFilter: KindFilter = KindFilter.ALL) {

    /**
     * Both the icon and the label resource come from the one flag: true gives the current-position
     * pair, false the pick-on-map pair.
     */
    data class MapSearchResultSearchLocation(val userLocation: Boolean) :
        MapSearchData() {
        val icon: Int
            get() = if (userLocation) R.drawable.ic_map_location_target else R.drawable.ic_map_map_location
        val name: Int
            get() = if (userLocation) R.string.map_search_current_position else R.string.map_search_select_map
    }

    data class MapSearchResultSection(
        val icon: Int,
        val name: Int,
        val counts: Int,
        val kind: KindFilter
    ) : MapSearchData(counts, kind)

    data class MapSearchResultRegion(
        val item: Country.Region,
        val counts: Int,
        val portTxt: String,
        val mooringTxt: String,
        val kind: KindFilter
    ) : MapSearchData(counts, kind) {
        /**
         * Missing counts read as zero, so a region with no counts block shows neither the port
         * part nor the mooring part.
         */
        private val portCount = item.counts?.ports ?: 0
        private val mooringCount = item.counts?.moorings ?: 0

        private val port =
            if (portCount > 0) "${item.counts?.ports} $portTxt," else ""
        private val mooring =
            if (mooringCount > 0) "${item.counts?.moorings} $mooringTxt" else ""
        /**
         * Example: 3 ports, no moorings and portTxt "ports" give "<country> • 3 ports, " with an
         * empty mooring part. Both parts appear only when both counts are positive, and the port
         * part ends in a comma.
         */
        val description = "${item.country?.name} • $port $mooring"
    }

    data class MapSearchResultPlace(
        val item: SearchPlace,
        val counts: Int,
        val kind: KindFilter
    ) : MapSearchData(counts, kind)

    data class MapSearchResultPlaceHistoric(
        val item: SearchPlace
    ) : MapSearchData()


    data class MapSearchResultUser(
        val item: User,
        val counts: Int,
        val kind: KindFilter
    ) : MapSearchData(counts)

    data class MapSearchResultSearchItem(
        val item: SearchItem,
        val counts: Int,
        val kind: KindFilter
    ) : MapSearchData(counts, kind) {
        /**
         * Shows the comment total in brackets, and "(0)" when counts or comments are missing.
         */
        val rating = "(${item.counts?.comments ?: 0})"
    }

    data class MapSearchResultShop(
        val item: SearchResults.ShopSearch,
        val counts: Int,
        val kind: KindFilter
    ) : MapSearchData(counts, kind) {
        /**
         * Here counts is read without a null check; only comments may be null, and a null comments
         * value gives "(0)".
         */
        val rating = "(${item.counts.comments ?: 0})"
        val placeholder = item.slugForFront.whitePlaceHolder
    }

    /**
     * True only when count is positive, so location and historic rows, which never pass a count,
     * always return false.
     */
    fun hasValues() = count > 0

}
