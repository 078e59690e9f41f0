/*
 * Navigation contract through which the map legend screen opens help.
 */
package com.galrabex.android.navily.map.legend

interface MapLegendNavigation {

    fun navigateFromMapLegendToHelp()
}
