/*
 * Navigation contract with one action, onPasswordReset, for the lost-password screen.
 */
package com.galrabex.android.navily.profilepassword.lost

interface ProfileLostPasswordNavigation {
    fun onPasswordReset()
}
