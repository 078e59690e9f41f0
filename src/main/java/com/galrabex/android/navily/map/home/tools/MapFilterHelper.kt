/*
 * Narrows map search results and users according to the map filter settings. filterItems first
 * splits the list by zoom, keeping only regions at zoom 11 or below and everything except regions
 * above it. If a filter is given, it then keeps only the ports and moorings that pass their own
 * criteria. The top-spots test compares each item's comment count with the rounded-up average
 * taken over the whole input. filterUsers only keeps or empties the list, depending on showUsers.
 */
package com.galrabex.android.navily.map.home.tools

import com.galrabex.android.navily.map.filter.MapFilterData
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.SearchItem.Kind.MOORING
import com.galrabex.android.navily.model.SearchItem.Kind.PORT
import com.galrabex.android.navily.model.SearchItem.Kind.REGION
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.mooring.Mooring.MooringType
import com.galrabex.android.navily.model.mooring.Mooring.Seabed
import java.math.BigDecimal
import java.math.RoundingMode

object MapFilterHelper {

    /**
     * Strictly above this zoom places are shown; at or below it, regions.
     */
    private const val ZOOM_MIN = 11f

    fun filterItems(items: List<SearchItem>, filter: MapFilterData?, zoom: Float?): List<SearchItem> {
        // Works on a copy, so the caller's list is left unchanged.
        val filteredData = items.toMutableList()

        when {
            (zoom ?: 0f) > ZOOM_MIN -> filteredData.removeAll { it.kind == REGION }
            else -> filteredData.removeAll { it.kind != REGION }
        }

        filter ?: return filteredData

        // Averaged over the unfiltered input, regions and zoom-removed items included. For
        // example, comment counts 1, 2 and 4 give 7 / 3 ≈ 2.33, which rounds up to 3.
        val commentsCountAverage = getAverageCommentsCount(items)
        filteredData.removeAll { !filterItem(it, filter, commentsCountAverage) }

        return filteredData
    }

    fun filterUsers(items: List<User>, filter: MapFilterData?): List<User> {
        val filteredData = items.toMutableList()

        filter ?: return filteredData

        if (!filter.showUsers) {
            filteredData.clear()
        }

        return filteredData
    }

    /**
     * Hidden kinds are rejected first. Ports and moorings then face their own criteria, and any
     * other kind, such as a region, passes.
     */
    private fun filterItem(item: SearchItem, filter: MapFilterData, commentsCountAverage: Int): Boolean {
        val isPort = item.kind == PORT
        val isMooring = item.kind == MOORING

        return when {
            !filter.showMoorings && isMooring -> false
            !filter.showPorts && isPort -> false
            isPort -> filterPort(item, filter, commentsCountAverage)
            isMooring -> filterMooring(item, filter, commentsCountAverage)
            else -> true
        }
    }

    /**
     * Every enabled criterion must hold. A missing rating or draft counts as 0, and a missing
     * boolean or list fails its check.
     */
    private fun filterPort(item: SearchItem, filter: MapFilterData, commentsCountAverage: Int): Boolean {
        if (filter.portBookableWithNavily && !item.isBookableWithNavily()) return false
        if ((item.rating ?: 0f) < filter.portRating) return false
        // The port needs at least one of the selected mooring types, and a null type list fails.
        if (filter.portMooringTypes.isNotEmpty() && item.mooringTypes?.any { it in filter.portMooringTypes } != true) return false
        if (filter.portEquipmentElectricity && !item.isAvailable("electricity")) return false
        if (filter.portEquipmentWater && !item.isAvailable("water")) return false
        if (filter.portEquipmentShower && !item.isAvailable("shower")) return false
        if (filter.portEquipmentWc && !item.isAvailable("wc")) return false
        if (filter.portEquipmentFuel && !item.isAvailable("fuel")) return false
        if (filter.portEquipmentWifi && !item.isAvailable("wifi")) return false
        if (filter.portEquipmentCamera && !item.isAvailable("camera")) return false
        if (filter.portEquipmentCrane && !item.isAvailable("crane")) return false
        // Checked only when a draught is set: with a filter of 2.5 and a null maxDraft, 0 < 2.5
        // rejects the port.
        filter.portDraught?.let { if ((item.maxDraft ?: 0f) < it) return false }
        if (filter.portMultiHull && item.multihullFriendly != true) return false
        // A top spot needs strictly more comments than the average and a rating above 3. An item
        // with exactly the average count or a rating of 3 is rejected.
        if (filter.topSpots && !((item.counts?.comments
                ?: 0) > commentsCountAverage && (item.rating ?: 0f) > 3f)
        ) return false
        return true
    }

    private fun filterMooring(item: SearchItem, filter: MapFilterData, commentsCountAverage: Int): Boolean {
        if ((item.rating ?: 0f) < filter.mooringRating) return false
        // Each of these four option values requires its matching feature; any other option value
        // adds no check here.
        if (filter.mooringTypeOption == MooringType.ANCHOR && item.authorizeAnchor != true) return false
        if (filter.mooringTypeOption == MooringType.BUOYS && item.hasMooringBuoy != true) return false
        if (filter.mooringTypeOption == MooringType.STERN && item.hasPontoon != true) return false
        if (filter.mooringTypeOption == MooringType.LINE && item.hasHawser != true) return false
        if (filter.mooringFacilitiesOptionBeach && item.hasBeach != true) return false
        if (filter.mooringFacilitiesOptionDock && item.hasDock != true) return false
        if (filter.mooringFacilitiesOptionShops && item.hasShop != true) return false
        if (filter.mooringFacilitiesOptionWater && item.hasWaterSource != true) return false
        // Each selected seabed must be present, so selecting mud and sand needs both.
        if (filter.mooringSeabedMud && item.seabeds?.contains(Seabed.MUD) != true) return false
        if (filter.mooringSeabedRocks && item.seabeds?.contains(Seabed.ROCK) != true) return false
        if (filter.mooringSeabedSand && item.seabeds?.contains(Seabed.SAND) != true) return false
        if (filter.mooringSeabedSeaweed && item.seabeds?.contains(Seabed.ALGAE) != true) return false
        // Every selected protection must be present, unlike port mooring types, where one match is
        // enough.
        if (filter.mooringProtections.isNotEmpty() && item.protections?.containsAll(filter.mooringProtections) != true) return false
        if (filter.topSpots && !((item.counts?.comments
                ?: 0) > commentsCountAverage && (item.rating ?: 0f) > 3f)
        ) return false
        return true
    }

    /**
     * An empty list gives 0 and avoids dividing by zero.
     */
    private fun getAverageCommentsCount(items: List<SearchItem>): Int {
        return if (items.isEmpty()) {
            0
        } else {
            (items.sumOf { it.counts?.comments?.toDouble() ?: 0.0 } / items.size).roundUp()
        }
    }
}

/**
 * Goes through the decimal string form and rounds away from zero: 2.33 gives 3, 2.0 stays 2, and
 * -1.2 gives -2.
 */
internal fun Double.roundUp() =
    BigDecimal(this.toString()).setScale(0, RoundingMode.UP).toInt()
