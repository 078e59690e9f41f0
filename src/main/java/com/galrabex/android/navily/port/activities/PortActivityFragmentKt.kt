/*
 * Helpers used by the port activity fragment: a localized text for a date and time, a conversion
 * from LocationCoordinate to LatLng for the map, and a rasterizer that turns a vector drawable
 * into a Bitmap for a marker icon.
 */
package com.galrabex.android.navily.port.activities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.opening.DateAndTime
import com.google.android.gms.maps.model.LatLng
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import java.util.Locale

/**
 * Joins the parts that are present with ", ": a date and a time give the full localized date,
 * capitalized, followed by a time such as "14:05"; a time alone gives only "14:05"; with neither,
 * the result is an empty string.
 */
fun DateAndTime.getFormattedTime(): String {
    val dateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).withLocale(Locale.getDefault())
    val timeFormatter = DateTimeFormatter.ofPattern("HH:mm").withLocale(Locale.getDefault())
    val strings = mutableListOf<String?>()
    strings += date?.format(dateFormatter)?.capitalize()
    time?.let { time -> strings += time.format(timeFormatter) }
    return strings.filterNotNull().joinToString(", ")
}

fun LocationCoordinate.toLatLng() = LatLng(latitude, longitude)


/**
 * scaleRatio multiplies the intrinsic size, so a 48×48 drawable with a ratio of 1.5 gives a 72×72
 * bitmap. The !! throws if the resource yields no drawable.
 */
fun getBitmapFromVector(
    context: Context,
    vectorResId: Int,
    scaleRatio: Float = 1f
): Bitmap {
    // below line is use to generate a drawable.
    val vectorDrawable = ContextCompat.getDrawable(
        context, vectorResId
    )!!
    // The bounds must match the bitmap size, or the drawable would draw at the wrong size on the
    // canvas.
    vectorDrawable.setBounds(0,
        0,
        (vectorDrawable.intrinsicWidth * scaleRatio).toInt(),
        (vectorDrawable.intrinsicHeight * scaleRatio).toInt()
    )
    val bitmap = Bitmap.createBitmap(
        (vectorDrawable.intrinsicWidth * scaleRatio).toInt(),
        (vectorDrawable.intrinsicHeight * scaleRatio).toInt(),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    vectorDrawable.draw(canvas)
    return bitmap
}
