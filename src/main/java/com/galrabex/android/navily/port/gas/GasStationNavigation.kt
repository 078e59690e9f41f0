/*
 * Lets gas station screens ask their host to go back.
 */
package com.galrabex.android.navily.port.gas

interface GasStationNavigation {
    fun navigateBack()
}
