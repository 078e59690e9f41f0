/*
 * Shows the camera-permission dialog in one of two modes. In rationale mode the positive button
 * runs the caller's block. Otherwise it opens this app's system details settings page, where the
 * permission can be re-enabled. The negative button only closes the dialog.
 */
@file:JvmName("MediaPickerKt")

package com.galrabex.android.navily.mediapicker

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.afollestad.materialdialogs.MaterialDialog

@SuppressLint("ResourceType")
fun showCameraPermDialog(
  context: Context,
  rationaleMode: Boolean = false,
  rationalePositiveButtonBlock: (() -> Unit)? = null
) {
  MaterialDialog(context)
    .title(res = R.string.permission_alert_camera_title)
    .message(res = R.string.permission_alert_camera_text)
    .negativeButton(res = R.string.permission_alert_camera_cancel)
    .apply {
      if (rationaleMode)
        positiveButton(android.R.string.ok) {
          rationalePositiveButtonBlock?.invoke()
        }
      else
        positiveButton(res = R.string.permission_alert_location_settings) {
          context.startActivity(
            Intent().apply {
              action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
              // Builds a "package" scheme Uri from this app's package name, which the settings
              // screen uses to pick the app.
              data = Uri.fromParts("package", context.packageName, null)
            }
          )
        }
    }
    .show()
}
