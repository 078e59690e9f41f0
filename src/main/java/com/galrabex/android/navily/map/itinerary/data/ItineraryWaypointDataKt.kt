/*
 * Turns domain waypoints into row models and draws each row's icon through data binding. The index
 * decides both. The first and last waypoints get their item name, or a start or end fallback, and
 * a start or arrival icon. All other waypoints get a numbered title and a numbered marker.
 * Distance text is built only for non-first waypoints that have a distance.
 */
@file:JvmName("ItineraryWaypointDataKt")

package com.galrabex.android.navily.map.itinerary.data

import android.content.Context
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.galrabex.android.navily.corepresentation.ui.glide.transform.TextTransformation
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.model.itinerary.Itinerary

@BindingAdapter(requireAll = true, value = ["loadWaypointIconDrawable"])
internal fun ImageView.loadWaypointIconDrawable(
    waypointData: ItineraryWaypointData
) {
    // Cancels any earlier Glide load on this recycled view so it cannot overwrite the start or
    // arrival icon set below.
    Glide.with(context).clear(this)
    when (waypointData.position) {
        0 -> {
            setImageResource(R.drawable.ic_map_directions_start)
        }
        // With 5 waypoints, index 4 gets the arrival icon and 1 to 3 get markers; with a single
        // waypoint, index 0 matches first and shows the start icon.
        waypointData.totalWaypointsCount - 1 -> {
            setImageResource(R.drawable.ic_map_directions_arrival)
        }
        else -> {
            Glide.with(context)
                .load(R.drawable.bg_marker_with_text)
                .transform(TextTransformation(context, waypointData.position.toString()))
                .into(this)
        }
    }
}

internal fun Itinerary.Waypoint.toItineraryWaypointData(
    context: Context,
    position: Int,
    totalWaypointsCount: Int
): ItineraryWaypointData {
    val showDistanceInfo = distance != null && position != 0
    val title = when (position) {
        // A null or empty item name falls back to the string resource.
        0 -> item?.name.takeIf { !it.isNullOrEmpty() } ?: context.getString(R.string.itinerary_start)
        totalWaypointsCount - 1 -> item?.name.takeIf { !it.isNullOrEmpty() } ?: context.getString(R.string.itinerary_end)
        else -> StringsFormatter.formatString(context, R.string.itinerary_waypoint, "index", position.toString())
    }
    return ItineraryWaypointData(
        position = position,
        totalWaypointsCount = totalWaypointsCount,
        title = title,
        dms = dms,
        coordinate = coordinate,
        distanceInfo = if (!showDistanceInfo) {
            null
        } else {
            context.getString(R.string.itinerary_waypoint_description)
                .replace("%distance%", UnitsFormatterSingleton.unitsFormatter.formatDistance(distance!!.toFloat(), true))
                .replace("%direction%", direction?.toInt().let {
                    // Negative bearings are shifted into the 0..360 range
                    if (it == null) {
                        ""
                    } else {
                        // For example, a direction of -90 becomes 270 and prints as "270°"; a null
                        // direction prints just "°".
                        if (it < 0) {
                            it + 360
                        } else {
                            it
                        }
                    }
                }.toString() + "°")
        },
        showShowDistanceInfo = showDistanceInfo
    )
}
