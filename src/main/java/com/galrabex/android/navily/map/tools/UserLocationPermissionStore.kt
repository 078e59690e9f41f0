/*
 * Records in the default shared preferences whether the user has already been asked for location
 * permission; the flag is false until it is set.
 */
package com.galrabex.android.navily.map.tools

import android.content.Context

import androidx.preference.PreferenceManager

import com.galrabex.android.navily.repository.maps.LocationPermissionStore

class UserLocationPermissionStore(context: Context) : LocationPermissionStore {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    override fun hasAskedForUserLocPermission(): Boolean =
        prefs.getBoolean(KEY_USER_LOC_PERMISSION, false)

    override fun setHasAskedForUserLocPermission(value: Boolean) {
        // commit writes synchronously on the calling thread, and its returned success flag is
        // ignored.
        prefs.edit().putBoolean(KEY_USER_LOC_PERMISSION, value).commit()
    }

    companion object {
        private const val KEY_USER_LOC_PERMISSION = "key_user_loc_permission"
    }
}
