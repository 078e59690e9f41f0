/*
 * Contract the fragment calls to leave the screen after an update.
 */
package com.galrabex.android.navily.profilesettings.confidentiality.update

interface InvisiblePolicyNavigation {

    fun navigateBack()
}
