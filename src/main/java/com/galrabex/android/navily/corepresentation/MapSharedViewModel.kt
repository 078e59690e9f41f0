/*
 * Contract for receiving whether the user granted location permission.
 */
package com.galrabex.android.navily.corepresentation

interface MapSharedViewModel {
    fun onUserLocationPermissionResult(hasGranted: Boolean)
}
