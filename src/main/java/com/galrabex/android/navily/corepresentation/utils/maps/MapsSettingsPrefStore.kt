/*
 * Implements MapsSettingsStore on top of default shared preferences, storing three independent
 * values under separate keys. The display mode is saved as its enum name, the OpenSeaMap layer
 * flag as a boolean, and the filter settings as one serialized MapFilterSettings object. Every
 * save uses apply, so writes are asynchronous, but later reads from the same preferences see the
 * new value at once. Readers never return null: each getter substitutes a default when the key is
 * absent.
 */
package com.galrabex.android.navily.corepresentation.utils.maps

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.galrabex.android.navily.corepresentation.extensions.getSerializable
import com.galrabex.android.navily.corepresentation.extensions.putSerializable
import com.galrabex.android.navily.model.preferences.MapFilterSettings

class MapsSettingsPrefStore(context: Context) : MapsSettingsStore {

    companion object {
        private const val KEY_MAP_SETTINGS_DISPLAY_MODE = "key_maps_settings_display_mode"
        private const val KEY_MAP_SETTINGS_DISPLAY_OPEN_SEA_MAP_LAYER =
                "key_map_settings_display_open_sea_map_layer"
        private const val KEY_MAP_SETTINGS_ALL = "key_map_settings_all"
    }

    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Defaults to SATELLITE. valueOf throws if the stored string no longer names a constant.
     */
    override fun getMapDisplayMode(): MapsDisplayMode =
            prefs.getString(KEY_MAP_SETTINGS_DISPLAY_MODE, MapsDisplayMode.SATELLITE.name)
                    .let { MapsDisplayMode.valueOf(it ?: MapsDisplayMode.SATELLITE.name) }

    override fun saveMapDisplayMode(newMode: MapsDisplayMode) =
            prefs.edit()
                    .putString(KEY_MAP_SETTINGS_DISPLAY_MODE, newMode.name)
                    .apply()

    /**
     * The layer is off until it is first saved.
     */
    override fun getDisplayOpenSeaMapLayer(): Boolean =
            prefs.getBoolean(KEY_MAP_SETTINGS_DISPLAY_OPEN_SEA_MAP_LAYER, false)

    override fun saveDisplayOpenSeaMapLayer(newMode: Boolean) =
            prefs.edit()
                    .putBoolean(KEY_MAP_SETTINGS_DISPLAY_OPEN_SEA_MAP_LAYER, newMode)
                    .apply()

    /**
     * With no stored object, a fresh default MapFilterSettings is returned.
     */
    override fun getMapFilterSettings(): MapFilterSettings =
            prefs.getSerializable(KEY_MAP_SETTINGS_ALL, MapFilterSettings::class.java)
                    ?: MapFilterSettings()

    override fun saveMapFilterSettings(mapFilterSettings: MapFilterSettings) =
            prefs.edit()
                    .putSerializable(KEY_MAP_SETTINGS_ALL, mapFilterSettings)
                    .apply()

    /**
     * Writes a default object instead of removing the key, so the next get returns defaults from
     * storage.
     */
    override fun resetMapFilterSettings() {
        prefs.edit()
            .putSerializable(KEY_MAP_SETTINGS_ALL, MapFilterSettings())
            .apply()
    }
}
