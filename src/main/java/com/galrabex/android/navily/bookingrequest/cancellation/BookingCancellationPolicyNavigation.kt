/*
 * Lets the cancellation policy screen leave through a single back action.
 */
package com.galrabex.android.navily.bookingrequest.cancellation

interface BookingCancellationPolicyNavigation {

    fun navigateBack()
}
