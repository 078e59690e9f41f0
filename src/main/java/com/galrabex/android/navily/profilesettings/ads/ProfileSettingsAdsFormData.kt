/*
 * Immutable snapshot of the ads settings form, holding only the ads switch.
 */
package com.galrabex.android.navily.profilesettings.ads

data class ProfileSettingsAdsFormData(
        val ads: Boolean
)
