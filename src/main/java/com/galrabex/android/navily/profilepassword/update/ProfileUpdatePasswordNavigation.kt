/*
 * Update-password navigation; UpdatePasswordFragment calls onPasswordUpdated after a successful
 * update.
 */
package com.galrabex.android.navily.profilepassword.update

interface ProfileUpdatePasswordNavigation {
    fun navigateToLostPassword()
    fun onPasswordUpdated()
}
