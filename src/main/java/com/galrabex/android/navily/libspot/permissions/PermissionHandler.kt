/*
 * Extension functions on BaseActivity check and request the camera and notification runtime
 * permissions, built on hasPermissions, which is true only when every listed permission is
 * granted. Each ask function checks first and calls ActivityCompat.requestPermissions only when
 * that check fails, passing the same request code constant, so results reach the activity's
 * permission callback.
 */
package com.galrabex.android.navily.libspot.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import com.galrabex.android.navily.corepresentation.ui.base.BaseActivity

private const val REQUEST_ACCESS_LOCATION_PERMISSIONS = 1

/**
 * Uses all, so an empty array yields true.
 */
fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
    return permissions.all { permission ->
        ActivityCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }
}

fun BaseActivity.hasCameraPermissions(): Boolean {
    val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    return hasPermissions(this, CAMERA_PERMISSIONS)
}

fun BaseActivity.hasCameraPermissionDisabled(): Boolean {
    return ActivityCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_DENIED
}

fun BaseActivity.askCameraPermissions() {
    val CAMERA_PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    // Only CAMERA is checked: once it is granted, the storage permissions in the array are not
    // requested here.
    if (!hasCameraPermissions()) {
        ActivityCompat.requestPermissions(
            this, CAMERA_PERMISSIONS, REQUEST_ACCESS_LOCATION_PERMISSIONS
        )
    }
}

fun BaseActivity.hasNotificationPermissions(): Boolean {
    // POST_NOTIFICATIONS is a runtime permission only from API 33; below that it is reported as
    // held.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val NOTIFICATION_PERMISSIONS = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        return hasPermissions(this, NOTIFICATION_PERMISSIONS)
    }
    return true
}

fun BaseActivity.askNotificationPermissions() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val NOTIFICATION_PERMISSIONS = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

        if (!hasNotificationPermissions()) {
            ActivityCompat.requestPermissions(
                this, NOTIFICATION_PERMISSIONS, REQUEST_ACCESS_LOCATION_PERMISSIONS
            )
        }
    }
}
