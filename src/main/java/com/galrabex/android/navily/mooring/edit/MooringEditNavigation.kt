/*
 * Callbacks a host implements to leave the mooring editor or open boat completion.
 */
package com.galrabex.android.navily.mooring.edit

interface MooringEditNavigation {
    fun mooringEditNavigateBack()
    fun mooringEditNavigateToBoatCompletionScreen()
}
