/*
 * Declares the contract for drawing items of type T as markers on a Google map. It covers
 * selecting and unselecting an item, looking up an item's marker, and raising or lowering a
 * marker.
 */
package com.galrabex.android.navily.map.home.markers

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

interface ISearchResultsMapDrawing<T> {

    fun updateSearchResultsOnMap(context: Context, googleMap: GoogleMap?, items: List<T>, selectedData: T?)

    fun getMarker(item: T): Marker?

    fun selectItemIfPossible(context: Context, item: T)

    fun isItemSelected(item: T): Boolean

    fun unselectCurrentItem(context: Context)

    fun animateDownMarker(context: Context, marker: Marker)

    fun animateUpMarker(context: Context, marker: Marker)
}
