/*
 * Immutable snapshot of the two confidentiality toggles, quiet and invisible.
 */
package com.galrabex.android.navily.profilesettings.confidentiality

data class ProfileSettingsConfidentialityFormData(
    val quiet: Boolean,
    val invisible: Boolean
)
