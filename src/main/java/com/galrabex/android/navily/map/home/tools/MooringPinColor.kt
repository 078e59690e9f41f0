/*
 * Maps each mooring color to its pin drawable, using the buoy set when isBuoy is true and
 * otherwise the recommended, good and low pins for green, orange and red.
 */
package com.galrabex.android.navily.map.home.tools

import com.galrabex.android.navily.map.R

enum class MooringPinColor {
    GREEN, ORANGE, RED;

    fun getPinRes(isBuoy: Boolean = false): Int {
        return if(isBuoy) when(this) {
            GREEN -> R.drawable.pin_mooring_buoy_green
            ORANGE -> R.drawable.pin_mooring_buoy_orange
            RED -> R.drawable.pin_mooring_buoy_red
        } else when (this) {
            GREEN -> R.drawable.pin_mooring_recommended
            ORANGE -> R.drawable.pin_mooring_good
            RED -> R.drawable.pin_mooring_low
        }
    }
}
