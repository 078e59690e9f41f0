/*
 * Maps any throwable, or null, to user-facing text; a private connectivity check decides whether a
 * failed host lookup is shown as a lost connection.
 */
package com.galrabex.android.navily.coreerrormanager

import android.content.Context
import android.net.ConnectivityManager
import java.net.UnknownHostException

fun Throwable?.getErrorMessage(context: Context): String {
    return when {
        this is UnknownHostException && !context.isNetworkConnected() -> context.getString(R.string.error_internet)
        this is NoUserLocationPermissionError || this is LocationServiceDisabledError || this is NoUserLocationError ->
            context.getString(R.string.permission_alert_location_title)
        else -> this?.message ?: this?.toString() ?: context.getString(R.string.error_unknown)
    }
}

private fun Context.isNetworkConnected(): Boolean {
    val connectivityManager = getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    return connectivityManager?.activeNetworkInfo != null
}
