/*
 * Navigation callbacks for payment screens: finish the flow, or go from a pending payment to the
 * change-card screen.
 */
package com.galrabex.android.navily.profilepayment.card

interface ProfilePaymentNavigation {
    fun onProfilePaymentFinished()

    fun navigateFromPendingPaymentToChangeCardScreen()
}
