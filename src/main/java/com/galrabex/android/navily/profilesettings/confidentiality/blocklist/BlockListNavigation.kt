/*
 * Declares the callback that opens a user's public profile by numeric id.
 */
package com.galrabex.android.navily.profilesettings.confidentiality.blocklist

/**
 * Navigation interface.
 */
interface BlockListNavigation {
    fun navigateToPublicProfile(userId: Int)
}
