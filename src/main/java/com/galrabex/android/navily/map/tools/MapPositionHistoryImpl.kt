/*
 * Persists the last map camera position as a JSON string in the default shared preferences, using
 * a Moshi adapter for LocationCoordinate. Saving and reading share one key, so a read returns
 * whatever was saved last.
 */
package com.galrabex.android.navily.map.tools

import android.content.Context

import androidx.preference.PreferenceManager

import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.shared.business.repositories.MapPositionHistory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class MapPositionHistoryImpl(
    context: Context,
    moshi: Moshi
) : MapPositionHistory {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    private val jsonAdapter: JsonAdapter<LocationCoordinate> =
        moshi.adapter(LocationCoordinate::class.java)

    override fun saveCurrentMapPosition(locationCoordinate: LocationCoordinate) {
        // apply writes to disk asynchronously, but the in-memory preferences update at once, so an
        // immediate read sees the new value.
        prefs.edit()
            .putString(
                KEY_LAST_SESSION_CAMERA_POSITION,
                jsonAdapter.toJson(locationCoordinate)
            )
            .apply()
    }

    /**
     * This is null when nothing has been saved yet. It is computed on each access, so every read
     * parses the stored JSON again.
     */
    override val lastMapPosition: LocationCoordinate? get() {
        val cameraPosition = prefs.getString(KEY_LAST_SESSION_CAMERA_POSITION, null)
        return cameraPosition?.let { jsonAdapter.fromJson(it) }
    }

    companion object {
        private const val KEY_LAST_SESSION_CAMERA_POSITION = "last_session_camera_position"
    }
}
