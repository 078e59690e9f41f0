/*
 * Chooses the drawable and scale ratio for a search result's map marker. The public
 * getMarkerResIcon branches on kind. Ports and moorings both go to the private overload, which
 * branches on type. Moorings pass a pin color taken from their rating, and ports pass no color.
 */
package com.galrabex.android.navily.map.home.tools

import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange

import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.model.SearchItem

@DrawableRes
fun SearchItem.getMarkerResIcon(map: Boolean): Int = when (kind) {
    SearchItem.Kind.PORT -> getMarkerResIcon(null, map)
    // A disabled mooring always gets its own icon. Otherwise a null or 0 rating counts as unrated
    // and gets orange, below 2.5 gets red, below 4 gets orange, and 4 or more gets green. For
    // example, 3.2 gives orange and 4.0 gives green.
    SearchItem.Kind.MOORING ->
        if (disabled) R.drawable.map_pinpoint_mooring_disabled
        else if (rating == null || rating == 0f) getMarkerResIcon(
            MooringPinColor.ORANGE
        )
        else if (rating!! < 2.5f) getMarkerResIcon(MooringPinColor.RED)
        else if (rating!! < 4f) getMarkerResIcon(MooringPinColor.ORANGE)
        else getMarkerResIcon(MooringPinColor.GREEN)
    // Kinds other than port, mooring and region get 0, which is no drawable.
    SearchItem.Kind.REGION -> R.drawable.region_pin_point_bg
    else -> 0
}

@FloatRange(0.0, 1.0)
fun SearchItem.getMarkerResIconScaleRatio(bigSize: Boolean = false) =
    if (bigSize) 0.64000005f else .4f

@DrawableRes
private fun SearchItem.getMarkerResIcon(
    color: MooringPinColor?,
    map: Boolean = false
) = when (type) {
    SearchItem.Type.PROHIBITED -> R.drawable.pin_mooring_prohibited
    SearchItem.Type.ANCHOR -> color!!.getPinRes()
    SearchItem.Type.BUOY -> if (kind == SearchItem.Kind.PORT) {
        if (isBasicOrStarter()) R.drawable.pin_basic_buoy
        else R.drawable.pin_master_buoy
    } else color!!.getPinRes(isBuoy = true)

    else -> if (isBasicOrStarter()) {
        // The map flag takes effect only on the port path, because mooring calls keep the default
        // of false.
        if (map) R.drawable.pin_basic
        else R.drawable.map_pinpoint_white_shadow
    } else R.drawable.pin_master
}
