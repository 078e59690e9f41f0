/*
 * Holds the Places wait timeout, in seconds, and the marker icon scale ratios.
 */
package com.galrabex.android.navily.shop.filter.tools

const val TASK_AWAIT: Long = 120


fun getMarkerResIconScaleRatio(bigSize: Boolean = false) = when {
    bigSize -> 0.64000005f
    else -> 0.4f
}
