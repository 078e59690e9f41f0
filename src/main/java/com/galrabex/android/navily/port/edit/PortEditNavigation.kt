/*
 * Callbacks the port editor calls to go back or open boat completion.
 */
package com.galrabex.android.navily.port.edit

interface PortEditNavigation {
    fun portEditNavigateBack()
    fun portEditNavigateToBoatCompletionScreen()
}
