/*
 * Converts between px and dp with the system display density, truncating toward zero (10dp at
 * density 2.625 gives 26px), and resolves color resource ids to colors.
 */
package com.galrabex.android.navily.corepresentation.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources

import androidx.core.content.ContextCompat

val Int.pxToDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Int.toColorStateList(context: Context) = ColorStateList.valueOf(ContextCompat.getColor(context, this))

fun Int.toColorInt(context: Context) = ContextCompat.getColor(context, this)
