/*
 * Keeps one boolean under a fixed key in the default shared preferences. The setter writes it with
 * apply, which returns before the write reaches disk. The getter reads it back and yields false
 * when nothing was ever stored.
 */
package com.galrabex.android.navily.tools.location

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * Whether [LocationUpdatesService] is requesting location updates, kept in the default preferences.
 */
object LocationUpdatesServiceUtils {

    private const val KEY_REQUESTING_LOCATION_UPDATES = "requesting_location_updates"

    fun requestingLocationUpdates(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_REQUESTING_LOCATION_UPDATES, false)

    fun setRequestingLocationUpdates(context: Context, requestingLocationUpdates: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(KEY_REQUESTING_LOCATION_UPDATES, requestingLocationUpdates)
            .apply()
    }
}
