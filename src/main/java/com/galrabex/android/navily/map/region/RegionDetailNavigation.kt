/*
 * Callbacks the region detail screen uses to go back or return to the map.
 */
package com.galrabex.android.navily.map.region

interface RegionDetailNavigation {
    fun regionDetailNavigateBack()
    fun regionDetailToMap()
}
