/*
 * Persists whether the user has already been asked for location permission.
 */
package com.galrabex.android.navily.repository.maps

interface LocationPermissionStore {
    fun hasAskedForUserLocPermission(): Boolean

    fun setHasAskedForUserLocPermission(value: Boolean)
}
