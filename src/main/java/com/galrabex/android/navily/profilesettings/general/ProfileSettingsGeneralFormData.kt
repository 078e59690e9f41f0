/*
 * Holds one snapshot of the general settings form's values.
 */
package com.galrabex.android.navily.profilesettings.general

import com.galrabex.android.navily.corepresentation.utils.maps.MapsDisplayMode
import com.galrabex.android.navily.model.UserConfiguration

/**
 * The unit fields are nullable, matching the RadioGroup getters that return null when no valid
 * button is checked.
 */
data class ProfileSettingsGeneralFormData(
        val language: String,
        val distance: UserConfiguration.DistanceType?,
        val measure: UserConfiguration.MeasureType?,
        val temperature: UserConfiguration.TemperatureType?,
        val openSeaMap: Boolean,
        val mapsDisplayMode: MapsDisplayMode
)
