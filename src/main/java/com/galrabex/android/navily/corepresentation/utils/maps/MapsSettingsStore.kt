/*
 * Contract for reading and saving the map display mode, the OpenSeaMap layer flag and the map
 * filter settings.
 */
package com.galrabex.android.navily.corepresentation.utils.maps

import com.galrabex.android.navily.model.preferences.MapFilterSettings

interface MapsSettingsStore {

    fun getMapDisplayMode(): MapsDisplayMode

    fun saveMapDisplayMode(newMode: MapsDisplayMode)

    fun getDisplayOpenSeaMapLayer(): Boolean

    fun saveDisplayOpenSeaMapLayer(newMode: Boolean)

    fun getMapFilterSettings(): MapFilterSettings

    fun saveMapFilterSettings(mapFilterSettings: MapFilterSettings)

    fun resetMapFilterSettings()
}
