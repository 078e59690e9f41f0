/*
 * Callback contract through which MediaPicker hands camera and gallery intents to the fragment,
 * plus a File callback.
 */
package com.galrabex.android.navily.mediapicker

import android.content.Intent
import android.net.Uri
import java.io.File

interface MediaPickerListener {
  fun openCamera(cameraIntent: Intent, cameraUri: Uri?)

  fun openGallery(intent: Intent)

  fun onFilePicked(file: File)
}
