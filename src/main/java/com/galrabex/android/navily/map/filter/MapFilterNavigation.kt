/*
 * Navigation actions the map filter screen asks its host to perform.
 */
package com.galrabex.android.navily.map.filter

interface MapFilterNavigation {
    fun navigateToPremiumInfo()
    fun onFilterValidated()
}
