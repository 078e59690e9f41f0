/*
 * Keeps Google Map markers in step with a list of shops and tracks one selected marker.
 * updateSearchResultsOnMap first drops markers whose shop id left the list, then refreshes icons
 * on the remaining markers and adds markers for new shops. Icons come from a cache keyed by pin
 * and size, so each pin and size pair is rendered once. Selection is shown by scaling a marker's
 * icon between the normal and big ratios. Select, unselect and the removal step all write the
 * shared selected-marker reference.
 */
package com.galrabex.android.navily.shop.filter.tools

import android.content.Context
import com.galrabex.android.navily.corepresentation.extensions.model.pinPoint
import com.galrabex.android.navily.map.home.markers.ISearchResultsMapDrawing
import com.galrabex.android.navily.map.home.tools.animateBitmapDescriptorFromVector
import com.galrabex.android.navily.map.home.tools.getBitmapDescriptorFromVector
import com.galrabex.android.navily.map.tools.toLatLng
import com.galrabex.android.navily.model.Shop
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.util.HashMap
import java.util.HashSet

class ShopFilterItemMapDrawingHelper : ISearchResultsMapDrawing<Shop> {

    /**
     * Markers by shop id; a shop's marker stays here until its id is missing from a later update.
     */
    private var itemsMarkers: HashMap<Int, Marker> = hashMapOf()
    /**
     * Rendered icons keyed as the pin plus "_big" or "_normal", so the same pin at the two sizes
     * makes two entries.
     */
    private val markersIconsMap = hashMapOf<String, BitmapDescriptor>()
    /**
     * Marker whose icon is currently scaled up; cleared when that marker is removed or unselected.
     */
    private var currentSelectedMarker: Marker? = null

    override fun updateSearchResultsOnMap(
        context: Context,
        googleMap: GoogleMap?,
        items: List<Shop>,
        selectedData: Shop?
    ) {
        // Remove old markers
        removeMarkersNotNeededAnymore(items.map { it.id }.toHashSet(), itemsMarkers)

        val newAddedMarkers = mutableListOf<Marker>()
        // Process markers that we are interested to show
        items.forEach { item ->
            // Check if marker already exist on the map
            val existMarker = itemsMarkers[item.id]
            // If exist we only update its icon and tag, not all the options because
            // it would be redrawn on map, but if doesn't exist we create it
            if (existMarker != null) {
                // Only the selected marker gets the big ratio (0.64000005f) and the others get
                // 0.4f, so a refresh keeps the current selection enlarged.
                existMarker.setIcon(getMarkerForShopFilterItem(context, item, existMarker.id == currentSelectedMarker?.id))
                existMarker.tag = item
            } else {
                // Without a map, new shops are skipped and get no marker until a later update
                // passes one.
                if (googleMap == null) return@forEach
                // Does not exist
                // Let's add it to the map
                val marker = googleMap.addMarker(
                    MarkerOptions()
                        .position(item.coordinate.toLatLng())
                        .anchor(0.5f, 1f)
                        .icon(getMarkerForShopFilterItem(context, item, false))
                ) ?: return@forEach  // Marker could be null

                // Save marker and select it if its needed
                marker.tag = item
                newAddedMarkers.add(marker)
                itemsMarkers[item.id] = marker

                // If item was selected, select it by default
                selectedData?.let { itemData ->
                    if (itemData.id == item.id) {
                        currentSelectedMarker = marker
                        animateUpMarker(context, marker)
                    }
                }
            }
        }
    }

    private fun getMarkerForShopFilterItem(
        context: Context,
        shopFilterItem: Shop,
        bigSize: Boolean = false
    ): BitmapDescriptor {
        val pinPoint = shopFilterItem.slugForFront.pinPoint
        val pinPointKey = "${pinPoint}_${if (bigSize) "big" else "normal"}"
        // Looks in the cache first; on a miss the bitmap is built from the vector and stored under
        // the same key.
        return markersIconsMap[pinPointKey]
            ?: run {
                getBitmapDescriptorFromVector(
                    context,
                    pinPoint,
                    scaleRatio = getMarkerResIconScaleRatio(bigSize)
                ).also {
                    markersIconsMap[pinPointKey] = it
                }
            }
    }

    override fun getMarker(item: Shop): Marker? {
        return itemsMarkers[item.id]
    }

    override fun animateDownMarker(context: Context, marker: Marker) {
        // The tag must be a Shop; a null or other tag makes this cast throw.
        val shopFilterItem = marker.tag as Shop
        // Shrinks the icon from the big ratio back to the normal ratio; animateUpMarker runs the
        // same animation in reverse.
        animateBitmapDescriptorFromVector(
            context,
            marker,
            shopFilterItem.slugForFront.pinPoint,
            getMarkerResIconScaleRatio(true),
            getMarkerResIconScaleRatio()
        )
    }

    override fun animateUpMarker(context: Context, marker: Marker) {
        val shopFilterItem = marker.tag as Shop
        animateBitmapDescriptorFromVector(
            context,
            marker,
            shopFilterItem.slugForFront.pinPoint,
            getMarkerResIconScaleRatio(),
            getMarkerResIconScaleRatio(true)
        )
    }

    override fun isItemSelected(item: Shop): Boolean {
        // Compares by the shop id stored in the tag, so a cleared tag or no selection gives false.
        return (currentSelectedMarker?.tag as? Shop)?.id == item.id
    }

    override fun unselectCurrentItem(context: Context) {
        currentSelectedMarker?.let { marker ->
            animateDownMarker(context, marker)
        }
        currentSelectedMarker = null
    }

    override fun selectItemIfPossible(context: Context, item: Shop) {
        // Does not shrink an earlier selected marker; callers use unselectCurrentItem for that. A
        // shop with no marker leaves nothing selected.
        getMarker(item)?.let { marker ->
            animateUpMarker(context, marker)
            currentSelectedMarker = marker
        } ?: run {
            currentSelectedMarker = null
        }
    }

    private fun removeMarkersNotNeededAnymore(
        newAllKeys: HashSet<Int>,
        currentMarkers: HashMap<Int, Marker>
    ) {
        if (currentMarkers.keys.isNotEmpty()) {
            // Check if we should delete any marker
            var deletedCurrentSelected = false
            // Ids present now but absent from the new list, e.g. current {1, 2, 3} and new {2, 4}
            // gives {1, 3}. minus builds a separate set, so removing entries in the loop below
            // does not disturb this iteration.
            val keysToDeleteFromCurrentMarkers = currentMarkers.keys.minus(newAllKeys)
            keysToDeleteFromCurrentMarkers.forEach { idToDelete ->
                currentMarkers.remove(idToDelete)?.let { markerToDelete ->
                    // Check if we delete current selected marker
                    if (markerToDelete.id == currentSelectedMarker?.id) {
                        deletedCurrentSelected = true
                    }
                    // Takes the marker off the map as well as out of the id table.
                    markerToDelete.remove()
                }
            }
            // Clear if current selected marker was deleted
            if (deletedCurrentSelected) {
                currentSelectedMarker?.isVisible = false
                currentSelectedMarker?.tag = null
                // With the reference null, isItemSelected returns false for every shop until
                // something is selected again.
                currentSelectedMarker = null
            }
        }
    }

}
